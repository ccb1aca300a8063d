/*
 * Generic server envelope; out T lets a BaseResponse<LoginInfoModel> be used where a
 * BaseResponse<Any> is expected.
 */
package com.jallenia.base.data.net

data class BaseResponse<out T>(
    val code: Int,
    val msg: String,
    val data: T
)
