/*
 * Lets the user pick a city to add, either through device location or by tapping a place from the
 * hot-place grid, the search results or the place list. Intent extras read in initVar seed the
 * view model in loadData, and three grids show its LiveData output. A picked place opens
 * SecondaryCityActivity. The view model's addState and dismissEvent, or a successful location fix,
 * instead post a CityUpdateEvent, open the home screen and finish this activity. Location
 * permission and service state are checked on a tap, after a permission request, and again in
 * onResume.
 */
package com.jallenia.calendar.ui.city.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAddCityBinding
import com.jallenia.calendar.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.calendar.ui.city.viewmodel.AddCityViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.view.decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.CityOperation
import unnamed.CityPreference
import unnamed.CityUpdateEvent
import unnamed.DialogManager
import unnamed.FeatureFlags
import unnamed.FinishEvent
import unnamed.PermissionRequester
import unnamed.PermissionTipsDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * 添加城市Activity
 */
class AddCityActivity : AdBaseActivity<AddCityViewModel, ActivityAddCityBinding>() {

    companion object
    
    /**
     * Holds only the most recent location prompt, so a new one can replace it and onDestroy can
     * dismiss it.
     */
    private var locationDialog: Dialog? = null

    /**
     * All three adapters are lateinit: initAdapters must run before initListener or any observer
     * touches them.
     */
    private lateinit var mHotPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mSearchPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mPlaceAdapter: SelectHotPlaceAdapter
    /**
     * Null when the caller passes no list; a non-empty list switches the posted operation to
     * DELETE_AND_ADD.
     */
    private var deleteIdList: ArrayList<Int>? = null
    private var listBean: ArrayList<MyAddressBean.ItemAddressBean>? = null
    private var positionBean: MyAddressBean.ItemAddressBean? = null
    private var isEditCity = false
    /**
     * Internal so code outside this class can set it. onResume reads it and clears it after a
     * service-enabled check.
     */
    internal var needRequestLocation = false

    /**
     * 显示定位权限提示弹窗
     * @param requestCode 请求类型：1-定位服务未开启或定位失败，2-权限拒绝（不再显示），3-权限拒绝（未勾选不再显示）
     */
    private fun showLocationDialog(requestCode: Int) {
        // Any prompt already showing is dismissed first, so at most one referenced prompt is on
        // screen at a time.
        Analytics.logEvent("show_location_feed")
        locationDialog?.dismiss()
        locationDialog = DialogManager.showLocationPermissionDialog(
            this,
            AddCityPermissionListener(requestCode, this)
        )
    }

    /**
     * 请求高德地图定位，获取当前位置
     */
    private fun requestAMapLocation() {
        Analytics.logEvent("permission_location_agree")
        // This dialog is closed on a failed fix or by the loading observer, dismissEvent or
        // onDestroy; a successful fix leaves it open until one of those runs.
        LoadingUtils.showLoadingDialog(this, "定位中")
        CityPreference.requestLocation(applicationContext) { aMapLocation ->
            onLocationResult(aMapLocation)
        }
    }

    /**
     * 处理定位结果
     * @param aMapLocation 高德地图定位结果
     */
    private fun onLocationResult(aMapLocation: AMapLocation) {
        // A non-zero errorCode counts as failure and reuses prompt type 1, the same one used when
        // location services are off.
        if (aMapLocation.errorCode != 0) {
            // 定位失败
            LoadingUtils.closeDialog()
            showLocationDialog(1)
        } else {
            // 定位成功
            CityPreference.setLocating(false)
            // The fix is passed on so it travels both in the CityUpdateEvent and in the
            // "amap_location" extra.
            navigateAfterLocation(aMapLocation)
        }
    }

