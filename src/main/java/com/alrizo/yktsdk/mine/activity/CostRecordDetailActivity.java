/*
 * Shows the fixed layout activity_cost_record_detail and loads no data: init and onGetBundle do
 * nothing, and the base title bar is turned off.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;

public class CostRecordDetailActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_cost_record_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }
}
