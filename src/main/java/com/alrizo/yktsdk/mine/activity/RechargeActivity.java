package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * Recharging gold coins.
 * Opened by the wallet screens; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("充值");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
