/*
 * Fetches the paired device's details from its device-info endpoint on port 8060 and shows them in
 * a set of text fields. The request goes out asynchronously through the shared httpClient. On a
 * successful response the body is parsed by parseDeviceInfo into a Device and appended to devices,
 * and populateFields fills the views on the UI thread from devices[0]. Failures leave the fields
 * as laid out.
 */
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
        binding.closeButton.setOnClickListener { onCloseClicked(this, it) }
        fetchDeviceInfo() }

    private fun onCloseClicked(activity: DeviceInfoActivity, view: View) = activity.finish()

    fun fetchDeviceInfo() {
        val url = "http://${activeRokuTvs[0].ip}:8060/query/device-info"
        val request = Request.Builder().url(url).build()

        httpClient.newCall(request).enqueue(object : Callback {
            // A network failure is ignored: nothing is shown and the fields stay unfilled.
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                // Any exception from reading or parsing the body, including the !! checks on a
                // null body or a null parse result, is caught, so the fields then stay unfilled.
                try {
                    if (response.isSuccessful) {
                        val responseString = response.body?.string()
                        val deviceInfo = parseDeviceInfo(responseString!!)
                        devices.add(deviceInfo!!)
                       // OkHttp delivers this callback off the main thread, so the view updates
                       // are posted to the UI thread.
                       runOnUiThread { populateFields(this@DeviceInfoActivity) }
                    }
                }catch (e:Exception){}
                // The body is closed after the try on every path, whether or not it was read.
                response.body?.close()
            }

            // Every field is read from devices[0], and each successful fetch appends to devices,
            // so the first parsed result is the one shown. The Boolean values are shown through
            // toString.
            private fun populateFields(activity:DeviceInfoActivity) {
                activity.binding.serialNumberText.setText(activity.devices[0].serialNumber)
                activity.binding.deviceIdText.setText(activity.devices[0].deviceId)
                activity.binding.advertisingIdText.setText(activity.devices[0].advertisingId)
                activity.binding.vendorNameText.setText(activity.devices[0].vendorName)
                activity.binding.modelNameText.setText(activity.devices[0].modelName)
                activity.binding.modelNumberText.setText(activity.devices[0].modelNumber)
                activity.binding.modelRegionText.setText(activity.devices[0].modelRegion)
                activity.binding.isTvText.setText(activity.devices[0].isTv.toString())
                activity.binding.isStickText.setText(activity.devices[0].isStick.toString())
                activity.binding.mobileHasLiveTvText.setText(activity.devices[0].mobileHasLiveTv.toString())
                activity.binding.uiResolutionText.setText(activity.devices[0].uiResolution)
                activity.binding.wifiMacText.setText(activity.devices[0].wifiMac)
                activity.binding.wifiDriverText.setText(activity.devices[0].wifiDriver)
                activity.binding.wifi5GSupportText.setText(activity.devices[0].hasWifi5GSupport.toString())
                activity.binding.networkTypeText.setText(activity.devices[0].networkType)
                activity.binding.networkNameText.setText(activity.devices[0].networkName)
                activity.binding.friendlyDeviceNameText.setText(activity.devices[0].friendlyDeviceName)
                activity.binding.userDeviceNameText.setText(activity.devices[0].userDeviceName)
                activity.binding.buildNumberText.setText(activity.devices[0].buildNumber)
                activity.binding.uiBuildNumberText.setText(activity.devices[0].uiBuildNumber)
            }
        })
    }
}
