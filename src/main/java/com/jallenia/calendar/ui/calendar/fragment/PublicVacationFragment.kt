/*
 * Shows the view model's publicVacation list in a vertical RecyclerView, using the same layout and
 * view model type as the holidays screen. The adapter is built on first use and filled by the
 * observer, and the data is requested in lazyLoadData.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBinding
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.FestivalAndSolarTermViewModel
import com.hkcalendar.fytime.R

/**
 * 描述　:公众节日
 */
class PublicVacationFragment : AdBaseLazyFragment<FestivalAndSolarTermViewModel, FragmentFestivalSolarTermBinding>() {

    private val adapter: PublicVacationAdapter by lazy { PublicVacationAdapter() }

    override fun initDataObserver() {
        mViewModel.publicVacation.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initView() {
        with(mDataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // this@PublicVacationFragment selects the fragment's adapter, because a plain adapter
            // inside with() is the RecyclerView's property.
            adapter = this@PublicVacationFragment.adapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_festival_solar_term

    /**
     * Only starts the request; the publicVacation observer above delivers the list.
     */
    override fun lazyLoadData() {
        mViewModel.doGetPublicVacationData()
    }

    companion object {
        fun newInstance(): PublicVacationFragment {
            return PublicVacationFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
