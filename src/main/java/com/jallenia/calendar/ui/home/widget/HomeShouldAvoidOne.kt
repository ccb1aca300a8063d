/*
 * Home-screen block that shows the day's 冲煞 text, the xishen, fushen and caishen values, and the 宜
 * and 忌 items as wrapping tag lists. init inflates the layout, binds the views and gives each
 * RecyclerView its own adapter and flexbox manager. setData then picks the entry marked as the
 * current time and pushes its lunar values into the text views and both adapters.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.calendar.ui.home.adapter.HomeAvoidAdapter
import com.jallenia.calendar.ui.home.adapter.HomeShouldAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.hkcalendar.fytime.R

/**
 * 首页宜忌容器
 * 支持flexBox布局的宜忌列表
 */
class HomeShouldAvoidOne @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private lateinit var rushText: TextView
    private lateinit var xishenText: TextView
    private lateinit var fushenText: TextView
    private lateinit var caishenText: TextView
    private lateinit var shouldRecycler: RecyclerView
    private lateinit var avoidRecycler: RecyclerView
    
    private lateinit var shouldAdapter: HomeShouldAdapter
    private lateinit var avoidAdapter: HomeAvoidAdapter
    
    init {
        // 使用inflate加载布局
        View.inflate(context, R.layout.layout_home_yiji_one, this)
        
        rushText = findViewById(R.id.tv_rush)
        xishenText = findViewById(R.id.tv_xishen)
        fushenText = findViewById(R.id.tv_fushen)
        caishenText = findViewById(R.id.tv_caishen)
        shouldRecycler = findViewById(R.id.recycler_should)
        avoidRecycler = findViewById(R.id.recycler_avoid)
        
        // 初始化适配器和FlexBox布局
        shouldAdapter = HomeShouldAdapter()
        val shouldLayoutManager = FlexboxLayoutManager(context).apply {
            // 1 and 0 are the flexbox library's WRAP and ROW values, so items run left to right
            // and wrap onto new lines.
            flexWrap = 1
            flexDirection = 0
        }
        shouldRecycler.layoutManager = shouldLayoutManager
        shouldRecycler.adapter = shouldAdapter
        
        avoidAdapter = HomeAvoidAdapter()
        val avoidLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = 1
            flexDirection = 0
        }
        avoidRecycler.layoutManager = avoidLayoutManager
        avoidRecycler.adapter = avoidAdapter
    }

    /**
     * 设置数据
     * 根据当前时间设置对应的宜忌数据
     */
    fun setData(datas: List<TimeAvoidData>) {
        // Every entry with isCurrentTime true overwrites the views, so if several are flagged the
        // last one wins; if none is flagged, the views keep their earlier content.
        datas.forEach {
           if(it.isCurrentTime == true){
               // 设置冲煞信息
               val ri_chong = "冲${it.lunar?.getChong()}(${it.lunar?.getChongGan()}${it.lunar?.getChongZhi()})煞${it.lunar?.getSha()}"
               rushText.text = ri_chong
               
               // 设置吉神方位
               xishenText.text = it.lunar?.getXiShen()
               fushenText.text = it.lunar?.getFuShen()
               caishenText.text = it.lunar?.getCaiShen()
               
               // 设置宜事列表
               shouldAdapter.setList(it.lunar?.getYi() ?: arrayListOf())
               
               // 设置忌事列表
               avoidAdapter.setList(it.lunar?.getJi() ?: arrayListOf())
            }

        }
        
    }
}
