/*
 * Holds a title and content pair that parcels itself as two strings. ParcelCreator rebuilds it by
 * reading those strings back in the same order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotContentModel(
    val title: String,
    val content: String,
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartLotContentModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SmartLotContentModel> {
        override fun createFromParcel(parcel: Parcel): SmartLotContentModel {
            // The reads must follow writeToParcel's order, title then content. A null string read
            // here throws NullPointerException from the !! assertion.
            return SmartLotContentModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmartLotContentModel?> {
            return arrayOfNulls(size)
        }
    }

}
