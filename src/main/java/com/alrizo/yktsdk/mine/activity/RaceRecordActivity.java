package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * The user's match records.
 * Opened by MineFragment; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class RaceRecordActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("竞赛记录");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
