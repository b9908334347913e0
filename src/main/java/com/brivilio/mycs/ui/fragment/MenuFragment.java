/*
 * Fragment that only inflates the fm_menu layout; its lifecycle hooks do nothing.
 */
package com.brivilio.mycs.ui.fragment;

import com.brivilio.mycs.R;

public class MenuFragment extends BaseFragment {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_menu;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
