// Stands in for com.contrarywind.adapter.WheelAdapter of the WheelView library (used by
// Android-PickerView), which is not served: the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
