// Stand-in for GPUImage's threshold edge detection filter, which runs as an OpenGL shader: here a
// Sobel filter over the picture's luminance, giving black edges on white.
package jp.co.cyberagent.android.gpuimage.filter

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.sqrt

class GPUImageThresholdEdgeDetectionFilter {

    fun apply(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val luminance = FloatArray(pixels.size) { luminance(pixels[it]) }
        // Pixels beyond the border repeat the nearest one.
        fun at(x: Int, y: Int) = luminance[y.coerceIn(0, height - 1) * width + x.coerceIn(0, width - 1)]
        for (y in 0 until height) {
            for (x in 0 until width) {
                val gx = at(x + 1, y - 1) + 2 * at(x + 1, y) + at(x + 1, y + 1) -
                    at(x - 1, y - 1) - 2 * at(x - 1, y) - at(x - 1, y + 1)
                val gy = at(x - 1, y + 1) + 2 * at(x, y + 1) + at(x + 1, y + 1) -
                    at(x - 1, y - 1) - 2 * at(x, y - 1) - at(x + 1, y - 1)
                pixels[y * width + x] = if (sqrt(gx * gx + gy * gy) >= THRESHOLD) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    // Luminance from 0 to 1, with transparent parts seen over white.
    private fun luminance(color: Int): Float {
        val alpha = Color.alpha(color) / 255f
        val value = (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f
        return value * alpha + 1 - alpha
    }

    private companion object {
        const val THRESHOLD = 0.5f
    }
}
