/*
 * Carries a user's nickname and avatar URL as a Parcelable value, written to and read back from a
 * Parcel field by field in a fixed order.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
 data class UserProfileModel(
    val nickName: String,
    val avatarUrl: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        out.writeString(avatarUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<UserProfileModel> {
            override fun newArray(size: Int) = arrayOfNulls<UserProfileModel>(size)

            override fun createFromParcel(source: Parcel?): UserProfileModel {
                // Reads the fields in the same order writeToParcel writes them, and a null parcel
                // or a null string throws NullPointerException.
                return UserProfileModel(source!!.readString()!!, source.readString()!!);
            }
        }
    }
}
