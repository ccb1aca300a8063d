/*
 * Shows each Note as a row with its content and time strings, copied straight into tvContent and
 * tvTime. The adapter itself keeps no state beyond the list held by BaseQuickAdapter.
 */
package com.jallenia.calendar.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.model.Note
import com.jallenia.calendar.databinding.ItemNoteBinding
import com.hkcalendar.fytime.R

class NoteAdapter : BaseQuickAdapter<Note, BaseDataBindingHolder<ItemNoteBinding>>(R.layout.item_note) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemNoteBinding>,
        item: Note
    ) {
        // Rows whose holder has no binding are skipped by the safe call.
        holder.dataBinding?.run {
            tvContent.text=item.content
            tvTime.text=item.time
        }
    }
}
