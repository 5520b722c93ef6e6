package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import com.example.rokutv.Ads.AdsOther.AdsConstantClass;

public final class AppOpenLogSingle {
    /**
     * Changes the caller's builder by adding str, then logs the text under tag str2.
     */
    public static void appendAndLog(StringBuilder append, String str, String str2) {
        append.append(str);
        AdsConstantClass.trackEvent(str2, append.toString());
    }
}
