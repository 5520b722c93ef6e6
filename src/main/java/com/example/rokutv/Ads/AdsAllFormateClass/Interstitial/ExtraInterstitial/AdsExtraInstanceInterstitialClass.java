/*
 * Works out whether the extra interstitial is enabled and passes that, with
 * adsExtraInterstitialClassName as the log tag, to AdsInstanceInterstitialClass.loadAndShow, which
 * does all loading, showing and listener calls.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ExtraInterstitial;

import android.app.Activity;

import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial.AdsInstanceInterstitialClass;
import com.example.rokutv.Ads.AdsInterface.AdsOnActivityTranferListner;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;

/*
 * Extra interstitial loaded on demand (the pair of AdsExtraPreloadInterstitialClass). Same gate as
 * the preload (network, extra-interstitial status non-zero, N rotation at 0); loading, fallbacks
 * and the listener contract are those of AdsInstanceInterstitialClass.loadAndShow.
 */
public class AdsExtraInstanceInterstitialClass {

    /**
     * The && conditions stop at the first false one, so nextIndexN runs only when the network is
     * up and the status is non-null and non-zero. A false result makes loadAndShow call
     * onActivityResumed at once.
     */
    public static void showInterstitialAds(Activity activity, AdsOnActivityTranferListner listener) {
        AdsInstanceInterstitialClass.loadAndShow(activity, listener, AdsConstantClass.isNetworkConnected(activity)
                && FetchApiData.getApiData().getExtraInterstitialStatus() != null && FetchApiData.getApiData().getExtraInterstitialStatus() != 0
                && AllAdsNextParamClass.nextIndexN() == 0, AdsConstantClass.adsExtraInterstitialClassName);
    }
}
