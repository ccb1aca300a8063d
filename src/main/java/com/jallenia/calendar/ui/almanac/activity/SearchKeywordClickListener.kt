/*
 * Handles a tap on a search result: it records the same analytics event as taps on the group
 * screen, then opens the detail screen with that keyword's id.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.adapter.JiemengSearchKeywordAdapter
import unnamed.Analytics

/**
 * 搜索关键词点击事件监听器
 */
class SearchKeywordClickListener(
    private val activity: JiemengSearchActivity
) : JiemengSearchKeywordAdapter.OnSearchKeywordClickListener {
    override fun onSearchKeywordClick(item: JiemengKeyword) {
        // 埋点统计
        Analytics.onEvent("calendar_olive_dream")
        
        // 跳转到详情页
        val intent = Intent(activity, JiemengDetailActivity::class.java)
        // The extra key "jiemengId" matches the one used on the group screen, so both paths start
        // the detail screen the same way.
        intent.putExtra("jiemengId", item.id)
        activity.startActivity(intent)
    }
}
