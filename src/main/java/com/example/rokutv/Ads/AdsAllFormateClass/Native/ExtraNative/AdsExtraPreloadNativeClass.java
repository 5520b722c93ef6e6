/*
 * Wraps one static PreloadSlot, separate from the fragment slot, so only this placement can use
 * the ad that was preloaded for it. The ad stays held for the whole process.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.ExtraNative;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass;

/*
 * Preloaded native ad of AdsAdminClass.showNativeAds, with its own slot. The splash preloads one
 * ad (AdsAdminClass.loadSplashAds); showNativeAds puts it in the card, hides the card when none is
 * ready, and preloads the next.
 */
public class AdsExtraPreloadNativeClass {

    public static final AdsIntanceNativeClass.PreloadSlot slot = new AdsIntanceNativeClass.PreloadSlot();

    public static void preloadNativeAds(Activity activity) {
        slot.preload(activity);
    }

    /**
     * isRender is ignored, and the slot alone decides what each card shows.
     */
    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        slot.show(activity, cardView);
    }
}
