/*
 * Runs the app from its launcher intent and narrates each screen it reaches. Each pass of one loop
 * advances the main looper by 200 ms of simulated time, starts any explicit activity the app asked
 * for, and picks up any newly shown dialog. show() prints the visible texts of the current screen
 * and, when a folder is given, saves a PNG of it. The loop stops when the time budget runs out or
 * when no activity has started for 10 seconds.
 */
package com.example.rokutv

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start (README, "Start the app"): launches the app from its launcher intent as Android does,
 * runs the main looper with time passing, follows each activity the app starts and prints each
 * screen's class and visible texts; with -Dstart.shots=<folder> it also writes a PNG of each screen.
 * Not part of the test run (surefire excludes it); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The optional folder for screenshots; without the property, shots is null and no image is
        // written.
        val shots = System.getProperty("start.shots")?.let { File(it).apply { mkdirs() } }
        // The time budget in seconds, 30 by default. With 30 the loop runs at most 150 passes of
        // 200 ms each.
        val seconds = (System.getProperty("start.seconds") ?: "30").toLong()
        // Creates the androidx.startup provider under the app's authority, so its initializers run
        // before the launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.rokutv.androidx-startup")
        // A phone on Wi-Fi with internet; the user answers "Allow" to the notification prompt.
        onlineNetwork()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var current: Activity? = null
        var count = 0
        var lastDialog: Dialog? = null
        var idleSince = 0L
        var elapsed = 0L
        while (elapsed < seconds * 1000) {
            // Only intents with a component are followed; an implicit action, such as opening a
            // settings screen, is skipped.
            if (intent != null && intent.component != null) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(cls, intent).setup().get()
                show(++count, current, current.window.decorView, shots)
                // Starting a new activity restarts the 10-second idle window used by the break
                // below.
                idleSince = elapsed
            }
            // The looper advances 200 ms of simulated time, while elapsed also counts simulated
            // time. The 50 ms real sleep gives background threads time to make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            elapsed += 200
            val dialog = ShadowDialog.getLatestDialog()
            // Comparing by identity keeps the same dialog from being printed on every pass;
            // dialogs that are no longer showing are ignored.
            if (dialog != null && dialog !== lastDialog && dialog.isShowing) {
                lastDialog = dialog
                show(++count, dialog, dialog.window!!.decorView, shots)
            }
            // Starts made through the application are checked first, then those made by the
            // current activity.
            intent = shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }
            // For example, if an activity started at 4000 ms and nothing followed, the loop ends
            // at 14200 ms, because 10200 exceeds 10000.
            if (intent == null && elapsed - idleSince > 10_000) break
        }
        println("START: ended on ${current?.javaClass?.simpleName}")
    }

    private fun show(n: Int, screen: Any, root: View, shots: File?) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // Hidden views and all of their children are skipped, so texts on inactive tabs or
            // gone layouts are not printed.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("START: screen $n ${screen.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        // A view that has not been laid out has zero size and cannot back a bitmap, so no PNG is
        // written for it.
        if (shots != null && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The file name is zero-padded for sorting, for example 03-MainActivity.png for the
            // third screen.
            File(shots, "%02d-%s.png".format(n, screen.javaClass.simpleName)).outputStream().use {
                // PNG is lossless, so the quality value 100 has no effect on the image.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
