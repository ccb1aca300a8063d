/*
 * Almanac content holding a flat list of title and content rows with no icon grouping. It is
 * parceled by hand as a row count followed by each row inline.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacContent2Model(val list: List<AlmanacContent1ChildListModel>): AlmanacContentModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent2Model> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<AlmanacContent2Model> {
        override fun newArray(size: Int): Array<AlmanacContent2Model?> {
            return arrayOfNulls(size)
        }

        /**
         * Reading mirrors writeToParcel: one count, then that many rows decoded in sequence by the
         * row creator. A list of 2 rows therefore takes one int plus four text values.
         */
        override fun createFromParcel(parcel: Parcel): AlmanacContent2Model {
            val size = parcel.readInt()
            val list = ArrayList<AlmanacContent1ChildListModel>(size)
            for (i in 0 until size) {
                list.add(
                     AlmanacContent1ChildListModel.CREATOR.createFromParcel(parcel)
                )
            }
            return AlmanacContent2Model(
                list
            )
        }

    }
}
