package com.meltezo.map.views.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import divider.DividerStyle

/** Spacing of [setDivider] pixels between the rows of a list, or around the cells of a grid. */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    var orientation = DividerStyle.VERTICAL
    private var size = 1

    fun setDivider(size: Int) {
        this.size = size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == DividerStyle.GRID) {
            // Each cell gets half the size on every side, so neighbours add up to the size. An odd
            // size loses a pixel, so 5 gives a gap of 2 plus 2.
            outRect.set(size / 2, size / 2, size / 2, size / 2)
        } else if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = size
        }
    }
}
