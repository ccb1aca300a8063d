/*
 * Supplies ViewPager2 with fragments from a list it holds, using each fragment's hashCode as the
 * item ID. fragmentIds records those IDs so that containsItem can tell FragmentStateAdapter which
 * IDs still belong to the data set. Each method that changes fragments also updates fragmentIds
 * and then calls a notify method, so the pager rebinds after every change.
 */
package com.jallenia.calendar.ui.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,fragmentList: MutableList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // 添加一个有序列表来存储Fragment的唯一标识符
    private val fragmentIds = mutableListOf<Long>()

    var fragments = mutableListOf<Fragment>()
        private set

    init {
        // The caller's list object itself is kept, so later changes the caller makes to that list
        // also change what the pager shows.
        this.fragments = fragmentList
        for (fragment in this.fragments) {
            fragmentIds.add(fragment.hashCode().toLong())
        }
    }

    fun addFragment(fragment: Fragment){
        //将新的Fragment添加到列表中
        this.fragments.add(fragment)
        fragmentIds.add(fragment.hashCode().toLong())
        // Only the appended position is announced, so existing pages are not rebound.
        notifyItemInserted(this.fragments.size - 1)
    }

    fun setFragments(fragmentList: MutableList<Fragment>) {
        this.fragments = fragmentList
        for (fragment in this.fragments) {
            fragmentIds.add(fragment.hashCode().toLong())
        }
        notifyDataSetChanged()
    }


    fun insertFragment(fragment: Fragment, position:Int){
        //将新的Fragment添加到列表中
        this.fragments.add(position,fragment)
        fragmentIds.add(fragment.hashCode().toLong())
        notifyDataSetChanged()
    }


    fun removeFragments(fragments: List<Fragment>) {
        //在这个方法中，我们首先检查输入的列表中的每个Fragment是否存在于当前的Fragment列表中。
        //如果存在，我们就移除它，并从fragmentIds列表中移除对应的唯一标识符。
        for (fragmentToRemove in fragments) {
            if (this.fragments.contains(fragmentToRemove)) {
                val indexToRemove = this.fragments.indexOf(fragmentToRemove)
                this.fragments.remove(fragmentToRemove)
                // Because the argument is a Long, this removes the first matching ID value, not
                // the element at an index.
                fragmentIds.remove(fragmentToRemove.hashCode().toLong())
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // 清除Fragment列表和对应的唯一标识符
        fragments.clear()
        fragmentIds.clear()
        //通知适配器数据集已更改
        notifyDataSetChanged()
    }

    /**
     * Returning false for an ID lets FragmentStateAdapter discard the fragment and state it kept
     * under that ID.
     */
    override fun containsItem(itemId: Long): Boolean = fragmentIds.contains(itemId)

    override fun createFragment(position: Int):Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size


    // 重写getItemId(position: Int)方法。这个方法是返回指定位置的Fragment的唯一标识符。
    // 我们可以返回Fragment对象的hashcode作为唯一ID
    override fun getItemId(position: Int): Long {
        // This ID must match the value stored in fragmentIds for the same fragment, or
        // containsItem will not recognise the page.
        return fragments[position].hashCode().toLong()
    }
}
