/*
 * Lets the user browse or search places and sends a chosen one back to the screen that opened it.
 * Loading starts with all provinces, typing switches to a search, and clearing the box returns to
 * the province list; whatever list cityModels emits is shown by the adapter. Taps reach
 * onPlaceSelected, which opens NormalCityActivity for a level "1" place, or posts a
 * ChooseCityEvent tagged with this activity's "Type" extra for a level "3" place and then goes
 * back.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.Place
import unnamed.DimenUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityChooseCityBinding
import com.jallenia.calendar.ui.my.adapter.ChooseCityAdapter
import com.jallenia.calendar.ui.my.adapter.PlaceSelectListener
import com.jallenia.calendar.ui.my.viewmodel.CityViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * 选择城市
 */
class ChooseCityActivity : AdBaseActivity<CityViewModel, ActivityChooseCityBinding>(),
    PlaceSelectListener {

    /**
     * The adapter is given this activity as its PlaceSelectListener, so row taps come back through
     * onPlaceSelected.
     */
    private val adapter by lazy { ChooseCityAdapter(this) }

    override val splashContainer: View get() {

        return mDataBinding.vStatusBar
    }
    override fun shouldPreloadAd(): Boolean {
        return true
    }
    override fun getLayoutId(): Int = R.layout.activity_choose_city

    override fun initDataObserver() {
        mViewModel.cityModels.observe(this) {
            adapter.setList(it)
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. A null Editable counts as empty, so an empty box reloads all
            // provinces, while anything else, even a single space, goes to searchCity.
            override fun afterTextChanged(editable: Editable?) {
                val editStr = editable?.toString() ?: ""

                if (editStr.isEmpty()) {
                    mViewModel.loadAllProvinces()
                } else {
                    mViewModel.searchCity(editStr)
                }
            }
        })


        mDataBinding.rvCity.apply {
            layoutManager = LinearLayoutManager(getBaseActivity())
            // A transparent 27dp divider only adds vertical space between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(getBaseActivity())
                    .size(DimenUtil.dp2px(27))
                    .color(Color.TRANSPARENT)
                    .build()
            )
            adapter = this@ChooseCityActivity.adapter
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadAllProvinces()

    }

    override fun onPlaceSelected(place: Place) {
        LogUtil.d(place.toString())
        // A null level becomes "" and, like any level other than "1" or "3", is ignored.
        when (place.level ?: "") {
            "1" -> {
                this.startActivity(Intent(this, NormalCityActivity::class.java).apply {
                    // Copies every extra of this activity, including "Type", onto the new intent,
                    // and the selected Place is added alongside them.
                    this.putExtras(this@ChooseCityActivity.intent)
                    this.putExtra("Place", place)
                })
            }

            "3" -> {
                // With no "Type" extra this falls back to 0, which is
                // ChooseCityEvent.TYPE_RESIDENCE.
                val chooseCityType = this.intent.getIntExtra("Type",0)
                EventBus.getDefault().post(ChooseCityEvent(chooseCityType,place))
                onBackPressed()
            }
        }
    }
}
