package unnamed

/**
 * What changed in the saved city list.
 */
enum class CityOperation {
    ADD, DELETE, DELETE_AND_ADD, REFRESH
}
