// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView, which is not served:
// told the date each time the wheels settle.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
