// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an interstitial; show() reports displayed then dismissed at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * The context and placement id are ignored; the real SDK requests ads for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AudienceNetworkAds.fill;
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError("No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing is drawn on screen, unlike the real SDK, which opens a full-screen ad.
     */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = false;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }

    public static class InterstitialAdLoadConfigBuilder extends InterstitialLoadAdConfig {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
