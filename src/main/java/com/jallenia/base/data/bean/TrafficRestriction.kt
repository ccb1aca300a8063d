/*
 * Pairs one date with its list of plates, both empty by default; marked @Keep and Serializable.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TrafficRestriction(
    var date: String = "",
    var plates: MutableList<String> = mutableListOf()
) : Serializable
