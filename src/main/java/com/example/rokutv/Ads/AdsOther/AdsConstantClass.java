/*
 * A static toolbox for the ad layer. It holds ad unit and placement ids and the flags and counters
 * that screens share, and it builds the app's dialogs: loading, rate, promotion, exit, store
 * choice and the blocking retry dialogs. shouldShowAds checks network, VPN and developer settings
 * before it starts the remote config fetch, and each blocking dialog calls it again on retry.
 * insertAdPlaceholders and getAdjustedPosition form a pair that maps list positions around null ad
 * slots. The 15-second ad timer, isTimerExpired and the share and cast flags are static state that
 * other ad classes read and reset.
 */
package com.example.rokutv.Ads.AdsOther;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Dimension;

import com.bumptech.glide.Glide;
import com.example.rokutv.Ads.AdsActivity.ExitActivity;
import com.example.rokutv.Ads.AdsInterface.AdsOnActivityTranferListner;
import com.example.rokutv.Ads.AdsModel.PromotionAppListModel;
import com.example.rokutv.Premium.Objects.ConstantClass;
import com.example.rokutv.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AdsConstantClass {
    
    public static String videoType="video";
    public static String topBannerType="topBanner";
    public static String rewardedVideoType="rewardedVideo";
    /**
     * Runs when the class is first loaded, so the native library behind BaseUrl must already be
     * loaded. A decode error here makes class initialization fail, and every later use of the
     * class would then fail too.
     */
    public static String baseUrlDecoded =decodeOddChars(BaseUrl());
    /**
     * showPromotionDialog puts this value in front of each promotion entry's icon path to build
     * the image URL that Glide loads.
     */
    public static String iconBaseUrlDecoded =decodeOddChars(AdsIconBaseUrl());
    public static Boolean isGoogleAdsInitialized=false;
    public static Boolean isAppLovinInitialized=false;
    public static Boolean isUnityAdsInitialized=false;
    public static String adsTypeKey="ADSTYPE";
    public static String rewardedAdType="Rewarded_Android";
    public static int adTypeZero=0;
    public static int adTypeOne=1;

    public static int adTypeTwo=2;
    public static int adTypeThree=3;
    /**
     * App mode of the store choice dialog: its yes button opens this app's Play Store listing.
     * showDeveloperStoreDialog is the developer-page counterpart.
     */
    public static void showAppStoreDialog(Activity mContext) {
        showStoreChoiceDialog(mContext,true);
    }

    /**
     * Maps an adapter position in a list built by insertAdPlaceholders back to a data index, where
     * block = frequency * interval + 1. With frequency 2 and interval 1, block is 3: position 4
     * gives 4 - (4/3 + 1) = 2, and position 1 gives 0. The ad slot at position 0 yields -1. With
     * frequency 0 the position is returned unchanged.
     */
    public static int getAdjustedPosition(int position,int interval) {
        return (FetchApiData.getInstance().getNativeAdFrequency()!=0?(position-((position/(FetchApiData.getInstance().getNativeAdFrequency() *interval+1))+1)):position);
    }

    public static void setShareInProgress(boolean inProgress) {
        isShareInProgress = inProgress;
    }
    /**
     * shareApp sets this right before the chooser opens, because the app leaves the foreground at
     * that moment. It is reset to false only when the launch throws, since no return from a share
     * screen follows then.
     */
    public static boolean isShareInProgress = false;
    // Set while the system cast settings are open; like isShareInProgress, the app-open ad skips
    // the next return to the foreground once and clears it.
    public static boolean castSettingsInProgress = false;

    /**
     * Clears the ad wait state after an on-demand ad ended without showing: no timer keeps
     * running and none counts as expired.
     */
    public static void resetAdState() {
        // stopAdTimer sets isTimerExpired to true when a timer was running. The next line
        // overrides that, so an ad that ended without showing is never treated as timed out.
        stopAdTimer();
        isTimerExpired = false;
    }

    /**
     * Called when a screen opened by a tap is up: the loading dialog of that tap is closed, so
     * it does not stay over the new screen and invite a second tap.
     */
    public static void dontPressAgain(Activity activity) {
        // The order matters: the timer is cancelled before the dialog closes, so a late onFinish
        // cannot fire the listener for a screen that is already open.
        resetAdState();
        dismissLoadingDialog();
    }
    /**
     * Set by the timer's onFinish before it notifies its listener; getTimerExpired reports this
     * value.
     */
    public static void markTimerExpired() {
        isTimerExpired = true;
    }

    public static void markTimerActive() {
        isTimerExpired = false;
    }

    /**
     * Sends a plain-text share of this app's Play Store link through a chooser. The subject line
     * comes from a string resource.
     */
    public static void shareApp(Activity mContext) {
        try{
            isShareInProgress=true;
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.m));
            String shareMessage= "Hey, Try this amazing app, Download this app at: \n\n" +
                    "https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // createChooser makes the system show the app picker every time, instead of reusing a
            // saved default target.
            mContext.startActivity(Intent.createChooser(shareIntent, "choose one"));
        }catch (Exception e){
            // Launching failed, so the app will not come back from a share screen and the app-open
            // ad must not skip its next show.
            isShareInProgress=false;
        }

    }
    public static String maxInterstitialUnitId = "YOUR_AD_UNIT_ID_1";
    public static String hexAppIdB = "YOUR_AD_UNIT_ID_2";
    /**
     * Holds the single loading dialog. It keeps a reference to the activity it was built on until
     * showLoadingDialog replaces it.
     */
    public static Dialog loadingDialog = null;

    public static void showLoadingDialog(Activity mContext) {
        try {
            // Skips showing when the activity is finishing or destroyed, because a dialog on a
            // dead window fails to attach. A loading dialog still showing is dismissed before
            // the new one replaces it in loadingDialog.
            if (mContext != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                dismissLoadingDialog();
                loadingDialog = new Dialog(mContext);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.setContentView(R.layout.G);
                // Back presses and outside taps cannot close this dialog, so only
                // dismissLoadingDialog or dontPressAgain can remove it.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static String maxBannerUnitId = "YOUR_AD_UNIT_ID_3";
    public static String hexAppIdD = "YOUR_AD_UNIT_ID_4";
    public static String zoneIdH = "YOUR_ZONE_ID";
    public static String zoneIdI = "YOUR_ZONE_ID";
    public static native String BaseUrl();
    public static native String AdsIconBaseUrl();

    /**
     * Blocking dialog shown by shouldShowAds while developer settings are on. It cannot be
     * cancelled, so the user must tap one of its two buttons.
     */
    public static void showDevelopmentSettingsDialog(Activity activity) {
        Dialog developmentDialog = new Dialog(activity);
        developmentDialog.setContentView(R.layout.P);
        developmentDialog.setCancelable(false);
        developmentDialog.setCanceledOnTouchOutside(false);
        developmentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        developmentDialog.show();
        TextView okButton = developmentDialog.findViewById(R.id.s);
        TextView settingsButton= developmentDialog.findViewById(R.id.j);
        okButton.setOnClickListener(v -> {
            developmentDialog.dismiss(); 
            // Runs the full check chain again. If developer settings are still on, a fresh copy of
            // this dialog appears.
            shouldShowAds(activity);
        });
        settingsButton.setOnClickListener(view->{
            // The dialog stays open while the settings screen is in front, so on return the user
            // can tap ok to run the check again. The request code is 0.
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), 0);
        });
    }

    // Keeps every second character, then Base64-decodes the result.
    public static String decodeOddChars(String s) {
        String fix = "";
        for (int i = 0; i < s.length(); i++) {
            // Only characters at odd indices are kept; for example "a1b2c3" becomes "123".
            if (i % 2 != 0) {
                fix += s.charAt(i);
            }
        }
        byte[] fileBytes = Base64.decode(fix, Base64.NO_WRAP);
        // The decoded bytes are turned into a String with the platform default charset.
        return new String(fileBytes);
    }

    /**
     * Returns this package's versionCode, or 5 if the package manager cannot find its own package.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 5;
        }
    }
    public static float screenWidth = 0;

    /**
     * Premium users with a purchase always get the bottom sheet. Other users get ExitActivity when
     * the promotion list has entries, and the bottom sheet otherwise.
     */
    public static void showExitScreen(Activity mContext) {

        if (ConstantClass.INSTANCE.isPremiumActive() && ConstantClass.inAppPurchased) {
            showAdBottomSheet(mContext);
        } else  {
            // The null checks run before size(), so a missing config or an empty list both fall
            // through to the bottom sheet.
            if (FetchApiData.getInstance()!=null && FetchApiData.getInstance().getPromotionAppList()!=null && FetchApiData.getInstance().getPromotionAppList().size()>0){
                mContext.startActivity(new Intent(mContext, ExitActivity.class));
            }else{
                showAdBottomSheet(mContext);
            }
        }
    }
    /**
     * Same promotion-list test as showExitScreen. Without promotions it builds a three-button
     * dialog: no closes it, not now opens the store dialog, and yes leaves the app.
     */
    public static void showExitConfirm(Activity mContext) {
        if (FetchApiData.getInstance()!=null && FetchApiData.getInstance().getPromotionAppList()!=null && FetchApiData.getInstance().getPromotionAppList().size()>0){
            mContext.startActivity(new Intent(mContext, ExitActivity.class));
        }else{
            Dialog dialog = new Dialog(mContext);
            dialog.setContentView(R.layout.T);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            TextView nobtn = dialog.findViewById(R.id.h);
            TextView notnow = dialog.findViewById(R.id.q);
            TextView yesbtn = dialog.findViewById(R.id.l);
            nobtn.setOnClickListener(v -> dialog.dismiss());
            notnow.setOnClickListener(v -> {
                dialog.dismiss();
                showAppStoreDialog(mContext);
            });
            yesbtn.setOnClickListener(v -> {
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                mContext.finishAffinity();
            });
        }

    }
    /**
     * Shows the rate dialog on every Nth call, where N is getRateDialogInterval. It does nothing
     * once the user has tapped rate or when the interval is null or at most 0; in those cases the
     * counter does not advance.
     */
    public static void showRatingPrompt(Activity mContext) {
        boolean isUserRated = AdsPrefrence.getPrefs(mContext).getBoolean("isRated", false);
        if (FetchApiData.getInstance() !=null && FetchApiData.getInstance().getRateDialogInterval() !=null && FetchApiData.getInstance().getRateDialogInterval()>0 && !isUserRated) {
            rateCounter++;
            // Example with interval 3: calls one and two leave rateCounter at 1 and 2, and call
            // three reaches 3, resets it to 0 and shows the dialog. With interval 1 every call
            // shows it.
            if (rateCounter >= FetchApiData.getInstance().getRateDialogInterval()) rateCounter = 0;
            if (rateCounter == 0) {
                Dialog rateAppDialog = new Dialog(mContext);
                rateAppDialog.setContentView(R.layout.o0);
                rateAppDialog.setCancelable(false);
                rateAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                if (!rateAppDialog.isShowing()) {
                    // The dialog appears 800 ms later on the main looper, unless the activity is
                    // finishing or destroyed by then. The listeners below are attached right away.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!mContext.isFinishing() && !mContext.isDestroyed()) rateAppDialog.show();
                    }, 800);
                }

                LinearLayout rateBtn = rateAppDialog.findViewById(R.id.d);
                TextView cancelBtn = rateAppDialog.findViewById(R.id.t);
                cancelBtn.setOnClickListener(v -> rateAppDialog.dismiss());
                rateBtn.setOnClickListener(v -> {
                    // commit writes the flag at once, before the Play Store opens, so later
                    // prompts stay off even if the process ends while the user is away.
                    AdsPrefrence.getEditor(mContext).putBoolean("isRated", true).commit();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
                    Intent rating = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        mContext.startActivity(rating);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rateAppDialog.dismiss();
                });
            }
        }
    }
    public static Boolean isEmulator(Activity mContext){
        return Boolean.FALSE;
    }
    public static String unityGameId="YOUR_GAME_ID";
    public static String adViewPlacementE0="MY_ADVIEW_PLACEMENT";
    public static String zoneIdF="YOUR_GAME_ID";
    public static String adViewPlacementF0="MY_ADVIEW_PLACEMENT";
    public static String adMobInterstitialUnitId ="YOUR_ADMOB_AD_UNIT_ID_1";
    public static String appLovinRewardId ="APPLOVIN_REWARD_ID";
    public static String adMobNativeUnitId = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String adMobAppOpenUnitId = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String adMobBannerUnitId = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String adMobRewardedUnitId = "YOUR_ADMOB_AD_UNIT_ID_5";
    public static Boolean isDebugBuild(Activity mContext) {
        return Boolean.FALSE;
    }
    /**
     * Runs the checks in this order: network, VPN, then developer settings. The first check that
     * fails shows its blocking dialog and returns false, and that dialog's button calls this
     * method again. Only when all three pass does it start FetchApiData.fetchData and return true.
     */
    public static boolean shouldShowAds(Activity activity){
        if(!isNetworkConnected(activity)) {
            showOfflineDialog(activity);
            return false;
        }
        if (isVpnActive(activity)) {
            showRetryDialog(activity);
            return false;
        }
        if (isDevelopmentSettingsEnabled(activity)) {
            showDevelopmentSettingsDialog(activity);
            return false;
        }
        FetchApiData.fetchData(activity);
        return true;
    }

    /**
     * The field is not cleared after dismiss, so later calls see isShowing() return false and do
     * nothing. Any exception, such as one from a window that is already gone, is only printed.
     */
    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static Rect visibleRect = null ;
    public static String adManagerInterstitialPaths = "/6499/example/interstitial";
    public static String adManagerNativePaths = "/6499/example/native";
    public static String adManagerAppOpenPaths = "/6499/example/app-open";
    public static String adManagerBannerPaths = "/6499/example/banner";
    public static String adManagerRewardedPaths = "/6499/example/rewarded";
    public static String facebookInterstitialPlacement ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookNativePlacement ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String imagePlacementS ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookBannerPlacement ="IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookRewardedPlacement ="VID_HD_16_9_15S_LINK#YOUR_PLACEMENT_ID";
    public static String facebookInterstitialSecondPlacement ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookNativeSecondPlacement ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String imagePlacementLowerX ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookBannerSecondPlacement ="IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookRewardedSecondPlacement ="VID_HD_16_9_15S_LINK#YOUR_PLACEMENT_ID";
    public static String interPlacement = "MY_INTER_PLACEMENT";
    /**
     * A network that is still connecting counts as connected. No active network means false.
     */
    public static boolean isNetworkConnected(Activity mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Returns the secure ANDROID_ID, or the fixed text "Device Issue" when the platform gives
     * null.
     */
    public static String getAndroidId(Context context) {
        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId != null ? androidId : "Device Issue";
    }

    /**
     * Returns the versionName from the package manager, or "0" when its own package cannot be
     * found.
     */
    public static String getAppVersionName(Activity mContext) {
        String version = "0";
        try {
            version = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }


    /**
     * Returns a country display name, not an ISO code. The name comes from the network's country
     * ISO, or from the default locale's country when that ISO is empty. Any exception, for example
     * from a missing telephony service, returns null.
     */
    public static String getCountryCode(Context mContext) {
        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = tm.getNetworkCountryIso();
            if (!countryCodeValue.equals("")) {
                countryCode = AdsConstantClass.getCountryName(countryCodeValue);
            } else {
                countryCode = AdsConstantClass.getCountryName(Locale.getDefault().getCountry());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }
    public static String appInstallPlacementB0 = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    /**
     * One counter shared by showRatingPrompt and showRateDialogIfDue, so calls to either method
     * advance the same count.
     */
    public static int rateCounter = 0;
    public static String imagePlacementA0 = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    /**
     * Counts calls to showPromotionDialog toward getPromotionDialogInterval, the same way
     * rateCounter works.
     */
    public static int promoCounter = 0;
    public static String videoPlacementC0 = "VID_HD_16_9_15S_LINK#YOUR_PLACEMENT_ID";
    public static final String adsExtraInterstitialClassName="AdsExtraInstanceInterstitialClass";

    /**
     * Blocking dialog shown by shouldShowAds when a VPN interface is up. It cannot be cancelled,
     * and its retry button runs the whole check chain again.
     */
    public static void showRetryDialog(Activity activity) {
        Dialog retryDialog = new Dialog(activity);
        retryDialog.setContentView(R.layout.y0);
        retryDialog.setCancelable(false);
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        retryDialog.show();
        TextView retryButton = retryDialog.findViewById(R.id.k);
        retryButton.setOnClickListener(v -> {
            retryDialog.dismiss();
            shouldShowAds(activity);
        });
    }

    public static String interstitialPathO = "/6499/example/interstitial";
    public static boolean getShareInProgress() {
        return isShareInProgress;
    }

    public static String nativePathP = "/6499/example/native";
    public static String appOpenPathQ = "/6499/example/app-open";
    public static boolean isTimerExpired = false;
    public static String bannerPathR = "/6499/example/banner";
    public static String rewardedPathS = "/6499/example/rewarded";
    public static void showPromotionDialog(Activity mContext) {

        if (FetchApiData.getInstance()!=null &&  FetchApiData.getInstance().getPromotionDialogInterval()!=null && FetchApiData.getInstance().getPromotionDialogInterval()>0){
            promoCounter++;
            // Every Nth call falls through to the dialog. With interval 2, calls go 1, then 2
            // which resets to 0 and shows. The dialog still shows only if the promotion list has
            // entries; the counter advances either way.
            if (promoCounter >= FetchApiData.getInstance().getPromotionDialogInterval())
                promoCounter = 0;

            if (promoCounter == 0) {

                if (FetchApiData.getInstance().getPromotionAppList()!=null && FetchApiData.getInstance().getPromotionAppList().size()>0) {
                        Dialog promotionDialog = new Dialog(mContext);
                        promotionDialog.setContentView(R.layout.u0);
                        promotionDialog.setCancelable(false);
                        promotionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        // One uniformly random entry is picked, and the same index feeds the icon,
                        // both texts and the store link.
                        int index = new Random().nextInt(FetchApiData.getInstance().getPromotionAppList().size());

                        // Bind views
                        LinearLayout downloadButton = promotionDialog.findViewById(R.id.d);
                        ImageView appIcon = promotionDialog.findViewById(R.id.L);
                        TextView appTitle = promotionDialog.findViewById(R.id.N);
                        TextView appSubtitle = promotionDialog.findViewById(R.id.K);

                        // Load image from URL
                        Glide.with(mContext)
                                .load(iconBaseUrlDecoded + FetchApiData.getInstance().getPromotionAppList().get(index).getIconUrl())
                                .into(appIcon);

                        // The title view gets the entry's getSubtitle value and the subtitle view
                        // gets its getImageUrl value. The store link below uses getTitle as the
                        // package id.
                        appTitle.setText(FetchApiData.getInstance().getPromotionAppList().get(index).getSubtitle());
                        appSubtitle.setText(FetchApiData.getInstance().getPromotionAppList().get(index).getImageUrl());

                        // Button listeners
                        promotionDialog.findViewById(R.id.l0).setOnClickListener(v -> promotionDialog.dismiss());

                        downloadButton.setOnClickListener(v -> {
                            promotionDialog.dismiss();
                            try {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + FetchApiData.getInstance().getPromotionAppList().get(index).getTitle())));
                            } catch (ActivityNotFoundException e) {
                                // If no app can open the https link, it retries with the market
                                // scheme. An ActivityNotFoundException from that second try is not
                                // caught.
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + FetchApiData.getInstance().getPromotionAppList().get(index).getTitle())));
                                e.printStackTrace();
                            }
                        });

                        promotionDialog.show();
                    }
                }
            }
        }

    /**
     * Converts dp to pixels with the display density and truncates the result: 16 dp at density
     * 2.75 gives 44 px, and 15 dp gives 41.25, cut to 41.
     */
    public static int dpToPx(Context context, @Dimension(unit = Dimension.DP) int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public static String imagePlacementT ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";

    public static String imagePlacementU ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    /**
     * Cancels any running timer and starts a new one-shot 15-second countdown. If the timer is not
     * stopped first, onFinish marks the timer expired and calls the listener's onActivityResumed.
     */
    public static void startAdTimer(Activity mContext, AdsOnActivityTranferListner listner) {
        stopAdTimer();
        isTimerExpired = false;

         // The tick interval equals the total time, so the timer works as a single delay, and the
         // empty onTick does nothing.
         countDownTimer = new CountDownTimer(15000, 15000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The flag is set before the listener runs, so code called from onActivityResumed
                // sees getTimerExpired() return true.
                markTimerExpired();
                listner.onActivityResumed();

            }
        }.start();
    }

    public static String imagePlacementV ="IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static CountDownTimer countDownTimer = null;
    public static String appInstallPlacementW = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static boolean getTimerExpired() {
        return isTimerExpired;
    }

    public static String imagePlacementY = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String videoPlacementX = "VID_HD_16_9_15S_LINK#YOUR_PLACEMENT_ID";
    /**
     * Does nothing when no timer exists. Otherwise it cancels the timer, drops it and marks the
     * wait as expired; startAdTimer and resetAdState set the flag back to false right after.
     */
    public static void stopAdTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            isTimerExpired = true;
        }
    }

    public static String interstitialAdType = "Interstitial_Android";
    public static String bannerAdType = "Banner";
    public static String imagePlacementZ = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String testInterstitialUnitJ = "ca-app-pub-3940256099942544/1033173712";
    public static String testNativeUnitK = "ca-app-pub-3940256099942544/2247696110";
    public static String testAppOpenUnitL = "ca-app-pub-3940256099942544/3419835294";
    public static String testBannerUnitM = "ca-app-pub-3940256099942544/6300978111";
    public static String testRewardedUnitN = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Exit bottom sheet with a native ad. The sheet is shown first, then the ad is loaded into the
     * container with id G. One button closes the sheet and the other closes the app's task
     * affinity.
     */
    public static void showAdBottomSheet(Activity mContext){
        BottomSheetDialog dialogs;
        View bottomSheetLayout;

        dialogs = new BottomSheetDialog(mContext, com.example.rokutv.R.style.c);
        bottomSheetLayout = LayoutInflater.from(mContext).inflate(R.layout.R, null);

        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogs.setContentView(bottomSheetLayout);
        dialogs.show();
        AdsAdminClass.showNativeFragmentAds(mContext, false,bottomSheetLayout.findViewById(R.id.G));

        bottomSheetLayout.findViewById(R.id.c4).setOnClickListener(v->dialogs.dismiss());
        bottomSheetLayout.findViewById(R.id.d4).setOnClickListener(v->{
            dialogs.dismiss();
            mContext.finishAffinity();
        });
    }

    // Inserts a null slot for an ad at every (frequency * interval + 1)th position.
    public static ArrayList insertAdPlaceholders(ArrayList dataList,int interval) {
        // The caller's list is copied, so dataList itself is never changed.
        ArrayList updatedList = new ArrayList();
        updatedList.addAll(dataList);
        if (FetchApiData.getInstance().getNativeAdFrequency()!=0) {
            // size() is read on every pass, so inserted nulls shift the index count. With block 3
            // and [A,B,C,D]: a null goes in at 0, giving [n,A,B,C,D]; i = 3 then holds C, so a
            // null goes in before it, giving [n,A,B,n,C,D]; the loop ends at 6.
            for (int i = 0; i < updatedList.size(); i++) {
                if (i % (FetchApiData.getInstance().getNativeAdFrequency() * interval + 1) == 0) {
                    updatedList.add(i, null); }
            }
            // An empty data list still gets one ad slot, [null], as long as the frequency is not
            // 0.
            if (updatedList.size()==0)updatedList.add(0, null);
        }
        return updatedList;
    }

    /**
     * Collects the names of all network interfaces that are up and reports a VPN when any name
     * contains "tun", "ppp" or "pptp". A failed enumeration shows a toast; names gathered before
     * the failure still count, so an early failure gives false.
     */
    public static boolean isVpnActive(Activity mContect){
        List<String> networkList = new ArrayList<>();
        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface networkInterface : networkInterfaceList) {
                if (networkInterface.isUp()) {
                    networkList.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
            Toast.makeText(mContect, "isVpnUsing Network List didn't received", Toast.LENGTH_SHORT).show();
        }

        // The test runs on List.toString, such as "[wlan0, tun0]", so a match anywhere in any name
        // counts.
        return  (networkList.toString().trim().contains("tun") || networkList.toString().trim().contains("ppp") || networkList.toString().trim().contains("pptp"));
    }

    /**
     * Anchored adaptive banner size for the full screen width. It also stores the pixel width in
     * the static screenWidth.
     */
    public static AdSize getAdaptiveBannerSize(Activity mContext, LinearLayout container) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        float density = mContext.getResources().getDisplayMetrics().density;
        // The pixel width is turned into dp and truncated: 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (screenWidth / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    public static void showDeveloperStoreDialog(Activity mContext) {
        showStoreChoiceDialog(mContext,false);
    }

    /**
     * Same width calculation as getAdaptiveBannerSize, but it asks for an inline adaptive size.
     */
    public static AdSize getInlineBannerSize(Activity mContext, LinearLayout container) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        float density = mContext.getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidth / density);

        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Runs the same three checks as shouldShowAds, but shows no dialog and starts no fetch.
     */
    public static boolean canShowAd(Activity mContext) {
        if(!isNetworkConnected(mContext)) {
            return false;
        }
        if (isVpnActive(mContext)) {
            return false;
        }
        if (isDevelopmentSettingsEnabled(mContext)) {
            return false;
        }

        return true;
    }

    public static Boolean isAdBlockerOn(Activity mContext){
        return Boolean.FALSE;

    }

    /**
     * Returns the country name in the default locale's language; for example "us" gives "United
     * States" on an English device.
     */
    public static String getCountryName(String code) {
        return new Locale("", code).getDisplayCountry();
    }


    public static Boolean isRootedDevice(Activity mContext) {
        return Boolean.FALSE;

    }
    public static void logAdEvent(Activity mContext,String message){
    }

    /**
     * True only when the stored value is 1. If the setting is missing, the default 0 is used.
     */
    public static boolean isDevelopmentSettingsEnabled(Activity activity) {
        return Settings.Secure.getInt(activity.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;

    }

    /**
     * Blocking offline dialog. Its second button is hidden, so retry is the only way out, and
     * retry runs shouldShowAds again.
     */
    public static void showOfflineDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.g0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout retryBtn = dialog.findViewById(R.id.m0);
        RelativeLayout nobarrierBtn = dialog.findViewById(R.id.o1);
        nobarrierBtn.setVisibility(View.GONE);
        retryBtn.setOnClickListener(v -> {
            dialog.dismiss();
            shouldShowAds(activity);
        });
        dialog.show();
    }

    public static void trackEvent(String eventName, String eventKey) {
    }

    /**
     * Cancelable dialog stretched to full width. Yes opens either this app's listing (isApp true)
     * or the developer page; no closes the dialog.
     */
    public static void showStoreChoiceDialog(Activity mContext,boolean isApp){
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.s0);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View btnYes = dialog.findViewById(R.id.d4);
        btnYes.setOnClickListener(view -> {
            if (isApp){
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
                    // The intent is limited to the Play Store app. If that app is missing, the
                    // exception is caught and nothing opens.
                    intent.setPackage("com.android.vending");
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    // The developer id comes from the j0 string resource.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + mContext.getResources().getString(R.string.j0))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The dialog closes after the attempt, whether or not the store opened.
            dialog.dismiss();
        });
        View btnNo =  dialog.findViewById(R.id.c4);
        btnNo.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Uses the same rated flag, interval and shared rateCounter as showRatingPrompt, but shows a
     * RateDialog at once, with no delay and no finishing check.
     */
    public static void showRateDialogIfDue(Activity mContext) {
        boolean isUserRated = AdsPrefrence.getPrefs(mContext).getBoolean("isRated", false);
        if (FetchApiData.getInstance() !=null && FetchApiData.getInstance().getRateDialogInterval() !=null && FetchApiData.getInstance().getRateDialogInterval()>0 && !isUserRated) {
            rateCounter++;
            if (rateCounter >= FetchApiData.getInstance().getRateDialogInterval()) rateCounter = 0;
            if (rateCounter == 0) {
                RateDialog rateDialog = new RateDialog(mContext);
                rateDialog.show();
            }
        }
    }
}
