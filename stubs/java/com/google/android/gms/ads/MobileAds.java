// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ads are served; loads fail with "no fill" unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set only by a test: loads then deliver a plain blank ad instead of "no fill". */
    public static boolean fill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status has no adapter states, unlike the SDK's, which reports each adapter.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
