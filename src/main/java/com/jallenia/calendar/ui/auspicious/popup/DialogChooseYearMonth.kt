/*
 * A popup attached to an anchor view that lists years, each with its months, and reports the month
 * the user taps. The year list comes through setData, is kept in allYears and reaches the adapter.
 * A tap is turned into a Date in that year and month. That Date and the tapped ChooseMonthBean go
 * to the listener set by setListener, and then the popup dismisses itself.
 */
package com.jallenia.calendar.ui.auspicious.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.ChooseMonthBean
import com.jallenia.base.data.bean.ChooseYearBean
import com.jallenia.calendar.ui.auspicious.adapter.ChooseAuspiciousYearAdapter
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.hkcalendar.fytime.R
import com.lxj.xpopup.core.AttachPopupView
import unnamed.DimenUtil
import unnamed.LunarCalendar
import java.util.Calendar
import java.util.Date

class DialogChooseYearMonth(context: Context) : AttachPopupView(context) {

    interface OnDateChosenListener {
        fun onDateChosen(solarDate: Date, lunarDate: ChooseMonthBean)
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: ChooseAuspiciousYearAdapter? = null
    private var listener: OnDateChosenListener? = null

    // 存储所有年份的数据
    private val allYears = arrayListOf<ChooseYearBean>()

    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.recyclerView)

        recyclerView?.let {
            adapter = ChooseAuspiciousYearAdapter()
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            adapter?.setOnYearMonthSelectListener(object :
                ChooseAuspiciousYearAdapter.OnYearMonthSelectListener {
                override fun onYearMonthSelected(year: Int, chooseMonth: ChooseMonthBean) {
                    val calendar = Calendar.getInstance()
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // Day is set to 1 before the year and month change. Otherwise a current day
                    // past the end of the target month, such as the 31st moving to April, would
                    // roll the date into the following month.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.YEAR, year)
                    // Calendar months are 0-based while ChooseMonthBean.month is 1-based, so month
                    // 3 is set as 2. Day keeps its current value, limited to the month's length;
                    // time keeps its current value.
                    calendar.set(Calendar.MONTH, chooseMonth.month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))

                    // The listener is called before dismiss. With no listener set, the popup still
                    // closes.
                    listener?.onDateChosen(calendar.time, chooseMonth)
                    dismiss()
                }

            })
            // Hands over whatever setData stored before the popup was created.
            adapter?.setList(allYears)

            val currentYearBean = LunarCalendar.fromDate(Date()).solar.year
            // This position assumes the list starts at 1960 with one entry per year, as
            // loadYearMonthData builds it. A current year of 1965 scrolls to position 5.
            it.scrollToPosition(currentYearBean-1960)



        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_choose_year_month

    override fun getMaxWidth(): Int {
        // Caps the popup at the screen width minus 50dp, leaving that much space beside it.
        return ScreenUtils.getScreenWidth() - DimenUtil.dp2px(50)
    }

    /**
     * The list is copied into allYears. The adapter is updated here only if onCreate has already
     * created it; otherwise onCreate passes allYears on later.
     */
    fun setData(yearList: List<ChooseYearBean>) {
        allYears.clear()
        allYears.addAll(yearList)
        adapter?.setList(yearList)
    }

    fun setListener(listener: OnDateChosenListener) {
        this.listener = listener
    }
}
