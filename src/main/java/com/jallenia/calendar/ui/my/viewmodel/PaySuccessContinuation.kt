/*
 * Handles the step after a payment as a suspend function object run in the caller's scope. It
 * starts PaySuccessDeferred on the IO dispatcher and turns the Result it returns into VipViewModel
 * state. A success sets memberExpireText and paySuccess and passes the data to UserInfoManager. A
 * failure or error only shows a toast.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import com.jallenia.base.data.net.Result
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class PaySuccessContinuation(
    private val context: Context,
    private val model: VipViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        LoadingUtils.showLoadingDialog(context, "查询中...")

        // The async block runs on IO while invoke carries on here. Its result is read only by the
        // await below.
        val deferred = scope.async(Dispatchers.IO, block = PaySuccessDeferred())

        LoadingUtils.closeDialog()

        when (val result = deferred.await()) {
            is Result.Success -> {
                if (1 == result.data.isMember) {
                    val memberExceedTime = result.data.memberExceedTime
                    // Missing or unparsable expiry time falls back to 0
                    val time = memberExceedTime?.toLongOrNull() ?: 0L
                    model.memberExpireText.value = "${CommonManager.SIMPLE_DATE_FORMAT_2.format(time)}到期"
                } else {
                    model.memberExpireText.value = "您还不是会员，开通后立享会员权益"
                }
                UserInfoManager.updateMemberInfo(result.data)
                // paySuccess is true only when isMember equals 1, the same test that chose the
                // memberExpireText branch above.
                model.paySuccess.value = (1 == (result.data.isMember))
            }
            is Result.Failure -> {
                //请求失败
                ToastUtil.showShort(result.errorMsg)
            }
            is Result.Error -> {
                //出现异常
                LogUtil.d("Error", result.throwable.message ?: "")
                ToastUtil.showShort("数据出现点问题")
            }
        }
    }
}
