// Stands in for com.necer.listener.OnCalendarChangedListener of NCalendar, which is not served:
// told the shown year and month and the selected date each time the selection changes.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import java.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                          DateChangeBehavior dateChangeBehavior);
}
