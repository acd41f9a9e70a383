/*
 * Checks that a push message handled by MyFirebaseMassagingService becomes a notification, and
 * that a second message replaces the first. deliver builds the service under Robolectric and hands
 * it a RemoteMessage made from a Bundle. The test then reads the shadow NotificationManager.
 * Whether POST_NOTIFICATIONS is granted decides whether anything is posted.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    /**
     * A getter, so every read takes the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Delivers a push message as the phone's messaging service would. */
    private fun deliver(title: String, body: String) {
        // The service is created through Robolectric so it has a context, then called directly
        // with the message.
        val service = Robolectric.buildService(MyFirebaseMassagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            // The title and body keys are where RemoteMessage reads its notification title and
            // text.
            putString("gcm.n.body", body)
        }
        service.onMessageReceived(RemoteMessage(data))
    }

    @Test
    fun messageBecomesNotification102AndTheNextReplacesIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("New pictures", "Ten cars to trace")
        deliver("Nature", "Leaves and trees")
        // Both messages use id 102, so the second replaces the first. One notification remains, on
        // the "notification" channel, with the second message's title and text.
        assertEquals(1, notifications.size())
        val notification = notifications.getNotification(102)
        assertEquals("notification", notification.channelId)
        assertEquals("Nature", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Leaves and trees", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun nothingIsPostedWithoutThePermission() {
        // With the permission denied, the service posts nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("New pictures", "Ten cars to trace")
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
