/*
 * Adds 2697 to a Common Era year, so 2024 gives 4721.
 */
package unnamed

/**
 * The Yellow Emperor's era counts 2697 BC as its first year.
 */
object HuangdiEra {
    fun yearOf(year: Int): Int = year + 2697
}
