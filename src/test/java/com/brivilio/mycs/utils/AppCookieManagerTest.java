package com.brivilio.mycs.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web pages' sign-in rule (AppCookieManager): after login the token and user id go to the
 * web view as cookies of the app's domain; logout takes them away again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCookieManagerTest {

    private static final String DOMAIN = ".app.example";

    @Test
    public void loginPutsTokenCookiesAndLogoutRemovesThem() {
        AppCookieManager.getInstance().injectCookiesAfterLogin("tok123", "user42");
        String cookies = CookieManager.getInstance().getCookie(DOMAIN);
        assertTrue(cookies, cookies != null && cookies.contains("token=tok123"));
        assertTrue(cookies, cookies.contains("userId=user42"));

        AppCookieManager.getInstance().clearCookiesOnLogout();
        String after = CookieManager.getInstance().getCookie(DOMAIN);
        assertFalse(after, after != null && after.contains("tok123"));
        assertFalse(after, after != null && after.contains("user42"));
    }
}
