/*
 * Shows one level of a drill-down city picker, taking a parent Place, the current selection and
 * optional delete ids from the intent and showing the parent's children in a four-column grid.
 * Tapping an item either asks the view model to add it or opens another instance of this activity
 * one level down, forwarding the same extras. When the view model's alreadySelected emits true, an
 * update event is posted, MainActivity is started 200 ms later, and a FinishEvent closes every
 * page subscribed to it, this activity and each stacked level included.
 */
package com.jallenia.calendar.ui.city.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySecondaryCityBinding
import com.jallenia.calendar.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.calendar.ui.city.viewmodel.SecondaryCityViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.CityOperation
import unnamed.CityUpdateEvent
import unnamed.FinishEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class SecondaryCityActivity : AdBaseActivity<SecondaryCityViewModel,ActivitySecondaryCityBinding>() {
    /**
     * Null when the intent carries no list; it is then never passed to convertAddresses, and the
     * next level receives a null extra.
     */
    private var selectedAddressList: ArrayList<MyAddressBean.ItemAddressBean>? = null
    private lateinit var mPlaceAdapter: SelectHotPlaceAdapter
    /**
     * Null or empty means submitSelection posts a plain ADD; any ids make it DELETE_AND_ADD.
     */
    private var deleteIdList: ArrayList<Int>? = null
    private var place: Place? = null

    companion object{

    }
    override fun getLayoutId(): Int= R.layout.activity_secondary_city

    override fun regEvent()=true
    override fun initDataObserver() {
        // True shows the dialog and false, once the add has ended, closes it.
        mViewModel.addingState.observe(this){
            if (it){
                LoadingUtils.showLoadingDialog(this, "加载中")
            } else {
                LoadingUtils.closeDialog()
            }
        }
        // A true value submits the selection; false leaves the page open with a toast saying the
        // city cannot be added twice.
        mViewModel.alreadySelected.observe(this) { isRc ->
            if (isRc) {
                submitSelection()
            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }
        mViewModel.pendingPlace.observe(this){
            val intent = Intent(this@SecondaryCityActivity, SecondaryCityActivity::class.java)
            intent.putExtra("place", it)
            // The current selection is forwarded so the next level can also reject duplicates.
            // deleteIdList is forwarded too, so deeper levels submit the same kind of operation.
            intent.putExtra("listBean", selectedAddressList)
            intent.putExtra("deleteIdList", deleteIdList)
            startActivity(intent)
        }
        mViewModel.places.observe(this){
            mPlaceAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun initVar() {
        // Both casts yield null when the extra is absent, so a missing delete list falls through
        // to the ADD operation.
        deleteIdList = intent.getSerializableExtra("deleteIdList") as ArrayList<Int>?
        selectedAddressList =
                intent.getSerializableExtra("listBean") as? ArrayList<MyAddressBean.ItemAddressBean>
        place = intent.getParcelableExtra("place")
        // Without a parent there is nothing to list; loadData also guards place with ?.let.
        if (place==null){
            finish()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(findViewById(com.jallenia.base.R.id.clTitleBar)).init()
        findViewById<TextView>(com.jallenia.base.R.id.tvTitle).text = "添加"

        mPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())
        mDataBinding.recyclerView.layoutManager= GridLayoutManager(this, 4)
        mDataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4,resources.getDimensionPixelSize(
            R.dimen.dp12)))
        mDataBinding.recyclerView.adapter=mPlaceAdapter

        findViewById<ImageView>(com.jallenia.base.R.id.ivBack).setOnClickListener{
            finish()
        }
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            val curPlace = mPlaceAdapter.data[position] as Place
            // The municipality check comes first, so those names are added at once whatever their
            // level or parent.
            if (Constants.MUNICIPALITY_ARR.contains(curPlace.name)) {
                // 直辖市，直接加
                mViewModel.addPlaceAt(position)
            } else {
                // The parent is read again from the intent; e.g. any child of 香港 or 台湾省, or any
                // place whose level is "3", is added instead of opening a deeper level.
                val curParentPlace = intent.getParcelableExtra<Place>("place")!!
                if (curPlace.level == "3" || curParentPlace.name == "香港" || curParentPlace.name == "台湾省") {
                    // 第三级或香港、台湾省，直接加
                    mViewModel.addPlaceAt(position)
                } else {
                    // 进入下一级
                    mViewModel.onPlaceClick(position)
                }
            }

        }
    }

    override fun loadData() {
        val addressBean = selectedAddressList
        if (addressBean!=null){
            mViewModel.convertAddresses(addressBean)
        }
        place?.let {
            mDataBinding.tvName.text = it.name
            mViewModel.selectParent(it)
        }
    }

    private fun submitSelection() {
        // For example, deleteIdList [5] gives DELETE_AND_ADD, while null or an empty list gives
        // ADD.
        val operation = when {
            deleteIdList.isNullOrEmpty() -> CityOperation.ADD
            else -> CityOperation.DELETE_AND_ADD
        }

        EventBus.getDefault().post(
            CityUpdateEvent(
                status = operation
            )
        )

        // Navigation waits 200 ms after the event is posted rather than running at once.
        window.decorView.postDelayed({
            navigateToMain()
        }, 200)

    }
    private fun navigateToMain() {
        LoadingUtils.closeDialog()
        startActivity(Intent(this, MainActivity::class.java))
        // Posted after MainActivity starts, so every stacked picker level finishes through
        // onEventMainThread.
        EventBus.getDefault().post(FinishEvent()) // 通知订阅的页面关闭
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        finish()
    }

}
