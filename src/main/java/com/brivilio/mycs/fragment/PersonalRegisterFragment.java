/*
 * Runs the personal registration form: user name, phone, verification code and password. After
 * validation it sends the registration, then logs in straight away with the same phone and
 * password. Finishing the login saves the account, sets the JPush alias and tags, sends a local
 * login broadcast, notifies Session and closes the activity. The calls are chained through
 * callbacks: register, handleRegisterSuccess, login, handleLoginSuccess, finishLogin. A failure at
 * either request hides loading and shows the server message.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.register.PersonalAndOrganizationRegisterActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.entity.RegisteBean;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.LoginRequest;
import com.brivilio.mycs.http.request.RegisterPersonOrganizationRequest;

import java.util.HashSet;
import java.util.Set;

public class PersonalRegisterFragment extends BaseRegisterFragment implements View.OnClickListener{
    private static final String TAG = PersonalRegisterFragment.class.getSimpleName();
    /**
     * Host activity cast in onCreateView; the cast throws if the host is another type.
     */
    private PersonalAndOrganizationRegisterActivity activity;
    private EditText userNameEt;
    private EditText phoneNumEt;
    private EditText checkCodeEt;
    private EditText loginPwdEt;
    private TextView sendCodeTv;
    private Button submitBtn;
    private RegisteBean registeBean;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_register2, container, false);
        activity = (PersonalAndOrganizationRegisterActivity)getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * 初始化控件
     */
    private void initViews(View view){
        userNameEt = (EditText) view.findViewById(R.id.user_name_item);
        phoneNumEt = (EditText)view.findViewById(R.id.phone_num_item);
        checkCodeEt = (EditText)view.findViewById(R.id.check_code_et);
        loginPwdEt = (EditText)view.findViewById(R.id.login_pwd_item);
        sendCodeTv = (TextView) view.findViewById(R.id.send_code_tv);
        submitBtn = (Button)view.findViewById(R.id.submit_btn);
        sendCodeTv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.send_code_tv:
                // The code goes to the trimmed phone number; requestCaptcha also updates
                // sendCodeTv.
                requestCaptcha(phoneNumEt.getText().toString().trim(),activity,sendCodeTv);
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }


    /**
     * 提交
     */
    private void submit(){
        String userName = getText(userNameEt);
        String phoneNum = getText(phoneNumEt);
        String checkCode = getText(checkCodeEt);
        String loginPwd = getText(loginPwdEt);
        // checkEmpty returns true and shows the message when the value is empty, which stops
        // submit.
        if (checkEmpty(userName,"请输入用户名！"))return;
        if (checkEmpty(phoneNum,"请输入手机号！"))return;
        if (checkEmpty(checkCode,"请输入验证码！"))return;
        // Unlike checkEmpty, validateAccount returns true when the value is valid, hence the
        // negation.
        if (!validateAccount(loginPwd,"请输入密码","密码"))return;
        // A new bean is built on each submit, with only these four values set.
        registeBean = new RegisteBean();
        registeBean.setUserName(userName);
        registeBean.setPhoneNum(phoneNum);
        registeBean.setPhoneCode(checkCode);
        registeBean.setPassword(loginPwd);

        register();
    }

    /**
     * 调用注册接口，传入注册信息
     */
    private void register(){
        showLoading();
        new RegisterPersonOrganizationRequest(TAG,registeBean).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object resultEntity) {
                handleRegisterSuccess(((AccountEntity) (resultEntity)));
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoading();
                showToast(errorMessage,true);
            }
        });
    }

    //注册成功后调用登录接口直接登录
    private void handleRegisterSuccess(AccountEntity account){
        // Login uses the phone and password read again from the fields at response time, not from
        // registeBean, so the fields must still hold the submitted values.
        login(phoneNumEt.getText().toString().trim(),loginPwdEt.getText().toString().trim());
    }

    private void login(String phoneNum,String loginPwd){
        showLoading();
        //获取设备信息
        MachineInfo machineInfo = new MachineInfo(getActivity());
        new LoginRequest(TAG,phoneNum,loginPwd,machineInfo).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object resultEntity) {
                AccountEntity account = (AccountEntity)resultEntity;
                handleLoginSuccess(account);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoading();
                showToast(errorMessage,true);
            }
        });
    }

    private void handleLoginSuccess(AccountEntity account){
        finishLogin(account);
    }

    private void finishLogin(AccountEntity account){
        hideLoading();
        // The account is stored before push setup, the broadcast and the Session notice, so all of
        // them come after it is saved.
        App.getInstance().saveAccount(account, false);
        // The push alias is the account uid. A tag is set only when envTag is non-empty, and it is
        // that single value.
        JPushInterface.setAlias(activity, account.getUid(), null);
        if (!TextUtils.isEmpty(account.getEnvTag())) {
            Set<String> tags = new HashSet<>();
            tags.add(account.getEnvTag());
            JPushInterface.setTags(activity, tags, null);
        }
        // The broadcast stays within this app's process, under the action name
        // local.LOGIN_SUCCESS.
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("local.LOGIN_SUCCESS"));
        hideLoading();
        showToast("注册成功",true);
        Session.getInstance().notifyLogin();
        activity.finish();

    }

}
