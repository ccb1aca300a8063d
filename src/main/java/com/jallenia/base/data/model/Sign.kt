/*
 * Maps rows of the huangdaxian table to a data class with an integer key, an optional number and
 * optional text columns, and lets a row cross an Android Parcel. writeToParcel writes id, then num
 * behind a presence flag, then the text fields in declaration order. The nested Creator must read
 * them in exactly that order, since parcel values carry no names.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "huangdaxian")
data class Sign(
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "num")
    var num: Int?,
    @ColumnInfo(name = "biaoti")
    var biaoti: String?,
    @ColumnInfo(name = "jixiong")
    var jixiong: String?,
    @ColumnInfo(name = "qianshi")
    var qianshi: String?,
    @ColumnInfo(name = "qianshi_zhu")
    var qianshiZhu: String?,
    @ColumnInfo(name = "jieqianshi")
    var jieqianshi: String?,
    @ColumnInfo(name = "xianji")
    var xianji: String?,
    @ColumnInfo(name = "shiyi")
    var shiyi: String?,
    @ColumnInfo(name = "jieshuo_biaoti")
    var jieshuoBiaoti: String?,
    @ColumnInfo(name = "jieshuo")
    var jieshuo: String?


):Parcelable{
    /**
     * The no-argument constructor sets id and num to 1 and every text field to an empty string.
     */
    constructor() : this(1, 1, "", "","","",
        "","","","","")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(id)
        // presence flag, then the value when present
        val num = num
        // For example, num 7 is written as 1 and then 7, and a null num as a single 0, which the
        // Creator's first readInt checks before it reads the value.
        if (num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(num)
        }
        // Each string is written even when it is null, because Parcel.writeString records null and
        // readString then returns null.
        out.writeString(biaoti

        )
        out.writeString(jixiong

        )
        out.writeString(qianshi

        )

        out.writeString(qianshiZhu

        )

        out.writeString(jieqianshi

        )
        out.writeString(xianji

        )
        out.writeString(shiyi

        )
        out.writeString(jieshuoBiaoti

        )
        out.writeString(jieshuo

        )


    }

    class Creator : Parcelable.Creator<Sign> {
        override fun createFromParcel(parcel: Parcel): Sign {
            return Sign(
                id = parcel.readInt(),
                num = if (parcel.readInt() == 0) null else parcel.readInt(),
                biaoti = parcel.readString(),
                jixiong = parcel.readString(),
                qianshi = parcel.readString(),
                qianshiZhu= parcel.readString(),
                jieqianshi = parcel.readString(),
                xianji = parcel.readString(),
                shiyi=parcel.readString(),
                jieshuoBiaoti = parcel.readString(),
                jieshuo = parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<Sign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sign> = Creator()
    }
}
