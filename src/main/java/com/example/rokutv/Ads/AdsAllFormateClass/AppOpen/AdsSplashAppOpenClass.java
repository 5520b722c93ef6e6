/*
 * Runs the splash-screen app-open ad. It picks an ad index from the fetched ad settings, resolves
 * that index to an ad unit id, loads the ad and shows it as soon as it loads. Once the ad is
 * dismissed, fails, or is skipped, control goes back to SplashActivity.checkPermissionsAndPremium.
 * If Google Mobile Ads is not initialized yet, a timer waits for it before loading. The static
 * adIndex and pendingLoad fields are shared across calls and allow one fallback load after a
 * failed first load. The activity passed in must be a SplashActivity, because every path casts it.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import android.app.Activity;
import android.os.CountDownTimer;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdsSplashAppOpenClass {

    public static final String TAG = "AdsSplashAppOpenClass";
    /**
     * Holds the index currently being tried; the value "0" means there is no ad to try.
     */
    public static String adIndex = "0";
    /**
     * Set to "1" when a first load starts, which allows one fallback load; it is cleared to "0"
     * when that fallback is used.
     */
    public static String pendingLoad = "0";

    /**
     * Lets the anonymous timer below set pendingLoad, and returns the new value.
     */
    public static String setPendingLoad(String value) {
        pendingLoad = value;
        return pendingLoad;
    }


    public static void showAppOpenAd(Activity activity) {

        // The ad is skipped if the settings response or its app_open value is missing, or if that
        // value is "0".
        if (FetchApiData.getAdsResponce() != null && FetchApiData.getAdsResponce().getApp_open() != null && !FetchApiData.getAdsResponce().getApp_open().equals("0")) {

            adIndex = AllAdsNextParamClass.getNextAppOpenAdsParam();
            AdsConstantClass.trackEvent(TAG, "App Open: " + adIndex);

            if (!adIndex.equals("0")) {
                String appOpenIdParam = AllAdsNextParamClass.getAppOpenAdUnitId(adIndex);

                // A null or "0" unit id for this index also skips the ad and goes straight on with
                // the splash flow.
                if (appOpenIdParam == null || appOpenIdParam.equals("0")) {
                    ((SplashActivity) activity).checkPermissionsAndPremium();
                } else {
                    // The app-open load only starts once Google Mobile Ads is initialized.
                    if (AdsConstantClass.isGoogleAdsInitialized) {
                        pendingLoad = "1";
                        loadAd(activity, appOpenIdParam);

                    } else {
                        // Wait up to 10 seconds for the ads to become ready before loading
                        CountDownTimer waitForGoogleAds = new CountDownTimer(10000, 500) {
                            @Override
                            public void onTick(long l) {
                                if (AdsConstantClass.isGoogleAdsInitialized) {
                                    // Cancelling first stops onFinish from also running, so the
                                    // splash flow does not go on twice.
                                    cancel();
                                    setPendingLoad("1");
                                    loadAd(activity, appOpenIdParam);

                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only if initialization never finished during the 10
                                // seconds, so the ad is skipped.
                                AdsConstantClass.trackEvent(TAG, "App Open: " + adIndex + " : " + appOpenIdParam + " : Finish Timer");
                                ((SplashActivity) activity).checkPermissionsAndPremium();
                            }
                        };
                        waitForGoogleAds.start();

                    }
                }
            } else {
                ((SplashActivity) activity).checkPermissionsAndPremium();
            }
        } else {
            // With a null activity nothing goes on from here.
            if (activity != null) {
                AdsConstantClass.trackEvent(TAG, "FetchApiData.getAdsResponce().getApp_open()  null Found");

                ((SplashActivity) activity).checkPermissionsAndPremium();
            }

        }
    }

    /**
     * Does not set pendingLoad, so a failure retries only if pendingLoad is already "1".
     */
    public static void requestAd(Activity activity, final String adUnitId) {
        loadAd(activity, adUnitId);
    }

    public static String getTag() {
        return TAG;
    }

    public static String getAdIndex() {
        return adIndex;
    }

    public static void onLoadFailure(Activity activity) {
        loadNextAdOrFinish(activity);
    }

    public static void loadAd(final Activity activity, final String adUnitId) {

        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AdsConstantClass.trackEvent(getTag(), "App Open: " + getAdIndex() + " : onAdLoaded");
                // The callback is attached before show so that a dismissal or a show failure still
                // goes on with the splash flow.
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        ((SplashActivity) activity).checkPermissionsAndPremium();

                        AppOpenLogDouble.appendAndLog(new StringBuilder("App Open: "), getAdIndex(), " : onAdDismissedFullScreenContent", getTag());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        ((SplashActivity) activity).checkPermissionsAndPremium();

                        AppOpenLogDouble.appendAndLog(new StringBuilder("App Open: "), getAdIndex(), " : onAdFailedToShowFullScreenContent", getTag());


                    }

                    // Nothing happens on show; the splash flow waits until the ad is dismissed.
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });

                // The ad is shown at once from the load callback rather than kept for later.
                appOpenAd.show(activity);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdsConstantClass.trackEvent(getTag(), "App Open: " + getAdIndex() + " : onAdFailedToLoad : " + loadAdError.getCause());
                onLoadFailure(activity);
            }
        };

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(activity, adUnitId, request, appOpenAdLoadCallback);
    }

    /**
     * For example, the first load fails while pendingLoad is "1": the flag becomes "0" and the
     * fallback unit loads. If that load also fails, the flag is now "0", so the splash flow goes
     * on.
     */
    public static void loadNextAdOrFinish(Activity activity) {
        if (pendingLoad.equals("1")) {
            pendingLoad = "0";
            adIndex = SetAdsFailData.getAppOpenFailData(activity, adIndex);

            String appOpenIdParam = AllAdsNextParamClass.getAppOpenAdUnitId(adIndex);

            // A fallback id of "0" means no other unit is available.
            if (appOpenIdParam.equals("0")) {
                ((SplashActivity) activity).checkPermissionsAndPremium();
            } else {
                loadAd(activity, appOpenIdParam);
            }
        } else {
            ((SplashActivity) activity).checkPermissionsAndPremium();
        }
    }


}
