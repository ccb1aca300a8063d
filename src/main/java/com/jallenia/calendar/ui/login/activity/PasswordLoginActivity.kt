/*
 * Password login screen that gates both password and WeChat login on an agreement toggle held in
 * agreementChecked. A password login goes to LoginViewModel.doPasswordLogin, and
 * LoginResultObserver opens MainActivity when loginResultLive emits true. WeChat login is started
 * through LoginNavigator. The code comes back as a MessageEvent on the main thread and is
 * forwarded to loginByWeChat. The agreement text mixes two link spans that open WebViewActivity
 * with plain text that toggles the checkbox drawable.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorCompat
import unnamed.LoginNavigator
import unnamed.MessageEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.setDrawableRes
import unnamed.span
import unnamed.text
import unnamed.updateVisibility

class PasswordLoginActivity : AdBaseActivity<LoginViewModel, ActivityPasswordLoginBinding>() {

    /**
     * Starts false, so both login buttons only show the agreement tip until the user taps the
     * agreement text once.
     */
    private var agreementChecked = false

    override fun getLayoutId(): Int = R.layout.activity_password_login

    override fun initDataObserver() {
        mViewModel.loginResultLive.observe(this, LoginResultObserver())
    }

    override fun initView() = with(mDataBinding) {
        tvLoginWx.updateVisibility()

        ivBack.setOnClickListener { goBack() }
        tvRegister.setOnClickListener { openRegister() }
        tvPhoneLogin.setOnClickListener { openSmsLogin() }
        tvForgetPassword.setOnClickListener { openForgetPassword() }

        tvAgreement.text = buildAgreementSpannableString()
        // LinkMovementMethod is what makes the onClick handlers of the link spans fire, and the
        // transparent highlight hides the tint shown on a pressed link.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = Color.TRANSPARENT
        tvAgreement.setOnClickListener {
            // LinkMovementMethod selects a tapped link, so a selection of -1 on both ends means
            // the tap missed both links and counts as a checkbox toggle instead.
            if (tvAgreement.selectionStart == -1 && tvAgreement.selectionEnd == -1) toggleAgreement()
        }

        btLogin.setOnClickListener { submitLogin() }
        tvLoginWx.setOnClickListener { loginWithWechat() }
    }

    private fun goBack() = onBackPressed()

    private fun openRegister() {
        startActivity(Intent(getBaseActivity(), RegisterActivity::class.java).apply {
            // If the register screen is already in the task, the screens above it are closed and
            // the existing instance is reused instead of stacking a new one. The same applies to
            // the other two screens opened below.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun openSmsLogin() {
        startActivity(Intent(getBaseActivity(), SmsLoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun openForgetPassword() {
        startActivity(Intent(getBaseActivity(), ForgetPasswordActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    private fun toggleAgreement() = with(mDataBinding) {
        agreementChecked = !agreementChecked
        tvAgreement.setDrawableRes(
            if (agreementChecked) R.drawable.icon_select else R.drawable.icon_select_default
        )
    }

    private fun submitLogin() = with(mDataBinding) {
        // The agreement is checked before the fields, so a user with empty fields sees the
        // agreement tip first.
        if (!agreementChecked) {
            showAgreementTip()
            return@with
        }
        // A null text becomes "" and falls into the empty-field branch, while whitespace-only
        // input is not trimmed and passes.
        val account = etPhone.text?.toString().orEmpty()
        val password = etPassword.text?.toString().orEmpty()
        // Only the first failing check shows a toast: with both fields empty, only the account
        // message appears.
        when {
            account.isEmpty() -> ToastUtil.showShort("请输入账号")
            password.isEmpty() -> ToastUtil.showShort("请输入密码")
            else -> mViewModel.doPasswordLogin(account, password)
        }
    }

    private fun loginWithWechat() = with(mDataBinding) {
        if (agreementChecked) {
            LoginNavigator(getBaseActivity()).startWeChatLogin("login")
        } else {
            showAgreementTip()
        }
    }

    private inner class LoginResultObserver : Observer<Boolean> {
        override fun onChanged(s: Boolean) {
            // A false result is ignored here, so no failure message is shown from this observer.
            // The login screen is not finished after MainActivity starts.
            if (s) {
                ToastUtil.showShort("登录成功")
                startActivity(Intent(getBaseActivity(), MainActivity::class.java))
            }
        }
    }

    private fun showAgreementTip() {
        ToastUtil.showShort("请阅读并同意相关协议")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Events with an empty code are dropped and never reach the view model.
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    override fun regEvent(): Boolean = true

    // Agreement text with clickable links to the service agreement and privacy policy
    private fun buildAgreementSpannableString(): CharSequence = span {
        text("我已阅读并同意")
        span("《服务协议》") {
            textColor(ColorCompat.getColor(com.jallenia.base.R.color.colorTheme))
            onClick { openServiceAgreement() }
        }
        text("和")
        span("《隐私政策》") {
            textColor(ColorCompat.getColor(com.jallenia.base.R.color.colorTheme))
            onClick { openPolicy() }
        }
    }.build()

    private fun openServiceAgreement() = openWebView(ProjectJsonConfig.serviceLink)

    private fun openPolicy() = openWebView(ProjectJsonConfig.policyLink)

    private fun openWebView(url: String) {
        // The link value is passed unchecked under the "url" extra.
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("url", url)
        })
    }

    override val splashContainer: View get() = mDataBinding.vStatusBar
}
