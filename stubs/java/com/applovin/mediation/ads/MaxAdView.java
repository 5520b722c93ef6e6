// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): a banner view; a filled load shows an empty full-width View 50 dp high.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored, as is stopAutoRefresh: this banner only loads when loadAd is called, where a real
     * MAX banner reloads on its own until auto-refresh is stopped.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void stopAutoRefresh() {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.fill) {
                removeAllViews();
                addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(50 * getResources().getDisplayMetrics().density)));
                if (listener != null) listener.onAdLoaded(new MaxAd() {});
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, () -> "No fill");
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
