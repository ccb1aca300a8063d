/*
 * Shows each list of LunarDate in groups as one ViewPager page, a seven-column grid RecyclerView
 * fed by FortyWeatherAdapter. setData replaces all pages at once. POSITION_NONE makes the pager
 * rebuild the pages already on screen.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jallenia.base.data.model.LunarDate
import com.jallenia.calendar.ui.weatherdetail.adapter.FortyWeatherAdapter

/**
 * The 40-day page's calendar: one page per group of days, seven to a row.
 */
class LunarPagerAdapter : PagerAdapter() {
    /**
     * Has no methods; setCallback only stores it.
     */
    interface Callback

    private val groups = mutableListOf<List<LunarDate>>()
    private var callback: Callback? = null

    /**
     * Copies the outer list, so later changes to the caller's list show only after another
     * setData.
     */
    fun setData(data: List<List<LunarDate>>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun getCount(): Int = groups.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutManager = GridLayoutManager(container.context, 7)
        recyclerView.adapter = FortyWeatherAdapter(groups[position].toMutableList())
        container.addView(recyclerView)
        // The view itself is the page key, which matches the identity test in isViewFromObject.
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
