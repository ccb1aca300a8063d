/*
 * Room database for dream interpretation lookups over group, class and keyword tables, filled from
 * a bundled asset the first time it is opened. One instance is shared across the app and built
 * with the context from Utils.getApp(). Callers get DAOs through getDatabase() instead of building
 * Room themselves.
 */
package com.jallenia.calendar.ui.city.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.Utils
import unnamed.ClassDao
import unnamed.GroupDao
import unnamed.JiemengClassDao

/**
 *@Description 解梦查询
 **/
@Database(
    entities = [JiemengGroup::class, JiemengClass::class, JiemengKeyword::class],
    version = 1,
    exportSchema = false
)
abstract class JiemengDataBase :
    RoomDatabase() {
    abstract fun groupDao(): GroupDao
    abstract fun classDao(): ClassDao
    abstract fun keywordDao(): JiemengClassDao

    companion object {
        private var instance: JiemengDataBase? = null

        /**
         * The outer null check skips the lock once the instance exists; the inner one stops two
         * threads that both saw null from building twice.
         */
        fun getDatabase(): JiemengDataBase {
            if (instance == null) {
                synchronized(JiemengDataBase::class.java) {
                    if (instance == null) {
                        // createFromAsset copies database/jiemeng.db into database_jiemeng.db only
                        // when that file does not yet exist.
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            JiemengDataBase::class.java,
                            "database_jiemeng.db"
                        )
                            .createFromAsset("database/jiemeng.db")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }

}
