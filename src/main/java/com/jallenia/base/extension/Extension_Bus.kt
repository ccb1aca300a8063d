/*
 * Exposes a flag whose inline getter is hard-wired to false.
 */
package com.jallenia.base.extension

val isLuckyCalendar: Boolean
    inline get() { return false }
