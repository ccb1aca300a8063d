/*
 * Shows the weather for one saved address: a RecyclerView of weather sections, pull-to-refresh, an
 * on-demand spoken forecast with background music, and EventBus traffic to other screens. The
 * address comes in through the arguments bundle, loadData hands it to WeatherViewModel, and each
 * homeWeather emission stores weatherHomeBean, adds four web-page entries to the life list and
 * refreshes the adapter. Playback has two stages. toggleWeatherAudio builds the forecast text and
 * asks the view model to turn it into audio, the getAudioText observer writes the decoded bytes to
 * a per-area file, and loadAndPlayAudio plays that file over the music. The view model's loading
 * LiveData doubles as the "is playing" flag that all of these read and reset.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.LifeInfoBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.base.AdBaseFragment
import com.jallenia.calendar.databinding.FragmentWeatherBinding
import com.jallenia.calendar.ui.weather.adapter.HomeWeatherAdapter
import com.jallenia.calendar.ui.weather.viewmodel.WeatherViewModel
import com.hkcalendar.fytime.R
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.ThreadMode
import unnamed.AreaSelectedEvent
import unnamed.BASE64Decoder
import unnamed.CityPreference
import unnamed.DoubleSignEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdSwitchEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.WeatherDetailEvent
import unnamed.WeatherHelper
import unnamed.WeatherPlaceholder
import unnamed.WeatherTotalEvent

class WeatherFragment : AdBaseFragment<WeatherViewModel, FragmentWeatherBinding>() {

    companion object Factory {
        /**
         * The bundle key "address" must match the one loadData reads back, or loadData's non-null
         * assertion fails.
         */
        fun newInstance(address: MyAddressBean.ItemAddressBean) = WeatherFragment().apply {
            arguments = Bundle().apply {
                putSerializable("address", address)
            }
        }
    }

    override val layoutId: Int get() = R.layout.fragment_weather

    // 数据集合
    private val items = arrayListOf<HomeWeatherItemData>()
    // 当前WeatherHomeBean实例
    private lateinit var weatherHomeBean: WeatherHomeBean

    // 动画相关成员变量
    private var animatorSet: AnimatorSet? = null

    /**
     * Runs stopAudioRunnable on the main thread once the forecast's duration has passed, and is
     * cleared when playback is stopped by hand.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var address: MyAddressBean.ItemAddressBean? = null

    private var adapter: HomeWeatherAdapter? = null

    // 下拉刷新监听
    private fun setupRefreshListener() {
        // 设置下拉刷新监听器
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // The true flag asks the view model for a forced reload; the non-null assertion relies
            // on loadData having set address.
            mViewModel.initData(address!!, true)
            // 3秒后停止刷新动画
            mDataBinding.swipeRefreshLayout.postDelayed({
                mDataBinding.swipeRefreshLayout.isRefreshing = false
            }, 3000)
        }
    }

    // 获取音频文件路径
    private fun getAudioFilePath(): String {
        // Keyed by areaId, so each area keeps its own cached forecast file; a null external files
        // dir would put the text "null" at the start of the path.
        return "${Utils.getApp().getExternalFilesDir("/Download/")?.path}/audio/${address?.areaId}/weatherforecast.mp3"
    }

    // 动画停止事件处理
    @SuppressLint("Range")
    val stopAudioRunnable = Runnable {
        mViewModel.getLoading().value = false
        stopAnimations()
    }


    /**
     * The speaker icon that was last tapped, which the pulse animation runs on.
     */
    private var playingView: ImageView? = null

    // 停止所有动画
    private fun stopAnimations() {
        animatorSet?.let {
            it.end()
            it.cancel()
        }

        // 重置View状态
        playingView?.apply {
            this.clearAnimation()
        }
    }


    /**
     * Stream IDs returned by SoundPool.play, kept so that a second tap can stop both sounds.
     */
    private var bgmStreamId: Int? = null
    private var alertStreamId: Int? = null
    private var soundPool: SoundPool? = null

    // 加载背景音乐和播报音频，两者都加载完成后一起播放
    private fun loadAndPlayAudio() {
        // 创建 SoundPool 来播放音频和背景音乐
        soundPool?.release()
        // The old pool is released first so that every playback gets a fresh pool, with one stream
        // for music and one for speech.
        soundPool = SoundPool.Builder().setMaxStreams(2).build()  // 最大流数设为2，以支持同时播放背景音乐和音频

        // 加载背景音乐文件
        val bgmSoundId = soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)

        // 加载播报音频文件
        val audioSoundId = soundPool?.load(getAudioFilePath(), 1)
        // When the forecast file is missing the method returns before any listener is set, so
        // nothing plays and the loading flag stays true.
        if (!File(getAudioFilePath()).exists()) {
            return
        }

        // 创建 MediaPlayer 来获取音频时长
        val mediaPlayer = MediaPlayer().apply {
            setDataSource(getAudioFilePath())
            prepare()
        }
        val audioDuration = mediaPlayer.duration.toLong()
        mediaPlayer.release()

        // Counts successful loads of the two samples; playback starts only when the second one
        // reports success.
        var audioSuccessLoadCount = 0
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            LoadingUtils.closeDialog()
            // A status of 0 means the sample loaded; any other status shows the retry toast and
            // never counts toward the two.
            if (status == 0) {
                startPulseAnimation() // 开启动画
                audioSuccessLoadCount++

                // 当两个音频都加载成功后，开始播放
                if (audioSuccessLoadCount == 2) {
                    // 播放背景音乐（音量0.6）
                    bgmSoundId?.let {
                        // Arguments are left and right volume, priority, loop count (0 plays once)
                        // and rate.
                        bgmStreamId = soundPool.play(it, 0.6f, 0.6f, 1, 0, 1.0f)
                    }

                    // 播放播报音频（音量1.0）
                    audioSoundId?.let {
                        alertStreamId = soundPool.play(it, 1f, 1f, 1, 0, 1.0f)

                        // 音频结束时停止动画
                        mainHandler.postDelayed(stopAudioRunnable, audioDuration)
                    }
                }
            } else {
                ToastUtil.showShort("播放失败，请重试")
            }
        }
    }

    /**
     * 开始脉冲+闪烁动画
     */
    private fun startPulseAnimation() {
        // Does nothing until playingView is set. The AnimatorSet is built once around whichever
        // view was playingView at that time, and later calls restart that same set.
        playingView?.let { view ->
            // 创建动画集合（仅初始化一次）
            if (animatorSet == null) {
                val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.95f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    duration = 1000
                    repeatCount = ObjectAnimator.INFINITE
                }

                val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.95f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    duration = 1000
                    repeatCount = ObjectAnimator.INFINITE
                }

                // Each 1000 ms cycle dips opacity to 0.8 twice, while the scale animators shrink
                // the view to 95% and jump back.
                val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.8f, 1.0f, 0.8f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    duration = 1000
                }

                animatorSet = AnimatorSet().apply {
                    playTogether(listOf(scaleXAnimator, alphaAnimator, scaleYAnimator))
                }
            }
            // 启动动画
            animatorSet?.start()
        }
    }


    // 设置适配器和子视图
    private fun setupRecyclerView() {
        // Builds the stored position values. Position 1 is always skipped, and 4 and 6 are skipped
        // when isNotMember is false. A non-member gets 0,2,3,4,5,6,7 (seven items) and a member
        // gets 0,2,3,5,7 (five items).
        for (index in 0 until 8) {
            if (index == 1 || !ProjectConfig.config.isNotMember && arrayOf(4,6,8).contains(index)) {
                continue
            }
            val data = HomeWeatherItemData()
            data.position = index
            items.add(data)
        }
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false).apply {
                isSmoothScrollbarEnabled = true
            }
            // Tapping a speaker icon inside any section is passed back here to start or stop
            // playback.
            adapter = HomeWeatherAdapter(childFragmentManager).apply {
                setAudioListener(object: HomeWeatherAdapter.OnAudioPlayListener{
                    override fun onAudioPlay(imageView: ImageView) {
                        // 切换音频播放状态
                        toggleWeatherAudio(imageView)
                    }

                })
            }.apply {
                this@WeatherFragment.adapter = this
                setList(this@WeatherFragment.items)
            }
            // 禁用变更动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 设置视图缓存
            setItemViewCacheSize(20)
            // The view cache of 20 is larger than the item count, so built sections are kept
            // rather than rebound while scrolling.
            setHasFixedSize(true)
        }
    }

    /**
     * The pulse animation is started before the loading check, so a tap that stops playback starts
     * it and then stops it again.
     */
    fun toggleWeatherAudio(imageView: ImageView? = null) {
        playingView = imageView
        MMKVUtil.save("isClickWeatherAudio","1")
        // 在这里实现脉冲动画
        startPulseAnimation()
        LogUtil.d("dev","语音1")
        // True here means playback or conversion is under way, so the tap stops it.
        // removeCallbacksAndMessages(null) clears every pending task on mainHandler, including
        // stopAudioRunnable.
        if (mViewModel.getLoading().value == true) {
            // 停止播放
            mViewModel.getLoading().value = false
            // 停止所有正在播放的音频流
            bgmStreamId?.let { soundPool?.stop(it) }
            alertStreamId?.let { soundPool?.stop(it) }

            // 取消音频播放超时事件
            mainHandler.removeCallbacksAndMessages(null)

            // 释放资源
            soundPool?.release()
            // 停止所有动画
            stopAnimations()

        } else {
            // weatherHomeBean is lateinit, so this branch needs homeWeather to have emitted at
            // least once; with two or fewer daily entries nothing is spoken and the flag stays
            // true.
            mViewModel.getLoading().value = true

            val weatherDailyList = weatherHomeBean.weatherDailyList
            val realtimeData = weatherHomeBean.realtimeData
            // 播报内容（只播报今天和明天）
            if (weatherDailyList.size > 2) {
                // Index 1 is read as today and index 2 as tomorrow, which is why the list needs
                // more than two entries.
                val weatherDailyBeanByToday = weatherDailyList[1]
                val weatherDailyBeanByTomorrow = weatherDailyList[2]

                // Equal bounds speak one number: min 20 and max 20 give "20度", while min 18 and
                // max 25 give "18到25度".
                val todayTemperatureText = if (weatherDailyBeanByToday.minTemperature == weatherDailyBeanByToday.maxTemperature)
                    "${weatherDailyBeanByToday.maxTemperature}度"
                else
                    "${weatherDailyBeanByToday.minTemperature}到${weatherDailyBeanByToday.maxTemperature}度"

                val tomorrowTemperatureText = if (weatherDailyBeanByTomorrow.minTemperature == weatherDailyBeanByTomorrow.maxTemperature)
                    "${weatherDailyBeanByTomorrow.maxTemperature}度"
                else
                    "${weatherDailyBeanByTomorrow.minTemperature}到${weatherDailyBeanByTomorrow.maxTemperature}度"

                val morningSkyconText = WeatherHelper.getWeatherText(weatherDailyBeanByTomorrow.morningSkyconNum)
                val afternoonSkyconText = WeatherHelper.getWeatherText(weatherDailyBeanByTomorrow.afternoonSkyconNum)

                // Different morning and afternoon texts are joined with 转 ("A转B"); matching texts
                // are spoken once.
                val tomorrowWeatherSkycon =
                    if (morningSkyconText != afternoonSkyconText)
                        "${morningSkyconText}转${afternoonSkyconText}"
                    else
                        morningSkyconText
                val content = "时光日历通，为您播报，今天天气${WeatherHelper.getWeatherDesc(realtimeData.skycon)}" +
                        "，温度${todayTemperatureText}，空气质量" +
                        "${WeatherHelper.getAirQualityName(weatherDailyBeanByToday.airQuality)}，" +
                        "明天天气，${tomorrowWeatherSkycon}，" +
                        "温度${tomorrowTemperatureText}，" +
                        "空气质量${WeatherHelper.getAirQualityName(weatherDailyBeanByTomorrow.airQuality)}"
                // The view model's text acts as a cache key. Unchanged text replays the file
                // already on disk, while new text opens the loading dialog, which the
                // load-complete listener closes, and asks for a new conversion.
                if (mViewModel.text != content) {
                    mViewModel.text = content
                    LoadingUtils.showAudioLoadingDialog(requireContext())
                    mViewModel.dealText2Audio(content)
                } else {
                    loadAndPlayAudio()
                }
            }
        }
    }

    fun refreshMemberItems() {
        // For non-members, adapter positions 0, 4 and 6 are refreshed; members get a full refresh
        // because their list has a different layout.
        if (ProjectConfig.config.isNotMember) {
            adapter?.run {
                notifyItemChanged(0)
                notifyItemChanged(4)
                notifyItemChanged(6)
            }
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    fun getSelectedAddress(): MyAddressBean.ItemAddressBean? {
        return address
    }

    fun updateAddress(address: MyAddressBean.ItemAddressBean) {
        this.address = address
        mViewModel.initData(address)
    }

    fun refresh() {
        address?.let { mViewModel.initData(it, true) }
    }

    fun refreshIfNeeded(shouldRefresh: Boolean, onRefreshed: () -> Unit) {
        if (!shouldRefresh) return
        refresh()
        onRefreshed()
    }

    fun handleDetailClick(isJump: Boolean,callBack: () -> Unit) {
        // Both guards return without a callback or event when no weather data has arrived.
        if (!::weatherHomeBean.isInitialized) {
            return
        }
        if (weatherHomeBean.weatherDailyList.size < 2) {
            return
        }
        // 保存选择的地址和实时天气数据
        CityPreference.saveSelectPlace(mViewModel.homeWeather.value?.selectPlace!!)
        // The non-null assertion above needs homeWeather to hold a value; that is true whenever
        // weatherHomeBean has been set by the observer.
        CityPreference.saveRealtimeData(weatherHomeBean.realtimeData)
        // On a jump, the callback runs at once and the detail event is posted 3000 ms later;
        // otherwise the event is posted at once. Both send today's daily entry (index 1).
        if (isJump) {
            callBack()
            mDataBinding.swipeRefreshLayout.postDelayed({
                EventBus.getDefault().post(WeatherDetailEvent(weatherHomeBean.realtimeData,weatherHomeBean.weatherDailyList[1],true,true))
            },3000)
        } else {
            EventBus.getDefault().post(
                WeatherDetailEvent(
                    weatherHomeBean.realtimeData,
                    weatherHomeBean.weatherDailyList[1],
                    true,
                    true
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(event: WeatherPlaceholder ) {
        adapter?.notifyItemChanged(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignEvent ) {
        adapter?.notifyItemChanged(0)
    }

    // 初始化数据观察
    override fun initDataObserver() {
        // Each emission also ends any pull-to-refresh spinner and tells listeners which area is
        // now shown.
        mViewModel.homeWeather.observe(this) { totalData ->
            // 发送天气数据事件
            EventBus.getDefault().post(WeatherTotalEvent(totalData))

            mDataBinding.swipeRefreshLayout.isRefreshing = false
            weatherHomeBean = totalData.weatherHomeBean
            // 发送区域选择事件
            address?.let { addr ->
                EventBus.getDefault().post(AreaSelectedEvent(addr.areaId))
            }
            // The four web-page entries are appended to this emission's life list before the
            // adapter receives it.
            val realtimeData = totalData.weatherHomeBean.realtimeData

            // 添加动态列表项
            realtimeData.lifeList.add(LifeInfoBean().apply {
                name = "气温排行榜"
                isWebPage = true
                webUrl = "https://waptianqi.2345.com/h5/rank/index.html?source=temperature"
            })
            realtimeData.lifeList.add(LifeInfoBean().apply {
                name = "空气排行榜"
                isWebPage = true
                webUrl = "https://waptianqi.2345.com/h5/rank/index.html?source=air"
            })
            realtimeData.lifeList.add(LifeInfoBean().apply {
                name = "历史天气"
                isWebPage = true
                webUrl = "https://m.tianqi.com/lishi/"
            })
            realtimeData.lifeList.add(LifeInfoBean().apply {
                name = "台风路径"
                isWebPage = true
                webUrl = "http://typhoon.nmc.cn/mobile.html"
            })


            // 更新子视图数据
            adapter?.let {
                // The adapter gets the whole data set first, then only the rows that depend on it
                // are redrawn.
                it.setTotalData(totalData)

                // 通知更新
                if (ProjectConfig.config.isNotMember) {
                    // These indexes are adapter positions, not the stored position values: with
                    // position 1 skipped, slots 3 and 5 are the ads, which are left as they are.
                    it.notifyItemChanged(0)
                    it.notifyItemChanged(1)
                    it.notifyItemChanged(2)
                    it.notifyItemChanged(4)
                    it.notifyItemChanged(6)
                } else it.notifyDataSetChanged()
            }
        }
        // Each new Base64 audio payload replaces the file for the current area and starts
        // playback. Releasing the old pool and cancelling stopAudioRunnable first keeps an earlier
        // playback from stopping this one.
        mViewModel.getAudioText().observe(this) {
            val output: FileOutputStream?
            soundPool?.release()

            mainHandler.removeCallbacks(stopAudioRunnable)
            // 创建音频文件
            output = if (FileUtil.createOrExistsFile(getAudioFilePath())) {
                FileOutputStream(getAudioFilePath())
            } else {
                LogUtil.e("create ${getAudioFilePath()} failed!")
                null
            }
            // 保存音频数据到文件
            val buffer:ByteArray = BASE64Decoder().decodeBuffer(it)

            // When the file could not be created, output is null and the write is skipped.
            // loadAndPlayAudio then plays whatever file is already at the path, or returns if
            // there is none.
            output?.use { stream -> stream.write(buffer) }
            loadAndPlayAudio()
        }
    }

    // 初始化视图
    override fun initView() {
        // 启用进度条动画
        mDataBinding.swipeRefreshLayout.setColorSchemeResources(com.jallenia.base.R.color.colorPrimary)
        // The spinner shows until the first homeWeather emission switches it off.
        mDataBinding.swipeRefreshLayout.isRefreshing = true
        setupRecyclerView()
        setupRefreshListener()
    }

    // 加载数据和设置初始状态
    override fun loadData() {
        // Reads the argument stored by newInstance; a fragment created without it fails at the
        // non-null assertion below.
        address = arguments?.get("address") as MyAddressBean.ItemAddressBean?
        mViewModel.initData(address!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Membership is read at the time of the event, so the ad rows follow the current setting.
        if (ProjectConfig.config.isNotMember) {
            showAdItems()
        } else {
            hideAdItems()
        }
    }

    fun showAdItems() {
        adapter?.showAdLayouts()
    }

    // 隐藏广告布局项
    fun hideAdItems() {
        adapter?.hideAdLayouts()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the fragment is being restored, so any loading dialog left from
        // before is closed.
        if (savedInstanceState != null) {
            LoadingUtils.closeDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null after release keeps the stop branch and later calls from using
        // a released pool through it.
        soundPool?.release()
        soundPool = null
    }

    override fun regEvent(): Boolean {
        return true
    }


}
