package com.brivilio.mycs.app;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PlatformConfigData;
import com.brivilio.mycs.entity.ShowInfo;
import com.brivilio.mycs.entity.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's Application and its shared state. onCreate restores what earlier runs saved: the
 * logged-in user ("loginInfo" in the "userInfo" preferences, written by the login screens), the
 * platform configuration ("platformConfig") and whether the privacy notice was agreed to
 * ("showInfo"); it follows whether the device is on Wi-Fi. The third-party SDKs are started by
 * InitUtils once the privacy notice is agreed to, not here.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static BaseApplication application;

    /** The logged-in user, null when nobody is logged in. */
    public static UserInfo userInfo;
    /** The unit the user works in now, set by the Mine screens. */
    public static PersonalInfoData.UserStaffListBean userStaff;
    /** Platform configuration cached by BaseActivity.getAllPlatformConfig. */
    public static PlatformConfigData pcd;
    /** Page of an activity (ad of type ACTIVITY); the activity id is appended to it. */
    public static String actUrl = "https://m.app.example/#/activity?actId=";

    /** Personalised recommendation switched off (ads suppressed). */
    public static boolean isOpen;
    /** The guide pages have been seen. */
    public static boolean isHasView;
    /** The privacy notice has been shown and agreed to. */
    public static boolean isHasShow;
    /** The user agreed to the privacy notice. */
    public static boolean isAgree;
    /** The device is on Wi-Fi. */
    public static boolean isWifi;
    /** Message notifications are on. */
    public static boolean isOpenMessage = true;

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    private static final Map<String, Activity> destroyMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = getApplicationContext();

        Gson gson = new Gson();
        try {
            String loginInfo = getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("loginInfo", "");
            UserInfo saved = gson.fromJson(loginInfo, UserInfo.class);
            if (saved != null && saved.isLogin()) {
                userInfo = saved;
            }
        } catch (Exception e) {
            System.out.println("读取登录信息失败:" + e.getMessage());
        }
        try {
            String config = getSharedPreferences("platformConfig", Context.MODE_PRIVATE).getString("platformConfig", "");
            pcd = gson.fromJson(config, PlatformConfigData.class);
        } catch (Exception e) {
            System.out.println("读取平台配置失败:" + e.getMessage());
        }
        try {
            String showInfo = getSharedPreferences("showInfo", Context.MODE_PRIVATE).getString("showInfo", "");
            ShowInfo info = gson.fromJson(showInfo, ShowInfo.class);
            isAgree = info != null && info.isHasShow();
        } catch (Exception e) {
            System.out.println("读取隐私协议状态失败:" + e.getMessage());
        }

        isWifi = checkWifi();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isWifi = checkWifi();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private boolean checkWifi() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getApplication() {
        return application;
    }

    /**
     * 是否是快速点击: true when the last accepted click was less than a second ago.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Registers an activity under a name so a later screen can close it.
     */
    public static void addDestroyActivity(Activity activity, String name) {
        destroyMap.put(name, activity);
    }

    /**
     * Closes every registered activity (the name is not looked at).
     */
    public static void destroyActivity(String name) {
        List<Activity> activities = new ArrayList<>(destroyMap.values());
        destroyMap.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * Closes the activity registered under the name, if any.
     */
    public static void destroyByActivity(String name) {
        Activity activity = destroyMap.remove(name);
        if (activity != null) {
            activity.finish();
        }
    }
}
