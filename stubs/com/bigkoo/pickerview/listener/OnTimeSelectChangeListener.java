// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.listener.OnTimeSelectChangeListener): told the
// time each time a wheel settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
