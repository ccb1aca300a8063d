/*
 * Holds a titled list of child rows as one almanac content block and sends it through a Parcel as
 * the title, the list size, then each child's fields in turn. The creator reads these back in the
 * same order, so both sides must change together.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 公用 3 型
 */
@Keep
data class AlmanacContent3Model(
    val title: String,
    val list: List<AlmanacContent1ChildListModel>,
) : AlmanacContentModel() {

    /**
     * Children are written inline with no class name, so the reader must already know they are
     * AlmanacContent1ChildListModel. For example, two children give title, 2, child0 fields,
     * child1 fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    class AlmanacContent3ModelCreator : Parcelable.Creator<AlmanacContent3Model> {
        override fun createFromParcel(source: Parcel): AlmanacContent3Model {
            // A null title in the parcel throws here.
            val title = source.readString()!!
            val size = source.readInt()
            val list = ArrayList<AlmanacContent1ChildListModel>(size)
            repeat(size) {
                val item = AlmanacContent1ChildListModel.CREATOR.createFromParcel(source)
                list.add(item)
            }
            return AlmanacContent3Model(title = title, list = list)
        }

        override fun newArray(size: Int): Array<AlmanacContent3Model?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent3Model> = AlmanacContent3ModelCreator()
    }
}
