/*
 * Collects a phone number and a verification code and binds them through BindPhoneViewModel.
 * Tapping send-code validates the number and calls doSendCode. Each sendCodeLiveData emission then
 * disables the button and runs a 60-step countdown whose finish callback re-enables it. Commit
 * validates the number and the code again and asks for confirmation in a non-cancellable dialog;
 * doCommitContent is called only after 确认. Each commitLiveData emission only shows a success
 * toast.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityBindPhoneBinding
import com.jallenia.calendar.ui.my.viewmodel.BindPhoneViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import unnamed.startCountdown

@SuppressLint("SetTextI18n")
class BindPhoneActivity : AdBaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {
    override fun getLayoutId() = R.layout.activity_bind_phone

    override fun initDataObserver() {
        mViewModel.sendCodeLiveData.observe(this) {
            // Clickability is turned off before the countdown starts, so taps cannot request
            // another code until the finish callback turns it back on.
            mDataBinding.sendCodeText.isClickable = false
            ToastUtil.showShort("验证码发送成功")
            startCountdown(60, {
                mDataBinding.sendCodeText.text = "${it}s"
            }, {
                mDataBinding.sendCodeText.text = "获取验证码"
                mDataBinding.sendCodeText.isClickable = true
            }, lifecycleScope)
        }

        mViewModel.commitLiveData.observe(this) {
            ToastUtil.showShort("绑定成功")
        }
    }

    override fun shouldPreloadAd(): Boolean {
        return true
    }

    override val splashContainer: View get() {
        return mDataBinding.vStatusBar
    }

    override fun initView() {
        mDataBinding.backImage.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.sendCodeText.setOnClickListener {
            val phoneText = mDataBinding.phoneEdit.text.toString()
            if (phoneText.isEmpty()) {
                ToastUtil.showShort("请输入手机号码")
            } else if (phoneText.length != 11) {
                ToastUtil.showShort("请输入正确的手机号码")
            } else {
                mViewModel.doSendCode(phoneText)
            }
        }

        mDataBinding.commitButton.setOnClickListener {
            val phoneText = mDataBinding.phoneEdit.text.toString()
            if (phoneText.isEmpty()) {
                ToastUtil.showShort("请输入手机号码")
                return@setOnClickListener
            } else if (phoneText.length != 11) {
                ToastUtil.showShort("请输入正确的手机号码")
                return@setOnClickListener
            }

            val codeText = mDataBinding.codeEdit.text.toString()
            if (codeText.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            } else if (codeText.length != 6) {
                ToastUtil.showShort("请输入正确的验证码")
                return@setOnClickListener
            }

            // phoneText and codeText are captured before the dialog opens, so the values validated
            // above are the ones committed even if the fields are edited while it is showing.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否确定绑定?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, _ ->
                    dialog.dismiss()
                })
                .addAction(QMUIDialogAction("确认") { dialog, _ ->
                    mViewModel.doCommitContent(phoneText, codeText)
                    dialog.dismiss()
                })
                .show()
        }
    }
}
