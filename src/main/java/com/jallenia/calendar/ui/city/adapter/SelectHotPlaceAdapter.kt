/*
 * Binds each Place into a selectable city chip, where the first row can stand for the located
 * position instead of a place name. The text for that row comes from setPositionText, so it must
 * be set before the list binds or rebinds. Each row is then drawn from the item's isSelect flag: a
 * highlighted background with gold text when set, grey otherwise.
 */
package com.jallenia.calendar.ui.city.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.Place
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.toColor
import com.hkcalendar.fytime.R

class SelectHotPlaceAdapter(listData: MutableList<Place>) : BaseQuickAdapter<Place, BaseViewHolder>(
    R.layout.item_add_city,
    listData
) {

    /**
     * Empty by default, so row 0 shows blank text and is not marked selected until a name is
     * supplied.
     */
    private var positionText = ""

    fun setPositionText(name:String){
        positionText = name
    }

    override fun convert(holder: BaseViewHolder, item: Place) {
        // Only a top-level Place (no parentId) sitting at position 0 is treated as the location
        // row; any other row shows its own name.
        if (item.parentId.isNullOrEmpty() && holder.layoutPosition == 0) {
            holder.setText(R.id.tv_position, positionText)
            holder.getView<View>(R.id.iv_position).setVisibility()
            if (positionText.isNotEmpty()) {
                // Changes the model itself, and nothing in this adapter sets it back to false, so
                // the row stays selected if positionText later becomes empty.
                item.isSelect = true
            }
        } else {
            holder.setText(R.id.tv_position, item.name)
            holder.getView<View>(R.id.iv_position).setGone()
        }
        // Runs after the branch above so a flag set there already colours the row in this same
        // bind.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_blue_conner_lucky)
            holder.setTextColor(
                R.id.tv_position,
                "#DDA554".toColor()
            )
        } else {
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_gray_conner_lucky)
            holder.setTextColor(
                R.id.tv_position,
                "#333333".toColor()
            )
        }
    }
}
