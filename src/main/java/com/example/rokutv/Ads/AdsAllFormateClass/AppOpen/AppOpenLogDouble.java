package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import com.example.rokutv.Ads.AdsOther.AdsConstantClass;

public final class AppOpenLogDouble {
    /**
     * Adds first and then second to the caller's builder, and logs the text under tag.
     */
    public static void appendAndLog(StringBuilder builder, String first, String second, String tag) {
        builder.append(first);
        builder.append(second);
        AdsConstantClass.trackEvent(tag, builder.toString());
    }
}
