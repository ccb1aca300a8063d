/*
 * Binds weather warning items to cards. Each card shows a status icon and background, a title made
 * of the warning type and colour followed by 预警, and the description, all looked up from the
 * item's code through WeatherHelper. On the first bind it also asks the hosting activity to start
 * a feed ad in the card's ad container, and AdListener shows that container once the ad renders.
 * The context must be an AdBaseActivity, or the cast throws.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.hkcalendar.fytime.R
import unnamed.WeatherHelper

class WeatherWarningAdapter(
    layoutResId: Int,
    list: MutableList<WeatherWarningBean.ItemWeatherWarning>?
) : BaseQuickAdapter<WeatherWarningBean.ItemWeatherWarning, BaseViewHolder>(layoutResId, list) {

    /**
     * Counts binds, not items, and is never reset, so once data is replaced or rows rebind, no
     * further ad is requested.
     */
    private var adCount = 0

    override fun convert(holder: BaseViewHolder, item: WeatherWarningBean.ItemWeatherWarning) {
        // The feed ad is only requested for the first bound item
        if (adCount == 0) {
            // AdListener keeps this holder, so the container made visible on render is the one in
            // the holder bound at request time.
            with(AdStarter) {
                (context as AdBaseActivity<*, *>).adStartFeed(
                    holder.getView<LinearLayout>(R.id.ll_ad_content),
                    AdListener(holder),
                    "",
                    true
                )
            }
        }
        holder.setImageResource(
            R.id.iv_status, WeatherHelper.getWarningIcon(item.code)
        )
        holder.setBackgroundResource(
            R.id.iv_status, WeatherHelper.getWarningBackground(item.code)
        )
        // The type and colour texts are joined with no separator before 预警 is appended.
        holder.setText(
            com.jallenia.ad.R.id.tv_title,
            "${WeatherHelper.getWarningType(item.code)}${
                WeatherHelper.getWarningColor(item.code)
            }预警"
        )
        holder.setText(com.jallenia.ad.R.id.tv_desc, item.description)
        adCount++
    }

    /**
     * Only onRenderSuccess is overridden, so nothing here changes the container's visibility when
     * rendering fails.
     */
    private class AdListener(private val holder: BaseViewHolder) : FeedAdListener {
        override fun onRenderSuccess(adView: View) {
            holder.setVisible(R.id.ll_ad_content, true)
        }
    }
}
