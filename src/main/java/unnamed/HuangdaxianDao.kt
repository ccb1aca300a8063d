/*
 * Room DAO for the huangdaxian table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.Sign

@Dao
interface HuangdaxianDao {
    /**
     * All rows with the id, an empty list when none match.
     */
    @Query("SELECT * FROM huangdaxian WHERE id = :id")
    suspend fun querySignsById(id: Int): List<Sign>
}
