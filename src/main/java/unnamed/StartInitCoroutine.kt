/*
 * Runs synchronously within one call. It logs the package and channel taken from params and loads
 * the ad config for the application. When loading succeeds, it stores the config and applies it
 * before marking the helper ready.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import java.util.HashMap

/**
 * The first ad-config step: the ad settings are read and kept, then [adHelper] is told the config is
 * ready, whether or not they could be read.
 */
class StartInitCoroutine(
    private val app: Application,
    private val params: HashMap<String, Any>,
    private val adHelper: AdHelper
) {

    fun start() {
        // A key missing from params prints as null.
        LogUtil.d(TAG, "config for ${params["packageName"]} ${params["channel"]}")
        val bean = AdConfigUtil.loadAdConfig(app)
        if (bean != null) {
            AdConfigUtil.saveStanding(bean)
            adHelper.applyAdParams(bean)
        }
        adHelper.configReady = true
    }

    companion object {
        private const val TAG = "StartInitCoroutine"
    }
}
