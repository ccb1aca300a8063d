// Stands in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView, which is not
// served: wheels for the year, month, day, hour, minute and second that the builder's type asks
// for, in solar dates or, after setLunarCalendar(true), in lunar ones (leap months included). The
// date stays within the builder's range; each settle goes to the change listener, and confirming
// hands the solar date to the builder's listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;
    private boolean lunar;
    private List<LunarMonth> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        for (int i = 0; i < wheels.length; i++) {
            final int which = i;
            wheels[i] = addWheel();
            wheels[i].setOnItemSelectedListener(index -> onWheelSettled(which));
            if (!options.type[i]) wheels[i].setVisibility(android.view.View.GONE);
        }
        wheels[HOUR].setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wheels[MINUTE].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheels[SECOND].setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wheels[YEAR].setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear)));
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar calendar = clamp((Calendar) date.clone());
        setLabels();
        if (lunar) {
            Lunar l = Lunar.fromDate(calendar.getTime());
            wheels[YEAR].setCurrentItem(l.getYear() - startYear);
            fillLunarMonths(l.getYear());
            int month = 0;
            for (int i = 0; i < lunarMonths.size(); i++) {
                if (lunarMonths.get(i).getMonth() == l.getMonth()) month = i;
            }
            wheels[MONTH].setCurrentItem(month);
            fillLunarDays();
            wheels[DAY].setCurrentItem(l.getDay() - 1);
        } else {
            wheels[YEAR].setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
            // Every year gets all twelve months and every day of the month, and a date outside the
            // range snaps back through clamp; the real WheelTime instead narrows the month and day
            // wheels in the first and last year of the range.
            wheels[MONTH].setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
            wheels[MONTH].setCurrentItem(calendar.get(Calendar.MONTH));
            fillSolarDays();
            wheels[DAY].setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        wheels[HOUR].setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setCurrentItem(calendar.get(Calendar.MINUTE));
        wheels[SECOND].setCurrentItem(calendar.get(Calendar.SECOND));
    }

    public void setLunarCalendar(boolean lunar) {
        Calendar current = selected();
        this.lunar = lunar;
        setDate(current);
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected().getTime(), clickView);
        }
    }

    private void onWheelSettled(int which) {
        if (which == YEAR || which == MONTH) {
            int day = wheels[DAY].getCurrentItem();
            if (lunar) {
                if (which == YEAR) {
                    int month = wheels[MONTH].getCurrentItem();
                    fillLunarMonths(startYear + wheels[YEAR].getCurrentItem());
                    wheels[MONTH].setCurrentItem(month);
                }
                fillLunarDays();
            } else {
                fillSolarDays();
            }
            wheels[DAY].setCurrentItem(day);
        }
        Calendar current = selected();
        Calendar clamped = clamp((Calendar) current.clone());
        if (!clamped.equals(current)) setDate(clamped);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(clamped.getTime());
        }
    }

    private Calendar selected() {
        int year = startYear + wheels[YEAR].getCurrentItem();
        int hour = wheels[HOUR].getCurrentItem();
        int minute = wheels[MINUTE].getCurrentItem();
        int second = wheels[SECOND].getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (lunar) {
            int month = lunarMonths.get(wheels[MONTH].getCurrentItem()).getMonth();
            Solar solar = Lunar.fromYmd(year, month, wheels[DAY].getCurrentItem() + 1).getSolar();
            calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), hour, minute, second);
        } else {
            calendar.set(year, wheels[MONTH].getCurrentItem(), wheels[DAY].getCurrentItem() + 1, hour, minute, second);
        }
        return calendar;
    }

    private Calendar clamp(Calendar calendar) {
        if (options.startDate != null && calendar.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && calendar.after(options.endDate)) return (Calendar) options.endDate.clone();
        return calendar;
    }

    private void fillSolarDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[YEAR].getCurrentItem(), wheels[MONTH].getCurrentItem(), 1);
        wheels[DAY].setAdapter(new ArrayWheelAdapter<>(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    private void fillLunarMonths(int year) {
        lunarMonths = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
            lunarMonths.add(month);
            names.add((month.isLeap() ? "闰" : "") + LunarUtil.MONTH[Math.abs(month.getMonth())] + "月");
        }
        wheels[MONTH].setAdapter(new ArrayWheelAdapter<>(names));
    }

    private void fillLunarDays() {
        int count = lunarMonths.get(wheels[MONTH].getCurrentItem()).getDayCount();
        List<String> names = new ArrayList<>();
        for (int d = 1; d <= count; d++) names.add(LunarUtil.DAY[d]);
        wheels[DAY].setAdapter(new ArrayWheelAdapter<>(names));
    }

    private void setLabels() {
        for (int i = 0; i < wheels.length; i++) {
            boolean named = lunar && (i == MONTH || i == DAY);
            wheels[i].setLabel(named ? null : options.labels[i]);
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
