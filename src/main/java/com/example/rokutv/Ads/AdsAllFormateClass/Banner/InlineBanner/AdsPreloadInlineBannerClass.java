/*
 * Preloads one inline banner at a time from Google Mobile Ads (AdView or AdManagerAdView), Meta
 * Audience Network, Unity Ads or AppLovin MAX, and places it in a LinearLayout when asked. All
 * state is static: the sequence string picks the network, and each network has a view slot and a
 * state. The state moves from adTypeZero to adTypeOne when a load starts, to adTypeTwo on success,
 * and back to adTypeZero on failure or once the view is shown. showPreloadedBanner shows the first
 * ready view and then calls enableFailover, which takes the next sequence, sets failEnable and
 * starts a load through loadNextBanner. A failed load or an uninitialized SDK goes to
 * handleFailure, which swaps the sequence once for a fallback and loads again.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner.InlineBanner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.BannerApiMatcher;
import com.example.rokutv.Ads.AdsOther.AdsConstantClass;
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass;
import com.example.rokutv.Ads.AdsOther.FetchApiData;
import com.example.rokutv.Ads.AdsOther.SetAdsFailData;
import com.example.rokutv.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsPreloadInlineBannerClass {
    public static final String TAG = "AdsPreloadInlineBannerClass";
    /**
     * Network code that loadNextBanner dispatches on, also written into every tracking message;
     * the initial "0" matches no branch, so a load before enableFailover only logs.
     */
    public static String sequence = "0";
    /**
     * "1" means one fallback is still allowed for the current preload cycle; enableFailover sets
     * it and handleFailure clears it before using the fallback.
     */
    public static String failEnable = "0";
    /**
     * Each Object slot holds the loaded view of one network and showPreloadedBanner casts it back
     * to that network's view class, so a loader must store only that class here; each int beside
     * it is that slot's load state.
     */
    public static Object facebookAd = null;
    public static int facebookState = AdsConstantClass.adTypeZero;
    public static Object adMobAd = null;
    public static int adMobState = AdsConstantClass.adTypeZero;
    public static Object adManagerAd = null;
    public static int adManagerState = AdsConstantClass.adTypeZero;
    public static Object unityBanner = null;
    public static int unityState = AdsConstantClass.adTypeZero;
    public static Object appLovinAd = null;
    public static int appLovinState = AdsConstantClass.adTypeZero;

    public static String getTag() {
        return TAG;
    }

    /**
     * Has an effect only while failEnable is "1"; after the single fallback has been used it only
     * logs.
     */
    public static void retry(Activity activity) {
        handleFailure(activity);
    }

    public static String getSequence() {
        return sequence;
    }

    /**
     * Only "gs" is matched with contains, so any sequence containing it goes to Ad Manager with an
     * id AllAdsNextParamClass derives from the whole sequence; the rest must match exactly. An
     * unknown code only logs and never reaches handleFailure, so no fallback follows it.
     */
    public static void loadNextBanner(Activity activity) {
        if (sequence.equals("g")) {
            loadAdMob(activity, AdsConstantClass.adMobBannerUnitId);
        } else if (sequence.contains("gs")) {
            loadAdManager(activity, AllAdsNextParamClass.getAdManagerBannerId(sequence));
        } else if (sequence.equals("f")) {
            loadFacebook(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (sequence.equals("fs")) {
            loadFacebook(activity, AdsConstantClass.facebookBannerSecondPlacement);
        } else if (sequence.equals("u")) {
            loadUnity(activity, AdsConstantClass.bannerAdType);
        } else if (sequence.equals("a")) {
            loadAppLovin(activity, AdsConstantClass.maxBannerUnitId);
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
        }
    }

    /**
     * Like the other loaders, it starts a load only from adTypeZero: while a load is pending or a
     * loaded view waits to be shown, a call does nothing and triggers no fallback. An
     * uninitialized SDK counts as a failed load.
     */
    public static void loadAppLovin(Activity activity, String adId) {
        if (AppLovinSdk.getInstance(activity).isInitialized()) {
            if (appLovinState == AdsConstantClass.adTypeZero) {
                appLovinState = AdsConstantClass.adTypeOne;
                MaxAdView maxAdView = new MaxAdView(adId, activity);
                // Set before stopAutoRefresh so that the stop takes effect at once, and the view
                // keeps only the ad fetched by loadAd below.
                maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                maxAdView.stopAutoRefresh();
                // Full width of the parent it is later added to.
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The 50 dp banner height in raw pixels, because LayoutParams are not density-scaled.
                int height = AdsConstantClass.dpToPx(activity, 50);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                maxAdView.setLayoutParams(layoutParams);
                // The local color resource is used when the API gives no color, the matcher
                // returns true for "0", or the API string is not a format Color.parseColor accepts
                // (it throws on those).
                if (FetchApiData.getInstance().getAdBackgroundColor() == null || BannerApiMatcher.matches("0") || !BannerApiMatcher.isColor()) {
                    maxAdView.setBackgroundColor(activity.getResources().getColor(R.color.ad_background));
                } else {
                    maxAdView.setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getAdBackgroundColor()));
                }
                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdLoaded");
                        // The state is set to adTypeTwo and the view stored together;
                        // showPreloadedBanner needs both before it shows this slot.
                        appLovinState = AdsConstantClass.adTypeTwo;
                        appLovinAd = maxAdView;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdDisplayed");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdHidden");
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdClicked");
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onError : " + error.getMessage());
                        // State and slot are reset before handleFailure, so a fallback that picks
                        // AppLovin again finds adTypeZero and can start a new view.
                        appLovinState = AdsConstantClass.adTypeZero;
                        maxAdView.destroy();
                        appLovinAd = null;
                        handleFailure(activity);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdDisplayFailed");
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdExpanded");
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdCollapsed");
                    }
                });
                // Completes asynchronously; until a callback fires the state stays adTypeOne and
                // other calls for this network are ignored.
                maxAdView.loadAd();
            }
        } else {
            // Same outcome as a failed load: the slot is cleared and the one fallback, if still
            // allowed, is tried.
            AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : Not Initialized");
            appLovinState = AdsConstantClass.adTypeZero;
            appLovinAd = null;
            handleFailure(activity);
        }
    }

    /**
     * The placement comes from loadNextBanner: the first one for "f", the second for "fs".
     */
    public static void loadFacebook(Activity activity, String adId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookState == AdsConstantClass.adTypeZero) {
                facebookState = AdsConstantClass.adTypeOne;
                // Fixed 50 dp height, unlike the Google banners, whose size AdsConstantClass
                // computes.
                AdView adView = new AdView(activity, adId, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onError : " + adError.getErrorMessage());
                        // The failed view is destroyed and the state reset before handleFailure,
                        // so a fallback to Audience Network can start over.
                        adView.destroy();
                        facebookAd = null;
                        facebookState = AdsConstantClass.adTypeZero;
                        handleFailure(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdLoaded");
                        facebookAd = adView;
                        facebookState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onLoggingImpression");
                    }
                };
                // Audience Network takes the listener through the load config, so callbacks are
                // bound only from this load.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            }
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : Not Initialized");
            facebookAd = null;
            facebookState = AdsConstantClass.adTypeZero;
            handleFailure(activity);
        }
    }

    /**
     * Gated on AdsConstantClass.isGoogleAdsInitialized. When that
     * flag is false, the attempt counts as a failure.
     */
    public static void loadAdMob(Activity activity, String adId) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adMobState == AdsConstantClass.adTypeZero) {
                adMobState = AdsConstantClass.adTypeOne;
                // A new view each load; a view shown earlier stays in its layout and is not
                // reused.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdSize(AdsConstantClass.getInlineBannerSize(activity, null));
                adView.setAdUnitId(adId);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The log always says "g", even when sequence has changed since the load
                        // began.
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdLoaded: Google Banner");
                        adMobAd = adView;
                        adMobState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdFailedToLoad : " + adError.getCause());
                        adMobState = AdsConstantClass.adTypeZero;
                        // The listener is detached before destroy so this listener gets no later
                        // callbacks from the dead view.
                        adView.setAdListener(null);
                        adView.destroy();
                        adMobAd = null;
                        handleFailure(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdOpened : ");
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClicked : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClosed : ");
                    }
                });
                adView.loadAd(adRequest);
            }
        } else {
            // Unlike the other loaders, this branch writes no tracking event before falling back.
            adMobAd = null;
            adMobState = AdsConstantClass.adTypeZero;
            handleFailure(activity);
        }
    }

    /**
     * Same flow as loadAdMob but with Ad Manager classes; the unit id is whatever loadNextBanner
     * derived from the "gs" sequence.
     */
    public static void loadAdManager(Activity activity, String adId) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerState == AdsConstantClass.adTypeZero) {
                adManagerState = AdsConstantClass.adTypeOne;
                // Separate slot and state from loadAdMob, so both Google banners can be preloaded
                // at once.
                AdManagerAdView adView = new AdManagerAdView(activity);
                adView.setAdSize(AdsConstantClass.getInlineBannerSize(activity, null));
                adView.setAdUnitId(adId);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdLoaded: Google Banner");
                        adManagerAd = adView;
                        adManagerState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdFailedToLoad : " + adError.getCause());
                        // Reset before handleFailure so the fallback can load Ad Manager again if
                        // it picks it.
                        adManagerState = AdsConstantClass.adTypeZero;
                        adView.setAdListener(null);
                        adView.destroy();
                        adManagerAd = null;
                        handleFailure(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdOpened : ");
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdClicked : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdClosed : ");
                    }
                });
                adView.loadAd(adRequest);
            }
        } else {
            adManagerAd = null;
            adManagerState = AdsConstantClass.adTypeZero;
            handleFailure(activity);
        }
    }

    public static void loadUnity(Activity activity, String adId) {
        if (UnityAds.isInitialized()) {
            if (unityState == AdsConstantClass.adTypeZero) {
                unityState = AdsConstantClass.adTypeOne;
                // Fixed 320 x 50 size; adId is the placement passed in,
                // AdsConstantClass.bannerAdType from loadNextBanner.
                BannerView bottomBanner = new BannerView(activity, adId, new UnityBannerSize(320, 50));
                bottomBanner.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onAdLoaded");
                        unityState = AdsConstantClass.adTypeTwo;
                        // The callback's bannerView is stored, not the local bottomBanner;
                        // showPreloadedBanner casts it to BannerView.
                        unityBanner = bannerView;
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onBannerClick");
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onError : " + bannerErrorInfo.errorMessage);
                        // State reset and view destroyed before handleFailure so a Unity fallback
                        // can start fresh.
                        unityState = AdsConstantClass.adTypeZero;
                        bannerView.destroy();
                        unityBanner = null;
                        handleFailure(activity);
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : onBannerLeftApplication");
                    }

                    @Override
                    public void onBannerShown(BannerView bannerView) {

                    }
                });
                bottomBanner.load();
            }
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : " + sequence + " : Not Initialized");
            unityState = AdsConstantClass.adTypeZero;
            unityBanner = null;
            handleFailure(activity);
        }
    }

    // Switches once to the fallback network of the current sequence and loads it.
    public static void handleFailure(Activity activity) {
        AdsConstantClass.trackEvent(TAG, "Banner : " + "IS_FAIL_ENABLE : " + failEnable);
        // failEnable is cleared before loadNextBanner, so a fallback that also fails, even at once
        // because its SDK is not initialized, only logs here and the chain ends. Example: sequence
        // "f" fails with failEnable "1": failEnable becomes "0", sequence becomes the value
        // SetAdsFailData gives for "f", and that network loads; if it fails, the log shows
        // IS_FAIL_ENABLE : 0 and nothing more loads.
        if (failEnable.equals("1")) {
            failEnable = "0";
            sequence = SetAdsFailData.getBannerFailData(activity, sequence);
            loadNextBanner(activity);
        }
    }

    public static void enableFailover(Activity activity) {
        // Checks run left to right and stop at the first false one, so getInstance is checked
        // before use and the flag is null-checked before the != 0 comparison unboxes it. If any
        // check fails nothing loads and failEnable keeps its value.
        if (AdsConstantClass.isNetworkConnected(activity) && FetchApiData.getInstance() != null && FetchApiData.getInstance().getBannerPreloadFlag() != null && FetchApiData.getInstance().getBannerPreloadFlag() != 0 && AllAdsNextParamClass.nextIndexI() == 0) {
            // The next code replaces any sequence left from an earlier fallback, and failEnable
            // allows one new fallback for it.
            sequence = AllAdsNextParamClass.getNextBannerAdsParam();
            failEnable = "1";
            loadNextBanner(activity);
        }
    }

    /**
     * Shows at most one view per call, choosing in the fixed order Google AdView, AdManagerAdView,
     * Audience Network, Unity, AppLovin, whatever the current sequence is. A preload is started
     * afterwards in every case.
     */
    public static void showPreloadedBanner(Activity activity, LinearLayout adLayout) {

        if (adLayout != null) {
            // An earlier show with nothing ready may have hidden the layout, so it is shown again
            // here; the last branch hides it when nothing is ready.
            adLayout.setVisibility(View.VISIBLE);
            // A slot is shown only when its state is adTypeTwo; a non-null slot in adTypeZero
            // holds a view that was already shown.
            if ((adMobAd != null && adMobState == AdsConstantClass.adTypeTwo)) {
                try {
                    // Clears the banner from the previous call so only one ad sits in the layout.
                    adLayout.removeAllViews();
                    // An Android view with a parent cannot be added elsewhere, so it is detached
                    // first; that old parent is also hidden.
                    if (((com.google.android.gms.ads.AdView) adMobAd).getParent() != null) {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobAd).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobAd).getParent()).removeView(((com.google.android.gms.ads.AdView) adMobAd));
                    }
                    adLayout.addView(((com.google.android.gms.ads.AdView) adMobAd));
                } catch (Exception exception) {
                    // Any failure is rethrown unchecked to the caller instead of trying the next
                    // network, and the state reset below is skipped.
                    throw new RuntimeException(exception);
                }
                // The slot keeps the shown view but the state returns to adTypeZero, so a later
                // call won't show it again and a new AdMob load can start; the slot is overwritten
                // on the next successful load.
                adMobState = AdsConstantClass.adTypeZero;
            } else if ((adManagerAd != null && adManagerState == AdsConstantClass.adTypeTwo)) {
                try {
                    adLayout.removeAllViews();
                    if (((AdManagerAdView) adManagerAd).getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) adManagerAd).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerAd).getParent()).removeView(((AdManagerAdView) adManagerAd));
                    }
                    adLayout.addView(((AdManagerAdView) adManagerAd));
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
                // Same rule for Ad Manager: shown once, then free for a new load.
                adManagerState = AdsConstantClass.adTypeZero;
            } else if (facebookAd != null && facebookState == AdsConstantClass.adTypeTwo) {
                try {
                    adLayout.removeAllViews();
                    if (((com.facebook.ads.AdView) facebookAd).getParent() != null) {
                        ((ViewGroup) ((com.facebook.ads.AdView) facebookAd).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.facebook.ads.AdView) facebookAd).getParent()).removeView(((com.facebook.ads.AdView) facebookAd));
                    }
                    // The view is removed from any earlier parent first, like the Google branches.
                    adLayout.addView(((com.facebook.ads.AdView) facebookAd));
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
                // Audience Network can now load again.
                facebookState = AdsConstantClass.adTypeZero;
            } else if (unityBanner != null && unityState == AdsConstantClass.adTypeTwo) {
                try {
                    adLayout.removeAllViews();
                    if (((BannerView) unityBanner).getParent() != null) {
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).removeView(((BannerView) unityBanner));
                    }
                    adLayout.addView(((BannerView) unityBanner));
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
                // Unity can now load again.
                unityState = AdsConstantClass.adTypeZero;
            } else if (appLovinAd != null && appLovinState == AdsConstantClass.adTypeTwo) {
                try {
                    adLayout.removeAllViews();
                    if (((MaxAdView) appLovinAd).getParent() != null) {
                        ((ViewGroup) ((MaxAdView) appLovinAd).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) appLovinAd).getParent()).removeView(((MaxAdView) appLovinAd));
                    }
                    adLayout.addView(((MaxAdView) appLovinAd));
                } catch (Exception exception) {
                    throw new RuntimeException(exception);
                }
                // AppLovin can now load again; its auto refresh was stopped, so the shown view
                // keeps the ad it loaded.
                appLovinState = AdsConstantClass.adTypeZero;
            } else {
                // No slot is in adTypeTwo, which also holds while every load is still pending.
                AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : No Ad Loaded Found");
                adLayout.setVisibility(View.GONE);
            }
        } else {
            // With no layout nothing is shown or hidden, but the preload below still runs.
            AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : adLayout Null Found");
            if (adLayout != null) adLayout.setVisibility(View.GONE);

        }
        // Preload the next banner for the following call.
        enableFailover(activity);
    }


}
