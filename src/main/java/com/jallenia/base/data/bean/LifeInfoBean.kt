/*
 * Implements Serializable so Java serialization can carry the whole entry; isWebPage starts false.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class LifeInfoBean : Serializable {
    var isWebPage = false
    var name = ""
    var brief = ""
    var webUrl = ""
    var umengKey = ""
}
