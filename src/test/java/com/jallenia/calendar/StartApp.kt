/*
 * Launches the app as the launcher would, under Robolectric with native graphics. It stops at the
 * agreement dialog, accepts it and follows the splash to the next activity. Each stage is drawn to
 * a PNG, and its visible texts are printed.
 */
package com.jallenia.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): Robolectric as the host launches the app through its launcher
 * intent against the server stand-in, lets it run, writes what is on screen to target/start-*.png
 * and prints its texts. Not a test: surefire runs it only when asked with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ApiServer.shared()
        val splash = launch().get()
        // The agreement is a dialog, so the wait ends once the latest dialog is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()?.let { show("agreement", it.window!!.decorView) }
        agree()
        // The splash gets up to 20 seconds to start the next activity.
        show("main", next(splash, 20_000).get().window.decorView)
    }
}

/** Starts the activity that the launcher intent resolves to, as the launcher does. */
fun launch(): ActivityController<Activity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // resolveActivity turns the launcher intent into the concrete class, and the activity is built
    // with that same intent.
    val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
}

/** Ticks the agreement's box where it has one and agrees. */
fun agree() {
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    // findViewById returns null when the dialog has no check box, and the click is then skipped.
    root.findViewById<View>(R.id.check_box)?.performClick()
    (root.findViewById<View>(R.id.tv_allow) ?: root.findViewById(R.id.ll_allow)).performClick()
}

/** Waits for the activity that [from] starts next and brings it up. */
fun next(from: Activity, millis: Long = 10_000): ActivityController<Activity> {
    var intent: Intent? = null
    // Robolectric records started activities without launching them; nextStartedActivity takes the
    // recorded intent, which is kept once found.
    idleUntil(millis) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
    // The condition never holds, so this idles for the whole second to let the new activity
    // settle.
    return Robolectric.buildActivity(cls, intent).setup().also { idleUntil(1_000) { false } }
}

/**
 * Collects non-blank texts depth first; any view that is not VISIBLE drops out with its whole
 * subtree.
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun show(name: String, root: View) {
    // createBitmap rejects zero sizes, so a view that has not been laid out still gets a 1 by 1
    // image.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/start-$name.png")
    // The path is relative to the working directory; PNG ignores the quality value.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("== $name (${file.path}):")
    texts(root).forEach { println("  $it") }
}
