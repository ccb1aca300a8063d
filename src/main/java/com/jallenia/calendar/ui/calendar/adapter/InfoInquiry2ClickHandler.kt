package com.jallenia.calendar.ui.calendar.adapter

import com.jallenia.base.util.ToastUtil

/**
 * Click handler whose only action is showing a short fixed toast.
 */
internal object InfoInquiry2ClickHandler : () -> Unit {
    override fun invoke() {
        ToastUtil.showShort("工具隐藏")

    }
}
