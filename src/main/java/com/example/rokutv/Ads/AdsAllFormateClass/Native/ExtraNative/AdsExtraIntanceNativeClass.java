/*
 * Forwards straight to AdsIntanceNativeClass.showNativeAds, so each card gets its own fresh load
 * and nothing is kept between calls.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.ExtraNative;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass;

/*
 * Native ad of AdsAdminClass.showNativeAds, loaded on demand the same way as
 * AdsIntanceNativeClass.
 */
public class AdsExtraIntanceNativeClass {

    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        AdsIntanceNativeClass.showNativeAds(activity, isRender, cardView);
    }
}
