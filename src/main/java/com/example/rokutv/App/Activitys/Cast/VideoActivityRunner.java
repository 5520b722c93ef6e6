package com.example.rokutv.App.Activitys.Cast;

/**
 * Runs VideoActivity.clearCast. The int constructor argument is ignored.
 */
public final class VideoActivityRunner implements Runnable {

    public VideoActivityRunner() {
    }

    public VideoActivityRunner(int i) {
    }

    @Override
    public final void run() {
        VideoActivity.clearCast();
    }
}
