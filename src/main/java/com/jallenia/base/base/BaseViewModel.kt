/*
 * Runs request blocks on the IO dispatcher within viewModelScope and passes their results or
 * errors to callbacks. Two report calls build on that helper, wrapping api requests in execute. A
 * repository of the type argument R is also made by reflection.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.data.bean.ReportBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *    context : 视图模型
 */
open class BaseViewModel <R : BaseRepository<*>> : ViewModel() {

    /**
     * This is built only on first access, and R must have a no-argument constructor or that access
     * throws.
     */
    protected val mRepository:R by lazy { getClazz<R>(this).getDeclaredConstructor().newInstance() }


    fun getReportPlan(onSuccess:(ReportBean)->Unit = {}){
        launch(
            {
                execute<ReportBean> {
                    val map = HashMap<String,String>()
                    api.getReportPlan(map)
                }
            },
            onSuccess = { result->
                if (result is Result.Success){
                    // Only a Success result reaches the caller; any other Result case ends here
                    // without a callback.
                    onSuccess(result.data)
                }
            }
        )
    }

    fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ): Job = viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block.invoke()
            }
        }.onSuccess {
            // This runs outside runCatching, so an exception thrown by onSuccess does not reach
            // onError.
            onSuccess.invoke(it)
        }.onFailure {
            LogUtil.e(it)
            onError.invoke(it)
        }
    }



    /**
     * The response is ignored, and failures are only logged.
     */
    fun reportBehavior(params:HashMap<String,String>){
        launch(
            { execute<Any> { api.reportBehavior(params) } },
            onSuccess = {})

    }
}
