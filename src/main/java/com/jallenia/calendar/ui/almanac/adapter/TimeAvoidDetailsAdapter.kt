/*
 * Binds one hour's almanac entry per row: the hour label, its time, a lucky or fierce icon, a
 * clash-and-direction line, a deity line, and two nested six-column grids of the hour's suitable
 * and unsuitable activities. Each bind reads the row's TimeAvoidData and its lunar object, and
 * builds both grids from scratch with TimeAvoidShouldAdapter.
 */
package com.jallenia.calendar.ui.almanac.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TimeAvoidData
import com.hkcalendar.fytime.R

/**
 * 时辰宜忌详情的适配器
 */
class TimeAvoidDetailsAdapter(layoutResId: Int, data: MutableList<TimeAvoidData>?) :
    BaseQuickAdapter<TimeAvoidData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        val layoutPosition = holder.layoutPosition
        // Text and background colors are set again on every bind, so a recycled row always shows
        // these colors whatever it showed before.
        holder.setBackgroundColor(
            R.id.ll_top,
            context.resources.getColor(R.color.white)
        ).setTextColor(R.id.tv_time_avoid, context.resources.getColor(R.color.black))
            .setTextColor(R.id.tv_time, context.resources.getColor(R.color.color_333333))
            .setTextColor(R.id.tv_rush, context.resources.getColor(R.color.color_666666))
        holder.setText(R.id.tv_time_avoid, item.tianZhi + item.time + "时")
        holder.setText(R.id.tv_time, item.solarTime.toString())
        // Only the exact string "吉" selects the lucky icon; any other value, null included, gets
        // the fierce one.
        if ("吉" == item.jiXiong) {
            holder.setBackgroundResource(R.id.img_fierce_lucky, R.drawable.icon_avoid_details_lucky)
        } else {
            holder.setBackgroundResource(R.id.img_fierce_lucky, R.drawable.icon_avoid_details_fierce)
        }
        holder.setText(
            R.id.tv_rush,"冲" + item.lunar?.chong() + "(" + item.lunar?.sha() + item.lunar?.shaDirection() + ")煞"
                    + item.lunar?.shen()
        )
        holder.setText(
            R.id.tv_god,(("财神-" + item.lunar?.caiShen()) + " 喜神-" + item.lunar?.xiShen()) + " 福神-" + item.lunar?.fuShen() + " 阳贵-" + item.lunar?.yangGui()
        )
        //宜
        val recycleShould = holder.getView<RecyclerView>(R.id.recycle_should)
        // A new layout manager and child adapter are made on each bind. With six columns, eight
        // entries fill one full row and two cells of a second.
        recycleShould.layoutManager = GridLayoutManager(context, 6)
        val timeAvoidShouldAdapter = TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
        recycleShould.adapter = timeAvoidShouldAdapter
        // A null lunar or null list falls back to an empty list, which leaves the grid blank.
        timeAvoidShouldAdapter.setList(item.lunar?.yi()?: arrayListOf())
        //不宜
        val recycleAvoid = holder.getView<RecyclerView>(R.id.recycle_avoid)
        recycleAvoid.layoutManager = GridLayoutManager(context, 6)
        val timeAvoidShouldAdapter2 = TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
        recycleAvoid.adapter = timeAvoidShouldAdapter2
        timeAvoidShouldAdapter2.setList(item.lunar?.ji() ?: arrayListOf())
    }

}
