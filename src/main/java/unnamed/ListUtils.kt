/*
 * Small helpers that copy, wrap or read lists, plus one that scrolls a view back to its origin.
 */
package unnamed

import android.view.View

object ListUtils {
    /**
     * Always a new list, so a later change to items is not seen through it.
     */
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** A one-item list of [item]. */
    fun <T> toList(item: T): List<T> = listOf(item)

    /** A new list with the same items, so later changes to [items] don't reach it. */
    fun <T> copyOf(items: Collection<T>): MutableList<T> = ArrayList(items)

    /**
     * Null for a null or an empty list.
     */
    fun <T> getLastOrNull(items: List<T>?): T? = items?.lastOrNull()

    /** Scrolls [view] back to its start. */
    fun scrollToTop(view: View) = view.scrollTo(0, 0)
}
