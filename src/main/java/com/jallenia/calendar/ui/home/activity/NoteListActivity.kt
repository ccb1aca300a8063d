/*
 * Paged list of notes with pull-to-refresh and load-more, opening AddNoteActivity to add or edit a
 * note. Every query goes through the view model with pageIndex and pageSize. The notes observer
 * either replaces the accumulated list (page 0) or appends to it, then tells the refresh layout
 * whether more pages exist. When the editor returns RESULT_OK the list restarts from page 0, and
 * pressing back reports RESULT_OK to whoever started this screen.
 */
package com.jallenia.calendar.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.model.Note
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityNoteListBinding
import com.jallenia.calendar.ui.home.adapter.NoteAdapter
import com.jallenia.calendar.ui.home.viewmdoel.NoteListActivityViewModel
import com.hkcalendar.fytime.R

/**
 * 便签
 */

class NoteListActivity : AdBaseActivity<NoteListActivityViewModel, ActivityNoteListBinding>() {

    /**
     * Zero-based page last requested. It is reset to 0 on refresh and after an edit and raised by
     * one on load-more, and the observer reads it to choose between replacing and appending.
     */
    private var pageIndex = 0
    /**
     * A page shorter than this marks the end of the data: with 20 requested and 7 returned,
     * load-more is turned off.
     */
    private var pageSize = 20
    private lateinit var noteAdapter: NoteAdapter
    /**
     * Rows accumulated across pages, handed whole to the adapter on every result.
     */
    val notes = ArrayList<Note>()
    private var editorLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered during construction because result launchers must be registered before the
     * activity is started. On RESULT_OK the list is reloaded from the first page.
     */
    init {
        editorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                pageIndex = 0
                mViewModel.queryNotes(pageIndex, pageSize)
            }
        }
    }

    private fun initListener() {
        mDataBinding.run {
            // 返回
            ivBack.setOnClickListener { onBackPressed() }
            // 添加便签
            layoutAdd.setOnClickListener {
                val intent = Intent(getBaseActivity(), AddNoteActivity::class.java)
                // With the ad flag on, the editor opens only after the interstitial closes.
                if (ProjectConfig.getConfig().isShowAdIcon) {
                    startInterstitialAD(onClose = {
                        editorLauncher.launch(intent)
                    })
                } else {
                    editorLauncher.launch(intent)
                }
            }
            // 编辑笔记
            noteAdapter.setOnItemClickListener { _, _, position ->
                val note = noteAdapter.data[position]
                // 修改笔记
                val intent = Intent(getBaseActivity(), AddNoteActivity::class.java)
                // 设置修改模式
                intent.putExtra(AddNoteActivity.ARGUMENT_MODE, true)
                // 设置笔记
                intent.putExtra(AddNoteActivity.ARGUMENT_NOTE, note)
                // The tapped row's note is sent with edit mode on, and it opens without an
                // interstitial.
                editorLauncher.launch(intent)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_note_list

    override fun initDataObserver() {
        mViewModel.notes.observe(this) {
            with(mDataBinding) {
                // Both indicators are stopped because this one observer serves refresh, load-more
                // and the first load.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Page 0 replaces the rows, so a refresh or a return from the editor does not
                // duplicate them. Later pages are appended.
                if (pageIndex == 0) {
                    notes.clear()
                }
                notes.addAll(it)
                // Seven rows against a page size of 20 means no more data; a full 20 keeps
                // load-more on.
                refreshLayout.setNoMoreData(it.size < pageSize)
                noteAdapter.setList(notes)
            }

        }
    }

    override fun initView() {
        mDataBinding.run {
            if (ProjectConfig.getConfig().isShowAdIcon) {
                imgAddNote.setImageResource(R.drawable.icon_add_note_add_with_player)
            } else {
                imgAddNote.setImageResource(R.drawable.icon_add_note_add)
            }
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setOnRefreshListener {
                pageIndex = 0
                mViewModel.queryNotes(pageIndex, pageSize)
            }
            // The page is advanced before querying, and the observer then appends the result.
            refreshLayout.setOnLoadMoreListener {
                pageIndex++
                mViewModel.queryNotes(pageIndex, pageSize)
            }
            recyclerView.layoutManager = LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
            noteAdapter = NoteAdapter()
            recyclerView.adapter = noteAdapter
        }
        initListener()
    }

    /**
     * The first load queries page 0.
     */
    override fun loadData() {
        mViewModel.queryNotes(pageIndex, pageSize)
    }

    /**
     * An empty intent with RESULT_OK is set before finishing, so the caller sees success on any
     * back press.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

}
