/*
 * Maps one row of the jiemeng_keywords table, which holds a keyword with optional groupId and
 * classId, and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * share one layout, which JiemengGroup also relies on when nesting keywords.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "jiemeng_keywords")
data class JiemengKeyword(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,
    @SerializedName("groupId")
    @ColumnInfo(name = "group_id")
    var groupId: Int?,
    @SerializedName("classId")
    @ColumnInfo(name = "class_id")
    var classId: Int?,
    @ColumnInfo(name = "keyword")
    var keyword: String?
) : Parcelable {

    /**
     * No-argument constructor setting id, groupId and classId to 1 and an empty keyword.
     */
    constructor() : this(1,1,1,"")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            groupId?.let {
                writeInt(1)
                writeInt(it)
            } ?: apply {
                writeInt(0)
            }

            // classId uses the same presence flag as groupId. With groupId null and classId 3, the
            // values 0, 1, 3 are written after the id.
            classId?.let {
                writeInt(1)
                writeInt(it)
            } ?: apply {
                writeInt(0)
            }

            writeString(keyword)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiemengKeyword> {
        override fun createFromParcel(parcel: Parcel): JiemengKeyword {
            // Each nullable field reads its flag and reads the value only when the flag is
            // nonzero. This relies on left-to-right argument evaluation.
            return JiemengKeyword(
                parcel.readInt(), if (parcel.readInt()==0) null else parcel.readInt(),if (parcel.readInt()==0) null else parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<JiemengKeyword?> {
            return arrayOfNulls(size)
        }
    }
}
