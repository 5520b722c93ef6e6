/*
 * Forwards straight to AdsIntanceNativeClass.showNativeAds, so every card gets its own fresh load
 * and no ad is kept between calls.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.FragmentNative;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass;

/*
 * Native ad of the fragment / exit sheet cards, loaded on demand the same way as
 * AdsIntanceNativeClass.
 */
public class AdsInstanceNativeFragmentClass {

    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        AdsIntanceNativeClass.showNativeAds(activity, isRender, cardView);
    }
}
