/*
 * Keeps the WebView cookie store in step with login state. After login it writes token and userId
 * cookies for one shared domain, and on logout it overwrites them with empty values that expire at
 * once. clearAllCookies wipes the whole store. The class is a lazily created singleton, and each
 * method flushes so its changes are persisted.
 */
package com.brivilio.mycs.utils;

import android.webkit.CookieManager;

public class AppCookieManager {

    private static final String COOKIE_DOMAIN = ".app.example";
    /**
     * 30 × 24 × 60 × 60 = 2,592,000 seconds, used as the cookie max-age.
     */
    private static final int MAX_AGE = 30 * 24 * 60 * 60; // 30天

    private static AppCookieManager instance;

    private AppCookieManager() {

    }

    /**
     * Synchronized so two threads calling this on first use cannot create two instances.
     */
    public static synchronized AppCookieManager getInstance() {
        if (instance == null) {
            instance = new AppCookieManager();
        }
        return instance;
    }

    /**
     * 登录后注入 Cookie
     */
    public void injectCookiesAfterLogin(String token, String userId) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        StringBuilder sb1 = new StringBuilder();
        // Builds, for example, "token=abc; path=/; max-age=2592000", with the token appended
        // exactly as given.
        sb1.append("token").append("=").append(token).append("; ");
        sb1.append("path=/").append("; ");
        sb1.append("max-age=").append(MAX_AGE);
        // The domain string is passed as the url argument of setCookie.
        cookieManager.setCookie(COOKIE_DOMAIN,sb1.toString());


        StringBuilder sb2 = new StringBuilder();
        sb2.append("userId").append("=").append(userId).append("; ");;
        sb2.append("path=/").append("; ");
        sb2.append("max-age=").append(MAX_AGE);
        cookieManager.setCookie(COOKIE_DOMAIN,sb2.toString());

        // flush writes the cookies held in memory to persistent storage.
        cookieManager.flush();
    }

    /**
     * 退出时清除 Cookie
     */
    public void clearCookiesOnLogout() {
        CookieManager cookieManager = CookieManager.getInstance();

        // 清除指定 key
        StringBuilder sb1 = new StringBuilder();
        sb1.append("token").append("=").append("").append("; ");
        sb1.append("path=/").append("; ");
        // max-age=0 expires the cookie at once; name, path and domain match the login cookie, so
        // the same entry is replaced.
        sb1.append("max-age=0");
        cookieManager.setCookie(COOKIE_DOMAIN, sb1.toString());

        StringBuilder sb2 = new StringBuilder();
        sb2.append("userId").append("=").append("").append("; ");;
        sb2.append("path=/").append("; ");
        sb2.append("max-age=0");
        cookieManager.setCookie(COOKIE_DOMAIN,sb2.toString());
        cookieManager.flush();
    }

    /**
     * 清除全部 Cookie（谨慎使用）
     */
    public void clearAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // With a null callback, removal runs asynchronously and reports no result.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
