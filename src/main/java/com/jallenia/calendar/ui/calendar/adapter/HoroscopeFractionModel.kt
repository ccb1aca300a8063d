/*
 * Holds one icon source of any type for HoroscopeFractionAdapter. It is made Parcelable through
 * Parcel's generic value encoding.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeFractionModel(
    val iconUrl: Any,
) : Parcelable {
    /**
     * readValue uses this class's class loader to rebuild whatever writeValue stored. iconUrl must
     * be a type that writeValue supports, and a null read back throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(HoroscopeFractionModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(iconUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeFractionModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeFractionModel {
            return HoroscopeFractionModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeFractionModel?> {
            return arrayOfNulls(size)
        }
    }
}
