/*
 * Shows a failed holiday-year result's error message as a short toast; any result that is not a
 * Result.Failure makes the cast throw.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.ToastUtil

internal fun failureResultHandler(result: Result<YearHolidayResult>) {
    ToastUtil.showShort((result as Result.Failure).errorMsg)
}
