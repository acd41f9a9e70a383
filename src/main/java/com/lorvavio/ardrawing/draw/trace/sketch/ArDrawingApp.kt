/*
 * Application subclass that first applies the saved language, then starts Firebase and registers
 * the high-importance "notification" channel. Pushed messages are posted to that channel. The
 * language comes from the "language_selected" preference, falling back to "en". It becomes the
 * default Locale and is written into the app resources' configuration, so strings resolved later
 * use it.
 */
package com.lorvavio.ardrawing.draw.trace.sketch

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Configuration
import android.os.Build
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SharedPefManager
import com.google.firebase.FirebaseApp
import java.util.Locale

class ArDrawingApp : Application() {

    override fun onCreate() {
        super.onCreate()

        loadLocale()

        FirebaseApp.initializeApp(this)
        initNotificationChannel()
    }

    private fun initNotificationChannel() {
        // Notification channels exist only from API 26 (O). On older releases nothing is
        // registered, and the channel id given to notification builders has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification",
                "AR Drawing Channel",
                NotificationManager.IMPORTANCE_HIGH
            )

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Set language selected
     */
    private fun loadLocale() {
        val sharePref = SharedPefManager(this)
        val lan = sharePref.getString("language_selected", "en")
        setLocale(lan ?: "en")
    }

    private fun setLocale(lang: String) {
        val config = Configuration()
        val locale = Locale(lang)
        Locale.setDefault(locale)
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
