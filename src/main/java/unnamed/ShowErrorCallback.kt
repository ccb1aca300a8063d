/*
 * Error callback that shows every error passed to handleError via ErrorToast with its context, and
 * always returns true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private open class ShowErrorCallback(parentContext: CoroutineContext,active:Boolean) : CoroutineErrorCallback<Unit>(parentContext, true,active) {
    override fun handleError(err: Throwable):Boolean {
        ErrorToast.show(context, err)
        return true
    }
}
