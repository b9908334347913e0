// Stand-in for BottomNavigationViewEx (ittianyu): the served material BottomNavigationView with the three switches
// the code turns off: the label-scale animation (active and inactive labels get one text appearance), the shifting
// mode (labels always shown) and the item shifting (no horizontal translation of items).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        if (!enable) {
            int same = androidx.appcompat.R.style.TextAppearance_AppCompat_Caption;
            setItemTextAppearanceActive(same);
            setItemTextAppearanceInactive(same);
        }
        return this;
    }

    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO : NavigationBarView.LABEL_VISIBILITY_LABELED);
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }
}
