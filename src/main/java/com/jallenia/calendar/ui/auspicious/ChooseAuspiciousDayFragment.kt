/*
 * Lets the user pick a date range, one activity to seek as suitable or to avoid, and an optional
 * weekend-only flag, then opens ChooseAuspiciousListActivity with those choices as intent extras.
 * initView wires the click handlers and fills the header with today's solar and lunar date.
 * loadData builds the shared suitableItems and avoidItems lists and asks the view model for
 * today's data, whose observer writes today's suitable and avoid words into the header. The two
 * date pickers are built lazily, kept in fields, and each checks the other bound before storing a
 * date; reset drops them along with every selection. Ad icon and feed visibility follow
 * ProjectConfig at start and again on each AdSwitchEvent.
 */
package com.jallenia.calendar.ui.auspicious

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.ShouldAvoidBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.FragmentChooseAuspiciousDayBinding
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousCalendarActivity
import com.jallenia.calendar.ui.auspicious.activity.AuspiciousLunarActivity
import com.jallenia.calendar.ui.auspicious.activity.ChooseAuspiciousListActivity
import com.jallenia.calendar.ui.auspicious.viewmodel.ChooseAuspiciousDayFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.DateFormatUtil
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.DialogManager
import org.greenrobot.eventbus.Subscribe
import unnamed.LunarCalendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.nlf.calendar.Solar

/**
 * 吉日查询页，负责选择起止日期、宜忌事项以及是否只看周末。
 */
class ChooseAuspiciousDayFragment : AdBaseLazyFragment<ChooseAuspiciousDayFragmentViewModel, FragmentChooseAuspiciousDayBinding>() {
    /**
     * Both bounds stay null until confirmed in a picker or after reset, and the search button
     * refuses to proceed while either is null.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Cached pickers; null means the next tap on the date row builds a fresh one that starts at
     * today's date.
     */
    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null
    private var onlyShowWeekend = false
    /**
     * When both selections are set, the search sends the suitable one (type 1) and ignores this
     * one.
     */
    internal var selectedAvoidItem: ShouldAvoidBean? = null
    internal var selectedSuitableItem: ShouldAvoidBean? = null
    /**
     * Filled in loadData so that every activity name has a "宜" bean here and a "忌" bean at the
     * same position in avoidItems; the same bean objects are handed to the dialog on every open.
     */
    internal val suitableItems = arrayListOf<ShouldAvoidBean>()
    internal val avoidItems = arrayListOf<ShouldAvoidBean>()

    override fun getLayoutId(): Int = R.layout.fragment_choose_auspicious_day

    /**
     * Walks the whole list and writes only entries whose isCurrentTime is true, so a later
     * matching entry overwrites an earlier one, and with no match the header text is left
     * unchanged.
     */
    override fun initDataObserver() {
        mViewModel.timeAvoidDataLiveData.observe(this) { calendarList ->
            calendarList.forEach { calendar ->
                if (calendar.isCurrentTime == true) {
                    // Each word is followed by a space, so a list of 嫁娶 and 出行 becomes "嫁娶 出行 "
                    // with a trailing space.
                    var suitable = ""
                    calendar.lunar?.yi?.forEach { suitable += "$it " }
                    mDataBinding.tvLunarSuitable.text = suitable

                    var avoid = ""
                    calendar.lunar?.ji?.forEach { avoid += "$it " }
                    mDataBinding.tvLunarAvoid.text = avoid
                }
            }
        }
    }

