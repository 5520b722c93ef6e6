/*
 * Runs a home screen widget whose buttons send key presses over HTTP to the host named in
 * MainActivity.currentSessionName. onUpdate calls updateWidget for each widget id, which binds
 * fifteen buttons to broadcast PendingIntents aimed back at this same provider, each with its own
 * action string. A tap comes back through onReceive, which maps the action to a key name and goes
 * through sendKeyIfReady to sendKey. sendKey posts asynchronously with the shared
 * MainActivity.httpClient when a host is set, and otherwise opens DeviceActivity so a device can
 * be chosen. State is shared only through MainActivity's static fields and the functions loadAll,
 * applyFeedbackSettings and ConstantClass.loadInAppPurchaseState.
 */
package com.example.rokutv.App.Class

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.example.rokutv.App.Activitys.Device.DeviceActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.File.loadAll
import com.example.rokutv.App.File.applyFeedbackSettings
import com.example.rokutv.Premium.Objects.ConstantClass
import com.example.rokutv.R

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import java.io.IOException

class RemoteWidget : AppWidgetProvider() {
    companion object {
        /**
         * Each action string has to match both the intent built in updateWidget and its branch in
         * onReceive; the key sent does not always follow the name, for example refreshAction sends
         * InstantReplay and lightAction sends Info.
         */
        private const val refreshAction = "com.example.rokutv.App.Class.REFRESH_BTN_WIDGET"
        private const val lightAction = "com.example.rokutv.App.Class.LIGHT_BTN_WIDGET"
        private const val backAction = "com.example.rokutv.App.Class.BACK_BTN_WIDGET"
        private const val homeAction = "com.example.rokutv.App.Class.HOME_BTN_WIDGET"
        private const val okAction = "com.example.rokutv.App.Class.OK_BTN_WIDGET"
        private const val upAction = "com.example.rokutv.App.Class.UP_BTN_WIDGET"
        private const val downAction = "com.example.rokutv.App.Class.DOWN_BTN_WIDGET"
        private const val rightAction = "com.example.rokutv.App.Class.RIGHT_BTN_WIDGET"
        private const val leftAction = "com.example.rokutv.App.Class.LEFT_BTN_WIDGET"
        private const val volumeUpAction = "com.example.rokutv.App.Class.VOLUME_UP_BTN_WIDGET"
        private const val volumeDownAction = "com.example.rokutv.App.Class.VOLUME_DOWN_BTN_WIDGET"
        private const val volumeMuteAction = "com.example.rokutv.App.Class.VOLUME_MUTE_BTN_WIDGET"
        private const val backwardAction = "com.example.rokutv.App.Class.BACKWARD_BTN_WIDGET"
        private const val playAction = "com.example.rokutv.App.Class.PLAY_BTN_WIDGET"
        private const val forwardAction = "com.example.rokutv.App.Class.FORWARD_BTN_WIDGET"
        var active = false

        /**
         * Rebuilds the whole RemoteViews for one widget instance on every call, so every button's
         * binding is set again each time.
         */
        private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views = RemoteViews(context.packageName, R.layout.z0)
            // Each intent is explicit to this class, so the tap is delivered straight back to this
            // provider's onReceive.
            val intentRefresh = Intent(context, RemoteWidget::class.java).setAction(refreshAction)
            val intentLight = Intent(context, RemoteWidget::class.java).setAction(lightAction)
            val intentBack = Intent(context, RemoteWidget::class.java).setAction(backAction)
            val intentHome = Intent(context, RemoteWidget::class.java).setAction(homeAction)
            val intentOk = Intent(context, RemoteWidget::class.java).setAction(okAction)
            val intentUp = Intent(context, RemoteWidget::class.java).setAction(upAction)
            val intentDown = Intent(context, RemoteWidget::class.java).setAction(downAction)
            val intentRight = Intent(context, RemoteWidget::class.java).setAction(rightAction)
            val intentLeft = Intent(context, RemoteWidget::class.java).setAction(leftAction)
            val intentVolumeUp = Intent(context, RemoteWidget::class.java).setAction(volumeUpAction)
            val intentVolumeDown = Intent(context, RemoteWidget::class.java).setAction(volumeDownAction)
            val intentVolumeMute = Intent(context, RemoteWidget::class.java).setAction(volumeMuteAction)
            val intentBackward = Intent(context, RemoteWidget::class.java).setAction(backwardAction)
            val intentPlay = Intent(context, RemoteWidget::class.java).setAction(playAction)
            val intentForward = Intent(context, RemoteWidget::class.java).setAction(forwardAction)
            // Request codes 0 to 14 and the distinct actions keep the fifteen PendingIntents
            // apart; FLAG_UPDATE_CURRENT reuses a matching one when the widget is rebuilt, and
            // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
            val pendingIntentRefresh =
                PendingIntent.getBroadcast(context, 0, intentRefresh, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.a3, pendingIntentRefresh)
            val pendingIntentLight =
                PendingIntent.getBroadcast(context, 1, intentLight, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.y1, pendingIntentLight)
            val pendingIntentBack =
                PendingIntent.getBroadcast(context, 2, intentBack, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.X, pendingIntentBack)
            val pendingIntentHome =
                PendingIntent.getBroadcast(context, 3, intentHome, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.S0, pendingIntentHome)
            val pendingIntentOk =
                PendingIntent.getBroadcast(context, 4, intentOk, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.p2, pendingIntentOk)
            val pendingIntentUp =
                PendingIntent.getBroadcast(context, 5, intentUp, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.m4, pendingIntentUp)
            val pendingIntentDown =
                PendingIntent.getBroadcast(context, 6, intentDown, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.A0, pendingIntentDown)
            val pendingIntentRight =
                PendingIntent.getBroadcast(context, 7, intentRight, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.l3, pendingIntentRight)
            val pendingIntentLeft =
                PendingIntent.getBroadcast(context, 8, intentLeft, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.r1, pendingIntentLeft)
            val pendingIntentVolumeUp =
                PendingIntent.getBroadcast(context, 9, intentVolumeUp, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.H4, pendingIntentVolumeUp)
            val pendingIntentVolumeDown =
                PendingIntent.getBroadcast(context, 10, intentVolumeDown, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.D4, pendingIntentVolumeDown)
            val pendingIntentVolumeMute =
                PendingIntent.getBroadcast(context, 11, intentVolumeMute, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.F4, pendingIntentVolumeMute)
            val pendingIntentBackward =
                PendingIntent.getBroadcast(context, 12, intentBackward, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.Z, pendingIntentBackward)
            val pendingIntentPlay =
                PendingIntent.getBroadcast(context, 13, intentPlay, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.I2, pendingIntentPlay)
            val pendingIntentForward =
                PendingIntent.getBroadcast(context, 14, intentForward, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.K0, pendingIntentForward)
            // Replaces the widget's views with this set, which is what makes the click bindings
            // take effect.
            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
    }

