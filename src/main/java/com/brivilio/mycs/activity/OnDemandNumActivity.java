/*
 * Hosts OnDemandNumFragment for the date given in the launching intent's "date" extra, and the top
 * bar's left button closes the activity. The date reaches the fragment through its argument
 * bundle.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.OnDemandNumFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

// 当天点播人次
public class OnDemandNumActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demand_num);
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        // On re-creation the fragment manager restores the fragment itself, so adding only when
        // savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null) {
            // A missing extra gives null, which is stored unchanged in the arguments.
            showDateFragment(getIntent().getStringExtra("date"));
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private void showDateFragment(String date) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new OnDemandNumFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        // The fragment is added into replaced_layout and committed asynchronously.
        transaction.add(R.id.replaced_layout, fragment);
        transaction.commit();
    }
}
