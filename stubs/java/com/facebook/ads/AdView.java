// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a banner view; a filled load shows an empty View of the ad size.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdSize size;

    /**
     * The placement id is ignored; the Audience Network SDK sends it with each ad request.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = config.listener;
            if (AudienceNetworkAds.fill) {
                removeAllViews();
                addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(size.height * getResources().getDisplayMetrics().density)));
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    /**
     * Does nothing here, while the Audience Network SDK releases the ad's resources.
     */
    public void destroy() {
    }

    public static class AdViewLoadConfig {
        AdListener listener;
    }

    public static class AdViewLoadConfigBuilder extends AdViewLoadConfig {
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
