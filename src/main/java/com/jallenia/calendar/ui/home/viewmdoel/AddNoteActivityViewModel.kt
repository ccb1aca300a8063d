/*
 * Passes note add, update and delete requests to NoteHelper inside viewModelScope and signals each
 * completion by setting true on the matching LiveData.
 */
package com.jallenia.calendar.ui.home.viewmdoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Note
import kotlinx.coroutines.launch
import unnamed.NoteHelper

class AddNoteActivityViewModel : BaseViewModel<BaseRepository<*>>() {
    // 添加笔记结果
    val addResult = MutableLiveData<Boolean>()
    // 更新笔记结果
    val updateResult = MutableLiveData<Boolean>()
    // 删除笔记结果
    val deleteResult = MutableLiveData<Boolean>()

    fun deleteNote(note: Note) {
        // viewModelScope dispatches on the main thread, so assigning value directly afterwards is
        // allowed, and the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            NoteHelper.deleteNote(note)
            // Reached only if deleteNote returns normally; none of these flags is ever set to
            // false here.
            deleteResult.value = true
        }
    }

    fun updateNote(note: Note) {
        viewModelScope.launch {
            NoteHelper.updateNote(note)
            updateResult.value = true
        }
    }

    fun addNote(note: Note){
        viewModelScope.launch {
            NoteHelper.addNote(note)
            addResult.value = true
        }
    }
}
