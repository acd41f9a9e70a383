/*
 * Checks the picture list and the preview screen. The list shows a category's pictures and opens
 * the preview for one. The preview shows the picture and hands its path to the drawing screen.
 * Images load asynchronously, so shows samples an ImageView's centre pixel and tests poll with
 * waitUntil until the expected colour appears. The expected colours are the centre colours of the
 * named assets. Extras carry the category, label and image path from screen to screen.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingListActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PicturesTest {

    // Whether the picture's centre, not the grey loading placeholder's, is shown.
    private fun shows(view: ImageView, centre: Int): Boolean {
        // A missing drawable, or one that is not a BitmapDrawable, counts as not shown.
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
        // Samples the middle pixel; a 120 × 120 bitmap is read at (60, 60).
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == centre
    }

    @Test
    fun listShowsTheCategoryPicturesAndOpensThePreview() {
        val intent = Intent(app, DrawingListActivity::class.java)
            .putExtra("category_name", "Cars").putExtra("Dif_Lan_Name", "Voitures")
        val list = start(DrawingListActivity::class.java, intent)
        assertEquals("Voitures", list.binding.label.text)
        val pictures = list.binding.rvListDrawing
        // Each category here holds 2 pictures.
        assertEquals(2, pictures.adapter!!.itemCount)
        val first = pictures.findViewHolderForAdapterPosition(0)!!.itemView
        val image = first.findViewById<ImageView>(R.id.ivCategory)
        waitUntil { shows(image, 0xFF202020.toInt()) }
        assertTrue(shows(image, 0xFF202020.toInt()))

        first.performClick()
        val help = startNext(list, HelpActivity::class.java)
        // Tapping a picture opens the preview with its asset path, folder and file name.
        assertEquals("Cars/1.png", help.intent.getStringExtra("image_path"))
    }

    @Test
    fun listDefaultsToAnimals() {
        // Without extras the list falls back to Animals for both folder and label.
        val list = start(DrawingListActivity::class.java)
        assertEquals("Animals", list.binding.label.text)
        assertEquals(2, list.binding.rvListDrawing.adapter!!.itemCount)
    }

    @Test
    fun previewShowsThePictureAndContinuesOnceToDrawing() {
        val help = start(HelpActivity::class.java,
            Intent(app, HelpActivity::class.java).putExtra("image_path", "Nature/2.png"))
        waitUntil { shows(help.binding.imgPreview, 0xFF2E7D32.toInt()) }
        assertTrue(shows(help.binding.imgPreview, 0xFF2E7D32.toInt()))

        help.binding.tvContinue.performClick()
        // The second click must not start another screen. startNext takes the one DrawingActivity,
        // and startedAny then finds none left.
        help.binding.tvContinue.performClick()
        val drawing = startNext(help, DrawingActivity::class.java)
        assertEquals("Nature/2.png", drawing.intent.getStringExtra("image_path"))
        // The preview marks the picture as not from the gallery. The default true makes a missing
        // extra fail the test.
        assertFalse(drawing.intent.getBooleanExtra("from_gallery", true))
        assertFalse(startedAny(help, DrawingActivity::class.java))
        assertTrue(help.isFinishing)

        // The preview also starts without an image path, and its back button still finishes it.
        val back = start(HelpActivity::class.java)
        back.binding.ivBack.performClick()
        assertTrue(back.isFinishing)
    }
}
