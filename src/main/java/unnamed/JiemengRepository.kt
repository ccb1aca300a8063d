/*
 * Reads dream-interpretation data through the Room DAOs of JiemengDataBase: groups, the classes of
 * a group, and keywords by class, group, id or search text. Where a MutableList is returned, the
 * DAO's list is copied, so callers can change it freely.
 */
package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.city.dao.JiemengDataBase

/**
 * 解梦数据：groups, classes and keywords from the dream database in the assets.
 */
class JiemengRepository : BaseRepository<BaseDao>() {

    /**
     * A getter, so getDatabase() is called on every access rather than held in a field.
     */
    private val db get() = JiemengDataBase.getDatabase()

    /**
     * toMutableList copies the DAO's list, giving the caller one it may change.
     */
    suspend fun fetchAllGroups(): MutableList<JiemengGroup> = db.groupDao().getAllGroups().toMutableList()

    suspend fun getGroupById(id: Int): JiemengGroup? = db.groupDao().getGroupById(id)

    /** The first [limit] keywords of the class numbered [type]. */
    suspend fun getKeywordsByType(type: Int, limit: Int): List<JiemengKeyword> =
        db.classDao().getKeywordsByClassId(type, limit)

    /**
     * The group's keywords, at most limit of them, through classDao.
     */
    suspend fun getKeywordsById(groupId: Int, limit: Int): List<JiemengKeyword> =
        db.classDao().getKeywordsByGroupId(groupId, limit)

    /**
     * The group's classes come from keywordDao.
     */
    suspend fun getClassListByGroupId(groupId: Int): MutableList<JiemengClass> =
        db.keywordDao().getClassesByGroupId(groupId).toMutableList()

    /**
     * The same DAO call as getKeywordsByType, with -1 as the limit.
     */
    suspend fun getKeywordListByClassId(classId: Int): MutableList<JiemengKeyword> =
        db.classDao().getKeywordsByClassId(classId, -1).toMutableList()

    /**
     * Runs classDao.searchKeywords on the text with -1 as the limit and copies the result.
     */
    suspend fun getKeywordListByKeyword(keyword: String): MutableList<JiemengKeyword> =
        db.classDao().searchKeywords(keyword, -1).toMutableList()

    /** Keywords that contain [word], at most [limit]. */
    suspend fun getAlikeKeywords(word: String, limit: Int): List<JiemengKeyword> =
        db.classDao().searchKeywords(word, limit)

    /**
     * Null when no keyword has the id.
     */
    suspend fun getKeywordById(id: Int): JiemengKeyword? = db.classDao().getKeywordById(id)
}
