/*
 * Declares one operation taking a DispatchPriority and a Runnable; how and when the block runs is
 * left to the implementation.
 */
package unnamed

/**
 * Runs blocks at a priority on its own threads.
 */
interface Deferred {
    fun dispatch(priority: DispatchPriority, block: Runnable)
}
