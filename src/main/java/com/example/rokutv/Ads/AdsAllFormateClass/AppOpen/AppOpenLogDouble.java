package com.example.rokutv.Ads.AdsAllFormateClass.AppOpen;

import com.example.rokutv.Ads.AdsOther.AdsConstantClass;

public final class AppOpenLogDouble {
    /**
     * Adds str and then str2 to the caller's builder, and logs the text under tag str3.
     */
    public static void appendAndLog(StringBuilder append, String str, String str2, String str3) {
        append.append(str);
        append.append(str2);
        AdsConstantClass.trackEvent(str3, append.toString());
    }
}
