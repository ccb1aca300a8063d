/*
 * Runs the home screen. loadData asks the view model for notes, upcoming festivals and avoid
 * lists, and initDataObserver pushes each LiveData result into its widget. The fragment owns up to
 * three feed ad containers. The first loads in lazyLoadData, and ScrollAdListener loads the other
 * two as they scroll into view, using the ad2Loaded and ad3Loaded flags on this fragment.
 * onAdSwitchEvent reloads or clears the containers and resets those flags. Picking a date in the
 * lazily built picker moves both the toolbar and the top calendar, while tapping a day in the top
 * calendar moves only the toolbar.
 */
package com.jallenia.calendar.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentHomeBinding
import com.jallenia.calendar.ui.home.activity.NoteListActivity
import com.jallenia.calendar.ui.home.viewmdoel.HomeFragmentViewModel
import com.jallenia.calendar.ui.home.widget.HomeCenterNote
import com.jallenia.calendar.ui.home.widget.HomeToolBar
import com.jallenia.calendar.ui.main.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import unnamed.AdSwitchEvent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    private var datePicker: TimePickerView? = null
    /**
     * ScrollAdListener sets these flags the first time each container comes into view, so each
     * feed is requested at most once. They are internal so that listener can write them, and
     * onAdSwitchEvent clears them so the ads can load again later.
     */
    internal var ad2Loaded = false
    internal var ad3Loaded = false

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the fragment is started. Results go to onNoteListResult.
     */
    private val noteListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onNoteListResult
        )

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        // titleBar sizes statusBarView to the status bar, so the content sits below the now
        // transparent bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(mDataBinding.statusBarView)
            .init()

        setupListeners()
    }

    override fun initDataObserver() {
        mViewModel.newsNote.observe(this) { note ->
            mDataBinding.centerNote.setNote(note)
        }
        mViewModel.upcomingFestivals.observe(this) { festivals ->
            mDataBinding.centerNote.setFestivals(festivals)
        }
        mViewModel.solarTerms.observe(this) { }
        // The same avoid list feeds both widgets.
        mViewModel.timeAvoidList.observe(this) { avoidList ->
            mDataBinding.shouldAvoidOne.setData(avoidList)
            mDataBinding.shouldAvoidTwo.setData(avoidList)
        }
    }

    override fun loadData() {
        mViewModel.queryNewsNotes()
        mViewModel.getUpcomingFestivalsList()
        mViewModel.getTimeAvoidDataList()
    }

    override fun lazyLoadData() {
        // Only the first container loads eagerly; the second and third wait for scrolling.
        adStartFeed(mDataBinding.adContent1)
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        val binding = mDataBinding
        binding.centerNote.updateAdIcon()
        if (ProjectConfig.config.isNotMember()) {
            // The reload is skipped when the container already holds a visible ad, which avoids
            // stacking a second feed. For example, switching from member back to non-member finds
            // zero children and reloads.
            if (binding.adContent1.childCount <= 0 || binding.adContent1.visibility == View.GONE) {
                adStartFeed(binding.adContent1)
            }
            binding.adContent1.setVisibility()
        } else {
            // Member path: all three containers are emptied and hidden, and the flags are reset,
            // so a later switch back lets scrolling load the second and third containers again.
            binding.adContent1.removeAllViews()
            binding.adContent1.setGone()
            binding.adContent2.removeAllViews()
            binding.adContent2.setGone()
            binding.adContent3.removeAllViews()
            binding.adContent3.setGone()
            ad2Loaded = false
            ad3Loaded = false
        }
    }

    override fun regEvent(): Boolean = true

    private fun setupListeners() {
        val binding = mDataBinding
        binding.centerNote.setListener(object : HomeCenterNote.NoteAddCallback {
            override fun onNoteAdd() {
                // Notes are re-queried only when NoteListActivity returns RESULT_OK.
                noteListLauncher.launch(
                    Intent(requireActivity(), NoteListActivity::class.java)
                )
            }
        })

        binding.toolBar.setListener(object : HomeToolBar.Callback {
            // The host activity must be MainActivity; any other host makes this cast throw.
            override fun onAuspiciousClicked() {
                (requireActivity() as MainActivity).selectAuspiciousTab()
            }

            override fun onMonthClicked() {
                showDatePicker()
            }
        })

        binding.topCalendar.setListener(CalendarDateListener(binding))
        // The scroll listener gets this fragment so it can read and set the loaded flags and call
        // adStartFeed.
        binding.scrollView.setOnScrollChangeListener(ScrollAdListener(binding, this))
    }

    private fun onNoteListResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            mViewModel.queryNewsNotes()
        }
    }

    private fun showDatePicker() {
        // The picker is built once and reused. Its initial date is taken at first build, not at
        // each show.
        if (datePicker == null) {
            datePicker = TimePickerBuilder(requireContext()) { date, _ ->
                onDatePicked(date)
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextColorCenter(Color.parseColor("#000000"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setContentTextSize(22)
                .setBgColor("#00000000".toColor())
                .setLayoutRes(R.layout.pickerview_choose_auspicious) { view ->
                    bindPickerLayout(view)
                }
                .setDate(Calendar.getInstance())
                .setDecorView(
                    requireActivity().window?.decorView?.findViewById<View>(
                        android.R.id.content
                    ) as ViewGroup
                )
                .build()
        }
        // show reuses the same picker each time, so its wheels keep whatever they last displayed.
        datePicker?.show()
    }

    /**
     * The builder's callback calls this with the picked date, which moves both the toolbar and the
     * top calendar.
     */
    private fun onDatePicked(date: Date) {
        val binding = mDataBinding
        binding.toolBar.setDate(date)
        binding.topCalendar.setDate(date)
    }

    /**
     * The custom layout supplies its own confirm button instead of the picker's default one.
     */
    private fun bindPickerLayout(view: View) {
        view.findViewById<LinearLayout>(R.id.layout_confirm)
            .setOnClickListener { onPickerConfirm(it) }
    }

    private fun onPickerConfirm(view: View) {
        // returnData hands the wheel's date to onDatePicked before dismiss closes the picker.
        datePicker?.returnData()
        datePicker?.dismiss()
    }
}
