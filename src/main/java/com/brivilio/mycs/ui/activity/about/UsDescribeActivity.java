/*
 * Shows a static description screen whose only behavior is a fixed title and a back action that
 * finishes the activity. Its layout comes from setLayoutId, and it has nothing to load or release.
 */
package com.brivilio.mycs.ui.activity.about;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class UsDescribeActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_us_describe_title)
    TitleDefaultView tdvTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_us_describe;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("“广东医群”与“名医传世”");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
