/*
 * An immutable name/value pair that HoroscopeDescAdapter displays. It can be written to a Parcel
 * and rebuilt from one, and the field order must match in both directions.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDescModel(
    val name: String,
    val value: String
) : Parcelable {
    /**
     * Reads name first and then value, to mirror writeToParcel. A null string read back fails at
     * the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeDescModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeDescModel {
            return HoroscopeDescModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeDescModel?> {
            return arrayOfNulls(size)
        }
    }
}
