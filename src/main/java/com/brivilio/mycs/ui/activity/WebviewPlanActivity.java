/*
 * Shows an H5 page in a WebView and links it to the app. The page URL comes in an intent extra.
 * The text after the first '=' in that URL is also used as a package id for a detail request; when
 * that package's status is 0, a forward button appears. Page scripts call the nested WebInterface,
 * exposed as injectedObject, to read login data, pay, report comments and open other screens.
 * SafeWebViewClient maps some js/css navigations to bundled assets and pushes the user id and
 * token into the page after each load. SafeWebChromeClient moves full-screen video into
 * mFrameLayout and switches orientation.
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
import android.os.Environment;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainPlanData;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.entity.task.TrainPackageDetail;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.task.PublishPlanActivity;
import com.brivilio.mycs.ui.activity.task.TrainPlanDetailActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * H5页面加载
 */
public class WebviewPlanActivity extends BaseActivity {

    /**
     * Hidden in initView and shown, labelled "转发", only by packageDetail when the package status
     * is 0; publish hides it again after a successful publish.
     */
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    public static final String FINISH = "finish";
    public static final String TAG = "WebviewActivity";
    public static final String TAG_DETAIL = "tag_detail";
    /**
     * open() writes the page address under this key and initView reads it back; an empty or
     * missing value stops initView before anything is loaded.
     */
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    public static final String TRANSFER_TAG_SHARE = "hasShare";
    public static final String TYPE = "type";
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.wv_activity_web)
    WebView wvBody;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    /**
     * Container that receives the full-screen video view from
     * SafeWebChromeClient.onShowCustomView; it stays empty while the normal page is shown.
     */
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;

    /**
     * 加载的Url
     */
    String url;

    ReplyPopupWindow replyPopupWindow;
    /**
     * Holds the report popup currently on screen. getReportType dismisses any previous one before
     * creating a new one, and handleReport dismisses it and sets it to null after a successful
     * report.
     */
    ReportPopupWindow popupWindow;

    /**
     * 是否是广告页
     */
    boolean isFromAd;
    /**
     * Both lists are filled by initResData and searched by shouldOverrideUrlLoading with exact,
     * case-sensitive equality against the last path segment of a requested URL.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * gotoPersonal reads this field and acts only while it is non-null.
     */
    DoulaDetailBean arcVideoDetailBean;
    public static final String TrainPlanRes = "TrainPlanRes";
    TrainPlanData.TrainPlanRes createdResData;

    int type;

    @Override
    protected void initData() {
    }

    /**
     * Starts the activity from the application context rather than an Activity, so Android
     * requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
     */
    public static void open(String url) {
        Intent intent = new Intent(BaseApplication.getContext(), WebviewPlanActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }


    @Override
    protected void OnDestroy() {

    }

    String taskId;

    @Override
    protected void initView() {
        /**初始化数据*/

        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        // On an empty address the method shows a toast and returns without finishing. The WebView
        // then stays blank, no clients are attached and packageDetail is never called.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays hidden until packageDetail confirms that the package status is 0.
        tv_publish.setVisibility(View.GONE);
        // The resource lists must be filled before loadUrl, so that shouldOverrideUrlLoading can
        // match names as soon as the page starts navigating.
        initResData();
        initWebSetting();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Static and process-wide: it turns on remote content debugging for every WebView in
            // the app, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Pages reach this object as window.injectedObject. On API 17 and later, only methods
        // marked @JavascriptInterface are callable, and they run on the WebView's background
        // bridge thread, not the UI thread.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");//添加js交互接口类
        SafeWebViewClient webViewClient = new SafeWebViewClient();//用于监听webview加载进度
        SafeWebChromeClient chromeClient = new SafeWebChromeClient(); //辅助WebViewClient
        wvBody.setWebViewClient(webViewClient);
        wvBody.setWebChromeClient(chromeClient);
        // Both clients and the bridge are attached before this call, so the first page load
        // already uses them.
        wvBody.loadUrl(url);

        // Title flow: blank here, then "正在打开..." from onPageStarted, then the page title from
        // onPageFinished.
        tdvTitle.setTitle("");//标题清空
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The WebView is destroyed before finish(), so the left title button tears it down
                // at once instead of waiting for activity destruction.
                if (null != wvBody) {
                    wvBody.destroy();
                }
                finish();
            }
        });

        taskId = url.substring(url.indexOf("=") + 1);
        packageDetail(taskId);
        // Registers this activity with BaseApplication under the key "WebviewPlanActivity".
        BaseApplication.addDestroyActivity(this, "WebviewPlanActivity");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_task;
    }

    /**
     * The super call already finishes the activity. When isFromAd is true, MainActivity is started
     * so that leaving this page has a destination.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromAd) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Android calls this only when the activity declares it handles orientation changes; otherwise
     * it is recreated. Landscape, which onShowCustomView forces for video, sets the fullscreen
     * flag, and portrait clears it and forces the status bar back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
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

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the WebView's own processing together with the activity lifecycle;
        // the null checks cover the case where the view was never bound.
        if (null != wvBody) {
            wvBody.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != wvBody) {
            wvBody.onResume();
        }
    }

    /**
     * html中的js动态调用安卓代码
     */
    public class WebInterface {
        /**
         * Stored but not read: every bridge method below uses WebviewPlanActivity.this instead.
         */
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * 获取用户登录Token
         *
         * @return
         */
        @JavascriptInterface
        public String getToken() {
            // Returns "" rather than null when there is no user, login data or token, so page
            // scripts always receive a string.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public void payVip(final String json) {
            // Bridge calls arrive on a background thread, but the pay popup is a view and must be
            // built and shown on the UI thread.
            WebviewPlanActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        // A malformed payload makes Gson throw; the catch turns that into a
                        // "调起支付失败" toast instead of a crash.
                        VipPriceBean vpd = new Gson().fromJson(json, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(WebviewPlanActivity.this);
                        payPopupWindow.setVpd(vpd);
                        payPopupWindow.showShareWindow();
                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
        }

        @JavascriptInterface
        public String getUserVipInfo() {
            String json = "";
            // When no VIP info is present, returns "{}" so the page can always parse the result as
            // JSON, and shows a "用户未登录" toast as well.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                json = new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            } else {
                showToast("用户未登录");
                json = "{}";
            }
            return json;
        }

        @JavascriptInterface
        public boolean isLogin() {
            boolean isLogin = false;
            // False whenever BaseApplication.userInfo is null; otherwise the stored login flag is
            // returned unchanged.
            if (null != BaseApplication.userInfo) {
                isLogin = BaseApplication.userInfo.isLogin();
            }
            return isLogin;
        }

        /**
         * 显示登录框
         */
        @JavascriptInterface
        public void showLoginDialog() {
            // Despite the method name, this opens LoginActivity as a full screen rather than a
            // dialog.
            Intent i = new Intent(WebviewPlanActivity.this, LoginActivity.class);
            WebviewPlanActivity.this.startActivity(i);
        }

        /**
         * 获取用户ID
         *
         * @return
         */
        @JavascriptInterface
        public String getUserId() {
            // Same checks as the activity's getUId: returns "" unless user, login data and a
            // non-empty user id all exist.
            if (null != BaseApplication.userInfo && null != BaseApplication.userInfo.getLoginData() && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            }
            return "";
        }

        /**
         * 获取当前机构ID
         *
         * @return
         */
        @JavascriptInterface
        public String getCurrentOrgId() {
            // Concatenating with "" makes the emptiness test pass whenever login data exists, so
            // the org id comes back in string form (12 becomes "12"); "" is returned only when
            // userInfo or login data is null.
            if (null != BaseApplication.userInfo && null != BaseApplication.userInfo.getLoginData() && !TextUtils.isEmpty("" + BaseApplication.userInfo.getLoginData().getCurrentOrgId())) {
                return BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            }
            return "";
        }

        @JavascriptInterface
        public void showTreaty(String type) {
            // Accepts types 1 to 4. For example, "2" opens TreatyActivity with type 2; "0" or "5"
            // shows the unknown-type toast; "abc" throws NumberFormatException, which the catch
            // reports as "打开协议失败".
            int t = 1;
            try {
                t = Integer.parseInt(type);
                if (t < 1 || t > 4) {
                    showToast("未知协议种类，type=" + t);
                    return;
                }
                Intent intent = new Intent(WebviewPlanActivity.this, TreatyActivity.class);
                intent.putExtra("type", t);
                WebviewPlanActivity.this.startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }

        }

        @JavascriptInterface
        public void showVipTreaty() {
            // Fixed type 4, the same value showTreaty accepts as its upper bound, passed through
            // the same "type" extra.
            int t = 4;//显示vip协议
            Intent intent = new Intent(WebviewPlanActivity.this, TreatyActivity.class);
            intent.putExtra("type", t);
            WebviewPlanActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void showToast(String text) {
            // Delegates to the activity's showToast inherited from BaseActivity; other bridge
            // methods such as getUserVipInfo and showTreaty reach it through this method.
            WebviewPlanActivity.this.showToast(text);
        }

        /**
         * 去方案详情页
         *
         * @param packageId
         */
        @JavascriptInterface
        public void toPackageDetail(String packageId) {
            // A null or empty id is ignored silently, with no toast.
            if (!TextUtils.isEmpty(packageId)) {
                TrainPlanDetailActivity.open(WebviewPlanActivity.this, packageId);
            }
        }

        /**
         * 评论举报
         */
        @JavascriptInterface
        public void report(String json) {
            // The payload must carry a boolean reportFlag and a commentId. A flag of true only
            // shows "已举报过!"; otherwise the report categories of type COMMENT_REPORT_TYPE are
            // fetched and then offered in a popup for that comment.
            JSONObject dataObj = JSON.parseObject(json);
            boolean reportFlag = dataObj.getBoolean("reportFlag");
            String commentId = dataObj.getString("commentId");
            if (reportFlag) {
                showToast("已举报过!");
            } else {
                getReportType("COMMENT_REPORT_TYPE", commentId);
            }
        }

        @JavascriptInterface
        public String getDetails(Object item) {
            return "";
        }

        /**
         * 去人员信息页
         */
        @JavascriptInterface
        public void gotoPersonal() {
            // Sends the author id to getInfo, which opens the author's personal page once the
            // stats request succeeds.
            if (arcVideoDetailBean != null) {
                getInfo(arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
            }
        }

    }

    /**
     * 初始化h5资源列表
     */
    private void initResData() {
        /**js资源列表*/
        jsList.add("app.6a3be700.js");
        // The entries are exact file names, hex segments included. A requested file whose name
        // differs in any character will not match, and the navigation is still consumed without
        // loading anything.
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
        /**css资源*/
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
     * 主要功能：处理全屏视频的显示与退出
     */
    public class SafeWebChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while a full-screen video view is shown; it guards against a second
         * show and tells onHideCustomView whether there is anything to remove.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        /**捕获js错误信息*/
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Defers to WebChromeClient, so console output gets the platform's default handling;
            // the dialog, progress, icon and title overrides below defer the same way.
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * js系统弹窗
         *
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**js确认弹窗*/

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,

                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        /**js输入框弹窗*/

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**网页加载进度*/
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * 获取网页收藏夹图标
         *
         * @param view
         * @param icon
         */
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        /**
         * 获取网页标题
         *
         * @param view
         * @param title
         */

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        //播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // If a full-screen view is already shown, the new one is refused by telling its
            // callback it was hidden, and the existing view stays in place.
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // Adds the video view to mFrameLayout and hides the page layout and the WebView, so
            // the video fills the screen.
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            llLayout.setVisibility(View.GONE);
            wvBody.setVisibility(View.GONE);
            // Forcing landscape triggers onConfigurationChanged, which adds the fullscreen window
            // flag.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            // The page views are made visible again even when no custom view is recorded, so a
            // stray hide call still restores the normal layout.
            super.onHideCustomView();
            llLayout.setVisibility(View.VISIBLE);
            wvBody.setVisibility(View.VISIBLE);
            if (mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The callback tells the WebView its full-screen view is gone; mCustomView is then
            // cleared so the next show is accepted.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            // Locks the screen to portrait instead of restoring whatever orientation was in use
            // before the video.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 主要功能：拦截Webview的url请求，使用本地资源替换html页面中的js、css
     */
    public class SafeWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Logs every subresource the WebView loads to standard output, with no other effect.
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            // Only logs the URL. Returning the superclass result lets the WebView fetch the
            // resource itself with no local substitution; this callback runs on a background
            // thread.
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * This callback fires for page navigations. Every path returns true, so the WebView never
         * loads a navigation target on its own; the code below decides what, if anything, gets
         * loaded.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")){
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String s : jsList) {
                    if (s.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        return true;
                    }
                }
                return true;
            }
            // Same lookup as the script branch, against cssList and the assets css folder.
            if (url.endsWith(".css")){
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String s : cssList) {
                    if (s.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        return true;
                    }
                }
                return true;
            }
            // Any other target goes to Utils.loadSameHost together with the activity's starting
            // URL, which decides how the navigation is handled.
            Utils.loadSameHost(WebviewPlanActivity.this, view, WebviewPlanActivity.this.url, url);
            return true;
        }

        //开始加载网页时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows a loading title for every page start, including redirects and reloads.
            super.onPageStarted(view, url, favicon);
            if (null != tdvTitle) {
                tdvTitle.setTitle("正在打开...");
            }
        }

        //        在页面加载结束时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A title starting with "http", such as a bare URL, is shown as blank; a null title
            // leaves the current text in place.
            String title = view.getTitle();
            if (null != title) {
                if (title.startsWith("http")) {
                    title = "";
                }
                if (null != tdvTitle) {
                    tdvTitle.setTitle(title);
                }
            }
            // Runs after every finished load, including the reload done after a report, so the
            // page gets the user data again each time.
            transmitParamToH5();
            if (null != wvBody && null != wvBody.getSettings()) {
                // Lifts the image blocking set in initWebSetting, so images load only after the
                // page itself has finished.
                wvBody.getSettings().setBlockNetworkImage(false);
            }
        }

        /**
         * 缩放比例变化
         *
         * @param view
         * @param oldScale 旧比例
         * @param newScale 新比例
         */
        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        /**
         * 加载错误，可能是404、无网
         *
         * @param view
         * @param request
         * @param error
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The mixed-content setting changed here only affects later loads; the request with
            // the certificate error is cancelled regardless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            handler.cancel();// 证书无效时不继续加载
        }
    }

    /**
     * 初始化Webview设置
     */
    private void initWebSetting() {
        // Called from initView before loadUrl, so all settings apply to the first page.
        WebSettings webSettings = wvBody.getSettings();
        //设置适应Html5的一些方法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //js 是否可用
        webSettings.setJavaScriptEnabled(true);
        //默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //支持缩放
        webSettings.setSupportZoom(true);
        //使用内置的缩放机制
        webSettings.setBuiltInZoomControls(true);
        // Together with wide viewport support, zooms the page out so its full width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //设置本地缓存（比如：运行JS代码，让其修改H5 LocalStorage的值，客户端读取改变值）
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式（不使用缓存）
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        /***************打开地理位置************/
        webSettings.setDatabaseEnabled(true);            //开启 database storage API 功能
        // getDir creates the private app directory if it is missing; its path serves as the
        // geolocation database location.
        String dbPath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(dbPath);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        // Network images stay blocked until onPageFinished clears this flag, so text and layout
        // appear first.
        webSettings.setBlockNetworkImage(true);//图片阻塞加载，先阻塞，等页面加载完成后再放开
        //HTTPS页面不加载HTTP脚本等主动内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    }

    /**
     * Returns "" unless user, login data and a non-empty user id all exist; transmitParamToH5
     * treats "" as not logged in.
     */
    private String getUId() {
        String userId = "";
        if (null != BaseApplication.userInfo && null != BaseApplication.userInfo.getLoginData() && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return userId;
    }

    /**
     * Same null and emptiness checks as the bridge getToken; an empty result also stops
     * transmitParamToH5.
     */
    public String getToken() {
        String tk = "";
        if (null != BaseApplication.userInfo && null != BaseApplication.userInfo.getLoginData() && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            tk = BaseApplication.userInfo.getLoginData().getToken();
        }
        return tk;
    }

    /**
     * 传递参数到h5
     */
    private void transmitParamToH5() {
        // The Handler is created on the UI thread inside onPageFinished, so the task runs there
        // 500 ms after the page finishes, giving page scripts time to define their global
        // getUserId function.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String userId = getUId();
                String token = getToken();
                // Nothing is sent unless both the user id and the token are non-empty and the
                // WebView still exists.
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && null != wvBody) {
                    user.setUserId(userId);
                    user.setToken(token);
                    // The User JSON is placed inside single quotes as one string argument to the
                    // page's global getUserId function.
                    String params = JSONUtils.toJson(user);
                    // On versions below JELLY_BEAN_MR2 the call goes through a javascript: URL;
                    // otherwise evaluateJavascript is used and its return value is ignored.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
     * 生成截屏bitmap
     */
    private Bitmap getViewBitmap() {
        // Returns null when the WebView is absent. Otherwise the bitmap comes from the view's
        // drawing cache, so the view owns it and can replace it when the cache is rebuilt.
        Bitmap bitmap = null;
        if (null != wvBody) {
            wvBody.setDrawingCacheEnabled(true);
            wvBody.buildDrawingCache();
            bitmap = wvBody.getDrawingCache();
        }
        return bitmap;
    }

    /**
     * 保存图片到文件
     */
    private boolean savePicture(Context context, Bitmap bitmap) {
        // Files go to a "mycs" folder at the top of external storage; mkdir creates only that last
        // folder level.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mycs";
        //创建目录
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        //保存图片的名字
        String fileName = System.currentTimeMillis() + ".jpg";
        //创建保存的图片
        File imgFile = new File(dir, fileName);

        boolean isOk = false;
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imgFile);
            // JPEG at quality 60. The return value is the result of compress, or false if any IO
            // step throws.
            isOk = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(imgFile);
            // The media scanner broadcast makes the new file visible to gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            isOk = false;
        }
        if (isOk) {
            return true;
        }
        return false;
    }

    /**
     * A code of 1 with data true shows "发布成功!" and hides the button; a code of 1 with data false
     * does nothing; any other code shows the server message.
     */
    private void publish(String json) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).publishTask(json)
                , new RxSubscriber<Result>(this, "发布中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            if ((boolean) result.getData()) {
                                Toast.makeText(WebviewPlanActivity.this, "发布成功!", Toast.LENGTH_SHORT).show();
                                tv_publish.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(WebviewPlanActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {

                    }
                });
    }

    /**
     * 评论举报类型拉取
     */
    private void getReportType(String params, String commId) {
        // Loads the report categories for a dictionary type and opens the report popup for commId.
        // A code of 1 with an empty or null list shows nothing; a parse failure is logged only.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(params)
                , new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                String data1 = result.getData().toString();
                                List<ReportBean> reportBeans = JSON.parseArray(data1, ReportBean.class);
                                if (reportBeans != null && reportBeans.size() > 0) {
                                    if (null != popupWindow) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    ReportPopupWindow.OnReportListener listener = new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View v, CommentListBean.Records dataBean, ReportBean tag, int pos) {
                                            // commId is captured from the enclosing call; the
                                            // popup's own record argument is ignored and was
                                            // passed as null when the popup was built.
                                            handleReport(commId, tag);
                                        }
                                    };
                                    popupWindow = new ReportPopupWindow(WebviewPlanActivity.this, reportBeans, listener, null);
                                    popupWindow.show(getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {

                    }
                });
    }

    private void handleReport(String commId, ReportBean tag) {
        ArticleCommentReportReq req = new ArticleCommentReportReq();
        req.setCommentId(commId);
        // The chosen category's code must be a decimal integer string, since it is converted with
        // Integer.parseInt into the request's type.
        req.setType(Integer.parseInt(tag.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentReport(req)
                , new RxSubscriber<Result>(this, "评论中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                boolean b = (boolean) result.getData();
                                if (b) {
                                    if (null != popupWindow) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    // After a successful report, the popup is closed, a toast is
                                    // shown and the starting URL is reloaded; onPageFinished then
                                    // sends the user data to the fresh page again.
                                    ToastUtils.showToast(WebviewPlanActivity.this);
                                    if (null != wvBody && !TextUtils.isEmpty(url)) {
                                        wvBody.loadUrl(url);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {

                    }
                });
    }

    /**
     * 获取人员信息
     */
    private void getInfo(String authorId) {
        // Fetches the author's stats and, when the response code is 1 and the data parses, opens
        // their personal page in "normal" mode with the follow state taken from the response.
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData != null) {
                                        PersonalHomePageActivity.open(WebviewPlanActivity.this.getContext(), null, authorStatData, "normal", authorStatData.isFollowAuthor());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {

                    }

                });

    }

    /**
     * Controls the forward button: status 0 shows it, any other status hides it, and a null detail
     * leaves the button as initView set it.
     */
    private void packageDetail(String planId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageDetail(planId)
                , new RxSubscriber<Result>(this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            TrainPackageDetail detail = result.getData(TrainPackageDetail.class);
                            if (detail != null) {
                                if (detail.getStatus() == 0) {
                                    tv_publish.setVisibility(View.VISIBLE);
                                    tv_publish.setText("转发");
                                    tv_publish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens the publish screen in mode 3 with the package
                                            // name, template name and id, then 0, a period text
                                            // built as start + "~" + end (for example "A~B"), and
                                            // the face flag.
                                            PublishPlanActivity.open(WebviewPlanActivity.this, 3, detail.getName(), detail.getTemplateName(), detail.getId()
                                                    , 0, detail.getStartLocalDateTime() + "~" + detail.getEndLocalDateTime(),detail.getFaceFlag());
                                        }
                                    });
                                } else {
                                    tv_publish.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String result, int code) {
                    }
                });
    }
}
