/*
 * Sets a TextView's left compound drawable from a resource and leaves its top, right and bottom
 * drawables in place.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ViewStyleUtil {
    /**
     * Puts the drawable at the start of the text at its own size, keeping the other sides.
     */
    fun setDrawableLeft(textView: TextView, @DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)
        // setCompoundDrawables draws nothing unless bounds are set; a resource that cannot be
        // found clears the left side.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val drawables = textView.compoundDrawables
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
    }
}
