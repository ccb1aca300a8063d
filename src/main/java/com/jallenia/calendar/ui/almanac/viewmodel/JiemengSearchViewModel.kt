/*
 * Searches keywords by text and publishes the matches in keywordResults. An empty query skips the
 * repository and clears the results.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengKeyword
import unnamed.JiemengRepository

class JiemengSearchViewModel : BaseViewModel<JiemengRepository>() {
    val keywordResults = MutableLiveData<MutableList<JiemengKeyword>>()

    fun jiemengKeywordGetListByKeyword(keyword: String) {
        if(keyword.isNotEmpty()){
            launch({
                mRepository.getKeywordListByKeyword(keyword)
            }, onSuccess = {
                keywordResults.value = it
            })
        }else{
            // Posting an empty list, rather than keeping the old value, removes the previous
            // search's results from observers.
            keywordResults.value = mutableListOf()
        }
    }
}
