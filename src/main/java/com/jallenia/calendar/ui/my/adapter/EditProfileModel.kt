/*
 * Carries one editable profile row: a label, a type code from the companion constants 0 to 9, a
 * value text and four corner values read by EditProfileAdapter. Parceling is written by hand.
 * equals and hashCode are overridden because the data class defaults would compare the FloatArray
 * by identity; here margins are compared by content.
 */
package com.jallenia.calendar.ui.my.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EditProfileModel(
    val title: String,
    val type: Int,
    val desc: String = "",
    val margins: FloatArray = floatArrayOf(11f, 11f, 11f, 11f)
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes title, type, desc and margins in this order. createFromParcel must read them in the
     * same order, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(desc)
        dest.writeFloatArray(margins)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EditProfileModel

        if (title != other.title) return false
        if (type != other.type) return false
        if (desc != other.desc) return false
        if (!margins.contentEquals(other.margins)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type
        result = 31 * result + desc.hashCode()
        result = 31 * result + margins.contentHashCode()
        return result
    }

    /**
     * The companion holds the type codes and also serves as the Parcelable CREATOR that Android
     * looks up by that name.
     */
    companion object CREATOR : Parcelable.Creator<EditProfileModel> {
        const val TYPE_NICKNAME = 0
        const val TYPE_REALNAME = 1
        const val TYPE_BIRTHDAY = 2
        const val TYPE_SEX = 3
        const val TYPE_PLACE_OF_RESIDENCE = 4
        const val TYPE_PLACE_OF_BIRTH = 5
        const val TYPE_INDIVIDUALITY = 6
        const val TYPE_PHONE_NUMBER = 7
        const val TYPE_WX = 8
        const val TYPE_PASSWORD = 9

        /**
         * The non-null asserts hold only for data written by writeToParcel; title and desc are
         * never null there.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileModel =
            EditProfileModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createFloatArray()!!
            )

        override fun newArray(size: Int): Array<EditProfileModel?> = arrayOfNulls(size)
    }
}
