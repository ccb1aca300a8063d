/*
 * Shows the current date in solar and lunar forms, a list of upcoming festivals and an optional
 * feed ad. lazyLoadData asks CalendarViewModel to load the festivals, and the observer set in
 * initDataObserver pushes each posted list into festivalAdapter. initView also fills the adapter
 * with any list the LiveData already holds. The ad container is driven by two EventBus handlers:
 * AdSwitchEvent shows or clears it depending on membership, and PageSelectEvent for position 1
 * shows it.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.ScreenUtil
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentRecentlyFestivalBinding
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.adapter.FestivalAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdSwitchEvent
import unnamed.DimenUtil
import unnamed.ListUtils
import unnamed.LunarCalendar
import unnamed.NavigationBarStore
import unnamed.PageSelectEvent

class AlmanacFragment : AdBaseLazyFragment<CalendarViewModel, FragmentRecentlyFestivalBinding>() {

    //节日列表数据
    private val festivalAdapter: FestivalAdapter by lazy {
        FestivalAdapter(
            R.layout.festival_child_item_layout,
            null
        )
    }

    /**
     * Starts a feed ad only when the container has no children or is GONE. A visible container
     * that already holds an ad is left alone, so repeated events do not load a second one.
     */
    private fun showAdContainer() {
        with(mDataBinding) {
            if (flAd.childCount <= 0 || flAd.visibility == View.GONE) {
                adStartFeed(flAd)
                flAd.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recently_festival


    override fun initDataObserver() {
        mViewModel.upcomingFestivalsLive.observe(this) {
            // Replaces the adapter's data with each list the view model posts, then redraws all
            // rows.
            festivalAdapter.setNewInstance(ListUtils.copyOf(it))
            festivalAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // The spacer view is sized to the real status bar height. The changed params take effect
        // at the later reassignment of layoutParams.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val statusBarViewLayoutParams = mDataBinding.statusBarView.layoutParams
        statusBarViewLayoutParams.height = statusBarHeight

        val activity = requireActivity()
        // The stored height is updated only when a navigation bar exists; otherwise it keeps its
        // previous value.
        if (ScreenUtil.isNavigationBarExist(activity)) {
            NavigationBarStore.height = ScreenUtil.getNavigationBarHeight()
        }

        mDataBinding.statusBarView.layoutParams = statusBarViewLayoutParams

        //设置当前时间
        val lunarDateTime = LunarCalendar.fromDate(Date())
        val solarDate = lunarDateTime.lunarInfo()
        mDataBinding.apply {
            tvSolarDate.text =
                "${solarDate.year()}年${solarDate.month()}月${solarDate.day()}日 星期${solarDate.weekday()}"
            tvLunarDate.text = "${lunarDateTime.lunarMonth()}月${lunarDateTime.lunarDay()}"
            tvInfo.text =
                "${lunarDateTime.yearInGanZhi} ${lunarDateTime.solarYear()}年 ${lunarDateTime.solarMonth()}月 ${lunarDateTime.solarDay()}日"
        }

        mDataBinding.recyclerView.run {
            // 设置布局管理器
            if (layoutManager == null) { // 防止数据多次添加
                val linearLayoutManager = LinearLayoutManager(this.context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                // A transparent 10 dp divider serves only as spacing between festival rows.
                addItemDecoration(
                    HorizontalDividerItemDecoration
                        .Builder(this.context)
                        .size(DimenUtil.dp(10))
                        //设置颜色资源
                        .color(this.context.resources.getColor(R.color.transparent))
                        .build()

                )
                layoutManager = linearLayoutManager
                adapter = festivalAdapter
            }
        }

        // Shows any already cached list at once, without waiting for the observer to fire.
        festivalAdapter.setList(mViewModel.upcomingFestivalsLive.value)


        mDataBinding.btnMore.setOnClickListener {

            openFestivalActivity(it)
        }
    }

    private fun openFestivalActivity(it: View?) {
        startActivity(Intent(requireContext(), FestivalAndSolarTermActivity::class.java))
    }

    /**
     * Starts the load only. The result reaches the adapter through the observer set in
     * initDataObserver.
     */
    override fun lazyLoadData() {


        mViewModel.getUpcomingFestivalsList()
    }

    /**
     * Runs on the main thread because it changes views. Non-members get the ad started if needed
     * and the container shown; members have all ad views removed and the container hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent){
        if (ProjectConfig.config.isNotMember()){
            showAdContainer()
            mDataBinding.flAd.setVisibility()
        }else{
            mDataBinding.flAd.removeAllViews()
            mDataBinding.flAd.setGone()
        }
    }


    override fun regEvent(): Boolean = true

    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and this runs on the
     * poster's thread.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent){
        // Only position 1 starts the ad; any other position leaves the container unchanged.
        if (event.position == 1){
           showAdContainer()
        }
    }

}
