/*
 * Routes ad requests for each placement (screen change, back press, extra, native cards, banners,
 * list items, reward, app open and splash) to the right loader class. Most methods first read the
 * static purchase flag in ConstantClass and, when it is set, skip the ad and do only the plain
 * action: start the next screen, finish, or hide the ad container. Otherwise they read remote
 * settings from the FetchApiData singleton at call time, and the string "1" selects the preloaded
 * variant over the on-demand one. Interstitial methods move navigation into
 * AdsOnActivityTranferListner callbacks. loadSplashAds starts the preload loaders that the
 * preloaded variants use.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsSplashAppOpenClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.AdsInstanceCollapsibleBannerClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.AnchoredBanner.AdsInstanceAnchoredBannerClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.AnchoredBanner.AdsPreloadAnchoredBannerClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.FragmentBanner.AdsInstanceAnchoredBannerFragmentClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.FragmentBanner.AdsPreloadAnchoredBannerFragmentClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.InlineBanner.AdsInstanceInlineBannerClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.InlineBanner.AdsPreloadInlineBannerClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ExtraInterstitial.AdsExtraInstanceInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ExtraInterstitial.AdsExtraPreloadInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.OnBackInterstitial.AdsBackInstanceInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.OnBackInterstitial.AdsBackPreloadInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial.AdsInstanceInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial.AdsPreloadInterstitialClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.ExtraNative.AdsExtraIntanceNativeClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.ExtraNative.AdsExtraPreloadNativeClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.FragmentNative.AdsInstanceNativeFragmentClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.FragmentNative.AdsPreloadNativeFragmentClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.List.AdsInstanceNativeListClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsPreloadNativeClass;
import com.example.rokutv.Ads.AdsAllFormateClass.Reward.AdsInstanceRewardClass;
import com.example.rokutv.Ads.AdsInterface.AdapterNotifyListner;
import com.example.rokutv.Ads.AdsInterface.AdsOnActivityTranferListner;
import com.example.rokutv.Ads.AdsInterface.RewardAdsListner;
import com.example.rokutv.Premium.Objects.ConstantClass;

/**
 * Holds no fields; every decision comes from the purchase flag and the FetchApiData settings as
 * they stand at the moment of each call.
 */
