/*
 * Gives AdBaseLazyFragment the layout resource fragment_solar_knowledge_autumn and overrides
 * initView, initDataObserver and lazyLoadData with empty bodies, so this class adds nothing beyond
 * choosing that layout and its binding type.
 */
package com.jallenia.calendar.ui.home.fragment

import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentSolarKnowledgeAutumnBinding
import com.hkcalendar.fytime.R

class SolarTermKnowledgeAutumn : AdBaseLazyFragment<BaseViewModel<*>, FragmentSolarKnowledgeAutumnBinding>() {
    override fun getLayoutId() = R.layout.fragment_solar_knowledge_autumn

    override fun initView() {

    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
