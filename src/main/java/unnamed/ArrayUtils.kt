package unnamed

object ArrayUtils {
    fun <T> contains(array: Array<T>, value: T): Boolean = array.contains(value)
}
