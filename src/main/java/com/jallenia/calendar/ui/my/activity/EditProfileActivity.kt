/*
 * Shows the profile as a list of rows and routes each tapped row to an editor. The row list and
 * the sync status text come from view model LiveData that is filled after doGetItemList runs in
 * loadData. Birthday and sex are picked on this screen and written back through setBirthday and
 * setSex, while most other rows open their own screens. The two place rows open ChooseCityActivity
 * with a "Type" extra, and the chosen place returns as a ChooseCityEvent to onEventCity, which
 * passes it to setResidence or setBirthplace.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import unnamed.DimenUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityEditProfileBinding
import com.jallenia.calendar.ui.my.adapter.EditProfileAdapter
import com.jallenia.calendar.ui.my.adapter.EditProfileModel
import com.jallenia.calendar.ui.my.viewmodel.EditProfileViewModel
import com.hkcalendar.fytime.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import unnamed.GlideEngine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 编辑个人信息
 */
class EditProfileActivity : AdBaseActivity<EditProfileViewModel, ActivityEditProfileBinding>() {

    private val adapter by lazy { EditProfileAdapter() }

    /**
     * Produces a four-digit year and a two-digit month and day joined by hyphens, and is used only
     * in the birthday picker callback.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun isAdEnabled(): Boolean {
        return false
    }

    override val splashContainer: View get() {

        return mDataBinding.vStatusBar
    }
    override fun shouldPreloadAd(): Boolean {
        return true
    }
    override fun getLayoutId(): Int = R.layout.activity_edit_profile

    override fun initDataObserver() {
        mViewModel.items.observe(this) {
            adapter.setList(it)
        }

        mViewModel.syncStatus.observe(this) {
            mDataBinding.tvSyncStatus.text = it
        }
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mDataBinding.ivAvatar.setOnClickListener {
            PictureSelector.create(getBaseActivity())
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // A null or empty result is ignored. Only the first item's availablePath is
                    // loaded, and the picture is shown circle-cropped in ivAvatar without being
                    // passed to the view model.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.run {
                            if (this.isNotEmpty()) {
                                val path = first().availablePath
                                Glide.with(getBaseActivity()).load(path).optionalCircleCrop().into(mDataBinding.ivAvatar)
                            }
                        }
                    }

                    override fun onCancel() {

                    }

                })

            // Runs right after the gallery is requested, so the switch to the picker uses a fade
            // in and fade out.
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        mDataBinding.rvProfile.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(getBaseActivity())
            // Positions 0 to 5 and 7 get a zero-height divider, and every other position, such as
            // 6 or 8, gets a transparent 5dp one.
            addItemDecoration(HorizontalDividerItemDecoration.Builder(getBaseActivity()).sizeProvider { position, _ ->
                val dropList = listOf(0,1,2,3,4,5,7)
                if (dropList.contains(position)) 0 else DimenUtil.dp2px(5)
            }.color(Color.TRANSPARENT).build())
            adapter = this@EditProfileActivity.adapter
            this@EditProfileActivity.adapter.setOnItemClickListener { _, _, position ->
                val item = this@EditProfileActivity.adapter.data.getOrNull(position)
                // Types map to destinations; TYPE_WX and any unlisted type do nothing when tapped,
                // and a position past the end gives null and is ignored.
                when(item?.type) {
                    EditProfileModel.TYPE_NICKNAME -> {
                        startActivity(Intent(getBaseActivity(), NicknameActivity::class.java))
                    }

                    EditProfileModel.TYPE_REALNAME -> {
                        startActivity(Intent(getBaseActivity(), RealNameActivity::class.java))
                    }

                    EditProfileModel.TYPE_BIRTHDAY -> {
                        // Only the year of startDate is changed, so the range runs from today's
                        // month and day in the year 1900 up to now, and the picker opens on today.
                        val startDate = Calendar.getInstance()
                        startDate.set(Calendar.YEAR, 1900)
                        val endDate = Calendar.getInstance()
                        // Only the year, month and day columns are shown, and the chosen Date is
                        // formatted with dateFormat before it reaches setBirthday.
                        TimePickerBuilder(getBaseActivity()) { date, v ->
                            mViewModel.setBirthday(dateFormat.format(date))
                        }.setType(booleanArrayOf(true, true, true, false, false, false))
                            .setTitleText("选择生日")
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(Color.BLACK)
                            .setCancelColor(Color.BLACK)
                            .setTitleSize(16)
                            .setSubCalSize(14)
                            .setContentTextSize(14)
                            .setBgColor(Color.parseColor("#FFFFFF"))
                            .setRangeDate(startDate, endDate)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .setDate(endDate)
                            .setDecorView(mDataBinding.rootLayout)
                            .build().show()
                    }

                    EditProfileModel.TYPE_SEX -> {
                        // The picker returns an index: 0 gives "女" and 1 gives "男". An index
                        // outside the list sends an empty string to setSex.
                        val sexList = listOf("女","男")
                        OptionsPickerBuilder(getBaseActivity()) { option1, _, _, _ ->
                            mViewModel.setSex(sexList.getOrNull(option1) ?: "")
                        }.setTitleText("选择性别")
                            .setBgColor(Color.parseColor("#FFFFFF"))
                            .setSubmitColor(Color.BLACK)
                            .setCancelColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setSubCalSize(14)
                            .setContentTextSize(14)
                            .setTitleSize(14)
                            .setDecorView(mDataBinding.rootLayout)
                            .build<String>().apply {
                                setPicker(sexList)
                            }.show()
                    }

                    // Both place rows open the same screen and differ only in the "Type" extra.
                    // That value comes back in ChooseCityEvent.type and selects the field in
                    // onEventCity.
                    EditProfileModel.TYPE_PLACE_OF_RESIDENCE -> {
                        startActivity(Intent(getBaseActivity(), ChooseCityActivity::class.java).apply {
                            putExtra("Type", ChooseCityEvent.TYPE_RESIDENCE)
                        })
                    }

                    EditProfileModel.TYPE_PLACE_OF_BIRTH -> {
                        startActivity(Intent(getBaseActivity(), ChooseCityActivity::class.java).apply {
                            putExtra("Type", ChooseCityEvent.TYPE_BIRTH)
                        })
                    }

                    EditProfileModel.TYPE_INDIVIDUALITY -> {
                        startActivity(Intent(getBaseActivity(), IndividualityActivity::class.java))
                    }

                    EditProfileModel.TYPE_PHONE_NUMBER -> {
                        startActivity(Intent(getBaseActivity(), ChangePhoneActivity::class.java))
                    }

                    EditProfileModel.TYPE_PASSWORD -> {
                        startActivity(Intent(getBaseActivity(), LoginPasswordActivity::class.java))
                    }
                }
            }
        }

        // Only shows a toast; this handler starts no sync.
        mDataBinding.tvSyncNow.setOnClickListener {
            ToastUtil.showShort("立即同步")
        }
    }

    override fun loadData() {
        super.loadData()
        // Passes this activity to the view model, and the results are shown through the items and
        // syncStatus observers.
        mViewModel.doGetItemList(this)
    }

    /**
     * Answers true to the base class's regEvent check; onEventCity can only receive
     * ChooseCityEvent while the activity is registered.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so it runs inside
     * ChooseCityActivity's onPlaceSelected before that screen goes back. A null place is dropped,
     * and a type other than TYPE_RESIDENCE or TYPE_BIRTH changes nothing.
     */
    @Subscribe
    public fun onEventCity(event: ChooseCityEvent) {
        event.place?.run {
            if (event.type == ChooseCityEvent.TYPE_RESIDENCE) {
                mViewModel.setResidence(this)
            } else if (ChooseCityEvent.TYPE_BIRTH == event.type) {
                mViewModel.setBirthplace(this)
            }
        }
    }

}
