/*
 * Changes the nickname. Submit rejects empty input, confirms in a modal dialog, then calls
 * doCommitContent with the activity itself. Any value emitted by the view model's nickname
 * LiveData is treated as success, which shows a toast and closes the screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityNicknameBinding
import com.jallenia.calendar.ui.my.viewmodel.NicknameViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 修改昵称
 */
class NicknameActivity : AdBaseActivity<NicknameViewModel, ActivityNicknameBinding>() {
    override fun getLayoutId() = R.layout.activity_nickname
    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.btCommit.setOnClickListener {
            // The text is read only for the empty check and is not passed to the view model here.
            val content = mDataBinding.etContent.text?.toString() ?: ""
            if(content.isEmpty()) {
                ToastUtil.showShort("请输入昵称")
                return@setOnClickListener
            }

            QMUIDialog.MessageDialogBuilder(this@NicknameActivity)
                .setMessage("是否确定修改?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, _ -> dialog.dismiss() })
                .addAction(QMUIDialogAction("确认") { dialog, _ ->
                    mViewModel.doCommitContent(this@NicknameActivity)
                    dialog.dismiss()
                })
                .show()
        }
    }
    override fun initDataObserver() {
        // The emitted value is not inspected, so each emission counts as a completed change.
        mViewModel.nickname.observe(this) {
            ToastUtil.showShort("修改成功")
            onBackPressed()
        }
    }

    override fun isAdEnabled(): Boolean
        = true

    override val splashContainer: View get() = mDataBinding.vStatusBar
}
