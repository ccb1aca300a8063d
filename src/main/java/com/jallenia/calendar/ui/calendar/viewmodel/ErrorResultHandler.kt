/*
 * Shows a short toast with a fixed message about a data problem.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.util.ToastUtil

internal fun errorResultHandler() {
    ToastUtil.showShort("数据出现点问题")
}
