/*
 * On every scroll, checks whether the top edge of the second or third ad container lies strictly
 * inside the visible part of the scroll view. If it does, asks HomeFragment to start that
 * container's feed. The loaded flags live on the fragment, so its ad switch handler can reset
 * them.
 */
package com.jallenia.calendar.ui.home

import android.view.View
import com.jallenia.calendar.databinding.FragmentHomeBinding

// Loads the feed ad of the second and third containers once each scrolls into view.
class ScrollAdListener(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        val screenHeight = binding.scrollView.height
        val scrollTop = binding.scrollView.scrollY
        
        val ad2Top = binding.adContent2.top
        // For example, with height 1000 and scrollY 400, a top of 900 passes (400 < 900 < 1400). A
        // top of exactly 400 does not pass.
        if (ad2Top > scrollTop && ad2Top < scrollTop + screenHeight && !fragment.ad2Loaded) {
            // The flag is set even when the container already holds an ad, so the container is
            // never checked again until the flag is reset.
            fragment.ad2Loaded = true
            if (binding.adContent2.childCount <= 0 || binding.adContent2.visibility == View.GONE) {
                fragment.adStartFeed(binding.adContent2)
            }
        }

        val ad3Top = binding.adContent3.top
        if (ad3Top > scrollTop && ad3Top < scrollTop + screenHeight && !fragment.ad3Loaded) {
            fragment.ad3Loaded = true
            if (binding.adContent3.childCount <= 0 || binding.adContent3.visibility == View.GONE) {
                fragment.adStartFeed(binding.adContent3)
            }
        }
    }
}
