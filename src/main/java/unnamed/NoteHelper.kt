/*
 * Wraps the note DAO in suspend functions that run each database call on the IO dispatcher. The
 * database and the DAO are both created lazily on first use. If either is null, every call does
 * nothing, and queryByLimit returns null instead of a list.
 */
package unnamed

import com.jallenia.base.data.model.Note
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.database.CustomDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public object NoteHelper {
    private val database by lazy { CustomDataBase.getDatabase(Utils.getApp()) }
    private val noteDao: NoteDao? by lazy { database?.getNoteDao() }

    suspend fun queryByLimit(page: Int, limit: Int): List<Note>? {
        return withContext(Dispatchers.IO) {
            // page is zero-based: page 2 with limit 10 gives offset 20, so rows 21 to 30 of the
            // id-descending order are returned.
            val offset = page * limit
            return@withContext noteDao?.queryPage(limit, offset)
        }
    }

    suspend fun deleteNote(note: Note) = withContext(Dispatchers.IO) {
        noteDao?.delete(note)
    }

    suspend fun addNote(note: Note) = withContext(Dispatchers.IO) {
        noteDao?.insert(note)
    }

    suspend fun updateNote(note: Note) = withContext(Dispatchers.IO) {
        noteDao?.update(note)
    }
}
