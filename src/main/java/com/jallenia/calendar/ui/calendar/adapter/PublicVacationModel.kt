/*
 * Holds one year string with its list of PublicVacationChildModel entries, and writes both into a
 * Parcel by hand. ParcelCreator reads them back in the same order: the year, then the count, then
 * each child through that child type's own CREATOR, so the child's write and read must also match.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PublicVacationModel(
    val year: String,
    val list: List<PublicVacationChildModel>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(year)
        // The size goes before the children because createFromParcel needs it first to know how
        // many children to read.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicVacationModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PublicVacationModel> {
        override fun createFromParcel(parcel: Parcel): PublicVacationModel {
            val year = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<PublicVacationChildModel>(size)
            for (i in 0 until size) {
                list.add(PublicVacationChildModel.CREATOR.createFromParcel(parcel))
            }

            return PublicVacationModel(
                year,
                list
            )
        }
        override fun newArray(size: Int): Array<PublicVacationModel?> {
            return arrayOfNulls(size)
        }
    }

}
