/*
 * Runs a parameterised search through api.searchYiJi and publishes the outcome to observers.
 * doGetYiJiData builds the string parameters and calls execute on the IO dispatcher, then resumes
 * on the main thread to set yiJiDetail or show a toast. Only a Success changes yiJiDetail, so any
 * other result leaves its previous value in place.
 */
package com.jallenia.calendar.ui.auspicious.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseAuspiciousListActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    val yiJiDetail = MutableLiveData<YiJiDetailBean>()

    fun doGetYiJiData(searchValue: String, shouQuery: Int, startDate: String, endDate: String, justLookWeekend: Boolean) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params = hashMapOf<String, String>()
                // The shouQuery argument is sent under the key searchType as its decimal string,
                // for example 2 becomes "2".
                params["searchType"] = "$shouQuery"
                params["searchValue"] = searchValue
                params["startDate"] = startDate
                params["endDate"] = endDate
                // The flag is encoded as "1" for true and "0" for false rather than as a Kotlin
                // boolean string.
                params["justLookWeekend"] = if (justLookWeekend) "1" else "0"
                execute {
                    api.searchYiJi(params)
                }
            }
            when (result) {
                is Result.Success -> {
                    yiJiDetail.value = result.data
                }
                is Result.Failure -> {
                    // A Failure shows the error message carried by the result, while Error and any
                    // other result show the same generic text.
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    ToastUtil.showLong("出现点问题")
                    LogUtil.d("宜忌详情", result.throwable.toString())
                }
                else -> {
                    ToastUtil.showLong("出现点问题")
                }
            }


        }
    }
}
