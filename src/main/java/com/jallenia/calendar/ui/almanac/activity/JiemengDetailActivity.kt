/*
 * Shows one dream-interpretation entry that is hidden behind a reward-ad unlock. The id from the
 * intent drives loadData, which builds a preference key for this user and entry, then asks the
 * view model for the detail and the keyword. The keyword observer reads the stored unlock flag and
 * feeds it into the loading LiveData, whose observer switches between the locked and unlocked
 * panels. When unlocked, the flag is saved and, unless the group is "梦的百科", similar keywords are
 * fetched; tapping one reloads the page for that id.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.ActivityJiemengDetailBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengKeywordAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengDetailViewModel
import com.hkcalendar.fytime.R
import kotlinx.coroutines.launch
import unnamed.AppInfoProvider

/**
 * 解梦详情页
 */
class JiemengDetailActivity :
    AdBaseActivity<JiemengDetailViewModel, ActivityJiemengDetailBinding>() {

    private var jiemengId = 0
    private var keyword = ""
    private var groupName = ""
    /**
     * Holds only the bare prefix until loadData appends the user id, entry id and suffix, so reads
     * before loadData use the prefix alone.
     */
    private var lockStatusKey = "jiemengLockStatus:"

    override fun getLayoutId(): Int = R.layout.activity_jiemeng_detail

    override fun initVar() {
        if (this@JiemengDetailActivity.intent != null) {
            jiemengId = intent.getIntExtra("jiemengId", 0)
        }
    }

    override fun initView() {
        initListener()
    }

    override fun loadData() {
        // An id of 0 means no extra was passed, so nothing is requested and the page stays empty.
        if (jiemengId != 0) {
            // Keying by user and entry keeps one entry's unlock from unlocking other entries or
            // other accounts.
            lockStatusKey = "jiemengLockStatus:" + UserInfoManager.getId() + ":" + jiemengId + ":" + AppInfoProvider.lockKeySuffix()
            mViewModel.jiemengDetail(jiemengId)
            mViewModel.findKeywordById(jiemengId)
        }
    }


    private fun initListener() {
        mDataBinding.tvUnlock.setOnClickListener {
            //显示广告
            AdStarter.AdStarterDefaults.showRewardAd(this@JiemengDetailActivity, false, {
                // Posting true makes the loading observer show the content and save the unlock
                // flag; the second callback posts false, which shows the lock panel again.
                mViewModel.getLoading().postValue(true)
            }, {
                mViewModel.getLoading().postValue(false)
            })
        }
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.ivClose.setOnClickListener { finish() }
    }

    override fun initDataObserver() {
        mViewModel.getDetail().observe(this) {
            // For a 45-character text, the summary gets the first 30 characters and tvContent gets
            // all 45.
            if (it.text.length > 30) {
                mDataBinding.tvSummary.text = it.text.substring(0, 30)
            } else {
                mDataBinding.tvSummary.text = it.text
            }
            mDataBinding.tvContent.setText(it.text)
        }
        mViewModel.getKeyword().observe(this) {
            keyword = it.keyword.toString()
            mDataBinding.tvKeyword.text = keyword
            mDataBinding.tvQuestion.text = "梦见“${keyword}”意味着什么？会是不好的预兆吗？"

            val lockStatus = CacheUtil.getSharedPreferencesBoolean(lockStatusKey, false)
            // Setting the value here makes the loading observer apply the stored state; false
            // keeps the lock panel visible.
            mViewModel.getLoading().value = lockStatus
            it.groupId?.toInt()?.let { it1 ->
                mViewModel.findGroupById(it1)
            }
        }
        mViewModel.getGroup().observe(this) {
            groupName = it.name.toString()
        }
        mViewModel.getLoading().observe(this) {
            if (it) {
                CacheUtil.updateSharedPreferencesBoolean(lockStatusKey, true)
                mDataBinding.llLock.visibility = View.GONE
                mDataBinding.llContent.visibility = View.VISIBLE
                // groupName is only filled once the group observer fires, so while it is still
                // empty the similar list is shown.
                if (groupName != "梦的百科") {
                    mDataBinding.llAlike.visibility = View.VISIBLE
                    fetchAlikeKeywords()
                }
            } else {
                mDataBinding.llLock.visibility = View.VISIBLE
                mDataBinding.llContent.visibility = View.GONE
                mDataBinding.llAlike.visibility = View.GONE
            }
        }
        mViewModel.getKeywords().observe(this) {
           // An empty result leaves any earlier adapter and list in place.
           if(it.size > 0){
               val adapter = JiemengKeywordAdapter(it)
               adapter.setOnKeywordClickListener(object : JiemengKeywordAdapter.OnKeywordClickListener {
                   override fun onKeywordClick(item: JiemengKeyword) {
                       // loadData rebuilds the lock key for the new id before requesting its data.
                       jiemengId = item.id
                       loadData()
                   }
               })
               mDataBinding.rvAlike.layoutManager = GridLayoutManager(this, 2)
               mDataBinding.rvAlike.adapter = adapter
           }
        }
    }

    private fun fetchAlikeKeywords() {
        // 将关键词拆成单字，去掉空白后查询相似关键词
        val list = keyword.split("").filter { !it.isNullOrBlank() }.distinct()
        launch {
            mViewModel.getAlikeKeyword(list)
        }
    }
}
