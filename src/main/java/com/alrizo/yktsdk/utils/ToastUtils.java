/*
 * Shows a server error to the user according to its code. For session and login codes it clears
 * stored login data or opens LoginActivity.
 */
package com.alrizo.yktsdk.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.dialog.PmptDialog;
import com.alrizo.yktsdk.mine.activity.LoginActivity;

public class ToastUtils {
    /**
     * 根据错误码提示，必要时清除登录信息并跳转登录界面
     */
    public static void show(BaseActivity context, String errCode, String message){
        // errCode must not be null, because equals is called on it. Codes not matched here fall
        // through to a plain centered toast.
        if (errCode.equals("5000103")){
            // session不存在或者过期
            HttpHelper.sessionId = null;
            Hawk.put(HawkKey.userInfo, null);
            Hawk.put(HawkKey.sessionId, null);
            Hawk.put(HawkKey.avatar, null);
            Hawk.put(HawkKey.sessionId, null);
            Hawk.put(HawkKey.phone, null);
            Hawk.put(HawkKey.userId, null);
            AppManager.getInstance().finishAllActivity();
            context.startActivity(null, LoginActivity.class);
            Toast toast =  Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }else if (errCode.equals("5000101")){
            // 您还未登录
            Toast toast =  Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            context.startActivity(null, LoginActivity.class);
        }else if (errCode.equals("5000254")){
            Toast toast =  Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }else if (errCode.equals("5000113")){
            // 账号被禁用
            showPromptTips(context, context.getResources().getString(R.string.account_forbit));
        } else{
            Toast toast =  Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
    }

    /**
     * 显示弹框
     */
    private static void showPromptTips(Activity context, String tips){
        PmptDialog pmptDialog = new PmptDialog(context);
        pmptDialog.setContent(tips);
        pmptDialog.show();
    }

}
