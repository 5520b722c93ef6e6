/*
 * Turns one ad token into one rewarded ad that is shown as soon as it loads, with at most one
 * retry. showRewardAd checks the network and takes the next token. load picks the SDK by token and
 * readiness flag, and every load failure goes through one shared runnable that retries once with
 * the fallback token and then reports failure. A failure to show never retries. Each call builds a
 * fresh ad object, so nothing carries over between calls.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Reward;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.example.rokutv.Ads.AdsInterface.RewardAdsListner;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/*
 * Rewarded ad loaded on demand and shown as soon as it loads. The network comes from the next
 * reward sequence: g / gs/gsN (RewardedAd, AdMob id or getAdManagerRewardedId path), a
 * (MaxRewardedAd), u (Unity "Rewarded_Android"), f / fs (Facebook RewardedVideoAd); one fallback
 * through SetAdsFailData.getRewardFailData. Listener: onRewardLoaded when the ad is about to show,
 * onRewardEarned when the user earned it, then onRewardClosed; onRewardFailed when no ad loaded or
 * it failed to show.
 */
public class AdsInstanceRewardClass {

    public static final String TAG = "AdsInstanceRewardClass";

    /**
     * When offline, the listener gets onRewardFailed at once and no token is taken from the
     * sequence.
     */
    public static void showRewardAd(Activity activity, RewardAdsListner listener) {
        if (!AdsConstantClass.isNetworkConnected(activity)) {
            listener.onRewardFailed();
            return;
        }
        // true allows exactly one fallback attempt.
        load(activity, AllAdsNextParamClass.getNextRewardAdsParam(), true, listener);
    }

    /**
     * fallbackLeft is true only on the first attempt, and the inner call passes false, so a chain
     * never goes deeper than two loads.
     */
    static void load(Activity activity, String sequence, boolean fallbackLeft, RewardAdsListner listener) {
        // Shared by every branch's load-failure callback and by the final else. Example: token "g"
        // while isGoogleAdsInitialized is false matches no branch and lands in the else. The
        // runnable logs and then loads getRewardFailData(activity, "g") with fallbackLeft false.
        // If that load also fails, onRewardFailed is called.
        Runnable failed = () -> {
            AdsConstantClass.trackEvent(TAG, "Reward : " + sequence + " : failed");
            if (fallbackLeft) {
                load(activity, SetAdsFailData.getRewardFailData(activity, sequence), false, listener);
            } else {
                listener.onRewardFailed();
            }
        };
        // "0" means no ad, so failure is reported straight away, with no log and no fallback. A
        // fallback entry of "0" ends the chain the same way.
        if (sequence.equals("0")) {
            listener.onRewardFailed();
        } else if ((sequence.equals("g") || sequence.contains("gs")) && AdsConstantClass.isGoogleAdsInitialized) {
            String adUnitId = sequence.equals("g") ? AdsConstantClass.adMobRewardedUnitId : AllAdsNextParamClass.getAdManagerRewardedId(sequence);
            // The load is asynchronous; nothing is shown until the callback arrives.
            RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // Set before show so that dismissal and a failure to show both reach the
                    // listener.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            listener.onRewardClosed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            listener.onRewardFailed();
                        }
                    });
                    // onRewardLoaded comes before show, so the caller hears it just before the ad
                    // appears.
                    listener.onRewardLoaded();
                    // For Google, the reward lambda is the only source of onRewardEarned; closing
                    // early without earning gives onRewardClosed alone.
                    rewardedAd.show(activity, rewardItem -> listener.onRewardEarned());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    failed.run();
                }
            });
        } else if (sequence.equals("a") && AdsConstantClass.isAppLovinInitialized) {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(AdsConstantClass.appLovinRewardId, activity);
            maxRewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    listener.onRewardEarned();
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    listener.onRewardLoaded();
                    maxRewardedAd.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    listener.onRewardClosed();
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
                    // A display failure ends the flow with no fallback, unlike onAdLoadFailed.
                    listener.onRewardFailed();
                }
            });
            // Loading starts only here, after the listener is in place, so no MAX callback is
            // missed.
            maxRewardedAd.loadAd();
        } else if (sequence.equals("u") && AdsConstantClass.isUnityAdsInitialized) {
            // Loads the placement named by rewardedAdType; show then uses the placementId handed
            // back by this callback.
            UnityAds.load(AdsConstantClass.rewardedAdType, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    listener.onRewardLoaded();
                    UnityAds.show(activity, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                            listener.onRewardFailed();
                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            // Only a completed view earns the reward; a skipped view still reports
                            // onRewardClosed.
                            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                                listener.onRewardEarned();
                            }
                            listener.onRewardClosed();
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    failed.run();
                }
            });
        } else if (sequence.equals("f") || sequence.equals("fs")) {
            // No readiness flag is checked for Facebook. "f" uses the first placement and "fs" the
            // second.
            RewardedVideoAd facebookAd = new RewardedVideoAd(activity,
                    sequence.equals("f") ? AdsConstantClass.facebookRewardedPlacement : AdsConstantClass.facebookRewardedSecondPlacement);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    // Facebook reports the reward when the video completes, before it is closed.
                    listener.onRewardEarned();
                }

                @Override
                public void onRewardedVideoClosed() {
                    listener.onRewardClosed();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    failed.run();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    listener.onRewardLoaded();
                    // show is called only from inside onAdLoaded, once the ad is ready.
                    facebookAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            // Any other token, or a known token whose SDK is not ready yet, counts as a load
            // failure and gets the fallback.
            failed.run();
        }
    }
}
