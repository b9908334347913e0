/*
 * Starts third-party SDKs from the application context returned by BaseApplication.getContext():
 * the X5 web kernel, the OCR access token, and the analytics and social-share setup including
 * WeChat registration. initX5WebView configures QbSdk, attaches progress and init callbacks,
 * starts the kernel environment and then requests the OCR token, so one call covers both.
 * initYouMeng sets up the Umeng common library and the share platforms, then registers with
 * WeChat. The IWXAPI instance is kept in a static field that a broadcast receiver reuses later.
 */
package com.brivilio.mycs.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brivilio.mycs.app.BaseApplication;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;

public class InitUtils {

    /**
     * Set by regToWx and read by the refresh receiver registered there; it is null until
     * initYouMeng has run.
     */
    private static IWXAPI api;

    /**
     * 初始化百度token
     */
    private static void initAccessToken() {
        // The request runs asynchronously, and its outcome arrives in one of the two callbacks
        // below rather than as a return value.
        OCR.getInstance(BaseApplication.getContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {

                String token = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError ocrError) {
                // A failure is only printed, so startup carries on without a token.
                ocrError.printStackTrace();
            }
        }, BaseApplication.getContext());
    }



    /**
     * 初始化X5浏览进阅读器
     */
    public static void initX5WebView() {


        // Allows the kernel download over mobile data as well as over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        //x5内核初始化
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // Applied before initX5Environment below, so these settings are in place when the kernel
        // environment starts.
        QbSdk.initTbsSettings(map);

        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                String msg = "onDownloadFinish -->下载X5内核完成：" + i;
            }

            @Override
            public void onInstallFinish(int i) {
                String msg = "onInstallFinish -->安装X5内核进度：" + i;
            }

            @Override
            public void onDownloadProgress(int i) {
                String msg = "onDownloadProgress -->下载X5内核进度：" + i;
            }
        });

        // onViewInitFinished receives true when the X5 kernel loaded and false when the system
        // WebView is used instead; that value is passed to LogUtils.v.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.v("BaseApplication", "onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {


            }
        };

        //x5内核初始化接口
        QbSdk.initX5Environment(BaseApplication.getContext(), cb);

        // Starts the OCR token request as part of the same startup call.
        initAccessToken();

    }

    /**
     * Umeng common init comes first, then the QQ, WeChat and Sina Weibo share keys with their
     * FileProvider authority, and finally the WeChat API registration.
     */
    public static void initYouMeng() {

        UMConfigure.setLogEnabled(false);
        /**
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，1为手机
         * 参数5:Push推送业务的secret, 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(BaseApplication.getContext(), "YOUR_UMENG_APPKEY", "umeng", 1, "");

        //添加以下代码解决Android Q扫码授权登陆的问题
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // The authority has to match a FileProvider declared for the app, so that shared files can
        // be exposed to the QQ and WeChat clients.
        PlatformConfig.setQQFileProvider("com.brivilio.mycs.fileprovider");

        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.brivilio.mycs.fileprovider");

        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        // Each call to initYouMeng creates a new IWXAPI and registers one more refresh receiver,
        // so repeated calls add receivers.
        regToWx();
    }

    /**
     * 将应用注册到微信，并在微信刷新时重新注册
     */
    private static void regToWx() {

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), "YOUR_WX_APP_ID", true);
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // The receiver stays registered on the application context and is not unregistered here;
        // it registers the app id again each time the refresh broadcast arrives.
        BaseApplication.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
