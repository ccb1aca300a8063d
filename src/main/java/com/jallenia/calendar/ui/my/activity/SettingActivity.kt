/*
 * Shows the avatar and nickname passed in as intent extras, and offers logout and account
 * cancellation behind confirm dialogs. Both actions go through SettingViewModel. Its loginResult
 * LiveData starts MainActivity when it emits true. loadData asks the view model for its item list
 * and passes in the activity.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySettingBinding
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.viewmodel.SettingViewModel
import com.hkcalendar.fytime.R
import unnamed.DialogManager

@SuppressLint("SetTextI18n")
class SettingActivity: AdBaseActivity<SettingViewModel, ActivitySettingBinding>() {

    companion object

    private var nickname: String = ""

    fun showAdOnCreate(): Boolean = true

    override val splashContainer: View get() = mDataBinding.vStatusBar

    fun showAdOnResume(): Boolean = true

    private var avatar: String = ""

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        avatar = intent.getStringExtra("ARGUMENT_AVATAR") ?: ""
        nickname = intent.getStringExtra("ARGUMENT_NICKNAME") ?: ""
        mDataBinding.apply {
            Glide.with(this@SettingActivity)
                .load(avatar)
                .error(R.drawable.icon_default_avatar)
                .into(ivAvatar)
            tvNickname.text = nickname
            // The two account actions are only ever made visible here, so when logged out they
            // keep the visibility the layout gives them.
            if (UserInfoManager.isLogin()) {
                tvLogout.visibility = View.VISIBLE
                tvCancelAccount.visibility = View.VISIBLE
            }

            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvCancelAccount.setOnClickListener {
                DialogManager.showCommonConfirmDialog(
                    getBaseActivity(),
                    "\u6ce8\u9500\u8d26\u53f7",
                    "\u8d26\u53f7\u6ce8\u9500\u540e\u8d26\u53f7\u6570\u636e\u5c06\u4f1a\u6e05\u7a7a\uff0c\u662f\u5426\u786e\u5b9a\u6ce8\u9500",
                    "\u6ce8\u9500"
                ) {
                    // Runs only after the user confirms in the dialog.
                    mViewModel.cancelLogin()
                }
            }
            tvLogout.setOnClickListener {
                DialogManager.showCommonConfirmDialog(
                    getBaseActivity(),
                    "\u9000\u51fa\u767b\u5f55",
                    "\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55",
                    "\u9000\u51fa"
                ) {
                    mViewModel.doLoginOut()
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.loginResult.observe(this, Observer {
            // A false result is ignored, and the user stays on this screen.
            if (it) {
                Intent(this.getBaseActivity(), MainActivity::class.java).apply {
                    startActivity(this)
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.doGetItemList(this)
    }

    override fun onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy()
    }

}