    override fun initView() {
        // Makes the status bar transparent and lets ImmersionBar offset titleBar below it.
        ImmersionBar.with(this).transparentStatusBar().titleBar(mDataBinding.titleBar).init()

        mDataBinding.apply {
            // The header date is computed once, when the view is initialised, from the current
            // time.
            val lunar = LunarCalendar.fromDate(Date())
            val solar: Solar = lunar.solar
            tvYearMonth.text = solar.year.toString() + "年" + solar.month + "月"
            tvDay.text = solar.day.toString() + ""
            tvWeek.text = "星期" + solar.weekInChinese
            tvLunarDate.text = lunar.lunarMonth() + "月" + lunar.lunarDay()
            // The player icon is shown only while the ad-icon flag is on; onAdSwitchEvent repeats
            // this check when the flag changes.
            if (ProjectConfig.config.isShowAdIcon) {
                imgChoosePlayer.setVisibility()
            } else {
                imgChoosePlayer.setGone()
            }

            btnCalendar.setOnClickListener {
                val intent = Intent(requireActivity(), AuspiciousCalendarActivity::class.java)
                requireActivity().startActivity(intent)
            }

            btnLunar.setOnClickListener {
                val intent = Intent(requireActivity(), AuspiciousLunarActivity::class.java)
                requireActivity().startActivity(intent)
            }

            layoutStartDate.setOnClickListener {
                showStartDatePicker()
            }

            layoutEndDate.setOnClickListener {
                showEndDatePicker()
            }

            // Passes the shared list itself, so isSelect flags set on its beans carry over to
            // later openings of the dialog.
            layoutSuitable.setOnClickListener {
                val items = suitableItems
                DialogManager.showShouldAvoidDialog(
                    requireActivity(),
                    items,
                    AuspiciousSelectionAction(this@ChooseAuspiciousDayFragment, this)
                )
            }

            layoutAvoid.setOnClickListener {
                val items = avoidItems
                DialogManager.showShouldAvoidDialog(
                    requireActivity(),
                    items,
                    AvoidSelectionAction(this@ChooseAuspiciousDayFragment, this)
                )
            }

            // Flips the flag and swaps the check icon to match; the flag is read only when the
            // search intent is built.
            layoutWeekend.setOnClickListener {
                onlyShowWeekend = !onlyShowWeekend
                if (onlyShowWeekend) {
                    imgWeekendSelected.setImageResource(R.drawable.icon_choose_auspicious_selected)
                } else {
                    imgWeekendSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
                }
            }

            // Nulling the pickers discards their scroll position so the next open starts at today
            // again, and clearing isSelect on the previously chosen beans matters because the
            // dialog reuses those same beans.
            btnReset.setOnClickListener {
                startDatePicker = null
                startDate = null

                endDatePicker = null
                endDate = null

                selectedSuitableItem?.isSelect = false
                selectedSuitableItem = null

                selectedAvoidItem?.isSelect = false
                selectedAvoidItem = null

                onlyShowWeekend = false
                tvStartDate.text = "开始时间"
                tvEndDate.text = "结束时间"
                tvSuitable.text = ""
                tvAvoid.text = ""
                imgSuitableSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
                imgAvoidSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
                imgWeekendSelected.setImageResource(R.drawable.icon_choose_auspicious_unselected)
            }

            // Checks run in a fixed order (start date, end date, then an activity), and each
            // failure shows a toast and stops without navigating.
            btnSearch.setOnClickListener {
                if (startDate == null) {
                    ToastUtil.showShort("请选择开始日期")
                    return@setOnClickListener
                }

                if (endDate == null) {
                    ToastUtil.showShort("请选择结束日期")
                    return@setOnClickListener
                }

                var type: Int
                var suitable: String? = null
                var name: String

                // Type 1 marks a suitable search and type 2 an avoid search; the keyword is the
                // bare name while ARGUMENT_SHOULD_AVOID carries the display name, such as "宜出行"
                // for a suitable 出行.
                if (selectedSuitableItem != null) {
                    type = 1
                    name = selectedSuitableItem?.name.orEmpty()
                    suitable = selectedSuitableItem?.showName.orEmpty()
                } else {
                    if (selectedAvoidItem == null) {
                        ToastUtil.showShort("请选择一个事项")
                        return@setOnClickListener
                    }
                    type = 2
                    name = selectedAvoidItem?.name.orEmpty()
                    suitable = selectedAvoidItem?.showName.orEmpty()
                }
                // Date is Serializable, so the two bounds travel through the putExtra overload for
                // Serializable values.
                val intent = Intent(requireActivity(), ChooseAuspiciousListActivity::class.java).apply {
                    putExtra(
                        "ARGUMENT_SEARCH_START_DATE",
                        startDate
                    )
                    putExtra(
                        "ARGUMENT_SEARCH_END_DATE",
                        endDate
                    )
                    putExtra(
                        "ARGUMENT_SEARCH_KEYWORD",
                        name
                    )
                    putExtra(
                        "ARGUMENT_SEARCH_TYPE",
                        type
                    )
                    putExtra(
                        "ARGUMENT_SEARCH_ONLY_SHOW_WEEKEND",
                        onlyShowWeekend
                    )
                    putExtra(
                        "ARGUMENT_SHOULD_AVOID",
                       suitable.orEmpty()
                    )
                }
                // With the ad flag on, navigation is delayed until the host activity's
                // interstitial reports onClose; otherwise the list screen opens at once.
                if (ProjectConfig.config.isShowAdIcon) {
                    with(AdStarter.AdStarterDefaults) {
                        (context as AdBaseActivity<*, *>).showInterstitial(onClose = {
                            startActivity(intent)
                        })
                    }
                } else {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Each inner array is one group of activity names, but the groups are flattened below, so only
     * the order of names survives.
     */
    override fun loadData() {
        mViewModel.getTimeAvoidDataList()

        val allSuitableItems = arrayOf(
            arrayOf("结婚", "祈福"),
            arrayOf(
                "嫁娶", "纳采", "纳婿", "安床", "问名", "合账"
            ),
            arrayOf(
                "会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"
            ),
            arrayOf(
                "开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"
            ),
            arrayOf(
                "入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"
            ),
            arrayOf(
                "祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"
            )
        )
        allSuitableItems.forEach {
            it.forEach { str ->
                suitableItems.add(ShouldAvoidBean(str, "宜$str", false))
                avoidItems.add(ShouldAvoidBean(str, "忌$str", false))
            }
        }
    }

    override fun lazyLoadData() {
        // The feed ad goes into adContent; onAdSwitchEvent may later reload or clear the same
        // container.
        adStartFeed(mDataBinding.adContent)
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it changes view visibility and container contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(adSwitchEvent: AdSwitchEvent) {
        mDataBinding.apply {
            if (ProjectConfig.config.isShowAdIcon) {
                imgChoosePlayer.setVisibility()
            } else {
                imgChoosePlayer.setGone()
            }

            // Non-members get a feed loaded only when the container is empty or hidden, so an ad
            // already on screen is not loaded a second time; for members the container is emptied
            // and hidden.
            if (ProjectConfig.config.isNotMember) {
                if (adContent.childCount <= 0 || adContent.visibility == View.GONE) {
                    adStartFeed(adContent)
                }
                adContent.setVisibility()
            } else {
                adContent.removeAllViews()
                adContent.setGone()
            }
        }
    }

    /**
     * 显示开始日期选择器
     */
    private fun showStartDatePicker() {
        // Built once and reused. The lambda runs when returnData is called from the custom confirm
        // button, and a start later than the current end date is rejected with a toast, leaving
        // the previous startDate and its text in place.
        if (startDatePicker == null) {
            startDatePicker =
                TimePickerBuilder(requireContext()) { date: Date, _: View ->
                    val end = endDate
                    if (end != null) {
                        if (date > end) {
                            ToastUtil.showShort("选择的开始日期不能大于结束日期")
                            return@TimePickerBuilder
                        }
                    }
                    startDate = date
                    mDataBinding.tvStartDate.text = startDate?.let { DateFormatUtil.format(it) } ?: ""
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setTextColorCenter(Color.parseColor("#000000"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setContentTextSize(22)
                    .setBgColor("#00000000".toColor())
                    .setLayoutRes(R.layout.pickerview_choose_auspicious) { v ->
                        val confirmBtn = v.findViewById<LinearLayout>(R.id.layout_confirm)
                        // The confirm row first calls returnData, which delivers the selected date
                        // to the callback above, and then dismisses the picker; the picker field
                        // is read at click time, by which point it has been assigned.
                        confirmBtn.setOnClickListener {
                            startDatePicker?.returnData()
                            startDatePicker?.dismiss()
                        }
                    }
                    .setDate(Calendar.getInstance()).apply {
                        setDecorView(
                            requireActivity().window?.decorView?.findViewById<View>(
                                android.R.id.content
                            ) as ViewGroup
                        )
                    }
                    .build()
        }

        startDatePicker?.show()
    }

    /**
     * 显示结束日期选择器
     */
    private fun showEndDatePicker() {
        // Mirrors the start picker with its own cached field and callback.
        if (endDatePicker == null) {
            endDatePicker =
                TimePickerBuilder(requireContext()) { date: Date, _: View ->
                    val start = startDate
                    if (start != null) {
                        // The comparison is strict, so an end equal to the start is accepted and a
                        // one-day range is allowed; the start check above is strict in the same
                        // way.
                        if (date < start) {
                            ToastUtil.showShort("选择的结束日期不能小于开始日期")
                            return@TimePickerBuilder
                        }
                    }
                    endDate = date
                    mDataBinding.tvEndDate.text = endDate?.let { DateFormatUtil.format(it) } ?: ""
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setTextColorCenter(Color.parseColor("#000000"))
                    .setTextColorOut(Color.parseColor("#999999"))
                    .setContentTextSize(22)
                    .setBgColor("#00000000".toColor())
                    .setLayoutRes(R.layout.pickerview_choose_auspicious) { v ->
                        val confirmBtn = v.findViewById<LinearLayout>(R.id.layout_confirm)
                        confirmBtn.setOnClickListener {
                            endDatePicker?.returnData()
                            endDatePicker?.dismiss()
                        }
                    }
                    .setDate(Calendar.getInstance()).apply {
                        setDecorView(
                            requireActivity().window?.decorView?.findViewById<View>(
                                android.R.id.content
                            ) as ViewGroup
                        )
                    }
                    .build()
        }

        endDatePicker?.show()
    }
}
