/*
 * Shows the calendar tab as a vertical list of slots, each tagged with a position number, and
 * fills the slots once data arrives. initView builds the slot list and hands it to
 * CalendarAdapter. The LiveData observers in initDataObserver later find a slot by its tag, store
 * the new payload and redraw that row. The adapter callback, the today button and the date picker
 * all pass the chosen date to both mViewModel and the adapter. Start-up steps run through
 * TaskChain, which calls back into task(type), and EventBus events redraw a fixed set of slot
 * positions.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.Gregorian2Lunar
import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.Tools
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.model.Sign
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentCalendarBinding
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.CalendarPopupMenu
import unnamed.DialogManager
import unnamed.DimenUtil
import unnamed.LunarCalendar
import unnamed.LunarSettings
import unnamed.MonthLabels
import unnamed.PageSelectEvent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import org.greenrobot.eventbus.Subscribe
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.WeatherTotalEvent

class CalendarFragment : AdBaseLazyFragment<CalendarViewModel, FragmentCalendarBinding>(),
    TaskChainListener {

    companion object

    /**
     * Created in initView. Until then the observers and event handlers return early or do nothing
     * because of the null checks.
     */
    private var adapter: CalendarAdapter? = null
    /**
     * Created on the first tap of ivCalendarAdd and reused after that. onDestroyView dismisses and
     * clears it, so the next view gets a new menu.
     */
    private var popupWindow: CalendarPopupMenu? = null
    private var dialog: Dialog? = null
    /**
     * Assigned in showPicker just before show. Code that reads it earlier, such as the click
     * listeners set in initPickerView, would throw UninitializedPropertyAccessException, but those
     * listeners only fire after the picker is built and assigned.
     */
    private lateinit var picker: TimePickerView

    /**
     * Strings of length 0 or 1 come back unchanged; longer ones lose only their first character,
     * so "abc" becomes "bc".
     */
    private fun String.dropFirstChar(): String = if (length >= 2) substring(1) else this

    /**
     * Adds the interstitial step for non-members, then the privacy step if the user has not
     * agreed, then the guide step if the guide has not been shown, in that order. The list is
     * registered even when it ends up empty. Because this fragment is passed as the listener,
     * TaskChain reports each step through task(type).
     */
    private fun startTaskChain() {
        // 构建任务链流程
        val projectConfig = ProjectConfig.config
        val hasAgreed: Boolean = projectConfig.isAgree
        val list: MutableList<TaskType> = ArrayList()
        if (projectConfig.isNotMember) {
            list.add(TaskType.INTERSTITIAL_1)
        }
        if (!hasAgreed) {
            list.add(TaskType.PRIVACY)
        }
        if (!UserInfoManager.hasShowGuide()) list.add(TaskType.CUSTOM_1)
        TaskChain.setTask(requireActivity(), list, this)
        TaskChain.startTask(requireActivity())

    }

    @SuppressLint("SetTextI18n")
    private fun showPicker() {
        // A holder shared by two lambdas. The layout callback stores the lunar label view in it,
        // and the wheel-change listener reads it back. It stays null until the custom layout is
        // inflated.
        val lunarRef = AtomicReference<TextView?>()
        // Seeded from the view model's selected date so the wheels open on the current selection
        // when setDate is called below.
        val calendar = Calendar.getInstance().apply {
            time = mViewModel.selectedDate
        }
        // Runs when returnData is called. It pushes the chosen date to both the adapter and the
        // view model so the list and the view model stay in step.
        val builder = TimePickerBuilder(getActivity(), {
                date: Date, view: View ->
            adapter?.selectDate(date)
            mViewModel.updateDate(date)
            LogUtil.d("zfj","date:$date")
        })
            .setDividerColor(resources.getColor(R.color.calender_fragment_picker_divider_color))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(resources.getColor(R.color.calender_fragment_picker_center_text_color))
            .setTextColorOut(resources.getColor(R.color.calender_fragment_picker_out_text_color))
            .setItemVisibleCount(20)
            .setLineSpacingMultiplier(3.0f)
            .setLayoutRes(R.layout.pickerview_custom_lunar
            ) { v: View ->
                initPickerView(lunarRef, this, v)
            }
            .setTimeSelectChangeListener {
                updateLunarLabel(lunarRef, it)
            }
        // The picker is attached to the content view of the host activity's window rather than
        // shown as a separate dialog.
        picker = builder
            .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        picker.setDate(calendar)
        picker.show()
    }

    /**
     * Converts the wheel date with LunarCalendar and gives up silently if the month or day is
     * below 1 or the week is negative, leaving the old label in place. LunarSettings.monthName
     * takes a zero-based index while dayName takes the day as is. For example, lunar month 3 is
     * looked up at index 2. The label joins the ganzhi year, month name, day name and week text.
     */
    private fun updateLunarLabel(lunarRef : AtomicReference<TextView?>, date : Date) {
        val calendar = LunarCalendar(date)
        val monthValid = calendar.month - 1 >= 0
        val dayValid = calendar.day - 1 >= 0
        val weekValid = calendar.week >= 0
        if(!monthValid || !dayValid || !weekValid) return
        val year = calendar.yearInGanZhi
        val monthIndex = calendar.month - 1
        val monthTxt = LunarSettings.monthName(monthIndex)
        val dayTxt = LunarSettings.dayName(calendar.day)
        val weekTxt = calendar.weekText()

        LogUtil.d("zfj","date3:${year}年${monthTxt}月$dayTxt$weekTxt")
        lunarRef.get()?.run {
            text = "${year}年${monthTxt}月$dayTxt$weekTxt"
        }
    }

    /**
     * Wires up the picker's custom layout. The fragment is passed in explicitly so the listeners
     * can reach its picker, adapter and view model. The v_temp view is collapsed to zero height.
     * The lunar label is then seeded from the view model's selected date, using the same guard and
     * format as updateLunarLabel.
     */
    private fun initPickerView(lunarRef : AtomicReference<TextView?>, calendarFragment: CalendarFragment, v: View) {
        val tv_confirm = v.findViewById<View>(R.id.tv_confirm) as TextView
        val tv_cancel = v.findViewById<View>(com.jallenia.ad.R.id.tv_cancel) as TextView
        val tv_yangli = v.findViewById<View>(R.id.tv_yangli) as TextView
        val tv_nongli = v.findViewById<View>(R.id.tv_nongli) as TextView
        lunarRef.set(v.findViewById(R.id.current_nl_tv))
        val vTemp = v.findViewById<View>(R.id.v_temp)
        val layoutParams1 = vTemp.layoutParams
        layoutParams1.height = 0
        vTemp.layoutParams = layoutParams1

        //确定
        tv_confirm.setOnClickListener {
            // returnData comes before dismiss so the chosen date reaches the callback given to
            // TimePickerBuilder, which updates both adapter and view model.
            calendarFragment.picker.returnData()
            calendarFragment.picker.dismiss()
        }

        //今天
        tv_cancel.setOnClickListener {
            // The view model is updated first, and the adapter is then given the view model's date
            // rather than a fresh Date. returnData is not called, so whatever is on the wheels is
            // discarded.
            calendarFragment.mViewModel.updateDate(Date())
            calendarFragment.adapter?.selectDate(calendarFragment.mViewModel.selectedDate)
            calendarFragment.picker.dismiss()
        }
        //阳历选中
        tv_yangli.isSelected = true
        tv_nongli.isSelected = false
        tv_yangli.setOnClickListener {
            if (!tv_yangli.isSelected) {
                tv_yangli.isSelected = true
                tv_nongli.isSelected = false
                calendarFragment.picker.setLunarCalendar(false)
            }
        }
        //农历选中
        tv_nongli.setOnClickListener {
            if (!tv_nongli.isSelected) {
                tv_nongli.isSelected = true
                tv_yangli.isSelected = false
                calendarFragment.picker.setLunarCalendar(true)
            }
        }

        val calendar = LunarCalendar(calendarFragment.mViewModel.selectedDate)
        val monthValid = calendar.month - 1 >= 0
        val dayValid = calendar.day - 1 >= 0
        val weekValid = calendar.week >= 0
        if(!monthValid || !dayValid || !weekValid) return
        val year = calendar.yearInGanZhi
        val monthIndex = calendar.month - 1
        val monthTxt = LunarSettings.monthName(monthIndex)
        val dayTxt = LunarSettings.dayName(calendar.day)
        val weekTxt = calendar.weekText()

        LogUtil.d("zfj","date2:${year}年${monthTxt}月$dayTxt$weekTxt")
        lunarRef.get()?.run {
            text = "${year}年${monthTxt}月$dayTxt$weekTxt"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    /**
     * Each observer finds its slot by the position tag rather than by list index, so it keeps
     * working whichever optional slots initView skipped. If the tag is missing, nothing happens.
     * If the cast fails, the payload is not stored but the row is still redrawn. setData comes
     * before notifyItemChanged so the rebind sees the new payload.
     */
    override fun initDataObserver() {
        mViewModel.jokeLive.observe(this) { jokeResult ->
            val ad = adapter ?: return@observe
            val idx = ad.data.indexOfFirst { it.position == 8 }
            if (idx >= 0) {
                @Suppress("UNCHECKED_CAST")
                val slot = ad.data[idx] as? CalendarItemData<JokeResult>
                slot?.setData(jokeResult)
                ad.notifyItemChanged(idx)
            }
        }

        mViewModel.trafficRestrictionLive.observe(this) { simpleHoliday ->
            val ad = adapter ?: return@observe
            val idx = ad.data.indexOfFirst { it.position == 6 }
            if (idx >= 0) {
                @Suppress("UNCHECKED_CAST")
                val slot = ad.data[idx] as? CalendarItemData<TrafficRestrictionResult>
                slot?.setData(simpleHoliday)
                ad.notifyItemChanged(idx)
            }
        }

        // Only a true value acts. It swaps the payload of slot 0 for CalendarHoliday(true), and
        // false values are ignored.
        mViewModel.holidayUpdateLive.observe(this) {
            if (it) {
                val ad = adapter ?: return@observe
                val idx = ad.data.indexOfFirst { item -> item.position == 0 }
                if (idx >= 0) {
                    @Suppress("UNCHECKED_CAST")
                    val slot = ad.data[idx] as? CalendarItemData<CalendarHoliday>
                    slot?.setData(CalendarHoliday(true))
                    ad.notifyItemChanged(idx)
                }
            }
        }
    }

    override fun initView() {
        // The task chain starts before the views are set up.
        startTaskChain()
        mDataBinding.apply {
            val projectConfig = ProjectConfig.config
            if (projectConfig.isShowAdIcon && projectConfig.isOpenPay){
                ivFreeAd.setOnClickListener { getHostActivity().startInterstitialAD(onClose = {}) }
                ivFreeAd.visibility = View.VISIBLE
            }else{
                ivFreeAd.visibility = View.GONE
            }
            // 适配状态栏
            val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(requireActivity())
            // Sizes the spacer view to the status bar height so the content below sits under the
            // status bar.
            val paramsStatus = vStatusBar.layoutParams
            paramsStatus.height = statusBarHeight
            vStatusBar.layoutParams = paramsStatus

            // 回今天按钮
            ivToday.setOnClickListener {
                // As in the picker's cancel button, the view model is updated first and the
                // adapter then reads the date back from it.
                mViewModel.updateDate(Date())
                adapter?.selectDate(mViewModel.selectedDate)
            }

            // 构造列表数据
            val list = mutableListOf<CalendarItemData<Any>>()
            for (i in 0..12) {
                if (!projectConfig.isDevelop && !projectConfig.isShowDivination && arrayOf(9, 10, 11, 12).contains(i)) {
                    continue
                }
                val item: CalendarItemData<Any> = when (i) {
                    0 -> CalendarItemData(CalendarHoliday(false))
                    2 -> CalendarItemData(Tools())
                    4 -> CalendarItemData(Gregorian2Lunar())
                    6 -> CalendarItemData(TrafficRestrictionResult())
                    8 -> CalendarItemData(JokeResult())
                    10 -> CalendarItemData(Sign())
                    12 -> CalendarItemData(TodayInHistoryData())
                    else -> CalendarItemData(i)
                }
                item.position = i
                list.add(item)
            }

            // RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
                isSmoothScrollbarEnabled = true
            }
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 24 is more than the 13 slots the list can hold, so every row can stay cached
            // off-screen.
            recyclerView.setItemViewCacheSize(24)
            recyclerView.setHasFixedSize(true)

            adapter = CalendarAdapter().apply {
                setDateSelectedListener(object : CalendarAdapter.DateSelectedListener {
                    @SuppressLint("SetTextI18n")
                    override fun onDateSelected(date: Date, lunar: LunarCalendar, description: String) {
                        tvTabAlmanacCalendar.text = description
                        mViewModel.updateDate(date)
                        val today = Calendar.getInstance()
                        val selected = Calendar.getInstance().apply { time = date }
                        val monthPrefix = "${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DAY_OF_MONTH)}"
                        val selectedPrefix = "${selected.get(Calendar.YEAR)}-${selected.get(Calendar.MONTH) + 1}-${selected.get(Calendar.DAY_OF_MONTH)}"
                        if (monthPrefix == selectedPrefix) {
                            mDataBinding.ivToday.visibility = View.GONE
                        } else {
                            mDataBinding.ivToday.visibility = View.VISIBLE
                        }
                        val mm = MonthLabels.leftMonth(selected.get(Calendar.MONTH) + 1)
                        mDataBinding.tvLeftMonth.text = mm.dropFirstChar() + "月"

                        val mmm = MonthLabels.centerMonth(selected.get(Calendar.MONTH) + 1)
                        mDataBinding.tvCenterMonth.text = mmm.dropFirstChar()
                    }
                })
                setAddCityListener(object : CalendarAdapter.AddCityListener {
                    override fun onAddCity() {
                        mViewModel.showSetCity(requireContext())
                    }
                })
                setLotChangeListener(object : CalendarAdapter.LotChangeListener {
                    override fun onLotChanged(dbInsertId: Long) {
                        // Launched in lifecycleScope, so the work is tied to the fragment's
                        // lifecycle and runs on the main dispatcher. It opens
                        // SmartLotDetailsActivity with the inserted row id and isAuto set to true.
                        lifecycleScope.launch { openSmartLot(dbInsertId) }
                    }

                    fun openSmartLot(dbInsertId: Long) {
                        startDetailsActivity(dbInsertId)
                    }

                    private fun startDetailsActivity(dbInsertId: Long) {
                        Intent(requireContext(), SmartLotDetailsActivity::class.java).also {
                            it.putExtra("DBInsertId", dbInsertId)
                            it.putExtra("isAuto", true)
                            startActivity(it)
                        }
                    }
                })
                setTipListener(object : CalendarAdapter.TipListener {})
                setPlaceholderListener(object : CalendarAdapter.PlaceholderListener {})
                setWeatherListener(AdapterClickListener())
                // The list is set after all listeners are attached, so the first bind already has
                // its callbacks.
                setList(list)
            }
            recyclerView.adapter = this@CalendarFragment.adapter

            // 滚动到顶部
            tvTabAlmanacCalendar.setOnClickListener {
                recyclerView.scrollToPosition(0)
                showPicker()
            }

            // 弹出菜单
            bindClickListeners()
        }
    }

    private fun bindClickListeners() {
        // A second tap while the menu is showing is ignored. The menu is otherwise shown 14dp
        // below the add icon.
        mDataBinding.ivCalendarAdd.setOnClickListener {
            if (popupWindow?.isShowing == true) return@setOnClickListener
            if (popupWindow == null) {
                popupWindow = CalendarPopupMenu(requireContext())
            }
            popupWindow?.showAsDropDown(mDataBinding.ivCalendarAdd, 0, DimenUtil.dp(14))
        }
    }

    /**
     * Starts every load in the view model. Results such as the joke come back through the LiveData
     * observed in initDataObserver, not through return values.
     */
    override fun lazyLoadData() {
        with(mViewModel) {
            getTodayInHistory()
            getYearHoliday()
            restoreSelectedCity()
            getConstellationAnalysisDataList()
            getTimeAvoidDataList()
            getSign()
            getUpcomingFestivalsList()
            getJoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK starts the reward video, and its completion
        // callback is empty.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getHostActivity().startRewardVideoAD {}
        }
    }

    /**
     * Delivered on the main thread because it touches views. It redraws the rows tagged 0 and the
     * odd tags 1 to 11. The free-ad icon's visibility here depends only on isNotMember.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        adapter?.data?.forEachIndexed { idx, item ->
            if (arrayOf(0, 1, 3, 5, 7, 9, 11).contains(item.position)) {
                adapter?.notifyItemChanged(idx)
            }
        }

        mDataBinding.ivFreeAd.visibility = if (ProjectConfig.config.isNotMember) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Views and popups are released before super so they are not left attached to a destroyed
        // view.
        dialog?.dismiss()
        dialog = null
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecentWeatherToolResultEvent(@Suppress("UNUSED_PARAMETER") event: WeatherTotalEvent) {
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the sign data, then re-evaluates the free-ad icon with the same isShowAdIcon
        // and isOpenPay rule that initView uses.
        mViewModel.doRefreshSign()

        mDataBinding.apply {
            val projectConfig = ProjectConfig.config
            if (projectConfig.isShowAdIcon && projectConfig.isOpenPay){
                ivFreeAd.setOnClickListener { getHostActivity().startInterstitialAD(onClose = {}) }
                ivFreeAd.visibility = View.VISIBLE
            }else{
                ivFreeAd.visibility = View.GONE
            }
        }
    }

    /**
     * With no thread mode, EventBus delivers this on the posting thread. Only page 0 triggers the
     * redraw of the same rows as onAdSwitchEvent.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
        if (event.position == 0) {
            adapter?.data?.forEachIndexed { idx, item ->
                if (arrayOf(0, 1, 3, 5, 7, 9, 11).contains(item.position)) {
                    adapter?.notifyItemChanged(idx)
                }
            }
        }
    }

    override fun regEvent(): Boolean = true

    override fun taskComplete() {
        val hasShowInit = CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)
    }

    /**
     * The guide step shows a dialog whose two buttons each start an interstitial, with GuideAction
     * or NextTaskAction as the close callback. The privacy step saves has_show_agreement and then
     * calls TaskChain.nextTask to advance. INTERSTITIAL_1 and any other type are not handled here.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.CUSTOM_1 -> {
                DialogManager.showGuideDialog(
                    requireActivity(),
                    {
                        getHostActivity().startInterstitialAD(onClose = GuideAction(this, type))
                    },
                    {
                        getHostActivity().startInterstitialAD({}, NextTaskAction(this, type), {})
                    }
                )
            }

            TaskType.PRIVACY -> {
                DialogManager.showYinsiDialog(requireActivity() as AdBaseActivity<*, *>, true) {
                    CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                    TaskChain.nextTask(requireActivity(), type)
                }
            }

            else -> {}
        }
    }
}
