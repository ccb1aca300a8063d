/*
 * Builds a white rounded card with a bold title over a smaller grey message, and shows it as a
 * dialog pinned to the top of the screen without dimming. Callers fill it with setTitleAndMessage,
 * show it while the system prompt is up and dismiss it themselves.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tells at the top of the screen why a permission is asked for, while the system asks for it.
 */
class PermissionTipsDialog(context: Context) : Dialog(context) {
    private val titleView = TextView(context).apply {
        textSize = 16f
        setTextColor(Color.parseColor("#333333"))
        typeface = Typeface.DEFAULT_BOLD
    }
    private val messageView = TextView(context).apply {
        textSize = 14f
        setTextColor(Color.parseColor("#666666"))
        // The 6dp top padding separates the message from the title.
        setPadding(0, DimenUtil.dpToPx(6), 0, 0)
    }

    init {
        val padding = DimenUtil.dpToPx(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = DimenUtil.dpToPxF(10f)
            }
            addView(titleView)
            addView(messageView)
        }
        setContentView(content)
        // Back presses and outside taps do not close it, so it stays until it is dismissed in
        // code.
        setCancelable(false)
        window?.apply {
            // The window background is transparent so only the rounded card shows, not the default
            // dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // No dimming, so the screen behind stays fully visible.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setTitleAndMessage(title: String, message: String): PermissionTipsDialog {
        titleView.text = title
        messageView.text = message
        return this
    }

    fun setTitleAndContent(title: String, content: String): PermissionTipsDialog = setTitleAndMessage(title, content)
}
