/*
 * Carries one public festival entry as five strings and implements Parcelable by hand, so it can
 * be put into Bundles and Intents.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 日历-公众节日
 */
@Keep
data class PublicVacationChildModel(
    val month: String,
    val day: String,
    val name: String,
    val lunar: String,
    val aFewDay: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must stay identical to the read order in createFromParcel, or values land in
     * the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(month)
        out.writeString(day)
        out.writeString(name)
        out.writeString(lunar)
        out.writeString(aFewDay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicVacationChildModel> = object : Parcelable.Creator<PublicVacationChildModel> {
            override fun createFromParcel(parcel: Parcel): PublicVacationChildModel {
                // All five properties are non-null, so every string written is a real value and
                // readString returns it here.
                return PublicVacationChildModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PublicVacationChildModel?> = arrayOfNulls(size)
        }
    }
}
