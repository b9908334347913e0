/*
 * Shows a web page passed in the intent inside a Tencent X5 WebView, with a title bar whose right
 * button either opens a live-share popup or saves a screenshot of the page. initView reads the
 * intent extras, wires the title bar, applies the WebView settings, registers the JavaScript
 * bridge as injectedObject and the two clients, then loads the URL. SafeWebViewClient keeps
 * same-scheme-and-host navigation in the view, hands other links to the system, and records each
 * started page in pageUrl. WebInterface checks pageUrl with ApiService.isOwnPage before giving
 * login data to scripts. MyWebChromeClient moves full-screen video into a separate layout and
 * switches orientation, and onConfigurationChanged then adjusts the window's full-screen flags.
 */
package com.brivilio.mycs.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.ShareLivePopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WebTencentActivity extends BaseActivity {

    /**
     * File names of bundled scripts and stylesheets, filled by initResData. SafeWebViewClient
     * compares the last path segment of an intercepted URL against these lists to pick a file
     * under the js or css asset folder.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    @BindView(R.id.wv_activity_web_body)
    WebView wvBody;
    /**
     * Receives the full-screen video view from MyWebChromeClient and stays hidden otherwise.
     */
    @BindView(R.id.fl_screen)
    FrameLayout mLayout;
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;//web布局，用于视频全屏隐藏其他控件

    PermissionPopupWindow replyPopupWindow;//权限说明弹窗

    public static final String TRANSFER_TAG_URL = "url";//传递的数据标签-链接
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";//传递的数据标签-是否广告打开
    public static final String TRANSFER_TAG_SHARE = "hasShare";//传递的数据标签-是否可以分享
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";//传递的数据标签-直播 ID

    String url;
    boolean isFromAd;//是否广告打开
    boolean hasShare;//是否可以分享
    long liveId;//直播 ID
    // The page shown, noted on the UI thread: the bridge runs on another thread, where getUrl() may not be called.
    private volatile String pageUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_tecent;
    }

    @Override
    protected void OnDestroy() {
        BaseApplication.destroyActivity("destroyActivity");
    }

    @Override
    protected void initView() {
        // finish() only schedules the close, so the rest of initView still runs in this call.
        if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        // fromAd decides whether leaving by the title back button or the back key first opens
        // MainActivity.
        if (getIntent().hasExtra(TRANSFER_TAG_FROM_AD)) {
            isFromAd = getIntent().getBooleanExtra(TRANSFER_TAG_FROM_AD, false);
        }

        // Sharing needs a live ID. With hasShare set but no liveId, the activity reports a
        // parameter error and finishes. liveId defaults to 0 when absent.
        if (getIntent().hasExtra(TRANSFER_TAG_SHARE)) {
            if (!getIntent().hasExtra(TRANSFER_TAG_LIVE_ID)) {
                showToast(getString(R.string.tips_parameter_error));
                finish();
            }
            hasShare = getIntent().getBooleanExtra(TRANSFER_TAG_SHARE,false);
            liveId = getIntent().getLongExtra(TRANSFER_TAG_LIVE_ID,0);
        }

        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (isFromAd) {
                    Intent intent = new Intent(WebTencentActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

        //右侧图片按钮
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        // One right-hand button has two roles, chosen by hasShare: share the live or capture the
        // page.
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that isFastClick reports as too quick is dropped before any popup or
                // permission request starts.
                if (isFastClick()) {
                    return;
                }
                if(hasShare){
                    //分享
                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(WebTencentActivity.this);
                    // The profile JSON is cached under personalInfoData. When fromJson yields
                    // null, the tap does nothing.
                    PersonalInfoData personalInfoData = JSONUtils.fromJson((String) sharedPreferencesUtil.getSharedPreference("personalInfoData",null),PersonalInfoData.class);
                    if(personalInfoData!=null){
                        // The popup flag is true only when promoteType is exactly "PROMOTER". Null
                        // promote info, an empty type or any other value gives false.
                        String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                        if(!TextUtils.isEmpty(promoteType)){
                            if(promoteType.equals("PROMOTER")){
                                ShareLivePopupWindow shareLivePopupWindow = new ShareLivePopupWindow(WebTencentActivity.this,true);
                                shareLivePopupWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                                shareLivePopupWindow.showShareWindow();
                            }else{
                                ShareLivePopupWindow shareLivePopupWindow = new ShareLivePopupWindow(WebTencentActivity.this,false);
                                shareLivePopupWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                                shareLivePopupWindow.showShareWindow();
                            }
                        }else{
                            ShareLivePopupWindow shareLivePopupWindow = new ShareLivePopupWindow(WebTencentActivity.this,false);
                            shareLivePopupWindow.setLiveShareInfo(new ShareLivePopupWindow.LiveShareInfo(liveId));
                            shareLivePopupWindow.showShareWindow();
                        }
                    }
                }
                else{
                    //动态申请权限
                    showPublishPromptTips("申请获取存储权限相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                            "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                    // The explanation popup is shown before the system request and closed in the
                    // callback whatever the outcome. A denial ends there with no toast.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    //关闭权限说明弹窗
                                    closePopopwindow();
                                    if(aBoolean){
                                        //保存图片到系统相册
                                        Bitmap bitmap = getViewBitmap();
                                        if(bitmap == null){
                                            showToast("截图失败");
                                            return;
                                        }
                                        if (savePicture(getContext(), bitmap)) {
                                            showToast("图片已保存到系统相册");
                                        } else {
                                            showToast("保存截图失败，请确保开启应用读写权限");
                                        }
                                    }
                                }
                            });
                }
            }
        });
        // Default label for the screenshot role. When sharing, the text is hidden and the share
        // icon is shown instead.
        tdvTitle.getTvRight().setText("一键截屏");
        tdvTitle.getTvRight().setTextColor(Color.parseColor("#20973A"));
        if (hasShare) {
            tdvTitle.getTvRight().setVisibility(View.GONE);
            tdvTitle.getIvMenu().setVisibility(View.VISIBLE);
            tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.ic_share_web);
        }

        // url is read here and is also the reference whose scheme and host SafeWebViewClient
        // compares links against.
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        initResData();
        initWebSetting();
        // Added before loadUrl, since an injected object only appears to pages loaded after it is
        // added.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        // Any certificate error cancels the load instead of proceeding.
        wvBody.setWebViewClient(new SafeWebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });
        wvBody.setWebChromeClient(new MyWebChromeClient());
        wvBody.loadUrl(url);
    }

    /**
     * Names are compared whole, hash segment included, so a bundle rebuilt under new file names
     * stops matching these entries.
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

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI, which needs it to finish share flows that return
        // through this activity.
        UMShareAPI.get(WebTencentActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 当activity中配置了：android:configChanges="orientation|keyboardHidden|screenSize"时，旋转屏幕，会执行此方法
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape, as forced by full-screen video, hides the status bar, and portrait restores
        // it. Other orientations change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏，清除非全屏标志，并重新添加全屏标志
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏，清除全屏标志，并重新添加非全屏标志
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * Holds at most one custom view, in mCustomView. onShowCustomView and onHideCustomView must
     * pair up to bring back llWeb and portrait.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            //已有全屏视图时直接通知隐藏
            if (this.mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.mCustomView = view;
            this.mCustomView.setVisibility(View.VISIBLE);
            this.mCustomViewCallback = callback;
            mLayout.addView(this.mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();

            // Hiding llWeb leaves only mLayout visible. The forced landscape reaches
            // onConfigurationChanged when the manifest declares that it handles orientation
            // changes.
            llWeb.setVisibility(View.GONE);
            //WebView的载体FrameLayout以及原始的横竖屏方向均是由前端（业务层）自行处理的，前端可以直接调用如下代码进行处理：
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo when no custom view is shown, so repeated hide calls change nothing.
            if (this.mCustomView == null) {
                return;
            }
            this.mCustomView.setVisibility(View.GONE);
            mLayout.removeView(this.mCustomView);
            this.mCustomView = null;
            mLayout.setVisibility(View.GONE);
            llWeb.setVisibility(View.VISIBLE);
            // Callback errors are swallowed. The layout is already restored before the callback
            // runs, so an error leaves it intact.
            try {
                this.mCustomViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {
            }

            //WebView的载体FrameLayout以及原始的横竖屏方向均是由前端（业务层）自行处理的，前端可以直接调用如下代码进行处理：
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    }

    /**
     * Every override only defers to WebChromeClient, so this client behaves like the base one.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView view, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(view, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView view, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(view, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView view, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(view, s, s1, s2, jsPromptResult);
        }

        @Override
        public void onProgressChanged(WebView view, int i) {
            super.onProgressChanged(view, i);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap bitmap) {
            super.onReceivedIcon(view, bitmap);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }

    public class SafeWebViewClient extends WebViewClient {
        //页面拦截
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            System.out.println("shouldOverrideUrlLoading->" + s);
            // Example: for a URL ending in /app.6a3be700.js, the last segment app.6a3be700.js is
            // listed, so that file is loaded from the js asset folder. An unlisted .js name loads
            // nothing.
            if (s.endsWith(".js")) {
                String jsRes = s.substring(s.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (int i = 0; i < jsList.size(); i++) {
                    if (jsList.get(i).equals(jsRes)) {
                        String newUrl = "file:///android_asset/js/" + jsRes;
                        webView.loadUrl(newUrl);
                        break;
                    }
                }
                return true;
            } else if (s.endsWith(".css")) {
                String cssRes = s.substring(s.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (int i = 0; i < cssList.size(); i++) {
                    if (cssList.get(i).equals(cssRes)) {
                        String newUrl = "file:///android_asset/css/" + cssRes;
                        webView.loadUrl(newUrl);
                        break;
                    }
                }
                return true;
            }
            // Links with the same scheme and host as the intent URL stay in this view. The
            // comparison is exact, so an http link from an https page, or a subdomain, goes to the
            // system instead.
            Uri target = Uri.parse(s);
            Uri page = Uri.parse(WebTencentActivity.this.url);
            if (TextUtils.equals(target.getScheme(), page.getScheme()) && TextUtils.equals(target.getHost(), page.getHost())) {
                webView.loadUrl(s);
            } else {
                // Failures, such as no app handling the URI, are only printed, and the current
                // page stays.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        //页面开始加载
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Set at every page start, so the bridge's isOwnPage checks follow each new page as
            // soon as it begins.
            pageUrl = url;
            if (tdvTitle != null) {
                tdvTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // A null title keeps the loading placeholder. A title starting with http is cleared,
            // so a raw address is not shown as the heading.
            String title = webView.getTitle();
            if (title != null) {
                if (title.startsWith("http")) {
                    title = "";
                }
                if (tdvTitle != null) {
                    tdvTitle.setTitle(title);
                }
            }
        }

        //资源请求拦截
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // Only logs the request. Returning the superclass result leaves loading unchanged.
            Uri myUrl = webResourceRequest.getUrl();
            System.out.println("request.getUrl()->" + myUrl);
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            System.out.println("onLoadResource->" + s);
        }

        @Override
        public void onScaleChanged(WebView webView, float v, float v1) {
            super.onScaleChanged(webView, v, v1);
        }
    }

    public class WebInterface {

        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebInterface(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public String getToken() {
            // The token goes only to pages that ApiService.isOwnPage accepts, and only when it is
            // non-empty. Every other case returns an empty string, never null.
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            }
            return "";
        }

        @JavascriptInterface
        public String getUserId() {
            // Same gate as getToken, applied to the user ID.
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            }
            return "";
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            // Same gate, with the org ID turned into a string by concatenation before the
            // emptiness check.
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                return BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            }
            return "";
        }

        @JavascriptInterface
        public void showToast(String toast) {
            WebTencentActivity.this.showToast(toast);
        }

        @JavascriptInterface
        public void payVip(String json) {
            // Parsing and the popup run on the UI thread. A JSON error or popup failure becomes a
            // toast carrying the exception message.
            WebTencentActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Gson gson = new Gson();
                        VipPriceBean vpd = gson.fromJson(json, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(WebTencentActivity.this);
                        payPopupWindow.setVpd(vpd);//记得设置 vpd
                        payPopupWindow.showShareWindow();
                    } catch (Exception ex) {
                        showToast("调起支付失败：" + ex.getMessage());
                    }
                }
            });
            // Runs right after posting, before the popup shows, and registers this activity with
            // BaseApplication under the key WebActivity.
            BaseApplication.addDestroyActivity(WebTencentActivity.this, "WebActivity");
        }

        @JavascriptInterface
        public boolean isLogin() {
            // No page check here, so any loaded page can read the login state. Returns false when
            // no user info exists.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public void showLoginDialog() {
            // Opens LoginActivity as its own screen.
            Intent loginIntent = new Intent(WebTencentActivity.this, LoginActivity.class);
            startActivity(loginIntent);
        }

        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                // Accepted types are 1 to 4. For example, "2" opens TreatyActivity with type 2 and
                // "7" shows the unknown-type toast. "abc" throws NumberFormatException, which is
                // caught and shown as an open failure.
                int ntype = Integer.parseInt(type);
                if(ntype<1 || ntype>4){
                    showToast("未知协议种类，type=" + ntype);
                    return;
                }
                Intent intentWeb = new Intent(WebTencentActivity.this, TreatyActivity.class);
                intentWeb.putExtra("type", ntype);
                startActivity(intentWeb);
            } catch (Exception ex) {
                showToast("打开协议失败：" + ex.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty() {
            // Same result as showTreaty("4").
            Intent intentWeb = new Intent(WebTencentActivity.this, TreatyActivity.class);
            intentWeb.putExtra("type", 4);
            startActivity(intentWeb);
        }

        @JavascriptInterface
        public String getUserVipInfo(){
            // Defaults to an empty JSON object. That is returned for pages outside
            // ApiService.isOwnPage and when no VIP info exists; only the second case shows the
            // not-logged-in toast.
            String vip = "{}";
            if (!ApiService.isOwnPage(pageUrl)) {
                return vip;
            }
            if(BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo()==null){
                showToast("用户未登录");
            }
            else{
                vip = new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            }
            return vip;
        }
    }

    /**
     * Runs before loadUrl in initView, so the first page already gets JavaScript, DOM storage and
     * these cache rules.
     */
    private void initWebSetting(){
        WebSettings webSettings = wvBody.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置可以运行js脚本
        webSettings.setJavaScriptEnabled(true);

        //允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //允许访问文件
        webSettings.setAllowFileAccess(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        // 缩小内容以适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 支持Dom Storage
        webSettings.setDomStorageEnabled(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 启用数据库存储
        webSettings.setDatabaseEnabled(true);
        // 设置定位的数据库路径
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation data is kept in the app-private database directory fetched just above.
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);

        //设置和pc同样的传送模式，自适应屏幕
        webSettings.setUseWideViewPort(true);
        // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 使用缓存
        webSettings.setAppCacheEnabled(true);

    }

    /**
     * Dismisses and clears the explanation popup only while it is showing. A popup that exists but
     * is hidden stays referenced.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    private void showPublishPromptTips(String title, String content) {
        // Keeps at most one explanation popup: a showing one is dismissed before the new one is
        // created.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        //设置显示位置
        replyPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取VIew的图片
     */
    private Bitmap getViewBitmap() {
        // Returns the WebView's drawing cache, or null when the view is missing or the cache
        // cannot be built. The cache stays enabled after the call.
        Bitmap bitmap = null;
        if (wvBody != null) {
            //打开图像缓存
            wvBody.setDrawingCacheEnabled(true);
            bitmap = wvBody.getDrawingCache();
        }
        return bitmap;
    }

    /**
     * 保存文件，文件名为当前时间戳
     */
    private boolean savePicture(Context context, Bitmap bitmap) {
        // Images go to a mycs folder at the root of external storage. mkdir creates only that
        // single level, and a failure there surfaces as an IOException when the stream opens.
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "mycs";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names come from the clock: at 123456 ms the file is 123456.jpg, so two saves in the same
        // millisecond would share a name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The media scan is requested even when compress reported failure. Only the returned
            // value tells the caller whether the save worked.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ad launches also open MainActivity here, matching the title back button.
        if (isFromAd) {
            startActivity(new Intent(WebTencentActivity.this, MainActivity.class));
        }
        finish();
    }
}
