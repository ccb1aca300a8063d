/*
 * All work runs in the constructor. body is only logged, the standing is saved when loadAdConfig
 * gives a config, and oaidReady is set true even when it gives null.
 */
package unnamed

import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.Utils

/**
 * The second ad-config step, once the OAID is known: the user's standing is read again and kept, then
 * [adHelper] is told the OAID step is over.
 */
class SecondSureBlackRequest(
    private val body: String,
    private val adHelper: AdHelper,
    private val adListener: AdInitListener
) {
    init {
        LogUtil.d("SecondSureBlackRequest", body)
        AdConfigUtil.loadAdConfig(Utils.getApp())?.let { AdConfigUtil.saveStanding(it) }
        adHelper.oaidReady = true
    }
}
