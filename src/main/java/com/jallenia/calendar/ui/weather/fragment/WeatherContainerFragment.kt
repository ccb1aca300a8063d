/*
 * Shows one WeatherFragment page per saved city in a ViewPager2 and keeps the title bar (city
 * name, location label and page dots) in step with the selected page. Four view-model LiveData
 * observers build or patch the adapter's page list: when addresses load, when the first address is
 * added, and when a map location or a device location arrives. The page-change callback then
 * writes mViewModel.selectedIndex, updates the title and asks that page to refresh. EventBus
 * handlers deal with city deletion, addition, reordering, a full reset and area selection. Most
 * code assumes that mViewModel.addressList, selectedIndex and pageAdapter.fragments line up index
 * for index.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentHomeContainerBinding
import com.jallenia.calendar.ui.city.activity.AddCityActivity
import com.jallenia.calendar.ui.city.activity.EditCityActivity
import com.jallenia.calendar.ui.weather.adapter.HomeFragmentPageAdapter
import com.jallenia.calendar.ui.weather.viewmodel.WeatherContainerViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppInfoProvider
import unnamed.AreaSelectedEvent
import unnamed.CityOperation
import unnamed.CityPreference
import unnamed.CityUpdateEvent
import unnamed.LocationManager
import unnamed.PageSelectEvent
import unnamed.PermissionRequester
import unnamed.RefreshAllEvent
import unnamed.ResumeTracker

class WeatherContainerFragment:
    AdBaseLazyFragment<WeatherContainerViewModel, FragmentHomeContainerBinding>(){
    private var loadingDialog: Dialog? = null
    private var secondDialog: Dialog? = null
    /**
     * Set true by the DELETE branch or by setDeleting; the next onPageSelected delays its title
     * update by 500 ms and then clears the flag.
     */
    private var deleting = false
    /**
     * Starts true, so the first page selection skips loadAllFeed; every selection then sets it
     * false, so later selections call loadAllFeed. The ADD branch sets it true again.
     */
    private var autoLoad = true
    /**
     * Set by RefreshAllEvent; the next addressLiveData emission clears the adapter and reattaches
     * it before repopulating, then resets the flag.
     */
    private var needReload = false//标记是否需要重新加载数据
    private lateinit var pageAdapter:HomeFragmentPageAdapter
    /**
     * The most recent location fix, from onLocationResult or a CityUpdateEvent; locateOrRefresh
     * reuses it, and the DELETE branch reuses it when no pages remain.
     */
    private var lastLocation:AMapLocation ? = null
    private fun placeholder() {  }
    /**
     * pageSelectEvent ignores the first event for position 2 and calls loadAllFeed on later ones.
     */
    private var firstVisit = true
    /**
     * Passed to every refreshIfNeeded call, together with a callback that sets it to false.
     */
    private var shouldRefresh = true;
    override fun getLayoutId() = com.hkcalendar.fytime.R.layout.fragment_home_container

    /**
     * 刷新当前选中城市的天气
     */
    fun refreshCurrentWeather(){
        // Guards the index, because selectedIndex can point past the adapter's list while pages
        // are still being built; the cast assumes every page is a WeatherFragment.
        if (pageAdapter.fragments.size > mViewModel.selectedIndex){
            (pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment).refresh()
        }
    }
    fun getDeleting(): Boolean {
        return deleting
    }
    override fun initDataObserver() {
        // Fires when a first address has been added: it appends a page for addressList[0], or
        // shows the loading image when the list is still empty.
        mViewModel.addLocationLiveData.observe(this){
            if (it) {
                val addressList = mViewModel.addressList
                if (addressList.isEmpty()) {
                    mDataBinding.ivLoadingMain.visibility = View.VISIBLE
                    return@observe
                }
                val weatherFragment = WeatherFragment.newInstance(addressList[0])
                pageAdapter.addFragment(weatherFragment)
                placeholder()
                // The title update and refresh are posted 500 ms later on the dots container, so
                // they run after this observer has returned and the new page has been handed to
                // the pager.
                mDataBinding.llPointContainer.postDelayed({
                    updateAddress(addressList[0])
                    weatherFragment.refreshIfNeeded(shouldRefresh) { shouldRefresh = false }
                }, 500)
            }
        }
        // Full list load: it replaces all pages with those from mViewModel.getFragments() and
        // selects the saved city if that city is not the first one.
        mViewModel.addressLiveData.observe(this){
            if (it) {
                // Clearing and reassigning the adapter makes ViewPager2 drop the pages it already
                // holds before the new list is set.
                if (needReload) {
                    pageAdapter.clear()
                    mDataBinding.vp.adapter = pageAdapter
                }
                needReload = false
                val addressList = mViewModel.addressList
                if (addressList.size == 0) {
                    mDataBinding.ivLoadingMain.visibility = View.VISIBLE
                    return@observe
                }
                val fragments = mViewModel.getFragments()
                mDataBinding.ivLoadingMain.visibility = View.GONE
                pageAdapter.setFragments(fragments)
                val areaId = CityPreference.getSelectedAreaId()
                var found = false
                // Example: with areaIds [1, 5, 9] and a saved id of 9, currentItem becomes 2 and
                // onPageSelected handles the title and the refresh. A saved id of 1, or an id not
                // in the list, leaves found false.
                for (i in 0 until addressList.size) {
                    // 已选中的城市不是第一个时直接切换过去
                    if (i != 0 && areaId == addressList[i].areaId) {
                        mDataBinding.vp.currentItem = i
                        found = true
                        break
                    }
                }
                // When no switch happens no page change fires, so the title is set for the first
                // address after 500 ms and the page at selectedIndex is refreshed directly.
                if (!found) {
                    mDataBinding.llPointContainer.postDelayed({ updateAddress(addressList[0]) }, 500)
                    if (pageAdapter.fragments.size > mViewModel.selectedIndex) {
                        val fragment =
                            pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment
                        fragment.refreshIfNeeded(shouldRefresh) { shouldRefresh = false }
                    }
                }
            }
        }
        // Map-chosen location: if there are fewer pages than addresses, a page for the new first
        // address is inserted at 0; otherwise the existing first page is pointed at it. Example: 2
        // pages and 3 addresses takes the insert branch.
        mViewModel.amapLiveData.observe(this){
            if (it) {
                if (mViewModel.addressList.isEmpty()) {
                    return@observe
                }
                mDataBinding.ivLoadingMain.visibility = View.GONE
                placeholder()
                if (pageAdapter.fragments.size < mViewModel.addressList.size) {
                    pageAdapter.insertFragment(WeatherFragment.newInstance(mViewModel.addressList[0]), 0)
                } else if (pageAdapter.fragments.size > 0) {
                    (pageAdapter.fragments[0] as WeatherFragment).updateAddress(mViewModel.addressList[0])
                    // Only the else-branch updates the title here.
                    updateAddress(mViewModel.addressList[0])
                }
                // The pager moves back to the first page 300 ms later, whichever branch ran.
                mDataBinding.vp.postDelayed({ mDataBinding.vp.currentItem = 0 }, 300)
            }
        }
        // Device location result: the title updates at once only when the first page is selected,
        // because addressList[0] is the located address.
        mViewModel.locationLiveData.observe(this){
            if (it) {
                if (mViewModel.addressList.isEmpty()) {
                    return@observe
                }
                placeholder()
                if (mViewModel.selectedIndex == 0) {
                    updateAddress(mViewModel.addressList[0])
                }
                mDataBinding.ivLoadingMain.visibility = View.GONE
                // With no pages yet, a single located page is created and the title is set 500 ms
                // later.
                if (pageAdapter.fragments.size == 0) {
                    val fragment = WeatherFragment.newInstance(mViewModel.addressList[0])
                    pageAdapter.insertFragment(fragment, 0)
                    mDataBinding.vp.postDelayed({ updateAddress(mViewModel.addressList[0]) }, 500)
                    return@observe
                }
                val fragment = pageAdapter.fragments[0] as WeatherFragment
                // If the first page already shows a located address, it is reused with the new
                // address. Otherwise a new located page is put in front and every other page
                // shifts right by one.
                if (fragment.getSelectedAddress() != null && fragment.getSelectedAddress()!!.isLocation) {
                    fragment.updateAddress(mViewModel.addressList[0])
                    return@observe
                }
                pageAdapter.insertFragment(WeatherFragment.newInstance(mViewModel.addressList[0]), 0)
                mDataBinding.vp.postDelayed({ updateAddress(mViewModel.addressList[0]) }, 500)
            }
        }
    }

    /**
     * 初始化
     */
    override fun initView() {
        //绑定UI
        mDataBinding.apply {
            // ImmersionBar draws the status bar into the statusBar view of the binding.
            ImmersionBar.with(this@WeatherContainerFragment)
                .statusBarView(statusBar)
                .init()
        }

        initPager()

        // clTitle is sized to exactly the status bar height read from the host activity.
        val realHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val layoutParams = mDataBinding.clTitle.layoutParams
        layoutParams.height = realHeight
        mDataBinding.clTitle.layoutParams = layoutParams

        initPageListener()
    }

    private fun initPageListener() {
        mDataBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Both guards are needed because the adapter and addressList can differ in size during
            // rebuilds, and selectedIndex must only hold indexes that are valid in both.
            override fun onPageSelected(position: Int) {
                if(position > pageAdapter.itemCount-1){
                    return
                }
                if(mViewModel.addressList.size-1 < position) return
                mViewModel.selectedIndex = position
                val itemAddressBean = mViewModel.addressList[position]
                if(deleting){
                    mDataBinding.vp.postDelayed({
                        updateAddress(itemAddressBean)
                    }, 500)
                }else{
                    updateAddress(itemAddressBean)
                }
                deleting=false
                // Trace: first selection with autoLoad true skips loadAllFeed and sets it false;
                // the second selection calls loadAllFeed.
                if(!autoLoad) loadAllFeed()
                autoLoad=false
                if (pageAdapter.fragments.size > mViewModel.selectedIndex){
                    val fragment =
                        pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment
                    fragment.refreshIfNeeded(
                        this@WeatherContainerFragment.shouldRefresh
                    ) { shouldRefresh = false }
                }
                super.onPageSelected(position)
            }
        })

        //添加城市
        mDataBinding.ivManage.setOnClickListener {
            // Reports the click before opening the city editor with a fade transition.
            Analytics.reportClickEvent("home_add_city")
            startActivity(Intent(requireActivity(), EditCityActivity::class.java))
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        //定位
        mDataBinding.llLocation.setOnClickListener {
            // The dialog is given locateOrRefresh as its callback.
            LocationManager.showLocationDialog(false, getHostActivity()) { locateOrRefresh() }
        }
        mDataBinding.ivAdd.setOnClickListener {
            startActivity(Intent(activity, AddCityActivity::class.java))
        }
    }
    private fun loadAllFeed(){
        LogUtil.d("weather","loadALLFeed")
        // Asks the selected page to show its ad items, with the same index guard used elsewhere.
        if (pageAdapter.fragments.size > mViewModel.selectedIndex){
            val fragment =
                pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment
            fragment.showAdItems()
        }
    }
    /**
     * 加载ViewPager
     */
    private fun initPager() {
        val fragmentManager = childFragmentManager
        // The adapter gets a registry owned by this fragment and set to RESUMED, not this
        // fragment's own lifecycle; nothing in this class changes its state later.
        val lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        pageAdapter = HomeFragmentPageAdapter(fragmentManager, lifecycleRegistry, arrayListOf<Fragment>())
        // Keeps up to 9 pages on each side of the current one alive, so pages reached by index
        // stay attached to the pager.
        mDataBinding.vp.offscreenPageLimit = 9
        mDataBinding.vp.setAdapter(pageAdapter)
    }

    private fun scrollToLast(){
        // Selects the page that was appended last.
        mDataBinding.vp.currentItem = pageAdapter.itemCount-1
    }
    /**
     * 第一次加载
     */
    override fun lazyLoadData() {
        // The view model is initialised first; location is requested only if the user has already
        // agreed to it.
        mViewModel.init()
        if(LocationManager.isLocationAgreed()){
            requestLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared loading dialog and dismisses the two local dialogs if they were set.
        LoadingUtils.closeDialog()
        loadingDialog?.dismiss()
        secondDialog?.dismiss()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshAllEvent){
        CityPreference.saveCityListJson("")
        mViewModel.addressList.clear()
        mViewModel.selectedIndex = 0
        needReload=true
        mViewModel.refreshCurrentLocation()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWeatherEvent(event: AreaSelectedEvent){
        if(pageAdapter.fragments.size > mViewModel.selectedIndex){
            val fragment = pageAdapter.fragments[mViewModel.selectedIndex] as WeatherFragment?
            if (fragment != null) {
                val itemAddressBean = fragment.getSelectedAddress()
                if(itemAddressBean != null && itemAddressBean.areaId == event.areaId){
                    fetchWeather(itemAddressBean)
                    fragment.refreshIfNeeded(this.shouldRefresh) { shouldRefresh = false }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        ResumeTracker.update()
    }
    /**
     * No threadMode is given, so EventBus uses its default and calls this on the thread that
     * posted the event.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent){
        // Only position 2 counts; the first such event just clears firstVisit.
        if(event.position == 2){
            if(!firstVisit){
                loadAllFeed()
            }
            firstVisit = false
        }
    }
    override fun regEvent() = true

    fun getAutoLoad(): Boolean {
        return autoLoad
    }

    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }
    fun setDeleting(deleting: Boolean) {
        this.deleting = deleting
    }

    private fun updateAddress(addressBean: ItemAddressBean) {
        // Night runs from 19:00 to 06:59 and uses white text, otherwise black. Example: hour 22
        // gives white, hour 7 gives black.
        if(AppInfoProvider.getHour(0) >= 19 || AppInfoProvider.getHour(0) < 7){
            mDataBinding.cityName.setTextColor(Color.WHITE)
            mDataBinding.tvLocation.setTextColor(Color.WHITE)
            mDataBinding.ivLocation.setColorFilter(Color.WHITE)
        }else{
            mDataBinding.cityName.setTextColor(Color.BLACK)
            mDataBinding.tvLocation.setTextColor(Color.BLACK)
            mDataBinding.ivLocation.setColorFilter(Color.BLACK)
        }
        // A positive areaId shows the name and saves it as the selected area; zero or negative
        // shows a prompt to choose a city by hand.
        if (addressBean.areaId>0){
            mDataBinding.cityName.text=addressBean.areaName
            CityPreference.saveSelectedAreaId(addressBean.areaId)
        }else mDataBinding.cityName.text="请手动选择城市"
        //更新下面的页码点
        updatePoints()
        fetchWeather(addressBean)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CityUpdateEvent){
        val amap = event.aMapLocation
        if(amap!=null){
            lastLocation = amap
            if(event.status==CityOperation.DELETE_AND_ADD){
                val cityPreference = CityPreference
                val list = cityPreference.getCityList()
                val location = cityPreference.getLocationCity()
                // The located city is appended at the end, and only when it has a name.
                if (location.areaName.isNullOrEmpty()){

                }else{
                    list.add(location)
                }
                mViewModel.addressList = list
                mViewModel.selectedIndex = 0
                pageAdapter.clear()
                mDataBinding.vp.adapter = pageAdapter
                pageAdapter.setFragments(mViewModel.getFragments())
            }
            mViewModel.addAmapLocation(amap.longitude.toString(),amap.latitude.toString(),amap.aoiName)
            return
        }
        val operation = event.status
        LogUtil.d("weather","event:$operation")
        // Hides the loading image before any status branch runs.
        mDataBinding.ivLoadingMain.visibility = View.GONE
        when(operation){
            CityOperation.DELETE -> {
                LogUtil.d("weather","DELETE")
                // A null or empty id list leaves everything unchanged.
                val array = event.idList ?: return

                if(array.isEmpty()){
                    return
                }
                deleting = true
                val fragments = pageAdapter.fragments
                val existFragment = mViewModel.addressList
                val deleteList = ArrayList<Fragment>()
                // Each page is checked against each id, and a matched page is queued for removal
                // while its address is removed from the view model. Example: ids ["12","34"]
                // against pages 12, 56 and 34 removes the first and third. A non-numeric id throws
                // NumberFormatException.
                for(fragment in fragments){
                    for (adcode in array){
                        val areaId = adcode.toInt()
                        val weatherFragment = fragment as WeatherFragment
                        if(weatherFragment.getSelectedAddress()!=null&& weatherFragment.getSelectedAddress()!!.areaId==areaId){
                            deleteList.add(fragment)
                            mViewModel.removeAddress(weatherFragment.getSelectedAddress()!!)
                        }
                    }
                }
                // selectedIndex drops by one whatever the number of deleted pages, floored at 0;
                // for example 3 becomes 2 after deleting two cities.
                mViewModel.selectedIndex = mViewModel.selectedIndex - 1
                if(mViewModel.selectedIndex < 0){
                    mViewModel.selectedIndex = 0
                }
                pageAdapter.removeFragments(deleteList)
                // With no pages left, addLocationLiveData is reset to false and then either a
                // location address is re-added from lastLocation or the loading image is shown.
                if(pageAdapter.fragments.size == 0){
                    mViewModel.addLocationLiveData.value = false
                    if (lastLocation!=null){
                        LogUtil.d("weather","删除了所有，添加定位地址")
                        mViewModel.addLocationWhenNoAddress(lastLocation?.longitude.toString(),lastLocation?.latitude.toString(),lastLocation!!.aoiName)
                    }else{
                        pageAdapter.clear()
                        //暂无地址
                        mDataBinding.ivLoadingMain.visibility = View.VISIBLE
                    }
                }

            }
            // Rebuilds the list from preferences, as the location path does, and restarts from the
            // first page on a cleared, reattached adapter.
            CityOperation.DELETE_AND_ADD -> {
                LogUtil.d("weather","DELETE_AND_ADD")
                val cityPreference = CityPreference
                val list = cityPreference.getCityList()
                val location = cityPreference.getLocationCity()
                if (location.areaName.isNullOrEmpty()){

                }else{
                    list.add(location)
                }
                mViewModel.addressList = list
                mViewModel.selectedIndex = 0
                pageAdapter.clear()
                mDataBinding.vp.adapter = pageAdapter
                pageAdapter.setFragments(mViewModel.getFragments())
            }
            CityOperation.ADD ->{
                // Setting autoLoad makes the next page selection skip loadAllFeed.
                autoLoad = true
                val cityPreference = CityPreference
                val cityList = cityPreference.getCityList()
                val location = cityPreference.getLocationCity()
                // b records whether the located city is already in the saved list; if it is not
                // and its areaId is nonzero, it goes to the front.
                var b = false
                for(item in cityList){
                    if(item.areaId == location.areaId){
                        b = true
                    }
                }
                if (!b && location.areaId!=0) cityList.add(0,location)
                if (cityList.size == 0) return
                val areaId = CityPreference.getSelectedAreaId()
                mViewModel.addressList = cityList
                // Only the city that matches the saved selected id gets a new page, appended at
                // the end and scrolled to after 500 ms; if none matches, no page is added.
                for (value in cityList){
                    if(areaId == value.areaId) {
                        pageAdapter.addFragment(WeatherFragment.newInstance(value))
                        mDataBinding.vp.postDelayed({ scrollToLast() }, 500)
                        break
                    }
                }
            }
            CityOperation.REFRESH ->{
                val areaId = CityPreference.getSelectedAreaId()
                // The loop does not break, so with duplicate areaIds the last match becomes the
                // current page.
                for ((k, value) in mViewModel.addressList.withIndex()){
                    if(areaId == value.areaId) {
                        mDataBinding.vp.currentItem = k
                    }
                }
            }
            else -> {

            }
        }
    }
    /**
     * 定位回调
     */
    private fun onLocationResult(location: AMapLocation) {
        // A nonzero errorCode means failure; the failure dialog gets an empty callback.
        if (location.errorCode != 0) {//定位失败
            LocationManager.showLocationFailedDialog(1, false, getHostActivity()) { }
        } else {
            lastLocation = location
            // adCode is parsed with Integer.parseInt, which throws if it is not numeric.
            mViewModel.requestLocation(location.longitude.toString(), location.latitude.toString(), location.aoiName, Integer.parseInt(location.adCode))
        }
    }
    /**
     * 请求定位
     */
    private fun requestLocation(){
        Analytics.reportClickEvent("permission_location_agree")
        // Uses the application context, and every result is delivered to onLocationResult.
        CityPreference.startLocation(
            requireContext().applicationContext
        ) { location -> onLocationResult(location) }
    }
    private fun fetchWeather(addressBean: ItemAddressBean) {
        mViewModel.viewModelScope.launch {
        }
    }

    private fun updatePoints(){
        val list = mViewModel.addressList
        var pos:Int = 0
        if(mViewModel.selectedIndex <= list.size-1){
            val currentWeatherAdcode = list[mViewModel.selectedIndex].areaId
            if(currentWeatherAdcode == CityPreference.getLocationCity().areaId){
                pos = -1
            }else pos=mViewModel.selectedIndex + 1
        }else pos=1
        // Rebuilds the dots from scratch: one 4dp square per address with a 4dp right margin,
        // selected when its index equals selectedIndex.
        mDataBinding.llPointContainer.removeAllViews()
        for (i in list.indices) {
            // This writes isSelect into the shared address beans, not only into the views.
            list[i].isSelect = mViewModel.selectedIndex == i
            val view = LayoutInflater.from(requireContext())
                .inflate(com.hkcalendar.fytime.R.layout.item_point_white, null)
            val imageView = view.findViewById<ImageView>(com.hkcalendar.fytime.R.id.iv_point_white)
            val layoutParams = LinearLayout.LayoutParams(SizeUtil.dp2px(4f), SizeUtil.dp2px(4f))
            layoutParams.rightMargin = SizeUtil.dp2px(4f)
            view.layoutParams = layoutParams
            imageView.setSelected(list[i].isSelect)
            mDataBinding.llPointContainer.addView(view)
        }
    }

    private fun locateOrRefresh(){
        // Does nothing without ACCESS_FINE_LOCATION. Without a previous fix it starts a full
        // request; otherwise it reuses the stored coordinates and aoiName, without an adCode.
        if (PermissionRequester.isGranted(
            Utils.getApp(), "android.permission.ACCESS_FINE_LOCATION"
        )) {
            if (lastLocation == null) requestLocation()
            else {
                mViewModel.requestLocation(lastLocation!!.longitude.toString(),lastLocation!!.latitude.toString(),lastLocation!!.aoiName)
            }
        }
    }

    companion object {
        fun newInstance(): WeatherContainerFragment {
            val fragment = WeatherContainerFragment()
            // Attaches an empty Bundle so that arguments is never null.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
