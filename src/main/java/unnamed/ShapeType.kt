/*
 * Maps integer codes to shape kinds; an unknown code such as 7 falls back to RECTANGLE.
 */
package unnamed

/**
 * 形状类型
 */
enum class ShapeType(val code: Int) {
    RECTANGLE(0),
    OVAL(1),
    LINE(2),
    RING(3);

    companion object {
        fun fromCode(code: Int): ShapeType = entries.find { it.code == code } ?: RECTANGLE
    }
}
