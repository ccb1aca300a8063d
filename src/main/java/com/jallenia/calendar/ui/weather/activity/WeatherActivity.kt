/*
 * Hosts the weather detail screen. Callers open it through the companion's startActivity. It turns
 * ads off for itself, wires the back icon to finish, and in initView places a new
 * WeatherContainerFragment into the fl_content container.
 */
package com.jallenia.calendar.ui.weather.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherBinding
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment
import com.hkcalendar.fytime.R

/**
 * 该活动用于展示天气详情
 *
 */
class WeatherActivity : AdBaseActivity<BaseViewModel<*>, ActivityWeatherBinding>() {

    companion object {

        /**
         * 启动WeatherActivity
         */
        fun startActivity(context: Context) {
            // A plain explicit intent is used here, with no extras, so the screen needs no
            // arguments from the caller.
            context.startActivity(Intent(context, WeatherActivity::class.java))
        }
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_weather

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The fragment is added rather than replaced. commit schedules the transaction instead of
        // running it immediately.
        supportFragmentManager.beginTransaction().add(R.id.fl_content, WeatherContainerFragment.newInstance())
            .commit()
    }

    override fun initDataObserver() {

    }

    /**
     * The status bar view from this layout supplies the base class's splashContainer.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
