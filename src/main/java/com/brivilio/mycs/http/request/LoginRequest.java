/*
 * Builds the login request whose reply is read as an AccountEntity. getParams takes three
 * positional arguments from the inherited mParams array: user name, password and a MachineInfo. It
 * turns them into form fields, and getApiPath names the endpoint. The password is also kept in
 * mPwd as a side effect of getParams, so mPwd stays empty until getParams has run.
 */
package com.brivilio.mycs.http.request;

import cn.jpush.android.api.TagAliasCallback;

import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.MachineInfo;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.util.MycsLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述：登录
 */
public class LoginRequest extends BaseDataModel<AccountEntity> {

    private String mPwd = "";

    public LoginRequest(String method, Object... params) {
        super(method, params);
    }

    @Override
    protected Map<String, String> getParams() {
        // mParams must hold a String, a String and a MachineInfo in that order; a shorter array
        // throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
        String user = (String) mParams[0];
        mPwd = (String) mParams[1];
        MachineInfo machineInfo = (MachineInfo) mParams[2];
        Map<String, String> params = new HashMap<>();
        params.put("device", "3");
        params.put("username", user);
        params.put("password", mPwd);
        // Each device field is copied from a MachineInfo getter, so a null MachineInfo throws
        // NullPointerException here.
        params.put("cpuInfo", machineInfo.getCup());
        params.put("ramInfo", machineInfo.getRamSize());
        params.put("sysInfo", machineInfo.getSysMode());
        params.put("macInfo", machineInfo.getMacId());
        params.put("machineType", machineInfo.getMachineType());
        params.put("appVern", machineInfo.getAppVers());
        return params;
    }

    @Override
    protected String getApiPath() {
        return "https://api.example/android/app/android/login.php";
    }

    private class MyCallBag implements TagAliasCallback {

        @Override
        public void gotResult(int arg0, String arg1, Set<String> arg2) {
            // Logs the three JPush tag/alias callback values, writing an empty string in place of
            // the set when arg2 is null.
            MycsLog.info("推送回调：arg0 = " + arg0 + ", arg1 = " + arg1
                    + ", arg2 = " + ((arg2 != null) ? arg2.toString() : ""));
        }
    }
}
