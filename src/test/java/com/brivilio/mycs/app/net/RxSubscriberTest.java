/*
 * Checks that a login the server refuses reaches RxSubscriber.onFinish exactly once, carrying the
 * same code onNext saw and the server's own message. A fresh BackendServer is started for each
 * test and its address is cleared afterwards.
 */
package com.brivilio.mycs.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.AccountLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * A call whose Result carries a failing code ends in onFinish with the server's message and code,
 * not with the network-error code -1.
 */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        System.setProperty(ApiService.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void failingCodeEndsInOnFinishWithServerMessage() {
        final List<String> messages = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        final List<Integer> nextCodes = new ArrayList<>();
        // An account the server answers with the refusal message 账号不存在.
        AccountLogin login = new AccountLogin("secret-1", "nobody-here");

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(LoginService.class)
                .loginByAccountAndPassword(login), new RxSubscriber<Result>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                nextCodes.add(result.getCode());
            }

            @Override
            public void onFinish(String message, int code) {
                messages.add(message);
                codes.add(code);
            }
        });

        // Spins for up to 10 s, idling the main looper on each pass so work posted to it runs. If
        // onFinish never comes, codes stays empty and the size assertion below fails.
        long end = System.currentTimeMillis() + 10000;
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals(1, codes.size());
        // Rules out both success (1) and the network-error code -1; the next line ties onFinish's
        // code to the one the Result carried.
        assertTrue(codes.get(0) != 1 && codes.get(0) != -1);
        assertEquals(nextCodes.get(0), codes.get(0));
        assertEquals("账号不存在", messages.get(0));
    }
}
