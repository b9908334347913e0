/*
 * Home screen that only supplies its layout and turns off the base title bar. It reads nothing
 * from the bundle and does no setup in init.
 */
package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.alrizo.yktsdk.R;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity {
    @Override
    protected void onGetBundle(Bundle data) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }
}
