/*
 * Holds the fetched configuration in one static object and swaps it out whole on success.
 * fetchData builds the request and OkHttp runs it on its own thread, where the body is parsed. The
 * result is handed to the UI thread. There, onFetched loads the fallback tables, starts the SDKs
 * and moves the splash to the update check, or onFetchFailed shows the dialog. Many getters are
 * aliases that read the same field.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.example.rokutv.Ads.AdsActivity.SplashActivity;
import com.example.rokutv.Ads.AdsModel.AdsResponceModel;
import com.example.rokutv.Ads.AdsModel.GetStartAppListModel;
import com.example.rokutv.Ads.AdsModel.PromotionAppListModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's remote configuration: one JSON object fetched from AdsConstantClass.baseUrlDecoded at
 * start. Gson fills the fields by key, so the keys are the field names below plus those of
 * AdsResponceModel (fallback tables, retryCount, startAppList, promotionList). Every static
 * accessor returns the same object. Until a fetch succeeds it holds the "off" values ("0", 0,
 * empty lists), which the start screens already read before the fetch.
 */
public class FetchApiData extends AdsResponceModel {
    public static final String TAG = "FetchApiData";
    /**
     * Starts as a default object, so readers before the fetch get the off values rather than null.
     * onFetched replaces it, and a reference kept from before still shows the old values.
     */
    private static FetchApiData apiData = new FetchApiData();

    // "1" selects the preloaded ad classes, anything else loads on demand.
    public String interstitialPreload = "0", nativePreload = "0", bannerPreload = "0";
    // Banner background colour such as "#FFFFFF", "0" = none.
    public String bannerColor = "0";
    /**
     * A key missing from the JSON keeps the default set here, because Gson builds the object
     * through this class's no-arg constructor.
     */
    public Integer adsEnabled = 0, bannerStatus = 0;
    public Integer interstitialStatus = 0, backInterstitialStatus = 0, extraInterstitialStatus = 0;
    public String appOpenAdId = "0";
    public Integer splashAppOpen = 0, backAppOpen = 0, backAds = 0;
    // Comma-separated ad tokens (g, gs, gsN, f, fs, a, u), "0" = none.
    public String appOpenAdsParams = "0", bannerAdsParams = "0", interstitialAdsParams = "0", nativeAdsParams = "0", rewardAdsParams = "0";
    public Integer rotationLimitN = 0, rotationLimitO = 0, rotationLimitI = 0, rotationLimitP = 0, rotationLimitM = 0, rotationLimitE = 0, rotationLimitF = 0;
    public Integer nativeAdFrequency = 0, rateDialogInterval = 0, promotionDialogInterval = 0;
    public Integer appListStatus = 0, startScreenMode = 0, featureScreenCount = 0;
    public String purchaseKey = "0", monthlyProductId = "0", yearlyProductId = "0", lifetimeProductId = "0";
    public String monthlyOfferId = "0", yearlyOfferId = "0";
    public Integer premiumStatus = 0, rewardAdOnBack = 0, adFlag = 0;
    // Texts and hours are '|'-separated, "0" = off.
    public Integer notificationStatus = 0;
    public String notificationTexts = "0", notificationHours = "0";

    /**
     * All seven static accessors return the current apiData, so after onFetched any of them gives
     * the fetched values.
     */
    public static FetchApiData getInstance() { return apiData; }
    public static FetchApiData getApiData() { return apiData; }
    public static FetchApiData getAdsData() { return apiData; }
    public static FetchApiData getAdsResponce() { return apiData; }
    public static FetchApiData getData() { return apiData; }
    public static FetchApiData instance() { return apiData; }
    public static FetchApiData fetchAds() { return apiData; }

