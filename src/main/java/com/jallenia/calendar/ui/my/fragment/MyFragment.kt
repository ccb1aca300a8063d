/*
 * Shows the "My" tab: a header with nickname, avatar and VIP badge fed by MyViewModel LiveData,
 * plus rows that open settings, VIP, about, feedback, agreement web pages and a contact dialog.
 * initView wires the click handlers and configures one-key phone login through AuthHelper, with a
 * custom "other login" overlay that holds a WeChat icon. Rows that need an account call
 * AuthHelper.requireLogin when UserInfoManager reports no login. EventBus handlers refresh the
 * profile on LoginEvent, pass WeChat codes to the view model, and show or clear the feed ad
 * container on ad switch or page selection.
 */
package com.jallenia.calendar.ui.my.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.getResDrawable
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.toColor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentMyBinding
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.my.activity.AboutActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel
import com.jallenia.calendar.ui.my.viewmodel.UserProfileModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.hkcalendar.fytime.R
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import unnamed.AuthHelper
import unnamed.DialogManager
import unnamed.LoginNavigator
import unnamed.LoginEvent
import unnamed.MessageEvent
import unnamed.PageSelectEvent
import unnamed.dp2px

/**
 * 我的
 *
 */
class MyFragment : AdBaseLazyFragment<MyViewModel, FragmentMyBinding>() {
    /**
     * Set to null in onDestroyView so that no ad reference outlives the fragment's view.
     */
    private var feedAd: TTFeedAd? = null
    /**
     * Latest profile from the observer; onSettingsClick reads it, so its extras are null if no
     * profile has arrived yet.
     */
    private var userProfile: UserProfileModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initDataObserver() {
        // The observer caches each result, and the nickname text changes only when the result's
        // nickname is non-empty, so an empty nickname keeps the current text, for example "点击登录".
        // The avatar URL loads through Glide and falls back to the default avatar on error.
        mViewModel.userProfile.observe(this) { result: UserProfileModel ->
            userProfile = result
            val model = result

            if (model.nickName.isNotEmpty()) {
                mDataBinding.tvNickname.setText(model.nickName)
            }
            Glide.with(this)
                .load(model.avatarUrl)
                .error(R.drawable.icon_default_avatar)
                .into(mDataBinding.ivAvatar)
        }

        // The badge is toggled only when pay is enabled; with isOpenPay false its visibility is
        // left unchanged.
        mViewModel.memberState.observe(this) { memberState: Boolean ->
            if (ProjectConfig.config.isOpenPay) {
                mDataBinding.ivVipBadge.visibility =
                    if (memberState) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView() {
        val filingNumber = mDataBinding.tvFilingNumber
        filingNumber.text = ProjectConfig.config.filingNumber()

        // The VIP top entry exists only when pay is enabled, matching the badge rule above.
        if (ProjectConfig.config.isOpenPay) {
            mDataBinding.layoutTopVip.setVisibility()
        } else mDataBinding.layoutTopVip.setGone()

        bindClickListeners()

        // 启动自定义授权页面
        setupOneKeyLogin()

    }


    /**
     * The profile is fetched only when the lazy fragment first loads its data, not when the view
     * is created.
     */
    override fun lazyLoadData() {
        mViewModel.doGetUserProfile()
    }


    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Non-members get a feed ad loaded if none is showing. Members have any ad views removed
        // and the container hidden.
        if (ProjectConfig.config.isNotMember()) {
            //广告
            showAdContainer()

            // This is needed because showAdContainer sets the container visible only on the path
            // where it loads an ad.
            mDataBinding.adContent.setVisibility()
        } else {
            mDataBinding.adContent.removeAllViews()
            mDataBinding.adContent.setGone()
        }
    }

    override fun onDestroyView() {
        feedAd = null

        super.onDestroyView()
    }


    /**
     * 其他登录方式
     */
    private fun setupOtherLoginOptions() {
        // Builds the overlay: a full-size FrameLayout holding a vertical LinearLayout at the
        // bottom, with the "other login" text above a WeChat icon.
        val container = FrameLayout(requireContext())
        val loginLl = LinearLayout(requireContext())
        val llOtherLogin = TextView(requireContext())
        llOtherLogin.text = "其他登录方式"
        llOtherLogin.setTextColor(Color.parseColor("#666666"))

        val leftLine = getResDrawable(R.drawable.ic_login_other_left)
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set here or
        // the line images would not be drawn at their size.
        leftLine.setBounds(0, 0, leftLine.minimumWidth, leftLine.minimumHeight)

        val rightLine = getResDrawable(R.drawable.ic_login_other_right)
        rightLine.setBounds(0, 0, leftLine.minimumWidth, leftLine.minimumHeight)

        llOtherLogin.setCompoundDrawables(leftLine, null, rightLine, null)
        // This padding is in raw pixels, unlike the dp2px values used for the icon padding and the
        // margin.
        llOtherLogin.compoundDrawablePadding = 6

        val llWeChat = ImageView(requireContext()).apply {
            setPadding(0, 8.dp2px(), 0, 0)
            setImageResource(R.drawable.icon_login_wx)
        }

        loginLl.addView(llOtherLogin)
        loginLl.addView(llWeChat)

        container.addView(loginLl)

        loginLl.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        loginLl.gravity = Gravity.BOTTOM.or(Gravity.CENTER)
        loginLl.orientation = LinearLayout.VERTICAL

        (loginLl.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 113.dp2px()
            loginLl.layoutParams = this
        }

        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )


        // Both this initAuth callback and a click on the WeChat icon open the "login" page through
        // LoginNavigator.
        AuthHelper.initAuth(requireContext()) {
            LoginNavigator(requireContext()).openPage("login")
        }
        // The container is registered as the custom view with root view id 0, and llWeChat is the
        // view whose click runs onLoginMethodClick.
        AuthHelper.loginWayWithCondition(
            customViewConfig = AuthRegisterViewConfig.Builder()
                .setView(container)
                .setRootViewId(0)
                .build(),
            view = llWeChat,
            onLoginMethodClick = {
                LoginNavigator(requireContext()).openPage("login")
            }
        )
    }


    /**
     * 一键登录样式优化
     */
    private fun setupOneKeyLogin() {
        // 启动一键登录
        AuthHelper.initialize(
            context = requireContext(),
            appId = "oCzPhaR8sWtjkXhSnH9W2x7s0ecmuWo1FFRbV1Uwjtx4Z1Qdgw3rhDWmWiWSk3Db610nS+6jORItwW116eGaSejBXsiwrfEVDonTWs8wNYeBPfu4KwZd5AupxdY6fmuz3/Q6mdlgVtMATlMKxo1RJPfVoR8n5SkBYWL9JLCBLzawbdTdwgqaNlImO2lXnMM2Gi14LeHDAu6NJ0Z7WMrHOQONB+svES8Vf2g5ODHh7iVB2Cb/pwR/4ZKgwarH6fNXuTV7l3q6O3J0LFS+yEfWUAZ5nP+CEleDwghgkkM5yRBi/BOalCOTAQ==",
            onSuccess = { maskNumber ->
                mViewModel.doOneClickLogin(
                    maskNumber,
                    callBack = {
                        onResume()
                    }
                )
            },
            onError = {
                LoginNavigator(requireContext()).openPage("login")
            },
            onSwitch = {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        )

        // The agreement links come from ProjectConfig, the same URLs that the agreement rows open
        // through openWebPage. Image settings take drawable names as strings, not resource ids.
        val uiConfig = AuthUIConfig.Builder().apply {
            setAppPrivacyOne("《服务协议》", ProjectConfig.config.serviceLink())
            setAppPrivacyTwo("《隐私条款》", ProjectConfig.config.privacyLink())
            setAppPrivacyColor("#666666".toColor(), "#B23643".toColor())
            setUncheckedImgPath("icon_confirm_default")
            setCheckedImgPath("icon_confirm_select1")
            setCheckBoxWidth(14)
            setCheckBoxHeight(14)

            setNavText("登录")
            setNavTextColor("#FF000000".toColor())
            setNavTextSizeDp(18)
            setPrivacyOffsetY(-30)
            setNavHidden(false)
            // 返回按钮图标路径
            setNavReturnImgPath("icon_almanac_back")
            setNavReturnImgWidth(30)
            setNavReturnImgHeight(30)
            setNavColor("#00000000".toColor())

            // 登录页面LOGO配置
            setLogoHidden(false)
            setLogoImgPath("icon_app_logo")
            setLogoWidth(98)
            setLogoHeight(98)
            // The vertical offsets set the page order from top to bottom: logo at 100, number
            // field at 240, login button at 320, switch-account text at 390.
            setLogoOffsetY(100)

            //登录按钮
            setLogBtnText("本机手机号码一键登录")
            setSwitchAccText("其他手机号登录")
            setSwitchAccTextColor("#B23643".toColor())

            setSloganHidden(true)
            setSwitchAccHidden(false)
            setSwitchOffsetY(390)
            // The privacy checkbox starts unchecked.
            setPrivacyState(false)
            setCheckboxHidden(false)
            setCheckBoxHeight(20)
            setCheckBoxWidth(20)
            setLogBtnWidth(330)
            setLogBtnHeight(48)
            setLogBtnOffsetY(320)
            setLogBtnBackgroundPath("bg_onekey_button")


            setLightColor(true)
            setStatusBarHidden(false)
            setStatusBarColor("#FFFCF7F2".toColor())
            setWebNavTextSize(20)
            setNumberSize(24)
            setNumberColor(Color.parseColor("#FF000000"))
            // 上边距
            setNumFieldOffsetY(240)
            setVendorPrivacyPrefix("《")
            setVendorPrivacySuffix("》")

            //背景
            setPageBackgroundPath("icon_login_bg")
        }.create()
        // The UI config is handed to AuthHelper before setupOtherLoginOptions registers the custom
        // overlay.
        AuthHelper.setConfig(uiConfig)

        // 设置其他登录方式样式
        setupOtherLoginOptions()
    }


    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Each listener delegates to a private handler, so changing a row's behavior means editing
        // only its handler.
        mDataBinding.apply {
            ivAvatar.setOnClickListener { onAvatarClick() }

            tvNickname.setOnClickListener { onNicknameClick() }

            layoutVip.setOnClickListener {
                onVipClick()
            }
            // 跳转设置页面
            layoutSetting.setOnClickListener {
                onSettingsClick()
            }

            // 联系客服
            layoutContactService.setOnClickListener {
                // The contact-service row calls onShareClick, which shows the contact dialog
                // rather than sharing.
                onShareClick()
            }

            layoutAbout.setOnClickListener {
                onAboutClick()
            }

            // 用户服务协议
            layoutServiceAgreement.setOnClickListener {
                onServiceClick()
            }

            // 隐私政策
            layoutPrivacyPolicy.setOnClickListener {
                onPrivacyClick()
            }

            //意见反馈
            layoutFeedback.setOnClickListener {
                onFeedbackClick()
            }

            //备案
            tvFilingNumber.setOnClickListener {
                onFilingClick()
            }
        }
    }

    /**
     * 点击头像
     */
    private fun onAvatarClick() {
        // This acts only when logged out; a tap on the avatar while logged in does nothing.
        if (UserInfoManager.isLogin().not()) {
            AuthHelper.requireLogin(requireContext(), OpenSmsLoginAction(this))
        }
    }

    /**
     * 点击昵称
     */
    private fun onNicknameClick() {
        if (UserInfoManager.isLogin().not()) {
            AuthHelper.requireLogin(requireContext(), OpenSmsLoginAction(this))
        }
    }

    /**
     * 开通会员
     */
    private fun onVipClick() {
        // When logged out, a VIP tap reuses the nickname handler through performClick, so it goes
        // through the same login requirement.
        if (UserInfoManager.isLogin())
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        else mDataBinding.tvNickname.performClick()
    }

    /**
     * 设置页面
     */
    private fun onSettingsClick() {
        // Logged-in users open settings with the cached avatar and nickname as extras.
        if (UserInfoManager.isLogin()) {
            startActivity(Intent(
                requireContext(),
                SettingActivity::class.java
            ).putExtra("ARGUMENT_AVATAR", userProfile?.avatarUrl)
                .putExtra("ARGUMENT_NICKNAME", userProfile?.nickName)
            )

        } else {
            AuthHelper.requireLogin(requireContext(), OpenSmsLoginAction(this))
        }
    }

    /**
     * 联系客服
     */
    private fun onShareClick() {
        DialogManager.showContactServiceDialog(requireActivity())
    }

    /**
     * 关于页面
     */
    private fun onAboutClick() {
        startActivity(Intent(requireActivity(), AboutActivity::class.java))
    }

    /**
     * 用户服务协议
     */
    private fun onServiceClick() {
        openWebPage(ProjectConfig.config.serviceLink())
    }

    /**
     * 隐私政策
     */
    private fun onPrivacyClick() {
        openWebPage(ProjectConfig.config.privacyLink())
    }

    /**
     * 意见反馈
     */
    private fun onFeedbackClick() {
        // This passes the nullable activity, not requireContext like the other handlers.
        startActivity(Intent(activity, FeedbackActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Events with an empty code are ignored, and only a non-empty code reaches loginByWeChat.
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    /**
     * 备案
     */
    private fun onFilingClick() {
        // The filing page opens through WebViewActivity.start, while the agreement pages use
        // openWebPage with a "url" extra.
        WebViewActivity.start(requireContext(), ProjectConfig.config.filingLink())
    }


    /**
     * An ad loads only when the container has no children or is hidden. A visible container that
     * already holds a child is left alone, so repeated page selections do not load a second ad.
     */
    private fun showAdContainer() {
        // 检查是否已经有广告在展示
        if (mDataBinding.adContent.childCount <= 0 ||
            mDataBinding.adContent.visibility == View.GONE
        ) {
            val container = mDataBinding.adContent
            // 加载并显示广告
            adStartFeed(container)
            // 显示广告容器
            container.visibility = View.VISIBLE
        }
    }

    /**
     * The URL is passed under the "url" extra key.
     */
    private fun openWebPage(url: String) {
        startActivity(Intent(requireContext() , WebViewActivity::class.java).apply {
            putExtra("url" , url)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // After a login, both the profile and the combo list are fetched again. After a logout,
        // the header is reset to the default text, badge and avatar.
        if (UserInfoManager.isLogin()) {
            mViewModel.doGetUserProfile()
            mViewModel.doGetComboList()
        } else {
            // 清除登录后的信息

            mDataBinding.tvNickname.setText("点击登录")
            mDataBinding.ivVipBadge.visibility = View.GONE

            Glide.with(this)
                .load(R.drawable.icon_default_avatar)
                .into(mDataBinding.ivAvatar)
        }
    }


    /**
     * The one-click login callback also calls this method. When logged in it only fetches the
     * combo list, and the profile is refreshed through lazyLoadData or LoginEvent instead.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.d("主页" , "进入我的页面")
        if (UserInfoManager.isLogin()) {
            // 已登录显示会员入口
            mViewModel.doGetComboList()
        } else {
            // 未登录隐藏会员入口
            mDataBinding.tvNickname.setText("点击登录")
            mDataBinding.ivVipBadge.visibility = View.GONE

            Glide.with(this)
                .load(R.drawable.icon_default_avatar)
                .into(mDataBinding.ivAvatar)
        }


    }

    /**
     * This uses EventBus's default posting thread mode, unlike the other handlers here, which run
     * on the main thread.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
        // Only position 3 triggers showAdContainer, and it loads an ad even if the ad switch event
        // has not run.
        if (event.position == 3) {
            showAdContainer()
        }
    }

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle.
         */
        fun newInstance(): MyFragment {
            return MyFragment().apply {
                arguments = Bundle()
            }
        }
    }


}
