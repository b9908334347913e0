package com.brivilio.mycs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.SopDetailEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.service.NetworkStatus;

import java.util.ArrayList;

/**
 * The older version's application state: the signed-in account (kept in the app's settings across starts),
 * the network status, and what the course and video screens hand to each other (chapters, courses, SOP,
 * paper time, play position, volume). The Application is {@link BaseApplication}; App is a plain class,
 * reached through {@link #getInstance()}, that hands on to the application's context.
 */
public class App {

    private static final String PREFS = "mycs_account";
    private static final String KEY_ACCOUNT = "account";

    private static App instance;

    private AccountEntity account;
    private NetworkStatus networkStatus;
    private Context currentContext;

    private ArrayList<CourseChapterEntity> chapters;
    private ArrayList<TrainCourseEntity> courses;
    private SopDetailEntity sopDetail;
    private int paperRemainingTime;
    private boolean canSpeak = true;
    private int playPosition;
    private int volume;
    private int maxVolume;

    private App() {
        String json = prefs().getString(KEY_ACCOUNT, "");
        if (json.length() > 0) {
            account = JSON.parseObject(json, AccountEntity.class);
        }
    }

    public static synchronized App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Context getAppContext() {
        return BaseApplication.getContext();
    }

    public Context getApplicationContext() {
        return BaseApplication.getContext();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    private static SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- the signed-in account

    /** Keeps the account as the signed-in one, also for the next start. Every caller passes false. */
    public void saveAccount(AccountEntity entity, boolean unused) {
        account = entity;
        prefs().edit().putString(KEY_ACCOUNT, JSON.toJSONString(entity)).apply();
    }

    /** Signs out: the account and the state of the screens are dropped. */
    public void clearUserData() {
        account = null;
        prefs().edit().remove(KEY_ACCOUNT).apply();
        chapters = null;
        courses = null;
        sopDetail = null;
        paperRemainingTime = 0;
        playPosition = 0;
    }

    public boolean isLogin() {
        return account != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public AccountEntity getUser() {
        return account;
    }

    public AccountEntity getAccount() {
        return account;
    }

    public AccountEntity getUserInfo() {
        return account;
    }

    public AccountEntity getAccountEntity() {
        return account;
    }

    public AccountEntity getCurrentUser() {
        return account;
    }

    public AccountEntity getLoginUser() {
        return account;
    }

    /** The account's user id; empty when no one is signed in. */
    public String getUserId() {
        return account == null ? "" : account.getUid();
    }

    public String getUserKey() {
        return getUserId();
    }

    public String getAccountId() {
        return getUserId();
    }

    public String getLoginToken() {
        return account == null ? "" : account.getLoginToken();
    }

    public String getToken() {
        return getLoginToken();
    }

    public String getUserToken() {
        return getLoginToken();
    }

    public String getUserName() {
        return account == null ? "" : account.getName();
    }

    public String getDisplayName() {
        return getUserName();
    }

    public String getNickname() {
        return getUserName();
    }

    /** Settings keys of the signed-in user start with this. */
    public String getKeyPrefix() {
        return getUserId() + "/";
    }

    /** Cached video files of the signed-in user start with this. */
    public String getCacheFilePrefix() {
        return getUserId();
    }

    public String getDeviceCode() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // ---- the network

    public NetworkStatus getNetworkStatus() {
        if (networkStatus == null) {
            networkStatus = new NetworkStatus(getContext());
        }
        return networkStatus;
    }

    /** 0 none, 1 mobile, 2 wifi. */
    public int getNetworkType() {
        return getNetworkStatus().getNetworkType();
    }

    public void setCurrentContext(Context context) {
        currentContext = context;
    }

    // ---- the video cache

    /** Videos in the cache list that are not cached yet. */
    public int getCacheCount() {
        return VideoCacheDao.getInstance().countActive();
    }

    public int getCacheSelectedCount() {
        return getCacheCount();
    }

    public int getCachingCount() {
        return getCacheCount();
    }

    public int getSelectingCount() {
        return getCacheCount();
    }

    // ---- what the course and player screens hand to each other

    public void setChapters(ArrayList<CourseChapterEntity> chapters) {
        this.chapters = chapters;
    }

    public ArrayList<CourseChapterEntity> getCourseChapters() {
        return chapters;
    }

    public void setCourses(ArrayList<TrainCourseEntity> courses) {
        this.courses = courses;
    }

    public ArrayList<TrainCourseEntity> getTrainCourses() {
        return courses;
    }

    public void setSopDetail(SopDetailEntity sopDetail) {
        this.sopDetail = sopDetail;
    }

    public void setSopDetailEntity(SopDetailEntity sopDetail) {
        setSopDetail(sopDetail);
    }

    public SopDetailEntity getSopDetail() {
        return sopDetail;
    }

    /** Seconds left of the test paper in progress. */
    public void setPaperRemainingTime(int seconds) {
        paperRemainingTime = seconds;
    }

    public int getPaperRemainingTime() {
        return paperRemainingTime;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public boolean canSpeak() {
        return canSpeak;
    }

    public void setPlayPosition(int position) {
        playPosition = position;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public int getResumePosition() {
        return playPosition;
    }

    // ---- the player's volume bar

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }

    public int getCurrentProgress() {
        return volume;
    }

    public int getMaxProgress() {
        return maxVolume;
    }
}
