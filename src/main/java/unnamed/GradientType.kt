/*
 * Maps the stored codes 0 to 2 to gradient kinds.
 */
package unnamed

/**
 * 渐变类型
 */
enum class GradientType(val code: Int) {
    LINEAR(0),
    RADIAL(1),
    SWEEP(2);

    companion object {
        /**
         * Any other code falls back to LINEAR.
         */
        fun fromCode(code: Int): GradientType = entries.find { it.code == code } ?: LINEAR
    }
}
