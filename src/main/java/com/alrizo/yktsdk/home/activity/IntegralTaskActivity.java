package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * The integral tasks (MatchApi.getTaskList).
 * Opened by the Mine and match tabs; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class IntegralTaskActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("积分任务");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
