/*
 * Shows a web page from the intent's "url" extra in a WebView under a title bar whose right button
 * either opens a live-share popup or saves a screenshot of the WebView to the gallery. initView
 * reads the extras, fills the asset name lists, applies the WebView settings, exposes a
 * WebInterface as "injectedObject", installs both clients and only then loads the url. Page script
 * reaches user data through the bridge, where the token, org id, user id and vip info are handed
 * out only while pageUrl passes ApiService.isOwnPage. The bridge's payVip path leads either to a
 * pay popup or to a gold-bean purchase through info and then createOrder. User state comes from
 * the shared BaseApplication.userInfo and from the cached "personalInfoData" preference.
 */
package com.brivilio.mycs.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.InfoBean;
import com.brivilio.mycs.entity.OrderInfoData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.entity.body.OrderInfo;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.newcomment.AuthenticationActivity;
import com.brivilio.mycs.ui.activity.pay.AliPayResultActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.ShareLivePopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.PassError5Dialog;
import com.brivilio.mycs.widget.pop.PassPopupWindow;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.brivilio.mycs.widget.pop.SetPassPopupWindow;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity {
    /**
     * Intent extra keys: url is required, hasShare is read only together with liveId, and fromAd
     * makes leaving the page reopen MainActivity.
     */
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_SHARE = "hasShare";
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.wv_activity_web_body)
    WebView wvBody;
    /**
     * The address first loaded; it is also passed to Utils.loadSameHost as the reference address
     * whenever another link is clicked.
     */
    String url;
    // The page shown, noted on the UI thread: the bridge runs on another thread, where getUrl() may not be called.
    private volatile String pageUrl;
    /**
     * Asset file names filled by initResData; shouldOverrideUrlLoading compares a link's last path
     * segment against these to load a bundled copy from the app assets.
     */
    private List<String> jsList;
    private List<String> cssList;

    {
        // Created in an instance initializer so both lists exist before initView calls
        // initResData.
        jsList = new ArrayList<>();
        cssList = new ArrayList<>();
    }

    /**
     * Read from the hasShare extra; switches the title's right button from screenshot saving to
     * live sharing.
     */
    boolean hasShare;
    /**
     * The permission explanation popup, shown by showPublishPromptTips and closed when the
     * permission result arrives.
     */
    PermissionPopupWindow replyPopupWindow;//权限
    long liveId;//直播id
    /**
     * When true, both the title back arrow and the system back key start MainActivity before
     * finishing.
     */
    boolean isFromAd;
    /**
     * Dismisses and clears the popup only while it is showing; a popup that is already hidden
     * stays referenced.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    // 获取当前登录用户的ID
    private String getLoginUserId() {
        // Gives the empty string, never null, when there is no user, no login data or an empty id.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        } else {
            return "";
        }
    }

    // 获取当前登录用户的令牌
    public String getToken() {
        // Same checks as getLoginUserId, for the token; callers get "" rather than null when
        // logged out.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        } else {
            return "";
        }
    }

    /**
     * Posts the order to getOrderInfo with a loading subscriber; memberLevel is not part of the
     * order and is only copied into PayPopupWindow's static fields on success.
     */
    private void createOrder(OrderInfo orderInfo, int memberLevel){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getOrderInfo(orderInfo), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 counts as success: the static PayPopupWindow fields are filled before
                // AliPayResultActivity is started with isSuccess true.
                if (result.getCode() == 1) {
                    OrderInfoData obj = result.getData(OrderInfoData.class);
                    showToast("购买成功");
                    PayPopupWindow.recordId = 1111L;
                    PayPopupWindow.purchaseType = 1;
                    PayPopupWindow.feeFormemberLevel = memberLevel;
                    Intent intent = new Intent();
                    intent.setClass(mContext, AliPayResultActivity.class);
                    intent.putExtra("isSuccess", true);
                    mContext.startActivity(intent);
                } else if (result.getCode() == 445) {
                    new PassError5Dialog(WebActivity.this, new PassError5Dialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            AuthenticationActivity.open(WebActivity.this, 1);
                        }
                    }).show();
                } else {
                    showToast(result.getMessage());
                }
            }

            // Nothing happens on finish here, unlike info, which toasts the message when the code
            // is -1.
            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    // 处理页面内部的JS调用
    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        // 提供一个方法供页面获取当前用户的令牌
        @JavascriptInterface
        public String getToken() {
            // The token is returned only when the current page passes isOwnPage and a non-empty
            // token exists; every other case returns "", so script always gets a string.
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            // The org id is turned into text by concatenation before the emptiness check, so an
            // org id of 12 is returned as "12".
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                return BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            } else {
                return "";
            }
        }

        // 提供一个方法供页面获取当前用户的ID
        @JavascriptInterface
        public String getUserId() {

            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            } else {
                return "";
            }
        }

        // 提供一个方法供页面弹出Toast
        @JavascriptInterface
        public void showToast(String text) {
            // Inside this class an unqualified showToast call resolves to this bridge method,
            // which forwards to the activity's own showToast.
            WebActivity.this.showToast(text);
        }

        //提供一个方法用于判断用户是否已经登录
        @JavascriptInterface
        public boolean isLogin() {
            // Not gated by isOwnPage, so any loaded page can ask; false when userInfo is null.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            } else {
                return false;
            }
        }

        //提供一个方法供页面弹出登陆对话框
        @JavascriptInterface
        public void showLoginDialog() {
            // Starts LoginActivity directly from the bridge call, with no isOwnPage check.
            Intent intent = new Intent(WebActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        //提供一个方法供页面打开协议
        @JavascriptInterface
        public void showTreaty(String typeStr) {
            try {
                // typeStr must parse to 1 through 4: "7" toasts the unknown-type message, while
                // "abc" throws NumberFormatException, which is caught below and shown as an
                // open-failed toast.
                int type = Integer.parseInt(typeStr);
                if (type < 1 || type > 4) {
                    showToast("未知协议种类，type=" + type);
                    return;
                }
                Intent intent = new Intent(WebActivity.this, TreatyActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }

        }

        //提供一个方法供页面打开会员协议
        @JavascriptInterface
        public void showVipTreaty() {
            // Same as showTreaty("4") but with no parsing or range check.
            int type = 4;
            Intent intent = new Intent(WebActivity.this, TreatyActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        }


        // 提供一个方法供页面获取用户会员信息
        @JavascriptInterface
        public String getUserVipInfo() {
            // Foreign pages always get "{}"; own pages get vipInfo as Gson JSON, or "{}" plus a
            // toast when there is no user or no vip info.
            if (!ApiService.isOwnPage(pageUrl)) {
                return "{}";
            }
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                return "{}";
            } else {
                return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            }
        }

        // 提供一个方法支付
        @JavascriptInterface
        public void payVip(final String json) {

            // Parsing, the balance check and any popup run on the UI thread, as views must be
            // created there; any exception, such as malformed json, a null bean or a null payType,
            // becomes a payment-failed toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        VipPriceBean bean = new Gson().fromJson(json, VipPriceBean.class);
                        // A payType containing "beans" pays with gold beans checked against the
                        // cached beansNum: price 300 with 500 beans goes on to info, price 600
                        // toasts the insufficient-balance message, and without cached personal
                        // info nothing happens.
                        if (bean.getPayType().contains("beans")) {
                            SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(WebActivity.this);
                            PersonalInfoData personalInfoData = JSONUtils.fromJson((String) preferencesUtil.getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            if (personalInfoData != null) {
                                long beansNum = personalInfoData.getUserPersonalResponseDto().getBeansNum();
                                if (bean.getGoldBeansPrice() <= beansNum) {
                                    info(bean);
                                } else {
                                    showToast("金豆余额不足，兑换失败");
                                }

                            }

                        } else {
                            // Every other pay type is handed to PayPopupWindow with the parsed
                            // bean.
                            PayPopupWindow initPayInterface = new PayPopupWindow(WebActivity.this);
                            initPayInterface.setVpd(bean);
                            initPayInterface.showShareWindow();
                        }

                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
            // Runs on the bridge thread right after posting, so it can happen before the posted
            // payment work; registers this activity with BaseApplication under the key
            // "WebActivity".
            BaseApplication.addDestroyActivity(WebActivity.this, "WebActivity");
        }

    }

    // 监听页面的加载状态
    public class SafeWebViewClient extends WebViewClient {

        /**
         * Logs each loaded resource and each intercepted request to standard output; no response
         * is replaced, since shouldInterceptRequest returns the default.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri purl = request.getUrl();
            System.out.println("request.getUrl()->" + purl);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A title starting with "http", such as a bare address, is shown as an empty title; a
            // null title leaves the loading text from onPageStarted in place.
            String title = view.getTitle();
            if (title != null) {
                title = title.startsWith("http") ? "" : title;
                if (tdvTitle != null) {
                    tdvTitle.setTitle(title);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // pageUrl is updated on the UI thread as each navigation starts, so bridge checks made
            // by the new page see its own address.
            pageUrl = url;
            if (tdvTitle != null) {
                tdvTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load; the mixed-content mode set first is the same one
            // initWebSetting already applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) //5.0开始使用
            {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        /**
         * Every link is claimed by returning true, so WebView never navigates by itself: a .js or
         * .css link whose file name is listed loads the bundled asset, other links go to
         * Utils.loadSameHost with the first url, and an unlisted .js or .css link is not loaded at
         * all.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")) {
                // Keeps only the text after the last slash; a link such as a.js?v=2 fails
                // endsWith(".js") and goes to loadSameHost instead.
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String item : jsList) {
                    if (item.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        return true;
                    }
                }
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String item : cssList) {
                    if (item.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        return true;
                    }
                }
            } else {
                Utils.loadSameHost(WebActivity.this, view, WebActivity.this.url, url);
                return true;
            }
            return true;
        }
    }

    // 处理页面的一些交互
    public class SafeWebChromeClient extends WebChromeClient {

        /**
         * Each override below only calls super, so behaviour stays that of a plain
         * WebChromeClient.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * Appends without clearing, so a second call would add each name again; a name must equal a
     * link's last path segment exactly to match.
     */
    private void initResData() {
        jsList.add("app.6a3be700.js");
        jsList.add("chunk-1f418a7f.6d7af034.js");
        jsList.add("chunk-3aca196f.33ce2878.js");
        jsList.add("chunk-5f5ca414.5aad6467.js");
        jsList.add("chunk-7fc573ac.1d99f3b3.js");
        jsList.add("chunk-27edebba.a7c3c10c.js");
        jsList.add("chunk-0278e52e.ea87a26a.js");
        jsList.add("chunk-de90d6c2.18b6951a.js");
        jsList.add("chunk-f716b076.b838d06b.js");
        jsList.add("chunk-fb952b96.808eea0f.js");
        jsList.add("chunk-vendors.00e0545c.js");
        cssList.add("app.d04a8845.css");
        cssList.add("chunk-1f418a7f.f4be9a20.css");
        cssList.add("chunk-3aca196f.b0a4c339.css");
        cssList.add("chunk-5f5ca414.270ef3c5.css");
        cssList.add("chunk-7fc573ac.b98e4caf.css");
        cssList.add("chunk-0278e52e.1dd178eb.css");
        cssList.add("chunk-de90d6c2.b8035e4d.css");
        cssList.add("chunk-f716b076.85050fcd.css");
        cssList.add("chunk-fb952b96.57d80f4b.css");
        cssList.add("chunk-vendors.3eb01af7.css");
    }

    /**
     * Enables JavaScript, which the injectedObject bridge needs, plus DOM storage, the database
     * and geolocation stored under the app's private "database" directory; LOAD_NO_CACHE skips the
     * HTTP cache on every load. Some settings are set twice with the same value.
     */
    private void initWebSetting() {
        WebSettings webSettings = wvBody.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);// 是否启用JS
        webSettings.setDefaultTextEncodingName("utf-8");// 是否编码
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 内置缩放
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 自适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 启用数据库
        webSettings.setDatabaseEnabled(true);

        //设置定位模式
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);

        // A wide viewport with overview mode fits the page width to the screen; pinch zoom stays
        // available while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);

        // Compatibility mode lets an HTTPS page load some HTTP content, as WebView judges.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        if (getIntent().hasExtra(TRANSFER_TAG_FROM_AD)) {
            isFromAd = getIntent().getBooleanExtra(TRANSFER_TAG_FROM_AD, false);
        }
        // The share extra is honoured only with a liveId; liveId falls back to 0 when the extra
        // holds no long.
        if (getIntent().hasExtra(TRANSFER_TAG_SHARE)) {
            if (!getIntent().hasExtra(TRANSFER_TAG_LIVE_ID)) {
                showToast(getString(R.string.tips_parameter_error));
                finish();
            }
            hasShare = getIntent().getBooleanExtra(TRANSFER_TAG_SHARE, false);
            liveId = getIntent().getLongExtra(TRANSFER_TAG_LIVE_ID, 0) ;

        }

        // The title back arrow behaves like the system back key: it reopens MainActivity first
        // when the page came from an ad, then finishes.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFromAd) {
                    Intent intent = new Intent(WebActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        // The right button shares when hasShare is set; otherwise it asks for storage and camera
        // permission and saves a screenshot.
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (hasShare) {
                    PersonalInfoData personalInfoData =JSONUtils.fromJson((String) new SharedPreferencesUtil(WebActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                    if (personalInfoData!=null){
                        // A PROMOTER promote type builds the share popup with true; any other
                        // type, including missing promote info, builds it with false, and nothing
                        // shows if no personal info is cached.
                        String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                        if (!TextUtils.isEmpty(promoteType)){
                            if( promoteType.equals("PROMOTER")){
                                ShareLivePopupWindow shareWindow = new ShareLivePopupWindow(WebActivity.this, true);
                                shareWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                                shareWindow.showShareWindow();
                            }else {
                                ShareLivePopupWindow shareWindow = new ShareLivePopupWindow(WebActivity.this, false);
                                shareWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                                shareWindow.showShareWindow();
                            }
                        }else {
                            ShareLivePopupWindow shareWindow = new ShareLivePopupWindow(WebActivity.this, false);
                            shareWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                            shareWindow.showShareWindow();

                        }

                    }
                    return;
                }
                // The explanation popup is shown before the system request and closed in the
                // result callback, whether or not permission was granted.
                showPublishPromptTips("申请获取存储权限相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                        "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean hasPermission) throws Exception {
                                closePopopwindow();
                                if (hasPermission) {
                                    // A null drawing cache toasts the capture failure; otherwise
                                    // savePicture's result chooses the saved or failed toast.
                                    Bitmap bitmap = getViewBitmap();
                                    if (bitmap == null) {
                                        showToast("截图失败");
                                    } else {
                                        if (savePicture(getContext(), bitmap)) {
                                            showToast("图片已保存到系统相册");
                                        } else {
                                            showToast("保存截图失败，请确保开启应用读写权限");
                                        }
                                    }
                                }
                            }
                        });
            }
        });
        tdvTitle.getTvRight().setText("一键截屏");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        // With sharing, the screenshot text is hidden and a share icon is shown in its place.
        if (hasShare){
            tdvTitle.getTvRight().setVisibility(View.GONE);
            tdvTitle.getIvMenu().setVisibility(View.VISIBLE);
            tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.ic_share_web);
        }
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        initResData();
        // 设置WebView属性，启用JS脚本
        initWebSetting();

        // 设置WebView接口，映射为"injectedObject"
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");

        // 显示页面，监听页面加载过程中的状态
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        // The page is loaded last, so settings, the bridge and both clients are in place before
        // the first page starts.
        wvBody.loadUrl(url);
    }

    private void showPublishPromptTips(String title, String content) {
        // Any popup still showing is replaced, so at most one explanation popup sits at the bottom
        // of the window.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Turns on the WebView's drawing cache and returns its bitmap at the view's current size; null
     * when wvBody is null or no cache can be built.
     */
    private Bitmap getViewBitmap() {
        Bitmap bitmap = null;
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);
            bitmap = wvBody.getDrawingCache();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into cacheDir/mycs, named by the current
     * millisecond time plus ".jpg", and returns true only if compress succeeded; an IOException
     * gives false.
     */
    private boolean savePicture(Context context, Bitmap bmp) {
        String filePath = getContext().getCacheDir() + "/mycs";
        File file = new File(filePath);

        if (!file.exists())
            file.mkdir();
        long time = System.currentTimeMillis();
        String fName = time + ".jpg";
        File f = new File(file, fName);

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            boolean compress = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fOut);
            fOut.flush();
            fOut.close();
            // insertImage places a copy in the system gallery, the place the success toast names,
            // and the scan broadcast reports the cache file to the media scanner.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), fName, null);
            Uri uri = Uri.fromFile(f);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (compress)
                return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {
        // Passes the key "destroyActivity" to BaseApplication.destroyActivity.
        BaseApplication.destroyActivity("destroyActivity");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are also forwarded to UMShareAPI, which the Umeng share SDK needs to finish its
        // share and login callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; ad entries then start MainActivity, as the title back arrow
        // does.
        super.onBackPressed();
        if (isFromAd) {
            Intent intent = new Intent(WebActivity.this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    //用金豆支付购买会员
    protected void info(VipPriceBean vipPriceBean) {
        // Fetches pay-password info first: with no password set, SetPassPopupWindow leads to
        // AuthenticationActivity with 0; with one set, PassPopupWindow collects it and createOrder
        // sends device 3, pay type 5, the encoded password and the bean's package id and type.
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .info(), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String message, int code) {
                // Only code -1 toasts the message; other finish codes show nothing here.
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A code other than 1 or a null InfoBean ends the purchase without any message.
                if (result.getCode() == 1) {
                    InfoBean infoBean = result.getData(InfoBean.class);
                    if (infoBean != null) {
                        if (TextUtils.isEmpty(infoBean.getPayPassword())) {
                            new SetPassPopupWindow(WebActivity.this, new SetPassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass() {
                                    AuthenticationActivity.open(WebActivity.this, 0);
                                }
                            }).show(getWindow().getDecorView());
                        } else {
                            new PassPopupWindow(WebActivity.this, new PassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass(String pass) {
                                    OrderInfo orderInfo = new OrderInfo();
                                    orderInfo.setDevice(3);
                                    orderInfo.setPayPassword(AppUtils.encodeStr(pass));
                                    orderInfo.setPayType(5);
                                    orderInfo.setResourceId(vipPriceBean.getPackageId());
                                    orderInfo.setType(vipPriceBean.getType());
                                    createOrder(orderInfo, vipPriceBean.getMemberLevel());
                                }
                            }).show(getWindow().getDecorView());
                        }
                    }
                }
            }
        });
    }

}
