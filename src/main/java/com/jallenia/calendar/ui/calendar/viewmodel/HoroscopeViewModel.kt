/*
 * Keeps the horoscope screen's state in pairs of fields. Code in this module sets each internal
 * MutableLiveData, and its public LiveData twin exposes the same object read-only to observers. A
 * load call hands this instance to a loader coroutine, which publishes text and rows into these
 * fields. Observers receive whatever value was set last.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Model
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionModel
import kotlinx.coroutines.launch
import unnamed.ConstellationRepository

/**
 * 星座运势的 ViewModel。
 *
 * 负责运势接口请求，以及各类数据的发布。
 */
class HoroscopeViewModel : BaseViewModel<BaseRepository<*>>() {

    internal val selectedTab = MutableLiveData<Int>()
    /**
     * Refers to the same object as selectedTab, so a value set there reaches observers of this
     * field directly.
     */
    val selectedTabLive: LiveData<Int> = selectedTab

    internal val overallText = MutableLiveData<String>()
    val overallTextLive: LiveData<String> = overallText

    /**
     * The star rows of the chosen period's four scores: overall, love, fortune and career.
     */
    internal val overallFractions = MutableLiveData<List<HoroscopeFractionModel>>()
    val overallFractionsLive: LiveData<List<HoroscopeFractionModel>> = overallFractions

    internal val loveFractions = MutableLiveData<List<HoroscopeFractionModel>>()
    val loveFractionsLive: LiveData<List<HoroscopeFractionModel>> = loveFractions

    internal val fortuneFractions = MutableLiveData<List<HoroscopeFractionModel>>()
    val fortuneFractionsLive: LiveData<List<HoroscopeFractionModel>> = fortuneFractions

    internal val careerFractions = MutableLiveData<List<HoroscopeFractionModel>>()
    val careerFractionsLive: LiveData<List<HoroscopeFractionModel>> = careerFractions

    internal val descriptions = MutableLiveData<List<HoroscopeDescModel>>()
    val descriptionsLive: LiveData<List<HoroscopeDescModel>> = descriptions

    /**
     * A second description list with its own row model, kept apart from descriptions so each can
     * be observed separately.
     */
    internal val descriptions2 = MutableLiveData<List<HoroscopeDesc2Model>>()
    val descriptions2Live: LiveData<List<HoroscopeDesc2Model>> = descriptions2

    internal val details = MutableLiveData<List<HoroscopeDetailsModel>>()
    val detailsLive: LiveData<List<HoroscopeDetailsModel>> = details

    internal val summary = MutableLiveData<String>()
    val summaryLive: LiveData<String> = summary

    /**
     * Each call launches a new coroutine in viewModelScope, which is cancelled when the view model
     * is cleared. The loader receives this instance as the target for its results.
     */
    fun loadHoroscope(constellation: ConstellationRepository.Constellation, type: Int) {
        viewModelScope.launch(block = HoroscopeDataLoader(type, constellation, this@HoroscopeViewModel))
    }
}
