/*
 * Holds the VIP screen's state as LiveData and drives three flows: loading member status and
 * packages, paying through Alipay, and refreshing after payment succeeds. Each mutable field is
 * exposed read-only through a getter; the internal ones are also writable from elsewhere in the
 * module, and doPaySuccess hands this ViewModel to PaySuccessContinuation. doPay requests an order
 * string, runs the Alipay SDK off the main thread, and on status 9000 calls doPaySuccess. All work
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.HashMap

class VipViewModel : BaseViewModel<BaseRepository<*>>() {

    // 套餐列表
    internal val comboList = MutableLiveData<MutableList<VipComboModel>>()
    val comboListData: LiveData<MutableList<VipComboModel>> get() = comboList

    // 到期文本
    internal val memberExpireText = MutableLiveData<String>()
    val memberExpireTextData: LiveData<String> get() = memberExpireText

    // 微信支付结果
    private val wechatPayResult = MutableLiveData<VipPayWechatBean>()
    val wechatPayResultData: LiveData<VipPayWechatBean> get() = wechatPayResult

    // 支付信息
    private val payMessage = MutableLiveData<String>()
    val payMessageData: LiveData<String> get() = payMessage

    // 支付成功
    internal val paySuccess = MutableLiveData<Boolean>()
    val paySuccessData: LiveData<Boolean> get() = paySuccess

    fun doGetComboList() {
        viewModelScope.launch {
            // The block object runs on the IO dispatcher while await suspends this main-thread
            // coroutine, so the LiveData value assignments below stay on the main thread.
            val result = async(Dispatchers.IO, block = ComboListResultContinuation()).await()

            when (result) {
                is Result.Success -> {
                    val vipInfoBean = result.data

                    // Only isMember equal to 1 shows an expiry date; any other value shows the
                    // not-opened text.
                    if (vipInfoBean.isMember == 1) {
                        // A missing or non-numeric memberExceedTime falls back to 0 and is still
                        // formatted as a timestamp.
                        val memBerDate = vipInfoBean.memberExceedTime?.let {
                            it.toLongOrNull()
                        } ?: 0
                        memberExpireText.value =
                            CommonManager.SIMPLE_DATE_FORMAT_2.format(memBerDate) + "到期"
                    } else {
                        memberExpireText.value = "未开通"
                    }

                    // Called before the guide check below, which reads UserInfoManager.isMember().
                    UserInfoManager.updateMemberInfo(vipInfoBean)

                    // 更新套餐列表
                    val newList = mutableListOf<VipComboModel>()
                    vipInfoBean.priceList?.forEach {

                        // Type arrives as a string; null or non-numeric values become 0 and are
                        // dropped by the range check, as is "5", while "2" is kept.
                        val memberType = it.type?.let { type -> type.toIntOrNull() } ?: 0
                        if (memberType in 1..4) {
                            newList.add(
                                VipComboModel(
                                    it.desc.orEmpty(),
                                    "¥" + it.price.orEmpty(),
                                    memberType,
                                    it.notice.orEmpty(),
                                    "限时优惠",
                                    it
                                )
                            )
                        }
                    }

                    // The trial entry goes in at index 0 only when the guide is unshown and the
                    // user is not a member; its type 0 lies outside the 1..4 range kept for server
                    // packages, and it carries an empty ItemVipPackage.
                    if (!UserInfoManager.hasShowGuide() && !UserInfoManager.isMember()) {
                        newList.add(
                            0,
                            VipComboModel(
                                "试用会员",
                                "",
                                0,
                                "立即领取",
                                "限时优惠",
                                VipInfoBean.ItemVipPackage()
                            )
                        )
                    }

                    // A new list is assigned on every success, so observers are notified even when
                    // it is empty.
                    comboList.value = newList
                }
                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    // Errors log the throwable message and show a fixed toast instead of the
                    // exception text.
                    LogUtil.d("Error", result.throwable.message.orEmpty())
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }


    fun doPaySuccess(context: Context) {
        // doPay calls this once Alipay reports status 9000.
        viewModelScope.launch(block = PaySuccessContinuation(context, this))
    }

    /**
     * 请求购买套餐接口
     * memberType 套餐类型
     * oaid
     */
    fun doPay(activity: AppCompatActivity, vipComboModel: VipComboModel) {
        viewModelScope.launch {
            val params = HashMap<String, String>()
            // The package type is sent as a string; type 3 sends "3".
            params["memberType"] = "${vipComboModel.type}"
            params["oaid"] = AdInit.getLocalOaid()
            // Any exception from the order request is logged and toasted, and return@launch ends
            // the coroutine before payment starts.
            val response = try {
                getApi().doVipAlipayBuyVip(params)
            } catch (e: Exception) {
                LogUtil.d("Error", e.message.orEmpty())
                ToastUtil.showShort("数据出现点问题")
                return@launch
            }
            // Only code 200 moves on to payment; any other code shows response.msg.
            if (response.code == 200) {
                response.data.let { aliPayBean ->
                    val aliPayResult = async(Dispatchers.IO) {
                        val task = PayTask(activity)
                        task.payV2(aliPayBean.orderString, true)
                    }.await()

                    LogUtil.d("支付宝支付结果", aliPayResult.toString())
                    // A missing resultStatus becomes the empty string, which falls into the
                    // failure branch.
                    val resultStatus = aliPayResult["resultStatus"].orEmpty()
                    // Only "9000" counts as success; every other status toasts the memo text the
                    // SDK returned.
                    if ("9000" == resultStatus) {
                        // 支付宝支付成功，获取会员信息
                        doPaySuccess(activity)
                    } else {
                        // 支付宝失败
                        ToastUtil.showShort(aliPayResult["memo"].orEmpty())
                    }
                }
            } else {
                ToastUtil.showShort(response.msg)
            }
        }
    }
}
