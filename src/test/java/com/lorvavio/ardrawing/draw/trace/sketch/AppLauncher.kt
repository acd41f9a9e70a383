/*
 * Walks the app's screens by following the first intent each activity starts, saving a picture of
 * every screen.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app as the system would, under Robolectric: the app is created, the manifest's
 * launcher activity started, and each activity it asks for started in turn while the main looper
 * runs past the splash's hand-over. Every screen shown is written to target/screens/ as a PNG.
 * Not part of the test run: see the README.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The same launcher intent the system uses; it is null only when the manifest declares no
        // launcher activity.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var number = 1
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup drives the activity through create, start, resume and becoming visible, so its
            // views have been measured and laid out.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Example: the first screen, SplashActivity, is saved as 1-SplashActivity.png.
            val file = File(screens, "%d-%s.png".format(number++, type.simpleName))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Shown: ${type.simpleName} -> $file")
            // Five seconds covers the four seconds that AppStartTest waits before expecting
            // OnboardingActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Takes the next intent this activity started, if any. If there is none the loop ends,
            // so a screen that waits for a click stops the walk.
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
