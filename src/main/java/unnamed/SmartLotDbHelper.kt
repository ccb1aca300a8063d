/*
 * Stores each drawn stick as a row keyed by its draw time in milliseconds. Every call opens a
 * fresh helper, runs its query and closes it, so rows are copied into SmartLotEntity before
 * returning. toEntity reads that key as both id and smartLotAddTime.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jallenia.base.util.Utils

/**
 * The record of drawn sticks, in smart_lot.db.
 */
object SmartLotDbHelper {

    private class Helper(context: Context) : SQLiteOpenHelper(context, "smart_lot.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE smart_lot (id INTEGER PRIMARY KEY, sign_id INTEGER NOT NULL, " +
                        "title TEXT NOT NULL, content TEXT NOT NULL, rewarded INTEGER NOT NULL DEFAULT 0)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * Results must not hold a Cursor or the database, because both are closed when block returns.
     */
    private fun <T> db(block: (SQLiteDatabase) -> T): T = Helper(Utils.getApp()).use { block(it.writableDatabase) }

    /** Keeps a draw of stick [signId] and returns its id, the draw time. */
    @Synchronized
    fun insert(signId: Int, title: String, content: String): Long = db { db ->
        var id = System.currentTimeMillis()
        // If time T is taken, T+1 is tried, and so on. Under the lock, two inserts in the same
        // millisecond get consecutive ids.
        while (db.rawQuery("SELECT id FROM smart_lot WHERE id = ?", arrayOf(id.toString())).use { it.moveToFirst() }) id++
        db.insertOrThrow("smart_lot", null, ContentValues().apply {
            put("id", id)
            put("sign_id", signId)
            put("title", title)
            put("content", content)
        })
        // Returns the id actually used, which may be later than the clock reading.
        id
    }

    /**
     * Gives null when no row has this id.
     */
    fun queryById(id: Long): SmartLotEntity? = db { db ->
        db.rawQuery("SELECT * FROM smart_lot WHERE id = ?", arrayOf(id.toString()))
            .use { if (it.moveToFirst()) it.toEntity() else null }
    }

    /** All draws, oldest first. */
    fun queryAll(): List<SmartLotEntity> = db { db ->
        db.rawQuery("SELECT * FROM smart_lot ORDER BY id", null).use {
            val list = mutableListOf<SmartLotEntity>()
            while (it.moveToNext()) list.add(it.toEntity())
            list
        }
    }

    /**
     * Returns the count from update, which is 0 when no row has this id.
     */
    fun setRewarded(id: Long, rewarded: Boolean) = db { db ->
        db.update(
            "smart_lot",
            ContentValues().apply { put("rewarded", if (rewarded) 1 else 0) },
            "id = ?",
            arrayOf(id.toString())
        )
    }

    /**
     * status holds sign_id, and smartLotAddTime repeats id because the draw time is the key.
     */
    private fun Cursor.toEntity(): SmartLotEntity {
        val id = getLong(getColumnIndexOrThrow("id"))
        return SmartLotEntity(
            id = id,
            status = getInt(getColumnIndexOrThrow("sign_id")),
            title = getString(getColumnIndexOrThrow("title")),
            content = getString(getColumnIndexOrThrow("content")),
            smartLotAddTime = id,
            isRewarded = getInt(getColumnIndexOrThrow("rewarded")) != 0
        )
    }
}
