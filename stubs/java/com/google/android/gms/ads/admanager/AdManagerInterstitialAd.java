// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an Ad Manager interstitial; show() as InterstitialAd.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    /**
     * The context, ad unit id and request are ignored; the SDK uses them to fetch the ad.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) loadCallback.onAdLoaded(new AdManagerInterstitialAd());
            else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
        });
    }
}
