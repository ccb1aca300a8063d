/*
 * Handles a keyword tap on the group screen: it records an analytics event, then opens the detail
 * screen with the tapped keyword's id.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupKeywordAdapter
import unnamed.Analytics

/**
 * 关键词点击事件监听器
 */
class KeywordClickListener(
    private val activity: JiemengGroupActivity
) : JiemengGroupKeywordAdapter.OnKeywordClickListener {
    override fun onKeywordClick(item: JiemengKeyword) {
        // 埋点统计
        Analytics.onEvent( "calendar_olive_dream")
        
        // 跳转到详情页
        val intent = Intent(activity, JiemengDetailActivity::class.java)
        // The id is passed under the extra key "jiemengId", which the detail screen is started
        // with.
        intent.putExtra("jiemengId", item.id)
        activity.startActivity(intent)
    }
}
