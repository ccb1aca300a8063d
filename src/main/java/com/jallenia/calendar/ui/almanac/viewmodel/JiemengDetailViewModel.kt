/*
 * Holds the data for a dream-interpretation detail screen in LiveData fields that the screen reads
 * through getters. Group and keyword lookups go to the repository, and the detail goes to the
 * network API; each result is written to its own LiveData. getAlikeKeyword is a suspend function,
 * so its caller must run it in a coroutine.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.JiemengRepository

/**
 * 解梦详情 ViewModel
 */
class JiemengDetailViewModel : BaseViewModel<JiemengRepository>() {

    private val detailLiveData = MutableLiveData<JiemengDetailBean>()
    private val keywordLiveData = MutableLiveData<JiemengKeyword>()
    private val groupLiveData = MutableLiveData<JiemengGroup>()
    private val keywordsLiveData = MutableLiveData<List<JiemengKeyword>>()
    private var loadingLiveData = MutableLiveData(false)

    fun getDetail(): MutableLiveData<JiemengDetailBean> {
        return detailLiveData
    }

    suspend fun getAlikeKeyword(keywords: List<String>) {
        var list: MutableList<JiemengKeyword> = ArrayList()
        // Collect similar keywords until at least 10 have been found
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            for (item in keywords) {
                // Each keyword asks the repository for up to 10 matches, and the size check runs
                // after adding, so the list can overshoot: if two keywords return 6 and 8 items,
                // the loop stops at 14.
                list.addAll(mRepository.getAlikeKeywords(item, 10))
                if (list.size >= 10) {
                    break
                }
            }
        }
        // Trims an overshoot to the first 10, so 14 items become 10.
        if (list.size > 10) {
            list = list.subList(0, 10)
        }

        // Shortens long labels for display: an 8-character keyword keeps its first 7 characters
        // followed by "...", while a keyword of 7 or fewer characters stays unchanged.
        list.forEach { item ->
            if (item.keyword?.length!! > 7) {
                item.keyword = item.keyword?.substring(0, 7) + "..."
            }
        }
        // This runs after withContext has returned to the caller's context. LiveData.value must be
        // set on the main thread, so callers must invoke this from it.
        keywordsLiveData.value = list
    }

    fun getKeywords(): MutableLiveData<List<JiemengKeyword>> {
        return keywordsLiveData
    }

    fun getKeyword(): MutableLiveData<JiemengKeyword> {
        return keywordLiveData
    }

    fun getGroup(): MutableLiveData<JiemengGroup> {
        return groupLiveData
    }

    /**
     * 查询解梦分组详情
     */
    fun findGroupById(id: Int) {
        launch({
            mRepository.getGroupById(id)
        }, {
            groupLiveData.value = it
        })
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun findKeywordById(id: Int) {
        launch({
            mRepository.getKeywordById(id)
        }, {
            keywordLiveData.value = it
        })
    }

    /**
     * 解梦详情
     */
    fun jiemengDetail(id: Int) {
        launch({
            // The API takes its parameters as a string map, so the id is sent as text under the
            // key "id".
            val hashMap = HashMap<String, String>()
            hashMap["id"] = id.toString()
            execute { getApi().jiemengDetail(hashMap) }
        }, {
            // Only a successful result updates the detail; any other result leaves the previous
            // value in place.
            if (it is Result.Success) {
                detailLiveData.value = it.data
            }
        })
    }

}
