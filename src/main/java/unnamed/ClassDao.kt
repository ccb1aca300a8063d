package unnamed

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.JiemengKeyword

@Dao
interface ClassDao {
    @Query("SELECT * FROM jiemeng_keywords WHERE id = :id")
    suspend fun getKeywordById(id: Int): JiemengKeyword?

    /**
     * A limit of -1 returns every keyword of the class.
     */
    @Query("SELECT * FROM jiemeng_keywords WHERE class_id = :classId ORDER BY id LIMIT :limit")
    suspend fun getKeywordsByClassId(classId: Int, limit: Int): List<JiemengKeyword>

    @Query("SELECT * FROM jiemeng_keywords WHERE group_id = :groupId ORDER BY id LIMIT :limit")
    suspend fun getKeywordsByGroupId(groupId: Int, limit: Int): List<JiemengKeyword>

    @Query("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || :keyword || '%' ORDER BY id LIMIT :limit")
    suspend fun searchKeywords(keyword: String, limit: Int): List<JiemengKeyword>
}
