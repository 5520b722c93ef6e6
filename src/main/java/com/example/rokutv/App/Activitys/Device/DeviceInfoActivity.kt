package com.example.rokutv.App.Activitys.Device

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity.Companion.activeRokuTvs
import com.example.rokutv.App.Activitys.MainActivity.Companion.httpClient
import com.example.rokutv.App.File.Device
import com.example.rokutv.App.File.parseDeviceInfo
import com.example.rokutv.databinding.ActivityDeviceInfoBinding
import java.io.IOException
import java.util.ArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Shows the device-info reply from the first active device.
 */
class DeviceInfoActivity : BaseActivity() {
 lateinit var binding: ActivityDeviceInfoBinding
    var devices : ArrayList<Device> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsAdminClass.showNativeCardAds(
            this,
            false,
            binding.root.findViewById<CardView>(com.example.rokutv.R.id.F)
        )
        binding.icon.setOnClickListener { onCloseClicked(this, it) }
        fetchDeviceInfo() }

    private fun onCloseClicked(activity: DeviceInfoActivity, view: View) = activity.finish()

    fun fetchDeviceInfo() {
        // Needs at least one active device, since activeRokuTvs[0] throws on an empty list. Port
        // 8060 is the Roku External Control Protocol port.
        val url = "http://${activeRokuTvs[0].ip}:8060/query/device-info"
        val request = Request.Builder().url(url).build()

        httpClient.newCall(request).enqueue(object : Callback {
            // A network failure leaves every field unfilled, with no message.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                // A missing body or a null parse result throws through the non-null assertions and
                // is swallowed here, so nothing is displayed.
                try {
                    if (response.isSuccessful) {
                        val responseString = response.body?.string()
                        val deviceInfo = parseDeviceInfo(responseString!!)
                        devices.add(deviceInfo!!)
                       // OkHttp runs this callback off the main thread, so views are filled on the
                       // UI thread.
                       runOnUiThread { populateFields(this@DeviceInfoActivity) }
                    }
                }catch (e:Exception){}
                // Runs after the try block whether or not the response succeeded.
                response.body?.close()
            }

            // Reads only the first parsed entry in devices.
            private fun populateFields(activity:DeviceInfoActivity) {
                activity.binding.label6.setText(activity.devices[0].serialNumber)
                activity.binding.label4.setText(activity.devices[0].deviceId)
                activity.binding.label1.setText(activity.devices[0].advertisingId)
                activity.binding.label18.setText(activity.devices[0].vendorName)
                activity.binding.label11.setText(activity.devices[0].modelName)
                activity.binding.label12.setText(activity.devices[0].modelNumber)
                activity.binding.label13.setText(activity.devices[0].modelRegion)
                activity.binding.label9.setText(activity.devices[0].isTv.toString())
                activity.binding.label8.setText(activity.devices[0].isStick.toString())
                activity.binding.label10.setText(activity.devices[0].mobileHasLiveTv.toString())
                activity.binding.label17.setText(activity.devices[0].uiResolution)
                activity.binding.label20.setText(activity.devices[0].wifiMac)
                activity.binding.label19.setText(activity.devices[0].wifiDriver)
                activity.binding.label7.setText(activity.devices[0].hasWifi5GSupport.toString())
                activity.binding.label14.setText(activity.devices[0].networkType)
                activity.binding.label5.setText(activity.devices[0].networkName)
                activity.binding.label3.setText(activity.devices[0].friendlyDeviceName)
                activity.binding.label2.setText(activity.devices[0].userDeviceName)
                activity.binding.label16.setText(activity.devices[0].buildNumber)
                activity.binding.label15.setText(activity.devices[0].uiBuildNumber)
            }
        })
    }
}
