/*
 * Loads one anchored banner from one of five ad networks (Google AdMob, Google Ad Manager,
 * Facebook Audience Network, Unity Ads, AppLovin MAX) and places it in a single shared
 * LinearLayout. loadBanner stores the container, picks a network code into adsType, and hands it
 * to checkloadInstanceBannerAdsType, which calls one load method. Each load method keeps that
 * network's state and view in static fields. A successful load marks the view loaded and calls
 * showBannerAds, while a failed one calls tryFallbackBanner, which swaps adsType for a fallback
 * code at most once per loadBanner call. showBannerAds moves the first loaded view into the
 * container, or hides the container when no view is loaded.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner.AnchoredBanner;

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

/**
 * All state is static, so every caller shares one container, one current network code and one
 * state per network. A second loadBanner with another container redirects any load still in flight
 * to that newer container.
 */
public class AdsInstanceAnchoredBannerClass
{
    public static final String TAG = "AdsInstanceAnchoredBannerClass";
    /**
     * Network code for the current attempt. The default "0" matches no branch in
     * checkloadInstanceBannerAdsType, which then only calls showBannerAds.
     */
    public static String adsType = "0";
    /**
     * Set to "1" by loadBanner and cleared by the first tryFallbackBanner call, so each loadBanner
     * allows at most one fallback network.
     */
    public static String failEnable = "0";
    /**
     * Each network pairs a state with a view held as Object. adTypeOne is set while a request is
     * in flight and adTypeTwo once a loaded view waits for showBannerAds. adTypeZero is set before
     * a request, after a failure and after the view has been shown.
     */
    public static int facebookState = AdsConstantClass.adTypeZero;
    public static Object facebookAdView = null;
    public static Object googleAdView = null;
    public static int googleState = AdsConstantClass.adTypeZero;
    public static Object adManagerView = null;
    public static int adManagerState = AdsConstantClass.adTypeZero;
    public static Object unityBannerView = null;
    public static int unityState = AdsConstantClass.adTypeZero;
    public static Object appLovinAdView = null;
    public static int appLovinState = AdsConstantClass.adTypeZero;
    /**
     * Container that showBannerAds fills. It is also passed to getAdaptiveBannerSize by both
     * Google load paths.
     */
    public static LinearLayout bannerContainer = null;

    public static String getTag()
    {
        return TAG;
    }

    /**
     * Lets outside code report a failure for the current attempt. It takes the same one-time
     * fallback path as a failed load.
     */
    public static void onBannerFailed(Activity activity)
    {
        tryFallbackBanner(activity);
    }

    public static String getAdsType()
    {
        return adsType;
    }

    /**
     * Dispatches on adsType: exact "g" goes to AdMob, and any code containing "gs" goes to Ad
     * Manager with a unit id derived from that code. "f" and "fs" go to two Audience Network
     * placements, "u" to Unity and "a" to AppLovin. For example "gs" or any longer code containing
     * it lands in the Ad Manager branch, while "fs" must match exactly.
     */
    public static void checkloadInstanceBannerAdsType(Activity activity)
    {
        if(adsType.equals("g"))
        {
            loadGoogleBanner(activity, AdsConstantClass.adMobBannerUnitId);
        }
        else if(adsType.contains("gs"))
        {
            loadAdManagerBanner(activity, AllAdsNextParamClass.getAdManagerBannerId(adsType));
        }
        else if(adsType.equals("f"))
        {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerPlacement);
        }
        else if(adsType.equals("fs"))
        {
            loadFacebookBanner(activity, AdsConstantClass.facebookBannerSecondPlacement);
        }
        else if(adsType.equals("u"))
        {
            loadUnityBanner(activity, AdsConstantClass.bannerAdType);
        }
        else if(adsType.equals("a"))
        {
            loadAppLovinBanner(activity, AdsConstantClass.maxBannerUnitId);
        }
        else
        {
            // Unknown codes, including the default "0", still call showBannerAds, so a banner
            // loaded earlier can be shown or the container hidden.
            AdsConstantClass.trackEvent(TAG,"Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            showBannerAds(activity);
        }
    }

