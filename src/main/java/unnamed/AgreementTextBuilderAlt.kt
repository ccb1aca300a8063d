/*
 * Fills a SpanScope with agreement text: lead-in text, a clickable service agreement span, joining
 * text, and a clickable privacy agreement span, appended in that order. Both spans use the color
 * string "#B23643" and, when clicked, open WebViewActivity with the matching ProjectConfig link
 * under the "url" extra.
 */
package unnamed

import android.content.Intent
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.ui.web.WebViewActivity

class AgreementTextBuilderAlt(private val activity: AdBaseActivity<*, *>) : (SpanScope) -> Unit {
    /**
     * Makes the builder usable as a SpanScope lambda by forwarding to buildAgreementText.
     */
    override fun invoke(span: SpanScope) = buildAgreementText(span)

    fun buildAgreementText(span: SpanScope) {
        span.appendText("查看完整版")
        // 服务协议（可点击，跳转到WebView）
        span.appendClickable("《服务协议》") {
            color("#B23643".toColor())
            clickable {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectConfig.config.serviceLink())
                activity.startActivity(intent)
            }
        }
        span.appendText("及")
        // 隐私协议（可点击，跳转到WebView）
        span.appendClickable("《隐私协议》") {
            color("#B23643".toColor())
            clickable {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", ProjectConfig.config.privacyLink())
                activity.startActivity(intent)
            }
        }
    }
}
