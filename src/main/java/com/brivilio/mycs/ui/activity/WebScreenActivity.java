/*
 * Shows one web page in a WebView and connects it to the app's logged-in user. initView reads the
 * "url" extra, applies the WebView settings, registers the JavaScript bridge as "injectedObject",
 * installs both clients, starts loading and opens a loading dialog. Each time a page finishes
 * loading, the dialog is closed, network images are unblocked, and 500 ms later the user ID and
 * token are pushed into the page. Navigations to known .js or .css file names are served from
 * bundled assets, and other links go through Utils.loadSameHost. The bridge methods and the push
 * to the page both read the static BaseApplication.userInfo.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class WebScreenActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.wv_activity_web)
    WebView wvBody;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;

    /**
     * Set by showDialog and set back to null by closeDialog, so it is non-null only between those
     * calls.
     */
    LoadingDialog loadingDialog = null;

    public static final String TAG = "WebviewActivity";
    public static final String TAG_DETAIL = "tag_detail";

    public static final String ID = "id";
    public static final String FINISH = "finish";
    public static final String NOTFINISH = "notfinish";

    // 带小红点的bar
    QBadgeView qBadgeMessageView;
    /**
     * The start address; it is also handed to Utils.loadSameHost as the reference for every later
     * link navigation.
     */
    String url;
    /**
     * When true, pressing back also starts MainActivity before this screen finishes.
     */
    boolean isFromAd;


    //直播ID传递
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    //是否是广告传递
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";
    //传递的URL
    public static final String TRANSFER_TAG_URL = "url";
    //是否分享标签
    public static final String TRANSFER_TAG_SHARE = "hasShare";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_screen;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this, false);
        isFromAd = getIntent().getBooleanExtra(TRANSFER_TAG_FROM_AD, false);
        // The literal "url" equals TRANSFER_TAG_URL and is the key that open() writes.
        url = getIntent().getStringExtra("url");
        // On an empty address the method returns before any WebView setup, so no page loads, no
        // dialog appears and the back icon gets no click listener.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }
        //设置h5界面
        initWebSetting();
        // That WebView call only exists from API 19 onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The bridge is registered before loadUrl so that scripts on the first page can already
        // see it; only WebInterface methods marked @JavascriptInterface are callable from the
        // page.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        // This must run before any navigation reaches shouldOverrideUrlLoading, which looks names
        // up in jsList and cssList.
        initResData();
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        wvBody.loadUrl(url);


        qBadgeMessageView = new QBadgeView(this);
        qBadgeMessageView.setBadgeTextSize(8, true);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView is destroyed before finish(), and nothing after it on this path
                // touches the view again.
                if (wvBody != null) {
                    wvBody.destroy();
                }
                finish();
            }
        });
        // The dialog is shown after loadUrl and is closed by onPageFinished through closeDialog;
        // it can also be dismissed with back.
        showDialog("正在加载中...");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starting MainActivity here means the user lands in the app rather than on whatever
        // screen lay below this one.
        if (isFromAd) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        finish();
    }

    /**
     * Logs loads and requests, does the after-load work, and decides where every navigation goes.
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String pageTitle = view.getTitle();
            if (pageTitle != null && pageTitle.startsWith("http")) {
            }
            //传送id参数到h5页面
            transmitParamToH5();

            closeDialog();
            // This undoes setBlockNetworkImage(true) from initWebSetting, so page text is drawn
            // first and images are fetched only after the page finishes.
            if (wvBody != null && wvBody.getSettings() != null) {
                wvBody.getSettings().setBlockNetworkImage(false);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // On API 21 and above this also applies compatibility mixed-content mode;
            // handler.cancel() then stops the load that hit the certificate error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only logs the address; returning the default response lets WebView fetch the
            // resource as usual.
            Uri uri = request.getUrl();
            System.out.println("request.getUrl()->" + uri);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")) {
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String js : jsList) {
                    if (js.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        return true;
                    }
                }
                return true;
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String css : cssList) {
                    if (css.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        return true;
                    }
                }
                return true;
            }
            // Gets both the start address and the requested one; what it loads is decided inside
            // Utils.
            Utils.loadSameHost(WebScreenActivity.this, view, WebScreenActivity.this.url, url);
            return true;
        }
    }

    /**
     * Shows page video fullscreen by swapping the header and the WebView for mFrameLayout; its
     * other overrides keep the default behaviour.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The header and the WebView are made visible again even when no custom view is
            // tracked, so a stray hide call still restores the normal screen.
            llLayout.setVisibility(View.VISIBLE);
            wvBody.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The callback is told before mCustomView is cleared, and portrait is forced last to
            // undo the landscape switch from onShowCustomView.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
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

        /**
         * Non-null only while a fullscreen view is attached; it guards against a second show and
         * tells onHideCustomView whether there is anything to remove.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second request while one view is already shown is turned down by calling its
            // callback's onCustomViewHidden at once.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mFrameLayout.addView(view);
            mCustomViewCallback = callback;
            llLayout.setVisibility(View.GONE);
            wvBody.setVisibility(View.GONE);
            // If the resulting configuration change is delivered to this activity,
            // onConfigurationChanged switches the window to fullscreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each branch clears the opposite flag before adding its own, so FLAG_FULLSCREEN and
        // FLAG_FORCE_NOT_FULLSCREEN are never set together: landscape hides the status bar and
        // portrait shows it again.
        int mOrientation = newConfig.orientation;
        switch (mOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }

    }


    /**
     * 设置webview
     */
    private void initWebSetting() {
        WebSettings webSettings = wvBody.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //设置打开页面的编码
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Every load goes to the network and never uses WebView's cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        // getDir creates the private "database" directory if it is missing; its path becomes the
        // geolocation database location.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //设置定位的数据库路径
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);
        // 设置可以使用localStorage
        webSettings.setDomStorageEnabled(true);
        // Together with overview mode, the page's viewport meta is honoured and the page is zoomed
        // out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        // Built-in zoom stays on but its on-screen buttons are hidden, so only pinch zoom is
        // available.
        webSettings.setDisplayZoomControls(false);
        //不显示网络图片
        webSettings.setBlockNetworkImage(true);
        //HTTPS页面不加载HTTP脚本等主动内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }


    /**
     * 同步暂停WebView
     */
    @Override
    public void onPause() {
        super.onPause();
        // The null check matters because unbinding clears wvBody.
        if (wvBody != null) {
            wvBody.onPause();
        }
    }

    /**
     * 同步恢复WebView
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wvBody != null) {
            wvBody.onResume();
        }
    }

    /**
     * Last path segments of files bundled under assets/js and assets/css, filled by initResData;
     * lookups use exact string equality.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * Each name must match a bundled asset file exactly, or a navigation to it is dropped instead
     * of being loaded.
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
     * JS调用android的方法
     */
    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * 获取当前机构ID
         */
        @JavascriptInterface
        public String getCurrentOrgId() {
            // Bridge methods are called on a WebView background thread, not the UI thread. This
            // one returns "" when there is no user or no login data, so the page always gets a
            // string.
            if (BaseApplication.userInfo != null&&BaseApplication.userInfo.getLoginData()!=null && !TextUtils.isEmpty(""+BaseApplication.userInfo.getLoginData().getCurrentOrgId())) {
                return ""+BaseApplication.userInfo.getLoginData().getCurrentOrgId();
            } else {
                return "";
            }
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            // Returns "" rather than null when not logged in.
            if (BaseApplication.userInfo != null&&BaseApplication.userInfo.getLoginData()!=null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            } else {
                return "";
            }
        }

        /**
         * 获取用户ID
         */
        @JavascriptInterface
        public String getUserId() {
            // Same rule as getCurrentOrgId: "" when there is no user, no login data or an empty
            // ID.
            if (BaseApplication.userInfo != null&&BaseApplication.userInfo.getLoginData()!=null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            } else {
                return "";
            }
        }

        /**
         * 获取用户VIP信息
         */
        @JavascriptInterface
        public String getUserVipInfo() {
            // Without VIP data the page gets the empty object "{}" plus a toast; otherwise Gson
            // turns the VIP object into JSON text.
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                return "{}";
            }
            return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
        }

        /**
         * 打开vip协议
         */
        @JavascriptInterface
        public void showVipTreaty() {
            // Type 4 opens the same screen as showTreaty("4").
            Intent intent = new Intent(WebScreenActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        /**
         * 跳转登录界面
         */
        @JavascriptInterface
        public void showLoginDialog() {
            Intent intent = new Intent(WebScreenActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        /**
         * 打开协议
         */
        @JavascriptInterface
        public void showTreaty(String type) {
            // The page passes a string: "3" opens type 3, "0" or "5" is outside 1..4 and gives a
            // toast, and "abc" or null throws NumberFormatException, which is caught and shown as
            // a toast.
            try {
                int t = Integer.parseInt(type);
                if (t < 1 || t > 4) {
                    showToast("未知协议种类，type=" + t);
                    return;
                }
                Intent intent = new Intent(WebScreenActivity.this, TreatyActivity.class);
                intent.putExtra("type", t);
                startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }
        }

        /**
         * 是否已登录
         */
        @JavascriptInterface
        public boolean isLogin() {
            // With no user object the page is told false.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public void showToast(String toast) {
            // The activity method is named explicitly because this bridge method has the same
            // name; an unqualified call would recurse.
            WebScreenActivity.this.showToast(toast);
        }

        @JavascriptInterface
        public void payVip(final String json) {
            // Parsing and showing the popup are posted to the UI thread because the bridge call
            // arrives off it; any parse or display exception becomes a toast.
            WebScreenActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        VipPriceBean bean = new Gson().fromJson(json, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(WebScreenActivity.this);
                        payPopupWindow.setVpd(bean);
                        payPopupWindow.showShareWindow();
                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
            // Runs at once on the bridge thread, before the posted popup appears, and registers
            // this activity with BaseApplication under "WebScreenActivity".
            BaseApplication.addDestroyActivity(WebScreenActivity.this,"WebScreenActivity");
        }

        /**
         * 举报
         */
        @JavascriptInterface
        public void report(String details) {
            JSONObject object = JSON.parseObject(details);
            boolean reportFlag = object.getBoolean("reportFlag");
            String commentId = object.getString("commentId");
        }

        @JavascriptInterface
        public String getDetails(Object result) {
            return "";
        }

        @JavascriptInterface
        public void gotoPersonal() {
        }


    }

    /**
     * Launches from the application context, which needs FLAG_ACTIVITY_NEW_TASK; no ad flag is
     * passed, so isFromAd stays false.
     */
    public static void open(String url) {
        Intent intent = new Intent(BaseApplication.getContext(), WebScreenActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    private void showDialog(String tips) {
        // Every call builds a new dialog and replaces the field; it can be cancelled with back but
        // not by touching outside it.
        loadingDialog = new LoadingDialog.Builder(this).setMessage(tips)
                .setCancelable(true)
                .setCancelOutside(false).create();
        loadingDialog.show();
    }

    private void closeDialog() {
        // Dismisses only a dialog that is still showing and then drops it, so repeated calls from
        // onPageFinished do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns the WebView's drawing cache, which the view itself owns, or null when wvBody is null
     * or the cache cannot be built.
     */
    private Bitmap getViewBitmap() {
        Bitmap bitmap = null;
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);

            wvBody.buildDrawingCache();

            bitmap = wvBody.getDrawingCache();
        }
        return bitmap;
    }

    private String getUId() {
        // Returns "" when there is no user, no login data or an empty ID.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils
                .isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        }
        return "";
    }

    public String getToken() {
        // Same rule as getUId, applied to the token.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils
                .isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        }
        return "";
    }

    private void transmitParamToH5() {
        // The no-argument Handler uses the current thread's looper; onPageFinished runs on the UI
        // thread, so the delayed task can call WebView methods.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //传话给h5所用的对象
                User user = new User();
                //把用户的uid传递给到h5界面
                String Uid = getUId();
                String token = getToken();
                // Nothing is sent unless both values are non-empty; the wvBody check covers a task
                // that runs after the views were unbound.
                if (!TextUtils.isEmpty(Uid) && !TextUtils.isEmpty(token) && wvBody != null) {
                    user.setUserId(Uid);
                    user.setToken(token);
                    // The JSON text of the User is placed inside a single-quoted string and passed
                    // to the page's getUserId function; the returned value is ignored.
                    String params = JSONUtils.toJson(user);
                    if (Build.VERSION.SDK_INT < 18) {
                        wvBody.loadUrl("javascript:getUserId('" + params + "')");
                    } else {
                        wvBody.evaluateJavascript("javascript:getUserId('" + params + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }
                }
            }
        }, 500);
    }

    /**
     * Fetches author statistics through RxManager; only result code 1 with non-null data that
     * converts to AuthorStatData opens PersonalHomePageActivity with its follow state. Other codes
     * are ignored, and a fastjson JSONException is printed.
     */
    private void getInfo(String userId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(userId), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String message, int resultCode) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData dat = result.getData(AuthorStatData.class);
                            if (dat != null) {
                                PersonalHomePageActivity.open(WebScreenActivity.this.getContext(), null, dat, "normal", dat.isFollowAuthor());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
