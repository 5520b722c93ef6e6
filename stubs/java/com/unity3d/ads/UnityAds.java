// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): no ads are served; loads fail with "no fill" unless a test sets fill.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    /** Set only by a test: loads then deliver a plain blank ad instead of "no fill". */
    public static boolean fill;
    private static boolean initialized;

    /**
     * The game id and test mode are ignored, and initialisation never fails here, unlike the real
     * SDK, which can call onInitializationFailed.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onUnityAdsAdLoaded(placementId);
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
        });
    }

    /** Shows start then completion at once; without fill the placement is not ready. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    /**
     * This enum is empty in the stub; the real one has values such as INTERNAL_ERROR.
     */
    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }
}
