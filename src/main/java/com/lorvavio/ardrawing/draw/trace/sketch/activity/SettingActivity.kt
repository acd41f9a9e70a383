/*
 * Settings screen whose rows open the language picker, a feedback email, a share sheet, the app's
 * store page and the privacy policy. Rate and Update both open the same store page. A language
 * change makes a round trip: LanguageActivity is started for a result. On RESULT_OK, the saved
 * code is applied as the default locale and to the base context's resources. The visible labels
 * are then reloaded, and RESULT_OK is passed back to whichever activity started this screen.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivitySettingBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SharedPefManager

import java.util.Locale

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * The same value is checked in onActivityResult to recognise the picker's reply.
     */
    private val requestCodeToLanguage = 1000

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        initClick()
    }

    private fun initClick() {
        setClickBack()
        setClickLanguage()
        setClickFeedback()
        setClickShareApp()
        setClickRateApp()
        setClickPrivacyPolicy()
        setClickUpdateToLastVersion()
    }

    private fun setClickBack() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setClickUpdateToLastVersion() {
        binding.tvUpdateToLastVersion.setOnClickListener {
            openStorePage()
        }
    }

    private fun setClickPrivacyPolicy() {
        binding.tvPrivacyPolicy.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
    }

    private fun setClickRateApp() {
        binding.tvRateApp.setOnClickListener {
            openStorePage()
        }
    }

    private fun setClickShareApp() {
        binding.tvShareApp.setOnClickListener {
            val intentToShare = Intent(Intent.ACTION_SEND)
            intentToShare.type = "text/plain"
            // The shared text is the store link, built from the package name.
            intentToShare.putExtra(Intent.EXTRA_TEXT, storePageLink())
            startActivity(Intent.createChooser(intentToShare, ""))
        }
    }

    private fun openStorePage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePageLink())))
    }

    private fun storePageLink(): String {
        // The link is built from packageName, so it always names whatever package this build
        // installs as.
        return "https://play.google.com/store/apps/details?id=$packageName"
    }

    private fun setClickFeedback() {
        binding.tvFeedback.setOnClickListener {
            try {
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The
                // recipient and subject come from string resources.
                val intentToGmail = Intent(Intent.ACTION_SENDTO)
                intentToGmail.data = Uri.parse("mailto:")
                intentToGmail.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.email_feedback)))
                intentToGmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_feedback))
                startActivity(Intent.createChooser(intentToGmail, ""))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.gmail_app_not_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setClickLanguage() {
        binding.tvLanguage.setOnClickListener {
            startActivityForResult(Intent(this, LanguageActivity::class.java), requestCodeToLanguage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request, leaves the locale unchanged.
        if (requestCode == requestCodeToLanguage && resultCode == RESULT_OK) {
            val config = Configuration()
            // "en" is used when nothing is stored, and again below if the call returns null.
            val languageCode = SharedPefManager(this).getString("language_selected", "en")
            val locale = Locale(languageCode ?: "en")
            Locale.setDefault(locale)
            config.locale = locale
            // Only resources read after this line are in the new language. Views already on screen
            // keep their old text, which is why updateLanguage follows.
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
            setResult(RESULT_OK)
            updateLanguage()
        }
    }

    /**
     * Each visible label is reloaded after a locale change. A new text row must be added here, or
     * it stays in the old language until the screen is recreated.
     */
    private fun updateLanguage() {
        binding.tvFeedback.text = getString(R.string.txt_feedback)
        binding.tvShareApp.text = getString(R.string.txt_share_app)
        binding.tvRateApp.text = getString(R.string.txt_rate_app)
        binding.label.text = getString(R.string.txt_setting)
        binding.tvLanguage.text = getString(R.string.txt_language)
        binding.tvPrivacyPolicy.text = getString(R.string.txt_privacy_policy)
        binding.tvUpdateToLastVersion.text = getString(R.string.txt_update_to_last_version)
    }
}
