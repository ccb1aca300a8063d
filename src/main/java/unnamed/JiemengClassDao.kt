/*
 * Room DAO returning the jiemeng_class rows whose group_id matches; no match gives an empty list.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengClass

@Dao
interface JiemengClassDao {
    @Query("SELECT * FROM jiemeng_class WHERE group_id = :groupId")
    suspend fun getClassesByGroupId(groupId: Int): List<JiemengClass>
}
