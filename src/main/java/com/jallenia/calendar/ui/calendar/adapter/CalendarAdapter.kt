/*
 * Builds the scrolling list of cards on the calendar home screen. Each CalendarItemData carries an
 * integer itemType, which picks a layout registered in init and a branch in convert; that branch
 * casts the payload to the matching bean and fills the card, usually through one private bind
 * method per card. Hosts attach listener interfaces through the setters, and card taps either
 * start an activity from the adapter's context or report back through those listeners. The month
 * view bound for type 0 is kept in calendarView so that selectDate can move it later. Ad
 * containers are filled for non-members and emptied for members.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CalendarItemData
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.ConstellationAnalysisData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.Tools
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.adapter.NewLunarAvoidAdapter
import com.jallenia.calendar.ui.almanac.adapter.TimeAvoidShouldAdapter
import com.jallenia.calendar.ui.calendar.activity.ConstellationAnalysisDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.util.BMILibActivity
import com.jallenia.calendar.ui.util.UnitConvertActivity
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.necer.calendar.Miui10Calendar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Calendar
import java.util.Date
import unnamed.AppInfoProvider
import unnamed.DateFormatUtil
import unnamed.HolidayCalendarAdapter
import unnamed.LunarCalendar
import unnamed.PermissionRequester
import unnamed.ShareHelper
import unnamed.WeatherHelper
import unnamed.dp
import unnamed.hideView
import unnamed.safeSingleClick

/**
 * Each item's itemType must be one of the numbers registered in init, and its data must be the
 * bean type that convert casts it to for that number.
 */
