/*
 * Shows an organisation account's profile and, once the data loads, adapts one layout to the
 * account's enter type. onCreate binds views and calls loadAccountInfo. onAccountInfoLoaded fills
 * the common rows, then switches on the numeric enter type to set the title and to hide, show or
 * enable rows, so some tap targets exist only for certain types. Taps go through onClick to
 * inherited editors, dialogs and QQ login, or to openChargerEditor, whose result comes back under
 * request code 1006 and updates the cached account info. Phone, email, QQ, city and avatar changes
 * arrive through the base callbacks and rewrite their rows.
 */
package com.brivilio.mycs.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ChangeAgencyChargeActivity;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * @description :机构信息界面
 */
public class EnterpriseInfoActivity extends BaseInfoActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private TextView departmentNameTv;

    private TextView nicknameTv;

    private TextView locationTv;

    private TextView homePageTv;

    private TextView hospitalNameTv;

    private TextView peopleInChargeTv;

    private TextView positionTv;

    private TextView bindPhoneTv;

    private TextView bindEmailTv;

    private TextView bindQqTv;

    private ImageView avatarIv;

    /**
     * Picks between the unbind dialog and QQ login when the QQ row is tapped. It follows
     * getIsBindThird on load, onQqBound and onQqUnbound.
     */
    private boolean qqBound;

    private TopNavigationBar navigationBar;

    private LinearLayout nameRow;

    private RelativeLayout introRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_info);
        // Views must exist before loadAccountInfo, because its callback writes into them and looks
        // rows up by id.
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
        bindPhoneTv.setText(phone);
    }

    @Override
    protected void onEmailChanged(String email) {
        bindEmailTv.setText(email);
    }

    @Override
    protected void onQqBound() {
        qqBound = true;
        bindQqTv.setText(getString(R.string.opera_unbind_qq));
    }

    @Override
    protected void onQqUnbound() {
        qqBound = false;
        bindQqTv.setText(getString(R.string.opera_bind_qq));
    }

    @Override
    protected void onThirdPartyBound(String accessToken, String openId) {

    }

    @Override
    protected void onThirdPartyUnbound(String thirdPartyName) {

    }

    @Override
    protected void onCityChanged(String province) {
        // Only the row text changes here; parseProvince runs on load.
        locationTv.setText(province);
    }

    @Override
    protected void onAvatarChanged() {
        // The new avatar is read from the local avatar file, while load uses displayAvatar with
        // the URL.
        avatarIv.setImageBitmap(loadBitmap(AppConfig.getAvatarFile().getPath()));
    }


    private void bindViews() {
        // nameRow and introRow are kept as fields because onAccountInfoLoaded reveals them for
        // some enter types and onActivityResult looks inside introRow.
        nameRow = (LinearLayout) findViewById(R.id.name_rl);
        introRow = (RelativeLayout) findViewById(R.id.intro_rl);

        navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        avatarIv = (ImageView) findViewById(R.id.avatar_iv);
        departmentNameTv = (TextView) findViewById(R.id.department_name_tv);
        nicknameTv = (TextView) findViewById(R.id.nickname_tv);
        homePageTv = (TextView) findViewById(R.id.home_page_tv);
        hospitalNameTv = (TextView) findViewById(R.id.hospital_name_tv);
        peopleInChargeTv = (TextView) findViewById(R.id.people_in_charge_tv);
        positionTv = (TextView) findViewById(R.id.position_tv);
        locationTv = (TextView) findViewById(R.id.location_tv);
        bindPhoneTv = (TextView) findViewById(R.id.bind_phone_tv);
        bindEmailTv = (TextView) findViewById(R.id.bind_email_tv);
        bindQqTv = (TextView) findViewById(R.id.bind_qq_tv);

        // intro_rl and people_in_charge_rl are absent here. They get this listener only in the
        // enter type 5 and 187 branches of onAccountInfoLoaded, so for other types their onClick
        // cases are never reached.
        findViewById(R.id.avatar_rl).setOnClickListener(this);
        findViewById(R.id.location_rl).setOnClickListener(this);
        findViewById(R.id.change_pwd_rl).setOnClickListener(this);
        findViewById(R.id.bind_phone_rl).setOnClickListener(this);
        findViewById(R.id.bind_email_rl).setOnClickListener(this);
        findViewById(R.id.bind_qq_rl).setOnClickListener(this);
        findViewById(R.id.logout_rl).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 1006 the chosen contact and job title go into the cached account info, but only the
        // contact row is rewritten, not the position row. Any returned Intent with the matching
        // code is applied, whatever the result code.
        if (1006 == requestCode && null != data) {
            String charger = data.getStringExtra("data");
            getAccountInfo().setContact(charger);
            getAccountInfo().setJobTitle(data.getStringExtra("job_title"));
            peopleInChargeTv.setText(charger);
        } else if (1002 == requestCode && null != data) {
            String intro = data.getStringExtra("data");
            TextView introTv = (TextView)introRow.findViewById(R.id.intro_tv);
            introTv.setText(intro);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_rl:
                showAvatarChooserSmall();
                break;

            case R.id.intro_rl:
                startChangeIntro(getAccountInfo().getIntro());
                break;

            case R.id.people_in_charge_rl:
                openChargerEditor();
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

            case R.id.location_rl:
                openProvincePicker();
                break;
        }
    }

    /**
     * Builds the extras for ChangeAgencyChargeActivity from the logged-in account and the cached
     * info. Enterprise accounts add job_title_id, agency accounts add position, and other accounts
     * add neither. The contact name is taken from the row text rather than the entity, and the
     * result returns under 1006.
     */
    public void openChargerEditor() {
        Intent intent = new Intent(this, ChangeAgencyChargeActivity.class);
        AccountEntity entity = App.getInstance().getAccount();
        if (entity.isEnterprise()) {
            intent.putExtra("job_title_id", getAccountInfo().getJobTitleId());
        } else if (entity.isAgency()) {
            intent.putExtra("position", getAccountInfo().getPosition());
        }
        intent.putExtra("charger_name", peopleInChargeTv.getText());
        intent.putExtra("job_title", getAccountInfo().getJobTitle());
        intent.putExtra("administrative_job_id", getAccountInfo().getAdministrativeJobId());
        startActivityForResult(intent, 1006);
    }

    @Override
    protected void onAccountInfoLoaded(AccountInfoEntity entity) {
        // The rows common to all enter types are filled first; parseProvince gets the same place
        // string the location row shows.
        displayAvatar(entity.getAvatarUrl(), avatarIv);

        homePageTv.setText(entity.getDomain());
        peopleInChargeTv.setText(entity.getContact());
        bindPhoneTv.setText(entity.getPhone());
        bindEmailTv.setText(entity.getEmail());
        String placeStr = entity.getPlaceStr();
        locationTv.setText(placeStr);
        parseProvince(placeStr);

        // positionTv shows getPosTitle, while openChargerEditor sends getJobTitle and the 1006
        // result stores a job title, so the two are separate fields.
        positionTv.setText(entity.getPosTitle());
        // These three rows are looked up here rather than in bindViews because only the enter type
        // branches below change them.
        RelativeLayout departmentNameRl = (RelativeLayout)findViewById(R.id.department_name_rl);
        RelativeLayout nicknameRl = (RelativeLayout)findViewById(R.id.nickname_rl);
        RelativeLayout hospitalNameRl = (RelativeLayout)findViewById(R.id.hospital_name_rl);

        // getEnterType is a string parsed to an int. A value matching no case leaves the title and
        // every row as inflated.
        switch (Integer.valueOf(entity.getEnterType())) {
            // The 183 branch builds the title from enter_type_hospital, puts the real name in the
            // hospital row, hides the department and nickname rows and reveals job_title_rl.
            case 183:
                navigationBar.setTitle(getString(R.string.agencyInfo_page_title,getString(R.string.enter_type_hospital)));
                hospitalNameTv.setText(entity.getRealName());
                departmentNameRl.setVisibility(View.GONE);
                nicknameRl.setVisibility(View.GONE);
                findViewById(R.id.job_title_rl).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.job_title_tv)).setText(entity.getJobTitle());
                break;
            // The 185 branch keeps all three name rows and fills them with division name, real
            // name and hospital.
            case 185:
                navigationBar.setTitle(getString(R.string.agencyInfo_page_title,getString(R.string.enter_type_section)));
                departmentNameTv.setText(entity.getDivisionName());
                nicknameTv.setText(entity.getRealName());
                hospitalNameTv.setText(entity.getHospital());
                break;
            // Branches 5 and 187 differ only in the title string. Both hide the three name rows,
            // show nameRow and introRow with enterprise labels, hide the position row, and show
            // the contact row's arrow and make it tappable, which enables openChargerEditor.
            case 5:
                navigationBar.setTitle(getString(R.string.agencyInfo_page_title,getString(R.string.enter_type_company)));
                departmentNameRl.setVisibility(View.GONE);
                nicknameRl.setVisibility(View.GONE);
                hospitalNameRl.setVisibility(View.GONE);
                nameRow.setVisibility(View.VISIBLE);
                TextView tagTv = (TextView)nameRow.findViewById(R.id.tag_tips);
                TextView nameTv = (TextView)nameRow.findViewById(R.id.name_tv);
                tagTv.setText(getString(R.string.enterprise_name));
                nameTv.setText(entity.getRealName());
                introRow.setVisibility(View.VISIBLE);
                introRow.setOnClickListener(this);
                TextView introTag = (TextView)introRow.findViewById(R.id.intro);
                TextView introTv = (TextView)introRow.findViewById(R.id.intro_tv);
                introTag.setText(getString(R.string.introduction_enterprise));
                introTv.setText(entity.getIntro());
                findViewById(R.id.position_rl).setVisibility(View.GONE);
                findViewById(R.id.people_in_charge_arrow).setVisibility(View.VISIBLE);
                findViewById(R.id.people_in_charge_rl).setOnClickListener(this);
                break;
            case 187:
                navigationBar.setTitle(getString(R.string.agencyInfo_page_title,getString(R.string.enter_type_lab)));
                departmentNameRl.setVisibility(View.GONE);
                nicknameRl.setVisibility(View.GONE);
                hospitalNameRl.setVisibility(View.GONE);
                nameRow.setVisibility(View.VISIBLE);
                TextView tagTv2 = (TextView)nameRow.findViewById(R.id.tag_tips);
                TextView nameTv2 = (TextView)nameRow.findViewById(R.id.name_tv);
                tagTv2.setText(getString(R.string.enterprise_name));
                nameTv2.setText(entity.getRealName());
                introRow.setVisibility(View.VISIBLE);
                introRow.setOnClickListener(this);
                TextView introTag2 = (TextView)introRow.findViewById(R.id.intro);
                TextView introTv2 = (TextView)introRow.findViewById(R.id.intro_tv);
                introTag2.setText(getString(R.string.introduction_enterprise));
                introTv2.setText(entity.getIntro());
                findViewById(R.id.position_rl).setVisibility(View.GONE);
                findViewById(R.id.people_in_charge_arrow).setVisibility(View.VISIBLE);
                findViewById(R.id.people_in_charge_rl).setOnClickListener(this);
                break;
        }

        // Values other than 0 and 1 leave the QQ text and qqBound unchanged.
        int type = entity.getIsBindThird();
        switch (type) {
            case 0:
                bindQqTv.setText(getString(R.string.opera_bind_qq));
                qqBound = false;
                break;

            case 1:
                bindQqTv.setText(getString(R.string.opera_unbind_qq));
                qqBound = true;
                break;
        }
    }
}
