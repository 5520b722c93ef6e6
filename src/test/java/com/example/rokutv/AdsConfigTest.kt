/*
 * Checks the ads configuration path end to end under Robolectric. startApp runs the splash chain
 * against AdsServer, and the tests then follow the started intents into the app list, exit,
 * feature and main screens. Along the way they inspect the dialogs, alarms and notifications that
 * the fetched configuration feeds. Each test resets the server, the network and the static start
 * flags first, and afterwards puts the update value back to 0. Dialogs are found by a view id they
 * contain, because ShadowDialog keeps every dialog that was shown.
 */
package com.example.rokutv

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.rokutv.Ads.AdsActivity.AdsAppListActivity
import com.example.rokutv.Ads.AdsActivity.ExitActivity
import com.example.rokutv.Ads.AdsActivity.SplashActivity
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.Ads.AdsOther.AdsPrefrence
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.Ads.AdsOther.RateDialog
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.Starting.FeaturescreenActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.util.Calendar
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
import org.robolectric.shadows.ShadowDialog

/** Issue 10: the ads configuration, the splash chain, and the screens and dialogs the file feeds. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the only titles the alarm notification may carry, and the posted title must equal
     * one of them.
     */
    private val texts = listOf("Your TV remote is ready", "Cast your photos to the big screen", "Pick up the show where you left it")

    @Before
    fun setUp() {
        AdsServer.reset()
        onlineNetwork()
        LanguageActivity.isLanguageChosen = false
        // This flag is static. Setting it to false keeps the feature screens unfinished, which the
        // menu-route test relies on.
        FeaturescreenActivity.finished = false
    }

    @After
    fun tearDown() {
        AdsServer.reset()
        AppUpdateManagerFactory.setUpdateForTest(0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The launcher intent for the app, used to start SplashActivity as a real launch would.
     */
    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)

    /**
     * Takes the newest dialog that is still showing and contains id, because earlier steps leave
     * their dialogs in the shown list.
     */
    private fun shownDialogWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T {
        // Asserting the target first makes a wrong next screen fail with the class names instead
        // of a null or cast error.
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun rowText(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.nameText).text.toString()

    @Test
    fun startGoesFromSplashThroughNotificationPromptToAppList() {
        val splash = AdsServer.startApp()
        // The splash's first request is the notification permission, and the monthly product id
        // shows that the configuration was read.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        assertEquals("remote_premium_monthly", FetchApiData.getInstance().getMonthlyProductId())
        open(AdsAppListActivity::class.java, shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun appListShowsTheFileAppsAndItsMenuGoesToTheStartScreens() {
        val splash = AdsServer.startApp()
        val list = open(AdsAppListActivity::class.java, shadowOf(splash).nextStartedActivity)
        // The configuration lists three apps, and row 0 is the first one listed.
        assertEquals(3, list.appsRecyclerView.adapter!!.itemCount)
        assertEquals("Screen Mirror", rowText(list.appsRecyclerView, 0))
        list.menuText.performClick()
        open(LanguageActivity::class.java, shadowOf(list).nextStartedActivity)
        // Language chosen: start screen mode 1 with 3 feature screens opens them until they are done.
        LanguageActivity.isLanguageChosen = true
        list.menuText.performClick()
        assertEquals(FeaturescreenActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // Setting finished to true makes the same menu tap skip the feature screens and go to
        // MainActivity.
        FeaturescreenActivity.finished = true
        list.menuText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOnMainShowsExitScreenWithPromotedApps() {
        AdsServer.startApp()
        // Drops the intents queued during startApp, so the read after back returns ExitActivity's
        // intent.
        shadowOf(app).clearNextStartedActivities()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressedDispatcher.onBackPressed()
        val exit = open(ExitActivity::class.java, shadowOf(main).nextStartedActivity)
        val apps = exit.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, apps.adapter!!.itemCount)
        assertEquals("TV Guide", rowText(apps, 0))
        apps.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping row 0 opens that app's store page, built from its package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tvguide", shadowOf(exit).nextStartedActivity.dataString)
    }

    @Test
    fun scheduledAlarmFiresReceiverThatPostsAConfiguredText() {
        AdsServer.startApp()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        // The hour is read in local time. For example, an alarm set for 13:00 gives HOUR_OF_DAY
        // 13, one of the three allowed hours.
        val hour = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY)
        assertTrue(hour in listOf(9, 13, 19))
        alarms.fireAlarm(alarm)
        // fireAlarm sends the alarm's intent, and idle lets the receiver post exactly one
        // notification.
        idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(posted.extras.getString(NotificationCompat.EXTRA_TITLE) in texts)
    }

    @Test
    fun noServerEndsOnTheResponseDialogWithoutCrash() {
        AdsServer.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch()).setup().get()
        // With no server, the test waits for a dialog containing s1, and no next screen or
        // permission request may follow.
        idleUntil { shownDialogWith(R.id.s1) != null }
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNull(shadowOf(splash).lastRequestedPermission)
        // No configuration arrived, so the app-open id stays "0" rather than the "1" that a fetch
        // gives.
        assertEquals("0", FetchApiData.getInstance().getAppOpenAdId())
        shownDialogWith(R.id.s1)!!.findViewById<View>(R.id.s1).performClick()
        // The dialog's click must start a home-category intent.
        assertTrue(shadowOf(splash).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun proxyOfflineAndDeveloperOptionsEachBlockUntilCleared() {
        AdsServer.start()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A proxy: the blocking dialog, no fetch.
        connectivity.setProxyForNetwork(null, ProxyInfo.buildDirectProxy("10.0.0.9", 3128))
        Robolectric.buildActivity(SplashActivity::class.java, launch()).setup()
        assertNotNull(shownDialogWith(R.id.s1))
        // The proxy is cleared so that the next splash is blocked by the missing network alone.
        connectivity.setProxyForNetwork(null, null)
        // Offline: the offline dialog; its retry finds developer options on and shows that dialog.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java, launch()).setup()
        val offline = shownDialogWith(R.id.m0)!!
        connectivity.setActiveNetworkInfo(network)
        // Developer options are turned on before the retry, so the retry meets that check next.
        Settings.Secure.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        offline.findViewById<View>(R.id.m0).performClick()
        val developer = shownDialogWith(R.id.s)!!
        // There is still no fetch while that dialog is up.
        assertEquals("0", FetchApiData.getInstance().getAppOpenAdId())
        // Turned off, OK checks again and the configuration is fetched.
        Settings.Secure.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        developer.findViewById<View>(R.id.s).performClick()
        idleUntil { FetchApiData.getInstance().getAppOpenAdId() == "1" }
    }

    @Test
    fun cancelledUpdateShowsUpdateDialogAndStopsTheChain() {
        // With this value the splash starts an update flow, which shows up below as an
        // intent-sender request.
        AppUpdateManagerFactory.setUpdateForTest(99)
        AdsServer.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch()).setup().get()
        idleUntil { shadowOf(splash).lastIntentSenderRequest != null }
        shadowOf(splash).clearNextStartedActivities()
        // Cancelling the flow must show the update dialog and stop the chain before the
        // notification request.
        shadowOf(splash).callOnActivityResult(shadowOf(splash).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        idle()
        val update = shownDialogWith(R.id.updateButton)!!
        assertNull(shadowOf(splash).lastRequestedPermission)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Its button starts the update flow again; a flow that returns goes on to the notification prompt.
        update.findViewById<View>(R.id.updateButton).performClick()
        shadowOf(splash).callOnActivityResult(shadowOf(splash).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        idle()
        assertNotNull(shadowOf(splash).lastRequestedPermission)
    }

    @Test
    fun promotionAndRateDialogsComeEveryThirdTimeUntilRated() {
        val splash = AdsServer.startApp()
        val host = open(AdsAppListActivity::class.java, shadowOf(splash).nextStartedActivity)
        // The counter is reset so the count starts at zero: calls one and two show nothing, and
        // call three shows the dialog.
        AdsConstantClass.promoCounter = 0
        AdsConstantClass.showPromotionDialog(host)
        AdsConstantClass.showPromotionDialog(host)
        assertNull(shownDialogWith(R.id.l0))
        AdsConstantClass.showPromotionDialog(host)
        val promotion = shownDialogWith(R.id.l0)!!
        val name = promotion.findViewById<TextView>(R.id.N).text.toString()
        // The dialog shows the app's subtitle, and its title is the package put into the store
        // link checked below.
        val promoted = FetchApiData.getInstance().getPromotionAppList().single { it.getSubtitle() == name }
        promotion.findViewById<View>(R.id.d).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + promoted.getTitle(), shadowOf(host).nextStartedActivity.dataString)
        // The tap also dismisses the dialog.
        assertFalse(promotion.isShowing)

        AdsConstantClass.rateCounter = 0
        AdsConstantClass.showRateDialogIfDue(host)
        AdsConstantClass.showRateDialogIfDue(host)
        // Again, a third call is needed before the rate dialog appears.
        assertNull(ShadowDialog.getLatestDialog() as? RateDialog)
        AdsConstantClass.showRateDialogIfDue(host)
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(rate.isShowing)
        rate.findViewById<View>(R.id.f4).performClick()
        assertEquals("com.android.vending", shadowOf(host).nextStartedActivity.`package`)
        // After the tap the test expects an intent for the store package and a saved isRated,
        // which stops all later rate dialogs.
        assertTrue(AdsPrefrence.getPrefs(host).getBoolean("isRated", false))
        repeat(3) { AdsConstantClass.showRateDialogIfDue(host) }
        // After three more calls the latest dialog is still the same instance, so no new one was
        // opened.
        assertTrue(ShadowDialog.getLatestDialog() === rate)
    }

    companion object {
        /**
         * Stops the shared server once, after the last test in the class.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = AdsServer.stop()
    }
}
