/*
 * Three nullable string fields, each null until assigned.
 */
package com.jallenia.base.data.bean

class SecretWay {
    var fashion: String? = null
    var honey: String? = null
    var dress: String? = null
}
