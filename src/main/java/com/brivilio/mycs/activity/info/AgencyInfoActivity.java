/*
 * Shows an account's profile and lets the user change it, relying on the base class for loading,
 * dialogs and the edit screens. onCreate inflates the layout, binds the views and starts loading
 * the account info, which onAccountInfoLoaded writes into the text views. onClick maps each tapped
 * row to a base-class action or to ChangeAgencyChargeActivity, and the edited values come back
 * through the on...Changed and onQq... hooks or onActivityResult. The qqBound flag is shared: the
 * load and QQ hooks set it, and onClick reads it to choose between binding and unbinding.
 */
package com.brivilio.mycs.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ChangeAgencyChargeActivity;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

public class AgencyInfoActivity extends BaseInfoActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

    private TopNavigationBar navigationBar;
    private ImageView avatarView;

    private TextView nameView, industryView, homePageView, introView, peopleInChargeView;
    private TextView phoneView, emailView, qqView;
    /**
     * Decides whether a tap on the QQ row opens the unbind dialog or starts a QQ login. It stays
     * false until onAccountInfoLoaded or onQqBound sets it.
     */
    private boolean qqBound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_info);
        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        // The avatar view must be found before bindViews, because bindViews registers this
        // activity as its click listener.
        avatarView = (ImageView) findViewById(R.id.avatar_im);

        bindViews();

        // Loading starts only after the views are bound, since onAccountInfoLoaded writes straight
        // into them.
        loadAccountInfo();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1006 is the request code used when ChangeAgencyChargeActivity is started from onClick.
        // The resultCode is not checked, and a null Intent leaves the account info and the view
        // unchanged.
        if (1006 == requestCode) {
            if (null != data) {
                String chargeName = data.getStringExtra("data");
                // The new contact name and job title are stored in the account info as well as
                // shown, so the next launch of the charge screen receives them.
                getAccountInfo().setContact(chargeName);
                getAccountInfo().setJobTitle(data.getStringExtra("job_title"));
                peopleInChargeView.setText(chargeName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_im:
                showAvatarChooserSmall();
                break;
            case R.id.intro_rl:
                startChangeIntro(getAccountInfo().getIntro());
                break;
            case R.id.people_in_charge_rl:
                Intent chargeIntent = new Intent(this,ChangeAgencyChargeActivity.class);
                AccountEntity accountEntity = App.getInstance().getAccountEntity();
                // Enterprise accounts pass a job title id and agency accounts pass a position. An
                // account that is neither gets only the extras that follow.
                if(accountEntity.isEnterprise()) {
                    chargeIntent.putExtra("job_title_id", getAccountInfo().getJobTitleId());
                }  else if(accountEntity.isAgency()) {
                    chargeIntent.putExtra("position",getAccountInfo().getPosition());
                }
                // The name is read from the displayed text, so it includes any change returned
                // earlier through onActivityResult.
                chargeIntent.putExtra("charger_name",peopleInChargeView.getText());
                chargeIntent.putExtra("job_title", getAccountInfo().getJobTitle());
                chargeIntent.putExtra("administrative_job_id", getAccountInfo().getAdministrativeJobId());
                startActivityForResult(chargeIntent, 1006);
                break;
            case R.id.bind_phone_rl:
                startBindPhone();
                break;
            case R.id.bind_email_rl:
                startBindEmail();
                break;
            case R.id.bind_qq_rl:
                if (qqBound) {
                    showUnbindQqDialog();
                } else {
                    loginQq();
                }
                break;
            case R.id.change_pwd_rl:
                startChangePassword(getAccountInfo().getPhone());
                break;
            case R.id.logout_rl:
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onAccountInfoLoaded(AccountInfoEntity accountInfoEntity) {
        displayAvatar(accountInfoEntity.getAvatarUrl(), avatarView);
        nameView.setText(accountInfoEntity.getRealName());
        homePageView.setText(accountInfoEntity.getHomePage());
        peopleInChargeView.setText(accountInfoEntity.getContact());
        introView.setText(accountInfoEntity.getIntro());

        phoneView.setText(accountInfoEntity.getPhone());
        emailView.setText(accountInfoEntity.getEmail());
        industryView.setText(accountInfoEntity.getIndustry());
        // Only the values 0 and 1 are handled. Any other value leaves the QQ label and qqBound as
        // they were.
        switch (accountInfoEntity.getIsBindThird()) {
            case 0:
                qqView.setText(getString(R.string.opera_bind_qq));
                qqBound = false;
                break;
            case 1:
                qqView.setText(getString(R.string.opera_unbind_qq));
                qqBound = true;
                break;
        }
    }

    @Override
    protected void onThirdPartyBound(String who, String token) {

    }

    @Override
    protected void onThirdPartyUnbound(String who) {

    }

    @Override
    protected void onIntroChanged(String intro) {
        introView.setText(intro);
    }

    @Override
    protected void onPhoneChanged(String phone) {
        phoneView.setText(phone);
    }

    @Override
    protected void onEmailChanged(String email) {
        emailView.setText(email);
    }

    @Override
    protected void onAvatarChanged() {
        // The new avatar is read from the local avatar file path in AppConfig rather than from the
        // remote URL that is used when the profile loads.
        avatarView.setImageBitmap(loadBitmap(AppConfig.getAvatarFile().getPath()));
    }

    @Override
    protected void onCityChanged(String cityName) {

    }

    @Override
    protected void onQqBound() {
        // The flag and the label change together, so the next tap on the QQ row takes the unbind
        // branch in onClick.
        qqBound = true;
        qqView.setText(getString(R.string.opera_unbind_qq));
    }

    @Override
    protected void onQqUnbound() {
        qqBound = false;
        qqView.setText(getString(R.string.opera_bind_qq));
    }

    private void bindViews() {
        nameView = (TextView) findViewById(R.id.name_tv);
        industryView = (TextView) findViewById(R.id.industry_tv);
        homePageView = (TextView) findViewById(R.id.home_page_tv);
        introView = (TextView) findViewById(R.id.intro_tv);
        peopleInChargeView = (TextView) findViewById(R.id.people_in_charge_tv);
        phoneView = (TextView) findViewById(R.id.bind_phone_tv);
        emailView = (TextView) findViewById(R.id.bind_email_tv);
        qqView = (TextView) findViewById(R.id.bind_qq_tv);

        // Each row sends its clicks to this activity, and onClick tells them apart by view id.
        findViewById(R.id.intro_rl).setOnClickListener(this);
        findViewById(R.id.change_pwd_rl).setOnClickListener(this);
        findViewById(R.id.people_in_charge_rl).setOnClickListener(this);
        findViewById(R.id.bind_phone_rl).setOnClickListener(this);
        findViewById(R.id.bind_email_rl).setOnClickListener(this);
        findViewById(R.id.bind_qq_rl).setOnClickListener(this);
        findViewById(R.id.logout_rl).setOnClickListener(this);

        avatarView.setOnClickListener(this);
    }

}
