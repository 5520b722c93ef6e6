/*
 * Drives the settings-related screens under Robolectric and checks their visible effect, the
 * intents they start, what they write to SharedPreferences and the static flags the app reads.
 * Each test builds an activity, or MainActivity showing the Setting fragment, clicks views through
 * their bindings and runs the main looper with idle() before asserting. Static state in
 * LanguageActivity, FeaturescreenActivity, Setting, ClickSoundActivity, MainActivity and
 * FetchApiData is shared by every test in the JVM, so reset() restores it before each one. The
 * click-sound tests download from SoundServer on loopback port 80. The restart test saves state by
 * tearing the activity down and reads it back with loadAll.
 */
package com.example.rokutv

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.example.rokutv.Ads.AdsModel.GetStartAppListModel
import com.example.rokutv.Ads.AdsOther.FetchApiData
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.Setting.ClickSoundActivity
import com.example.rokutv.App.Activitys.Setting.PrivacyPolicyActivity
import com.example.rokutv.App.Activitys.Setting.SettingLanguageActivity
import com.example.rokutv.App.Activitys.Starting.FeaturescreenActivity
import com.example.rokutv.App.Activitys.Starting.LanguageActivity
import com.example.rokutv.App.Class.RemoteWidget
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.App.File.applyFeedbackSettings
import com.example.rokutv.App.File.loadAll
import com.example.rokutv.App.File.routeToStartScreen
import com.example.rokutv.App.Fragment.Setting
import com.example.rokutv.Premium.Objects.ConstantClass
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** Settings tab, first-run screens, click sounds and saved preferences (issue 9). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The Robolectric application context; every prefs() read, shadow and system service in these
     * tests goes through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The entry the tests expect first in downloadedMp3Urls, before any downloaded sound, both
     * after the tab opens and after a restart.
     */
    private val clickUrl = "https://api.clicksounds.example/Diy/DiySound/mp3/Click.mp3"
    /**
     * Builds the plain-http URL the app records for a downloaded sound; mp3("Tick") ends in
     * /Diy/DiySound/mp3/Tick.mp3, a path SoundServer answers.
     */
    private fun mp3(name: String) = "http://api.clicksounds.example/Diy/DiySound/mp3/$name.mp3"

    /** Serves a short generated WAV for each sound R.raw.d names, on port 80 (404 for names in [missing]). */
    object SoundServer {
        /**
         * Every request path in arrival order, non-mp3 requests included; a CopyOnWriteArrayList
         * because the server thread appends while the test thread reads.
         */
        val requests = CopyOnWriteArrayList<String>()
        /**
         * File names (the last path segment, extension included, such as "Beep.mp3") that get a
         * 404; reset() empties it before each test.
         */
        val missing = HashSet<String>()
        /**
         * A RIFF/WAVE file built in memory: a 44-byte header followed by 800 data bytes, written
         * little-endian as that format requires.
         */
        val wav: ByteArray = ByteBuffer.allocate(44 + 800).order(ByteOrder.LITTLE_ENDIAN).apply {
            // 36 + 800 is the RIFF size field: the whole file, 844 bytes, minus the 8 bytes of
            // "RIFF" and this size itself.
            put("RIFF".toByteArray()).putInt(36 + 800).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            put("data".toByteArray()).putInt(800)
            // Samples switch level every 8 bytes: indexes 0–7 get 0xC0, 8–15 get 0x40, 16–23 get
            // 0xC0 again, and so on.
            repeat(800) { put(if (it / 8 % 2 == 0) 0xC0.toByte() else 0x40) }
        }.array()
        /**
         * Lazy, so the socket is bound once per JVM on the first start() and later calls reuse the
         * running server; binding throws if port 80 is already in use.
         */
        private val server by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 80), 0).apply {
                createContext("/") { ex ->
                    val name = ex.requestURI.path.substringAfterLast('/')
                    requests.add(ex.requestURI.path)
                    // Only paths under /Diy/DiySound/mp3/ whose file name isn't in missing get the
                    // WAV; every other path gets a 404.
                    val body = if (ex.requestURI.path.startsWith("/Diy/DiySound/mp3/") && name !in missing) wav else null
                    // A length of -1 tells HttpServer there is no response body, which the 404
                    // case needs because nothing is written.
                    ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
                    body?.let { ex.responseBody.write(it) }
                    ex.close()
                }
                start()
            }
        }
        /**
         * Reading the lazy property is what starts the server; callers ignore the returned value.
         */
        fun start() = server
    }

    /**
     * Runs every task queued on the paused main looper, such as posted clicks, fragment
     * transactions and startActivity calls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun prefs(file: String) = app.getSharedPreferences(file, Context.MODE_PRIVATE)

    @Suppress("DEPRECATION")
    private fun language(screen: android.app.Activity) = screen.resources.configuration.locale.language

    /**
     * Two drawables match when Robolectric recorded the same source resource id for both, so the
     * check works although the drawable instances differ.
     */
    private fun ImageView.shows(res: Int) =
        shadowOf(drawable).createdFromResId == shadowOf(context.getDrawable(res)!!).createdFromResId

    private fun clickRow(list: RecyclerView, position: Int) {
        // Scrolling first makes the RecyclerView lay out the row; findViewHolderForAdapterPosition
        // returns null for a row that isn't laid out, and the !! would then throw.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The second idle lets the click's effects, such as adapter updates or started activities,
        // run before the caller asserts.
        idle()
    }

    /** The next activity [from] started, checked to be [cls]. */
    private fun next(from: android.app.Activity, cls: Class<*>): Intent {
        // Idle first so a start posted to the looper has already happened.
        idle()
        // nextStartedActivity removes the intent from Robolectric's queue, so each call sees the
        // following start, and null once none is left.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /** MainActivity as routeToStartScreen opens it, on the Settings tab. */
    private fun openSettingTab(): Pair<MainActivity, Setting> {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // fragments exist before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.r3)!!.performClick()
        idle()
        // The cast throws ClassCastException if N0 holds any other fragment after the click.
        return main to main.supportFragmentManager.findFragmentById(R.id.N0) as Setting
    }

    /**
     * Statics keep their values from test to test in one Robolectric JVM, so each is set back to
     * the value every test assumes at its start.
     */
    @Before
    fun reset() {
        LanguageActivity.selectedIndex = -1
        LanguageActivity.savedLanguage = -1
        LanguageActivity.isLanguageChosen = false
        FeaturescreenActivity.finished = false
        FeaturescreenActivity.hintDismissed = false
        Setting.clickSoundEnabled = true
        Setting.vibrationEnabled = true
        Setting.flashlightEnabled = false
        Setting.soundPool = null
        ClickSoundActivity.selectedIndex = 0
        ClickSoundActivity.downloadedMp3Urls = ArrayList()
        ClickSoundActivity.localSoundPaths = ArrayList()
        MainActivity.launchedBefore = false
        MainActivity.activeRokuTvs.clear()
        ConstantClass.inAppPurchased = false
        // The start-screen mode, feature count and promoted-app list come from this singleton; an
        // empty list keeps the promoted box hidden unless a test adds an entry.
        FetchApiData.getInstance().apply {
            startScreenMode = 0; featureScreenCount = 0; interstitialPreload = "0"
            premiumStatus = 0; startAppList = ArrayList()
        }
        SoundServer.missing.clear()
        // The phone is online (Wi-Fi with internet).
        onlineNetwork()
    }

    // ---- first run ----

    @Test
    fun languagePickIsAppliedSavedAndOpensFeatureScreens() {
        // Row 3 applies as "ru"; the row index is what Selectlanguage stores, and the chosen flag
        // is saved before FeaturescreenActivity opens and this screen finishes.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(14, activity.binding.recyclerView.adapter!!.itemCount)
        clickRow(activity.binding.recyclerView, 3)
        assertEquals(View.VISIBLE, activity.binding.doneButton.visibility)
        activity.binding.doneButton.performClick()
        assertEquals("ru", language(activity))
        assertEquals(3, prefs("Selectlanguage").getInt("selectlanguage", -1))
        assertTrue(prefs("LanguageBoolean").getBoolean("languageBoolean", false))
        next(activity, FeaturescreenActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    /**
     * Pressing done with no row picked only shows a toast: nothing starts and the chosen flag
     * stays false. Once a row is picked while the feature screens are marked finished, done skips
     * them and opens MainActivity.
     */
    @Test
    fun languageConfirmNeedsAPickAndSkipsFinishedFeatureScreens() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.binding.doneButton.performClick()
        idle()
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(LanguageActivity.isLanguageChosen)

        // Set before the click because done decides its target from this flag; row 0 applies as
        // "hi".
        FeaturescreenActivity.finished = true
        clickRow(activity.binding.recyclerView, 0)
        activity.binding.doneButton.performClick()
        assertEquals("hi", language(activity))
        next(activity, MainActivity::class.java)
    }

    /**
     * Walks the three feature pages. The first titleText click moves to page 1, swaps the images,
     * hides the animation and saves isShowAnimation. imageView3 moves to page 2. On the last page
     * titleText saves featurescreenBoolean, opens MainActivity and finishes.
     */
    @Test
    fun featurePagesWalkToMainAndSaveFinished() {
        val activity = Robolectric.buildActivity(FeaturescreenActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(3, b.pager.adapter!!.count)
        assertEquals(View.VISIBLE, b.animationView.visibility)
        b.titleText.performClick()
        idle()
        assertEquals(1, b.pager.currentItem)
        assertTrue(b.imageView2.shows(R.drawable.Z0) && b.imageView1.shows(R.drawable.t1))
        assertEquals(View.GONE, b.animationView.visibility)
        assertTrue(prefs("isShowAnimation").getBoolean("isshowAnimation", false))
        b.imageView3.performClick()
        idle()
        assertEquals(2, b.pager.currentItem)
        assertEquals(activity.getString(R.string.T0), b.titleText.text.toString())
        // Still false on the last page; the finish is only saved by the next click.
        assertFalse(FeaturescreenActivity.finished)
        b.titleText.performClick()
        assertTrue(prefs("featurescreenBoolean").getBoolean("featurescreenBoolean", false))
        next(activity, MainActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    /**
     * A table of routeToStartScreen cases. By the asserts, with no language chosen it opens
     * LanguageActivity. Mode 0 shows the feature screens whenever the count is above 0, even when
     * finished. Mode 1 shows them only when the count is above 0 and they aren't finished. Mode 2
     * opens MainActivity, and an unknown mode such as 5 starts nothing.
     */
    @Test
    fun routeToStartScreenFollowsLanguageModeCountAndFinished() {
        fun route(chosen: Boolean, mode: Int, count: Int, finished: Boolean): String? {
            LanguageActivity.isLanguageChosen = chosen
            FeaturescreenActivity.finished = finished
            FetchApiData.getInstance().startScreenMode = mode
            FetchApiData.getInstance().featureScreenCount = count
            // A plain Activity host, so the only start seen is the one routeToStartScreen makes.
            val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            routeToStartScreen(host)
            idle()
            // Null means nothing was started, and the flag and finishing checks below are then
            // skipped.
            val intent = shadowOf(host).nextStartedActivity ?: return null
            // Every route that starts something clears the back stack above its target and
            // finishes the host.
            assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
            assertTrue(host.isFinishing)
            // Returns just the simple class name, such as "MainActivity", for the table to
            // compare.
            return intent.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals("LanguageActivity", route(false, 2, 3, true))
        assertEquals("MainActivity", route(true, 0, 0, false))
        assertEquals("FeaturescreenActivity", route(true, 0, 3, true))
        assertEquals("FeaturescreenActivity", route(true, 1, 3, false))
        assertEquals("MainActivity", route(true, 1, 0, false))
        assertEquals("MainActivity", route(true, 1, 3, true))
        assertEquals("MainActivity", route(true, 2, 3, false))
        assertNull(route(true, 5, 3, false))
    }

    // ---- settings tab ----

    @Test
    fun settingLanguageScreenSavesAndApplies() {
        // A saved index of 2 must come back as the preselected row when the screen opens.
        LanguageActivity.savedLanguage = 2
        val (main, setting) = openSettingTab()
        setting.binding.languageItem.performClick()
        val intent = next(main, SettingLanguageActivity::class.java)
        val activity = Robolectric.buildActivity(SettingLanguageActivity::class.java, intent).setup().get()
        assertEquals(2, LanguageActivity.selectedIndex)
        clickRow(activity.binding.recyclerView, 5)
        // Clicking a row alone leaves savedLanguage at 2; save stores index 5, which applies as
        // "fr", and closes the screen.
        assertEquals(2, LanguageActivity.savedLanguage)
        activity.binding.saveButton.performClick()
        assertEquals(5, prefs("Selectlanguage").getInt("selectlanguage", -1))
        assertEquals("fr", language(activity))
        assertTrue(activity.isFinishing)
    }

    /**
     * Turning the click sound off flips the static, saves false in Issound and swaps the toggle
     * image. With no camera permission, the flashlight toggle opens a dialog whose icon requests
     * CAMERA with the fragment's request code, and the flag stays off. Once the permission is
     * granted, the same toggle turns the flag on and saves it.
     */
    @Test
    fun soundSwitchSavesAndTorchAsksForCameraFirst() {
        val (main, setting) = openSettingTab()
        setting.binding.clickSoundToggle.performClick()
        assertFalse(Setting.clickSoundEnabled)
        assertFalse(prefs("Issound").getBoolean("issound", true))
        assertTrue(setting.binding.clickSoundToggle.shows(R.drawable.y0))

        setting.binding.flashlightToggle.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permissionIconImage)!!.performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertEquals(Setting.CAMERA_PERMISSION_REQUEST_CODE, request.requestCode)
        assertFalse(Setting.flashlightEnabled)

        // Granting through the shadow skips the system dialog, so the next toggle finds the
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        setting.binding.flashlightToggle.performClick()
        assertTrue(Setting.flashlightEnabled)
        assertTrue(prefs("Istorch").getBoolean("istorch", false))
    }

    /**
     * The page comes from the bundled assets; the second assert checks that the asset exists and
     * isn't empty.
     */
    @Test
    fun privacyPolicyShowsTheBundledPage() {
        val (main, setting) = openSettingTab()
        setting.binding.privacyPolicyItem.performClick()
        val intent = next(main, PrivacyPolicyActivity::class.java)
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertTrue(app.assets.open("privacy_policy.html").use { it.readBytes() }.isNotEmpty())
    }

    /**
     * Pin support is switched on in the shadow before the click. The request then adds exactly one
     * RemoteWidget id, and its callback broadcast goes to that provider.
     */
    @Test
    fun addWidgetAsksToPinRemoteWidget() {
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val (_, setting) = openSettingTab()
        setting.binding.widgetItem.performClick()
        idle()
        val ids = manager.getAppWidgetIds(ComponentName(app, RemoteWidget::class.java))
        assertEquals(1, ids.size)
        // The request's callback (the PendingIntent) reaches the widget provider.
        assertEquals(RemoteWidget::class.java.name, shadowOf(app).broadcastIntents.last().component!!.className)
    }

    /**
     * Feedback starts a mailto VIEW intent whose recipient and subject equal the strings J and m.
     * Share starts a chooser around a SEND intent whose text holds the app's store id.
     */
    @Test
    fun feedbackMailAndShare() {
        val (main, setting) = openSettingTab()
        setting.binding.feedbackItem.performClick()
        // No idle here: the assert relies on the start happening inside performClick.
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        // MailTo splits the mailto URI into its to and subject fields.
        val to = MailTo.parse(mail.dataString)
        assertEquals(app.getString(R.string.J), to.to)
        assertEquals(app.getString(R.string.m), to.subject)

        setting.binding.shareItem.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + app.packageName))
    }

    /**
     * Each rate() call opens a fresh dialog, sets the bar, presses X2 and checks that the dialog
     * closed. Progress 8 opens the Play Store page in the vending app, while progress 7 starts
     * nothing and only shows the thank-you toast.
     */
    @Test
    fun rateDialogSendsHighRatingsToThePlayStore() {
        val (main, setting) = openSettingTab()
        fun rate(progress: Int): Intent? {
            setting.binding.rateItem.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RatingBar>(R.id.W2)!!.progress = progress
            dialog.findViewById<View>(R.id.X2)!!.performClick()
            idle()
            assertFalse(dialog.isShowing)
            return shadowOf(main).nextStartedActivity
        }
        val store = rate(8)!!
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertNull(rate(7))
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun promotedAppBoxOpensItsStorePageAndHidesWhenNone() {
        // By the asserts below, the title shown is this entry's packageName and the store details
        // id is its name.
        FetchApiData.getInstance().startAppList.add(GetStartAppListModel().apply {
            name = "com.example.other"; packageName = "Other app"; iconUrl = "Does other things"; clickUrl = "other.png"
        })
        val (main, setting) = openSettingTab()
        assertEquals(View.VISIBLE, setting.binding.promotedAppLayout.visibility)
        assertEquals("Other app", setting.binding.titleText.text.toString())
        setting.binding.promotedAppItem.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
            shadowOf(main).nextStartedActivity.dataString)

        // Emptying the list and opening the tab again hides the box.
        FetchApiData.getInstance().startAppList.clear()
        val (_, empty) = openSettingTab()
        assertEquals(View.GONE, empty.binding.promotedAppLayout.visibility)
    }

    // ---- click sounds ----

    @Test
    fun clickSoundsDownloadFromTheirHostAndSelect() {
        // Precondition: the environment must resolve this host to loopback, so the app's downloads
        // reach SoundServer and not the network.
        assertEquals("127.0.0.1", InetAddress.getByName("api.clicksounds.example").hostAddress)
        SoundServer.start()
        // Clears paths left by earlier tests, since the server and its list live for the whole
        // JVM.
        SoundServer.requests.clear()
        val (main, setting) = openSettingTab()
        assertEquals(listOf(clickUrl), ClickSoundActivity.downloadedMp3Urls)
        setting.binding.clickSoundItem.performClick()
        val intent = next(main, ClickSoundActivity::class.java)
        val activity = Robolectric.buildActivity(ClickSoundActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        assertEquals(listOf("Click", "Tick", "Pop", "Beep"), ClickSoundActivity.soundEffects.map { it.name })
        assertEquals(clickUrl, ClickSoundActivity.soundEffects[0].mp3file)

        // Set by the adapter's change notice, which marks the end of a download that runs off the
        // main thread.
        var notified = false
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified = true }
        })
        // For n = 0 (Tick) and n = 1 (Pop): find the row by name, because positions shift as
        // downloads move sounds up. Wait for the download, check the file bytes equal the served
        // WAV and that the sound now sits at row n + 1. Then select that row and check its path
        // plays.
        for ((n, name) in listOf("Tick", "Pop").withIndex()) {
            notified = false
            clickRow(list, ClickSoundActivity.soundEffects.indexOfFirst { it.name == name })
            idleUntil { notified }
            assertEquals(n + 1, ClickSoundActivity.localSoundPaths.size)
            val path = ClickSoundActivity.localSoundPaths[n]
            assertTrue(SoundServer.wav.contentEquals(File(path).readBytes()))
            // Downloaded sounds come first, in download order: row n + 1 plays localSoundPaths[n].
            assertEquals(name, ClickSoundActivity.soundEffects[n + 1].name)
            clickRow(list, n + 1)
            assertEquals(n + 1, ClickSoundActivity.selectedIndex)
            // The play is checked only after the shadow pool reports the path as loaded.
            shadowOf(Setting.soundPool).notifyPathLoaded(path, true)
            assertTrue(shadowOf(Setting.soundPool).wasPathPlayed(path))
        }
        // Only the two picked sounds were fetched, in pick order; non-mp3 paths are filtered out.
        assertEquals(listOf("/Diy/DiySound/mp3/Tick.mp3", "/Diy/DiySound/mp3/Pop.mp3"),
            SoundServer.requests.filter { it.endsWith(".mp3") })
        assertEquals(listOf(clickUrl, mp3("Tick"), mp3("Pop")), ClickSoundActivity.downloadedMp3Urls)
        // Selecting Pop at row 2 saved position 2, and both the URL list and the local-file list
        // were saved with the new entries.
        assertEquals(2, prefs("Soundposition").getInt("soundposition", 0))
        assertTrue(prefs("Songurilist").getString("songurilist", "")!!.contains("Pop.mp3"))
        assertTrue(prefs("Downloadsonglist").getString("downloadsonglist", "")!!.contains(File(ClickSoundActivity.localSoundPaths[1]).name))

        // Row 0 is the bundled sound.
        clickRow(list, 0)
        assertEquals(0, ClickSoundActivity.selectedIndex)

        // The sound image on this screen switches off the same flag and pref as the settings
        // toggle.
        activity.binding.soundImage.performClick()
        assertFalse(Setting.clickSoundEnabled)
        assertFalse(prefs("Issound").getBoolean("issound", true))
    }

    /**
     * Beep, at row 3, gets a 404. The test waits until its request arrives and clickLocked clears,
     * then checks that neither list gained an entry. A later row click must still change
     * selectedIndex, which shows the grid took input again.
     */
    @Test
    fun failedDownloadAddsNothingAndKeepsTheGridResponding() {
        SoundServer.start()
        SoundServer.missing.add("Beep.mp3")
        // The list as opening the Settings tab leaves it, since this test opens the sound screen
        // directly.
        ClickSoundActivity.downloadedMp3Urls = arrayListOf(clickUrl)
        val activity = Robolectric.buildActivity(ClickSoundActivity::class.java).setup().get()
        val requests = SoundServer.requests.size
        clickRow(activity.binding.recyclerView, 3)
        idleUntil { SoundServer.requests.drop(requests).any { it.endsWith("Beep.mp3") } }
        idleUntil { !activity.clickLocked }
        assertEquals(listOf(clickUrl), ClickSoundActivity.downloadedMp3Urls)
        assertTrue(ClickSoundActivity.localSoundPaths.isEmpty())
        // A value other than 0, so the row-0 click shows a real change.
        ClickSoundActivity.selectedIndex = 2
        clickRow(activity.binding.recyclerView, 0)
        assertEquals(0, ClickSoundActivity.selectedIndex)
    }

    /**
     * applyFeedbackSettings follows the two flags. With vibration off the vibrator records 0 ms
     * and the bundled click plays. Index 2 plays localSoundPaths[1]. With sound off no pool is
     * made and vibration runs for 50 ms.
     */
    @Test
    fun keyFeedbackFollowsTheSoundAndVibrationFlags() {
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        Setting.vibrationEnabled = false
        applyFeedbackSettings(app)
        shadowOf(Setting.soundPool).notifyResourceLoaded(R.raw.click_sound, true)
        assertTrue(shadowOf(Setting.soundPool).wasResourcePlayed(R.raw.click_sound))
        assertEquals(0L, vibrator.milliseconds)

        // Index n plays the downloaded localSoundPaths[n - 1].
        ClickSoundActivity.localSoundPaths = arrayListOf("/cache/tick", "/cache/pop")
        ClickSoundActivity.selectedIndex = 2
        applyFeedbackSettings(app)
        shadowOf(Setting.soundPool).notifyPathLoaded("/cache/pop", true)
        assertTrue(shadowOf(Setting.soundPool).wasPathPlayed("/cache/pop"))

        Setting.clickSoundEnabled = false
        Setting.vibrationEnabled = true
        // Cleared so the assert below shows that the call made no pool while sound is off.
        Setting.soundPool = null
        applyFeedbackSettings(app)
        assertNull(Setting.soundPool)
        assertEquals(50L, vibrator.milliseconds)
    }

    // ---- restart ----

    @Test
    fun everySettingSurvivesARestart() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The values set below are written out by this activity's teardown, and loadAll must bring
        // every one back.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tv = RokuTv().apply { name = "Bedroom"; ip = "127.0.0.1"; id = "X1" }
        MainActivity.rokuTvList.items = arrayListOf(tv)
        MainActivity.currentSessionName = tv.ip
        LanguageActivity.savedLanguage = 8
        LanguageActivity.isLanguageChosen = true
        FeaturescreenActivity.finished = true
        FeaturescreenActivity.hintDismissed = true
        Setting.clickSoundEnabled = false
        Setting.vibrationEnabled = false
        Setting.flashlightEnabled = true
        ClickSoundActivity.selectedIndex = 2
        ClickSoundActivity.downloadedMp3Urls.addAll(listOf(mp3("Tick"), mp3("Pop")))
        ClickSoundActivity.localSoundPaths = arrayListOf("/cache/a", "/cache/b")
        // The test relies on this pause, stop and destroy to save the state set above.
        controller.pause().stop().destroy()

        // A new process: the statics hold their declared defaults again.
        reset()
        LanguageActivity.savedLanguage = -1
        // reset() doesn't clear the session name or the TV list, so they are cleared here before
        // loading.
        MainActivity.currentSessionName = null
        MainActivity.rokuTvList = com.example.rokutv.App.File.RokuTvList()
        // Reads everything saved back from preferences into the statics.
        loadAll(app)

        assertEquals(8, LanguageActivity.savedLanguage)
        assertTrue(LanguageActivity.isLanguageChosen)
        assertTrue(FeaturescreenActivity.finished)
        assertTrue(FeaturescreenActivity.hintDismissed)
        assertFalse(Setting.clickSoundEnabled)
        assertFalse(Setting.vibrationEnabled)
        assertTrue(Setting.flashlightEnabled)
        // The test never sets this; it is true after loadAll because MainActivity ran before the
        // teardown.
        assertTrue(MainActivity.launchedBefore)
        assertEquals(2, ClickSoundActivity.selectedIndex)
        assertEquals(listOf(clickUrl, mp3("Tick"), mp3("Pop")), ClickSoundActivity.downloadedMp3Urls)
        assertEquals(listOf("/cache/a", "/cache/b"), ClickSoundActivity.localSoundPaths)
        assertEquals("127.0.0.1", MainActivity.currentSessionName)
        // The saved TV list and session name bring back the active TV.
        assertEquals("Bedroom", MainActivity.activeRokuTvs.single().name)
        val screen = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get()
        // Saved index 8 applies as "ja" on the next screen opened.
        assertEquals("ja", language(screen))
    }
}
