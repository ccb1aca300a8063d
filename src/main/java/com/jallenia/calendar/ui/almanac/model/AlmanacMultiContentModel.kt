/*
 * Pairs an int type and a title with one content block, so mixed almanac sections can be parcelled
 * alike. It writes the type, the title, then the block, and the creator reads them back in that
 * order.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AlmanacMultiContentModel(
    val type: Int,
    val title: String,
    val model: AlmanacContentModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        // writeParcelable stores the block's concrete class name, so a subclass such as
        // AlmanacContent3Model is rebuilt with its own CREATOR.
        parcel.writeParcelable(model, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AlmanacMultiContentModelCreator : Parcelable.Creator<AlmanacMultiContentModel> {
        override fun createFromParcel(parcel: Parcel): AlmanacMultiContentModel {
            return AlmanacMultiContentModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<AlmanacContentModel>(AlmanacMultiContentModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AlmanacMultiContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacMultiContentModel> = AlmanacMultiContentModelCreator()
    }
}
