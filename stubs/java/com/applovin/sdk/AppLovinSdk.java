// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no ads are served; loads fail with "no fill" unless a test sets fill.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    /** Set only by a test: loads then deliver a plain blank ad instead of "no fill". */
    public static boolean fill;
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private static boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Marks itself initialized at once and reports success without any network setup, unlike
        // the real SDK.
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
