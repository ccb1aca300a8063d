/*
 * Groups two strings with nested Exponent, PairDoc and SecretWay objects, all nullable.
 */
package com.jallenia.base.data.bean

class PairInfoBean {
    var T_astro: String? = null
    var Y_astro: String? = null
    var exponent: Exponent? = null
    var pair_doc: PairDoc? = null
    var secret_way: SecretWay? = null
}
