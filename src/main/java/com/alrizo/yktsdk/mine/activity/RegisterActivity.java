package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.mine.fragment.RegisterPhoneFragment;
import com.norsarix.simgalibrary.activity.BaseActivity;

/**
 * Registering an SDK account (from LoginActivity's 注册): the phone form of RegisterPhoneFragment
 * (phone, SMS code, password, agreement), which registers and logs the new account in.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_ykt_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("注册");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new RegisterPhoneFragment(), RegisterPhoneFragment.class.getName())
                    .commit();
        }
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
