/*
 * Lets the user set a password while registering, set one while binding a third-party login to a
 * phone, or reset a forgotten one, choosing the path from intent extras. initView reads the phone,
 * the code and the two mode flags, plus the user and union ids when binding. It then wires the
 * text watchers, the show-password toggles and the agreement checkbox, which share the flag fields
 * and redraw through changeStatus. The submit button is enabled only while both fields hold at
 * least eight characters and, when registering, the agreement is ticked. registerAction validates
 * the pair, encodes the password and sends one of three requests.
 */
package com.brivilio.mycs.ui.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.ForgetPassword;
import com.brivilio.mycs.entity.body.Register;
import com.brivilio.mycs.entity.body.RegisterWithBinding;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.widget.AutoClearEditText;

/**
 * 设置、修改登录密码
 */
public class PasswordActivity extends BaseActivity {

    @BindView(R.id.tv_activity_password_tag) TextView tvTag;
    @BindView(R.id.tv_activity_password_setting) TextView tvSetting;
    @BindView(R.id.acet_activity_password_setting) AutoClearEditText acetSetting;
    @BindView(R.id.tv_activity_password_sure) TextView tvSure;
    @BindView(R.id.acet_activity_password_sure) AutoClearEditText acetSure;
    @BindView(R.id.cb_part_treaty_policy_agree) CheckBox cbAgree;
    @BindView(R.id.tv_part_treaty_policy_agree) TextView tvAgree;
    @BindView(R.id.tv_activity_password_register) TextView tvRegister;
    @BindView(R.id.ll_part_treaty_policy_body) LinearLayout llBody;

    /**
     * Whether the first field shows its text unmasked; tvSetting flips it and changeStatus applies
     * it.
     */
    private boolean isSettingVisible = false;
    private boolean isSureVisible = false;
    private boolean isAgree = false;
    /**
     * True selects the registration wording and shows the agreement row; false selects password
     * reset.
     */
    private boolean isRegister = false;
    /**
     * Recomputed by both text watchers from the lengths of both fields, then combined with isAgree
     * to enable tvRegister.
     */
    private boolean registerFlag = false; // 注册按钮可点击标识
    /**
     * True only on the third-party binding path, which also needs oauthUserId and unionid.
     */
    private boolean isBinding;
    private String phone = "";
    /**
     * Verification code passed in by the caller and sent with the registration and reset requests.
     */
    String code;
    int oauthUserId = 0 ;
    String unionid = "";

    public static final String TRANSFER_TAG_REGISTER = "isRegister"; // 判断是注册还是重置密码
    public static final String TRANSFER_TAG_PHONE = "phone";
    public static final String TRANSFER_TAG_CODE = "code";
    public static final String TRANSFER_TAG_BINDING = "isBinding";
    public static final String TRANSFER_TAG_USER_ID = "userId";
    public static final String TRANSFER_TAG_UNION_ID = "unionId";

