package com.lorvavio.ardrawing.draw.trace.sketch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.media.CamcorderProfile
import android.os.Looper
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.time.Duration

// What the tests play: the system that grants permissions and starts activities, and the device.

val app get() = RuntimeEnvironment.getApplication()

fun grantPermissions() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
}

/** Starts an activity; the clock first moves on, as a device's has run since boot before a tap. */
fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T {
    idle(Duration.ofSeconds(1))
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Asserts that [from] asked for an activity of [type] and starts it as the system would. */
fun <T : Activity> startNext(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return start(type, intent)
}

/** Whether [from] asked for an activity of [type], among all it asked for since last looked. */
fun startedAny(from: Activity, type: Class<out Activity>): Boolean =
    generateSequence { shadowOf(from).nextStartedActivity }.toList().any { it.component?.className == type.name }

fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

/** Runs the main looper until [done] holds, for work handed to other threads. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle()
    }
}

fun bitmapOf(view: ImageView): Bitmap = (view.drawable as BitmapDrawable).bitmap

/** A photo as the camera or the gallery would give: a dark block on the left of white. */
fun writePhoto(file: File): File {
    val bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    for (x in 10 until 30) for (y in 10 until 30) bitmap.setPixel(x, y, Color.DKGRAY)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A back camera; with [torch] its flash modes include the torch. */
fun installCamera(torch: Boolean) {
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    for (quality in listOf(CamcorderProfile.QUALITY_HIGH, CamcorderProfile.QUALITY_LOW)) {
        ShadowCamcorderProfile.addProfile(0, quality,
            ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
    }
    val camera = Camera.open(0)
    val parameters = camera.parameters
    if (torch) shadowOf(parameters).setSupportedFlashModes("off", "torch")
    camera.parameters = parameters
    camera.release()
}
