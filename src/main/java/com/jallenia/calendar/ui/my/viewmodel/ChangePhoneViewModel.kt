/*
 * Supplies a masked phone number string through phoneLiveData. doGetPhone produces it on
 * Dispatchers.IO and assigns it on viewModelScope's main dispatcher.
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

class ChangePhoneViewModel : BaseViewModel<BaseRepository<*>>() {

    private val phoneResult = MutableLiveData<String?>()

    val phoneLiveData: LiveData<String?> = phoneResult

    fun doGetPhone() {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                "180****9999"
            }
            // Until this assignment, phoneLiveData holds no value, so observers see nothing.
            phoneResult.value = result.await()
        }
    }
}