    private fun sendKey(context: Context, key: String) {

        if (MainActivity.currentSessionName != null) {

            val url = "http://${MainActivity.currentSessionName}:8060/keypress/$key"
            // OkHttp needs a body for POST, so an empty byte array with no media type is sent.
            val request = Request.Builder().url(url).post(RequestBody.create(null, ByteArray(0))).build()
            // Runs for every key sent, before the request is queued and whatever its outcome.
            applyFeedbackSettings(context)

            // enqueue returns at once and the callbacks run on an OkHttp worker thread, so
            // onReceive does not wait for the device; onFailure is empty, so a failed press shows
            // nothing.
            MainActivity.httpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        response.body?.string()
                    }
                    // Closing the body on every response path releases it back to the client.
                    response.body?.close()
                }
            })

        } else {

            launchDeviceActivity(context)

        }
    }


    private fun launchDeviceActivity(context: Context) {


        ConstantClass.loadInAppPurchaseState(context)

        val intent = Intent(context, DeviceActivity::class.java)
        // NEW_TASK is needed because this context comes from a broadcast rather than an activity;
        // CLEAR_TOP brings back an existing DeviceActivity in place of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)

    }

    /**
     * Both branches end in sendKey; the only difference is that loadAll(context) runs first when
     * MainActivity.activityVisible is false.
     */
    private fun sendKeyIfReady(context: Context, key: String) {
        if (!MainActivity.activityVisible) {
            loadAll(context)
            sendKey(context, key)
        } else {
            sendKey(context, key)
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // The base class sends standard widget broadcasts such as updates on to onUpdate; the
        // custom actions are then matched below.
        super.onReceive(context, intent)

        // Actions that match no branch, including the standard widget ones, do nothing more here.
        // Each branch dereferences context with !!, so a null context throws.
        when (intent.action) {

            refreshAction -> {

                sendKeyIfReady(context!!, "InstantReplay")


            }

            lightAction -> {

                sendKeyIfReady(context!!, "Info")

            }

            backAction -> {


                sendKeyIfReady(context!!, "Back")

            }

            homeAction -> {

                sendKeyIfReady(context!!, "Home")

            }
            okAction -> {

                sendKeyIfReady(context!!, "Select")

            }

            upAction -> {

                sendKeyIfReady(context!!, "Up")

            }

            downAction -> {

                sendKeyIfReady(context!!, "Down")

            }

            rightAction -> {

                sendKeyIfReady(context!!, "Right")

            }

            leftAction -> {

                sendKeyIfReady(context!!, "Left")

            }

            volumeUpAction -> {

                sendKeyIfReady(context!!, "VolumeUp")


            }

            volumeDownAction -> {

                sendKeyIfReady(context!!, "VolumeDown")

            }

            volumeMuteAction -> {

                sendKeyIfReady(context!!, "VolumeMute")

            }

            backwardAction -> {

                sendKeyIfReady(context!!, "Rev")

            }

            playAction -> {

                sendKeyIfReady(context!!, "Play")

            }

            forwardAction -> {

                sendKeyIfReady(context!!, "Fwd")

            }


        }

    }


    /**
     * Called for widget update broadcasts; binds the buttons for each id, and an empty array
     * changes nothing.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }


    }

}
