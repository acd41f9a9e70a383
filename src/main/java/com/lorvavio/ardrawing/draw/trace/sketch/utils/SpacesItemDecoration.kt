/*
 * Gives every RecyclerView item the same offset on all four sides.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets every item by space on each side; a negative space draws the items closer together.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbours each add their own space, so space 8 leaves 16 px between items and 8 px at
        // the edges.
        outRect.set(space, space, space, space)
    }
}
