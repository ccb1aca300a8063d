/*
 * Adds pixel spacing around RecyclerView items along one axis: outer edges of the first and last
 * items get the full spacing, and each inner edge gets half, so neighbours sit one spacing apart.
 */
package com.bradabex.base_library.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(spacing: Int = 0, orientation: Int = 0): RecyclerView.ItemDecoration() {
    private var spacing = spacing // 设置您想要的间距大小(px)
    private var orientation = orientation // item的方向，0是横向，1是竖向

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // Throws if the RecyclerView has no adapter set.
        val itemCount = parent.adapter!!.itemCount
        if (orientation == 0) {
            // With a single item, position 0 is also the last, so this branch wins and its far
            // side gets only half spacing.
            if (position == 0) {
                outRect.left = spacing // 第一个item左边留白
                outRect.right = spacing / 2 // 设置右边间距
            } else if (position == itemCount - 1) {
                outRect.left = spacing / 2 // 设置左边间距
                outRect.right = spacing // 最后一个item右边留白
            } else {
                // Odd spacing loses a pixel to integer division: with spacing 11, each side gets
                // 5, so neighbours are 10 apart while outer edges keep 11.
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        } else {
            if (position == 0) {
                outRect.top = spacing // 第一个item上面留白
                outRect.bottom = spacing / 2 // 设置下面间距
            } else if (position == itemCount - 1) {
                outRect.top = spacing / 2 // 设置上面间距
                outRect.bottom = spacing // 最后一个item下面留白
            } else {
                outRect.top = spacing / 2
                outRect.bottom = spacing / 2
            }
        }
    }
}
