/*
 * Draws a view into a white-backed bitmap and keeps it in bitmap, where ShareRepository.getBitmap
 * reads it. Each capture replaces the last one, and clear drops it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * Holds the picture of a screen part until the share page takes it.
 */
object ShareHelper {

    var bitmap: Bitmap? = null
        private set

    /** Draws [view] as it is laid out now. */
    fun shareView(view: View) {
        bitmap = draw(view, view.width, view.height)
    }

    fun captureAndShare(view: View) = shareView(view)

    /** Draws a scrolling view with the whole of its content, not only the part on screen. */
    fun shareScreenshot(view: ViewGroup) {
        var height = 0
        for (i in 0 until view.childCount) height += view.getChildAt(i).height
        // Children 800 and 1200 high in a view 1000 high give a picture 2000 high.
        bitmap = draw(view, view.width, maxOf(height, view.height))
    }

    private fun draw(view: View, width: Int, height: Int): Bitmap? {
        // A view that is not yet laid out gives null, which still replaces the kept picture.
        if (width <= 0 || height <= 0) return null
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return out
    }

    fun clear() {
        bitmap = null
    }
}
