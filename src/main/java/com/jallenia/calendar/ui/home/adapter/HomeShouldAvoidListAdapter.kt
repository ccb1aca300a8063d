/*
 * Draws a row for each TimeAvoidData, with its time and its jiXiong label. The styling depends on
 * two checks: whether the row is the current time and whether the label is exactly "吉". The
 * current row shows the arrow, a filled label background and white text. Other rows hide the
 * arrow, clear the fill to transparent and color the text instead. Rows are recycled, so each
 * branch sets both the fill and the text color again.
 */
package com.jallenia.calendar.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemHomeShouldAvoidBinding
import com.hkcalendar.fytime.R

class HomeShouldAvoidListAdapter :
    BaseQuickAdapter<TimeAvoidData, BaseDataBindingHolder<ItemHomeShouldAvoidBinding>>(R.layout.item_home_should_avoid) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeShouldAvoidBinding>,
        item: TimeAvoidData
    ) {
        holder.dataBinding?.run {
            tvTime.text=item.time
            tvJiXiong.text=item.jiXiong
            // isCurrentTime is nullable; both null and false take the non-current branch.
            if (item.isCurrentTime==true){
                imgArrow.setVisibility()
                // Only the exact string "吉" gets the first color; any other value, including null,
                // gets the second.
                if (item.jiXiong=="吉"){
                    // When shapeBuilder is null, no fill is applied, but the text color below is
                    // still set.
                    tvJiXiong.shapeBuilder?.setSolidColor("#00705D".toColor())?.applyTo(tvJiXiong)
                }else{
                    tvJiXiong.shapeBuilder?.setSolidColor("#B23643".toColor())?.applyTo(tvJiXiong)
                }
                tvJiXiong.setTextColor("#FFFFFF".toColor())
            }else{
                imgArrow.setInVisibility()
                // A fill with alpha 00 clears the solid color that a recycled current row may have
                // left.
                tvJiXiong.shapeBuilder?.setSolidColor("#00000000".toColor())?.applyTo(tvJiXiong)
                // The same "吉" test picks the text color here, because the fill is now
                // transparent.
                if (item.jiXiong=="吉"){
                    tvJiXiong.setTextColor("#00705D".toColor())
                }else{
                    tvJiXiong.setTextColor("#B23643".toColor())
                }
            }
        }
    }
}
