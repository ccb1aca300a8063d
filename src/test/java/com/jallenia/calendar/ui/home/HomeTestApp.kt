package com.jallenia.calendar.ui.home

import android.app.Application
import android.os.Looper
import apiserver.ApiServer
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Stands in for App (the start's issue) as the Config of an unpaid user with ads not set up. */
class HomeTestApp : Application(), Config {
    override fun onCreate() {
        super.onCreate()
        ProjectConfig.init(this)
        ApiServer.shared()
    }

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
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < end)
}
