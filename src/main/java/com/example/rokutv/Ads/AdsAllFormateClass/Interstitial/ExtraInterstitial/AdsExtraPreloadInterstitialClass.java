/*
 * Preloads one extra full-screen interstitial from the ad network that the current type string
 * names (AdMob, Ad Manager, Facebook, AppLovin MAX or Unity) and shows it later on request.
 * loadExtraPreloadInterstitial picks a type and sets loadState to "1", and loadByType sends it to
 * a per-network loader. Each loader's load-failure callback calls retryLoad, which moves loadState
 * from "1" to "2" to "0" while swapping in fallback types, so one fresh load makes at most three
 * requests. All state is static and shared: the held ad objects, the per-network loading flags,
 * currentType and the listener that showExtraPreloadInterstitial installs. Each dismissal or
 * failed show starts a fresh preload, so a shown ad gets replaced.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ExtraInterstitial;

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

public class AdsExtraPreloadInterstitialClass {

    public static final String TAG = "AdsExtraPreloadInterstitialClass";

    /**
     * A non-null value marks a network's pending or unshown ad, and each loader nulls its field on
     * dismissal, on a failed show or on a failed load. The AdMob and Ad Manager fields are set
     * only once a load succeeds. The MAX and Facebook fields are set when the request starts, so
     * their show branches also ask whether the ad is ready.
     */
    public static InterstitialAd interstitialAd; // ADMOB
    public static MaxInterstitialAd maxInterstitialAd; // MAX
    public static AdManagerInterstitialAd adManagerInterstitialAd; // AD_MANAGER
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd; // FACEBOOK
    /**
     * Unity keeps no ad object, so showing a Unity ad needs this listener, which
     * loadUnityInterstitial builds, together with unityReady.
     */
    public static IUnityAdsShowListener unityShowListener; // UNITY

    /**
     * Only showExtraPreloadInterstitial assigns this. The dismiss and failed-show callbacks read
     * it, so they depend on a show call having installed it first. onActivityStarted follows an ad
     * that was shown and closed, and onActivityResumed follows a failed show or no show at all.
     */
    public static AdsOnActivityTranferListner listener;

    /**
     * loadByType and showExtraPreloadInterstitial both branch on this value, so a show only looks
     * for an ad of the type loaded last. The value "0" matches no branch in either method.
     */
    public static String currentType = "0";
    /**
     * No success callback changes it, so after a successful load it keeps the value of the attempt
     * that succeeded until the next fresh load sets "1" again.
     */
    public static String loadState = "0"; // "0" = idle or last attempt, "1" = primary load, "2" = fallback load

    // FLAGS FOR PREVENTING DUPLICATE LOADS
    public static boolean interstitialLoading = false;
    /**
     * unityReady becomes true only in Unity's loaded callback and stands in for a held ad. Each
     * loading flag is set before its request and cleared in both the loaded and failed callbacks.
     * The AdMob, Ad Manager, MAX and Facebook loaders also refuse while their ad field is
     * non-null.
     */
    public static boolean unityReady = false;
    public static boolean maxLoading = false;
    public static boolean facebookLoading = false;
    public static boolean adManagerLoading = false;
    /**
     * Unity is gated on this flag alone, so a new Unity load can start while an earlier one is
     * still ready to show.
     */
    public static boolean unityLoading = false;

    public static InterstitialAd getInterstitialAd() { return interstitialAd;}

    /**
     * Returns the assigned value. The AdMob load callback uses this setter before it attaches the
     * full-screen callback to the same field.
     */
    public static InterstitialAd setInterstitialAd(InterstitialAd ad) { return interstitialAd = ad;}

    public static AdsOnActivityTranferListner getListener() {return listener;}

    public static String getTag() {return TAG;}

    /*
     * ENTRY POINT FOR RETRYING AFTER A FAILED LOAD.
     */
    public static void onLoadStateChanged(Activity activity) {
        // Delegates to retryLoad, so calling this while loadState is "0" requests nothing.
        retryLoad(activity);
    }

    public static AdManagerInterstitialAd getAdManagerInterstitialAd() { return adManagerInterstitialAd;}

    public static AdManagerInterstitialAd setAdManagerInterstitialAd(AdManagerInterstitialAd ad) { return adManagerInterstitialAd = ad;}

    public static com.facebook.ads.InterstitialAd setFacebookInterstitialAd(com.facebook.ads.InterstitialAd interstitialAd) {
        facebookInterstitialAd = interstitialAd;
        return facebookInterstitialAd;
    }

    public static MaxInterstitialAd setMaxInterstitialAd(MaxInterstitialAd ad) {
        maxInterstitialAd = ad;
        return maxInterstitialAd;
    }

    /*
     * CHOOSE LOAD METHOD FOR CURRENT INTERSTITIAL TYPE
     */
    public static void loadByType(Activity activity) {

        // Order matters here. "g" is tested by equality before the "gs" substring test, so "g"
        // never reaches Ad Manager. Any type containing "gs" does, with its unit taken from
        // getAdManagerInterstitialId of the whole type.
        if (currentType.equals("g")) {
            loadAdmobInterstitial(activity, AdsConstantClass.adMobInterstitialUnitId);
        }
        else if (currentType.contains("gs")) {
            loadAdManagerInterstitial(activity, AllAdsNextParamClass.getAdManagerInterstitialId(currentType));
        }
        else if (currentType.equals("f")) {
            loadFacebookInterstitial(activity, AdsConstantClass.facebookInterstitialPlacement);
        }
        else if (currentType.equals("fs")) {
            loadFacebookInterstitial(activity, AdsConstantClass.facebookInterstitialSecondPlacement);
        }
        else if (currentType.equals("a")) {
            loadMaxInterstitial(activity, AdsConstantClass.maxInterstitialUnitId);
        }
        else if (currentType.equals("u")) {
            // Unity loads the placement AdsConstantClass.interstitialAdType, which is also the
            // placement showExtraPreloadInterstitial passes to UnityAds.show.
            loadUnityInterstitial(activity, AdsConstantClass.interstitialAdType);
        }
        else {
            // An unmatched type requests nothing and calls no retry. If a fallback lookup returns
            // such a type, the chain ends at that step and loadState is left unchanged.
            AdsConstantClass.trackEvent(TAG, "Interstitial : checkExtraloadPreloadInterstitialAdsType: No Match Sequnce");
        }
    }

    /*
     * STARTS A FRESH LOAD WHEN THE NETWORK AND THE API SETTINGS ALLOW IT.
     */
    public static void loadExtraPreloadInterstitial(Activity activity) {
        AdsConstantClass.trackEvent(TAG, "Interstitial : load Extra Preload Interstitial Ads");
        // All five conditions must hold, or currentType and loadState keep their old values and no
        // request is made. The null check on getApiData comes first and && short-circuits, so a
        // missing config never reaches getExtraInterstitialStatus.
        if (AdsConstantClass.isNetworkConnected(activity)
                && FetchApiData.getApiData() != null
                && FetchApiData.getApiData().getExtraInterstitialStatus() != null
                && FetchApiData.getApiData().getExtraInterstitialStatus() != 0
                && AllAdsNextParamClass.nextIndexN() == 0) {
            // Reassigning the type here also moves showExtraPreloadInterstitial to the new
            // network, even if an ad of the old type is still held.
            currentType = AllAdsNextParamClass.getNextInterstitialAdsParam();
            loadState = "1"; // FRESH LOAD
            loadByType(activity);
        }
    }

    /*
     * LOAD FAILED. TRY THE FALLBACK TYPE.
     */
    public static void retryLoad(Activity activity) {
        // FIRST LOAD FAILED. TRY THE COUNTERPART FALLBACK NETWORK.
        if (loadState.equals("1")) {
            // The state is set before loadByType, so when the fallback loader's failure callback
            // calls retryLoad, control moves on to resetLoadState instead of repeating this step.
            loadState = "2"; // FALLBACK LOAD IN PROGRESS
            // Example: primary "g" fails, loadState goes from "1" to "2", and currentType becomes
            // getInterstitialFailData(activity, "g"), which loadByType then requests.
            currentType = SetAdsFailData.getInterstitialFailData(activity, currentType);
            loadByType(activity);
        }
        // FALLBACK ALSO FAILED. TRY ONE LAST TYPE.
        else if (loadState.equals("2")) {
            // When loadState is "0", neither branch matches, so a failure of the last type ends
            // the chain without another request.
            resetLoadState(activity);
        }
    }

    /*
     * ADMOB
     */
    public static void loadAdmobInterstitial(final Activity activity, final String adUnitId) {

        // Without Google initialisation the method drops the held ad and returns without calling
        // retryLoad, so the fallback chain stops here.
        if (!AdsConstantClass.isGoogleAdsInitialized) {
            interstitialAd = null;
            return;
        }

        // This callback is built on every call but attached only when a load succeeds. It captures
        // this activity, which the follow-up reloads then use.
        final FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The field is cleared before reloading because the loader below refuses to
                // request while interstitialAd is non-null.
                interstitialAd = null;
                listener.onActivityStarted();
                AdsConstantClass.trackEvent(TAG, "Interstitial : onAdDismissedFullScreenContent");
                loadExtraPreloadInterstitial(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAd = null;
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(TAG, "Interstitial : onAdFailedToShowFullScreenContent");
                loadExtraPreloadInterstitial(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdsConstantClass.trackEvent(getTag(), "Interstitial : g : onAdShowedFullScreenContent");
            }
        };

        // While a load is in flight or an unshown ad is held, the call returns quietly with no
        // retry. A fallback that lands on AdMob in that state just keeps the existing ad.
        if (!interstitialLoading && interstitialAd == null) {
                AdRequest request = new AdRequest.Builder().build();
                // The flag is set before the asynchronous load, so calls made before either
                // callback fires are refused.
                interstitialLoading = true;
                InterstitialAd.load(activity, adUnitId, request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        setInterstitialAd(ad);
                        // The callback goes onto the stored ad only after the setter assigns
                        // interstitialAd, so it is never dereferenced while null.
                        interstitialAd.setFullScreenContentCallback(callback);
                        interstitialLoading = false;
                        AdsConstantClass.trackEvent(TAG, "Interstitial : g : onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        AdsConstantClass.trackEvent(getTag(), "Interstitial : g : "
                                + "onAdFailedToLoad : " + loadAdError.toString());
                        interstitialAd = null;
                        // The flag and field are cleared before retryLoad, so a fallback type that
                        // maps to AdMob again gets past the guard above.
                        interstitialLoading = false;
                        retryLoad(activity);
                    }
                });
            }

    }

    /*
     * AD MANAGER
     */
    public static void loadAdManagerInterstitial(final Activity activity, final String adUnit) {

        // Same as AdMob: without initialisation the ad is dropped and no retry runs.
        if (!AdsConstantClass.isGoogleAdsInitialized) {
            adManagerInterstitialAd = null;
            return;
        }

        final FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The field is nulled before loadExtraPreloadInterstitial, because the guard below
                // skips loading while an ad is held.
                adManagerInterstitialAd = null;
                listener.onActivityStarted();
                loadExtraPreloadInterstitial(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : screenContentCallback", TAG);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                adManagerInterstitialAd = null;
                listener.onActivityResumed();
                loadExtraPreloadInterstitial(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : onAdFailedToShowFullScreenContent", TAG);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : onAdShowedFullScreenContent", getTag());
            }
        };

        // The same two guards as AdMob. Any type containing "gs" shares this one field and flag,
        // whatever unit it maps to.
        if (!adManagerLoading && adManagerInterstitialAd == null) {
                AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                adManagerLoading = true;
                AdManagerInterstitialAd.load(activity, adUnit, adManagerAdRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd adManagerInterstitialAds) {
                        setAdManagerInterstitialAd(adManagerInterstitialAds);
                        adManagerInterstitialAd.setFullScreenContentCallback(screenContentCallback);
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : onAdLoaded", TAG);
                        adManagerLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adManagerInterstitialAd = null;
                        AdsConstantClass.trackEvent(TAG, "Interstitial : " + currentType + " : " +
                                "onAdFailedToLoad : " + loadAdError.toString());
                        // Cleared before retryLoad so that a fallback routed to Ad Manager can
                        // request again.
                        adManagerLoading = false;
                        retryLoad(activity);
                    }
                });
            }
    }

    /*
     * MAX
     */
    public static void loadMaxInterstitial(final Activity activity, final String maxId) {

        // MAX loads are gated by isAppLovinInitialized. When it is off, the held ad is dropped and
        // no retry follows.
        if (!AdsConstantClass.isAppLovinInitialized) {
            maxInterstitialAd = null;
            return;
        }

        // The MAX guard needs both no load in flight and no held object.
        if (!maxLoading && maxInterstitialAd == null) {
            maxLoading = true;
            // The field is assigned at once, so later calls see a non-null object and skip while
            // this load is still pending. For that reason the show branch checks isReady.
            maxInterstitialAd = new MaxInterstitialAd(maxId, activity);
            maxInterstitialAd.loadAd();
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    maxLoading = false;
                    AdsConstantClass.trackEvent(TAG, "Interstitial : a : onAdLoaded");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    AdsConstantClass.trackEvent(getTag(), "Interstitial : a : onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Clearing the field lets loadExtraPreloadInterstitial create a new MAX ad,
                    // since the guard refuses while one exists.
                    maxInterstitialAd = null;
                    listener.onActivityStarted();
                    loadExtraPreloadInterstitial(activity);
                    AdsConstantClass.trackEvent(TAG, "Interstitial : a : onAdHidden");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    AdsConstantClass.trackEvent(getTag(), "Interstitial : a : onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    maxLoading = false;
                    // Both are cleared before retryLoad so that a fallback that is MAX again is
                    // not blocked by the failed object.
                    maxInterstitialAd = null;
                    AdsConstantClass.trackEvent(TAG, "Interstitial : a : onAdLoadFailed : " + error.getMessage());
                    retryLoad(activity);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    maxInterstitialAd = null;
                    listener.onActivityResumed();
                    loadExtraPreloadInterstitial(activity);
                    AdsConstantClass.trackEvent(TAG, "Interstitial : a : onAdDisplayFailed");
                }
            });
        }
    }

    /*
     * UNITY
     */
    public static void loadUnityInterstitial(final Activity activity, String type) {

        // Gated by isUnityAdsInitialized. Returning here leaves unityReady as it is and triggers no
        // retry.
        if (!AdsConstantClass.isUnityAdsInitialized) {
            return;
        }

        // No ad object is checked here, only the loading flag.
        if (!unityLoading) {
            // The show listener is replaced on every Unity load, so UnityAds.show always gets the
            // one built with the latest activity.
            unityShowListener = new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                    unityReady = false;
                    listener.onActivityResumed();
                    AdsConstantClass.trackEvent(TAG, "Interstitial : u : onUnityAdsShowFailure : " + s1);
                    loadExtraPreloadInterstitial(activity);
                }

                @Override
                public void onUnityAdsShowStart(String s) {
                    AdsConstantClass.trackEvent(getTag(), "Interstitial : u : onUnityAdsShowStart");
                }

                @Override
                public void onUnityAdsShowClick(String s) {
                    AdsConstantClass.trackEvent(getTag(), "Interstitial : u : onUnityAdsShowClick");
                }

                @Override
                public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    // Clearing unityReady makes the next show fall through to the no-match branch
                    // until a new Unity load succeeds.
                    unityReady = false;
                    listener.onActivityStarted();
                    AdsConstantClass.trackEvent(TAG, "Interstitial : u : onUnityAdsShowComplete");
                    loadExtraPreloadInterstitial(activity);
                }
            };

            IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String s) {
                    unityLoading = false;
                    unityReady = true;
                    AdsConstantClass.trackEvent(TAG, "Interstitial : u : onUnityAdsAdLoaded");
                }

                @Override
                public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                    unityLoading = false;
                    unityReady = false;
                    AdsConstantClass.trackEvent(TAG, "Interstitial : u : onUnityAdsFailedToLoad : " + s1);
                    // The flags are cleared first, then retryLoad moves to the fallback type for
                    // the current loadState.
                    retryLoad(activity);
                }
            };
            // The flag is set before UnityAds.load, so a second call made before either callback
            // fires does not start another request.
            unityLoading = true;
            UnityAds.load(type, loadListener);
        }
    }

    /*
     * FACEBOOK
     */
    public static void loadFacebookInterstitial(final Activity activity, String type) {

        // This listener is built on every call but used only when a request starts below.
        // Otherwise it is discarded.
        InterstitialAdListener adListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : ad displayed", getTag());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Nulling the shared field is needed for the reload, because the guard below skips
                // while any Facebook ad is held.
                setFacebookInterstitialAd(null);
                listener.onActivityStarted();
                loadExtraPreloadInterstitial(activity);
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : ad dismissed", TAG);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Both are cleared before retryLoad so that a Facebook fallback, such as "f" to
                // "fs", can request.
                setFacebookInterstitialAd(null);
                facebookLoading = false;
                AdsConstantClass.trackEvent(TAG, "Interstitial : " + currentType + " : ad failed to load : "
                        + adError.getErrorMessage());
                retryLoad(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                facebookLoading = false;
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : ad is loaded and ready to be displayed!", TAG);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : ad clicked!", getTag());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : ad impression logged!", getTag());
            }
        };

        // "f" and "fs" share this one field and flag. A held or pending ad from either placement
        // blocks loading the other until it is dismissed or errors.
        if (!facebookLoading && facebookInterstitialAd == null) {
            facebookLoading = true;
            // The field is set before loading finishes, which is why the show branches also ask
            // isAdLoaded.
            com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(activity, type);
            setFacebookInterstitialAd(facebookAd);
            facebookInterstitialAd.loadAd(
                    facebookInterstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());

            AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : facebook loding", TAG);
        } else {
            // A blocked request logs and returns with no retry, so the chain stops if a fallback
            // lands here.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Interstitial : "), currentType, " : already facebook loding", TAG);
        }
    }

    /*
     * SHOWS THE PRELOADED INTERSTITIAL OF THE CURRENT TYPE. IF NONE IS READY OR THE APP
     * IS NOT IN THE FOREGROUND, THE LISTENER IS TOLD AND A NEW LOAD STARTS.
     */
    public static void showExtraPreloadInterstitial(Activity activity, AdsOnActivityTranferListner listenerTransfer) {

        // ProcessLifecycleOwner reports the whole app's state. STARTED or RESUMED counts as
        // foreground, and anything lower takes the pause branch.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The listener is replaced on each call, so the callbacks of any ad fire on the most
            // recent caller's listener.
            listener = listenerTransfer;
            // ADMOB
            if (currentType.equals("g") && interstitialAd != null) {
                interstitialAd.show(activity);
            }
            // AD MANAGER
            else if (currentType.contains("gs") && adManagerInterstitialAd != null) {
                adManagerInterstitialAd.show(activity);
            }
            // FACEBOOK
            else if (currentType.equals("f") && (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded())) {
                facebookInterstitialAd.show();
            }
            // FACEBOOK (fs)
            else if (currentType.equals("fs") && (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded())) {
                facebookInterstitialAd.show();
            }
            // MAX
            else if (currentType.equals("a") && (maxInterstitialAd != null && maxInterstitialAd.isReady())) {
                maxInterstitialAd.showAd();
            }
            // UNITY
            else if (currentType.equals("u") && unityReady && unityShowListener != null) {
                UnityAds.show(activity, AdsConstantClass.interstitialAdType, new UnityAdsShowOptions(), unityShowListener);
            }
            // NO MATCH SEQUENCE
            else {
                // With no ready ad, the caller is released through onActivityResumed, and then a
                // fresh load runs. That load may pick a different type.
                listener.onActivityResumed();
                AdsConstantClass.trackEvent(TAG, "Interstitial : showExtraPreloadInterstitialAds: No Match Sequnce");
                loadExtraPreloadInterstitial(activity);
            }
        }
        // ACTIVITY ON PAUSE STATE
        else {
            // The listener is still replaced here, so callbacks from an ad already on screen would
            // reach this caller.
            listener = listenerTransfer;
            listener.onActivityResumed();
            AdsConstantClass.trackEvent(TAG, "Interstitial : showExtraPreloadInterstitialAds: Activity on pause state");
            loadExtraPreloadInterstitial(activity);
        }
    }

    // AFTER BOTH PRIMARY AND FALLBACK LOAD FAILED. CLEAR THE RETRY STATE AND LOAD
    // THE SECOND FALLBACK TYPE.
    public static void resetLoadState(Activity activity) {
        // The guard makes a call outside loadState "2" do nothing.
        if (loadState.equals("2")) {
            // The state is set to "0" before loadByType, so if this last type fails, retryLoad
            // finds "0" and stops.
            loadState = "0";
            // Example: "g" failed, its fallback then failed, and now getSecondInterstitialFailData
            // maps that fallback type to a third type, which is requested once.
            currentType = SetAdsFailData.getSecondInterstitialFailData(activity, currentType);
            loadByType(activity);
        }
    }
}
