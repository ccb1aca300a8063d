/*
 * Lazy-loading fragment base that forwards reward video, feed ad and navigation requests to its
 * host activity. Every call goes through getHostActivity, so the fragment must be attached to an
 * AdBaseActivity or the call throws.
 */
package com.jallenia.calendar.base

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>(){


    /**
     * 开始激励视频广告
     * @param onReward Function0<Unit> 广告完成
     */
    fun startRewardVideoAD(
        force: Boolean = false,
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {}
    ) {
        // All callbacks and the force flag are passed to the host unchanged.
        getHostActivity().startRewardVideoAD(force, onReward, inValid, always = always)
    }


    fun getHostActivity(): AdBaseActivity<*, *> {
        // Throws IllegalStateException when detached and ClassCastException when the host is a
        // different activity type.
        return requireActivity() as AdBaseActivity<*, *>
    }

    fun adStartFeed(
        adContainer: ViewGroup?,
        listener: FeedAdListener? = null,
        from: String = "",
        showAfterRender: Boolean = true,
        limited: Boolean = false,
        ratio: Float = 0.0f
    ) {
        // The defaults match those of the host call, so omitted arguments behave the same either
        // way.
        getHostActivity().adStartFeed(adContainer, listener, from, showAfterRender, limited, ratio)
    }

    override fun startActivity(intent: Intent) {
        // Intents are started by the host activity rather than by the fragment itself.
        getHostActivity().startActivity(intent)
    }

}
