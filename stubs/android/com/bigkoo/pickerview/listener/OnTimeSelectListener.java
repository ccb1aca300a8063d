// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView, which is not served:
// told the date chosen when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
