/*
 * Shows selectable class chips. Each chip's look follows the model's isSelect flag, and taps are
 * forwarded to an optional listener along with the row position.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.calendar.ui.almanac.activity.JiemengGroupActivity
import com.hkcalendar.fytime.R

class JiemengClassAdapter(listData: MutableList<JiemengClass>)
    : BaseQuickAdapter<JiemengClass, BaseViewHolder>(R.layout.item_jiemeng_class, listData) {

    /**
     * Read when the tap happens, not when the row is bound, so a listener set after binding still
     * receives taps.
     */
    private var listener: OnItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: JiemengClass) {

        holder.setText(com.jallenia.ad.R.id.tv_name, item.name)
        var bg = holder.getView<TextView>(com.jallenia.ad.R.id.tv_name)
        // The cast requires the adapter's context to be a JiemengGroupActivity. Any other host
        // throws ClassCastException when a row is bound.
        val activity = context as JiemengGroupActivity
        // Selected state and text colour are both set in each branch, so a recycled chip never
        // keeps the previous item's look.
        if (item.isSelect) {
            bg.isSelected = true
            bg.setTextColor(activity.resources.getColor(R.color.color_white))
        } else {
            bg.isSelected = false
            bg.setTextColor(activity.resources.getColor(R.color.color_C18A53))
        }
        //点击事件
        holder.getView<TextView>(com.jallenia.ad.R.id.tv_name).setOnClickListener {
            // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being
            // removed when it is tapped.
            listener?.onItemClick(item, holder.bindingAdapterPosition)
        }

    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: JiemengClass, position: Int)
    }
}
