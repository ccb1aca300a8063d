/*
 * Carries a chosen place and the profile field it is for, from ChooseCityActivity to
 * EditProfileActivity.
 */
package com.jallenia.calendar.ui.my.activity

import androidx.annotation.Keep
import com.jallenia.base.data.model.Place

@Keep
data class ChooseCityEvent(val type: Int, val place: Place?) {

    companion object {
        /**
         * 选择居住地
         */
        const val TYPE_RESIDENCE = 0

        /**
         * 选择出生地
         */
        const val TYPE_BIRTH = 1
    }
}
