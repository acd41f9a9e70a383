/*
 * Checks Home's start-up permission request and its buttons, and the categories screen's list and
 * permission gating. Tests start activities under Robolectric and read the queue of started
 * activities through shadowOf to see where each click leads. Some tests grant permissions before
 * starting and some leave them refused, because both screens behave differently without them. A
 * refused request is answered by calling onRequestPermissionsResult directly with an all-denied
 * result array.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.lorvavio.ardrawing.draw.trace.sketch.activity.ArtDrawActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.DrawingListActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.HomeActivity
import com.lorvavio.ardrawing.draw.trace.sketch.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeCategoriesTest {

    @Test
    fun homeAsksForPermissionsAndOpensArtDrawAndSettings() {
        // Home asks for its permissions as soon as it starts, with request code 2000, and the
        // camera is among them.
        val home = start(HomeActivity::class.java)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(2000, request.requestCode)
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)

        home.binding.csEdit.performClick()
        // The edit button must lead to ArtDrawActivity.
        startNext(home, ArtDrawActivity::class.java)
        home.binding.ivSetting.performClick()
        // Settings is opened for a result with request code 1000, so Home can react when Settings
        // returns; LanguageTest depends on that reply.
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingActivity::class.java.name, settings.intent.component!!.className)
        assertEquals(1000, settings.requestCode)
    }

    @Test
    fun homePickersOpenWithNotificationsRefused() {
        // Camera, audio and media images are granted but notifications are left out, so Home still
        // asks at start with code 2000.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES)
        val home = start(HomeActivity::class.java)
        assertEquals(2000, shadowOf(home).lastRequestedPermission.requestCode)
        // Reading takes the earliest queued start off the queue, so the next read returns the
        // start caused by the gallery click.
        shadowOf(home).nextStartedActivityForResult
        home.binding.csGallery.performClick()
        // With these permissions the gallery button opens a GET_CONTENT picker straight away.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun categoryTapOpensItsListOnlyWithPermissions() {
        // Without granted permissions, tapping a category starts nothing.
        val refused = start(ArtDrawActivity::class.java)
        refused.binding.rvCategory.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(startedAny(refused, DrawingListActivity::class.java))

        grantPermissions()
        val artDraw = start(ArtDrawActivity::class.java)
        val categories = artDraw.binding.rvCategory
        // The list holds 7 categories. Position 1 is Drawing Lessons, and its name travels as the
        // category_name extra and becomes the list screen's label.
        assertEquals(7, categories.adapter!!.itemCount)
        val row = categories.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Drawing Lessons", row.findViewById<TextView>(R.id.tvCategoryName).text)
        row.performClick()
        val list = startNext(artDraw, DrawingListActivity::class.java)
        assertEquals("Drawing Lessons", list.intent.getStringExtra("category_name"))
        assertEquals("Drawing Lessons", list.binding.label.text)
    }

    @Test
    fun refusedPermissionShowsPleaseGrant() {
        val artDraw = start(ArtDrawActivity::class.java)
        // In the categories screen the gallery button asks for permissions with code 2200 when
        // they are missing. Denying them ends in the please-grant toast.
        artDraw.binding.csGallery.performClick()
        val request = shadowOf(artDraw).lastRequestedPermission
        assertEquals(2200, request.requestCode)
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        artDraw.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast())
    }
}
