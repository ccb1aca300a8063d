/*
 * Exposes a commit action that waits one second on the IO dispatcher, then publishes a string
 * result through read-only LiveData for the screen to observe.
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

class IndividualityViewModel : BaseViewModel<BaseRepository<*>>() {


    private val mutableCommitResult = MutableLiveData<String>()
    val commitResult: LiveData<String> = mutableCommitResult

    // 提交
    fun doCommitContent(context: Context) {
        viewModelScope.launch {
            // Await returns to viewModelScope's main dispatcher, so assigning value directly,
            // rather than postValue, happens on the main thread.
            this@IndividualityViewModel.mutableCommitResult.value = async(Dispatchers.IO) {
                delay(1000)
                ""
            }.await()
        }
    }

}
