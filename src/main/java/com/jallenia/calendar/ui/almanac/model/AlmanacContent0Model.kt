/*
 * Almanac content item carrying one styled text block, made Parcelable by hand. writeToParcel
 * writes the text as one untyped value, and the creator reads it back in the same order.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class AlmanacContent0Model constructor(
    val content: SpannableStringBuilder
) : AlmanacContentModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(content)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent0Model> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<AlmanacContent0Model> {
        override fun newArray(size: Int): Array<AlmanacContent0Model?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AlmanacContent0Model {
            // The read value is cast to CharSequence and copied into a fresh
            // SpannableStringBuilder so the field keeps its declared type.
            return AlmanacContent0Model(
                SpannableStringBuilder(parcel.readValue(AlmanacContent0Model::class.java.classLoader) as CharSequence)
            )
        }

    }
}
