/*
 * Shows the share image loaded by ShareViewModel and lets the user save it, share it or close the
 * screen. loadData asks the view model for the bitmap, and the observer in initDataObserver puts
 * each usable bitmap into ivShareImage. Save and share both pass rlBottom, so the view model can
 * draw that layout and join it below the image. ShareHelper.clear() runs in onDestroy, after the
 * superclass teardown.
 */
package com.jallenia.calendar.share

import android.view.View
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityShareBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.ShareHelper

/**
 * 分享图片Activity
 *
 */
class ShareActivity :
    AdBaseActivity<ShareViewModel, ActivityShareBinding>() {

    override fun getLayoutId(): Int {
        return com.hkcalendar.fytime.R.layout.activity_share
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        mDataBinding.btnSave.setOnClickListener {
            onSaveClick(it)
        }
        mDataBinding.btnShare.setOnClickListener {
            onShareClick(it)
        }
        mDataBinding.btnClose.setOnClickListener {
            onCloseClick(it)
        }

    }

    override fun initDataObserver() {
        mViewModel.getBitmapLiveData().observe(this@ShareActivity) { bitmap ->
            if (bitmap?.isRecycled == false) {
                // Both a null value and a recycled bitmap are skipped here, because drawing a
                // recycled bitmap throws.
                mDataBinding.ivShareImage.setImageBitmap(bitmap)
            }

        }
    }

    /**
     * 保存图片：分享图与底部布局拼接后保存
     */
    private fun onSaveClick(it: View) {
       // rlBottom must already be laid out, since its current width and height set the size of the
       // strip drawn under the image.
       mViewModel.saveImage(this,mDataBinding.rlBottom)
    }

    /**
     * 分享图片：与保存相同的拼接处理，然后分享
     */
    private fun onShareClick(it: View) {
        mViewModel.shareImage(this,mDataBinding.rlBottom)
    }

    /**
     * 直接关闭当前Activity
     */
    private fun onCloseClick(it: View) {
        finish()
    }

    override fun loadData() {
        mViewModel.getShareBitmap()
    }

    override fun onDestroy() {
        super.onDestroy()
        ShareHelper.clear()
    }
}
