/*
 * Shows available and paired devices in two single-column lists, runs discovery scans and pairs a
 * device when it is tapped. The state lives in MainActivity's companion lists: rokuTvs holds
 * available devices, activeRokuTvs the paired one, and rokuTvList the saved entries. The adapters
 * are built from rokuTvs and activeRokuTvs, so every change to those lists is followed by
 * notifyDataSetChanged and updateEmptyState. A scan clears the lists, restarts discovery and shows
 * a searching dialog, then after a fixed delay merges the results and closes
 * MainActivity.mainDialog if it is showing. The binding and adapters sit in the companion so
 * NameActivity can refresh the paired list.
 */
package com.example.rokutv.App.Activitys.Device

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.App.Activitys.MainActivity
import com.example.rokutv.App.Activitys.MainActivity.Companion.activeRokuTvs
import com.example.rokutv.App.Activitys.MainActivity.Companion.currentSessionName
import com.example.rokutv.App.Activitys.MainActivity.Companion.rokuTvList
import com.example.rokutv.App.Activitys.MainActivity.Companion.rokuTvs
import com.example.rokutv.App.Adapters.Device.AvailableAdapter
import com.example.rokutv.App.Adapters.Device.PairedAdapter
import com.example.rokutv.App.File.checkNetworkAndWarn
import com.example.rokutv.App.File.clearDeviceLists
import com.example.rokutv.App.File.isNetworkAvailable
import com.example.rokutv.App.File.mergeDeviceLists
import com.example.rokutv.App.File.openWithAdsOrThen
import com.example.rokutv.App.File.restartDiscovery
import com.example.rokutv.App.File.saveRokuTvList
import com.example.rokutv.App.File.saveWidgetIpAddress
import com.example.rokutv.App.File.showDeviceSearchingDialog
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityDeviceBinding

