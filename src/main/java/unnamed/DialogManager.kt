/*
 * Builds and shows the app's modal dialogs: generic confirmation, the privacy-agreement flow,
 * guide, notification and permission prompts, constellation and should/avoid pickers, contact,
 * reward and login-failure dialogs. Each function creates a new Dialog, fills a layout or
 * data-binding view, wires click listeners to the caller's callbacks, and shows the dialog. No
 * state is shared between calls apart from the singletons it reads: AdInit, ProjectConfig and
 * AgreementFlag. In the privacy flow, showAgreementDialog or showYinsiDialog can hand off to
 * showPrivacyConfirmDialog, and refusing there ends the process. Most dialogs turn off back-key
 * and outside-touch cancel, so only their own views can close them.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.PermissionEnum
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.ShouldAvoidBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBinding
import com.jallenia.calendar.databinding.DialogGuideBinding
import com.jallenia.calendar.databinding.DialogPermissionTipsBinding
import com.jallenia.calendar.databinding.DialogShouldAvoidBinding
import com.jallenia.calendar.databinding.DialogToSetOpenBinding
import com.jallenia.calendar.databinding.DialogYinsiConfirmBinding
import com.jallenia.calendar.databinding.DialogYinsiNewBinding
import com.jallenia.calendar.ui.auspicious.adapter.DialogShouldAvoidAdapter
import com.jallenia.calendar.ui.calendar.adapter.ConstellationSelectAdapter
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlin.system.exitProcess

/**
 * Holds no fields. Each show function builds a new dialog per call, and the only state kept is
 * what that call's listeners capture.
 */
@SuppressLint("SetTextI18n")
object DialogManager {

    /**
     * 通用的二次确认弹窗
     *
     * @param title  标题
     * @param content 内容
     * @param confirmText 确认文字
     * @param onCompleted 确认回调
     */
    fun showCommonConfirmDialog(
        context: Activity,
        title: String?,
        content: String?,
        confirmText: String?,
        onCompleted: () -> Unit
    ): Dialog {
        // Inflated with no parent. The view is attached to the dialog only when setContentView
        // runs below.
        val dialog = CommonDialog(context)
        val dialogCommonConfirmRootView: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_common_confirm, null)
        val tvTitle = dialogCommonConfirmRootView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvContent = dialogCommonConfirmRootView.findViewById<TextView>(com.jallenia.ad.R.id.tv_content)
        val tvConfirm = dialogCommonConfirmRootView.findViewById<ShapeTextView>(R.id.tv_confirm)
        val tvCancel = dialogCommonConfirmRootView.findViewById<ShapeTextView>(com.jallenia.ad.R.id.tv_cancel)

        tvTitle.text = title
        tvContent.text = content
        tvConfirm.text = confirmText
        // Confirm runs onCompleted first and then dismisses. Cancel dismisses without any
        // callback.
        tvConfirm.setOnClickListener {
            onCompleted.invoke()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }

