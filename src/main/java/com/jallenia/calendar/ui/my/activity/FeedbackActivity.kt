/*
 * Collects a feedback message and an optional contact, confirms in a modal dialog, then hands both
 * strings to the view model and waits for its submitResult LiveData. The screen closes only from
 * the observer, so a false result leaves the typed text in place.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityFeedbackBinding
import com.jallenia.calendar.ui.my.viewmodel.FeedbackViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 反馈
 */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel,ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback
    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvSubmit.setOnClickListener {
            // Both fields are read once per tap, so the dialog submits the values as they were
            // when Submit was pressed. A null editable becomes an empty string.
            val content = mDataBinding.etContent.text?.toString() ?: ""
            val contact = mDataBinding.etContact.text?.toString() ?: ""
            // Only content is required. An empty contact is passed through as is.
            if(content.isEmpty()) {
                ToastUtil.showShort("请输入反馈的问题或建议")
                return@setOnClickListener
            }

            QMUIDialog.MessageDialogBuilder(this@FeedbackActivity)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, _ -> dialog.dismiss() })
                .addAction(QMUIDialogAction("确认") { dialog, _ ->
                    mViewModel.doCommitContent(content, contact)
                    dialog.dismiss()
                })
                .show()
        }
    }
    override fun initDataObserver() {
        mViewModel.submitResult.observe(this) {
            // A false emission is ignored, which keeps the form open for another try.
            if(it) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    fun isOptionEnabled(): Boolean = true

    override fun isAdEnabled(): Boolean
        = true
    override val splashContainer: View get() = mDataBinding.vStatusBar
}
