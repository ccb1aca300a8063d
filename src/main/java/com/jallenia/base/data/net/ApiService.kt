/*
 * Retrofit description of the backend: every method is a suspend POST, and nearly all are
 * form-encoded calls that send a caller-built HashMap as fields and get a BaseResponse<T> whose
 * data holds the typed payload. A few calls differ: addAddressByNet names its two fields,
 * getAddressData sends no fields and returns AddressDataBean unwrapped, and the Astro calls and
 * text2audio return the raw body as String. getApi and apiService expose the shared api value.
 * Callers must check BaseResponse.code themselves, because a 2xx reply with any code still returns
 * normally.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.AddressDataBean
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.base.data.bean.DailyDetailResp
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.LimitCityResult
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.ReportBean
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayAliBean
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.bean.YiJiDetailBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path rather
 * than its host root.
 */
interface ApiService {

    /**
     * Login and account calls. All return LoginInfoModel as data except sendMobileCode, typed
     * String, and doLoginResetPassword, typed Any, so success handling differs per call.
     */
    @FormUrlEncoded
    @POST("doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("sendMobileCode")
    suspend fun sendMobileCode(@FieldMap map: HashMap<String, String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("doMobileLogin")
    suspend fun doMobileLogin(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doMobileCodeLogin")
    suspend fun doMobileCodeLogin(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginPasswordLogin")
    suspend fun doLoginPasswordLogin(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginRegister")
    suspend fun doLoginRegister(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("doLoginResetPassword")
    suspend fun doLoginResetPassword(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("doBindWechat")
    suspend fun doBindWechat(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    @FormUrlEncoded
    @POST("cancelLogin")
    suspend fun cancelLogin(@FieldMap map: HashMap<String, String>): BaseResponse<LoginInfoModel>

    /**
     * Membership and payment calls. doCalendarMemberInfo returns VipInfoBean, while the two
     * purchase calls return different order payloads, VipPayWechatBean and VipPayAliBean, so
     * callers choose the type by which call they made.
     */
    @FormUrlEncoded
    @POST("doCalendarMemberInfo")
    suspend fun doCalendarMemberInfo(@FieldMap map: HashMap<String, String>): BaseResponse<VipInfoBean>

    @FormUrlEncoded
    @POST("doCalendarPurchaseMember")
    suspend fun doCalendarPurchaseMember(@FieldMap map: HashMap<String, String>): BaseResponse<VipPayWechatBean>

    @FormUrlEncoded
    @POST("doVipAlipayBuyVip")
    suspend fun doVipAlipayBuyVip(@FieldMap map: HashMap<String, String>): BaseResponse<VipPayAliBean>

    @FormUrlEncoded
    @POST("doFeedBack2")
    suspend fun doFeedBack2(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    /**
     * doFeedBack2 and reportBehavior type data as Any, so callers get no typed payload;
     * getReportPlan returns ReportBean.
     */
    @FormUrlEncoded
    @POST("reportBehavior")
    suspend fun reportBehavior(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("getReportPlan")
    suspend fun getReportPlan(@FieldMap map: HashMap<String, String>): BaseResponse<ReportBean>

    /**
     * checkClockIn returns a ClockInInfoBean, while receiveClockInPoint returns its data as a
     * String.
     */
    @FormUrlEncoded
    @POST("checkClockIn")
    suspend fun checkClockIn(@FieldMap map: HashMap<String, String>): BaseResponse<ClockInInfoBean>

    @FormUrlEncoded
    @POST("receiveClockInPoint")
    suspend fun receiveClockInPoint(@FieldMap map: HashMap<String, String>): BaseResponse<String>

    /**
     * Daily task and doubling calls all return ReceiveGoldData, so one handler type serves
     * completeDailyTask, receiveDailyTaskPoint, doublePoint and receiveDoublePoint.
     */
    @FormUrlEncoded
    @POST("completeDailyTask")
    suspend fun completeDailyTask(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("doublePoint")
    suspend fun doublePoint(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("receiveDoublePoint")
    suspend fun receiveDoublePoint(@FieldMap map: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    /**
     * Address calls: addAddressData and setChooseCity type data as Any, and getMyAddressList
     * returns MyAddressBean.
     */
    @FormUrlEncoded
    @POST("addAddressData")
    suspend fun addAddressData(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    /**
     * Sends exactly two form fields, dataList and handleData, which are named in the signature
     * instead of being built into a map by the caller.
     */
    @FormUrlEncoded
    @POST("addAddressByNet")
    suspend fun addAddressByNet(@Field("dataList") dataList: String, @Field("handleData") handleData: String): BaseResponse<Any>

    @POST("getAddressData")
    suspend fun getAddressData(): AddressDataBean

    @FormUrlEncoded
    @POST("getMyAddressList")
    suspend fun getMyAddressList(@FieldMap map: HashMap<String, String>): BaseResponse<MyAddressBean>

    @FormUrlEncoded
    @POST("setChooseCity")
    suspend fun setChooseCity(@FieldMap map: HashMap<String, String>): BaseResponse<Any>

    /**
     * Weather calls each return their own payload type; getDailyDetail's data is the nested
     * WeatherDailyBeanV2.ItemWeatherDailyBeanV2, a single item rather than the outer bean.
     */
    @FormUrlEncoded
    @POST("getHomeWeatherInfo")
    suspend fun getHomeWeatherInfo(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherHomeBean>

    @FormUrlEncoded
    @POST("todaySkycon")
    suspend fun todaySkycon(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherShortBean>

    @FormUrlEncoded
    @POST("getDailyDetail")
    suspend fun getDailyDetail(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>

    @FormUrlEncoded
    @POST("getFortyWeather")
    suspend fun getFortyWeather(@FieldMap map: HashMap<String, String>): BaseResponse<FortyWeatherBean>

    @FormUrlEncoded
    @POST("getFortyDayTrend")
    suspend fun getFortyDayTrend(@FieldMap map: HashMap<String, String>): BaseResponse<FortyDayTrendBean>

    @FormUrlEncoded
    @POST("getCurrentWeatherWarning")
    suspend fun getCurrentWeatherWarning(@FieldMap map: HashMap<String, String>): BaseResponse<WeatherWarningBean>

    @FormUrlEncoded
    @POST("lifeIndexDetail")
    suspend fun lifeIndexDetail(@FieldMap map: HashMap<String, String>): BaseResponse<LifeIndexDetailBean>

    /**
     * getHoliday and todayInHistory carry lists directly in data, while getYearHoliday and
     * latelyFestival wrap theirs in result objects.
     */
    @FormUrlEncoded
    @POST("getHoliday")
    suspend fun getHoliday(@FieldMap map: HashMap<String, String>): BaseResponse<ArrayList<HolidayData>>

    @FormUrlEncoded
    @POST("getYearHoliday")
    suspend fun getYearHoliday(@FieldMap map: HashMap<String, String>): BaseResponse<YearHolidayResult>

    @FormUrlEncoded
    @POST("latelyFestival")
    suspend fun latelyFestival(@FieldMap map: HashMap<String, String>): BaseResponse<LatelyFestivalResult>

    @FormUrlEncoded
    @POST("todayInHistory")
    suspend fun todayInHistory(@FieldMap map: HashMap<String, String>): BaseResponse<ArrayList<TodayInHistoryBean>>

    @FormUrlEncoded
    @POST("getJoke")
    suspend fun getJoke(@FieldMap map: HashMap<String, String>): BaseResponse<JokeResult>

    @FormUrlEncoded
    @POST("getDailyModel")
    suspend fun getDailyModel(@FieldMap map: HashMap<String, String>): BaseResponse<DailyDetailResp>

    @FormUrlEncoded
    @POST("searchYiJi")
    suspend fun searchYiJi(@FieldMap map: HashMap<String, String>): BaseResponse<YiJiDetailBean>

    @FormUrlEncoded
    @POST("jiemengDetail")
    suspend fun jiemengDetail(@FieldMap map: HashMap<String, String>): BaseResponse<JiemengDetailBean>

    /**
     * getLimitCity returns LimitCityResult, and getLimitCityInfo returns the
     * TrafficRestrictionResult that CalendarItemData maps to item type 8.
     */
    @FormUrlEncoded
    @POST("getLimitCity")
    suspend fun getLimitCity(@FieldMap map: HashMap<String, String>): BaseResponse<LimitCityResult>

    @FormUrlEncoded
    @POST("getLimitCityInfo")
    suspend fun getLimitCityInfo(@FieldMap map: HashMap<String, String>): BaseResponse<TrafficRestrictionResult>

    /**
     * The Astro calls and text2audio return the whole response body as a String, with no
     * BaseResponse wrapper, so any parsing is left to the caller.
     */
    @FormUrlEncoded
    @POST("doAstroEveryDay")
    suspend fun doAstroEveryDay(@FieldMap map: HashMap<String, String>): String

    @FormUrlEncoded
    @POST("doAstroLiuNian")
    suspend fun doAstroLiuNian(@FieldMap map: HashMap<String, String>): String

    @FormUrlEncoded
    @POST("doAstroPair")
    suspend fun doAstroPair(@FieldMap map: HashMap<String, String>): String

    @FormUrlEncoded
    @POST("text2audio")
    suspend fun text2audio(@FieldMap map: HashMap<String, String>): String
}

/**
 * getApi and apiService both read the same api value, so they can be used interchangeably.
 */
fun getApi(): ApiService = api

val apiService: ApiService
    get() = api
