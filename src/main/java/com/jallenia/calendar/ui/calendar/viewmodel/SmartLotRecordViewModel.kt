/*
 * Loads every stored lot record from SmartLotStore on the IO dispatcher and maps each one into a
 * SmartLotRecordModel with a formatted time. It then publishes the list through records, followed
 * by RefreshSuccess on refreshState. The two LiveData streams are written in that order, so a
 * refresh observer can read the new list. Paging fields are kept but not read here, and loading
 * more only reports LoadMoreSuccess.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.model.RefreshStatus
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.LunarRepository
import unnamed.SmartLotStore

class SmartLotRecordViewModel : BaseViewModel<LunarRepository>() {

    /**
     * The pattern puts " - " between year, month and day, then two spaces and a 24-hour
     * hour:minute. It is only used inside refreshRecord.
     */
    private val dateFormat = SimpleDateFormat("yyyy - MM - dd  HH:mm", Locale.getDefault())
    private var pageNumber = 1
    private val pageSize = 20
    private val mutableRefreshState = MutableLiveData<RefreshStatus>()
    val refreshState: LiveData<RefreshStatus> = mutableRefreshState

    private val mutableRecords = MutableLiveData<List<SmartLotRecordModel>>()
    val records: LiveData<List<SmartLotRecordModel>> = mutableRecords

    fun loadMoreRecord() {
        viewModelScope.launch {

            mutableRefreshState.value = RefreshStatus.LoadMoreSuccess()
        }
    }

    fun refreshRecord() {
        viewModelScope.launch {
            // Reading and mapping run on Dispatchers.IO. Awaiting the result brings the LiveData
            // writes back to viewModelScope's main dispatcher, which setValue requires.
            val resultList = async(Dispatchers.IO) {
                val recordList = mutableListOf<SmartLotRecordModel>()
                val smartLotRecordRepo = SmartLotStore

                val data = smartLotRecordRepo.fetchRecords()
                // Input order is kept. An empty store yields an empty list, which is still
                // published.
                data.forEach {
                    SmartLotRecordModel(
                        it.title,
                        dateFormat.format(it.smartLotAddTime),
                        it.content,
                        it.status,
                        it.id
                    ).let { model ->
                        recordList.add(model)
                    }
                }

                // Returns a read-only copy rather than the mutable builder list.
                recordList.toList()
            }
            mutableRecords.value = resultList.await()
            mutableRefreshState.value = RefreshStatus.RefreshSuccess()
        }
    }
}
