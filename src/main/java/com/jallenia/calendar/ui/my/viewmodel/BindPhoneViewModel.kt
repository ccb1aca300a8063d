/*
 * Exposes the send-code and commit outcomes as read-only LiveData backed by private mutable
 * fields. Each do-method launches in viewModelScope, computes its Boolean on Dispatchers.IO, then
 * assigns it after await, so observers receive the value only once the IO block finishes.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BindPhoneViewModel : BaseViewModel<BaseRepository<*>>() {

    private val sendCodeResult = MutableLiveData<Boolean?>()

    val sendCodeLiveData: LiveData<Boolean?> = sendCodeResult

    private val commitResult = MutableLiveData<Boolean?>()

    val commitLiveData: LiveData<Boolean?> = commitResult

    fun doSendCode(phone: String) {
        // The coroutine is cancelled when the ViewModel is cleared, so no result is set after
        // that.
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                true
            }
            // Setting value directly works because viewModelScope resumes on the main dispatcher
            // after await.
            sendCodeResult.value = result.await()
        }
    }

    fun doCommitContent(phone: String, code: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                true
            }
            commitResult.value = result.await()
        }
    }
}
