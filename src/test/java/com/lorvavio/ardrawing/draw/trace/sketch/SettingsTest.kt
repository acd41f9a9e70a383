/*
 * Checks each Settings entry: language, feedback, share, rate, update and privacy policy. Settings
 * is reached by clicking Home's settings button and starting SettingActivity with the intent Home
 * sent. Outgoing intents are read from Robolectric's queue of started activities. Feedback and
 * share go out wrapped in a chooser, so chosen unwraps them before the checks.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.content.Intent
import android.net.Uri
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.LanguageActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.PrivacyPolicyActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The store page that the share text and the rate and update intents must all carry.
     */
    private val storePage = "https://play.google.com/store/apps/details?id=com.lorvavio.ardrawing.draw.trace.sketch"

    private fun openFromHome(): SettingActivity {
        grantPermissions()
        val home = start(HomeActivity::class.java)
        home.binding.ivSetting.performClick()
        // Starting with Home's own intent gives Settings the same extras it would get in the app.
        return start(SettingActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
    }

    private fun chosen(settings: SettingActivity): Intent {
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser must carry the real intent in EXTRA_INTENT; the returned intent is the inner
        // one.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun languageOpensTheListAndBackCloses() {
        val settings = openFromHome()
        settings.binding.tvLanguage.performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, request.intent.component!!.className)
        // The language list is opened for a result with code 1000, so Settings can relabel itself
        // when it returns.
        assertEquals(1000, request.requestCode)
        settings.binding.ivBack.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun feedbackOpensAnEmailChooserOrToastsWithoutAnEmailApp() {
        val settings = openFromHome()
        settings.binding.tvFeedback.performClick()
        val email = chosen(settings)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // A mailto uri with no address makes only email apps match. Recipient and subject travel
        // as extras instead.
        assertEquals(Uri.parse("mailto:"), email.data)
        assertArrayEquals(arrayOf("support@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback on AR Drawing", email.getStringExtra(Intent.EXTRA_SUBJECT))

        // From here on, starting an activity that nothing resolves throws. With no email app
        // installed, the feedback click must end in the toast.
        shadowOf(app).checkActivities(true)
        settings.binding.tvFeedback.performClick()
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareRateAndUpdateGoToTheStorePage() {
        val settings = openFromHome()
        settings.binding.tvShareApp.performClick()
        val share = chosen(settings)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(storePage, share.getStringExtra(Intent.EXTRA_TEXT))
        // Rate and update must both open a VIEW of the store page.
        for (item in listOf(settings.binding.tvRateApp, settings.binding.tvUpdateToLastVersion)) {
            item.performClick()
            val view = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(storePage), view.data)
        }
    }

    @Test
    fun privacyPolicyLoadsThePolicyPage() {
        val settings = openFromHome()
        settings.binding.tvPrivacyPolicy.performClick()
        val policy = startNext(settings, PrivacyPolicyActivity::class.java)
        // The policy screen loads the policy page in its WebView with JavaScript on.
        assertEquals("https://policy.example/home", shadowOf(policy.binding.webView).lastLoadedUrl)
        assertTrue(policy.binding.webView.settings.javaScriptEnabled)
    }
}
