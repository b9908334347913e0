/*
 * Shows EmployeeOnDemandNumFragment, titled by whether the launching Intent has a "courses" extra.
 * The Intent's "date" string and that flag are copied into the fragment's arguments, and the
 * fragment is added to replaced_layout.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.fragment.EmployeeOnDemandNumFragment;
import com.brivilio.mycs.widget.TopNavigationBar;

public class EmployeeOnDemandActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demand_num);
        // Only the presence of the extra matters. Its value is never read.
        boolean isCourse = getIntent().hasExtra("courses");
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setTitle(isCourse ? "课程详情" : "点播量详情");
        showFragment(getIntent().getStringExtra("date"), isCourse);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    /**
     * The fragment reads "date" and "courses" from its arguments, so the keys here must match what
     * it expects.
     */
    private void showFragment(String data, boolean isCourse) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        EmployeeOnDemandNumFragment fragment = new EmployeeOnDemandNumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", data);
        bundle.putBoolean("courses", isCourse);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.replaced_layout, fragment);
        fragmentTransaction.commit();
    }

}
