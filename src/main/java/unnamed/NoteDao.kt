/*
 * Room data-access interface for note_table. It reads notes one page at a time, highest id first,
 * and inserts, deletes or updates Note rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.jallenia.base.data.model.Note

@Dao
public interface NoteDao {

    /**
     * 目前是分页查询
     */
    @Query("SELECT * FROM note_table ORDER by id DESC LIMIT :limit OFFSET :offset")
    fun queryPage(limit: Int , offset: Int): List<Note>

    /**
     * If an inserted note's key already exists, the stored row is replaced instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg notes: Note)

    @Delete
    fun delete(note: Note)

    @Update
    fun update(note: Note)
}
