/*
 * Turns an asset path or a file path into a Bitmap, returning null rather than throwing when there
 * is nothing to decode.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

object AppConstant {

    /**
     * Decodes a picture under assets, such as "Animals/1.png". Null when it is missing or can't be
     * decoded.
     */
    fun getBitmapFromAsset(context: Context, path: String?): Bitmap? {
        if (path == null) {
            return null
        }
        return try {
            // use closes the asset stream even if decoding throws. A missing asset surfaces as an
            // IOException from open.
            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Decodes a picked photo's file path. Null when nothing can be decoded.
     */
    fun getBitmap(path: String?): Bitmap? {
        return BitmapFactory.decodeFile(path)
    }
}
