/*
 * Checks that each control of the remote reaches TvStandIn as a keypress request: remote keys,
 * touch pad gestures, main-screen buttons, the keyboard screen and the home-screen widget.
 * TvStandIn records the request lines it receives. Each action is followed by await on the exact
 * line it should cause, and keys() then checks that nothing extra was sent. Before each test
 * TvStandIn is paired and its log emptied. The last two tests cover a key pressed with no paired
 * TV or no network.
 */
package com.example.rokutv

import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.KeyboardActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Class.RemoteWidget
import com.example.rokutv.App.File.saveWidgetIpAddress
import com.example.rokutv.App.Fragment.Remote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Issue 5: each key of the remote, keyboard, touch pad and widget reaches the TV stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteKeysTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pairStandIn() {
        // Pairing comes first so the main screen opens with an active TV, and the log is cleared
        // after it so requests made while pairing are not counted by keys().
        TvStandIn.pair()
        TvStandIn.lines.clear()
        onlineNetwork()
    }

    /**
     * The idle lets the fragment transaction finish. The cast fails the test if the fragment found
     * under R.id.N0 is not a Remote.
     */
    private fun openMain(): Pair<MainActivity, Remote> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.N0) as Remote
    }

    /**
     * Only keypress lines count; other requests TvStandIn receives are left out.
     */
    private fun keys() = TvStandIn.lines.filter { it.startsWith("POST /keypress/") }

    @Test
    fun everyRemoteTabKeyIsSentAsKeypress() {
        val (_, remote) = openMain()
        // Fifteen distinct view ids, each with the key name expected in the path.
        val keys = mapOf(
            R.id.k4 to "Up", R.id.y0 to "Down", R.id.p1 to "Left", R.id.j3 to "Right", R.id.n2 to "Select",
            R.id.Z2 to "InstantReplay", R.id.x1 to "Info", R.id.W to "Back", R.id.G4 to "VolumeUp",
            R.id.C4 to "VolumeDown", R.id.E4 to "VolumeMute", R.id.Y to "Rev", R.id.H2 to "Play",
            R.id.J0 to "Fwd", R.id.R0 to "Home"
        )
        // Awaiting after each click checks every key on its own. The size check at the end shows
        // that each click sent exactly one request.
        for ((id, key) in keys) {
            remote.requireView().findViewById<View>(id).performClick()
            TvStandIn.await("POST /keypress/$key")
        }
        assertEquals(keys.size, keys().size)
    }

    @Test
    fun togglesToTouchPadWhereSwipeAndTapSendKeys() {
        val (_, remote) = openMain()
        // The same view toggles between the panels, and the second click below toggles back.
        remote.requireView().findViewById<View>(R.id.a4).performClick()
        assertEquals(View.GONE, remote.binding.dpadPanel.visibility)
        assertEquals(View.VISIBLE, remote.binding.touchPadPanel.visibility)

        // An upward swipe: DOWN, MOVE, UP 250 px higher within 30 ms.
        val pad = remote.binding.touchPadPanel
        // The pad uses the looper's clock, so the event times are taken from
        // SystemClock.uptimeMillis().
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 400f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 15, MotionEvent.ACTION_MOVE, 200f, 280f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200f, 150f, 0))
        // A y move from 400 to 150 within 30 ms counts as an upward swipe and sends Up.
        TvStandIn.await("POST /keypress/Up")

        // A single tap is confirmed once the double-tap timeout has passed.
        val t2 = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t2, t2 + 50, MotionEvent.ACTION_UP, 200f, 200f, 0))
        // A lone tap is only confirmed after the double-tap timeout, 300 ms by the standard
        // configuration, so advancing 400 ms lets Select be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        TvStandIn.await("POST /keypress/Select")
        // Exactly the two gestures' keys were sent, in order.
        assertEquals(listOf("POST /keypress/Up", "POST /keypress/Select"), keys())

        remote.requireView().findViewById<View>(R.id.a4).performClick()
        assertEquals(View.VISIBLE, remote.binding.dpadPanel.visibility)
        assertEquals(View.GONE, remote.binding.touchPadPanel.visibility)
    }

    @Test
    fun powerAndFindRemoteOnMainScreenAndSettingsRow() {
        val (main, _) = openMain()
        // R.id.M2 sends PowerOff and R.id.q0 sends FindRemote.
        main.findViewById<View>(R.id.M2).performClick()
        TvStandIn.await("POST /keypress/PowerOff")
        main.findViewById<View>(R.id.q0).performClick()
        TvStandIn.await("POST /keypress/FindRemote")

        main.findViewById<View>(R.id.r3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The log is cleared so the next await can only match the FindRemote sent by the settings
        // row, not the earlier one.
        TvStandIn.lines.clear()
        main.findViewById<View>(R.id.secondItemLayout).performClick()
        TvStandIn.await("POST /keypress/FindRemote")
    }

    @Test
    fun keyboardScreenSendsArrowsTypedWordAndDeletion() {
        val (main, remote) = openMain()
        remote.requireView().findViewById<View>(R.id.e1).performClick()
        // The start of KeyboardActivity is posted, so the test waits until an intent is queued.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(KeyboardActivity::class.java.name, intent.component!!.className)
        val keyboard = Robolectric.buildActivity(KeyboardActivity::class.java, intent).setup().get()

        for ((id, key) in listOf(R.id.l4 to "Up", R.id.z0 to "Down", R.id.q1 to "Left", R.id.k3 to "Right", R.id.o2 to "Select")) {
            keyboard.findViewById<View>(id).performClick()
            TvStandIn.await("POST /keypress/$key")
        }
        // sdk 35 takes the API >= 34 path: each appended character as Lit_<c>, percent-encoded,
        // a deletion as Backspace.
        val field = keyboard.findViewById<EditText>(R.id.B0)
        // Space and # are sent percent-encoded, as %20 and %23.
        val typed = listOf("h" to "Lit_h", " " to "Lit_%20", "#" to "Lit_%23", "i" to "Lit_i")
        for ((c, key) in typed) {
            field.append(c)
            TvStandIn.await("POST /keypress/$key")
        }
        // The field holds "h #i", and deleting range 3 to 4 removes the "i", which is sent as one
        // Backspace.
        field.text.delete(3, 4)
        TvStandIn.await("POST /keypress/Backspace")
        // drop(5) skips the five arrow and Select keys sent above.
        assertEquals(typed.map { "POST /keypress/" + it.second } + "POST /keypress/Backspace", keys().drop(5))
        // Emptying the field is a deletion too, and the next letter is typed again (issue 24).
        field.text.clear()
        // Clearing "h #" sends a single Backspace, not one per character: 5 + 4 + 1 + 1 = 11
        // lines.
        idleUntil { keys().size == 11 }
        field.append("o")
        TvStandIn.await("POST /keypress/Lit_o")
        // After the clear, the next letter is sent again as Lit_o, and it is the twelfth line.
        assertEquals(listOf("POST /keypress/Backspace", "POST /keypress/Lit_o"), keys().drop(10))
    }

    @Test
    fun widgetButtonSendsToSavedSession() {
        MainActivity.activeRokuTvs.clear()
        // The ip is saved for the widget. The session is then cleared and the app marked not
        // visible, so the widget can only send through what was saved.
        MainActivity.currentSessionName = "127.0.0.1"
        saveWidgetIpAddress(app)
        MainActivity.currentSessionName = null
        MainActivity.activityVisible = false

        val widgets = AppWidgetManager.getInstance(app)
        // The widget is created with layout R.layout.z0, and its button R.id.m4 sends Up.
        val id = shadowOf(widgets).createWidget(RemoteWidget::class.java, R.layout.z0)
        shadowOf(widgets).getViewFor(id).findViewById<View>(R.id.m4).performClick()
        TvStandIn.await("POST /keypress/Up")

        // No saved session: the widget opens the device screen instead of sending.
        MainActivity.currentSessionName = null
        // Saving with a null session clears the stored ip. The widget then starts DeviceActivity,
        // which is recorded on the application's shadow because the widget starts it from the app
        // context.
        saveWidgetIpAddress(app)
        shadowOf(widgets).getViewFor(id).findViewById<View>(R.id.p2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, next.component!!.className)
        // The second click sent nothing, so Up is still the only keypress.
        assertEquals(listOf("POST /keypress/Up"), keys())
    }

    @Test
    fun keyWithoutPairedTvShowsNoPairedDialog() {
        MainActivity.activeRokuTvs.clear()
        val (_, remote) = openMain()
        remote.requireView().findViewById<View>(R.id.k4).performClick()
        // With no active TV the click shows primaryDialog. The sleep gives any request sent off
        // the main thread time to arrive before the log is checked.
        assertTrue(MainActivity.primaryDialog!!.isShowing)
        Thread.sleep(300)
        assertTrue(keys().isEmpty())
    }

    @Test
    fun keyWithoutNetworkShowsNoNetworkDialog() {
        val (_, remote) = openMain()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is changed only after the main screen has opened, so the tap meets an active
        // network with no capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        remote.requireView().findViewById<View>(R.id.k4).performClick()
        // The tap shows secondaryDialog, leaves activeRokuTvs empty, and after the wait no
        // keypress has arrived.
        assertTrue(MainActivity.secondaryDialog!!.isShowing)
        assertTrue(MainActivity.activeRokuTvs.isEmpty())
        Thread.sleep(300)
        assertFalse(keys().any())
    }
}