public class AdsAdminClass {
    /**
     * Shows the screen-transition interstitial, then starts intent and, when isfinish is true,
     * finishes the calling activity. A null intent is allowed and means only the finish step runs,
     * which is how showInterstitialOrFinish uses it. Navigation happens inside the listener
     * callbacks, not in this method body, on both ad paths.
     */
    public static void showScreenInterstitialThenOpen(Activity activity, Intent intent, boolean isfinish) {
        // Purchased users get no ad and navigate at once, in the same order the callbacks use:
        // start first, then finish.
        if (ConstantClass.inAppPurchased) {
            // Each step is guarded on its own, so isfinish still finishes the screen when intent
            // is null.
            if (activity != null && intent != null) {
                activity.startActivity(intent);
            }
            if (activity != null && isfinish) {
                activity.finish();
            }
        } else {
            // Only the exact string "1" picks the preloaded path. Null, "0" or any other value
            // falls through to the on-demand branch, which also shows a loading dialog. Example:
            // "1" uses AdsPreloadInterstitialClass with no dialog; "0" shows the dialog and uses
            // AdsInstanceInterstitialClass.
            if (FetchApiData.getInstance().getInterstitialPreload() != null && FetchApiData.getInstance().getInterstitialPreload().equals("1")) {
                // All three callbacks track, start and finish in the same way, so whichever
                // outcome the ad class reports, the user still reaches the next screen.
                AdsPreloadInterstitialClass.showPreloadInterstitialAds(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        // The same tag and message are logged in both branches and for all three
                        // callbacks.
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }
                });
            } else {
                // The dialog stays up while the ad is fetched on demand. Each callback below
                // dismisses it after navigating, so any new callback added here must also dismiss
                // it or the dialog will stay on screen.
                AdsConstantClass.showLoadingDialog(activity);
                AdsInstanceInterstitialClass.showInterstitialAds(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        // Dismissed only after startActivity and finish have been requested, so
                        // the dialog covers the switch to the next screen.
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        // Only the resumed callback resets the shared ad state before navigating;
                        // the started and closed callbacks leave it untouched.
                        AdsConstantClass.resetAdState();
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }
                });
            }

        }
    }

    /**
     * Purchased users receive onRewardFailed instead of a reward, so callers must read failure as
     * "no ad shown". On that path the listener is called directly, so it must be non-null.
     */
    public static void showRewardAd(Activity activity, RewardAdsListner rewardAdsListner) {
        if (ConstantClass.inAppPurchased) {
            rewardAdsListner.onRewardFailed();
        } else {
            AdsInstanceRewardClass.showRewardAd(activity, rewardAdsListner);
        }
    }

    /**
     * Fills the given cards with the extra native placement. The varargs may be empty; with an
     * empty array and no purchase the array is still passed on to the loader. Example: three cards
     * passed for a purchased user all end up GONE and nothing loads.
     */
    public static void showNativeAds(Activity activity, boolean isRender, CardView... cardView) {
        if (ConstantClass.inAppPurchased) {
            if (cardView != null && cardView.length > 0) {
                // Every element is dereferenced, so the array must not contain null entries.
                for (int i = 0; i < cardView.length; i++) {
                    cardView[i].setVisibility(View.GONE);
                }
            }
        } else {
            // Same "1" rule as the interstitials, read from the native preload setting: "1" uses
            // the extra preload class, anything else or null uses the extra instance class.
            if (FetchApiData.getInstance().getNativePreload() != null && FetchApiData.getInstance().getNativePreload().equals("1")) {
                AdsExtraPreloadNativeClass.showNativeAds(activity, isRender, cardView);
            } else {
                AdsExtraIntanceNativeClass.showNativeAds(activity, isRender, cardView);
            }

        }
    }

    /**
     * Fragment native placement that also honours the ads-enabled switch, so cards are hidden both
     * for purchased users and when ads are off remotely.
     */
    public static void showNativeFragmentAds(Activity activity, boolean isRender, CardView... cardView) {
        if (ConstantClass.inAppPurchased) {
            if (cardView != null && cardView.length > 0) {
                for (int i = 0; i < cardView.length; i++) {
                    cardView[i].setVisibility(View.GONE);
                }
            }
        } else {
            // This method also checks that the settings singleton exists before reading it.
            // Example: getAdsEnabled() of 0 or null hides the cards; 1 or any other non-zero value
            // lets the native loader run.
            if (FetchApiData.getInstance() != null && FetchApiData.getInstance().getAdsEnabled() != null && FetchApiData.getInstance().getAdsEnabled().intValue()!=0) {
                if (FetchApiData.getInstance().getNativePreload() != null && FetchApiData.getInstance().getNativePreload().equals("1")) {
                    AdsPreloadNativeFragmentClass.showNativeAds(activity, isRender, cardView);
                } else {
                    AdsInstanceNativeFragmentClass.showNativeAds(activity, isRender, cardView);
                }
            } else {
                // GONE removes the cards from the layout, so no empty space is left where the ad
                // would have been.
                if (cardView != null && cardView.length > 0) {
                    for (int i = 0; i < cardView.length; i++) {
                        cardView[i].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Same loaders as showNativeFragmentAds but without the ads-enabled check, so ads load
     * whenever the user has not purchased.
     */
    public static void showNativeFragmentAdsDirect(Activity activity, boolean isRender, CardView... cardView) {
        if (ConstantClass.inAppPurchased) {
            if (cardView != null && cardView.length > 0) {
                for (int i = 0; i < cardView.length; i++) {
                    cardView[i].setVisibility(View.GONE);
                }
            }
        } else {
            if (FetchApiData.getInstance().getNativePreload() != null && FetchApiData.getInstance().getNativePreload().equals("1")) {
                AdsPreloadNativeFragmentClass.showNativeAds(activity, isRender, cardView);
            } else {
                AdsInstanceNativeFragmentClass.showNativeAds(activity, isRender, cardView);
            }
        }
    }

    /**
     * Card placement backed by the main native loaders, which loadSplashAds preloads through
     * AdsPreloadNativeClass when native preload is "1".
     */
    public static void showNativeCardAds(Activity activity, boolean isRender, CardView... cardView) {
        if (ConstantClass.inAppPurchased) {
            if (cardView != null && cardView.length > 0) {
                for (int i = 0; i < cardView.length; i++) {
                    cardView[i].setVisibility(View.GONE);
                }
            }
        } else {
            if (FetchApiData.getInstance().getNativePreload() != null && FetchApiData.getInstance().getNativePreload().equals("1")) {
                AdsPreloadNativeClass.showNativeAds(activity, isRender, cardView);
            } else {
                AdsIntanceNativeClass.showNativeAds(activity, isRender, cardView);
            }
        }
    }

    /**
     * Anchored banner for an activity layout. A null container is tolerated on the purchased path;
     * otherwise it is passed on as given to the chosen loader.
     */
    public static void showAnchoredBanner(Activity activity, LinearLayout container) {
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            // Banners read their own preload setting, separate from the native and interstitial
            // ones, so banners can be preloaded while natives load on demand.
            if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
                AdsPreloadAnchoredBannerClass.showPreloadedBanner(activity, container);
            } else {
                AdsInstanceAnchoredBannerClass.loadBanner(activity, container);
            }
        }
    }

    /**
     * Fragment variant of the anchored banner; uses the fragment banner classes, whose preload
     * loader loadSplashAds starts with loadFailOverSequence.
     */
    public static void showAnchoredBannerFragment(Activity activity, LinearLayout container) {
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
                AdsPreloadAnchoredBannerFragmentClass.showPreloadedBanner(activity, container);
            } else {
                AdsInstanceAnchoredBannerFragmentClass.showAnchoredBanner(activity, container);
            }
        }
    }

    /**
     * The collapsible banner has only an on-demand loader, so the purchase flag is the only check
     * here.
     */
    public static void showCollapsibleBanner(Activity activity, LinearLayout container) {
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            AdsInstanceCollapsibleBannerClass.showBanner(activity, container);

        }
    }

    /**
     * Anchored banner gated by the ads-enabled switch; apart from that gate it follows
     * showAnchoredBanner exactly.
     */
    public static void showAnchoredBannerIfEnabled(Activity activity, LinearLayout container) {
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            // Example: getAdsEnabled() of 0 hides the container even for a non-purchased user,
            // while 1 with banner preload "1" shows the preloaded banner.
            if (FetchApiData.getInstance().getAdsEnabled() != null && FetchApiData.getInstance().getAdsEnabled().intValue() != 0) {
                if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
                    AdsPreloadAnchoredBannerClass.showPreloadedBanner(activity, container);
                } else {
                    AdsInstanceAnchoredBannerClass.loadBanner(activity, container);
                }
            } else {
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Show Banner Ads with container visibility control
     *
     * @param activity Activity instance
     * @param container LinearLayout container for banner
     */
    public static void showInlineBanner(Activity activity, LinearLayout container) {
        // Chooses between the preloaded inline banner and loading straight into the container,
        // using the same banner preload setting the anchored banners read.
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
                AdsPreloadInlineBannerClass.showPreloadedBanner(activity, container);
            } else {
                AdsInstanceInlineBannerClass.loadIntoContainer(activity, container);
            }
        }
    }

    /**
     * Inline banner gated by the ads-enabled switch; a null or zero value hides the container
     * instead of loading.
     */
    public static void showInlineBannerIfEnabled(Activity activity, LinearLayout container) {
        if (ConstantClass.inAppPurchased) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        } else {
            if (FetchApiData.getInstance().getAdsEnabled() != null && FetchApiData.getInstance().getAdsEnabled().intValue() != 0) {
                if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
                    AdsPreloadInlineBannerClass.showPreloadedBanner(activity, container);
                } else {
                    AdsInstanceInlineBannerClass.loadIntoContainer(activity, container);
                }
            } else {

                if (container != null) {
                    container.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Same flow as showScreenInterstitialThenOpen but backed by the Extra interstitial classes. A
     * null intent again means only the finish step runs.
     */
    public static void showInterstitialThenOpen(Activity activity, Intent intent, boolean isfinish) {
        if (ConstantClass.inAppPurchased) {
            if (activity != null && intent != null) {
                activity.startActivity(intent);
            }
            if (activity != null && isfinish) {
                activity.finish();
            }
        } else {
            // "1" picks the Extra preload class, which loadSplashAds starts with
            // loadExtraPreloadInterstitial; any other value uses the Extra instance class with a
            // loading dialog.
            if (FetchApiData.getInstance().getInterstitialPreload() != null && FetchApiData.getInstance().getInterstitialPreload().equals("1")) {
                AdsExtraPreloadInterstitialClass.showExtraPreloadInterstitial(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }
                });
            } else {
                // Shown before the on-demand request and dismissed in every callback below after
                // navigation.
                AdsConstantClass.showLoadingDialog(activity);
                AdsExtraInstanceInterstitialClass.showInterstitialAds(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        // As in the screen-transition flow, only the resumed callback resets the
                        // shared ad state.
                        AdsConstantClass.resetAdState();
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }
                });
            }

        }
    }

    /**
     * Back-press interstitial flow with the same callback structure as the other two ThenOpen
     * methods. showBackAdThenFinish calls it with a null intent, so there it only closes the
     * current screen.
     */
    public static void showBackInterstitialThenOpen(Activity activity, Intent intent, boolean isfinish, boolean isServer) {
        if (ConstantClass.inAppPurchased) {
            if (activity != null && intent != null) {
                activity.startActivity(intent);
            }
            if (activity != null && isfinish) {
                activity.finish();
            }
        } else {
            // "1" picks AdsBackPreloadInterstitialClass, whose queue loadSplashAds starts with
            // startPreloadSequence.
            if (FetchApiData.getInstance().getInterstitialPreload() != null && FetchApiData.getInstance().getInterstitialPreload().equals("1")) {
                AdsBackPreloadInterstitialClass.showBackInterstitial(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                    }
                });
            } else {
                // The on-demand back interstitial also covers the wait with the loading dialog,
                // which each callback dismisses.
                AdsConstantClass.showLoadingDialog(activity);
                AdsBackInstanceInterstitialClass.showInterstitialAds(activity, new AdsOnActivityTranferListner() {
                    @Override
                    public void onActivityStarted() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityResumed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        // Resets the shared ad state on the resumed path only, matching the other
                        // on-demand flows.
                        AdsConstantClass.resetAdState();
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }

                    @Override
                    public void onActivityClosed() {
                        AdsConstantClass.trackEvent("AdsInstanceInterstitialClass", "Transact Screeen");
                        if (activity != null && intent != null) {
                            activity.startActivity(intent);
                        }
                        if (activity != null && isfinish) {
                            activity.finish();
                        }
                        AdsConstantClass.dismissLoadingDialog();
                    }
                });
            }

        }
    }

    /**
     * Starts loading list native ads, which report back through adapterRefreshNotifier. For
     * purchased users nothing is loaded and the notifier is never called.
     */
    public static void showNativeListAd(Activity context, AdapterNotifyListner adapterRefreshNotifier) {
        if (ConstantClass.inAppPurchased) {
        } else {
            AdsInstanceNativeListClass.loadNativeAds(context, adapterRefreshNotifier);
        }
    }

    /**
     * Binds a list ad into a single card for the given row position, with isRepeat passed through
     * to the list loader. A purchased user's card is hidden instead.
     */
    public static void showNativeListCardAd(Activity context, CardView adContainerCard, Integer position, boolean isRepeat, AdapterNotifyListner adapterRefreshNotifier) {
        if (ConstantClass.inAppPurchased) {
            if (adContainerCard != null) {
                adContainerCard.setVisibility(View.GONE);
            }
        } else {
            AdsInstanceNativeListClass.showNativeAd(context, adContainerCard, position, isRepeat);
        }
    }

    /**
     * Unlike the other methods this one is an instance method, so callers need an AdsAdminClass
     * object. Example: getBackAds() of 1 runs the screen interstitial and then finishes; 2
     * finishes at once here, while showBackAdThenFinish treats any non-zero value as enabled.
     */
    public final void showInterstitialOrFinish(Activity activity) {
        if (ConstantClass.inAppPurchased) {
            if (activity != null) {
                activity.finish();
            }
        } else {
            if (FetchApiData.getInstance().getBackAds() != null && FetchApiData.getInstance().getBackAds().intValue() == 1) {
                // Null intent with isfinish true: the callbacks skip startActivity and only finish
                // the activity.
                AdsAdminClass.showScreenInterstitialThenOpen(activity, null, true);
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Instance method that shows the app open ad, with true as its second argument, when the back
     * app open setting is non-zero. A null or zero setting finishes the activity directly.
     */
    public final void showAppOpenOrFinish(Activity activity) {
        if (ConstantClass.inAppPurchased) {
            if (activity != null) {
                activity.finish();
            }
        } else {
            if (FetchApiData.getInstance().getBackAppOpen() != null && FetchApiData.getInstance().getBackAppOpen().intValue() != 0) {
                AdsAppOpenClass.showAppOpenAd(activity, true);
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Called with the splash activity. It first decides whether the splash app open ad is shown or
     * the splash moves straight to checkPermissionsAndPremium, then starts the preload loaders
     * enabled by each setting, and last loads the regular app open ad. The non-ad paths cast
     * activity to SplashActivity, so any other activity type fails there.
     */
    public static void loadSplashAds(Activity activity) {
        // The splash ad needs a non-null id other than "0" and a splash setting of exactly 1.
        // Example: id "0" skips it even when the setting is 1. The purchase check comes inside, so
        // purchased users take the same direct path as the no-ad case.
        if (FetchApiData.getInstance().getAppOpenAdId() != null && !FetchApiData.getInstance().getAppOpenAdId().equals("0") && FetchApiData.getInstance().getSplashAppOpen() != null && FetchApiData.getInstance().getSplashAppOpen() == 1) {
            if (ConstantClass.inAppPurchased) {
                ((SplashActivity) activity).checkPermissionsAndPremium();
            } else {
                AdsSplashAppOpenClass.showAppOpenAd(activity);
            }
        } else {
            ((SplashActivity) activity).checkPermissionsAndPremium();
        }
        // Preloading runs whatever the purchase flag says and after the splash decision above. The
        // three native loaders serve the card, extra and fragment placements used by the show
        // methods.
        if (FetchApiData.getInstance().getNativePreload() != null && FetchApiData.getInstance().getNativePreload().equals("1")) {
            AdsPreloadNativeClass.preloadNativeAds(activity);
            AdsExtraPreloadNativeClass.preloadNativeAds(activity);
            AdsPreloadNativeFragmentClass.preloadNativeAds(activity);
        }

        // One banner preloader for each preloaded banner placement: inline, anchored activity and
        // anchored fragment.
        if (FetchApiData.getInstance().getBannerPreload() != null && FetchApiData.getInstance().getBannerPreload().equals("1")) {
            AdsPreloadInlineBannerClass.enableFailover(activity);
            AdsPreloadAnchoredBannerClass.startFallback(activity);
            AdsPreloadAnchoredBannerFragmentClass.loadFailOverSequence(activity);

        }
        // Interstitial preloaders for the screen-transition, back and extra placements, matching
        // the three ThenOpen methods above.
        if (FetchApiData.getInstance().getInterstitialPreload() != null && FetchApiData.getInstance().getInterstitialPreload().equals("1")) {
            AdsPreloadInterstitialClass.preloadInterstitialAds(activity);
            AdsBackPreloadInterstitialClass.startPreloadSequence(activity);

            AdsExtraPreloadInterstitialClass.loadExtraPreloadInterstitial(activity);
        }

        // Uses the same id check as the splash ad but ignores the splash setting, so the regular
        // app open ad can load even when no splash ad was shown.
        if (FetchApiData.getInstance().getAppOpenAdId() != null && !FetchApiData.getInstance().getAppOpenAdId().equals("0")) {
            AdsAppOpenClass.loadAppOpenAd();
        }


    }

    /**
     * Back-press handler that always ends by finishing the activity, either directly or through an
     * ad flow. Example: back ads 1, back counter 0, back app open 1 and its counter 0 shows the
     * app open ad; the same but with the app open counter at 3 shows the back interstitial; a back
     * counter of 2 just finishes.
     */
    public static void showBackAdThenFinish(Activity activity) {
        if (ConstantClass.inAppPurchased) {

            if (activity != null) {
                activity.finish();
            }

        } else {
            if (FetchApiData.getInstance().getBackAds() != null && FetchApiData.getInstance().getBackAds().intValue() != 0) {
                // Back ads only run when the back counter is at zero; app open takes precedence when its counter is too
                if (AllAdsNextParamClass.nextBackAdIndex() == 0) {
                    // With && short-circuiting, nextBackAppOpenIndex() is only called once the
                    // back app open setting is non-null and non-zero.
                    if (FetchApiData.getInstance().getBackAppOpen() != null && FetchApiData.getInstance().getBackAppOpen().intValue() != 0 && AllAdsNextParamClass.nextBackAppOpenIndex() == 0) {
                        AdsAppOpenClass.showAppOpenAd(activity, true);
                    } else {
                        // Null intent and finish true: the interstitial flow only closes this
                        // screen, and the last argument is passed as true.
                        AdsAdminClass.showBackInterstitialThenOpen(activity, null, true, true);
                    }
                } else {
                    if (activity != null) {
                        // Logs this same message both when the counter skips the ad and when back
                        // ads are switched off below.
                        AdsConstantClass.trackEvent("AdsPreloadInterstitialBackClass", "Interstitial : showAdsonBack: Ads Not Found");
                        activity.finish();
                    }
                }
            } else {
                // A null or zero back ads setting skips both counters entirely and closes the
                // screen with no ad.
                if (activity != null) {
                    AdsConstantClass.trackEvent("AdsPreloadInterstitialBackClass", "Interstitial : showAdsonBack: Ads Not Found");
                    activity.finish();
                }
            }
        }

    }


}
