/*
 * Pairs a text description with a non-null list of doubles.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class MinuteRainBean {
    var description: String = ""
    var precipitation2h: ArrayList<Double> = ArrayList()
}
