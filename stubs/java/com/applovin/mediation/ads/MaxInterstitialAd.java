// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): an interstitial; showAd() reports displayed then hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = AppLovinSdk.fill;
            if (listener == null) return;
            if (ready) listener.onAdLoaded(new MaxAd() {});
            else listener.onAdLoadFailed(adUnitId, () -> "No fill");
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Does not check isReady and puts nothing on screen; displayed and hidden are reported
     * together, where a real interstitial stays up until the user closes it.
     */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = false;
            MaxAd ad = new MaxAd() {};
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
