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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout

/**
 * 智能抽签记录页
 */
class SmartLotRecordActivity: AdBaseActivity<SmartLotRecordViewModel, ActivitySmartLotRecordBinding>() {

    override val isAdEnabled: Boolean
        get() = false

    private val adapter : SmartLotRecordAdapter by lazy { SmartLotRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_smart_lot_record
    }

    override fun initDataObserver() {
        // Each emission replaces the whole adapter list, so the view model is expected to send the
        // accumulated pages, not only the newest one.
        mViewModel.getListLiveData().observe(this) {
            adapter.setList(it)
        }

        // Each status ends the matching refresh or load-more animation; other statuses leave the
        // layout untouched.
        mViewModel.getRefreshStatusLiveData().observe(this) {
            if (it is RefreshStatus.RefreshSuccess) {
                mDataBinding.refreshLayout.finishRefresh()
            } else if (it is RefreshStatus.LoadMoreSuccess) { // 加载更多成功
                mDataBinding.refreshLayout.finishLoadMore()
            } else if (it is RefreshStatus.LoadMoreSuccessAndNoData) { // 无更多数据
                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initView() {
        // 关闭页面
        mDataBinding.back.setOnClickListener { onBackPressed() }

        // 初始化RecyclerView
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(baseActivity)
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(baseActivity)
                    .size(DimenUtil.dp2px(1))
                    .margin(DimenUtil.dp2px(12))
                    .color(ColorUtil.parseColor("#707070")) // 分隔线颜色
                    .build()
            )
            adapter = this@SmartLotRecordActivity.adapter
        }
        // getOrNull guards against a click position that no longer matches the current data after
        // a list swap.
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.data.getOrNull(position)
            if (model != null) {
                startActivity(Intent(mContext, SmartLotDetailsActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP keeps a single details page on top of this list
                    // rather than stacking one per click.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // isAuto is not passed, so the details page opens with its default of false.
                    putExtra("DBInsertId", model.dbInsertId)
                })
            }
        }

        // Called before the listener is attached; the page then loads its first data through
        // loadData calling refresh.
        mDataBinding.refreshLayout.setEnableRefresh(false)
        // 刷新控制
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshableLayout) {
                // 加载更多
                mViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshableLayout) {
                // 下拉刷新
                mViewModel.refresh()
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.refresh()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

}
