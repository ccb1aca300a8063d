/*
 * Callback that runs the action, then dismisses the dialog.
 */
package unnamed

import android.app.Dialog

class ActionThenDismiss(val action: () -> Unit, val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        action()
        dialog.dismiss()
    }
}
