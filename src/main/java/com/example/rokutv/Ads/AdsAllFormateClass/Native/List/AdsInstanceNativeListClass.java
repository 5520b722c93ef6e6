/*
 * Keeps every loaded list ad in one static list that only grows for the life of the process. The
 * adapter is told to rebind after every load attempt, even a failed one, so rows waiting for an ad
 * can show it or hide their card.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.List;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass;
import com.example.rokutv.Ads.AdsInterface.AdapterNotifyListner;

import java.util.ArrayList;

/*
 * Native ads inside a list (rows made by AdsConstantClass.insertAdPlaceholders). loadNativeAds
 * loads one more ad the way AdsIntanceNativeClass does and tells the adapter to rebind;
 * showNativeAd puts the ad with the given index in the row's card. An index past the loaded ads
 * reuses them in turn when isRepeat is true, otherwise the card is hidden.
 */
public class AdsInstanceNativeListClass {

    /**
     * Holds gms and Facebook ad objects in load order and is shared by every list that uses this
     * class.
     */
    public static final ArrayList<Object> nativeAds = new ArrayList<>();

    public static void loadNativeAds(Activity activity, AdapterNotifyListner listener) {
        AdsIntanceNativeClass.loadNative(activity, nativeAd -> {
            if (nativeAd != null) {
                nativeAds.add(nativeAd);
            }
            if (listener != null) {
                listener.onDataChanged();
            }
        });
    }

    public static void showNativeAd(Activity activity, CardView card, Integer position, boolean isRepeat) {
        Object nativeAd = null;
        // With 3 ads, position 7 and isRepeat true picks 7 % 3 = 1, the second ad. Without
        // isRepeat the ad stays null and showInCard hides the card. A null or negative position,
        // or an empty list, also hides it.
        if (position != null && position >= 0 && !nativeAds.isEmpty()) {
            if (position < nativeAds.size()) {
                nativeAd = nativeAds.get(position);
            } else if (isRepeat) {
                nativeAd = nativeAds.get(position % nativeAds.size());
            }
        }
        AdsIntanceNativeClass.showInCard(activity, nativeAd, card);
    }
}
