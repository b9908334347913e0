/*
 * Shows an employee's profile as a list of NormalEditView rows and routes taps on them to editors
 * and dialogs inherited from BaseInfoActivity. onCreate wires the back button and the avatar,
 * binds the rows and starts loadAccountInfo; onAccountInfoLoaded then fills every row and sets
 * qqBound from getIsBindThird. Edits come back by two paths. Base callbacks such as
 * onIntroChanged, onPhoneChanged, onQqBound and onAvatarChanged handle most of them, and
 * onActivityResult handles the position editor launched with request code 1005. The cached entity
 * from getAccountInfo feeds the intro and password editors, and it also stores the new position.
 */
package com.brivilio.mycs.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ChangePositionActivity;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * @description :雇员信息界面
 */
public class EmployeeInfoActivity extends BaseInfoActivity implements View.OnClickListener,
        TopNavigationBar.OnLeftBtnClickedListener {

    private ImageView avatarIv;

    private NormalEditView realNameItem;

    private NormalEditView companyItem;

    private NormalEditView companyPositionItem;

    private NormalEditView introItem;

    private NormalEditView bindPhoneItem;

    private NormalEditView bindQqItem;

    private NormalEditView changePwdItem;

    private NormalEditView logoutItem;

    private RelativeLayout container;

    /**
     * True while QQ is bound, and it decides whether a tap on the QQ row opens the unbind dialog
     * or starts a QQ login. It is set from getIsBindThird on load and changed by onQqBound
     * and onQqUnbound.
     */
    private boolean qqBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_info);

        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id
                .top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        avatarIv = (ImageView) findViewById(R.id.avatar_im);
        avatarIv.setOnClickListener(this);

        // bindViews must run before loadAccountInfo so the rows exist when the load callback
        // writes into them.
        bindViews();
        loadAccountInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null Intent under request code 1005 is handled, whatever the result code.
        if (null != data) {
            if (1005 == requestCode) {

                String position = data.getStringExtra("data");
                // The new position goes into the cached entity as well as the row, so both hold
                // the same value.
                getAccountInfo().setPosition(position);
                companyPositionItem.setTextContent(position);
            }
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_position_item:
                // The editor gets the row's current text as its starting value, and 1005 as the
                // request code that onActivityResult matches.
                startActivityWithData(ChangePositionActivity.class,
                        companyPositionItem.getTextContent().toString(),
                        1005);
                break;

            case R.id.avatar_im:
                showAvatarChooserSmall();
                break;

            case R.id.intro_item:
                startChangeIntro(getAccountInfo().getIntro());
                break;

            case R.id.bind_phone_item:
                startBindPhone();
                break;

            case R.id.bind_qq_item:
                if (qqBound) {
                    showUnbindQqDialog();
                } else {
                    loginQq();
                }
                break;

            case R.id.change_pwd_item:
                startChangePassword(getAccountInfo().getPhone());
                break;

            case R.id.logout_item:
                showLogoutDialog();
                break;
        }
    }

    @Override
    protected void onIntroChanged(String desc) {
        // The intro row is filled with setOmitText rather than setTextContent, the same way
        // onAccountInfoLoaded fills it.
        introItem.setOmitText(desc);
    }

    @Override
    protected void onPhoneChanged(String phone) {
        bindPhoneItem.setTextContent(phone);
    }

    @Override
    protected void onEmailChanged(String email) {

    }

    @Override
    protected void onQqBound() {
        qqBound = true;
        bindQqItem.setTitle(getString(R.string.opera_unbind_qq));
    }

    @Override
    protected void onQqUnbound() {
        qqBound = false;
        bindQqItem.setTitle(getString(R.string.opera_bind_qq));
    }

    @Override
    protected void onThirdPartyBound(String accessToken, String openId) {

    }

    @Override
    protected void onThirdPartyUnbound(String thirdPartyName) {

    }

    @Override
    protected void onCityChanged(String province) {

    }

    @Override
    protected void onAvatarChanged() {
        // The new avatar is read back from the local file at AppConfig.getAvatarFile rather than
        // from the URL used on load.
        avatarIv.setImageBitmap(loadBitmap(AppConfig.getAvatarFile().getPath()));
    }

    @Override
    protected void onAccountInfoLoaded(AccountInfoEntity entity) {
        MycsLog.debug("AvatarUrl:" + entity.getAvatarUrl());
        displayAvatar(entity.getAvatarUrl(), avatarIv);
        realNameItem.setTextContent(entity.getRealName());
        companyItem.setTextContent(entity.getCompany());
        companyPositionItem.setTextContent(entity.getPosition());
        introItem.setOmitText(entity.getIntro());
        bindPhoneItem.setTextContent(entity.getPhone());
        // Only 0 and 1 are handled. Any other value leaves the QQ title and qqBound as they were,
        // which on first load is false.
        int type = entity.getIsBindThird();
        switch (type) {
            case 0:
                bindQqItem.setTitle(getString(R.string.opera_bind_qq));
                qqBound = false;
                break;

            case 1:
                bindQqItem.setTitle(getString(R.string.opera_unbind_qq));
                qqBound = true;
                break;
        }
    }

    /**
     * Registers this activity as click listener on each tappable row; the avatar's listener is set
     * in onCreate. companyPositionItem is included so its taps reach the 1005 editor.
     */
    private void bindViews() {
        realNameItem = (NormalEditView) findViewById(R.id.real_name_item);
        companyItem = (NormalEditView) findViewById(R.id.company_item);
        companyPositionItem = (NormalEditView) findViewById(R.id.company_position_item);
        introItem = (NormalEditView) findViewById(R.id.intro_item);
        bindPhoneItem = (NormalEditView) findViewById(R.id.bind_phone_item);
        bindQqItem = (NormalEditView) findViewById(R.id.bind_qq_item);
        changePwdItem = (NormalEditView) findViewById(R.id.change_pwd_item);
        logoutItem = (NormalEditView) findViewById(R.id.logout_item);

        introItem.setOnClickListener(this);
        bindPhoneItem.setOnClickListener(this);
        bindQqItem.setOnClickListener(this);
        changePwdItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);
        companyPositionItem.setOnClickListener(this);
    }
}
