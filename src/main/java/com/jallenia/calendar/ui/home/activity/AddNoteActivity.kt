/*
 * Screen for writing a new note or editing an existing one, with the mode chosen by two intent
 * extras read in initView. initView fills the views for that mode and then wires the listeners.
 * Save and delete go to the view model. Whichever of its add, update or delete results arrives is
 * observed in initDataObserver, which shows a toast, returns RESULT_OK with an empty intent and
 * closes the screen, so the caller learns only that something changed, not what.
 */
package com.jallenia.calendar.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.model.Note
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAddNoteBinding
import com.jallenia.calendar.ui.home.viewmdoel.AddNoteActivityViewModel
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider

class AddNoteActivity : AdBaseActivity<AddNoteActivityViewModel, ActivityAddNoteBinding>() {

    /**
     * Extra keys for callers: ARGUMENT_MODE is a boolean that is true for edit mode, and
     * ARGUMENT_NOTE carries the Parcelable note to edit.
     */
    companion object {
        // 是否为修改模式
        const val ARGUMENT_MODE = "ARGUMENT_MODE"
        const val ARGUMENT_NOTE = "ARGUMENT_NOTE"
    }

    /**
     * Note read from ARGUMENT_NOTE. It is null when adding, so in that case delete does nothing
     * and an edit-mode save skips the update.
     */
    private var note: Note? = null
    /**
     * Stays false unless the caller passes ARGUMENT_MODE as true.
     */
    private var editMode = false

    private fun initListener() {
        mDataBinding.run {
            // 返回
            ivBack.setOnClickListener { finish() }
            // 删除笔记
            ivDelete.setOnClickListener {
                // Nothing happens when no note was passed in.
                note?.let {
                    mViewModel.deleteNote(it)
                }
            }
            // 编辑
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 300, so 12 characters give 12/300. The 300
                    // is only display text in this line.
                    tvCount.text = StringBuilder().append(etContent.text.toString().length).append("/300").toString()
                }
            })
            //保存
            btnSave.setOnClickListener {
                val newContent: String = etContent.text?.toString() ?: ""
                // Only fully empty text is rejected with a toast; whitespace-only text is still
                // saved.
                if (newContent.isEmpty()) {
                    ToastUtil.showShort("请输入内容")
                    return@setOnClickListener
                }
                val time = AppInfoProvider.formatTime(System.currentTimeMillis())
                if (editMode) {
                    // The passed note is changed in place, so any other fields it carries reach
                    // updateNote unchanged, and its time is replaced with now.
                    note?.content = newContent
                    note?.time = time
                    note?.let {
                        // With the ad flag on, the update waits until the interstitial closes, but
                        // the note's fields are already changed at this point either way.
                        if (ProjectConfig.getConfig().isShowAdIcon) {
                            startInterstitialAD(onClose = {
                                mViewModel.updateNote(it)
                            })
                        } else {
                            mViewModel.updateNote(it)
                        }
                    }
                } else {
                    // The new note gets only content and time; its other fields take Note's
                    // defaults.
                    mViewModel.addNote(Note(content = newContent, time = time))
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_note

    override fun initDataObserver() {
        with(mViewModel) {
            // All three results end the screen the same way, and NoteListActivity reloads its list
            // when it sees RESULT_OK.
            addResult.observe(this@AddNoteActivity) {
                ToastUtil.showShort("保存成功")
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            updateResult.observe(this@AddNoteActivity) {
                ToastUtil.showShort("修改成功")
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            deleteResult.observe(this@AddNoteActivity) {
                ToastUtil.showShort("删除成功成功")
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        // The extras are read before the views are filled, because both the layout and the
        // listeners depend on the mode and the note.
        editMode = intent.getBooleanExtra(ARGUMENT_MODE, false)
        note = intent.getParcelableExtra(ARGUMENT_NOTE)
        mDataBinding.run {
            if (editMode) {
                if (ProjectConfig.getConfig().isShowAdIcon) {
                    imgPlayer.setVisibility()
                } else {
                    imgPlayer.setGone()
                }
                ivDelete.setVisibility()
                tvSave.text = "修改"
                etContent.setText(note?.content ?: "")
                // The watcher is attached later in initListener, so the setText above does not
                // update the counter and it is set here directly.
                tvCount.text = StringBuilder().append(note?.content?.length ?: 0).append("/300").toString()
            } else {
                imgPlayer.setGone()
                ivDelete.setGone()
                tvSave.text = "保存"
            }
        }
        // Must run after the extras are read, since the save and delete handlers use editMode and
        // note.
        initListener()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

}
