/*
 * First step of password recovery: the user types an account or phone number, the view model looks
 * it up, and the verify screen opens only when the view model publishes a result. Clicking submit
 * calls doFindAccount but does not navigate by itself. Navigation comes from the accountResult
 * observer set up in initDataObserver, so the screen forwards whatever value the view model emits,
 * not the raw text the user typed. The back and register listeners are independent of that flow.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityForgetPasswordBinding
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel
import com.hkcalendar.fytime.R

class ForgetPasswordActivity : AdBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_forget_password

    override val splashContainer: View get() = mDataBinding.vStatusBar

    override fun initView() {

        // 返回按钮点击事件
        mDataBinding.backIcon.setOnClickListener { onBackClick(it) }

        // 注册文本点击事件
        mDataBinding.registerText.setOnClickListener { navigateToRegister(it) }

        // 提交按钮点击事件
        mDataBinding.commitButton.setOnClickListener { onSendCodeClick(it) }
    }

    override fun initDataObserver() {
        mViewModel.accountResult.observe(this) { account ->
            val intent = Intent(this.getBaseActivity(), ForgetPasswordVerifyActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an existing verify screen in the task has the
                // activities above it cleared and is reused instead of a new one being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The key "Phone" must match the key ForgetPasswordVerifyActivity reads in
                // initVar.
                putExtra("Phone", account)
            }
            startActivity(intent)
        }
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {

        // 关闭当前页面
        onBackPressed()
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
     * 提交账号
     */
    private fun onSendCodeClick(view: View) {

        // 获取输入的账号
        val accountOrPhone = mDataBinding.accountEdit.text?.toString() ?: ""

        // 简单验证
        if (accountOrPhone.isEmpty()) {
            ToastUtil.showShort("请输入账号")
            return
        }

        mViewModel.doFindAccount(accountOrPhone)

    }

}
