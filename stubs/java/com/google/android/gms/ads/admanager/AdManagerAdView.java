// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an Ad Manager banner view (loadAd takes an AdRequest or an AdManagerAdRequest).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
        // Keeps only the first size; the SDK may serve any of the sizes given.
        setAdSize(sizes[0]);
    }
}
