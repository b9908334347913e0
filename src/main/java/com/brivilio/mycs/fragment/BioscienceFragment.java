/*
 * Mall page for the life-science category. It loads 20 items per page under the fixed category key
 * returned by getCategory.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * 商城-生命科学
 */
public class BioscienceFragment extends MallFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getPageSize() {
        //一页
        return 20;
    }

    @Override
    protected String getCategory() {
        return "shengmingkexue";
    }



}
