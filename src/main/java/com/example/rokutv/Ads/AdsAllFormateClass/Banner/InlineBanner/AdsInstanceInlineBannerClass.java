/*
 * Loads one inline banner from one of five ad SDKs (Google Mobile Ads for AdMob and Ad Manager,
 * Audience Network, Unity Ads, AppLovin MAX) and places it in a LinearLayout once it arrives.
 * loadIntoContainer stores the container, draws a sequence code from AllAdsNextParamClass and arms
 * a single failover, and loadByType maps that code to one network loader. Each loader starts a
 * request only when that network's state is adTypeZero. It marks the state adTypeOne while the
 * request is in flight, and on success sets it to adTypeTwo and stores the view. Success calls
 * showBannerAds and failure calls tryFailover, which swaps the code once through SetAdsFailData
 * and loads again. All state is static, so every screen and callback shares one banner slot.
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

/**
 * Every method touches views, which Android requires on the UI thread, and the static fields are
 * read and written from both direct calls and SDK callbacks.
 */
public class AdsInstanceInlineBannerClass {
    public static final String TAG = "AdsInstanceInlineBannerClass";

    /**
     * Code for the network to load; loadByType reads it, loadIntoContainer and tryFailover
     * overwrite it, and the listeners put it in their log lines. The initial "0" matches no branch
     * in loadByType.
     */
    public static String bannerSequence = "0";
    /**
     * "1" allows exactly one failover; only loadIntoContainer sets it to "1", and tryFailover
     * clears it before switching networks.
     */
    public static String failoverFlag = "0";

    // Each network keeps a load state (idle / loading / loaded) and the loaded view.
    public static Object facebookView = null;
    /**
     * The view fields are typed Object, and showBannerAds casts each one to its own SDK class, so
     * each field must only ever hold its own network's view.
     */
    public static int facebookState = AdsConstantClass.adTypeZero;

    public static Object adMobView = null;
    public static int adMobState = AdsConstantClass.adTypeZero;

    public static Object adManagerView = null;
    public static int adManagerState = AdsConstantClass.adTypeZero;

    public static Object unityView = null;
    public static int unityState = AdsConstantClass.adTypeZero;

    public static Object maxView = null;
    public static int maxState = AdsConstantClass.adTypeZero;

    /**
     * Set by loadIntoContainer; the AdMob and Ad Manager loaders size their request from it, and
     * showBannerAds does nothing at all while it is null.
     */
    public static LinearLayout bannerContainer = null;

    public static String getTag() {
        return TAG;
    }

    /**
     * Goes straight to tryFailover: with failoverFlag "1" it replaces bannerSequence and loads the
     * fallback network, otherwise it only places whatever view is already loaded.
     */
    public static void loadBanner(Activity activity) {
        tryFailover(activity);
    }

    public static String getBannerSequence() {
        return bannerSequence;
    }

