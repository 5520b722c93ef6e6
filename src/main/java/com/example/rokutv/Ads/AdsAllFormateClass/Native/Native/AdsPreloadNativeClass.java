/*
 * Static front over one shared preload slot; both methods hand straight to the same PreloadSlot,
 * so what one call preloads is what a later call shows.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.Native;

import android.app.Activity;

import androidx.cardview.widget.CardView;

/*
 * Preloaded native ad of the screen cards (AdsAdminClass.showNativeCardAds). The splash preloads
 * one ad (AdsAdminClass.loadSplashAds); showNativeAds puts it in the card, hides the card when
 * none is ready, and preloads the next.
 */
public class AdsPreloadNativeClass {

    /**
     * One slot for every caller and every card.
     */
    public static final AdsIntanceNativeClass.PreloadSlot slot = new AdsIntanceNativeClass.PreloadSlot();

    public static void preloadNativeAds(Activity activity) {
        slot.preload(activity);
    }

    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        // The varargs cards reach the slot as a single array.
        slot.show(activity, cardView);
    }
}
