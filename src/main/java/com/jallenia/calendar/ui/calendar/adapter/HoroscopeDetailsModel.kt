/*
 * An immutable title/content pair that HoroscopeDetailsAdapter renders as a card. It implements
 * Parcelable by hand, so the write order and the read order must stay matched.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDetailsModel(
    val title: String,
    val content: String
) : Parcelable {
    /**
     * Reads title and then content, mirroring writeToParcel. A null string read back throws a
     * NullPointerException at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(content)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeDetailsModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeDetailsModel {
            return HoroscopeDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
