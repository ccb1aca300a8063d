package unnamed

import android.app.Application
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.config.ProjectConfig

/**
 * The privacy agreement's state for the start: the application it belongs to, whether the strict
 * agreement (the box must be ticked before agreeing) is the one to show, and whether it is agreed.
 */
class AgreementFlag private constructor() {

    var app: Application? = null

    /** The ad settings' compliance switch asks for the strict agreement. */
    fun needShow(): Boolean = AdInit.isCompliant()

    fun isAgreed(): Boolean = ProjectConfig.config.isAgree()

    companion object {
        val instance = AgreementFlag()
    }
}
