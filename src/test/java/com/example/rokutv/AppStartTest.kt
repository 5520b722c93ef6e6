/*
 * Checks that the application object is a MyApplication and that the launcher intent names
 * SplashActivity. It also checks that the splash screen, once set up from that intent, has the
 * nonPremiumView in its layout.
 */
package com.example.rokutv

import android.content.Intent
import com.example.rokutv.Ads.AdsActivity.SplashActivity
import com.example.rokutv.App.Activitys.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsFromLauncherIntent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.findViewById(R.id.nonPremiumView))
    }
}
