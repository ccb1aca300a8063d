/*
 * Checks the member page against the shared server: the plans it lists, a purchase that stays
 * unpaid, and a membership that only the server grants. open builds a fresh VipActivity and waits
 * for its plan list. row scrolls to one position and lays the list out at 480 by 400 so that row's
 * holder exists. rows reads one field from every plan this way. Membership is checked in
 * UserInfoManager and in ProjectConfig.config.isNotMember, both before and after the server sets
 * it.
 */
package com.jallenia.calendar.ui.my.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class VipActivityTest {

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    /** The member page as the personal tab opens it, once its plans have come. */
    private fun open(): Pair<Activity, RecyclerView> {
        val page = Robolectric.buildActivity(VipActivity::class.java).setup().visible().get()
        val combos = page.findViewById<RecyclerView>(R.id.recycle_view_combo)
        idleUntil { (combos.adapter?.itemCount ?: 0) > 0 }
        return page to combos
    }

    /** Each plan's row, scrolled into view in turn (a row fills the list's width). */
    private fun row(rv: RecyclerView, position: Int): View {
        // Only a few rows fit in 400 pixels, so each position is scrolled to and laid out before
        // its holder is fetched; the !! fails if it is still not bound.
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 400)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rows(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id).text.toString() }

    @Test
    fun plansFromTheServerPurchaseEndsUnpaidMemberSetByTheServerIsSeen() {
        val server = ApiServer.shared()
        // Signs in first, since the page shows the user's name and orders are made for the
        // signed-in account.
        loginByMobile(server, "13800000019")
        var (page, combos) = open()
        assertEquals(listOf("试用会员", "年会员", "季会员", "月会员"), rows(combos, R.id.tv_name))
        // Only the first two amounts are checked: the trial plan's and the year plan's.
        assertEquals(listOf("10", "68"), rows(combos, R.id.tv_amount).take(2))
        assertEquals("未开通", text(page, R.id.tv_vip_desc))
        assertEquals(UserInfoManager.getNickname(), text(page, R.id.tv_username))

        // the year plan picked and paid: the order is made, Alipay can't pay it and says so
        val orders = server.store.orders.size
        // Position 1 is the year plan, as the names above list it.
        row(combos, 1).performClick()
        page.findViewById<View>(R.id.bt_pay).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast())
        // The order is kept on the server although payment failed, and it carries member type 3.
        assertEquals(orders + 1, server.store.orders.size)
        assertEquals("3", server.store.orders.last().memberType)
        // An unpaid order leaves the account a non-member in both checks.
        assertFalse(UserInfoManager.isMember())
        assertTrue(ProjectConfig.config.isNotMember)

        // only the server makes a member: the page opened again shows until when, no trial, no ads
        server.setMember(UserInfoManager.getToken(), 3)
        // A fresh page is opened so the status and plans load again for the new member.
        open().let { page = it.first; combos = it.second }
        // The status reads an ISO date followed by 到期, and a year plan made now must end 365 days
        // on, with one day of slack.
        val until = LocalDate.parse(text(page, R.id.tv_vip_desc).removeSuffix("到期"))
        assertTrue(until.minusDays(365) in LocalDate.now()..LocalDate.now().plusDays(1))
        // A member is no longer offered the trial plan.
        assertEquals(listOf("年会员", "季会员", "月会员"), rows(combos, R.id.tv_name))
        assertTrue(UserInfoManager.isMember())
        assertFalse(ProjectConfig.config.isNotMember)
    }
}