class CalendarAdapter() :
    BaseMultiItemQuickAdapter<CalendarItemData<*>, BaseViewHolder>() {
    /**
     * Each listener field holds at most one callback, set by its setter, and stays null until
     * then; every call through these fields uses ?. so a missing listener does nothing.
     */
    private var tipListener: TipListener? = null
    private var lotChangeListener: LotChangeListener? = null

    private var weatherListener: WeatherListener? = null
    /**
     * Set in bindHolidayItem to the Miui10Calendar of the most recently bound type 0 card. It
     * stays null until that card has been bound at least once.
     */
    private var calendarView: Miui10Calendar? = null
    private var dateSelectedListener: DateSelectedListener? = null
    private var placeholderListener: PlaceholderListener? = null
    private var addCityListener: AddCityListener? = null

    /**
     * Each addItemType call maps an itemType number to a layout resource. The numbers must match
     * the branches in convert, because that method dispatches on the same values.
     */
    init {
        // 黄历
        addItemType(0, R.layout.item_calendar_layout)

        // 广告
        addItemType(1, R.layout.item_tools_ad)

        // 常用工具
        addItemType(3, R.layout.calendar_common_item_layout)

        // 其他工具
        addItemType(4, R.layout.item_fragment_calendar_other_tools)

        // 星座分析
        addItemType(5, R.layout.item_fragment_calendar_constellation_analysis)

        // 宜忌
        addItemType(6, R.layout.item_good_ill_luck_layout)

        // 节假日
        addItemType(7, R.layout.item_festival_layout)

        // 车辆限行
        addItemType(8, R.layout.item_traffic_restriction_layout)
        //每日一签
        addItemType(9, R.layout.item_spiritual_swab_layout)
        //历史的今天
        addItemType(10, R.layout.item_history_today_layout)

        // Types 11 to 18 carry no labels here. Types 4 and 12 share one layout, and types 16 and
        // 17 share another.
        addItemType(11, R.layout.item_fragment_calendar_calculate_dates)
        addItemType(12, R.layout.item_fragment_calendar_other_tools)
        addItemType(13, R.layout.item_fragment_calendar_encouragement)
        addItemType(14, R.layout.item_fragment_calendar_gregorian_2_lunar)
        addItemType(15, R.layout.item_fragment_calendar_recent_weather)
        addItemType(16, R.layout.item_fragment_calendar_random_joke)

        addItemType(17, R.layout.item_fragment_calendar_random_joke)
        addItemType(18, R.layout.item_info_inquirt_layout)

    }

    /**
     * Every setter replaces any listener stored earlier and takes a non-null listener.
     */
    fun setLotChangeListener(listener: LotChangeListener) {
        this.lotChangeListener = listener
    }

    fun setTipListener(listener: TipListener) {
        this.tipListener = listener
    }

    fun setPlaceholderListener(listener: PlaceholderListener) {
        this.placeholderListener = listener
    }

    fun setWeatherListener(listener: WeatherListener) {
        this.weatherListener = listener
    }

    fun setDateSelectedListener(listener: DateSelectedListener) {
        this.dateSelectedListener = listener
    }

    fun setAddCityListener(addCityListener: AddCityListener) {
        this.addCityListener = addCityListener
    }


    /**
     * Converts the Date with AppInfoProvider.toLocalDate and asks the stored month view to jump to
     * it. The call does nothing before a type 0 card has been bound, because calendarView is still
     * null.
     */
    fun selectDate(date: Date) {
        calendarView?.jumpDate(AppInfoProvider.toLocalDate(date))
    }

    /**
     * The casts below are unchecked, so a payload of the wrong type shows up only as a
     * ClassCastException inside the bind method that reads it. An itemType with no branch binds
     * nothing.
     */
    override fun convert(holder: BaseViewHolder, item: CalendarItemData<*>) {
        when (item.itemType) {
            //黄历
            0 -> bindHolidayItem(holder, item as CalendarItemData<CalendarHoliday>)

            //广告
            1 -> {
                // Members get an empty ad container. Non-members get a feed request through
                // AdStarter, but only when the context is a MainActivity.
                if (ProjectConfig.config.isNotMember) {
                    val homeActivity = context as? MainActivity ?: return
                    val layout = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                    // A container that already has children and is not GONE is left alone, so a
                    // rebound or recycled holder does not request a second feed.
                    if (layout.childCount > 0 && layout.visibility != View.GONE) {
                        return
                    }
                    with(AdStarter) {
                        homeActivity.adStartFeed(layout)
                    }
                    layout.visibility = View.VISIBLE
                } else (holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)).removeAllViews()
            }

            //福利
            3 -> bindWelfareItem(holder, item as CalendarItemData<CommonItemData<WelfareData>>)

            //常用工具
            4 -> bindToolsItem(holder, item as CalendarItemData<CommonItemData<Tools>>)

            //星座
            5 -> bindConstellationItem(holder, item as CalendarItemData<MutableList<ConstellationAnalysisData>>)

            //宜忌
            6 -> bindTimeAvoidItem(holder, item as CalendarItemData<MutableList<TimeAvoidData>>)

            //节假日
            7 -> bindFestivalItem(holder, item as CalendarItemData<MutableList<UpcomingFestivals>>)

            //车辆限行
            8 -> bindTrafficRestrictionItem(
                holder,
                item as CalendarItemData<TrafficRestrictionResult>
            )

            //每日一签
            9 -> bindSpiritualSwabItem(holder, item as CalendarItemData<SpiritualSwaData>)
            //历史的今天
            10 -> bindHistoryTodayItem(holder, item as CalendarItemData<TodayInHistoryData>)

            // Types 11 and 17 set no views; each bind only shows the short toast.
            11 -> ToastUtil.showShort("工具隐藏")

            // The toast is shown only when the layout contains fl_container_encouragement.
            13 -> holder.getViewOrNull<View>(R.id.fl_container_encouragement)
                ?.let { encourageView ->
                    ToastUtil.showShort("工具隐藏")
                }

            14 -> holder.getViewOrNull<View>(R.id.clGregorian2Lunar)
                ?.let {
                    it.safeSingleClick {
                    }
                }

            // Weather card. Both the "more" view and the no-permission view report taps through
            // weatherListener.onClick. The visible panel depends on the fine-location permission
            // and on whether daily data exists.
            15 -> {
                val moreWeatherView = holder.getViewOrNull<View>(R.id.tvMoreWeather)
                val recentWeatherView = holder.getViewOrNull<LinearLayout>(R.id.llRecentWeather)
                val noPermissionView = holder.getViewOrNull<View>(R.id.llRecentWeatherNoPermission)

                moreWeatherView?.run {
                    safeSingleClick {
                        weatherListener?.onClick()
                    }
                }

                noPermissionView?.run {
                    safeSingleClick {
                        weatherListener?.onClick()
                    }
                }
                // 有定位权限时展示近期天气
                if (PermissionRequester.hasPermission(
                        context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // These visibility changes happen only when ACCESS_FINE_LOCATION is granted.
                    // Without it, neither panel's visibility is touched here, so both keep
                    // whatever the layout or an earlier bind set.
                    noPermissionView?.visibility = View.GONE
                    recentWeatherView?.visibility = View.VISIBLE
                    // The day columns are rebuilt from scratch on each bind. Clearing first keeps
                    // a rebound holder from stacking a second set of six columns.
                    recentWeatherView?.removeAllViews()
                    // A width of 0 with weight 1 gives every column an equal share of the row's
                    // width.
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    //显示
                    if ((item.data as HomeWeatherTotalData).weatherHomeBean.weatherDailyList.isNotEmpty()) {

                        (0 until 6).forEach { index ->
                            val weather =
                                (item.data as HomeWeatherTotalData).weatherHomeBean.weatherDailyList[index]
                            // One vertical column is built for each index from 0 through 5,
                            // reading weatherDailyList[index]. A non-empty list must therefore
                            // hold at least six entries, or the indexing throws.
                            val linearLayout = LinearLayout(context)
                            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                            linearLayout.orientation = LinearLayout.VERTICAL
                            //添加星期
                            TextView(context).run {
                                textSize = 14f
                                setTextColor("#333333".toColor())
                                // The label index is shifted by one, so column 0 passes -1 to
                                // weekName and column 5 passes 4.
                                text = AppInfoProvider.weekName(index - 1)
                                gravity = Gravity.CENTER
                                linearLayout.addView(this)
                            }
                            //添加天气图标
                            ImageView(context).run {
                                val p =
                                    LinearLayout.LayoutParams(28.dp(), 28.dp())
                                p.setMargins(0, 14.dp(), 0, 9.dp())
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                                // level_weather is set as the base drawable, and
                                // WeatherHelper.setWeatherIcon then picks the icon from
                                // morningSkyconNum.
                                setImageResource(R.drawable.level_weather)
                                linearLayout.addView(this, p)
                                WeatherHelper.setWeatherIcon(
                                    this,

                                    weather.morningSkyconNum
                                )
                            }
                            //添加温度
                            TextView(context).run {
                                textSize = 14f
                                setTextColor("#333333".toColor())
                                typeface = Typeface.DEFAULT_BOLD
                                // Renders as a range, for example a minimum of 3 and a maximum of
                                // 12 shows "3°~12°".
                                text =
                                    "${weather.minTemperature}°~${weather.maxTemperature}°"
                                gravity = Gravity.CENTER
                                linearLayout.addView(this)
                            }
                            recentWeatherView?.addView(linearLayout, params)
                        }
                    } else {
                        //不显示
                        noPermissionView?.visibility = View.VISIBLE
                        // An empty daily list falls back to the no-permission panel, even though
                        // the permission is granted.
                        recentWeatherView?.visibility = View.GONE
                    }
                }
            }

            16 -> bindJokeItem(holder, item as CalendarItemData<JokeResult>)

            17 -> ToastUtil.showShort("工具隐藏")

            18 -> {
                holder.getViewOrNull<View>(R.id.tv_info_inquirt1)?.let { tvInfoInquirt1 ->
                    tvInfoInquirt1.safeSingleClick {
                    }
                }

                holder.getViewOrNull<View>(R.id.tv_info_inquirt2)?.let { tvInfoInquirt2 ->
                    tvInfoInquirt2.safeSingleClick {
                    }
                }
            }
        }
    }

    /**
     * The view type for position i comes directly from data[i].itemType, with no adjustment to the
     * position.
     */
    override fun getItemViewType(i: Int): Int {
        return data[i].itemType
    }

    /**
     * 绑定每日一签Item视图
     */
    private fun bindSpiritualSwabItem(
        holder: BaseViewHolder,
        spiritualData: CalendarItemData<SpiritualSwaData>
    ) {
        // Shows the jixiong value in 【】 brackets on tv_7 and the biaoti title on tv_6.
        val sign = spiritualData.data.sign
        holder.setText(R.id.tv_7, "【${sign.jixiong}】")
        holder.setText(R.id.tv_6, sign.biaoti.toString())
        // qianshi arrives as one string. Quotes and square brackets are stripped before splitting
        // on commas, so "[\"a\",\"b\"]" becomes the list a, b.
        var qianShiList = mutableListOf<String>()
        sign.qianshi?.let { str ->
            val list_qian_shi = str.replace("\"", "")
                .replace("[", "")
                .replace("]", "")
                .split(",").toTypedArray()
            qianShiList = list_qian_shi.toMutableList()
        }
        // Up to four lines are placed into tv_5, tv_4, tv_3 and tv_2 in that order. Lines beyond
        // the fourth are dropped, and a null qianshi leaves all four views untouched.
        if (qianShiList.isNotEmpty()) {
            holder.setText(R.id.tv_5, qianShiList[0])
        }
        if (qianShiList.isNotEmpty() && 1 < qianShiList.size) {
            holder.setText(R.id.tv_4, qianShiList[1])
        }
        if (qianShiList.isNotEmpty() && 2 < qianShiList.size) {
            holder.setText(R.id.tv_3, qianShiList[2])
        }
        if (qianShiList.isNotEmpty() && 3 < qianShiList.size) {
            holder.setText(R.id.tv_2, qianShiList[3])
        }
        // The iv_1 tap handler is attached only when sign.id is non-zero. It reports the sign's
        // dbInsertId, not its id.
        if (sign.id != 0) {
            holder.getView<ImageView>(com.jallenia.base.R.id.iv_1).setOnClickListener {
                lotChangeListener?.onLotChanged(spiritualData.data.dbInsertId)
            }
        }

        //摇签
        holder.getView<TextView>(R.id.tv_change_lot).setOnClickListener {

            // The lot-drawing screen opens only when the context is a MainActivity.
            val intent = Intent(context, SmartLotActivity::class.java)
            (context as? MainActivity?)?.startActivity(intent)
        }
    }

    /**
     * 绑定常用工具Item视图
     */
    private fun bindToolsItem(holder: BaseViewHolder, data: CalendarItemData<CommonItemData<Tools>>) {
        // These two entries open fixed screens; the item's data is not read here.
        val ll_unit = holder.getView<LinearLayout>(R.id.ll_unit)
        ll_unit.setOnClickListener {
            val intent = Intent(context, UnitConvertActivity::class.java)
            context.startActivity(intent)
        }


        val ll_bmi = holder.getView<LinearLayout>(R.id.ll_bmi)
        ll_bmi.setOnClickListener {
            val intent = Intent(context, BMILibActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * 绑定历史上的今天Item视图
     */
    private fun bindHistoryTodayItem(
        holder: BaseViewHolder,
        historyTodaySpiritual: CalendarItemData<TodayInHistoryData>
    ) {
        // "More" opens TodayInHistoryActivity, but only from a MainActivity context.
        val moreView = holder.getView<View>(R.id.tv_more)
        moreView.setOnClickListener {
            val intent = Intent(context, TodayInHistoryActivity::class.java)
            (context as? MainActivity?)?.startActivity(intent)
        }
        holder.setText(R.id.tv_history_today_date, historyTodaySpiritual.data.dayMonth)
        // With two or more events, the first two are shown as "<date>年 <title>" and the second
        // row's views are made visible. Any further events are ignored.
        if (historyTodaySpiritual.data.list.size > 1) {
            val data2 = historyTodaySpiritual.data.list[1]
            val data1 = historyTodaySpiritual.data.list[0]
            holder.setText(R.id.tv_history_today_data1, "${data1.date}年 ${data1.title}")
            holder.setText(R.id.tv_history_today_data2, "${data2.date}年 ${data2.title}")
            holder.setVisible(R.id.view, true)
            holder.setVisible(R.id.fl_point, true)
            holder.setVisible(R.id.shapeConstraintLayout, true)
        } else if (historyTodaySpiritual.data.list.size == 1) {
            val data1 = historyTodaySpiritual.data.list[0]
            holder.setText(R.id.tv_history_today_data1, "${data1.date}年 ${data1.title}")
            holder.setVisible(R.id.view, false)
            holder.setVisible(R.id.fl_point, false)
            holder.setVisible(R.id.shapeConstraintLayout, false)
        } else {
            // With no events, the same three views are hidden, and tv_history_today_data1 keeps
            // whatever text it had before.
            holder.setVisible(R.id.view, false)
            holder.setVisible(R.id.fl_point, false)
            holder.setVisible(R.id.shapeConstraintLayout, false)
        }
    }

    /**
     * Binds the month calendar card: the optional ad slot, the divination block, the holiday data
     * for the calendar, and the listener that refreshes the lunar labels whenever the selection
     * changes.
     */
    private fun bindHolidayItem(
        holder: BaseViewHolder,
        data: CalendarItemData<CalendarHoliday>,
    ) {
        // 初始化日历工具
        if (ProjectConfig.config.isNotMember) {
            // For non-members, a feed is requested only when data.load is true and the container
            // is empty or GONE, which stops repeat requests on rebinds.
            val homeActivity = context as? MainActivity
            if (homeActivity != null) {
                val layout = holder.itemView.findViewById<FrameLayout>(R.id.ad_content)
                if (layout.childCount <= 0
                    || layout.visibility == View.GONE) {
                    if (data.data.load == true) {
                        with(AdStarter) {
                            homeActivity.adStartFeed(layout)
                        }
                        layout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            (holder.itemView.findViewById<FrameLayout>(R.id.ad_content)).removeAllViews()
        }
        // isDevelop always shows view2 and cl_content. Otherwise isShowDivination decides whether
        // both are visible or both are GONE.
        if (ProjectConfig.config.isDevelop) {
            holder.getView<View>(R.id.view2).visibility = ViewGroup.VISIBLE
            holder.getView<View>(R.id.cl_content).visibility = View.VISIBLE
        } else {
            if (ProjectConfig.config.isShowDivination) {
                holder.getView<View>(R.id.view2).visibility = ViewGroup.VISIBLE
                holder.getView<View>(R.id.cl_content).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.view2).visibility = ViewGroup.GONE
                holder.getView<View>(R.id.cl_content).visibility = View.GONE
            }
        }
        // Tapping the divination block switches MainActivity to tab index 1.
        holder.getView<View>(R.id.cl_content).setOnClickListener { view ->
            (context as? MainActivity?)?.selectTab(1)
        }
        // 数据初始化
        val holiday = Gson().fromJson(
            CacheUtil.getSharedPreferences("holiday"),
            YearByHoliday::class.java
        )


        // The view is stored in calendarView before it is set up, so that selectDate always
        // targets the most recently bound month view.
        val miui10Calendar = holder.getView<Miui10Calendar>(R.id.miui10Calendar)
        calendarView = miui10Calendar
        if (miui10Calendar != null) {

            // 设置数据
            miui10Calendar.setCalendarAdapter(HolidayCalendarAdapter(holiday))

            // 设置监听
            miui10Calendar.setOnCalendarChangedListener { calendar, _year, _month, localDate, dateChangeBehavior ->
                // 没有选中日期时不处理
                localDate ?: return@setOnCalendarChangedListener

                // 转换为农历
                val javaDate =
                    AppInfoProvider.parseDate(localDate.toString())
                // Converts the selected LocalDate to a java Date through its string form, then
                // derives the lunar data from that Date.
                val lunar = LunarCalendar.fromDate(javaDate)

                // 回调选中的日期
                dateSelectedListener?.onDateSelected(
                    javaDate, lunar,
                    "${localDate.year}.${String.format("%02d", localDate.monthValue)}"
                )

                // 更新 UI
                holder.setText(
                    R.id.tv_today_almanac_day,
                    "${lunar.lunarMonth()}月${lunar.lunarDay()}"
                )

                // 周数
                LogUtil.d("calendar", "localDate：$localDate")
                // These are debug log lines only; they change no views.
                LogUtil.d("calendar", "date：$javaDate")
                LogUtil.d("calendar", "周：${lunar.lunarInfo().calendar().get(Calendar.WEEK_OF_YEAR)}")
                LogUtil.d("calendar", "lunar：${lunar}")
                LogUtil.d("calendar", "时间差：${javaDate.time - Date().time}")
                // Whole calendar days between the selected date and the start of today, rounded
                // to absorb daylight-saving shifts: tomorrow gives 1, and today gives 0 and takes
                // the no-offset label.
                val todayStart = AppInfoProvider.parseDate(AppInfoProvider.todayYmd()).time
                val difDay = Math.round(kotlin.math.abs(javaDate.time - todayStart) / 86400000.0)
                LogUtil.d("calendar", "difDay：$difDay")
                // A difDay of 0 shows the week number and weekday without an offset. Otherwise the
                // direction comes from comparing the selected date with the current instant: a
                // later date gets "N天后" and an earlier one "N天前". For example, yesterday gives
                // difDay 1 and shows "1天前".
                if (difDay == 0L) {
                    holder.setText(
                        R.id.tv_lunar_first,
                        "第${lunar.lunarInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekDay()} 宜忌"
                    )
                } else if (javaDate.time > Date().time) {
                    holder.setText(
                        R.id.tv_lunar_first,
                        "第${lunar.lunarInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekDay()} ${difDay}天后 宜忌"
                    )
                } else {
                    holder.setText(
                        R.id.tv_lunar_first,
                        "第${lunar.lunarInfo().calendar().get(Calendar.WEEK_OF_YEAR)}周 周${lunar.weekDay()} ${difDay}天前 宜忌"
                    )
                }

                // The second line prefers shuJiu, then fu, each shown with its day index. When
                // neither applies, it falls back to the GanZhi year, month and day plus the
                // ShengXiao.
                val lunarSolarTerm = lunar.shuJiu
                val lunarFestival = lunar.fu
                val text = if (lunarSolarTerm != null) {
                    "·${lunarSolarTerm.name}第${lunarSolarTerm.index}天"
                } else if (lunarFestival != null) {
                    "·${lunarFestival}第${lunarFestival.index}天"
                } else {
                    "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日 [属${lunar.yearShengXiao}]"
                }

                holder.setText(R.id.tv_lunar_second, text)
            }

        }
    }

    /**
     * 绑定宜忌Item视图
     */
    private fun bindTimeAvoidItem(
        holder: BaseViewHolder,
        data: CalendarItemData<MutableList<TimeAvoidData>>
    ) {
        // The share view is hidden each bind, but its click handler below is still attached.
        // Tapping anywhere on the card opens TimeAvoidDetailsActivity from a MainActivity context.
        hideView(holder.getView(R.id.tv_share))
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
            (context as? MainActivity?)?.startActivity(intent)
        }
        // 初始化时辰宜忌列表
        holder.getView<RecyclerView>(R.id.recycle_time_avoid).run {
            // A fresh horizontal adapter and layout manager are created on every bind, and the
            // whole hour list is handed over.
            val timeAvoidAdapter =
                NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            adapter = timeAvoidAdapter
            // 设置数据并更新UI
            timeAvoidAdapter.setList(data.data)
            // The loop looks for the first entry whose isCurrentTime is true and fills the header
            // from it. Entries marked null or false are passed over. If no entry matches, the
            // header views keep their previous contents.
            for (time in data.data) {
                if (time.isCurrentTime == null) continue // 没有当前时辰标记的数据跳过
                if (time.isCurrentTime == true) {
                    holder.setText(R.id.tv_time_avoid, "${time.tianZhi}${time.time}时")
                    holder.setText(com.jallenia.ad.R.id.tv_time, "${time.solarTime}")

                    // Only the exact string "吉" picks the lucky icon; any other jiXiong value,
                    // including null, picks the fierce one.
                    if ("吉" == time.jiXiong) {
                        holder.setBackgroundResource(
                            R.id.img_fierce_lucky,
                            R.drawable.icon_avoid_details_lucky
                        )
                    } else {
                        holder.setBackgroundResource(
                            R.id.img_fierce_lucky,
                            R.drawable.icon_avoid_details_fierce
                        )
                    }

                    // lunar is nullable, so a missing value prints as the text "null" inside these
                    // string templates.
                    holder.setText(
                        R.id.tv_rush,
                        "冲${time.lunar?.chong()}(${time.lunar?.chongGan}${time.lunar?.chongZhi})煞${time.lunar?.shaDirection()}"
                    )
                    holder.setText(
                        R.id.tv_god,
                        "财神-${time.lunar?.caiShen()} 喜神-${time.lunar?.xiShen()} 福神-${time.lunar?.fuShen()} 阳贵-${time.lunar?.yangGui()}"
                    )

                    // The should and avoid lists each use a six-column grid. A null lunar gives an
                    // empty list.
                    holder.getView<RecyclerView>(R.id.recycle_should).run {
                        layoutManager = GridLayoutManager(this@CalendarAdapter.context, 6)
                        val shouldAdapter =
                            TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
                        adapter = shouldAdapter
                        shouldAdapter.setList(time.lunar?.shouldList ?: mutableListOf())
                    }

                    holder.getView<RecyclerView>(R.id.recycle_avoid).run {
                        layoutManager = GridLayoutManager(this@CalendarAdapter.context, 6)
                        val avoidAdapter =
                            TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null)
                        adapter = avoidAdapter
                        avoidAdapter.setList(time.lunar?.avoidList ?: mutableListOf())
                    }
                    // The loop stops after the first current hour, so a later entry also marked
                    // true is never shown.
                    break
                }
            }


        }

        holder.getView<TextView>(R.id.tv_share).run {
            setOnClickListener {
                // Captures the card's view through ShareHelper and then opens ShareActivity. The
                // hard cast requires the context to be a MainActivity, or it throws
                // ClassCastException.
                ShareHelper.shareView(holder.itemView)
                val intent = Intent(context, ShareActivity::class.java)
                (context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * 绑定节假日Item视图
     */
    private fun bindFestivalItem(
        holder: BaseViewHolder,
        data: CalendarItemData<MutableList<UpcomingFestivals>>
    ) {
        // The share view is hidden here too, while its click handler is still set below. The card
        // tap also hard-casts the context to MainActivity.
        hideView(holder.getView(R.id.tv_share))
        holder.itemView.setOnClickListener {
            val intent = Intent(context, FestivalAndSolarTermActivity::class.java)
            (context as MainActivity).startActivity(intent)
        }
        holder.getView<RecyclerView>(R.id.festival_recyclerView).run {
            // A null layoutManager marks a RecyclerView that has not been set up yet. The adapter,
            // layout manager and divider are created only once per view, so rebinding does not
            // stack decorations, while the list itself is refreshed on every bind.
            if (layoutManager == null) {
                val adapter = FestivalAdapter(R.layout.festival_child_item_layout, null)
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

                // A transparent divider of 10dp acts as vertical spacing between festival rows.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .size(10.dp())
                        .color(context.resources.getColor(R.color.transparent))
                        .build()
                )

                this.adapter = adapter
            }
            (adapter as? FestivalAdapter)?.setList(data.data)
        }
        holder.getView<TextView>(R.id.tv_share).run {
            setOnClickListener {
                ShareHelper.shareView(holder.itemView)
                val intent = Intent(context, ShareActivity::class.java)
                (context as MainActivity).startActivity(intent)
            }
        }
    }

    /**
     * 绑定笑话Item视图
     */
    private fun bindJokeItem(holder: BaseViewHolder, data: CalendarItemData<JokeResult>) {
        // The current joke index lives in the data object, not in the view, so the shown joke
        // survives rebinding and recycling.
        val textView = holder.getView<TextView>(R.id.tv_joke)
        holder.getView<TextView>(R.id.tv_change).run {
            setOnClickListener {
                if (data.data.list.isEmpty()) return@setOnClickListener
                // Advances cyclically. With three jokes, index 2 becomes 3 and is then wrapped
                // back to 0. An empty list ignores the tap.
                data.data.index++
                if (data.data.index >= data.data.list.size) {
                    data.data.index = 0
                }
                textView.text = data.data.list[data.data.index].content
            }
        }
        // The initial text is set only when the stored index is within the list; otherwise the
        // view keeps its previous text.
        if (data.data.index < data.data.list.size) {
            textView.text = data.data.list[data.data.index].content
        }
    }

    /**
     * 绑定车辆限行Item视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindTrafficRestrictionItem(
        holder: BaseViewHolder,
        data: CalendarItemData<TrafficRestrictionResult>
    ) {
        // 整体点击 -> 限行规则页面
        holder.itemView.setOnClickListener {
            // The rules page opens only when at least two limit entries exist. The whole
            // TrafficRestrictionResult is passed under "trafficRestriction_data", so that type
            // must be one putExtra accepts.
            if (data.data.limits.size >= 2) {
                val intent = Intent(context, RestrictionRulesActivity::class.java)
                intent.putExtra("trafficRestriction_data", data.data)
                (context as? MainActivity)?.startActivity(intent)
            }
        }

        holder.setText(com.jallenia.ad.R.id.tv_title, "车辆限行")


        // An empty city name hides the ll_city chip.
        val length = data.data.city.length
        if (length > 0) {
            holder.getView<ShapeLinearLayout>(R.id.ll_city).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_city).text =
                data.data.city
        } else {
            holder.getView<ShapeLinearLayout>(R.id.ll_city).visibility = View.GONE
        }

        // Only limits[0] and limits[1] are shown; any further entries are ignored. Each date
        // string goes through DateFormatUtil.parse and then format.
        if (data.data.limits.size >= 2) {

            holder.setVisible(R.id.cl_traffic_deTail, true)
            holder.setVisible(R.id.cl_add_city, false)

            val trafficRestriction1 = data.data.limits[0]
            val trafficRestriction2 = data.data.limits[1]
            holder.setText(
                R.id.tv_data1,
                DateFormatUtil.format(DateFormatUtil.parse(trafficRestriction1.date))
            )
            holder.setText(
                R.id.tv_data2,
                DateFormatUtil.format(DateFormatUtil.parse(trafficRestriction2.date))
            )

            val fl_data1 = holder.getView<FlexboxLayout>(R.id.fl_data1)
            val fl_data2 = holder.getView<FlexboxLayout>(R.id.fl_data2)

            // Both flexbox rows are cleared before plates are added, so rebinding replaces the
            // plates instead of appending to them.
            fl_data1.removeAllViews()
            fl_data2.removeAllViews()

            // 数字尾号以圆形标记显示
            fun drawIssuePlateView(plate: String): TextView {
                val textView = TextView(context)
                val layoutParams = FlexboxLayout.LayoutParams(32.dp(), 32.dp())
                layoutParams.marginStart = 10.dp()
                layoutParams.marginEnd = 10.dp()
                textView.layoutParams = layoutParams
                textView.gravity = Gravity.CENTER
                textView.setTextColor(Color.parseColor("#FFDC0308"))
                textView.textSize = 17f
                val boldFont = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.typeface = boldFont
                textView.setBackgroundResource(R.drawable.shape_circle_white)
                textView.text = "$plate"
                return textView
            }

            fun drawPlateView(plate: String): TextView {
                val textView = TextView(context)
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = 10.dp()
                layoutParams.marginEnd = 10.dp()
                textView.layoutParams = layoutParams
                textView.gravity = Gravity.CENTER
                textView.setTextColor(Color.WHITE)
                textView.textSize = 17f
                val boldFont = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.typeface = boldFont
                textView.text = "$plate"
                return textView
            }

            // An empty plate list for a day shows a single "不限行" label.
            if (trafficRestriction1.plates.isEmpty()) {
                fl_data1.addView(drawPlateView("不限行"))
            } else {
                trafficRestriction1.plates.forEach { plate ->
                    if (plate.matches("\\d+".toRegex())) {
                        fl_data1.addView(drawIssuePlateView(plate))
                    } else {
                        fl_data1.addView(drawPlateView(plate))
                    }
                }
            }


            if (trafficRestriction2.plates.isEmpty()) {
                fl_data2.addView(drawPlateView("不限行"))
            } else {
                trafficRestriction2.plates.forEach { plate ->
                    if (plate.matches("\\d+".toRegex())) {
                        fl_data2.addView(drawIssuePlateView(plate))
                    } else {
                        fl_data2.addView(drawPlateView(plate))
                    }
                }
            }

        } else {
            // With fewer than two limits, the detail panel is swapped for the add-city panel. The
            // title keeps "车辆限行" if a city is set, and otherwise asks the user to check
            // restrictions.
            holder.setVisible(R.id.cl_traffic_deTail, false)
            holder.setVisible(R.id.cl_add_city, true)

            if (data.data.city.length > 0) {
                holder.setText(com.jallenia.ad.R.id.tv_title, "车辆限行")
            } else {
                holder.setText(com.jallenia.ad.R.id.tv_title, "有车一族请关注限行信息")
            }
        }
        // These two handlers are attached in every branch, and both call onAddCity.
        holder.getView<ConstraintLayout>(R.id.cl_add_city).run {
            setOnClickListener {
                addCityListener?.onAddCity()
            }
        }
        holder.getView<View>(R.id.tv_set_city).run {
            setOnClickListener {
                addCityListener?.onAddCity()
            }
        }


    }

    /**
     * 绑定福利Item视图
     */
    private fun bindWelfareItem(
        holder: BaseViewHolder,
        data: CalendarItemData<CommonItemData<WelfareData>>
    ) {
        // The card title comes from the payload. The tv_more handler has an empty body.
        val commonItemData = data.data
        holder.setText(com.jallenia.ad.R.id.tv_title, commonItemData.title)
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
        }

        // A new adapter, a four-column vertical staggered grid and a GridDividerItemDecoration are
        // applied on every bind. Nested scrolling is turned off so the grid scrolls with the outer
        // list.
        holder.getView<RecyclerView>(R.id.recycle_view).run {
            val toolsAdapter = CalendarCommonItemAdapter()
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                GridDividerItemDecoration(
                    10.dp(),
                    20.dp(),
                    0
                )
            )
            adapter = toolsAdapter
            toolsAdapter.setList(commonItemData.list)
        }
    }

    /**
     * 绑定星座分析Item视图
     */
    private fun bindConstellationItem(
        holder: BaseViewHolder,
        data: CalendarItemData<MutableList<ConstellationAnalysisData>>
    ) {
        // Setup is guarded by the null layoutManager, so the three-column grid, adapter and click
        // listener are created once per view, while setList refreshes the entries on every bind.
        holder.getView<RecyclerView>(R.id.rv_constellation_analysis).run {
            if (layoutManager == null) {
                val adapter =
                    ConstellationAnalysisAdapter(R.layout.item_calendar_constellation_analysis, null)
                layoutManager = GridLayoutManager(context, 3)

                this.adapter = adapter
                // The tapped entry, data.data[position], is passed under the key
                // "trafficRestriction_data" to ConstellationAnalysisDetailsActivity, and only from
                // a MainActivity context.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val intent =
                        Intent(context, ConstellationAnalysisDetailsActivity::class.java).apply {
                            putExtra("trafficRestriction_data", data.data[position])
                        }
                    (context as? MainActivity?)?.startActivity(intent)
                }
            }
            (adapter as? ConstellationAnalysisAdapter)?.setList(data.data)
        }
    }

    /**
     * Called from the month view's change listener with the selected Date, its LunarCalendar and
     * the padded "year.month" string.
     */
    interface DateSelectedListener {
        fun onDateSelected(date: Date, lunar: LunarCalendar, yearMonth: String)
    }

    /**
     * Called when either cl_add_city or tv_set_city on the traffic card is tapped.
     */
    interface AddCityListener {
        fun onAddCity()
    }

    /**
     * Receives the sign's dbInsertId when iv_1 is tapped on a sign whose id is non-zero.
     */
    interface LotChangeListener {
        fun onLotChanged(id: Long)
    }

    /**
     * Declares no methods; the adapter only stores the instance passed to setTipListener.
     */
    interface TipListener

    /**
     * Declares no methods; the adapter only stores the instance passed to setPlaceholderListener.
     */
    interface PlaceholderListener

    /**
     * Fired by the weather card's "more" view and by its no-permission view.
     */
    interface WeatherListener {
        fun onClick()
    }
}
