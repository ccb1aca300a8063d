/*
 * A title and content pair of styled text, used as a row inside other almanac content models.
 * writeToParcel writes the title, then the content. Other creators call createFromParcel directly
 * on a shared parcel, so each row must consume exactly these two values in that order.
 */
package com.jallenia.calendar.ui.almanac.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class AlmanacContent1ChildListModel constructor(
    val title: SpannableStringBuilder,
    val content: SpannableStringBuilder
) : AlmanacContentModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(title)
        out.writeValue(content)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmanacContent1ChildListModel> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<AlmanacContent1ChildListModel> {
        override fun newArray(size: Int): Array<AlmanacContent1ChildListModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AlmanacContent1ChildListModel {
            // Arguments are evaluated left to right, so the first readValue gives the title and
            // the second gives the content.
            return AlmanacContent1ChildListModel(
                SpannableStringBuilder(parcel.readValue(AlmanacContent1ChildListModel::class.java.classLoader) as CharSequence),
                SpannableStringBuilder(parcel.readValue(AlmanacContent1ChildListModel::class.java.classLoader) as CharSequence)
            )
        }

    }
}
