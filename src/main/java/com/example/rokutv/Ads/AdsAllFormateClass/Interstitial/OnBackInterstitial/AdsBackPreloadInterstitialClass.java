/*
 * Preloads one back-navigation interstitial and shows it later, picking the ad network from a
 * sequence code held in adSequence. startPreloadSequence chooses a code and sets retryState.
 * loadBySequence sends the code to a network-specific loader, and each loader's load-failure
 * callback calls retryNextSequence, which walks through up to two fallback codes.
 * showBackInterstitial shows the cached ad that matches the current code, or tells the listener to
 * carry on at once. After an ad is dismissed or fails to show, its cache is cleared and a new
 * preload cycle starts; all state is static, so every caller shares it.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.OnBackInterstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogDouble;
import com.example.rokutv.Ads.AdsInterface.AdsOnActivityTranferListner;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class AdsBackPreloadInterstitialClass {

    /**
     * Receives onActivityStarted after an ad is dismissed and onActivityResumed when no ad is
     * shown or showing fails. It is replaced on each showBackInterstitial call before any show, so
     * the display callbacks always reach the caller that asked for the ad.
     */
    public static AdsOnActivityTranferListner listener;
    // "0" = idle, "1" = first sequence loading, "2" = fallback sequence loading
    public static String retryState = "0";


    /**
     * Each network keeps a cached ad (or, for Unity, a ready flag) plus a loading flag. The
     * loaders check these flags, so repeated preload calls do not stack requests for the same
     * network.
     */
    public static AdManagerInterstitialAd adManagerInterstitial;
    public static boolean adManagerLoading;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static boolean facebookLoading;
    public static MaxInterstitialAd appLovinInterstitial;
    public static boolean appLovinLoading;
    /**
     * Rebuilt on every Unity load and passed to UnityAds.show; showBackInterstitial requires it to
     * be non-null together with unityReady.
     */
    public static IUnityAdsShowListener unityShowListener;
    public static boolean unityReady;
    public static boolean unityLoading;
    public static InterstitialAd adMobInterstitial;
    public static boolean adMobLoading;
    /**
     * Code of the network now in use. showBackInterstitial compares against it, so after a
     * fallback it points at the fallback network. The initial "0" matches no branch in
     * loadBySequence or showBackInterstitial.
     */
    public static String adSequence = "0";

    public static final String logTag = AdsBackPreloadInterstitialClass.class.getSimpleName();

    public static InterstitialAd getAdMobInterstitial() {
        return adMobInterstitial;
    }

    /**
     * Setters return the value they assign; callbacks pass null here to clear the cache.
     */
    public static InterstitialAd setAdMobInterstitial(InterstitialAd adMobInterstitial) {
        return AdsBackPreloadInterstitialClass.adMobInterstitial = adMobInterstitial;
    }

    public static AdsOnActivityTranferListner getListener() {
        return listener;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Advances the retry chain exactly as a load failure would; with retryState "0" it does
     * nothing.
     */
    public static void continueBackAds(Activity activity){
        retryNextSequence(activity);
    }

    public static AdManagerInterstitialAd getAdManagerInterstitial() {
        return adManagerInterstitial;
    }

    public static AdManagerInterstitialAd setAdManagerInterstitial(AdManagerInterstitialAd adManagerInterstitial) {
        return AdsBackPreloadInterstitialClass.adManagerInterstitial = adManagerInterstitial;
    }

    public static com.facebook.ads.InterstitialAd setFacebookInterstitial(com.facebook.ads.InterstitialAd facebookInterstitial) {
        return AdsBackPreloadInterstitialClass.facebookInterstitial = facebookInterstitial;
    }

    public static MaxInterstitialAd setAppLovinInterstitial(MaxInterstitialAd appLovinInterstitial) {
        return AdsBackPreloadInterstitialClass.appLovinInterstitial = appLovinInterstitial;
    }

    public static void loadBySequence(Activity activity){

        // Branch order matters: "g" is an exact match tested before the contains("gs") test. Any
        // code containing "gs" goes to Ad Manager, with the unit id derived from that same code.
        // An unmatched code only logs and starts no load, so the chain waits for the next
        // startPreloadSequence.
        if (adSequence.equals("g")) {
            loadAdMob(activity, AdsConstantClass.adMobInterstitialUnitId);
        } else if (adSequence.contains("gs")) {
            loadAdManager(activity, AllAdsNextParamClass.getAdManagerInterstitialId(adSequence));
        } else if (adSequence.equals("f")) {
            loadFacebookAds(activity, AdsConstantClass.facebookInterstitialPlacement);
        } else if (adSequence.equals("fs")) {
            loadFacebookAds(activity, AdsConstantClass.facebookInterstitialSecondPlacement);
        } else if (adSequence.equals("a")) {
            loadAppLovin(activity, AdsConstantClass.maxInterstitialUnitId);
        } else if (adSequence.equals("u")) {
            loadUnityAds(activity, AdsConstantClass.interstitialAdType);
        } else {
            AdsConstantClass.trackEvent(logTag, "Interstitial : loadPreloadInterstitialBackAds: No Match Sequnce");
        }
    }

    /**
     * Begins a fresh cycle, but does nothing when offline or when the backend flag is missing or
     * zero; retryState is then left untouched.
     */
    public static void startPreloadSequence(Activity activity){
        AdsConstantClass.trackEvent(logTag, "Interstitial : load Preload Interstitial Back Ads");
        if (AdsConstantClass.isNetworkConnected(activity)) {
            // The checks run left to right, so getBackInterstitialFlag is only read once
            // getApiData has returned an object.
            if (FetchApiData.getApiData() != null && FetchApiData.getApiData().getBackInterstitialFlag() != null && FetchApiData.getApiData().getBackInterstitialFlag() != 0) {
                adSequence = AllAdsNextParamClass.getNextInterstitialAdsParam();
                // Marking "1" lets the first load failure move on to the first fallback code.
                retryState = "1";
                loadBySequence(activity);
            }
        }
    }

    /**
     * Trace: a cycle starts at "1". The first failure sets "2" and loads the code from
     * getInterstitialFailData. The second failure reaches resetAndReload, which sets "0" and loads
     * the code from getSecondInterstitialFailData. A third failure finds "0" and stops, so one
     * cycle makes at most three load attempts.
     */
    public static void retryNextSequence(Activity activity){
        if (retryState.equals("1")) {
            retryState = "2";
            adSequence = SetAdsFailData.getInterstitialFailData(activity,adSequence);
            loadBySequence(activity);
        }else if (retryState.equals("2")){
            resetAndReload(activity);
        }
    }

    /**
     * Caches one AdMob interstitial for showBackInterstitial to use.
     */
    public static void loadAdMob(Activity activity, String adUnitId) {
        if (!AdsConstantClass.isGoogleAdsInitialized) {
            // Until Google Ads is initialized, any cached ad is dropped and the retry chain is
            // not advanced.
            adMobInterstitial = null;
            return;
        }


        // Built on every call, even when the guard below returns; it is attached only to an ad
        // that actually loads.
        final FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                setAdMobInterstitial(null);
                listener.onActivityStarted();
                AdsConstantClass.trackEvent(logTag, "Interstitial : onAdDismissedFullScreenContent");
                startPreloadSequence(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                setAdMobInterstitial(null);
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(logTag, "Interstitial : onAdFailedToShowFullScreenContent");
                startPreloadSequence(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : g : onAdShowedFullScreenContent");
            }
        };

        // Skips when a load is pending or an ad is already cached. A cached ad must therefore be
        // cleared by its dismissal or show-failure callback before another AdMob load can start.
        if (adMobLoading || adMobInterstitial != null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobLoading = true;
        InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                setAdMobInterstitial(interstitialAd);
                // The content callback can only be attached here, once the loaded ad object
                // exists.
                adMobInterstitial.setFullScreenContentCallback(callback);
                adMobLoading = false;
                AdsConstantClass.trackEvent(logTag, "Interstitial : g : onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
                // Clearing the loading flag before retrying lets a fallback code that routes back
                // to this same loader get past the guard.
                adMobInterstitial = null;
                adMobLoading = false;
                retryNextSequence(activity);
            }
        });

    }

    /**
     * Same flow as loadAdMob, for Ad Manager; its log lines carry the current sequence code.
     */
    public static void loadAdManager(Activity activity, String googleInterstitialBackId) {
        // As in loadAdMob, it returns without advancing the retry chain.
        if (!AdsConstantClass.isGoogleAdsInitialized) {
            adManagerInterstitial = null;
            return;
        }

        final FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                setAdManagerInterstitial(null);
                listener.onActivityStarted();
                // The cache is cleared just above, so the new cycle's loader guard lets a fresh
                // load begin.
                startPreloadSequence(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : screenContentCallback", logTag);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                setAdManagerInterstitial(null);
                listener.onActivityResumed();
                startPreloadSequence(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : onAdFailedToShowFullScreenContent", logTag);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : onAdShowedFullScreenContent", getLogTag());
            }
        };

        if (adManagerLoading || adManagerInterstitial != null) {
            return;
        }
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adManagerLoading = true;
        AdManagerInterstitialAd.load(activity, googleInterstitialBackId, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                setAdManagerInterstitial(interstitialAd);
                adManagerInterstitial.setFullScreenContentCallback(screenContentCallback);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : onAdLoaded", logTag);
                adManagerLoading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                setAdManagerInterstitial(null);
                AdsConstantClass.trackEvent(logTag, "Interstitial : " + adSequence + " : onAdFailedToLoad : " + loadAdError.toString());
                adManagerLoading = false;
                retryNextSequence(activity);
            }
        });

    }

    /**
     * The AppLovin ad object is created when loading starts, so it is non-null while loading. For
     * that reason showBackInterstitial also checks isReady.
     */
    public static void loadAppLovin(Activity activity, String adUnitId) {
        if (!AdsConstantClass.isAppLovinInitialized) {
            appLovinInterstitial = null;
            return;
        }

        if (appLovinLoading || appLovinInterstitial != null) {
            return;
        }
        appLovinLoading = true;
        appLovinInterstitial = new MaxInterstitialAd(adUnitId, activity);
        appLovinInterstitial.loadAd();

        appLovinInterstitial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                appLovinLoading = false;
                AdsConstantClass.trackEvent(logTag, "Interstitial : a : onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                appLovinLoading = false;
                // Nulling the object on failure lets the guard above pass on the next attempt.
                appLovinInterstitial = null;
                AdsConstantClass.trackEvent(logTag, "Interstitial : a : onAdLoadFailed : " + maxError.getMessage());
                retryNextSequence(activity);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : a : onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // onAdHidden is the dismissal path: it clears the ad, notifies onActivityStarted
                // and restarts preload.
                setAppLovinInterstitial(null);
                listener.onActivityStarted();
                startPreloadSequence(activity);
                AdsConstantClass.trackEvent(logTag, "Interstitial : a : onAdHidden");
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : a : onAdClicked");
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                setAppLovinInterstitial(null);
                listener.onActivityResumed();
                startPreloadSequence(activity);
                AdsConstantClass.trackEvent(logTag, "Interstitial : a : onAdDisplayFailed");
            }
        });

    }

    /**
     * Acts only from state "2". It sets "0" before loading, so a further failure in
     * retryNextSequence ends the cycle.
     */
    public static void resetAndReload(Activity activity) {
        if (retryState.equals("2")) {
            retryState = "0";
            adSequence = SetAdsFailData.getSecondInterstitialFailData(activity,adSequence);
            loadBySequence(activity);
        }
    }

    /**
     * Unity hands back no ad object. Readiness is kept in unityReady, and showBackInterstitial
     * shows by AdsConstantClass.interstitialAdType, the same value loadBySequence passes in as the
     * placement. Without initialization it returns and leaves the chain where it is.
     */
    public static void loadUnityAds(Activity activity, String unityPlacementId) {
        if (!AdsConstantClass.isUnityAdsInitialized) {
            return;
        }

        if (unityLoading) {
            return;
        }
        // Both show outcomes, completion and failure, clear unityReady and start a new cycle. They
        // differ only in which listener method they call.
        unityShowListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String unityId, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                unityReady = false;
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(logTag, "Interstitial : u : onUnityAdsShowFailure : " + s1);
                startPreloadSequence(activity);
            }

            @Override
            public void onUnityAdsShowStart(String s) {
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : u : onUnityAdsShowStart");
            }

            @Override
            public void onUnityAdsShowClick(String s) {
                AdsConstantClass.trackEvent(getLogTag(), "Interstitial : u : onUnityAdsShowClick");
            }

            @Override
            public void onUnityAdsShowComplete(String unityId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                unityReady = false;
                listener.onActivityStarted();
                AdsConstantClass.trackEvent(logTag, "Interstitial : u : onUnityAdsShowComplete");
                startPreloadSequence(activity);
            }
        };

        IUnityAdsLoadListener iUnityAdsLoadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                unityLoading = false;
                unityReady = false;
                AdsConstantClass.trackEvent(logTag, "Interstitial : u : onUnityAdsFailedToLoad : " + s1);
                retryNextSequence(activity);
            }

            @Override
            public void onUnityAdsAdLoaded(String s) {
                unityLoading = false;
                unityReady = true;
                AdsConstantClass.trackEvent(logTag, "Interstitial : u : onUnityAdsAdLoaded");
            }
        };

        // The flag is set before UnityAds.load, so a second call during loading returns early.
        unityLoading = true;
        UnityAds.load(unityPlacementId, iUnityAdsLoadListener);

    }

    /**
     * The caller picks the placement: the primary one for "f" and the second one for "fs". The
     * single listener handles both load and display events.
     */
    public static void loadFacebookAds(Activity activity, String fbPlacement) {
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : ad displayed", getLogTag());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                setFacebookInterstitial(null);
                listener.onActivityStarted();
                startPreloadSequence(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : ad dismissed", logTag);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Clearing the object and the flag before retrying lets a fallback to "f" or "fs"
                // start a new load.
                setFacebookInterstitial(null);
                facebookLoading = false;
                AdsConstantClass.trackEvent(logTag, "Interstitial : " + adSequence + " : ad failed to load : " + adError.getErrorMessage());
                retryNextSequence(activity);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebookLoading = false;
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : ad is loaded and ready to be displayed!", logTag);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : ad clicked!", getLogTag());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : ad impression logged!", getLogTag());
            }
        };

        // facebookInterstitial is assigned as loading starts, so this guard also blocks while a
        // load is pending. showBackInterstitial checks readiness through isAdLoaded.
        if (facebookLoading || facebookInterstitial != null) {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : already facebook loding", logTag);
            return;
        }
        facebookLoading = true;
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, fbPlacement);
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(adListener).build();
        facebookInterstitial.loadAd(loadAdConfig);
        AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), adSequence, " : facebook loding", logTag);

    }

    /**
     * Shows only while the app process is at least STARTED. Otherwise the listener is told to
     * resume immediately and a preload cycle starts.
     */
    public static void showBackInterstitial(Activity activity, AdsOnActivityTranferListner listernerActivity) {

            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                listener = listernerActivity;
                // Each check pairs the current code with that network's readiness. At most one
                // branch runs and returns, and the listener is notified later from that ad's own
                // callbacks.
                if (adSequence.equals("g") && getAdMobInterstitial() != null) {
                    getAdMobInterstitial().show(activity);
                    return;
                }
                if (adSequence.contains("gs") && getAdManagerInterstitial() != null) {
                    getAdManagerInterstitial().show(activity);
                    return;
                }
                if (adSequence.equals("f") && facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return;
                }
                if (adSequence.equals("fs") && facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    return;
                }
                if (adSequence.equals("a") && appLovinInterstitial != null && appLovinInterstitial.isReady()) {
                    appLovinInterstitial.showAd();
                    return;
                }
                // Unity needs both the ready flag and the show listener built by the last
                // loadUnityAds call.
                if (adSequence.equals("u") && unityReady && unityShowListener != null) {
                    UnityAds.show(activity, AdsConstantClass.interstitialAdType, new UnityAdsShowOptions(), unityShowListener);
                    return;
                }

                // No ready ad for the current code, so the caller continues at once and a new
                // cycle starts. Any loader whose network is still loading skips the request.
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(logTag, "Interstitial : showPreloadInterstitialBackAds: No Match Sequnce");
                startPreloadSequence(activity);

            } else {
                listener = listernerActivity;
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(logTag, "Interstitial : showPreloadInterstitialBackAds: Activity on pause state");
                startPreloadSequence(activity);
            }

    }

}
