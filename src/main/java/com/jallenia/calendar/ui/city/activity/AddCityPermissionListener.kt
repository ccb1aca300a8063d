/*
 * Handles the two buttons of a location dialog on the add-city screen: the left button takes a
 * recovery path chosen by type, and the right button only shows a toast asking the user to pick a
 * city by hand.
 */
package com.jallenia.calendar.ui.city.activity

import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import unnamed.DialogManager

class AddCityPermissionListener(
    private val type: Int,
    private val activity: AddCityActivity
) : DialogManager.DialogClickListener {

    override fun onLeftClick() {
        // Types 1 and 2 set the activity's needRequestLocation flag before leaving for a settings
        // screen; any other type asks for the permission directly.
        when (type) {
            1 -> {
                // 跳系统 GPS 设置
                activity.needRequestLocation = true
                LocationUtil.openGpsSettings(activity)
            }
            2 -> {
                // 跳应用详情页
                activity.needRequestLocation = true
                AppUtil.toSelfSettingActivity(activity)
            }
            else -> {
                // 触发定位权限申请
                activity.requestLocationPermission()
            }
        }
    }

    override fun onRightClick() {
        ToastUtil.showShort("请手动选择城市")
    }
}
