package unnamed

import android.view.View

fun bindClick(view: View, action: (View) -> Unit) = view.safeSingleClick(action = action)
