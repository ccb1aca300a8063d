/*
 * Hosts three swipeable pages (public festivals, solar terms, holidays) in a ViewPager2 and keeps
 * three tab buttons styled to match the visible page. Tab clicks recolor tab text and move the
 * pager, and the pager's page-change callback then repaints tab backgrounds and text.
 * updateTabColors is called both from the clicks and from that callback, so it owns the final text
 * colors. onDestroy detaches the callback and the adapter before the base class tears down.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityFestivalAndSolarTermBinding
import com.jallenia.calendar.ui.calendar.fragment.HolidaysFragment
import com.jallenia.calendar.ui.calendar.fragment.PublicVacationFragment
import com.jallenia.calendar.ui.calendar.fragment.SolarTermFragment
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel
import com.hkcalendar.fytime.R
import com.jallenia.base.extension.getResColor
import unnamed.parseHexColor

class FestivalAndSolarTermActivity : AdBaseActivity<FestivalAndSolarTermViewModel, ActivityFestivalAndSolarTermBinding>() {

    /**
     * Only the size of this list is used, for the page count and the offscreen limit; its index
     * order must match createFragment and the indices in the tab click handlers.
     */
    private val tabTitles = listOf("公众节日", "节气", "节假日")

    override fun getLayoutId(): Int {
        return R.layout.activity_festival_and_solar_term
    }

    override fun shouldPreloadAd(): Boolean {
        return false
    }

    override fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * Supplies the status-bar view from the binding as the container the ad base class asks for.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.apply {
            btnBack.setOnClickListener {
                onBackPressed()
            }
            // Text is recolored at once; changing currentItem then fires pageChangeCallback, which
            // sets the backgrounds and calls updateTabColors a second time.
            tabPublicVacation.setOnClickListener {  // 公众节日
                updateTabColors(0)
                viewPager.currentItem = 0
            }

            tabSolarTerm.setOnClickListener {  // 节气
                updateTabColors(1)  // 第二个Tab选中
                viewPager.currentItem = 1
            }

            tabHoliday.setOnClickListener {   // 节假日
                updateTabColors(2)
                viewPager.currentItem = 2
            }

            // With a limit of 3 equal to the page count, every page stays created once built, so
            // swiping back never rebuilds a fragment.
            viewPager.offscreenPageLimit = tabTitles.size

            // 设置ViewPager2适配器
            viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager,lifecycle) {
                override fun getItemCount(): Int = tabTitles.size
                // Index 0 and any index other than 1 or 2 fall to the public-festival page,
                // matching the order of tabTitles.
                override fun createFragment(position: Int): Fragment {
                    return if (1 == position) {
                        SolarTermFragment.newInstance()
                    } else if (2 == position) {
                        HolidaysFragment.newInstance()
                    } else {
                        PublicVacationFragment.newInstance()
                    }
                }
            }

            // 页面切换时更新选项卡状态
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun initDataObserver() {

    }

    /**
     * The callback is removed and the adapter cleared before super.onDestroy, so no page-change
     * event reaches the tab views while the activity is being destroyed.
     */
    override fun onDestroy() {
        mDataBinding.apply {
            // 移除页面切换回调
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            // 断开适配器与ViewPager2的连接
            viewPager.adapter = null
        }
        super.onDestroy()

    }

    /**
     * A property, so one instance is registered in initView and the same instance is unregistered
     * in onDestroy.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Example: position 1 gives the solar-term tab an orange fill with white text and the
            // other two tabs a white fill with dark orange text; shapeBuilder is a safe call, so a
            // tab without one keeps its old background.
            when (position) {
                0 -> {
                    mDataBinding.tabPublicVacation.shapeBuilder?.setSolidColor("#E0652F".toColor())?.applyTo(mDataBinding.tabPublicVacation)
                    mDataBinding.tabSolarTerm.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabSolarTerm)
                    mDataBinding.tabHoliday.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabHoliday)
                    mDataBinding.tabPublicVacation.setTextColor("#FFFFFF".toColor())
                    mDataBinding.tabSolarTerm.setTextColor("#DB4D04".toColor())
                    mDataBinding.tabHoliday.setTextColor("#DB4D04".toColor())
                }
                1 -> {
                    mDataBinding.tabPublicVacation.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabPublicVacation)
                    mDataBinding.tabSolarTerm.shapeBuilder?.setSolidColor("#E0652F".toColor())?.applyTo(mDataBinding.tabSolarTerm)
                    mDataBinding.tabHoliday.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabHoliday)
                    mDataBinding.tabPublicVacation.setTextColor("#DB4D04".toColor())
                    mDataBinding.tabSolarTerm.setTextColor("#FFFFFF".toColor())
                    mDataBinding.tabHoliday.setTextColor("#DB4D04".toColor())
                }
                2 -> {
                    mDataBinding.tabPublicVacation.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabPublicVacation)
                    mDataBinding.tabSolarTerm.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(mDataBinding.tabSolarTerm)
                    mDataBinding.tabHoliday.shapeBuilder?.setSolidColor("#E0652F".toColor())?.applyTo(mDataBinding.tabHoliday)
                    mDataBinding.tabPublicVacation.setTextColor("#DB4D04".toColor())
                    mDataBinding.tabSolarTerm.setTextColor("#DB4D04".toColor())
                    mDataBinding.tabHoliday.setTextColor("#FFFFFF".toColor())
                }
            }
            // Runs after the branch above and overwrites its text colors, with the selected tab's
            // white taken from the color resource rather than the hex string.
            updateTabColors(position)
        }
    }


    /**
     * Sets text colors only, never backgrounds: all three tabs are first reset to the unselected
     * color, then the selected one is turned white.
     */
    private fun updateTabColors(selectedPosition: Int) {
        mDataBinding.apply {
            // 统一先设置所有Tab为未选中样式
            tabPublicVacation.apply {
                setTextColor(parseHexColor("#DB4D04"))
            }
            tabSolarTerm.apply {
                setTextColor(parseHexColor("#DB4D04"))
            }
            tabHoliday.apply {
                setTextColor(parseHexColor("#DB4D04"))
            }

            // 仅对选中的Tab应用选中样式
            when (selectedPosition) {
                0 -> tabPublicVacation.apply {
                    setTextColor(getResColor(com.jallenia.ad.R.color.white))
                }
                1 -> tabSolarTerm.apply {
                    setTextColor(getResColor(com.jallenia.ad.R.color.white))
                }
                2 -> tabHoliday.apply {
                    setTextColor(getResColor(com.jallenia.ad.R.color.white))
                }
            }
        }
    }


}
