/*
 * Builds a blocking progress dialog in code, with a spinner and a message, and keeps at most one
 * in the static dialog field. show always closes the previous dialog first, so calls from
 * different screens replace each other rather than stack; closeDialog dismisses it and clears the
 * field.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 全局唯一的加载弹框，再次弹出时先关闭上一个
 */
object LoadingUtils {

    /**
     * Null when nothing is showing or after closeDialog; until then it holds the dialog and, with
     * it, its context.
     */
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        show(context, msg)
    }

    fun showAudioLoadingDialog(context: Context) {
        show(context, "语音加载中...")
    }

    fun closeDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }

    private fun show(context: Context, msg: String) {
        closeDialog()
        // Skips showing for a finishing or destroyed Activity, because a window cannot be added
        // there; dialog stays null.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val padding = SizeUtil.dp2px(20f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = SizeUtil.dp2px(10f).toFloat()
            }
            addView(ProgressBar(context), LinearLayout.LayoutParams(SizeUtil.dp2px(40f), SizeUtil.dp2px(40f)))
            addView(TextView(context).apply {
                text = msg
                textSize = 14f
                setTextColor(Color.WHITE)
                setPadding(0, SizeUtil.dp2px(10f), 0, 0)
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            // Back presses and outside touches cannot dismiss it, so every show must be paired
            // with closeDialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // A transparent window background leaves only the rounded panel visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
}
