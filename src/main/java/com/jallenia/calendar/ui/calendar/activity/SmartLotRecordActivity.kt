/*
 * Lists saved smart lot records with load-more paging. loadData starts with refreshRecord. The
 * view model's records LiveData replaces the adapter list, and its refreshState LiveData ends the
 * refresh or load-more animation, or marks that no more data exists. Pull-to-refresh is disabled,
 * so the user can only trigger load-more. Tapping a row opens the details screen for that record's
 * id.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.data.model.RefreshStatus
import com.jallenia.calendar.databinding.ActivitySmartLotRecordBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotRecordViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.ColorUtil
import unnamed.DimenUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 智能抽签记录页
 */
class SmartLotRecordActivity: AdBaseActivity<SmartLotRecordViewModel, ActivitySmartLotRecordBinding>() {

    override fun isAdEnabled(): Boolean = false

    private val adapter : SmartLotRecordAdapter by lazy { SmartLotRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_record
    }

    override fun initDataObserver() {
        mViewModel.records.observe(this) {
            // setList replaces the whole list, so pages add up on screen only if records carries
            // every page loaded so far.
            adapter.setList(it)
        }

        mViewModel.refreshState.observe(this) {
            // Any other state is ignored, so the layout keeps its current indicator.
            if (it is RefreshStatus.RefreshSuccess) {
                mDataBinding.smartRefreshLayout.finishRefresh()
            } else if (it is RefreshStatus.LoadMoreSuccess) { // 加载更多成功
                mDataBinding.smartRefreshLayout.finishLoadMore()
            } else if (it is RefreshStatus.LoadMoreSuccessAndNoData) { // 无更多数据
                // This also blocks further load-more triggers until the layout state is reset.
                mDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initView() {
        // 关闭页面
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }

        // 初始化RecyclerView
        mDataBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(getBaseActivity())
            // Each divider is a 1dp #707070 line with 12dp margins.
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(getBaseActivity())
                    .size(DimenUtil.dp2px(1))
                    .margin(DimenUtil.dp2px(12))
                    .color(ColorUtil.parseColor("#707070")) // 分隔线颜色
                    .build()
            )
            adapter = this@SmartLotRecordActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.data.getOrNull(position)
            if (model != null) {
                startActivity(Intent(this@SmartLotRecordActivity, SmartLotDetailsActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // Only the id is sent, so the details screen falls back to isAuto = false.
                    putExtra("DBInsertId", model.dbInsertId)
                })
            }
        }

        // With refresh disabled, onRefresh stays idle, and the first page comes only from
        // loadData.
        mDataBinding.smartRefreshLayout.setEnableRefresh(false)
        // 刷新控制
        mDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                mViewModel.loadMoreRecord()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                mViewModel.refreshRecord()
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // This loads the first page when the screen opens.
        mViewModel.refreshRecord()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

}
