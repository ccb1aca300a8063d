/*
 * Works as a plain function from ReceiveGoldData to Unit, so it can be passed wherever a
 * gold-result callback is expected.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

internal class GoldReceiveCallback(private val fragment: WeatherLineFragment) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(it: ReceiveGoldData) {
        // Only forwards the data, unchanged, to showReceiveGoldDialog.
        fragment.showReceiveGoldDialog(it)
    }
}
