/*
 * Clicks the two links of the agreement prompt and checks that each one starts WebViewActivity on
 * its own URL. It also checks that the page loads that URL into the first child of ll_adpage,
 * which is a WebView, and does not ask for the finish ad. A second click within the 500 ms window
 * starts nothing. A page built directly on a third URL does ask for the finish ad. ShareActivity
 * only hosts the spans and records the activities they start. The opens lambda reads and removes
 * the next started intent, so each accepted click must be followed by exactly one call to it.
 */
package com.jallenia.calendar.ui.web

import android.content.Intent
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.my.VipTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AgreementTextBuilder
import unnamed.SpanBuilder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class WebViewActivityTest {

    @Test
    fun serviceAndPrivacyLinksOpenInTheWebPageWithoutTheFinishAd() {
        val host = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        // the agreement prompt's two links
        val text = SpanBuilder.build(AgreementTextBuilder(host))
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The assertion also pins the order the clicks below rely on: links[0] is the service link
        // and links[1] the privacy link.
        assertEquals(listOf("《服务协议》", "《隐私协议》"),
            links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })

        // Builds the page from the very intent the click started, so whatever extras the link put
        // on it reach WebViewActivity exactly as in the app.
        val opens = { url: String ->
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(url, intent.getStringExtra("url"))
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val web = page.findViewById<ViewGroup>(com.jallenia.ad.R.id.ll_adpage).getChildAt(0) as WebView
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            assertFalse(page.shouldShowFinishAd())
        }
        links[0].onClick(View(host))
        opens(ProjectJsonConfig.serviceLink)
        // a second start of the same page within 500 ms is dropped
        links[1].onClick(View(host))
        assertNull(shadowOf(host).nextStartedActivity)
        // Advancing the main looper by one second moves past the 500 ms window, so the same link
        // is accepted on the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        links[1].onClick(View(host))
        opens(ProjectJsonConfig.policyLink)
        // any other page is left through the finish ad
        val other = Intent(host, WebViewActivity::class.java).putExtra("url", ProjectJsonConfig.memberLink)
        assertTrue(Robolectric.buildActivity(WebViewActivity::class.java, other).setup().get().shouldShowFinishAd())
    }
}
