/*
 * Holds the caller's identity in static fields and provides the entry points into the module.
 * startSdk and bind each initialize the libraries once, copy the user id, phone, org id and email,
 * then open YktSdkActivity or YktBindActivity from the given activity. Other screens read these
 * fields, such as YktSdkActivity's login request. A static name-to-activity map lets screens
 * register themselves so they can later be finished together.
 */
package com.alrizo.yktsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.SdCardUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.yktsdk.utils.QiniuUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class YktSdkUtils {

    /**
     * Registered activities are keyed by name, so a second registration under the same name
     * replaces the first.
     */
    private static Map<String, Activity> destroyMap = new HashMap<>();
    public static String phone="";
    public static String email="";
    public static String orgId="";
    public static String userId="";
    public static Activity activity;
    public static Handler handler;
    public static String[]orgIds;

    public static boolean hasInit;

    public static void startSdk(Activity activity, String userId, String phone, String orgId, String email,String[]orgIds) {
        initSdk(activity.getApplication());
        YktSdkUtils.activity = activity;
        YktSdkUtils.userId = userId;
        YktSdkUtils.phone = phone;
        YktSdkUtils.orgId = orgId;
        YktSdkUtils.email = email;
        // A null orgIds keeps whatever array an earlier call stored, while the other fields are
        // always overwritten.
        if(orgIds!=null){
            YktSdkUtils.orgIds=orgIds;
        }
        Intent intent = new Intent(activity, YktSdkActivity.class);
        activity.startActivity(intent);
    }

    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    public static void destroyActivity(String activityName) {
        Set<String> key = destroyMap.keySet();
        // Finishes each registered activity, then swaps in an empty map so none is finished a
        // second time.
        for (String s : key) {
            Activity activity = destroyMap.get(s);
            activity.finish();
        }

        destroyMap = new HashMap<>();
    }

    private static void userBind(Activity activity) {
        Intent intent = new Intent(activity, YktBindActivity.class);
        activity.startActivity(intent);
    }

    public static void destroySdk() {
    }
    public static void bind(Activity activity, String userId, String phone, String orgId, String email,String[]orgIds) {
        initSdk(activity.getApplication());
        YktSdkUtils.activity = activity;
        YktSdkUtils.userId = userId;
        YktSdkUtils.phone = phone;
        YktSdkUtils.orgId = orgId;
        YktSdkUtils.email = email;
        if(orgIds!=null){
            YktSdkUtils.orgIds=orgIds;
        }
        Intent intent = new Intent(activity, YktBindActivity.class);
        activity.startActivity(intent);
    }

    public static void initSdk(Application application) {
        // hasInit turns repeat calls from startSdk and bind into a no-op, so the libraries are set
        // up once per process.
        if (hasInit) {
            return;
        }
        SdCardUtil.initFileDir(application);
        GlideUtil.init(application);
        Hawk.init(application).build();
        HttpHelper.initHttp(application);
        QiniuUtils.init(application);
        // Hawk must be initialized before this read. A session id saved by an earlier successful
        // login is restored into HttpHelper, while a missing one leaves HttpHelper.sessionId
        // unchanged.
        String sessionId = Hawk.get("SESSIONID");
        if (sessionId != null) {
            HttpHelper.sessionId = sessionId;
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));

        hasInit = true;
    }
}
