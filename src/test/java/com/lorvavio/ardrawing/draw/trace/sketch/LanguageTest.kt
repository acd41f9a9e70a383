/*
 * Checks language choice: the language list marks the saved language, a pick from Settings
 * relabels Settings and then Home, the saved language is applied when the app starts, and going
 * back changes nothing. The choice is stored under the "language_selected" key through
 * SharedPefManager and read back with saved. Replies travel by Robolectric's receiveResult:
 * LanguageActivity replies to Settings, and Settings replies to Home, so each screen relabels
 * itself when its reply arrives.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.LanguageActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SettingActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SharedPefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /**
     * Throws on null when the row at that position has not been laid out.
     */
    private fun row(list: LanguageActivity, position: Int) =
        list.binding.recycleLanguage.findViewHolderForAdapterPosition(position)!!.itemView

    private fun marked(list: LanguageActivity, position: Int): Boolean {
        // A row counts as marked when pixel (24, 24) of its radio bitmap has the primary colour.
        val radio = row(list, position).findViewById<ImageView>(R.id.imgChooseLanguage).drawable as BitmapDrawable
        return radio.bitmap.getPixel(24, 24) == ContextCompat.getColor(app, R.color.colorPrimary01)
    }

    /**
     * Returns null when no language has been saved.
     */
    private fun saved() = SharedPefManager(app).getString("language_selected", null)

    @Test
    fun listShowsTenLanguagesWithTheSavedOneMarked() {
        val english = start(LanguageActivity::class.java)
        assertEquals(10, english.binding.recycleLanguage.adapter!!.itemCount)
        // The list has 10 rows. With nothing saved, row 0 is marked.
        assertTrue(marked(english, 0))

        // The language is saved before a second list starts, because the list reads the saved code
        // when it is created. Italian sits at position 5.
        SharedPefManager(app).saveString("language_selected", "it")
        val italian = start(LanguageActivity::class.java)
        assertEquals("Italian", row(italian, 5).findViewById<TextView>(R.id.txtLanguage).text)
        assertTrue(marked(italian, 5))
        assertTrue(!marked(italian, 0))
    }

    @Test
    fun frenchChosenInSettingsRelabelsSettingsAndHome() {
        grantPermissions()
        val home = start(HomeActivity::class.java)
        assertEquals("Gallery", home.binding.tvGallery.text)
        home.binding.ivSetting.performClick()
        val toSettings = shadowOf(home).nextStartedActivityForResult
        val settings = start(SettingActivity::class.java, toSettings.intent)
        settings.binding.tvLanguage.performClick()
        val toList = shadowOf(settings).nextStartedActivityForResult
        val list = start(LanguageActivity::class.java, toList.intent)

        // Tapping row 1 saves "fr" and finishes the list with RESULT_OK, without a separate
        // confirm step.
        row(list, 1).performClick()
        assertEquals("fr", saved())
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)

        // Passing RESULT_OK back to Settings makes it reload its labels in French. Its back button
        // then replies RESULT_OK to Home.
        shadowOf(settings).receiveResult(toList.intent, Activity.RESULT_OK, null)
        assertEquals("Paramètres", settings.binding.label.text)
        assertEquals("Langue", settings.binding.tvLanguage.text)
        settings.binding.ivBack.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        shadowOf(home).receiveResult(toSettings.intent, Activity.RESULT_OK, null)
        // Home relabels only after Settings' RESULT_OK reaches it.
        assertEquals("Galerie", home.binding.tvGallery.text)
        assertEquals("Appareil photo", home.binding.tvCamera.text)
    }

    @Test
    fun savedLanguageIsAppliedAtStart() {
        SharedPefManager(app).saveString("language_selected", "fr")
        // A new start: the process begins in the device's language.
        val device = Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        app.resources.updateConfiguration(device, app.resources.displayMetrics)
        assertEquals("Gallery", app.getString(R.string.txt_gallery))

        (app as ArDrawingApp).onCreate()
        assertEquals("Galerie", start(HomeActivity::class.java).binding.tvGallery.text)
    }

    @Test
    fun backFromTheListChangesNothing() {
        SharedPefManager(app).saveString("language_selected", "de")
        val list = start(LanguageActivity::class.java)
        // Back finishes the list with RESULT_CANCELED and leaves the saved "de" untouched.
        list.binding.ivBack.performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).resultCode)
        assertEquals("de", saved())
    }
}
