/*
 * Wraps a nullable list of SolarTermsBean entries, so callers must handle null.
 */
package com.jallenia.base.data.bean

data class SolarTermsResp(
    val list: List<SolarTermsBean>?
)
