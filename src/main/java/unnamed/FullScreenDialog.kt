/*
 * A dialog with a custom style. Just before showing, it stretches its window to fill the parent,
 * can let content sit under a translucent status bar, and dims what lies behind.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.hkcalendar.fytime.R

class FullScreenDialog(context: Context) : Dialog(context, R.style.customDialogStyle) {

    private var drawOverStatusBar: Boolean = true
    private var dimAmount: Float = 0.5f

    override fun show() {
        val window = window
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (drawOverStatusBar) {
                it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            // 0.5 dims the background halfway. 0 would leave it clear and 1 fully dark.
            it.setDimAmount(dimAmount)
        }
        super.show()
    }


}