    /**
     * 发送城市更新事件并跳转
     * @param aMapLocation 高德地图定位信息（可选）
     */
    private fun navigateAfterLocation(aMapLocation: AMapLocation? = null) {
        // The destination is chosen at call time, so the feature flag is read on each navigation.
        val intent = if (FeatureFlags.isWeatherHomeEnabled()) {
            Intent(this, WeatherActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        if (aMapLocation != null) {
            intent.putExtra("amap_location", aMapLocation)
        }
        // For example, with deleteIdList = [3, 7] the event carries DELETE_AND_ADD; with null or
        // an empty list it carries ADD.
        var operation = CityOperation.ADD
        if (!deleteIdList.isNullOrEmpty()) {
            operation = CityOperation.DELETE_AND_ADD
        }
        LogUtil.d("zfj", "deleteIdList:" + deleteIdList?.size)
        // The event is posted before the next screen starts and before this activity finishes, so
        // any subscriber already registered receives it first.
        EventBus.getDefault().post(CityUpdateEvent(aMapLocation, status = operation))
        startActivity(intent)
        LogUtil.d("zfj", "finish3")
        // This activity always finishes after navigating, so the user cannot go back to the
        // picker.
        finish()
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        findViewById<ImageView>(com.jallenia.base.R.id.ivBack).setOnClickListener {
            onBackClicked()
        }
        
        // 搜索框文本变化监听
        mDataBinding.etPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is re-read on every edit, and each non-empty value starts a new search.
                val searchText = s.toString()
                // Clearing the box reloads the hot places through init() and swaps the visible
                // lists back; the two branches keep opposite visibility sets.
                if (searchText.isEmpty()) {
                    // 搜索框为空，显示热门地点
                    mViewModel.init()
                    mDataBinding.tvHotTitle.visibility = View.VISIBLE
                    mDataBinding.tvHotSubtitle.visibility = View.VISIBLE
                    mDataBinding.rvPlace.visibility = View.VISIBLE
                    mDataBinding.rvHotPlace.visibility = View.VISIBLE
                    mDataBinding.llSearchResult.visibility = View.GONE
                    mDataBinding.rvSearchPlace.visibility = View.GONE
                } else {
                    // 搜索框有内容，执行搜索
                    mViewModel.findPlaceByName(searchText)
                    mDataBinding.tvHotTitle.visibility = View.GONE
                    mDataBinding.tvHotSubtitle.visibility = View.GONE
                    mDataBinding.rvPlace.visibility = View.GONE
                    mDataBinding.rvHotPlace.visibility = View.GONE
                    mDataBinding.llSearchResult.visibility = View.VISIBLE
                    mDataBinding.rvSearchPlace.visibility = View.VISIBLE
                }
            }
        })

