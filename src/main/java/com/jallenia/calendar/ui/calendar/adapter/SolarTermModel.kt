/*
 * Holds one solar term entry (name, date text and a selected flag) and implements Parcelable by
 * hand so it can be passed in Intents or Bundles. writeToParcel and CREATOR handle the same three
 * fields in the same order, with the flag stored as the int 1 or 0.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 节气
 */
@Keep
data class SolarTermModel(
    val solarTerm: String,
    val date: String,
    val isSelect: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(solarTerm)
        out.writeString(date)
        out.writeInt(if(isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolarTermModel> = object : Parcelable.Creator<SolarTermModel> {
            // Fields must be read in the order writeToParcel wrote them. A null string fails the
            // !! check and throws.
            override fun createFromParcel(parcel: Parcel): SolarTermModel {
                return SolarTermModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SolarTermModel?> {
                return arrayOfNulls<SolarTermModel>(size)
            }

        }
    }
}
