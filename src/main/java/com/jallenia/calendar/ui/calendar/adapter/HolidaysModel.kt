/*
 * Groups one year's holiday entries and parcels them by writing the year, then the entry count,
 * then each HolidaysChildModel inline; createFromParcel reads the same sequence back.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HolidaysModel(
    val year: String,
    val list: List<HolidaysChildModel>
) : Parcelable {

    // The list is written as its size followed by each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeInt(list.size)
        for (model in list) {
            // Entries are written inline with no type marker, so reading relies on
            // HolidaysChildModel reading exactly the fields it wrote.
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<HolidaysModel> {
        override fun createFromParcel(parcel: Parcel): HolidaysModel {
            val year = parcel.readString()!!
            // A count of zero gives an empty list; for example, year "Y", count 2 and two entries
            // rebuild a two-item list.
            val size = parcel.readInt()
            val list = ArrayList<HolidaysChildModel>(size)
            for (i in 0 until size) {
                // Each entry is read in place through HolidaysChildModel.CREATOR, which consumes
                // exactly the fields its writeToParcel wrote.
                list.add(HolidaysChildModel.CREATOR.createFromParcel(parcel))
            }
            return HolidaysModel(year, list)
        }

        override fun newArray(size: Int): Array<HolidaysModel?> {
            return arrayOfNulls(size)
        }
    }
}
