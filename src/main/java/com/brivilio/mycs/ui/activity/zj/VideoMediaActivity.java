/*
 * An activity whose BaseActivity hooks are all empty, with setLayoutId returning 0 instead of a
 * layout resource id.
 */
package com.brivilio.mycs.ui.activity.zj;

import com.brivilio.mycs.ui.activity.BaseActivity;

public class VideoMediaActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
