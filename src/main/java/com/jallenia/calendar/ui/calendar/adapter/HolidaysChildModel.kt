/*
 * Holds one holiday entry with styled content text and parcels it by hand: three strings first,
 * then the content through writeValue, read back in the same order. createFromParcel wraps the
 * value it reads in a new SpannableStringBuilder.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

/*
日历-节假日
 */
@Keep
data class HolidaysChildModel(
    val monthDay: String,
    val week: String,
    val name: String,
    val content: SpannableStringBuilder
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monthDay)
        parcel.writeString(week)
        parcel.writeString(name)
        // writeValue stores the builder as a CharSequence, so only spans that Android can parcel
        // survive the round trip.
        parcel.writeValue(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HolidaysChildModel> {
        override fun createFromParcel(parcel: Parcel): HolidaysChildModel {
            // Each !! throws if a string was written as null; the fields must be read in the order
            // writeToParcel wrote them.
            return HolidaysChildModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // A parceled CharSequence comes back as String or SpannableString
                SpannableStringBuilder(parcel.readValue(HolidaysChildModel::class.java.classLoader) as CharSequence)
            )
        }

        override fun newArray(size: Int): Array<HolidaysChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
