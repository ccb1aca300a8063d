/*
 * Shows one of three calendar fragments, chosen by the "type" extra that startActivity puts into
 * the intent. initView sets the title, places the fragment in the container, starts a reward video
 * ad and makes the back icon finish the activity. Type 0 gives PublicVacationFragment, type 1
 * gives SolarTermFragment, and any other value gives HolidaysFragment.
 */
package com.jallenia.calendar.ui

import android.content.Context
import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBinding
import com.jallenia.calendar.ui.calendar.fragment.HolidaysFragment
import com.jallenia.calendar.ui.calendar.fragment.PublicVacationFragment
import com.jallenia.calendar.ui.calendar.fragment.SolarTermFragment
import unnamed.clickWithTrigger

class WidgetFragmentActivity : AdBaseActivity<BaseViewModel<*>, ActivityWidgetFragmentBinding>() {

    companion object {
        /**
         * The value is stored under the key "type", which initView reads back with a default of 0.
         */
        fun startActivity(context: Context,type:Int) {
            val intent = Intent(context, WidgetFragmentActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return com.hkcalendar.fytime.R.layout.activity_widget_fragment
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        // A missing extra reads as 0, so it opens PublicVacationFragment. Values such as 2 or -1
        // fall through to the else branch.
        val type = intent.getIntExtra("type", 0)
        when(type){
            0->{
                mDataBinding.tvTitle.text = "节日"
                supportFragmentManager.beginTransaction().replace(
                    com.jallenia.ad.R.id.container, PublicVacationFragment.newInstance()
                ).commit()

            }
            1->{
                mDataBinding.tvTitle.text = "节气"
                supportFragmentManager.beginTransaction().replace(
                    com.jallenia.ad.R.id.container, SolarTermFragment.newInstance()
                ).commit()

            }
            else->{
                mDataBinding.tvTitle.text = "节假日"
                supportFragmentManager.beginTransaction().replace(
                    com.jallenia.ad.R.id.container, HolidaysFragment.newInstance()
                ).commit()
            }
        }
        // with makes AdStarterDefaults the receiver, so startRewardVideoAD, an extension declared
        // there, can be called on this activity.
        with(AdStarter.AdStarterDefaults) {
            this@WidgetFragmentActivity.startRewardVideoAD()
        }

        mDataBinding.ivBack.clickWithTrigger { finish() }
    }
}
