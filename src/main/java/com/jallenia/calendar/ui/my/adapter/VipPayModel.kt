/*
 * Holds one payment option, made of an icon source, a display name and a type code, and lets it be
 * passed in a Parcel. writeToParcel writes iconUrl, name and type in that order, and CREATOR reads
 * them back in the same order, so the two must change together.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipPayModel(val iconUrl: Any, val name: String, val type: Int): Parcelable {
    companion object {
        const val TYPE_ZFB = 0
        const val TYPE_WX = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<VipPayModel> {
            override fun createFromParcel(parcel: Parcel): VipPayModel {
                return VipPayModel(
                    parcel.readValue(VipPayModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VipPayModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(iconUrl)
        dest.writeString(name)
        dest.writeInt(type)
    }
}