    /**
     * Called by AdsConstantClass.shouldShowAds once the network, VPN and developer-options checks
     * pass. On success the configuration replaces the current one and the splash chain goes on;
     * with no address, no answer or a body that is not the configuration, the response-null
     * dialog is shown and the chain stops there.
     */
    public static void fetchData(Activity activity) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for an address it cannot parse.
            // That case is handled like a failed fetch, on the caller's own thread.
            request = new Request.Builder().url(AdsConstantClass.baseUrlDecoded).build();
        } catch (IllegalArgumentException e) {
            onFetchFailed(activity);
            return;
        }
        // A new client for each call. enqueue returns at once, and the callbacks run on an OkHttp
        // background thread, which is why both paths hop to runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors and timeouts end here.
                activity.runOnUiThread(() -> onFetchFailed(activity));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                FetchApiData data = null;
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response r = response) {
                    // A non-2xx status leaves data null and so takes the failure path, the same as
                    // getting no answer.
                    if (r.isSuccessful() && r.body() != null) {
                        // string() reads the whole body at once. Malformed JSON or a non-object
                        // body throws and is caught below, and a JSON null body yields null.
                        data = new Gson().fromJson(r.body().string(), FetchApiData.class);
                    }
                } catch (Exception e) {
                    // Read and parse errors are only logged; data stays null and the UI thread
                    // reports the failure.
                    AdsConstantClass.trackEvent(TAG, "fetchData: " + e);
                }
                // Copied into a final local because data is reassigned above and the lambda needs
                // an effectively final variable.
                final FetchApiData fetched = data;
                activity.runOnUiThread(() -> {
                    if (fetched == null) {
                        onFetchFailed(activity);
                    } else {
                        onFetched(activity, fetched);
                    }
                });
            }
        });
    }

    /**
     * The order matters: the fallback tables are built from the new data before the SDKs start,
     * and the update check runs last. The cast requires the activity to be the SplashActivity.
     */
    public static void onFetched(Activity activity, FetchApiData data) {
        apiData = data;
        SetAdsFailData.loadAllFailData(data);
        AdsInitializeClass.initialize(activity);
        ((SplashActivity) activity).checkForAppUpdate();
    }

    public static void onFetchFailed(Activity activity) {
        AdsConstantClass.trackEvent(TAG, "fetchData: no configuration from " + AdsConstantClass.baseUrlDecoded);
        // This can also run before any network call, when fetchData cannot parse the address.
        ProxyClass.showProxyDialog(activity);
    }

    /**
     * The update check is over (no update, or the update flow returned): the splash ads come next.
     */
    public void onUpdateResult() {
        // An instance method that ignores its own object and goes through SplashActivity.instance,
        // so that activity must still be set.
        SplashActivity.instance.showAdminAds();
    }

    public String getInterstitialPreload() { return interstitialPreload; }
    public String getNativePreload() { return nativePreload; }
    public String getBannerPreload() { return bannerPreload; }

    /**
     * Five names for bannerColor, all returning the same string.
     */
    public String getBannerColor() { return bannerColor; }
    public String getBannerBgColor() { return bannerColor; }
    public String getBannerBackgroundColor() { return bannerColor; }
    public String getBackgroundColor() { return bannerColor; }
    public String getAdBackgroundColor() { return bannerColor; }

    public Integer getAdsEnabled() { return adsEnabled; }
    public Integer getBannerStatus() { return bannerStatus; }
    /**
     * getAdsStatus, getPreloadBanner and getBannerPreloadFlag all return bannerStatus, not
     * bannerPreload or adsEnabled, so these four names always agree.
     */
    public Integer getAdsStatus() { return bannerStatus; }
    public Integer getPreloadBanner() { return bannerStatus; }
    public Integer getBannerPreloadFlag() { return bannerStatus; }

    /**
     * getAdStatus reads interstitialStatus.
     */
    public Integer getAdStatus() { return interstitialStatus; }
    public Integer getBackInterstitialFlag() { return backInterstitialStatus; }
    public Integer getExtraInterstitialStatus() { return extraInterstitialStatus; }

    public String getAppOpenAdId() { return appOpenAdId; }
    /**
     * getApp_open is a second name for appOpenAdId.
     */
    public String getApp_open() { return appOpenAdId; }
    public Integer getSplashAppOpen() { return splashAppOpen; }
    public Integer getBackAppOpen() { return backAppOpen; }
    public Integer getBackAds() { return backAds; }

    public String getAppOpenAdsParams() { return appOpenAdsParams; }
    public String getBannerAdsParams() { return bannerAdsParams; }
    public String getInterstitialAdsParams() { return interstitialAdsParams; }
    public String getNativeAdsParams() { return nativeAdsParams; }
    public String getRewardAdsParams() { return rewardAdsParams; }

    public Integer getRotationLimitN() { return rotationLimitN; }
    public Integer getRotationLimitO() { return rotationLimitO; }
    public Integer getRotationLimitI() { return rotationLimitI; }
    public Integer getRotationLimitP() { return rotationLimitP; }
    public Integer getRotationLimitM() { return rotationLimitM; }
    public Integer getRotationLimitE() { return rotationLimitE; }
    public Integer getRotationLimitF() { return rotationLimitF; }

    public Integer getNativeAdFrequency() { return nativeAdFrequency; }
    public Integer getRateDialogInterval() { return rateDialogInterval; }
    public Integer getPromotionDialogInterval() { return promotionDialogInterval; }

    /**
     * The lists are returned as they are, not copied, so a caller that edits one edits the
     * configuration.
     */
    public ArrayList<PromotionAppListModel> getPromotionAppList() { return promotionList; }
    // Setting.kt reads this as the property getStartAppListModels.
    public ArrayList<GetStartAppListModel> getGetStartAppListModels() { return startAppList; }

    public Integer getAppListStatus() { return appListStatus; }
    public Integer getStartScreenMode() { return startScreenMode; }
    public Integer getFeatureScreenCount() { return featureScreenCount; }

    public String getPurchaseKey() { return purchaseKey; }
    public Integer getPremiumStatus() { return premiumStatus; }
    // Billing that cannot connect turns premium off.
    public void setBillingStatus(Integer billingStatus) { premiumStatus = billingStatus; }
    public String getMonthlyProductId() { return monthlyProductId; }
    public String getYearlyProductId() { return yearlyProductId; }
    public String getLifetimeProductId() { return lifetimeProductId; }
    /**
     * Primary, secondary and tertiary are aliases for the monthly, yearly and lifetime ids.
     */
    public String getPrimaryProductId() { return monthlyProductId; }
    public String getSecondaryProductId() { return yearlyProductId; }
    public String getTertiaryProductId() { return lifetimeProductId; }
    public String getMonthlyOfferId() { return monthlyOfferId; }
    public String getYearlyOfferId() { return yearlyOfferId; }
    public Integer getRewardAdOnBack() { return rewardAdOnBack; }

    public Integer getNotificationStatus() { return notificationStatus; }
    public String getNotificationTexts() { return notificationTexts; }
    public String getNotificationHours() { return notificationHours; }

    public Integer adFlag() { return adFlag; }
}
