/*
 * Shows the almanac as two linked lists: a narrow subtitle list and a main content list, both
 * filled from the view model's LiveData after loadAlmanac runs. initVar has to run before data
 * arrives, because it stores the keywords that scrollToKeyword matches after each content update.
 * Tapping a subtitle smooth-scrolls the content to the first item whose title contains that
 * subtitle. Scrolling the content highlights the subtitle at the first visible content position
 * and slides the subtitle list in; two seconds after scrolling stops, the list slides back out.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAlmanacBinding
import com.jallenia.calendar.ui.almanac.adapter.AlmanacContentAdapter
import com.jallenia.calendar.ui.almanac.adapter.AlmanacSubTitleAdapter
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel
import com.jallenia.calendar.ui.almanac.viewmodel.AlmanacViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DimenUtil

/**
 * 老黄历
 */
class AlmanacActivity : AdBaseActivity<AlmanacViewModel, ActivityAlmanacBinding>() {

    private val subTitleAdapter = AlmanacSubTitleAdapter()
    private val contentAdapter = AlmanacContentAdapter()
    /**
     * Set in initVar and read by scrollToKeyword each time new content is posted, so it must be
     * assigned before any content LiveData update is handled.
     */
    private lateinit var keywords: String
    /**
     * 初始化视图
     */
    override fun initView() {
        // Snapping to start makes a smooth scroll stop with the target item at the top of the
        // content list, not merely just visible.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        val binding = mDataBinding
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.rvSubTitle.apply {
            setLayoutManager(LinearLayoutManager(this@AlmanacActivity))
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@AlmanacActivity)
                    .size(DimenUtil.dp(6))
                    .color(Color.TRANSPARENT)
                    .showLastDivider()
                    .build()
            )
            adapter = subTitleAdapter
        }
        // The click gives the subtitle position, and scrollToSubTitle turns it into a content
        // position by matching titles.
        subTitleAdapter.setOnItemClickListener(this::scrollToSubTitle)

        binding.rvContent.apply {
            setLayoutManager(LinearLayoutManager(this@AlmanacActivity))
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@AlmanacActivity)
                    .size(DimenUtil.dp(8))
                    .color(Color.TRANSPARENT)
                    .showLastDivider()
                    .build()
            )

            // Keeps up to 12 off-screen content item views ready for reuse without rebinding.
            setItemViewCacheSize(12)
        }
        binding.rvContent.setAdapter(contentAdapter)
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the pending hide job so that a new drag or fling can cancel it before the
            // subtitle list slides out.
            private var scrollJob: Job? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Started each time scrolling comes to rest: after 2000 ms with no cancel,
                        // the subtitle list slides out and is then set to GONE.
                        scrollJob = lifecycleScope.launch {
                            delay(2000)
                            binding.rvSubTitle.startAnimation(createSlideOutAnimation())
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Cancels a hide that is still waiting, so the list stays shown while the
                        // user scrolls.
                        scrollJob?.cancel()
                        // Slides the list in only when it is hidden, so an already visible list
                        // does not replay the animation.
                        if (binding.rvSubTitle.visibility != View.VISIBLE) {
                            binding.rvSubTitle.startAnimation(createSlideInAnimation())
                        }
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                if (manager is LinearLayoutManager) {
                    // Returns -1 when no item is visible; that case is skipped below.
                    val position = manager.findFirstVisibleItemPosition()
                    if (position > -1) {
                        // The first visible content position is used directly as the subtitle
                        // index, e.g. content item 3 at the top selects subtitle 3.
                        subTitleAdapter.setSelectedPosition(position)
                    }
                }
            }
        })
    }

    /**
     * Built once in initView and reused for every subtitle tap by resetting targetPosition before
     * each scroll.
     */
    private lateinit var smoothScroller: LinearSmoothScroller

    private fun scrollToSubTitle(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getOrNull ignores a position outside the current subtitle data.
        val subTitle = subTitleAdapter.data.getOrNull(position)
        subTitle ?: return
        // Match is by substring, so the subtitle "宜" picks the first content item whose title
        // contains it; if no title matches, nothing scrolls.
        val index =
            contentAdapter.data.indexOfFirst { it.title.contains(subTitle) }
        if (index > -1) {
            val manager = contentAdapter.recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                // Assigning the target before startSmoothScroll tells the shared scroller where to
                // go on this run.
                smoothScroller.targetPosition = index
                manager.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    /**
     * 创建向左滑入的动画
     */
    private fun createSlideInAnimation(): Animation {
        // Moves the list from one full own width to the right (1.0) back to its place (0.0) over
        // 600 ms at constant speed.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The list is made visible as the slide starts, so the incoming motion can be
                    // seen.
                    mDataBinding.rvSubTitle.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    /**
     * 创建向右滑出动画
     */
    private fun createSlideOutAnimation(): Animation {
        // The reverse slide: from its place to one own width to the right over 600 ms.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 600
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Without fillAfter the view would jump back when the animation ends, so it is
                    // hidden here instead.
                    mDataBinding.rvSubTitle.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        super.loadData()
        mViewModel.loadAlmanac()
    }

    /**
     * 初始化变量
     */
    override fun initVar() {
        super.initVar()
        // A missing extra or missing extras bundle gives 0 for the timestamp and an empty string
        // for the keywords.
        val timestamp = intent.extras?.getLong("timestamp", 0L) ?: 0L
        keywords = intent.extras?.getString("keywords", "") ?: ""
        // Passes both values to the view model before loadData calls loadAlmanac.
        mViewModel.setQuery(timestamp, keywords)
    }

    /**
     * 初始化布局
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_almanac
    }

    /**
     * 初始化数据监听
     */
    override fun initDataObserver() {
        mViewModel.let {
            it.titlesLiveData.observe(this) { titles ->
                updateSubTitles(titles)
            }
            it.contentsLiveData.observe(this) { contents ->
                updateContents(contents)
            }
        }
    }

    /**
     * 更新子标题
     */
    private fun updateSubTitles(subTitleStrings: List<String>?) {
        subTitleAdapter.setList(subTitleStrings)
    }

    /**
     * 更新内容
     */
    private fun updateContents(contentStrings: List<AlmanacMultiContentModel>?) {
        contentAdapter.setList(contentStrings)
        // Posting delays the keyword scroll until after the new list has been handed to the
        // RecyclerView, so the target position exists.
        mDataBinding.rvContent.post {
            scrollToKeyword()
        }

    }

    private fun scrollToKeyword() {
        // Finds the first content item whose title contains the keywords; -1 leaves the list where
        // it is.
        val index =
            contentAdapter.data.indexOfFirst { it.title.contains(keywords) }
        if (index > -1) {
            // The content index is used as the subtitle index, following the same one-to-one
            // mapping as onScrolled.
            subTitleAdapter.setSelectedPosition(index)
            val manager = contentAdapter.recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                // Jumps without animation and puts the matched item flush with the top, offset 0.
                manager.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Stops any running slide so its listener does not touch the binding after teardown;
        // adapters and the scroll listener are released before the base class is destroyed.
        mDataBinding.rvSubTitle.clearAnimation()
        mDataBinding.rvSubTitle.adapter = null
        mDataBinding.rvContent.clearOnScrollListeners()
        mDataBinding.rvContent.adapter = null
        super.onDestroy()
    }
}
