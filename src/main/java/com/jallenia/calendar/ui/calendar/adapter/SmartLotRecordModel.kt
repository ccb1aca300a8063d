/*
 * Holds one record with three display strings plus an Int smartLotId and a Long dbInsertId. It
 * writes all five fields into a Parcel by hand, and ParcelCreator reconstructs them.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmartLotRecordModel(
    val index: String,
    val time: String,
    val qian: String,
    val smartLotId: Int,
    val dbInsertId: Long
) :
    Parcelable {
    override fun describeContents() = 0

    /**
     * This field order is the contract with createFromParcel: three strings, then the Int, then
     * the Long. Reordering either side misreads every value after the change.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(index)
        out.writeString(time)
        out.writeString(qian)
        out.writeInt(smartLotId)
        out.writeLong(dbInsertId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartLotRecordModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SmartLotRecordModel> {
        override fun createFromParcel(parcel: Parcel): SmartLotRecordModel {
            return SmartLotRecordModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SmartLotRecordModel?> {
            return arrayOfNulls(size)
        }
    }

}
