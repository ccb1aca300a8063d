/*
 * Captures a view's on-screen pixels into a Bitmap and offers shorthand visibility setters. On API
 * 26 and above the copy goes through PixelCopy and the callback fires later on the main thread;
 * below that it uses the view's drawing cache and the callback fires before createBitmap returns.
 */
package com.jallenia.base.extension

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(api = Build.VERSION_CODES.O)
private fun convertLayoutToBitmap(
    window: Window,
    view: View,
    bitmap: Bitmap,
    listener: PixelCopy.OnPixelCopyFinishedListener
) {
    val srcIntArray = intArrayOf(0, 0)
    // Window coordinates of the view's top-left corner, so the copied rectangle covers exactly the
    // view's area within the window.
    view.getLocationInWindow(srcIntArray)
    PixelCopy.request(
        window,
        Rect(srcIntArray[0], srcIntArray[1], srcIntArray[0] + view.width, srcIntArray[1] + view.height),
        bitmap,
        listener,
        Handler(Looper.getMainLooper())
    )
}

/**
 *
 * @param window Activity.getWindow()
 * @param callBack (bitmap, success) -> Unit
 */
fun View.createBitmap(window: Window, callBack: (data: Bitmap?, success: Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Sized to the view's current width and height, so the view must be laid out; a zero size
        // makes Bitmap.createBitmap throw.
        val tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true)
        convertLayoutToBitmap(window, this, tempBitmap,
            PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    callBack(tempBitmap, true)
                } else {
                    callBack(null, false)
                }
            }
        )
    } else {
        //API 26 以下没有 PixelCopy，只能使用已过时的 drawingCache
        var tempBitmap: Bitmap? = null
        isDrawingCacheEnabled = true
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache = drawingCache
        if (drawingCache != null && !drawingCache.isRecycled) {
            // Copied because destroyDrawingCache below recycles the cache bitmap.
            tempBitmap = Bitmap.createBitmap(drawingCache)
        }
        destroyDrawingCache() //及时清除缓存
        isDrawingCacheEnabled = false
        callBack(tempBitmap, tempBitmap != null)
    }
}

fun View.setGone(){
    visibility = View.GONE
}

fun View.setInVisibility(){
    visibility = View.INVISIBLE
}

fun View.setVisibility(){
    visibility = View.VISIBLE
}
