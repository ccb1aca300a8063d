/*
 * Wraps a nested scroll view so that its own touch scrolling can be switched on and off with
 * scrollingEnabled, which starts as false. It also ignores nested scroll and fling callbacks from
 * its children.
 */
package com.jallenia.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView:NestedScrollView {

    //是否能滑动
    var scrollingEnabled = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * These overrides have empty bodies, so unconsumed scroll from child views is neither applied
     * here nor passed further up.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When locked, the event is reported as handled without reaching NestedScrollView, so
        // dragging does not scroll.
        return !scrollingEnabled || super.onTouchEvent(ev)
        //禁止滑动事件
    }
}
