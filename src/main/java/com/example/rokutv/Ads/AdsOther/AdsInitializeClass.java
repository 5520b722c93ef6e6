/*
 * Starts all four ad SDKs at once with the application context. Each readiness flag is raised only
 * from that SDK's own completion callback, so ad requests can arrive before any flag is true and
 * then take their fallbacks. Google's completion also triggers the first app-open load. isStarted
 * guards the whole start.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the ad SDKs once the ads configuration is fetched and raises the readiness flags the ad
 * classes wait on: isGoogleAdsInitialized (AdMob, Ad Manager, app-open), isAppLovinInitialized
 * (MAX) and isUnityAdsInitialized. Facebook needs no flag.
 */
public class AdsInitializeClass {
    public static final String TAG = "AdsInitializeClass";
    /**
     * Set before any SDK starts, so a second call during a slow start does nothing; nothing here
     * resets it.
     */
    public static boolean isStarted = false;

    /**
     * Runs once per process; later calls do nothing. Each flag is set when its SDK reports
     * that it is ready.
     */
    public static void initialize(Activity activity) {
        // A null activity returns without setting isStarted, so a later call with an activity
        // still starts the SDKs.
        if (isStarted || activity == null) {
            return;
        }
        isStarted = true;
        // The application context is passed so the SDKs keep no reference to this activity.
        Context context = activity.getApplicationContext();
        MobileAds.initialize(context, initializationStatus -> {
            AdsConstantClass.isGoogleAdsInitialized = true;
            AdsConstantClass.trackEvent(TAG, "MobileAds : onInitializationComplete");
            // The foreground app-open ad waits for Google too; with an app-open id it loads now.
            AdsAppOpenClass.loadAppOpenAd();
        });
        AudienceNetworkAds.initialize(context);
        AppLovinSdk.initializeSdk(context, new AppLovinInitListener());
        // The third argument is Unity's test-mode switch, here off.
        UnityAds.initialize(context, AdsConstantClass.unityGameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                AdsConstantClass.isUnityAdsInitialized = true;
                AdsConstantClass.trackEvent(TAG, "UnityAds : onInitializationComplete");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                // A failed start is only logged. isUnityAdsInitialized stays false, so "u" tokens
                // go to their fallback.
                AdsConstantClass.trackEvent(TAG, "UnityAds : onInitializationFailed : " + message);
            }
        });
    }

    /**
     * Sets the MAX flag and ignores the configuration it is given. Until this runs, an "a" token
     * in AdsInstanceRewardClass falls through to the fallback.
     */
    public static void onAppLovinSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AdsConstantClass.isAppLovinInitialized = true;
        AdsConstantClass.trackEvent(TAG, "AppLovin : onSdkInitialized");
    }
}
