package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial;

import android.app.Activity;

import androidx.annotation.NonNull;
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
 * Interstitial ad preloading with sequential fallback.
 *
 * Capabilities:
 * - Loads the network selected by the current sequence string: g, gs, f, fs, a or u
 * - Falls back to the next sequence on load failure
 * - Loading flags avoid duplicate loads
 * - When show is requested, shows the ad of the current sequence if it is ready
 */
public class AdsPreloadInterstitialClass {

    public static InterstitialAd interstitialAd; // Google AdMob instance
    public static AdManagerInterstitialAd adManagerAd; // Google Ad Manager instance
    public static com.facebook.ads.InterstitialAd facebookAd;
public static MaxInterstitialAd maxInterstitialAd;
public static final String tag = "AdsPreloadInterstitialClass";
public static IUnityAdsShowListener unityShowListener;
    // Lifecycle callback passed from outside(example : activity)
    public static AdsOnActivityTranferListner transferListener;

    public static boolean isGoogleLoading = false;
    public static boolean isAdManagerLoading = false;
    public static boolean isMaxLoading;
    public  static boolean isUnityLoading;
    /**
     * Cleared when a show completes or fails, so an ad that was shown is not treated as ready
     * again.
     */
    public  static boolean isUnityReady;
    public static boolean isFacebookLoading;
  /**
   * The initial "0" matches no network, so nothing loads or shows until preloadInterstitialAds
   * picks a sequence.
   */
  public  static String sequence="0";

public static InterstitialAd getInterstitialAd(){
    return interstitialAd;
}

/**
 * Kept as a string and compared with equals. Any value other than "1" or "2" makes a load failure
 * stop the chain.
 */
public static String preloadState = "0";// 0 = idle, 1 = first attempt, 2 = first fallback attempted

public static InterstitialAd setInterstitialAd(InterstitialAd interstitialAd1) {
    interstitialAd = interstitialAd1;
    return interstitialAd1;
}

public static AdsOnActivityTranferListner getTransferListener(){
    return transferListener;
}

    public static String getTag() {

    return tag;
    }

    /**
     * Same as fallbackToNextSequence, so a failure reported from outside this class goes through
     * the same state steps.
     */
    public static void onPreloadFailure(Activity activity) {
    fallbackToNextSequence(activity); // call after load failuer
}

public static AdManagerInterstitialAd getAdManagerAd() {
    return adManagerAd;
}

  public static AdManagerInterstitialAd setAdManagerAd(AdManagerInterstitialAd adManagerAd1) {
      adManagerAd = adManagerAd1;
      return adManagerAd1;
  }

  public static com.facebook.ads.InterstitialAd setFacebookAd(com.facebook.ads.InterstitialAd facebookAd1) {
      facebookAd = facebookAd1;
      return facebookAd1;
  }

  public static MaxInterstitialAd setMaxAd(MaxInterstitialAd maxAd) {
      maxInterstitialAd = maxAd;
      return maxAd;
  }

  /**
     * Loads the interstitial of the network selected by the current sequence.
     */
  public static void loadBySequence(Activity activity) {
        // "g" is tested with equals before the "gs" branch. That branch uses contains, so any
        // sequence holding "gs" anywhere goes to Ad Manager with the id from getAdManagerInterstitialId.
        if (sequence.equals("g")) {
            loadGoogleInterstitial(activity,AdsConstantClass.adMobInterstitialUnitId);
        }  else if (sequence.contains("gs")) {
            loadAdManagerInterstitial(activity,AllAdsNextParamClass.getAdManagerInterstitialId(sequence));
        } else if (sequence.equals("f")) {
            loadFacebookInterstitial(activity,AdsConstantClass.facebookInterstitialPlacement);
        } else if (sequence.equals("fs")) {
            loadFacebookInterstitial(activity,AdsConstantClass.facebookInterstitialSecondPlacement);

        }else if (sequence.equals("a")) {
            loadMaxInterstitial(activity, AdsConstantClass.maxInterstitialUnitId);
        }else if (sequence.equals("u")) {
            loadUnityInterstitial(activity,AdsConstantClass.interstitialAdType);
        }
        else {
            // A sequence that matches nothing, such as the initial "0", only logs here.
            // fallbackToNextSequence is never called, so the chain stops at this point.
            AdsConstantClass.trackEvent(tag,"Interstitial : loadPreloadInterstitialAds: "+ "No Match Sequnce");
        }
    }

