/*
 * Runs the membership purchase screen, which loads plan options into a horizontal list and turns
 * the chosen plan into a WeChat payment request. The plan list is requested in loadData and comes
 * back through comboListData into comboAdapter, which holds the current selection. The pay button
 * passes that selection to VipViewModel.doPay, whose payment parameters arrive on
 * wechatPayResultData and are sent through LoginNavigator. A type 3 MessageEvent from EventBus
 * then calls doPaySuccess, and its answer on paySuccessData drives onPayResult. The isAgreed flag
 * gates payment only when AppInfo.channel is "004".
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.ActivityVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.viewmodel.VipViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.hkcalendar.fytime.R
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.DialogManager
import org.greenrobot.eventbus.EventBus
import unnamed.GuideManager
import unnamed.LoginNavigator
import unnamed.MessageEvent
import org.greenrobot.eventbus.Subscribe

@SuppressLint("SetTextI18n")
class VipActivity : AdBaseActivity<VipViewModel, ActivityVipBinding>() {

    //是否同意会员协议
    private var isAgreed = false

    /**
     * Holds the plan items and the selected position; getSelectedItem is read both when paying and
     * when the success dialog is shown.
     */
    private val comboAdapter by lazy {
        VipComboAdapter()
    }

    /**
     * Cleared and refilled on each list update, then handed to the adapter, so the adapter always
     * shows only the latest list.
     */
    private val comboList = ArrayList<VipComboModel>()

    private fun isRestrictedChannel(): Boolean = AppInfo.channel == "004"
    override fun isAdEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_vip

    private fun openWebPage(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).apply { putExtra("url", url) })
    }

    /**
     * Each LiveData routes one view-model result to the UI: plans to the list, messages to a
     * toast, WeChat parameters to startWechatPay, the success flag to onPayResult and the expiry
     * text to tvVipDesc.
     */
    override fun initDataObserver() {
        mViewModel.comboListData.observe(this){
            updateCombos(it)
        }
        mViewModel.payMessageData.observe(this){
            ToastUtil.showShort(it)
        }
        mViewModel.wechatPayResultData.observe(this){
            startWechatPay(it)
        }
        mViewModel.paySuccessData.observe(this){
            onPayResult(it)
        }
        mViewModel.memberExpireTextData.observe(this){
            mDataBinding.tvVipDesc.text = it
        }
    }

    override fun initView() {
        mDataBinding.apply {
            setupAgreement()
            setupClicks()
            setupRecycler()
        }
    }

    private fun ActivityVipBinding.setupAgreement() {
        // The agreement checkbox is visible only on the restricted channel; on other channels it
        // stays hidden and the pay checks skip isAgreed.
        if (isRestrictedChannel()) ivAgreement.setVisibility() else ivAgreement.setGone()
        ivAgreement.setOnClickListener { onAgreementToggle(it) }
    }
    private fun ActivityVipBinding.setupClicks() {
        ivBack.setOnClickListener { onBackClick(it) }
        tvAgreement.setOnClickListener { onMemberLinkClick(it) }
        btPay.setOnClickListener { onPayClicked(it) }
        btCustomer.setOnClickListener { onRuleClick(it) }

    }
    private fun ActivityVipBinding.setupRecycler() {
        recycleViewCombo.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@VipActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = comboAdapter
        }
        // The adapter argument is not used; the item is looked up again from comboAdapter.data by
        // position.
        comboAdapter.setOnItemClickListener { adapter, _, position ->
            onComboItemClick(adapter, position)
        }
    }

    private fun onPayClicked(v: View) {
        // On channel "004" payment is blocked until the checkbox has been toggled to agreed; other
        // channels pay straight away.
        if (isRestrictedChannel() && !isAgreed) {
            ToastUtil.showShort("请先同意会员协议")
            return
        }
        mViewModel.doPay(this, comboAdapter.getSelectedItem())
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onRuleClick(v: View) {
        DialogManager.showContactServiceDialog(getBaseActivity())
    }

    private fun onMemberLinkClick(v: View) {
        openWebPage(ProjectJsonConfig.memberLink)
    }

    private fun onComboItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // getOrNull turns a stale or out-of-range position into null, so such a click does
        // nothing.
        val item = comboAdapter.data.getOrNull(position)
        if (item != null) {
            // A type 0 item is never selected itself: it records the guide as shown, sets default
            // selection 0 and clears the selected position with -1.
            if (item.type == 0) {
                if (ProjectConfig.config.isShowAdIcon) {
                    // When the ad icon is enabled, the same reset runs only after the interstitial
                    // closes, so the selection stays as it was while the ad is on screen.
                    startInterstitialAD(onClose = {
                        UserInfoManager.saveGuideStatus()
                        GuideManager.markGuideShown()
                        comboAdapter.setDefaultSelection(0)
                        comboAdapter.setSelectedPosition(-1)
                    })
                }else{
                    UserInfoManager.saveGuideStatus()
                    GuideManager.markGuideShown()
                    comboAdapter.setDefaultSelection(0)
                    comboAdapter.setSelectedPosition(-1)
                }
            }else{
                // Any other type becomes the selected plan that the next payment will use.
                comboAdapter.setSelectedPosition(position)
            }
        }
    }

    private fun onAgreementToggle(v: View) {
        val binding = mDataBinding
        // Each tap flips the flag, e.g. false to true, and swaps the icon to match.
        val agreed = !isAgreed
        isAgreed = agreed
        binding.ivAgreement.setImageResource(
            if (agreed) R.drawable.icon_select else R.drawable.icon_select_default
        )
    }

    override fun loadData() {
        super.loadData()
        // Runs after the base loadData; the list arrives later through comboListData.
        mViewModel.doGetComboList()
    }

    private fun updateCombos(list: List<VipComboModel>) {
        comboList.clear()
        comboList.addAll(list)
        comboAdapter.setList(comboList)
        // Replaces the pay listener from setupClicks with onPayClick once plans have loaded; both
        // run the same agreement check and doPay call.
        mDataBinding.btPay.setOnClickListener { onPayClick(it) }
    }

    /**
     * 点击支付
     */
    private fun onPayClick(view: View) {
        if (isRestrictedChannel() && !isAgreed) {
            ToastUtil.showShort("请先同意会员协议")
            return
        }
        mViewModel.doPay(this, comboAdapter.getSelectedItem())
    }

    /** 刷新登录用户的昵称和头像 */
    override fun onResume() {
        super.onResume()
        val binding = mDataBinding
        val isLogin = UserInfoManager.isLogin()
        // A logged-in user gets the stored nickname and avatar; otherwise a login prompt and the
        // default avatar are shown.
        if (isLogin) {
            binding.tvUsername.text = UserInfoManager.getNickname()
            Glide.with(getBaseActivity()).load(UserInfoManager.getAvatar()).into(binding.ivAvatar)
        } else {
            binding.tvUsername.text = "立即登录"
            Glide.with(getBaseActivity()).load(R.drawable.icon_default_avatar).into(binding.ivAvatar)
        }

    }


    /**
     * 发起微信支付
     */
    private fun startWechatPay(bean : VipPayWechatBean) {
        // Copies each field of the server bean one to one onto the WeChat PayReq; the field values
        // are not checked here.
        val request = PayReq().apply {
            appId = bean.appId
            nonceStr = bean.nonceStr
            packageValue = bean.packageValue
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            sign = bean.sign
            timeStamp = bean.timeStamp
        }
        LoginNavigator(getBaseActivity()).sendPayReq(request)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: MessageEvent) {
        // Only type 3 is handled; any other message type is ignored.
        when(messageEvent.type){
            3 ->{//支付成功通知
                // The outcome of doPaySuccess returns through paySuccessData to onPayResult.
                mViewModel.doPaySuccess(getBaseActivity())
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun shouldPreloadAd(): Boolean  = true
    override val splashContainer: View get() = mDataBinding.vStatusBar


    private fun onPayResult(isSuccess: Boolean) {
        if (isSuccess){
            // On success, posts AdSwitchEvent(false), then calls onResume again to refresh the
            // name and avatar.
            EventBus.getDefault().post(AdSwitchEvent(false))
            onResume()
            // The notice is read from the current selection, so it matches the paid plan only if
            // the selection has not changed since doPay.
            DialogManager.showVipSuccessDialog(getBaseActivity(), comboAdapter.getSelectedItem().notice)
        } else {
            // A false result is shown as a possible payment delay rather than as a failure.
            ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
        }
    }
}
