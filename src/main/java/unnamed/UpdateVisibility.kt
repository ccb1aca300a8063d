/*
 * Extension form of FeatureFlags.hideIfDisabled, so a view can call it on itself.
 */
package unnamed

import android.view.View

fun View.updateVisibility() = FeatureFlags.hideIfDisabled(this)
