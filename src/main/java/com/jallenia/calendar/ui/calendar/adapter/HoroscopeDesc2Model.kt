/*
 * An immutable name/value pair that HoroscopeDesc2Adapter displays. It implements Parcelable by
 * hand, so writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeDesc2Model(
    val name: String,
    val value: String
) : Parcelable {
    /**
     * This reads the fields in the order writeToParcel writes them: name, then value. If a string
     * reads back as null, the !! throws a NullPointerException.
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

    companion object CREATOR : Parcelable.Creator<HoroscopeDesc2Model> {
        override fun createFromParcel(parcel: Parcel): HoroscopeDesc2Model {
            return HoroscopeDesc2Model(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeDesc2Model?> {
            return arrayOfNulls(size)
        }
    }
}
