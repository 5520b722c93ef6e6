/*
 * Loads a banner from one of several ad networks into a caller-supplied LinearLayout, picking the
 * network from a short sequence code and allowing one fallback network after a failure. showBanner
 * stores the container, picks the code when network, API status and index allow it, arms the
 * fallback flag, and hands off to loadBannerByType, which maps the code to one per-network loader.
 * Each loader keeps a static state and view, starts a request only when its state is idle, and
 * calls displayLoadedBanner on success or when already busy; on failure or an uninitialized SDK it
 * calls tryFallback. tryFallback swaps the code once and reloads, and otherwise displays.
 * displayLoadedBanner attaches the first loaded view in a fixed network order, or hides the
 * container when none is ready; all state is static, so every caller shares one container and one
 * set of views.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogDouble;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogSingle;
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

public class AdsInstanceCollapsibleBannerClass {

    public static final String logTag = "AdsInstanceCollapsibleBannerClass";
    /**
     * adSequence is the current network code read by loadBannerByType and written by showBanner
     * and tryFallback. failEnabled is a one-shot flag: "1" lets tryFallback switch networks once,
     * and "0" makes it display instead.
     */
    public static String adSequence = "0", failEnabled = "0";
    /**
     * Each network has a state and a view field. adTypeZero means no request is pending and
     * nothing is waiting to be shown, adTypeOne means a request is in flight, and adTypeTwo means
     * loaded but not yet attached. displayLoadedBanner returns the state to adTypeZero after
     * attaching the view.
     */
    public static int fbState = AdsConstantClass.adTypeZero;
    /**
     * Held as Object and cast back in displayLoadedBanner. It is set only on a successful load and
     * cleared on failure or an uninitialized SDK. It is not cleared after display, so it still
     * refers to the attached view.
     */
    public static Object fbAdView = null; // com.facebook.ads.AdView
    /**
     * Same three-state cycle as fbState, for the AdMob view stored in adMobAdView.
     */
    public static int adMobState = AdsConstantClass.adTypeZero;
    public static Object adMobAdView = null; // com.google.android.gms.ads.AdView
    public static int adManagerState = AdsConstantClass.adTypeZero;
    public static Object adManagerView = null; // com.google.android.gms.ads.admanager.AdManagerAdView
    public static int unityState = AdsConstantClass.adTypeZero;
    public static Object unityBanner = null; // com.unity3d.services.banners.BannerView
    public static int maxState = AdsConstantClass.adTypeZero;
    public static Object maxAdView = null; // com.applovin.mediation.ads.MaxAdView

    // Container the loaded banner is shown in
    public static LinearLayout bannerContainer = null;

    public static String getLogTag() {
        return logTag;
    }

    /**
     * A failure reported from outside the listeners follows the same one-shot failEnabled rule as
     * a listener failure.
     */
    public static void handleLoadFailure(Activity activity) {
        tryFallback(activity);
    }

    public static String getAdSequence() {
        return adSequence;
    }

    /**
     * The test order matters. "g" is matched exactly before the contains test, so it goes to
     * AdMob, while "gs" or any longer code containing it goes to Ad Manager, and the code itself
     * is passed on to choose the unit id.
     */
    public static void loadBannerByType(Activity activity) {
        if (adSequence.equals("g")) {
            loadAdMobBanner(activity, AdsConstantClass.adMobBannerUnitId);
        } else if (adSequence.contains("gs")) {
            loadAdManagerBanner(activity, AllAdsNextParamClass.getAdManagerBannerId(adSequence));
        } else if (adSequence.equals("f")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (adSequence.equals("fs")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerSecondPlacement);
        } else if (adSequence.equals("u")) {
            loadUnityBanner(activity, AdsConstantClass.bannerAdType);
        } else if (adSequence.equals("a")) {
            loadApplovinBanner(activity, AdsConstantClass.maxBannerUnitId);
        } else {
            AdsConstantClass.trackEvent(logTag, "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            // An unmatched code requests nothing. It only shows a banner that is already loaded,
            // or hides the container.
            displayLoadedBanner(activity);
        }
    }

    public static void loadFacebookBanner(Activity activity, String adId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            // Only an idle state starts a request. A loading or loaded state falls through to the
            // display call below.
            if (fbState == AdsConstantClass.adTypeZero) {
                // The state is set before loadAd, so a second call made while this request is in
                // flight does not start a duplicate.
                fbState = AdsConstantClass.adTypeOne;

                final AdView adView = new AdView(activity, adId, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failure resets this network to idle and drops its view before falling
                        // back, so a later call can request again.
                        fbState = AdsConstantClass.adTypeZero;
                        fbAdView = null;
                        tryFallback(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        fbState = AdsConstantClass.adTypeTwo;
                        // The view is stored only once it has loaded, and before display, because
                        // displayLoadedBanner needs both a non-null view and adTypeTwo.
                        fbAdView = adView;
                        displayLoadedBanner(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", logTag);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onLoggingImpression", logTag);
                    }
                };

                // The listener travels inside the load config, so it must be built before loadAd
                // for the callbacks above to fire.
                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build();

                adView.loadAd(loadAdConfig);
            } else {
                // When loaded, this attaches the view now. When a request is still in flight, it
                // shows any other ready banner or hides the container, and onAdLoaded displays
                // again later.
                displayLoadedBanner(activity);
            }
        } else {
            // The SDK is not ready, so no request is made. The state is reset and control goes to
            // the fallback.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", logTag);
            fbAdView = null;
            fbState = AdsConstantClass.adTypeZero;
            tryFallback(activity);
        }
    }

    public static void loadAdMobBanner(Activity activity, String id) {
        // Google banners load only while AdsConstantClass.isGoogleAdsInitialized is true. Otherwise
        // it goes straight to the fallback.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adMobState == AdsConstantClass.adTypeZero) {
                adMobState = AdsConstantClass.adTypeOne;

                final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                // The size is derived from the stored container, which showBanner sets before any
                // load is started.
                adView.setAdSize(AdsConstantClass.getAdaptiveBannerSize(activity, bannerContainer));
                adView.setAdUnitId(id);

                Bundle extras = new Bundle();
                // "collapsible" set to "bottom" requests the collapsible banner format anchored at
                // the bottom. Each request gets a fresh random UUID as its request id.
                extras.putString("collapsible", "bottom");
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                // The extras are registered under AdMobAdapter so that the Google adapter receives
                // them with the request.
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(logTag, "Banner : g : onAdLoaded: Google Banner");

                        // The view and state are set before display for the same reason as the
                        // Facebook loader.
                        adMobAdView = adView;
                        adMobState = AdsConstantClass.adTypeTwo;

                        displayLoadedBanner(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdsConstantClass.trackEvent(logTag, "Banner : g : onAdFailedToLoad : " + loadAdError.getCause());

                        // A failed load returns to idle and clears the view. Because failEnabled
                        // is one-shot, at most one other network is then tried.
                        adMobState = AdsConstantClass.adTypeZero;
                        adMobAdView = null;

                        tryFallback(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(logTag, "Banner : g : onAdOpened : ");
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(logTag, "Banner : g : onAdClicked : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(logTag, "Banner : g : onAdClosed : ");
                    }
                });

                adView.loadAd(adRequest);
            } else {
                displayLoadedBanner(activity);
            }
        } else {
            // This branch is reached when Google ads are not initialized. It clears any earlier
            // view so displayLoadedBanner cannot attach a stale AdMob banner.
            adMobAdView = null;
            adMobState = AdsConstantClass.adTypeZero;
            tryFallback(activity);
        }
    }

    public static void loadAdManagerBanner(Activity activity, String id) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerState == AdsConstantClass.adTypeZero) {
                adManagerState = AdsConstantClass.adTypeOne;

                final AdManagerAdView adView = new AdManagerAdView(activity);
                // Two sizes are offered, the adaptive size and the standard 320x50 BANNER, so the
                // server may fill either one.
                adView.setAdSizes(AdsConstantClass.getAdaptiveBannerSize(activity, bannerContainer),
                        com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(id);

                Bundle extras = new Bundle();
                // The same collapsible extras as AdMob, also passed through AdMobAdapter.
                extras.putString("collapsible", "bottom");
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                adView.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded: Google Banner", logTag);
                        // The view is stored with adTypeTwo before display, matching the test in
                        // displayLoadedBanner.
                        adManagerView = adView;
                        adManagerState = AdsConstantClass.adTypeTwo;
                        displayLoadedBanner(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdsConstantClass.trackEvent(logTag, "Banner : " + adSequence + " : onAdFailedToLoad : " + loadAdError.getCause());
                        adManagerState = AdsConstantClass.adTypeZero;
                        adManagerView = null;
                        tryFallback(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdOpened : ", logTag);
                    }

                    @Override
                    public void onAdClicked() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked : ", logTag);
                    }

                    @Override
                    public void onAdClosed() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClosed : ", logTag);
                    }
                });

                adView.loadAd(adRequest);
            } else {
                displayLoadedBanner(activity);
            }
        } else {
            // An uninitialized Google SDK clears this network's view and state, then goes to the
            // fallback.
            adManagerView = null;
            adManagerState = AdsConstantClass.adTypeZero;
            tryFallback(activity);
        }
    }

    public static void loadUnityBanner(Activity activity, String id) {
        if (UnityAds.isInitialized()) {
            if (unityState == AdsConstantClass.adTypeZero) {
                unityState = AdsConstantClass.adTypeOne;

                // A fixed 320x50 size, unlike the adaptive Google sizes.
                final BannerView bv = new BannerView(activity, id,
                        new UnityBannerSize(320, 50));
                bv.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", logTag);
                        unityState = AdsConstantClass.adTypeTwo;
                        // The view passed to the callback is stored, not the local bv.
                        unityBanner = bannerAdView;
                        displayLoadedBanner(activity);
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : ").append(adSequence).append(" : onError : "),
                                errorInfo.errorMessage, logTag);
                        // The failure path matches the other networks: idle state, null view, then
                        // fallback.
                        unityState = AdsConstantClass.adTypeZero;
                        unityBanner = null;
                        tryFallback(activity);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerClick", logTag);
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerLeftApplication", logTag);
                    }

                    // No state change on show; attachment is handled by displayLoadedBanner.
                    @Override
                    public void onBannerShown(BannerView bannerAdView) {
                    }
                });
                bv.load();
            } else {
                displayLoadedBanner(activity);
            }
        } else {
            // Unity is not initialized, so no view is built. The state resets and the fallback
            // runs.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", logTag);
            unityState = AdsConstantClass.adTypeZero;
            unityBanner = null;
            tryFallback(activity);
        }
    }

    public static void loadApplovinBanner(Activity activity, String id) {
        if (AppLovinSdk.getInstance(activity).isInitialized()) {
            if (maxState == AdsConstantClass.adTypeZero) {
                maxState = AdsConstantClass.adTypeOne;

                // This local shadows the static maxAdView field, so the listener writes the field
                // through the class name. In the not-initialized branch below no local exists, so
                // the plain name there is the field.
                final MaxAdView maxAdView = new MaxAdView(id, activity);
                // The extra parameter is set before stopAutoRefresh, and auto refresh is stopped
                // at creation, so the view does not reload on its own timer.
                maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                maxAdView.stopAutoRefresh();

                // LayoutParams takes px, not dp, so the 50 dp banner height is scaled by density.
                maxAdView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, AdsConstantClass.dpToPx(activity, 50)));

                // The null test must come first, because BannerApiMatcher.matches dereferences the
                // color. A value of "0", or one Color.parseColor cannot read, selects the resource
                // color.
                if (FetchApiData.getInstance().getBannerColor() == null || BannerApiMatcher.matches("0") || !BannerApiMatcher.isColor()) {
                    maxAdView.setBackgroundColor(activity.getResources().getColor(R.color.banner_background));
                } else {
                    // Any other readable value is parsed directly; for example "#FF0000" paints an
                    // opaque red background.
                    maxAdView.setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getBannerColor()));
                }

                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", logTag);
                        maxState = AdsConstantClass.adTypeTwo;
                        // The field is qualified here because the enclosing local has the same
                        // name.
                        AdsInstanceCollapsibleBannerClass.maxAdView = maxAdView;
                        displayLoadedBanner(activity);
                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        AdsConstantClass.trackEvent(logTag, "Banner : " + adSequence + " : onError : " + maxError.getMessage());
                        maxState = AdsConstantClass.adTypeZero;
                        AdsInstanceCollapsibleBannerClass.maxAdView = null;
                        tryFallback(activity);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayed", logTag);
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdHidden", logTag);
                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", logTag);
                    }

                    @Override
                    public void onAdExpanded(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdExpanded", logTag);
                    }

                    @Override
                    public void onAdCollapsed(MaxAd maxAd) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdCollapsed", logTag);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayFailed", logTag);
                    }
                });

                maxAdView.loadAd();
            } else {
                // A loading or already loaded AppLovin banner is handled as in the other loaders.
                displayLoadedBanner(activity);
            }
        } else {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", logTag);
            maxState = AdsConstantClass.adTypeZero;
            // Here maxAdView is the static field, since the local view exists only in the other
            // branch.
            maxAdView = null;
            tryFallback(activity);
        }
    }

    public static void showBanner(Activity activity, LinearLayout container) {
        // A null container returns without touching any state or starting a load.
        if (container == null) {
            return;
        }
        // The container is made visible and stored before any load, because the adaptive size and
        // displayLoadedBanner both read the stored field.
        container.setVisibility(View.VISIBLE);
        AdsInstanceCollapsibleBannerClass.bannerContainer = container;
        // All four conditions must hold. The null checks run first, so getAdsStatus and intValue
        // are never called on null. An ads status of 0, no connection, or a non-zero nextIndexI
        // skips loading.
        if (AdsConstantClass.isNetworkConnected(activity) && FetchApiData.getInstance() != null
                && FetchApiData.getInstance().getAdsStatus() != null
                && FetchApiData.getInstance().getAdsStatus().intValue() != 0
                && AllAdsNextParamClass.nextIndexI() == 0) {
            adSequence = AllAdsNextParamClass.getNextBannerAdsParam();
            // The fallback is re-armed on every showBanner call, so each call allows exactly one
            // network switch.
            failEnabled = "1";
            loadBannerByType(activity);
        } else {
            // No new request is made. A banner already loaded is attached; otherwise the container
            // is hidden.
            displayLoadedBanner(activity);
        }
    }

    /**
     * Example: with code "g" and failEnabled "1", an AdMob failure sets failEnabled to "0",
     * replaces "g" with the code from getBannerFailData, and loads that network. If that load also
     * fails, this method takes the else branch and only displays.
     */
    public static void tryFallback(Activity activity) {
        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : IS_FAIL_ENABLE : "), failEnabled, logTag);
        if (failEnabled.equals("1")) {
            // The flag is cleared before reloading, so a second failure ends the chain instead of
            // repeating it.
            failEnabled = "0";
            adSequence = SetAdsFailData.getBannerFailData(activity, adSequence);
            loadBannerByType(activity);
        } else {
            // The fallback is spent or was never armed. Any ready banner is shown, or the
            // container is hidden.
            displayLoadedBanner(activity);
        }
    }

    public static void displayLoadedBanner(Activity activity) {

        AdsConstantClass.trackEvent(logTag, "Banner : showBannerAds");

        // A local copy of the shared container field is taken for the checks below.
        LinearLayout bannerContainer = AdsInstanceCollapsibleBannerClass.bannerContainer;
        if (bannerContainer != null) {
            // A call made while the load was in flight may have hidden the container, so it is
            // shown again here; the last branch hides it when nothing attaches.
            bannerContainer.setVisibility(View.VISIBLE);

            // The networks are tested in a fixed order: AdMob, Ad Manager, Facebook, Unity,
            // AppLovin. Only the first view with adTypeTwo is attached per call; any other loaded
            // view keeps adTypeTwo until a later call attaches it in place of this one.
            if (adMobAdView != null && adMobState == AdsConstantClass.adTypeTwo) {
                try {
                    // The container is cleared first, so it never holds more than one banner.
                    bannerContainer.removeAllViews();
                    // An Android view may have only one parent, and addView throws if the child is
                    // still attached. The view is therefore removed from any earlier parent, which
                    // is also hidden.
                    if (((com.google.android.gms.ads.AdView) adMobAdView).getParent() != null) {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobAdView).getParent())
                                .removeView((com.google.android.gms.ads.AdView) adMobAdView);
                    }
                    bannerContainer.addView((com.google.android.gms.ads.AdView) adMobAdView);
                } catch (Exception e) {
                    // Any exception while moving the view is rethrown unchecked. The state reset
                    // below is then skipped and stays at adTypeTwo.
                    throw new RuntimeException(e);
                }
                // The state goes back to idle while the view reference is kept. The next AdMob
                // load therefore requests a fresh banner instead of re-showing this one.
                adMobState = AdsConstantClass.adTypeZero;

            } else if (adManagerView != null && adManagerState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((AdManagerAdView) adManagerView).getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).removeView((AdManagerAdView) adManagerView);
                    }
                    bannerContainer.addView((AdManagerAdView) adManagerView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                adManagerState = AdsConstantClass.adTypeZero;

            } else if (fbAdView != null && fbState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((AdView) fbAdView).getParent() != null) {
                        ((ViewGroup) ((AdView) fbAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) fbAdView).getParent()).removeView((AdView) fbAdView);
                    }
                    bannerContainer.addView((AdView) fbAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                fbState = AdsConstantClass.adTypeZero;

            } else if (unityBanner != null && unityState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((BannerView) unityBanner).getParent() != null) {
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).removeView((BannerView) unityBanner);
                    }
                    bannerContainer.addView((BannerView) unityBanner);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                unityState = AdsConstantClass.adTypeZero;

            } else if (maxAdView != null && maxState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((MaxAdView) maxAdView).getParent() != null) {
                        ((ViewGroup) ((MaxAdView) maxAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) maxAdView).getParent()).removeView((MaxAdView) maxAdView);
                    }
                    bannerContainer.addView((MaxAdView) maxAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                maxState = AdsConstantClass.adTypeZero;

            } else {
                // No network has a loaded view waiting, so the container is hidden. A later
                // onAdLoaded shows it again.
                bannerContainer.setVisibility(View.GONE);
            }

        } else {
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }
}
