/*
 * Static about screen: the back button closes it, and it shows the build channel from AppInfo and
 * a fixed version string.
 */
package com.jallenia.calendar.ui.my.activity

import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAboutBinding
import com.hkcalendar.fytime.R

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about

    override fun initDataObserver() {

    }

    /**
     * The binding's view element serves as the ad base class's splash container.
     */
    override val splashContainer: View get() {
        return mDataBinding.view
    }

    override fun initView() {
        mDataBinding.backImage.setOnClickListener {
            finish()
        }
        mDataBinding.channelText.text = AppInfo.channel
        mDataBinding.versionText.text = "v1.0.1"
    }
}
