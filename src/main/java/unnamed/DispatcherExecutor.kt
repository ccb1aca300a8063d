/*
 * An Executor that passes every Runnable to dispatcher at DEFAULT priority; dispatcher must be set
 * first.
 */
package unnamed

import java.util.concurrent.Executor

internal class DispatcherExecutor : Executor {
    lateinit var dispatcher : Deferred

    override fun execute(command: Runnable) {
        dispatcher.dispatch(DispatchPriority.DEFAULT, command)
    }
    override fun toString() = dispatcher.toString()
}
