/*
 * Room database for CalendarEntity at schema version 2. It is built lazily as one shared instance
 * when AppDatabase(context) is invoked, and callers reach its data through getCalendarDao.
 */
package com.jallenia.calendar.data.db.daobase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.CalendarDao
import unnamed.CalendarEntity

@Database(entities = [CalendarEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getCalendarDao(): CalendarDao

    companion object {
        @Volatile private var instance: AppDatabase? = null
        private val LOCK = Any()
        /**
         * The volatile read skips the lock once the database exists. The second check inside
         * synchronized stops two threads from both building it.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }
        /**
         * If the version changes and no migration exists, the tables in calendar.db are dropped
         * and recreated, and their rows are lost.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(context,
            AppDatabase::class.java, "calendar.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
