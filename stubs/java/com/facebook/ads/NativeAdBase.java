// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a native ad; a filled load gives plain texts.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    private boolean loaded;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AudienceNetworkAds.fill;
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError("No fill"));
        });
    }

    /**
     * Gives fixed placeholder text once loaded, where the real SDK returns the served ad's
     * content.
     */
    public String getAdvertiserName() {
        return loaded ? "Headline" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Body" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    /**
     * Empty here; the real SDK stops tracking the registered views.
     */
    public void unregisterView() {
    }

    public static class NativeLoadAdConfig {
        NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder extends NativeLoadAdConfig {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
