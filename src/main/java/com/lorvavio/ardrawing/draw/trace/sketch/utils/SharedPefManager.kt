/*
 * Stores and reads strings in the private preferences file ar_drawing; apply updates memory at
 * once and writes to disk later.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.content.Context

class SharedPefManager(context: Context) {

    private val preferences = context.getSharedPreferences("ar_drawing", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
