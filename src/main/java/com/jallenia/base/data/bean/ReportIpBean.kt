/*
 * Three nullable strings; @Keep tells code shrinking to keep the class.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
class ReportIpBean {
    var ip : String? = null
    var businessId : String? = null
    var ipCity : String? = null

}
