/*
 * Builds per-format tables that map a key to a value, read from six text fields of an
 * AdsResponceModel, and answers lookups from them. loadAllFailData parses each field as
 * comma-separated key:value pairs into its own static list. The get...FailData methods scan that
 * list for the first matching key, return "0" when none matches, and report each lookup through
 * trackEvent. The lists are only ever appended to here, so a second load adds duplicates after the
 * first set, and lookups keep returning the earlier values.
 */
package com.example.rokutv.Ads.AdsOther;

import android.app.Activity;

import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AppOpenLogSingle;
import com.example.rokutv.Ads.AdsModel.AdsFailDataModel;
import com.example.rokutv.Ads.AdsModel.AdsResponceModel;

import java.util.ArrayList;

public class SetAdsFailData {
    public static final String TAG = "SetAdsFailData";

    /**
     * Static and shared by all callers. Each list starts empty and only its matching load method
     * fills it, so a lookup before loading returns "0".
     */
    public static ArrayList<AdsFailDataModel> interstitialFailList = new ArrayList<>();
    public static ArrayList<AdsFailDataModel> secondInterstitialFailList = new ArrayList<>();
    public static ArrayList<AdsFailDataModel> nativeFailList = new ArrayList<>();
    public static ArrayList<AdsFailDataModel> appOpenFailList = new ArrayList<>();
    public static ArrayList<AdsFailDataModel> bannerFailList = new ArrayList<>();
    public static ArrayList<AdsFailDataModel> rewardFailList = new ArrayList<>();

    /**
     * Returns the first entry whose key equals sequence, or "0" when none does. With duplicate
     * keys the earliest loaded wins. The sequence must not be null.
     */
    public static String getInterstitialFailData(Activity activity, String sequence) {
        String value = "0";
        if (interstitialFailList != null) {
            for (int i = 0; i < interstitialFailList.size(); i++) {
                if (sequence.equals(interstitialFailList.get(i).getKey())) {
                    value = interstitialFailList.get(i).getValue();
                    break;
                }
            }
        }
        // Logged on hits and misses alike, including the "0" default.
        AdsConstantClass.trackEvent(TAG, "getInterstialFailData : " + sequence + " : " + value);
        return value;
    }

    /**
     * Same first-match lookup as getInterstitialFailData, over the second interstitial list.
     */
    public static String getSecondInterstitialFailData(Activity activity, String sequence) {
        String value = "0";
        if (secondInterstitialFailList != null) {
            for (int i = 0; i < secondInterstitialFailList.size(); i++) {
                if (sequence.equals(secondInterstitialFailList.get(i).getKey())) {
                    value = secondInterstitialFailList.get(i).getValue();
                    break;
                }
            }
        }
        // This logs with the first interstitial getter's label.
        AdsConstantClass.trackEvent(TAG, "getInterstialFailData : " + sequence + " : " + value);
        return value;
    }

    public static String getNativeFailData(Activity activity, String sequence) {
        String value = "0";
        if (nativeFailList != null) {
            // A linear scan, whose cost grows with each repeated load because earlier entries are
            // never removed.
            for (int i = 0; i < nativeFailList.size(); i++) {
                if (sequence.equals(nativeFailList.get(i).getKey())) {
                    value = nativeFailList.get(i).getValue();
                    break;
                }
            }
        }
        AdsConstantClass.trackEvent(TAG, "getNativeFailData : " + sequence + " : " + value);
        return value;
    }

    /**
     * Keys match exactly and case-sensitively, so "GS1" does not find "gs1".
     */
    public static String getAppOpenFailData(Activity activity, String sequence) {
        String value = "0";
        if (appOpenFailList != null) {
            for (int i = 0; i < appOpenFailList.size(); i++) {
                if (sequence.equals(appOpenFailList.get(i).getKey())) {
                    value = appOpenFailList.get(i).getValue();
                    break;
                }
            }
        }
        AdsConstantClass.trackEvent(TAG, "getAppOpenFailData : " + sequence + " : " + value);
        return value;
    }

    /**
     * Banner lookups read only bannerFailList, so a key loaded for another format never answers
     * here.
     */
    public static String getBannerFailData(Activity activity, String sequence) {
        String value = "0";
        if (bannerFailList != null) {
            for (int i = 0; i < bannerFailList.size(); i++) {
                if (sequence.equals(bannerFailList.get(i).getKey())) {
                    value = bannerFailList.get(i).getValue();
                    break;
                }
            }
        }
        AdsConstantClass.trackEvent(TAG, "getBannerFailData : " + sequence + " : " + value);
        return value;
    }

