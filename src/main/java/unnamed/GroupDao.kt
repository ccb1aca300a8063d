/*
 * Room DAO that reads dream groups from the jiemeng_group table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengGroup

@Dao
interface GroupDao {
    /**
     * Rows come back ordered by id, so lists built from them keep that order.
     */
    @Query("SELECT * FROM jiemeng_group ORDER BY id")
    suspend fun getAllGroups(): List<JiemengGroup>

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM jiemeng_group WHERE id = :id")
    suspend fun getGroupById(id: Int): JiemengGroup?
}
