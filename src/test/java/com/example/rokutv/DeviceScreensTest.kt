/*
 * Drives the device screens under Robolectric against TvStandIn and the static lists and session
 * name kept on MainActivity. A scan fills foundRokuTvs and a merge moves new entries into rokuTvs.
 * Tapping a row pairs the TV into activeRokuTvs and rokuTvList. The save functions write these to
 * shared preferences, and loadAll reads them back. The state is static and outlives each activity,
 * so every test starts from reset() and ends with noHosts(). Work posted to the main looper runs
 * only when a test idles or advances it.
 */
package com.example.rokutv

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.discovery.DiscoveryManager
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.Device.DeviceInfoActivity
import com.example.rokutv.App.Activitys.Device.NameActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.RokuTv
import com.example.rokutv.App.File.RokuTvList
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.loadAll
import com.example.rokutv.App.File.mergeDeviceLists
import com.example.rokutv.App.File.saveRokuTvList
import org.junit.After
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
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** Issue 6: find, pair, name, inspect and forget a TV, and the paired TV across a restart. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * The application context shared by the preference reads and loadAll; it stays the same while
     * activities come and go.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the shadow of the current main looper; posted tasks run only
     * when a test calls idle or idleFor on it.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Runs before every test: the device lists, the saved list and the session name on
     * MainActivity are static, so without this step one test's TVs would still be there in the
     * next.
     */
    @Before
    fun reset() {
        // Called first, before any list is touched, so the screens a test opens see a network.
        onlineNetwork()
        clearDeviceLists()
        MainActivity.rokuTvList = RokuTvList()
        MainActivity.currentSessionName = null
    }

    /**
     * The host property feeds the scan; the no-hosts test expects an empty result, so a value left
     * by an earlier test would break it. Stopping the discovery singleton keeps a scan started by
     * one test from reporting into the next.
     */
    @After
    fun noHosts() {
        System.clearProperty("rokutv.tv.hosts")
        DiscoveryManager.getInstance().stop()
    }

    private fun tv(name: String, ip: String) = RokuTv().apply { this.name = name; this.ip = ip; id = "ID-$ip" }

    /**
     * Under Robolectric nothing lays out the list, so it is measured and laid out at a 1080 by
     * 1920 size here to make the adapter bind its rows. A position that was not bound gives null,
     * and the !! then fails the test.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the same private preference files the app writes, so a test can check what was stored
     * rather than only the static fields.
     */
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun scanFindsStandInAndPairingSavesItAcrossRestart() {
        // TvStandIn must be listening and the host property set before the activity starts,
        // because setup() begins the scan at once.
        TvStandIn.start()
        System.setProperty("rokutv.tv.hosts", "127.0.0.1")
        val device = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        assertTrue(MainActivity.mainDialog!!.isShowing)
        // Discovery reports from another thread, so this polls until foundRokuTvs fills. The 5,500
        // ms idle then advances the looper clock far enough for the delayed step that closes the
        // dialog and merges the results into rokuTvs.
        idleUntil { MainActivity.foundRokuTvs.isNotEmpty() }
        looper.idleFor(Duration.ofMillis(5_500))
        assertFalse(MainActivity.mainDialog!!.isShowing)
        assertEquals(listOf("127.0.0.1"), MainActivity.rokuTvs.map { it.ip })
        assertEquals("Living Room Stand-in", MainActivity.rokuTvs[0].name)
        assertEquals(View.GONE, DeviceActivity.binding.noDevicesText.visibility)

        // Rescan lists the same TV once.
        DeviceActivity.binding.scanButton.performClick()
        assertTrue(MainActivity.mainDialog!!.isShowing)
        idleUntil { MainActivity.foundRokuTvs.isNotEmpty() }
        // The rescan only needs 4,300 ms of looper time before its dialog is closed and the merge
        // has run.
        looper.idleFor(Duration.ofMillis(4_300))
        assertFalse(MainActivity.mainDialog!!.isShowing)
        // The TV found again has an ip already in rokuTvs, so the merge skips it and the size
        // stays at 1.
        assertEquals(1, MainActivity.rokuTvs.size)

        // A tap on row 0 pairs the TV. It moves from rokuTvs to activeRokuTvs, is added to
        // rokuTvList, becomes the session by ip, and its ip is stored for the widget. The start of
        // NameActivity is posted, so the test waits for it.
        row(DeviceActivity.binding.deviceList, 0).performClick()
        assertEquals("127.0.0.1", MainActivity.activeRokuTvs.single().ip)
        assertTrue(MainActivity.rokuTvs.isEmpty())
        assertEquals(listOf("Living Room Stand-in"), MainActivity.rokuTvList.items.map { it.name })
        assertEquals("127.0.0.1", MainActivity.currentSessionName)
        assertEquals("127.0.0.1", prefs("Widget_IpAddress").getString("widget_IpAddress", null))
        idleUntil { shadowOf(device).peekNextStartedActivity() != null }
        assertEquals(NameActivity::class.java.name, shadowOf(device).nextStartedActivity.component!!.className)

        // A restart: the statics are gone, loadAll brings the paired TV back from the preferences.
        MainActivity.activeRokuTvs.clear()
        MainActivity.rokuTvList = RokuTvList()
        MainActivity.currentSessionName = null
        loadAll(app)
        assertEquals("127.0.0.1", MainActivity.currentSessionName)
        assertEquals("Living Room Stand-in", MainActivity.activeRokuTvs.single().name)
    }

    @Test
    fun scanWithoutHostsEndsWithEmptyListAndClosedDialog() {
        // No host property is set, so the scan finds nothing. After 5,500 ms the dialog has closed
        // and both empty-list texts show.
        Robolectric.buildActivity(DeviceActivity::class.java).setup()
        assertTrue(MainActivity.mainDialog!!.isShowing)
        looper.idleFor(Duration.ofMillis(5_500))
        assertFalse(MainActivity.mainDialog!!.isShowing)
        assertTrue(MainActivity.rokuTvs.isEmpty())
        assertEquals(View.VISIBLE, DeviceActivity.binding.noDevicesText.visibility)
        assertEquals(View.VISIBLE, DeviceActivity.binding.noPairedText.visibility)
    }

    @Test
    fun namingWithPresetAndTypedTextSavesToEveryEntryWithThatIp() {
        val paired = tv("Living room", "127.0.0.1")
        MainActivity.activeRokuTvs.add(paired)
        MainActivity.rokuTvList.items.addAll(listOf(paired, tv("Kitchen", "127.0.0.9"), tv("copy", "127.0.0.1")))
        val name = Robolectric.buildActivity(NameActivity::class.java).setup().get()
        // The save button starts INVISIBLE while the field is empty.
        assertEquals(View.INVISIBLE, name.binding.saveButton.visibility)
        name.binding.editText.setText("Den")
        // The preset button appends its word to what is typed: "Den" becomes "Den Bedroom".
        name.binding.bedroomButton.performClick()
        assertEquals("Den Bedroom", name.binding.editText.text.toString())
        name.binding.saveButton.performClick()

        assertEquals("Den Bedroom", MainActivity.activeRokuTvs[0].name)
        assertEquals(listOf("Den Bedroom", "Kitchen", "Den Bedroom"), MainActivity.rokuTvList.items.map { it.name })
        // The renamed list is also written to the "RokuTv" preferences under "rokuTv", so the new
        // name survives a restart.
        assertTrue(prefs("RokuTv").getString("rokuTv", "")!!.contains("Den Bedroom"))
        assertTrue(name.isFinishing)
    }

    @Test
    fun deviceInfoShowsStandInLabels() {
        // pair() makes TvStandIn the active TV. The info screen fills its fields from that TV's
        // reply, and until then they show "-", which is what idleUntil waits on.
        TvStandIn.pair()
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        idleUntil { info.binding.modelNameText.text.toString() != "-" }
        assertEquals("Stand-in Roku TV", info.binding.modelNameText.text.toString())
        assertEquals("X00400STANDIN", info.binding.serialNumberText.text.toString())
        assertEquals("Living Room Stand-in", info.binding.friendlyDeviceNameText.text.toString())
        assertEquals("true", info.binding.isTvText.text.toString())
        assertEquals("StandInNet", info.binding.networkNameText.text.toString())
    }

    @Test
    fun forgettingFromPairedMenuClearsTheTv() {
        val paired = TvStandIn.pair()
        // saveRokuTvList stores both entries first, so the later preference check shows that
        // forgetting rewrote the stored list.
        MainActivity.rokuTvList.items.addAll(listOf(tv("Kitchen", "127.0.0.9"), paired))
        saveRokuTvList(app)
        Robolectric.buildActivity(DeviceActivity::class.java).setup()
        assertEquals(View.GONE, DeviceActivity.binding.noPairedText.visibility)

        // The icon on paired row 0 opens a PopupMenu. Its listener is called directly with item
        // R.id.j4, as a real tap on that item would.
        row(DeviceActivity.binding.pairedList, 0).findViewById<View>(R.id.pairedIconImage).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.j4))

        // Forgetting clears activeRokuTvs and the session, removes the TV from rokuTvList and the
        // stored list, and empties the paired list, so its empty text shows again.
        assertTrue(MainActivity.activeRokuTvs.isEmpty())
        assertNull(MainActivity.currentSessionName)
        assertEquals(listOf("Kitchen"), MainActivity.rokuTvList.items.map { it.name })
        assertFalse(prefs("RokuTv").getString("rokuTv", "")!!.contains("Living room"))
        assertEquals(View.VISIBLE, DeviceActivity.binding.noPairedText.visibility)
        assertEquals(0, DeviceActivity.binding.pairedList.adapter!!.itemCount)
    }

    @Test
    fun mergeSkipsTvsAlreadyPairedOrListedByIp() {
        MainActivity.activeRokuTvs.add(tv("paired", "127.0.0.1"))
        MainActivity.rokuTvs.add(tv("listed", "127.0.0.5"))
        MainActivity.foundRokuTvs.addAll(listOf(tv("again", "127.0.0.1"), tv("again", "127.0.0.5"), tv("new", "127.0.0.7")))
        mergeDeviceLists()
        assertEquals(listOf("listed", "new"), MainActivity.rokuTvs.map { it.name })
        assertTrue(MainActivity.foundRokuTvs.isEmpty())
    }
}
