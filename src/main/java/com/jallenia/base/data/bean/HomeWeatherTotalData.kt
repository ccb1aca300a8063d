/*
 * Bundles the home screen's state: the selected place, the forty-day trend, current weather, the
 * selected day and the refresh time, each starting as an empty or zero default.
 */
package com.jallenia.base.data.bean

import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2

class HomeWeatherTotalData {
    //选中城市
    var selectPlace = ItemAddressBean()

    //40天天气趋势
    var fortyDayTrendBean = FortyDayTrendBean()

    //实时天气
    var weatherHomeBean =
        WeatherHomeBean()

    //选中日期情况
    var selectDayData =
        ItemWeatherDailyBeanV2()

    //刷新时间
    var refreshTime: Long = 0
}
