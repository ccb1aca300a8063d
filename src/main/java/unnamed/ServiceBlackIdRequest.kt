/*
 * Does everything in its constructor, with the same steps as SecondSureBlackRequest. It logs body,
 * saves the standing when loadAdConfig returns a config, then sets oaidReady true either way.
 */
package unnamed

import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.Utils

/**
 * Reports the OAID found after the SDKs started and keeps the user's standing (business id, black list)
 * that comes back; then [adHelper] is told the OAID step is over.
 */
class ServiceBlackIdRequest(
    private val body: String,
    private val adHelper: AdHelper,
    private val adListener: AdInitListener
) {
    init {
        LogUtil.d("ServiceBlackIdRequest", body)
        AdConfigUtil.loadAdConfig(Utils.getApp())?.let { AdConfigUtil.saveStanding(it) }
        adHelper.oaidReady = true
    }
}
