/*
 * Shows one day of a Chinese almanac and lets the user move between days, open detail screens and
 * share a screenshot. The view model's currentLunar is the selected day. Each change to it updates
 * the header, starts the detail loading, and then sets lunarCalendar through refreshSelectedDay,
 * whose observer fills the labels, tag layouts and the three lists. selectedLunar is the reference
 * day: the today button, the picker's cancel path and the today-icon check all compare against it
 * or restore it. Feed ads go into llAdContent2 when an ad-switch or page-select event arrives, and
 * the ad is hidden while a share screenshot is taken.
 */
package com.jallenia.calendar.ui.almanac.fragment

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ScreenUtil
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentAlmanacBinding
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.AlmanacActivity
import com.jallenia.calendar.ui.almanac.activity.NewCompassActivity
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.adapter.NewLunarAvoidAdapter
import com.jallenia.calendar.ui.almanac.adapter.NewLunarFierceAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.AlmannacHomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppInfoProvider
import unnamed.FeatureFlags
import unnamed.Analytics
import unnamed.ListUtils
import unnamed.PageSelectEvent
import unnamed.GanZhi
import unnamed.ItemTagAdapter
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.LunarDateHelper
import unnamed.LunarSettings
import unnamed.AdSwitchEvent
import unnamed.MainEvent
import unnamed.NavigationBarHelper
import unnamed.ShareHelper
import unnamed.StringUtils
import unnamed.TimeAvoidHelper
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.HuangDiCalendar
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AlmanacFragment : AdBaseLazyFragment<AlmannacHomeViewModel, FragmentAlmanacBinding>() {
    /**
     * Held only so onDestroy can clear it. Nothing here assigns it.
     */
    private var feedAd: TTFeedAd? = null
    private lateinit var mLuckyAdapter: NewLunarFierceAdapter
    private lateinit var mFierceAdapter: NewLunarFierceAdapter
    private lateinit var mTimeAvoidAdapter: NewLunarAvoidAdapter
    private lateinit var picker: TimePickerView
    /**
     * Dismissed in onDestroy if set. Neither dialog is created in this class.
     */
    private var dialog: Dialog? = null
    private var secondDialog: Dialog? = null
    /**
     * Set by the picker's buttons before they dismiss it. onPickerResult reads it to decide
     * whether to restore selectedLunar. If the picker closes some other way, the value left by the
     * last button press stays.
     */
    private var pickingDate = false

    /**
     * Must run before initObservers delivers data, because the lunarCalendar observer calls
     * setList on these lateinit adapters. The lucky and fierce lists are vertical. The time-avoid
     * list is horizontal.
     */
    private fun initAdapters() {
        mDataBinding.includeCalendarLunar.recycleJiShen.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.includeCalendarLunar.recycleFierce.layoutManager = LinearLayoutManager(requireContext())
        val timeLayout = LinearLayoutManager(requireContext())
        timeLayout.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.includeCalendarLunar.recycleTimeAvoid.layoutManager = timeLayout

        mLuckyAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)
        mFierceAdapter = NewLunarFierceAdapter(R.layout.item_new_lunar, null)
        mTimeAvoidAdapter = NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)

        mDataBinding.includeCalendarLunar.recycleJiShen.adapter = mLuckyAdapter
        mDataBinding.includeCalendarLunar.recycleFierce.adapter = mFierceAdapter
        mDataBinding.includeCalendarLunar.recycleTimeAvoid.adapter = mTimeAvoidAdapter
    }

    /**
     * Starts a feed load only when the container is empty or hidden. An ad that is already showing
     * is not loaded again on repeated events.
     */
    private fun showAdContainer() {
        val binding = mDataBinding.includeCalendarLunar
        if(binding.llAdContent2.childCount<=0 || binding.llAdContent2.visibility == View.GONE){
            adStartFeed(binding.llAdContent2)
            binding.llAdContent2.visibility = View.VISIBLE

        }
    }

    private fun bindClicks() {
        // The previous and next arrows change currentLunar by one day through the view model. Only
        // the previous arrow also scrolls the page back to the top.
        mDataBinding.includeCalendarHeader.tvToday.setOnClickListener { mViewModel.loadCurrentLunar() }
        mDataBinding.tvYearMonth.setOnClickListener { buildPicker() }
        mDataBinding.includeCalendarLunar.ivPre.setOnClickListener {
            mViewModel.shiftCurrentLunar(-1)
            ListUtils.scrollToTop(mDataBinding.scrollView)
        }
        mDataBinding.includeCalendarLunar.rlSeeMore.setOnClickListener {
            Analytics.logEvent("calendar_auspicious_day_inquiry")
            startActivity(Intent(requireContext(), TabooActivity::class.java))
        }
        mDataBinding.includeCalendarLunar.ivNext.setOnClickListener {
            mViewModel.shiftCurrentLunar(1)
        }
        mDataBinding.includeCalendarLunar.ivCompass.setOnClickListener {
            val id = mViewModel.currentDayId()
            val intent = Intent(requireContext(), NewCompassActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)

        }
        mDataBinding.includeCalendarLunar.apply {
            // Reuses the compass icon's handler, so both views open the compass with the same day
            // id.
            llCompass.setOnClickListener(View.OnClickListener { mDataBinding.includeCalendarLunar.ivCompass.performClick() })
            llLunarTimeAvoid.setOnClickListener {
                val intent = Intent(requireContext(), TimeAvoidDetailsActivity::class.java)
                // Without a loaded lunarCalendar, the details activity starts with no isCurr or
                // ymd extras. isCurr is true only when the shown solar date's ymd string equals
                // today's.
                if (mViewModel.lunarCalendar.value != null) {
                    val value = mViewModel.lunarCalendar.value
                    intent.putExtra("isCurr",value?.solar?.toYmd()== AppInfoProvider.todayYmd())
                    intent.putExtra("ymd", value?.solar?.toYmd()?:"")

                }
               startActivity(intent)
            }
            llYiJi.setOnClickListener { openAlmanac("宜忌") }
            llTitleFiveElements.setOnClickListener { openAlmanac("五行") }
            llValueValueGod.setOnClickListener { openAlmanac("值神") }
            rlTitlePengZuBaiji.setOnClickListener { openAlmanac("彭祖") }
            llValueRush.setOnClickListener { openAlmanac("冲煞") }

            llTitleStars.setOnClickListener { openAlmanac("星宿") }
            llTitleFetalToday.setOnClickListener { openAlmanac("胎神") }
            llTitleBuildTwelveGods.setOnClickListener { openAlmanac("建除") }
            rlTitleGoodLuck.setOnClickListener { openAlmanac("吉神") }
            rlTitleFerocious.setOnClickListener { openAlmanac("凶神") }
            // An empty keyword still opens the almanac detail for the current day, just with no
            // section named.
            rlTop.setOnClickListener { openAlmanac("") }
        }

        mDataBinding.includeCalendarHeader.ivShare.setOnClickListener {
            // 截图分享前先隐藏广告，完成后再显示
            mDataBinding.includeCalendarLunar.llAdContent2.visibility=View.GONE
            // The 200 ms delay gives the hidden ad container time to lay out as gone before the
            // root view is captured. The ad is shown again only after the share screen has been
            // started.
            view?.postDelayed({
                ShareHelper.shareView(mDataBinding.root)
                val intent = Intent(requireContext(), ShareActivity::class.java)
                requireActivity().startActivity(intent)
                mDataBinding.includeCalendarLunar.llAdContent2.visibility = View.VISIBLE
            }, 200)
        }
    }

    /**
     * Builds a timestamp from the currentLunar year, month and day strings and does nothing if
     * currentLunar is null. Any missing or unparsable part becomes 0. Only the date fields are
     * set, so the hour and minute of the moment of the click stay in the timestamp.
     */
    private fun openAlmanac(keyword: String) {
        val date = mViewModel.currentLunar.value ?: return
        val cal = Calendar.getInstance()
        val year = date.year?.let { StringUtils.parseInt(it) } ?: 0
        val month = date.month?.let { StringUtils.parseInt(it) } ?: 0
        val day = date.day?.let { StringUtils.parseInt(it) } ?: 0
        cal.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from zero, so a stored month of 5 is set as 4.
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DAY_OF_MONTH, day)
        val intent = Intent(requireActivity(), AlmanacActivity::class.java)
        intent.putExtra("keywords", keyword)
        intent.putExtra("timestamp", cal.time.time)
        startActivity(intent)
    }

    private fun refreshSelectedDay() {
        // Assigning lunarCalendar triggers its observer, which redraws every almanac field for the
        // day id the view model reports.
        mViewModel.lunarCalendar.value = LunarCalendar(LunarDateConverter.dateAt(mViewModel.currentDayId()))
    }

    private fun initObservers() {
        // Any emission makes the luck label visible. The loaded value itself is not used.
        mViewModel.jpcsData.observe(this) { loaded ->
            mDataBinding.includeCalendarLunar.tvLunarLuck2.visibility = View.VISIBLE
        }
        mViewModel.currentLunar.observe(this) { date ->
            //对比是否是当前日期，优化顶部返回当前日期展示 btnBackToday
            var selectDate = "${date.year ?: ""}${date.month ?: ""}${date.day ?: ""}"
            val value = mViewModel.selectedLunar.value
            var nowDate = "${value?.year?:""}${value?.month?:""}${value?.day?:""}"
            if (selectDate != nowDate && selectDate.isNotEmpty() && nowDate.isNotEmpty()){
                mDataBinding.ivToday.visibility = View.VISIBLE
            }else{
                mDataBinding.ivToday.visibility = View.INVISIBLE
            }

            // Month and day are passed with toString, so a null field arrives as the text "null".
            mViewModel.loadTodayInHistory(date.month.toString(), date.day.toString())
            mDataBinding.tvYearMonth.setText("${date.year}年${date.month}月${date.day}日")
            // The year string is parsed (0 if absent), converted by HuangDiCalendar.year, and
            // named by GanZhi.yearName for the era label.
            val hdYear = HuangDiCalendar.year(date.year?.let { StringUtils.parseInt(it) } ?: 0)
            mDataBinding.includeCalendarLunar.tvYellowEmperorEra.text =
                "黄帝纪元${GanZhi.yearName(hdYear)}年"
            // Detail loading runs in a coroutine tied to the view lifecycle. The lines below run
            // before it finishes, so the placeholder text is set first and any later update from
            // the coroutine replaces it.
            lifecycleScope.launch {
                loadDayDetails(date)
            }
            mDataBinding.includeCalendarLunar.tvView.text = "暂无数据"
            // Runs after the header is set, so the full almanac redraw uses the same current day.
            // The mask is removed only after that.
            refreshSelectedDay()
            mDataBinding.flMask.visibility= View.GONE
        }
        mViewModel.lunarCalendar.observe(this) {
            // A null calendar is ignored and the previous content stays on screen.
            it ?: return@observe
            val solar = it.solar
            val monthDay = it.monthInChinese + "月" + it.dayInChinese
            mDataBinding.includeCalendarLunar.tvLunar.setText(monthDay)
            // The week number comes from the solar date by way of Calendar.WEEK_OF_YEAR, so it
            // follows the device locale's week rules.
            val weekNum = LunarDateHelper.toCalendar("${solar.year}", "${solar.month}", "${solar.day}").get(Calendar.WEEK_OF_YEAR)
            mDataBinding.includeCalendarLunar.tvLunarDes.setText(
                it.yearInGanZhi + "年 " + it.monthInGanZhi + "月 " + it.dayInGanZhi +
                        "日 [属" + it.yearShengXiao + "] 周" + it.weekInChinese + " 第" + weekNum + "周"
            )
            // New tag adapters are created on every emission instead of being reused, and then
            // filled with the day's suitable and avoided items.
            val yiAdapter = ItemTagAdapter(requireContext())
            mDataBinding.includeCalendarLunar.ftShouldLayout.adapter = yiAdapter
            val jiAdapter = ItemTagAdapter(requireContext())
            mDataBinding.includeCalendarLunar.ftAvoidLayout.adapter = jiAdapter
            yiAdapter.setItems(it.dayYi)
            jiAdapter.setItems(it.dayJi)


            mDataBinding.includeCalendarLunar.tvValueFetalToday.text = it.dayPositionTai
            mDataBinding.includeCalendarLunar.tvValueMascot.text = it.dayPositionFuDesc
            mDataBinding.includeCalendarLunar.tvValueHappyGod.text = it.dayPositionXiDesc
            mDataBinding.includeCalendarLunar.tvValueGodWealth.text = it.dayPositionCaiDesc
            mDataBinding.includeCalendarLunar.tvValueYangGui.text = it.dayPositionYangGuiDesc
            mDataBinding.includeCalendarLunar.tvValueRush.text =
                "冲" + it.dayChongDesc + " 煞" + it.daySha
            mDataBinding.includeCalendarLunar.tvValueValueGod.text = it.dayTianShen
            mDataBinding.includeCalendarLunar.tvValueStars.text =
                it.xiu + mViewModel.starElement(it.xiu) + it.animal

            val pengZuGan = it.pengZuGan
            val pengZuZhi = it.pengZuZhi
            // Only the first eight characters are shown, split as characters 0–3 and 4–7 into two
            // labels. A string shorter than eight leaves both labels with their previous text.
            if (pengZuGan.length >= 8) {
                mDataBinding.includeCalendarLunar.tvValuePengZuBaiji1.text = pengZuGan.substring(0, 4)
                mDataBinding.includeCalendarLunar.tvValuePengZuBaiji2.text = pengZuGan.substring(4, 8)
            }
            if (pengZuZhi.length >= 8) {
                mDataBinding.includeCalendarLunar.tvValuePengZuBaiji3.text = pengZuZhi.substring(0, 4)
                mDataBinding.includeCalendarLunar.tvValuePengZuBaiji4.text = pengZuZhi.substring(4, 8)
            }
            val luckyList: MutableList<String> = ArrayList()
            var i = 0
            // Pairs neighbouring names into one row: only even indexes that have a following
            // element add a row. For the list a, b, c, d, e this gives "a b" and "c d", and e is
            // not shown.
            while (i < it.dayJiShen.size) {
                if (i + 1 <= it.dayJiShen.size - 1) {
                    if (i % 2 == 0) {
                        luckyList.add(it.dayJiShen[i] + " " + it.dayJiShen[i + 1])
                    }
                }
                i++
            }
            val fierceList: MutableList<String> = ArrayList()
            i = 0
            // Same pairing as the lucky list, applied to the fierce names.
            while (i < it.dayXiongSha.size) {
                if (i + 1 <= it.dayXiongSha.size - 1) {
                    if (i % 2 == 0) {
                        fierceList.add(it.dayXiongSha[i] + " " + it.dayXiongSha[i + 1])
                    }
                }
                i++
            }


            mLuckyAdapter.setList(luckyList)
            mFierceAdapter.setList(fierceList)

            mDataBinding.includeCalendarLunar.tvValueFiveElements.text = it.dayNaYin
            mDataBinding.includeCalendarLunar.tvValueBuildTwelveGods.text = it.zhiXing + "日"
            // The time-avoid list is built from the solar ymd string, together with a flag for
            // whether that date is today.
            mTimeAvoidAdapter.setList(
                TimeAvoidHelper.timeAvoidList(
                    solar.toYmd() == AppInfoProvider.todayYmd(),
                    solar.toYmd()
                )
            )
            // Freezes layout and scrolling of the horizontal time list after its data has been
            // set.
            mDataBinding.includeCalendarLunar.recycleTimeAvoid.suppressLayout(true)
        }
        mViewModel.loading.observe(this) { show ->
            if (show) LoadingUtils.showLoadingDialog(requireContext()) else LoadingUtils.closeDialog()
        }
    }

    /**
     * Fills the picker's lunar label for the current day. The label is written only when lunar
     * year and month are each at least 2 and the day is positive. For lunar month 1 the label
     * keeps whatever text it had.
     */
    private fun showPicker(currentNlTv: TextView?) {
        val time = LunarDateHelper.toCalendar(
            mViewModel.currentLunar.value?.year,
            mViewModel.currentLunar.value?.month,
            mViewModel.currentLunar.value?.day
        ).time
        val lunar = LunarCalendar(time)
        val y = lunar.year - 1 > 0
        val m = lunar.month - 1 > 0
        val d = lunar.day > 0
        if (y && m && d) {
            val year = lunar.year
            val tmpY = LunarSettings.yearName(lunar.year - 1)
            val tmpM = LunarSettings.monthName(lunar.month - 1)
            val tmpD = LunarSettings.dayName(lunar.day)
            // The text is the numeric year, then the name LunarSettings gives for year minus one,
            // then the name for month minus one, then the day name.
            currentNlTv?.text = "$year" + "年" + "${tmpY}" + "月" + "$tmpM" +tmpD
        }
    }

    /**
     * Called on every wheel change. It applies the same conversion and the same guard as
     * showPicker to the date under the wheels, so the label follows the scroll.
     */
    private fun onPickerDateSelected(currentNlTv: TextView?, date: Date) {
        val sArray = LunarCalendar(date)
        val y = sArray.year - 1 > 0
        val m = sArray.month - 1 > 0
        val d = sArray.day > 0
        if (y && m && d) {
            val year = sArray.year
            val tmpY = LunarSettings.yearName(sArray.year - 1)
            val tmpM = LunarSettings.monthName(sArray.month - 1)
            val tmpD = LunarSettings.dayName(sArray.day)
            currentNlTv?.text = "$year" + "年" + "${tmpY}" + "月" + "$tmpM" +tmpD

        }
    }

    /**
     * currentNlTv is a local var captured by both lambdas. The layout callback assigns it, and the
     * change listener reads that same reference afterwards. The type array shows year, month and
     * day wheels and hides hour, minute and second.
     */
    private fun buildPicker() {
        var currentNlTv: TextView? = null
        val activity = activity
        picker = TimePickerBuilder(
            activity
        ) { date, v -> onLunarPicked(date) }
            .setDividerColor(resources.getColor(R.color.calender_fragment_picker_divider_color))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(resources.getColor(R.color.calender_fragment_picker_center_text_color))
            .setTextColorOut(resources.getColor(R.color.calender_fragment_picker_out_text_color))
            .setItemVisibleCount(20)
            .setLineSpacingMultiplier(3f)
            .setLayoutRes(R.layout.pickerview_custom_lunar) { v: View -> currentNlTv = bindPickerLayout(v) }
            .setTimeSelectChangeListener { date: Date -> this.onPickerDateSelected(currentNlTv, date) }
            .setDate(
                LunarDateHelper.toCalendar(
                    mViewModel.currentLunar.value?.year,
                    mViewModel.currentLunar.value?.month,
                    mViewModel.currentLunar.value?.day
                )
            )
            .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // Runs after either button dismisses the picker. The result depends on pickingDate.
        picker.setOnDismissListener { date: Any? -> this.onPickerResult(date) }
        picker.show()
    }

    /**
     * Called when picker.returnData passes the chosen wheel date to the select listener. The date
     * is split by LunarSettings into year, month and day strings for the view model.
     */
    private fun onLunarPicked(date: Date) {
        mViewModel.setCurrentLunarByDay(
            LunarSettings.formatYear(date),
            LunarSettings.formatMonth(date),
            LunarSettings.formatDay(date)
        )
    }

    /**
     * Wires the custom picker layout and returns the lunar label for the change listener. It uses
     * the picker field, so the callback must only fire while buildPicker is assigning it.
     */
    private fun bindPickerLayout(v: View): TextView? {
        val confirm = v.findViewById<TextView>(R.id.tv_confirm)
        val cancel = v.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val yangli = v.findViewById<TextView>(R.id.tv_yangli)
        val nongli = v.findViewById<TextView>(R.id.tv_nongli)
        val currentNlTv = v.findViewById<TextView?>(R.id.current_nl_tv)

        val temp = v.findViewById<View>(R.id.v_temp)
        val params = temp.layoutParams
        // Collapses the v_temp view to zero height while keeping its other layout params.
        params.height = 0
        temp.layoutParams = params

        // Confirm clears the flag first, so the dismiss that follows keeps the picked date that
        // returnData has just applied.
        confirm.setOnClickListener { pingNum ->
            pickingDate = false
            picker.returnData()
            picker.dismiss()
        }
        // Cancel sets the flag, so onPickerResult resets currentLunar to selectedLunar on dismiss.
        cancel.setOnClickListener { pingNum ->
            pickingDate = true
            picker.dismiss()
        }

        // The picker opens in solar mode. Each toggle switches the wheels only when it is not
        // already selected, which avoids redundant setLunarCalendar calls.
        yangli.isSelected = true
        nongli.isSelected = false
        yangli.setOnClickListener { click ->
            if (!yangli.isSelected) {
                yangli.isSelected = true
                nongli.isSelected = false
                picker.setLunarCalendar(false)
            }
        }

        nongli.setOnClickListener { click ->
            if (!nongli.isSelected) {
                nongli.isSelected = true
                yangli.isSelected = false
                picker.setLunarCalendar(true)
            }
        }
        showPicker(currentNlTv)
        return currentNlTv
    }

    private fun onPickerResult(date: Any?) {
        // When set, currentLunar returns to selectedLunar's year, month and day, passed through
        // toString. A null selectedLunar yields "null" strings.
        if (pickingDate) {
            val y = mViewModel.selectedLunar.value?.year.toString()
            val m = mViewModel.selectedLunar.value?.month.toString()
            val d = mViewModel.selectedLunar.value?.day.toString()
            mViewModel.setCurrentLunarByDay(y, m, d)
        }
    }

    /**
     * Suspends until dataObserverCoroutine has processed the given day.
     */
    private suspend fun loadDayDetails(date: LunarDate) {
        dataObserverCoroutine(date)

    }


    override fun getLayoutId(): Int = R.layout.fragment_almanac


    override fun initView() {
        //设置 header 背景高度为状态栏高度
        val statusHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val layoutParams = mDataBinding.includeCalendarHeader.headerBg.layoutParams
        // 重新设置LayoutParams
        layoutParams.height = statusHeight
        // 设置控件的LayoutParams
        mDataBinding.includeCalendarHeader.headerBg.layoutParams = layoutParams

        initAdapters()
        bindClicks()

        //适配底部导航高度
        ScreenUtil.let {
            // The bottom inset is applied only when a navigation bar is present, using its
            // measured height.
            if (it.isNavigationBarExist(requireActivity())) {
                NavigationBarHelper.applyBottomInset(it.getNavigationBarHeight())
            }
        }

        FeatureFlags.applyShareVisibility(mDataBinding.includeCalendarHeader.ivShare)
        mDataBinding.ivToday.setOnClickListener {
            val value = mViewModel.selectedLunar.value
            mViewModel.setCurrentLunarByDay(value?.year.toString(), value?.month.toString(), value?.day.toString())
        }
        mDataBinding.includeCalendarLunar.apply {
            // All four direction rows open the compass for the current day id. Index 0 to 3 tells
            // the compass which entry to start on, in the order of these rows.
            llCai.setOnClickListener {
                val id = mViewModel.currentDayId()
                val intent = Intent(requireContext(), NewCompassActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("Index", 0)
                startActivity(intent)

            }
            llXi.setOnClickListener {
                val id = mViewModel.currentDayId()
                val intent = Intent(requireContext(), NewCompassActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("Index", 1)
                startActivity(intent)

            }
            llFu.setOnClickListener {
                val id = mViewModel.currentDayId()
                val intent = Intent(requireContext(), NewCompassActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("Index", 2)
                startActivity(intent)

            }
            llYang.setOnClickListener {
                val id = mViewModel.currentDayId()
                val intent = Intent(requireContext(), NewCompassActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("Index", 3)
                startActivity(intent)

            }
        }

        // Nested scrolling is turned off on all three lists inside the scroll view, so the outer
        // scroll view handles the scroll gestures.
        mDataBinding.includeCalendarLunar.recycleJiShen.isNestedScrollingEnabled = false
        mDataBinding.includeCalendarLunar.recycleFierce.isNestedScrollingEnabled = false
        mDataBinding.includeCalendarLunar.recycleTimeAvoid.isNestedScrollingEnabled = false

    }

    override fun initDataObserver() = initObservers()

    /**
     * Loads the current day and the data behind the luck label on first lazy load. The observers
     * registered in initDataObserver then render the results.
     */
    override fun lazyLoadData() {
        mViewModel.loadCurrentLunar()
        mViewModel.doGeJPCSData()
    }

    /**
     * Returning true has the base class register this fragment with EventBus, which the three
     * subscriber methods need.
     */
    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Disabling ads empties the container but leaves its visibility alone. showAdContainer
        // then reloads because childCount is zero.
        if(event.isEnabled()){
            showAdContainer()
        }else{
            mDataBinding.includeCalendarLunar.llAdContent2.removeAllViews()
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. Position 1 triggers the
     * ad container check.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
        if (event.position == 1) {
            showAdContainer()
        }
    }

    override fun onResume() {
        super.onResume()
        ReSplashHelper.isReSplash()
    }

    /**
     * Dialogs are dismissed and the ad reference dropped before the base class destroys the
     * fragment.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        secondDialog?.dismiss()
        feedAd = null
        super.onDestroy()
    }

    companion object
}
