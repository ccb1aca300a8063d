/*
 * Runs the phone-number registration screen, where the user enters a phone number, a password and
 * an SMS verification code. initView wires every click and builds the agreement text, and the
 * handlers check local state and input before calling the view model. The results come back
 * through two LiveData streams that initDataObserver watches. The verification request drives a
 * countdown on the code button, and a successful registration opens the main screen. Two flags
 * held by the activity, for password visibility and agreement, decide what the toggles show and
 * whether registration may proceed.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityRegisterBinding
import com.jallenia.calendar.ui.login.viewmodel.RegisterViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import unnamed.CountdownUtil
import unnamed.SpanBuilder
import com.jallenia.base.extension.getResColor
import unnamed.isValidCode
import unnamed.isValidPhone
import unnamed.link
import unnamed.setIcon
import unnamed.text

/**
 * 注册页面
 * 手机号+密码+验证码方式注册
 */
class RegisterActivity : AdBaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

    /**
     * Each flag is flipped only by its own handler, and the UI is updated from the new value;
     * agreementChecked is the gate that onRegisterClick checks first.
     */
    private var passwordVisible = false
    private var agreementChecked = false

    override fun getLayoutId(): Int = com.hkcalendar.fytime.R.layout.activity_register

    override fun initView() {
        with(mDataBinding) {
            ivBack.setOnClickListener { onBackClick() }
            tvLogin.setOnClickListener { navigateToPasswordLogin() }
            tvTogglePassword.setOnClickListener { togglePasswordVisibility() }
            // onGetCodeClick requests a verification code; nothing is sent unless the phone passes
            // isValidPhone, and no message is shown when it fails.
            tvGetCode.setOnClickListener { onGetCodeClick()  }
            // The agreement line is plain text with two clickable spans, each opening its
            // configured page in WebViewActivity.
            tvProtocol.text = SpanBuilder {
                text("我已阅读并同意")
                link("《服务协议》") {
                    color(getResColor(com.jallenia.base.R.color.colorTheme))
                    onClick { openWebPage(ProjectJsonConfig.serviceLink) }
                }
                text("和")
                link("《隐私政策》") {
                    color(getResColor(com.jallenia.base.R.color.colorTheme))
                    onClick { openWebPage(ProjectJsonConfig.policyLink) }
                }
            }.build()
            // Without LinkMovementMethod the link spans would not receive taps; a highlight colour
            // of 0 stops the tapped link being painted with a highlight.
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            tvProtocol.highlightColor = 0
            // The links and this whole-view click toggle share one TextView; a tap on a link leaves
            // a selection, so only taps outside the links flip the agreement state.
            tvProtocol.setOnClickListener {
                if (tvProtocol.selectionStart == -1 && tvProtocol.selectionEnd == -1) {
                    onAgreementClick()
                }
            }
            btnRegister.setOnClickListener { onRegisterClick() }
        }
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun navigateToPasswordLogin() {
        val intent = Intent(getBaseActivity(), PasswordLoginActivity::class.java)

        // 关闭其上的页面，并复用已存在的登录页面
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun togglePasswordVisibility() {
        // The flag is flipped before branching, so the label names the next action: while the
        // password is visible, the label reads as hide.
        passwordVisible = !passwordVisible

        if (passwordVisible) {
            mDataBinding.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mDataBinding.tvTogglePassword.text = "隐藏密码"
        } else {
            mDataBinding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mDataBinding.tvTogglePassword.text = "显示密码"
        }

        // 移动光标到末尾
        mDataBinding.etPassword.setSelection(mDataBinding.etPassword.text?.length ?: 0)
    }

    private fun onAgreementClick() {
        agreementChecked = !agreementChecked
        // The compound icon on the agreement text is the only visual sign of the checked state.
        mDataBinding.tvProtocol.setIcon(
            if (agreementChecked) com.hkcalendar.fytime.R.drawable.icon_select
            else com.hkcalendar.fytime.R.drawable.icon_select_default
        )
    }

    private fun openWebPage(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The target page arrives as the "url" extra, with the address passed in unchanged.
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun onGetCodeClick() {
            val phone = mDataBinding.etAccount.text?.toString().orEmpty()
            if (phone.isValidPhone()) {
                mViewModel.doSendCode(phone)
            }

    }

    /**
     * Checks run in a fixed order: first the agreement, then an empty password, then phone and
     * code together. Only the first two show a toast. For example, with the agreement checked, the
     * password "abc" and an invalid phone, nothing is shown and no request is made.
     */
    private fun onRegisterClick() {
        if (!agreementChecked) {
            ToastUtil.showShort("请阅读并同意相关协议")
            return
        }

        val phone = mDataBinding.etAccount.text?.toString().orEmpty()
        val password = mDataBinding.etPassword.text?.toString().orEmpty()
        val code = mDataBinding.etVerifyCode.text?.toString().orEmpty()

        if (password.isEmpty()) {
            ToastUtil.showShort("请输入密码")
            return
        }

        if (phone.isValidPhone() && code.isValidCode()) {
            mViewModel.doRegister(phone, password, code)
        }
    }

    override fun initDataObserver() {
        // Only a true result acts; a false one leaves the screen unchanged. MainActivity is
        // started without finishing this activity or setting flags, so the register screen stays
        // on the back stack.
        mViewModel.registerLiveData.observe(this) {
            if (it) {
                ToastUtil.showShort("注册成功")
                // 注册成功后直接跳转到主页
                val intent = Intent(getBaseActivity(), MainActivity::class.java)
                startActivity(intent)
            }
        }

        // 监听验证码发送结果
        mViewModel.sendCodeLiveData.observe(this) {
            // Only a successful send (true) starts the countdown; the button stays unclickable
            // for its 60 seconds, so repeat taps cannot request another code until onFinish
            // restores it. A failed send leaves the button as it was.
            if (!it) return@observe
            mDataBinding.tvGetCode.isClickable = false

            ToastUtil.showShort("验证码发送成功")
            // 设置按钮为倒计时状态
            CountdownUtil.start(
                60,
                onTick = { mDataBinding.tvGetCode.text = "${it}s" },
                onFinish = {
                    mDataBinding.tvGetCode.text = "获取验证码"
                    mDataBinding.tvGetCode.isClickable = true
                },
                scope = lifecycleScope
            )
        }
    }

    /**
     * The status-bar view is the container supplied to the base class as splashContainer.
     */
    override val splashContainer: View get() = mDataBinding.vStatusBar
}
