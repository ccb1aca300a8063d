/*
 * Shows a full-screen dialog from dialog_vip_success with the given text, plus a close icon that
 * dismisses it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hkcalendar.fytime.R

object MessageDialogHelper {
    /** 开通成功弹窗，[text] 为获得的权益 */
    fun showMessageDialog(activity: Activity, text: String) {
        // A destroyed activity can no longer show a dialog, so the call returns quietly.
        if (activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_success, null)
        rootView.findViewById<TextView>(R.id.tv_desc).text = text
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(rootView)
        // The layout is set once the dialog is shown, so the window fills the screen. The root was
        // inflated without a parent, which drops its own layout params.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.show()
    }
}
