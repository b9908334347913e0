/*
 * Mall listing fixed to the "wuyouxueyuan" category with 20 items per page; all other behavior
 * comes from MallFragment.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.View;

public class CollegeFragment extends MallFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected String getCategory() {
        return "wuyouxueyuan";
    }

    @Override
    protected int getPageSize() {
        return 20;
    }
}
