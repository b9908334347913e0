/*
 * Shows a commissioning party's account details in read-only text views; only the location row and
 * the logout row answer taps. onCreate inflates the layout, binds views and then calls
 * loadAccountInfo. The inherited base later hands the result to onAccountInfoLoaded, which fills
 * the views and passes the place string to parseProvince. A province chosen through
 * openProvincePicker comes back through onCityChanged, which rewrites the location text. The other
 * base callbacks are empty here, so phone, email, intro, QQ and avatar changes leave this screen
 * as it is.
 */
package com.brivilio.mycs.activity.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * @description :委托方信息界面
 */
public class CommissionInfoActivity extends BaseInfoActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private TextView commissionNameTv;

    private TextView locationTv;

    private TextView positionTv;

    private TextView domainTv;

    private TextView contactPersonTv;

    private TextView contactTelTv;

    private TopNavigationBar navigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_info);
        // Views must be bound before loadAccountInfo, because onAccountInfoLoaded writes straight
        // into these fields.
        bindViews();
        loadAccountInfo();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onIntroChanged(String desc) {

    }

    @Override
    protected void onPhoneChanged(String phone) {

    }

    @Override
    protected void onEmailChanged(String email) {

    }

    @Override
    protected void onQqBound() {

    }

    @Override
    protected void onQqUnbound() {

    }

    @Override
    protected void onThirdPartyBound(String accessToken, String openId) {

    }

    @Override
    protected void onThirdPartyUnbound(String thirdPartyName) {

    }

    @Override
    protected void onCityChanged(String province) {
        locationTv.setText(province);
    }

    @Override
    protected void onAvatarChanged() {

    }

    private void bindViews() {
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        domainTv = (TextView) findViewById(R.id.home_page_tv);
        commissionNameTv = (TextView) findViewById(R.id.commission_name_tv);
        locationTv = (TextView) findViewById(R.id.location_tv);
        contactPersonTv = (TextView) findViewById(R.id.people_in_charge_tv);
        contactTelTv = (TextView) findViewById(R.id.tv_contact_tel);
        positionTv = (TextView) findViewById(R.id.position_tv);

        findViewById(R.id.location_rl).setOnClickListener(this);
        findViewById(R.id.logout_rl).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two rows registered in bindViews fall through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.location_rl:
                openProvincePicker();
                break;
            case R.id.logout_rl:
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onAccountInfoLoaded(AccountInfoEntity entity) {
        domainTv.setText(entity.getDomain());
        commissionNameTv.setText(entity.getRealname());
        contactPersonTv.setText(entity.getContact());
        locationTv.setText(entity.getPlaceStr());
        // parseProvince receives the same place string the location row shows, before any picker
        // is opened from location_rl.
        parseProvince(entity.getPlaceStr());
        contactTelTv.setText(entity.getMobile());
        positionTv.setText(entity.getJobTitleStr());
    }
}
