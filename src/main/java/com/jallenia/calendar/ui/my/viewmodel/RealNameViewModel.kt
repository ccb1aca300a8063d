/*
 * Holds the real-name screen's state: doCommitContent launches in viewModelScope, waits one second
 * on the IO dispatcher, then publishes an empty string through the read-only realName LiveData.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @description 真实姓名
 */
class RealNameViewModel : BaseViewModel<BaseRepository<*>> () {
    private val _realName = MutableLiveData<String>()
    val realName: LiveData<String> = _realName

    /**
     * The context parameter is not used.
     */
    fun doCommitContent(context: Context){
        viewModelScope.launch {
            val commitResult = async(Dispatchers.IO) {
                delay(1000L)
                ""
            }.await()
            // Setting value directly works here because the launched coroutine resumes on
            // viewModelScope's main dispatcher after await.
            _realName.value = commitResult
        }
    }

}
