package com.brivilio.mycs.activity.base;

import android.os.Bundle;

import butterknife.internal.ButterKnife;

/**
 * The value from getLayoutId is passed to setContentView, and the layout is set before
 * ButterKnife.inject runs.
 */
public abstract class SimpleBaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑
        ButterKnife.reset(this);
    }

    //返回布局资源ID
    protected abstract int getLayoutId();
}
