/*
 * Builds one JPCSModel entirely from fixed in-code values: seven grid entries, three item entries
 * and two list entries, all pointing at the same image and link, plus a title, header image and
 * link for the whole block. The class implements a suspend function type, so callers can invoke an
 * instance like a suspend lambda with a CoroutineScope.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.calendar.data.model.JPCSGridModel
import com.jallenia.calendar.data.model.JPCSItemModel
import com.jallenia.calendar.data.model.JPCSListModel
import com.jallenia.calendar.data.model.JPCSModel

import kotlinx.coroutines.CoroutineScope

/**
 * 精品测算数据构建器，负责生成写死的模拟数据。
 */
internal class JpcsModelBuilder : suspend (CoroutineScope) -> JPCSModel {

    /**
     * The scope argument is never read and nothing here suspends, so the call finishes immediately
     * with the built model.
     */
    override suspend fun invoke(scope: CoroutineScope): JPCSModel {
        // Each entry is appended through let(::add), so the order of these lines is the order of
        // the resulting list.
        val gridList = arrayListOf<JPCSGridModel>().apply {
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字算命", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "2022运势", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字合婚", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字婚姻", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "一生命运", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "择吉日", "https://www.baidu.com").let(::add)
            JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字测姓名", "https://www.baidu.com").let(::add)
        }

        val itemList = arrayListOf<JPCSItemModel>().apply {
            JPCSItemModel("八字详批", "趋吉避凶  一生无忧", "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com").let(::add)
            JPCSItemModel("八字终生运", "如何抓住机遇", "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com").let(::add)
            JPCSItemModel("2022运势", "如何时来运转", "https://static.runoob.com/images/demo/demo2.jpg", "https://www.baidu.com").let(::add)
        }

        // Each list entry takes five strings, with the link URL as the last argument.
        val adList = arrayListOf<JPCSListModel>().apply {
            JPCSListModel(
                "https://static.runoob.com/images/demo/demo2.jpg",
                "好名字助宝宝一生好运，还 可以旺父母！",
                "已有21916.8万人使用",
                "马上起名",
                "https://www.baidu.com"
            ).let(::add)
            JPCSListModel(
                "https://static.runoob.com/images/demo/demo2.jpg",
                "用生辰八字分析一生运势！助您掌握未来机遇运势！",
                "已有9173.4万人使用",
                "立即开运",
                "https://www.baidu.com"
            ).let(::add)
        }

        // All three lists are created anew on every invoke, so each call returns a separate model
        // whose lists do not share state with earlier results.
        return JPCSModel(
            "精品测算",
            "https://static.runoob.com/images/demo/demo2.jpg",
            "https://www.baidu.com",
            gridList,
            itemList,
            adList
        )
    }
}
