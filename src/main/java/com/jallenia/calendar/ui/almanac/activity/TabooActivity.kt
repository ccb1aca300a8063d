/*
 * Builds a two-tab screen of activity groups from the two arrays held here. initView runs
 * initAdapters, then initListener. initAdapters fills two RecyclerViews, each with its own
 * TabooGroupAdapter. Both adapters share one child list and get the same group titles, with plain
 * icons for one list and red icons for the other. The two tab click listeners swap which list is
 * shown and restyle the tab labels. The share button captures the root view and then opens
 * ShareActivity.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ExpandGroupData
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityTabooBinding
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.adapter.TabooGroupAdapter
import com.hkcalendar.fytime.R

import unnamed.AppInfoProvider
import unnamed.DimenUtil
import unnamed.FeatureFlags
import unnamed.ShareHelper

class TabooActivity : AdBaseActivity<BaseViewModel<*>, ActivityTabooBinding>() {

    /**
     * Always returns false, overriding the base class setting for this screen.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    fun isImmersiveStatusBar(): Boolean {
        return true
    }

    /**
     * Order matters: index i here pairs with tabooItems[i] and with the icon branch chosen in
     * initAdapters, so all three must stay in step.
     */
    private val tabooCategories = arrayOf(
        "热门", "婚姻", "生活", "工商", "建筑", "祭祀"
    )

    /**
     * Each inner array is the child list for the category at the same index; entries may repeat
     * across groups, e.g. 会亲友 is in both the first and the third.
     */
    private val tabooItems = arrayOf(
        arrayOf(
            "结婚",
            "入宅",
            "会亲友",
            "开市",
            "出行",
            "订盟",
            "置产",
            "盖屋",
            "祈福"
        ),
        arrayOf("嫁娶", "纳采", "纳婿", "安床", "问名", "合账"),
        arrayOf("会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"),
        arrayOf("开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"),
        arrayOf("入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"),
        arrayOf("祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧")
    )

    /**
     * Builds two group lists that differ only in icon, plus one child list that both adapters
     * share.
     */
    fun initAdapters() {
        val groups = ArrayList<ExpandGroupData>()
        val selectGroups = ArrayList<ExpandGroupData>()
        val childList = ArrayList<List<String>>()

        // Only indices 0 to 5 have a branch, so a seventh category would add no group while the
        // child loop below would still add its items.
        for (i in tabooCategories.indices) {
            // 组
            if (i == 0) {
                // 热门
                groups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_hot)
                )
                // The same title goes into selectGroups with the red icon, keeping both group
                // lists the same length and order.
                selectGroups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_hot_red)
                )
            } else if (i == 1) {
                // 婚姻
                groups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_heart)
                )
                selectGroups.add(
                    ExpandGroupData(
                        tabooCategories[i], R.drawable.icon_taboo_heart_red
                    )
                )
            } else if (i == 2) {
                // 生活
                groups.add(ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_life))
                selectGroups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_life_red)
                )
            } else if (i == 3) {
                // 工商
                groups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_business)
                )
                selectGroups.add(
                    ExpandGroupData(
                        tabooCategories[i], R.drawable.icon_taboo_business_red
                    )
                )
            } else if (i == 4) {
                // 建筑
                groups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_architecture)
                )
                selectGroups.add(
                    ExpandGroupData(
                        tabooCategories[i], R.drawable.icon_taboo_architecture_red
                    )
                )
            } else if (i == 5) {
                // 祭祀
                groups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_burner)
                )
                selectGroups.add(
                    ExpandGroupData(tabooCategories[i], R.drawable.icon_taboo_burner_red)
                )
            }
        }

        // 子
        for (i in tabooItems.indices) {
            // Copies each array into a new ArrayList so childList holds List<String> entries in
            // the same order as the groups.
            val list = ArrayList<String>()
            for (item in tabooItems[i]) {
                list.add(item)
            }
            childList.add(list)
        }

        mDataBinding.ryTabooShouldView.apply {
            layoutManager = LinearLayoutManager(getBaseActivity())
        }
        // The second argument is 0 here and 1 for selAdapter; it is the only setting besides the
        // group list that differs between the two adapters.
        val defAdapter = TabooGroupAdapter(R.layout.item_taboo_group_view, 0, groups, childList)
        mDataBinding.ryTabooShouldView.adapter = defAdapter
        // A 30 dp spacer header is added above the groups, tinted to match this list.
        val item0 = FrameLayout(getBaseActivity())
        item0.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DimenUtil.dp2px(30)
        )
        item0.setBackgroundColor(Color.parseColor("#FFFDF6"))
        defAdapter.addHeaderView(item0)

        // The second list is set up the same way, but with the red-icon groups and its own spacer
        // colour.
        mDataBinding.ryTabooFearView.apply {
            layoutManager = LinearLayoutManager(getBaseActivity())
        }
        val selAdapter = TabooGroupAdapter(
            R.layout.item_taboo_group_view,
            1,
            selectGroups,
            childList
        )
        mDataBinding.ryTabooFearView.adapter = selAdapter
        val item1 = FrameLayout(getBaseActivity())
        item1.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DimenUtil.dp2px(30)
        )
        item1.setBackgroundColor(Color.parseColor("#FFFBFB"))
        selAdapter.addHeaderView(item1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taboo
    }

    override fun initDataObserver() {

    }

    /**
     * Adapters must exist before listeners run, because the tab handlers only toggle the
     * visibility of the already filled lists.
     */
    override fun initView() {
        initAdapters()
        initListener()
    }

    /**
     * 监听回调
     */
    private fun initListener() {

        // Called before the click listener below is attached to the same view.
        FeatureFlags.setupShare(mDataBinding.ivShare)

        // 返回事件
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // 宜
        mDataBinding.llTabooShould.setOnClickListener {
            // Selected label is near-white; the other gets #B3FFFFFF, white at alpha 0xB3
            // (179/255, about 70%).
            mDataBinding.tvTabooShould.setTextColor(Color.parseColor("#FFFCFC"))
            mDataBinding.tvTabooFear.setTextColor(Color.parseColor("#B3FFFFFF"))

            // 显示选中
            mDataBinding.flTabooShouldDivider.visibility = View.VISIBLE
            // Dividers use INVISIBLE so they keep their space, while the lists use GONE so the
            // hidden list takes no room.
            mDataBinding.flTabooFearDivider.visibility = View.INVISIBLE

            mDataBinding.ryTabooShouldView.visibility = View.VISIBLE
            mDataBinding.ryTabooFearView.visibility = View.GONE
        }

        // 忌
        mDataBinding.llTabooFear.setOnClickListener {
            mDataBinding.tvTabooShould.setTextColor(Color.parseColor("#B3FFFFFF"))
            mDataBinding.tvTabooFear.setTextColor(Color.parseColor("#FFFCFC"))

            mDataBinding.flTabooShouldDivider.visibility = View.INVISIBLE
            mDataBinding.flTabooFearDivider.visibility = View.VISIBLE

            mDataBinding.ryTabooShouldView.visibility = View.GONE
            mDataBinding.ryTabooFearView.visibility = View.VISIBLE
        }

        // 分享
        mDataBinding.ivShare.setOnClickListener {
            // The capture runs before ShareActivity starts, so it takes this screen as currently
            // shown.
            ShareHelper.captureAndShare(mDataBinding.root)
            // 跳转界面
            startActivity(
                Intent(
                    getBaseActivity(),
                    ShareActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // While ReSplashHelper reports a re-splash, lastResumeDate is left unchanged.
        if (ReSplashHelper.isReSplash()){
            return
        }
        lastResumeDate = AppInfoProvider.currentDate()
    }

    /**
     * The status bar view is the container given to the base class.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
