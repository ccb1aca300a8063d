/*
 * Drives the note list and its editor under Robolectric through one add, edit and delete cycle,
 * checking the list's rows after each step. The editor helper takes the activity the list started
 * for a result and builds it from that same intent. A lambda then acts on it, and the helper waits
 * for the editor to finish with RESULT_OK. It then hands that result back to the list with
 * receiveResult and waits for the rows to match a predicate. layout and texts give the
 * RecyclerView a fixed 480 by 2000 pass so its rows exist as children when they are read.
 */
package com.jallenia.calendar.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.activity.AddNoteActivity
import com.jallenia.calendar.ui.home.activity.NoteListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class NotesTest {

    /**
     * Measures and lays out the list at exactly 480 by 2000 pixels so the RecyclerView creates and
     * binds the rows that fit, which texts and findViewHolderForAdapterPosition then read.
     */
    private fun layout(list: NoteListActivity): RecyclerView {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 2000)
        return rv
    }

    private fun texts(list: NoteListActivity): List<String> {
        val rv = layout(list)
        // Reads only the rows laid out as children, in screen order, so texts(list)[0] is the top
        // note; rows below the 2000-pixel height are not included.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() }
    }

    /** Opens the editor the list starts, lets [edit] act on it and hands its result back to the list. */
    private fun editor(list: NoteListActivity, edit: (AddNoteActivity) -> Unit, shown: (List<String>) -> Boolean) {
        // Takes the intent the list last passed to startActivityForResult; a tap that starts the
        // editor must come just before, or there is no intent to read.
        val started = shadowOf(list).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(AddNoteActivity::class.java, started.intent).setup().get()
        edit(editor)
        // Save and delete are each expected to finish the editor once their work is done, and the
        // check below requires RESULT_OK.
        idleUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The request intent is what Robolectric matches to the list's original request code; the
        // data intent is empty, so the list must refresh from its own store.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // The rows are re-read on each check, because the list updates after the result and not at
        // once.
        idleUntil { shown(texts(list)) }
        // the list drops a second start of the same page within half a second, as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun addEditAndDeleteANote() {
        // HomeFragment's "more" opens the list with this intent
        val intent = Intent(RuntimeEnvironment.getApplication(), NoteListActivity::class.java)
        // Built visible so the window is attached and clicks and layout behave as on screen.
        val list = Robolectric.buildActivity(NoteListActivity::class.java, intent).setup().visible().get()
        idleUntil { true }

        // The add button starts the editor for a result, which editor() picks up next.
        list.findViewById<View>(R.id.layout_add).performClick()
        editor(list, { add ->
            add.findViewById<View>(R.id.btn_save).performClick()
            // Saving an empty note is refused with a toast, and the editor stays open.
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
            assertFalse(add.isFinishing)
            add.findViewById<TextView>(R.id.et_content).text = "周六去看外婆"
            // The counter shows typed characters against 300: the six Chinese characters give
            // 6/300.
            assertEquals("6/300", add.findViewById<TextView>(R.id.tv_count).text.toString())
            add.findViewById<View>(R.id.btn_save).performClick()
        }, { it.firstOrNull() == "周六去看外婆" })
        assertEquals("周六去看外婆", texts(list)[0])

        // Tapping the top row opens the same editor for that note.
        layout(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        editor(list, { edit ->
            assertEquals("修改", edit.findViewById<TextView>(R.id.tv_save).text.toString())
            assertEquals("周六去看外婆", edit.findViewById<TextView>(R.id.et_content).text.toString())
            edit.findViewById<TextView>(R.id.et_content).text = "周日去看外婆"
            edit.findViewById<View>(R.id.btn_save).performClick()
        }, { it.firstOrNull() == "周日去看外婆" })
        assertEquals("周日去看外婆", texts(list)[0])
        assertFalse(texts(list).contains("周六去看外婆"))

        layout(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The delete icon removes the note from the editor, and the predicate waits until its text
        // has left the list.
        editor(list, { it.findViewById<View>(R.id.iv_delete).performClick() }, { "周日去看外婆" !in it })
        assertFalse(texts(list).contains("周日去看外婆"))

        // Going back reports RESULT_OK to the list's caller and finishes the list.
        list.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertTrue(list.isFinishing)
    }
}
