/*
 * Shows a task detail web page in a WebView, with one native button that either publishes the task
 * or opens the forward screen. initView reads the page url and an initial button mode from the
 * launch intent, loads the page, takes the task id from the url, and fetches the task details,
 * whose status then sets the button again. The page calls native code through WebInterface to read
 * login data and to open login, agreement, training-plan, payment and report screens. Reports run
 * through getReportType and then handleReport, which reloads the page on success. The web view
 * client maps listed script and stylesheet names to bundled assets, and after each page load it
 * pushes user id and token into the page and unblocks network images. The chrome client moves
 * fullscreen video into mFrameLayout and switches orientation.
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
import com.brivilio.mycs.entity.TaskDetailsData;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.task.ForwardActivity;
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
import java.util.List;

/**
 * The url and taskId fields are set once in initView and read later by the button handlers, the
 * report reload and the link handling in the web view client.
 */
public class WebviewTaskActivity extends BaseActivity {

    public static final String TAG = "WebviewActivity";
    public static final String CreatedResData = "CreatedResData";
    public static final String FINISH = "finish";
    public static final String TYPE = "type";
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_SHARE = "hasShare";
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    public static final String TAG_DETAIL = "tag_detail";
    String url;
    boolean isFromAd;
    DoulaDetailBean arcVideoDetailBean;
    @BindView(R.id.wv_activity_web)
    WebView wvBody;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    /**
     * Bundled asset file names. shouldOverrideUrlLoading compares only the last path segment of a
     * requested url against these lists, so an entry must match that segment exactly.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();
    int type;
    String taskId;
    /**
     * popupWindow holds the report picker that is currently shown, so getReportType can dismiss an
     * old one before it opens a new one and handleReport can close it after a report succeeds.
     */
    ReplyPopupWindow replyPopupWindow;
    ReportPopupWindow popupWindow;

