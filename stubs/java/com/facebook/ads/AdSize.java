// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a banner height in dp (full width).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