    /**
     * The exact "g" test must come before contains("gs"), so a plain "g" goes to AdMob. Any value
     * containing "gs" goes to Ad Manager, with the unit id taken from getAdManagerBannerId.
     */
    public static void loadByType(Activity activity) {
        if (bannerSequence.equals("g")) {
            loadAdMobBanner(activity, AdsConstantClass.adMobBannerUnitId);

        } else if(bannerSequence.contains("gs")) {
            loadAdManagerBanner(activity, AllAdsNextParamClass.getAdManagerBannerId(bannerSequence));

        } else if (bannerSequence.equals("f")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);

        } else if (bannerSequence.equals("fs")) {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerSecondPlacement);

        } else if (bannerSequence.equals("u")) {
            loadUnityBanner(activity, AdsConstantClass.bannerAdType);

        } else if (bannerSequence.equals("a")) {
            loadMaxBanner(activity, AdsConstantClass.maxBannerUnitId);

        } else {
            // An unknown code, such as the initial "0", starts no request; showBannerAds then
            // places any view already in adTypeTwo or hides the container.
            AdsConstantClass.trackEvent(TAG, "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            showBannerAds(activity);
        }
    }

    /**
     * Starts a load only when the SDK is initialized and maxState is adTypeZero; while a request
     * is in flight or a loaded view is waiting, the call only refreshes the container through
     * showBannerAds. An uninitialized SDK takes the same path as a load failure.
     */
    public static void loadMaxBanner(Activity activity, String adUnitId) {
        if (AppLovinSdk.getInstance(activity).isInitialized()) {
            if (maxState == AdsConstantClass.adTypeZero) {
                maxState = AdsConstantClass.adTypeOne;
                // The one-element array gives the anonymous listener the view it stores in maxView
                // on success.
                final MaxAdView[] adView = {null};
                adView[0] = new MaxAdView(adUnitId, activity);
                adView[0].setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                // With auto refresh stopped, the view keeps the ad from this loadAd call; another
                // ad needs a new load once maxState is back at adTypeZero.
                adView[0].stopAutoRefresh();
                // -1 is MATCH_PARENT for the width; the height is the 50 dp banner in pixels.
                adView[0].setLayoutParams(new FrameLayout.LayoutParams(-1, AdsConstantClass.dpToPx(activity, 50)));

                // The API colour is used only when it is non-null,
                // BannerApiMatcher.matches("0") is false and Color.parseColor reads it: it throws
                // IllegalArgumentException on a string not in a form such as "#RRGGBB".
                if (FetchApiData.getInstance().getBackgroundColor() != null && !BannerApiMatcher.matches("0") && BannerApiMatcher.isColor()) {
                    adView[0].setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getBackgroundColor()));
                } else {
                    adView[0].setBackgroundColor(activity.getResources().getColor(R.color.banner_background));
                }
                adView[0].setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdLoaded");
                        // The state must be adTypeTwo before showBannerAds runs, since that method
                        // only places views in that state.
                        maxState = AdsConstantClass.adTypeTwo;
                        maxView = adView[0];
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdDisplayed(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdDisplayed");
                    }

                    @Override
                    public void onAdHidden(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdHidden");
                    }

                    @Override
                    public void onAdClicked(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdClicked");
                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onError : " + error.getMessage());
                        // Going back to adTypeZero lets a later call start a fresh MAX request;
                        // tryFailover then either moves to the fallback code or shows what is
                        // loaded.
                        maxState = AdsConstantClass.adTypeZero;
                        maxView = null;
                        tryFailover(activity);
                    }

                    @Override
                    public void onAdExpanded(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdExpanded");
                    }

                    @Override
                    public void onAdCollapsed(final MaxAd maxAd) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdCollapsed");
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdDisplayFailed");
                    }
                });
                adView[0].loadAd();
            } else {
                showBannerAds(activity);
            }
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : Not Initialized");
            maxState = AdsConstantClass.adTypeZero;
            maxView = null;
            tryFailover(activity);
        }
    }

    /**
     * Same flow as loadMaxBanner, gated on AudienceNetworkAds.isInitialized; this view has the
     * fixed 50 dp height and gets no background colour.
     */
    public static void loadFacebookBanner(Activity activity, String adUnitId) {
        if (AudienceNetworkAds.isInitialized(activity)) {
            if (facebookState == AdsConstantClass.adTypeZero) {
                facebookState = AdsConstantClass.adTypeOne;
                AdView adView = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);

                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        facebookState = AdsConstantClass.adTypeZero;
                        facebookView = null;
                        adError.getErrorMessage();
                        tryFailover(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        facebookState = AdsConstantClass.adTypeTwo;
                        // The listener captures adView, so facebookView is set only after the
                        // request succeeds; until then showBannerAds cannot pick it.
                        facebookView = adView;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onLoggingImpression");
                    }
                };

                // The listener is passed inside the load config built from this view rather than
                // set on the view.
                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                adView.loadAd(loadAdConfig);
            } else {
                showBannerAds(activity);
            }
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : Not Initialized");
            facebookView = null;
            facebookState = AdsConstantClass.adTypeZero;
            tryFailover(activity);
        }
    }

    public static void loadAdMobBanner(Activity activity, String adUnitId) {
        // AdMob is gated on isGoogleAdsInitialized. When it is false, the
        // code fails over just as it would on a load error.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adMobState == AdsConstantClass.adTypeZero) {
                adMobState = AdsConstantClass.adTypeOne;

                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                // The size is computed from bannerContainer, so the container must be stored
                // before this runs; loadIntoContainer does that, but loadBanner on its own does
                // not.
                com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getInlineBannerSize(activity, bannerContainer);
                adView.setAdSize(adSize);
                adView.setAdUnitId(adUnitId);

                AdRequest adRequest = new AdRequest.Builder().build();

                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdLoaded: Google Banner");
                        adMobView = adView;
                        adMobState = AdsConstantClass.adTypeTwo;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // getCause can return null, in which case string concatenation logs the
                        // text "null".
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdFailedToLoad : " + adError.getCause());
                        adMobState = AdsConstantClass.adTypeZero;
                        adMobView = null;
                        tryFailover(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdOpened : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClosed : ");
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(TAG, "Banner : g : onAdClicked : ");
                    }
                });
                adView.loadAd(adRequest);
            } else {
                showBannerAds(activity);
            }
        } else {
            adMobView = null;
            adMobState = AdsConstantClass.adTypeZero;
            tryFailover(activity);
        }
    }

    /**
     * Mirrors loadAdMobBanner with an Ad Manager view and request; the unit id comes from the full
     * sequence code.
     */
    public static void loadAdManagerBanner(Activity activity, String adUnitId) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerState == AdsConstantClass.adTypeZero) {
                adManagerState = AdsConstantClass.adTypeOne;

                AdManagerAdView adManagerAdView = new AdManagerAdView(activity);
                com.google.android.gms.ads.AdSize adSize = AdsConstantClass.getInlineBannerSize(activity, bannerContainer);
                // Two sizes are accepted, so the response may fill either the container-fitted
                // inline size or the standard 320x50 banner.
                adManagerAdView.setAdSizes(adSize, com.google.android.gms.ads.AdSize.BANNER);

                adManagerAdView.setAdUnitId(adUnitId);

                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                adManagerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdLoaded: Google Banner");
                        adManagerView = adManagerAdView;
                        adManagerState = AdsConstantClass.adTypeTwo;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdFailedToLoad : " + adError.getCause());
                        adManagerState = AdsConstantClass.adTypeZero;
                        adManagerView = null;
                        tryFailover(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdOpened : ");
                    }

                    @Override
                    public void onAdClosed() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdClosed : ");
                    }

                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdClicked : ");
                    }
                });
                adManagerAdView.loadAd(adRequest);
            } else {
                showBannerAds(activity);
            }
        } else {
            adManagerView = null;
            adManagerState = AdsConstantClass.adTypeZero;
            tryFailover(activity);
        }
    }

    /**
     * The adUnitId here is the Unity banner placement; loadByType passes
     * AdsConstantClass.bannerAdType.
     */
    public static void loadUnityBanner(Activity activity, String adUnitId) {
        if (UnityAds.isInitialized()) {
            if (unityState == AdsConstantClass.adTypeZero) {
                unityState = AdsConstantClass.adTypeOne;
                // A fixed 320 x 50 size, unlike the Google banners, which fit the container width.
                UnityBannerSize size = new UnityBannerSize(320, 50);
                BannerView bottomBanner = new BannerView(activity, adUnitId, size);
                bottomBanner.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onAdLoaded");
                        unityState = AdsConstantClass.adTypeTwo;
                        unityView = bannerAdView;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo error) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onError : " + error.errorMessage);
                        unityState = AdsConstantClass.adTypeZero;
                        unityView = null;
                        tryFailover(activity);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onBannerClick");
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {
                        AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : onBannerLeftApplication");
                    }

                    @Override
                    public void onBannerShown(BannerView bannerAdView) {

                    }
                });
                bottomBanner.load();
            } else {
                showBannerAds(activity);
            }
        } else {
            AdsConstantClass.trackEvent(TAG, "Banner : " + bannerSequence + " : Not Initialized");
            unityState = AdsConstantClass.adTypeZero;
            unityView = null;
            tryFailover(activity);
        }
    }

    /**
     * Called from every failure path and from loadBanner. Trace: loadIntoContainer sets code "f"
     * and the flag "1"; when Audience Network fails, the flag becomes "0", the code becomes
     * whatever getBannerFailData returns for "f", and loadByType runs it. If that load also fails,
     * the flag is "0" and showBannerAds runs instead, so the chain ends after one fallback.
     */
    public static void tryFailover(Activity activity) {
        AdsConstantClass.trackEvent(TAG, "Banner : IS_FAIL_ENABLE : " + failoverFlag);
        if (failoverFlag.equals("1")) {
            // The flag is cleared before loadByType, because that call can fail synchronously (for
            // example on an uninitialized SDK) and re-enter this method; clearing first keeps that
            // re-entry from switching networks again.
            failoverFlag = "0";
            bannerSequence = SetAdsFailData.getBannerFailData(activity, bannerSequence);
            loadByType(activity);
        } else {
            showBannerAds(activity);
        }
    }

    /**
     * Entry point for a screen; a null container is ignored. A new sequence is drawn only when the
     * device is online, FetchApiData exists, the banner status is set and non-zero, and
     * nextIndexI() is 0. Otherwise the container just shows an ad already loaded or is hidden.
     */
    public static void loadIntoContainer(Activity activity, LinearLayout container) {
        if (container == null) return;
        container.setVisibility(View.VISIBLE);
        // The field is stored before any load because the Google loaders size their ad from it and
        // every callback places its view through it; a later call with another container sends
        // pending ads there instead.
        bannerContainer = container;
        // The null check on getBannerStatus comes before the != 0 test, which unboxes the value
        // and would throw on null.
        if(AdsConstantClass.isNetworkConnected(activity) && FetchApiData.getInstance() != null && FetchApiData.getInstance().getBannerStatus() !=null && FetchApiData.getInstance().getBannerStatus() != 0 && AllAdsNextParamClass.nextIndexI() == 0) {
            bannerSequence = AllAdsNextParamClass.getNextBannerAdsParam();
            failoverFlag = "1";

            loadByType(activity);
        } else {
            showBannerAds(activity);
        }

    }

    /**
     * Places at most one loaded view per call, checking networks in a fixed priority: AdMob, Ad
     * Manager, Audience Network, Unity, MAX. The chosen network's state drops to adTypeZero while
     * its view field stays set, so the same view is not added twice and the next load for that
     * network starts fresh. When no network is in adTypeTwo, the container is hidden, even if it
     * still holds a view placed by an earlier call.
     */
    public static void showBannerAds(Activity activity) {
        AdsConstantClass.trackEvent(TAG, "Banner : showBannerAds");
        if (bannerContainer != null) {
            // A load call made while a network was still loading may have hidden the container,
            // so it is shown again here; the last branch hides it when nothing is loaded.
            bannerContainer.setVisibility(View.VISIBLE);
            if (adMobView != null && adMobState == AdsConstantClass.adTypeTwo) {
                try {
                    // Clearing first replaces any earlier banner, so the container holds one ad at
                    // a time.
                    bannerContainer.removeAllViews();

                    // An Android view can have only one parent, and addView throws if it already
                    // has one, so the view is first detached from its previous container, which is
                    // also hidden.
                    if (((com.google.android.gms.ads.AdView) adMobView).getParent() != null) {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) adMobView).getParent()).removeView((com.google.android.gms.ads.AdView) adMobView);
                    }
                    bannerContainer.addView((com.google.android.gms.ads.AdView) adMobView);
                }catch (Exception e){
                    // Any exception while swapping views is rethrown unchecked, so it propagates
                    // to the caller or SDK callback that invoked this method.
                    throw new RuntimeException(e);
                }
                adMobState = AdsConstantClass.adTypeZero;
            } else if (adManagerView != null && adManagerState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();

                    if (((AdManagerAdView) adManagerView).getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).removeView((AdManagerAdView) adManagerView);
                    }
                    bannerContainer.addView((AdManagerAdView) adManagerView);

                } catch (Exception e){
                    throw new RuntimeException(e);
                }
                adManagerState = AdsConstantClass.adTypeZero;
            } else if (facebookView != null && facebookState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();

                    // Same detach-then-add steps as the AdMob branch; this branch is reached only
                    // when neither Google view is in adTypeTwo.
                    if (((AdView) facebookView).getParent() != null) {
                        ((ViewGroup) ((AdView) facebookView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) facebookView).getParent()).removeView((AdView) facebookView);
                    }
                    bannerContainer.addView((AdView) facebookView);

                } catch (Exception e){
                    throw new RuntimeException(e);
                }
                facebookState = AdsConstantClass.adTypeZero;
            } else if (unityView != null && unityState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();

                    if (((BannerView) unityView).getParent() != null) {
                        ((ViewGroup) ((BannerView) unityView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityView).getParent()).removeView((BannerView) unityView);
                    }
                    // The Unity view is placed only when no network above it in the priority order
                    // has a view ready.
                    bannerContainer.addView((BannerView) unityView);

                } catch (Exception e){
                    throw new RuntimeException(e);
                }
                unityState = AdsConstantClass.adTypeZero;
            } else if (maxView != null && maxState == AdsConstantClass.adTypeTwo) {
                try {
                    bannerContainer.removeAllViews();

                    if (((MaxAdView) maxView).getParent() != null) {
                        ((ViewGroup) ((MaxAdView) maxView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) maxView).getParent()).removeView((MaxAdView) maxView);
                    }
                    // MAX comes last, so a MAX banner that is ready at the same time as another
                    // network waits until that network's state drops to adTypeZero and a later
                    // call runs.
                    bannerContainer.addView((MaxAdView) maxView);
                } catch (Exception e){
                    throw new RuntimeException(e);
                }
                maxState = AdsConstantClass.adTypeZero;
            } else {
                // Reached when no network is in adTypeTwo, for example after every request failed
                // or while all of them are still loading.
                bannerContainer.setVisibility(View.GONE);
            }
        } else if(bannerContainer !=null){
            bannerContainer.setVisibility(View.GONE);
        }
    }
}
