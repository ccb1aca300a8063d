/*
 * Room database of places with a single Place table, filled from the bundled database/city.db on
 * first open. It is shared as one instance through getDatabase, created the same way and with the
 * same double null check as the other asset-backed database.
 */
package com.jallenia.calendar.ui.city.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.Utils
import unnamed.AreaDao

/**
 *@Description 省市区域查询
 **/
@Database(
    entities = [Place::class],
    version = 1,
    exportSchema = false
)
abstract class PlaceDataBase :
    RoomDatabase() {
    abstract fun placeDao(): AreaDao

    companion object {
        private var instance: PlaceDataBase? = null

        fun getDatabase(): PlaceDataBase {
            if (instance == null) {
                synchronized(PlaceDataBase::class.java) {
                    if (instance == null) {
                        // Opened under the application context, so the instance does not hold any
                        // screen.
                        instance = Room.databaseBuilder(
                            Utils.getApp(),
                            PlaceDataBase::class.java,
                            "database_city.db"
                        )
                            .createFromAsset("database/city.db")
                            .build()
                    }
                }
            }
            return instance!!
        }
    }

}
