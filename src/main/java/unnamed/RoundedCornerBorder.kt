/*
 * Gives a host view rounded corners and a fading border band drawn inside its padding. attach
 * stores the attribute data and pushes padding to the view; onSizeChanged then derives shadow
 * size, radius cap, corner cutouts, clip outline and shadow rings in that order, because each step
 * reads fields the earlier ones set. At draw time beginLayer must run before the view's own
 * content and draw after it. draw erases the corner wedges from that layer, restores it, then
 * strokes the rings clipped to the padding band.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import com.allen.library.helper.AttributeSetData
import kotlin.math.min

class RoundedCornerBorder {

  private var backgroundColor = Color.WHITE
  private var strokeColor = Color.GRAY
  private var strokeWidth = 1f
  /**
   * Fraction from 0 to 1 that scales the innermost shadow ring's alpha.
   */
  private var strokeAlpha = 0f

  private var radius = 0f
  private var topLeftRadius = 0f
  private var topRightRadius = 0f
  private var bottomLeftRadius = 0f
  private var bottomRightRadius = 0f

  private var paddingLeft = 0f
  private var paddingTop = 0f
  private var paddingRight = 0f
  private var paddingBottom = 0f

  /**
   * Widest of the four paddings; buildShadow draws one ring per whole pixel of it, plus one.
   */
  private var shadowSize = 0f
  /**
   * Half the stroke width, so a stroke centred on a path inset by this much stays inside the view.
   */
  private var strokeInset = 0f
  private var maxRadius = 0f

  private var viewWidth = 0
  private var viewHeight = 0

  private val cornerCutouts = mutableListOf<Path>()
  private val shadowPaths = mutableListOf<Path>()
  private val shadowAlphas = mutableListOf<Int>()

  private val paint = Paint()
  private val clipPath = Path()
  private val outerRect = RectF()
  private val innerRect = RectF()
  private val shadowRect = RectF()

  private var topLeftPath = Path()
  private var topRightPath = Path()
  private var bottomLeftPath = Path()
  private var bottomRightPath = Path()
  private val arcRect = RectF()

  /**
   * Path.addRoundRect layout: x,y radius pairs for top-left, top-right, bottom-right, bottom-left.
   * buildOutline builds it and buildShadow reuses it.
   */
  private var cornerRadii = floatArrayOf()

  private var hostView: View? = null
  private var attributes: AttributeSetData = AttributeSetData()

  private fun configureFillPaint() {
    paint.color = backgroundColor
    paint.isAntiAlias = true
    paint.strokeWidth = 0f
    paint.style = Paint.Style.FILL
  }

  /**
   * A positive uniform radius overrides all four corners; a positive maxRadius caps first.
   * Example: height 100 with top and bottom padding 10 gives maxRadius 40, so radius 60 becomes 40
   * on every corner; with radius 0, a topLeftRadius of 50 alone becomes 40. A maxRadius of 0 or
   * less caps nothing.
   */
  private fun clampRadii() {
    if (maxRadius > 0f) {
      radius = min(radius, maxRadius)
      if (radius > 0f) {
        topLeftRadius = radius
        bottomLeftRadius = radius
        topRightRadius = radius
        bottomRightRadius = radius

      } else {
        topLeftRadius = min(topLeftRadius, maxRadius)
        bottomLeftRadius = min(bottomLeftRadius, maxRadius)
        topRightRadius = min(topRightRadius, maxRadius)
        bottomRightRadius = min(bottomRightRadius, maxRadius)
      }

    } else {
      if (radius > 0f) {
        topLeftRadius = radius
        bottomLeftRadius = radius
        topRightRadius = radius
        bottomRightRadius = radius
      }
    }
  }

  private fun drawShadow(canvas: Canvas) {
    // The clip stays on the canvas state pushed by beginLayer's save(), which remains after
    // drawCorners pops the layer.
    canvas.clipPath(clipPath)

    paint.color = strokeColor
    paint.strokeWidth = strokeWidth
    paint.isAntiAlias = true
    paint.style = Paint.Style.STROKE

    for ((i, path) in shadowPaths.withIndex()) {
      // Setting alpha after color replaces the color's own alpha with the per-ring value.
      paint.alpha = shadowAlphas[i]
      canvas.drawPath(path, paint)
    }
  }

  private fun updateStrokeAlpha() {
    val alpha = Color.alpha(strokeColor)
    // A fully opaque color leaves strokeAlpha as it was, either the attribute value or 0. Example:
    // alpha 128 gives 128/255, about 0.50.
    if (alpha != 255) {
      strokeAlpha = alpha.toFloat().div(255)
    }
  }

  // Erases the corner areas from the layer opened in beginLayer, then restores it.
  private fun drawCorners(canvas: Canvas) {
    paint.color = backgroundColor
    paint.style = Paint.Style.FILL
    paint.strokeWidth = 0f
    // DST_OUT clears the layer wherever the opaque fill lands, removing the area outside each
    // rounded corner.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    for (cutout in cornerCutouts) {
      canvas.drawPath(cutout, paint)
    }
    // Pops the saveLayer from beginLayer and composites the cut layer. Clearing the xfermode
    // afterwards makes later draws with this paint blend normally.
    canvas.restore()
    paint.xfermode = null
  }

  private fun loadAttributes() {
    strokeColor = attributes.strokeColor()
    strokeAlpha = attributes.strokeAlpha()
    updateStrokeAlpha()
  }

  private fun updateShadowSize() {
    applyPadding()
    shadowSize = listOf(paddingLeft, paddingRight, paddingTop, paddingBottom).maxOrNull() ?: 0f
    // Example: height 100 with top and bottom padding 10 gives 40.
    maxRadius = (viewHeight - paddingTop - paddingBottom) / 2
  }

  /**
   * Order matters: maxRadius must exist before clampRadii, and cornerRadii from buildOutline
   * before buildShadow.
   */
  private fun recalculate() {
    updateStrokeAlpha()
    updateShadowSize()
    clampRadii()
    buildCorners()
    buildOutline()
    buildShadow()
  }

  private fun loadPadding() {
    paddingLeft = attributes.paddingLeft()
    paddingTop = attributes.paddingTop()
    paddingRight = attributes.paddingRight()
    paddingBottom = attributes.paddingBottom()
  }

  private fun init() {
    loadAttributes()
    loadRadii()
    loadPadding()
    configureFillPaint()
    applyPadding()
  }

  private fun buildOutline() {
    clipPath.reset()
    outerRect.set(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset)
    clipPath.addRect(outerRect, Path.Direction.CW)

    innerRect.set(paddingLeft + strokeInset,
        paddingTop + strokeInset,
        viewWidth - paddingRight - strokeInset,
        viewHeight - paddingBottom - strokeInset)
    cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )
    // The outer rect winds clockwise and this one counter-clockwise, so under the default winding
    // fill the inner area cancels. clipPath then covers only the band between the view edge and
    // the padded content.
    clipPath.addRoundRect(innerRect, cornerRadii, Path.Direction.CCW)
  }

  // One stroked ring per pixel of shadow, fading out towards the view's edge.
  private fun buildShadow() {
    shadowPaths.clear()
    shadowAlphas.clear()

    // Inset runs from shadowSize, next to the content, down to 0 at the edge. Example: shadowSize
    // 4 and strokeAlpha 0.5 give alphas 127, 95, 63, 31, 0. A shadowSize of 0 yields one ring
    // whose 0/0 alpha is NaN, which toInt turns into 0.
    for (i in shadowSize.toInt() downTo 0) {
      val ringPath = Path()
      shadowRect.set(i + strokeInset,
          i + strokeInset,
          viewWidth - i - strokeInset,
          viewHeight - i - strokeInset)
      ringPath.addRoundRect(shadowRect, cornerRadii, Path.Direction.CW)
      shadowPaths.add(ringPath)
      shadowAlphas.add((255f * strokeAlpha * i / shadowSize).toInt())
    }
  }

  /**
   * Each cutout is a wedge: moveTo the padded corner, then arcTo adds a line to the arc start and
   * a quarter arc. Filling closes the wedge. For top-left the arc runs from 270°, on the top edge
   * at paddingLeft + r, to 180°, on the left edge at paddingTop + r. Corners with radius 0 add no
   * cutout. Sharing arcRect works because arcTo copies the arc into the path when called.
   */
  private fun buildCorners() {
    cornerCutouts.clear()
    arcRect.setEmpty()

    if (topLeftRadius > 0) {
      topLeftPath.reset()
      topLeftPath.moveTo(paddingLeft, paddingTop)
      arcRect.set(paddingLeft, paddingTop, paddingLeft + topLeftRadius * 2, paddingTop + topLeftRadius * 2)
      topLeftPath.arcTo(arcRect, 270f, -90f)
      cornerCutouts.add(topLeftPath)
    }
    if (bottomLeftRadius > 0) {
      bottomLeftPath.reset()
      bottomLeftPath.moveTo(paddingLeft, viewHeight - paddingBottom)
      arcRect.set(paddingLeft, viewHeight - paddingBottom - bottomLeftRadius * 2, paddingLeft + bottomLeftRadius * 2, viewHeight - paddingBottom)
      bottomLeftPath.arcTo(arcRect, 180f, -90f)
      cornerCutouts.add(bottomLeftPath)
    }
    if (topRightRadius > 0) {
      topRightPath.reset()
      topRightPath.moveTo(viewWidth - paddingRight, paddingTop)
      arcRect.set(viewWidth - paddingRight - topRightRadius * 2, paddingTop, viewWidth - paddingRight, paddingTop + topRightRadius * 2)
      topRightPath.arcTo(arcRect, 0f, -90f)
      cornerCutouts.add(topRightPath)
    }
    if (bottomRightRadius > 0) {
      bottomRightPath.reset()
      bottomRightPath.moveTo(viewWidth - paddingRight, viewHeight - paddingBottom)
      arcRect.set(viewWidth - paddingRight - bottomRightRadius * 2, viewHeight - paddingBottom - bottomRightRadius * 2, viewWidth - paddingRight, viewHeight - paddingBottom)
      bottomRightPath.arcTo(arcRect, 90f, -90f)
      cornerCutouts.add(bottomRightPath)
    }
  }

  private fun loadRadii() {
    radius = attributes.radius()
    topLeftRadius = attributes.topLeftRadius()
    bottomLeftRadius = attributes.bottomLeftRadius()
    topRightRadius = attributes.topRightRadius()
    bottomRightRadius = attributes.bottomRightRadius()
  }

  private fun applyPadding() {
    // Padding is truncated to whole pixels; with no host view nothing is applied.
    hostView?.setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
  }

  /**
   * Must run before onSizeChanged, because init loads the colors, radii and padding that
   * recalculate reads.
   */
  fun attach(hostView: View?, attributeSetData: AttributeSetData) {
    attributes = attributeSetData
    this.hostView = hostView
    hostView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    init()
  }

  fun draw(canvas: Canvas) {
    drawCorners(canvas)
    drawShadow(canvas)
  }

  fun beginLayer(canvas: Canvas) {
    canvas.save()
    // Pushes two states, a plain save and an offscreen layer the size of the view. drawCorners
    // pops only the layer.
    canvas.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), null, Canvas.ALL_SAVE_FLAG)
  }

  fun onSizeChanged(width: Int, height: Int) {
    viewWidth = width
    viewHeight = height
    // strokeWidth is never reassigned, so this is always 0.5.
    strokeInset = strokeWidth / 2
    recalculate()
  }
}
