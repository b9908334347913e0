package com.brivilio.mycs.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LogService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the share pop-ups: the activity they show over, and the share log they send when a share
 * starts.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Activity activity;

    /**
     * Sends one share to the app's log, like BaseActivity's logAction: who shared which item, on
     * which platform (resource "1" moments, "2" WeChat, "3" QQ), under which share id. Nothing is
     * sent without a logged-in user.
     */
    protected void logShareAction(String dataId, String shareId, String action, String time, String resource) {
        if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()
                || BaseApplication.userInfo.getLoginData() == null) {
            return;
        }
        String userId = BaseApplication.userInfo.getLoginData().getUserId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", activity == null ? "" : activity.getClass().getSimpleName());
        params.put("ap", "android");
        params.put("click_time", time);
        params.put("video_id", dataId);
        params.put("user_id", userId);
        params.put("uid", userId);
        params.put("share_id", shareId);
        params.put("resource", resource);
        String orgId = "";
        String departId = "";
        if (BaseApplication.userStaff != null) {
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getOrgId())) {
                orgId = BaseApplication.userStaff.getOrgId();
            }
            if (!TextUtils.isEmpty(BaseApplication.userStaff.getDeptId())) {
                departId = BaseApplication.userStaff.getDeptId();
            }
        }
        params.put("org_id", orgId);
        params.put("depart_id", departId);
        params.put("parent_org_id", "");
        params.put("t", time);
        params.put("ett", time);
        params.put("en", action);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(LogService.class).postLogInfo(params),
                new RxSubscriber<Result>(BaseApplication.getContext()) {
                    @Override
                    public void onNext(Result t) {
                    }

                    @Override
                    public void onFinish(String message, int code) {
                    }
                });
    }
}
