/*
 * A single no-argument callback for signalling that initialization has finished.
 */
package com.example.rokutv.Ads.AdsInterface;

public interface AdsOnInitializeListner {
    void onInitialized();
}
