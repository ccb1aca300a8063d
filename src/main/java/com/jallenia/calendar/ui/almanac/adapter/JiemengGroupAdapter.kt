/*
 * Builds the dream-interpretation page from two row types. Type 1 is one group, with its icon, an
 * optional "more" button and a nested grid of keywords. Type 2 is a single nested four-column grid
 * of all groups, taken from groupList. Taps on keywords, "more" buttons and group cells all reach
 * one OnGroupActionListener, read at tap time. The row at adapter position 0 may also host a feed
 * ad held in feedAd.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.ViewUtil
import com.hkcalendar.fytime.R

/**
 * Rows come from a multi-item adapter, so each JiemengGroup's itemType picks its layout.
 */
class JiemengGroupAdapter(list: MutableList<JiemengGroup>?)
    : BaseMultiItemQuickAdapter<JiemengGroup, BaseViewHolder>(list) {

    private var listener: OnGroupActionListener? = null


    init {
        // Only types 1 and 2 get a layout. A model with any other itemType has no layout, and
        // convert binds nothing for it.
        addItemType(1, R.layout.item_jiemeng_group)
        addItemType(2, R.layout.item_jiemeng_all_group)
    }

    override fun convert(holder: BaseViewHolder, item: JiemengGroup) {

        when (item.itemType) {
            1 -> {
                bindGroupItem(holder, item)
            }

            2 -> {
                bindGroup2Items(holder)
            }
        }

    }

    /**
     * Rebuilds the whole row on every bind, including a fresh keyword adapter, because the holder
     * may have last shown a different group.
     */
    fun bindGroupItem(holder: BaseViewHolder, item: JiemengGroup) {
        holder.setText(com.jallenia.ad.R.id.tv_name, item.name)


        // 处理第0个item的广告显示
        val llAdContent = holder.getView<LinearLayout>(R.id.ll_ad_content)
        // Only the row at adapter position 0 shows the ad. Every other row hides the container, so
        // a recycled holder that once held the ad does not show it again.
        if (holder.bindingAdapterPosition == 0) {
            val currentAd = feedAd
            if (currentAd != null) {
                // An ad view can have only one parent. It is detached from wherever it sits now
                // before being added here, and the container is emptied first so the ad is never
                // added twice.
                llAdContent.removeAllViews()
                ViewUtil.removeFromParent(currentAd.adView)
                llAdContent.addView(currentAd.adView)
                ViewUtil.show(llAdContent)
            }
        } else {
            llAdContent.visibility = View.GONE
        }

        // 更多 按钮显示
        if (item.name == "热门解梦") {
            holder.getView<TextView>(R.id.tv_more).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_more).visibility = View.VISIBLE
        }


        // Icons are chosen by exact name match. Unmatched names get the same hot icon as "热门解梦".
        when (item.name) {
            "动物" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_dongwu)
            }

            "植物" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_zhiwu)
            }

            "人物" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_renwu)
            }

            "建筑" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_jianzhu)
            }

            "物品" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_wupin)
            }

            "活动" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_huodong)
            }

            "生活" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_shenghuo)
            }

            "自然" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_ziran)
            }

            "鬼神" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_guishen)
            }

            "孕妇解梦" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_yunfu)
            }

            "梦的百科" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_baike)
            }

            "热门解梦" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_hot)
            }

            "其他" -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_qita)
            }
            else -> {
                holder.setImageResource(com.jallenia.ad.R.id.iv_icon, R.drawable.icon_jiemeng_hot)
            }
        }

        // The keyword list is handed directly to a new nested adapter. Its clicks are forwarded
        // outward instead of being handled here.
        val jiemengKeywordAdapter = JiemengKeywordAdapter(item.keywordList)
        jiemengKeywordAdapter.setOnKeywordClickListener(object : JiemengKeywordAdapter.OnKeywordClickListener {
            override fun onKeywordClick(item: JiemengKeyword) {
                listener?.onKeywordClick(item)
            }
        })
        //处理 更多
        val moreView : TextView = holder.getView(R.id.tv_more)
        moreView.setOnClickListener {
            // Passes the group this row was bound to, captured by the closure at bind time.
            listener?.onGroupClick(item)
        }

        //获取关键解梦词汇 列表
        val rvJiemengKeyword: RecyclerView = holder.getView(R.id.rv_jiemeng_keyword)

        // 根据 item.name 设置列数
        if (item.name == "孕妇解梦" || item.name == "梦的百科") {
            rvJiemengKeyword.layoutManager = GridLayoutManager(context, 2)
        } else {
            rvJiemengKeyword.layoutManager = GridLayoutManager(context, 3)
        }
        rvJiemengKeyword.adapter = jiemengKeywordAdapter


    }


    /**
     * Starts empty. setGroupList must be called before a type-2 row is bound, or that row's grid
     * shows nothing until it is rebound.
     */
    private var groupList: MutableList<JiemengGroup> = ArrayList()
    fun setGroupList(groupList: MutableList<JiemengGroup>) {
        this.groupList = groupList
    }

    /**
     * Builds a new grid adapter over groupList on each bind and forwards group taps to the outer
     * listener.
     */
    fun bindGroup2Items(holder: BaseViewHolder) {
        val jiemengGroup2Adapter = JiemengGroup2Adapter(groupList)
        jiemengGroup2Adapter.setListener(object : JiemengGroup2Adapter.OnGroupClickListener {
            override fun onGroupClick(item: JiemengGroup) {
                listener?.onGroupClick(item)
            }
        })
        val rvItem : RecyclerView = holder.getView(R.id.rv_item)
        // The type-2 row always uses four columns, whatever the number of groups.
        rvItem.layoutManager = GridLayoutManager(context, 4)
        rvItem.adapter = jiemengGroup2Adapter

    }




    fun setListener(listener: OnGroupActionListener) {
        this.listener = listener
    }

    /**
     * Keyword taps and group taps (from "more" buttons or the type-2 grid) share this one
     * listener.
     */
    interface OnGroupActionListener {
        //keyword 点击事件
        fun onKeywordClick(keyword: JiemengKeyword)
        fun onGroupClick(group: JiemengGroup)
    }

    /**
     * Read only by position-0 binds in bindGroupItem. A null value means no ad is added.
     */
    private var feedAd: TTFeedAd? = null

    // 清除广告
    fun clearAd() {
        // Only drops the reference. An ad view already inside a row's container stays there.
        feedAd = null
    }

}
