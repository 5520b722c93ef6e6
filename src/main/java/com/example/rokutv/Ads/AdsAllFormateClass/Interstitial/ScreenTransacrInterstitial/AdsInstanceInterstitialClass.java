/*
 * Makes one interstitial attempt per call. loadAndShow checks the gate and the process state, then
 * load tries up to three sequences in turn, each time choosing one SDK by the sequence string and
 * showing the ad straight from that SDK's load callback. All SDK callbacks of one call feed a
 * single OneShot made for that call, so the caller's listener hears once whatever order events
 * arrive in. Nothing is stored between calls, so every call sends fresh requests.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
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

/*
 * Screen-transition interstitial loaded on demand (the pair of AdsPreloadInterstitialClass).
 * The network comes from the next interstitial sequence (g, gs/gsN, f, fs, a, u) and a load failure
 * moves through the same two fallbacks as the preload classes (getInterstitialFailData, then
 * getSecondInterstitialFailData). The listener gets exactly one call: onActivityStarted when a
 * shown ad is closed, onActivityResumed when no ad was loaded or it failed to show.
 * AdsBackInstanceInterstitialClass and AdsExtraInstanceInterstitialClass use loadAndShow as well.
 */
public class AdsInstanceInterstitialClass {

    /**
     * Log tag of the screen-transition path, passed down to every trackEvent of its attempts.
     */
    public static final String tag = "AdsInstanceInterstitialClass";

    /**
     * getAdStatus is an Integer, and the null check before intValue makes a missing status count
     * as off instead of throwing.
     */
    public static void showInterstitialAds(Activity activity, AdsOnActivityTranferListner listener) {
        // Same gate as the preload: network, a non-zero status and the M rotation at 0.
        loadAndShow(activity, listener, AdsConstantClass.isNetworkConnected(activity)
                && FetchApiData.getAdsData().getAdStatus() != null && FetchApiData.getAdsData().getAdStatus().intValue() != 0
                && AllAdsNextParamClass.nextIndexM() == 0, tag);
    }

    /**
     * Loads the next sequence's interstitial and shows it as soon as it loads. Not enabled or the
     * app in the background: onActivityResumed at once.
     */
    public static void loadAndShow(Activity activity, AdsOnActivityTranferListner listener, boolean enabled, String logTag) {
        // Created before the gate check, so even the immediate return goes through it. Each call
        // gets its own OneShot, so separate attempts never share the done flag.
        OneShot once = new OneShot(listener);
        // The check looks at the whole process, not the activity: ProcessLifecycleOwner is below
        // STARTED when no activity of the app is started, and then no request is made.
        if (!enabled || !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AdsConstantClass.trackEvent(logTag, "Interstitial : no ad requested");
            once.onActivityResumed();
            return;
        }
        // Starts at step 0 with the next configured interstitial sequence.
        load(activity, AllAdsNextParamClass.getNextInterstitialAdsParam(), 0, once, logTag);
    }