    /**
     * On load failure: state 1 -> 2 with the first fallback sequence, from state 2 the next fallback.
     */
    public static void fallbackToNextSequence(Activity activity) {
        // A failure while the state is "0" matches neither branch, so one preload tries at most
        // three sequences: the one chosen in preloadInterstitialAds, the first fallback and the
        // second fallback. After that nothing loads until the next preload.
        if (preloadState.equals("1")) {
            // The state moves to "2" before the load starts. A failure callback for this fallback
            // then sees "2" and goes on to advanceSequence instead of repeating this branch.
            preloadState = "2";
            sequence = SetAdsFailData.getInterstitialFailData(activity,sequence);  // replace sequence with fallback
            loadBySequence(activity); // go to start method for loadBySequence
        } else if (preloadState.equals("2")) {
            // after one retry: continue for next ad in the sequence
            advanceSequence(activity);
        }
    }

    /**
     * Loads an interstitial ad from AdMob with fallback on failure.
     */
  public static void loadGoogleInterstitial(Activity activity,String adUnitId) {
      // When isGoogleAdsInitialized is false, any held AdMob ad is dropped and nothing is loaded.
      // No fallback runs, so the chain ends here and preloadState keeps its value.
      if (!AdsConstantClass.isGoogleAdsInitialized) {
          interstitialAd = null;
          return;
      }
        // Set up full-screen callback for AdMob
        FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The ad is cleared before preloadInterstitialAds runs because the load methods
                // skip while an ad is still held. Without this, the next preload would load
                // nothing.
                setInterstitialAd(null); // Clear this ad after use
                // transferListener is the one saved by the last showPreloadInterstitialAds call.
                // Dismissal reports onActivityStarted and a show failure reports
                // onActivityResumed, the same across all networks.
                transferListener.onActivityStarted(); // Notify ad closed
                AdsConstantClass.trackEvent(tag,"Interstitial : onAdDismissedFullScreenContent");
                // Prepare the next preload right after the ad was used
                preloadInterstitialAds(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                setInterstitialAd(null);
                transferListener.onActivityResumed(); // Notify ad failed
                AdsConstantClass.trackEvent(tag,"Interstitial : onAdFailedToShowFullScreenContent");
                preloadInterstitialAds(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdsConstantClass.trackEvent(getTag(), "Interstitial : g : onAdShowedFullScreenContent");

            }
        };

      // Start loading only if not already loading or already loaded
      if (!isGoogleLoading && getInterstitialAd() == null) {
            // Prepare ad request
            AdRequest adRequest = new AdRequest.Builder().build();
            // The flag is cleared only in onAdLoaded and onAdFailedToLoad. If neither callback
            // runs, later calls never load AdMob again.
            isGoogleLoading = true; // Set loading flag
          // Load the ad
          InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
              @Override
              public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The ad is stored before the callback is attached because the next line
                        // reads it back through getInterstitialAd().
                        setInterstitialAd(ad);
                  getInterstitialAd().setFullScreenContentCallback(screenContentCallback);
                        isGoogleLoading = false;
                  AdsConstantClass.trackEvent(tag, "Interstitial : g : onAdLoaded");
              }

              @Override
              public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                  AdsConstantClass.trackEvent(getTag(), "Interstitial : g : onAdFailedToLoad : " + loadAdError.toString());
                  setInterstitialAd(null);
                        isGoogleLoading = false;
                        fallbackToNextSequence(activity);
              }
          });

        }
    }

    public static void loadAdManagerInterstitial(Activity activity,String gsId) {
        if (!AdsConstantClass.isGoogleAdsInitialized) {
            adManagerAd = null;
            return;
        }
        // Set up full-screen callback for Ad Manager
        FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                setAdManagerAd(null); // Clear this ad after use
                transferListener.onActivityStarted(); // Notify ad closed
                preloadInterstitialAds(activity);
                AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"screenContentCallback");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                setAdManagerAd(null);
                transferListener.onActivityResumed(); // Notify ad failed
                preloadInterstitialAds(activity);
                AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"onAdFailedToShowFullScreenContent");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                AdsConstantClass.trackEvent(getTag(), "Interstitial : "+sequence+" : "+"onAdShowedFullScreenContent");

            }
        };
        // Start loading only if not already loading or already loaded
        if (!isAdManagerLoading && getAdManagerAd() == null) {
            // Prepare ad request
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // As with AdMob, only the two load callbacks clear this flag.
            isAdManagerLoading = true; // Set loading flag
            // Load the ad
            AdManagerInterstitialAd.load(activity, gsId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                    setAdManagerAd(ad);
                    getAdManagerAd().setFullScreenContentCallback(screenContentCallback);
                    // The log reads sequence at callback time, which may already differ from the
                    // sequence that started this load.
                    AdsConstantClass.trackEvent(tag, "Interstitial : "+sequence+" : "+"onAdLoaded");
                    isAdManagerLoading = false;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    setAdManagerAd(null);
                    AdsConstantClass.trackEvent(getTag(), "Interstitial : "+sequence+" : "+"onAdFailedToLoad : " + loadAdError.toString());
                    isAdManagerLoading = false;
                    fallbackToNextSequence(activity);
                }
            });

        }
    }

    /**
     * Loads an interstitial ad from MAX and falls back on failure.
     */

  public static void loadMaxInterstitial(Activity activity, String adUnitId) {
      // MAX loading is gated on isAppLovinInitialized. When it is false, the held instance is
      // dropped and the method returns without a fallback.
      if (!AdsConstantClass.isAppLovinInitialized) {
          maxInterstitialAd = null;
          return;
      }
        // Start loading only if not already loading or already loaded
        if (!isMaxLoading && maxInterstitialAd == null) {
            isMaxLoading = true;
            // A new instance is created for every load because a shown or failed instance is set
            // to null.
            maxInterstitialAd = new MaxInterstitialAd( adUnitId, activity );
            maxInterstitialAd.loadAd();
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
        isMaxLoading = false;
                    AdsConstantClass.trackEvent(tag,"Interstitial : a : onAdLoaded");

                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
        AdsConstantClass.trackEvent(getTag(), "Interstitial : a : onAdDisplayed");

                }

                @Override
                public void onAdHidden(MaxAd ad) {
        setMaxAd(null);
        transferListener.onActivityStarted(); // Notify ad closed
        preloadInterstitialAds(activity);
        AdsConstantClass.trackEvent(tag,"Interstitial : a : onAdHidden");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    AdsConstantClass.trackEvent(getTag(),"Interstitial : a : onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                        isMaxLoading = false;
                        maxInterstitialAd = null;
                    AdsConstantClass.trackEvent(tag,"Interstitial : a : onAdLoadFailed : " + error.getMessage());

                    fallbackToNextSequence(activity);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            setMaxAd(null);
            transferListener.onActivityResumed(); // Notify ad failed
                    preloadInterstitialAds(activity);
            AdsConstantClass.trackEvent(tag,"Interstitial : a : onAdDisplayFailed");

                }
            });

        }
    }

    /**
     * Starts a preload from the next interstitial sequence when the network and the ad data allow it.
     */

    public static void preloadInterstitialAds(Activity activity) {
        AdsConstantClass.trackEvent(tag, "Interstitial : load Preload Interstitial Ads");
        // A preload starts only when the device is online, the ad data and its status exist, the
        // status is not 0, and nextIndexM() returns 0. Otherwise sequence and preloadState keep
        // their values.
        if (AdsConstantClass.isNetworkConnected(activity) && FetchApiData.getAdsData() != null
                && FetchApiData.getAdsData().getAdStatus() != null
                && FetchApiData.getAdsData().getAdStatus().intValue() != 0
                && AllAdsNextParamClass.nextIndexM()==0) {
            sequence = AllAdsNextParamClass.getNextInterstitialAdsParam();
            // Set after the sequence is chosen and before loading, so any load failure starts the
            // fallback chain from state "1".
            preloadState = "1"; // set preload status before start preload
            loadBySequence(activity);
        }
    }

    /**
     * Second fallback after a failure in state 2, then loads again.
     */
    public static void advanceSequence(Activity activity) {
        if (preloadState.equals("2")) {
            // Reset to "0" before loading, so a failure of the second fallback ends the chain
            // instead of calling advanceSequence again.
            preloadState = "0";
            sequence = SetAdsFailData.getSecondInterstitialFailData(activity,sequence);  // replace sequence with fallback
            loadBySequence(activity); // start method for loadBySequence
        }
    }

    public static void loadUnityInterstitial(Activity activity,String unityPlacementId) {
        // Before loading an ad, set up a load listener (to be notified of success or failure):

        if (!AdsConstantClass.isUnityAdsInitialized)
            return;
        // This load is gated on isUnityAdsInitialized. Unity keeps no ad object here, so readiness
        // lives in isUnityReady, and only isUnityLoading blocks a repeat load; a load still runs
        // while an ad is ready. The show listener is rebuilt on each load and captures this
        // activity.
        if (!isUnityLoading) {
            unityShowListener = new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    isUnityReady = false; // Reset readiness
                    transferListener.onActivityResumed();
                    AdsConstantClass.trackEvent(tag,"Interstitial : u : onUnityAdsShowFailure" +" : "+ message);
                    preloadInterstitialAds(activity);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    AdsConstantClass.trackEvent(getTag(),"Interstitial : u : onUnityAdsShowStart");

                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    AdsConstantClass.trackEvent(getTag(),"Interstitial : u : onUnityAdsShowClick");

                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    isUnityReady = false; // Reset readiness
                    transferListener.onActivityStarted();
                    AdsConstantClass.trackEvent(tag,"Interstitial : u : onUnityAdsShowComplete");
                    preloadInterstitialAds(activity);
                }
            };
            IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
        isUnityLoading = false;
                    isUnityReady = true;
                    AdsConstantClass.trackEvent(tag,"Interstitial : u : onUnityAdsAdLoaded");


                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        isUnityLoading = false;
 isUnityReady = false;
        AdsConstantClass.trackEvent(tag,"Interstitial : u : onUnityAdsFailedToLoad : "+message);
        fallbackToNextSequence(activity);
                }
            };


            // Set before UnityAds.load, so a second call made before either load callback fires is
            // ignored.
            isUnityLoading = true;

            UnityAds.load(unityPlacementId, loadListener);
        }
    }

    public static void loadFacebookInterstitial(Activity activity,String placementId) {
        // Load the interstitial:
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
        AdsConstantClass.trackEvent(getTag(),"Interstitial : "+sequence+" : "+ "ad displayed");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
         setFacebookAd(null);
        transferListener.onActivityStarted(); // Notify ad closed
        preloadInterstitialAds(activity);
        AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"ad dismissed");


            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
         setFacebookAd(null);
         isFacebookLoading = false;
        AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : ad failed to load : " + adError.getErrorMessage());
        fallbackToNextSequence(activity);

            }

            @Override
            public void onAdLoaded(Ad ad) {
        isFacebookLoading = false;
        AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
        AdsConstantClass.trackEvent(getTag(),"Interstitial : "+sequence+" : "+ "ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdsConstantClass.trackEvent(getTag(),"Interstitial : "+sequence+" : "+ "ad impression logged!");

            }
        };

        // There is no enabled flag for Facebook. "f" and "fs" share facebookAd, so while either
        // placement's ad is held or loading, the other placement is not loaded.
        if (!isFacebookLoading && facebookAd == null) {
            isFacebookLoading = true;
          facebookAd = new com.facebook.ads.InterstitialAd(activity, placementId);

// Now you can call loadAd
              facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build()
            );
            AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"facebook loding");

        }else {
            AdsConstantClass.trackEvent(tag,"Interstitial : "+sequence+" : "+"already facebook loding");

        }

    }

    /**
     * Shows the preloaded ad of the current sequence if it is ready;
     * otherwise notifies the listener and starts a new preload.
     */

  public static void showPreloadInterstitialAds(Activity activity, AdsOnActivityTranferListner adsOnActivityTranferListner) {
      // While the app process is below STARTED, nothing is shown. The caller is released at once
      // through onActivityResumed and a new preload is tried.
      if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
          adsOnActivityTranferListner.onActivityResumed();
          AdsConstantClass.trackEvent(tag, "Interstitial : showPreloadInterstitialAds: " + "Activity on pause state");
          preloadInterstitialAds(activity);
          return;
      }

      // Saved before any show call because every network's dismiss and failure callbacks report
      // through this static field.
      transferListener = adsOnActivityTranferListner;
      // Each branch shows only the ad of the current sequence, and only when it is ready. A
      // matching sequence with no ready ad falls through to the notify-and-preload at the end. An
      // ad held under a sequence other than the current one is not shown.
      if (sequence.equals("g")) {
            if (getInterstitialAd() != null) {
                getInterstitialAd().show(activity);
                return;

            }
        }
      if (sequence.contains("gs")) {
          if (getAdManagerAd() != null) {
              getAdManagerAd().show(activity);
              return;

          }
      }
        if (sequence.equals("f")) {
          if (facebookAd != null && facebookAd.isAdLoaded()) {
          facebookAd.show();
          return;

      }
        }
      if (sequence.equals("fs")) {
          if (facebookAd != null && facebookAd.isAdLoaded()) {
              facebookAd.show();
              return;

          }
      }
      if (sequence.equals("a")) {
          if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
      maxInterstitialAd.showAd();
      return;

          }
      }
        if (sequence.equals("u")) {
      // unityShowListener is created at load time, so it stays null until the first Unity load
      // starts.
      if (isUnityReady && unityShowListener != null) {
          UnityAds.show(activity,AdsConstantClass.interstitialAdType,new UnityAdsShowOptions(),unityShowListener);
          return;

      }
        }
    transferListener.onActivityResumed();
    AdsConstantClass.trackEvent(tag, "Interstitial : showPreloadInterstitialAds: " + "No Match Sequnce");
    preloadInterstitialAds(activity);
    }
}
