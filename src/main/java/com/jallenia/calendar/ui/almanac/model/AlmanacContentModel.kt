/*
 * Base type for almanac content blocks, so a parent can hold any block by this type and parcel it.
 * On its own it carries no data and writes only an int 1, which its creator reads back and
 * discards.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class AlmanacContentModel() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class AlmanacContentModelCreator : Parcelable.Creator<AlmanacContentModel> {
        override fun createFromParcel(source: Parcel): AlmanacContentModel {
            // Reads the int only to keep the parcel position aligned with the writer; its value is
            // not checked.
            source.readInt()
            return AlmanacContentModel()
        }

        override fun newArray(size: Int): Array<AlmanacContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContentModel> = AlmanacContentModelCreator()
    }
}
