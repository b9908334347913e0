/*
 * Shows a personal account's profile, with some rows present only for account group 193, and
 * routes row taps to inherited editors, dialogs, the province picker and QQ login. onCreate binds
 * views and calls loadAccountInfo; onAccountInfoLoaded fills the rows, formats the work period and
 * sets qqBound from getIsBindThird. Later edits arrive through the base callbacks for intro,
 * phone, email, QQ, city and avatar. The skill editor opened through PageSwitch answers in
 * onActivityResult under request code 1013. Nothing in this class writes back to the cached
 * account info; getAccountInfo is only read to seed the intro and password editors.
 */
package com.brivilio.mycs.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * @description :个人信息界面
 */
public class PersonalInfoActivity extends BaseInfoActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private ImageView avatarIv;

    private TextView realNameTv;

    private TextView nicknameTv;

    private TextView locationTv;

    private TextView workTimeTv;

    private TextView homePageTv;

    private TextView goodAtTv;

    private TextView introTv;

    private TextView bindPhoneTv;

    private TextView bindEmailTv;

    private TextView bindQqTv;

    /**
     * Chooses between the unbind dialog and QQ login when the QQ row is tapped. It is set on load
     * and by onQqBound and onQqUnbound.
     */
    private boolean qqBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Binding must come before loadAccountInfo, since the load callback writes into these
        // fields.
        bindViews();
        loadAccountInfo();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onIntroChanged(String desc) {
        introTv.setText(desc);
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
        // Only the text changes here; parseProvince runs on load.
        locationTv.setText(province);
    }

    @Override
    protected void onAvatarChanged() {
        // Reads the new avatar from the local avatar file rather than the URL that displayAvatar
        // uses on load.
        avatarIv.setImageBitmap(loadBitmap(AppConfig.getAvatarFile().getPath()));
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

            case R.id.good_at_rl:
                // The editor starts from the skill text currently shown, which may already hold an
                // earlier 1013 result.
                PageSwitch.openChangeGoodAt(this, goodAtTv.getText().toString());
                break;
        }
    }

    /**
     * good_at_rl gets a listener here, and onAccountInfoLoaded later hides that row for groups
     * other than 193.
     */
    private void bindViews() {
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        avatarIv = (ImageView) findViewById(R.id.avatar_iv);
        realNameTv = (TextView) findViewById(R.id.real_name_tv);
        nicknameTv = (TextView) findViewById(R.id.nickname_tv);
        locationTv = (TextView) findViewById(R.id.location_tv);
        workTimeTv = (TextView) findViewById(R.id.work_time_tv);
        homePageTv = (TextView) findViewById(R.id.home_page_tv);
        goodAtTv = (TextView) findViewById(R.id.good_at_tv);
        introTv = (TextView) findViewById(R.id.intro_tv);
        bindPhoneTv = (TextView) findViewById(R.id.bind_phone_tv);
        bindEmailTv = (TextView) findViewById(R.id.bind_email_tv);
        bindQqTv = (TextView) findViewById(R.id.bind_qq_tv);

        findViewById(R.id.intro_rl).setOnClickListener(this);
        findViewById(R.id.bind_phone_rl).setOnClickListener(this);
        findViewById(R.id.bind_email_rl).setOnClickListener(this);
        findViewById(R.id.bind_qq_rl).setOnClickListener(this);
        findViewById(R.id.change_pwd_rl).setOnClickListener(this);
        findViewById(R.id.logout_rl).setOnClickListener(this);
        findViewById(R.id.location_rl).setOnClickListener(this);
        findViewById(R.id.good_at_rl).setOnClickListener(this);
        findViewById(R.id.avatar_rl).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1013 with a non-null Intent is applied, whatever the result code, and
        // only to the row text.
        if (requestCode == 1013) {
            if (data != null) {
                String skill = data.getStringExtra("data");
                goodAtTv.setText(skill);
            }
        }
    }

    @Override
    protected void onAccountInfoLoaded(AccountInfoEntity entity) {
        displayAvatar(entity.getAvatarUrl(), avatarIv);
        // The nickname comes from the App singleton, not from the loaded entity.
        nicknameTv.setText(App.getInstance().getNickname());
        homePageTv.setText(entity.getHomePage());
        introTv.setText(entity.getIntro());
        bindPhoneTv.setText(entity.getPhone());
        bindEmailTv.setText(entity.getEmail());

        String location = entity.getPlaceStr();
        locationTv.setText(location);
        parseProvince(location);

        // only account group 193 shows real name, skill and work time
        if (entity.getAgroupId() == 193) {

            // Real name and skill are written only inside this branch; for other groups their rows
            // are hidden below.
            realNameTv.setText(entity.getName());
            goodAtTv.setText(entity.getSkill());

            // Both ends must be non-empty and not the literal text null before either is parsed
            // with Long.valueOf. Otherwise the work time row keeps its inflated text.
            if (!TextUtils.isEmpty(entity.getWorkTimeStart()) && !TextUtils.isEmpty
                    (entity.getWorkTimeEnd()) && !"null".equals(entity
                    .getWorkTimeStart()) && !"null".equals(entity.getWorkTimeEnd())) {

                // An end value of 0 is shown as the till_now string instead of a date. For
                // example, a start formatted as a yyyy-MM-dd date and an end of 0 fill
                // work_time_content with that date and the till_now text.
                String workEndTime = "0".equals(entity.getWorkTimeEnd()) ? getString
                        (R.string.till_now) : TimeUtil.formatTime(Long.valueOf(entity
                        .getWorkTimeEnd()), "yyyy-MM-dd");
                workTimeTv.setText(getString(R.string.work_time_content,
                        TimeUtil.formatTime(Long.valueOf(entity.getWorkTimeStart()),
                                "yyyy-MM-dd"), workEndTime));
            }
        } else {

            // For groups other than 193 the three rows are hidden, so their inflated text is never
            // seen and good_at_rl cannot be tapped.
            findViewById(R.id.real_name_rl).setVisibility(View.GONE);
            findViewById(R.id.work_time_rl).setVisibility(View.GONE);
            findViewById(R.id.good_at_rl).setVisibility(View.GONE);
        }

        // Values other than 0 and 1 leave the QQ text and qqBound as they were.
        int isBindThird = entity.getIsBindThird();
        switch (isBindThird) {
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
