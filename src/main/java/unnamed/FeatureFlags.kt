/*
 * Fixes this build's feature switches as constants and works out the WeChat one at run time from
 * whether WeChat is installed; the view helpers turn these into visibility. The phone and code
 * checks pass through to the String extensions.
 */
package unnamed

import android.view.View
import com.jallenia.base.util.Utils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * What this build of the app offers: the weather home is WeatherActivity (not a page of the main
 * screen), the holiday lists are drawn with the compact white gaps, and the WeChat entries show only
 * where WeChat is installed.
 */
object FeatureFlags {

    /**
     * Set to true, so isWeatherHomeEnabled always answers true.
     */
    private const val WEATHER_HOME = true

    /**
     * Answers both isCompactMode and newDividerEnabled, so those two can never differ.
     */
    private const val COMPACT_MODE = true

    fun isWeatherHomeEnabled(): Boolean = WEATHER_HOME

    fun isCompactMode(): Boolean = COMPACT_MODE

    fun newDividerEnabled(): Boolean = COMPACT_MODE

    /**
     * Builds a new IWXAPI on the application context at each call, with no app id, and asks it;
     * nothing is cached, so installing or removing WeChat shows at the next call.
     */
    fun isWeChatEnabled(): Boolean =
        WXAPIFactory.createWXAPI(Utils.getApp(), null).isWXAppInstalled

    fun isPhoneValid(phone: String): Boolean = phone.isValidPhone()

    fun isCodeValid(code: String): Boolean = code.isValidCode()

    /**
     * WeChat login entry
     */
    fun hideIfDisabled(view: View) {
        // GONE also frees the view's layout space, so the views around it close up.
        view.visibility = if (isWeChatEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * The share page saves the picture to the gallery, so sharing is offered in every build.
     */
    fun applyShareVisibility(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Same as applyShareVisibility, so the view always ends up visible; setupShare is a third name
     * for it.
     */
    fun applyViewStyle(view: View) = applyShareVisibility(view)

    fun setupShare(view: View) = applyShareVisibility(view)
}
