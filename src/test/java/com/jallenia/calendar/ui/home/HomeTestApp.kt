/*
 * Supplies the Robolectric application and the helpers the UI tests share. HomeTestApp initialises
 * ProjectConfig with itself as the Config and calls ApiServer.shared(), so every test starts with
 * a server in place. The helpers run the main looper until a condition holds, extend the served
 * holidays to the current year, open or follow activities, host a fragment in an AdBaseActivity,
 * and read wheels, texts or list rows from a view tree.
 */
package com.jallenia.calendar.ui.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.contrarywind.view.WheelView
import com.hkcalendar.fytime.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBinding
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** Stands in for App (the start's issue) as the Config of an unpaid user with ads not set up. */
open class HomeTestApp : Application(), Config {
    /**
     * ProjectConfig.init receives this app, which answers the Config calls below.
     */
    override fun onCreate() {
        super.onCreate()
        ProjectConfig.init(this)
        ApiServer.shared()
    }

    /**
     * These are fixed answers: consent is given, ads are not initialised and never become so, the
     * user is not ad-free and not a member, pay is closed, and links and the filing number are
     * empty.
     */
    override fun isDevelop() = false
    override fun isShowDivination() = false
    override fun filingNumber() = ""
    override fun isAgree() = true
    override fun adIsInitialized() = false
    override fun setAdInitialize(initialized: Boolean) {}
    override fun serviceLink() = ""
    override fun privacyLink() = ""
    override fun isBlackAd() = false
    override fun filingLink() = ""
    override fun isAdFree() = false
    override fun isOpenPay() = false
    override fun interstitialClose() {}
    override fun increaseInterstitialCount() {}
    override fun isNotMember() = true
    override fun isShowAdIcon() = false
}

/**
 * Runs the main looper, moving its clock on as well, until [done] holds (work on the IO
 * dispatcher posts back to it).
 */
fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
    // Each round advances looper time by 100 ms and sleeps 20 ms of real time so background
    // threads can post; done is first checked after one round. With the default 10,000 ms there
    // are at most about 500 rounds, which moves the looper clock up to about 50 s. A timeout does
    // not fail, so callers must assert afterwards.
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < end)
}

/**
 * The app asks for the current year's holidays, and the stand-in's holidays.json holds 2025 and 2026:
 * for a later year the server answers with 2026's schedule, so that a test reads 2026 on any date.
 */
fun serveHolidaysOf2026(): Unit = ApiServer.shared().data.holidays.let { held ->
    (held as MutableMap).putIfAbsent(Calendar.getInstance().get(Calendar.YEAR).toString(), held.getValue("2026"))
}

/** Starts [cls] with [intent] and shows it. */
fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): A =
    Robolectric.buildActivity(cls, intent).setup().visible().get()

/** Starts the page that [from] asked for, with the intent it gave. */
fun <A : Activity> next(from: Activity, cls: Class<A>): A {
    // nextStartedActivity takes the intent off the shadow's queue, so each started page can be
    // followed only once.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return open(cls, intent)
}

/** Stands in for MainActivity (the start's issue) as a tab's host: an AdBaseActivity holding [tab]. */
abstract class FragmentHost(make: () -> Fragment) : AdBaseActivity<BaseViewModel<*>, ActivityWidgetFragmentBinding>() {
    /**
     * The fragment is built together with the activity, so tests can reach it through tab.
     */
    val tab = make()
    override fun getLayoutId() = R.layout.activity_widget_fragment
    override fun initDataObserver() {}
    override fun initView() {
        // commitNow adds the fragment synchronously, so its views exist when setup returns.
        supportFragmentManager.beginTransaction().add(R.id.container, tab).commitNow()
    }
}

/** The wheels of a date picker under [v], in layout order. */
fun wheels(v: View): List<WheelView> = when (v) {
    is WheelView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of every TextView under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays [rv] out tall enough for all its rows and reads the text of view [id] in each. */
fun rows(rv: RecyclerView, id: Int): List<String> {
    // The list is measured at exactly 480 by 3000 px. Rows beyond 3000 px are not laid out and are
    // left out of the result.
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 480, 3000)
    return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
}
