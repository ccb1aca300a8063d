/*
 * Timer task that, on each run, moves to the activity's UI thread, decrements a shared counter
 * held in an AtomicReference and shows it. At zero it enables the confirm view, replaces the
 * countdown text with the close icon, and cancels itself and the timer.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.calendar.AdBaseActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/**
 * 倒计时任务
 */
class CountdownTask(
    private val activity: AdBaseActivity<*, *>,
    private val num: AtomicReference<Int?>,
    private val countdownView: TextView,
    private val confirmView: TextView,
    private val closeView: ImageView,
    private val dialogTimer: Timer
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            updateCountdown()
        }
    }

    private fun updateCountdown() {
        // The counter must be non-null before the first run, or this throws.
        num.set(num.get()!! - 1)
        countdownView.visibility = View.VISIBLE
        countdownView.text = num.get().toString()
        if (num.get() == 0) {
            confirmView.isEnabled = true
            countdownView.visibility = View.GONE
            closeView.visibility = View.VISIBLE
            this@CountdownTask.cancel() // 倒计时任务结束,取消计时器
            dialogTimer.cancel()
        }
    }
}
