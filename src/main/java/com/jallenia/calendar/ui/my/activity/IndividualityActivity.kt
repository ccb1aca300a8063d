/*
 * Edits a personal signature. A text watcher keeps a live character counter, and Submit rejects
 * empty input, asks for confirmation, then calls the view model's doCommitContent with the
 * activity itself. The commitResult observer shows a toast and closes the screen for every emitted
 * value, without looking at it.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityIndividualityBinding
import com.jallenia.calendar.ui.my.viewmodel.IndividualityViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 个性签名
 */
@SuppressLint("SetTextI18n")
class IndividualityActivity : AdBaseActivity<IndividualityViewModel,ActivityIndividualityBinding>() {
    override fun getLayoutId() = R.layout.activity_individuality
    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.etContent.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            // Runs after each edit. For example, typing 12 characters shows "12/50". The 50 is
            // only displayed here, not checked.
            override fun afterTextChanged(s: Editable?) {
                mDataBinding.tvCount.text = (s?.toString() ?: "").length.toString() + "/50"
            }

        })
        mDataBinding.tvSubmit.setOnClickListener {
            // The empty check below is the only validation. The string itself is not passed on,
            // since doCommitContent receives the activity instead.
            val content = mDataBinding.etContent.text?.toString() ?: ""
            if(content.isEmpty()) {
                ToastUtil.showShort("请输入您的个性签名")
                return@setOnClickListener
            }

            // Cancel and outside taps are disabled, so only the two actions can close the dialog.
            QMUIDialog.MessageDialogBuilder(this@IndividualityActivity)
                .setMessage("是否确定提交?")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction(QMUIDialogAction("取消") { dialog, _ -> dialog.dismiss() })
                .addAction(QMUIDialogAction("确认") { dialog, _ ->
                    mViewModel.doCommitContent(this@IndividualityActivity)
                    dialog.dismiss()
                })
                .show()
        }
    }

    override fun initDataObserver() {
        mViewModel.commitResult.observe(this) {
            ToastUtil.showShort("提交成功")
            onBackPressed()
        }
    }
    override fun isAdEnabled(): Boolean
        = true

    override val splashContainer: View get() = mDataBinding.vStatusBar
}
