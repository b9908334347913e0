/*
 * Collects a real name, phone and SMS code for identity authentication, then hands an application
 * body on to ZhuanYeActivity. open packs the auth detail, promote type and personal info into the
 * intent, and initData reads them back, prefills the name and phone, and wires two buttons. The
 * code button checks the phone and calls getVerification, which on success starts a 60-second
 * countdown that keeps the button disabled through isCount and refreshCodeState. The next button
 * checks the inputs and calls verifyCode, which builds the AuthApplyBody only after the server
 * accepts the code. The timer field is shared by startTimer and OnDestroy.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.base.AuthApplyBody;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.zj.ZhuanYeActivity;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * 身份认证
 */
public class IdentityInfoActivity extends BaseActivity {

    TitleDefaultView tdv_activity_real_title;
    EditText et_name, et_code,tv_tel;
    TextView getcode, tv_next;

    AuthDetailNewData authDetailData;
    /**
     * open stores the auth detail under this key and initData reads it back with the same key, so
     * both sides must use this constant; the other two extras use the literal keys "promoteType"
     * and "person".
     */
    public static final String AUTHDETAILDATA = "authDetailData";
    CountDownTimer timer;
    private boolean isComplete = false;
    private boolean isCount = false;//默认不计时中
    private String promoteType;

    PersonalInfoData.UserPersonalResponseDtoBean personalInfoData = null;

    public static void open(Context context,String promoteType, PersonalInfoData.UserPersonalResponseDtoBean personalInfoData,AuthDetailNewData authDetailData) {
        Intent intent = new Intent(context, IdentityInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AUTHDETAILDATA, authDetailData);
        bundle.putString("promoteType", promoteType);
        bundle.putSerializable("person",personalInfoData);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_identity_info;
    }