    public static String getRewardFailData(Activity activity, String sequence) {
        String value = "0";
        if (rewardFailList != null) {
            for (int i = 0; i < rewardFailList.size(); i++) {
                if (sequence.equals(rewardFailList.get(i).getKey())) {
                    value = rewardFailList.get(i).getValue();
                    break;
                }
            }
        }
        AdsConstantClass.trackEvent(TAG, "getRewardFailData : " + sequence + " : " + value);
        return value;
    }

    /**
     * Each format reads its own response field: tracking URL for interstitial, fallback URL for
     * second interstitial, callback URL for native, action URL for app open, share text for banner
     * and response text for response.
     */
    public static void loadAllFailData(AdsResponceModel response) {
        // The order across formats does not matter, since each method fills a separate list. Each
        // call appends, so repeated calls grow every list.
        loadInterstitialFailData(response);
        loadSecondInterstitialFailData(response);
        loadNativeFailData(response);
        loadAppOpenFailData(response);
        loadBannerFailData(response);
        loadRewardFailData(response);
    }


    public static void loadAppOpenFailData(AdsResponceModel response) {
        // A null response, a null field or the literal "0" loads nothing and leaves the list as it
        // was.
        if (response != null && response.getActionUrl() != null && !response.getActionUrl().equals("0")) {
            // For example, "gs1:g,gs2:0" adds (gs1, g) and (gs2, 0). Entries are not trimmed, so "
            // gs2:0" gets the key " gs2", which a "gs2" lookup misses.
            String[] adListSplit = response.getActionUrl().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                // An entry without a colon, or one like "gs1:" whose empty trailing part split
                // drops, gives one element and is skipped. In "a:b:c" only a and b are kept.
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    appOpenFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));
                    // Each stored pair is also passed to AppOpenLogSingle.appendAndLog with a
                    // label for its format.
                    AppOpenLogSingle.appendAndLog(new StringBuilder("AppOpen Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }
    }

    public static void loadBannerFailData(AdsResponceModel response) {
        // Same parsing as loadAppOpenFailData, into bannerFailList.
        if (response != null && response.getShareText() != null && !response.getShareText().equals("0")) {
            String[] adListSplit = response.getShareText().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    bannerFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));
                    AppOpenLogSingle.appendAndLog(new StringBuilder("Banner Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }

    }

    public static void loadInterstitialFailData(AdsResponceModel response) {
        // Same parsing, into interstitialFailList. A key repeated within one field keeps its first
        // value for lookups.
        if (response != null && response.getTrackingUrl() != null && !response.getTrackingUrl().equals("0")) {
            String[] adListSplit = response.getTrackingUrl().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    interstitialFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));
                    AppOpenLogSingle.appendAndLog(new StringBuilder("Inerstitial Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }

    }

    public static void loadSecondInterstitialFailData(AdsResponceModel response) {
        if (response != null && response.getFallbackUrl() != null && !response.getFallbackUrl().equals("0")) {
            String[] adListSplit = response.getFallbackUrl().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    secondInterstitialFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));
                    // This logs with the same label as the first interstitial list, so the log
                    // alone does not tell the two lists apart.
                    AppOpenLogSingle.appendAndLog(new StringBuilder("Inerstitial Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }

    }

    public static void loadNativeFailData(AdsResponceModel response) {
        // Same parsing, into nativeFailList.
        if (response != null && response.getCallbackUrl() != null && !response.getCallbackUrl().equals("0")) {
            String[] adListSplit = response.getCallbackUrl().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    nativeFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));

                    AppOpenLogSingle.appendAndLog(new StringBuilder("Native Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }
    }

    public static void loadRewardFailData(AdsResponceModel response) {
        // Same parsing, from the reward text field into rewardFailList.
        if (response != null && response.getRewardText() != null && !response.getRewardText().equals("0")) {
            String[] adListSplit = response.getRewardText().split(",");
            for (int i = 0; i < adListSplit.length; i++) {
                String[] adUrlSplit = adListSplit[i].split(":");
                if (adUrlSplit != null && adUrlSplit.length > 1) {
                    rewardFailList.add(new AdsFailDataModel(adUrlSplit[0], adUrlSplit[1]));
                    AppOpenLogSingle.appendAndLog(new StringBuilder("Reward Fail Data : ").append(adUrlSplit[0]).append(" : "), adUrlSplit[1], TAG);
                }
            }
        }

    }
}
