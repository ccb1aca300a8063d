/*
 * Sets a view to GONE, so it is hidden and takes no layout space.
 */
package unnamed

import android.view.View

fun hideView(view: View) {
    view.visibility = View.GONE
}
