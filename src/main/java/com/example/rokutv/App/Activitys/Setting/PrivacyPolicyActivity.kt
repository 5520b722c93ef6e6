/*
 * Shows a privacy policy page bundled in the app's assets in a WebView, and its back button goes
 * through the back-press dispatcher.
 */
package com.example.rokutv.App.Activitys.Setting

import android.os.Bundle
import android.view.View
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity() {

    lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.apply {
            backButton.setOnClickListener {
                onBackClick(it)
            }

            webView.loadUrl("file:///android_asset/privacy_policy.html")
        }
    }

    private fun onBackClick(it: View) {
        onBackPressedDispatcher.onBackPressed()
    }

}
