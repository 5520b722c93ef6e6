package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import com.example.rokutv.Ads.AdsOther.AdsConstantClass;

public final class AppOpenLogSingle {
    /**
     * Changes the caller's builder by adding text, then logs the result under tag.
     */
    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        AdsConstantClass.trackEvent(tag, builder.toString());
    }
}
