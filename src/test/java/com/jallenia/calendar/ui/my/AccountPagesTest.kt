/*
 * Exercises the personal pages as a user would: profile, phone binding, real name, login password,
 * feedback, about and the birthplace chooser. Views are mostly found by the text they show. find
 * walks the view tree depth first for a TextView with exactly that text, and tap climbs from it to
 * the row or clickable view that owns it. confirm does the same inside the latest dialog. layout
 * measures the whole window at 480 by 4000 before each search so list rows exist. Pages come from
 * the shared open and next helpers, and outcomes are read from toasts, view texts and the
 * ApiServer store.
 */
package com.jallenia.calendar.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.next
import com.jallenia.calendar.ui.home.open
import com.jallenia.calendar.ui.my.activity.AboutActivity
import com.jallenia.calendar.ui.my.activity.BindPhoneActivity
import com.jallenia.calendar.ui.my.activity.ChangePhoneActivity
import com.jallenia.calendar.ui.my.activity.ChooseCityActivity
import com.jallenia.calendar.ui.my.activity.EditProfileActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.my.activity.LoginPasswordActivity
import com.jallenia.calendar.ui.my.activity.NicknameActivity
import com.jallenia.calendar.ui.my.activity.NormalCityActivity
import com.jallenia.calendar.ui.my.activity.RealNameActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class AccountPagesTest {

    /**
     * Lays out the whole decor view at 480 by 4000 so every list row is created, and returns it as
     * the root to search; it is called before each find because rows loaded later appear only
     * after another layout.
     */
    private fun layout(a: Activity): View = a.window.decorView.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 480, 4000)
    }

    /**
     * Depth-first and exact: it returns the first TextView in tree order whose whole text equals
     * text. It does not check visibility, and it returns null when nothing matches.
     */
    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (or dialog button) that shows [text]. */
    private fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("no \"$text\" on screen")
        // Climbs parents until the view is a direct child of a RecyclerView (a row), has its own
        // click listener, or has a parent that is not a View; for example, a title TextView inside
        // a row's layout climbs to the row itself.
        while (v.parent !is RecyclerView && !v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /**
     * Fails the test with an AssertionError if the latest dialog shows no 确认 text.
     */
    private fun confirm() = tap(ShadowDialog.getLatestDialog().window!!.decorView, "确认")

    /**
     * The latest toast's text, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * The title's direct parent must be the row that holds value_view, or the lookup fails.
     */
    private fun rowValue(a: Activity, title: String): String {
        val row = find(layout(a), title)!!.parent as View
        return row.findViewById<TextView>(R.id.value_view).text.toString()
    }

    @Test
    fun profileAvatarSexAndNickname() {
        val profile = open(EditProfileActivity::class.java)
        // The password row is used as the sign that the profile list has been filled.
        idleUntil { find(layout(profile), "设置登录密码") != null }
        assertEquals("上次02-09 15:43同步", profile.findViewById<TextView>(R.id.tv_sync_status).text.toString())
        // recreated with its view model kept, the page lists each row once
        val recreated = Robolectric.buildActivity(EditProfileActivity::class.java).setup().also { idleUntil { find(layout(it.get()), "设置登录密码") != null } }.recreate().get()
        val rows = recreated.findViewById<RecyclerView>(R.id.rv_profile).adapter!!
        // The list is given up to 1_000 to grow past 10 rows, so a second fill would show in the
        // exact count below.
        idleUntil(1_000) { rows.itemCount > 10 }
        assertEquals(10, rows.itemCount)

        // PictureSelector drops a second open within 600 ms of the clock's start as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        profile.findViewById<View>(R.id.iv_avatar).performClick()
        // The avatar opens the picture picker, recognised by its package prefix.
        assertTrue(shadowOf(profile).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))

        assertEquals("男", rowValue(profile, "性别"))
        // Tapping the sex row opens a picker, and confirming it as it opens changes the value from
        // 男 to 女.
        tap(layout(profile), "性别")
        tap(layout(profile), "确定")
        assertEquals("女", rowValue(profile, "性别"))

        tap(layout(profile), "昵称")
        val nickname = next(profile, NicknameActivity::class.java)
        // An empty nickname is refused with a toast before any dialog appears.
        nickname.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("请输入昵称", toast())
        nickname.findViewById<TextView>(R.id.et_content).text = "小月"
        nickname.findViewById<View>(R.id.bt_commit).performClick()
        // The change is saved only after the dialog's confirm; then the page finishes and shows a
        // success toast.
        confirm()
        idleUntil { nickname.isFinishing }
        assertEquals("修改成功", toast())
    }

    @Test
    fun changeAndBindPhoneRealNameAndPassword() {
        val change = open(ChangePhoneActivity::class.java)
        idleUntil { change.findViewById<TextView>(R.id.phone_text).text.isNotEmpty() }
        // The bound number is shown with its middle four digits masked.
        assertEquals("180****9999", change.findViewById<TextView>(R.id.phone_text).text.toString())
        change.findViewById<View>(R.id.change_button).performClick()
        // The change button finishes this page while it starts the binding page.
        assertTrue(change.isFinishing)

        val bind = next(change, BindPhoneActivity::class.java)
        val phone = bind.findViewById<TextView>(R.id.phone_edit)
        val code = bind.findViewById<TextView>(R.id.code_edit)
        val send = bind.findViewById<TextView>(R.id.send_code_text)
        send.performClick()
        assertEquals("请输入手机号码", toast())
        // A 10-digit number passes the empty check but fails the format check; the 11-digit one
        // below is sent.
        phone.text = "1380013800"
        send.performClick()
        assertEquals("请输入正确的手机号码", toast())
        phone.text = "13800138000"
        send.performClick()
        // After a send, the button counts down from 60s and stops taking clicks.
        idleUntil { send.text.toString() == "60s" }
        assertEquals("验证码发送成功", toast())
        assertFalse(send.isClickable)
        // A 4-digit code is refused on the page; 6 digits go on to the confirm dialog.
        code.text = "1234"
        bind.findViewById<View>(R.id.commit_button).performClick()
        assertEquals("请输入正确的验证码", toast())
        code.text = "123456"
        bind.findViewById<View>(R.id.commit_button).performClick()
        confirm()
        idleUntil { toast() == "绑定成功" }

        val realName = open(RealNameActivity::class.java)
        realName.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals("请输入真实姓名", toast())
        realName.findViewById<TextView>(R.id.et_content).text = "王小月"
        realName.findViewById<View>(R.id.bt_commit).performClick()
        // this page's dialog texts stand garbled in the code ("уА«У«ц" is its confirm)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "уА«У«ц")
        idleUntil { realName.isFinishing }
        assertEquals("保存成功", toast())

        val password = open(LoginPasswordActivity::class.java)
        // abc12 has 5 characters, below the 6 to 20 the rule allows; abc123 has 6 and passes.
        password.findViewById<TextView>(R.id.et_password).text = "abc12"
        password.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("密码由6-20位字母和数字组成", toast())
        password.findViewById<TextView>(R.id.et_password).text = "abc123"
        password.findViewById<View>(R.id.tv_submit).performClick()
        confirm()
        idleUntil { toast() == "登录密码设置成功" }
    }

    @Test
    fun feedbackGoesToTheServerAndAboutShowsTheVersion() {
        val server = ApiServer.shared()
        val feedback = open(FeedbackActivity::class.java)
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入反馈的问题或建议", toast())
        feedback.findViewById<TextView>(R.id.et_content).text = "节气页面想看到物候"
        feedback.findViewById<TextView>(R.id.et_contact).text = "13800138000"
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        confirm()
        idleUntil { feedback.isFinishing }
        assertEquals("感谢您的反馈", toast())
        // The server's store keeps each feedback as a map of content and contact, which must match
        // both typed fields exactly.
        assertTrue(server.store.feedback.contains(mapOf("content" to "节气页面想看到物候", "contact" to "13800138000")))

        val about = open(AboutActivity::class.java)
        assertEquals("v1.0.1", about.findViewById<TextView>(R.id.version_text).text.toString())
    }

    @Test
    fun birthplaceChosenFromProvinceDownToDistrict() {
        val profile = open(EditProfileActivity::class.java)
        idleUntil { find(layout(profile), "出生地") != null }
        // Birthplace is chosen over three screens: the provinces (with 北京 listed among them), a
        // province's cities, and a city's districts.
        tap(layout(profile), "出生地")

        val choose = next(profile, ChooseCityActivity::class.java)
        idleUntil { find(layout(choose), "浙江省") != null }
        assertTrue(find(layout(choose), "北京") != null)
        tap(layout(choose), "浙江省")

        // NormalCityActivity serves both the city and district levels and is titled with the
        // chosen parent.
        val province = next(choose, NormalCityActivity::class.java)
        idleUntil { find(layout(province), "杭州市") != null }
        assertEquals("浙江省", province.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(find(layout(province), "宁波市") != null)
        tap(layout(province), "杭州市")

        val city = next(province, NormalCityActivity::class.java)
        idleUntil { find(layout(city), "西湖区") != null }
        tap(layout(city), "西湖区")
        // Picking a district returns by starting the profile page again; only the birthplace row
        // takes it, and residence still reads 请选择.
        assertEquals(EditProfileActivity::class.java.name, shadowOf(city).nextStartedActivity.component!!.className)
        assertEquals("西湖区", rowValue(profile, "出生地"))
        assertEquals("请选择", rowValue(profile, "居住地"))
    }

    @Test
    fun citySearchKeepsDistrictsOnly() {
        val choose = open(ChooseCityActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChooseCityActivity::class.java).putExtra("Type", 0))
        // Searching 杭州 leaves neither the province nor the city 杭州市 on screen, so only
        // district-level matches are listed.
        choose.findViewById<TextView>(R.id.et_content).text = "杭州"
        idleUntil { find(layout(choose), "浙江省") == null }
        assertTrue(find(layout(choose), "杭州市") == null)
        choose.findViewById<TextView>(R.id.et_content).text = "西湖"
        idleUntil { find(layout(choose), "西湖区") != null }
        // Clearing the search brings back the province list.
        choose.findViewById<TextView>(R.id.et_content).text = ""
        idleUntil { find(layout(choose), "浙江省") != null }
    }
}
