/*
 * Shows a compass screen for one lunar day. The compass image turns with the device heading, and
 * five small god labels ride its rim at the directions the day's LunarCalendar gives. A card below
 * explains whichever of the five gods is picked. The intent supplies the starting pick and a lunar
 * id; the view model loads that day into lunarData, whose observer redraws the card. CompassSensor
 * is created in onCreate, started in onStart and onResume, and stopped in onPause and onStop; each
 * heading it reports is posted to the UI thread, which animates the image and places every label
 * again.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.Observer
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityCompassBinding
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.viewmodel.CompassViewModel
import com.hkcalendar.fytime.R
import java.util.Date
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import unnamed.AppInfoProvider
import unnamed.CompassSensor
import unnamed.FeatureFlags
import unnamed.LunarCalendar
import unnamed.ShareHelper

class NewCompassActivity : AdBaseActivity<CompassViewModel, ActivityCompassBinding>() {

    /**
     * Card index taken from the intent. Only the observer reads it; the tap handlers pass their
     * own index to updateDirectionCard and leave this field unchanged.
     */
    private var selectedIndex: Int = 0
    /**
     * Heading of the last rotation, in degrees. It is the start angle of the next animation, so
     * each turn continues from where the image was left.
     */
    private var currentDegree = 0f
    /**
     * Assigned in onCreate, which runs before onStart and onResume call start on it.
     */
    private lateinit var compass: CompassSensor

    override fun isAdEnabled(): Boolean = false

    override fun shouldPreloadAd(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_compass

    override val splashContainer: View get() = mDataBinding.vStatusBar

    override fun initDataObserver() {
        // Each new lunar day redraws the card for the index read from the intent. The rim labels
        // pick up the new data on the next heading update.
        mViewModel.lunarData.observe(this, Observer { lunar ->
            updateDirectionCard(selectedIndex)
        })
    }

    override fun initView() {
        readIntentArguments()
        initListener()
    }

    private fun initListener() {
        FeatureFlags.applyViewStyle(mDataBinding.ivShare)
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.ivShare.setOnClickListener {
            ShareHelper.shareScreenshot(mDataBinding.slShare)
            startActivity(Intent(getBaseActivity(), ShareActivity::class.java))
        }
        // Indexes follow updateDirectionCard: tvYin 0 (Cai card), tvYang 1 (Xi), tvFu 2 (Fu),
        // tvCai 3 (YangGui), tvXi 4 (YinGui).
        mDataBinding.tvYin.setOnClickListener {
            updateDirectionCard(0)
        }
        mDataBinding.tvYang.setOnClickListener {
            updateDirectionCard(1)
        }
        mDataBinding.tvFu.setOnClickListener {
            updateDirectionCard(2)
        }
        mDataBinding.tvCai.setOnClickListener {
            updateDirectionCard(3)
        }
        mDataBinding.tvXi.setOnClickListener {
            updateDirectionCard(4)
        }
    }

    fun readIntentArguments() {
        // With no extras at all, the index is 0 and the id is -1. When extras exist but lack a
        // key, Bundle.getInt returns 0, so a missing id then becomes 0 rather than -1.
        selectedIndex = intent.extras?.getInt("Index") ?: 0
        val lunarId = intent.extras?.getInt("id") ?: -1
        // The loaded day arrives later through lunarData and its observer, not as a return value.
        mViewModel.getLunarById(lunarId)
    }

    /**
     * 方位文字转换为罗盘上的角度，未知方位（含正北）为180
     */
    private fun directionToAngle(direction: String): Int {
        // Angles are in the frame placeMiniViews uses. At heading 0, angle 0 lands straight below
        // the centre, 90 to the right, -90 to the left and 180 above; 135 for 东北 sits between
        // right and top.
        return when (direction) {
            "东北" -> 135
            "东南" -> 45
            "正东" -> 90
            "西北" -> -135
            "西南" -> -45
            "正西" -> -90
            "正南" -> 0
            else -> 180
        }
    }

    /**
     * 设定选中后，方位卡片展现
     */
    private fun updateDirectionCard(selectedIndex: Int) {
        // Until lunarData holds a value, the texts come from a calendar for the current date.
        val data = mViewModel.lunarData.value ?: LunarCalendar(Date())
        // Each branch sets all ten views. The tapped button and one mini label get the select
        // background and white text; the other eight get the plain background and cA56B22 text.
        // The pairs are tvYin/tvCaiMini, tvYang/tvXiMini, tvFu/tvFuMini, tvCai/tvYangMini and
        // tvXi/tvYinMini, matching the god each card describes. Indexes outside 0..4 change
        // nothing.
        when (selectedIndex) {
            0 -> {
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvPosition.text = "财神方位：" + data.dayPositionCaiDesc
                mDataBinding.tvDesc.text = "财神主管财源的神，打牌、游戏增强财运"
            }
            1 -> {
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvPosition.text = "喜神方位：" + data.dayPositionXiDesc
                mDataBinding.tvDesc.text = "喜神趋吉避凶，追求喜乐，恋爱结婚必看"
            }
            2 -> {
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvPosition.text = "福神方位：" + data.dayPositionFuDesc
                mDataBinding.tvDesc.text = "福神能让幸福降临，福运绵长，吉星高照"
            }
            3 -> {
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.cA56B22))

                mDataBinding.tvPosition.text = "阳贵神方位：" + data.dayPositionYangGuiDesc
                mDataBinding.tvDesc.text = "阳贵在白天，在此方位容易求得贵人相助"
            }
            4 -> {
                mDataBinding.tvYin.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYin.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCaiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYang.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvXiMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYang.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXiMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFu.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFuMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvFu.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvFuMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvCai.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvYangMini.setBackgroundResource(R.drawable.icon_compass_god)
                mDataBinding.tvCai.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvYangMini.setTextColor(resources.getColor(R.color.cA56B22))
                mDataBinding.tvXi.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvYinMini.setBackgroundResource(R.drawable.icon_compass_god_select)
                mDataBinding.tvXi.setTextColor(resources.getColor(R.color.color_white))
                mDataBinding.tvYinMini.setTextColor(resources.getColor(R.color.color_white))

                mDataBinding.tvPosition.text = "阴贵神方位：" + data.dayPositionYinGuiDesc
                mDataBinding.tvDesc.text = "阴贵在晚上，在此方位容易求得贵人相助"
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sensor is set up right after super.onCreate so it exists before onStart calls
        // compass.start.
        initCompass()
    }

    private fun initCompass() {
        compass = CompassSensor(this)
        compass.setListener(createCompassListener())
    }

    private fun createCompassListener(): CompassSensor.OnRotationListener {
        // rotateCompass touches views and the animation, so each reading is posted to the UI
        // thread.
        return CompassSensor.OnRotationListener { degree ->
            runOnUiThread { rotateCompass(degree) }
        }
    }

    /**
     * 旋转罗盘 && 更新方位标签
     */
    private fun rotateCompass(degree: Float) {
        // Both angles are negated, so the image turns counter-clockwise as the heading grows.
        // Pivot 0.5/0.5 relative to self is the image centre. Example: currentDegree 10 and degree
        // 40 animate from -10 to -40.
        val rotateAnimation = RotateAnimation(
            -currentDegree, -degree,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Stored before the animation starts, so the next reading animates from this heading.
        currentDegree = degree
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 0
        // fillAfter keeps the image at the end angle after the 500 ms run instead of snapping back
        // to 0.
        rotateAnimation.fillAfter = true
        mDataBinding.ivCompass.startAnimation(rotateAnimation)

        // Labels are placed directly, not animated, using the same heading. They move
        // counter-clockwise along with the image.
        updateDirectionLabels(degree)
    }

    /**
     * 更新罗盘方位标签
     */
    private fun updateDirectionLabels(degree: Float) {
        val data = mViewModel.lunarData.value ?: LunarCalendar(Date())

        // 方位类型数组（财神 / 喜神 / 福神 / 阳贵 / 阴贵）
        val views = ArrayList<View>()
        val sourceType = ArrayList<String>()

        // The view order must match the description order below: index i of one list belongs to
        // index i of the other.
        views.add(mDataBinding.tvCaiMini)
        views.add(mDataBinding.tvXiMini)
        views.add(mDataBinding.tvFuMini)
        views.add(mDataBinding.tvYangMini)
        views.add(mDataBinding.tvYinMini)

        sourceType.add(data.dayPositionCaiDesc)
        sourceType.add(data.dayPositionXiDesc)
        sourceType.add(data.dayPositionFuDesc)
        sourceType.add(data.dayPositionYangGuiDesc)
        sourceType.add(data.dayPositionYinGuiDesc)

        LogUtil.d("吉神罗盘", "sourceType = [${sourceType.joinToString(",")}]")
        // Gods that share one direction are grouped so their labels can be spread apart.
        // linkedMapOf keeps first-seen order, so the earliest god in the list sits exactly on the
        // direction. Example: Cai and Fu both at 东南 give 东南 -> [tvCaiMini, tvFuMini], and Xi at 正西
        // gives 正西 -> [tvXiMini].
        val positionToView = linkedMapOf<String, MutableList<View>>()
        sourceType.forEachIndexed { index, position ->
            val viewList = positionToView.getOrPut(position) { mutableListOf() }
            viewList.add(views[index])
        }
        // Each direction group is placed once per reading, with all its labels handled in one
        // call.
        positionToView.forEach { (type, viewList) ->
            placeMiniViews(degree, type, viewList)
        }
    }

    /**
     * 吉神罗盘设置方位位置
     */
    private fun placeMiniViews(degree: Float, direction: String, views: List<View>) {

        // 操作x,y计算圆移动
        val targetDirection = directionToAngle(direction)
        // Integer half-width of the compass image. Before layout the width is 0, so every label
        // sits at its laid-out position.
        val radius = mDataBinding.ivCompass.width / 2

        LogUtil.d("吉神罗盘", "type = $direction")
        LogUtil.d("吉神罗盘", "oldDirection = $targetDirection")

        views.forEachIndexed { index, view ->
            // 同一方位的标签按 index 左右交替偏移：0, 1, 1, 2, 2 …
            var offset = 0.0
            if (index > 0) {
                offset = ((index - 1) / 2 + 1).toDouble()
            }
            // 重合的标签，左右交替各偏移8°
            val offMargin = 8 * offset * (-1.0).pow(index)

            // The combined angle is converted from degrees to radians; per-index offsets come out
            // as 0, -8, +8, -16, +16 degrees. Example: heading 30, 正东 90, first label gives 120° =
            // 2.094 rad. With radius 300, x = 300·sin 120° = 259.8 and y = 300·cos 120° = -150, so
            // the label moves right and up.
            val angle = (degree + targetDirection + offMargin) / 180 * Math.PI
            // sin drives x and cos drives y. Screen y grows downward, so angle 0 is the bottom of
            // the circle.
            val x = radius * sin(angle)
            val y = radius * cos(angle)

            // 标签坐标取整后放到罗盘圆周上
            if (view.translationX - x.toInt() >= 0 || view.translationX - x.toInt() <= 0) {
                if (view.translationY - y.toInt() >= 0 || view.translationY - y.toInt() <= 0) {
                    // toInt truncates toward zero: 259.8 becomes 259, and -150.0 stays -150.
                    // Translations are offsets from each label's laid-out position.
                    view.translationX = x.toInt().toFloat()
                    view.translationY = y.toInt().toFloat()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // start runs both here and in onStart; stop runs in both onPause and onStop.
        compass.start()

        // When ReSplashHelper reports a re-splash, lastResumeDate keeps its previous value.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // Otherwise lastResumeDate is set to AppInfoProvider.currentDate() on every resume.
        AppInfoProvider.currentDate().also { lastResumeDate = it }
    }

    override fun onStart() {
        super.onStart()
        compass.start()
    }

    override fun onPause() {
        super.onPause()
        // The sensor stops as soon as the screen leaves the foreground, and is stopped again in
        // onStop.
        compass.stop()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    companion object
}
