/*
 * Groups five nullable string values, each starting null and freely reassignable.
 */
package com.jallenia.base.data.bean

class Exponent {
    var auo: String? = null
    var kinship: String? = null
    var leading: String? = null
    var love: String? = null
    var wed: String? = null
}
