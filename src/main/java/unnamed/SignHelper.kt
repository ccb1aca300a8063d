package unnamed

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.database.CustomDataBase

object SignHelper {

    // Use the delegate pattern. The initializer will only be executed once for the entire app.
    private val daoLazy = lazy { database?.getSignDao() }
    private val databaseLazy = lazy { CustomDataBase.getDatabase(Utils.getApp()) }

    private val signDao: HuangdaxianDao? by daoLazy
    private val database: CustomDataBase?
        get() = databaseLazy.value

    suspend fun queryDateById(smId: Int): MutableList<Sign> {
        // If signDao is null, the cast of null to MutableList throws instead of returning an empty
        // list.
        return signDao?.querySignsById(smId) as MutableList<Sign>
    }
}