    @Override
    protected void initView() {
        tdv_activity_real_title = findViewById(R.id.tdv_activity_real_title);
        tv_next = findViewById(R.id.tv_next);
        et_name = findViewById(R.id.et_name);
        et_code = findViewById(R.id.et_code);
        tv_tel= findViewById(R.id.tv_tel);
        getcode = findViewById(R.id.getcode);
        tdv_activity_real_title.setTitle("身份信息");
        tdv_activity_real_title.getIvClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        authDetailData = (AuthDetailNewData) getIntent().getSerializableExtra(AUTHDETAILDATA);
        personalInfoData = (PersonalInfoData.UserPersonalResponseDtoBean) getIntent().getSerializableExtra("person");
        promoteType = getIntent().getStringExtra("promoteType");

        // Without the "person" extra the method stops here, so nothing is prefilled, neither
        // button gets a listener and the activity is not registered through addDestroyActivity.
        if (personalInfoData == null) {
            return;
        }

        String name = personalInfoData.getRealName();
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }
        String bankBindPhone = personalInfoData.getPhone();
        // A known phone is shown and locked, so the code is requested for that number; only an
        // empty phone leaves the field editable.
        if (!TextUtils.isEmpty(bankBindPhone)) {
            tv_tel.setText(bankBindPhone);
            tv_tel.setEnabled(false);
        }else {
            tv_tel.setEnabled(true);
        }

        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = tv_tel.getText().toString().trim();
                // After trimming, the number must be exactly 11 characters and start with "1"; a
                // 10-character entry, or one starting with "2", shows the same error toast and
                // sends nothing.
                if (phone.length() !=11){
                    showToast(getString(R.string.error_phone));
                    return;
                }
                if (!phone.startsWith("1")){
                    showToast(getString(R.string.error_phone));
                    return;
                }
                getVerification(phone,getcode);
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, on the trimmed text of the name and code fields.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    showToast("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    showToast("填写验证码");
                    return;
                }
                String  mPhone = tv_tel.getText().toString().trim();
                verifyCode(mPhone,et_code.getText().toString());

            }
        });
        BaseApplication.addDestroyActivity(this, "IdentityInfoActivity");
    }

    @Override
    protected void OnDestroy() {
        // Stops a running countdown so its callbacks no longer write to getcode once the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The button is enabled exactly when no countdown runs; both timer callbacks call this after
     * changing isCount.
     */
    private void refreshCodeState() {
        if (getcode != null) {
            getcode.setEnabled(!isCount);//true-可点击
        }
    }

    private void startTimer() {
        // Cancelling the old timer first keeps two countdowns from writing to the same label when
        // a code is requested again.
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60 000 ms with a tick every 1000 ms, and the label shows whole seconds by
        // integer division, so 59 400 ms left reads "重新发送(59s)"; each tick sets isCount so the
        // button stays disabled until onFinish clears it.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                isCount = true;
                refreshCodeState();
            }

            @Override
            public void onFinish() {
                getcode.setText("重新发送");
                isCount = false;
                refreshCodeState();
            }
        };
        timer.start();
    }

    private void verifyCode(String phone, String code){
        // The code is checked under the purpose "CHECK_CODE", the same purpose getVerification
        // requests it under, and here the phone is sent as typed rather than encoded.
        VerificationCode verificationCode = new VerificationCode("CHECK_CODE",phone,code);
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);

        RxManager.getInstance().doSubscribe(mostlyService.verificationCode(verificationCode),
                new RxSubscriber<Result>(getContext(), "正在验证...") {

                    @Override
                    public void onFinish(String msg, int code) {
                        // Only a finish code of -1 shows its message as a toast; other finish
                        // codes pass silently.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only a result code of 1 moves on; any other code shows the server
                        // message and keeps the user on this screen.
                        if (result.getCode() == 1) {

                            AuthApplyBody authApplyBody = new AuthApplyBody();
                            authApplyBody.setPromoteType(promoteType);

                            AuthApplyBody.IdentityInfoDTO identityDto = new AuthApplyBody.IdentityInfoDTO();
                            AuthDetailNewData.IdentityInfoDTO authDetailIdentityDto = authDetailData.getIdentityInfo();

                            // A typed name wins over the stored name, while a stored bank-bound
                            // phone wins over the typed one; when the auth detail has no identity
                            // info, identityDto is sent with neither field set.
                            if(authDetailIdentityDto != null){
                                if(!TextUtils.isEmpty(et_name.getText().toString().trim())){
                                    identityDto.setRealName(et_name.getText().toString().trim());
                                }else{
                                    identityDto.setRealName(authDetailIdentityDto.getRealName());
                                }
                                if(!TextUtils.isEmpty(authDetailIdentityDto.getBankBindPhone())){
                                    identityDto.setBankBindPhone(authDetailIdentityDto.getBankBindPhone());
                                }else{
                                    identityDto.setBankBindPhone(tv_tel.getText().toString().trim());
                                }
                            }

                            // The application phone follows the same preference as bankBindPhone,
                            // but is also filled when identity info is missing, falling back to
                            // the typed number.
                            if(authDetailIdentityDto != null && !TextUtils.isEmpty(authDetailIdentityDto.getBankBindPhone())){
                                authApplyBody.setPhone(authDetailIdentityDto.getBankBindPhone());
                            }else{
                                authApplyBody.setPhone(tv_tel.getText().toString().trim());
                            }
                            authApplyBody.setIdentityInfo(identityDto);

                            // The built body travels on together with the personal info and auth
                            // detail this screen received.
                            ZhuanYeActivity.open(IdentityInfoActivity.this.mContext,
                                    authApplyBody, personalInfoData, authDetailData);
                        }else{
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    public void getVerification(String phone, final View view) {
        // The phone goes through AppUtils.encodeStr before being sent, unlike in verifyCode.
        String rSA = AppUtils.encodeStr(phone);

        Code code = new Code("CHECK_CODE",rSA);
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);

        RxManager.getInstance().doSubscribe(mostlyService.getCode(code),
                new RxSubscriber<Result>(this,"获取验证码...") {
                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result){
                        super.onNext(result);
                        // The countdown starts only after the server returns code 1, so a failed
                        // request leaves the button clickable for another try.
                        if (result.getCode() == 1){
                            showToast(getString(R.string.tips_send_code_success));
                            startTimer();
                        }else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }
}
