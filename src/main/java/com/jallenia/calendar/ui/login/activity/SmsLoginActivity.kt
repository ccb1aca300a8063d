/*
 * SMS login screen: the user types a phone number, requests a code, ticks the agreement box and
 * submits. Click handlers validate the input and call the view model. Observers on its result
 * LiveData navigate to the main screen or run the resend countdown. The `agreed` flag, flipped
 * only by taps on the agreement text, gates both SMS login and the WeChat entry. Any MessageEvent
 * posted on the event bus closes the screen.
 */
package com.jallenia.calendar.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySmsLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountdownUtil
import unnamed.FeatureFlags
import unnamed.LoginNavigator
import unnamed.MessageEvent
import androidx.core.text.toSpannable
import unnamed.SpanBuilder
import unnamed.ViewStyleUtil

@SuppressLint("SetTextI18n")
class SmsLoginActivity : AdBaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    // 记录是否已同意协议
    private var agreed: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    override fun initDataObserver() {
        // A true result opens MainActivity but does not finish this screen. A false result does
        // nothing here.
        mViewModel.loginResultLive.observe(this) { success ->
            if (success) {
                ToastUtil.showShort("登录成功")
                startActivity(
                    Intent(
                        this@SmsLoginActivity.getBaseActivity(),
                        MainActivity::class.java
                    )
                )
            }
        }
        // The send button is locked on every result. It is unlocked at once on failure, or only
        // when the countdown finishes on success.
        mViewModel.codeSentLive.observe(this) { success ->
            mDataBinding.tvSendCode.setClickable(false) // 点击后立即禁用
            if (success) {
                ToastUtil.showShort("验证码发送成功")
                // Each tick writes the remaining seconds plus "s" into the button. The countdown
                // runs on this activity's lifecycleScope.
                CountdownUtil.start(
                    seconds = 60,          // 总时长
                    onTick = { leftTime ->
                        mDataBinding.tvSendCode.text = "${leftTime}s"
                    },
                    onFinish = {
                        mDataBinding.tvSendCode.text = "获取验证码"
                        mDataBinding.tvSendCode.setClickable(true)
                    },
                    scope = this@SmsLoginActivity.lifecycleScope
                )
            } else {
                mDataBinding.tvSendCode.setClickable(true)
            }
        }
    }

    override fun initView() {
        // 1. 基础设置
        FeatureFlags.hideIfDisabled(mDataBinding.tvLoginWx)

        // 2. 返回按钮
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }

        // 3. 发送验证码
        mDataBinding.tvSendCode.setOnClickListener {
            val phone = mDataBinding.phoneInput.text?.toString().orEmpty()
            // An invalid number is dropped silently, with no toast and no request.
            if (FeatureFlags.isPhoneValid(phone)) {
                mViewModel.doSendCode(phone)
            }
        }

        // 4. 协议文字点击效果 (SpanBuilder)
        mDataBinding.tvAgreement.text = SpanBuilder.build {
            appendText("我已同意")
            appendLink("《用户使用协议》") {
                color("#B23643".toColor())
                onClick { openLink(ProjectJsonConfig.serviceLink) }
            }
            appendText("和")
            appendLink("《隐私政策》") {
                color("#B23643".toColor())
                onClick { openLink(ProjectJsonConfig.policyLink) }
            }
        }.toSpannable()

        // LinkMovementMethod is what lets the clickable spans receive touches. A highlight colour
        // of 0 is fully transparent, so tapping a link shows no background.
        mDataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        mDataBinding.tvAgreement.setHighlightColor(0) // 去掉背景点击色

        // 5. 自定义协议勾选框逻辑
        mDataBinding.tvAgreement.setOnClickListener {
            // 点击落在协议链接上时（链接被选中）不切换勾选状态
            if (mDataBinding.tvAgreement.selectionStart != -1 || mDataBinding.tvAgreement.selectionEnd != -1) {
                return@setOnClickListener
            }
            // 1. 翻转状态
            agreed = !agreed

            // 2. 根据最新状态切换图标
            ViewStyleUtil.setDrawableLeft(
                mDataBinding.tvAgreement,
                if (agreed) R.drawable.icon_select else R.drawable.icon_select_default
            )
        }

        // 6. 登录去使用按钮
        mDataBinding.submitButton.setOnClickListener {
            // Agreement is checked first. After that, both phone and code must pass validation,
            // and failing input is ignored without feedback.
            if (agreed) {
                val phone = mDataBinding.phoneInput.text?.toString().orEmpty()
                val code = mDataBinding.codeInput.text?.toString().orEmpty()
                if (FeatureFlags.isPhoneValid(phone) && FeatureFlags.isCodeValid(code)) {
                    mViewModel.doSmsLogin(phone, code)
                }
            } else {
                showAgreementTip(mDataBinding)
            }
        }

        // 7. 微信登录入口
        mDataBinding.tvLoginWx.setOnClickListener {
            if (agreed) {
                // The WeChat entry is gated by the same `agreed` flag and hands off to
                // LoginNavigator with the "login" key.
                LoginNavigator(this.getBaseActivity()).navigate("login")
            } else {
                showAgreementTip(mDataBinding)
            }
        }
    }

    /**
     * The handler ignores the event's contents, so any MessageEvent finishes this screen. It runs
     * on the main thread and is only delivered because regEvent returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        finish()
    }

    override fun regEvent(): Boolean = true
    /**
     * The status-bar view is exposed as the container that the ad base class uses.
     */
    override val splashContainer: View get() = mDataBinding.vStatusBar

    // 辅助方法
    private fun showAgreementTip(binding: ActivitySmsLoginBinding) {
        ToastUtil.showShort("请阅读并同意相关协议")
    }

    /**
     * Agreement links open inside WebViewActivity, which reads the address from the "url" extra.
     */
    private fun openLink(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
