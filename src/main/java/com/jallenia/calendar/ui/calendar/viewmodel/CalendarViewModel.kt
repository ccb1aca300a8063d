/*
 * Backs the calendar home cards. Each public loader fetches data through the base launch helper or
 * viewModelScope and publishes it to its own LiveData, which views observe. selectedDate is the
 * only date state; it changes through updateDate and feeds only the today-in-history request. The
 * traffic restriction flow starts with showSetCity, which reads the city list from
 * SharedPreferences or fetches and caches it. It then opens showCityPicker, which saves the choice
 * and calls loadCity, and restoreSelectedCity replays a saved city later. Signs come from
 * mRepository and SignManager, while the constellation and time lists are built locally without
 * any request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ConstellationAnalysisData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.JokeResult
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppInfoProvider
import unnamed.ColorUtils
import com.nlf.calendar.Lunar
import unnamed.LunarDateConverter
import unnamed.LunarRepository
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import unnamed.SignManager
import unnamed.SignSlot
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import com.jallenia.base.R as BaseR

/**
 * The repository's only use in this class is mRepository.fetchSigns, called by the two sign
 * loaders.
 */
class CalendarViewModel : BaseViewModel<LunarRepository>() {

    /**
     * Starts as the moment the view model was created. Only updateDate can change it, and only
     * getTodayInHistory reads it.
     */
    var selectedDate = Date()
        private set

    /**
     * Written by the picker callback and by restoreSelectedCity. showCityPicker reads it to
     * preselect a row.
     */
    private var selectedCity: String? = null // 设置限行城市

    // 笑话数据
    val jokeLive: MutableLiveData<JokeResult> = MutableLiveData()

    // 节假日数据更新
    val holidayUpdateLive: MutableLiveData<Boolean> = MutableLiveData()

    // 更多活动-福利专区
    private val welfareLive = MutableLiveData<List<WelfareData>>()
    private val welfareListLive = MutableLiveData<List<WelfareData>>()

    // 星座数据
    private val constellationLive = MutableLiveData<ConstellationData>()

    // 时辰吉神
    val timeAvoidLive = MutableLiveData<List<TimeAvoidData>>()

    // 星座认识们
    val constellationAnalysisLive = MutableLiveData<List<ConstellationAnalysisData>>()

    // 即将到来
    val upcomingFestivalsLive = MutableLiveData<List<UpcomingFestivals>>()

    // 限行
    val trafficRestrictionLive = MutableLiveData<TrafficRestrictionResult>()

    // 灵签数据 标题加数据
    val spiritualSwaLive = MutableLiveData<SpiritualSwaData>()

    // 历史上的今天
    val todayInHistoryLive = MutableLiveData<TodayInHistoryData>()

    // 首页天气数据
    private val homeWeatherLive = MutableLiveData<HomeWeatherTotalData>()


