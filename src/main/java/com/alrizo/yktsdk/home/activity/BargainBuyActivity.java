package com.alrizo.yktsdk.home.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * Buying a question bank at a bargain price.
 * Opened by TikuChoiceTwoActivity/TikuChoiceNextActivity; the SDK's server answers have no part for it yet, so it
 * shows its title and a note.
 */
public class BargainBuyActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_simple;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("砍价购买");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
