package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * The user's wrong questions.
 * Opened by HomeFragment; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class MyErrorActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("我的错题");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
