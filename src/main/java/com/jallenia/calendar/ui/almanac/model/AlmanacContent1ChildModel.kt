/*
 * Almanac section with a drawable icon and a list of title and content rows. It is parceled by
 * hand as the icon, then the row count, then each row in sequence.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class AlmanacContent1ChildModel(@DrawableRes val icon: Int, val list: List<AlmanacContent1ChildListModel>): AlmanacContentModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.icon)
        out.writeInt(this.list.size)
        // Rows are written inline through their own writeToParcel with no type marker, so the
        // reader must already know the row type and count.
        list.forEach { it.writeToParcel(out, flags) }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1ChildModel> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<AlmanacContent1ChildModel> {
        override fun newArray(size: Int): Array<AlmanacContent1ChildModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AlmanacContent1ChildModel {
            val icon = parcel.readInt()
            // This count decides how many rows are decoded. For example, a parcel written with 3
            // rows leads to 3 row-creator calls, and each call consumes a title and a content.
            val size = parcel.readInt()
            val list = ArrayList<AlmanacContent1ChildListModel>(size)
            for (i in 0 until size) {
                list.add(
                    AlmanacContent1ChildListModel.CREATOR.createFromParcel(parcel)
                )
            }
            return AlmanacContent1ChildModel(
                icon,
                list
            )
        }

    }
}
