package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.content.Context
import android.view.View

object NewHelperResizer {
    var SCALE_WIDTH = 1080
    var SCALE_HEIGHT = 1920

    var width = 0

    var height = 0

    /**
     * Call before scaleToWidth, scaleToHeight or setSize; until then stored sizes are 0, so they
     * return 0.
     */
    fun getheightandwidth(context: Context) {
        getHeight(context)
        getwidth(context)
    }

    fun setHeightWidth(context: Context, view: View, designWidth: Int, designHeight: Int) {
        val displayMetrics = context.resources.displayMetrics
        // Integer division truncates: width 720, design 100 gives 66.
        val scaledWidth = (displayMetrics.widthPixels * designWidth) / SCALE_WIDTH
        val scaledHeight = (designHeight * displayMetrics.heightPixels) / SCALE_HEIGHT
        view.layoutParams.width = scaledWidth
        view.layoutParams.height = scaledHeight
    }

    fun getHeight(context: Context): Int {
        height = context.resources.displayMetrics.heightPixels
        return height
    }

    // Scales a size given for a 1920 px tall design to the stored screen height.
    fun scaleToHeight(size: Int): Int {
        return (height * size) / SCALE_HEIGHT
    }

    fun getwidth(context: Context): Int {
        width = context.resources.displayMetrics.widthPixels
        return width
    }

    // Scales a size given for a 1080 px wide design to the stored screen width.
    fun scaleToWidth(size: Int): Int {
        return (width * size) / SCALE_WIDTH
    }

    /**
     * With isWidth true both sides scale by screen width, else by height, keeping the design
     * aspect ratio.
     */
    fun setSize(view: View, designWidth: Int, designHeight: Int, isWidth: Boolean) {
        if (isWidth) {
            view.layoutParams.height = scaleToWidth(designHeight)
            view.layoutParams.width = scaleToWidth(designWidth)
            return
        }
        view.layoutParams.height = scaleToHeight(designHeight)
        view.layoutParams.width = scaleToHeight(designWidth)
    }

}
