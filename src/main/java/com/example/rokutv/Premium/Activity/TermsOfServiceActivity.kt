/*
 * Shows the terms of use from a bundled HTML asset in a WebView; its back button forwards to the
 * back dispatcher, so it behaves like the system back key.
 */
package com.example.rokutv.Premium.Activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.example.rokutv.App.Activitys.BaseActivity
import com.example.rokutv.databinding.ActivityTermsOfServiceBinding

class TermsOfServiceActivity : BaseActivity() {

    lateinit var binding: ActivityTermsOfServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and then set, since setContentView takes rootLayout from
        // this binding.
        binding = ActivityTermsOfServiceBinding.inflate(layoutInflater, null, false)
        setContentView(binding.rootLayout)

        binding.backButton.setOnClickListener { onNavigateBackClick(it) }

        val webView: WebView = binding.webView
        webView.loadUrl("file:///android_asset/term_of_use.html")
    }

    private fun onNavigateBackClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }
}
