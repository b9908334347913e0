/*
 * Sends a WeChat payment request through the WeChat OpenSDK for one of two order models,
 * WeChatPayInfo or WXPayInfo, and records the app id in a static field. Each call builds and
 * registers an IWXAPI, stops with a toast if WeChat is missing or its supported API level is too
 * low, then fills a PayReq from the order fields and sends it. Exceptions are printed and not
 * passed back to the caller.
 */
package com.brivilio.mycs.pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信各种支付操作类
 */
public class WeChatPayHelper {

    /**
     * Overwritten with the order's app id at the start of each payment, before the install and
     * version checks, so it is set even when the payment goes no further.
     */
    public static String wxAppId = "";


    /**
     * 微信支付
     */
    public static void pay(Activity activity, WeChatPayInfo payInfo) {
        try {
            wxAppId = payInfo.getAppid();
            // The last argument turns off signature checking; the same app id is then registered
            // so WeChat accepts requests from this app.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.getAppid(), false);
            // 将该app注册到微信
            api.registerApp(payInfo.getAppid());
            if (!api.isWXAppInstalled()) {
                ToastUtils.showLong("请安装最新微信客户端");
                return;
            }
            // Rejects clients whose reported API level is below this fixed threshold and shows an
            // upgrade prompt instead of sending.
            if (api.getWXAppSupportAPI() < 570425345) {
                ToastUtils.showLong("当前微信版本过低，请升级微信客户端");
                return;
            }
            PayReq request = new PayReq();
            request.appId = payInfo.getAppid();
            request.partnerId = payInfo.getPartnerid();
            request.prepayId = payInfo.getPrepayid();
            request.nonceStr = payInfo.getNoncestr();
            request.timeStamp = payInfo.getTimestamp();
            // The package field is always this fixed text for app payments; it does not come from
            // the order.
            request.packageValue = "Sign=WXPay";
            request.sign = payInfo.getSign();
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as pay, but for WXPayInfo; its timestamp is turned into text by string
     * concatenation before it is put in the request.
     */
    public static void payForJava(Activity activity, WXPayInfo payInfo) {
        try {
            wxAppId = payInfo.getAppid();
            IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.getAppid(), false);
            // 将该app注册到微信
            api.registerApp(payInfo.getAppid());
            if (!api.isWXAppInstalled()) {
                ToastUtils.showLong("请安装最新微信客户端");
                return;
            }
            if (api.getWXAppSupportAPI() < 570425345) {
                ToastUtils.showLong("当前微信版本过低，请升级微信客户端");
                return;
            }
            PayReq request = new PayReq();
            request.appId = payInfo.getAppid();
            request.partnerId = payInfo.getPartnerid();
            request.prepayId = payInfo.getPrepayid();
            request.nonceStr = payInfo.getNoncestr();
            request.timeStamp = payInfo.getTimestamp() + "";
            request.packageValue = "Sign=WXPay";
            request.sign = payInfo.getSign();
            api.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
