/*
 * Follows the dream pages through browsing groups, searching keywords and a locked detail page.
 * Each step builds the next activity from the intent the previous tap started, using next. The
 * w400dp-h3000dp qualifier gives a very tall screen, so long lists attach enough rows to read. The
 * lock test switches the logged-in user through UserInfoManager, because an unlock must hold for
 * one user id only.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.next
import com.jallenia.calendar.ui.home.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** JiemengActivity is started by no screen of the first commit: the tests open it by its manifest entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class, qualifiers = "w400dp-h3000dp")
class JiemengTest {

    /**
     * Runs the tasks queued on the main looper, with no condition to wait for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of a list's rows, each row read for the view [id]. */
    private fun texts(list: RecyclerView, id: Int = R.id.tv_keyword): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The search box: the EditText inside the include that carries the same id. */
    private fun input(search: Activity): EditText =
        search.findViewById<ViewGroup>(R.id.search_input).getChildAt(0) as EditText

    /**
     * first throws when no attached row has a tv_name with that text, and rows without a tv_name
     * fall out through the safe call.
     */
    private fun groupRow(rows: RecyclerView, name: String): ViewGroup = (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
        .first { it.findViewById<TextView>(R.id.tv_name)?.text == name }

    @Test
    fun browseGroupsThenAGroupsClassesAndKeywords() {
        val home = Robolectric.buildActivity(JiemengActivity::class.java).setup().get()
        val rows = home.findViewById<RecyclerView>(R.id.rv_group)
        // Waits until the adapter holds all 14 groups and more than three rows are attached, so
        // the rows further down can be found.
        idleUntil { (rows.adapter?.itemCount ?: 0) == 14 && rows.childCount > 3 }
        val hot = groupRow(rows, "热门解梦")
        assertEquals(listOf("蛇", "掉牙", "下雨", "考试", "飞翔", "鱼"), texts(hot.findViewById(R.id.rv_jiemeng_keyword)))
        // The hot group has no more link, unlike 动物, whose tv_more is tapped below.
        assertEquals(View.GONE, hot.findViewById<View>(R.id.tv_more).visibility)
        val animals = groupRow(rows, "动物")
        assertEquals(listOf("狗", "猫", "猪", "鸡", "蛇", "老虎", "狼", "鱼"), texts(animals.findViewById(R.id.rv_jiemeng_keyword)))
        // 人物 is filled from the keywords of type 1; 梦的百科 shortens its keywords to 10 characters
        assertEquals(listOf("父亲", "母亲", "孩子"), texts(groupRow(rows, "人物").findViewById(R.id.rv_jiemeng_keyword)))
        assertEquals("经常做梦正常吗", texts(groupRow(rows, "梦的百科").findViewById(R.id.rv_jiemeng_keyword))[1])
        // The second attached row holds a nested rv_item list with 12 entries.
        assertEquals(12, (rows.getChildAt(1).findViewById<RecyclerView>(R.id.rv_item)).adapter!!.itemCount)

        animals.findViewById<View>(R.id.tv_more).performClick()
        val group = next(home, JiemengGroupActivity::class.java)
        val classes = group.findViewById<RecyclerView>(R.id.class_list)
        val keywords = group.findViewById<RecyclerView>(R.id.keyword_list)
        // Four keywords are the first class's list, the same four that lead the 动物 row on the home
        // page.
        idleUntil { keywords.childCount == 4 }
        assertEquals("动物", group.findViewById<TextView>(R.id.title_text).text)
        assertEquals(listOf("家禽家畜", "野兽鱼虫"), texts(classes, R.id.tv_name))
        assertEquals(listOf("狗", "猫", "猪", "鸡"), texts(keywords))
        // Tapping the second class swaps the keyword list, and 蛇 appearing first marks the swap.
        classes.getChildAt(1).findViewById<View>(R.id.tv_name).performClick()
        idleUntil { texts(keywords).firstOrNull() == "蛇" }
        assertEquals(listOf("蛇", "老虎", "狼", "鱼"), texts(keywords))
        // After the tap, only the tapped class is selected.
        assertEquals(listOf(false, true), (0 until classes.childCount).map { classes.getChildAt(it).findViewById<View>(R.id.tv_name).isSelected })
    }

    @Test
    fun searchKeywordsAndAnEmptySearch() {
        val home = Robolectric.buildActivity(JiemengActivity::class.java).setup().get()
        home.findViewById<View>(R.id.btn_search).performClick()
        val search = next(home, JiemengSearchActivity::class.java)
        val input = input(search)
        val results = search.findViewById<RecyclerView>(R.id.result_list)
        input.setText("孕妇")
        idleUntil { results.childCount == 3 }
        assertEquals(listOf("孕妇梦见蛇", "孕妇梦见鱼", "孕妇梦见生孩子"), texts(results))
        // After the box is cleared, idle() runs the queued work before the empty item count is
        // read.
        input.setText("")
        idle()
        assertEquals(0, results.adapter!!.itemCount)
    }

    @Test
    fun interpretationIsLockedPerUserUntilUnlocked() {
        ApiServer.shared()
        // Logs in as user 7 by parsing minimal JSON into LoginInfoModel with Gson.
        UserInfoManager.loginSuccess(Gson().fromJson("""{"id":"7"}""", LoginInfoModel::class.java))
        val search = Robolectric.buildActivity(JiemengSearchActivity::class.java).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.result_list)
        input(search).setText("蛇")
        idleUntil { results.childCount == 2 }
        results.getChildAt(0).findViewById<View>(R.id.tv_keyword).performClick()
        val detail = next(search, JiemengDetailActivity::class.java)
        val summary = detail.findViewById<TextView>(R.id.tv_summary)
        idleUntil { summary.text.isNotEmpty() }
        assertEquals("蛇", detail.findViewById<TextView>(R.id.tv_keyword).text)
        assertEquals("梦见“蛇”意味着什么？会是不好的预兆吗？", detail.findViewById<TextView>(R.id.tv_question).text)
        val text = detail.findViewById<TextView>(R.id.tv_content).text.toString()
        // The summary is the first 30 characters of the full interpretation.
        assertEquals(text.take(30), summary.text.toString())
        // Before unlocking, the lock panel shows and the content stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_lock).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_content).visibility)

        // the reward (granted at once while no ad network is set up) opens it, with the alike dreams
        detail.findViewById<View>(R.id.tv_unlock).performClick()
        val alike = detail.findViewById<RecyclerView>(R.id.rv_alike)
        idleUntil { alike.childCount == 2 }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_content).visibility)
        // The alike list starts with the keyword itself, followed by a related dream.
        assertEquals(listOf("蛇", "孕妇梦见蛇"), texts(alike))

        // the same user finds it open; another user finds it locked
        fun reopen(): Activity {
            // A new page built from detail's own intent shows the same keyword, so the unlock
            // state is read again from scratch.
            val again = Robolectric.buildActivity(JiemengDetailActivity::class.java, detail.intent).setup().get()
            idleUntil { again.findViewById<TextView>(R.id.tv_keyword).text.isNotEmpty() }
            return again
        }
        assertEquals(View.VISIBLE, reopen().findViewById<View>(R.id.ll_content).visibility)
        // Switching to user 8 without unlocking must show the lock again.
        UserInfoManager.loginSuccess(Gson().fromJson("""{"id":"8"}""", LoginInfoModel::class.java))
        assertEquals(View.VISIBLE, reopen().findViewById<View>(R.id.ll_lock).visibility)
    }
}
