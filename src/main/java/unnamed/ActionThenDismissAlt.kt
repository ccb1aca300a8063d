/*
 * Runs the action first, then dismisses the dialog afterward.
 */
package unnamed

import android.app.Dialog

class ActionThenDismissAlt(val action: () -> Unit, val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        action()
        dialog.dismiss()
    }
}
