/*
 * Only forwards to ViewStyleUtil.setDrawableLeft, like setDrawableRes.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setIcon(@DrawableRes resId: Int) = ViewStyleUtil.setDrawableLeft(this, resId)
