/*
 * Wraps a ChannelOps item, which it prints as Removed[item] in its string form.
 */
package unnamed

internal class RemovedWrapper(@JvmField val item: ChannelOps) {
    override fun toString(): String = "Removed[$item]"
}
