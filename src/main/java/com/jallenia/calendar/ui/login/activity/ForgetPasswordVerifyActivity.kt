/*
 * Second step of password recovery: it reads the phone passed by the first screen, lets the user
 * request a code, then submits phone, new password and code. The phone is set once in initVar, and
 * both view model calls reuse it. The sendCodeResult observer starts a 60-step countdown on the
 * send-code text and keeps it unclickable until the countdown finishes. The resetResult observer
 * returns to the password login screen on success. A local flag tracks whether the password field
 * is masked.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBinding
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel
import com.hkcalendar.fytime.R
import unnamed.Countdown

class ForgetPasswordVerifyActivity : AdBaseActivity<ForgetPasswordViewModel,ActivityForgetPasswordVerifyBinding>() {

    /**
     * Starts false to match a masked field, and each toggle click flips it.
     */
    private var passwordVisible = false
    /**
     * Stays an empty string when the intent carries no "Phone" extra, and is then passed as is to
     * doSendCode and doResetPassword.
     */
    private var phone = ""

    override fun getLayoutId(): Int = R.layout.activity_forget_password_verify

    override val splashContainer: View get() = mDataBinding.vStatusBar



    override fun initVar() {
        super.initVar()
         phone = intent.getStringExtra("Phone")?:""
    }

    override fun initView() {


        // 设置点击监听器
        mDataBinding.backIcon.setOnClickListener { onBackClick(it) }
        mDataBinding.registerText.setOnClickListener { navigateToRegister(it) }
        mDataBinding.showPasswordText.setOnClickListener { togglePasswordVisibility(it) }
        mDataBinding.sendCodeText.setOnClickListener { onResendCodeClick(it) }
        mDataBinding.commitButton.setOnClickListener { onSubmitClick(it) }
    }

    override fun initDataObserver() {
        mViewModel.sendCodeResult.observe(this) {
            // The button is disabled only after a successful send, and the countdown's
            // finish callback enables it again; a failed send leaves it clickable.
            mDataBinding.sendCodeText.isClickable = !it
            if (it){
                ToastUtil.showShort("验证码发送成功")
                // The tick lambda's own it shadows the observer's Boolean, so each tick value n
                // renders as "ns".
                Countdown.start(60,{
                    mDataBinding.sendCodeText.text ="${it}s"
                },{
                    mDataBinding.sendCodeText.text ="获取验证码"
                    mDataBinding.sendCodeText.isClickable = true
                },lifecycleScope = lifecycleScope)
            }

        }

        // Only true is handled here, so a false result leaves the screen unchanged with no
        // message.
        mViewModel.resetResult.observe(this) {
            if (it){
                ToastUtil.showShort("密码重置成功")
                val intent = Intent(this.getBaseActivity(), PasswordLoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            }
        }
    }

    /**
     * 导航到注册页面
     */
    private fun navigateToRegister(view: View) {
        val intent = Intent(this.getBaseActivity(), RegisterActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    /**
     * 切换密码可见性
     */
    private fun togglePasswordVisibility(view: View) {
        // 切换可见性状态
        passwordVisible = !passwordVisible

        // HideReturnsTransformationMethod shows the characters in plain text, while
        // PasswordTransformationMethod masks them.
        if (passwordVisible) {
            // 显示密码
            mDataBinding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mDataBinding.showPasswordText.text = "隐藏密码"
        } else {
            // 隐藏密码
            mDataBinding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            mDataBinding.showPasswordText.text = "显示密码"
        }

        // 保持光标位置
        mDataBinding.passwordEdit.setSelection(mDataBinding.passwordEdit.text?.length ?: 0)
    }

    /**
     * 发送验证码
     */
    private fun onResendCodeClick(view: View) {
        // No check is made on phone here, so any click while the text is clickable sends a
        // request.
        mViewModel.doSendCode(phone)
    }

    /**
     * 提交表单
     */
    private fun onSubmitClick(view: View) {
        // 获取密码和验证码
        val password = mDataBinding.passwordEdit.text?.toString() ?: ""
        val verificationCode = mDataBinding.codeEdit.text?.toString() ?: ""


        // 简单验证
        if (verificationCode.isEmpty()) {
            ToastUtil.showShort("请输入验证码")
            return
        }

        if (password.isEmpty()) {
            ToastUtil.showShort("请输入密码")
            return
        }

        // Arguments go in the order phone, password, code.
        mViewModel.doResetPassword(phone,password,verificationCode)
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        // 关闭当前页面
        onBackPressed()
    }

    companion object
}
