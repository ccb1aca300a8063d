/*
 * Tests sign-in and account flows from the personal tab, with VipTestApp so each test starts
 * signed out. MyTabHost hosts MyFragment as the tab, and each login, register and reset page is
 * built from the intent that the tab or the previous page started. Codes are read back with
 * ApiServer.lastCode for the number, so the tests type the code the server issued. Sign-in state
 * is checked both in UserInfoManager and in the tab's name and badge views. signInFromTab bundles
 * the SMS route so later steps start from a signed-in tab.
 */
package com.jallenia.calendar.ui.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.home.FragmentHost
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.home.next
import com.jallenia.calendar.ui.home.open
import com.jallenia.calendar.ui.login.activity.ForgetPasswordActivity
import com.jallenia.calendar.ui.login.activity.ForgetPasswordVerifyActivity
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.login.activity.RegisterActivity
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.fragment.MyFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Stands in for MainActivity (the start's issue) as the tab's host. */
class MyTabHost : FragmentHost(MyFragment::newInstance)

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class SignInTest {
    /**
     * One shared server for the class, holding the codes sent, the users and member state.
     */
    private val server = ApiServer.shared()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String) { findViewById<TextView>(id).text = s }
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick() }
    /**
     * The class name of the next activity this one started, or null if none; each call takes that
     * entry off the shadow's queue, so a second call sees the following one.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity?.component?.className

    /**
     * The label of tv_confirm is checked before the tap, so the test fails if a different dialog
     * is on top.
     */
    private fun confirm(text: String) =
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).also { assertEquals(text, (it as TextView).text.toString()) }.performClick()

    /** The tab's own way in: a tap on the name, the one-click stand-in gives no token, the SMS page signs in. */
    private fun signInFromTab(tab: Activity, phone: String): SmsLoginActivity {
        // Cleared so the 登录成功 wait below can't be met by a toast left from an earlier sign-in.
        ShadowToast.reset()
        tab.click(R.id.tv_nickname)
        // peekNextStartedActivity waits for the start without taking it off the queue, leaving it
        // for next.
        idleUntil { shadowOf(tab).peekNextStartedActivity() != null }
        val sms = next(tab, SmsLoginActivity::class.java)
        // The agreement must be ticked before the code is sent or the submit is accepted.
        sms.click(R.id.tv_agreement)
        sms.type(R.id.phone_input, phone)
        sms.click(R.id.tv_send_code)
        idleUntil { sms.text(R.id.tv_send_code) == "60s" }
        // The !! fails the test if the server holds no code for this number.
        sms.type(R.id.code_input, server.lastCode(phone)!!)
        sms.click(R.id.submit_button)
        idleUntil { toast() == "登录成功" }
        return sms
    }

    @Test
    fun touristSignsInBySmsAndTheTabShowsNameAndMemberState() {
        val controller = Robolectric.buildActivity(MyTabHost::class.java).setup().visible()
        val tab = controller.get()
        assertEquals("点击登录", tab.text(R.id.tv_nickname))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.iv_vip_badge).visibility)
        // the VIP entry of a tourist asks for sign-in
        tab.click(R.id.layout_vip)
        idleUntil { shadowOf(tab).peekNextStartedActivity() != null }
        val sms = next(tab, SmsLoginActivity::class.java)

        // Submitting before the agreement is ticked is refused with a toast.
        sms.click(R.id.submit_button)
        assertEquals("请阅读并同意相关协议", toast())
        sms.click(R.id.tv_agreement)
        val phone = "13900000001"
        // This number is one digit short of phone and is rejected on the page, so the server must
        // hold no code for it.
        sms.type(R.id.phone_input, "1390000000")
        sms.click(R.id.tv_send_code)
        // A condition that never holds, bounded by 500, gives any request time to reach the server
        // before checking that none did.
        idleUntil(500) { false }
        assertNull(server.lastCode(phone.dropLast(1)))
        sms.type(R.id.phone_input, phone)
        sms.click(R.id.tv_send_code)
        idleUntil { sms.text(R.id.tv_send_code) == "60s" }
        assertEquals("验证码发送成功", toast())
        val code = server.lastCode(phone)!!
        // Makes a code that is sure to be wrong: 111111 if the real one is 000000, else 000000.
        sms.type(R.id.code_input, if (code == "000000") "111111" else "000000")
        sms.click(R.id.submit_button)
        idleUntil { toast() == "验证码错误或已过期" }
        assertFalse(UserInfoManager.isLogin())
        sms.type(R.id.code_input, code)
        sms.click(R.id.submit_button)
        idleUntil { toast() == "登录成功" }
        // A successful sign-in starts MainActivity.
        assertEquals(MainActivity::class.java.name, sms.started())

        // The tab must show the nickname the server gave this number.
        val name = server.store.byMobile(phone)!!.nickname
        idleUntil { tab.text(R.id.tv_nickname) == name }
        assertEquals(View.GONE, tab.findViewById<View>(R.id.iv_vip_badge).visibility)
        // Membership is set on the server, and the tab is paused and resumed so it loads again and
        // shows the badge.
        server.setMember(null, 1)
        controller.pause().resume()
        idleUntil { tab.findViewById<View>(R.id.iv_vip_badge).visibility == View.VISIBLE }
    }

    @Test
    fun settingsSignOutAndCancelTheAccount() {
        val controller = Robolectric.buildActivity(MyTabHost::class.java).setup().visible()
        val tab = controller.get()
        signInFromTab(tab, "13900000002")
        idleUntil { tab.text(R.id.tv_nickname) != "点击登录" }
        tab.click(R.id.layout_setting)
        var settings = next(tab, SettingActivity::class.java)
        // The settings page shows the same name as the tab.
        assertEquals(tab.text(R.id.tv_nickname), settings.text(R.id.tv_nickname))
        settings.click(R.id.tv_logout)
        confirm("退出")
        // signed out as a new tourist, then the main screen opens
        idleUntil { !UserInfoManager.isLogin() && settings.started() == MainActivity::class.java.name }
        assertFalse(UserInfoManager.isLogin())
        // The tab is resumed so it reads the signed-out state again.
        controller.pause().resume()
        assertEquals("点击登录", tab.text(R.id.tv_nickname))

        val phone = "13900000003"
        signInFromTab(tab, phone)
        idleUntil { tab.text(R.id.tv_nickname) != "点击登录" }
        tab.click(R.id.layout_setting)
        settings = next(tab, SettingActivity::class.java)
        settings.click(R.id.tv_cancel_account)
        // Cancelling removes the user from the server's store; the local sign-out can come after
        // MainActivity starts, so the wait below allows up to 3000.
        confirm("注销")
        idleUntil { settings.started() == MainActivity::class.java.name }
        assertNull(server.store.byMobile(phone))
        idleUntil(3000) { !UserInfoManager.isLogin() }
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun registerPasswordLoginAndForgottenPassword() {
        val phone = "13900000004"
        val register = open(RegisterActivity::class.java)
        register.type(R.id.et_account, phone)
        register.click(R.id.tv_get_code)
        idleUntil { register.text(R.id.tv_get_code) == "60s" }
        register.type(R.id.et_verify_code, server.lastCode(phone)!!)
        register.click(R.id.btn_register)
        // With a code entered, the agreement is checked first and the password next, each with its
        // own toast.
        assertEquals("请阅读并同意相关协议", toast())
        register.click(R.id.tv_protocol)
        register.click(R.id.btn_register)
        assertEquals("请输入密码", toast())
        register.type(R.id.et_password, "abc123")
        register.click(R.id.btn_register)
        idleUntil { toast() == "注册成功" }
        assertEquals(MainActivity::class.java.name, register.started())

        val login = open(PasswordLoginActivity::class.java)
        login.click(R.id.tv_agreement)
        login.click(R.id.bt_login)
        assertEquals("请输入账号", toast())
        login.type(R.id.et_phone, phone)
        // abc124 differs from the registered abc123, so the server answers with its error toast.
        login.type(R.id.et_password, "abc124")
        login.click(R.id.bt_login)
        idleUntil { toast() == "手机号或密码错误" }

        login.click(R.id.tv_forget_password)
        val forget = next(login, ForgetPasswordActivity::class.java)
        forget.type(R.id.account_edit, phone)
        forget.click(R.id.commit_button)
        // The forget page checks the account before it starts the verify page, so this waits for
        // that start.
        idleUntil { shadowOf(forget).peekNextStartedActivity() != null }
        val verify = next(forget, ForgetPasswordVerifyActivity::class.java)
        verify.click(R.id.send_code_text)
        idleUntil { verify.text(R.id.send_code_text) == "60s" }
        verify.type(R.id.code_edit, server.lastCode(phone)!!)
        verify.type(R.id.password_edit, "xyz789")
        verify.click(R.id.commit_button)
        idleUntil { toast() == "密码重置成功" }
        // A reset returns to PasswordLoginActivity.
        assertEquals(PasswordLoginActivity::class.java.name, verify.started())

        // a send the server refuses leaves the button for another try
        val refused = open(ForgetPasswordVerifyActivity::class.java, Intent(verify, ForgetPasswordVerifyActivity::class.java).putExtra("Phone", "123"))
        // The server refuses 123 as a phone number, and its message reaches the toast.
        refused.click(R.id.send_code_text)
        idleUntil { toast() == "手机号格式错误" }
        assertTrue(refused.findViewById<View>(R.id.send_code_text).isClickable)

        // The earlier login page now signs in with the reset password xyz789.
        login.type(R.id.et_password, "xyz789")
        login.click(R.id.bt_login)
        idleUntil { toast() == "登录成功" }
        assertEquals(MainActivity::class.java.name, login.started())
    }
}
