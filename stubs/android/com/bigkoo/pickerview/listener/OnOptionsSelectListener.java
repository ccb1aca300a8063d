// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView, which is not served:
// told the indexes chosen when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
