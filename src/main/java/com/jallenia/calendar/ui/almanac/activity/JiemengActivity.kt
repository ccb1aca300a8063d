/*
 * Lists dream-interpretation groups: loadData asks the view model for all groups, and the observer
 * builds an adapter, puts a hot-keyword group and an ad-type group in front, and hands the adapter
 * a fixed range of twelve groups. Tapping a keyword opens its detail screen with the keyword id.
 * Tapping a group opens the group screen with the group id and name. The search button opens the
 * search screen. A loading dialog shown in initView is closed when groups arrive or when the
 * activity is destroyed.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityJiemengBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengViewModel
import com.hkcalendar.fytime.R
import unnamed.Analytics
import unnamed.HotKeywords

/**
 * 解梦
 */
class JiemengActivity : AdBaseActivity<JiemengViewModel, ActivityJiemengBinding>() {

    /**
     * Starts empty and is replaced with a new adapter on each groups update; onDestroy calls
     * clearAd on whichever adapter is current.
     */
    private var groupAdapter = JiemengGroupAdapter(null)

    /**
     * 初始化视图
     */
    override fun initView() {
        Analytics.onEvent("jiemeng_activity")
        // Shown until the first groups update arrives.
        LoadingUtils.showLoadingDialog(this)
        initListener()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mDataBinding.btnSearch.setOnClickListener(::openSearch)
        mDataBinding.btnBack.setOnClickListener(::onBackClick)
    }

    /**
     * 初始化数据
     */
    override fun loadData() {
        mViewModel.jiemengGroupGetAll()
    }

    /**
     * 初始化布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_jiemeng
    }

    /**
     * 初始化数据监听
     */
    override fun initDataObserver() {
        mViewModel.let {
            it.jiemengGroups.observe(this) { groups ->
                LoadingUtils.closeDialog()
                // The adapter is created with the list before the two extra groups are inserted
                // into that same list below.
                groupAdapter = JiemengGroupAdapter(groups)
                val hotGroup = JiemengGroup().apply {
                    name = "热门解梦"
                    keywordList = HotKeywords.keywords()
                }
                // The hot group goes first and gets its keywords from HotKeywords.
                groups.add(0, hotGroup)
                val adGroup = JiemengGroup().apply {
                    // Item type 2 marks this group as the ad row for the adapter.
                    itemType = 2
                }
                groups.add(1, adGroup)
                // After the two inserts, indexes 2 to 13 are the first twelve loaded groups;
                // subList needs at least 14 entries here, otherwise it throws.
                val tmpGroups = groups.subList(2, 14)
                groupAdapter.setGroupList(tmpGroups)
                groupAdapter.setListener(object : JiemengGroupAdapter.OnGroupActionListener {
                    override fun onKeywordClick(item: JiemengKeyword) {
                        Analytics.onEvent("calendar_olive_dream")
                        val intent = Intent(this@JiemengActivity, JiemengDetailActivity::class.java)
                        intent.putExtra("jiemengId", item.id)
                        startActivity(intent)
                    }

                    override fun onGroupClick(item: JiemengGroup) {
                        val intent = Intent(this@JiemengActivity, JiemengGroupActivity::class.java)
                        intent.putExtra("jiemengGroupId", item.id)
                        intent.putExtra("jiemengGroupName", item.name)
                        startActivity(intent)
                    }

                })
                // The layout manager and adapter are set again on every update, so a later
                // emission replaces the whole list.
                mDataBinding.rvGroup.layoutManager = LinearLayoutManager(this)
                mDataBinding.rvGroup.adapter = groupAdapter
            }

        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun openSearch(view: View) {
        startActivity(Intent(this, JiemengSearchActivity::class.java))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter's ad, then closes the loading dialog in case the activity ends
        // before groups arrive.
        groupAdapter.clearAd()
        LoadingUtils.closeDialog()
    }
}
