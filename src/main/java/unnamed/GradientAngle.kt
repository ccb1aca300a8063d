/*
 * Maps stored angle codes to gradient directions, one entry per 45 degrees.
 */
package unnamed

/**
 * 渐变方向，code 为角度（0 为从左到右，逆时针每 45 度一档）
 */
enum class GradientAngle(val code: Int) {
    LEFT_RIGHT(0),
    BL_TR(45),
    BOTTOM_TOP(90),
    BR_TL(135),
    RIGHT_LEFT(180),
    TR_BL(225),
    TOP_BOTTOM(270),
    TL_BR(315);

    companion object {
        /**
         * Only the eight listed codes match; any other, such as 30 or 360, gives LEFT_RIGHT.
         */
        fun fromCode(code: Int): GradientAngle = entries.find { it.code == code } ?: LEFT_RIGHT
    }
}
