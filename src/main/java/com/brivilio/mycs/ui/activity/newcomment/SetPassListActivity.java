/*
 * Shows a menu screen with two entries. One opens a password change screen and the other opens
 * AuthenticationActivity with argument 0. open() passes the phone number in the intent, and
 * initView reads it back. initData wires the click handlers and then starts an asynchronous
 * security-info request, whose successful result is stored in securityInfoData. The first entry
 * does nothing until that result has arrived. After that it goes to ChangePasswordActivity when
 * the returned phone has exactly 11 characters, and otherwise shows BindPhoneDialog.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SecurityInfoData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.mine.ChangePasswordActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.BindPhoneDialog;

public class SetPassListActivity extends BaseActivity {


    @BindView(R.id.tdv_title)
    TitleDefaultView tdv_title;
    @BindView(R.id.rl_security_info)
    RelativeLayout rl_security_info;
    @BindView(R.id.rl_pay_password)
    RelativeLayout rl_pay_password;
    /**
     * Null until getSecurityInfo gets a response with code 1. The security entry's click handler
     * reads it and ignores taps while it is still null, including after a failed request.
     */
    SecurityInfoData securityInfoData;
    /**
     * Phone taken from the "phone" extra in initView and forwarded to ChangePasswordActivity; it
     * is not the phone held in securityInfoData.
     */
    String phone;

    /**
     * Stores the phone under the "phone" extra, the same key initView reads back.
     */
    public static void open(Context context, String phone) {
        Intent intent = new Intent(context, SetPassListActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_pass_list;
    }

    @Override
    protected void initView() {
        tdv_title.setTitle("设置密码");
        // Null if the activity was started without the "phone" extra.
        phone = getIntent().getStringExtra("phone");

    }

    @Override
    protected void initData() {
        tdv_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_security_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                // Tapping before the security-info response arrives, or after it failed, does
                // nothing.
                if (securityInfoData == null) return;
                // Only an 11-character phone counts as bound. A null or 10-character phone shows
                // the bind-phone dialog instead. Only the length is checked, not the characters.
                if (securityInfoData.getPhone() != null && securityInfoData.getPhone().length() == 11) {
                    changePasswordAction();
                } else {
                    new BindPhoneDialog(SetPassListActivity.this).show();
                }
            }
        });
        rl_pay_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                AuthenticationActivity.open(SetPassListActivity.this, 0);
            }
        });
        // Requested after the listeners are set, so an early tap on the security entry hits the
        // null check and is ignored.
        getSecurityInfo();
    }

    @Override
    protected void OnDestroy() {

    }
    private void changePasswordAction() {
        Intent changePasswordIntent = new Intent(this, ChangePasswordActivity.class);
        changePasswordIntent.putExtra("phone", phone);
        startActivity(changePasswordIntent);
    }

    private void getSecurityInfo() {
        RxManager rxManager = RxManager.getInstance();
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        rxManager.doSubscribe(mostlyService.getSecurityInfo(), new RxSubscriber<Result>(this, "获取账号信息...") {
            @Override
            public void onFinish(String message, int requestCode) {
                // A requestCode of -1 gets the message shown as a toast; other codes show nothing
                // here.
                if (requestCode == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is success and the payload is parsed into SecurityInfoData. Any other
                // code leaves securityInfoData as it was and shows the server message.
                if (result.getCode() == 1) {
                    securityInfoData = result.getData(SecurityInfoData.class);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
}
