/*
 * Carries one solar term's date, name and time, and implements Parcelable by hand, writing the
 * three nullable strings in a fixed order.
 */
package com.jallenia.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SolarTermsBean(
    val date: String?,//yyyy-MM-dd格式的日期
    val name: String?,//每一个节气都有的名字
    val time: String?//四位数的时间，HH:mm格式
) : Parcelable {

    class Creator : Parcelable.Creator<SolarTermsBean> {
        override fun createFromParcel(parcel: Parcel): SolarTermsBean {
            // Must read in the order writeToParcel writes: date, then name, then time; a mismatch
            // silently swaps the fields.
            return SolarTermsBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SolarTermsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(name)
        out.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolarTermsBean> = Creator()
    }
}
