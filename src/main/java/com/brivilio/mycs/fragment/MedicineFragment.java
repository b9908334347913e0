/*
 * Mall tab for the category "yixue" with 20 items per page; it starts a visible first-page refresh
 * as soon as its view is created.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.View;

public class MedicineFragment extends MallFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh(true);
    }

    @Override
    protected String getCategory() {
        return "yixue";
    }

    @Override
    protected int getPageSize() {
        return 20;
    }

}
