package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayDialogAdapter
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Popup for buying the ad-free membership: the user picks a combo and a payment method, pays
 * through WeChat, then membership status is queried.
 */
class BuyAdVipDialog : BaseCenterPopup() {

    private val comboAdapter by lazy { VipComboDialogAdapter() }

    private val payAdapter by lazy { VipPayDialogAdapter() }

    /**
     * Called after payment returns; any failure inside runCatching is swallowed, and the loading
     * dialog is closed and the popup dismissed either way.
     */
    fun paySuccessAfter(activity:FragmentActivity) {
        lifecycleScope.launch{
            LoadingUtils.showLoadingDialog(activity,"查询中...")
            runCatching {
                // Waits one second before querying so the server has time to record the payment.
                delay(USE_ADVIP_DISTANCE)
                // The member-info query is sent with an empty parameter map.
                val wxCode = HashMap<String, String>()
                val response=getApi().doCalendarMemberInfo(wxCode)
                if (response.code == 200) {
                    val data = response.data
                    // Only isMember equal to 1 counts as paid; otherwise the user is told payment
                    // may be delayed and can query again later.
                    if (1 == data.isMember){
                        UserInfoManager.updateMemberInfo(data)
                        // Tells listeners to turn ads off now that membership is active.
                        EventBus.getDefault().post(AdSwitchEvent(false))
                        MessageDialogHelper.showMessageDialog(activity,text="免广告会员使用权")

                    }else{
                        ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
                    }
                } else {
                    ToastUtil.showShort(response.msg)
                }
            }
            LoadingUtils.closeDialog()
            dismiss()
        }
    }

    /**
     * Binds the WeChat login code from the event to this device and channel; errors are swallowed
     * by runCatching.
     */
    fun onLoginEventMainThread(event: MessageEvent){
        lifecycleScope.launch{
            runCatching {
                val wxCode = HashMap<String, String>()
                wxCode["code"] = event.code
                wxCode["deviceId"] = UserInfoManager.getDeviceId()
                wxCode["realChannel"] = ChannelHelper.getRealChannel()
                val response=getApi().doBindWechat(wxCode)
                if (response.code == 200) {
                    val data = response.data
                    //登录成功
                    UserInfoManager.loginSuccess(data)
                    // After a successful bind, local user state is saved before the event is
                    // posted and the views are refreshed.
                    EventBus.getDefault().post(LoginSuccessEvent(5))
                    refreshLoginViews()
                    callHandleCloseAction()
                } else {
                    ToastUtil.showShort(response.msg)
                }
            }
        }

    }

    /**
     * Starts a purchase for the selected combo; only payment type 1 (WeChat) is handled, any other
     * type returns without a request.
     */
    fun payCoroutine(activity: FragmentActivity) {
        lifecycleScope.launch {
            val payInfo = HashMap<String, String>()
            payInfo["memberType"] =
                comboAdapter.getSelectedItem().type.toString()
            payInfo["oaid"] = AdInit.getLocalOaid()
            //1:微信
            if (1 != payAdapter.getSelectedItem().type) {
                return@launch
            }
            runCatching {
                val response=getApi().doCalendarPurchaseMember(payInfo)
                if (response.code == 200) {
                    val data = response.data
                    // Copies the server-signed order fields into the WeChat SDK request unchanged;
                    // altering any of them would invalidate the signature.
                    val req = PayReq()
                    req.appId = data.appId
                    req.nonceStr = data.nonceStr
                    req.packageValue = data.packageValue
                    req.partnerId = data.partnerId
                    req.prepayId = data.prepayId
                    req.sign = data.sign
                    req.timeStamp = data.timeStamp
                    LoginNavigator(activity).launchWechatPay(req)
                } else {
                    ToastUtil.showShort(response.msg)
                }
            }
        }
    }

    companion object {
        private const val USE_ADVIP_DISTANCE = 1000L
    }

}
