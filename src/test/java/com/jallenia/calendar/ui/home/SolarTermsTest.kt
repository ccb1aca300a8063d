/*
 * Checks that the home page's note card opens the solar terms list and the seasonal knowledge
 * page. The card is placed in a plain AppCompatActivity, and each page is built from the intent
 * the card started, read from the host's shadow. For every visible solar term row, the lunar date
 * is worked out again from the row's Gregorian date with the lunar library's Solar class and
 * compared with the row. The knowledge page is checked by which fragment fills its container and
 * by the color of that fragment's picture.
 */
package com.jallenia.calendar.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.activity.SolarTermsActivity
import com.jallenia.calendar.ui.home.activity.SolarTermsKnowledgeActivity
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeSpring
import com.jallenia.calendar.ui.home.fragment.SolarTermKnowledgeSummer
import com.jallenia.calendar.ui.home.widget.HomeCenterNote
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class SolarTermsTest {

    @Test
    fun theHomeCardOpensTheSolarTermsAndKnowledgePages() {
        // The shared test server is obtained before the card or any page loads data.
        ApiServer.shared()
        // the home page's note card, in an activity of its own while MainActivity is not built
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before HomeCenterNote is created, since the view is built with this
        // context.
        host.setTheme(R.style.AppTheme)
        val card = HomeCenterNote(host)
        host.setContentView(card)

        card.findViewById<View>(R.id.layout_solar_term).performClick()
        val terms = Robolectric.buildActivity(SolarTermsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        val rv = terms.findViewById<RecyclerView>(R.id.rv_solar_terms)
        // The adapter starts empty, so this waits for the term rows to arrive before laying out.
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // A fixed 480 by 2000 pass makes the visible rows exist as children to loop over.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        assertTrue(rv.childCount > 0)
        for (i in 0 until rv.childCount) {
            val row = rv.getChildAt(i)
            val date = row.findViewById<TextView>(R.id.tv_date).text.toString()
            // Pulls year, month and day out of the row's y年m月d日 text; the !! fails the test if a
            // row's date lacks that pattern.
            val (y, m, d) = Regex("(\\d+)年(\\d+)月(\\d+)日").find(date)!!.destructured
            val lunar = Solar(y.toInt(), m.toInt(), d.toInt()).lunar
            // The lunar column must be the library's month name, then 月, then its day name, all
            // for the same date.
            assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", row.findViewById<TextView>(R.id.tv_lunar).text.toString())
            assertTrue(row.findViewById<TextView>(R.id.tv_name).text.isNotEmpty())
        }

        card.findViewById<View>(R.id.layout_solar_term_knowledge).performClick()
        val knowledge = Robolectric.buildActivity(SolarTermsKnowledgeActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        idleUntil { true }
        // The fragment container id is taken from the com.jallenia.ad module's R class, not the
        // app's.
        val container = com.jallenia.ad.R.id.container
        // The page opens on the spring fragment.
        assertTrue(knowledge.supportFragmentManager.findFragmentById(container) is SolarTermKnowledgeSpring)
        // each season's page shows its picture
        fun picture() = ((knowledge.supportFragmentManager.findFragmentById(container)!!.requireView() as ViewGroup)
            .getChildAt(0) as ImageView).drawable as ColorDrawable
        // A season's picture is read as the first child of its fragment's root, an ImageView
        // holding a ColorDrawable, so its color tells one season's picture from another.
        val spring = picture().color
        // Tapping the summer icon swaps in the summer fragment, and its picture color must differ
        // from spring's.
        knowledge.findViewById<View>(R.id.iv_summer).performClick()
        idleUntil { true }
        assertTrue(knowledge.supportFragmentManager.findFragmentById(container) is SolarTermKnowledgeSummer)
        assertTrue(picture().color != spring)
    }
}
