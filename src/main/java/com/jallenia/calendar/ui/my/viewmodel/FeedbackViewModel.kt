/*
 * Sends user feedback to the server and reports the outcome through submitResult. doCommitContent
 * runs the request off the main thread, then, back on the main thread, maps the result to true or
 * false and shows a toast for either kind of failure.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<BaseRepository<*>>() {
    private val mutableSubmitResult = MutableLiveData<Boolean>()
    val submitResult:LiveData<Boolean> = mutableSubmitResult

    fun doCommitContent(content:String, contact:String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                // The request body is a map with exactly the keys content and contact; both
                // strings go out as given, even when empty.
                val data = hashMapOf<String, String>()
                data["content"] = content
                data["contact"] = contact
                execute {
                    getApi().doFeedBack2(data)
                }
            }.await()

            // Only Success yields true. Failure shows the server-supplied errorMsg, while Error
            // logs the throwable's message, or an empty string when it is null, and shows a fixed
            // toast text instead.
            when(result) {
                is Result.Success ->{
                    mutableSubmitResult.value = true
                }
               is Result.Failure ->{
                   mutableSubmitResult.value = false
                   ToastUtil.showShort(result.errorMsg)
               }
               is Result.Error ->{
                   mutableSubmitResult.value = false
                   LogUtil.d("Error", result.throwable.message?:"")
                   ToastUtil.showShort("暂不支持特殊转换")
               }
            }
        }
    }
}
