/*
 * Three no-argument callbacks that an implementer receives at an activity's start, resume and
 * close.
 */
package com.example.rokutv.Ads.AdsInterface;

public interface AdsOnActivityTranferListner {
    void onActivityStarted();
    void onActivityResumed();
    void onActivityClosed();

}
