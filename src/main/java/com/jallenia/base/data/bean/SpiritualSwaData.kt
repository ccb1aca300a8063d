/*
 * Pairs a Sign with a Long dbInsertId; both fields are mutable.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.jallenia.base.data.model.Sign

@Keep
data class SpiritualSwaData(
    var dbInsertId: Long,
    var sign: Sign
)
