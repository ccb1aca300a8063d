/*
 * Appends agreement text to a SpanScope in reading order: a plain lead-in, the service agreement
 * link, a plain joiner, then the privacy agreement link. Each link gets the same color and a click
 * handler that starts WebViewActivity from the activity, with the link address from ProjectConfig
 * put under the "url" extra.
 */
package unnamed

import android.content.Intent
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.web.WebViewActivity

class AgreementTextBuilder(private val activity: AdBaseActivity<*, *>) : (SpanScope) -> Unit {
    /**
     * Lets an instance be passed wherever a SpanScope lambda is expected, simply delegating to
     * buildAgreementText.
     */
    override fun invoke(span: SpanScope) = buildAgreementText(span)

    fun buildAgreementText(span: SpanScope) {
        span.appendText("查看完整版")
        // 服务协议（可点击，跳转到WebView）
        span.appendClickable("《服务协议》") {
            color("#FFB23643".toColor())
            clickable {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectConfig.config.serviceLink())
                activity.startActivity(intent)
            }
        }
        span.appendText("及")
        // 隐私协议（可点击，跳转到WebView）
        span.appendClickable("《隐私协议》") {
            color("#FFB23643".toColor())
            clickable {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectConfig.config.privacyLink())
                activity.startActivity(intent)
            }
        }
    }
}