    /**
     * step 0 = configured sequence, 1 = first fallback, 2 = second fallback; after that no ad.
     */
    static void load(Activity activity, String sequence, int step, OneShot once, String logTag) {
        // The closure captures step, so each level knows its next move. For example, "g" fails at
        // step 0, then getInterstitialFailData(activity, "g") is tried at step 1; if that fails,
        // getSecondInterstitialFailData is called with the step-1 sequence at step 2; a third
        // failure ends with onActivityResumed. A call makes at most three load attempts.
        Runnable failed = () -> {
            AdsConstantClass.trackEvent(logTag, "Interstitial : " + sequence + " : failed");
            if (step == 0) {
                load(activity, SetAdsFailData.getInterstitialFailData(activity, sequence), 1, once, logTag);
            } else if (step == 1) {
                load(activity, SetAdsFailData.getSecondInterstitialFailData(activity, sequence), 2, once, logTag);
            } else {
                once.onActivityResumed();
            }
        };
        // Shared by the g and gs branches. A show failure ends the call with onActivityResumed and
        // does not fall back, because a loaded ad was already used.
        FullScreenContentCallback googleCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                once.onActivityStarted();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                once.onActivityResumed();
            }
        };
        AdsConstantClass.trackEvent(logTag, "Interstitial : load : " + sequence);
        // "g" must match exactly, while any sequence containing "gs" (for example "gs2") goes to
        // Ad Manager. If Google is not initialized, both fall through to the final else and take
        // the fallback path.
        if (sequence.equals("g") && AdsConstantClass.isGoogleAdsInitialized) {
            InterstitialAd.load(activity, AdsConstantClass.adMobInterstitialUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.setFullScreenContentCallback(googleCallback);
                    // Shown at once over the activity passed in at the start of the call.
                    ad.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    failed.run();
                }
            });
        } else if (sequence.contains("gs") && AdsConstantClass.isGoogleAdsInitialized) {
            // The Ad Manager unit id is looked up for this exact sequence, so "gs" and numbered
            // variants can use different units.
            AdManagerInterstitialAd.load(activity, AllAdsNextParamClass.getAdManagerInterstitialId(sequence), new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(AdManagerInterstitialAd ad) {
                    ad.setFullScreenContentCallback(googleCallback);
                    ad.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    failed.run();
                }
            });
        } else if (sequence.equals("f") || sequence.equals("fs")) {
            // "f" and "fs" choose between two placements. This branch does not check an
            // initialized flag, unlike the Google, AppLovin and Unity branches.
            com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(activity,
                    sequence.equals("f") ? AdsConstantClass.facebookInterstitialPlacement : AdsConstantClass.facebookInterstitialSecondPlacement);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    once.onActivityStarted();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Any Facebook error is treated as a failed load and moves on to the next
                    // fallback.
                    failed.run();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown from the load callback, so the ad appears as soon as it arrives.
                    facebookAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (sequence.equals("a") && AdsConstantClass.isAppLovinInitialized) {
            // A new MaxInterstitialAd is made on every attempt, and its listener is set before
            // loadAd, so no load event is missed.
            MaxInterstitialAd maxAd = new MaxInterstitialAd(AdsConstantClass.maxInterstitialUnitId, activity);
            maxAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    maxAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    once.onActivityStarted();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    failed.run();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A display failure ends the call through OneShot, with no fallback.
                    once.onActivityResumed();
                }
            });
            maxAd.loadAd();
        } else if (sequence.equals("u") && AdsConstantClass.isUnityAdsInitialized) {
            // Loads the interstitialAdType placement and shows it from the load callback, using
            // the placementId that the SDK reports as loaded.
            UnityAds.load(AdsConstantClass.interstitialAdType, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            once.onActivityResumed();
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // Counts as closed whatever the completion state is, so both skipped
                            // and completed ads lead to onActivityStarted.
                            once.onActivityStarted();
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    failed.run();
                }
            });
        } else {
            // "0", an unknown sequence or an SDK that is not ready counts as a failed load.
            failed.run();
        }
    }

    /**
     * Passes on only the first callback, so a late SDK event cannot navigate twice.
     */
    static class OneShot implements AdsOnActivityTranferListner {
        /**
         * The caller's listener, which gets exactly one of onActivityStarted or onActivityResumed.
         */
        final AdsOnActivityTranferListner listener;
        /**
         * Set to true by whichever method runs first and never reset, so every later SDK event is
         * dropped.
         */
        boolean done = false;

        OneShot(AdsOnActivityTranferListner listener) {
            this.listener = listener;
        }

        @Override
        public void onActivityStarted() {
            if (!done) {
                done = true;
                listener.onActivityStarted();
            }
        }

        @Override
        public void onActivityResumed() {
            if (!done) {
                done = true;
                listener.onActivityResumed();
            }
        }

        @Override
        public void onActivityClosed() {
            // A close is reported as onActivityStarted and uses the same single call.
            onActivityStarted();
        }
    }
}
