/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification. The message's
 * notification title and body, either of which may be null, are shown on the "notification"
 * channel with high priority and auto-cancel. Every message is posted under the same id 102, so a
 * new one replaces any earlier one still showing.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMassagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        getFirebaseMessage(message.notification?.title, message.notification?.body)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun getFirebaseMessage(title: String?, body: String?) {

        val builder = NotificationCompat.Builder(this, "notification")
            .setSmallIcon(R.drawable.logo_app)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(this)

        // When the notification permission is not granted, the message is dropped without being
        // posted or kept for later.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(102, builder.build())
    }
}
