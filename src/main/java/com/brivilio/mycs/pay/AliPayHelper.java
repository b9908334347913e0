/*
 * Runs Alipay SDK payment and authorization calls on new background threads and hands each result
 * map back through one static Handler, tagged with a flag that says which call produced it. For a
 * payment, the handler builds a PayResult, logs it and opens AliPayResultActivity with success and
 * cancel extras, using the activity that payV2 stored in mContext. Authorization results are only
 * logged. payV2 must run before any pay message is handled, because the intent and startActivity
 * depend on the activity it saved.
 */
package com.brivilio.mycs.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.brivilio.mycs.ui.activity.pay.AliPayResultActivity;
import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 * 支付宝各种支付操作类
 */
public class AliPayHelper {
    /**
     * Set only by payV2 and read by the handler when a payment result arrives; holds the latest
     * caller's activity until the next payV2 call replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mContext;

    /**
     * Values for Message.what, so handleMessage can tell a payment result from an authorization
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built with the looper of the thread that first loads this class, so handleMessage runs on
     * that thread and not on the worker threads that send the messages.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw map returned by PayTask.payV2 or AuthTask.authV2; the
                    // flag decides which wrapper reads it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    System.out.println("支付宝状态：" + payResult.getResultStatus());
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Set to false for any status other than "9000", so "6001" and unknown codes
                    // all count as failure.
                    boolean isSuccess = true;
                    // Built before the status check so both branches can add extras to the same
                    // intent.
                    Intent intent = new Intent(mContext, AliPayResultActivity.class);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Logger.i("支付成功: " + payResult.toString());
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Logger.e("支付失败: " + payResult);
                        // 6001 手动取消
                        if (resultStatus.equals("6001")) {
                            // Only "6001" adds isCancel, so the result screen sees a cancel as a
                            // failure that also carries isCancel=true.
                            intent.putExtra("isCancel", true);
                        }
                        isSuccess = false;
                    }
                    intent.putExtra("isSuccess", isSuccess);
                    // Starts from the stored activity, so the result screen opens on top of
                    // whichever activity last called payV2.
                    mContext.startActivity(intent);
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // The second argument is passed to AuthResult's constructor as true.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功
                        Logger.i("授权成功: " + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        Logger.e("授权失败: " + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 授权接口
     */
    public static void authV2(final Activity activity, final String authInfo) {
        // authV2 blocks until the SDK returns, so it runs on a new thread and its map goes back
        // through mHandler.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(activity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);

            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        // No reference to the thread is kept, so nothing can cancel or join it.
        authThread.start();
    }

    /**
     * 支付接口
     */
    public static void payV2(final Activity context, final String orderInfo) {
        // Saved before the worker starts so the handler has an activity to launch from once the
        // result is posted.
        mContext = context;

        // 必须异步调用
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 不支付，获取 SDK 版本号
     */
    public static String showSdkVersion(Activity activity) {
        // Builds a PayTask only to read its SDK version; nothing is paid or sent.
        PayTask payTask = new PayTask(activity);
        return payTask.getVersion();
    }

    /**
     * H5支付
     */
    public static void h5Pay(Activity activity) {
    }

}
