/*
 * Tapping a class item stores its position in the view model and then asks the view model to
 * refresh the class selection.
 */
package com.jallenia.calendar.ui.almanac.activity

import com.jallenia.base.data.model.JiemengClass
import com.jallenia.calendar.ui.almanac.adapter.JiemengClassAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengGroupViewModel

/**
 * 分类项目点击事件监听器
 */
class ClassItemClickListener(
    private val viewModel: JiemengGroupViewModel
) : JiemengClassAdapter.OnItemClickListener {
    override fun onItemClick(item: JiemengClass, position: Int) {
        viewModel.selectedIndex = position
        // This runs after selectedIndex is set, so the refresh sees the newly tapped position.
        viewModel.updateClassSelection()
    }
}
