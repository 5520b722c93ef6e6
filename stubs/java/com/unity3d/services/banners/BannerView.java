// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): a banner view; a filled load shows an empty View of the banner size.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    private final UnityBannerSize size;
    private IListener listener;

    /**
     * The placement id is ignored in this stub.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.fill) {
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(new View(getContext()), new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
                if (listener != null) listener.onBannerLoaded(this);
            } else if (listener != null) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    /**
     * This only drops the listener; the real destroy also releases the loaded banner.
     */
    public void destroy() {
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView view);

        /**
         * The stub never calls onBannerShown, onBannerClick or onBannerLeftApplication.
         */
        void onBannerShown(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerLeftApplication(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo);
    }
}
