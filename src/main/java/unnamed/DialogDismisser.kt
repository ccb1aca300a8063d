/*
 * Shared callback that dismisses whichever dialog it receives.
 */
package unnamed

import android.app.Dialog

// 通用的弹窗关闭回调
object DialogDismisser : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
