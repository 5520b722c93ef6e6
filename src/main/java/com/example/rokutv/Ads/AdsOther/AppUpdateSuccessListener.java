/*
 * Passes a task's success result, cast to AppUpdateInfo, to AppUpdateClass.handleAppUpdateInfo,
 * and a result of another type throws ClassCastException. The int constructor ignores its
 * argument.
 */
package com.example.rokutv.Ads.AdsOther;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public AppUpdateSuccessListener() {}

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateClass.handleAppUpdateInfo((AppUpdateInfo) obj);
    }

    public AppUpdateSuccessListener(int i) {}
}
