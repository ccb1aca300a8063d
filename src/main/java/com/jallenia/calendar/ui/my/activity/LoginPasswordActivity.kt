/*
 * Sets a login password. An eye icon toggles the field between masked and plain text, and Submit
 * checks length, confirms in a modal dialog and passes the password to doSetPassword. The
 * loginResult observer only shows a success toast; unlike the sibling screens, it leaves the
 * activity open.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityLoginPasswordBinding
import com.jallenia.calendar.ui.my.viewmodel.LoginPasswordViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 登录密码
 */
@SuppressLint("SetTextI18n")
class LoginPasswordActivity : AdBaseActivity<LoginPasswordViewModel, ActivityLoginPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_login_password

    // 密码可见性
    private var passwordVisible = false

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.ivEye.setOnClickListener {
            // 切换密码可见性
            passwordVisible = !passwordVisible
            // The flag starts false, so the first tap reveals the text and shows the open-eye
            // icon, and the next tap masks it again.
            if (passwordVisible) {
                mDataBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBinding.ivEye.setImageResource(R.drawable.icon_eye_open)
            } else {
                mDataBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBinding.ivEye.setImageResource(R.drawable.icon_eye_close)
            }

            // Swapping the transformation method moves the cursor, so it is put back at the end. A
            // null text gives position 0.
            mDataBinding.etPassword.setSelection(mDataBinding.etPassword.text?.length ?: 0)
        }
        mDataBinding.tvSubmit.setOnClickListener {
            val password = mDataBinding.etPassword.text.toString()
            if (password.isEmpty()) {
                ToastUtil.showShort("请输入密码")
                return@setOnClickListener
            }

            // Only the lower bound of the prompted 6-20 range is checked here. For example,
            // "abc12" (5 chars) is rejected and "abc123" passes.
            if(password.length < 6) {
                ToastUtil.showShort("密码由6-20位字母和数字组成")
                return@setOnClickListener
            }


            // The confirm action sends the password captured at tap time. The dialog can only be
            // closed by its two buttons.
            QMUIDialog.MessageDialogBuilder(this@LoginPasswordActivity)
                .setMessage("是否确定设置?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, _ -> dialog.dismiss() })
                .addAction(QMUIDialogAction("确认") { dialog, _ ->
                    mViewModel.doSetPassword(password)
                    dialog.dismiss()
                })
                .show()
        }
    }

    override fun initDataObserver() {
        mViewModel.loginResult.observe(this) {
            ToastUtil.showShort("登录密码设置成功")
        }
    }

    override val splashContainer: View get() = mDataBinding.vStatusBar

    override fun isAdEnabled(): Boolean
        = true
}
