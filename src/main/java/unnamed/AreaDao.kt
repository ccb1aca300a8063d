/*
 * Room queries over the area table, each run as a suspend call in a transaction and returning
 * matching rows as Place objects. All except findByLevel and findById also drop rows whose lon or
 * lat is not above zero.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jallenia.base.data.model.Place

@Dao
interface AreaDao {
    @Query("SELECT * FROM area WHERE level = :level")
    @Transaction
    suspend fun findByLevel(level:String): List<Place>

    @Query("SELECT * FROM area WHERE name LIKE '%' || :name || '%' AND level > 1 AND lon > 0 AND lat > 0")
    @Transaction
    suspend fun searchByName(name:String): List<Place>

    @Query("SELECT * FROM area WHERE parent_id = :parentId AND lon > 0 AND lat > 0")
    @Transaction
    suspend fun findByParentId(parentId:String): List<Place>

    @Query("SELECT * FROM area WHERE id = :id")
    @Transaction
    suspend fun findById(id:Int): List<Place>

    /**
     * The search area is a square, not a circle. With lon 114.0, lat 22.5 and round 0.1, a row
     * matches when lon is strictly between 113.9 and 114.1, lat is strictly between 22.4 and 22.6,
     * and level is above 1.
     */
    @Query("SELECT * FROM area WHERE lon < (:lon + :round) AND lon > (:lon - :round) AND lat < (:lat + :round) AND lat > (:lat - :round) AND level > 1 AND lon > 0 AND lat > 0")
    @Transaction
    suspend fun findNearby(lon:Double, lat:Double, round:Double): List<Place>
}
