/*
 * Builds a GradientDrawable from chained settings and installs it as a view's background. The
 * setters or applyAttributes fill private fields, and applyTo then builds a drawable from them.
 * That is either one drawable or, when stateful, a StateListDrawable holding three drawables built
 * the same way. Each drawable passes through shape, gradient, solid color, stroke, corners, size
 * and state color in that order, so a later step can replace an earlier step's fill. Gradient
 * colors, stroke width and size use -1 to mean "not set".
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.view.ViewCompat
import com.allen.library.helper.AttributeSetData

public class ShapeDrawableBuilder {
    
    // -1 means "not set" for the gradient colors
    private var startColor: Int = -1
    private var centerColor: Int = -1
    private var endColor: Int = -1
    private var gradientType: GradientType = GradientType.LINEAR
    private var gradientAngle: GradientAngle = GradientAngle.LEFT_RIGHT
    /**
     * Only read for RADIAL gradients, where it is converted to a float.
     */
    private var gradientRadius: Int = 0
    /**
     * When centerX and centerY are both 0, the drawable keeps its own default gradient center.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Copied onto the drawable only when a gradient is applied.
     */
    private var useLevel: Boolean = false
    
    // Shape properties
    private var shapeType: ShapeType = ShapeType.RECTANGLE
    /**
     * A non-zero value here overrides the four per-corner radii. Corner radii are used only for
     * RECTANGLE shapes.
     */
    private var cornerRadius: Float = 0f
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    
    // Solid color
    private var solidColor: Int = -1
    
    // Stroke properties
    private var strokeWidth: Int = -1
    private var strokeColor: Int = -1
    /**
     * A dashWidth of 0 turns dashing off, so the stroke is drawn as a solid line.
     */
    private var dashWidth: Float = 0f
    private var dashGap: Float = 0f
    
    // Size properties
    private var width: Int = -1
    /**
     * Width and height are applied only when at least one of them is positive.
     */
    private var height: Int = -1
    
    // State list drawable
    private var stateful: Boolean = false
    /**
     * The three state colors are read only when stateful is true, and they replace any fill set
     * earlier.
     */
    private var colorEnabled: Int = 0
    private var colorPressed: Int = 0
    private var colorDisabled: Int = 0
    
    /**
     * Builds the drawable and sets it as the view's background
     */
    public fun applyTo(view: View?) {
        // A null view is ignored and nothing is built.
        if (view == null) return
        val drawable = if (stateful) {
            createStateDrawable()
        } else {
            // State 0 makes applyStateColor return early, so this drawable keeps its gradient or
            // solid fill.
            createDrawable(0)
        }
        ViewCompat.setBackground(view, drawable)
    }
    
    /**
     * Each entry is a fresh GradientDrawable with the same shape, stroke, corner and size
     * settings. Only the state passed in decides which fill color ends up on it.
     */
    private fun createStateDrawable(): StateListDrawable {
        // StateListDrawable uses the first entry whose state set matches, so the empty catch-all
        // entry must be added last. A pressed, enabled view matches the first entry, and a
        // disabled view matches the second. Every other view falls through to the empty set.
        // Adding the empty set earlier would hide the pressed and disabled entries.
        val stateListDrawable = StateListDrawable()
        
        // Pressed state
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            createDrawable(android.R.attr.state_pressed)
        )
        
        // Disabled state
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            createDrawable(-android.R.attr.state_enabled)
        )
        
        // Default state, drawn with the enabled color
        stateListDrawable.addState(
            intArrayOf(),
            createDrawable(android.R.attr.state_enabled)
        )
        
        return stateListDrawable
    }
    
    private fun createDrawable(state: Int): GradientDrawable {
        // The steps must run in this order. applySolidColor and applyStateColor both call setColor
        // and the later call wins, so in stateful mode the state color is what remains.
        val drawable = GradientDrawable()
        
        // Set shape
        applyShape(drawable)
        
        // Apply gradient if colors are set
        applyGradient(drawable)
        
        // Apply solid color if no gradient
        applySolidColor(drawable)
        
        // Apply stroke
        applyStroke(drawable)
        
        // Apply corner radius
        applyCornerRadius(drawable)
        
        // Apply size
        applySize(drawable)
        
        // Apply state colors
        applyStateColor(drawable, state)
        
        return drawable
    }
    
    private fun applyShape(drawable: GradientDrawable) {
        // Maps ShapeType onto the GradientDrawable shape constant of the same name.
        when (shapeType) {
            ShapeType.RECTANGLE -> drawable.shape = GradientDrawable.RECTANGLE
            ShapeType.OVAL -> drawable.shape = GradientDrawable.OVAL
            ShapeType.LINE -> drawable.shape = GradientDrawable.LINE
            ShapeType.RING -> drawable.shape = GradientDrawable.RING
        }
    }
    
    private fun applyGradient(drawable: GradientDrawable) {
        // A gradient is used when either end color is set. An unset end keeps -1 and goes into the
        // array as it is, so setting only startColor gives colors [start, -1].
        if (startColor != -1 || endColor != -1) {
            // centerColor left at -1 gives a two-stop gradient, and any other value gives three
            // stops.
            val colors = if (centerColor == -1) {
                intArrayOf(startColor, endColor)
            } else {
                intArrayOf(startColor, centerColor, endColor)
            }
            
            drawable.colors = colors
            
            // Set gradient type
            when (gradientType) {
                GradientType.LINEAR -> {
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    // Orientation is set only for linear gradients.
                    drawable.orientation = gradientAngle.toOrientation()
                }
                GradientType.RADIAL -> {
                    drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                    // The radius is only used for radial gradients.
                    drawable.gradientRadius = gradientRadius.toFloat()
                }
                // A sweep gradient sets neither an orientation nor a radius.
                GradientType.SWEEP -> {
                    drawable.gradientType = GradientDrawable.SWEEP_GRADIENT
                }
            }
            
            // Set gradient center
            if (centerX != 0f || centerY != 0f) {
                // The center is changed only if a coordinate is non-zero, so an explicit center of
                // (0, 0) leaves the drawable's default.
                drawable.setGradientCenter(centerX, centerY)
            }
            
            // Set use level
            drawable.useLevel = useLevel
        }
    }
    
    /**
     * Translates the builder's angle enum one-for-one into GradientDrawable.Orientation.
     */
    private fun GradientAngle.toOrientation(): GradientDrawable.Orientation = when (this) {
        GradientAngle.LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
        GradientAngle.BL_TR -> GradientDrawable.Orientation.BL_TR
        GradientAngle.BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
        GradientAngle.BR_TL -> GradientDrawable.Orientation.BR_TL
        GradientAngle.RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
        GradientAngle.TR_BL -> GradientDrawable.Orientation.TR_BL
        GradientAngle.TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
        GradientAngle.TL_BR -> GradientDrawable.Orientation.TL_BR
    }
    
    private fun applySolidColor(drawable: GradientDrawable) {
        // Uses the opposite of applyGradient's test, so exactly one of the gradient fill or the
        // solid fill is applied.
        if (startColor == -1 && endColor == -1) {
            drawable.setColor(solidColor)
        }
    }
    
    private fun applyStroke(drawable: GradientDrawable) {
        // A width of 0 is still applied. Only negative widths, such as the -1 default, skip the
        // stroke.
        if (strokeWidth >= 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
        }
    }
    
    private fun applyCornerRadius(drawable: GradientDrawable) {
        // Corner radii are applied only to rectangles. Other shapes ignore every radius field.
        if (shapeType == ShapeType.RECTANGLE) {
            // A non-zero uniform radius takes precedence, and the per-corner values are then
            // ignored.
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            } else {
                // cornerRadii takes eight values, an x and a y radius for each corner, in the
                // order top-left, top-right, bottom-right, bottom-left. Repeating each radius
                // makes every corner circular.
                val radii = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )
                // If all radii are zero, the drawable's corners are left untouched.
                if (radii.any { it != 0f }) {
                    drawable.cornerRadii = radii
                }
            }
        }
    }
    
    private fun applySize(drawable: GradientDrawable) {
        // When only one side is positive, the other is still passed as it is. For example, width
        // 100 and height -1 calls setSize(100, -1).
        if (width > 0 || height > 0) {
            drawable.setSize(width, height)
        }
    }
    
    private fun applyStateColor(drawable: GradientDrawable, state: Int) {
        // Non-stateful builds and the plain drawable (state 0) keep the fill chosen earlier.
        if (!stateful || state == 0) return
        
        // The disabled case is matched by the negated state_enabled attribute, the same value
        // createStateDrawable passes in.
        when (state) {
            android.R.attr.state_pressed -> drawable.setColor(colorPressed)
            android.R.attr.state_enabled -> drawable.setColor(colorEnabled)
            -android.R.attr.state_enabled -> drawable.setColor(colorDisabled)
        }
    }

    // Setters
    
    public fun setStartColor(color: Int): ShapeDrawableBuilder {
        // Each setter stores one value and returns this so calls can be chained. Nothing is built
        // until applyTo runs.
        this.startColor = color
        return this
    }
    
    public fun setCenterColor(color: Int): ShapeDrawableBuilder {
        this.centerColor = color
        return this
    }
    
    public fun setEndColor(color: Int): ShapeDrawableBuilder {
        this.endColor = color
        return this
    }
    
    public fun setGradientType(gradientType: GradientType): ShapeDrawableBuilder {
        this.gradientType = gradientType
        return this
    }
    
    public fun setGradientAngle(shapeGradientAngle: GradientAngle): ShapeDrawableBuilder {
        this.gradientAngle = shapeGradientAngle
        return this
    }
    
    public fun setGradientRadius(radius: Int): ShapeDrawableBuilder {
        this.gradientRadius = radius
        return this
    }
    
    public fun setCenterX(x: Float): ShapeDrawableBuilder {
        this.centerX = x
        return this
    }
    
    public fun setCenterY(y: Float): ShapeDrawableBuilder {
        this.centerY = y
        return this
    }
    
    public fun setUseLevel(useLevel: Boolean): ShapeDrawableBuilder {
        this.useLevel = useLevel
        return this
    }
    
    public fun setShapeType(shapeType: ShapeType): ShapeDrawableBuilder {
        this.shapeType = shapeType
        return this
    }
    
    public fun setCornerRadius(radius: Float): ShapeDrawableBuilder {
        // Any non-zero value here makes the four per-corner radii have no effect.
        this.cornerRadius = radius
        return this
    }
    
    public fun setTopLeftRadius(radius: Float): ShapeDrawableBuilder {
        this.topLeftRadius = radius
        return this
    }
    
    public fun setTopRightRadius(radius: Float): ShapeDrawableBuilder {
        this.topRightRadius = radius
        return this
    }
    
    public fun setBottomRightRadius(radius: Float): ShapeDrawableBuilder {
        this.bottomRightRadius = radius
        return this
    }
    
    public fun setBottomLeftRadius(radius: Float): ShapeDrawableBuilder {
        this.bottomLeftRadius = radius
        return this
    }
    
    public fun setSolidColor(color: Int): ShapeDrawableBuilder {
        this.solidColor = color
        return this
    }
    
    public fun setStrokeWidth(width: Int): ShapeDrawableBuilder {
        // A negative width turns the stroke off.
        this.strokeWidth = width
        return this
    }
    
    public fun setStrokeColor(color: Int): ShapeDrawableBuilder {
        this.strokeColor = color
        return this
    }
    
    public fun setDashWidth(dashWidth: Float): ShapeDrawableBuilder {
        this.dashWidth = dashWidth
        return this
    }
    
    public fun setDashGap(dashGap: Float): ShapeDrawableBuilder {
        this.dashGap = dashGap
        return this
    }
    
    public fun setWidth(width: Int): ShapeDrawableBuilder {
        this.width = width
        return this
    }
    
    public fun setHeight(height: Int): ShapeDrawableBuilder {
        this.height = height
        return this
    }
    
    public fun setStateful(stateful: Boolean): ShapeDrawableBuilder {
        // True makes applyTo build the three-entry StateListDrawable instead of a single drawable.
        this.stateful = stateful
        return this
    }
    
    public fun setColorEnabled(color: Int): ShapeDrawableBuilder {
        this.colorEnabled = color
        return this
    }
    
    public fun setColorPressed(color: Int): ShapeDrawableBuilder {
        this.colorPressed = color
        return this
    }
    
    public fun setColorDisabled(color: Int): ShapeDrawableBuilder {
        this.colorDisabled = color
        return this
    }
    
    /**
     * Apply attributes from AttributeSetData
     */
    public fun applyAttributes(targetView: View, attributeSetData: AttributeSetData) {
        // Copies every field from the attribute data, overwriting any values set earlier, and then
        // builds and applies the background at once.
        setShapeType(ShapeType.fromCode(attributeSetData.shapeType))
        setCornerRadius(attributeSetData.cornerRadius)
        setTopLeftRadius(attributeSetData.topLeftRadius)
        setTopRightRadius(attributeSetData.topRightRadius)
        setBottomRightRadius(attributeSetData.bottomRightRadius)
        setBottomLeftRadius(attributeSetData.bottomLeftRadius)
        setSolidColor(attributeSetData.solidColor)
        setStrokeColor(attributeSetData.strokeColor)
        setStrokeWidth(attributeSetData.strokeWidth)
        setDashWidth(attributeSetData.dashWidth)
        setDashGap(attributeSetData.dashGap)
        setStateful(attributeSetData.stateful)
        setColorEnabled(attributeSetData.colorEnabled)
        setColorPressed(attributeSetData.colorPressed)
        setColorDisabled(attributeSetData.colorDisabled)
        setWidth(attributeSetData.width)
        setHeight(attributeSetData.height)
        setGradientType(GradientType.fromCode(attributeSetData.gradientType))
        setGradientAngle(GradientAngle.fromCode(attributeSetData.gradientAngle))
        setGradientRadius(attributeSetData.gradientRadius)
        setUseLevel(attributeSetData.useLevel)
        setCenterX(attributeSetData.centerX)
        setCenterY(attributeSetData.centerY)
        // The gradient colors copied here decide whether the drawable gets a gradient or the solid
        // color.
        setStartColor(attributeSetData.startColor)
        setCenterColor(attributeSetData.centerColor)
        setEndColor(attributeSetData.endColor)
        
        // The background is built here, so targetView's background is replaced on every call.
        applyTo(targetView)
    }
}
