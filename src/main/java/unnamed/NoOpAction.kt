/*
 * Singleton callback whose invocation has no effect at all.
 */
package unnamed

// 空操作回调
object NoOpAction : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
