// Stands in for com.necer.calendar.BaseCalendar of NCalendar, which is not served: a month grid of
// six weeks (Sunday first) whose day cells come from a CalendarAdapter. A tap selects a day, a
// horizontal swipe pages to the next or previous month, jumpDate selects a date from code, and
// each change goes to the OnCalendarChangedListener. Given less height than two rows need, it
// folds to the week of the selected date and pages by week.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;
import java.time.DayOfWeek;
import java.time.LocalDate;

public abstract class BaseCalendar extends LinearLayout {
    private static final int ROWS = 6;

    private CalendarAdapter calendarAdapter = new CalendarAdapter();
    private OnCalendarChangedListener listener;
    /**
     * Dates here are java.time.LocalDate, unlike NCalendar, which works with Joda-Time's
     * LocalDate, so jumpDate parses and the listener receives java.time values.
     */
    private LocalDate selectedDate = LocalDate.now();
    private boolean weekMode;
    private final View[] cells = new View[ROWS * 7];
    private final LocalDate[] cellDates = new LocalDate[ROWS * 7];
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        buildCells();
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        buildCells();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    /** Selects the date given as yyyy-MM-dd and shows its month. */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate), DateChangeBehavior.API);
    }

    private void buildCells() {
        removeAllViews();
        for (int row = 0; row < ROWS; row++) {
            LinearLayout week = new LinearLayout(getContext());
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                int index = row * 7 + col;
                View cell = calendarAdapter.getCalendarItemView(getContext());
                cell.setOnClickListener(v -> select(cellDates[index], DateChangeBehavior.CLICK));
                week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[index] = cell;
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        bindCells();
    }

    private void bindCells() {
        LocalDate firstOfMonth = selectedDate.withDayOfMonth(1);
        int lead = firstOfMonth.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : firstOfMonth.getDayOfWeek().getValue();
        LocalDate start = firstOfMonth.minusDays(lead);
        LocalDate today = LocalDate.now();
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = start.plusDays(i);
            cellDates[i] = date;
            boolean selected = date.equals(selectedDate);
            if (date.equals(today)) {
                calendarAdapter.onBindTodayView(cells[i], date, selected);
            } else if (date.getMonthValue() == selectedDate.getMonthValue()) {
                calendarAdapter.onBindCurrentMonthView(cells[i], date, selected);
            } else {
                calendarAdapter.onBindOtherMonthView(cells[i], date, selected);
            }
        }
        int selectedRow = (lead + selectedDate.getDayOfMonth() - 1) / 7;
        for (int row = 0; row < ROWS; row++) {
            getChildAt(row).setVisibility(!weekMode || row == selectedRow ? VISIBLE : GONE);
        }
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        bindCells();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthValue(), date, behavior);
        }
    }

    private void page(int direction) {
        select(weekMode ? selectedDate.plusWeeks(direction) : selectedDate.plusMonths(direction),
                DateChangeBehavior.PAGE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> select(selectedDate, DateChangeBehavior.INITIALIZE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This stub switches to one week only from the measured height (under 96 dp when the
        // height is constrained), unlike NCalendar, where folding between month and week follows
        // the nested scrolling of the content below the calendar.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean fold = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                && height < 2 * 48 * getResources().getDisplayMetrics().density;
        if (fold != weekMode) {
            weekMode = fold;
            bindCells();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
