/*
 * Runs DrawingActivity under Robolectric and checks the tracing screen: the picture over the
 * camera preview, the opacity slider, the fading hint, flip, lock, sketch conversion, the torch
 * button and a refused permission. Most tests open the screen through open, which grants
 * permissions first and passes the image path and gallery flag as extras. They then click the
 * binding's views and read back bitmaps, alpha, translation and label colours. A toggle counts as
 * on when its label shows the primary colour and as off when it shows the neutral one. Camera
 * opening and sketch conversion finish later, so tests poll with waitUntil before asserting.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingActivity
import com.otaliastudios.cameraview.controls.Flash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawingTest {

    /**
     * These are getters rather than stored values, so the colour is looked up from app's resources
     * each time a test reads it.
     */
    private val primary get() = ContextCompat.getColor(app, R.color.colorPrimary01)
    private val neutral get() = ContextCompat.getColor(app, R.color.colorNeutral5)

    /**
     * By default it opens the Animals/1.png asset as a non-gallery image. Permissions are granted
     * before the start so the screen does not stop at a permission request.
     * refusedCameraPermissionClosesTheScreen skips this step on purpose.
     */
    private fun open(path: String = "Animals/1.png", fromGallery: Boolean = false): DrawingActivity {
        grantPermissions()
        val intent = Intent(app, DrawingActivity::class.java)
            .putExtra("image_path", path).putExtra("from_gallery", fromGallery)
        return start(DrawingActivity::class.java, intent)
    }

    /**
     * Sends down, move and up at y = 50 with event time 0. With dx = 30 the finger goes from x =
     * 50 to x = 80, so a picture that follows the finger ends with translationX 30.
     */
    private fun drag(view: View, dx: Float) {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 50f + dx, MotionEvent.ACTION_UP to 50f + dx)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))
        }
    }

    @Test
    fun pictureLiesOverTheCameraPreviewAtTheChosenOpacity() {
        // With no torch, only the camera opening and the picture overlay are under test here.
        installCamera(torch = false)
        val drawing = open()
        waitUntil { drawing.binding.cameraView.isOpened }
        assertTrue(drawing.binding.cameraView.isOpened)
        // The asset decodes 120 px wide and starts at alpha 0.6. Setting progress 3 is expected to
        // give alpha 0.3.
        assertEquals(120, bitmapOf(drawing.binding.objImage).width)
        assertEquals(0.6f, drawing.binding.objImage.alpha, 0f)
        drawing.binding.alphaSeek.progress = 3
        assertEquals(0.3f, drawing.binding.objImage.alpha, 0.001f)
    }

    @Test
    fun hintHidesAfterFiveSeconds() {
        val drawing = open()
        assertEquals(View.VISIBLE, drawing.binding.animationView.visibility)
        // idle moves the main looper clock forward by five seconds, so the delayed hide runs
        // without real waiting.
        idle(Duration.ofSeconds(5))
        assertEquals(View.GONE, drawing.binding.animationView.visibility)
    }

    @Test
    fun flipMirrorsThePictureAndFlipsBack() {
        // Writes a photo into the cache folder and opens it with fromGallery = true, the way a
        // gallery pick arrives.
        val drawing = open(writePhoto(File(app.cacheDir, "photo.png")).path, fromGallery = true)
        drawing.binding.csFlip.performClick()
        // The mirror sends x to 79 − x in the 80 px photo. The dark pixel at x = 15 therefore
        // moves to 64, and x = 15 now shows the white half.
        assertEquals(Color.DKGRAY, bitmapOf(drawing.binding.objImage).getPixel(79 - 15, 15))
        assertEquals(Color.WHITE, bitmapOf(drawing.binding.objImage).getPixel(15, 15))
        assertEquals(primary, drawing.binding.tvFlip.currentTextColor)
        drawing.binding.csFlip.performClick()
        // A second click restores the first orientation and sets the label back to neutral.
        assertEquals(Color.DKGRAY, bitmapOf(drawing.binding.objImage).getPixel(15, 15))
        assertEquals(neutral, drawing.binding.tvFlip.currentTextColor)
    }

    @Test
    fun lockStopsThePictureMovingAndUnlocks() {
        val drawing = open()
        val picture = drawing.binding.objImage
        drag(picture, 30f)
        assertEquals(30f, picture.translationX, 0f)
        drawing.binding.csLock.performClick()
        assertFalse(picture.isEnabled)
        assertEquals(primary, drawing.binding.tvLock.currentTextColor)
        // With the lock on, the picture is disabled, so this second 30 px drag is ignored.
        // translationX stays 30 instead of becoming 60.
        drag(picture, 30f)
        assertEquals(30f, picture.translationX, 0f)
        drawing.binding.csLock.performClick()
        assertTrue(picture.isEnabled)
        assertEquals(neutral, drawing.binding.tvLock.currentTextColor)
    }

    @Test
    fun imageTurnsThePictureIntoASketchAndBack() {
        val drawing = open()
        val original = bitmapOf(drawing.binding.objImage)
        drawing.binding.csImage.performClick()
        // Conversion runs off the main thread and swaps in a new bitmap object, so the wait
        // compares identity rather than pixels.
        waitUntil { bitmapOf(drawing.binding.objImage) !== original }
        // The picture's dark circle, 36 px round its centre, leaves its edge on a clear background.
        val sketch = bitmapOf(drawing.binding.objImage)
        // x = 24 is 60 − 36, on the circle's edge, so it must be black. The circle's inside at
        // (60, 60) and the corner at (5, 5) must both be clear.
        assertEquals(Color.BLACK, sketch.getPixel(24, 60))
        assertEquals(Color.TRANSPARENT, sketch.getPixel(60, 60))
        assertEquals(Color.TRANSPARENT, sketch.getPixel(5, 5))

        drawing.binding.csImage.performClick()
        // Turning the sketch off must give back the very same original bitmap instance, not a
        // decoded copy; assertSame checks identity.
        waitUntil { bitmapOf(drawing.binding.objImage) === original }
        assertSame(original, bitmapOf(drawing.binding.objImage))
    }

    @Test
    fun pictureThatCannotBeDecodedOrConvertedShowsToasts() {
        // The asset path does not exist, so opening shows the decode toast. Asking for a sketch of
        // the missing picture then shows the convert toast, which arrives only after background
        // work, hence the wait.
        val drawing = open("Animals/missing.png")
        assertEquals("Some issue with this image, try another one", ShadowToast.getTextOfLatestToast())
        drawing.binding.csImage.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Can't convert this image, try with another" }
        assertEquals("Can't convert this image, try with another", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun flashlightShowsWithATorchAndTurnsItOnAndOff() {
        installCamera(torch = true)
        val drawing = open()
        // The flash button stays hidden until the opened camera reports a torch, so the test waits
        // for it to become visible.
        waitUntil { drawing.binding.csFlash.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, drawing.binding.csFlash.visibility)
        drawing.binding.csFlash.performClick()
        // Each click toggles the camera's flash between TORCH and OFF and recolours the label to
        // match.
        assertEquals(Flash.TORCH, drawing.binding.cameraView.flash)
        assertEquals(primary, drawing.binding.tvFlashLight.currentTextColor)
        drawing.binding.csFlash.performClick()
        assertEquals(Flash.OFF, drawing.binding.cameraView.flash)
        assertEquals(neutral, drawing.binding.tvFlashLight.currentTextColor)
    }

    @Test
    fun flashlightStaysHiddenWithoutATorch() {
        installCamera(torch = false)
        val drawing = open()
        waitUntil { drawing.binding.cameraView.isOpened }
        // Runs pending main-thread work after the camera opens, so a late show of the flash button
        // would be caught by the next assert.
        idle()
        assertEquals(View.GONE, drawing.binding.csFlash.visibility)
    }

    @Test
    fun refusedCameraPermissionClosesTheScreen() {
        // Starts without granting permissions, so the screen must ask. It asks with request code
        // 2200.
        val drawing = start(DrawingActivity::class.java,
            Intent(app, DrawingActivity::class.java).putExtra("image_path", "Animals/1.png"))
        val request = shadowOf(drawing).lastRequestedPermission
        assertEquals(2200, request.requestCode)
        // Answers every permission that was asked for with PERMISSION_DENIED, whatever their
        // number.
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        drawing.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast())
        assertTrue(drawing.isFinishing)
        // After the refusal the screen finishes and the camera is never opened.
        assertFalse(drawing.binding.cameraView.isOpened)
    }
}
