/*
 * Shows the identity-information screen: a titled page whose back arrow closes it and whose single
 * button opens ZhuanYeActivity.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

public class IdCardActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_idcard_title)
    TitleDefaultView titleView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_id_card;
    }

    @Override
    protected void initView() {
        titleView.setTitle("身份信息");
        // The left title action finishes this activity, which returns to the previous screen.
        titleView.setOnTitleLeftListener(() -> IdCardActivity.this.finish());


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @OnClick({R.id.btn_id_card_qy})
    public void onClick(View v) {
        // Matching on the id lets further buttons share this handler.
        if (v.getId() == R.id.btn_id_card_qy) {
            IdCardActivity.this.startActivity(new Intent(IdCardActivity.this, ZhuanYeActivity.class));
        }
    }


}
