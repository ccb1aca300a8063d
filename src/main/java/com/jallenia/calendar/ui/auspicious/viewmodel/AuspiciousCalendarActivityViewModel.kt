/*
 * Builds the year-and-month choices for the auspicious calendar and publishes them through
 * LiveData. loadYearMonthData walks the solar years 1960 through 2100. It labels each year with
 * the stem-branch year and zodiac from LunarCalendar and gives it twelve months, flagging the
 * month that matches today's year and month. The flagged month and then the full list are posted
 * from viewModelScope.
 */
package com.jallenia.calendar.ui.auspicious.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ChooseMonthBean
import com.jallenia.base.data.bean.ChooseYearBean
import kotlinx.coroutines.launch
import unnamed.LunarCalendar
import java.util.Calendar

class AuspiciousCalendarActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    val yearListLiveData = MutableLiveData<ArrayList<ChooseYearBean>>()
    val currentMonthLiveData = MutableLiveData<ChooseMonthBean>()


    fun loadYearMonthData() {
        viewModelScope.launch {
            val yearsList = mutableListOf<ChooseYearBean>()

            // 获取当前年月
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonthValue = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH是从0开始的

            // Stays null when the current year is outside 1960..2100, and then
            // currentMonthLiveData is left unchanged.
            var currentMonth: ChooseMonthBean? = null

            // This gives 141 entries, where the index is the year minus 1960. The chooser dialog's
            // initial scroll depends on this.
            for (year in 1960..2100) {
                // Only the year is changed, so each label is computed from today's month, day and
                // time placed in that year.
                calendar.set(Calendar.YEAR, year)
                val calendar1 = LunarCalendar.fromDate(calendar.time)
                val yearText =
                    "${year} ${calendar1.yearInGanZhi}·${calendar1.yearShengXiao}"
                val monthsList = arrayListOf<ChooseMonthBean>()
                val isCurrentYear = currentYear == year

                for (month in 1..12) {
                    // Months are 1-based to match currentMonthValue. Only one bean in the whole
                    // list, the current month of the current year, is created with true.
                    if (currentMonthValue == month && isCurrentYear) {
                        currentMonth = ChooseMonthBean(
                            month,
                            "${month}月",
                            true
                        )
                        monthsList.add(currentMonth)
                    } else {
                        monthsList.add(
                            ChooseMonthBean(
                                month,
                                "${month}月",
                                false
                            )
                        )
                    }
                }

                val yearBean = ChooseYearBean(
                    year,
                    yearText,
                    monthsList,
                )
                yearsList.add(yearBean)

            }
            currentMonth?.let {
                // This is posted before the year list, so its observers are notified first.
                currentMonthLiveData.value = it
            }
            // The cast holds because mutableListOf creates an ArrayList.
            yearListLiveData.value = yearsList as ArrayList<ChooseYearBean>?
        }
    }

}
