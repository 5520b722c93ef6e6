/*
 * Loads one anchored banner from one of five ad networks, chosen by a short sequence code, and
 * places the loaded view into a shared LinearLayout. showAnchoredBanner stores the container,
 * checks connectivity and the server banner status, picks the next code and allows one fallback;
 * loadBannerBySequence then dispatches to a per-network loader. Each loader moves its network from
 * idle to loading, and its listener either stores the view as loaded and calls showBanner, or
 * clears it and calls tryFailFallback, which switches to a fallback code once before giving up.
 * showBanner attaches the first loaded view in a fixed priority order, or hides the container. All
 * state is held in static fields, so every caller shares it.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner.FragmentBanner;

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
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogDouble;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogSingle;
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

public class AdsInstanceAnchoredBannerFragmentClass {

    /**
     * Passed to every log and tracking call in this class, so its entries can be filtered
     * together.
     */
    public static final String TAG = "AdsInstanceAnchoredBannerFragmentClass";

    public static String getLogTag() {return TAG;}

    /**
     * Goes through tryFailFallback, so it loads a fallback network only while failEnabled is "1";
     * otherwise it just redisplays whatever is already loaded, or hides the container.
     */
    public static void retryBannerLoad(Activity mActivity) {
        tryFailFallback(mActivity);
    }

    /**
     * The current code that selects the network; it is also written into most log messages. It
     * stays "0" until showAnchoredBanner assigns it, and "0" matches no branch in
     * loadBannerBySequence.
     */
    public static String adSequence = "0";

    public static String getAdSequence() {return adSequence;}

    /**
     * The order of checks matters: "g" is matched exactly before the contains test, so "g" goes to
     * AdMob while any code containing "gs", for example "gs2", goes to Ad Manager. Codes "f" and
     * "fs" select two different Audience Network placements.
     */
    public static void loadBannerBySequence(Activity mActivity) {
        if (adSequence.equals("g")) {
            loadAdMobBanner(mActivity, AdsConstantClass.adMobBannerUnitId);
        } else if (adSequence.contains("gs")) {
            // The whole code, not just "gs", is passed on, so each "gs" variant can map to its own
            // Ad Manager unit.
            loadAdManagerBanner(mActivity, AllAdsNextParamClass.getAdManagerBannerId(adSequence));
        } else if (adSequence.equals("f")) {
            loadFacebookBanner(mActivity, AdsConstantClass.facebookBannerPlacement);
        } else if (adSequence.equals("fs")) {
            loadFacebookBanner(mActivity, AdsConstantClass.facebookBannerSecondPlacement);
        } else if (adSequence.equals("u")) {
            loadUnityBanner(mActivity, AdsConstantClass.bannerAdType);
        } else if (adSequence.equals("a")) {
            loadMaxBanner(mActivity, AdsConstantClass.maxBannerUnitId);
        } else {
            // An unknown code, including the initial "0", loads nothing; showBanner then shows an
            // earlier loaded view or hides the container.
            AdsConstantClass.trackEvent(TAG, "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            showBanner(mActivity);
        }
    }

    /**
     * One-shot fallback flag. "1" allows a single switch to a fallback sequence, and "0" sends the
     * next failure straight to showBanner. showAnchoredBanner sets it to "1" each time it starts a
     * fresh load.
     */
    public static String failEnabled = "0";

    /**
     * Every loader calls this on a load error or when its SDK is not initialised. Example: code
     * "g" fails while the flag is "1"; the flag becomes "0", the code becomes the fallback for
     * "g", and that network is loaded. If that network also fails, this runs again with "0" and
     * ends in showBanner, so the chain cannot loop.
     */
    public static void tryFailFallback(Activity mActivity) {
        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : IS_FAIL_ENABLE : "), failEnabled, TAG);
        if (failEnabled.equals("1")) {
            // The flag is cleared before the fallback load starts, because that load may fail
            // synchronously (SDK not initialised) and re-enter this method.
            failEnabled = "0";

            // The fallback is derived from the code that failed, so which network comes second
            // depends on which one failed first.
            adSequence = SetAdsFailData.getBannerFailData(mActivity, adSequence);
            loadBannerBySequence(mActivity);
        } else {
            showBanner(mActivity);
        }
    }

    // Each network keeps its view and a state: adTypeZero idle, adTypeOne loading, adTypeTwo loaded.
    public static int facebookState = AdsConstantClass.adTypeZero;

    /**
     * Typed as Object and cast back to the Audience Network AdView in showBanner. It is set only
     * on load and cleared on error or when the SDK is not initialised. After showBanner it stays
     * set, but the state is back to idle, so it is not shown again.
     */
    public static Object facebookAdView = null;

    /**
     * Starts a request only when the network is idle. While a load is in flight or a view is
     * already loaded, it just calls showBanner, so a repeated request never starts a second
     * parallel load.
     */
    public static void loadFacebookBanner(Activity mActivity, String placementID) {
        if (AudienceNetworkAds.isInitialized(mActivity)) {
            if (facebookState == AdsConstantClass.adTypeZero) {
                // Marked as loading before the request, so a call that arrives during the load
                // takes the else branch.
                facebookState = AdsConstantClass.adTypeOne;
                AdView adView = new AdView(mActivity, placementID, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        facebookState = AdsConstantClass.adTypeZero;
                        facebookAdView = null;
                        adError.getErrorMessage();
                        tryFailFallback(mActivity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Loaded state and stored view are set together; showBanner requires both
                        // before it attaches this view.
                        facebookState = AdsConstantClass.adTypeTwo;
                        facebookAdView = adView;
                        showBanner(mActivity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", TAG);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onLoggingImpression", TAG);
                    }
                };
                // The listener is attached through the load config rather than on the view.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            } else {
                showBanner(mActivity);
            }
        } else {
            // An uninitialised SDK is handled like a load failure, so the fallback network still
            // gets its one chance.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            facebookAdView = null;
            facebookState = AdsConstantClass.adTypeZero;
            tryFailFallback(mActivity);
        }
    }

    public static int googleState = AdsConstantClass.adTypeZero;

    public static Object googleAdView = null;

    public static void loadAdMobBanner(Activity mActivity, String unitID) {
        // Readiness comes from a shared flag in AdsConstantClass rather than a query to the Google
        // SDK.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (googleState == AdsConstantClass.adTypeZero) {
                googleState = AdsConstantClass.adTypeOne;
                com.google.android.gms.ads.AdView adGView = new com.google.android.gms.ads.AdView(mActivity);
                // The adaptive size is computed from bannerContainer, so the container must
                // already be stored; showAnchoredBanner stores it before it calls
                // loadBannerBySequence.
                adGView.setAdSize(AdsConstantClass.getAdaptiveBannerSize(mActivity, bannerContainer));
                adGView.setAdUnitId(unitID);
                AdRequest adRequest = new AdRequest.Builder().build();

                adGView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClicked : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClosed : ");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdFailedToLoad : " + adError.getCause());
                        // Cleared before the fallback runs, so the fallback's showBanner cannot
                        // pick up a stale AdMob view.
                        googleState = AdsConstantClass.adTypeZero;
                        googleAdView = null;
                        tryFailFallback(mActivity);
                    }

                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdLoaded: Google Banner");

                        // The view is published only once the ad has arrived; before this,
                        // showBanner cannot see it.
                        googleAdView = adGView;
                        googleState = AdsConstantClass.adTypeTwo;
                        showBanner(mActivity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdOpened : ");
                    }
                });
                adGView.loadAd(adRequest);
            } else {
                showBanner(mActivity);
            }
        } else {
            googleAdView = null;
            googleState = AdsConstantClass.adTypeZero;
            tryFailFallback(mActivity);
        }
    }

    public static int adManagerState = AdsConstantClass.adTypeZero;

    public static Object adManagerAdView = null;

    /**
     * Follows the same flow as the AdMob loader, but uses AdManagerAdView and AdManagerAdRequest,
     * with a unit id derived from a "gs" code.
     */
    public static void loadAdManagerBanner(Activity mActivity, String unitID) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerState == AdsConstantClass.adTypeZero) {
                adManagerState = AdsConstantClass.adTypeOne;
                AdManagerAdView adManagerAdView1 = new AdManagerAdView(mActivity);
                // Like AdMob, this reads the stored container to size the banner, so it relies on
                // the same ordering.
                adManagerAdView1.setAdSize(AdsConstantClass.getAdaptiveBannerSize(mActivity, bannerContainer));
                adManagerAdView1.setAdUnitId(unitID);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                adManagerAdView1.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked : ", TAG);
                    }

                    @Override
                    public void onAdClosed() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClosed : ", TAG);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Logging the full code tells apart failures of different "gs" variants.
                        AdsConstantClass.trackEvent(TAG, "Banner : " + adSequence + " : onAdFailedToLoad : " + adError.getCause());
                        adManagerState = AdsConstantClass.adTypeZero;
                        adManagerAdView = null;
                        tryFailFallback(mActivity);
                    }

                    @Override
                    public void onAdLoaded() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded: Google Banner", TAG);
                        adManagerAdView = adManagerAdView1;
                        adManagerState = AdsConstantClass.adTypeTwo;
                        showBanner(mActivity);
                    }

                    @Override
                    public void onAdOpened() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdOpened : ", TAG);
                    }
                });
                // The result arrives only through the listener above, which either publishes the
                // view or starts the fallback.
                adManagerAdView1.loadAd(adRequest);
            } else {
                showBanner(mActivity);
            }
        } else {
            adManagerAdView = null;
            adManagerState = AdsConstantClass.adTypeZero;
            tryFailFallback(mActivity);
        }
    }

    public static int unityState = AdsConstantClass.adTypeZero;

    public static Object unityBannerView = null;

    /**
     * The parameter is used as the Unity placement id; loadBannerBySequence passes
     * AdsConstantClass.bannerAdType.
     */
    public static void loadUnityBanner(Activity mActivity, String unitID) {
        if (UnityAds.isInitialized()) {
            if (unityState == AdsConstantClass.adTypeZero) {
                unityState = AdsConstantClass.adTypeOne;
                BannerView bannerView;
                // Uses a fixed 320 by 50 size, unlike the Google loaders, which size to the
                // container.
                bannerView = new BannerView(mActivity, unitID, new UnityBannerSize(320, 50));
                bannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", TAG);
                        unityState = AdsConstantClass.adTypeTwo;
                        // The listener's own BannerView argument is stored, which is the view
                        // created above.
                        unityBannerView = bannerView;
                        showBanner(mActivity);
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : ").append(adSequence).append(" : onError : "),
                                errorInfo.errorMessage, TAG);
                        unityState = AdsConstantClass.adTypeZero;
                        unityBannerView = null;
                        tryFailFallback(mActivity);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerClick", TAG);
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerLeftApplication", TAG);
                    }

                    // Left empty, so shown events are neither logged nor change any state.
                    @Override
                    public void onBannerShown(BannerView bannerView) {
                    }
                });
                // Loading is asynchronous; state stays at loading until one of the two callbacks
                // above runs.
                bannerView.load();
            } else {
                showBanner(mActivity);
            }
        } else {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            unityState = AdsConstantClass.adTypeZero;
            unityBannerView = null;
            tryFailFallback(mActivity);
        }
    }

    public static int maxState = AdsConstantClass.adTypeZero;

    public static Object maxAdView = null;

    /**
     * AppLovin MAX loader. Readiness is taken from the SDK instance for this activity; the rest
     * matches the other loaders' state handling.
     */
    public static void loadMaxBanner(Activity mActivity, String adUnitId) {
        if (AppLovinSdk.getInstance(mActivity).isInitialized()) {
            if (maxState == AdsConstantClass.adTypeZero) {
                maxState = AdsConstantClass.adTypeOne;
                MaxAdView adView1 = new MaxAdView(adUnitId, mActivity);
                // The extra parameter is set before stopAutoRefresh so the stop can take effect at
                // once. The banner then keeps the loaded ad instead of refreshing on its own
                // schedule.
                adView1.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                adView1.stopAutoRefresh();
                // A raw int in LayoutParams is in pixels, so the 50 dp banner height is scaled by
                // the screen density.
                adView1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdsConstantClass.dpToPx(mActivity, 50)));

                // The server colour is used only when present, the matcher rejects "0" and
                // Color.parseColor reads it: it throws IllegalArgumentException on a malformed
                // string, for example "red1" instead of "#FF0000".
                if (FetchApiData.getInstance().getBannerBackgroundColor() != null && !BannerApiMatcher.matches("0") && BannerApiMatcher.isColor()) {
                    adView1.setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getBannerBackgroundColor()));
                } else {
                    adView1.setBackgroundColor(mActivity.getResources().getColor(R.color.banner_background));
                }

                adView1.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", TAG);
                        // State is set before the view here, unlike AdMob; both are set before
                        // showBanner runs, so the order has no effect on it.
                        maxState = AdsConstantClass.adTypeTwo;
                        maxAdView = adView1;
                        showBanner(mActivity);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayed", TAG);
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdHidden", TAG);
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", TAG);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + adSequence + " : onError : " + error.getMessage());
                        // Resetting to idle and clearing the view mirror the other networks, so
                        // showBanner skips MAX after a failure.
                        maxState = AdsConstantClass.adTypeZero;
                        maxAdView = null;
                        tryFailFallback(mActivity);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // A display failure is only logged; state and view stay as they are.
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayFailed", TAG);
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdExpanded", TAG);
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdCollapsed", TAG);
                    }
                });
                // Until a callback runs, maxState stays at loading, so repeated requests only
                // redisplay what is already loaded.
                adView1.loadAd();
            } else {
                showBanner(mActivity);
            }
        } else {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            maxState = AdsConstantClass.adTypeZero;
            maxAdView = null;
            tryFailFallback(mActivity);
        }
    }

    /**
     * The shared target for every network. It is set only by showAnchoredBanner, read by
     * showBanner, and used by the Google loaders for adaptive sizing. While it is null, showBanner
     * attaches nothing.
     */
    public static LinearLayout bannerContainer = null;

    /**
     * Entry point for a screen. A null container returns at once and keeps the previously stored
     * one. When any check below fails, showBanner still runs, so a banner loaded earlier can be
     * shown or the container hidden.
     */
    public static void showAnchoredBanner(Activity mActivity, LinearLayout anchoredBannerAdsContainer) {
        if (anchoredBannerAdsContainer == null) {
            return;
        }
        bannerContainer = anchoredBannerAdsContainer;
        // Shown before any load; showBanner hides it again if nothing ends up loaded.
        anchoredBannerAdsContainer.setVisibility(View.VISIBLE);
        if (AdsConstantClass.isNetworkConnected(mActivity)) {
            // A missing config instance or a missing status is treated the same as a disabled
            // banner.
            if (FetchApiData.getInstance() != null && FetchApiData.getInstance().getBannerStatus() != null) {
                if (FetchApiData.getInstance().getBannerStatus() != 0) {
                    // A new load starts only when nextIndexI() returns 0. Any other value skips
                    // loading and only redisplays what is already loaded.
                    if (AllAdsNextParamClass.nextIndexI() == 0) {
                        adSequence = AllAdsNextParamClass.getNextBannerAdsParam();
                        // Each fresh load chain gets exactly one fallback attempt.
                        failEnabled = "1";
                        loadBannerBySequence(mActivity);
                    } else {
                        showBanner(mActivity);
                    }
                } else {
                    showBanner(mActivity);
                }
            } else {
                showBanner(mActivity);
            }
        } else {
            showBanner(mActivity);
        }
    }

    /**
     * Checks networks in a fixed order: AdMob, Ad Manager, Audience Network, Unity, MAX. Only the
     * first with a stored view and loaded state is attached; it is then reset to idle, so a later
     * request loads a new ad. Other loaded networks keep their state. Example: if AdMob and MAX
     * are both loaded, this call shows AdMob, and a later call with AdMob idle shows MAX.
     */
    public static void showBanner(Activity mActivity) {
        AdsConstantClass.trackEvent(TAG, "Banner : showBannerAds");
        if (bannerContainer != null) {
            // A request made while a load was in flight may have hidden the container, so it is
            // shown again here; the last branch hides it when nothing is loaded.
            bannerContainer.setVisibility(View.VISIBLE);
            if (googleAdView != null && googleState == AdsConstantClass.adTypeTwo) {
                try {
                    // Existing children are removed first, so the container holds only the banner
                    // attached here.
                    bannerContainer.removeAllViews();
                    // A View can have only one parent, and addView throws IllegalStateException
                    // for a view that still has one. A view kept from an earlier screen is
                    // therefore detached from its old container, which is also hidden.
                    if (((com.google.android.gms.ads.AdView) googleAdView).getParent() != null) {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).removeView(((com.google.android.gms.ads.AdView) googleAdView));
                    }
                    bannerContainer.addView(((com.google.android.gms.ads.AdView) googleAdView));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Reset to idle only after the view is attached, so the next request through
                // loadAdMobBanner starts a new load instead of just redisplaying.
                googleState = AdsConstantClass.adTypeZero;
            } else if (adManagerAdView != null && adManagerState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((AdManagerAdView) adManagerAdView).getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) adManagerAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerAdView).getParent()).removeView(((AdManagerAdView) adManagerAdView));
                    }
                    bannerContainer.addView(((AdManagerAdView) adManagerAdView));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Same reset as for AdMob, so the next Ad Manager request loads a fresh ad.
                adManagerState = AdsConstantClass.adTypeZero;
            } else if (facebookAdView != null && facebookState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((AdView) facebookAdView).getParent() != null) {
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).removeView(((AdView) facebookAdView));
                    }
                    // Attached the same way as the Google views: the old parent is detached and
                    // hidden first.
                    bannerContainer.addView(((AdView) facebookAdView));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                facebookState = AdsConstantClass.adTypeZero;
            } else if (unityBannerView != null && unityState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((BannerView) unityBannerView).getParent() != null) {
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).removeView(((BannerView) unityBannerView));
                    }
                    bannerContainer.addView(((BannerView) unityBannerView));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Unity goes back to idle once its view sits in the container.
                unityState = AdsConstantClass.adTypeZero;
            } else if (maxAdView != null && maxState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();
                    if (((MaxAdView) maxAdView).getParent() != null) {
                        ((ViewGroup) ((MaxAdView) maxAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) maxAdView).getParent()).removeView(((MaxAdView) maxAdView));
                    }
                    bannerContainer.addView(((MaxAdView) maxAdView));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // MAX is checked last, so it is shown only when no other network has a loaded
                // view.
                maxState = AdsConstantClass.adTypeZero;
            } else {
                // Nothing is loaded, so the container is hidden and leaves no blank space.
                bannerContainer.setVisibility(View.GONE);
            }
        } else {
            // Reached only when no container has been stored yet, so there is nothing to attach to
            // or hide.
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }
}
