/*
 * Opens the system screen-mirroring settings from one button, below a native ad card.
 * openMirroringSettings tries the Wi-Fi display settings screen first and falls back to the cast
 * settings screen. It raises a shared AdsConstantClass flag before each launch and lowers it if
 * that launch fails. onDestroy also lowers isShareInProgress.
 */
package com.example.rokutv.App.Activitys

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.example.rokutv.Ads.AdsOther.AdsAdminClass
import com.example.rokutv.Ads.AdsOther.AdsConstantClass
import com.example.rokutv.R
import com.example.rokutv.databinding.ActivityMirroringBinding

class MirroringActivity : BaseActivity() {
    lateinit var binding: ActivityMirroringBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMirroringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val nativeContainer = binding.root.findViewById<CardView>(R.id.F)
        AdsAdminClass.showNativeCardAds(this, false, nativeContainer)
        binding.mirrorButton.setOnClickListener(::onMirrorClick)
        binding.backButton.setOnClickListener(::onBackClick)
    }

    private fun onMirrorClick(view: View) = openMirroringSettings()
    private fun onCastClick(view: View) = openMirroringSettings()
    private fun onBackClick(view: View) = onBackPressedDispatcher.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        AdsConstantClass.isShareInProgress = false
    }

    /**
     * If neither settings screen exists, both flags end false and a toast reports the device as
     * unsupported.
     */
    fun openMirroringSettings() {
        try {
            // Set before launching, so the flag is already true when the settings screen opens.
            AdsConstantClass.isShareInProgress = true
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            AdsConstantClass.isShareInProgress = false
            e.printStackTrace()
            try {
                AdsConstantClass.castSettingsInProgress = true
                startActivity(Intent("android.settings.CAST_SETTINGS"))
            } catch (e: Exception) {
                AdsConstantClass.castSettingsInProgress = false
                Toast.makeText(applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
            }
        }
    }
}
