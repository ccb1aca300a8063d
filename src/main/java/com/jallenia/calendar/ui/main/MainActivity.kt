/*
 * Hosts four pages in a ViewPager2 behind a custom row of tab views, and runs a start-up chain of
 * ad, guide and privacy steps. initView builds the tab views and the pager, selects page 0 and
 * starts the chain. Tab clicks, ChangeTabEvent, login and the listen_weather intent all switch
 * pages through selectTab. selectTab sets the status bar font, switches the page without
 * animation, marks the tab views and starts an interstitial on a tab's first visit. tabSelected
 * records those visits, and onResumeAdShown resets it to only the current page.
 */
package com.jallenia.calendar.ui.main

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityMainBinding
import com.jallenia.calendar.service.NotificationService
import com.jallenia.calendar.ui.auspicious.ChooseAuspiciousDayFragment
import com.jallenia.calendar.ui.home.HomeFragment
import com.jallenia.calendar.ui.my.fragment.MyFragment
import com.jallenia.calendar.ui.sunmoon.SunMoonFragment
import com.jallenia.calendar.ui.weather.fragment.WeatherContainerFragment
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChangeTabEvent
import unnamed.CityPreference
import unnamed.DialogManager
import org.greenrobot.eventbus.EventBus
import unnamed.EventRegistry
import unnamed.LoginEvent
import unnamed.MessageEvent
import unnamed.PayManager
import org.greenrobot.eventbus.Subscribe
import unnamed.TabSelectedEvent

class MainActivity :AdBaseActivity<MainViewModel, ActivityMainBinding>(), TaskChainListener {
    /**
     * Elapsed-realtime of the last back press that showed the exit toast; it stays 0 until then,
     * so the first press always shows the toast.
     */
    private var lastBackPressTime = 0L
    /**
     * One flag per tab, in tab order; true means the tab has been visited and will not start an
     * interstitial again. Index 0 starts true because page 0 is shown at launch. The size must
     * match the fragment count, since selectTab writes tabSelected[position].
     */
    private val tabSelected = mutableListOf(true, false, false, false)

    /**
     * Icons, titles and fragments are parallel lists filled by initTabs, so index i of each
     * describes tab i and pager page i.
     */
    private var tabIcons = arrayListOf<Int>()
    private var tabTitles = arrayListOf<String?>()
    private var fragments = arrayListOf<androidx.fragment.app.Fragment>()

    /**
     * Inflates one tab cell from the parallel lists; only position 0 starts selected, matching the
     * first page.
     */
    private fun createTabView(position: Int): View {
        val view = layoutInflater.inflate(R.layout.view_tabhost,null)
        val iv_tab = view.findViewById<ImageView>(R.id.iv_tab)
        iv_tab.setImageResource(tabIcons[position])
        val tv_des = view.findViewById<TextView>(R.id.tv_des)
        tv_des.text = tabTitles[position]

        if(0 == position){
            iv_tab.isSelected = true
            tv_des .isSelected = true
        }

        // Zero width with weight 1 splits the container equally, so each of four tabs gets a
        // quarter of the width.
        view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }

        view.setOnClickListener {
            selectTab(position)
        }

