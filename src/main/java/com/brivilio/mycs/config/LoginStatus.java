package com.brivilio.mycs.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.AdParamEntity;

/**
 * What the older version keeps between starts beside the account (in the app's settings): the splash
 * advert's picture and where it leads, the chat token, and the cover picture.
 */
public class LoginStatus {

    private static final String PREFS = "login_status";
    private static final String SPLASH_IMAGE = "splash_image";
    private static final String SPLASH_TYPE = "splash_link_type";
    private static final String SPLASH_ID = "splash_link_id";
    private static final String SPLASH_URL = "splash_link_url";
    private static final String SPLASH_CATEGORY = "splash_link_category";
    private static final String RONG_TOKEN = "rong_token";
    private static final String COVER_URL = "cover_url";

    private static LoginStatus instance;

    public static synchronized LoginStatus getInstance() {
        if (instance == null) {
            instance = new LoginStatus();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return prefs().getString(key, "");
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The URL of the splash picture downloaded last; empty when there is none. */
    public String getSplashImage() {
        return get(SPLASH_IMAGE);
    }

    public void setSplashUrl(String url) {
        put(SPLASH_IMAGE, url);
    }

    /** Where a tap on the splash picture leads. */
    public void setSplashParam(AdParamEntity param) {
        prefs().edit()
                .putString(SPLASH_TYPE, param.getType())
                .putString(SPLASH_ID, param.getId())
                .putString(SPLASH_URL, param.getUrl())
                .putString(SPLASH_CATEGORY, param.getAgroup_id())
                .apply();
    }

    public String getSplashLinkType() {
        return get(SPLASH_TYPE);
    }

    public String getSplashLinkId() {
        return get(SPLASH_ID);
    }

    public String getSplashLinkUrl() {
        return get(SPLASH_URL);
    }

    public String getSplashLinkCategory() {
        return get(SPLASH_CATEGORY);
    }

    public String getRongToken() {
        return get(RONG_TOKEN);
    }

    public void setRongToken(String token) {
        put(RONG_TOKEN, token);
    }

    public void setCoverUrl(String url) {
        put(COVER_URL, url);
    }

    /** Drops the splash advert, so the next start shows none until one is downloaded again. */
    public void clearCachedData() {
        prefs().edit().remove(SPLASH_IMAGE).remove(SPLASH_TYPE).remove(SPLASH_ID).remove(SPLASH_URL)
                .remove(SPLASH_CATEGORY).apply();
    }
}