    @Override
    protected void initView() {
        // If any of the four required extras is missing, the parameter error toast is shown and
        // finish is called.
        if (!getIntent().hasExtra(TRANSFER_TAG_REGISTER) || !getIntent().hasExtra(TRANSFER_TAG_PHONE)
            || !getIntent().hasExtra(TRANSFER_TAG_BINDING) || !getIntent().hasExtra(TRANSFER_TAG_CODE)){
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        isRegister = getIntent().getBooleanExtra(TRANSFER_TAG_REGISTER, false);
        code = getIntent().getStringExtra(TRANSFER_TAG_CODE);
        isBinding = getIntent().getBooleanExtra(TRANSFER_TAG_BINDING, false);
        phone = getIntent().getStringExtra(TRANSFER_TAG_PHONE);
        addTitleLeftListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binding also needs TRANSFER_TAG_USER_ID and TRANSFER_TAG_UNION_ID. If they are not read,
        // oauthUserId stays 0 and unionid stays empty.
        if(isBinding){ // 绑定第三方登录
            if (!getIntent().hasExtra(TRANSFER_TAG_USER_ID) || !getIntent().hasExtra(TRANSFER_TAG_UNION_ID)){
                showToast(getString(R.string.tips_parameter_error));
                finish();
            }
            oauthUserId = getIntent().getIntExtra(TRANSFER_TAG_USER_ID,0);
            unionid = getIntent().getStringExtra(TRANSFER_TAG_UNION_ID);
        }
        // Runs once before the listeners are attached, so the labels, the agreement row and the
        // masked fields match the chosen mode from the start.
        changeStatus();
        initTreatyClickAction();
        acetSetting.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than seven characters means at least eight. For example, 8 typed here with
                // 8 trimmed characters in acetSure sets registerFlag true, while 7 here clears it.
                // Only the other field is trimmed, so spaces typed in this field count toward its
                // length.
                if(s.length() > 7 && acetSure.getText().toString().trim().length() > 7){
                    registerFlag = true;
                }else {
                    registerFlag = false;
                }
                // When registering the agreement must also be ticked; a reset needs only the
                // length condition.
                if(isRegister){ // 逻辑：有勾选协议才可点击设置，忘记密码只需输入密码就可点击重置
                    tvRegister.setEnabled(isAgree && registerFlag);
                }else {
                    tvRegister.setEnabled(registerFlag);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips the flag, and changeStatus swaps the transformation method and
                // the eye icon to match.
                isSettingVisible = !isSettingVisible;
                changeStatus();
            }
        });
        acetSure.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the first watcher, so registerFlag always reflects both fields,
                // whichever one changed last.
                if(s.length() > 7 && acetSetting.getText().toString().trim().length() > 7){
                    registerFlag = true;
                }else {
                    registerFlag = false;
                }
                if(isRegister){
                    tvRegister.setEnabled(isAgree && registerFlag);
                }else {
                    tvRegister.setEnabled(registerFlag);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSureVisible = !isSureVisible;
                changeStatus();
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recomputes the button state straight from the new tick and the current length
                // flag.
                isAgree = isChecked;
                changeStatus();
                tvRegister.setEnabled(isAgree && registerFlag);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * 界面状态更新
     */
    private void changeStatus(){
        // Both branches are reapplied on every call. Because isRegister never changes after
        // initView, the title, button text and agreement row stay fixed for the activity's life.
        if(isRegister){ // 条款勾选框
            tvTag.setText("设置登录密码");
            tvRegister.setText("注册");
            llBody.setVisibility(View.VISIBLE);
        }else { // 找回密码不需要勾选
            tvTag.setText("修改登录密码");
            tvRegister.setText("确定修改");
            llBody.setVisibility(View.GONE);
        }
        if (isSettingVisible){ // 密码显示切换
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them; the icon follows the same flag.
            acetSetting.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvSetting.setBackgroundResource(R.mipmap.ic_eye_open);
        }else {
            acetSetting.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvSetting.setBackgroundResource(R.mipmap.ic_eye_close);
        }
        if (isSureVisible){
            acetSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvSure.setBackgroundResource(R.mipmap.ic_eye_open);
        }else {
            acetSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvSure.setBackgroundResource(R.mipmap.ic_eye_close);
        }
        // When called from the checkbox listener, this sets the value the box already holds.
        // CompoundButton reports only real changes, so no second change event follows.
        if(isAgree){
            cbAgree.setChecked(true);
        }else {
            cbAgree.setChecked(false);
        }
    }

    /**
     * 初始化协议点击操作
     */
    private void initTreatyClickAction(){
        // Opens TreatyActivity with type 1 from the user-agreement phrase. The underline is turned
        // off, so the link shows only as coloured text.
        ClickableSpan clickableSpanUser = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PasswordActivity.this, TreatyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same as above, but with type 2 for the privacy-policy phrase.
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(PasswordActivity.this, TreatyActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("我同意名医传世用户协议和隐私政策");
        // Offsets count characters in the sentence above. 7 up to 11 covers the four-character
        // user-agreement phrase, and 12 up to 16 covers the four-character privacy-policy phrase,
        // leaving index 11 for the joining character. Changing the sentence means recomputing
        // every range here.
        sb.setSpan(clickableSpanUser, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(clickableSpanPrivacy, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 给子串设置前景色
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_main)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 给子串设置背景色
        sb.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_color_main)), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.transparent)), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(sb);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The checks run in order: first the mismatch check, then AppUtils.isSafeValue on the
     * confirmed password, so a mismatched pair never reaches the strength check. Both values are
     * trimmed, so leading and trailing spaces are ignored.
     */
    @OnClick(R.id.tv_activity_password_register) public void registerAction(){
        String pd1 = acetSetting.getText().toString().trim();
        String pd2 = acetSure.getText().toString().trim();
        if(!pd2.equals(pd1)){
            showToast("输入的设置密码与确认密码不一致");
            return;
        }
        if(!AppUtils.isSafeValue(pd2)){
            showToast("登录密码由8-14位字符组成，包含字母、数字、符号任意两种或以上组合。字母区分大小写");
            return;
        }
        // Register plus binding goes to the binding request, register alone goes to normal
        // registration, and anything else goes to the reset.
        if(isRegister){ // 设置密码
            if(isBinding){ // 绑定第三方登录
                setPasswordWithBinding(pd2);
            }else { // 正常注册
                setPasswordWithRegister(pd2);
            }
        }else { // 重置密码
            setPasswordWithForget(pd2);
        }
    }

