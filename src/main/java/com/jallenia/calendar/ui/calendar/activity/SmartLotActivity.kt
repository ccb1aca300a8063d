/*
 * Runs a lot-drawing screen in which a tap on ivYyy or a phone shake plays an animation and sound
 * and asks the view model to draw, and the result is shown when mViewModel.sign emits. A
 * ShakeDetector listens to the accelerometer and feeds shakes into the same click path as a tap. A
 * draw turns off both the tap and the shake trigger. Only registerShake, reached through retry or
 * opening the details page, turns them back on. The sound choice is read from MMKVUtil in initVar
 * and written back in onDestroy, and sensor events count only while isResumed is true.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySmartLotBinding
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.SmartLotTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.SmartLotViewModel
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.SoundPlayer
import unnamed.dpToPx

/**
 * @Description:     智能求签
 */
class SmartLotActivity :
    AdBaseActivity<SmartLotViewModel, ActivitySmartLotBinding>() {

    /**
     * One adapter instance is bound in initView and filled by loadData and onTabClick.
     */
    private val tabAdapter by lazy {
        SmartLotTabAdapter()
    }

    /**
     * Filled in initVar. initView then uses its size as the grid's span count, so initVar must run
     * first.
     */
    private val tabModels = ArrayList<SmartLotTabModel>()
    /**
     * The same instance is registered and unregistered throughout, so each unregisterListener call
     * removes the listener that was added.
     */
    private var shakeDetector: ShakeDetector? = null
    private var sensorManager: SensorManager? = null
    /**
     * The true default holds only until initVar loads the stored "SoundSwitch" value.
     */
    private var soundEnabled = true

    override fun isAdEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_smart_lot

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Each emitted sign ends a draw by stopping the animation set by startSignAnimation and
        // stopping the sound, then swapping the stick image for the result text. The button stays
        // disabled and shakes stay ignored until registerShake runs.
        mViewModel.sign.observe(this) { instructionModel ->
            mDataBinding.ivQian.background.let {
                if (it is AnimationDrawable) {
                    it.stop()
                }
            }
            SoundPlayer.stop()
            mDataBinding.ivQian.visibility = View.INVISIBLE
            mDataBinding.tvQian.text = instructionModel.jixiong
            mDataBinding.llQianResult.visibility = View.VISIBLE
        }
    }

    override fun initVar() {
        super.initVar()
        // 初始化数据
        tabModels.add(SmartLotTabModel("求事业", true))
        tabModels.add(SmartLotTabModel("求姻缘", true))
        tabModels.add(SmartLotTabModel("求健康", true))
        tabModels.add(SmartLotTabModel("求财富", true))

        // 初始化摇一摇监听
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector { // 震动回调
            LogUtil.d("黄大仙灵签", "触发摇一摇")
            // Detaches the detector before the click, so the sensor events that follow the
            // triggering one are not handled.
            sensorManager?.unregisterListener(shakeDetector)
            // Goes through performClick rather than startSignAnimation so a shake and a tap share
            // one path. A draw started by a tap unregisters the listener too, so no shake starts a
            // second draw until registerShake().
            mDataBinding.ivYyy.performClick()
        }
        // Registered right away, but ShakeDetector ignores every event until onResume sets
        // isResumed.
        sensorManager?.registerListener(
            shakeDetector,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // The stored value comes back untyped. A null falls back to true before the cast to
        // Boolean.
        soundEnabled = (MMKVUtil.get("SoundSwitch", true) ?: true) as Boolean
    }

    override fun initView() {
        val binding = mDataBinding
        // 1. 标题部分
        binding.ivBack.setOnClickListener {
            onBackClick()
        }
        // 求签记录
        binding.tvRecord.setOnClickListener {
            openRecordPage()
        }
        // 2. TabView 部分
        val noScrollGridLayoutManager =
            StaggeredGridLayoutManager(tabModels.size, StaggeredGridLayoutManager.VERTICAL)
        binding.recycleViewTab.isNestedScrollingEnabled = false
        binding.recycleViewTab.layoutManager = noScrollGridLayoutManager
        // A color of 0 is fully transparent, so the 8 dp divider only adds spacing.
        binding.recycleViewTab.addItemDecoration(
            VerticalDividerItemDecoration.Builder(getBaseActivity())
                .size(dpToPx(8))
                .color(0).build()
        )
        binding.recycleViewTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { quickAdapter, view, position ->
            run {
                onTabClick(quickAdapter, view, position)
            }
        }
        // 3. 声音开关
        binding.ivSound.setOnClickListener {
            onSoundToggleClick(binding, it)
        }
        binding.ivSound.setBackgroundResource(if (soundEnabled) {
            R.drawable.icon_sound_on
        } else {
            R.drawable.icon_sound_off
        })
        // 4. 求签按钮
        binding.ivYyy.setOnClickListener {
            startSignAnimation(binding, it)
        }
        // 5. 解签部分
        binding.ivJq.setOnClickListener {
            openDetailsPage(it)
        }
        // 6. 重新求签部分
        binding.ivCancel.setOnClickListener {
            onRetryClick(it)
        }
    }

    override fun loadData() {
        super.loadData()
        tabAdapter.setList(tabModels)
    }

    /**
     * 开始求签动画
     */
    private fun startSignAnimation(binding: ActivitySmartLotBinding, view: View) {
        // Disabling the button stops repeated taps from starting overlapping draws. registerShake
        // is the only place that enables it again.
        binding.ivYyy.isEnabled = false
        sensorManager?.unregisterListener(shakeDetector)
        // A fresh drawable is loaded for each draw, so the animation starts from its first frame.
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.hdx_qian_anim, null) as AnimationDrawable
        binding.ivQian.background = drawable
        binding.flQian.visibility = View.VISIBLE
        binding.llQianResult.visibility = View.INVISIBLE
        binding.ivQian.visibility = View.VISIBLE
        drawable.start()

        if (soundEnabled) {
            getBaseActivity().let {
                SoundPlayer.play(
                    it,
                    R.raw.yaoyiyao
                )
            }
        }

        // The result comes back through mViewModel.sign and is handled in initDataObserver.
        mViewModel.shake()
    }

    /**
     * 返回点击
     */
    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * 打开求签记录页面
     */
    private fun openRecordPage() {
        val intent = Intent(this, SmartLotRecordActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack instead of
        // stacking another one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * 打开解签页面
     */
    private fun openDetailsPage(view: View) {
        val intent = Intent(this, SmartLotDetailsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Hands the details page the id of the latest draw under the key "DBInsertId".
        intent.putExtra("DBInsertId", mViewModel.lastSignId)
        startActivity(intent)
        // Re-arms drawing so that a new draw can start on return from the details page.
        registerShake()
    }

    /**
     * 重新求签点击
     */
    private fun onRetryClick(view: View) {
        registerShake()
    }

    /**
     * 声音开关点击
     */
    private fun onSoundToggleClick(binding: ActivitySmartLotBinding, v: View) {
        soundEnabled = !soundEnabled
        binding.ivSound.setBackgroundResource(if (soundEnabled) {
            R.drawable.icon_sound_on
        } else {
            R.drawable.icon_sound_off
        })
    }


    /**
     * 注册摇一摇监听
     */
    private fun registerShake() {
        val binding = mDataBinding
        // Hides the draw panel, re-enables the button and re-attaches the shake listener, which
        // undoes what startSignAnimation switched off.
        binding.flQian.visibility = View.INVISIBLE
        binding.ivYyy.isEnabled = true
        sensorManager?.registerListener(
            shakeDetector,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * tab点击
     */
    private fun onTabClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Copies the adapter's list, flips select only at the clicked position and hands the list
        // back. For example, clicking position 1 while all four tabs are true leaves tabs 0, 2 and
        // 3 true and tab 1 false.
        val newData = ArrayList<SmartLotTabModel>()
        newData.addAll(tabAdapter.data)
        for ((i, data) in newData.withIndex()) {
            data.let {
                if (i == position) {
                    it.select = !it.select
                }
            }
        }
        tabAdapter.setList(newData)
    }

    /**
     * Set in onResume and cleared in onPause and onStop. ShakeDetector reads it to count only
     * foreground events.
     */
    private var isResumed = false

    /**
     * Declared inner so that it can read the activity's isResumed.
     */
    inner class ShakeDetector(private val shakeListener: () -> Unit) :
        SensorEventListener {
        /**
         * Updated on every event that gets past the time check, not only on shakes, so it
         * throttles sampling.
         */
        private var lastShakeTime: Long = 0

        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            // 只在页面处于前台时响应
            if (sensorEvent != null && isResumed) {
                val currentTime = System.currentTimeMillis()
                // Drops any event less than 100 ms after the last one that was processed. If an
                // event is processed at 1000, the next at 1050 is dropped and one at 1120 is
                // processed.
                if (currentTime - lastShakeTime < 100) {
                    return
                }
                lastShakeTime = currentTime
                val values = sensorEvent.values
                val xA = values[0]
                val yA = values[1]
                val zA = values[2]

                // Each axis is checked on its own against 16. Readings of (3, 17, 9) fire the
                // listener because 17 exceeds 16. Readings of (12, 12, 12) do not fire it, even
                // though their combined magnitude is about 20.8.
                val threshold = 16f
                if (Math.abs(xA) > threshold || Math.abs(yA) > threshold || Math.abs(zA) > threshold) {
                    shakeListener()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    override fun onDestroy() {
        // Persists the sound choice so that the next initVar restores it.
        MMKVUtil.save("SoundSwitch", soundEnabled)
        sensorManager?.unregisterListener(shakeDetector)
        SoundPlayer.stop()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

}
