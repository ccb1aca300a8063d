/*
 * Keeps the share bitmap from the repository in LiveData and builds the image that is saved or
 * shared. getShareBitmap must finish first: until its coroutine sets the value, saveImage and
 * shareImage produce a null bitmap. Both methods draw the given view into a bitmap, stack it under
 * the share image, and pass the result to LoginNavigator. That result may be null. The boolean
 * passed along is false for save and true for share.
 */
package com.jallenia.calendar.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.LoginNavigator
import unnamed.ShareRepository

class ShareViewModel : BaseViewModel<ShareRepository>() {
    private val bitmapLiveData = MutableLiveData<Bitmap>()

    private fun mergeVertically(
        bitmapA: Bitmap,
        bitmapB: Bitmap
    ): Bitmap? {
        if (bitmapA.isRecycled || bitmapB.isRecycled) return null
        // For example, a 1080x1600 image over a 720x300 strip gives a 1080x1900 result. Both
        // pieces are left-aligned, and the area beside the narrower one stays transparent.
        val w = maxOf(bitmapA.width, bitmapB.width)
        val h = bitmapA.height + bitmapB.height
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(bitmapA, 0f, 0f, null)
        canvas.drawBitmap(bitmapB, 0f, bitmapA.height.toFloat(), null)
        return out
    }

    /**
     * 把底部布局绘制成 Bitmap，并拼接到分享图下方
     */
    private fun composeWithBottomView(bottomContent: View): Bitmap? {
        val contentBmp = bitmapLiveData.value
        // This null is not caught here; the callers still pass it on to saveOrShareImage.
        if(contentBmp==null||contentBmp.isRecycled){
            return null
        }
        // 生成底部布局 Bitmap
        val bottomBmp = Bitmap.createBitmap(
            bottomContent.width,
            bottomContent.height,
            Bitmap.Config.ARGB_8888
        ).apply { bottomContent.draw(Canvas(this)) }

        // 纵向拼图
        return mergeVertically(contentBmp, bottomBmp)
    }

    /**
     * 保存图片：保存拼接后的图片
     */
    fun saveImage(context: Context, bottomView:View) {
        val bitmap = composeWithBottomView(bottomView)
        LoginNavigator(context).saveOrShareImage(bitmap,false)
    }

    fun getShareBitmap() {
        viewModelScope.launch {
            val bitmap = mRepository.getBitmap()
            // viewModelScope runs on the main thread, so assigning value directly is allowed. The
            // launch is cancelled when the ViewModel is cleared.
            getBitmapLiveData().value = (bitmap)
        }
    }

    fun shareImage(context: Context, bottomView:View) {
        val bitmap = composeWithBottomView(bottomView)
        LoginNavigator(context).saveOrShareImage(bitmap,true)
    }

    fun getBitmapLiveData(): MutableLiveData<Bitmap> {
        return bitmapLiveData
    }
}
