/*
 * Confirms the user's identity with an SMS code sent to the phone number read from saved personal
 * info. If that info is missing, the screen closes at once. Tapping getcode requests a code
 * through getVerification, and on success a 60-second countdown keeps the button disabled. Tapping
 * tv_next reads the entered code. When from is 0, the code goes straight to SetPayPassActivity.
 * For any other value, verifyCode checks it with the server first and then offers a dialog. The
 * timer field is shared by startTimer and OnDestroy.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.VerifyPassDialog;
import com.norsarix.simgalibrary.utils.StringUtil;

public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_real_title)
    TitleDefaultView tdv_activity_real_title;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * At most one countdown is kept here. startTimer replaces it, and OnDestroy cancels it.
     */
    CountDownTimer timer;
    String phone;

    int from; //0 设置   1  找回
    /**
     * True while a countdown is running. refreshCodeState turns it into getcode's enabled state.
     */
    private boolean isCount = false;

    public static void open(Context context,int from){
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    private void refreshCodeState() {
        // The null check covers timer callbacks that arrive after the view fields have been
        // cleared.
        if (getcode != null)
            getcode.setEnabled(!isCount);
    }

    private void startTimer() {
        // Cancelling the old countdown stops two timers from writing to the same label.
        if (timer != null) {
            timer.cancel();
        }
        // Counts down 60 s with a 1 s interval. For example, 45300 ms left becomes 45300 / 1000 =
        // 45 by integer division, which shows "重新发送(45s)".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getcode != null) {
                    getcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                    // The flag is set on each tick and not in startTimer, so the button is
                    // disabled once the first tick arrives.
                    isCount = true;
                    refreshCodeState();
                }
            }

            @Override
            public void onFinish() {
                if (getcode != null) {
                    getcode.setText("重新发送");
                    // When the countdown ends, the flag is cleared and the button is enabled again
                    // for a new request.
                    isCount = false;
                    refreshCodeState();
                }
            }
        };
        timer.start();
    }

    private void verifyCode(String phone,String code){
        // This uses the same scene string as getVerification, so the code is checked against the
        // one sent for that scene.
        VerificationCode request = new VerificationCode("FORGET_PAY_PASSWORD", phone, code);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).verificationCodeNotRemove(request), new RxSubscriber<Result>(getContext(),"正在验证...") {
            @Override
            public void onFinish(String message, int code) {
                // Only a code of -1 reaches the user as a toast. Other finish codes are ignored.
                if (code == -1){
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    new VerifyPassDialog(AuthenticationActivity.this, new VerifyPassDialog.AnswerDialogCallback() {
                        @Override
                        public void pay() {
                           finish();
                        }

                        @Override
                        public void updatePass() {
                            // Here code is verifyCode's String parameter, not onFinish's int, so
                            // the verified SMS code is passed on together with the phone.
                            SetPayPassActivity.open(AuthenticationActivity.this,phone,code);
                        }
                    }).show();
                }else {
                    showToast(result.getMessage());
                }

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which selects the set-password path.
        from = getIntent().getIntExtra("from",0);
        if (from ==0){
            tv_next.setText("下一步");
        }else{
            tv_next.setText("提交");
        }
        BaseApplication.addDestroyActivity(this, "AuthenticationActivity");
        tdv_activity_real_title.setTitle("身份验证");
        tdv_activity_real_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        PersonalInfoData personalInfoData = getPersonalInfoData();
        if (personalInfoData == null) {
            // The return is needed so the phone lookup below never runs on a null object.
            finish();
            return;
        }
        phone = personalInfoData.getUserPersonalResponseDto().getPhone();
        // The label shows the number as formatted by StringUtil.phone2Unknown, while the unchanged
        // number in phone is used for the requests.
        tv_tel.setText(StringUtil.phone2Unknown(phone));
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerification(phone);
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so whitespace alone counts as empty and stops the
                // step.
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    return;
                }
                if (from == 0){
                    SetPayPassActivity.open(AuthenticationActivity.this,phone,code);
                }else {
                    verifyCode(phone,code);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {
        // Cancelling stops the countdown from firing after the screen is destroyed. Setting the
        // field to null lets a later startTimer tell that no timer is live.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reads the JSON stored under "personalInfoData", with "" as the default. An empty value or a
     * failed parse returns null.
     */
    public PersonalInfoData getPersonalInfoData(){
        String json_personalInfoData = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(json_personalInfoData)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(json_personalInfoData, PersonalInfoData.class);
            if (personalInfoData != null) {
                return personalInfoData;
            }
        }
        return null;
    }

    public void getVerification(String tel){
        // The number is passed through AppUtils.encodeStr before it is sent. The raw number is not
        // sent here.
        String encodeStr = AppUtils.encodeStr(tel);
        Code code = new Code("FORGET_PAY_PASSWORD", encodeStr);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCode(code), new RxSubscriber<Result>(this,"获取验证码...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    showToast(getString(R.string.tips_send_code_success));
                    // The countdown starts only after a successful send. After a failed request,
                    // the button stays enabled for another try.
                    startTimer();
                }else {
                    showToast(result.getMessage());
                }


            }

            @Override
            public void onFinish(String message, int code) {

            }
        });

    }

}
