/*
 * Checks that a photo taken with the camera or picked from the gallery reaches DrawingActivity
 * from Home, the categories screen and the drawing screen itself. Both helpers stand in for
 * outside apps. pickFromGallery answers the caller's GET_CONTENT request with a registered content
 * uri. takePhoto runs ImagePickerActivity with the caller's intent, writes a photo to the capture
 * uri it chose, and passes the picker's result back to the caller. assertShowsPhoto then checks
 * that the drawing screen shows that photo. Permissions are granted before every test, so no
 * permission request gets in the way.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.lorvavio.ardrawing.draw.trace.sketch.activity.ArtDrawActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.image_picker.ImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {

    @Before
    fun setUp() {
        // Granting here lets every test, including those that start DrawingActivity directly, skip
        // the permission request.
        grantPermissions()
    }

    /** Plays the gallery: answers the picker's request with a content uri of a photo. */
    private fun pickFromGallery(caller: Activity, requestCode: Int) {
        val request = shadowOf(caller).nextStartedActivityForResult
        // The caller's request must be an image GET_CONTENT with the expected request code;
        // gallery picks use 102 in these tests.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        assertEquals(requestCode, request.requestCode)
        val uri = Uri.parse("content://media/external/images/media/7")
        val photo = writePhoto(File(app.filesDir, "gallery.png"))
        // Registers the photo's bytes under the uri, so the app's content resolver can read the
        // pick as if it came from the media store.
        shadowOf(app.contentResolver).registerInputStream(uri, FileInputStream(photo))
        // Delivers RESULT_OK with the uri as data, as a gallery would.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Plays the camera app behind the picker's own activity; returns the picker's result. */
    private fun takePhoto(caller: Activity, requestCode: Int, resultCode: Int): Intent? {
        val request = shadowOf(caller).nextStartedActivityForResult
        // Camera requests use 103 in these tests.
        assertEquals(requestCode, request.requestCode)
        // FileProvider keeps its folders per process; each test has new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Running the picker with the caller's own intent reproduces the request exactly and
        // exposes the camera intent the picker sends next.
        val picker = start(ImagePickerActivity::class.java, request.intent)
        val capture = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera result carries no data (null below), so the picker can only find the photo
        // through the EXTRA_OUTPUT uri it chose. The test writes the photo's bytes there.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use { it.write(writePhoto(File(app.cacheDir, "shot.png")).readBytes()) }
        shadowOf(picker).receiveResult(capture, resultCode, null)
        // The picker must finish and pass on the same result code. On cancel its result intent is
        // null, which is what this helper then returns.
        assertTrue(picker.isFinishing)
        assertEquals(resultCode, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        // Forwards the picker's reply to the caller, completing the round trip the caller started.
        shadowOf(caller).receiveResult(request.intent, resultCode, result)
        return result
    }

    private fun assertShowsPhoto(drawing: DrawingActivity) {
        val shown = bitmapOf(drawing.binding.objImage)
        // The photo is 80 px wide with a dark left part and a white right part. (15, 15) must be
        // DKGRAY and (60, 15) must be WHITE.
        assertEquals(80, shown.width)
        assertEquals(Color.DKGRAY, shown.getPixel(15, 15))
        assertEquals(Color.WHITE, shown.getPixel(60, 15))
    }

    @Test
    fun galleryFromHomeOpensTheDrawingScreen() {
        val home = start(HomeActivity::class.java)
        home.binding.csGallery.performClick()
        pickFromGallery(home, 102)
        val drawing = startNext(home, DrawingActivity::class.java)
        assertTrue(drawing.intent.getBooleanExtra("from_gallery", false))
        // A gallery pick is copied into the cache folder and opened as a gallery image.
        assertTrue(drawing.intent.getStringExtra("image_path")!!.startsWith(app.cacheDir.path))
        assertShowsPhoto(drawing)
    }

    @Test
    fun cameraFromCategoriesSavesInTheFolderAndOpensTheDrawingScreen() {
        val artDraw = start(ArtDrawActivity::class.java)
        artDraw.binding.csCamera.performClick()
        val photo = takePhoto(artDraw, 103, Activity.RESULT_OK)!!.data!!
        // A camera photo is kept in the app's external DCIM folder.
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), File(photo.path!!).parentFile)
        assertShowsPhoto(startNext(artDraw, DrawingActivity::class.java))
    }

    @Test
    fun galleryFromCategoriesAndCameraFromHomeOpenTheDrawingScreen() {
        val artDraw = start(ArtDrawActivity::class.java)
        artDraw.binding.csGallery.performClick()
        pickFromGallery(artDraw, 102)
        assertShowsPhoto(startNext(artDraw, DrawingActivity::class.java))

        val home = start(HomeActivity::class.java)
        home.binding.csCamera.performClick()
        takePhoto(home, 103, Activity.RESULT_OK)
        assertShowsPhoto(startNext(home, DrawingActivity::class.java))
    }

    @Test
    fun cameraOnTheDrawingScreenReplacesThePicture() {
        // No explicit grant is needed here because setUp has already granted permissions.
        val drawing = start(DrawingActivity::class.java,
            Intent(app, DrawingActivity::class.java).putExtra("image_path", "Animals/1.png"))
        drawing.binding.csCamera.performClick()
        takePhoto(drawing, 103, Activity.RESULT_OK)
        assertShowsPhoto(drawing)
    }

    @Test
    fun cancelledPickChangesNothing() {
        val artDraw = start(ArtDrawActivity::class.java)
        artDraw.binding.csCamera.performClick()
        // A cancelled capture yields no result intent and starts no DrawingActivity.
        assertNull(takePhoto(artDraw, 103, Activity.RESULT_CANCELED))
        assertFalse(startedAny(artDraw, DrawingActivity::class.java))
    }
}
