/*
 * Maps rows of note_table to a data class that can also cross an Android Parcel. writeToParcel
 * writes id, content and time, and the nested Creator reads them back in that same order, so both
 * must change together.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "note_table")
data class Note(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "content")
    var content: String?,
    @ColumnInfo(name = "time")
    var time:String?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(content)
        out.writeString(time)
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(
                id = parcel.readInt(),
                content = parcel.readString(),
                time = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }
}
