/*
 * Compares two constellations chosen on an earlier screen. initVar reads both names, avatar URLs
 * and constellation indexes from intent extras. initView fills the two profile cards from
 * ConstellationRepository and sets up the list, and loadData asks the view model for the match
 * result. The observed result fills four progress bars and the adapter's list. Both indexes
 * default to 0 when their extras are absent.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityConstellationMatchingBinding
import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationMatchingViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ConstellationRepository
import unnamed.dp

class ConstellationMatchingActivity : AdBaseActivity<ConstellationMatchingViewModel, ActivityConstellationMatchingBinding>(){

    companion object {
    }

    override fun isAdEnabled(): Boolean = false

    private var girlConstellationIndex = 0
    private var boyConstellationIndex = 0
    private var boyName = ""
    private var girlName = ""
    private var boyHead = ""
    private var girlHead = ""

    /**
     * Created on first access in initView, and this same instance later receives the observed
     * list.
     */
    private val adapter: ConstellationMatchingAdapter by lazy { ConstellationMatchingAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_constellation_matching

    override fun initDataObserver() {
        mViewModel.constellation.observe(this){
            // The four progress values come straight from the result. The text generators set in
            // initView draw each one as a plain number.
            mDataBinding.progressBarLove.progress = it.loveProgress
            mDataBinding.progressBarFriend.progress = it.friendProgress
            mDataBinding.progressBarMarriage.progress = it.marriageProgress
            mDataBinding.progressBarAffection.progress = it.affectionProgress
            adapter.setList(it.list)
        }
    }

    override fun initVar() {
        boyName = intent.getStringExtra("BoyName") ?: ""
        boyHead = intent.getStringExtra("BoyHead") ?: ""
        girlName = intent.getStringExtra("GirlName") ?: ""
        // Keys are matched exactly, including the capitalised "GirlHEAD". A missing string extra
        // becomes an empty string.
        girlHead = intent.getStringExtra("GirlHEAD") ?: ""
        boyConstellationIndex = intent.getIntExtra("BoyConstellationIndex", 0)
        girlConstellationIndex = intent.getIntExtra("GirlConstellationIndex", 0)
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvGirlName.text = girlName
        mDataBinding.tvBoyName.text = boyName

        val boyInfo = ConstellationRepository.getConstellation(boyConstellationIndex)
        val girlInfo = ConstellationRepository.getConstellation(girlConstellationIndex)
        // An empty or failing avatar URL falls back to that constellation's icon as the error
        // image, drawn without the circle crop request being needed.
        Glide.with(getBaseActivity()).load(girlHead).optionalCircleCrop().error(girlInfo.iconRes).into(mDataBinding.ivGirlConstellation)
        Glide.with(getBaseActivity()).load(boyHead).optionalCircleCrop().error(boyInfo.iconRes).into(mDataBinding.ivBoyConstellation)
        mDataBinding.tvGirlConstellation.text = girlInfo.name
        mDataBinding.tvBoyConstellation.text = boyInfo.name
        mDataBinding.tvGirlConstellationDate.text = girlInfo.description
        mDataBinding.tvBoyConstellationDate.text = boyInfo.description
        // Each bar labels itself with only its current value, with no percent sign.
        mDataBinding.progressBarLove.setQMUIProgressBarTextGenerator { _, value, _ -> "$value" }
        mDataBinding.progressBarFriend.setQMUIProgressBarTextGenerator { _, value, _ -> "$value" }
        mDataBinding.progressBarMarriage.setQMUIProgressBarTextGenerator { _, value, _ -> "$value" }
        mDataBinding.progressBarAffection.setQMUIProgressBarTextGenerator { _, value, _ -> "$value" }

        mDataBinding.recycleView.apply {
            // Turning off nested scrolling stops the list from handling scroll gestures separately
            // from its parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(getBaseActivity())
            // Items are separated by 15dp gaps of color 0, which is fully transparent, and a gap
            // also follows the last item.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getBaseActivity())
                    .size(15.dp)
                    .color(0)
                    .showLastDivider()
                    .build()
            )
            adapter = this@ConstellationMatchingActivity.adapter
        }
    }

    override fun loadData() {
        super.loadData()
        // Requests the match for the two indexes read in initVar. The result comes back through
        // the constellation observer.
        mViewModel.doGetConstellation(girlConstellationIndex,boyConstellationIndex)
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
