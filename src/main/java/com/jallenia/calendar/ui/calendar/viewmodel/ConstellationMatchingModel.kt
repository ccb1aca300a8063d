/*
 * Carries a constellation pairing's four progress values and its item list across a Parcel.
 * writeToParcel writes the four ints, then the list size, then each item, and createFromParcel
 * reads them back in that order, so the two must change together.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel

/**
 * 星座配对
 */
@Keep
data class ConstellationMatchingModel(
    //爱情进度
    val loveProgress: Int,
    // 友谊进度
    val friendProgress: Int,
    // 婚姻进度
    val marriageProgress: Int,
    // 亲情进度
    val affectionProgress: Int,
    val list: MutableList<ConstellationMatchingItemModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(loveProgress)
            writeInt(friendProgress)
            writeInt(marriageProgress)
            writeInt(affectionProgress)
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConstellationMatchingModel> {
        override fun createFromParcel(parcel: Parcel): ConstellationMatchingModel {
            return parcel.run {
                // Arguments are evaluated left to right, so the four readInt calls match the write
                // order: love, friend, marriage, affection.
                ConstellationMatchingModel(readInt(), readInt(), readInt(), readInt(),
                    mutableListOf<ConstellationMatchingItemModel>().apply {
                        // readInt runs once when the range is built, so the count is read before
                        // any item; a stored size of 3 then reads exactly three items.
                        for (index in 0 until readInt()){
                            add(ConstellationMatchingItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<ConstellationMatchingModel?> {
          return  arrayOfNulls(size)
        }
    }

}
