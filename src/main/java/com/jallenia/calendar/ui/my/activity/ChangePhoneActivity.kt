/*
 * Shows the currently bound phone number and leads to rebinding it. loadData requests the number
 * through doGetPhone, and each phoneLiveData value replaces the displayed text.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityChangePhoneBinding
import com.jallenia.calendar.ui.my.viewmodel.ChangePhoneViewModel
import com.hkcalendar.fytime.R

@SuppressLint("SetTextI18n")
class ChangePhoneActivity : AdBaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {
    override fun getLayoutId() = R.layout.activity_change_phone


    override fun initDataObserver() {
        mViewModel.phoneLiveData.observe(this) {
            mDataBinding.phoneText.text = it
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
        mDataBinding.changeButton.setOnClickListener {
            startActivity(Intent(this, BindPhoneActivity::class.java))
            // Finishing removes this screen from the back stack, so leaving BindPhoneActivity
            // returns to whatever opened this one.
            finish()
        }
    }

    override fun loadData() {
        // super.loadData runs first, so the base class's loading comes before the phone request.
        super.loadData()
        mViewModel.doGetPhone()
    }
}
