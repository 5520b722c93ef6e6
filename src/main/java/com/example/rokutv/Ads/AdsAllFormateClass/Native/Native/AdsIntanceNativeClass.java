/*
 * Every path leads into load, which picks an SDK from the sequence string and reports through a
 * NativeResult callback either the loaded ad object or null. showNativeAds starts one independent
 * load per card, and showInCard turns whatever object arrives into an inflated view inside that
 * card. PreloadSlot holds one result between a preload and a later show, and
 * AdsInstanceNativeListClass fills its own list through loadNative. After showInCard a card is
 * always either filled and VISIBLE or empty and GONE.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Native.Native;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.example.rokutv.databinding.AdUnifiedSmallBinding;
import com.example.rokutv.databinding.FacebookNativeAdBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;

/*
 * Native ad loaded on demand for each card, and the native loader and renderer shared by all the
 * native classes. The network comes from the next native sequence: g (AdMob), gs/gsN (Ad Manager,
 * getAdManagerNativeId), f / fs (Facebook). A failed load, or a network without native ads here,
 * gets one fallback through SetAdsFailData.getNativeFailData; with no ad the card is hidden (GONE).
 * isRender is passed through by every caller (always false) and does not change the card.
 */
public class AdsIntanceNativeClass {

    /**
     * Log tag used in the trackEvent message of every failed native load.
     */
    public static final String TAG = "AdsIntanceNativeClass";

