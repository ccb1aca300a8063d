/*
 * Lays six 40 px items in a three-column grid inside a 300 by 400 px list and checks the gaps that
 * GridSpacingItemDecoration puts around them. offsets measures and lays the list out by hand. For
 * each child it then returns the left, top, right and bottom distances between the child's bounds
 * and its decorated bounds. Index 0 is the first row's left column, index 1 the first row's middle
 * column and index 5 the second row's right column.
 */
package com.jallenia.calendar.view.decoration

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GridSpacingItemDecorationTest {

    private fun offsets(decoration: RecyclerView.ItemDecoration): List<List<Int>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    // A fixed 40 px height lets six items in three columns fill two rows that fit
                    // easily in 400 px, so all six children are laid out and can be indexed.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        list.addItemDecoration(decoration)
        // Measure and layout are then called by hand with the same 300 by 400 size, so the
        // children exist as soon as this returns, without waiting for a frame.
        activity.setContentView(list, FrameLayout.LayoutParams(300, 400))
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 400)
        return (0 until list.childCount).map {
            val rect = android.graphics.Rect()
            // The decorated bounds are the child's bounds grown by the offsets the decoration set,
            // plus margins, which are zero for these layout params.
            list.getDecoratedBoundsWithMargins(list.getChildAt(it), rect)
            val child = list.getChildAt(it)
            listOf(child.left - rect.left, child.top - rect.top, rect.right - child.right, rect.bottom - child.bottom)
        }
    }

    @Test
    fun edgeSpacingGivesEveryColumnTheSameShareAndTopOnlyToTheFirstRow() {
        val o = offsets(GridSpacingItemDecoration(3, 12))
        // With 12 px and three columns, every column gets 16 px of side gap. Column 0 has 12 left
        // and 4 right, column 1 has 8 and 8, and column 2 has 4 and 12. That gives 12 between
        // neighbours (4+8, 8+4) and 12 at both outer edges.
        assertEquals(listOf(12, 12, 4, 12), o[0])
        assertEquals(listOf(8, 12, 8, 12), o[1])
        // The second row gets no top gap, because the first row's 12 px bottom already separates
        // them, while every row keeps 12 at the bottom.
        assertEquals(listOf(4, 0, 12, 12), o[5])
    }

    @Test
    fun innerSpacingLeavesTheOuterEdgesBare() {
        val o = offsets(GridSpacingItemDecoration(3, 12, includeEdge = false))
        // Without edges, column 0 has nothing on its left and 8 on its right, and the first row
        // gets neither a top nor a bottom gap.
        assertEquals(listOf(0, 0, 8, 0), o[0])
        // The right column mirrors the left, with 8 on its left and nothing on its right. Only
        // rows after the first get the 12 px top gap, and no row has a bottom gap.
        assertEquals(listOf(8, 12, 0, 0), o[5])
    }
}
