/*
 * Works out whether the back interstitial is enabled and passes that to
 * AdsInstanceInterstitialClass.loadAndShow, which does all loading and answers the listener
 * exactly once.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.OnBackInterstitial;

import android.app.Activity;

import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial.AdsInstanceInterstitialClass;
import com.example.rokutv.Ads.AdsInterface.AdsOnActivityTranferListner;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;

/*
 * Back interstitial loaded on demand (the pair of AdsBackPreloadInterstitialClass). Enabled by the
 * network and the same back-interstitial flag as the preload; loading, fallbacks and the listener
 * contract are those of AdsInstanceInterstitialClass.loadAndShow.
 */
public class AdsBackInstanceInterstitialClass {

    /**
     * Passed to loadAndShow as the tag of its trackEvent messages.
     */
    public static final String logTag = "AdsBackInstanceInterstitialClass";

    /**
     * A null flag counts as off, because the null check runs before the unboxing comparison. There
     * is no rotation index in this gate, so every call made with the network up and the flag
     * non-zero asks for an ad.
     */
    public static void showInterstitialAds(Activity activity, AdsOnActivityTranferListner listener) {
        AdsInstanceInterstitialClass.loadAndShow(activity, listener, AdsConstantClass.isNetworkConnected(activity)
                && FetchApiData.getApiData().getBackInterstitialFlag() != null && FetchApiData.getApiData().getBackInterstitialFlag() != 0, logTag);
    }
}
