/*
 * Drives BuyAdVipDialog against the in-process ApiServer, first as a guest and then as a user
 * signed in by mobile number. For the guest, it checks that three plans load, the pay button shows
 * its price text, the discount line is gone and the login button is visible. It also checks that
 * tapping pay closes the dialog. Signed in, the dialog shows the discount and hides the login
 * button without freeing its space. Finally, tapping pay must leave the server's order count
 * unchanged and the dialog open.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.hkcalendar.fytime.R
import com.jallenia.calendar.share.ShareActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VipTestApp::class)
class BuyAdVipDialogTest {

    @Test
    fun plansAndPriceForGuestAndSignedInUserAndOnlyWeChatIsOrdered() {
        val server = ApiServer.shared()
        server.store.login(server.store.newAccount())
        // App shows it over the top activity once enough interstitials were closed
        val host = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        BuyAdVipDialog.Builder(host).show()
        var dialog = ShadowDialog.getLatestDialog()
        // The lambda reads dialog each time it runs, so once dialog is reassigned it looks up
        // views in the newer dialog.
        val text = { id: Int -> dialog.findViewById<TextView>(id) }
        // Waiting for the pay button to gain text ensures the plans and price are filled in before
        // any view is checked.
        idleUntil { text(R.id.bt_pay).text.isNotEmpty() }
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.rv_combo).adapter!!.itemCount)
        assertEquals("立即开通   ¥68   128", text(R.id.bt_pay).text.toString())
        assertEquals(View.GONE, text(R.id.tv_discount).visibility)
        assertEquals(View.VISIBLE, text(R.id.bt_login).visibility)

        // a guest is sent to sign in instead of paying
        text(R.id.bt_pay).performClick()
        // Closing the dialog is the only part of the guest's sign-in path this test checks.
        assertFalse(dialog.isShowing)

        loginByMobile(server, "13800000029")
        BuyAdVipDialog.Builder(host).show()
        dialog = ShadowDialog.getLatestDialog()
        // The discount text appears only after the signed-in data is loaded, so the test waits for
        // it rather than for the pay button.
        idleUntil { text(R.id.tv_discount).text.isNotEmpty() }
        assertEquals("已优惠60.00元", text(R.id.tv_discount).text.toString())
        assertEquals(View.INVISIBLE, text(R.id.bt_login).visibility)

        // the one method offered is Alipay, and the dialog only orders through WeChat
        val orders = server.store.orders.size
        text(R.id.bt_pay).performClick()
        val t = System.currentTimeMillis()
        // Nothing signals a refused payment, so the test lets a full second of wall-clock time
        // pass before checking that no order was added.
        idleUntil { System.currentTimeMillis() - t > 1000 }
        assertEquals(orders, server.store.orders.size)
        assertTrue(dialog.isShowing)
    }
}
