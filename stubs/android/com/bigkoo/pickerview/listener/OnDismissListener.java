// Stands in for com.bigkoo.pickerview.listener.OnDismissListener of Android-PickerView, which is not served:
// told when a picker is closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
