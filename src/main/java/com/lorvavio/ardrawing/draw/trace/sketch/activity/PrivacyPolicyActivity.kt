/*
 * Shows the privacy policy page in the layout's WebView as soon as the activity starts, with
 * JavaScript enabled.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.os.Bundle
import android.webkit.WebViewClient

import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityPrivacyPolicyBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {

    override fun createBinding(): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        setPrivacyPolicyUrl()
    }

    private fun setPrivacyPolicyUrl() {
        binding.webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://policy.example/home")
    }
}
