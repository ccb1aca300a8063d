/*
 * Almanac content made of a list of icon sections. It is parceled by hand as a section count
 * followed by each section written inline.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AlmanacContent1Model(val list: List<AlmanacContent1ChildModel>) : AlmanacContentModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1Model> =  ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<AlmanacContent1Model> {
        override fun newArray(size: Int): Array<AlmanacContent1Model?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count, then hands each section to its own creator, which consumes its icon,
         * its row count and its rows from the same parcel. An empty list writes and reads back
         * only a 0.
         */
        override fun createFromParcel(parcel: Parcel): AlmanacContent1Model {
            val size = parcel.readInt()
            val list = ArrayList<AlmanacContent1ChildModel>(size)
            for (i in 0 until size) {
                list.add(
                     AlmanacContent1ChildModel.CREATOR.createFromParcel(parcel)
                )
            }
            return AlmanacContent1Model(
                list
            )
        }

    }
}
