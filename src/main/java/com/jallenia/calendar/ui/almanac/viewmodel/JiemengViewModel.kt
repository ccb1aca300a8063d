/*
 * Loads every keyword group from the repository, then, on the IO dispatcher, fills each group with
 * a capped number of keywords and shortens long keyword text before publishing the list.
 * BaseViewModel's launch receives a fetch block and a block that gets the fetched groups. Groups
 * and keywords are changed in place, and the list reaches observers only after all of them are
 * done.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.JiemengRepository

class JiemengViewModel : BaseViewModel<JiemengRepository>() {
    val jiemengGroups = MutableLiveData<MutableList<JiemengGroup>>()

    fun jiemengGroupGetAll() {
        launch({
            mRepository.fetchAllGroups()
        }, { data ->
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                // Groups named "孕妇解梦" or "梦的百科" get up to 6 keywords, every other group up to 9.
                data.forEach { group ->
                    val count = when (group.name) {
                        "孕妇解梦", "梦的百科" -> 6
                        else -> 9
                    }
                    // The empty starting list is always replaced by one of the two queries below.
                    var keywords: List<JiemengKeyword> = mutableListOf()
                    
                    // 如果是人物分组，使用type查询，否则使用groupid查询
                    if (group.name == "人物") {
                        keywords = mRepository.getKeywordsByType(1, count)
                    } else {
                        keywords = mRepository.getKeywordsById(group.id, count)
                    }
                    group.keywordList = keywords
                    
                    // 按分组截断过长的关键字
                    group.keywordList.forEach { keyword ->
                        // 根据不同的分组名称使用不同的截断长度
                        val maxLength = when (group.name) {
                            "孕妇解梦", "梦的百科" -> 10
                            else -> 4
                        }
                        
                        // With a limit of 4, a 7-character keyword becomes its first 4 characters
                        // plus "...". A keyword of exactly 4 is left unchanged.
                        if (keyword.keyword?.length!! > maxLength) {
                            keyword.keyword = keyword.keyword?.substring(0, maxLength) + "..."
                        }
                    }
                }
            }
            // This runs after withContext returns, so observers get the groups with their keywords
            // already filled and trimmed.
            jiemengGroups.value = data
        })
    }
    
}
