/*
 * Lets the user choose two constellations on cyclic wheels, two names and two avatar images, then
 * opens ConstellationMatchingActivity with those choices; it also lists ready-made pairings
 * supplied by the view model. initView wires the wheels, avatars, list and buttons. loadData asks
 * the view model for pairings, and initDataObserver pushes each emitted list into the adapter.
 * Wheel selections and avatar paths are held in fields that the start button reads when tapped,
 * and the avatar paths are also saved to shared preferences so they load again next time. The left
 * wheel, first avatar and first input feed the "Girl" extras, and the right-hand ones feed the
 * "Boy" extras.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.calendar.adapter.PairingAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.ConstellationPairingViewModel
import com.hkcalendar.fytime.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.jallenia.calendar.databinding.ActivityConstellationPairingBinding
import com.contrarywind.adapter.ArrayWheelAdapter
import unnamed.ConstellationRepository
import unnamed.GlideEngine

class ConstellationPairingActivity : AdBaseActivity<ConstellationPairingViewModel, ActivityConstellationPairingBinding>() {

    companion object

    /**
     * These are the indexes sent when the wheel's selection listener has not fired yet; nothing
     * here moves the wheels to item 6.
     */
    private var leftIndex = 6
    private var rightIndex = 6


    /**
     * Null until initView runs, then the stored path or "" when nothing was saved.
     */
    private var girlIconPath: String? = null
    private var boyIconPath: String? = null


    private var pairingAdapter: PairingAdapter? = null


    override fun initDataObserver() {
        // Bound to this activity's lifecycle; if a list arrives before initView creates the
        // adapter, the ?. call drops it.
        mViewModel.pairingList.observe(this) {
            pairingAdapter?.setList(it)
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 设置分隔线颜色
        mDataBinding.wheelViewOne.setDividerColor(mDataBinding.wheelViewOne.context.resources.getColor(R.color.color_41D4FF))
        mDataBinding.wheelViewOne.setLineSpacingMultiplier(3.0f)
        mDataBinding.wheelViewOne.setItemsVisibleCount(5)
        mDataBinding.wheelViewOne.setTextColorCenter(mDataBinding.wheelViewOne.context.resources.getColor(com.jallenia.ad.R.color.white))

        mDataBinding.wheelViewOne.setCyclic(true)
        // Names are added for indexes 0..11 in order, so a wheel position equals the constellation
        // index passed on, e.g. position 3 sends 3.
        var consItems = ArrayList<String>()
        for (i in 0..11) {
            var cons = ConstellationRepository.getConstellation(i)
            consItems.add(cons.name)
        }
        mDataBinding.wheelViewOne.setAdapter(ArrayWheelAdapter(consItems))

        mDataBinding.wheelViewOne.setOnItemSelectedListener {
            leftIndex = it
            LogUtil.d("dev", "leftIndex：" + leftIndex)
        }


        // A missing preference becomes "", and when a path cannot be loaded Glide shows the
        // default icon set in error().
        girlIconPath = CacheUtil.getSharedPreferences("GIRL_ICON_PATH") ?: ""
        boyIconPath = CacheUtil.getSharedPreferences("BOY_ICON_PATH") ?: ""
        Glide.with(getBaseActivity()).load(girlIconPath).optionalCircleCrop()
            .error(R.drawable.constellation_pairing_default_icon)
            .into(mDataBinding.ivAvatarFirst)
        Glide.with(getBaseActivity()).load(boyIconPath).optionalCircleCrop()
            .error(R.drawable.constellation_pairing_default_icon)
            .into(mDataBinding.ivAvatarSecond)


        // 设置分隔线颜色
        mDataBinding.wheelViewTwo.setDividerColor(mDataBinding.wheelViewTwo.context.resources.getColor(R.color.color_41D4FF))
        mDataBinding.wheelViewTwo.setLineSpacingMultiplier(3.0f)
        mDataBinding.wheelViewTwo.setItemsVisibleCount(5)
        mDataBinding.wheelViewTwo.setTextColorCenter(mDataBinding.wheelViewTwo.context.resources.getColor(com.jallenia.ad.R.color.white))

        mDataBinding.wheelViewTwo.setCyclic(true)
        // A fresh list is built so the two wheel adapters do not share one instance.
        consItems = ArrayList<String>()
        for (i in 0..11) {
            val cons = ConstellationRepository.getConstellation(i)
            consItems.add(cons.name)
        }
        mDataBinding.wheelViewTwo.setAdapter(ArrayWheelAdapter(consItems))

        // The right wheel supplies the boy's constellation index.
        mDataBinding.wheelViewTwo.setOnItemSelectedListener { rightIndex = it }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity())
        mDataBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(getBaseActivity())
                .drawable(mDataBinding.recyclerView.context.resources.getDrawable(R.drawable.pairing_divider))
                .showLastDivider().build()
        )
        // Starts empty and is filled only by the pairingList observer.
        pairingAdapter = PairingAdapter(R.layout.pairing_item_layout, ArrayList())
        mDataBinding.recyclerView.adapter = pairingAdapter
        // Tapping a listed pairing sends names and indexes only, without the avatar extras the
        // start button adds.
        pairingAdapter?.setOnItemClickListener { _, _, position ->
            val pairingInfo: ConstellationPairingViewModel.PairingInfo? = pairingAdapter?.data?.get(position)
            pairingInfo?.let {
                val intent = Intent(getBaseActivity(), ConstellationMatchingActivity::class.java)
                intent.putExtra("BoyName", pairingInfo.boyName)
                intent.putExtra("GirlName", pairingInfo.girlName)
                intent.putExtra("BoyConstellationIndex", pairingInfo.boyConstellationIndex)
                intent.putExtra("GirlConstellationIndex", pairingInfo.girlConstellationIndex)
                startActivity(intent)
            }

        }
        mDataBinding.tvStartPairing.setOnClickListener {
            val intent = Intent(getBaseActivity(), ConstellationMatchingActivity::class.java)
            // The second input is the boy's name and the first is the girl's, matching the wheel
            // sides.
            intent.putExtra("BoyName", mDataBinding.etInputTwo.text.toString())

            intent.putExtra("GirlName", mDataBinding.etInputOne.text.toString())
            intent.putExtra("BoyConstellationIndex", rightIndex)
            intent.putExtra("GirlConstellationIndex", leftIndex)
            // Either path may be "" when no avatar was chosen, and the receiving screen must use
            // these exact key spellings, including "GirlHEAD".
            intent.putExtra("BoyHead", boyIconPath)
            intent.putExtra("GirlHEAD", girlIconPath)
            startActivity(intent)
        }

        mDataBinding.ivAvatarFirst.setOnClickListener {
            PictureSelector.create(getBaseActivity())
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first item is used because the picker allows one selection; a
                        // null or empty result keeps the current avatar.
                        if (!result.isNullOrEmpty()) {
                            girlIconPath = result.first().availablePath
                            Glide.with(getBaseActivity()).load(girlIconPath).optionalCircleCrop()
                                .into(mDataBinding.ivAvatarFirst)
                            // Saved so initView loads this avatar on the next visit.
                            CacheUtil.updateSharedPreferences(
                                "GIRL_ICON_PATH",
                                girlIconPath
                            )
                        }
                    }

                    // Cancelling leaves the current avatar and the stored path unchanged.
                    override fun onCancel() {
                    }
                })
            // Runs right after the picker is launched, so the picker opens with a fade.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        mDataBinding.ivAvatarSecond.setOnClickListener {
            PictureSelector.create(getBaseActivity())
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            boyIconPath = result.first().availablePath
                            Glide.with(getBaseActivity()).load(boyIconPath).optionalCircleCrop()
                                .into(mDataBinding.ivAvatarSecond)
                            // Same flow as the first avatar, stored under the boy's key.
                            CacheUtil.updateSharedPreferences("BOY_ICON_PATH", boyIconPath)
                        }
                    }

                    override fun onCancel() {
                    }
                })
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun loadData() {
        // Results reach the list through the pairingList observer set up in initDataObserver.
        mViewModel.getPairingList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_constellation_pairing
    }

    /**
     * Ads are turned off for this screen.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    /**
     * The status bar view is returned as the splash container.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
