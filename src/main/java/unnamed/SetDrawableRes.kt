/*
 * Works the same as setIcon; both pass to ViewStyleUtil.setDrawableLeft.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setDrawableRes(@DrawableRes resId: Int) = ViewStyleUtil.setDrawableLeft(this, resId)
