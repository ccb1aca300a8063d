// Stands in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView, which is not served:
// given the picker's own layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