class DeviceActivity : BaseActivity() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var binding: ActivityDeviceBinding

        @SuppressLint("StaticFieldLeak")
        lateinit var availableAdapter: AvailableAdapter

        @SuppressLint("StaticFieldLeak")
        lateinit var pairedAdapter: PairedAdapter

        /**
         * With no network the lists are cleared and only a warning is shown, and no discovery is
         * started.
         */
        private fun onScanClicked(activity: DeviceActivity, view: View) {
            if (!isNetworkAvailable(activity)) {
                clearDeviceLists()
                checkNetworkAndWarn(activity); return
            }
            clearDeviceLists(); restartDiscovery(activity)
            showDeviceSearchingDialog(activity)
            // The scan waits a fixed 4300 ms rather than for a completion signal, so
            // onScanComplete merges whatever discovery has found by then.
            Handler(Looper.getMainLooper()).postDelayed({ onScanComplete(activity) }, 4_300)
        }

        private fun onScanComplete(activity: DeviceActivity) {
            // The merge runs first so that the empty-state texts and both adapters reflect the
            // merged lists.
            mergeDeviceLists(); activity.updateEmptyState()
            availableAdapter.notifyDataSetChanged(); pairedAdapter.notifyDataSetChanged()
            // Any exception from checking or dismissing the dialog is swallowed, so it does not
            // escape the delayed callback.
            try {
                if (MainActivity.mainDialog != null && MainActivity.mainDialog!!.isShowing) {
                    MainActivity.mainDialog?.dismiss()
                }
            } catch (e: Exception) {}
        }

        private fun onBackClicked(activity: DeviceActivity, view: View) =
            activity.onBackPressedDispatcher.onBackPressed()

        // Pairs the selected device and opens NameActivity for it
        private fun onAvailableDeviceSelected(activity: DeviceActivity, pos: Int) {
            // If already connected to one device, block new selection
            if (activeRokuTvs.size > 0) {
                Toast.makeText(
                    activity,
                    "this No",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Move selected device into activeRokuTvs
            activeRokuTvs.clear()
            // rokuTvs[pos] is read three times, and removal comes last because removing it first
            // would shift the indices. For example, with rokuTvs [A, B, C] and pos 1, B is added
            // to activeRokuTvs and rokuTvList, and rokuTvs becomes [A, C].
            activeRokuTvs.add(rokuTvs[pos])
            rokuTvList.items.add(rokuTvs[pos])
            rokuTvs.remove(rokuTvs[pos])
            saveRokuTvList(activity)

            currentSessionName = activeRokuTvs[0].ip
            saveWidgetIpAddress(activity)

            // Open NameActivity to set a name for the device
            openWithAdsOrThen(activity,Intent(activity, NameActivity::class.java) , false)

            // Both lists changed above, so both adapters and the empty texts are refreshed after
            // NameActivity is requested.
            availableAdapter.notifyDataSetChanged()
            pairedAdapter.notifyDataSetChanged()
            activity.updateEmptyState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdsAdminClass.showNativeCardAds(
            this,
            false,
            binding.root.findViewById<CardView>(R.id.F)
        )


        // Existing results are merged first, so startDiscovery returns early when any device is
        // already known. The adapters are created after it, but its delayed callbacks that use
        // them run 5500 ms later, by which time they exist.
        mergeDeviceLists(); startDiscovery(); updateEmptyState()
        setupAvailableList(); setupButtons(); setupPairedList()
    }

    /**
     * The empty texts are refreshed on every return to the screen, for example after NameActivity
     * finishes.
     */
    override fun onResume() { super.onResume(); updateEmptyState() }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupButtons() {
        binding.scanButton.setOnClickListener { v -> onScanClicked(this, v) }
        binding.backButton.setOnClickListener { v -> onBackClicked(this, v) }
    }

    private fun updateEmptyState() {
        // noDevicesText shows only when no devices are available, and noPairedText only when none
        // is paired.
        binding.noDevicesText.visibility = if (rokuTvs.size > 0) View.GONE else View.VISIBLE
        binding.noPairedText.visibility = if (activeRokuTvs.size > 0) View.GONE else View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun startDiscovery() {
        // Discovery starts on its own only when both lists are empty. With one paired device and
        // no available ones, opening the screen starts no scan.
        if (activeRokuTvs.size > 0 || rokuTvs.size > 0) return
        clearDeviceLists(); restartDiscovery(this)
        showDeviceSearchingDialog(this)
        // This runs in two stages: the merge at 4300 ms, then the UI refresh 1200 ms later, 5500
        // ms after the call in total.
        Handler(Looper.getMainLooper()).postDelayed({
            mergeDeviceLists()
            Handler(Looper.getMainLooper()).postDelayed({
                availableAdapter.notifyDataSetChanged(); pairedAdapter.notifyDataSetChanged()
                updateEmptyState()
                try {
                    if (MainActivity.mainDialog != null && MainActivity.mainDialog!!.isShowing) {
                        MainActivity.mainDialog?.dismiss()
                    }
                } catch (e: Exception) {}
            }, 1_200)
        }, 4_300)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setupAvailableList() {
        binding.deviceList.setHasFixedSize(true)
        binding.deviceList.setItemViewCacheSize(13)
        binding.deviceList.layoutManager = GridLayoutManager(this, 1)
        // Pass click lambda to adapter
        availableAdapter = AvailableAdapter(this, rokuTvs) { pos ->
            onAvailableDeviceSelected(this, pos)
        }
        binding.deviceList.adapter = availableAdapter
    }

    fun setupPairedList() {
        binding.pairedList.setHasFixedSize(true)
        binding.pairedList.setItemViewCacheSize(13)
        binding.pairedList.layoutManager = GridLayoutManager(this, 1)
        // The paired list is built from activeRokuTvs, which onAvailableDeviceSelected keeps to at
        // most one device.
        pairedAdapter = PairedAdapter(this, activeRokuTvs)
        binding.pairedList.adapter = pairedAdapter
    }
}
