/*
 * Another singleton callback that does nothing when invoked.
 */
package unnamed

// 空操作回调
object NoOpActionAlt : () -> Unit {
    override fun invoke() {
        // 什么都不做
    }
}
