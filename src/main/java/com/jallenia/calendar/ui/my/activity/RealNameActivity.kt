/*
 * Collects a real name and, after a confirmation dialog, hands the submit to RealNameViewModel.
 * Success comes back through the realName LiveData, whose observer shows a toast and leaves the
 * screen.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityRealnameBinding
import com.jallenia.calendar.ui.my.viewmodel.RealNameViewModel
import com.hkcalendar.fytime.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class RealNameActivity: AdBaseActivity<RealNameViewModel, ActivityRealnameBinding>() {

    fun showAdOnCreate(): Boolean = true

    override val splashContainer: View get() = mDataBinding.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_realname
    
    override fun initView() {
        mDataBinding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btCommit.setOnClickListener {
                val username = etContent.text?.toString() ?: ""
                // Only an empty string is rejected, so text made only of spaces passes this check.
                if(username.isEmpty()){
                    ToastUtil.showShort("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d")
                    return@setOnClickListener
                }
                // The dialog cannot be closed by tapping outside or pressing back, so it ends only
                // through one of its two actions.
                QMUIDialog.MessageDialogBuilder(this@RealNameActivity)
                    .setMessage("Тў»тљдуА«т«џС┐ЮтГў?")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .addAction(QMUIDialogAction("тЈќТХѕ") { dialog, _ ->
                        dialog.dismiss()
                    })
                    .addAction(QMUIDialogAction("уА«У«ц") { dialog, _ ->
                        this@RealNameActivity.mViewModel.doCommitContent(
                            this@RealNameActivity
                        )
                        dialog.dismiss()
                    })
                    .show()
            }
        }
    }

    override fun initDataObserver() {
        // Any emitted value is treated as success, and the value itself is not read.
        mViewModel.realName.observe(this){
            ToastUtil.showShort("\u4fdd\u5b58\u6210\u529f")
            onBackPressed()
        }
    }

}
