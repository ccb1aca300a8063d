/*
 * Lists constellations by integer index, looking each one up in ConstellationRepository for its
 * icon, name and date. The row whose layout position equals selectedPosition gets a visible
 * divider, a tinted background and accent text colours; the other rows get a white background and
 * grey text.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkcalendar.fytime.R
import unnamed.ColorHelper
import unnamed.ConstellationRepository

class ConstellationSelectAdapter(
    layoutResId: Int,
    selectedPosition: Int,
    data: MutableList<Int>?
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    /**
     * Compared with holder.layoutPosition, not with the item value, so it picks a row in the list
     * rather than a constellation index.
     */
    private var selectedPosition: Int = selectedPosition

    // The item at the selected position is drawn highlighted
    override fun convert(holder: BaseViewHolder, item: Int) {
        // The list element itself is the constellation index; for example, data [0, 5] shows
        // constellations 0 and 5 in that order.
        val position: Int = item
        holder.setBackgroundResource(R.id.iv_constellation, ConstellationRepository.getConstellation(position).icon)
        // Both branches set the divider, background and both text colours, so a recycled view
        // never keeps styling from the row it showed before.
        if (selectedPosition == holder.layoutPosition) {
            holder.setVisible(R.id.fl_divider, true)
            val fl: ShapeFrameLayout = holder.getView(R.id.fl)
            // The shape builder is given the new solid colour and applyTo redraws the frame's
            // background with it.
            fl?.getShapeBuilder()?.setSolidColor(ColorHelper.parseColor("#ffF5F3EF"))?.applyTo(fl)
            holder.setTextColor(R.id.tv_constellation, ColorHelper.parseColor("#CC924D"))
            holder.setTextColor(R.id.tv_constellation_date, ColorHelper.parseColor("#CC924D"))
        } else {
            holder.setVisible(R.id.fl_divider, false)
            val fl: ShapeFrameLayout = holder.getView(R.id.fl)
            fl?.getShapeBuilder()?.setSolidColor(ColorHelper.parseColor("#ffffffff"))?.applyTo(fl)
            holder.setTextColor(R.id.tv_constellation, ColorHelper.parseColor("#ff333333"))
            holder.setTextColor(R.id.tv_constellation_date, ColorHelper.parseColor("#ff999999"))
        }
        holder.setText(R.id.tv_constellation, ConstellationRepository.getConstellation(position).name)
        holder.setText(R.id.tv_constellation_date, ConstellationRepository.getConstellation(position).date)
    }

}