    /**
     * 设置密码，正常注册
     * @param password 登录密码
     */
    private void setPasswordWithRegister(String password){
        // The constructor receives the raw password, then setPassword is given
        // AppUtils.encodeStr's result, so the encoded form is the last one set before sending.
        Register register = new Register(password, phone, code,2);
        register.setPassword(AppUtils.encodeStr(password));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).register(register), new RxSubscriber<Result>(this, "正在注册...") {

            @Override
            public void onFinish(String e, int code) {
                if (code == -1){
                    showToast(getString(R.string.tips_network_error));
                }
            }

            @Override
            public void onNext(Result r) {
                super.onNext(r);
                // Code 1 is success and closes the screen. Any other code only shows the server
                // message and keeps the entered passwords.
                if(r.getCode() == 1){
                    showToast(r.getMessage());
                    finish();
                }else {
                    showToast(r.getMessage());
                }
            }
        });
    }

    /**
     * 第三方登录绑定手机号，并同时设置登录密码
     * @param password 登录密码
     */
    private void setPasswordWithBinding(String password){
        // The binding body carries the encoded password, the phone and the ids read in initView;
        // the verification code is not set on it.
        RegisterWithBinding binding = new RegisterWithBinding();
        binding.setOauthUserId(oauthUserId);
        binding.setPassword(AppUtils.encodeStr(password));
        binding.setPhone(phone);
        binding.setUnionid(unionid);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class).bindingWithRegister(binding), new RxSubscriber<Result>(getContext(), "请稍候...", tvRegister, false) {

            @Override
            public void onFinish(String e, int code) {
                if (code == -1){
                    showToast(getString(R.string.tips_network_error));
                }
            }

            @Override
            public void onNext(Result r) {
                super.onNext(r);
                // On success only a toast is shown; unlike the other two paths, this one does not
                // call finish.
                if(r.getCode() == 1){
                    showToast("绑定成功");
                }else {
                    showToast(r.getMessage());
                }
            }
        });
    }

    /**
     * 密码重置
     * @param password 登录密码
     */
    private void setPasswordWithForget(String password){
        ForgetPassword fp = new ForgetPassword(password, phone);
        // Without a verification code, no request is made and a toast is shown instead.
        if(code != null){
            fp.setVerificationCode(code);
            fp.setPassword(AppUtils.encodeStr(password));
            RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).resetPassword(fp), new RxSubscriber<Result>(getContext(), "请稍候...", tvRegister, false) {

                // The int code parameter shadows the code field inside this callback.
                @Override
                public void onFinish(String e, int code) {
                    if (code == -1){
                        showToast(getString(R.string.tips_network_error));
                    }
                }

                @Override
                public void onNext(Result r) {
                    super.onNext(r);
                    if(r.getCode() == 1){
                        showToast(r.getMessage());
                        finish();
                    }else {
                        showToast(r.getMessage());
                    }
                }
            });
        }else {
            showToast("缺少验证码！！！");
        }
    }
}