        return view
    }

    /**
     * Assumes tabContainer has one child per fragment in the same order, as initView adds them;
     * exactly the tab at position ends selected and all others are cleared.
     */
    private fun updateTabSelection(position: Int) {
        fragments.forEachIndexed { index, _ ->
            val iv_tab = mDataBinding.tabContainer.getChildAt(index).findViewById<ImageView>(R.id.iv_tab)
            val tv_des = mDataBinding.tabContainer.getChildAt(index).findViewById<TextView>(R.id.tv_des)
            if(index == position){
                iv_tab.isSelected = true
                tv_des .isSelected = true
            }else{
                iv_tab.isSelected = false
                tv_des .isSelected = false
            }
        }
    }

    /**
     * 开启任务链 根据当前业务执行不同任务
     */
    private fun startTaskChain() {
        val hasAgreed = ProjectConfig.config.isAgree

        // Tasks are added in this order: the interstitial for non-members, then the guide, then
        // the privacy dialog. This activity is passed as the listener, and its task() handles
        // PRIVACY and CUSTOM_1 and calls nextTask when each finishes.
        val tasks = ArrayList<TaskType>()
        if(ProjectConfig.config.isNotMember){
            tasks.add(TaskType.INTERSTITIAL_1)
        }

        // The guide step is added only when the guide has not been shown, payment is open and the
        // user is not a member.
        if(!UserInfoManager.hasShowGuide() && ProjectConfig.config.isOpenPay && !UserInfoManager.isMember()){
            tasks.add(TaskType.CUSTOM_1)
        }

        if(!hasAgreed){
            tasks.add(TaskType.PRIVACY)
        }
        TaskChain.setTask(getBaseActivity(), tasks, this@MainActivity)
        TaskChain.startTask(getBaseActivity())
    }

    private fun resetPendingSwitch() {}

    private fun initTabs() {
        tabIcons = arrayListOf(
            R.drawable.bg_tab_calendar,
            R.drawable.bg_tab_weather_line,
            R.drawable.bg_tab_weather,
            R.drawable.bg_tab_task
        )
        // Titles in tab order are daily calendar, choose auspicious day, sun and moon position,
        // and personal center.
        tabTitles = arrayListOf("每日日历", "挑选吉日", "日月位置", "个人中心")
        fragments = arrayListOf(
            HomeFragment(),
            ChooseAuspiciousDayFragment(),
            SunMoonFragment(),
            MyFragment.newInstance(),
        )
    }

    fun selectTab(position: Int) {
        // Re-selecting the current page does nothing, so no ad or status bar change repeats. At
        // start-up currentItem is already 0, so initView's selectTab(0) returns here.
        if(position == mDataBinding.viewPager.currentItem) return
        // Page 2 (sun and moon) uses light status bar text; every other page uses dark text.
        if(position == 2){
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }else{
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        mDataBinding.viewPager.setCurrentItem(position, false)
        updateTabSelection(position)
        // Example: the first click on tab 3 finds false, sets it to true and starts an
        // interstitial. Returning to tab 3 later finds true and shows none, until onResumeAdShown
        // resets the flags.
        if (tabSelected.getOrNull(position) != true) {
            tabSelected[position] = true

            startInterstitialAD(
                onShow = {

                },
                onClose = {
                },
                onLoaded = {

                }
            )
        }
    }

    override fun isAdEnabled(): Boolean = false

    override fun onResumeAdShown() {
        super.onResumeAdShown()
        // After a resume ad, only the current page stays marked, so moving to any other tab starts
        // an interstitial again.
        tabSelected.forEachIndexed { index, _ ->
            tabSelected[index] = mDataBinding.viewPager.currentItem == index
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun initDataObserver() {
    }
    override fun initVar() {
        resumeFlag = true
        UserTimeUtil.setInstallTime()
    }
    override fun initView() {
        initTabs()
        // One tab view is added per fragment, in order, so child index equals page index for
        // updateTabSelection.
        for (index in 0 until fragments.size) {
            mDataBinding.tabContainer.addView(createTabView(index))
        }

        if (fragments.isNotEmpty()) {
            // A limit equal to the page count covers every page, so all pages are kept once
            // created instead of being rebuilt on switching.
            mDataBinding.viewPager.offscreenPageLimit = fragments.size
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Returns the instances built by initTabs rather than creating new ones.
            override fun createFragment(position: Int) = fragments[position]
        }
        mDataBinding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through setCurrentItem in selectTab.
        mDataBinding.viewPager.isUserInputEnabled = false

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs for every page change, including those made by selectTab, and broadcasts the
            // new index as a TabSelectedEvent.
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                EventBus.getDefault().post(TabSelectedEvent(position))
            }
        })

        selectTab(0)
        startTaskChain()
    }

    fun selectAuspiciousTab() {
        selectTab(1)
    }

    override fun loadData() {
        startService(Intent(this, NotificationService::class.java))
        // Member data is refreshed only for users bound by mobile or WeChat.
        if(UserInfoManager.isBindMobile() || UserInfoManager.isBindWeChat()){
            mViewModel.refreshMemberData()
        }
        // 检查保存的位置信息是否有效
        val savedAddressList = CityPreference.getAddressList()
        val currentAddress = CityPreference.getCurrentAddress()
        val currentAreaId = CityPreference.getCurrentAreaId()

        // 没有保存的地址ID，或地址列表和当前地址名都为空时不处理
        if (currentAreaId == 0 || savedAddressList.size == 0 && currentAddress.areaName.isEmpty()) {
            return
        }

        // 当前地址ID与保存的地址ID不同时，保存的地址ID必须在地址列表中
        if(currentAddress.areaId != currentAreaId){
            if(savedAddressList.none { it.areaId == currentAreaId }){
                // 保存的地址ID无效
                return
            }
            resetPendingSwitch()
            mDataBinding.viewPager.postDelayed({
                // 延迟3秒加载保存地址的数据
                mViewModel.refreshNotification(currentAreaId)
            }, 3000)
        }else{
            resetPendingSwitch()
            mDataBinding.viewPager.postDelayed({
                // 延迟3秒加载保存地址的数据
                mViewModel.refreshNotification(currentAreaId)
            }, 3000)
        }
    }

    override fun loadInsert() {
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // Two presses within 2000 ms finish the activity. Example: a press at 10000 shows the
        // toast and a press at 11500 finishes. A press at 12500 instead shows the toast again and
        // restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        selectTab(event.tabIndex)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventRegistry.unregisterAll()
    }
    /**
     * 监听登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginEvent) {
        // After login, member data reloads and the view returns to the first tab.
        mViewModel.refreshMemberData()
        selectTab(0)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With listen_weather set, any initialized WeatherContainerFragment in the list is
        // refreshed. The tab is then chosen by config: page 2 for develop or divination builds,
        // page 1 otherwise.
        if (intent?.getBooleanExtra("listen_weather", false) == true) {
            for (fragment in fragments) {
                if (fragment is WeatherContainerFragment) {
                    if (fragment.isViewModelInitialized()) {
                        // 已初始化，调用refreshCurrentWeather方法
                        fragment.refreshCurrentWeather()
                    }
                    break // 找到后即可结束循环
                }
            }
            if(ProjectConfig.config.isDevelop){
                selectTab(2)
            }else if(ProjectConfig.config.isShowDivination){
                selectTab(2)
            } else{
                selectTab(1)
            }
            return
        }
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: MessageEvent) {
        // Only type 3 is handled; the member refresh runs 500 ms later on the decor view's queue.
        if (event.type == 3) {
            window.decorView.postDelayed({
                mViewModel.refreshMemberData()
            },500)
        }
    }
    override fun onResume() {
        super.onResume()
        // Pay state is refreshed on every resume, but only when payment is open.
        if(ProjectConfig.config.isOpenPay){
            PayManager.refreshPay()
        }
    }
    override fun regEvent(): Boolean {
        return true
    }

    override fun task(type: TaskType) {
        when(type){
            TaskType.PRIVACY->{
                // Once the dialog's callback runs, the agreement flag is stored as true and the
                // chain moves on.
                DialogManager.showYinsiDialog(getBaseActivity() as AdBaseActivity<*, *>,
                    true
                ) {
                    CacheUtil.updateSharedPreferencesBoolean(
                        "has_show_agreement", true
                    )
                    TaskChain.nextTask(getBaseActivity(), type)
                }
            }
            TaskType.CUSTOM_1->{
                // Closing the guide shows one interstitial and advances the chain when it closes.
                // Starting the guide shows an interstitial; when that closes, the guide status is
                // saved, PayManager is told, and a second interstitial runs. Its close advances
                // the chain, so nextTask is reached only through interstitial onClose callbacks.
                DialogManager.showGuideDialog(getBaseActivity(), onClose = {
                    startInterstitialAD(
                        onShow = {

                        },
                        onClose = {
                            TaskChain.nextTask(getBaseActivity(), type)
                        },
                        onLoaded = {

                        }
                    )
                }, onStart = {
                    this@MainActivity.startInterstitialAD(onClose = {
                        UserInfoManager.saveGuideStatus()
                        PayManager.onGuideShown()
                        startInterstitialAD(
                            onShow = {
                            },
                            onClose = {
                                TaskChain.nextTask(getBaseActivity(), type)
                            },
                            onLoaded = {
                            }
                        )
                    })
                })
            }
            else -> {

            }
        }
    }

    override fun taskComplete() {

    }

    companion object
}
