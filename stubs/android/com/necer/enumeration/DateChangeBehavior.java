// Stands in for com.necer.enumeration.DateChangeBehavior of NCalendar, which is not served: why the
// selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API
}