        // 热门地点点击监听
        mHotPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            onHotPlaceClick(position)
        }

        // 搜索结果点击监听
        mSearchPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            onSearchPlaceClick(position)
        }

        // 地点列表点击监听
        mPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            onPlaceClick(position)
        }
    }

    /**
     * 请求定位权限
     */
    internal fun requestLocationPermission() {
        // The explanation dialog stays on screen while the system prompt is up and is dismissed in
        // the result callback, whatever the outcome.
        val permissionTipsDialog = PermissionTipsDialog(this)
            .setTitleAndContent("位置权限使用说明", "获取位置权限是方便时光日历通能够添加城市井获取当前位置的天气")
        permissionTipsDialog.show()
        PermissionRequester.with(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                permissionTipsDialog.dismiss()
                // Both fine and coarse access must be granted to locate right away; any denial
                // goes to checkLocationPermission, which picks the prompt type.
                if (allGranted) {
                    LogUtil.d("zfj", "requestAMapLocation1")
                    requestAMapLocation()
                } else {
                    checkLocationPermission()
                }
            }
    }

    /**
     * 处理热门地点点击
     * @param position 点击位置（0为自动定位，其他为热门地点）
     */
    private fun onHotPlaceClick(position: Int) {
        // Index 0 of the hot-place grid is the auto-locate entry, so every other index goes to the
        // view model unchanged.
        if (position == 0) {
            // 点击自动定位
            val areaId = positionBean?.areaId
            // Location services are checked before the permission, so with services off no
            // permission request is made.
            if (!LocationUtil.isLocationEnabled()) {
                showLocationDialog(1) // 定位服务未开启
                return
            }
            Analytics.logEvent("permission_manual_choose_location")
            val isGranted = PermissionRequester.isPermissionGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Only fine location is checked here, while requestLocationPermission asks for both
            // fine and coarse.
            if (isGranted) {
                requestAMapLocation()
            } else {
                // 请求权限
                requestLocationPermission()
            }
        } else {
            // 点击其他热门地点
            Analytics.logEvent("permission_manual_choose_city")
            // The position is passed as-is, including the offset created by the auto-locate entry
            // at 0.
            mViewModel.selectDefaultPlace(position)
        }
    }

    /**
     * 处理搜索结果点击
     * @param position 点击位置
     */
    private fun onSearchPlaceClick(position: Int) {
        Analytics.logEvent("permission_manual_choose_city")
        mViewModel.selectSearchPlace(position)
    }

    /**
     * 处理地点列表点击
     * @param position 点击位置
     */
    private fun onPlaceClick(position: Int) {
        Analytics.logEvent("permission_manual_choose_city")
        mViewModel.selectCityPlace(position)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapters() {
        // All three grids share one adapter class, each starting empty and filled later through
        // setNewInstance in the observers.
        mHotPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())
        mSearchPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())
        mPlaceAdapter = SelectHotPlaceAdapter(mutableListOf())

        // 设置RecyclerView的LayoutManager
        mDataBinding.rvHotPlace.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.rvSearchPlace.layoutManager = GridLayoutManager(this, 4)
        mDataBinding.rvPlace.layoutManager = GridLayoutManager(this, 4)

        // 设置GridSpacingItemDecoration (4列，间距12dp)
        val itemSpacing = resources.getDimensionPixelSize(com.hkcalendar.fytime.R.dimen.dp12)
        mDataBinding.rvHotPlace.addItemDecoration(GridSpacingItemDecoration(4, itemSpacing))
        mDataBinding.rvSearchPlace.addItemDecoration(GridSpacingItemDecoration(4, itemSpacing))
        mDataBinding.rvPlace.addItemDecoration(GridSpacingItemDecoration(4, itemSpacing))

        // 设置适配器
        mDataBinding.rvHotPlace.adapter = mHotPlaceAdapter
        mDataBinding.rvSearchPlace.adapter = mSearchPlaceAdapter
        mDataBinding.rvPlace.adapter = mPlaceAdapter
    }

    /**
     * 检查定位权限和状态
     */
    private fun checkLocationPermission() {
        // Prompt types are chosen in order: 1 for services off, then 2 or 3 for a denied
        // fine-location permission.
        if (!LocationUtil.isLocationEnabled()) {
            showLocationDialog(1) // 定位服务未开启
            return
        }
        val isGranted = PermissionRequester.isPermissionGranted(
            applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // If fine location is granted but the request as a whole was not, this returns without a
        // prompt or a location request.
        if (isGranted) {
            return
        }

        // A false rationale after a denial means the system will not show its prompt again, so
        // type 2 is used; true means a new request can still show it (type 3).
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showLocationDialog(2) // 权限被拒绝并勾选不再提示
            return
        }

        showLocationDialog(3) // 权限被拒绝，可以再次请求
    }

    override fun getLayoutId(): Int = com.hkcalendar.fytime.R.layout.activity_add_city

    override fun initDataObserver() {
        // True shows the dialog and false, after a failed add, closes it. Otherwise it is closed
        // by dismissEvent, a location failure, or onDestroy.
        mViewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                LoadingUtils.showLoadingDialog(this)
            } else {
                LoadingUtils.closeDialog()
            }
        }
        
        // False means the place cannot be added again, and the user only sees a toast; true
        // navigates without a location fix.
        mViewModel.addState.observe(this) { canAdd ->
            if (canAdd) {
                navigateAfterLocation()
            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }

        // 城市选择完成
        mViewModel.selectedPlaceLive.observe(this) { place ->
            val intent = Intent(this, SecondaryCityActivity::class.java)
            intent.putExtra("place", place)
            intent.putExtra("listBean", listBean)
            intent.putExtra("deleteIdList", deleteIdList)
            startActivity(intent)
        }
        
        // 热门地点列表
        mViewModel.defaultPlaces.observe(this) { places ->
            positionBean?.let { position ->
                if (position.areaId > 0) {
                    mHotPlaceAdapter.setPositionText(positionBean?.areaName ?: "")
                }
            }
            mHotPlaceAdapter.setNewInstance(places.toMutableList())
        }
        
        // 搜索结果
        mViewModel.searchPlaces.observe(this) { places ->
            mSearchPlaceAdapter.setNewInstance(places.toMutableList())
        }
        
        // 地点列表
        mViewModel.levelPlaces.observe(this) { places ->
            mPlaceAdapter.setNewInstance(places.toMutableList())
        }
        
        // Closes the loading dialog and then navigates with no location, which posts the same
        // CityUpdateEvent as addState.
        mViewModel.dismissEvent.observe(this) {
            LoadingUtils.closeDialog()
            navigateAfterLocation()
        }
    }

    override fun initVar() {
        // A missing extra gives null here; a value of any other type would fail this unchecked
        // cast later, when its elements are read.
        @Suppress("UNCHECKED_CAST")
        deleteIdList = intent.getSerializableExtra("deleteIdList") as ArrayList<Int>?
        LogUtil.d("zfj", "deleteIdList:" + deleteIdList?.size)
        // listBean and positionBean are set only when their extras exist, so they keep their null
        // defaults otherwise.
        intent.getSerializableExtra("listBean")?.let {
            @Suppress("UNCHECKED_CAST")
            listBean = it as ArrayList<MyAddressBean.ItemAddressBean>
        }
        intent.getSerializableExtra("positionBean")?.let {
            positionBean = it as MyAddressBean.ItemAddressBean
        }
        isEditCity = intent.getBooleanExtra("isEditCity", false)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(findViewById(com.jallenia.base.R.id.clTitleBar))
            .init()
        // Adapters are built before listeners because initListener attaches click handlers to
        // them.
        findViewById<TextView>(com.jallenia.base.R.id.tvTitle).text = "添加城市"

        // 初始化适配器
        initAdapters()
        
        // 初始化监听器
        initListener()
    }

    /**
     * 处理返回按钮点击
     */
    private fun onBackClicked() {
        finish()
    }

    override fun loadData() {
        // 设置地址列表
        listBean?.let {
            if (it.isNotEmpty()) {
                mViewModel.initSelectedAddresses(it)
            }
        }
        
        // 设置定位位置（如果有）
        positionBean?.let {
            // positionBean counts as a real position only when areaId > 0, the same test used in
            // the defaultPlaces observer.
            if (it.areaId > 0) {
                mViewModel.updateSelectedPlace(positionBean)
            }
        }
        
        // 加载热门地点列表
        mViewModel.init()
    }

    /**
     * Back finishes without posting any event, the same as the title-bar back button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is closed here too, because a successful location fix does not close
        // it.
        if (locationDialog != null) {
            locationDialog?.dismiss()
        }
        LoadingUtils.closeDialog()
    }

    // 使用注解方式监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        LogUtil.d("zfj", "finish4")
        // Finishes without navigating or posting a CityUpdateEvent.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // With services off the prompt appears on every resume and needRequestLocation is left
        // set, so it is handled on a later resume.
        if (!LocationUtil.isLocationEnabled()) {
            showLocationDialog(1)
            return
        }
        if (needRequestLocation) {
            val granted = PermissionRequester.isPermissionGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (granted) {
                LogUtil.d("zfj", "requestAMapLocation3")
                // This resumes a location flow that was waiting for a permission change made while
                // this activity was paused.
                requestAMapLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // With no rationale available nothing happens, since a new request could not show
                // the system prompt.
                requestLocationPermission()
            }
            // The flag is cleared whatever the outcome, so each setting triggers at most one
            // attempt.
            needRequestLocation = false
        }
    }

    override fun regEvent(): Boolean {
        return true
    }
}