    /**
     * Only showSetCity calls this, and only with a non-empty city list. The builder callback runs
     * when the user confirms a choice, with options1 as the picked row index. Cancelling leaves
     * both the property and the cache unchanged.
     */
    private fun showCityPicker(context: Context, cityList: List<String>) {
        // 创建并配置选择器
        val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
            // 选择的结果
            val selectedCity = cityList.getOrNull(options1) ?: ""
            // The local selectedCity shadows the property, so this. is needed to store the choice
            // on the view model. It is stored before loadCity, so a reopened picker preselects the
            // choice even while the request is running.
            this.selectedCity = selectedCity
            // 将所选内容保存到本地
            CacheUtil.updateSharedPreferences("select_limit_city", selectedCity)
            // 请求所选城市的数据
            loadCity(city = selectedCity)
        }.setTitleText("选择城市")
            .setBgColor(ColorUtils.parseColor("#FFFFFF"))
            .setSubmitColor(context.resources.getColor(BaseR.color.colorTheme))
            .setCancelColor(Color.BLACK)
            .setTextColorOut(context.resources.getColor(R.color.color_placeholder))
            .setTitleSize(18)
            .setContentTextSize(17)
            .setSubCalSize(18)
            .setTextColorCenter(context.resources.getColor(BaseR.color.colorTheme))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.0f)
            .build<String>()

        // 将数据设置到选择器
        pvOptions.setPicker(cityList)

        // 预选已选中的城市
        selectedCity?.let {
            // A saved city that is no longer in the list gives index -1, which is passed to the
            // picker as is.
            val selectedIndex = cityList.indexOf(it)
            pvOptions.setSelectOptions(selectedIndex)
        }

        // 显示选择器
        pvOptions.show()
    }

    fun getTodayInHistory() {
        // Calendar.getInstance uses the device time zone, so month and day are the local date of
        // selectedDate.
        val instance = Calendar.getInstance()
        instance.time = selectedDate
        // Month is zero-padded to two digits because Calendar.MONTH is zero-based: March gives 2,
        // plus 1 is 3, shown as "03".
        val month = AtomicReference<String?>(
            if ((instance.get(Calendar.MONTH) + 1) < 10) "0" + (instance.get(Calendar.MONTH) + 1) else
                (instance.get(Calendar.MONTH) + 1).toString()
        )
        // Day of month is zero-padded the same way, e.g. 7 becomes "07"; values 10 to 31 pass
        // through unchanged.
        val day = AtomicReference<String?>(
            if (instance.get(Calendar.DAY_OF_MONTH) < 10) "0" + instance.get(Calendar.DAY_OF_MONTH) else
                instance.get(Calendar.DAY_OF_MONTH).toString()
        )
        // The callback reads month and day back from these references, so the title always matches
        // the date the request was made for, even if selectedDate changes while it is in flight.
        launch(block = TodayInHistoryLoader(month, day), onSuccess = {
            if (it is Result.Success) {
                // For 7 March the title reads "03月07日". A result that is not Success publishes
                // nothing, and the card keeps its old data.
                val data = TodayInHistoryData(
                    dayMonth = "${month.get()}月${day.get()}日",
                    list = it.data
                )
                todayInHistoryLive.value = data
            }
        })
    }

    /**
     * Rereads the sign for the newest saved slot and publishes it again. Unlike getSign, nothing
     * new is saved through SignManager.
     */
    fun doRefreshSign() {
        // viewModelScope runs on the main dispatcher, so spiritualSwaLive can be set directly
        // below.
        viewModelScope.launch {
            // The slot list is reversed so that first() picks the last slot SignManager returns;
            // an empty list leaves spiritualSwaLive untouched.
            val signSlots: List<SignSlot> = SignManager.getSignSlots().reversed()
            if (signSlots.isEmpty()) {
                return@launch
            }
            val firstSlot: SignSlot = signSlots.first()

            // The slot's own timestamp becomes dbInsertId, so the published sign carries that
            // slot's time rather than the current time.
            val signSlotTimestamp = firstSlot.timestamp
            val firstSlotId: Int = firstSlot.id
            // The slot's id is the argument to fetchSigns, just as getSign passes its randomly
            // drawn id.
            val signList = mRepository.fetchSigns(firstSlotId)

            // Only the first sign of the fetched list is shown; an empty result keeps the
            // previously published sign.
            if (signList.size > 0) {
                // Each publish builds a new SpiritualSwaData, so observers receive a fresh object
                // even when the same sign is shown again.
                spiritualSwaLive.value = SpiritualSwaData(
                    dbInsertId = signSlotTimestamp,
                    sign = signList.get(0)
                )
            }
        }
    }

    /**
     * 请求城市
     * @param city 城市
     */
    fun loadCity(city: String) {
        // The city is passed to the result publisher as well so the published result is tied to
        // the city that was requested.
        launch(block = TrafficRestrictionRequest(city)::invoke, onSuccess = TrafficRestrictionHandler(city, this)::invoke)
    }

    // 获取近期节日列表
    fun getUpcomingFestivalsList() {
        // Only Result.Success is handled; any other result leaves upcomingFestivalsLive unchanged.
        launch(block = UpcomingFestivalsLoader(), onSuccess = {
            if (it is Result.Success) {
                // A new list is built on every success, so each publish replaces the previous list
                // instead of adding to it.
                val dataList = ArrayList<UpcomingFestivals>()
                val upcomingFestivals: List<LatelyFestivalBean>? = it.data.list

                // A null festival list still publishes an empty list, so observers are always told
                // the request succeeded.
                upcomingFestivals?.let {
                    upcomingFestivals.forEach {
                        val festivals = UpcomingFestivals()
                        // Inside apply, this is the Calendar, while it still names the festival
                        // item from forEach, which shadows the outer let parameter.
                        val instance = Calendar.getInstance().apply {
                            // A missing longTime falls back to epoch zero, so such a festival
                            // shows the month and day of 1970-01-01 in the device time zone rather
                            // than failing.
                            time = Date(it.longTime ?: 0L)
                        }
                        // A null name or a null date is stored as an empty string.
                        festivals.festival = it.name ?: ""
                        // Month is one-based and not padded here, unlike getTodayInHistory, e.g.
                        // "3" rather than "03".
                        festivals.month = (instance.get(Calendar.MONTH) + 1).toString()
                        // The day of month is not padded either, so 5 stays "5".
                        festivals.dayOfMonth = instance.get(Calendar.DAY_OF_MONTH).toString()
                        // countDownDay is copied as text; no date arithmetic is done here.
                        festivals.differDay = it.countDownDay.toString()
                        festivals.data = it.date ?: ""
                        dataList.add(festivals)
                    }
                }
                upcomingFestivalsLive.value = dataList
            }
        })
    }

    // 更新数据日期
    fun updateDate(date: Date) {
        // Changing the date reloads only the today-in-history card; other cards keep the data for
        // the previous date.
        selectedDate = date
        // selectedDate must be assigned first, because getTodayInHistory reads it when it builds
        // the month and day.
        getTodayInHistory()
    }

    fun getConstellationAnalysisDataList() {
        // Unlike the launch helper calls, this has no success or failure callback; the list is
        // simply assigned at the end.
        viewModelScope.launch {
            // Each add below passes an explicit index that must not exceed the list's current
            // size, otherwise ArrayList throws IndexOutOfBoundsException. The calls must therefore
            // stay in ascending order.
            val dataList = arrayListOf<ConstellationAnalysisData>()
            // The twelve entries are inserted at indexes 0 to 11 in ascending order, so each index
            // equals id minus one and the list runs from Aries to Pisces.
            dataList.add(
                index = 0, element = ConstellationAnalysisData(
                    id = 1,
                    icon = R.drawable.icon_constellation_1,
                    iconTop = R.drawable.icon_constellation_top_1,
                    iconBottom = R.drawable.icon_constellation_bottom_1,
                    name = "白羊座",
                    nameAlias = "Aries",
                    date = "3.19-4.19",
                    character = "热情、冲动、有冒险精神，一旦下定决心就会全力以赴。他们通常直率、坦诚，有时可能因为急躁而显得有些鲁莽。",
                    love = "在爱情中，白羊座追求激情和新鲜感，他们喜欢主动出击，但可能因为缺乏耐心而在关系中显得不够稳定。",
                    work = "白羊座在职场上积极主动，喜欢挑战和竞争，但有时可能因为冲动而做出不理智的决策。"
                )
            )

            dataList.add(
                index = 1, element = ConstellationAnalysisData(
                    id = 2,
                    icon = R.drawable.icon_constellation_2,
                    iconTop = R.drawable.icon_constellation_top_2,
                    iconBottom = R.drawable.icon_constellation_bottom_2,
                    name = "金牛座",
                    nameAlias = "Taurus",
                    date = "4.20-5.20",
                    character = "金牛座的人稳重、保守，喜欢稳定和安全感。他们通常有耐心，对美的事物有很高的鉴赏力。",
                    love = "在爱情中，金牛座忠诚、稳定，寻求长期的关系。他们可能需要较长的时间来建立信任，但一旦确定，会非常坚定。",
                    work = "金牛座在职场上脚踏实地，勤奋可靠。他们对财务和物质安全有很高的重视。"
                )
            )

            dataList.add(
                index = 2, element = ConstellationAnalysisData(
                    id = 3,
                    icon = R.drawable.icon_constellation_3,
                    iconTop = R.drawable.icon_constellation_top_3,
                    iconBottom = R.drawable.icon_constellation_bottom_3,
                    name = "双子座",
                    nameAlias = "Gemini",
                    date = "5.21-6.21",
                    character = "双子座的人聪明、机智，善于沟通和适应变化。他们通常多才多艺，但有时可能因为善变而显得不够专注。",
                    love = "在爱情中，双子座喜欢新鲜感和多样性，他们可能需要更多的空间和自由来探索不同的关系。",
                    work = "双子座在职场上多才多艺，适应能力强，善于处理多变的情况，但可能因为注意力分散而难以深入某一领域。"
                )
            )

            dataList.add(
                index = 3, element = ConstellationAnalysisData(
                    id = 4,
                    icon = R.drawable.icon_constellation_4,
                    iconTop = R.drawable.icon_constellation_top_4,
                    iconBottom = R.drawable.icon_constellation_bottom_4,
                    name = "巨蟹座",
                    nameAlias = "Cancer",
                    date = "6.22-7.22",
                    character = "巨蟹座的人情感丰富、同情心强，非常重视家庭和亲密关系。他们通常保守、敏感，有时可能因为情绪化而显得多变。",
                    love = "在爱情中，巨蟹座寻求安全感和稳定性，他们对伴侣非常忠诚，愿意为家庭付出。",
                    work = "巨蟹座在职场上细心、耐心，善于照顾他人，适合需要关怀和支持的工作。"
                )
            )

            dataList.add(
                index = 4, element = ConstellationAnalysisData(
                    id = 5,
                    icon = R.drawable.icon_constellation_5,
                    iconTop = R.drawable.icon_constellation_top_5,
                    iconBottom = R.drawable.icon_constellation_bottom_5,
                    name = "狮子座",
                    nameAlias = "Leo",
                    date = "7.23-8.23",
                    character = "狮子座的人热情、自信，喜欢成为注意的焦点。他们通常有领导能力，但有时可能因为自负而显得专横。",
                    love = "在爱情中，狮子座寻求忠诚和崇拜，他们喜欢在关系中占据主导地位。",
                    work = "狮子座在职场上具有领导力和创造力，喜欢挑战和领导项目，但可能因为过于自信而忽视他人的意见。"
                )
            )

            dataList.add(
                index = 5, element = ConstellationAnalysisData(
                    id = 6,
                    icon = R.drawable.icon_constellation_6,
                    iconTop = R.drawable.icon_constellation_top_6,
                    iconBottom = R.drawable.icon_constellation_bottom_6,
                    name = "处女座",
                    nameAlias = "Virgo",
                    date = "8.23-9.22",
                    character = "处女座的人细心、完美主义，对细节非常注重。他们通常谦虚、勤奋，有时可能因为过分挑剔而显得苛刻。",
                    love = "在爱情中，处女座寻求纯洁和完美，他们对伴侣有很高的期望，希望关系能够稳定和长久。",
                    work = "处女座在职场上注重细节，有组织能力，适合需要精确和系统性的工作。"
                )
            )

            dataList.add(
                index = 6, element = ConstellationAnalysisData(
                    id = 7,
                    icon = R.drawable.icon_constellation_7,
                    iconTop = R.drawable.icon_constellation_top_7,
                    iconBottom = R.drawable.icon_constellation_bottom_7,
                    name = "天秤座",
                    nameAlias = "Libra",
                    date = "9.23-10.23",
                    character = "天秤座的人追求平衡和和谐，善于社交和调解冲突。他们通常有魅力、公正，有时可能因为犹豫不决而显得优柔寡断。",
                    love = "在爱情中，天秤座寻求平等和共享，他们重视伴侣关系中的和谐与平衡。",
                    work = "天秤座在职场上具有良好的沟通能力和团队合作精神，适合需要协调和平衡的工作。"
                )
            )

            dataList.add(
                index = 7, element = ConstellationAnalysisData(
                    id = 8,
                    icon = R.drawable.icon_constellation_8,
                    iconTop = R.drawable.icon_constellation_top_8,
                    iconBottom = R.drawable.icon_constellation_bottom_8,
                    name = "天蝎座",
                    nameAlias = "Scorpio",
                    date = "10.24-11.22",
                    character = "天蝎座的人热情、神秘，有很强的意志力和深度。他们通常情感深刻，但有时可能因为占有欲强而显得控制欲过强。",
                    love = "在爱情中，天蝎座寻求深度和忠诚，他们对伴侣非常忠诚，但也希望得到同等的回报。",
                    work = "天蝎座在职场上坚韧不拔，有洞察力，适合需要深入研究和专注的工作。"
                )
            )

            dataList.add(
                index = 8, element = ConstellationAnalysisData(
                    id = 9,
                    icon = R.drawable.icon_constellation_9,
                    iconTop = R.drawable.icon_constellation_top_9,
                    iconBottom = R.drawable.icon_constellation_bottom_9,
                    name = "射手座",
                    nameAlias = "Sagittarius",
                    date = "11.23-12.21",
                    character = "射手座的人乐观、自由，喜欢探索和冒险。他们通常直率、友好，有时可能因为过于直白而显得不够圆滑。",
                    love = "在爱情中，射手座寻求自由和成长，他们需要空间和理解，不喜欢被束缚。",
                    work = "射手座在职场上具有创新精神和远见，喜欢探索新领域，但可能因为缺乏耐心而在细节上不够专注。"
                )
            )

            // Capricorn's range crosses the year end and is written as 12.22-1.19. These date
            // strings are display text and are not parsed here.
            dataList.add(
                index = 9, element = ConstellationAnalysisData(
                    id = 10,
                    icon = R.drawable.icon_constellation_10,
                    iconTop = R.drawable.icon_constellation_top_10,
                    iconBottom = R.drawable.icon_constellation_bottom_10,
                    name = "摩羯座",
                    nameAlias = "Capricorn",
                    date = "12.22-1.19",
                    character = "摩羯座的人稳重、实际，有很强的责任感和自律性。他们通常谨慎、有耐心，有时可能因为过于严肃而显得缺乏幽默感。",
                    love = "在爱情中，摩羯座寻求稳定和承诺，他们对伴侣非常忠诚，愿意为关系付出长期的努力。",
                    work = "摩羯座在职场上勤奋、有组织，适合需要长期规划和坚持的工作。"
                )
            )

            dataList.add(
                index = 10, element = ConstellationAnalysisData(
                    id = 11,
                    icon = R.drawable.icon_constellation_11,
                    iconTop = R.drawable.icon_constellation_top_11,
                    iconBottom = R.drawable.icon_constellation_bottom_11,
                    name = "水瓶座",
                    nameAlias = "Aquarius",
                    date = "1.20-2.18",
                    character = "水瓶座的人独立、创新，对社会问题有深刻的洞察力。他们通常友善、开放，有时可能因为过于理性而显得冷漠。",
                    love = "在爱情中，水瓶座寻求独立和平等，他们需要个人空间，不喜欢被限制。",
                    work = "水瓶座在职场上具有创新精神和人道主义，适合需要创新思维和社会改革的工作。"
                )
            )

            // This last insert, at index 11, brings the size to twelve before the list is
            // published.
            dataList.add(
                index = 11, element = ConstellationAnalysisData(
                    id = 12,
                    icon = R.drawable.icon_constellation_12,
                    iconTop = R.drawable.icon_constellation_top_12,
                    iconBottom = R.drawable.icon_constellation_bottom_12,
                    name = "双鱼座",
                    nameAlias = "Pisces",
                    date = "2.19-3.20",
                    character = "双鱼座的人敏感、富有同情心，有很强的直觉和想象力。他们通常善良、梦幻，有时可能因为过于敏感而显得易受伤害。",
                    love = "在爱情中，双鱼座寻求浪漫和深度，他们愿意为爱情牺牲，需要情感上的安全感。",
                    work = "双鱼座在职场上具有创造力和同情心，适合需要艺术表达和关怀他人的工作。"
                )
            )

            // The list is built on the main dispatcher from constants only, so it is published in
            // one step without any request.
            constellationAnalysisLive.value = dataList
        }
    }

    /**
     * 随机获取灵签
     */
    fun getSign() {
        // The sign id is drawn from 1 to 100 inclusive; the sign is saved through SignManager
        // before it is published, and the saved date is what is shown.
        val signId = (1..100).random()
        // signId is drawn before the coroutine starts, so each call draws exactly one number and
        // the coroutine uses it throughout.
        viewModelScope.launch {
            val signs = mRepository.fetchSigns(signId)
            // No sign for the drawn id means nothing is saved and nothing is published.
            if (signs.size <= 0) {
                return@launch
            }
            val sign = signs[0]
            // saveSign runs before publishing, and its return value becomes dbInsertId. signs[0]
            // below is the same element as sign.
            val date = SignManager.saveSign(signId, sign)
            spiritualSwaLive.value = SpiritualSwaData(dbInsertId = date, sign = signs[0])
        }
    }


    /**
     * Jokes reach jokeLive only through JokeResultPublisher on the main thread; nothing in this
     * method sets jokeLive directly.
     */
    fun getJoke() {
        // The block returns the runCatching Result, so an exception from building or executing the
        // request is captured there instead of escaping the block.
        launch(block = {
            val response = runCatching {
                val params = HashMap<String, String>()
                // One fixed postcode is the only request parameter.
                params["postcode"] = "417700"
                execute(JokeRequest(params))
            }
            response.onSuccess { jokeData ->
                if (jokeData is Result.Success) {
                    // The joke is published on the main thread because LiveData.value may only be
                    // set there.
                    withContext(Dispatchers.Main, JokeResultPublisher(this@CalendarViewModel, jokeData))
                }
            }
            response
        })
    }

    /**
     * The context must be able to show the picker dialog. With a cached list, the dialog opens
     * within this call; otherwise it opens when the response arrives.
     */
    fun showSetCity(context: Context) {
        // This key holds the JSON array of names that the network branch below writes.
        val limitCityListCache: String? = CacheUtil.getSharedPreferences("limit_city_list")
        // A missing or empty cache gives a null array, which sends the code down the network
        // branch below.
        val limitCityList: Array<String>? = Gson().fromJson(limitCityListCache, Array<String>::class.java)
        // isNullOrEmpty covers both a null parse and an empty cached array, so a cached "[]" also
        // triggers a fetch.
        if (limitCityList.isNullOrEmpty()) {
            // A result that is not Success is ignored: the cache stays as it was and no picker
            // opens.
            launch(block = LimitCityRequest()::invoke, onSuccess = {
                if (it is Result.Success) {
                    // An empty server list neither overwrites the cache nor opens the picker.
                    if (it.data.list.isNotEmpty()) {
                        // Names are added in server order, so the picker rows match the order of
                        // the response.
                        val limitCityListStr = ArrayList<String>()
                        // Only each city's name is kept; the same strings feed both the cache and
                        // the picker.
                        it.data.list.forEach { city ->
                            limitCityListStr.add(city.name)
                        }
                        val citySetControl = Gson().toJson(limitCityListStr)
                        // The fetched names are cached as a JSON array so later calls open the
                        // picker without a request.
                        CacheUtil.updateSharedPreferences("limit_city_list", citySetControl)
                        showCityPicker(context, limitCityListStr)
                    }
                }
            })
        } else {
            // The cached array is shown as it is, without checking it against the server's current
            // list.
            val limitCityListStr = limitCityList.toList()
            showCityPicker(context, limitCityListStr)
        }
    }

    // 请求时辰列表
    fun getTimeAvoidDataList() {
        viewModelScope.launch {
            // Lunar(Date()) builds the lunar date for the current moment in the device time zone.
            val lunar = Lunar(Date())
            // The time list is always built for the current date, not selectedDate, so isToday
            // compares the current date against the provider's today value.
            val isToday = lunar.solar.toYmd() == AppInfoProvider.getTodayYmd()
            // solarYmd is the same date string that isToday was computed from, so both describe
            // one day.
            val dataList = LunarDateConverter.getTimeAvoidList(
                isToday = isToday,
                solarYmd = lunar.solar.toYmd()
            )
            timeAvoidLive.value = dataList
        }
    }

    fun restoreSelectedCity() {
        // A city is requested only if one was saved earlier by the picker; otherwise nothing
        // loads.
        selectedCity = CacheUtil.getSharedPreferences("select_limit_city")
        // The assignment above runs even when nothing was saved, so a null read also clears a city
        // chosen earlier in this session.
        selectedCity?.let {
            loadCity(it)
        }
    }

    /**
     * 请求节假日
     */
    fun getYearHoliday() {
        // 存储在本地的假期数据
        val yearHolidayCache: String? = CacheUtil.getSharedPreferences("holiday")
        // The cached holiday data is parsed here but not passed on; the request below runs
        // regardless of the cache.
        val yearHolidayCacheData: YearByHoliday? = Gson().fromJson(yearHolidayCache, YearByHoliday::class.java)
        // A new YearHolidayLoader is created on every call. A success rebuilds the whole cached
        // year from the response list.
        launch(block = YearHolidayLoader(), onSuccess = {
            if (it is Result.Success) {
                val yearByHolidayData = ArrayList<SwitchAfterHoliday>()
                // Each server item is copied field by field into a SwitchAfterHoliday. An empty
                // list still writes a cache entry with no holidays.
                it.data.list.forEach { data ->
                    val holiday = SwitchAfterHoliday()
                    // name, holiday, tip, dayCount and startDayWeek are copied unchanged; only the
                    // two day strings are converted.
                    holiday.name = data.name
                    // Start and end days must be in yyyy-MM-dd form; they are stored as epoch
                    // milliseconds.
                    holiday.startTime = AppInfoProvider.parseDate(data.startDay, "yyyy-MM-dd").time
                    holiday.endTime = AppInfoProvider.parseDate(data.endDay, "yyyy-MM-dd").time
                    holiday.holiday = data.holiday
                    holiday.tip = data.tip
                    holiday.dayCount = data.dayCount
                    holiday.startDayWeek = data.startDayWeek
                    yearByHolidayData.add(holiday)
                }

                val yearByHoliday = YearByHoliday()
                // The cache is tagged with the device's current year, not a year from the
                // response.
                yearByHoliday.year = Calendar.getInstance().get(Calendar.YEAR)
                yearByHoliday.list = yearByHolidayData
                // The whole object is serialised and overwrites the "holiday" entry that was read
                // at the top of this method.
                val controlToJson = Gson().toJson(yearByHoliday)
                CacheUtil.updateSharedPreferences("holiday", controlToJson)
                // holidayUpdateLive is set to true on success and on failure alike, so observers
                // are told to refresh either way; after a failure the earlier cache is still in
                // place.
                holidayUpdateLive.value = true
            } else {
                holidayUpdateLive.value = true
            }
        })
    }

}
