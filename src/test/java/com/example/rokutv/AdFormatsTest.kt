/*
 * Runs the app's screens under Robolectric and checks what each ad format does to navigation and
 * layout, both when no ad arrives and when one is delivered. Ad state lives in static or
 * process-wide objects such as AdsConstantClass, FetchApiData and ProcessLifecycleOwner. For that
 * reason every test resets the ads server and the network first and clears flags afterwards.
 * Main-looper work runs only on idle or idleFor, so a test can assert the pending state before
 * idling and the outcome after it.
 */
package com.example.rokutv

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.rokutv.Ads.AdsActivity.AdsAppListActivity
import com.example.rokutv.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.Ads.AdsOther.AllAdsNextParamClass
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.Device.NameActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.Premium.Activity.PremiumActivity
import com.example.rokutv.Premium.Objects.ConstantClass
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Issue 11: the ad formats on the screens, with the SDK stand-ins answering "no ad" or delivering. */
@RunWith(RobolectricTestRunner::class)
class AdFormatsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdsServer.reset()
        onlineNetwork()
        // This flag is static and kept across tests. Setting it to false keeps the menu route
        // ending on LanguageActivity, as several tests below assert.
        LanguageActivity.isLanguageChosen = false
    }

    @After
    fun tearDown() {
        AdsServer.reset()
        // A share left in progress would make the next test's first return to the app skip its
        // app-open ad.
        AdsConstantClass.isShareInProgress = false
    }

    /**
     * idle runs only the tasks already due, so the process-stop delay needs idleFor to move the
     * clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * ProcessLifecycleOwner is one per JVM: point it at this test's application with no activity
     * counted, as at process start, and keep only this application's app-open observer.
     */
    private fun watchProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        // Zeroed counters make the next activity start count as the process's first.
        for (name in listOf("startedCounter", "resumedCounter")) owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.setInt(owner, 0)
        // The owner is marked as already paused and stopped, so that first start dispatches
        // ON_START, as at launch.
        for (name in listOf("pauseSent", "stopSent")) owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(owner, true)
        // The method is called reflectively by its JVM name. It hooks the owner to this test's
        // application, whose activities then drive the counters.
        owner.javaClass.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
        val registry = owner.lifecycle as LifecycleRegistry
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<Map.Entry<LifecycleObserver, *>>
        // observerMap iterates in insertion order, so dropLast(1) keeps the most recently added
        // app-open observer and removes those left by earlier applications.
        observers.map { it.key }.filterIsInstance<AdsAppOpenClass>().dropLast(1).forEach(registry::removeObserver)
    }

    private fun listScreen(): AdsAppListActivity {
        val splash = AdsServer.startApp()
        // startApp returns the splash activity, whose next started intent is the list screen.
        // setup then takes the list through create, start and resume.
        return Robolectric.buildActivity(AdsAppListActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** Opens the premium screen the way the app does. */
    private fun premiumScreen(host: Activity): ActivityController<PremiumActivity> {
        ConstantClass.openPremiumActivity(host, false)
        // The activity is built from the very intent openPremiumActivity started, so the screen
        // sees exactly what the app passes.
        return Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun screensWithCardsBannersAndInterstitialsGoOnWithNoAd() {
        AdsServer.startApp()
        // The started-activity queue still holds intents from the splash chain. Clearing it makes
        // the later click's intent the next one read.
        shadowOf(app).clearNextStartedActivities()
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        // With no ad delivered, the card is hidden rather than left as an empty box.
        assertEquals(View.GONE, language.findViewById<CardView>(R.id.F).visibility)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, main.findViewById<LinearLayout>(R.id.c0).visibility)
        main.findViewById<View>(R.id.p0).performClick()
        // Navigation must not wait on the missing interstitial.
        assertEquals(DeviceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun onDemandInterstitialWaitsUnderLoadingDialogThenOpensNextScreen() {
        watchProcessLifecycle()
        val list = listScreen()
        // Turning preload off forces an on-demand request at click time, which keeps the loading
        // dialog up until idle resolves it.
        FetchApiData.getInstance().interstitialPreload = "0"
        list.menuText.performClick()
        assertTrue(AdsConstantClass.loadingDialog.isShowing)
        assertNull(shadowOf(list).nextStartedActivity)
        idle()
        assertEquals(LanguageActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertFalse(AdsConstantClass.loadingDialog.isShowing)
    }

    @Test
    fun secondTapUnderTheLoadingDialogLeavesNoDialogBehind() {
        watchProcessLifecycle()
        val list = listScreen()
        FetchApiData.getInstance().interstitialPreload = "0"
        list.menuText.performClick()
        // The first dialog is kept because the second click puts a new one in loadingDialog, and
        // both the old and the new dialog must end closed.
        val first = AdsConstantClass.loadingDialog
        list.menuText.performClick()
        idle()
        assertFalse(first.isShowing)
        assertFalse(AdsConstantClass.loadingDialog.isShowing)
    }

    @Test
    fun deliveredInterstitialShowsAndOnCloseTheNextScreenOpens() {
        AdsServer.fill(true)
        watchProcessLifecycle()
        val list = listScreen()
        list.menuText.performClick()
        // The preloaded ad is up: the next screen waits for its close.
        assertNull(shadowOf(list).nextStartedActivity)
        idle()
        assertEquals(LanguageActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun saveOnNameScreenGoesThroughTheBackAdAndFinishes() {
        AdsServer.fill(true)
        AdsServer.startApp()
        // The back app-open's turn (rotation F at 1 of 2), not the back interstitial's.
        AllAdsNextParamClass.rotationF = 1
        MainActivity.activeRokuTvs.clear()
        // The static device list is given exactly one entry, and any entries left by earlier tests
        // are removed.
        MainActivity.activeRokuTvs.add(RokuTv().apply { name = "Den"; ip = "127.0.0.1" })
        // Back-ad rotation 2: the first save finishes at once, the second after the back app-open closes.
        for (withAd in listOf(false, true)) {
            val name = Robolectric.buildActivity(NameActivity::class.java).setup().get()
            name.binding.bedroomButton.performClick()
            name.binding.saveButton.performClick()
            // On pass one, withAd is false, so the screen is finishing right after the click. On
            // pass two, withAd is true, so it is not yet finishing and only finishes after idle.
            assertEquals(!withAd, name.isFinishing)
            idle()
            assertTrue(name.isFinishing)
        }
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        AdsServer.fill(true)
        AdsServer.startApp()
        watchProcessLifecycle()
        // The list is built without the splash intent, because startApp already ran the splash
        // chain.
        val list = Robolectric.buildActivity(AdsAppListActivity::class.java).setup()
        idle()
        list.pause().stop()
        // ProcessLifecycleOwner reports the background only after a short delay, so the clock is
        // moved forward a second before checking that an app-open ad was loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(AdsAppOpenClass.appOpenAd)
        // Coming back to the foreground is what shows the loaded ad, and idle then lets it close.
        list.restart()
        assertTrue(AdsAppOpenClass.isShowing)
        idle()
        assertFalse(AdsAppOpenClass.isShowing)
    }

    @Test
    fun appOpenSkipsOneReturnAfterShareAndEveryReturnWhilePremiumIsOpen() {
        AdsServer.fill(true)
        AdsServer.startApp()
        watchProcessLifecycle()
        val list = Robolectric.buildActivity(AdsAppListActivity::class.java).setup()
        idle()
        // Sends the list to the background for a second, brings it back, and reports whether an
        // app-open was showing before idle closed it.
        fun leaveAndReturn(): Boolean {
            list.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            list.restart().resume()
            return AdsAppOpenClass.isShowing.also { idle() }
        }
        // After shareApp, the first return shows nothing and the second shows the ad again.
        AdsConstantClass.shareApp(list.get())
        assertFalse(leaveAndReturn())
        assertTrue(leaveAndReturn())
        list.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val premium = premiumScreen(list.get())
        // Neither opening premium nor bringing it back from the background may show an app-open.
        assertFalse(AdsAppOpenClass.isShowing)
        premium.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        premium.restart().resume()
        assertFalse(AdsAppOpenClass.isShowing)
        // The share flag is expected to stay set while premium lives and to drop once premium is
        // destroyed.
        assertTrue(AdsConstantClass.isShareInProgress)
        premium.pause().stop().destroy()
        assertFalse(AdsConstantClass.isShareInProgress)
    }

    @Test
    fun rewardAdOnPremiumBackCallsItsListenerThenCloses() {
        val list = listScreen()
        val premium = premiumScreen(list).get()
        premium.onBackPressedDispatcher.onBackPressed()
        // When the configuration asks for the reward ad, back waits under the loading dialog and
        // the screen stays open until idle.
        assertTrue(AdsConstantClass.loadingDialog.isShowing)
        assertFalse(premium.isFinishing)
        idle()
        assertFalse(AdsConstantClass.loadingDialog.isShowing)
        assertTrue(premium.isFinishing)
        // Not asked by the configuration: back closes at once.
        FetchApiData.getInstance().rewardAdOnBack = 0
        val other = premiumScreen(list).get()
        other.onBackPressedDispatcher.onBackPressed()
        assertTrue(other.isFinishing)
    }

    @Test
    fun purchasedRequestsNoAdAndHidesContainers() {
        // Every network would deliver and an ad is preloaded: still the next screen opens at once
        // (no ad shown, unlike deliveredInterstitial...) and the containers hide.
        AdsServer.fill(true)
        watchProcessLifecycle()
        val list = listScreen()
        // The flag is set after the list screen exists, so the already preloaded interstitial must
        // be skipped when the click would show it.
        ConstantClass.inAppPurchased = true
        list.menuText.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, language.findViewById<CardView>(R.id.F).visibility)
        assertEquals(View.GONE, main.findViewById<LinearLayout>(R.id.c0).visibility)
        // Premium bought: back on the main screen opens the exit sheet, its native card hidden.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<CardView>(R.id.G).visibility)
    }

    // Issue 23: banners. Back on the main screen from a sub-screen, the app asks for its banner again.
    private fun comeBack(main: ActivityController<MainActivity>) {
        // The flag marks the resume as a return, and pausing then resuming replays that path
        // without recreating the activity.
        MainActivity.returningFromSubActivity = true
        main.pause().resume()
    }

    @Test
    fun bannerAskedAgainWhileItLoadsShowsWhenItArrives() {
        AdsServer.startApp()
        AdsServer.fill(true)
        FetchApiData.getInstance().apply { bannerPreload = "0"; bannerAdsParams = "a" }
        MainActivity.returningFromSubActivity = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two returns happen before any idle, so the second asks while the first load is still
        // pending, yet after idle the container holds exactly one banner.
        comeBack(main)
        comeBack(main)
        idle()
        val banner = main.get().findViewById<LinearLayout>(R.id.c0)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)
    }

    @Test
    fun preloadedBannerShowsAfterAShowThatFoundNone() {
        AdsServer.startApp()
        AdsServer.fill(true)
        FetchApiData.getInstance().bannerAdsParams = "a"
        MainActivity.returningFromSubActivity = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val banner = main.get().findViewById<LinearLayout>(R.id.c0)
        // Preloading stays on here. The banner shown at create found none yet, so the container
        // starts gone, and the return shows the banner without an idle.
        assertEquals(View.GONE, banner.visibility)
        comeBack(main)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)
    }

    @Test
    fun bannerColourTheServerGetsWrongFallsBackToTheAppColour() {
        AdsServer.startApp()
        AdsServer.fill(true)
        FetchApiData.getInstance().apply { bannerPreload = "0"; bannerAdsParams = "a" }
        MainActivity.activeRokuTvs.clear()
        MainActivity.activeRokuTvs.add(RokuTv().apply { name = "Den"; ip = "127.0.0.1" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The colour is set after the main screen exists. This value has no leading #, and the
        // banner must use R.color.banner_background instead.
        FetchApiData.getInstance().bannerColor = "F2F2F2"
        // The click is expected to add a single Mirror fragment, whose own banner container is
        // read below.
        main.findViewById<View>(R.id.B1).performClick()
        idle()
        val banner = main.supportFragmentManager.fragments.filterIsInstance<com.example.rokutv.App.Fragment.Mirror>().single().requireView().findViewById<LinearLayout>(R.id.c0)
        assertEquals(main.getColor(R.color.banner_background), (banner.getChildAt(0).background as android.graphics.drawable.ColorDrawable).color)
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = AdsServer.stop()
    }
}
