/*
 * Starts the app from its launcher intent under Robolectric. It checks that the splash hands over
 * to onboarding and that every screen can be reached by clicking through from there.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.NotificationManager
import com.lorvavio.ardrawing.draw.trace.sketch.activity.ArtDrawActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingListActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HelpActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.LanguageActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.OnboardingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.PrivacyPolicyActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SettingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SplashActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.TutorialActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launch(): SplashActivity {
        // Confirms that the manifest's application class is ArDrawingApp before anything else
        // runs.
        assertTrue(app is ArDrawingApp)
        return start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Test
    fun splashOpensOnboardingAfterFourSeconds() {
        val splash = launch()
        // The channel already exists once the splash is up, so it is created during start-up and
        // not later.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("notification"))
        // The wait matches the test's name: onboarding is expected once four seconds of
        // main-looper time have passed.
        idle(Duration.ofSeconds(4))
        startNext(splash, OnboardingActivity::class.java)
        // The splash finishes itself, so going back from onboarding does not return to it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun everyScreenOpensFromTheStart() {
        grantPermissions()
        val splash = launch()
        idle(Duration.ofSeconds(4))
        val onboarding = startNext(splash, OnboardingActivity::class.java)
        onboarding.binding.tvSkip.performClick()
        val home = startNext(onboarding, HomeActivity::class.java)
        home.binding.csEdit.performClick()
        val artDraw = startNext(home, ArtDrawActivity::class.java)
        // Position 0 has a view holder only after the list has been laid out; otherwise the !!
        // throws.
        artDraw.binding.rvCategory.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = startNext(artDraw, DrawingListActivity::class.java)
        list.binding.rvListDrawing.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val help = startNext(list, HelpActivity::class.java)
        help.binding.tvContinue.performClick()
        val drawing = startNext(help, DrawingActivity::class.java)
        drawing.binding.ivDrawTutorial.performClick()
        startNext(drawing, TutorialActivity::class.java)

        // Goes back to the same home instance for the second branch: settings, language and
        // privacy policy.
        home.binding.ivSetting.performClick()
        val settings = startNext(home, SettingActivity::class.java)
        settings.binding.tvLanguage.performClick()
        startNext(settings, LanguageActivity::class.java)
        // settings stays open, so its two clicks are checked one after the other.
        settings.binding.tvPrivacyPolicy.performClick()
        startNext(settings, PrivacyPolicyActivity::class.java)
    }
}
