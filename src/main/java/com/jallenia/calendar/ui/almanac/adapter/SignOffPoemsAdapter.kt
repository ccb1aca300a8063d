/*
 * Shows each string in tv_value of item_new_lunar and, when it contains a full-width colon,
 * colours the label before that colon with color_C27C43.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkcalendar.fytime.R

class SignOffPoemsAdapter protected constructor(): BaseQuickAdapter<String, BaseViewHolder>(com.jallenia.ad.R.layout.item_new_lunar) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val str1 = item.split("：")
        val spanStr = SpannableString(item)
        if (str1.size > 1) {
            // The span ends at the first part's length plus one so the colon is coloured too: for
            // "AB：CD" the first part "AB" has length 2, and the span covers indices 0 up to 3,
            // that is "AB：".
            spanStr.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_C27C43
                    )
                ), 0, str1[0].length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(com.jallenia.ad.R.id.tv_value, spanStr)
    }
}
