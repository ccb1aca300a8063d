/*
 * Serializable record for one constellation: an id, three Int icon values and six text fields that
 * default to empty strings.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConstellationAnalysisData(
    var id: Int,
    var icon: Int,
    var iconTop: Int,
    var iconBottom: Int,
    var name: String = "",
    var nameAlias: String = "",
    var date: String = "",
    var character: String = "",
    var love: String = "",
    var work: String = ""
)  : Serializable
