/*
 * Test helper for the app's ad state. It runs the ads-configuration server as a separate process,
 * switches each ad SDK's fill flag, and resets the app's static ad state to its starting values.
 * start() does nothing if the process is already running, and stop() ends the process and waits
 * for it to exit. Tests call reset() between cases, fill(true) when ads should load, and
 * startApp() to reach the splash screen with the server up.
 */
package com.example.rokutv

import android.content.pm.PackageManager
import android.os.Looper
import com.applovin.sdk.AppLovinSdk
import com.example.rokutv.Ads.AdsActivity.SplashActivity
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.AnchoredBanner.AdsPreloadAnchoredBannerClass
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.FragmentBanner.AdsPreloadAnchoredBannerFragmentClass
import com.example.rokutv.Ads.AdsAllFormateClass.Banner.InlineBanner.AdsPreloadInlineBannerClass
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ExtraInterstitial.AdsExtraPreloadInterstitialClass
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.OnBackInterstitial.AdsBackPreloadInterstitialClass
import com.example.rokutv.Ads.AdsAllFormateClass.Interstitial.ScreenTransacrInterstitial.AdsPreloadInterstitialClass
import com.example.rokutv.Ads.AdsAllFormateClass.Native.ExtraNative.AdsExtraPreloadNativeClass
import com.example.rokutv.Ads.AdsAllFormateClass.Native.FragmentNative.AdsPreloadNativeFragmentClass
import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsIntanceNativeClass
import com.example.rokutv.Ads.AdsAllFormateClass.Native.Native.AdsPreloadNativeClass
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Ads.Notification.Notification
import com.example.rokutv.Premium.Objects.ConstantClass
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.unity3d.ads.UnityAds
import java.lang.reflect.Modifier
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ads-configuration stand-in (stubs/ads-server) serving example-config.json on 127.0.0.1:8070,
 * the address pom.xml gives the native-lib (rokutv.ads.baseUrl). Without start() there is no server.
 */
object AdsServer {
    /**
     * The running server process, or null when none; start() and stop() both rely on this field
     * being null exactly when nothing is running.
     */
    private var process: Process? = null

    fun start() {
        // Makes start() idempotent: a second call while the server runs does not launch a second
        // process on the same port.
        if (process != null) return
        process = startStandIn(8070, "stubs/ads-server/AdsConfigServer.java", "stubs/ads-server/example-config.json", "8070") {}
    }

    /**
     * Matches class names under the Google, Facebook, AppLovin or Unity ad packages, for example
     * com.facebook.ads.InterstitialAd. Objects of the app's own classes or of java.lang types do
     * not match, so reset() leaves those fields alone.
     */
    private val sdk = Regex("com\\.(google\\.android\\.gms\\.ads|facebook\\.ads|applovin|unity3d)\\..*")

    /** Makes every ad SDK stand-in deliver (or not). */
    fun fill(on: Boolean) {
        MobileAds.fill = on
        AudienceNetworkAds.fill = on
        AppLovinSdk.fill = on
        UnityAds.fill = on
    }

    fun stop() {
        // waitFor blocks until the process has exited, so a start() that follows never sees the
        // old process still alive.
        process?.apply { destroy(); waitFor() }
        process = null
    }

    /**
     * Back to process start as far as the ads go: the "off" configuration, ad rotations at 0, no ad
     * held, SDKs without fill, unpaid, notifications unscheduled.
     */
    fun reset() {
        // Runs tasks already posted to the main looper first, so a pending callback cannot refill
        // ad state after it has been cleared below.
        shadowOf(Looper.getMainLooper()).idle()
        // Replaces the static apiData with a new FetchApiData through reflection, which reaches
        // the field even though it is not public.
        FetchApiData::class.java.getDeclaredField("apiData").apply { isAccessible = true }.set(null, FetchApiData())
        // Only Int fields are zeroed; fields of other types in AllAdsNextParamClass keep their
        // values.
        for (f in AllAdsNextParamClass::class.java.declaredFields) if (f.type == Int::class.java) f.setInt(null, 0)
        val holders = listOf(AdsPreloadInterstitialClass::class, AdsBackPreloadInterstitialClass::class, AdsExtraPreloadInterstitialClass::class,
            AdsAppOpenClass::class, AdsPreloadNativeClass::class, AdsExtraPreloadNativeClass::class, AdsPreloadNativeFragmentClass::class,
            AdsPreloadAnchoredBannerClass::class, AdsPreloadInlineBannerClass::class, AdsPreloadAnchoredBannerFragmentClass::class)
        for (f in holders.flatMap { it.java.declaredFields.toList() }) {
            // Only static fields are visited; instance fields belong to objects that reset() does
            // not reach.
            if (!Modifier.isStatic(f.modifiers)) continue
            f.isAccessible = true
            val held = f.get(null)
            // A PreloadSlot object is kept, and only the ad it holds is cleared. Other fields are
            // set to null only when they are non-final, non-null and hold an object of an ad SDK
            // class.
            if (held is AdsIntanceNativeClass.PreloadSlot) held.nativeAd = null
            else if (held != null && !Modifier.isFinal(f.modifiers) && sdk.matches(held.javaClass.name)) f.set(null, null)
        }
        fill(false)
        ConstantClass.inAppPurchased = false
        Notification.notificationScheduled = false
        Notification.notificationTime = ""
    }

    /**
     * Starts the app from its launcher intent with the server up, as far as the notification prompt,
     * and grants it; returns the splash.
     */
    fun startApp(): SplashActivity {
        start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup() takes the splash screen through create, start and resume, using the launch
        // intent exactly as the launcher would send it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Waits until the splash screen has asked for a permission; before that there is no
        // request to answer.
        idleUntil { shadowOf(splash).lastRequestedPermission != null }
        // Discards activity starts recorded so far, so a caller reading the next started activity
        // sees only what happens after the grant.
        shadowOf(splash).clearNextStartedActivities()
        val request = shadowOf(splash).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The result array is sized to the request, so every requested permission is reported as
        // granted; for two permissions it is {GRANTED, GRANTED}.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Runs the work the permission result posted before the splash screen is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }
}
