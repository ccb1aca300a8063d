/*
 * Computes per-cell insets so that grid columns get equal gaps, optionally including the outer
 * edges. An optional leading header item is given no insets and excluded from the column count.
 */
package com.jallenia.calendar.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 用于 GridLayoutManager 下的 RecyclerView 的 Item 间距
 *
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = true,
    private val hasHeader: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view) // item position
        if (hasHeader) {
            // 头部有一个Item作为分割线，这里过滤掉
            if (position == 0) {
                return
            }
            position -= 1
        }

        // With includeEdge, spanCount 3 and spacing 30, the left and right insets are 30/10, 20/20
        // and 10/30 for columns 0 to 2, so every gap adds up to 30. Without includeEdge, the outer
        // edges get 0.
        val column = position % spanCount // item column

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets a top inset here; later rows are spaced by the bottom inset
            // of the row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            outRect.left = (column * spacing / spanCount)
            outRect.right = (spacing - (column + 1) * spacing / spanCount)
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
