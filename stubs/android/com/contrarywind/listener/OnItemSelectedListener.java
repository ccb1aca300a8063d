// Stands in for com.contrarywind.listener.OnItemSelectedListener of the WheelView library, which
// is not served: told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
