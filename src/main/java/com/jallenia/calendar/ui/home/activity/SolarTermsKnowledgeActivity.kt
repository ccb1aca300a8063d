/*
 * Shows a back button and four season tabs, and keeps one season fragment at a time in the
 * container view. Each fragment is created on its tab's first click and stored in a field, so
 * later clicks on that tab reuse the same instance. A tab click first resets all four icons to
 * their normal drawables, then marks only the clicked tab as selected, and then replaces the
 * container's fragment. initView must run first, because it shows the spring fragment and
 * registers every listener.
 */
package com.jallenia.calendar.ui.home.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySolarTermsKnowledgeBinding
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeAutumn
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeSpring
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeSummer
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeWindow
import com.hkcalendar.fytime.R

class SolarTermsKnowledgeActivity : AdBaseActivity<BaseViewModel<*>,ActivitySolarTermsKnowledgeBinding>() {
    /**
     * These four fields stay null until their tab is first shown; from then on each replace call
     * gets the same stored instance.
     */
    private var springFragment: SolarTermKnowledgeSpring? = null
    private var summerFragment: SolarTermKnowledgeSummer? = null
    private var windowFragment: SolarTermKnowledgeWindow? = null
    private var autumnFragment: SolarTermKnowledgeAutumn? = null
    override fun getLayoutId()=R.layout.activity_solar_terms_knowledge

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
    override fun initDataObserver() {

    }

    /**
     * Starts on the spring fragment. The tab icons are not set here, so they first look the way
     * the layout defines them.
     */
    override fun initView() {
        mDataBinding.run {
        if (springFragment == null) {
                springFragment = SolarTermKnowledgeSpring()
            }
            switchFragment(springFragment!!)
            initListener()
        }
    }

    /**
     * Inside run, this is the binding, so each handler receives the binding and the clicked view;
     * back just finishes the activity.
     */
    private fun initListener() {
        mDataBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            ivSpring.setOnClickListener {
                onSpringClick(this, it)
            }
            ivSummer.setOnClickListener {
                onSummerClick(this, it)
            }
            ivAutumn.setOnClickListener {
                onAutumnClick(this, it)
            }
            ivWindow.setOnClickListener {
                onWindowClick(this, it)
            }
        }
    }
    private fun onSummerClick(
        mDataBinding: ActivitySolarTermsKnowledgeBinding,
        it: View?
    ) {
        // Reset must come before setting the selected drawable, or the reset would overwrite the
        // highlight.
        resetTabIcons()
        mDataBinding.ivSummer.setImageResource(R.drawable.icon_sodar_knowledge_summer_selected)
        // Created lazily on first use; after that the kept instance is replaced back into the
        // container.
        if (summerFragment == null) {
            summerFragment = SolarTermKnowledgeSummer()
        }
        switchFragment(summerFragment!!)
    }
    private fun onAutumnClick(
        mDataBinding: ActivitySolarTermsKnowledgeBinding,
        it: View?
    ) {
        resetTabIcons()
        mDataBinding.ivAutumn.setImageResource(R.drawable.icon_sodar_knowledge_autumn_selected)

        if (autumnFragment == null) {
            autumnFragment = SolarTermKnowledgeAutumn()
        }
        switchFragment(autumnFragment!!)
    }

    /**
     * 重置所有节气tab图标为未选中状态
     */
    private fun resetTabIcons() {
        // Sets all four icons to normal so that, after a handler runs, only the icon it sets
        // afterward shows as selected.
        mDataBinding.let {
            it.ivSpring.setImageResource(R.drawable.icon_sodar_knowledge_spring_normal)
            it.ivSummer.setImageResource(R.drawable.icon_sodar_knowledge_summer_normal)
            it.ivAutumn.setImageResource(R.drawable.icon_sodar_knowledge_autumn_normal)
            it.ivWindow.setImageResource(R.drawable.icon_sodar_knowledge_window_normal)
        }
    }

    /**
     * 切换Fragment
     * @param fragment 要切换到的Fragment
     */
    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is in the container, whose id comes from the ad
        // module's R, and then adds the given one.
        transaction.replace(com.jallenia.ad.R.id.container, fragment)
        // Unlike commit, this does not throw when the activity state is already saved, but the
        // switch can then be lost when that state is restored.
        transaction.commitAllowingStateLoss()
    }
    /**
     * 春季点击事件
     */
    private fun onSpringClick(binding: ActivitySolarTermsKnowledgeBinding, view: View) {
        // 重置所有tab状态
        resetTabIcons()
        // 设置春季选中状态
        binding.ivSpring.setImageResource(R.drawable.icon_sodar_knowledge_spring_selected)
        
        // 显示春季Fragment
        if (springFragment == null) {
            // Same lazy creation as the other tabs; initView may already have made this instance.
            springFragment = SolarTermKnowledgeSpring()
        }
        switchFragment(springFragment!!)
    }
    /**
     * 窗户点击事件
     */
    private fun onWindowClick(binding: ActivitySolarTermsKnowledgeBinding, view: View) {
        // 重置所有tab状态
        resetTabIcons()
        // 设置窗户选中状态
        binding.ivWindow.setImageResource(R.drawable.icon_sodar_knowledge_window_selected)
        
        // 显示窗户Fragment
        if (windowFragment == null) {
            // The same kept instance is shown again on later clicks.
            windowFragment = SolarTermKnowledgeWindow()
        }
        switchFragment(windowFragment!!)
    }
}
