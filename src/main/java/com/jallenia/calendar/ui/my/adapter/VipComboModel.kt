/*
 * Pairs a VipInfoBean.ItemVipPackage with the name, value, type and notice shown for it;
 * VipComboAdapter reads the type, name, notice and package price.
 */
package com.jallenia.calendar.ui.my.adapter

import androidx.annotation.Keep
import com.jallenia.base.data.bean.VipInfoBean

@Keep
data class VipComboModel(
    val name: String,
    val value: String,
    val type: Int,
    val notice: String,
    val subTitle: String = "限时优惠",
    val data: VipInfoBean.ItemVipPackage
) {

    companion object {
        const val TYPE_TRY = 0 //试用
        const val TYPE_MONTH = 1 //月
        const val TYPE_SEASON = 2 //季
        const val TYPE_YEAR = 3 //年
        const val TYPE_LIFELONG = 4 //永久
    }

}
