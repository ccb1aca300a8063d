package com.jallenia.calendar.ui.calendar.viewmodel

import unnamed.NumberSource

// Orders items by the long value they carry
class LongValueComparator<T> : java.util.Comparator<T> {
    /**
     * Both items must implement NumberSource with a Number value, or the casts throw
     * ClassCastException; the values are compared as longs.
     */
    override fun compare(o1: T, o2: T): Int {
        return java.lang.Long.compare(
            ((o1 as NumberSource<*>).value() as Number).toLong(),
            ((o2 as NumberSource<*>).value() as Number).toLong()
        )
    }
}
