// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): loads native ads; a filled load gives a blank ad with plain texts.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded, AdListener listener) {
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /** Also takes an AdManagerAdRequest (a subclass). */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!MobileAds.fill) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else if (onLoaded != null) {
                // Gives fixed placeholder texts and no icon, where the SDK returns the served ad's
                // assets.
                onLoaded.onNativeAdLoaded(new NativeAd() {
                    public String getHeadline() { return "Headline"; }
                    public String getBody() { return "Body"; }
                    public String getCallToAction() { return "Open"; }
                    public Image getIcon() { return null; }
                });
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener;

        /**
         * The context and ad unit id are ignored; the SDK loads ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onLoaded, listener);
        }
    }
}
