/*
 * Binds each AgreementModel to an item_agreement row: Glide loads the icon into ivIcon and the
 * content string is set on tvContent.
 */
package com.jallenia.calendar.util.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemAgreementBinding
import com.hkcalendar.fytime.R

class AgreementAdapter : BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>>
    (R.layout.item_agreement) {

    override fun convert(holder: BaseDataBindingHolder<ItemAgreementBinding>, item: AgreementModel) {
        // When the holder has no binding, the row is left unfilled.
        holder.dataBinding?.run {
            Glide.with(ivIcon)
                .load(item.icon)
                .into(ivIcon)
            tvContent.text = item.content
        }
    }
}
