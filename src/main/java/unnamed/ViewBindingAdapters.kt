/*
 * Data-binding helpers. cutViewRound clips a view to a rounded rectangle whose corner radius,
 * given in dp, is converted to pixels with dpToPx.
 */
package unnamed

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

/**
 * 绑定适配器
 */
object ViewBindingAdapters {

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int {
        // toInt truncates toward zero, so adding ±0.5 rounds half away from zero: 1.3 dp at
        // density 3 gives 3.9 + 0.5 = 4.4, so 4, and -1.3 dp gives -4.4, so -4.
        return (dp * context.resources.displayMetrics.density + 0.5f * (if (dp >= 0) 1 else -1)).toInt()
    }

    /**
     * 裁切圆角
     * @param view View
     * @param radius 圆角大小（dp）
     */
    @BindingAdapter("cutViewRound")
    @JvmStatic
    fun bindCutViewRound(view: View, radius: Int) {
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                view.run {
                    // The outline is rebuilt from the current width and height each time it is
                    // requested, so the rounded clip follows size changes.
                    outline.setRoundRect(0, 0, this.width, this.height, dpToPx(radius.toFloat(),context).toFloat())
                }
            }

        }

    }
}
