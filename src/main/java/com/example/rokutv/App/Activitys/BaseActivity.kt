/*
 * Every screen that extends this runs the same checks in onCreate and repeats the language and
 * network ones in onResume. Missing camera permission turns the torch setting off and saves it.
 * Being offline empties the device lists before the warning. A billing client is made once while
 * premium is active. The window goes full screen: below Android 10 by window flag, and from
 * Android 10 on only when the config's retryCount is 1.
 */
package com.example.rokutv.App.Activitys

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.File.applyLanguage
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.saveTorch
import com.example.rokutv.App.Fragment.Setting
import com.example.rokutv.Premium.Objects.AdminClass
import com.example.rokutv.Premium.Objects.ConstantClass

/**
 * Shared start-up for screens: syncs the torch and language settings, warns when offline and sets
 * full-screen mode.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * super.onCreate runs before the checks, so a subclass that calls super first, as AppsActivity
     * does, gets them before it inflates its own views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check Camera Permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The torch needs the camera, so without the permission the setting is switched off
            // and saved, and the stored setting never claims a torch the app cannot use.
            Setting.flashlightEnabled = false
            saveTorch(this)
        }

       applyLanguage(this)

        // Check Network Connectivity
        if (!isNetworkAvailable(this)) {
            // The lists are emptied first so that no screen offers a TV it cannot reach; the
            // warning follows.
            clearDeviceLists()
            checkNetworkAndWarn(this)
        }

        // Initialize Billing if Premium is Active
        if (ConstantClass.isPremiumActive()) {
            // Created only once. A later onCreate reuses the existing client.
            if (ConstantClass.billingClient == null) {
                // The completion lambda is empty, so nothing here waits for the billing setup.
                AdminClass.initBillingClient(this) {}

            }
        }

        // Set Fullscreen Mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10, the fullscreen window flag is used.
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            // Immersive layout when the ads config flag equals 1
            val retryCount = FetchApiData.fetchAds().retryCount
            // A null retryCount keeps the default system bars.
            if (retryCount != null && retryCount == 1) {
                // Sticky immersive mode: hidden navigation reappears briefly on a swipe.
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume so a language chosen on another screen shows on return. The
        // network check repeats here too.
        applyLanguage(this)

        // The same clearing and warning as in onCreate, so while offline it runs again on every
        // return to the screen.
        if (!isNetworkAvailable(this)) {
            clearDeviceLists()
            checkNetworkAndWarn(this)
        }
    }
}
