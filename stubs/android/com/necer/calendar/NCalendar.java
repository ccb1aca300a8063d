// Stands in for com.necer.calendar.NCalendar, the folding month and week calendar of NCalendar,
// which is not served (see BaseCalendar for what it does).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class NCalendar extends BaseCalendar {

    public NCalendar(Context context) {
        super(context);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
