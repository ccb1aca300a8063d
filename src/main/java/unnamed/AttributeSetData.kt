/*
 * Mutable holder of view drawing and layout settings. Sizes, offsets and flags start at zero or
 * false, and every index field starts at -1 instead of 0.
 */
package unnamed

class  AttributeSetData{
    var startOffset = 0f
    var endOffset = 0f
    var startPosition = 0
    var cornerRadius = 0f
    var spanCount = 0
    var dividerEnabled = false
    var indicatorSize = 0f

    var trackWidth = 0f
    var thumbSize = 0f


    var maxLines = 0

    var lineSpacing = 0f

    var labelSize = 0f

    var maxItems = 0

    var shadowRadius = 0f
    var shadowOffset = 0f

    var progressWidth = 0f
    var ringWidth = 0f

    var strokeWidth = 0f
    var borderWidth = 0f
    /**
     * Zero in every channel means fully transparent black.
     */
    var pressedColor = 0x00000000

    var checked = false
    var enabled = false

    var radius = 0f
    var scale = 0f
    var alpha = 0f
    var elevation = 0f
    var dragIndex = -1
    var selectedIndex = -1
    var hoverIndex = -1
    var focusIndex = -1
    var pressedIndex = -1
    var activeIndex = -1
    var anchorIndex = -1
    var maxIndex = -1
    var lastIndex = -1
    var offsetIndex = -1
    /**
     * 0xFF888888 is too large for an Int literal, so it is written as a Long and converted. It
     * becomes opaque mid gray with a negative Int value.
     */
    var color = 0xFF888888.toInt()// 默认灰色
    var alphaFactor = 0.2f
}
