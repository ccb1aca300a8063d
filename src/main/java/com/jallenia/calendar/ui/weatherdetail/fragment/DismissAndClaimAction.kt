package com.jallenia.calendar.ui.weatherdetail.fragment

import android.app.Dialog
import com.jallenia.base.data.bean.ReceiveGoldData

// Closes the dialog if it is still open and requests the doubled gold reward.
internal class DismissAndClaimAction(private val dialog: Dialog, private val fragment: WeatherLineFragment, private val data: ReceiveGoldData) : () -> Unit {
    override fun invoke() {
        // The isShowing check makes a second call do nothing, so the doubled reward is requested
        // at most once.
        if (dialog.isShowing) {
            dialog.dismiss()
            fragment.getViewModel().doublePoint(
                data.doublePointSecret,
                NestedGoldReceiveCallback(fragment),
            )
        }
    }
}
