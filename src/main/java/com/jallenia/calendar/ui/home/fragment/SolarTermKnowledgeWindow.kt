/*
 * Gives AdBaseLazyFragment the layout resource fragment_solar_knowledge_window and overrides
 * initView, initDataObserver and lazyLoadData with empty bodies, so this class adds nothing beyond
 * choosing that layout and its binding type.
 */
package com.jallenia.calendar.ui.home.fragment

import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeWindowBinding
import com.hkcalendar.fytime.R

class SolarTermKnowledgeWindow : AdBaseLazyFragment<BaseViewModel<*>, FragmentSolarKnowledgeWindowBinding>() {
    override fun getLayoutId() = R.layout.fragment_solar_knowledge_window

    override fun initView() {

    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
