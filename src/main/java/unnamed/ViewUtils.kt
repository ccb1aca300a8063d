/*
 * Rounds a view's corners by giving it an outline the size of the view and clipping drawing to
 * that outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.jallenia.base.util.SizeUtil

object ViewUtils {
    /** Clips the view to a rounded rectangle, radius in dp. */
    fun setRoundCorners(view: View, radiusDp: Int) {
        val radius = SizeUtil.dp2px(radiusDp.toFloat()).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // Width and height are read each time the outline is asked for, not fixed when the
                // provider is set.
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
