package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.view.View
import android.view.ViewGroup
import com.lorvavio.ardrawing.draw.trace.sketch.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewHelperResizerTest {

    private fun view() = View(app).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }

    @Test
    fun scalesFromTheDesignToTheScreen() {
        // Robolectric's default screen is 320 x 470 px.
        val view = view()
        NewHelperResizer.setHeightWidth(app, view, 540, 960)
        assertEquals(160, view.layoutParams.width)
        assertEquals(235, view.layoutParams.height)
    }

    @Test
    fun setSizeKeepsTheDesignRatioByWidthOrByHeight() {
        NewHelperResizer.getheightandwidth(app)
        val byWidth = view()
        NewHelperResizer.setSize(byWidth, 540, 270, true)
        assertEquals(160, byWidth.layoutParams.width)
        assertEquals(80, byWidth.layoutParams.height)
        val byHeight = view()
        NewHelperResizer.setSize(byHeight, 960, 480, false)
        assertEquals(235, byHeight.layoutParams.width)
        assertEquals(117, byHeight.layoutParams.height)
    }
}
