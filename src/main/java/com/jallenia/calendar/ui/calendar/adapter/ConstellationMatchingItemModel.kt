/*
 * Holds a matching result's title and content and makes it Parcelable by hand; writeToParcel and
 * createFromParcel must handle the two strings in the same order.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConstellationMatchingItemModel(
    val title: String,
    val content: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's creator by that field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<ConstellationMatchingItemModel> {
        override fun createFromParcel(parcel: Parcel): ConstellationMatchingItemModel {
            // The !! assertions throw if either string was written as null, which cannot happen
            // for parcels written by writeToParcel since both properties are non-null.
            return ConstellationMatchingItemModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConstellationMatchingItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
