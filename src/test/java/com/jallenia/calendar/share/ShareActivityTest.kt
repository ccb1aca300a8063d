/*
 * Checks the share flow from capture to send. A laid-out view is captured with
 * ShareHelper.shareView, ShareActivity shows that capture, and its share button starts a chooser
 * that wraps an image/png send intent. ShareHelper.bitmap is the state shared by the capturing
 * screen and the share page, so the capture has to happen before the page is built. Destroying the
 * page is expected to clear it.
 */
package com.jallenia.calendar.share

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.my.VipTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ShareHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class ShareActivityTest {

    @Test
    fun sharePageShowsTheCapturedCardAndHandsItToTheShareSheet() {
        // This bare AppCompatActivity only gives the card view a context.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = TextView(screen).apply { text = "宜 祭祀 出行" }
        // Laying the card out at 300 by 200 with no parent gives it a size, so the captured bitmap
        // is expected to be exactly 300x200.
        card.layout(0, 0, 300, 200)
        // the screens capture their card, then open the share page
        ShareHelper.shareView(card)
        val controller = Robolectric.buildActivity(ShareActivity::class.java).setup()
        val page = controller.get()
        val image = page.findViewById<ImageView>(R.id.iv_share_image)
        // Reads the bitmap only once the image view holds a BitmapDrawable and the bottom bar has
        // a nonzero height.
        idleUntil { image.drawable is BitmapDrawable && page.findViewById<android.view.View>(R.id.rl_bottom).height > 0 }
        val shown = (image.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(300, 200), listOf(shown.width, shown.height))

        page.findViewById<TextView>(R.id.btn_share).performClick()
        // The shadow records started activities instead of running them, so the next one is the
        // chooser that the button launched.
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT, and the !! fails the test when it
        // is absent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)

        // After pause, stop and destroy, ShareHelper.bitmap must be null, so the capture does not
        // outlive the page.
        controller.pause().stop().destroy()
        assertNull(ShareHelper.bitmap)
    }
}
