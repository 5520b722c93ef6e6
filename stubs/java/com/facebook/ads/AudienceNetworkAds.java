// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): no ads are served; loads fail with "no fill" unless a test sets fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set only by a test: loads then deliver a plain blank ad instead of "no fill". */
    public static boolean fill;
    private static boolean initialized;

    /**
     * Only sets a flag; the real SDK initialises asynchronously.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
