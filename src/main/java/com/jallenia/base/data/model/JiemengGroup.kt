/*
 * Maps one row of the jiemeng_group table and serves as a multi-type list item through
 * MultiItemEntity. Only id, name and icon are table columns. keywordList and itemType are @Ignore
 * but are still written to the Parcel. Keywords are nested inline in JiemengKeyword's own Parcel
 * format, so both classes' layouts must stay in step.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.chad.library.adapter.base.entity.MultiItemEntity

@Entity(tableName = "jiemeng_group")
data class JiemengGroup(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "icon")
    var icon: String?,
    @Ignore
    var keywordList:List<JiemengKeyword>,
    @Ignore
    override var itemType: Int
) : Parcelable, MultiItemEntity {
    /**
     * No-argument constructor setting id 1, an empty name and icon, no keywords and itemType 1.
     */
    constructor() : this(1,"","",ArrayList<JiemengKeyword>(),1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(icon)
            // The count goes before the keywords so the reader knows how many records follow. Two
            // keywords write 2, then two keyword records, then itemType.
            writeInt(keywordList.size)
            keywordList.forEach {
                it.writeToParcel(this,flags)
            }
            writeInt(itemType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JiemengGroup> {
        override fun createFromParcel(parcel: Parcel): JiemengGroup {
            val id = parcel.readInt()
            val name = parcel.readString()
            val icon = parcel.readString()
            val keywordList = ArrayList<JiemengKeyword>()
            // The range end is evaluated once, so the count is read a single time before the
            // keyword records.
            for (i in 0 until (parcel.readInt())) {
                keywordList.add(JiemengKeyword.CREATOR.createFromParcel(parcel))
            }
            // itemType is read only after every keyword record, matching the write order.
            return JiemengGroup(
                id,name,icon,keywordList,parcel.readInt())
        }

        override fun newArray(size: Int): Array<JiemengGroup?> {
            return arrayOfNulls(size)
        }
    }
}
