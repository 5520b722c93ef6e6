/*
 * Four no-argument callbacks covering a reward's load, its earning, its close and its failure.
 */
package com.example.rokutv.Ads.AdsInterface;

public interface RewardAdsListner{
    void onRewardLoaded();
    void onRewardEarned();
    void onRewardClosed();
    void onRewardFailed();
}
