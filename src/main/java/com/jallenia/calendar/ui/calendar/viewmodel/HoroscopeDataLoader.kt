/*
 * Loads one constellation's horoscope for a period chosen by an integer type, parses the JSON text
 * into a HoroscopeBean and pushes star ratings, short facts and long texts into
 * HoroscopeViewModel. The class is itself a suspend function taking a CoroutineScope, so an
 * instance can be handed to a coroutine builder as its block. The text is fetched with
 * FetchHoroscopeText on the IO dispatcher and awaited; parsing and all view-model writes then
 * resume in the caller's coroutine context. Type 2 reads the week section, 3 the month section, 4
 * the point and luck sections, and any other value the day section.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Model
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionModel
import com.hkcalendar.fytime.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.ConstellationRepository.Constellation

/**
 * 加载指定类型的星座运势数据，并转换为 View Model
 *
 * @param type 运势类型（2=本周，3=本月，4=今年，其他=日运势）
 * @param constellation 星座数据对象
 * @param viewModel 接收结果的 ViewModel
 */
internal class HoroscopeDataLoader(
    private val type: Int,
    private val constellation: Constellation,
    private val viewModel: HoroscopeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * On success it writes selectedTab first, then the overall text and the four star rows, then
     * one of the two description lists, then the details and finally summary; on a parse failure
     * only a toast is shown and the view model keeps its earlier values.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the parse below is wrapped in runCatching, so an exception thrown by the fetch
        // leaves await and invoke without reaching the toast.
        val contentStr = scope.async(Dispatchers.IO, block = FetchHoroscopeText(type, constellation)).await()

        // 安全解析 JSON（防止崩溃）
        val result = kotlin.runCatching {
            // A malformed JSON text throws here and ends in onFailure instead of propagating to
            // the caller.
            CommonManager.GSON.fromJson(contentStr, HoroscopeBean::class.java)
        }

        result.onSuccess { bean ->
            viewModel.selectedTab.value = constellation.iconRes

            // === 解析星级数据 ===
            val overallText = when (type) {
                2 -> bean.week?.points?.all
                3 -> bean.month?.points?.all
                // The year type has no points wrapper: its scores sit directly on bean.point, and
                // further down its money and work fields stand in for fortune and career.
                4 -> bean.point?.all
                else -> bean.day?.points?.all
            }
            // Any missing or non-integer score becomes 0, e.g. "3.5" or null gives 0, so that row
            // shows only gray stars.
            val overall = overallText?.toIntOrNull() ?: 0
            // overallText receives the normalized integer rather than the raw text, so "abc" is
            // shown as "0".
            val dt = overall.toString()
            viewModel.overallText.value = dt
            val loveText = when (type) {
                2 -> bean.week?.points?.love
                3 -> bean.month?.points?.love
                4 -> bean.point?.love
                else -> bean.day?.points?.love
            }
            val love = loveText?.toIntOrNull() ?: 0
            val fortuneText = when (type) {
                2 -> bean.week?.points?.fortune
                3 -> bean.month?.points?.fortune
                4 -> bean.point?.money
                else -> bean.day?.points?.fortune
            }
            val fortune = fortuneText?.toIntOrNull() ?: 0
            val careerText = when (type) {
                2 -> bean.week?.points?.career
                3 -> bean.month?.points?.career
                4 -> bean.point?.work
                else -> bean.day?.points?.career
            }
            val career = careerText?.toIntOrNull() ?: 0

            // 综合运势星级（黄色）
            val fractions = mutableListOf<HoroscopeFractionModel>()
            // Each row always has five stars, and the colored ones come first: with overall 3,
            // i=0,1,2 are yellow and i=3,4 gray; a score above 5 colors all five and a zero or
            // negative score leaves all gray.
            for (i in 0 until 5) {
                if (overall > i) {
                    fractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_yellow))
                } else {
                    fractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_gray))
                }
            }
            viewModel.overallFractions.value = fractions

            // 感情运势星级（红色）
            val loveFractions = mutableListOf<HoroscopeFractionModel>()
            // Same five-star rule as the overall row; only the colored drawable differs per row,
            // red for love, yellow for fortune and blue for career.
            for (i in 0 until 5) {
                if (love > i) {
                    loveFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_red))
                } else {
                    loveFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_gray))
                }
            }
            viewModel.loveFractions.value = loveFractions

            // 财运星级（黄色）
            val fortuneFractions = mutableListOf<HoroscopeFractionModel>()
            for (i in 0 until 5) {
                if (fortune > i) {
                    fortuneFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_yellow))
                } else {
                    fortuneFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_gray))
                }
            }
            viewModel.fortuneFractions.value = fortuneFractions

            // 事业运势星级（蓝色）
            val careerFractions = mutableListOf<HoroscopeFractionModel>()
            for (i in 0 until 5) {
                if (career > i) {
                    careerFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_blue))
                } else {
                    careerFractions.add(HoroscopeFractionModel(R.drawable.icon_horosscope_star_gray))
                }
            }
            viewModel.careerFractions.value = careerFractions

            // === 解析运势描述（根据运势类型） ===
            when (type) {
                // Week and day fill descriptions while month and year fill descriptions2; each
                // branch empties the other list so that switching types never leaves the previous
                // type's entries showing.
                2 -> {
                    // 本周运势
                    val jkzs = bean.week?.points?.health ?: "-"
                    // Missing facts fall back to "-" so each row still renders with a placeholder.
                    val lucklyColor = bean.week?.colors ?: "-"
                    val luckFriends = bean.week?.friends ?: "-"
                    val numbers = bean.week?.numbers ?: "-"
                    viewModel.descriptions.value = listOf(
                        HoroscopeDescModel("健康指数", jkzs),
                        HoroscopeDescModel("幸运颜色", lucklyColor),
                        HoroscopeDescModel("速配星座", luckFriends),
                        HoroscopeDescModel("幸运数字", numbers),
                    )
                    viewModel.descriptions2.value = emptyList()
                }
                3 -> {
                    // 本月运势
                    val direction = bean.month?.direction ?: ""
                    val advantage = bean.month?.advantage ?: "-"
                    val disadvantage = bean.month?.faults ?: "-"
                    viewModel.descriptions2.value = listOf(
                        HoroscopeDesc2Model("开运方位", direction),
                        HoroscopeDesc2Model("本月优势", advantage),
                        HoroscopeDesc2Model("本月劣势", disadvantage),
                    )
                    viewModel.descriptions.value = emptyList()
                }
                4 -> {
                    // 今年运势
                    val month = bean.luck?.all?.month ?: ""
                    val color = bean.luck?.advice?.color ?: "-"
                    viewModel.descriptions2.value = listOf(
                        HoroscopeDesc2Model("幸运月份", month),
                        HoroscopeDesc2Model("幸运颜色", color),
                    )
                    viewModel.descriptions.value = emptyList()
                }
                else -> {
                    // 日运势
                    val jkzs = bean.day?.points?.health ?: "-"
                    // The day section names its color field luckly_color where the week section
                    // uses colors.
                    val lucklyColor = bean.day?.luckly_color ?: "-"
                    val luckFriends = bean.day?.friends ?: "-"
                    val numbers = bean.day?.numbers ?: "-"
                    viewModel.descriptions.value = listOf(
                        HoroscopeDescModel("健康指数", jkzs),
                        HoroscopeDescModel("幸运颜色", lucklyColor),
                        HoroscopeDescModel("速配星座", luckFriends),
                        HoroscopeDescModel("幸运数字", numbers),
                    )
                    viewModel.descriptions2.value = emptyList()
                }
            }

            // === 解析运势详情（根据运势类型） ===
            when (type) {
                // Every branch produces the same four detail entries in the same order; only the
                // source fields differ, and missing texts become empty strings.
                2 -> {
                    // 本周运势详情
                    val allDesc = bean.week?.contents?.all ?: ""
                    // The week love text is read from the desc field of love, whereas the day
                    // branch reads love directly as text.
                    val loveDesc = bean.week?.contents?.love?.desc ?: ""
                    val cardDesc = bean.week?.contents?.career ?: ""
                    val fortuneDesc = bean.week?.contents?.fortune ?: ""
                    viewModel.details.value = listOf(
                        HoroscopeDetailsModel("星运解读", allDesc),
                        HoroscopeDetailsModel("爱情运", loveDesc),
                        HoroscopeDetailsModel("事来运", cardDesc),
                        HoroscopeDetailsModel("财运", fortuneDesc),
                    )
                }
                3 -> {
                    // 本月运势详情
                    val allDesc = bean.month?.contents?.all ?: ""
                    val hasLover = bean.month?.contents?.love?.has_lover ?: ""
                    val noLove = bean.month?.contents?.love?.no_lover ?: ""
                    // The month love text joins the has_lover and no_lover texts with no
                    // separator, so both appear as one paragraph; workDesc below joins employee
                    // and student the same way.
                    val loveDesc = hasLover + noLove
                    val employee = bean.month?.contents?.career?.employee ?: ""
                    val student = bean.month?.contents?.career?.student ?: ""
                    val workDesc = employee + student
                    val fortuneDesc = bean.month?.contents?.fortune ?: ""
                    viewModel.details.value = listOf(
                        HoroscopeDetailsModel("星运解读", allDesc),
                        HoroscopeDetailsModel("爱情运", loveDesc),
                        HoroscopeDetailsModel("事来运", workDesc),
                        HoroscopeDetailsModel("财运", fortuneDesc),
                    )
                }
                4 -> {
                    // 今年运势详情
                    val allDesc = bean.luck?.content?.all ?: ""
                    val loveDesc = bean.luck?.content?.love ?: ""
                    // As in the month branch, the year career text is the work text followed
                    // directly by the school text.
                    val workDesc = (bean.luck?.content?.work ?: "") +
                            (bean.luck?.content?.school ?: "")
                    val fortuneDesc = bean.luck?.content?.money ?: ""
                    viewModel.details.value = listOf(
                        HoroscopeDetailsModel("星运解读", allDesc),
                        HoroscopeDetailsModel("爱情运", loveDesc),
                        HoroscopeDetailsModel("事来运", workDesc),
                        HoroscopeDetailsModel("财运", fortuneDesc),
                    )
                }
                else -> {
                    // 日运势详情
                    val allDesc = bean.day?.contents?.all ?: ""
                    val loveDesc = bean.day?.contents?.love ?: ""
                    val cardDesc = bean.day?.contents?.career ?: ""
                    val fortuneDesc = bean.day?.contents?.fortune ?: ""
                    viewModel.details.value = listOf(
                        HoroscopeDetailsModel("星运解读", allDesc),
                        HoroscopeDetailsModel("爱情运", loveDesc),
                        HoroscopeDetailsModel("事来运", cardDesc),
                        HoroscopeDetailsModel("财运", fortuneDesc),
                    )
                }
            }

            // 数据来源
            viewModel.summary.value = "数据来源：紫薇黄历网"
        }

        // Only an exception thrown by the JSON parse reaches this branch; it shows a short toast
        // and writes nothing to the view model.
        result.onFailure {
            ToastUtil.showShort("数据解析失败")
        }
    }
}
