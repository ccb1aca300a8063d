/*
 * Loads the classes of a group, marks the class at selectedIndex as selected and then loads the
 * keywords of that class. jiemengClassGetListByGroupId stores the fetched list in classList and
 * calls updateClassSelection. That call sets each class's isSelect flag, republishes the list and
 * starts jiemengKeywordGetListByClassId, whose result lands in keywordList.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengKeyword
import unnamed.JiemengRepository

class JiemengGroupViewModel : BaseViewModel<JiemengRepository>() {
    val classList = MutableLiveData<MutableList<JiemengClass>>()
    val keywordList = MutableLiveData<MutableList<JiemengKeyword>>()
    var selectedIndex: Int = 0

    /**
     * Selects only the class at selectedIndex and reassigns the same list so observers see the new
     * flags. An index past the end clears every flag and fetches no keywords.
     */
    fun updateClassSelection() {
        val classList = classList.value
        if (classList != null && selectedIndex >= 0) {
            var currentId = 0
            for (i in classList.indices) {
                val jiemengClass = classList[i]
                if (i == selectedIndex) {
                    jiemengClass.isSelect = true
                    currentId = jiemengClass.id
                } else {
                    jiemengClass.isSelect = false
                }
            }
            this.classList.value = classList
            // An id of 0 is read as "nothing selected", so no keyword request is made.
            if(currentId != 0){
                jiemengKeywordGetListByClassId(currentId)
            }
        }
    }


    fun jiemengClassGetListByGroupId(groupId: Int) {
        launch(
            {mRepository.getClassListByGroupId(groupId)},
            onSuccess = {
                classList.value = it
                updateClassSelection()
            }
        )
    }


    fun jiemengKeywordGetListByClassId(classId: Int) {
        launch(
            {mRepository.getKeywordListByClassId(classId)},
            onSuccess = {
                keywordList.value = it
            }
        )
    }

}
