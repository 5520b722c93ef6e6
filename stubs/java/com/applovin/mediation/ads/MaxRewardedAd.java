// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): a rewarded ad; showAd() reports displayed, the reward, then hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit id. */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return ADS.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.fill) listener.onAdLoaded(new MaxAd() {});
            else listener.onAdLoadFailed(adUnitId, () -> "No fill");
        });
    }

    /**
     * Reports the reward at once with a blank reward object and no ad on screen, where a real
     * rewarded ad grants it only after the user watches it.
     */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd() {};
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onUserRewarded(ad, new MaxReward() {});
                listener.onAdHidden(ad);
            }
        });
    }
}
