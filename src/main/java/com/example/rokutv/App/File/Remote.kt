/*
 * Top-level helpers over Roku ECP. Every command ends in postToTv, which targets the first active
 * TV and ignores the reply. The keyboard and remote helpers only shape the path. The discovery
 * listener keeps MainActivity's device lists in step with what DiscoveryManager reports.
 */
package com.example.rokutv.App.File

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.example.rokutv.App.Activitys.MainActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Roku ECP command to the paired TV: POST http://<ip>:8060/<path> with an empty body, through the
 * shared client. Nothing is sent while no TV is paired.
 */
fun postToTv(path: String) {
    // With no paired TV this returns silently: nothing is queued and no error is raised.
    val tv = MainActivity.activeRokuTvs.firstOrNull() ?: return
    // OkHttp needs a body for a POST, so an empty one with no media type is sent.
    val request = Request.Builder()
        .url("http://" + tv.ip + ":8060/" + path)
        .post(RequestBody.create(null, ByteArray(0)))
        .build()
    // Asynchronous: it returns before the TV answers, and failures are dropped with no retry.
    MainActivity.httpClient.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
            // Closed so the pooled connection is released; the status is never read.
            response.close()
        }
    })
}

private fun sendKeypress(key: String) = postToTv("keypress/$key")

/**
 * One key of the remote, with the key feedback (click sound, vibration, torch) the settings ask for.
 */
fun sendRemoteKey(context: Context, key: String) {
    // The feedback runs before the key is queued.
    applyFeedbackSettings(context)
    sendKeypress(key)
}

/**
 * Types text on the TV as Lit_<text>, percent-encoded for the URL path; a "+" (the pre-Android 14
 * keyboard path's space) is sent as it is.
 */
fun sendLiteralText(context: Context, text: String) = sendKeypress("Lit_" + Uri.encode(text, "+"))

/**
 * Deletes on the TV, as the keyboard's Backspace key does.
 */
fun Context.sendBackspaceKey() = sendKeypress("Backspace")

/**
 * Fills foundRokuTvs and connectableDevices with the TVs that discovery reports; DeviceActivity
 * merges foundRokuTvs into its lists.
 */
private val discoveryListener = object : DiscoveryManagerListener {
    override fun onDeviceAdded(manager: DiscoveryManager, device: ConnectableDevice) {
        // Appended with no duplicate check; the RokuTv copies the name, address and id as they are
        // reported at this moment.
        MainActivity.connectableDevices.add(device)
        MainActivity.foundRokuTvs.add(RokuTv().apply {
            name = device.friendlyName
            ip = device.ipAddress
            id = device.id
        })
    }

    override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
        MainActivity.connectableDevices.remove(device)
        // Removal goes by IP address, so every RokuTv with that address leaves foundRokuTvs, while
        // connectableDevices loses only this device object.
        MainActivity.foundRokuTvs.removeAll { it.ip == device.ipAddress }
    }
}

/**
 * (Re)starts discovery; called by DeviceActivity right after it empties the device lists.
 */
fun restartDiscovery(activity: Activity) {
    val manager = DiscoveryManager.getInstance()
    MainActivity.discoveryManager = manager
    // Stopped before the listener swap and started after it, so the new scan begins with the
    // listener already in place.
    manager.stop()
    // Removed before it is added, so repeated calls never register it twice.
    manager.removeListener(discoveryListener)
    manager.addListener(discoveryListener)
    manager.start()
}
