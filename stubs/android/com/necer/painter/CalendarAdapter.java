// Stands in for com.necer.painter.CalendarAdapter of NCalendar, which is not served: makes the view
// of one day cell and fills it for a date. This one shows the day of the month over the lunar day
// (or the solar term); subclasses add their own marks.
package com.necer.painter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.time.LocalDate;

public class CalendarAdapter {
    protected static final int SELECTED_COLOR = Color.parseColor("#B23643");

    /**
     * Builds and returns a default cell with day text and lunar text; in the library this method
     * is abstract, so every subclass must supply its own view.
     */
    public View getCalendarItemView(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        TextView day = new TextView(context);
        day.setGravity(Gravity.CENTER);
        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView lunar = new TextView(context);
        lunar.setGravity(Gravity.CENTER);
        lunar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        cell.addView(day);
        cell.addView(lunar);
        return cell;
    }

    public void onBindTodayView(View itemView, LocalDate date, boolean selected) {
        bind(itemView, date, selected, true);
        dayText(itemView).setTypeface(Typeface.DEFAULT_BOLD);
        if (!selected) dayText(itemView).setTextColor(SELECTED_COLOR);
    }

    public void onBindCurrentMonthView(View itemView, LocalDate date, boolean selected) {
        bind(itemView, date, selected, true);
    }

    public void onBindOtherMonthView(View itemView, LocalDate date, boolean selected) {
        bind(itemView, date, selected, false);
    }

    protected TextView dayText(View itemView) {
        return (TextView) ((LinearLayout) itemView).getChildAt(0);
    }

    protected TextView lunarText(View itemView) {
        return (TextView) ((LinearLayout) itemView).getChildAt(1);
    }

    private void bind(View itemView, LocalDate date, boolean selected, boolean inMonth) {
        TextView day = dayText(itemView);
        TextView lunarView = lunarText(itemView);
        Lunar lunar = new Solar(date.getYear(), date.getMonthValue(), date.getDayOfMonth()).getLunar();
        String jieQi = lunar.getJieQi();
        day.setText(String.valueOf(date.getDayOfMonth()));
        day.setTypeface(Typeface.DEFAULT);
        lunarView.setText(jieQi.isEmpty()
                ? (lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese())
                : jieQi);
        int text = selected ? Color.WHITE : inMonth ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB");
        day.setTextColor(text);
        lunarView.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
        if (selected) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(SELECTED_COLOR);
            itemView.setBackground(bg);
        } else {
            itemView.setBackground(null);
        }
    }
}
