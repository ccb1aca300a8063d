/*
 * Maps one row of the jiemeng_class table for Room and Gson, and flattens it into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order. isSelect is
 * marked @Ignore, so it travels in the Parcel but has no table column.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "jiemeng_class")
data class JiemengClass(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,
    @SerializedName("groupId")
    @ColumnInfo(name = "group_id")
    var groupId: Int?,
    @ColumnInfo(name = "name")
    var name: String?,
    @Ignore
    var isSelect: Boolean
) : Parcelable {
    /**
     * No-argument constructor setting id 1, groupId 1, an empty name and isSelect false.
     */
    constructor() : this(1,1,"",false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            // A nullable Int gets a presence flag first: groupId 5 writes 1 then 5, while null
            // writes only 0.
            groupId?.let {
                writeInt(1)
                writeInt(it)
            } ?: apply {
                writeInt(0)
            }
            writeString(name)
            writeInt(if (isSelect) 1 else 0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiemengClass> {
        override fun createFromParcel(parcel: Parcel): JiemengClass {
            // Kotlin evaluates arguments left to right, so these reads consume the Parcel in the
            // order writeToParcel wrote it.
            return JiemengClass(
                parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<JiemengClass?> {
            return arrayOfNulls(size)
        }
    }
}
