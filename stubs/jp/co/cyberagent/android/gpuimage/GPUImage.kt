// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), which renders with OpenGL and so can't
// run under Robolectric: the filter is computed from the picture's pixels instead.
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter

@Suppress("UNUSED_PARAMETER")
class GPUImage(context: Context) {

    private var image: Bitmap? = null
    private var filter: GPUImageThresholdEdgeDetectionFilter? = null

    fun setImage(bitmap: Bitmap?) {
        image = bitmap
    }

    fun setFilter(filter: GPUImageThresholdEdgeDetectionFilter) {
        this.filter = filter
    }

    /**
     * A new bitmap with the filter applied; null when no image was set.
     */
    val bitmapWithFilterApplied: Bitmap?
        get() {
            val source = image ?: return null
            return filter?.apply(source) ?: source
        }
}
