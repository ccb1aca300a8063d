/*
 * Binds dream-group cells, each with a name label and an icon chosen by matching the group's name
 * against a fixed set of category strings. A tap anywhere on the cell's container passes the group
 * to an optional listener. JiemengGroupAdapter nests this adapter in a four-column grid and
 * forwards its group taps to its own listener.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengGroup
import com.hkcalendar.fytime.R

class JiemengGroup2Adapter(listData: MutableList<JiemengGroup>): BaseQuickAdapter<JiemengGroup, BaseViewHolder>(R.layout.item_jiemeng_all_group_item,listData) {

    /**
     * Stays null until setListener is called. Taps before then are ignored.
     */
    private var listener: OnGroupClickListener? = null

    override fun convert(holder: BaseViewHolder, item: JiemengGroup) {
        holder.setText(R.id.tv_text, item.name)
        // The name must match one of these strings exactly. Any other name falls through to the
        // default icon, so an unknown category still shows an image rather than a recycled one.
        when (item.name) {
            "动物" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_dongwu)
            }
            "植物" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_zhiwu)
            }
            "建筑" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_jianzhu)
            }
            "物品" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_wupin)
            }
            "活动" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_huodong)
            }
            "生活" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_shenghuo)
            }
            "自然" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_ziran)
            }
            "鬼神" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_guishen)
            }
            "孕妇解梦" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_yunfu)
            }
            "梦的百科" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_baike)
            }
            "其他" -> {
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_qita)
            }
            else -> {
                // This branch also handles names that appear nowhere above.
                holder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_renwu)
            }
        }
        // The listener reference is looked up at tap time, so it can be set or replaced after the
        // cells are bound.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            listener?.onGroupClick(item)
        }
    }

    fun setListener(listener: OnGroupClickListener) {
        this.listener = listener
    }

    interface OnGroupClickListener {
        fun onGroupClick(group: JiemengGroup)
    }
}
