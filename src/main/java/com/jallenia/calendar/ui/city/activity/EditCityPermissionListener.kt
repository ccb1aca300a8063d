/*
 * Handles the two buttons of a location dialog on the edit-city screen: left opens GPS settings
 * for type 1, the app's settings page for type 2, otherwise requests the permission; right only
 * shows a toast.
 */
package com.jallenia.calendar.ui.city.activity

import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import unnamed.DialogManager

class EditCityPermissionListener(
    private val type: Int,
    private val activity: EditCityActivity
): DialogManager.DialogClickListener{
    override fun onLeftClick() {
        // Unlike the add-city listener, no flag is set on the activity before a settings screen
        // opens.
        when(type){
            1->{
                LocationUtil.openGpsSettings(activity)
            }
            2->{
                AppUtil.toSelfSettingActivity(activity)
            }
            else->{
                activity.requestLocationPermission()
            }
        }
    }
    override fun onRightClick() {
        ToastUtil.showShort("请手动选择城市")
    }

}
