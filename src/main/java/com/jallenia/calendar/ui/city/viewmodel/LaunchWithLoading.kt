/*
 * Starts view-model coroutines that catch and log any failure instead of letting it escape the
 * scope.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope; a failure is logged under [loadingTag] and dropped.
 */
fun BaseViewModel<*>.launch(loadingTag: String, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        // The Job returned by launch still completes normally when block throws, so a caller that
        // joins it never sees the error.
        runCatching { block() }.onFailure { LogUtil.e("$loadingTag: $it") }
    }

/**
 * Same as launch, with failures always logged under the fixed tag "launchWithLoading".
 */
fun BaseViewModel<*>.launchWithLoading(block: suspend CoroutineScope.() -> Unit): Job =
    launch(loadingTag = "launchWithLoading", block = block)
