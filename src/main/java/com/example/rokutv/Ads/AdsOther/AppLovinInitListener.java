/*
 * Forwards the AppLovin SDK's initialization callback and its configuration to
 * AdsInitializeClass.onAppLovinSdkInitialized. Both constructors do nothing, and the int argument
 * is ignored.
 */
package com.example.rokutv.Ads.AdsOther;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public AppLovinInitListener() {}

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AdsInitializeClass.onAppLovinSdkInitialized(appLovinSdkConfiguration);
    }

    public AppLovinInitListener(int i) {}
}
