package com.example.rokutv.App.Activitys.Cast;

import com.example.rokutv.App.File.FunctionsKt;

/**
 * Runs dismissConnectingDialog. The int constructor argument is ignored.
 */
public final class VideoActivityRunner implements Runnable {

    public VideoActivityRunner() {
    }

    public VideoActivityRunner(int i) {
    }

    @Override
    public final void run() {
        FunctionsKt.dismissConnectingDialog();
    }
}
