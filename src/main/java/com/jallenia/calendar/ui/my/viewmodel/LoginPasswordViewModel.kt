/*
 * Exposes a set-password action that computes a Boolean outcome on the IO dispatcher and publishes
 * it to observers through read-only LiveData.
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

class LoginPasswordViewModel : BaseViewModel<BaseRepository<*>>() {


    private val mutableLoginResult = MutableLiveData<Boolean>()
    val loginResult: LiveData<Boolean> = mutableLoginResult

    // 设置密码
    fun doSetPassword(password: String) {
        viewModelScope.launch {
            // Each call starts a separate coroutine tied to viewModelScope, so clearing the
            // ViewModel cancels pending work before the result is assigned.
            this@LoginPasswordViewModel.mutableLoginResult.value = async(Dispatchers.IO) {
                true
            }.await()
        }
    }

}
