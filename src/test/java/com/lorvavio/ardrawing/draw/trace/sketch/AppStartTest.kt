package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.lorvavio.ardrawing.draw.trace.sketch.activity.OnboardingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashOpensOnboardingAfterFourSeconds() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ArDrawingApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("notification"))
    }
}
