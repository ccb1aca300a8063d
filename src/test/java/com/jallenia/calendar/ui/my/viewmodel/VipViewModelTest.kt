package com.jallenia.calendar.ui.my.viewmodel

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.ui.home.idleUntil
import com.jallenia.calendar.ui.my.VipTestApp
import com.jallenia.calendar.ui.my.loginByMobile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** VipActivity's view model as the page drives it (the page itself waits for DialogManager). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class VipViewModelTest {

    @Test
    fun plansFromTheServerPurchaseEndsUnpaidMemberSetByTheServerIsSeen() {
        val server = ApiServer.shared()
        loginByMobile(server, "13800000019")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val model = VipViewModel()

        model.doGetComboList()
        idleUntil { model.comboListData.value != null }
        val combos = model.comboListData.value!!
        assertEquals(listOf("试用会员", "年会员", "季会员", "月会员"), combos.map { it.name })
        assertEquals(listOf(0, 3, 2, 1), combos.map { it.type })
        assertEquals("¥68.00", combos[1].value)
        assertEquals("未开通", model.memberExpireTextData.value)

        // the order is made, Alipay can't pay it: its own message shows and nothing changes
        val orders = server.store.orders.size
        model.doPay(activity, combos[1])
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(orders + 1, server.store.orders.size)
        assertFalse(UserInfoManager.isMember())
        assertTrue(ProjectConfig.config.isNotMember)

        // only the server makes a member; the pay-success query then sees it and ads stop
        server.setMember(UserInfoManager.getToken(), 3)
        model.doPaySuccess(activity)
        idleUntil { model.paySuccessData.value != null }
        assertEquals(true, model.paySuccessData.value)
        val until = LocalDate.parse(model.memberExpireTextData.value!!.removeSuffix("到期"))
        assertTrue(until.minusDays(365) in LocalDate.now()..LocalDate.now().plusDays(1))
        assertTrue(UserInfoManager.isMember())
        assertFalse(ProjectConfig.config.isNotMember)
        assertFalse(ProjectConfig.config.isShowAdIcon)
    }
}
