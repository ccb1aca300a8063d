/*
 * Holds a tab name with a mutable select flag that defaults to false. It parcels as a string
 * followed by an Int, since the flag is stored as 1 for selected and 0 otherwise.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotTabModel(
    val name: String,
    var select: Boolean = false,
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(name)
        parcel.writeInt(if(select) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartLotTabModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SmartLotTabModel> {
        override fun createFromParcel(parcel: Parcel): SmartLotTabModel {
            // Any nonzero Int reads back as true, which matches the 1 written for a selected tab.
            // The name must be read first because it was written first.
            return SmartLotTabModel(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SmartLotTabModel?> {
            return arrayOfNulls(size)
        }
    }

}