    /**
     * 跳转
     *
     * @param url       路径
     * @param createRes 按钮类型，1：发布 2：转发
     */
    public static void open(String url, int createRes) {
        Intent intent = new Intent(BaseApplication.getContext(), WebviewTaskActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(TYPE, createRes);
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK, and the context is taken from BaseApplication.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_task;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void OnDestroy() {
    }

    /***
     * 获取任务详情
     */
    private void getDataList(String taskId){
        // The task detail answer decides the button again after initView has set it from the
        // intent, so the server status wins once the response arrives.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getTaskDetail(taskId), new RxSubscriber<Result>(WebviewTaskActivity.this,"正在加载中...") {
            @Override
            public void onNext(Result modle) {
                super.onNext(modle);
                if (modle.getCode() == 1) {
                    try {
                        TaskDetailsData taskDetailsData = modle.getData(TaskDetailsData.class);
                        if (taskDetailsData != null) {
                            int status = taskDetailsData.getStatus();
                            int assignStatus = taskDetailsData.getAssignStatus();
                            // Status 0 shows Publish. Otherwise Forward is shown only when
                            // assignStatus is 1 and status is 1, 2 or 5. For example, status 3
                            // with assignStatus 1 hides the button.
                            if (status ==0) {
                                tv_publish.setVisibility(View.VISIBLE);
                                tv_publish.setText("发布");
                                tv_publish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        publish(taskId);
                                    }
                                });
                            } else {
                                // This covers every nonzero status, so a non-matching combination
                                // such as assignStatus 0 with status 1 falls through to GONE.
                                if (assignStatus == 1 &&(status == 1||status == 2||status == 5)) {
                                    tv_publish.setVisibility(View.VISIBLE);
                                    tv_publish.setText("转发");
                                    tv_publish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ForwardActivity.open(WebviewTaskActivity.this,taskId);
                                        }
                                    });
                                } else {
                                    tv_publish.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }

    /**
     * The order matters here: the bridge and both clients are attached before loadUrl, so the
     * first page load already sees them, and taskId is derived from the same url afterwards.
     */
    @Override
    protected void initView() {

        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        // Any value other than 1 or 2 hides the button, and a missing extra counts as 3, so it is
        // hidden too.
        type = getIntent().getIntExtra(TYPE, 3);

        // On an empty url the method returns early, before the web view is set up and before
        // taskId is derived, so the screen stays blank and the Toast is the only feedback.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The click listeners read the taskId field when clicked, not when they are created, so
        // they get the value assigned further down in this method.
        if (type==1) {
            tv_publish.setVisibility(View.VISIBLE);
            tv_publish.setText("发布");
            tv_publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publish(taskId);
                }
            });
        }else if (type == 2){
            tv_publish.setVisibility(View.VISIBLE);
            tv_publish.setText("转发");
            tv_publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ForwardActivity.open(WebviewTaskActivity.this,taskId);
                }
            });
        }else {
            tv_publish.setVisibility(View.GONE);
        }
        // initResData must run before any page request, because shouldOverrideUrlLoading checks
        // the lists it fills.
        initResData();
        initWebSetting();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Page scripts reach the methods of WebInterface that are annotated with
        // @JavascriptInterface through a global object named injectedObject.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        wvBody.loadUrl(url);

        tdvTitle.setTitle("");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // The web view is destroyed before finish(), so the page stops when the title's
                // back arrow is pressed. The system back key goes through onBackPressed instead
                // and does not do this.
                if (wvBody != null) {
                    wvBody.destroy();
                }
                finish();
            }
        });
        // The task id is everything after the first '='. For example, ".../detail?taskId=88" gives
        // "88". If the url has no '=', indexOf returns -1, the substring starts at 0, and the
        // whole url becomes the id.
        taskId = url.substring(url.indexOf("=") + 1);
        getDataList(taskId);
        BaseApplication.addDestroyActivity(this, "WebviewTaskActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() already finishes the activity. When isFromAd is true, the main
        // screen is started so that leaving does not end on an empty back stack.
        if (isFromAd) {
            startActivity(new Intent(WebviewTaskActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * The lists are filled in place and never cleared, so calling this twice would add duplicates.
     * Duplicates would not change the matching.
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
     * 用于存储可被js调用的方法对象
     */
    public class WebInterface {
        /**
         * The context is stored but never used by the bridge methods, which reach the outer
         * activity directly.
         */
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * 获取用户id
         */
        @JavascriptInterface
        public String getUserId() {
            // Each link of the chain is null-checked in turn, and a missing link gives the page an
            // empty string rather than null.
            if (BaseApplication.userInfo == null
                    || BaseApplication.userInfo.getLoginData() == null
                    || TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return "";
            }
            return BaseApplication.userInfo.getLoginData().getUserId();
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            if (BaseApplication.userInfo == null
                    || BaseApplication.userInfo.getLoginData() == null
                    || TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return "";
            }
            return BaseApplication.userInfo.getLoginData().getToken();
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            // Appending "" turns the org id into a non-empty string even when its value is null,
            // so only a missing userInfo or login data gives the empty result.
            if (BaseApplication.userInfo == null
                    || BaseApplication.userInfo.getLoginData() == null
                    || TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                return "";
            }
            return BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
        }

        /**
         * 获取用户vip信息
         */
        @JavascriptInterface
        public String getUserVipInfo() {
            // A missing user or missing VIP info gives the page the JSON text "{}" and also shows
            // a not-logged-in toast. Otherwise Gson serializes the VIP info object.
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                return "{}";
            } else {
                return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            }
        }

        /**
         * 弹出dialog登录框
         */
        @JavascriptInterface
        public void showLoginDialog() {
            // Methods annotated with @JavascriptInterface run on a WebView background thread, not
            // the UI thread, and starting an activity from there is allowed.
            Intent intent = new Intent(WebviewTaskActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        /**
         * 弹出supertoast
         */
        @JavascriptInterface
        public void showToast(String msg) {
            WebviewTaskActivity.this.showToast(msg);
        }

        /**
         * 展示对应协议页面接口
         *
         * @param type 协议类型，1~4，4：vip协议
         */
        @JavascriptInterface
        public void showTreaty(String type) {
            // NumberFormatException from a non-numeric type lands in the catch. A number outside 1
            // to 4, for example "5", gets the unknown-type toast, and no screen opens in either
            // case.
            try {
                int toType = Integer.parseInt(type);
                if (!(toType >= 1 && toType <= 4)) {
                    showToast("未知协议种类，type=" + toType);
                    return;
                }
                Intent intent = new Intent(WebviewTaskActivity.this, TreatyActivity.class);
                intent.putExtra("type", toType);
                startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }
        }

        /**
         * 展示vip协议页面
         */
        @JavascriptInterface
        public void showVipTreaty() {
            Intent intent = new Intent(WebviewTaskActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        /**
         * 跳到培训计划详情页
         */
        @JavascriptInterface
        public void toPackageDetail(String packageId) {
            // A null or empty packageId is ignored silently, and no screen opens.
            if (!TextUtils.isEmpty(packageId)) {
                TrainPlanDetailActivity.open(WebviewTaskActivity.this,packageId);
            }
        }

        @JavascriptInterface
        public String getDetails(Object object) {
            return "";
        }
        @JavascriptInterface
        public boolean isLogin() {
            // Without userInfo this answers false, and with userInfo the answer is its own isLogin
            // flag.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public void gotoPersonal() {
            // Nothing happens while arcVideoDetailBean is null. Otherwise the author id is passed
            // to getInfo, which opens the profile only after the author stats arrive.
            if (WebviewTaskActivity.this.arcVideoDetailBean!=null) {
                getInfo(WebviewTaskActivity.this.arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
            }
        }

        /**
         * 调起支付
         */
        @JavascriptInterface
        public void payVip(String json) {
            // Bridge calls arrive off the UI thread, so the popup is built on the UI thread. Bad
            // JSON or a failing popup is caught there and reported in a toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        VipPriceBean vpd = new Gson().fromJson(json, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(WebviewTaskActivity.this);
                        payPopupWindow.setVpd(vpd);
                        payPopupWindow.showShareWindow();
                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
        }

        /**
         * 举报
         */
        @JavascriptInterface
        public void report(String jsonResult) {
            // The page passes a JSON string that contains reportFlag and commentId. A true flag
            // only shows a toast. Otherwise the report reasons are fetched, and the comment id
            // travels through getReportType and the picker callback into handleReport.
            JSONObject jsonObject = JSON.parseObject(jsonResult);
            boolean reportFlag = jsonObject.getBoolean("reportFlag");
            String commentId = jsonObject.getString("commentId");
            if (reportFlag) {
                showToast("已举报过!");
            } else {
                getReportType("COMMENT_REPORT_TYPE", commentId);
            }
        }
    }

    /**
     * Opens the author's personal page after loading the author stats. The follow state comes from
     * the same response, and a null data field or a non-success code does nothing.
     */
    private void getInfo(String authorId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(WebviewTaskActivity.this) {
            @Override
            public void onNext(Result modle) {
                super.onNext(modle);
                if (modle.getCode()==1) {
                    try {
                        if (modle.getData() ==null) {
                            return;
                        }
                        AuthorStatData authorStatData = modle.getData(AuthorStatData.class);
                        if (authorStatData!=null) {
                            PersonalHomePageActivity.open(WebviewTaskActivity.this.getContext(),null,authorStatData,"normal",authorStatData.isFollowAuthor());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }
    /**
     * Controls page loading: it shows a loading title, swaps listed static file names for bundled
     * assets, and after each load sets the title, sends login data to the page and lets images
     * load.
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
            // A page with no title keeps the loading text. A title that starts with "http", which
            // a page without its own title usually reports as its url, becomes blank.
            String title = view.getTitle();
            if (title != null) {
                if (title.startsWith("http")) {
                    title = "";
                }
                if (tdvTitle != null) {
                    tdvTitle.setTitle(title);
                }
            }
            // This runs after every finished load, reloads included, so the page gets user id and
            // token again each time.
            transmitParamToH5();
            // initWebSetting blocks network images, and this unblocks them once the page has
            // finished, so text comes before images.
            if (wvBody != null && wvBody.getSettings() != null) {
                wvBody.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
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
            // setMixedContentMode exists only from API 21, hence the check.
            if (Build.VERSION.SDK_INT >= 21) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            // A url ending in .js or .css is always consumed by returning true. When its file name
            // is in the list, the bundled asset is loaded into the view. When it is not, nothing
            // loads at all.
            if (url.endsWith(".js")) {
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + fileName);
                for (String s : jsList) {
                    if (s.equals(fileName)) {
                        view.loadUrl("file:///android_asset/js/" + fileName);
                        break;
                    }
                }
                return true;
            } else if (url.endsWith(".css")) {
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + fileName);
                for (String s : cssList) {
                    if (s.equals(fileName)) {
                        view.loadUrl("file:///android_asset/css/" + fileName);
                        break;
                    }
                }
                return true;
            } else {
                // Every other url also returns true, so the WebView never follows the link by
                // itself. Utils.loadSameHost receives the starting url and the requested one and
                // does the loading.
                Utils.loadSameHost(WebviewTaskActivity.this, view, WebviewTaskActivity.this.url, url);
                return true;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The request is only logged. The super call lets the normal network load proceed.
            Uri uri = request.getUrl();
            System.out.println("request.getUrl()->" + uri);
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Handles fullscreen video. The page's video view goes into mFrameLayout while the title
     * layout and the web view are hidden, and onHideCustomView reverses this.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        /**
         * 视频播放相关的的布局
         **/
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        /**
         * 退出视频全屏播放
         **/
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Title and page are made visible again before the null check, so they come back even
            // when no custom view was recorded.
            llLayout.setVisibility(View.VISIBLE);
            wvBody.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            // The callback is told that the custom view is gone, and mCustomView is reset so that
            // a later onShowCustomView is accepted again.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            // Going back to portrait undoes the landscape switch from onShowCustomView, and
            // onConfigurationChanged then restores the non-fullscreen window flags when it
            // receives the change.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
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

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            //全屏播放按键事件
            super.onShowCustomView(view, callback);
            // Only one fullscreen view is kept. A second request while one is showing is rejected
            // at once through its own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            // The custom view is added before the title and the web view are hidden, so the video
            // fills mFrameLayout. Switching to landscape then leads to the fullscreen flags in
            // onConfigurationChanged.
            llLayout.setVisibility(View.GONE);
            wvBody.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //全屏播放横向屏幕
        }
    }


    /**
     * Calls the page's getUserId function with a JSON string built from user id and token. The
     * JSON is wrapped in single quotes, so the function receives text, not an object.
     */
    private void transmitParamToH5() {
        // The Handler is created on the UI thread, since onPageFinished calls this method, so the
        // runnable runs there 500 ms later, when wvBody can be touched.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String userId = getUId();
                String token = getToken();
                // When the user is not logged in (either value empty), the page is not called at
                // all, rather than being sent blank values.
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || wvBody == null) {
                    return;
                }
                user.setUserId(userId);
                user.setToken(token);
                String json = JSONUtils.toJson(user);
                // Below JELLY_BEAN_MR2 the script runs as a javascript: url. Newer versions use
                // evaluateJavascript, whose result callback is left empty.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    wvBody.loadUrl("javascript:getUserId('" + json + "')");
                } else {
                    wvBody.evaluateJavascript("javascript:getUserId('" + json + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }, 500);
    }

    private void getReportType(String key, String commentId) {
        // key names the report-reason category to fetch. The commentId is not sent here; it is
        // captured for the picker callback below.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(key), new RxSubscriber<Result>(WebviewTaskActivity.this, "正在加载中...") {
            @Override
            public void onNext(Result modle) {
                super.onNext(modle);
                if (modle.getCode() == 1) {
                    try {
                        // The data field is turned back into text and parsed by fastjson into a
                        // list of ReportBean. An empty list opens no picker.
                        List<ReportBean> reportBeans = JSON.parseArray(modle.getData().toString(), ReportBean.class);
                        if (reportBeans != null && reportBeans.size() > 0) {
                            // Any picker that is still open is dismissed first, so only one is
                            // attached to the window.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new ReportPopupWindow(WebviewTaskActivity.this, reportBeans, new ReportPopupWindow.OnReportListener() {
                                @Override
                                public void report(View view, CommentListBean.Records data, ReportBean reportBean, int pos) {
                                    //举报
                                    handleReport(commentId, reportBean);
                                }
                            }, null);
                            popupWindow.show(getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(modle.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int flag) {
            }
        });

    }

    private void handleReport(String commentId, ReportBean reportBean) {
        // The report type is the picked reason's code parsed as an int. A non-numeric code throws
        // here, before the request is sent, because this line is outside any try.
        ArticleCommentReportReq articleCommentReportReq = new ArticleCommentReportReq();
        articleCommentReportReq.setCommentId(commentId);
        articleCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentReport(articleCommentReportReq), new RxSubscriber<Result>(WebviewTaskActivity.this, "评论中...") {
            @Override
            public void onNext(Result modle) {
                super.onNext(modle);
                if (modle.getCode() == 1) {
                    try {
                        Boolean b = (Boolean) modle.getData();
                        // The data is cast to Boolean. Only true counts as success, and a wrong
                        // type is caught below and only logged.
                        if (b) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            ToastUtils.showToast(WebviewTaskActivity.this);
                            // The original url is reloaded, not the current page, so the report
                            // status shows on the page the activity was opened with.
                            if (wvBody != null && !TextUtils.isEmpty(url)) {
                                wvBody.loadUrl(url);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(modle.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }
    /**
     * The same null-safe lookups as the bridge's getUserId and getToken. transmitParamToH5 uses
     * them to decide whether to call the page at all.
     */
    private String getUId(){
        if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.getLoginData()!=null&&!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        }
        return "";
    }
    public String getToken(){
        if (BaseApplication.userInfo!=null&&BaseApplication.userInfo.getLoginData()!=null&&!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        }
        return "";
    }

    /**
     * Network images start blocked here and are unblocked in onPageFinished. LOAD_NO_CACHE means
     * every page load fetches fresh content.
     */
    private void initWebSetting() {
        WebSettings setting = wvBody.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        setting.setDefaultTextEncodingName("utf-8");
        setting.setSupportZoom(true);//是否可以缩放，默认true
        setting.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        setting.setLoadWithOverviewMode(true);//设置此属性，可任意比例缩放。大视图模式
        setting.setDomStorageEnabled(true);//DOM Storage
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //数据库缓存
        setting.setDatabaseEnabled(true);
        // getDir creates the private "database" directory when it is missing, and its path then
        // holds the geolocation database.
        String cacheDir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        setting.setGeolocationEnabled(true);//启用地理定位
        setting.setGeolocationDatabasePath(cacheDir);//设置定位的数据库路径
        setting.setDomStorageEnabled(true);//DOM Storage
        setting.setUseWideViewPort(true);
        setting.setDisplayZoomControls(false);
        setting.setBlockNetworkImage(true);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait switches it back. Each branch
        // clears the opposing flag first, so the two flags never stay set together.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the activity's pause and resume on to the web view so it can pause and resume its
        // own processing. The null check covers calls before the view is bound.
        if (wvBody != null) {
            wvBody.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wvBody != null) {
            wvBody.onResume();
        }
    }

    private boolean savePicture(Context context, Bitmap bitmap) {
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mycs";
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // 保存图片的文件名
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, filename);
        FileOutputStream os = null;
        boolean sucess = false;
        try {
            os = new FileOutputStream(file);
            sucess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            os.flush();
            os.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (sucess) {
            return true;
        } else {
            return false;
        }

    }

    private Bitmap getViewBitmap() {
        Bitmap itemViewBitmap = null;
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);
            wvBody.buildDrawingCache();
            itemViewBitmap = wvBody.getDrawingCache();

        }
        return itemViewBitmap;
    }
    private void publish(String taskId){
        // Sends the publish request for the task. A true result shows a success toast and hides
        // the button, so it cannot be pressed twice. A failure code shows the server's message
        // instead.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).publishTask(taskId), new RxSubscriber<Result>(WebviewTaskActivity.this,"发布中...") {
            @Override
            public void onNext(Result modle) {
                super.onNext(modle);
                if (modle.getCode() == 1) {
                    // The data is cast straight to Boolean and unboxed, with no try block around
                    // it.
                    boolean b = (Boolean) modle.getData();
                    if (b) {
                        Toast.makeText(WebviewTaskActivity.this, "发布成功!", Toast.LENGTH_SHORT).show();
                        tv_publish.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(WebviewTaskActivity.this, modle.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int flag) {

            }
        });
    }
}