    /**
     * Gets the loaded ad (a gms NativeAd or a Facebook NativeAd), or null when none loaded.
     */
    public interface NativeResult {
        /**
         * showInCard tells the two types apart with instanceof, and any object that is not a gms
         * NativeAd is cast to a Facebook NativeAd.
         */
        void onResult(Object nativeAd);
    }

    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        // A null array returns at once, and an empty one simply loops zero times.
        if (cardView == null) {
            return;
        }
        for (CardView card : cardView) {
            // Each card starts its own load, and the lambda captures that card, so two cards send
            // two requests that may end on different networks.
            loadNative(activity, nativeAd -> showInCard(activity, nativeAd, card));
        }
    }

    public static void loadNative(Activity activity, NativeResult result) {
        // Without a network the result is null at once, so the card hides without any request.
        if (!AdsConstantClass.isNetworkConnected(activity)) {
            result.onResult(null);
            return;
        }
        load(activity, AllAdsNextParamClass.getNextNativeAdsParam(), true, result);
    }

    static void load(Activity activity, String sequence, boolean fallbackLeft, NativeResult result) {
        // Only the first attempt has a fallback, because the retry passes false. For example, "f"
        // fails, then getNativeFailData(activity, "f") is tried; if that also fails, the result is
        // null.
        Runnable failed = () -> {
            AdsConstantClass.trackEvent(TAG, "Native : " + sequence + " : failed");
            if (fallbackLeft) {
                load(activity, SetAdsFailData.getNativeFailData(activity, sequence), false, result);
            } else {
                result.onResult(null);
            }
        };
        // "0" ends with null right away and skips the fallback, while an unknown sequence goes
        // through failed and gets one retry.
        if (sequence.equals("0")) {
            result.onResult(null);
        } else if ((sequence.equals("g") || sequence.contains("gs")) && AdsConstantClass.isGoogleAdsInitialized) {
            // forNativeAd passes the gms ad straight to the result. "g" uses the AdMob unit, and
            // every gs form looks up its own Ad Manager id.
            AdLoader adLoader = new AdLoader.Builder(activity, sequence.equals("g") ? AdsConstantClass.adMobNativeUnitId : AllAdsNextParamClass.getAdManagerNativeId(sequence))
                    .forNativeAd(result::onResult)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            failed.run();
                        }
                    }).build();
            // The request type matches the unit: AdRequest for AdMob and AdManagerAdRequest for Ad
            // Manager.
            if (sequence.equals("g")) {
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        } else if (sequence.equals("f") || sequence.equals("fs")) {
            com.facebook.ads.NativeAd facebookAd = new com.facebook.ads.NativeAd(activity,
                    sequence.equals("f") ? AdsConstantClass.facebookNativePlacement : AdsConstantClass.facebookNativeSecondPlacement);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    failed.run();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Passes the Facebook NativeAd object that was built here, not the Ad
                    // parameter, and showInCard later casts that same object.
                    result.onResult(facebookAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            failed.run();
        }
    }

    /**
     * Renders the ad into the card and shows it, or hides the card when there is no ad.
     */
    public static void showInCard(Activity activity, Object nativeAd, CardView card) {
        if (card == null) {
            return;
        }
        // Old views are removed first, so a reused card (for example a list row) never keeps an
        // earlier ad next to the new one.
        card.removeAllViews();
        // A finishing or destroyed activity is treated like no ad, so nothing is inflated for a
        // closing screen.
        if (nativeAd == null || activity.isFinishing() || activity.isDestroyed()) {
            card.setVisibility(View.GONE);
            return;
        }
        if (nativeAd instanceof NativeAd) {
            NativeAd ad = (NativeAd) nativeAd;
            // Inflated without attaching to the card; it is added only after all assets are set.
            AdUnifiedSmallBinding binding = AdUnifiedSmallBinding.inflate(activity.getLayoutInflater(), card, false);
            NativeAdView adView = binding.getRoot();
            binding.headlineView.setText(ad.getHeadline());
            binding.bodyView.setText(ad.getBody());
            binding.callToActionButton.setText(ad.getCallToAction());
            // The icon is optional, and a missing one hides its view instead of leaving an empty
            // image.
            if (ad.getIcon() != null) {
                binding.iconView.setImageDrawable(ad.getIcon().getDrawable());
            } else {
                binding.iconView.setVisibility(View.GONE);
            }
            // These four asset views are always hidden and never registered with the NativeAdView.
            for (View unused : new View[]{binding.advertiserView, binding.priceView, binding.storeView, binding.ratingBar}) {
                unused.setVisibility(View.GONE);
            }
            // Asset views are registered before setNativeAd, the order the SDK uses to tie clicks
            // and impressions to them.
            adView.setHeadlineView(binding.headlineView);
            adView.setBodyView(binding.bodyView);
            adView.setCallToActionView(binding.callToActionButton);
            adView.setIconView(binding.iconView);
            adView.setNativeAd(ad);
            card.addView(adView);
        } else {
            com.facebook.ads.NativeAd ad = (com.facebook.ads.NativeAd) nativeAd;
            // The same Facebook ad can come here again, for example a repeated list ad, so it is
            // detached from any earlier view before being registered to the new one.
            ad.unregisterView();
            FacebookNativeAdBinding binding = FacebookNativeAdBinding.inflate(activity.getLayoutInflater(), card, false);
            binding.itemAdTextViewTitle.setText(ad.getAdvertiserName());
            binding.itemAdTextViewSubtitle.setText(ad.getAdBodyText());
            binding.itemAdButtonCall.setText(ad.getAdCallToAction());
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            binding.itemAdButtonCall.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // Only the title and the call-to-action button are registered as clickable.
            ad.registerViewForInteraction(binding.getRoot(), binding.mediaview, binding.itemAdMediaView,
                    Arrays.asList(binding.itemAdTextViewTitle, binding.itemAdButtonCall));
            card.addView(binding.getRoot());
        }
        card.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps one preloaded ad for a Preload class: show() puts it in the first card (the other
     * cards hide, as do all when none is ready) and starts the next preload.
     */
    public static class PreloadSlot {
        /**
         * The one preloaded ad, or null when none is ready or it has been handed to a card.
         */
        public Object nativeAd;
        /**
         * True while a preload request is in flight.
         */
        public boolean isLoading = false;

        public void preload(Activity activity) {
            // Repeated calls make at most one request, and a held ad is kept until show takes it.
            if (isLoading || nativeAd != null) {
                return;
            }
            isLoading = true;
            // A null result is stored too, and clearing isLoading lets the next preload try again.
            loadNative(activity, ad -> {
                isLoading = false;
                nativeAd = ad;
            });
        }

        public void show(Activity activity, CardView... cardView) {
            if (cardView != null) {
                // The ad goes to the first card only, because the slot is cleared after each card.
                // With two cards and an ad ready, the first shows it and the second is hidden.
                for (CardView card : cardView) {
                    showInCard(activity, nativeAd, card);
                    nativeAd = null;
                }
            }
            // If a load is still in flight this does nothing, and that ad, when it arrives, waits
            // in the slot for the next show.
            preload(activity);
        }
    }
}
