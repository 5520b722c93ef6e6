/*
 * Keeps one banner ad preloaded per ad network, so a screen can show one at once, and starts
 * loading the next one each time a banner is shown. The code in adSequence picks the network:
 * Google, Ad Manager, Facebook, Unity or AppLovin. Each loader marks its network in-flight before
 * the request, then marks it loaded and stores the view when the SDK reports success. A failure or
 * an uninitialized SDK resets that network and calls switchToFailOverAndLoad, which moves
 * adSequence to a fail-over code at most once per cycle. showPreloadedBanner moves the first
 * loaded view into the caller's layout, marks that network idle and calls loadFailOverSequence to
 * start the next cycle; all of this state is static, so every screen shares it.
 */
package com.example.rokutv.Ads.AdsAllFormateClass.Banner.FragmentBanner;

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

public class AdsPreloadAnchoredBannerFragmentClass {
    public static final String TAG = AdsPreloadAnchoredBannerFragmentClass.class.getSimpleName();
    /**
     * The network code read by loadBySequence. Its starting value "0" matches no branch, so a load
     * before loadFailOverSequence or a fail-over has set a real code only logs a no-match event.
     */
    public static String adSequence = "0";
    /**
     * Holds "1" while one fail-over is still allowed in the current cycle. loadFailOverSequence
     * sets it and switchToFailOverAndLoad clears it before retrying, so a second failure in the
     * same cycle ends the chain instead of looping.
     */
    public static String failEnabledFlag = "0";


    public static String getTag() {
        return TAG;
    }


    /**
     * Has an effect only while failEnabledFlag is "1"; otherwise it just logs the flag.
     */
    public static void retryAfterFailure(Activity mActivity) {
        switchToFailOverAndLoad(mActivity);
    }

