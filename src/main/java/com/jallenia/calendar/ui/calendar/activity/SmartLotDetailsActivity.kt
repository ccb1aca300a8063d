/*
 * Shows one saved smart lot draw and unlocks its answer. initVar reads the record id and auto flag
 * from the launching Intent, and loadData asks the view model for the sign only when the id is
 * positive. Two view-model LiveData streams drive the screen: the reward state shows or hides the
 * mask and the watch prompt, and the details fill the texts and the content list. The free button
 * fetches directly for members, and for non-members whose record is already rewarded; other
 * non-members must first finish a reward video, whose callback reports back to the view model.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySmartLotDetailsBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotDetailsViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.launch
import unnamed.DimenUtil
import unnamed.SmartLotDbHelper

class SmartLotDetailsActivity: AdBaseActivity<SmartLotDetailsViewModel, ActivitySmartLotDetailsBinding>() {
    companion object {
    }

    override fun isAdEnabled(): Boolean = false

    // 智能抽签记录ID
    private var dbInsertId : Long = -1

    // 是否是自动解签
    private var isAuto : Boolean = false

    private val adapter : SmartLotContentAdapter by lazy { SmartLotContentAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_details
    }

    override fun initDataObserver() {
        // isFree true hides both the mask and the watch prompt; false shows both.
        mViewModel.rewardStateLiveData.observe(this) { isFree ->
            mDataBinding.ivMask.visibility = if (isFree)  View.GONE else View.VISIBLE
            mDataBinding.tvWatchView.visibility = if (!isFree) View.VISIBLE else View.GONE
        }

        mViewModel.detailsLiveData.observe(this) {
            mDataBinding.tvQian.text = it.qian
            mDataBinding.tvIndex.text = it.index
            mDataBinding.tvDate.text = it.date
            adapter.setList(it.list)
        }
    }

    override fun initVar() {
        super.initVar()
        // 智能抽签ID
        dbInsertId = intent.getLongExtra("DBInsertId", -1)

        // 是否是自动解签
        isAuto = intent.getBooleanExtra("isAuto", false)
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            // 返回
            onBackPressed()
        }

        mDataBinding.recycleView.apply {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(getBaseActivity())
            // A 20dp transparent divider acts only as vertical spacing between items.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(getBaseActivity())
                .size(DimenUtil.dp2px(20))
                .color(Color.TRANSPARENT)
                .build())
            adapter = this@SmartLotDetailsActivity.adapter
        }

        mDataBinding.tvAgain.setOnClickListener {
            // 回到智能抽签页
            startActivity(Intent(this@SmartLotDetailsActivity, SmartLotActivity::class.java).apply {
                // These flags reuse an existing SmartLotActivity in the task and finish everything
                // above it instead of stacking a new copy, and the following onBackPressed also
                // closes this screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
            onBackPressed()
        }

        mDataBinding.tvFree.setOnClickListener {
            // 查看答案
            lifecycleScope.launch {
                // The coroutine is tied to the activity lifecycle, so the database lookup and the
                // branch stop if the screen is destroyed.
                if (ProjectConfig.config.isNotMember) {
                    // 检查是否已经领取了奖励
                    val itemEntry = SmartLotDbHelper.queryById(dbInsertId)
                    // If no record exists for the id, the tap does nothing.
                    itemEntry?.run {
                        // isRewarded records an earlier watched video, so the answer is fetched
                        // again with no new video.
                        if (isRewarded) {
                            // 已经领取过了
                            mViewModel.doGetSign(dbInsertId, true)
                        } else {
                            // 播放激励视频获取答案
                            startRewardVideoAD(
                                onReward = { mViewModel.doStartRewardVideoADOver(dbInsertId) }
                            )
                        }
                    }
                } else {
                    // vip用户直接获取答案
                    mViewModel.doGetSign(dbInsertId, true)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The launch-time isAuto flag applies only to this first fetch; tvFree always passes true.
        if (dbInsertId > 0) mViewModel.doGetSign(dbInsertId, isAuto)
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
