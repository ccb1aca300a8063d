/*
 * Shows the saved cities in an editable list, with a header row for the current or located city.
 * From there the user can pick a city, locate the current position, delete entries or reorder them
 * by dragging. The ViewModel's LiveData (listReady, currentPlace, addressListData, loading) is
 * observed in initDataObserver and drives both the adapter and the header. The `loading` value
 * works as the edit-mode flag: it switches the right title text between "完成" and "编辑" and puts the
 * adapter into edit mode. Choosing a city or getting a location fix stores the index through
 * CityPreference, posts a REFRESH CityUpdateEvent on EventBus and finishes; going back instead
 * posts a DELETE event carrying any deleted ids.
 */
package com.jallenia.calendar.ui.city.activity

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityEditCityBinding
import com.jallenia.calendar.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.calendar.ui.city.viewmodel.EditCityViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Collections
import unnamed.CityOperation
import unnamed.CityPreference
import unnamed.CityUpdateEvent
import unnamed.DialogManager
import unnamed.DimenUtil
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.listener.OnItemDragListener
import unnamed.PermissionRequester
import unnamed.PermissionTipsDialog
import unnamed.WeatherHelper

class EditCityActivity : AdBaseActivity<EditCityViewModel, ActivityEditCityBinding>() {

    /**
     * Inflated in initView and used as the adapter's header. updateHeaderView and the header
     * listeners read it, so it must be assigned before they run, or the lateinit access throws.
     */
    private lateinit var headerView: View

