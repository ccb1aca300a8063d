/*
 * Shows the classes and keywords of one dream group, which is picked by an id and a name passed in
 * the Intent. initVar reads the extras into fields, initView puts the name in the title, and
 * loadData asks the view model for that group's classes. The view model's LiveData then fills two
 * grids, and the search button opens the search screen.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityJiemengGroupBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengClassAdapter
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupKeywordAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengGroupViewModel
import com.hkcalendar.fytime.R

class JiemengGroupActivity : AdBaseActivity<JiemengGroupViewModel, ActivityJiemengGroupBinding>() {

    /**
     * Filled by initVar. It stays empty when the "jiemengGroupName" extra is missing.
     */
    private var keyword: String = ""
    /**
     * Stays 0 when the Intent has no "jiemengGroupId" extra, and 0 is then sent to the view model
     * as the group id.
     */
    private var jiemengId: Int = 0

    override fun getLayoutId() = R.layout.activity_jiemeng_group

    override fun initDataObserver() {
        // 观察分类数据
        mViewModel.classList.observe(this) { classes ->
            val adapter = JiemengClassAdapter(classes).apply {
                // Class taps go straight to the view model, which owns the selected index.
                setListener(ClassItemClickListener(mViewModel))
            }
            // Each new class list replaces the adapter and layout manager, so the grid is rebuilt
            // in full and shows three columns.
            mDataBinding.classList.apply {
                layoutManager = GridLayoutManager(this@JiemengGroupActivity, 3)
                this.adapter = adapter
            }
        }

        // 观察关键词数据
        mViewModel.keywordList.observe(this) { keywords ->
            val adapter = JiemengGroupKeywordAdapter(keywords).apply {
                // The listener holds this activity so it can start the detail screen from here.
                setListener(KeywordClickListener(this@JiemengGroupActivity))
            }
            mDataBinding.keywordList.apply {
                // The keyword grid uses two columns, unlike the three used by the class grid.
                layoutManager = GridLayoutManager(this@JiemengGroupActivity, 2)
                this.adapter = adapter
            }
        }

    }

    override fun initVar() {
        // 从Intent获取分组信息
        intent?.let {
            jiemengId = it.getIntExtra("jiemengGroupId", 0)
            keyword = it.getStringExtra("jiemengGroupName").orEmpty()
        }

    }

    override fun initView() {
        // This needs initVar to have run first, or the title shows the empty default.
        mDataBinding.titleBar.titleText.text = keyword

        initListener()
    }

    override fun loadData() {
        // Sends the id read in initVar, so this also depends on initVar running first.
        mViewModel.jiemengClassGetListByGroupId(jiemengId)
    }

    private fun initListener() {

        // 返回按钮
        mDataBinding.backButton.setOnClickListener {
            finish()
        }

        //返回按钮
        mDataBinding.closeButton.setOnClickListener {
            finish()
        }

        //搜索界面
        mDataBinding.searchButton.setOnClickListener {
            // No extras are passed, so the search screen opens with no query.
            val intent = Intent(
                this,
                JiemengSearchActivity::class.java
            )
            startActivity(intent)
        }

    }

}
