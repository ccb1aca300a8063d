/*
 * Swaps two elements in place by index; an out-of-range index throws IndexOutOfBoundsException.
 */
package com.jallenia.calendar.ui.city.viewmodel

import java.util.Collections

fun <T> MutableList<T>.swap(from: Int, to: Int) = Collections.swap(this, from, to)
