/*
 * Shows a meeting web page in a WebView and bridges it to native screens. open puts url, meetId
 * and title into the intent, and initView reads them back, configures the WebView, installs both
 * clients and the JavaScript bridge, loads the page and fetches the user's sign-up state into
 * signInfoResp. After each page finishes, the user id and token are pushed to the page's getUserId
 * function, but only for pages on the launch url's host. Page calls to goToColumn pick a native
 * screen by type string. A sticky EventBus action containing "baoming" re-fetches the sign-up
 * state.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The three view fields are filled by the generated WebOtherActivity_ViewBinding, so they exist
 * only between binding and unbind.
 */
public class WebOtherActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_body)
    WebView wv_body;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Launch url from the intent; isLaunchOrigin compares every page against it, so it must be
     * read in initView before any page loads.
     */
    String url;
    String title;
    /**
     * Stays null until getSignInfo gets a code-1 reply; while it is null, the JOIN branch and the
     * fallback branch of goToColumn do nothing.
     */
    JoinStateResp signInfoResp;
    /**
     * Intent extra keys shared by open and initView; both sides must use the same key for each
     * value.
     */
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_TITLE = "title";
    public static final String TRANSFER_TAG_MEETID = "meetId";
    String meetId;

    public static void open(Context context, String url, String meetId, String title) {
        Intent intent = new Intent(context, WebOtherActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(TRANSFER_TAG_MEETID, meetId);
        intent.putExtra(TRANSFER_TAG_TITLE, title);
        context.startActivity(intent);
    }


    /**
     * Asks MostlyService.getJoinedStatus for this meeting and shows a loading text while waiting.
     * On code 1 the data is parsed into signInfoResp; a parse failure is only printed and keeps
     * the old value. Any other code shows the server message as a toast.
     */
    private void getSignInfo(String meetId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getJoinedStatus("", meetId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        WebOtherActivity.this.signInfoResp = result.getData(JoinStateResp.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebOtherActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // Overridden with an empty body, so the subscriber's default finish handling is
            // replaced by nothing.
            @Override
            public void onFinish(String msg, int msgCode) {
            }
        });
    }

    /**
     * Returns "" when there is no userInfo, no login data or an empty user id, and
     * transmitParamToH5 treats that as "send nothing".
     */
    private String getUId() {
        String UId = "";
        if (BaseApplication.userInfo != null) {
            if (BaseApplication.userInfo.getLoginData() != null) {
                if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                    UId = BaseApplication.userInfo.getLoginData().getUserId();
                }
            }
        }
        return UId;
    }

    /**
     * Loads same-origin links inside this WebView, hands others to the system, fixes the title bar
     * and pushes login data after each page.
     */
    public class SafeWebViewClient extends android.webkit.WebViewClient {
        /**
         * 所有链接都交给当前 WebView 自己加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            System.out.println("shouldOverrideUrlLoading->" + url);
            // A link fails isLaunchOrigin when its host differs from the launch host, or its
            // scheme is neither the launch scheme nor https. Such a link goes to another app
            // through ACTION_VIEW. If no app can open it, the exception is printed and nothing
            // loads. Returning true stops the WebView from loading it itself.
            if (!isLaunchOrigin(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Same-origin links are loaded explicitly in this WebView, and true tells the WebView
            // the navigation has been handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        /**
         * 页面加载完毕后向 H5 传递用户参数并更新标题
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Titles that start with "http" are only the URL shown by the WebView, so they are
            // blanked and the title bar keeps its earlier text.
            String title = view.getTitle();
            if (title != null) {
                if (title.startsWith("http")) {
                    title = "";
                }
            }

            // Runs on every finished page, including in-site navigations, so the page gets login
            // data each time.
            transmitParamToH5();

            if (wv_body != null) {
                if (wv_body.getSettings() != null) {
                    wv_body.getSettings().setBlockNetworkImage(false);//允许显示网络图片
                }
            }
            // Only a non-empty title that is not a URL replaces the bar text, so the title from
            // the intent stays until the page has a real one.
            if (title != null && !title.startsWith("http")) {
                if (!TextUtils.isEmpty(title)) {
                    if (tv_title != null) {
                        tv_title.setText(title);
                    }
                }
            }
        }

        /**
         * 页面开始加载
         */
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
            // HTTPS 页面按兼容模式加载 HTTP 资源
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The mixed-content mode is set on wv_body for later loads. handler.cancel still
                // stops the page whose certificate failed, so nothing from that page is shown.
                wv_body.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // 证书校验失败时不继续加载
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        /**
         * 请求文档类文件时弹出分享选择
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri requestUrl = request.getUrl();
            System.out.println("request.getUrl()->" + requestUrl);
            // The test is on the full URL string, so a link ending in ".pdf?x=1" does not match. A
            // match opens a plain-text share chooser with the URL. The WebView calls this off the
            // UI thread, and the chooser is started from here.
            if (requestUrl.toString().endsWith(".zip") ||
                    requestUrl.toString().endsWith(".ppt") ||
                    requestUrl.toString().endsWith(".pdf") ||
                    requestUrl.toString().endsWith(".doc") ||
                    requestUrl.toString().endsWith(".docx") ||
                    requestUrl.toString().endsWith(".pptx") ||
                    requestUrl.toString().endsWith(".xls") ||
                    requestUrl.toString().endsWith(".xlsx")) {

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, requestUrl.toString());
                WebOtherActivity.this.startActivity(Intent.createChooser(i, "分享到"));

            }

            // The default WebViewClient result is null, so the WebView still fetches every request
            // itself, including document links that opened the chooser.
            return super.shouldInterceptRequest(view, request);

        }
    }


    /**
     * Returns the login token, or "" when there is no user, login data or token.
     */
    public String getToken() {
        String token = "";
        if (BaseApplication.userInfo != null) {
            if (BaseApplication.userInfo.getLoginData() != null) {
                if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                    token = BaseApplication.userInfo.getLoginData().getToken();
                }
            }
        }
        String tokenText = "token" + token;
        return token;
    }

    /**
     * Posts the push 500 ms later on a Handler made on the calling thread, which is the UI thread
     * when called from onPageFinished. It sends only when both uid and token are non-empty. The
     * User is serialized to JSON and passed in single quotes to the page function getUserId. Below
     * API 18 this goes through a javascript: URL; otherwise evaluateJavascript runs it and its
     * return value is ignored.
     */
    private void transmitParamToH5() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String uid = getUId();
                String token = getToken();
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
                    // The URL is read when the delayed task runs, not when the page finished. If
                    // the WebView navigated during the 500 ms, the newer page is checked.
                    // ApiService.isOwnPage must also accept it.
                    if (wv_body != null && isLaunchOrigin(wv_body.getUrl()) && ApiService.isOwnPage(wv_body.getUrl())) {
                        user.setUserId(uid);
                        user.setToken(token);
                        String userJson = JSONUtils.toJson(user);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            wv_body.loadUrl("javascript:getUserId" + "('" + userJson + "')");
                        } else {
                            wv_body.evaluateJavascript("javascript:" + "getUserId" + "('" + userJson + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Returns false if either URL is empty or the launch URL has no host. Hosts must match
     * ignoring case, and the page scheme must equal the launch scheme or be https. For a launch
     * URL with http on host H: https on H gives true, http on H gives true, ftp on H gives false,
     * and https on another host gives false.
     */
    private boolean isLaunchOrigin(String pageUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        String baseHost = base.getHost();
        if (baseHost == null || !baseHost.equalsIgnoreCase(page.getHost())) {
            return false;
        }
        String pageScheme = page.getScheme();
        return pageScheme != null
                && (pageScheme.equalsIgnoreCase(base.getScheme()) || pageScheme.equalsIgnoreCase("https"));
    }


    /**
     * Passes almost everything to the WebChromeClient defaults; only onReceivedTitle adds
     * behaviour.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Applies the same filter as onPageFinished: a title that is empty or starts with "http"
         * leaves the bar unchanged.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tv_title != null) {
                if (!TextUtils.isEmpty(title)) {
                    if (!title.startsWith("http")) {
                        tv_title.setText(title);
                    }
                }
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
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
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }


    /**
     * Order matters here. url must be read before the clients can call isLaunchOrigin. The bridge
     * must be added before loadUrl so the first page sees injectedObject. The back button steps
     * back in WebView history and finishes the activity only when there is no history.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        BaseApplication.addDestroyActivity(this, "WebOtherActivity");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wv_body.canGoBack()) {
                    wv_body.goBack();
                } else {
                    finish();
                }
            }
        });

        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // here also delivers any sticky BusAction to refreshdata at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        meetId = getIntent().getStringExtra(TRANSFER_TAG_MEETID);
        title = getIntent().getStringExtra(TRANSFER_TAG_TITLE);

        // The intent title shows until a page supplies a usable one.
        tv_title.setText(title);

        initWebSetting();

        wv_body.addJavascriptInterface(new WebInterface(this), "injectedObject");

        wv_body.setWebViewClient(new SafeWebViewClient());
        wv_body.setWebChromeClient(new SafeWebChromeClient());

        wv_body.loadUrl(url);

        getSignInfo(meetId);

    }


    /**
     * Turns on JavaScript, DOM storage and databases, zoom with hidden on-screen controls, and
     * wide-viewport overview layout. LOAD_NO_CACHE makes every load go to the network. The
     * geolocation database goes in the app's private "database" directory. Mixed-content
     * compatibility is set here for all pages.
     */
    private void initWebSetting() {
        WebSettings settings = wv_body.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    protected void initData() {

    }

    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void goToNative(String data) {
        }

        /**
         * content must be JSON with a "type" field; if it is missing or the JSON is malformed, the
         * JSONException is printed and nothing happens. Types are matched with contains in this
         * order: PERSONAL_CENTER, LEAVE_WORD, JOIN, VOTE, LIVE. So "LIVE_JOIN" takes the JOIN
         * branch, and any unmatched type falls through to the last else.
         */
        @JavascriptInterface
        public void goToColumn(final String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String type = jsonObject.getString("type");
                        String url = "";
                        if (jsonObject.has("url")) {
                            url = jsonObject.getString("url");
                        }
                        if (type.contains("PERSONAL_CENTER")) {
                            MyActivity.open(WebOtherActivity.this, meetId);
                        } else if (type.contains("LEAVE_WORD")) {
                            ConferenceLiuyanActivity.open(WebOtherActivity.this, meetId);
                        } else if (type.contains("JOIN")) {
                            // The cast holds because this interface is built with the activity
                            // itself as context. Stored personal info is read as JSON under
                            // "personalInfoData", and nothing stored gives the empty-object toast.
                            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil((Activity) context);
                            String json = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                            PersonalInfoData perInfo = JSONUtils.fromJson(json, PersonalInfoData.class);
                            if (perInfo != null) {
                                if (perInfo.getUserPersonalResponseDto().getRealStatus().equals("1")) {//需要判断是否认证，否则弹出认证框
                                    // When signInfoResp is loaded, registration opens only if the
                                    // user meets the conditions and has not joined; otherwise a
                                    // toast explains why. If it is not loaded yet, nothing
                                    // happens.
                                    if (signInfoResp != null) {
                                        if (signInfoResp.isMatchCondition()) {
                                            if (!signInfoResp.isJoined()) {
                                                RegisterForConferenceActivity.open(WebOtherActivity.this, meetId);
                                            } else {
                                                showToast("已经报名了");
                                            }
                                        } else {
                                            showToast("不符合报名要求");
                                        }
                                    }
                                } else {
                                    // An unverified user gets a dialog. exit just closes it, and
                                    // renzheng opens the verification screen and then closes it.
                                    final InfoCollectDialog infoCollectDialog = new InfoCollectDialog(WebOtherActivity.this, 0);
                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void exit() {
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void renzheng() {
                                            AccountRenzhengActivity.open(WebOtherActivity.this);
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });
                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                }
                            } else {
                                showToast("PersonalInfoData对象为空!");
                            }
                        } else if (type.contains("VOTE")) {
                            VoteOnlineActivity.open(WebOtherActivity.this, meetId);
                        } else if (type.contains("LIVE")) {
                            LiveActivity.open(WebOtherActivity.this, meetId);
                        } else {
                            // Fallback for unmatched types: it opens registration when not yet
                            // joined, without the condition or verification checks of the JOIN
                            // branch.
                            if (signInfoResp != null) {
                                if (signInfoResp.isJoined()) {
                                    showToast("已报名参会");
                                } else {
                                    RegisterForConferenceActivity.open(WebOtherActivity.this, meetId);
                                }
                            }
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @JavascriptInterface
        public void enterLive() {

        }

        @JavascriptInterface
        public void downloadFile(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Sticky, so the last posted BusAction also arrives when the activity registers. An action
     * containing "baoming", with a meetId set, re-fetches the sign-up state so signInfoResp
     * reflects a new registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshdata(BusAction busAction) {
        String action = busAction.getAction();
        if (action.contains("baoming") && !TextUtils.isEmpty(meetId)) {
            getSignInfo(meetId);
        }
    }

    /**
     * Unregisters from EventBus so the bus stops holding and calling this finished activity.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_website_other;
    }

}