    private lateinit var placeAdapter: SelectWeatherAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_city
    }

    private lateinit var rightTextView: TextView
    /**
     * Replaced on each showPermissionDialog call and dismissed in onDestroy, so at most one
     * permission dialog is tracked at a time.
     */
    private var dialog: Dialog? = null // 当前显示的权限弹窗
    override fun initDataObserver() {
        mViewModel.run {
            // Once the list is ready, an empty or null city list together with no located city
            // (currentPlace null or areaId 0) sends the user straight to AddCityActivity with an
            // empty list and a blank position bean, and this screen closes.
            listReady.observe(this@EditCityActivity) {

                if(it){
                    val list = addressListData.value //获取城市列表的数据
                    val position = currentPlace.value
                    val isNoCity = list.isNullOrEmpty()// 判断是否之前没有城市
                    // A null currentPlace counts as no located city, the same as areaId 0.
                    val hasLocatedCity = position != null && position.areaId != 0 // 判断是否之前有定位城市

                    if (isNoCity && !hasLocatedCity) { // 之前没有城市,跳转至添加城市页面
                        val intent = Intent(
                            this@EditCityActivity,
                            AddCityActivity::class.java
                        )
                        intent.putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
                        intent.putExtra("positionBean", MyAddressBean.ItemAddressBean())
                        startActivity(intent)
                        finish()
                    }
                }

            }

            currentPlace.observe(this@EditCityActivity) {
                LoadingUtils.closeDialog()
                updateHeaderView()
            }

            addressListData.observe(this@EditCityActivity) {
                //控制添加城市
                if((it?.size ?: 0) > 8){
                    mDataBinding.btnAddCity.visibility = View.GONE
                }else{
                    mDataBinding.btnAddCity.visibility = View.VISIBLE
                }
                placeAdapter.setList(it)
            }
            // Toggling edit mode rebinds every row through notifyDataSetChanged and redraws the
            // header, because both show delete icons only in edit mode.
            loading.observe(this@EditCityActivity) {
                if (it) rightTextView.text = "完成" else rightTextView.text = "编辑"
                placeAdapter.setEditMode(it)
                placeAdapter.notifyDataSetChanged()
                updateHeaderView()
            }
        }
    }

    /**
     * Redraws the header from currentPlace and the edit flag. A null place returns right after the
     * add icon is made visible. A positive areaId shows the city name, a "min°~max°" range and the
     * skycon icon. In edit mode the temperature is swapped for the delete icon, and the background
     * follows isSelect. Any areaId of 0 or below shows the "立即定位" prompt, and the whole header is
     * hidden while editing.
     */
    private fun updateHeaderView() {

        val deleteIcon = headerView.findViewById<View>(R.id.iv_del_city)
        val addIcon = headerView.findViewById<ImageView>(R.id.iv_current_position)
        val cityTv = headerView.findViewById<TextView>(R.id.tv_city)
        val tvTempLow = headerView.findViewById<TextView>(R.id.tv_temperature)
        val llTemp = headerView.findViewById<LinearLayout>(R.id.ll_temperature)
        val header = headerView.findViewById<ConstraintLayout>(R.id.cl_edit_bg)
        val ivStatus = headerView.findViewById<ImageView>(R.id.iv_status)

        val place = mViewModel.currentPlace.value
        val loading = mViewModel.loading.value ?: false
        addIcon.visibility= View.VISIBLE
        if(place==null)
            return

        if(place.areaId>0){

            cityTv.text = place.areaName
            tvTempLow.text = "${place.minTemp}°~${place.maxTemp}°"
            WeatherHelper.setAirQualityIcon(ivStatus, place.skycon)

            if (loading) {
                deleteIcon.visibility = View.VISIBLE
                llTemp.visibility = View.GONE
            } else {
                deleteIcon.visibility = View.GONE
                llTemp.visibility = View.VISIBLE
            }

            if (place.isSelect) {
                header.setBackgroundResource(R.drawable.edit_city_selected_item_shape)
            } else {
                header.setBackgroundResource(R.drawable.edit_city_default_item_shape)
            }
        }else{
            cityTv.text = "立即定位"
            deleteIcon.visibility = View.GONE
            llTemp.visibility = View.GONE
            headerView.visibility = if (loading) View.GONE else View.VISIBLE
            header.setBackgroundResource(R.drawable.edit_city_default_item_shape)
        }


    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById<View>(com.jallenia.base.R.id.clTitleBar)).init()

        // This loading dialog is closed when currentPlace emits, or in onStop.
        LoadingUtils.showLoadingDialog(this)
        //标题
        findViewById<ImageView>(com.jallenia.base.R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        rightTextView = findViewById<TextView>(com.jallenia.base.R.id.tvRight)
        rightTextView.text = "编辑"
        ViewUtil.show(rightTextView)
        rightTextView.setOnClickListener {
            // Only an explicit false enters edit mode. A null value falls to the else branch and
            // calls updateLoading(false).
            if (mViewModel.loading.value == false) {
                mViewModel.updateLoading(true)
            } else {
                mViewModel.updateLoading(false)
            }
        }
        //设置布局管理器
        mDataBinding.rvCityList.layoutManager = LinearLayoutManager(this@EditCityActivity, LinearLayoutManager.VERTICAL, false)

        headerView = LayoutInflater.from(this@EditCityActivity).inflate(R.layout.item_edit_weather, null)

        placeAdapter = SelectWeatherAdapter(mutableListOf()).apply {
            addHeaderView(headerView)
            // Dragging is always enabled; starting a drag also switches into edit mode (see
            // onItemDragStart).
            draggableModule.isDragEnabled = true
        }
        //添加分割线
        mDataBinding.rvCityList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this@EditCityActivity)
                .size(DimenUtil.dp2px(10))
                .color(0)
                .build()
        )
        mDataBinding.rvCityList.adapter = placeAdapter
        initListener()
    }

    private fun initListener() {
        mDataBinding.btnAddCity.setOnClickListener {
            startAddCityActivity()
        }

        headerView.setOnClickListener {
            // Header taps are ignored in edit mode. Otherwise the checks run in order: location
            // services, then the fine-location permission, then whether a city is already stored.
            if (mViewModel.loading.value ?: false) return@setOnClickListener
            if(!LocationUtil.isLocationEnabled()){
                showPermissionDialog(1)
                return@setOnClickListener
            }
            val isGranted = PermissionRequester.isGranted(
                applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION
            )

            if(isGranted){
                val areaId = mViewModel.currentPlace.value?.areaId
                // A stored nonzero areaId finishes immediately with that city. A null or 0 id
                // first needs a fresh location fix.
                if (areaId != null && areaId != 0) {
                    finishWithLocation(areaId)
                }else{
                    locateCurrentPosition()
                }
            }else{
                requestLocationPermission()
            }
        }

        // Returning true consumes the long press, so no click fires after it enters edit mode.
        headerView.setOnLongClickListener{
            mViewModel.updateLoading(true)
            return@setOnLongClickListener true
        }

        headerView.findViewById<View>(R.id.iv_del_city).setOnClickListener {
            mViewModel.delCurrentPlace()
        }

        placeAdapter.setOnItemClickListener { _, _, position ->
            val loading = mViewModel.loading.value ?: false
            // While editing, rows are being deleted or reordered, so tapping a row does not pick
            // it.
            if (loading) { // 编辑坐标改变位置，不让点击listItem
                return@setOnItemClickListener
            }
            // Same as position < size; it guards the cast and index against a stale position.
            if (placeAdapter.data.size >= position + 1) {
                val item = placeAdapter.data[position] as MyAddressBean.ItemAddressBean
                val areaId = item.areaId
                finishWithLocation(areaId)
            }
        }

        placeAdapter.addChildClickViewIds(R.id.iv_del_city, R.id.tv_notice)
        //注册按钮点击的监听事件
        placeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_del_city) {
                if (placeAdapter.data.size >= position + 1) {
                    val removeAreaBean =
                        placeAdapter.data[position] as MyAddressBean.ItemAddressBean
                    //item删除
                    placeAdapter.data.removeAt(position)
                    mViewModel.updateRequestAddressList(placeAdapter.data)
                    mViewModel.deletePlaceFromItem(removeAreaBean)
                }
            } else if (view.id == R.id.tv_notice) {
                mViewModel.selectPlaceAt(position)
            }
        }

        //可拖拽
        placeAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // A copy of the adapter data taken at drag start. Each move swaps the same two
            // positions here, so at drag end it holds the new order.
            private val dragList = ArrayList<MyAddressBean.ItemAddressBean>()
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                //拖动过程中，不断的交换数据
                Collections.swap(dragList, from, to)
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val loading = mViewModel.loading.value?: false
                // The snapshot is refreshed on every drag so that swaps from an earlier drag do
                // not carry over.
                dragList.clear()
                dragList.addAll(placeAdapter.data)
                if (!loading) {
                    mViewModel.updateLoading(true)
                }
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                //拖动结束之后，更新数据并保存
                mViewModel.updateRequestAddressList(dragList)
                val json = Gson().toJson(dragList)
                CityPreference.saveCityList(json)
                mViewModel.editPlaceByNet()
            }
        })
    }

    override fun loadData() {
        mViewModel.getAddressList()
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the activity first. The DELETE event is posted only when at
        // least one id was deleted.
        super.onBackPressed()
        if (mViewModel.deletedIds.isNullOrEmpty()) return
        EventBus.getDefault().post(
            CityUpdateEvent(
                status = CityOperation.DELETE,
                idList = mViewModel.deletedIds
            )
        )
    }

    //检查是否存在定位权限
    private fun checkLocationPermissionRationale() {
        // Called after a denied permission request. It picks the dialog flag: 1 when location
        // services are off, 3 when Android says a rationale should be shown, and 2 otherwise. No
        // dialog is shown when permission is already granted.
        if(!LocationUtil.isLocationEnabled()){
            showPermissionDialog(1)
            return
        }

        // 检查是否已经有权限（使用Context而不是Activity）
        val hasPermission = PermissionRequester.isGranted(
            applicationContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (hasPermission) {
            // 已经有权限，无需弹窗
            return
        }

        // 检查是否需要显示权限说明（使用Activity）
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )

        // shouldShowRequestPermissionRationale returns false once the user has chosen not to be
        // asked again, so that case gets flag 2.
        when {
            shouldShowRationale -> {
                showPermissionDialog(3)
            }
            else -> {
                showPermissionDialog(2)
            }
        }
    }


    //显示权限弹窗
    private fun showPermissionDialog(permissionFlag:Int) {
        // 先关闭可能存在的dialog
        dialog?.dismiss()
        // The flag and this activity go to EditCityPermissionListener, which handles the dialog's
        // actions.
        dialog = DialogManager.showLocationPermissionDialog(this,EditCityPermissionListener(permissionFlag,this))
    }

    private fun onPermissionResult(
        dialog: PermissionTipsDialog,
        isAllGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The tips dialog shown during the system prompt is closed whatever the result.
        dialog.dismiss()

        if (isAllGranted) {
            // Only when every requested permission is granted does it go on to locate. Any denial
            // is routed to the dialog choice.
            locateCurrentPosition()
        } else {
            checkLocationPermissionRationale()
        }
    }

    /**
     * Returns silently when location services are off. Otherwise the tips dialog stays open over
     * the system prompt for fine and coarse location until onPermissionResult closes it.
     */
    internal fun requestLocationPermission() {
        if(!LocationUtil.isLocationEnabled())
            return

        // 显示提示弹窗
        val tipsDialog = PermissionTipsDialog(this).setTitleAndMessage(
            "位置权限使用说明",
            "获取位置权限是方便时光日历通能够添加城市井获取当前位置的天气"
        )
        tipsDialog.show()

        PermissionRequester.with(this).permissions(
            (android.Manifest.permission.ACCESS_FINE_LOCATION),
            (android.Manifest.permission.ACCESS_COARSE_LOCATION)
        ).request { isAllGranted, grantedList, deniedList ->
            onPermissionResult(tipsDialog, isAllGranted, grantedList, deniedList)
        }
    }

    private fun locateCurrentPosition() {
        // This "定位中" dialog is closed on a failed fix in handleLocationResult, or in onStop; a
        // successful fix finishes the activity.
        LoadingUtils.showLoadingDialog(this, "定位中")
        CityPreference.requestLocation(applicationContext) { loc ->
            handleLocationResult(loc)
        }
    }

    override fun onStop() {
        super.onStop()
        // Any loading dialog still open is closed when the screen stops being visible.
        LoadingUtils.closeDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 关闭权限弹窗
        dialog?.dismiss()
    }

    private fun handleLocationResult(location: AMapLocation) {
        // Any error code closes the loading dialog and shows the flag-1 dialog, the same one used
        // when location services are off.
        if (location.errorCode != AMapLocation.LOCATION_SUCCESS) {
            LoadingUtils.closeDialog()
            showPermissionDialog(1)
            return
        }

        CityPreference.setLocating(false)
        // City id 0 together with the fix object marks a freshly located position rather than a
        // saved city.
        finishWithLocation(0, location)
    }

    /**
     * Stores cityId as the current index before posting REFRESH, so receivers of the event see the
     * new index. A non-null amapLocation travels with the event.
     */
    private fun finishWithLocation(cityId: Int, amapLocation: AMapLocation? = null) {
        CityPreference.setCurrentIndex(cityId)
        EventBus.getDefault().post(
            CityUpdateEvent(
                aMapLocation = amapLocation,
                status = CityOperation.REFRESH
            )
        )

        finish()
    }

    /**
     * Unlike the empty-list redirect in initDataObserver, this passes the current list, the
     * position bean, the deleted ids and isEditCity = true, and it does not finish this activity.
     */
    private fun startAddCityActivity() {
        val startIntent = Intent(this@EditCityActivity, AddCityActivity::class.java)
        val bigCityBeans = mViewModel.addressListData.value
        startIntent.putExtra(
            "positionBean",
            mViewModel.currentPlace.value
        )
        //最新城市列表
        val areaList = ArrayList(bigCityBeans)
        startIntent.putExtra("listBean", areaList)
        //删除城市列表
        startIntent.putExtra("deleteIdList", mViewModel.deletedIds)
        startIntent.putExtra("isEditCity", true)
        startActivity(startIntent)
    }
}
