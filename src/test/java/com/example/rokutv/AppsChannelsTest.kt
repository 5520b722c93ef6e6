/*
 * Tests the Apps tab of MainActivity against the TvStandIn. The tab must show the loading dialog,
 * fill a two-column grid with the TV's channels, and close the dialog. Clicking a channel icon
 * opens AppsActivity, which sends a launch request and finishes on its M button. When the TV is
 * unreachable or answers with an error, the dialog must still close and the list must stay empty.
 */
package com.example.rokutv

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.App.Activitys.AppsActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Fragment.Apps
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 7: the Apps tab lists the paired TV's channels and AppsActivity starts one. */
@RunWith(RobolectricTestRunner::class)
class AppsChannelsTest {

    /**
     * These statics outlive a single test, so they are reset here; otherwise an earlier list or
     * dialog could satisfy this test's checks.
     */
    @Before
    fun pairStandIn() {
        TvStandIn.pair()
        // Clears the recorded TV requests, so awaited lines can only come from this test.
        TvStandIn.lines.clear()
        onlineNetwork()
        Apps.appList = ArrayList()
        MainActivity.loadingDialog = null
    }

    /**
     * Opens MainActivity and clicks P to show the Apps fragment. It asserts the loading dialog is
     * showing at once, then returns the activity and the fragment found in container N0.
     */
    private fun openAppsTab(): Pair<MainActivity, Apps> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.P).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().contains(MainActivity.loadingDialog))
        return main to main.supportFragmentManager.findFragmentById(R.id.N0) as Apps
    }

    @Test
    fun tabListsStandInChannelsAndOpenedChannelLaunches() {
        val (main, apps) = openAppsTab()
        // Four channels must arrive and the loading dialog must have closed before the list is
        // checked.
        idleUntil { apps.binding.recyclerView.adapter?.itemCount == 4 && !MainActivity.loadingDialog!!.isShowing }
        assertEquals(listOf("Stand-in Live TV", "Stand-in Movies", "Stand-in Music", "Stand-in News"), Apps.appList.map { it.name })
        val grid = apps.binding.recyclerView
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        // The RecyclerView creates view holders only once it is measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        TvStandIn.await("GET /query/icon/")

        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.app_icon).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppsActivity::class.java.name, intent.component!!.className)
        val channel = Robolectric.buildActivity(AppsActivity::class.java, intent).setup().get()
        assertEquals("Stand-in Movies", channel.findViewById<android.widget.TextView>(R.id.R).text.toString())
        channel.findViewById<View>(R.id.z1).performClick()
        TvStandIn.await("POST /launch/12")
        // M must finish AppsActivity.
        channel.findViewById<View>(R.id.M).performClick()
        assertTrue(channel.isFinishing)
    }

    @Test
    fun unreachableOrFailingTvClosesConnectingDialog() {
        // Nothing listens on 127.0.0.2:8060 (the stand-in binds 127.0.0.1 only).
        MainActivity.activeRokuTvs[0].ip = "127.0.0.2"
        openAppsTab()
        idleUntil { !MainActivity.loadingDialog!!.isShowing }
        assertTrue(Apps.appList.isEmpty())

        // A TV on 127.0.0.3:8060 that answers the app list with an error status.
        val tv = HttpServer.create(InetSocketAddress("127.0.0.3", 8060), 0).apply {
            // A length of -1 sends the 503 status with no body, so every request fails.
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        try {
            MainActivity.activeRokuTvs[0].ip = "127.0.0.3"
            openAppsTab()
            idleUntil { !MainActivity.loadingDialog!!.isShowing }
            assertTrue(Apps.appList.isEmpty())
        } finally {
            tv.stop(0)
        }
    }
}
