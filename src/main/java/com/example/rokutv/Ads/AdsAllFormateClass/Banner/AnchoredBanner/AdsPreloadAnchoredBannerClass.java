/*
 * Keeps at most one preloaded anchored banner per ad network (AdMob, Ad Manager, Facebook, Unity,
 * AppLovin) in static fields, and later moves a loaded one into a caller's container.
 * startFallback picks a network code into sequenceName and arms a single retry. loadBannerByType
 * then sends the request to the matching loader. A failed or uninitialized load calls retryOnFail,
 * which swaps the code once and tries again. showPreloadedBanner moves the first loaded view into
 * the container, marks that network idle and calls startFallback to preload the next banner.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner.AnchoredBanner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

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

public class AdsPreloadAnchoredBannerClass {

    public static final String TAG = "AdsPreloadAnchoredBannerClass";

    /**
     * Network code read by loadBannerByType, set by startFallback and replaced once by
     * retryOnFail. The initial "0" matches no branch, so loading before startFallback only logs a
     * no-match event.
     */
    public static String sequenceName = "0";
    /**
     * Only the string "1" lets retryOnFail switch networks. retryOnFail resets it to "0" before
     * loading, so each startFallback cycle gets at most one switch.
     */
    public static String isFailEnabled = "0";

    /**
     * Each Object/state pair works the same way. State becomes adTypeOne when a request starts and
     * adTypeTwo once the view is loaded and stored. It returns to adTypeZero on failure, when the
     * SDK isn't initialized, or after showPreloadedBanner displays the view. The Object is nulled
     * only on failure paths.
     */
    public static Object facebookBanner = null;
    public static int facebookState = AdsConstantClass.adTypeZero;

    public static Object adMobBanner = null;
    public static int adMobState = AdsConstantClass.adTypeZero;

    public static Object adManagerBanner = null;
    public static int adManagerState = AdsConstantClass.adTypeZero;

    public static Object unityBanner = null;
    public static int unityState = AdsConstantClass.adTypeZero;

    public static Object applovinBanner = null;
    public static int applovinState = AdsConstantClass.adTypeZero;

    /**
     * Used as the tag of every trackEvent call in this class except the two in
     * showPreloadedBanner, which use TAG directly.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Public entry to the same one-shot retry, so it does nothing unless isFailEnabled is still
     * "1".
     */
    public static void retryFailedLoad(Activity activity) {
        retryOnFail(activity);
    }

    public static String getSequenceName() {
        return sequenceName;
    }

    /**
     * "g" is tested with equals before the contains("gs") test, so only codes holding "gs" reach
     * Ad Manager, with the unit id taken from getAdManagerBannerId for that code. An unmatched
     * code only logs and does not call retryOnFail, so the chain stops there.
     */
    public static void loadBannerByType(Activity activity) {
        if (sequenceName.equals("g")) {
            loadAdMobBanner(activity, AdsConstantClass.adMobBannerUnitId);
        } else if (sequenceName.contains("gs")) {
            loadAdManagerBanner(activity, AllAdsNextParamClass.getAdManagerBannerId(sequenceName));
        } else if (sequenceName.equals("f")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        } else if (sequenceName.equals("fs")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerSecondPlacement);
        } else if (sequenceName.equals("u")) {
            loadUnityBanner(activity, AdsConstantClass.bannerAdType);
        } else if (sequenceName.equals("a")) {
            loadApplovinBanner(activity, AdsConstantClass.maxBannerUnitId);
        } else {
            AdsConstantClass.trackEvent(getTag(), "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
        }
    }

    // AppLovin Ad
    public static void loadApplovinBanner(Activity activity, String adUnitId) {
        // If AppLovin is not initialized, the else branch treats this like a failed load and
        // resets the state.
        if (AppLovinSdk.getInstance(activity).isInitialized()) {
            // Only an idle network starts a request. While a load is running or a loaded banner
            // waits, the call does nothing and does not retry.
            if (applovinState == AdsConstantClass.adTypeZero) {
                // Marked loading before the view exists, so a second call during the asynchronous
                // load is ignored by the check above.
                applovinState = AdsConstantClass.adTypeOne;

                // Create view
                MaxAdView adView = new MaxAdView(adUnitId, activity);

                // Pause auto-refresh immediately
                adView.setExtraParameter ("allow_pause_auto_refresh_immediately", "true");
                // With refresh stopped, the view keeps the single ad this request loads until it
                // is shown.
                adView.stopAutoRefresh();  // Stop auto-refresh

                // Set layout parameters (pixels: the 50 dp banner height scaled by density)
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AdsConstantClass.dpToPx(activity, 50)
                );
                adView.setLayoutParams(params);

                // Set background color: the API's, if Color.parseColor reads it
                if (FetchApiData.getInstance().getBannerBgColor() != null && !BannerApiMatcher.matches("0") && BannerApiMatcher.isColor()) {
                    adView.setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getBannerBgColor()));
                } else {
                    // If any of the three conditions fails, including a null API color, the
                    // background comes from resource R.color.a.
                    adView.setBackgroundColor(activity.getResources().getColor(R.color.a));
                }

                // Add listener
                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(@NonNull MaxAd ad) {
                            AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdLoaded");

                            // showPreloadedBanner needs both a non-null view and adTypeTwo, so
                            // both fields are set here.
                            applovinState = AdsConstantClass.adTypeTwo;
                            applovinBanner = adView;

                    }

                    @Override
                    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                            AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onError : " + error.getMessage());

                            // Set to idle before retryOnFail, so if the swapped code maps back to
                            // AppLovin, the guard lets that new request start.
                            applovinState = AdsConstantClass.adTypeZero;
                            adView.destroy();
                            applovinBanner = null;
                            retryOnFail(activity);

                    }

                    // The display, hide, click, expand, collapse and display-failure callbacks
                    // only log. Once the banner is loaded, they never change state or stored
                    // views.
                    @Override
                    public void onAdDisplayed(@NonNull MaxAd ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdDisplayed");
                    }

                    @Override
                    public void onAdHidden(@NonNull MaxAd ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdHidden");

                    }

                    @Override
                    public void onAdClicked(@NonNull MaxAd ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdClicked");
                    }

                    @Override
                    public void onAdExpanded(@NonNull MaxAd ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdExpanded");

                    }

                    @Override
                    public void onAdCollapsed(@NonNull MaxAd ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdCollapsed");

                    }

                    @Override
                    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdDisplayFailed");

                    }
                });

                // Load the ad
                adView.loadAd();
            }
        } else {
            // The uninitialized path sets the same fields as a load failure, then takes the one
            // retry.
            AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : Not Initialized");

            applovinState = AdsConstantClass.adTypeZero;
            applovinBanner = null;
            retryOnFail(activity);
        }
    }

    // Facebook Ad
    public static void loadFacebookBanner(Activity activity, String adUnitId) {
        // Uses the same idle, loading and loaded pattern as the AppLovin loader, gated on Audience
        // Network initialization.
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookState == AdsConstantClass.adTypeZero) {
                facebookState = AdsConstantClass.adTypeOne;

                // Create an ad view
                AdView adView = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);

                // Create listeners for the Ad view
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onError : " + adError.getErrorMessage());

                        // The failed view is destroyed and dropped before retrying, so a stale
                        // view is never shown later.
                        adView.destroy();
                        facebookBanner = null;
                        facebookState = AdsConstantClass.adTypeZero;
                        retryOnFail(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdLoaded");

                        // The view is stored before the state becomes adTypeTwo. Both must be set
                        // for showPreloadedBanner to use it.
                        facebookBanner = adView;
                        facebookState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onLoggingImpression");
                    }
                };

                // Request an ad
                adView.loadAd(
                        adView.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            }
        } else {
            // A not-initialized Audience Network counts as a failure and may switch to the
            // fallback network.
            AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : Not Initialized");

            facebookBanner = null;
            facebookState = AdsConstantClass.adTypeZero;
            retryOnFail(activity);
        }
    }

    // Admob Ad.
    public static void loadAdMobBanner(Activity activity, String adUnitId) {

        // AdMob loading is gated on the isGoogleAdsInitialized flag. When the flag is false, this
        // counts as a failure without logging an event.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            // AdMob uses the same idle guard. Calls while loading or holding a loaded banner are
            // ignored.
            if (adMobState == AdsConstantClass.adTypeZero) {
                adMobState = AdsConstantClass.adTypeOne;

                // Fully qualified because the imported AdView name refers to the Facebook class.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);

                // The size comes from getAdaptiveBannerSize with a null second argument. The same
                // call is used for Ad Manager.
                com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity, null);

                adView.setAdSize(adSize);
                adView.setAdUnitId(adUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Logs the literal code "g" rather than sequenceName, since only that code
                        // reaches this loader.
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdLoaded: Google Banner");

                        adMobBanner = adView;
                        adMobState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdClicked : ");

                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdClosed : ");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdFailedToLoad : " + adError.getCause());

                        adMobState = AdsConstantClass.adTypeZero;
                        // Clearing the listener before destroy stops this destroyed view from
                        // sending further callbacks into this listener.
                        adView.setAdListener(null);
                        adView.destroy();
                        adMobBanner = null;
                        retryOnFail(activity);

                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdOpened : ");

                    }
                });
                adView.loadAd(adRequest);
            }
        } else {
            // The uninitialized path clears the fields and may switch networks through
            // retryOnFail.
            adMobBanner = null;
            adMobState = AdsConstantClass.adTypeZero;
            retryOnFail(activity);
        }
    }

    // Ad Manager Ad.
    public static void loadAdManagerBanner(Activity activity, String adUnitId) {

        // Same gating as the AdMob banner: Ad Manager only loads while isGoogleAdsInitialized is
        // true.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerState == AdsConstantClass.adTypeZero) {
                adManagerState = AdsConstantClass.adTypeOne;

                // AdManagerAdView with an AdManagerAdRequest. Otherwise it follows the AdMob
                // loader step for step.
                AdManagerAdView adView = new AdManagerAdView(activity);

                com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getAdaptiveBannerSize(activity, null);

                adView.setAdSize(adSize);
                adView.setAdUnitId(adUnitId);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdLoaded: Google Banner");

                        // Stored view plus adTypeTwo makes it the second choice in
                        // showPreloadedBanner, after a loaded AdMob banner.
                        adManagerBanner = adView;
                        adManagerState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdClicked : ");

                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdClosed : ");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdFailedToLoad : " + adError.getCause());

                        // Reset to idle and detached from its listener before destroy, then one
                        // retry under the isFailEnabled guard.
                        adManagerState = AdsConstantClass.adTypeZero;
                        adView.setAdListener(null);
                        adView.destroy();
                        adManagerBanner = null;
                        retryOnFail(activity);

                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdOpened : ");

                    }
                });
                adView.loadAd(adRequest);
            }
        } else {
            adManagerBanner = null;
            adManagerState = AdsConstantClass.adTypeZero;
            retryOnFail(activity);
        }

    }

    // Unity Ad
    public static void loadUnityBanner(Activity activity, String placementId) {
        // Unity uses UnityAds.isInitialized() as its gate. The rest follows the same idle, loading
        // and loaded pattern.
        if (UnityAds.isInitialized()) {
            if (unityState == AdsConstantClass.adTypeZero) {
                unityState = AdsConstantClass.adTypeOne;

                // Fixed 320 by 50 size, passed to the BannerView constructor below.
                UnityBannerSize unityBannerSize = new UnityBannerSize(320, 50);
                // Create a new BannerView instance.
                BannerView bannerView = new BannerView(activity, placementId, unityBannerSize);

                // Set the listener to handle various banner events.
                bannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAd) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onAdLoaded");

                        unityState = AdsConstantClass.adTypeTwo;
                        // Stores the bannerAd from the callback, which is the view created above.
                        unityBanner = bannerAd;
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAd) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onBannerClick");
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAd, BannerErrorInfo errorInfo) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onError : " + errorInfo.errorMessage);

                        unityState = AdsConstantClass.adTypeZero;
                        // The callback's view is destroyed and the field cleared before trying the
                        // fallback network.
                        bannerAd.destroy();
                        unityBanner = null;
                        retryOnFail(activity);
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerAd) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : onBannerLeftApplication");
                    }

                    // Left empty, so Unity shown events are not logged.
                    @Override
                    public void onBannerShown(BannerView bannerAd) {
                    }
                });

                // Load the banner ad.
                bannerView.load();
            }
        } else {
            AdsConstantClass.trackEvent(getTag(), "Banner : " + sequenceName + " : Not Initialized");

            unityState = AdsConstantClass.adTypeZero;
            unityBanner = null;
            retryOnFail(activity);
        }
    }

    /**
     * Example: startFallback sets code "g" and flag "1". AdMob fails, so this logs "1", sets the
     * flag to "0", takes the code from getBannerFailData and loads again. If that load also fails,
     * this runs with "0", only logs, and stops.
     */
    public static void retryOnFail(Activity activity) {
        AdsConstantClass.trackEvent(getTag(), "Banner : IS_FAIL_ENABLE : " + isFailEnabled);
        if (isFailEnabled.equals("1")) {
            // Cleared before loading, because the next load can fail and re-enter this method at
            // once on the not-initialized paths.
            isFailEnabled = "0";

            // getBannerFailData receives the failed code and returns the one to try next, which is
            // stored for the loaders' logs.
            sequenceName = SetAdsFailData.getBannerFailData(activity, sequenceName);
            loadBannerByType(activity);
        }
    }

    /**
     * Preloads one banner only when the network is connected, the API data and its preload-banner
     * value are non-null, and that value is not equal to 0.
     */
    public static void startFallback(Activity activity) {
        // Load the next banner in the sequence when allowed

        if (AdsConstantClass.isNetworkConnected(activity)) {
            if (FetchApiData.getInstance() != null && FetchApiData.getInstance().getPreloadBanner() != null) {
                if (!FetchApiData.getInstance().getPreloadBanner().equals(0)) {
                    // Loading also requires nextIndexI() to return 0. Any other value skips the
                    // preload for this call.
                    if (AllAdsNextParamClass.nextIndexI() == 0) {
                        // The chosen code drives loadBannerByType and is the first code
                        // retryOnFail would replace.
                        sequenceName = AllAdsNextParamClass.getNextBannerAdsParam();
                        // Arms exactly one fallback switch for this preload cycle.
                        isFailEnabled = "1";
                        loadBannerByType(activity);

                    }
                }
            }
        }
    }

    /**
     * Moves at most one loaded banner into the given container, then always calls startFallback so
     * the next banner preloads. Must run on the UI thread, since it changes views.
     */
    public static void showPreloadedBanner(Activity activity, LinearLayout LL_bannerAdContainerView) {
        // call Fallback methods on Ads Show.

        if (LL_bannerAdContainerView != null) {
            // An earlier show with nothing loaded may have hidden the container, so it is shown
            // again here; the last branch hides it when nothing is loaded.
            LL_bannerAdContainerView.setVisibility(View.VISIBLE);
            // The branch order sets the priority: AdMob, then Ad Manager, Facebook, Unity and
            // AppLovin. Only the first network in adTypeTwo is shown.
            if (adMobBanner != null && adMobState == AdsConstantClass.adTypeTwo) {
                try {
                    // Clears whatever banner the container held before adding the new one.
                    LL_bannerAdContainerView.removeAllViews();
                    // A View can have only one parent. If this view is still attached elsewhere,
                    // that parent is hidden and the view removed before addView, which would
                    // otherwise throw.
                    if (((com.google.android.gms.ads.AdView) adMobBanner).getParent() != null) {
                        // Remove the AdView from its parent.
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobBanner).getParent()).removeView(((com.google.android.gms.ads.AdView) adMobBanner));
                    }
                    LL_bannerAdContainerView.addView(((com.google.android.gms.ads.AdView) adMobBanner));
                } catch (Exception e) {
                    // Any failure while moving the view is rethrown unchecked. The state below is
                    // then left at adTypeTwo.
                    throw new RuntimeException(e);
                }

                // Marked idle so the loader can request again. adMobBanner still points at the
                // shown view until a new load or failure replaces it.
                adMobState = AdsConstantClass.adTypeZero;

            } else if (adManagerBanner != null && adManagerState == AdsConstantClass.adTypeTwo) {
                try {
                    LL_bannerAdContainerView.removeAllViews();
                    if (((AdManagerAdView) adManagerBanner).getParent() != null) {
                        // Remove the AdView from its parent.
                        ((ViewGroup) ((AdManagerAdView) adManagerBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerBanner).getParent()).removeView(((AdManagerAdView) adManagerBanner));
                    }
                    LL_bannerAdContainerView.addView(((AdManagerAdView) adManagerBanner));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Idle again, so the next startFallback pointing at an Ad Manager code can load a
                // new view.
                adManagerState = AdsConstantClass.adTypeZero;

            } else if (facebookBanner != null && facebookState == AdsConstantClass.adTypeTwo) {

                try {
                    LL_bannerAdContainerView.removeAllViews();
                    if (((AdView) facebookBanner).getParent() != null) {
                        // Remove the AdView from its parent.
                        ((ViewGroup) ((AdView) facebookBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) facebookBanner).getParent()).removeView(((AdView) facebookBanner));
                    }
                    LL_bannerAdContainerView.addView(((AdView) facebookBanner));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // The shown Facebook view stays referenced, but its idle state keeps it from being
                // shown twice.
                facebookState = AdsConstantClass.adTypeZero;

            } else if (unityBanner != null && unityState == AdsConstantClass.adTypeTwo) {

                // Remove any previous banner view
                try {
                    LL_bannerAdContainerView.removeAllViews();
                    if (((BannerView) unityBanner).getParent() != null) {
                        // Remove the AdView from its parent.
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBanner).getParent()).removeView(((BannerView) unityBanner));
                    }
                    LL_bannerAdContainerView.addView(((BannerView) unityBanner));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Reset the unity banner state
                unityState = AdsConstantClass.adTypeZero;
            } else if (applovinBanner != null && applovinState == AdsConstantClass.adTypeTwo) {
                try {
                    LL_bannerAdContainerView.removeAllViews();
                    if (((MaxAdView) applovinBanner).getParent() != null) {
                        // Remove the AdView from its parent.
                        ((ViewGroup) ((MaxAdView) applovinBanner).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) applovinBanner).getParent()).removeView(((MaxAdView) applovinBanner));
                    }
                    LL_bannerAdContainerView.addView(((MaxAdView) applovinBanner));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Idle again. The next AppLovin load creates a new MaxAdView and replaces
                // applovinBanner.
                applovinState = AdsConstantClass.adTypeZero;
            } else {
                // No Show Loaded Banners
                AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : No Ad Loaded Found");
                // Nothing is loaded, so the container is hidden. The visibility call at the top
                // shows it again on a later successful call.
                LL_bannerAdContainerView.setVisibility(View.GONE);
            }
        } else {
            // A null container only logs. The startFallback call below still runs, so preloading
            // continues.
            AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : adLayout Null Found");
            if (LL_bannerAdContainerView != null) {
                LL_bannerAdContainerView.setVisibility(View.GONE);
            }

        }

        // Runs on every path, after a show, a miss or a null container. Each call may start a new
        // preload, subject to the checks in startFallback.
        startFallback(activity);
    }
}
