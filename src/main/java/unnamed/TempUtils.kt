/*
 * Running maximum and minimum, one reading at a time: max(5, 8) gives 8 and min(5, 8) gives 5;
 * ties keep current.
 */
package unnamed

/**
 * Temperature bounds over a run of readings.
 */
object TempUtils {
    fun max(current: Int, value: Int): Int = if (value > current) value else current

    fun min(current: Int, value: Int): Int = if (value < current) value else current
}
