/*
 * Fragment that inflates fm_message and, in initView, sets the bound civ CircleImageView to the
 * bg_logo mipmap; it loads no data and cleans nothing up.
 */
package com.brivilio.mycs.ui.fragment;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.CircleImageView;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.civ)
    CircleImageView civ;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_message;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        civ.setImageResource(R.mipmap.bg_logo);
    }
}