        dialog.setContentView(dialogCommonConfirmRootView)
        // The back key cannot dismiss this dialog, so the caller hears of a decision only through
        // confirm; cancelling is silent.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 隐私协议弹框
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isCanExit: Boolean,
        onAllowClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)

        // An empty businessId keeps the layout's default greeting. Otherwise the greeting embeds
        // the app name and the id in parentheses.
        val businessId = AdInit.businessId
        val partnerName = activity.getString(com.qq.e.R.string.app_name)

        // 根据是否设置 businessId 动态显示标题文本
        if (businessId.isNotEmpty()) {
            binding.tvDear.text = "感谢您新人并使用$partnerName(${businessId})："
        }

        binding.tvDesc1.text =
            "     我们依据相关法律制定了\"用户服务协议\"和\"隐私政策\"，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。\n\n在使用过程中，为了向您提供更好的服务我们需要获取以下权限和信息，系统将以弹窗提示征求您的授权。"
        // The agreement line is span text that SpanBuilder builds from AgreementTextBuilderAlt.
        // LinkMovementMethod makes its clickable spans respond to taps, and the transparent
        // highlight hides the pressed-link background.
        binding.tvAgreement.text = SpanBuilder.build(AgreementTextBuilderAlt(activity))
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 设置同意按钮的监听器
        binding.tvAllow.setOnClickListener {
            // Accepting requires the checkbox to be ticked. An unticked box only shows a toast and
            // keeps the dialog open.
            if (binding.checkBox.isChecked) {
                onAllowClick.invoke()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }

        // 设置拒绝/退出按钮的监听器
        binding.tvNotAllow.setOnClickListener {
            // There are three outcomes. If AgreementFlag already records agreement, refusing
            // closes the activity. Otherwise, with isCanExit true, the second-chance confirmation
            // replaces this dialog and receives the same onAllowClick; with isCanExit false, the
            // activity closes.
            if (AgreementFlag.instance.isAgreed()) {
                activity.finish()
            } else {
                if (isCanExit) {
                    dialog.dismiss()
                    showPrivacyConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
            dialog.dismiss()
        }

        // 如果不可退出，更改按钮文本
        if (!isCanExit) {
            // When refusing cannot lead to the confirmation dialog, the refuse button is
            // relabelled as exit to match what it does.
            binding.tvNotAllow.text = "退出"
        }

        // 加载广告
        if (!AdInit.isCompliant()) {
            activity.adStartFeed(binding.adContent)
        }

        dialog.setContentView(binding.root)
        // Resizes the window to fill the screen in the show listener, each time the dialog
        // appears.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 隐私协议弹框
     */
    fun showYinsiDialog(
        activity: AdBaseActivity<*, *>,
        isCanExit: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        // Follows the same flow as showAgreementDialog, but uses AgreementTextBuilder and a
        // different greeting, and skips the AgreementFlag check on refusal. Acceptance does not
        // wait for a manual tick, because tapping the agree area ticks the box itself.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        // 获取 AdInit 的 businessId 和 partnerName
        val businessId = AdInit.businessId
        val partnerName = activity.getString(com.qq.e.R.string.app_name)
        // 根据是否设置 businessId 动态显示标题文本
        if (businessId.isNotEmpty()) {
            binding.tvDear.text = "时光日历通小伙伴（${businessId}）!"
        }

        binding.tvDesc1.text =
            "     我们依据相关法律制定了\"用户服务协议\"和\"隐私政策\"，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。\n\n在使用过程中，为了向您提供更好的服务我们需要获取以下权限和信息，系统将以弹窗提示征求您的授权。"
        binding.tvAgreement.text = SpanBuilder.build(AgreementTextBuilder(activity))
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // A per-dialog guard captured by the click lambda. It is never reset, so at most one
        // accept is ever posted for this dialog.
        var acceptPosted = false
        binding.llAllow.setOnClickListener {
            // Clicking the agree area ticks the checkbox first, then accepts 700 ms later so the
            // tick is visible before the dialog closes. Only the first click posts the accept.
            binding.checkBox.setChecked(true, true)
            if (acceptPosted) return@setOnClickListener
            acceptPosted = true
            // Posted on the checkbox view, so the delayed accept and dismiss run on the main
            // thread.
            binding.checkBox.postDelayed({
                onAllowClick.invoke()
                dialog.dismiss()

            }, 700)
        }
        // Sends a direct tap on the checkbox through llAllow, so both paths share the acceptPosted
        // guard and the delayed accept.
        binding.checkBox.setOnClickListener {
            binding.llAllow.performClick()
        }
        // Nothing checks AgreementFlag here. With isCanExit the confirmation dialog takes over;
        // otherwise the activity finishes.
        binding.tvNotAllow.setOnClickListener {
            if (isCanExit) {
                dialog.dismiss()
                showPrivacyConfirmDialog(activity, onAllowClick)
            } else {
                activity.finish()
            }
            dialog.dismiss()
        }
        if (!isCanExit) {
            binding.tvNotAllow.text = "退出"
        }
        // 加载广告
        if (!AdInit.isCompliant()) {
            activity.adStartFeed(binding.adContent)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 隐私协议二次确认弹框
     */
    fun showPrivacyConfirmDialog(activity: AdBaseActivity<*, *>, onAllowClick: () -> Unit): Dialog {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater)

        // This last step of the privacy flow offers only accept or exit, with no agreement text of
        // its own.
        binding.tvTitle.text = "您需要同意本隐私政策才能继续使用时光日历通"
        binding.tvAllow.setOnClickListener {
            onAllowClick.invoke()
            dialog.dismiss()
        }
        // 不同意则直接退出进程
        binding.tvNotAllow.setOnClickListener {
            // exitProcess(0) ends the whole process at once. onAllowClick is not called, and no
            // activity is finished first.
            exitProcess(0)
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 指引弹窗
     *
     * @param onStart
     * @return
     */
    fun showGuideDialog(
        activity: Activity,
        onStart: () -> Unit,
        onClose: () -> Unit
    ): Dialog {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)

        // The isShowAdIcon flag decides two things: whether the ad feed and ad icon appear here,
        // and, further down, whether the close button waits behind CloseButtonCountdown.
        if (ProjectConfig.config.isShowAdIcon) {
            (activity as AdBaseActivity<*, *>).adStartFeed(binding.adContent)
            binding.ivAd.setVisibility()
        } else {
            binding.ivAd.setGone()
        }

        // Each button dismisses first and then calls only its own callback, so one tap never
        // triggers both onClose and onStart.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }

        binding.llStartNfc.setOnClickListener {
            dialog.dismiss()
            onStart.invoke()
        }

        // With ads shown, the countdown object receives the whole binding and is started. Without
        // ads, the close icon is visible at once and the countdown text is hidden.
        if (ProjectConfig.config.isShowAdIcon) {
            val closeBtnCountDown = CloseButtonCountdown(binding)
            closeBtnCountDown.start()
        } else {
            binding.ivClose.setVisibility()
            binding.tvCountdown.setGone()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * 开启APP通知
     *
     * @param onAllowClick
     * @return
     */
    fun showNotificationDialog(activity: Activity, onAllowClick: () -> Unit): Dialog {
        // Only the allow button reaches onAllowClick. The decline text and the close icon both
        // just dismiss, so callers cannot tell those two apart.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_open_notification, null)
        val tvNo = rootView.findViewById<TextView>(R.id.tv_not_allow)
        val ivClose = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        rootView.findViewById<TextView>(R.id.tv_allow).setOnClickListener {
            onAllowClick.invoke()
            dialog.dismiss()
        }
        tvNo.setOnClickListener {
            dialog.dismiss()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(rootView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 开通成功弹窗
     *
     * @param typeDesc 描述文字
     * @param onCancel 关闭回调
     */
    fun showVipSuccessDialog(activity: Activity?, typeDesc: String, onCancel: () -> Unit = {}) {
        // Returns silently for a null or destroyed activity, because a dialog cannot be shown on a
        // destroyed activity's window. Unlike most functions here it returns nothing, so callers
        // cannot dismiss this dialog themselves.
        if (activity == null || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_success, null)
        val tvDesc = rootView.findViewById<TextView>(com.jallenia.ad.R.id.tv_desc)
        val ivClose = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        tvDesc.text = typeDesc
        dialog.setContentView(rootView)
        // Close dismisses first and then runs onCancel, which does nothing by default.
        ivClose.setOnClickListener {
            dialog.dismiss()
            onCancel.invoke()
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Two-button callback used by showLocationPermissionDialog: onLeftClick is the decline path
     * and onRightClick the accept path.
     */
    interface DialogClickListener {
        fun onLeftClick()
        fun onRightClick()
    }


    /**
     * 定位权限弹窗
     *
     * @param activity
     */
    fun showLocationPermissionDialog(
        activity: Activity,
        listener: DialogClickListener,
    ): Dialog {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_permission_location, null)
        val tvNo = rootView.findViewById<TextView>(R.id.tv_not_allow)
        val ivLocation = rootView.findViewById<ImageView>(R.id.ivPermissionLocation)
        val tvSure = rootView.findViewById<TextView>(R.id.tv_allow)
        // The activity must be an AdBaseActivity for the cast that loads the ad feed into this
        // container to succeed.
        val llContainer =  rootView.findViewById<LinearLayout>(R.id.ll_ad_content)

        (activity as AdBaseActivity<*, *>).adStartFeed(llContainer)

        // The accept button and the location image become visible 1500 ms after the dialog is
        // built, posted on the main looper. Both of them lead to onRightClick.
        Handler(Looper.getMainLooper()).postDelayed({
            tvSure.visibility = View.VISIBLE
            ivLocation.visibility = View.VISIBLE
        }, 1500)
        ivLocation.setOnClickListener {
            listener.onRightClick()
            dialog.dismiss()
        }
        tvSure.setOnClickListener {
            listener.onRightClick()
            dialog.dismiss()
        }
        // Decline calls onLeftClick. Each of the three controls calls the listener first and then
        // dismisses.
        tvNo.setOnClickListener {
            listener.onLeftClick()
            dialog.dismiss()
        }

        dialog.setContentView(rootView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 前往设置开启权限弹框
     *
     * @param sure
     * @return
     */
    fun showPermissionSettingDialog(
        context: Activity, permissionEnum: PermissionEnum,
        sure: () -> Unit
    ): Dialog {

        // Uses a plain Dialog with the default theme. The window background is set to transparent
        // below, so only the layout's own drawing shows.
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)

        // Each listed permission gets its own message. Any other PermissionEnum value leaves
        // tvPermission with the layout's default text.
        when (permissionEnum) {
            PermissionEnum.WRITE_EXTERNAL_STORAGE -> {
                binding.tvPermission.text = "读写权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.READ_EXTERNAL_STORAGE -> {
                binding.tvPermission.text = "存储权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.READ_PHONE_STATE -> {
                binding.tvPermission.text = "读取手机状态权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.CALL_PHONE -> {
                binding.tvPermission.text = "拨打电话权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.READ_CALL_LOG -> {
                binding.tvPermission.text = "读取通讯录权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.READ_CONTACTS -> {
                binding.tvPermission.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.ANSWER_PHONE_CALLS -> {
                binding.tvPermission.text = "接听电话权限已关闭，是否前往设置中打开"
            }
            PermissionEnum.CAMERA -> {
                binding.tvPermission.text = "相机权限已关闭，是否前往设置中打开"
            }
            else -> {}
        }

        // sure runs before dismissal. Cancel, the back key and outside taps all close the dialog
        // with no callback, since it is cancelable.
        binding.tvSure.setOnClickListener {
            sure.invoke()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 选择星座弹窗
     *
     * @param activity
     * @param index 默认星座位置
     * @param selectPosition 选择回调
     */
    fun showConstellationDialog(
        activity: Activity?,
        index: Int,
        selectPosition: (Int) -> Unit
    ): Dialog? {
        // Returns null when the activity is missing or destroyed, so callers must handle a null
        // result.
        if (activity == null || activity.isDestroyed) return null
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_constellation, null)
        val ivClose = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Two-column grid. The divider adds 8 dp of spacing in colour 0, which is fully
        // transparent, and showLastDivider also adds that space after the last row.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(8.dp.toInt())
                .color(0)
                .showLastDivider()
                .build()
        )
        // toMutableList hands the adapter a new mutable list. index marks the entry shown as
        // preselected.
        val constellationList: List<Int> = ConstellationRepository.list()

        val constellationSelectAdapter = ConstellationSelectAdapter(
            R.layout.dialog_constellation_item_layout, index,
            constellationList.toMutableList()
        )
        // The callback receives the tapped adapter position, which lines up with
        // ConstellationRepository.list(), and then the dialog closes. Closing with the X reports
        // nothing.
        constellationSelectAdapter.setOnItemClickListener { adapter, view, position ->
            selectPosition.invoke(position)
            dialog.dismiss()
        }
        recyclerView.adapter = constellationSelectAdapter
        dialog.setContentView(rootView)
        //关闭当前弹框
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


        return dialog
    }

    /**
     * 联系客服
     */
    fun showContactServiceDialog(context: Activity): Dialog {
        // Tapping anywhere on the root view, or on the close icon, dismisses the dialog even
        // though back-key cancel is off.
        val dialog = CommonDialog(context)
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_contact_service, null)
        val iv_close = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val bt_commit = rootView.findViewById<View>(R.id.bt_commit)
        val tv_qq = rootView.findViewById<TextView>(R.id.tv_qq)
        tv_qq.text = "官方客服QQ：" + "12345678"
        rootView.setOnClickListener { dialog.dismiss() }
        iv_close.setOnClickListener { dialog.dismiss() }
        // Dismisses before copying. An Exception from the clipboard copy or the toast is caught
        // and only printed.
        bt_commit.setOnClickListener {
            dialog.dismiss()
            try {
                ClipboardUtils.copyText("12345678")
                ToastUtil.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(rootView)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 授权提示弹窗
     *
     * @param context
     */
    fun showPermissionTipsDialog(context: Activity): Dialog {
        // A hint pinned to the top of the screen: transparent background, no dimming, and it
        // closes on the back key or an outside tap.
        val dialog = Dialog(context)

        val binding:ViewDataBinding = DialogPermissionTipsBinding.inflate(context.layoutInflater)

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // The attributes are edited after show() and then assigned back, because changing the
        // returned object alone does not update the window. Width is screen width minus 80 px; for
        // example, 1080 becomes 1000.
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        params?.width = ScreenUtils.getScreenWidth() - 80
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = params
        return dialog
    }

    /**
     * 宜忌选择弹框
     *
     * @param datas 可选数据
     * @param onConfirm 确认回调
     */
    fun showShouldAvoidDialog(activity: Activity, datas: List<ShouldAvoidBean>, onConfirm: () -> Unit): Dialog {

        // Single-choice grid of should/avoid items, four per row.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogShouldAvoidBinding.inflate(activity.layoutInflater)


        binding.ivClose.setOnClickListener { dialog.dismiss() }

        // onConfirm takes no argument, so the chosen item is recorded only in the beans' isSelect
        // flags.
        binding.layoutConfirm.setOnClickListener {
            onConfirm.invoke()
            dialog.dismiss()

        }

        // 单选列表
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        val shouldAvoidAdapter = DialogShouldAvoidAdapter()
        binding.recyclerView.adapter = shouldAvoidAdapter
        // On each tap every bean in datas is cleared, then the tapped item is set and the whole
        // list redrawn. When the adapter holds those same beans, exactly one isSelect is true
        // afterwards.
        shouldAvoidAdapter.setOnItemClickListener { adapter, view, position ->
            for (data in datas) {
                data.isSelect = false
            }
            val item = adapter.getItem(position) as ShouldAvoidBean
            item.isSelect = true
            shouldAvoidAdapter.notifyDataSetChanged()
        }
        shouldAvoidAdapter.setList(datas)


        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     *  元宝金币弹窗
     *
     * @param activity
     * @param barrierBean 领取的金币信息
     * @param name 任务名称
     * @param onRequestDouble  申请双倍
     * @param onClose 弹框关闭后的回调
     */
    fun showGetGoldDialog(
        activity: AdBaseActivity<*, *>,
        barrierBean: ReceiveGoldData,
        name: String,
        onRequestDouble: (d: Dialog) -> Unit = {
            it.dismiss()
        },
        onClose: () -> Unit = {}
    ): Dialog {

        // Uses ADDialogStyle, unlike the NewADDialogStyle that most other dialogs here use.
        val dialog = Dialog(activity, R.style.ADDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val rl_start_double = rootView.findViewById<RelativeLayout>(R.id.rl_start_double)
        val tv_gold_num = rootView.findViewById<TextView>(R.id.tv_gold_num)
        val iv_close = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val tv_normal_button = rootView.findViewById<TextView>(R.id.tv_normal_button)
        val ll_ad_content = rootView.findViewById<LinearLayout>(R.id.ll_ad_content)
        val tv_des = rootView.findViewById<TextView>(R.id.tv_des)
        val tv_my_gold = rootView.findViewById<TextView>(R.id.tv_my_gold)
        val tv_countdownNum = rootView.findViewById<TextView>(R.id.tv_countdownNum)
        val iv_light = rootView.findViewById<View>(R.id.iv_light)
        LightAnimator.startLight(iv_light)
        // Shows the balance as point≈money, followed by the yuan unit.
        tv_my_gold.text = "${barrierBean.point}≈${barrierBean.money}元"

        // A name longer than 8 characters is shown as is. A name of 8 or fewer, such as one with 4
        // characters, is placed inside the congratulation sentence.
        if (name.length > 8) {
            tv_des.text = name
        } else {
            tv_des.text = "恭喜您，完成${name}任务"
        }

        activity.adStartFeed(ll_ad_content)
        iv_close.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }
        tv_normal_button.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }
        // The double-reward area hands the dialog to onRequestDouble, which decides whether to
        // dismiss it; the default just dismisses. onClose is not called on this path.
        rl_start_double.setOnClickListener {
            onRequestDouble.invoke(dialog)
        }
        // The countdown value starts at 4 and is shared with CountdownTask through an
        // AtomicReference. java.util.Timer runs the task on its own background thread, first with
        // no delay and then every 1000 ms. The task also receives the timer itself and the views
        // it works with.
        val count = AtomicReference<Int?>(4)
        val timer = Timer()
        timer.schedule(
            CountdownTask(
                activity,
                count,
                tv_countdownNum,
                tv_normal_button,
                iv_close,
                timer
            ), 0, 1000
        )
        // receivePoint is divided by 10000 before formatting; for example, 25000 becomes 2.5f.
        tv_gold_num.text = "+${GoldFormatter.format(barrierBean.receivePoint / 10000f)}"
        // The double-reward area replaces the normal button only for non-members whose reward has
        // accessDoublePoint equal to 1. Otherwise only the normal button shows.
        if (ProjectConfig.config.isNotMember && barrierBean.accessDoublePoint == 1) {
            LightAnimator.stopLight(rl_start_double)
            rl_start_double.visibility = View.VISIBLE
            tv_normal_button.visibility = View.GONE
        } else {
            rl_start_double.visibility = View.GONE
            tv_normal_button.visibility = View.VISIBLE
        }

        dialog.setContentView(rootView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 登录失败弹窗
     *
     * @param context
     * @return
     */
    fun showLoginFailDialog(context: Context, onLogin: () -> Unit): Dialog {
        // The three controls of this login-failure prompt all receive onLogin.
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_splash_login_fail, null)

        val tvLogin = rootView.findViewById<TextView>(R.id.tv_visit_login)
        val notNowLogin = rootView.findViewById<TextView>(R.id.tv_not_now_login)
        val ivClose = rootView.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)


        // The login button dismisses and then calls onLogin. The other two controls instead hand
        // onLogin and the dialog to separate action objects.
        tvLogin.singleClick {
            dialog.dismiss()
            onLogin.invoke()
        }
        notNowLogin.singleClick(action = ActionThenDismissCopy(onLogin, dialog))
        ivClose.singleClick(action = ActionThenDismissAlt(onLogin, dialog))

        dialog.setContentView(rootView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

}
