/*
 * Keeps the update manager and the latest update info in static fields, because startUpdateFlow
 * can be called again later and needs both. checkUpdate must run before startUpdateFlow. Every
 * path that starts no flow calls onUpdateResult, so the splash never waits forever.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * The splash screen's in-app update check. An available update starts the immediate update flow,
 * whose result comes back to SplashActivity.updateLauncher. With no update, or when the check
 * fails, the splash chain goes on at once.
 */
public class AppUpdateClass {
    public static AppUpdateManager appUpdateManager;
    public static AppUpdateInfo appUpdateInfo;

    @SuppressWarnings("unchecked")
    public static void checkUpdate(Activity activity) {
        // Each check replaces the stored manager; startUpdateFlow uses whichever was stored last.
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new AppUpdateSuccessListener())
                .addOnFailureListener(e -> FetchApiData.getInstance().onUpdateResult());
    }

    public static void handleAppUpdateInfo(AppUpdateInfo info) {
        appUpdateInfo = info;
        // Both conditions must hold: the store reports an update, and the immediate type is
        // allowed. Otherwise, for example when only a flexible update is offered, the splash goes
        // on.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startUpdateFlow();
        } else {
            FetchApiData.getInstance().onUpdateResult();
        }
    }

    /**
     * Also the update dialog's button after the flow was cancelled.
     */
    public static void startUpdateFlow() {
        // startUpdateFlowForResult returns false when it starts no flow, and the chain then goes
        // on instead of waiting on the launcher.
        if (!appUpdateManager.startUpdateFlowForResult(appUpdateInfo, SplashActivity.updateLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())) {
            FetchApiData.getInstance().onUpdateResult();
        }
    }
}
