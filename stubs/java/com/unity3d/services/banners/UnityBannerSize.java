// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): a banner size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * These sizes are plain fields here, unlike Unity Ads, which has getWidth and getHeight.
     */
    final int width, height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
