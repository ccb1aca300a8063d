/*
 * Bottom-sheet dialog that sells an ad-free membership. On creation it inflates its layout, loads
 * price packages from the member-info API into a horizontal list, fills a one-entry payment-method
 * list, and binds the selected package's price to the pay button. The pay button either starts
 * WeChat login, when the user is logged out or no packages have loaded, or launches a coroutine
 * that requests a purchase order and hands it to WeChat pay. EventBus events drive the rest. A
 * login event carrying this dialog's tag binds the account and then pays or closes, and a type-3
 * event rechecks membership after a delay. Each coroutine is kept in jobs, and dismiss cancels all
 * of them and unregisters from EventBus.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.stripZeros
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.NavigationBarUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.DialogAdVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.jallenia.ad.startover.AdInit
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.HashMap

@SuppressLint("SetTextI18n")
class BuyAdVipDialog private constructor(
    activity: FragmentActivity
) : Dialog(activity, R.style.ADVipDialogStyle) {

    /**
     * Set only in onCreate, and only while the activity is still alive, so the later helpers reach
     * views through binding?. and do nothing before that point.
     */
    private var binding: DialogAdVipBinding? = null
    /**
     * Held weakly so the dialog does not keep the activity alive; every use reads it again and
     * stops when it has been cleared.
     */
    private val activityRef = WeakReference(activity)
    /**
     * The combo adapter holds the price packages; its selected item feeds both bindPriceViews and
     * the memberType that payCoroutine sends.
     */
    private val comboAdapter by lazy {
        VipComboDialogAdapter()
    }
    private val payAdapter by lazy {
        VipPayDialogAdapter()
    }

    /**
     * Every coroutine launched on the activity's lifecycleScope is added here so dismiss can
     * cancel it; the list is never cleared, so finished jobs stay in it.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Unregistering first means no further event can add a job after the cancel loop has run.
     */
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        jobs.forEach {
            it.cancel()
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentActivity = activityRef.get()
        // When the activity is already gone no content view is set, but EventBus registration
        // below still happens.
        if (currentActivity != null) {
            val binding = DialogAdVipBinding.inflate(currentActivity.layoutInflater).also {
                this.binding = it
            }
            // The window sits at the bottom at full width, so the content is padded by the
            // navigation bar height to keep the pay button above it.
            val navHeight = NavigationBarUtils.getCurrentNavigationBarHeight(currentActivity)
            binding.ivClose.setOnClickListener {
                dismiss()
            }
            binding.layoutContent.setPadding(0, 0, 0, navHeight)
            binding.rvCombo.run {
                layoutManager =
                    LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false)
                // A divider of colour 0 (fully transparent) works as a 10 dp gap between package
                // cards.
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(currentActivity)
                        .size(DimenUtil.dpToPx(10))
                        .color(0)
                        .build()
                )
                adapter = comboAdapter
                // getOrNull ignores stale positions; the selection is updated before the price is
                // rebound, so the button text matches the highlighted card.
                comboAdapter.setOnItemClickListener { adapter, view, position ->
                    val item =
                        comboAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                    comboAdapter.setSelectedPosition(position)
                    bindPriceViews(binding.tvDiscount, binding.btPay, item)
                }
            }
            binding.rvPay.run {
                layoutManager =
                    LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(currentActivity)
                        .size(DimenUtil.dpToPx(22))
                        .color(0)
                        .build()
                )
                adapter = payAdapter
                payAdapter.setOnItemClickListener { adapter, view, position ->
                    payAdapter.setSelectedPosition(position)
                }
                // The payment-method list is fixed to this single entry; payCoroutine reads its
                // selected item's type.
                payAdapter.setList(
                    listOf(
                        VipPayModel(
                            R.drawable.icon_pay_zhifub,
                            "支付宝支付",
                            0
                        )
                    )
                )
            }
            binding.btPay.setOnClickListener {
                // Paying only works when the host is an AdBaseActivity; otherwise the click does
                // nothing.
                if (activityRef.get() is AdBaseActivity<*, *>) {
                    // True only when the user is logged in and packages have loaded; otherwise the
                    // dialog closes and WeChat login starts under the AD_VIP_DIALOG_LOGIN tag
                    // instead of paying.
                    val item =
                        UserInfoManager.isLogin() && !comboAdapter.data.isEmpty()
                    if (!item) {
                        dismiss()
                        LoginNavigator(currentActivity)
                            .startWeChatLogin("AD_VIP_DIALOG_LOGIN")

                        return@setOnClickListener
                    }
                    jobs.add(
                        currentActivity.lifecycleScope.launch {
                            payCoroutine(currentActivity)
                        }
                    )
                }
            }
            // Uses the same tag that onLoginEventMainThread filters on, so the login result comes
            // back to this dialog while it is open.
            binding.btLogin.setOnClickListener {
                LoginNavigator(currentActivity)
                    .startWeChatLogin("AD_VIP_DIALOG_LOGIN")
            }
            // After the interstitial ad closes, a non-member goes on to pay and a member sees the
            // dialog close.
            binding.tvTempAd.setOnClickListener {
                if (currentActivity is AdBaseActivity<*, *>) {
                    currentActivity.startInterstitialAD(
                        onClose = { payOrDismiss() },
                    )
                }
            }
            // Initial login-state visibility; updateLoginViews later adjusts tvTempAd as well,
            // once a price is bound.
            if (UserInfoManager.isLogin()) {
                binding.groupLogin.setVisibility()
                binding.btLogin.setInVisibility()
            } else {
                binding.groupLogin.setInVisibility()
                binding.tvDiscount.setGone()
                binding.btLogin.setVisibility()
            }
            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Attributes are written back to the window so that full width, content height, bottom
            // gravity and the slide animation take effect.
            window?.let { dialogWindow ->
                val attributes = dialogWindow.attributes
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.windowAnimations = com.jallenia.base.R.style.DialogBottomAnimation
                attributes.gravity = Gravity.BOTTOM
                dialogWindow.attributes = attributes
            }
            // Loads the packages. runCatching swallows network and parsing failures, leaving the
            // list empty. A null priceList also gives an empty list, and the price views are then
            // left untouched.
            jobs.add(
                currentActivity.lifecycleScope.launch {
                    runCatching {
                        val output = getApi()
                            .doCalendarMemberInfo(HashMap<String, String>())
                        if (output.code == 200) {
                            val data = output.data
                            comboAdapter.setList((data.priceList ?: emptyList()).toMutableList())
                            // getSelectedItem is only called once the list is known to be
                            // non-empty.
                            if (!comboAdapter.data.isEmpty()) {
                                bindPriceViews(
                                    binding.tvDiscount,
                                    binding.btPay,
                                    comboAdapter.getSelectedItem()
                                )
                            }
                        } else {
                            ToastUtil.showShort(output.msg)
                        }
                    }
                }
            )
        }
        // The check avoids registering twice, because EventBus throws when the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called after a type-3 event; the membership recheck runs as a tracked job, so dismiss can
     * cancel it.
     */
    private fun loadVipInfo() {
        val currentActivity = activityRef.get()
        if (currentActivity == null) return
        jobs.add(
            currentActivity.lifecycleScope.launch {
                paySuccessAfter(currentActivity)
            }
        )
    }

    // Non-members go on to pay, members just close the dialog.
    private fun payOrDismiss() {
        if (ProjectConfig.config.isNotMember) {
            // performClick runs the pay listener exactly as a tap would, including its login
            // check.
            binding?.btPay?.performClick()
        } else {
            dismiss()
        }
    }

    /**
     * A logged-in member loses the temporary-ad option; logged-in non-members and logged-out users
     * keep it.
     */
    private fun updateLoginViews() {
        binding?.let {
            val groupLogin = it.groupLogin
            val btLogin = it.btLogin
            val tvTempAd = it.tvTempAd
            if (UserInfoManager.isLogin()) {
                groupLogin.setVisibility()
                btLogin.setInVisibility()
                if (ProjectConfig.config.isNotMember) {
                    tvTempAd.setVisibility()
                } else {
                    tvTempAd.setGone()
                }
            } else {
                groupLogin.setInVisibility()
                btLogin.setVisibility()
                tvTempAd.setVisibility()
            }
        }
    }

    private fun bindPriceViews(
        tvDiscount: AppCompatTextView,
        btPay: AppCompatTextView,
        ivp: VipInfoBean.ItemVipPackage
    ) {
        // A missing price or fake price counts as "0". The discount is fakePrice minus price: for
        // price "18" and fakePrice "30" it is 12, so the label shows 已优惠12元 and 30 is shown struck
        // through. If fakePrice is missing the difference is negative, so both the label and the
        // struck-through price are hidden.
        val payPrice = (ivp.price ?: "0").safeToBigDecimal()
        val originalPrice = (ivp.fakePrice ?: "0").safeToBigDecimal()
        val discountPrice = originalPrice.subtract(payPrice)
        val discountBool = discountPrice > BigDecimal.ZERO
        // The discount label needs a logged-in user, but the struck-through original price below
        // depends only on the discount.
        if (discountBool && UserInfoManager.isLogin()) {
            tvDiscount.text = "已优惠${discountPrice}元"
            tvDiscount.setVisibility()
        } else {
            tvDiscount.setGone()
        }
        // Three spans: the prefix at 14sp (开通 for non-members, 续费 for members), the price at 16sp,
        // and, when discounted, the original price at 10sp with a line through it.
        btPay.text = span {
            span("立即${if (ProjectConfig.config.isNotMember) "开通" else "续费"}   ¥") {
                sizePx = DimenUtil.spToPx(14)
            }
            span(payPrice.stripZeros()) {
                sizePx = DimenUtil.spToPx(16)
            }
            if (discountBool) {
                appendText("   ")
                span(originalPrice.stripZeros()) {
                    decorationLineThrough = "line-through"
                    sizePx = DimenUtil.spToPx(10)
                }
            }
        }.build()
        // Refreshing here keeps tvTempAd in step with member state whenever a package is bound.
        updateLoginViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventMainThread(event: MessageEvent) {
        // Handles only type-1 events that carry this dialog's tag; the event's code is passed on
        // as the WeChat code in loginEventCoroutine.
        if (1 == event.type && "AD_VIP_DIALOG_LOGIN" == event.tag) {
            val currentActivity = activityRef.get()
            if (currentActivity == null) return
            jobs.add(
                currentActivity.lifecycleScope.launch {
                    loginEventCoroutine(event)
                }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Any type-3 event starts a membership recheck, whichever tag it carries.
        if (3 == event.type) {
            loadVipInfo()
        }
    }

    /**
     * Shows a loading dialog, waits USE_ADVIP_DISTANCE ms, then queries membership again. If
     * isMember is 1 it stores the info, posts AdSwitchEvent(false) and shows a message; otherwise
     * it shows a toast saying the payment may be delayed. runCatching also catches cancellation,
     * so the loading dialog is closed and the dialog dismissed on success, failure or exception
     * alike.
     */
    suspend fun paySuccessAfter(activity:FragmentActivity) {
        run {
            LoadingUtils.showLoadingDialog(activity,"查询中...")
            runCatching {
                delay(USE_ADVIP_DISTANCE)
                val wxCode = HashMap<String, String>()
                val response=getApi().doCalendarMemberInfo(wxCode)
                if (response.code == 200) {
                    val data = response.data
                    if (1 == data.isMember){
                        UserInfoManager.updateMemberInfo(data)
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
     * Sends the login code, device ID and real channel to the bind endpoint. On code 200 it stores
     * the login, posts LoginSuccessEvent(5), refreshes the views, then pays or closes, so a login
     * started from the dialog continues to payment for non-members. Any exception is swallowed.
     */
    suspend fun loginEventCoroutine(event: MessageEvent){
        run {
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
                    EventBus.getDefault().post(LoginSuccessEvent(5))
                    updateLoginViews()
                    payOrDismiss()
                } else {
                    ToastUtil.showShort(response.msg)
                }
            }
        }

    }

    suspend fun payCoroutine(activity: FragmentActivity) {
        run {
            val payInfo = HashMap<String, String>()
            // memberType comes from the selected package; getSelectedItem is called here before
            // the pay-method check, even when the check then ends the coroutine.
            payInfo["memberType"] =
                comboAdapter.getSelectedItem().type.toString()
            payInfo["oaid"] = AdInit.getLocalOaid()
            //1:微信
            if (1 != payAdapter.getSelectedItem().type) {
                return@run
            }
            runCatching {
                val response=getApi().doCalendarPurchaseMember(payInfo)
                if (response.code == 200) {
                    val data = response.data
                    // The server-signed order fields are copied unchanged into the PayReq, which
                    // LoginNavigator then hands to WeChat pay.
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

    /**
     * The constructor is private, so this is the only way to create the dialog; each show() builds
     * a fresh instance with its own job list and registration.
     */
    class Builder(private val activity: FragmentActivity) {
        fun show() {
            BuyAdVipDialog(activity).show()
        }
    }

    companion object {
        /**
         * Milliseconds paySuccessAfter waits before querying membership after a payment.
         */
        private const val USE_ADVIP_DISTANCE = 1000L
    }

}
