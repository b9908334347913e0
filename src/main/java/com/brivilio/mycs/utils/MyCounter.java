/*
 * A CountDownTimer that records in isCounting whether a countdown started with startCount has not
 * yet reached onFinish; ticks are ignored.
 */
package com.brivilio.mycs.utils;

import android.os.CountDownTimer;

public class MyCounter extends CountDownTimer {


    private boolean isCounting = false;
    public MyCounter(long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {



    }

    @Override
    public void onFinish() {

        isCounting = false;
    }

    public void startCount(){

        start();

        isCounting = true;

    }



}
