/*
 * Measures its height against a very large AT_MOST limit instead of the parent's height spec, so
 * the list can take the height its items need.
 */
package com.jallenia.calendar.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView: RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    @SuppressLint("WrongConstant")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        //自定义高度
        val measureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, measureSpec)
    }
}
