// Stands in for com.necer.calendar.Miui10Calendar, the MIUI 10 style calendar of NCalendar, which
// is not served (see BaseCalendar for what it does).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends NCalendar {

    public Miui10Calendar(Context context) {
        super(context);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
