/*
 * Shows solar terms in a three-column grid. Data is requested in lazyLoadData, comes back through
 * the view model's observed solarTerm data, and is handed to one shared adapter that initView has
 * attached to the RecyclerView.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.SolarTermAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.hkcalendar.fytime.R
import unnamed.dp
import com.jallenia.base.extension.getResColor

/**
 * 描述　:节气
 */
class SolarTermFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {

    /**
     * Created on first access, so the observer and initView get the same instance whichever runs
     * first.
     */
    private val adapter: SolarTermAdapter by lazy { SolarTermAdapter() }

    override fun initDataObserver() {
        mViewModel.solarTerm.observe(this){
            // Each emission replaces the adapter's whole list rather than appending.
            adapter.setList(it)
        }
    }

    override fun initView() {
        with(mDataBinding.recyclerView){
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDividerItemDecoration(
                    5.dp,
                    14.dp,
                    getResColor(R.color.transparent)
                )
            )
            // The label is required: inside with(recyclerView) a bare adapter refers to the
            // RecyclerView's own property, so the assignment would target itself.
            adapter = this@SolarTermFragment.adapter
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term


    override fun lazyLoadData() {
        mViewModel.doGetSolarTermData()
    }

    companion object{
        fun newInstance():SolarTermFragment{
            return SolarTermFragment().apply {
                // Arguments get an empty Bundle; nothing is read from it here.
                arguments = Bundle()
            }
        }
    }

}
