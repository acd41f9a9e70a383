/*
 * Gives a readable file path for a picked image uri, copying content that has no path into the
 * cache.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

class FileUtils(private val context: Context) {

    /**
     * A file uri gives its path. Any other uri gives a copy of its stream in the app's cache, or
     * null when it can't be read.
     */
    fun getPath(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        // Errors from opening the stream or from creating the temp file are not caught here and
        // reach the caller.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile("picked", ".img", context.cacheDir)
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file.absolutePath
    }
}
