/*
 * Keep-annotated data holder that bundles a feed ad request's arguments with an integer key and a
 * mutable time value.
 */
package com.jallenia.calendar.base

import android.view.ViewGroup
import androidx.annotation.Keep
import com.jallenia.ad.listener.FeedAdListener

@Keep
data class StartFeedModel(
    val key: Int,
    val adContainer: ViewGroup?,
    val listener: FeedAdListener? = null,
    val from: String = "",
    val showAfterRender: Boolean = true,
    val limited: Boolean = false,
    var time : Long
)
