/*
 * Does the same as GoldReceiveCallback: it passes each ReceiveGoldData it gets to the fragment's
 * showReceiveGoldDialog.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

internal class GoldReceiveCallbackCopy(private val fragment: WeatherLineFragment) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(it: ReceiveGoldData) {
        fragment.showReceiveGoldDialog(it)
    }
}
