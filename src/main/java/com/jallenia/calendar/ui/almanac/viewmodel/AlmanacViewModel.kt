/*
 * Builds the almanac page for one day. The date is kept in a Calendar and turned into a
 * LunarCalendar. loadAlmanac then assembles a list of tab titles and a list of eleven section
 * models, whose styled text comes from span-builder objects. setQuery sets the date first, and
 * loadAlmanac reads it and publishes both lists through LiveData. Each section model carries a
 * number from 0 to 3 that pairs with its content model class. The private objects at the bottom
 * are functions on a SpanScope that append text or apply a solid colour, passed either to
 * spannable or as the style argument of append.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent0Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildModel
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent2Model
import com.jallenia.calendar.ui.almanac.model.AlmanacContent3Model
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.hkcalendar.fytime.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ColorStyles
import unnamed.HuangdiEra
import unnamed.LunarCalendar
import unnamed.LunarRepository
import unnamed.SpanScope
import unnamed.append
import unnamed.spannable

/**
 * Holds the queried date between setQuery and loadAlmanac. Each loadAlmanac call rebuilds both
 * lists from scratch and replaces the LiveData values, so observers receive whole new lists rather
 * than edits.
 */
class AlmanacViewModel : BaseViewModel<LunarRepository>() {

    /**
     * Formats the Gregorian date for the 黄帝纪元 line: yyyy pads to four digits and MM and dd to two,
     * so month 3 day 5 prints as 03月05日, using the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())

    /**
     * The private mutable holder is exposed read-only as titlesLiveData, so only this class can
     * post titles; contents below follows the same pattern.
     */
    private val mutableTitles = MutableLiveData<List<String>>()
    val titlesLiveData: LiveData<List<String>> = mutableTitles

    private val contents = MutableLiveData<List<AlmanacMultiContentModel>>()
    val contentsLiveData: LiveData<List<AlmanacMultiContentModel>> = contents

    /**
     * Starts at the instant the view model is created and keeps that value until setQuery passes a
     * non-zero millis; later queries overwrite it.
     */
    private val calendar = Calendar.getInstance()

    private var keywords: String? = null


    /**
     * 设置查询参数
     */
    fun setQuery(millis: Long, keywords: String) {
        // Zero means no date was given: the calendar keeps its current time, so passing 0 yields
        // the creation time or the last date set rather than the epoch.
        if (millis != 0L) {
            calendar.timeInMillis = millis
        }
        // keywords is replaced on every call, even when millis is 0 and the date is left
        // unchanged.
        this.keywords = keywords
    }


