/*
 * Shared constant data; MUNICIPALITY_ARR lists four city names.
 */
package com.jallenia.base.constants

object Constants {
    // 直辖市
    val MUNICIPALITY_ARR = arrayOf("北京市", "天津市", "上海市", "重庆市")
}
