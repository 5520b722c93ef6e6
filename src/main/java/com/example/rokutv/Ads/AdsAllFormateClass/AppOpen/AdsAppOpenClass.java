/*
 * Registers one object on the Application both as a process lifecycle observer and as an activity
 * lifecycle listener, and keeps all ad state in static fields shared with the rest of the app. The
 * activity callbacks keep currentActivity pointing at the started or resumed screen, and the
 * process onStart runs the foreground show. Every show path ends by calling loadAppOpenAd, so the
 * next ad is requested once the previous one is used or found missing. The constructor must run
 * before any load can happen, because loading needs application.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.example.rokutv.Premium.Activity.PremiumActivity;
import com.example.rokutv.Premium.Objects.ConstantClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad of the whole app. It keeps one loaded ad and shows it when the app returns to the
 * foreground (ProcessLifecycleOwner onStart) over the current activity, but not on the splash,
 * not for purchased users, and not on the return that follows a share or the cast settings (those
 * flags skip once and are cleared) nor while PremiumActivity, which holds the share flag, is up.
 * showAppOpenAd(activity, true) is the back app-open: the activity finishes after the ad, or at
 * once when no ad is ready.
 */
public class AdsAppOpenClass implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static final String TAG = "AdsAppOpenClass";
    /**
     * Null until the constructor runs, and loadAppOpenAd returns early while it is null.
     */
    public static Application application;
    /**
     * The screen an ad would be shown over. It does not change while an ad is showing and is
     * cleared when that activity is destroyed.
     */
    public static Activity currentActivity;
    /**
     * Holds at most one loaded ad. Only a successful load sets it, and it is nulled as soon as a
     * show starts, so one ad is never shown twice.
     */
    public static AppOpenAd appOpenAd;
    /**
     * Set for the length of one request, so a second loadAppOpenAd call during it returns at the
     * first check.
     */
    public static boolean isLoading = false;
    /**
     * Blocks a second show, and stops the activity callbacks from replacing currentActivity with
     * any activity started while the ad is up.
     */
    public static boolean isShowing = false;
    /**
     * Sequence key of the current load, written by loadAppOpenAd and overwritten by the failure
     * fallback; it also appears in every trackEvent message.
     */
    public static String adIndex = "0";

    public AdsAppOpenClass(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        showAppOpenAd();
    }

    /**
     * Loads one ad when the configuration has an app-open id, Google is ready and none is held or
     * loading. One fallback through SetAdsFailData.getAppOpenFailData, as in AdsSplashAppOpenClass.
     */
    public static void loadAppOpenAd() {
        // Any true condition skips the request. Because a held ad also skips it, a loaded ad is
        // kept until it is shown and is never replaced by a newer one.
        if (isLoading || appOpenAd != null || application == null || ConstantClass.inAppPurchased
                || !AdsConstantClass.isGoogleAdsInitialized
                || FetchApiData.getInstance().getAppOpenAdId() == null || FetchApiData.getInstance().getAppOpenAdId().equals("0")) {
            return;
        }
        adIndex = AllAdsNextParamClass.getNextAppOpenAdsParam();
        loadAd(true);
    }

    static void loadAd(boolean fallbackLeft) {
        String adUnitId = AllAdsNextParamClass.getAppOpenAdUnitId(adIndex);
        // An id of "0" sends no request and leaves isLoading false, so a later loadAppOpenAd can
        // try again.
        if (adUnitId.equals("0")) {
            return;
        }
        // Set before the asynchronous load starts, so calls made during the request return at
        // loadAppOpenAd's first check.
        isLoading = true;
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoading = false;
                appOpenAd = ad;
                AdsConstantClass.trackEvent(TAG, "App Open: " + adIndex + " : onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading = false;
                AdsConstantClass.trackEvent(TAG, "App Open: " + adIndex + " : onAdFailedToLoad : " + loadAdError.getCause());
                // Only the first attempt has a fallback, because the retry passes false. If the
                // first sequence fails, the index comes from getAppOpenFailData; if that also
                // fails, appOpenAd stays null until the next loadAppOpenAd.
                if (fallbackLeft) {
                    adIndex = SetAdsFailData.getAppOpenFailData(currentActivity, adIndex);
                    loadAd(false);
                }
            }
        });
    }

    /**
     * Foreground show over the current activity.
     */
    public static void showAppOpenAd() {
        // A foreground return while either flag is set only uses up the flag. Nothing is loaded
        // here, so the next return can show an ad only if one is already held.
        if (AdsConstantClass.isShareInProgress || AdsConstantClass.castSettingsInProgress) {
            // PremiumActivity holds the share flag from onCreate to onDestroy: no app-open over it.
            if (!(currentActivity instanceof PremiumActivity)) {
                AdsConstantClass.isShareInProgress = false;
                AdsConstantClass.castSettingsInProgress = false;
            }
            AdsConstantClass.trackEvent(TAG, "App Open: skipped after share / cast settings");
            return;
        }
        // Read once, so the checks and the show use the same activity.
        Activity activity = currentActivity;
        if (activity == null || activity instanceof SplashActivity || ConstantClass.inAppPurchased) {
            return;
        }
        showAppOpenAd(activity, false);
    }

    public static void showAppOpenAd(Activity activity, boolean finishAfter) {
        // Any blocking condition still tries a reload. In the back variant the activity is still
        // finished, so the back press goes through even when no ad is shown.
        if (isShowing || appOpenAd == null || ConstantClass.inAppPurchased || activity == null) {
            loadAppOpenAd();
            if (finishAfter && activity != null) {
                activity.finish();
            }
            return;
        }
        // The ad is taken out of the field before it is shown, so a foreground event during the
        // show finds nothing to show. The next ad is requested from onAdDone.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        isShowing = true;
        // Dismissal and failure to show both end in onAdDone, so isShowing is reset on either path
        // and a back app-open always finishes its activity.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdDone(activity, finishAfter);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDone(activity, finishAfter);
            }
        });
        ad.show(activity);
    }

    /**
     * Finishes the activity before the reload, so a back app-open leaves the screen as soon as the
     * ad is gone.
     */
    static void onAdDone(Activity activity, boolean finishAfter) {
        isShowing = false;
        if (finishAfter) {
            activity.finish();
        }
        loadAppOpenAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is up, the recorded screen stays the one the ad was shown over.
        if (!isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Resumed is handled like started, so a screen coming back within the app is recorded even
        // without a new start.
        onActivityStarted(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the recorded one, so destroying a background
        // screen does not drop the current one. While it is null, the foreground show does
        // nothing.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