    /**
     * Call setQuery first if a particular day is wanted. This runs synchronously and assigns
     * LiveData values with setValue, which LiveData requires on the main thread.
     */
    fun loadAlmanac() {

        val solar = calendar.time
        // One LunarCalendar is built from the solar date and shared by every span builder below,
        // so all sections describe the same day.
        val lunar = LunarCalendar(solar)


        // ======================= 数据结果 =======================
        val titles = mutableListOf<String>()
        // titles holds short labels in the same order as the sections added to datas.
        val datas = mutableListOf<AlmanacMultiContentModel>()

        // ======================= 1 黄帝纪元（spannable） =======================
        titles.addAll(
            listOf("黄帝", "宜忌", "冲煞", "值神", "五行", "吉神", "凶神", "胎神", "彭祖", "建除", "星宿")
        )

        // Section 0: the spannable lambda appends segments in order, the orange date equation
        // first and the gray introduction after it. build() turns the collected segments into the
        // text stored in AlmanacContent0Model.
        datas.add(
            AlmanacMultiContentModel(
                0,
                "黄帝纪元",
                AlmanacContent0Model(
                    // 黄帝纪年内容
                    spannable {
                        // The Huangdi year is derived from the Calendar YEAR field, the Gregorian
                        // year of the queried instant, not from the lunar calendar.
                        append("公元${dateFormat.format(calendar.time)}=黄帝纪元${HuangdiEra.yearOf(calendar.get(Calendar.YEAR))}年", NestedOrangeStyle)

                        // 灰色介绍
                        append(
                            "黄帝纪年是根据黄帝历和天干地支，以及帝王世系表推算的华夏人文初祖黄帝即位，以及创制历法的时间开始纪年。" +
                                    "公元前2697年是干支纪年的开始。华夏族是最早创制历法的三大民族之一。黄帝纪年影响深远，" +
                                    "农历、道教历法均始于黄帝纪年为元年，为中国传统历法开始之年史开元。",
                            NestedGrayStyle
                        )
                    }.build()
                )
            )


        )

        // ======================= 2 宜忌 =======================
        val yiList = ArrayList<AlmanacContent1ChildListModel>()
        // The 宜 and 忌 children share one icon-plus-list shape, and both go into a single
        // AlmanacContent1Model with 宜 first.
        val yiContent = AlmanacContent1ChildModel(
            R.drawable.icon_yi,
            yiList
        )
        val jiContent = AlmanacContent1ChildModel(
            R.drawable.icon_ji,
            ArrayList<AlmanacContent1ChildListModel>()
        )
        // Type 1 is the only section built from AlmanacContent1Model; the sections from 值神 onward
        // all use type 3 with AlmanacContent3Model.
        datas.add(
            AlmanacMultiContentModel(
                1,
                "宜忌",
                AlmanacContent1Model(
                    listOf(yiContent, jiContent)
                )
            )
        )
        // ======================= 3 冲煞 =======================
        datas.add(
            AlmanacMultiContentModel(
                2,
                "冲煞",
                AlmanacContent2Model(
                    listOf(
                        AlmanacContent1ChildListModel(
                            spannable(ChongShaSpan(lunar)).build(),
                            spannable(DayFortuneSpanBuilder(lunar)).build()
                        )
                    )
                )
            )

        )
        // ======================= 4 值神 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "值神",
                AlmanacContent3Model(
                    "古人认为每天都有一个星神值日，如果遇到青龙、明堂、金匮、天德、玉堂、司命六个吉神值日，诸事皆宜，称为黄道吉日。如果遇到天刑、朱雀、白虎、天牢、玄武、勾陈六个凶神当道，或遇到天象异常如日食、月食、日中、黑子、慧星见、变星见、陨石坠落等，这一天就是不吉利的，称为黑道凶日。",
                    listOf(
                        AlmanacContent1ChildListModel(
                            spannable(TianShenSpan(lunar)).build(),
                            spannable(GreyBlankSpanBuilder).build()
                        )
                    )
                )
            )

        )

        // ======================= 5 五行 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "五行",
                AlmanacContent3Model(
                    "今日的日柱干支。"
                    , listOf(
                        AlmanacContent1ChildListModel(
                            spannable(BracketedTagSpan(lunar)).build(),
                            spannable(FiveElementsSecond).build()
                        )
                    )
                )
            )

        )
        // ======================= 6 吉神宜趋 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "吉神宜趋",
                AlmanacContent3Model(
                    "宜接近，会有吉利的神明，吉神或凶神通称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞。"
                    , emptyList()

                )
            )
        )


        // ======================= 7 凶神宜忌 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "凶神宜忌",
                AlmanacContent3Model(
                    "应远离，会有冲犯不好的事发生的神明，吉神或凶神通称为神煞，一般代表的是天干地支特殊组合的关系，有年、月、日、时四类神煞。"
                    , emptyList()

                )
            )
        )
        // ======================= 8 今日胎神 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "今日胎神",
                AlmanacContent3Model(
                    "古老的传说中，一直有所谓的胎神存在，黄历上可见胎神的项目，胎神是保护胎儿的神明，与胎儿的成长安危息息相关，因此胎神每日的位置所在，就不可以随意敲打或者移动物件，会让胎神不高兴，使得胎儿不利，甚至造成胎儿流产。"
                    , listOf(
                        AlmanacContent1ChildListModel(
                            spannable(BracketedValueSpan(lunar)).build(),
                            spannable(PlainSpan).build()
                        )
                    )

                )
            )
        )

        // ======================= 9 彭祖百忌 =======================
        val pengTips = listOf(
            AlmanacContent1ChildListModel(
                spannable(BracketedOrangeSpan(lunar)).build(),
                spannable(EmptyGraySpan).build()
            ),
            AlmanacContent1ChildListModel(
                spannable(BracketedLunarSpan(lunar)).build(),
                spannable(PlainGraySpan).build()
            ),
        )
        // pengTips holds two rows, unlike the single-row sections. Its second row shows the day's
        // 干支 in brackets through BracketedLunarSpan.
        datas.add(
            AlmanacMultiContentModel(
                3,
                "彭祖百忌",
                AlmanacContent3Model(
                    "指天干地支记日中的某日或者当日里的某时不要做某事否则会发生某事。"
                    , pengTips

                )
            )
        )
        // ======================= 10 建除十二神 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "建除十二神",
                AlmanacContent3Model(
                    "指建、除、满、平、定、执、破、危、收、开、闭。在农历中值星即以此十二字为序，周而复始。"
                    , listOf(
                        AlmanacContent1ChildListModel(
                            spannable(DayBracketSpan(lunar)).build(),
                            spannable(GrayBlankSpan).build()
                        )
                    )

                )
            )
        )

        // ======================= 11 二十八星宿 =======================
        datas.add(
            AlmanacMultiContentModel(
                3,
                "二十八星宿",
                AlmanacContent3Model(
                    "二十八星宿又名二十八舍或二十八星，它把南中天的恒星分为二十八群，且其沿黄道或天球赤道（地球赤道延伸到天上）所分布的一圈星宿。它分为四组，又称为四象、四兽、四维、四方神，每组各有七个星宿，其起源至今尚不完全清楚。"
                    , listOf(
                        AlmanacContent1ChildListModel(
                            spannable(XiuStarSpan(lunar)).build(),
                            spannable(BlankSpanBuilder).build()
                        )
                    )

                )
            )
        )
        // ======================= 刷新数据 =======================
        mutableTitles.value = titles
        // Titles are set before contents so an observer of contents can already read the tab
        // names; there is one title for each of the 11 sections.
        contents.value = datas
    }

    /**
     * Passed as the second argument of append. When the builder applies it to that segment, it
     * sets a solid colour on the date equation.
     */
    private object NestedOrangeStyle : (SpanScope) -> Unit {
        override fun invoke(span: SpanScope) {
            span.style(ColorStyles.solid("#FF7049"))
        }
    }

    /**
     * Same shape as NestedOrangeStyle but with the gray colour string, applied to the introduction
     * text.
     */
    private object NestedGrayStyle : (SpanScope) -> Unit {
        override fun invoke(span: SpanScope) {
            span.style(ColorStyles.solid("#666666"))
        }
    }

    /**
     * Second cell of the 建除十二神 row. Its nested GrayColorStyle is private to it, so the cell object
     * carries its own style.
     */
    private object GrayBlankSpan : (SpanScope) -> Unit {
        override fun invoke(span: SpanScope) {
            span.append("", GrayColorStyle)
        }

        /**
         * Sets the same colour string as NestedGrayStyle and is applied by the append above.
         */
        private object GrayColorStyle : (SpanScope) -> Unit {
            override fun invoke(span: SpanScope) {
                span.style(
                    // 普通灰色
                    ColorStyles.solid("#666666")
                )
            }
        }
    }


    /**
     * Second cell of the 五行 row, built the same way as GrayBlankSpan with its own private style
     * object.
     */
    private object FiveElementsSecond : (SpanScope) -> Unit {
        override fun invoke(span: SpanScope) {
            span.append("", GrayColorStyle2)
        }

        private object GrayColorStyle2 : (SpanScope) -> Unit {
            override fun invoke(span: SpanScope) {
                span.style(
                    // 普通灰色
                    ColorStyles.solid("#666666")
                )
            }
        }
    }

    /**
     * Takes the LunarCalendar at construction, so each loadAlmanac call creates a new instance
     * bound to that call's day.
     */
    private class BracketedLunarSpan(val lunar: LunarCalendar) : (SpanScope) -> Unit {

        override fun invoke(span: SpanScope) {
            // Wraps the day's 干支 in 【】. For example, if dayGanZhi were 甲子 the segment would read
            // 【甲子】, styled by OrangeColorStyle.
            span.append("【${lunar.dayGanZhi}】", OrangeColorStyle)
        }

        /**
         * Private to this class and sets the same colour string as NestedOrangeStyle.
         */
        private object OrangeColorStyle : (SpanScope) -> Unit {
            override fun invoke(span: SpanScope) {
                span.style(
                    // 橙色
                    ColorStyles.solid("#FF7049")
                )
            }
        }
    }

}
