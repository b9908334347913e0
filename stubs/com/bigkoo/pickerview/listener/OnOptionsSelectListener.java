// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.listener.OnOptionsSelectListener): told the three
// option positions picked when the confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
