/*
 * Draws theme-supplied divider lines between cells of a grid-style list and reserves room for them
 * in each item's offsets. The divider drawable is loaded lazily from the listDivider theme
 * attribute and then reused. getItemOffsets uses the span count and position checks to leave off
 * the bottom inset on the last row and the right inset on the last column. onDraw paints a line
 * under every visible child and another to its right.
 */
package com.jallenia.calendar.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerGridItemDecoration : RecyclerView.ItemDecoration() {
    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Loaded from the theme's listDivider attribute on first use.
     */
    private var divider: Drawable? = null

    /**
     * If the theme has no listDivider, the field stays null and is queried again on each call. The
     * callers dereference it with !!, so they throw in that case.
     */
    private fun loadDivider(parent: RecyclerView): Drawable? {
        if (divider == null) {
            val a = parent.context.obtainStyledAttributes(ATTRS)
            divider = a.getDrawable(0)
            a.recycle()
        }
        return divider
    }

    /**
     * 获得当前列数
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> -1
        }
    }

    /**
     * 判断当前是否是最后一行
     */
    private fun isLastRow(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                // Everything from the start of the partial last row onward counts as the last row.
                // Example: 10 items in 3 spans give 10-1 = 9, so only position 9 qualifies.
                pos >= childCount - (childCount % spanCount)
            }
            is StaggeredGridLayoutManager -> {
                if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                    pos >= childCount - (childCount % spanCount)
                } else {
                    // StaggeredGridLayoutManager 且横向滚动
                    (pos + 1) % spanCount == 0
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * 判断当前是否是最后一列
     */
    private fun isLastColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int,
    ): Boolean {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                (pos + 1) % spanCount == 0
            }
            is StaggeredGridLayoutManager -> {
                if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                    (pos + 1) % spanCount == 0
                } else {
                    // StaggeredGridLayoutManager 且横向滚动
                    pos >= childCount - (childCount % spanCount)
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * 绘制水平分割线
     */
    fun drawHorizontal(c: Canvas?, parent: RecyclerView) {
        val divider = loadDivider(parent)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as (RecyclerView.LayoutParams)
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin + divider!!.intrinsicWidth
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c!!)
        }
    }

    /**
     * 绘制垂直分割线
     */
    fun drawVertical(c: Canvas?, parent: RecyclerView) {
        val divider = loadDivider(parent)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as (RecyclerView.LayoutParams)
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            val left = child.right + params.rightMargin
            val right = left + divider!!.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(c!!)
        }
    }

    /**
     * RecyclerView calls this position-based overload with the item's position. The last-row test
     * runs first, so an item that is in both the last row and the last column still gets a right
     * inset.
     */
    override fun getItemOffsets(outRect: Rect, pos: Int, parent: RecyclerView) {
        val divider = loadDivider(parent)
        val spanCount = getSpanCount(parent)
        val childCount = parent.adapter!!.itemCount
        if (isLastRow(parent, pos, spanCount, childCount)) { //最后一行乜没有下划线
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        } else if (isLastColumn(parent, pos, spanCount, childCount)) { //最后一列没有右划线
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制分隔线
        drawHorizontal(c, parent)
        drawVertical(c, parent)
    }
}
