/*
 * Room database holding the Sign and Note tables, reached through two DAO getters and opened
 * lazily as one shared instance. On first creation, getDatabase seeds the on-device file from the
 * bundled asset database, and later calls get back the same object.
 */
package com.jallenia.calendar.ui.almanac.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.Note
import com.jallenia.base.data.model.Sign
import unnamed.HuangdaxianDao
import unnamed.NoteDao

//黄大仙信息表
@Database(
    entities = [
        Sign::class,
        Note::class
    ], version = 1, exportSchema = false
)
abstract class CustomDataBase : RoomDatabase() {
    //黄大仙信息表对应的DAO
    abstract fun getSignDao(): HuangdaxianDao;
    abstract fun getNoteDao(): NoteDao;
    companion object {
        private var instance: CustomDataBase? = null
            get
            set
        /**
         * 保存单例并返回
         */
        fun getDatabase(context: Context): CustomDataBase? {
            if (instance == null) {
                synchronized(CustomDataBase::class.java) {
                    // The second null check, inside the lock, stops two threads that both passed
                    // the outer check from each building a database.
                    if (instance == null) {
                        instance =
                            Room.databaseBuilder(
                                context,
                                CustomDataBase::class.java,
                                "database_huangdaxian.db"
                            ).createFromAsset("database/huangdaxian.db").build()
                    }
                }
            }
            return instance
        }
    }
}
