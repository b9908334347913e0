/*
 * A BaseFragment that only inflates the frg_empty layout and does nothing in its lifecycle hooks.
 */
package com.brivilio.mycs.doula.fragment;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.fragment.BaseFragment;

public class DoulaEmptyFragment extends BaseFragment {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.frg_empty;
    }

}
