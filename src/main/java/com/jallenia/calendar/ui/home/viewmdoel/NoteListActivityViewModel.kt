/*
 * Loads one page of notes for the note list screen and publishes it in the notes LiveData. Each
 * call replaces the previous page instead of appending to it.
 */
package com.jallenia.calendar.ui.home.viewmdoel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Note
import kotlinx.coroutines.launch
import unnamed.NoteHelper

class NoteListActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    val notes = MutableLiveData<List<Note>>()

    fun queryNotes(offset: Int, limit: Int) {

        viewModelScope.launch {
            // A null result becomes an empty list, so observers are still notified when nothing is
            // found.
            val list = NoteHelper.queryByLimit(offset, limit) ?: ArrayList()
            notes.value = list
        }
    }
}
