/*
 * A tab label with a mutable select flag. Because the class is a data class, equals and hashCode
 * include select, so two tabs with the same name stop being equal once only one of them is
 * selected.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HoroscopeTabModel(
    val name: String,
    var select: Boolean = false
) : Parcelable {
    /**
     * select is stored as an Int. writeToParcel writes 1 or 0, and this constructor treats any
     * nonzero value as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeInt(if (select) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoroscopeTabModel> {
        override fun createFromParcel(parcel: Parcel): HoroscopeTabModel {
            return HoroscopeTabModel(parcel)
        }

        override fun newArray(size: Int): Array<HoroscopeTabModel?> {
            return arrayOfNulls(size)
        }
    }
}
