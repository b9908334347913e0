/*
 * Drives password login and profile requests through LoginService, MostlyService, RxManager and
 * RxSubscriber against one BackendServer that the whole class shares, with its address published
 * under ApiService.SERVER_PROPERTY. Each test builds an Observable and hands it to call(), which
 * subscribes and pumps the main looper until onFinish reports; the test then checks the Result and
 * its decoded data. The tests rely on the static BaseApplication.userInfo, which is set by hand
 * after a login for the profile call and cleared before every test so each one starts logged out.
 */
package com.brivilio.mycs.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.brivilio.mycs.entity.login.LoginData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import server.BackendServer;

/**
 * The password login (B1) through LoginService, RxManager and RxSubscriber against
 * stubs/server, with a phone and password of its seed data; a wrong password shows the server's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty(ApiService.SERVER_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * The one server outlives each test, so it is reset before every test. userInfo is cleared
     * because the first test sets it, while withoutLoginThePersonalInfoIsRefused needs it absent
     * whatever order the tests run in.
     */
    @Before
    public void resetServer() {
        server.reset();
        BaseApplication.userInfo = null;
    }

    /** What the subscriber saw: the Result and onFinish's message and code. */
    private static final class Seen {
        Result result;
        String finishMessage;
        /**
         * Boxed, so null means onFinish has not run yet; call() polls it as its done signal.
         */
        Integer finishCode;
    }

    private Seen call(Observable<Result> observable) throws InterruptedException {
        Seen seen = new Seen();
        RxManager.getInstance().doSubscribe(observable, new RxSubscriber<Result>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                seen.result = result;
            }

            @Override
            public void onFinish(String message, int code) {
                seen.finishMessage = message;
                seen.finishCode = code;
            }
        });
        // Work posted to Robolectric's main looper runs only when the test idles it. The loop
        // therefore idles it every 10 ms until onFinish sets finishCode or 10 s pass; on timeout
        // the assertNotNull below fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (seen.finishCode == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from stubs/server", seen.finishCode);
        return seen;
    }

    private static Observable<Result> login(String account, String password) {
        // As LoginPresenter sends it: the password through AppUtils.encodeStr.
        AccountLogin body = new AccountLogin(password, account);
        // Whatever the constructor stored as the password is replaced here, so the server receives
        // only the encoded form.
        body.setPassword(AppUtils.encodeStr(password));
        return ApiService.getInstance().initService(LoginService.class).loginByAccountAndPassword(body);
    }

    @Test
    public void seededPhoneAndPasswordLogIn_andTheTokenNamesTheCaller() throws Exception {
        Seen seen = call(login("13800000001", "Abc12345"));

        assertEquals(1, seen.result.getCode());
        assertEquals(1, (int) seen.finishCode);
        LoginData loginData = seen.result.getData(LoginData.class);
        assertEquals("10001", loginData.getUserId());
        assertEquals(2001, loginData.getCurrentOrgId());
        assertFalse(loginData.getToken().isEmpty());

        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginData(loginData);
        // The profile request is made with this logged-in userInfo in place; the last test sends
        // the same request without it and gets code 456.
        BaseApplication.userInfo = userInfo;
        Seen info = call(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo());
        assertEquals(1, info.result.getCode());
        PersonalInfoData data = info.result.getData(PersonalInfoData.class);
        assertEquals("张三", data.getUserPersonalResponseDto().getRealName());
        assertEquals("2001", data.getUserStaffList().get(0).getOrgId());
    }

    @Test
    public void wrongPasswordGivesTheServersMessage() throws Exception {
        Seen seen = call(login("13800000001", "Wrong1234"));

        // Any code other than 1 counts as a failed login, and the data of that failed Result
        // decodes to null.
        assertTrue(seen.result.getCode() != 1);
        assertEquals("账号或密码错误", seen.result.getMessage());
        assertEquals("账号或密码错误", seen.finishMessage);
        assertNull(seen.result.getData(LoginData.class));
    }

    @Test
    public void withoutLoginThePersonalInfoIsRefused() throws Exception {
        Seen seen = call(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo());

        assertEquals(456, seen.result.getCode());
        assertEquals("请先登录", seen.result.getMessage());
    }
}
