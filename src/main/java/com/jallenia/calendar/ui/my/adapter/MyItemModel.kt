/*
 * Describes one menu entry: an icon source of any type, a display name and a schema string. The
 * companion holds string constants and also acts as the Parcelable CREATOR.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyItemModel(val iconUrl: Any, val name: String, val schema: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue records the value's type so that readValue can rebuild it. An iconUrl of a
        // type Parcel.writeValue does not support throws here.
        dest.writeValue(iconUrl)
        dest.writeString(name)
        dest.writeString(schema)
    }

    companion object CREATOR : Parcelable.Creator<MyItemModel> {
        const val TYPE_PRIVATE = "TYPE_ABOUT_0"
        const val TYPE_USER_AGREEMENT = "TYPE_ABOUT_1"
        const val TYPE_FEEDBACK = "TYPE_ABOUT_2"
        const val TYPE_VERSION = "TYPE_ABOUT_3"
        const val TYPE_QQ = "TYPE_ABOUT_4"
        const val TYPE_ABOUT = "TYPE_ABOUT_5"

        /**
         * Reads the fields in the order writeToParcel wrote them, using this class's loader for
         * iconUrl. The non-null asserts hold for parcels from writeToParcel, since none of its
         * fields can be null.
         */
        override fun createFromParcel(parcel: Parcel): MyItemModel =
            MyItemModel(
                parcel.readValue(MyItemModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<MyItemModel?> = arrayOfNulls(size)
    }
}
