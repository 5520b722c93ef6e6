// Stand-in for Play Core's AppUpdateManagerFactory (an app-store service, not rebuilt here).
// By default no update is available; only a test's own setUpdateForTest call makes one available.
// The gms Task comes from the real play-services-tasks (Tasks.forResult).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppUpdateManagerFactory {
    /** Action of the intent a started update flow sends; nothing on this machine handles it. */
    public static final String ACTION_UPDATE_FLOW = "com.google.android.play.core.appupdate.STAND_IN_UPDATE_FLOW";

    private static volatile int availableVersionCodeForTest;

    private AppUpdateManagerFactory() {}

    /** Test hook: a version code above 0 makes an update available; 0 means none. */
    public static void setUpdateForTest(int availableVersionCode) {
        availableVersionCodeForTest = availableVersionCode;
    }

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                // This gives a task that is already complete and depends only on the test hook,
                // unlike the real manager, which asks the Play Store asynchronously.
                return Tasks.forResult(new AppUpdateInfo(availableVersionCodeForTest));
            }

            /** Starts nothing unless an update is available; then the launcher gets an intent sender for the flow. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                                                    AppUpdateOptions options) {
                if (!info.isUpdateTypeAllowed(options.appUpdateType)) return false;
                Intent flow = new Intent(ACTION_UPDATE_FLOW).setPackage(app.getPackageName());
                PendingIntent pending = PendingIntent.getActivity(app, 0, flow, PendingIntent.FLAG_IMMUTABLE);
                launcher.launch(new IntentSenderRequest.Builder(pending.getIntentSender()).build());
                return true;
            }
        };
    }
}
