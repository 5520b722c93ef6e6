package com.example.rokutv.Ads.AdsAllFormateClass.Banner;

import android.graphics.Color;

import com.example.rokutv.Ads.AdsOther.FetchApiData;

public final class BannerApiMatcher {

    /**
     * This reads the API banner color directly, so callers null-check it first.
     */
    public static boolean matches(String input) {
        return FetchApiData.getInstance().getBannerColor().equals(input);
    }

    /**
     * Whether Color.parseColor reads the API banner color. It throws on a malformed string and
     * on an empty one; callers null-check the color first, as for matches.
     */
    public static boolean isColor() {
        try {
            Color.parseColor(FetchApiData.getInstance().getBannerColor());
            return true;
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return false;
        }
    }
}
