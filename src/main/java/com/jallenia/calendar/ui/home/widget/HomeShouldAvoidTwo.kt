/*
 * Inflates a layout holding three lists and several labels and fills them from a list of
 * TimeAvoidData. The whole list goes to the bottom grid, while the entry flagged isCurrentTime
 * drives the header labels, the colored status tag and the two wrapping lists. Views, layout
 * managers and adapters are all wired once in init, so setData can be called again later and only
 * replaces adapter contents and label text.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.ui.home.adapter.HomeAvoidAdapter
import com.jallenia.calendar.ui.home.adapter.HomeShouldAdapter
import com.jallenia.calendar.ui.home.adapter.HomeShouldAvoidListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.hkcalendar.fytime.R

class HomeShouldAvoidTwo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val shouldRecycler: RecyclerView
    private val avoidRecycler: RecyclerView
    private val bottomRecycler: RecyclerView

    private val rushText: TextView
    private val lunarTimeText: TextView
    private val godText: TextView
    private val timeText: TextView
    private val shouldAvoidText: ShapeTextView

    private val shouldAdapter: HomeShouldAdapter
    private val avoidAdapter: HomeAvoidAdapter
    private val listAdapter: HomeShouldAvoidListAdapter

    init {
        inflate(context, R.layout.layout_home_yiji_two, this)
        shouldRecycler = findViewById(R.id.recycler_should)
        avoidRecycler = findViewById(R.id.recycler_avoid)
        bottomRecycler = findViewById(R.id.recycler_bottom)
        rushText = findViewById(R.id.tv_rush)
        lunarTimeText = findViewById(R.id.tv_lunar_time)
        godText = findViewById(R.id.tv_god)
        timeText = findViewById(R.id.tv_time)
        shouldAvoidText = findViewById(R.id.tv_should_avoid)
        shouldAdapter = HomeShouldAdapter()
        // The Flexbox values 1 and 0 are the WRAP and ROW constants, so items run in a row and
        // wrap onto new lines when the width runs out; the avoid list below uses the same
        // settings.
        shouldRecycler.layoutManager = FlexboxLayoutManager(context).apply {
            //设置流式布局参数
            flexWrap = 1
            flexDirection = 0
        }
        shouldRecycler.adapter = shouldAdapter
        avoidAdapter = HomeAvoidAdapter()
        avoidRecycler.layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = 1
            flexDirection = 0
        }
        avoidRecycler.adapter = avoidAdapter
        listAdapter = HomeShouldAvoidListAdapter()
        // No span size lookup is set here, so each item fills one of the 12 spans and a row holds
        // 12 items.
        bottomRecycler.layoutManager = GridLayoutManager(context, 12)
        bottomRecycler.adapter = listAdapter
    }

    /**
     * The bottom list always gets every entry, but the upper views change only for entries whose
     * isCurrentTime is true, with null counting as false. With no match they keep whatever an
     * earlier call set; with several matches each overwrites the last, so the final match wins.
     */
    fun setData(datas: List<TimeAvoidData>) {
        listAdapter.setList(datas)
        datas.forEach {
            if (it.isCurrentTime == true) {
                lunarTimeText.text = it.solarTime
                rushText.text =
                    "\u51b2${it.lunar?.clashText}(${it.lunar?.zodiac}${it.lunar?.pairText})\u715e${it.lunar?.shaText}"
                godText.text =
                    "\u8d22\u795e-${it.lunar?.caiShen} \u559c\u795e-${it.lunar?.xiShen} \u798f\u795e-${it.lunar?.fuShen} \u9633\u8d35-${it.lunar?.yangGui}"
                timeText.text =
                    "${it.tianZhi}${it.time}\u65f6"
                shouldAvoidText.text = it.jiXiong
                //吉用绿色，其余用红色
                if (it.jiXiong == "\u5409") {
                    shouldAvoidText.shapeBuilder?.setSolidColor("#00705D".toColor())?.applyTo(
                        shouldAvoidText
                    )
                } else {
                    shouldAvoidText.shapeBuilder?.setSolidColor("#B23643".toColor())?.applyTo(
                        shouldAvoidText
                    )
                }
                // A null lunar or null list falls back to an empty list, which clears the adapter
                // instead of leaving the previous entry's items.
                shouldAdapter.setList(it.lunar?.shouldList ?: ArrayList())
                avoidAdapter.setList(it.lunar?.avoidList ?: ArrayList())
            }
        }
    }

}
