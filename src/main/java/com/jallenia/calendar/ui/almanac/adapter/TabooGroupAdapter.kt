/*
 * Lists groups, each row showing a name, an icon and a three-column grid of child strings taken
 * from childItems at the same index as the group. The type value picks the row background and the
 * child layout, and tapping a child opens ShouldAvoidDetailsActivity with that string and whether
 * type was 0.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.ExpandGroupData
import com.jallenia.calendar.ui.almanac.activity.ShouldAvoidDetailsActivity
import com.hkcalendar.fytime.R

class TabooGroupAdapter(layoutResId: Int, type: Int, list: MutableList<ExpandGroupData>?, childItems: List<List<String>>?) : BaseQuickAdapter<ExpandGroupData, BaseViewHolder>(layoutResId, list) {

    private var type = type
    /**
     * Stays null when no child lists are passed; otherwise it must hold one list per group, in
     * group order.
     */
    private var childItems: List<List<String>>? = null

    init {
        if (childItems!=null) {
            this.childItems = childItems
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExpandGroupData) {
        val layout = holder.getView<LinearLayout>(R.id.ll_taboo_view)
        val groupImg = holder.getView<ImageView>(R.id.iv_taboo_group)
        val groupName = holder.getView<TextView>(R.id.tv_taboo_group_name)
        // 配置自定义的二级适配器
        val childRy = holder.getView<RecyclerView>(R.id.ry_taboo_child_view)

        var childId = 0
        // Type 0 gives the tinted background and item_taboo_gridview_txt_one; any other value
        // gives white and item_taboo_gridview_txt_two.
        if (type == 0){
            layout.setBackgroundColor(Color.parseColor("#FFFBFB"))
            childId = R.layout.item_taboo_gridview_txt_one
        }else{
            layout.setBackgroundColor(Color.WHITE)
            childId = R.layout.item_taboo_gridview_txt_two
        }
        item.name?.let {
            groupName.text = it
        }
        item.icon?.let {
            groupImg.setBackgroundResource(it)
        }
        // A fresh grid manager and child adapter are attached on each bind, so a recycled row
        // shows only its current group's children.
        childRy.layoutManager = GridLayoutManager(context,3)
        var list2 = childItems?.get(getItemPosition(item)) as MutableList<String>?
        val childTaboo = TabooChildAdapter(childId,type,list2)
        childRy.adapter = childTaboo
        // 添加监听
        childTaboo.setOnItemClickListener { _, _, position ->
            val dataList = childItems?.get(getItemPosition(item))
            val key = dataList?.get(position).toString()
            // Sent as isYi, true only when type is 0.
            val isType = type==0
            val intent = Intent(context, ShouldAvoidDetailsActivity::class.java)
            intent.putExtra("key",key)
            intent.putExtra("isYi",isType)
            context.startActivity(intent)
        }
    }
}
