// Stand-in for Android-PickerView (bigkoo, com.bigkoo.pickerview.listener.CustomListener): given the picker's
// custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
