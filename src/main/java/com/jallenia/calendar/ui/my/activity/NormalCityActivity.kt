/*
 * Lists the child places of one Place in a four-column grid and lets the user step down the place
 * hierarchy. The Place comes in as an intent extra, and its id goes to CityViewModel.selectCity.
 * The view model's places LiveData then refills the adapter. Tapping a level "2" entry opens this
 * screen again for that entry, while a level "3" entry returns to EditProfileActivity and posts
 * the choice on EventBus.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityNormalCityBinding
import com.jallenia.calendar.ui.my.adapter.ChooseCityChildAdapter
import com.jallenia.calendar.ui.my.viewmodel.CityViewModel
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.hkcalendar.fytime.R
import unnamed.DimenUtil
import org.greenrobot.eventbus.EventBus

class NormalCityActivity: AdBaseActivity<CityViewModel, ActivityNormalCityBinding>() {

    companion object
    
    private val adapter by lazy { ChooseCityChildAdapter() }
    
    private var place: Place? = null

    fun showAdOnCreate(): Boolean = true

    override val splashContainer: View get() = mDataBinding.vStatusBar

    override fun initVar() {
        super.initVar()
        // Stays null if the extra is missing, so the title shows empty text and selectCity
        // receives an empty id.
        place = intent.getParcelableExtra("Place")
    }
    
    override fun getLayoutId(): Int = R.layout.activity_normal_city

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvTitle.text = place?.name ?: ""
        mDataBinding.recycleView.apply {
            layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                GridDividerItemDecoration(
                    DimenUtil.dp2px(14),
                    DimenUtil.dp2px(18),
                    0
                )
            )
            adapter = this@NormalCityActivity.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { place ->
                if(place.level ?: "" == "2"){
                    Intent(this.getBaseActivity(), NormalCityActivity::class.java).apply {
                        // Incoming extras such as Type are copied first, so the next Place extra
                        // replaces the copied one while Type carries on to each deeper level.
                        putExtras(intent)
                        putExtra("Place", place)
                        startActivity(this)
                    }
                } else if(place.level ?: "" == "3"){
                    val type = intent.getIntExtra("Type", 0)
                    Intent(this.getBaseActivity(), EditProfileActivity::class.java).apply {
                        // If an EditProfileActivity is already in the task, these flags reuse it
                        // and finish the screens stacked above it.
                        flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(this)
                    }
                    // Type is 0 when absent, and subscribers receive it together with the chosen
                    // place.
                    EventBus.getDefault().post(ChooseCityEvent(type, place))
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.places.observe(this){
            adapter.setList(it)
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.selectCity(place?.id?.toString() ?: "")
    }

}
