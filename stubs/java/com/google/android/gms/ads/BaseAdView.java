// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a banner view; a filled load shows an empty View of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdSize size = AdSize.BANNER;
    private AdListener listener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    /**
     * Ignored here; the SDK loads ads for the unit that is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) {
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(new View(getContext()), new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
                if (listener != null) listener.onAdLoaded();
            } else if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            }
        });
    }

    /**
     * Only drops the listener; the SDK also tears down the ad view.
     */
    public void destroy() {
        listener = null;
    }
}
