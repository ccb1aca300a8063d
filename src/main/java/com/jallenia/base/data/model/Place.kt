/*
 * Maps rows of the area table to a data class that can also cross an Android Parcel. isSelect,
 * distance and parentName are marked @Ignore, so Room does not store them, and they exist only in
 * memory and in parcels. writeToParcel and the nested Creator must keep one field order, including
 * the flag written before distance.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "area")//通过@Entity注解来表示数据库中的一个表，
data class Place(

    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Int,
    @SerializedName(value = "parentId")
    @ColumnInfo(name = "parent_id")
    var parentId: String?,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "lon")
    var lon: String?,
    @ColumnInfo(name = "lat")
    var lat: String?,
    @ColumnInfo(name = "level")
    var level: String?,
    @Ignore
    var isSelect: Boolean,
    @Ignore
    var distance: Double?,
    @Ignore
    var parentName: String?,


):Parcelable{
    /**
     * The no-argument constructor fills defaults: id 1, empty strings, unselected and distance
     * 0.0.
     */
    constructor() : this(1, "", "", "","","",
        false,0.0,"")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(parentId)
        out.writeString(name)
        out.writeString(lon)
        out.writeString(lat)
        out.writeString(level)
        // The boolean travels as an int, 1 when selected and 0 otherwise, and the Creator treats
        // any nonzero value as true.
        out.writeInt(if (isSelect) 1 else 0)
        // presence flag, then the value when present
        val distance = distance
        // For example, distance 2.5 is written as 1 and then 2.5, while null is written as a
        // single 0 with no double after it.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance)
        }
        out.writeString(parentName)
    }

    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(
                id = parcel.readInt(),
                parentId = parcel.readString(),
                name = parcel.readString()!!,
                lon = parcel.readString(),
                lat = parcel.readString(),
                level = parcel.readString(),
                isSelect = parcel.readInt() != 0,
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                parentName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }
}
