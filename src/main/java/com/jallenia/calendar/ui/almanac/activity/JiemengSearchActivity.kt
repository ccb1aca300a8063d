/*
 * Searches dream keywords as the user types and lists the results in a vertical list. Each text
 * change sends the whole current input to the view model, and each result emission builds a new
 * adapter. Tapping a result opens the detail screen. Nothing is loaded up front, so the list stays
 * empty until the first search result arrives.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityJiemengSearchBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengSearchKeywordAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengSearchViewModel
import com.hkcalendar.fytime.R

class JiemengSearchActivity : AdBaseActivity<JiemengSearchViewModel, ActivityJiemengSearchBinding>() {


    /**
     * Assigned only in the result observer, so it is uninitialized until the first emission of
     * keywordResults.
     */
    private lateinit var jiemengSearchKeywordAdapter: JiemengSearchKeywordAdapter

    override fun getLayoutId() = R.layout.activity_jiemeng_search


    override fun initDataObserver() {

        // 观察搜索结果
        mViewModel.keywordResults.observe(this) { results ->
             jiemengSearchKeywordAdapter = JiemengSearchKeywordAdapter(results).apply {
                setOnSearchKeywordClickListener(SearchKeywordClickListener(this@JiemengSearchActivity))
            }
            mDataBinding.resultList.apply {
                layoutManager = LinearLayoutManager(this@JiemengSearchActivity)
                adapter = jiemengSearchKeywordAdapter
            }
        }
    }

    override fun initView() {
        // The title is a fixed text and does not depend on any Intent extra.
        mDataBinding.titleBar.titleText.text = "分类标题"

        initListener()
    }

    /**
     * Left empty because results come only from typing in the search box.
     */
    override fun loadData() {
    }


    private fun initListener() {
        //搜索框输入文字变化的回调
        mDataBinding.searchInput.searchInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current text is sent each time, not just the changed part, so every
                // keystroke starts a fresh query.
                val query = s.toString()
                mViewModel.jiemengKeywordGetListByKeyword(query)
            }
        })

        // 关闭页面
        mDataBinding.closeButton.setOnClickListener {
            finish()
        }

        //返回按钮
        mDataBinding.backButton.setOnClickListener {
            finish()
        }
    }

}
