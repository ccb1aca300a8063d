/*
 * Builds a non-focusable popup with three entries that open the clock-in, taboo and time-avoid
 * pages, then dismiss the popup. The clock-in entry keeps the visibility the layout gives it. The
 * other two are shown in develop mode, and otherwise only when divination is enabled in the
 * project config. Each click handler casts its context to MainActivity before starting the
 * activity, so the popup must be built with a MainActivity context, or a click throws
 * ClassCastException. The popup sizes to its content and uses a transparent background with
 * outside touch enabled, so a touch outside the popup closes it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.jallenia.base.config.ProjectConfig
import com.jallenia.calendar.ui.almanac.activity.TabooActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.calendar.activity.ClockInActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.hkcalendar.fytime.R

class CalendarPopupMenu(ctx: Context) : PopupWindow(ctx) {
    init {
        initView(ctx)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root layout params from the XML are ignored; width and
        // height are set below instead.
        val view = inflater.inflate(R.layout.popup_window_calendar, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = android.R.style.Animation_Dialog

        val llPopItemLock: LinearLayout? = view?.findViewById(R.id.ll_pop_item_lock)
        val llPopItemLuck: LinearLayout? = view?.findViewById(R.id.ll_pop_item_luck)
        val llPopItemShould: LinearLayout? = view?.findViewById(R.id.ll_pop_item_should)
        val isDevelop = ProjectConfig.config.isDevelop()

        // Develop mode always shows both divination entries, whatever isShowDivination returns.
        if (isDevelop){
            llPopItemLuck?.visibility = View.VISIBLE
            llPopItemShould?.visibility = View.VISIBLE
        }else{
            if (ProjectConfig.config.isShowDivination()) {
                llPopItemLuck?.visibility = View.VISIBLE
                llPopItemShould?.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden entries take up no space and the popup
                // shrinks around the clock-in entry.
                llPopItemLuck?.visibility = View.GONE
                llPopItemShould?.visibility = View.GONE
            }
        }

        //打卡
        llPopItemLock?.setOnClickListener { onClockInClick(context, this, it) }
        // 禁忌
        llPopItemLuck?.setOnClickListener { onTabooClick(context, this, it) }
        // 时辰宜忌
        llPopItemShould?.setOnClickListener { onTimeAvoidClick(context, this, it) }
    }

    /**
     * 跳转禁忌页面
     * @param context Context
     * @param popupMenu CalendarPopupMenu
     * @param view View
     */
    private fun onTabooClick(context: Context, popupMenu: CalendarPopupMenu, view: View) {
        // The view parameter is not used; the popup to close is passed in as popupMenu.
        val intent = Intent(context, TabooActivity::class.java)
        (context as MainActivity).startActivity(intent)
        // The popup is dismissed only after the activity starts, so it is not left open behind the
        // new page.
        popupMenu.dismiss()
    }

    /**
     * 跳转打卡页面
     * @param context Context
     * @param popupMenu CalendarPopupMenu
     * @param view View
     */
    private fun onClockInClick(context: Context, popupMenu: CalendarPopupMenu, view: View) {
        val intent = Intent(context, ClockInActivity::class.java)
        (context as MainActivity).startActivity(intent)
        popupMenu.dismiss()
    }

    /**
     * 跳转时辰宜忌页面
     * @param context Context
     * @param popupMenu CalendarPopupMenu
     * @param view View
     */
    private fun onTimeAvoidClick(context: Context, popupMenu: CalendarPopupMenu, view: View) {
        val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
        (context as MainActivity).startActivity(intent)
        popupMenu.dismiss()
    }
}
