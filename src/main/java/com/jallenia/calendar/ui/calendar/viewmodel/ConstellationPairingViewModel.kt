/*
 * Builds a fixed list of sample couples from two parallel name lists and publishes it through
 * pairingList. No repository or network call is involved.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

class ConstellationPairingViewModel : BaseViewModel<BaseRepository<*>>() {

    @Keep
    data class PairingInfo(
        var girlName: String = "",
        var girlConstellationIndex: Int = 0,
        var boyName: String = "",
        var boyConstellationIndex: Int = 0
    )

    val girlNames = listOf("孙俪", "谢娜", "应采儿", "李亚男")
    val boyNames = listOf("邓超", "张杰", "陈小春", "王祖蓝")

    val pairingList = MutableLiveData<List<PairingInfo>>()

    fun getPairingList() {
        viewModelScope.launch {
            val list = mutableListOf<PairingInfo>()
            // Items are built by position in girlNames, so boyNames must be at least as long or
            // boyNames[i] throws.
            for (i in 0 until girlNames.size) {
                val item = PairingInfo()
                item.apply {
                    this.girlName = girlNames[i]
                    this.girlConstellationIndex = i

                    this.boyName = boyNames[i]
                    // The boy's sign index is offset by two from the girl's, so the last item,
                    // with i = 3, gets 5.
                    this.boyConstellationIndex = i + 2
                }
                list.add(item)
            }
            // viewModelScope runs on the main dispatcher, so assigning value directly here is
            // allowed.
            pairingList.value = list
        }
    }
}
