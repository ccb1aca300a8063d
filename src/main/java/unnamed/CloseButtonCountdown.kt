/*
 * Three-second countdown with one-second ticks that hides the close icon and shows the seconds
 * left, then swaps them back on finish.
 */
package unnamed

import android.os.CountDownTimer
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.calendar.databinding.DialogGuideBinding

/**
 * 关闭按钮倒计时器
 */
class CloseButtonCountdown(private val binding: DialogGuideBinding) : CountDownTimer(3000, 1000) {
    override fun onFinish() {
        binding.ivClose.setVisibility()
        binding.tvCountdown.setGone()
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.ivClose.setGone()
        binding.tvCountdown.setVisibility()

        // 更新倒计时文本
        val seconds = (millisUntilFinished / 1000) + 1
        binding.tvCountdown.text = seconds.toString()
    }
}
