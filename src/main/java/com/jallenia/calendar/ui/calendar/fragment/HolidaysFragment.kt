/*
 * Shows the view model's holidays list in a vertical RecyclerView. initView attaches an adapter
 * built on first use, the observer pushes each update into it, and lazyLoadData starts the fetch.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.HolidaysAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel
import com.hkcalendar.fytime.R

/**
 * 描述　:法定节假日
 */
class HolidaysFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {

    private val adapter: HolidaysAdapter by lazy { HolidaysAdapter() }

    override fun initDataObserver() {
        mViewModel.holidays.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initView() {
        with(mDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside with(), a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@HolidaysFragment.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    /**
     * Runs when the lazy base fragment decides to load, not at creation. The result arrives
     * through the holidays observer.
     */
    override fun lazyLoadData() {
        mViewModel.doGetHolidaysData()
    }

    companion object {
        fun newInstance(): HolidaysFragment {
            return HolidaysFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
