/*
 * Sets up the app: the constructor loads the native library before anything else runs. onCreate
 * then starts app-open ads, restores in-app purchase state and saved data, and initializes device
 * discovery, in that order.
 */
package com.example.rokutv.App.Activitys;

import android.app.Application;

import com.connectsdk.discovery.DiscoveryManager;
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;
import com.example.rokutv.App.File.DataSaveKt;
import com.example.rokutv.Premium.Objects.ConstantClass;

public final class MyApplication  extends Application {

    public MyApplication() {
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate() {

        super.onCreate();

        new AdsAppOpenClass(this);

        ConstantClass.instance.loadInAppPurchaseState(this);

        DataSaveKt.loadAll(this);

        DiscoveryManager.init(this);

    }
}
