/*
 * Shows almanac details for one selected day. loadData asks the view model for the current lunar
 * day. The lunarLiveData observer prints its date and then reloads full details by id. The
 * lunarCalendarLiveData observer fills the text views and five list adapters. The previous and
 * next buttons shift the day, and tapping the date opens a picker whose confirmed choice goes to
 * setCurrentLunarByDay. The adapters are created in initView, so initView must run before
 * lunarCalendarLiveData emits, or the lateinit access throws.
 */
package com.jallenia.calendar.ui.auspicious.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAuspiciousLunarBinding
import com.jallenia.calendar.ui.auspicious.adapter.ChooseAuspiciousShouldAvoidAdapter
import com.jallenia.calendar.ui.auspicious.adapter.ChooseAuspiciousShouldAvoidGridAdapter
import com.jallenia.calendar.ui.auspicious.viewmodel.AuspiciousLunarActivityViewModel
import com.jallenia.calendar.ui.home.adapter.HomeAvoidAdapter
import com.jallenia.calendar.ui.home.adapter.HomeShouldAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.hkcalendar.fytime.R
import java.util.ArrayList
import java.util.Calendar
import unnamed.DateUtil
import unnamed.LunarDateConverter
import unnamed.LunarSettings
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class AuspiciousLunarActivity : AdBaseActivity<AuspiciousLunarActivityViewModel, ActivityAuspiciousLunarBinding>() {


    /**
     * All five adapters are assigned inside initView, each one while its RecyclerView is being set
     * up.
     */
    private lateinit var avoidAdapter: HomeAvoidAdapter
    private lateinit var shouldAdapter: HomeShouldAdapter
    private lateinit var lunarShouldAdapter: ChooseAuspiciousShouldAvoidAdapter
    private lateinit var lunarAvoidAdapter: ChooseAuspiciousShouldAvoidAdapter
    private lateinit var timeShouldAvoidAdapter: ChooseAuspiciousShouldAvoidGridAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_auspicious_lunar
    }

    override fun initDataObserver() {
        // Each day emitted here triggers refreshDate, which loads the details shown by the next
        // observer.
        mViewModel.lunarLiveData.observe(this){
            mDataBinding.tvDate.text = "${it.year}年${it.month}月${it.day}日"
            refreshDate()
        }
        mViewModel.lunarCalendarLiveData.observe(this) {
            val binding = mDataBinding
            binding.tvLunarDate.text = "${it.month}月${it.day}"
            binding.tvLunarYear.text = "${it.year}年 ${it.ganZhiYear} ${it.zodiac}月  "
            binding.tvWeek.text = "${it.weekDay}日  周${it.weekName}"
            shouldAdapter.setList(it.shouldList)
            avoidAdapter.setList(it.avoidList)

            binding.tvChongShengXiao.text = "生肖冲${it.shengXiao}"
            binding.tvXiuShen.text = "煞${it.xiuShen}"
            binding.tvGanZhiDay.text = "${it.ganZhiDay}日"
            val pengZuGanStr = it.pengZuGan
            val pengZuBaiJiStr = it.pengZuBaiJi
            // Only the first eight characters are used, split as characters 0-3 and 4-7. A shorter
            // string leaves both views showing whatever text they had before.
            if (pengZuGanStr.length>=8){
                binding.tvPengZuFirst.text = pengZuGanStr.substring(0, 4)
                binding.tvPengZuSecond.text = pengZuGanStr.substring(4, 8)
            }

            // The star name, its element from starToElement and its luck value are joined with no
            // separator.
            val testdd = it.xiu + "${mViewModel.starToElement(it.xiu)}" + it.xiuLuck
            binding.tvXiu.text = testdd
            binding.tvYi.text = it.yi.joinToString(" ")
            binding.tvJi.text = it.ji.joinToString(" ")

            binding.tvChong.text = it.chong
            binding.tvSha.text = it.sha

            binding.tvCaiShen.text = it.caiShen
            binding.tvXiShen.text = it.xiShen
            binding.tvFuShen.text = it.fuShen


            val yiList = ArrayList<String>()
            // Pairs neighbouring entries: each even index is joined with the next entry by a
            // space. For [a, b, c, d, e] this gives "a b" and "c d", and e is dropped because it
            // has no partner.
            for ((index, v) in it.lunarYiList.withIndex()){
                if ((index+1)<=(it.lunarYiList.size-1)){
                    if ((index) % 2 == 0){
                        yiList.add("${it.lunarYiList[index]} ${it.lunarYiList[(index+1)]}")
                    }
                }
            }
            lunarShouldAdapter.setList(yiList)
            val jiList = ArrayList<String>()
            // Builds the avoid list with the same pairing rule as the should list above.
            for ((index, v) in it.lunarJiList.withIndex()){
                if ((index+1)<=(it.lunarJiList.size-1)){
                    if ((index) % 2 == 0){
                        jiList.add("${it.lunarJiList[index]} ${it.lunarJiList[(index+1)]}")
                    }
                }
            }

            lunarAvoidAdapter.setList(jiList)

            // Compares the year-month-day of the shown solar date with today's, and passes both
            // the flag and the date to getTimeAvoidList.
            val isToday = it.solar.toYmd() == DateUtil.todayYmd()
            val timeSZ = LunarDateConverter.getTimeAvoidList(isToday, it.solar.toYmd())
            timeShouldAvoidAdapter.setList(timeSZ)
        }
    }

    /**
     * 日期选择器
     */
    private var pickerView: TimePickerView? = null

    /**
     * The picker is built once and reused on later calls, so it keeps its own state between opens.
     * Its starting date is the moment it was first built.
     */
    private fun showPicker() {
        if (pickerView == null) {
            pickerView =
                TimePickerBuilder(getBaseActivity()) { date, _ ->
                    val selYear = LunarSettings.formatYear(date)
                    val selMonth = LunarSettings.formatMonth(date)
                    val selDay = LunarSettings.formatDay(date)
                    mViewModel.setCurrentLunarByDay(selYear, selMonth, selDay)
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false)) //显示年月日
                    .setTextColorCenter(Color.parseColor("#000000")) //设置选中项文字颜色
                    .setTextColorOut(Color.parseColor("#999999")) //设置没有被选中项文字的颜色
                    .setContentTextSize(22) //滚轮文字大小
                    .setBgColor("#00000000".toColor())
                    .setLayoutRes(R.layout.pickerview_choose_auspicious) { view1 ->
                        view1.findViewById<LinearLayout>(R.id.layout_confirm).setOnClickListener {
                            // The custom layout supplies its own confirm button, so the selected
                            // date is only taken from this click.
                            onConfirmClick()
                        }
                    }
                    .setDate(Calendar.getInstance()) //设置选中时间
                    .setDecorView(getBaseActivity().window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).build()
        }
        pickerView?.show()
    }

    private fun onConfirmClick() {
        // returnData must come before dismiss so the selected date reaches the builder callback.
        pickerView?.returnData()
        pickerView?.dismiss()
    }

    private fun refreshDate() {
        // Reloads details for whatever id the view model currently holds.
        val currentLunarId = mViewModel.getCurrentLunarId()
        mViewModel.loadLunarById(currentLunarId)
    }


    override fun initView() {
        val binding = mDataBinding
        binding.ivBack.setOnClickListener { finish() }
        binding.rvShould.apply {
            shouldAdapter = HomeShouldAdapter()
            layoutManager = FlexboxLayoutManager(context).apply {
                // In the flexbox library, 1 means wrap and 0 means row, so tags flow left to right
                // onto new lines.
                setFlexWrap(1)
                setFlexDirection(0)
            }
            adapter = shouldAdapter
        }
        binding.rvAvoid.apply {
            avoidAdapter = HomeAvoidAdapter()
            layoutManager = FlexboxLayoutManager(context).apply {
                setFlexWrap(1)
                setFlexDirection(0)
            }
            adapter = avoidAdapter
        }

        binding.rvLunarShould.apply {
            lunarShouldAdapter = ChooseAuspiciousShouldAvoidAdapter()
            layoutManager = FlexboxLayoutManager(context).apply {
                setFlexWrap(1)
                setFlexDirection(0)
            }
            adapter = lunarShouldAdapter
        }

        binding.rvLunarAvoid.apply {
            lunarAvoidAdapter = ChooseAuspiciousShouldAvoidAdapter()
            layoutManager = FlexboxLayoutManager(context).apply {
                setFlexWrap(1)
                setFlexDirection(0)
            }
            adapter = lunarAvoidAdapter
        }
        binding.rvTimeShouldAvoid.apply {
            timeShouldAvoidAdapter = ChooseAuspiciousShouldAvoidGridAdapter()
            // Twelve columns lay the time slots out in rows of twelve.
            layoutManager = GridLayoutManager(context,12)
            adapter = timeShouldAvoidAdapter
        }

        // Click handlers are attached after every adapter exists.
        initListener()
    }

    private fun initListener() {
        val binding = mDataBinding
        binding.ivBack.setOnClickListener { finish() }

        binding.btnClose.setOnClickListener { finish() }

        binding.ivPrevDay.setOnClickListener {
            // Moves the selected day back by one. The view model is expected to emit the new day
            // through lunarLiveData.
            mViewModel.shiftByDays(-1)
        }

        binding.ivNextDay.setOnClickListener {
            mViewModel.shiftByDays(1)
        }

        binding.tvDate.setOnClickListener {
            showPicker()
        }
    }

    override fun loadData() {
        // Starts the load chain that the observers in initDataObserver handle.
        mViewModel.loadCurrentLunar()
    }

    /**
     * Asks the base activity to preload an ad for this screen.
     */
    override fun shouldPreloadAd(): Boolean = true

    /**
     * The status bar view is returned as the container that the base activity uses for the splash.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar


}
