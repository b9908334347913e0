// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.listener.OnTimeSelectListener): told the time
// picked when the confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
