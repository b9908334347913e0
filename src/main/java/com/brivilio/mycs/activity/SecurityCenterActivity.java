/*
 * Shows account security rows for phone, email, QQ and WeChat bindings, and password change.
 * BaseInfoActivity loads the account info and calls back hooks such as onAccountInfoLoaded,
 * onPhoneChanged and onThirdPartyBound, which write into those rows. The qqBound and weixinBound
 * flags are kept current by those hooks. A click on a third-party row reads them to choose between
 * an unbind dialog and a new authorization.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.info.BaseInfoActivity;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.entity.BindEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

/**
 * 账户安全设置
 */
public class SecurityCenterActivity extends BaseInfoActivity implements
		View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {
    private ImageView avatarView;
    private NormalEditView phoneView;
	private NormalEditView emailView;
	private NormalEditView weixinView;
	private NormalEditView qqView;
    private NormalEditView placeholderView;
	private NormalEditView passwordView;
	
	
	/**
	 * Set from the loaded bindings and from the bind and unbind callbacks; onClick reads them to
	 * choose between unbinding and authorizing.
	 */
	private boolean qqBound;
	private boolean weixinBound;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_security_center);
		TopNavigationBar navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navBar.setLeftBtnOnClickedListener(this);
		// The row views have to be looked up before loadAccountInfo, because the load callbacks
		// write into them.
		bindViews();
		loadAccountInfo();
	}

	

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
	public void onLeftBtnClicked() {
		finish();
	}
    
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.bind_phone_item:
            // A null or empty phone number is both passed on as "", with request code 1003; the
            // email row follows the same pattern with 1004.
            String phoneNum = accountInfo.getPhone();
            if (phoneNum != null && !phoneNum.equals("")) {
                startActivityWithData(BindPhoneActivity.class, phoneNum,
                        1003);
            } else {
                startActivityWithData(BindPhoneActivity.class, "", 1003);
            }
            break;
        case R.id.bind_email_item:
            String email = accountInfo.getEmail();
            if (email != null && !email.equals("")) {
                startActivityWithData(BindEmailActivity.class, email,
                        1004);
            } else {
                startActivityWithData(BindEmailActivity.class, "", 1004);
            }
            break;
		// "qq" and "wx" are the type keys shared by showUnbindDialog, authorizeThirdParty and the
		// bound and unbound callbacks below.
		case R.id.bind_qq_item:
            if (qqBound) {
                showUnbindDialog("qq");
            } else {
                authorizeThirdParty(SHARE_MEDIA.QQ, "qq");
            }
			break;
		case R.id.bind_weixin_item:
			if (weixinBound) {
			    showUnbindDialog("wx");
			} else {
                authorizeThirdParty(SHARE_MEDIA.WEIXIN, "wx");
            }
			break;
		case R.id.change_pwd_item:
			// The password screen is given the phone number from getAccountInfo(), whatever its
			// value.
			startChangePassword(getAccountInfo().getPhone());
			break;
		}
	}

	@Override
	protected void onPhoneChanged(String value) {
		phoneView.setTextContent(value);
	}
	
	@Override
	protected void onEmailChanged(String value) {
		emailView.setTextContent(value);
	}


	@Override
	protected void onCityChanged(String value) {
	}
	
	@Override
	protected void onIntroChanged(String value) {
	}

	@Override
	protected void onAvatarChanged() {
		avatarView.setImageBitmap(loadBitmap(AppConfig.getAvatarFile().getPath()));
	}

	/**
	 * Both third-party rows start with their bind label. Each "qq" or "wx" entry then sets its
	 * row: getIsBindThird 0 keeps the bind label and clears the flag, while any other value shows
	 * the third-party user name and marks it bound. Other types are skipped, and if a type appears
	 * twice, the last entry wins.
	 */
	@Override
	protected void onAccountInfoLoaded(AccountInfoEntity entity) {
		phoneView.setTextContent(entity.getPhone());
		emailView.setTextContent(entity.getEmail());
		qqView.setRight(getString(R.string.opera_bind_qq), false);
		weixinView.setRight(getString(R.string.opera_bind_wx), false);

        ArrayList<BindEntity> binds = entity.getBinds();
        // With no binding entries, both rows keep the bind label and the loop is skipped.
        if (binds == null || binds.size() == 0) {
			qqView.setRight(getString(R.string.opera_bind_qq), false);
			weixinView.setRight(getString(R.string.opera_bind_wx), false);
            return;
		}
        for (BindEntity bind : binds) {
        	String userName = bind.getThusername();
        	MycsLog.info("IsBindThird:"+bind.getIsBindThird());
        	if (bind.getBindType().equals("qq")) {
        		if (bind.getIsBindThird() == 0) {
        			qqBound = false;
        			qqView.setRight(getString(R.string.opera_bind_qq), qqBound);
				} else {
					qqBound = true;
					qqView.setRight(userName, qqBound);
				}
			} else if (bind.getBindType().equals("wx")) {
				if (bind.getIsBindThird() == 0) {
        			weixinBound = false;
        			weixinView.setRight(getString(R.string.opera_bind_wx), weixinBound);
				} else {
					weixinBound = true;
					weixinView.setRight(userName, weixinBound);
				}
			}
		}        
	}
    @Override
	protected void onQqUnbound() {
	}

	
	//绑定第三方账号成功时处理绑定显示
    @Override
    protected void onThirdPartyBound(String type, String nickName) {
    	if (type.equals("qq")) {
			qqBound = true;
			qqView.setRight(nickName, qqBound);
		} else if (type.equals("wx")) {
			weixinBound = true;
			weixinView.setRight(nickName, weixinBound);
		}
    }

    
    //解绑第三方账号成功时处理绑定显示
    @Override
    protected void onThirdPartyUnbound(String type) {
        if (type.equals("qq")) {
            qqBound = false;
            qqView.setRight(getString(R.string.opera_bind_qq), qqBound);
        } else if (type.equals("wx")) {
            weixinBound = false;
            weixinView.setRight(getString(R.string.opera_bind_wx), weixinBound);
        }
    }
    @Override
	protected void onQqBound() {
	}
	/**
	 * Every row shares this activity as its click listener; onClick tells them apart by view id.
	 */
	private void bindViews() {
        phoneView = (NormalEditView) findViewById(R.id.bind_phone_item);
        emailView = (NormalEditView) findViewById(R.id.bind_email_item);
		weixinView = (NormalEditView) findViewById(R.id.bind_weixin_item);
		qqView = (NormalEditView) findViewById(R.id.bind_qq_item);
		passwordView = (NormalEditView) findViewById(R.id.change_pwd_item);
        phoneView.setOnClickListener(this);
        emailView.setOnClickListener(this);
        weixinView.setOnClickListener(this);
		qqView.setOnClickListener(this);
		passwordView.setOnClickListener(this);
	}
}