    public static String getAdSequence() {
        return adSequence;
    }
    /**
     * Order matters: "g" is tested by equality before the contains("gs") test, so exactly "g" goes
     * to AdMob and any code containing "gs" goes to Ad Manager. "f" and "fs" differ only in the
     * placement passed. Any other code, including the initial "0", loads nothing and does not
     * trigger a fail-over.
     */
    public static void loadBySequence(Activity mActivity) {


        if (adSequence.equals("g")) {
            loadGoogleBanner(mActivity, AdsConstantClass.adMobBannerUnitId);
        } else if (adSequence.contains("gs")) {
            // The whole code, for example "gs", is handed to getAdManagerBannerId to choose the
            // unit id.
            loadAdManagerBanner(mActivity, AllAdsNextParamClass.getAdManagerBannerId(adSequence));
        } else if (adSequence.equals("f")) {
            loadFacebookBanner(mActivity, AdsConstantClass.facebookBannerPlacement);
        } else if (adSequence.equals("fs")) {
            loadFacebookBanner(mActivity, AdsConstantClass.facebookBannerSecondPlacement);
        } else if (adSequence.equals("u")) {
            loadUnityBanner(mActivity, AdsConstantClass.bannerAdType);
        } else if (adSequence.equals("a")){
            loadAppLovinBanner(mActivity, AdsConstantClass.maxBannerUnitId);
        }else {
            AdsConstantClass.trackEvent(TAG, "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
        }
    }

    /**
     * Does nothing when appLovinAdState is not idle. A repeat call while a request is in flight,
     * or while an unshown ad is still loaded, neither starts a second load nor fails over.
     */
    public static void loadAppLovinBanner(Activity mActivity, String adUnitId) {
        if (AppLovinSdk.getInstance(mActivity).isInitialized()) {
            if (appLovinAdState == AdsConstantClass.adTypeZero ) {
                // The state is marked in-flight before the view is built, so any call made before
                // this request ends sees a non-idle state and skips.
                appLovinAdState = AdsConstantClass.adTypeOne;
                MaxAdView adView = new MaxAdView( adUnitId, mActivity );
                // Auto refresh is turned off, so the view keeps the single ad from loadAd until it
                // is shown and a later cycle loads a new one.
                adView.setExtraParameter( "allow_pause_auto_refresh_immediately", "true" );
                adView.stopAutoRefresh();
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // LayoutParams take raw pixels, so the 50 dp banner height is scaled by density.
                int heightPx = AdsConstantClass.dpToPx(mActivity, 50);
                adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
                // The background color from the API is used only when present, when
                // BannerApiMatcher does not match "0" and when Color.parseColor can parse it (it
                // throws on a string it cannot).
                if (FetchApiData.getInstance().getBannerBackgroundColor() != null && !BannerApiMatcher.matches("0") && BannerApiMatcher.isColor()) {
                    adView.setBackgroundColor(Color.parseColor(FetchApiData.getInstance().getBannerBackgroundColor()));
                } else {
                    adView.setBackgroundColor(mActivity.getResources().getColor(R.color.banner_background));
                }
                // Only the load and load-failure callbacks change state; the other callbacks only
                // log.
                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdExpanded(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdExpanded", getTag());
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdCollapsed", getTag());
                    }

                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", getTag());
                        // The view is published only on success. showPreloadedBanner needs both a
                        // non-null view and the loaded state.
                        appLovinAdState = AdsConstantClass.adTypeTwo;
                        appLovinAdView = adView;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayed", getTag());
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdHidden", getTag());

                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", getTag());

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : "+adSequence+" : onError : " + error.getMessage());
                        // The state is made idle and the view cleared before
                        // switchToFailOverAndLoad. That way the fail-over code can pick AppLovin
                        // again and pass the idle check.
                        appLovinAdState = AdsConstantClass.adTypeZero;
                        adView.destroy();
                        appLovinAdView = null;
                        switchToFailOverAndLoad(mActivity);
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdDisplayFailed", getTag());
                    }
                });

                adView.loadAd();
            }
        } else {
            // An uninitialized SDK counts as a failure: the network is reset to idle and the
            // fail-over runs at once.
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            appLovinAdState = AdsConstantClass.adTypeZero;
            appLovinAdView = null;
            switchToFailOverAndLoad(mActivity);

        }
    }

    /**
     * Follows the same state flow as loadAppLovinBanner. The placement comes from loadBySequence,
     * which passes the first placement for "f" and the second for "fs".
     */
    public static void loadFacebookBanner(Activity mActivity, String placementId) {
        if (AudienceNetworkAds.isInitialized(mActivity)) {
            if (facebookAdState == AdsConstantClass.adTypeZero) {
                facebookAdState = AdsConstantClass.adTypeOne;
                // Uses a fixed 50 dp banner height; unlike the Google paths, no layout is
                // measured.
                AdView adView = new AdView(mActivity, placementId, AdSize.BANNER_HEIGHT_50);
                AdListener adListener = new AdListener() {


                    @Override
                    public void onLoggingImpression(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onLoggingImpression", getTag());
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : "+adSequence+" : onError : " + adError.getErrorMessage());
                        // The view is destroyed and the state made idle before the fail-over call,
                        // so whichever network the fail-over picks, Facebook included, can pass
                        // its idle check.
                        adView.destroy();
                        facebookAdView = null;
                        facebookAdState = AdsConstantClass.adTypeZero;
                        switchToFailOverAndLoad(mActivity);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", getTag());
                        facebookAdView = adView;
                        facebookAdState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked", getTag());
                    }
                };

                // The listener is attached through the load config rather than a setter, and
                // loadAd then starts the request.
                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                adView.loadAd(loadAdConfig);
            }
        } else {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            facebookAdView = null;
            facebookAdState = AdsConstantClass.adTypeZero;

            switchToFailOverAndLoad(mActivity);

        }
    }


    public static void loadGoogleBanner(Activity mActivity, String adUnitId) {
        // Google and Ad Manager banners are gated on isGoogleAdsInitialized. When it is false, the
        // code goes straight to the fail-over without logging.
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (googleAdState == AdsConstantClass.adTypeZero) {
                googleAdState = AdsConstantClass.adTypeOne;
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(mActivity);
                final com.google.android.gms.ads.AdView finalAdView = adView;
                // The banner slot is looked up by the resource name "bannerLayout" in the current
                // activity, and its size sets the adaptive banner size. The ad is therefore sized
                // for the activity that starts the load, which may differ from the one that later
                // shows it.
                LinearLayout adLayout = mActivity.findViewById(mActivity.getResources().getIdentifier("bannerLayout", "id", mActivity.getPackageName()));
                finalAdView.setAdSize(AdsConstantClass.getAdaptiveBannerSize(mActivity, adLayout));
                finalAdView.setAdUnitId(adUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                finalAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdLoaded: Google Banner");
                        googleAdView = finalAdView;
                        googleAdState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdFailedToLoad : " + loadAdError.getCause());
                        googleAdState = AdsConstantClass.adTypeZero;
                        // The listener is detached before destroy, so the dead view delivers no
                        // further callbacks into the shared fields.
                        finalAdView.setAdListener(null);
                        finalAdView.destroy();
                        googleAdView = null;

                        switchToFailOverAndLoad(mActivity);

                    }

                    @Override
                    public void onAdOpened() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdOpened : ");
                    }


                    @Override
                    public void onAdClicked() {
                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdClicked : ");

                    }

                    @Override
                    public void onAdClosed() {

                        AdsConstantClass.trackEvent(getTag(), "Banner : g : onAdClosed : ");
                    }

                });

                finalAdView.loadAd(adRequest);
            }
        } else {
            googleAdView = null;
            googleAdState = AdsConstantClass.adTypeZero;
            switchToFailOverAndLoad(mActivity);
        }
    }


    /**
     * Mirrors loadGoogleBanner but builds an AdManagerAdView with an AdManagerAdRequest, using the
     * unit id derived from the "gs" code.
     */
    public static void loadAdManagerBanner(Activity mActivity, String adUnitId) {
        if (AdsConstantClass.isGoogleAdsInitialized) {
            if (adManagerAdState == AdsConstantClass.adTypeZero) {
                adManagerAdState = AdsConstantClass.adTypeOne;
                AdManagerAdView adManagerAdView = new AdManagerAdView(mActivity);
                final AdManagerAdView finalAdView = adManagerAdView;
                LinearLayout adLayout = mActivity.findViewById(mActivity.getResources().getIdentifier("bannerLayout", "id", mActivity.getPackageName()));
                finalAdView.setAdSize(AdsConstantClass.getAdaptiveBannerSize(mActivity, adLayout));
                finalAdView.setAdUnitId(adUnitId);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                finalAdView.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdLoaded() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded: Google Banner", getTag());
                        // The class name is needed here because the local adManagerAdView declared
                        // above shadows the static field inside this block.
                        AdsPreloadAnchoredBannerFragmentClass.adManagerAdView = finalAdView;
                        adManagerAdState = AdsConstantClass.adTypeTwo;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        AdsConstantClass.trackEvent(getTag(), "Banner : "+adSequence + " : onAdFailedToLoad : " + loadAdError.getCause());
                        adManagerAdState = AdsConstantClass.adTypeZero;
                        finalAdView.setAdListener(null);
                        finalAdView.destroy();
                        // This is qualified for the same reason: an unqualified name would refer
                        // to the local view, not the shared field.
                        AdsPreloadAnchoredBannerFragmentClass.adManagerAdView = null;

                        switchToFailOverAndLoad(mActivity);

                    }

                    @Override
                    public void onAdOpened() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdOpened : ", getTag());
                    }


                    @Override
                    public void onAdClicked() {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClicked : ", getTag());

                    }

                    @Override
                    public void onAdClosed() {

                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdClosed : ", getTag());
                    }

                });

                finalAdView.loadAd(adRequest);
            }
        } else {
            // No local of that name is in scope in this branch, so the unqualified name here
            // refers to the static field.
            adManagerAdView = null;
            adManagerAdState = AdsConstantClass.adTypeZero;
            switchToFailOverAndLoad(mActivity);
        }
    }


    public static void loadUnityBanner(Activity mActivity, String placementId) {
        if (UnityAds.isInitialized()) {
            if (unityBannerState == AdsConstantClass.adTypeZero) {
                unityBannerState = AdsConstantClass.adTypeOne;

                // The Unity banner has a fixed size of 320 by 50.
                BannerView bv = new BannerView(mActivity, placementId, new UnityBannerSize(320, 50));
                bv.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onAdLoaded", getTag());
                        unityBannerState = AdsConstantClass.adTypeTwo;
                        unityBannerView = bannerView;

                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : ").append(adSequence).append(" : onError : "), bannerErrorInfo.errorMessage, getTag());
                        // The state is reset to idle and the failed view destroyed before the
                        // fail-over, matching the other networks.
                        unityBannerState = AdsConstantClass.adTypeZero;
                        bannerView.destroy();
                        unityBannerView = null;

                        switchToFailOverAndLoad(mActivity);
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerClick", getTag());
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {
                        AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : onBannerLeftApplication", getTag());
                    }

                    // Shown events are ignored, since whether an ad was shown is tracked through
                    // the state field.
                    @Override
                    public void onBannerShown(BannerView bannerView) {
                    }


                });
                bv.load();

            }
        } else {
            AppOpenLogDouble.appendAndLog(new StringBuilder("Banner : "), adSequence, " : Not Initialized", TAG);
            unityBannerState = AdsConstantClass.adTypeZero;
            unityBannerView = null;

            switchToFailOverAndLoad(mActivity);
        }
    }


    // Switches once to the fail-over network sequence when fail-over is still enabled.
    public static void switchToFailOverAndLoad(Activity mActivity) {
        // The flag is logged on every call, even when no fail-over follows.
        AppOpenLogSingle.appendAndLog(new StringBuilder("Banner : IS_FAIL_ENABLE : "), failEnabledFlag, TAG);
        if (failEnabledFlag.equals("1")) {
            failEnabledFlag = "0";
            // SetAdsFailData maps the current code to its fail-over code, and adSequence is
            // overwritten before loadBySequence reads it. Example: "f" fails, so the flag goes
            // from "1" to "0" and the mapped code loads; if that load fails too, this method sees
            // "0" and stops.
            adSequence = SetAdsFailData.getBannerFailData(mActivity, adSequence);
            loadBySequence(mActivity);
        }
    }

    /**
     * Starts a fresh cycle, not a fallback. It needs a network connection, a non-null
     * FetchApiData, a non-null and non-zero banner status, and nextIndexI() returning 0; otherwise
     * nothing loads. The checks short-circuit, so the status getters are never called on a null
     * instance.
     */
    public static void loadFailOverSequence(Activity mActivity) {
        if (AdsConstantClass.isNetworkConnected(mActivity) && FetchApiData.getInstance() != null && FetchApiData.getInstance().getBannerStatus() != null && FetchApiData.getInstance().getBannerStatus() != 0 && AllAdsNextParamClass.nextIndexI() == 0) {
            adSequence = AllAdsNextParamClass.getNextBannerAdsParam();
            // Re-arms the single fail-over for the new cycle before the first load.
            failEnabledFlag = "1";
            loadBySequence(mActivity);
        }
    }

    /**
     * Each network pairs a state int with a view held as Object. The state goes from idle
     * (adTypeZero) to in-flight (adTypeOne) when a load starts, to loaded (adTypeTwo) once the
     * view is stored, and back to idle on failure or after the ad is shown.
     */
    public static int facebookAdState = AdsConstantClass.adTypeZero;

    /**
     * The view fields are cast back to each network's own type in showPreloadedBanner.
     */
    public static Object facebookAdView = null;


    public static int googleAdState = AdsConstantClass.adTypeZero;

    /**
     * The view fields keep their reference after a show; only the state is reset. Because the show
     * check needs the loaded state, an already shown view is skipped until a new load replaces it.
     */
    public static Object googleAdView = null;


    public static int adManagerAdState = AdsConstantClass.adTypeZero;

    public static Object adManagerAdView = null;

    public static int unityBannerState = AdsConstantClass.adTypeZero;

    public static Object unityBannerView = null;

    public static int appLovinAdState = AdsConstantClass.adTypeZero;

    public static Object appLovinAdView = null;


    /**
     * Shows at most one banner, trying Google, Ad Manager, Facebook, Unity and AppLovin in that
     * order; the first with a stored view and the loaded state wins. The others stay loaded. If
     * Facebook and Unity are both loaded, this call shows Facebook, and a second call shows Unity
     * unless a higher network has loaded in between.
     */
    public static void showPreloadedBanner(Activity mActivity, LinearLayout mLayout) {

        if (mLayout != null) {
            // An earlier show with nothing loaded may have hidden the slot, so it is shown again
            // here; the last branch hides it when nothing is loaded.
            mLayout.setVisibility(View.VISIBLE);
            if (googleAdView != null && googleAdState == AdsConstantClass.adTypeTwo) {

                try {
                    // removeAllViews clears the previous banner first. If that banner is this same
                    // view, it is detached here and getParent then returns null.
                    mLayout.removeAllViews();
                    // A view can have only one parent, and addView throws if it already has one. A
                    // view still held by another screen's slot is therefore removed from that
                    // slot, and the slot is hidden.
                    if (((com.google.android.gms.ads.AdView) googleAdView).getParent() != null) {
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((com.google.android.gms.ads.AdView) googleAdView).getParent()).removeView((com.google.android.gms.ads.AdView) googleAdView);
                    }
                    mLayout.addView((com.google.android.gms.ads.AdView) googleAdView);
                } catch (Exception e) {
                    // Any failure is rethrown unchecked, so the state reset below is skipped and
                    // the exception reaches the caller.
                    throw new RuntimeException(e);
                }

                // Only the state returns to idle. The view stays both in googleAdView and in the
                // layout, and the idle state lets the next cycle load a new Google banner.
                googleAdState = AdsConstantClass.adTypeZero;

            } else if (adManagerAdView != null && adManagerAdState == AdsConstantClass.adTypeTwo) {


                try {
                    mLayout.removeAllViews();
                    if (((AdManagerAdView) adManagerAdView).getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) adManagerAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdManagerAdView) adManagerAdView).getParent()).removeView((AdManagerAdView) adManagerAdView);
                    }
                    mLayout.addView((AdManagerAdView) adManagerAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // As with Google, only the state is reset; the shown view stays referenced.
                adManagerAdState = AdsConstantClass.adTypeZero;

            } else if (facebookAdView != null && facebookAdState == AdsConstantClass.adTypeTwo) {

                try {
                    mLayout.removeAllViews();
                    if (((AdView) facebookAdView).getParent() != null) {
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) facebookAdView).getParent()).removeView((AdView) facebookAdView);
                    }
                    mLayout.addView((AdView) facebookAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Marking Facebook idle lets a later loadFacebookBanner call pass its idle check.
                facebookAdState = AdsConstantClass.adTypeZero;

            } else if (unityBannerView != null && unityBannerState == AdsConstantClass.adTypeTwo) {

                try {
                    mLayout.removeAllViews();
                    if (((BannerView) unityBannerView).getParent() != null) {
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((BannerView) unityBannerView).getParent()).removeView((BannerView) unityBannerView);
                    }
                    mLayout.addView((BannerView) unityBannerView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Unity is marked idle while its view stays attached to mLayout.
                unityBannerState = AdsConstantClass.adTypeZero;

            }else if (appLovinAdView != null && appLovinAdState == AdsConstantClass.adTypeTwo) {

                try {
                    mLayout.removeAllViews();
                    if (((MaxAdView) appLovinAdView).getParent() != null) {
                        ((ViewGroup) ((MaxAdView) appLovinAdView).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((MaxAdView) appLovinAdView).getParent()).removeView((MaxAdView) appLovinAdView);
                    }
                    mLayout.addView((MaxAdView) appLovinAdView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // AppLovin is marked idle. Its view still has auto refresh stopped, so it keeps
                // showing the same ad.
                appLovinAdState = AdsConstantClass.adTypeZero;

            } else {
                AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : No Ad Loaded Found");
                // With nothing loaded, the slot is hidden rather than left empty. A later
                // successful show makes it visible again.
                mLayout.setVisibility(View.GONE);
            }
        } else {
            // Nothing is shown for a null layout, but the loaded ads keep their state and remain
            // available for the next call.
            AdsConstantClass.trackEvent(TAG, "showPreloadBannerAds : adLayout Null Found");
            if (mLayout != null)
                mLayout.setVisibility(View.GONE);
        }

        // Runs after every show attempt, whatever branch ran above, so each display or failed
        // display starts preloading the next banner when loadFailOverSequence's conditions hold.
        loadFailOverSequence(mActivity);
    }

}
