/*
 * Describes one entry by a display name, an integer type matching the TYPE_ constants, an optional
 * text value and four corner radii that default to 11f each. It implements Parcelable by hand:
 * writeToParcel writes name, type, value and the float array in that order, and CREATOR reads them
 * back in the same order, so a new field must go in at the same place in both.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class SettingModel(
    val name: String,
    val type: Int,
    val value: String = "",
    val radiusArray: FloatArray = floatArrayOf(
        11f,
        11f,
        11f,
        11f
    )

) : Parcelable {

    companion object {
        const val TYPE_PRIVATE = 0//隐私协议
        const val TYPE_USER = 1//用户协议
        const val TYPE_FEEDBACK = 2//问题反馈
        const val TYPE_VERSION = 3//版本号
        const val TYPE_QQ = 4//用户群

        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingModel> {
            override fun createFromParcel(parcel: Parcel): SettingModel {
                // Each string read uses !!, so a parcel holding a null string makes this throw;
                // instances written by writeToParcel always carry non-null strings because name
                // and value are non-null types.
                return SettingModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createFloatArray()!!,
                )
            }

            override fun newArray(size: Int): Array<SettingModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // radiusArray is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SettingModel

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (!radiusArray.contentEquals(other.radiusArray)) return false

        return true
    }

    /**
     * Uses contentHashCode so that two models equal by content also hash the same, keeping
     * hash-based lookups consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type
        result = 31 * result + value.hashCode()
        result = 31 * result + radiusArray.contentHashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
        out.writeString(value)
        out.writeFloatArray(radiusArray)
    }
}