    /**
     * Every load method follows one pattern. If the SDK is not initialized, it resets that network
     * and falls back. State adTypeZero starts a request. Any other state (loading or loaded) just
     * calls showBannerAds, so a second request for the same network never starts while one is
     * pending.
     */
    public static void loadAppLovinBanner(Activity activity, String bannerId)
    {
        if(AppLovinSdk.getInstance(activity).isInitialized())
        {
            if(appLovinState == AdsConstantClass.adTypeZero)
            {
                // Marked as loading before the request, so a repeated call during the load goes to
                // showBannerAds instead of creating a second view.
                appLovinState = AdsConstantClass.adTypeOne;
                MaxAdView adView = new MaxAdView(bannerId, activity);
                adView.setExtraParameter("allow_pause_auto_refresh_immediately","true");
                // Auto refresh is stopped so the view keeps the ad it loaded. A new banner comes
                // from a fresh MaxAdView created by a later call.
                adView.stopAutoRefresh();

                // LayoutParams are in pixels, so the 50 dp banner height is scaled by density.
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        AdsConstantClass.dpToPx(activity, 50));
                adView.setLayoutParams(frameParams);
                // Color.parseColor throws on a malformed value, so a configured colour that it
                // does not accept (it takes forms such as "#RRGGBB") gets the resource colour.
                if (FetchApiData.getData().getBannerColor() == null || BannerApiMatcher.matches("0") || !BannerApiMatcher.isColor())
                {
                    adView.setBackgroundColor(activity.getResources().getColor(R.color.banner_background));
                } else
                {
                    adView.setBackgroundColor(Color.parseColor(FetchApiData.getData().getBannerColor()));
                }
                adView.setListener(new MaxAdViewAdListener()
                {
                    @Override
                    public void onAdExpanded(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdExpanded",getTag());
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdCollapsed",getTag());
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdLoaded",getTag());
                        // The view is stored only on success, so a failed load never leaves a view
                        // that showBannerAds could add.
                        appLovinState = AdsConstantClass.adTypeTwo;
                        appLovinAdView = adView;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdDisplayed",getTag());
                    }

                    @Override
                    public void onAdHidden(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdHidden",getTag());
                    }

                    @Override
                    public void onAdClicked(MaxAd ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdClicked",getTag());
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error)
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : " + adsType + " : onError : " + error.getMessage());
                        // Resetting to adTypeZero lets the next request start over.
                        // tryFallbackBanner then either tries the fallback code or shows what is
                        // loaded.
                        appLovinState = AdsConstantClass.adTypeZero;
                        appLovinAdView = null;
                        tryFallbackBanner(activity);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdDisplayFailed",getTag());
                    }
                });
                // Results arrive only through the listener set above.
                adView.loadAd();
            }
            else showBannerAds(activity);
        }
        else
        {
            // The not-initialized path makes no request but still counts as a failure, so it uses
            // up the one fallback if that is still available.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : Not Initialized",TAG);
            appLovinState = AdsConstantClass.adTypeZero;
            appLovinAdView = null;
            tryFallbackBanner(activity);
        }
    }

    public static void loadFacebookBanner(Activity activity, String adUnitId)
    {
        if(AudienceNetworkAds.isInitialized(activity))
        {
            if(facebookState == AdsConstantClass.adTypeZero)
            {
                facebookState = AdsConstantClass.adTypeOne;
                // Fixed 50 dp height from the Audience Network library, unlike the Google paths,
                // which size against the container.
                AdView adView = new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50);

                AdListener adListener = new AdListener()
                {
                    @Override
                    public void onError(Ad ad, AdError adError)
                    {
                        // Same failure handling as AppLovin: reset the state, drop the view, then
                        // take the one-time fallback.
                        facebookState = AdsConstantClass.adTypeZero;
                        facebookAdView = null;
                        tryFallbackBanner(activity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                        facebookState = AdsConstantClass.adTypeTwo;
                        facebookAdView = adView;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdClicked",getTag());
                    }

                    @Override
                    public void onLoggingImpression(Ad ad)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onLoggingImpression",getTag());
                    }
                };
                // The listener is attached through the load config built for this single request.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
            }
            else showBannerAds(activity);
        }
        else
        {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : Not Initialized",TAG);
            facebookAdView = null;
            facebookState = AdsConstantClass.adTypeZero;
            tryFallbackBanner(activity);
        }
    }

    /**
     * Google banners are gated on AdsConstantClass.isGoogleAdsInitialized. When it is false, the
     * request goes straight to the fallback.
     */
    public static void loadGoogleBanner(Activity mContext, String id)
    {
        if (AdsConstantClass.isGoogleAdsInitialized)
        {
            if (googleState == AdsConstantClass.adTypeZero)
            {
                // Marked as loading first, so calls made during the request go to showBannerAds.
                googleState = AdsConstantClass.adTypeOne;
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mContext);
                // The adaptive size is computed by getAdaptiveBannerSize with the shared container
                // as input.
                adView.setAdSize(AdsConstantClass.getAdaptiveBannerSize(mContext, bannerContainer));
                adView.setAdUnitId(id);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener()
                {
                    @Override
                    public void onAdLoaded()
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : g : onAdLoaded: Google Banner");
                        // The view and state are set before showBannerAds, which picks up only
                        // views whose state is adTypeTwo.
                        googleAdView = adView;
                        googleState = AdsConstantClass.adTypeTwo;
                        showBannerAds(mContext);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : g : onAdFailedToLoad : " + loadAdError.getCause());
                        googleState = AdsConstantClass.adTypeZero;
                        googleAdView = null;
                        // The fallback runs with the failure already recorded in googleState, so a
                        // fallback code that maps back to AdMob can start a new request.
                        tryFallbackBanner(mContext);
                    }

                    public void onAdOpened()
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : g : onAdOpened : ");
                    }

                    public void onAdClicked()
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : g : onAdClicked : ");
                    }

                    public void onAdClosed()
                    {
                        AdsConstantClass.trackEvent(getTag(),"Banner : g : onAdClosed : ");
                    }
                });

                adView.loadAd(adRequest);
            }
            else showBannerAds(mContext);
        }
        else
        {
            // A false Google init flag is handled like a load failure: state reset, then fallback.
            googleAdView = null;
            googleState = AdsConstantClass.adTypeZero;
            tryFallbackBanner(mContext);
        }
    }


    /**
     * Ad Manager variant of the Google banner, used for codes containing "gs". It shares
     * isGoogleAdsInitialized with loadGoogleBanner but keeps its own state and view, so both can
     * hold loaded views at once. In that case showBannerAds shows the AdMob view first.
     */
    public static void loadAdManagerBanner(Activity activity, String id)
    {  if (AdsConstantClass.isGoogleAdsInitialized)
        {
            if (adManagerState == AdsConstantClass.adTypeZero)
            {
                adManagerState = AdsConstantClass.adTypeOne;

                AdManagerAdView adView = new AdManagerAdView(activity);
                // Two sizes are offered, the adaptive size and the standard BANNER size, so either
                // can fill the request.
                adView.setAdSizes(AdsConstantClass.getAdaptiveBannerSize(activity, bannerContainer), com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(id);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                adView.setAdListener(new com.google.android.gms.ads.AdListener()
                {
                    @Override
                    public void onAdLoaded() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdLoaded: Google Banner",getTag());
                        adManagerView = adView;
                        adManagerState = AdsConstantClass.adTypeTwo;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdsConstantClass.trackEvent(getTag(),"Banner : " + adsType + " : onAdFailedToLoad : " + adError.getCause());
                        adManagerState = AdsConstantClass.adTypeZero;
                        adManagerView = null;
                        tryFallbackBanner(activity);
                    }

                    @Override
                    public void onAdOpened() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdOpened : ",getTag());
                    }

                    @Override
                    public void onAdClicked() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdClicked : ",getTag());
                    }

                    @Override
                    public void onAdClosed() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdClosed : ",getTag());
                    }
                });

                adView.loadAd(adRequest);
            }
            else showBannerAds(activity);
        }
        else
        {
            adManagerView = null;
            adManagerState = AdsConstantClass.adTypeZero;
            tryFallbackBanner(activity);
        }
    }

    public static void loadUnityBanner(Activity activity, String bannerUnitId)
    {
        if(UnityAds.isInitialized())
        {
            if(unityState == AdsConstantClass.adTypeZero)
            {
                unityState = AdsConstantClass.adTypeOne;
                // Unity is gated only by UnityAds.isInitialized, and its banner uses a fixed 320
                // by 50 size.
                BannerView bannerAdView = new BannerView(activity, bannerUnitId, new UnityBannerSize(320,50));
                bannerAdView.setListener(new BannerView.IListener()
                {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView)
                    {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onAdLoaded",getTag());
                        unityState = AdsConstantClass.adTypeTwo;
                        // The callback's own BannerView argument is stored here, shadowing the
                        // local variable of the same name.
                        unityBannerView = bannerAdView;
                        showBannerAds(activity);
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo)
                    {
                        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : ").append(adsType).append(" : onError : "),errorInfo.errorMessage,getTag());
                        unityState = AdsConstantClass.adTypeZero;
                        unityBannerView = null;
                        // Same reset-then-fallback sequence as the other networks, so a Unity
                        // failure can still move on to the fallback code.
                        tryFallbackBanner(activity);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onBannerClick",getTag());
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerAdView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : onBannerLeftApplication",getTag());
                    }

                    @Override
                    public void onBannerShown(BannerView bannerAdView) {}
                });
                bannerAdView.load();
            }
            else showBannerAds(activity);
        }
        else
        {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "),adsType," : Not Initialized",TAG);
            unityState = AdsConstantClass.adTypeZero;
            unityBannerView = null;
            tryFallbackBanner(activity);
        }
    }

    /**
     * Entry point. The container is made visible and stored first, because the load paths size
     * against it and showBannerAds returns early without it. A new request starts only when the
     * device is online, the config is present, banner status is non-zero and nextIndexI() is
     * 0. Otherwise any banner already loaded is shown, or the container is hidden.
     */
    public static void loadBanner(Activity activity, LinearLayout container)
    {
        if(container != null) container.setVisibility(View.VISIBLE);
        bannerContainer = container;
        // The conditions are evaluated left to right, so getBannerStatus is null-checked before
        // intValue, and nextIndexI is consulted only once the config and status are present.
        if(AdsConstantClass.isNetworkConnected(activity) && FetchApiData.getData() != null && FetchApiData.getData().getBannerStatus() != null
                && FetchApiData.getData().getBannerStatus().intValue() != 0 && AllAdsNextParamClass.nextIndexI() == 0)
        {
            // getNextBannerAdsParam picks this attempt's network code. Re-arming failEnable here
            // gives each loadBanner call its own single fallback.
            adsType = AllAdsNextParamClass.getNextBannerAdsParam();
            failEnable = "1";
            checkloadInstanceBannerAdsType(activity);
        }
        else showBannerAds(activity);
    }

    /**
     * Called on every load failure and by onBannerFailed. Trace: loadBanner sets adsType to "f"
     * and failEnable to "1". The Audience Network load errors, so this sets failEnable to "0",
     * replaces adsType with what getBannerFailData returns for "f", and dispatches again. If that
     * load fails too, failEnable is "0" and showBannerAds runs, hiding the container unless
     * another network still holds a loaded view.
     */
    public static void tryFallbackBanner(Activity activity)
    {
        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : IS_FAIL_ENABLE : "), failEnable, TAG);
        if(failEnable.equals("1"))
        {
            failEnable = "0";
            adsType = SetAdsFailData.getBannerFailData(activity, adsType);
            checkloadInstanceBannerAdsType(activity);
        }
        else
        {
            showBannerAds(activity);
        }
    }

    /**
     * The order of the checks sets priority when several networks hold loaded views: AdMob, then
     * Ad Manager, Audience Network, Unity and AppLovin. Only the first is shown per call. Showing
     * resets that network's state to adTypeZero, so the next load for it creates a new view while
     * the shown one stays in the container.
     */
    public static void showBannerAds(Activity activity)
    {
        AdsConstantClass.trackEvent(TAG,"Banner : showBannerAds");
        if(bannerContainer == null) return;
        if(bannerContainer != null)
        {
            // A request made while a load was in flight may have hidden the container, so it is
            // shown again here; the last branch hides it when nothing is loaded.
            bannerContainer.setVisibility(View.VISIBLE);
            if (googleAdView != null && googleState == AdsConstantClass.adTypeTwo)
            {
                try
                {
                    // The container is cleared first so it holds just this banner.
                    bannerContainer.removeAllViews();
                    // The view may already have a parent from an earlier container. That parent is
                    // hidden and the view removed from it, because addView throws when a child
                    // still has a parent.
                    if(((com.google.android.gms.ads.AdView) googleAdView).getParent() != null)
                    {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).removeView((com.google.android.gms.ads.AdView) googleAdView);
                    }
                    bannerContainer.addView((com.google.android.gms.ads.AdView) googleAdView);
                } catch (Exception ignored)
                {
                    // Any exception from the move is rethrown wrapped in a RuntimeException, so it
                    // reaches whoever called showBannerAds, including an SDK callback.
                    throw new RuntimeException(ignored);
                }
                // Reset after adding. The view field still holds the banner, but it is not picked
                // again until a new load marks it adTypeTwo.
                googleState = AdsConstantClass.adTypeZero;
            }
            else if (adManagerView != null && adManagerState == AdsConstantClass.adTypeTwo)
            {
                try
                {
                    bannerContainer.removeAllViews();
                    if(((AdManagerAdView) adManagerView).getParent() != null)
                    {
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerView).getParent()).removeView((AdManagerAdView) adManagerView);
                    }
                    bannerContainer.addView((AdManagerAdView) adManagerView);
                } catch (Exception ignored)
                {
                    throw new RuntimeException(ignored);
                }
                adManagerState = AdsConstantClass.adTypeZero;
            }
            else if(facebookAdView != null && facebookState == AdsConstantClass.adTypeTwo)
            {
                try
                {
                    bannerContainer.removeAllViews();
                    if(((AdView) facebookAdView).getParent() != null)
                    {
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).removeView((AdView) facebookAdView);
                    }
                    bannerContainer.addView((AdView) facebookAdView);
                } catch (Exception ignored)
                {
                    throw new RuntimeException(ignored);
                }
                facebookState = AdsConstantClass.adTypeZero;
            }
            else if(unityBannerView != null && unityState == AdsConstantClass.adTypeTwo)
            {
                try
                {
                    bannerContainer.removeAllViews();
                    if(((BannerView) unityBannerView).getParent() != null)
                    {
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).removeView((BannerView) unityBannerView);
                    }
                    bannerContainer.addView((BannerView) unityBannerView);
                } catch (Exception ignored)
                {
                    throw new RuntimeException(ignored);
                }
                unityState = AdsConstantClass.adTypeZero;
            }
            else if(appLovinAdView != null && appLovinState == AdsConstantClass.adTypeTwo)
            {
                try
                {
                    bannerContainer.removeAllViews();
                    if(((MaxAdView) appLovinAdView).getParent() != null)
                    {
                        ((ViewGroup) ((MaxAdView) appLovinAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) appLovinAdView).getParent()).removeView((MaxAdView) appLovinAdView);
                    }
                    bannerContainer.addView((MaxAdView) appLovinAdView);
                } catch (Exception ignored)
                {
                    throw new RuntimeException(ignored);
                }
                appLovinState = AdsConstantClass.adTypeZero;
            }
            else
            {
                // No network holds a loaded view, so the container made visible above is hidden
                // again.
                bannerContainer.setVisibility(View.GONE);
            }
        }
        else if(bannerContainer != null) bannerContainer.setVisibility(View.GONE);
    }
}
