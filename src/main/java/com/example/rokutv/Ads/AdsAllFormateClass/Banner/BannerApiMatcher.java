package com.example.rokutv.Ads.AdsAllFormateClass.Banner;

import com.example.rokutv.Ads.AdsOther.FetchApiData;

public final class BannerApiMatcher {

    /**
     * This reads the API banner color directly, so callers null-check it first.
     */
    public static boolean matches(String input) {
        return FetchApiData.getInstance().getBannerColor().equals(input);
    }
}
