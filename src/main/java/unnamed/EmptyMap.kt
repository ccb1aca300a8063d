/*
 * A shared, empty, read-only map that stays a single instance through Java serialization and
 * equals any other empty map.
 */
package unnamed

import java.io.Serializable

internal object EmptyMap : Map<Any?, Nothing>, Serializable {
    private const val serialVersionUID: Long = 8246714829545688274

    /**
     * Deserialization hands back the existing object instead of a fresh one, so identity checks
     * still hold.
     */
    private fun readResolve(): Any = EmptyMap

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    /**
     * An empty map has no entry hashes to add up, so its hash is zero. This keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "{}"

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?) = false

    override fun containsValue(value: Nothing) = false

    override fun get(key: Any?): Nothing? = null

    override val keys: Set<Any?> get() = emptySet()

    override val values: Collection<Nothing> get() = emptyList()

    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()
}
