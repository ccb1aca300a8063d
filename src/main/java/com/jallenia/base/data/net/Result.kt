/*
 * Three-way outcome: typed data, a failure message, or a caught Throwable.
 */
package com.jallenia.base.data.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorMsg: String) : Result<Nothing>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}

/**
 * Because it is inline, action may suspend or return from the caller; Failure and Error pass
 * through unchanged so calls can be chained.
 */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}
