/*
 * DismissAndClaimAction passes this to doublePoint, so it gets the result of the doubled-reward
 * request.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

internal class NestedGoldReceiveCallback(private val fragment: WeatherLineFragment) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(it: ReceiveGoldData) {
        // The data goes on unchanged to showReceiveGoldDialog.
        fragment.showReceiveGoldDialog(it)
    }
}
