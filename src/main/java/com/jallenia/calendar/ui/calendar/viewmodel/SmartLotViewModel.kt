/*
 * A shake picks a random total from 1 to 100 and fetches signs for it. If no sign comes back, it
 * stops quietly. Otherwise it waits 1.5 seconds, saves the total and the first sign, records the
 * returned id, then publishes the sign.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Sign
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LunarRepository
import unnamed.SmartLotStore

class SmartLotViewModel : BaseViewModel<LunarRepository>() {

    private val mutableSign = MutableLiveData<Sign>()
    val sign: LiveData<Sign> = mutableSign

    /**
     * Stays -1 until a shake saves a sign. It is assigned before the sign is emitted.
     */
    var lastSignId: Long = -1
        private set

    fun shake() {
        viewModelScope.launch {

            val total = (1..100).random()
            val signs = mRepository.fetchSigns(total)
            val sign = signs.firstOrNull() ?: return@launch

            delay(1500)
            val result = SmartLotStore.saveSign(total, sign)
            lastSignId = result
            mutableSign.value = sign
        }
    }
}
