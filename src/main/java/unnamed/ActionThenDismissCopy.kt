/*
 * Invoking it runs the action and then dismisses the dialog.
 */
package unnamed

import android.app.Dialog

class ActionThenDismissCopy(val action: () -> Unit, val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        action()
        dialog.dismiss()
    }
}
