/*
 * Shows a conference web page in a WebView and links it to native screens for one meeting.
 * initView reads the url and meetId extras, sets up the WebView, exposes WebInterface to page
 * scripts as "injectedObject", installs both clients, loads the page and starts two requests: one
 * caches the join state in signInfoResp, the other sets the header title. Page scripts call
 * goToNative and goToColumn, which check the cached personal info and then open a native screen
 * for meetId or show InfoCollectDialog. After each finished page load, transmitParamToH5 waits 500
 * ms and passes the user id and token to the page's getUserId function, but only if the current
 * page passes both origin checks.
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
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ShareInfoBean;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.WebDesignBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.dialog.LiveShareDialog;

import org.json.JSONObject;

public class WebsiteActivity extends BaseActivity {

    /**
     * Extra key written by open and read back in initView; meetId uses the literal "meetId"
     * instead of a constant.
     */
    public static final String TRANSFER_TAG_URL = "url";

    @BindView(R.id.wv_body)
    WebView wv_body;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * url is the start page and also the base that isStartPageOrigin compares against; meetId is
     * passed to every request and every native screen opened from here.
     */
    String url,meetId;
    /**
     * Stays null until getSignInfo succeeds, so bridge calls that arrive earlier see null: SIGN_IN
     * and LABOR then do nothing, PERSONAL_CENTER shows the "register first" toast, and SIGN_UP
     * opens its page with an empty title.
     */
    JoinStateResp signInfoResp;

    /**
     * Either extra may be null; initView reads both back unchanged, so the caller must supply a
     * loadable url and the meeting id.
     */
    public static void open(Context context, String url,String meetId) {
        Intent intent = new Intent(context, WebsiteActivity.class);
        intent.putExtra(WebsiteActivity.TRANSFER_TAG_URL, url);
        intent.putExtra("meetId", meetId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_website;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        meetId = getIntent().getStringExtra("meetId");

        // Settings and the bridge object are set before loadUrl so that the first page already
        // runs with JavaScript, DOM storage and injectedObject available.
        initWebSetting();
        // Page scripts reach the bridge as injectedObject.goToNative(json) and so on; on API 17
        // and later only methods annotated @JavascriptInterface are exposed.
        wv_body.addJavascriptInterface(new WebInterface(this), "injectedObject");

        wv_body.setWebViewClient(new SafeWebViewClient());
        wv_body.setWebChromeClient(new SafeWebChromeClient());

        // The page load and the requests below run at the same time, so the page may call the
        // bridge before signInfoResp or the title has arrived.
        wv_body.loadUrl(url);

        getSignInfo(meetId);

        getWebDesign(meetId);
    }

    @Override
    protected void initData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share info is fetched again on every tap rather than cached.
                getShareInfo(meetId);
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    /*封装 webSetting 使H5参数生效*/
    private void initWebSetting() {
        WebSettings webSettings = wv_body.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置支持脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        //用于设置webview放大
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE every page and resource load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 缓存模式
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能
        // getDir creates the private directory if it does not exist yet; its path serves as the
        // geolocation database location.
        String cacheDir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(cacheDir);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);

        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Requests the user's join and sign-in state for meetId (the first argument is passed as an
     * empty string) and caches it in signInfoResp for the bridge methods.
     */
    private void getSignInfo(String meetId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getJoinedStatus("", meetId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int showModel) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                // Only code 1 counts as success; any other code shows the server's message as a
                // toast and leaves signInfoResp unchanged.
                if (o.getCode() == 1) {
                    try {
                        // If getData throws, the assignment never happens, so signInfoResp keeps
                        // its earlier value (null on first load).
                        signInfoResp = o.getData(JoinStateResp.class);
                        if (signInfoResp != null) {

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(WebsiteActivity.this, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches share data on each share tap; the dialog appears only for a successful response that
     * has a non-empty poster, otherwise a success shows nothing.
     */
    private void getShareInfo(String meetId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getShareInfo(meetId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int showModel) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    ShareInfoBean shareInfoBean = o.getData(ShareInfoBean.class);

                    if (shareInfoBean != null && !TextUtils.isEmpty(shareInfoBean.getPoster())) {
                        new LiveShareDialog(WebsiteActivity.this, shareInfoBean, 1).show();
                    }
                } else {
                    showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * Sets the header to the meeting name from the server; onReceivedTitle can also set the
     * header, so whichever arrives last is shown.
     */
    private void getWebDesign(String meetId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getWebDesign(meetId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String message, int showModel) {

            }

            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        WebDesignBean bean = o.getData(WebDesignBean.class);
                        if (bean != null) {
                            tv_title.setText(bean.getMeetingName());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebsiteActivity.this, o.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*此类给H5提供了方法*/
    public class WebInterface {
        /**
         * Always the activity itself (see initView); goToNative and goToColumn cast it to Activity
         * for SharedPreferencesUtil.
         */
        private Context context;
        public WebInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void enterLive() {
        }

        /**
         * Takes a JSON string such as {"type":"SIGN_IN"}. Bridge methods are called on a WebView
         * background thread, which is why each dialog is built inside runOnUiThread. Malformed
         * JSON or a missing "type" throws org.json.JSONException, which is only printed; an
         * unknown type matches no case and does nothing.
         */
        @JavascriptInterface
        public void goToNative(String json) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                String type = jsonObject.getString("type");
                switch (type){
                    case "SIGN_IN":
                        // Personal info comes from the "personalInfoData" preference; when the
                        // parsed result is null, the whole case does nothing.
                        PersonalInfoData infoData = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData"
                                , null), PersonalInfoData.class);

                        if (infoData != null) {
                            // A real status of "1" lets the user through; any other value shows
                            // InfoCollectDialog instead of opening a screen.
                            if (infoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                                if (signInfoResp == null) {
                                    break;
                                }
                                // Users who have already signed in go to SignInTwoActivity
                                // (passing 1 and two empty strings); the others go to
                                // SignInFirstActivity.
                                if (signInfoResp.isSignIn()) {
                                    SignInTwoActivity.open(WebsiteActivity.this,meetId,1,"","");
                                } else {
                                    SignInFirstActivity.open(WebsiteActivity.this, meetId);
                                }
                            } else {
                                runOnUiThread(() -> {
                                    final InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context, 0);
                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {
                                            // renzheng opens AccountRenzhengActivity and then
                                            // dismisses the dialog; exit only dismisses it. The
                                            // same dialog code is repeated in every branch that
                                            // needs it.
                                            AccountRenzhengActivity.open(context);

                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void exit() {
                                            // 不管
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });

                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                });
                            }
                        }
                        break;
                    // Same gate as SIGN_IN, but opens LaowuInfoActivity with the labor user id
                    // made into a string by concatenation with "".
                    case "LABOR":

                        PersonalInfoData infoData2 = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData"
                                , null), PersonalInfoData.class);
                        if (infoData2 != null) {
                            if (infoData2.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                                if (signInfoResp != null) {
                                    LaowuInfoActivity.open(WebsiteActivity.this,signInfoResp.getMeetLaborUserId()+"");
                                }
                            } else {
                                runOnUiThread(() -> {
                                    final InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context, 0);
                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {
                                            AccountRenzhengActivity.open(context);

                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void exit() {
                                            // 不管
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });

                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                });
                            }
                        }

                        break;
                    // Unlike PERSONAL_CENTER in goToColumn, this case opens MyActivity without
                    // checking signInfoResp or whether the user joined.
                    case "MY":
                        PersonalInfoData infoData3 = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData"
                                , null), PersonalInfoData.class);
                        if (infoData3 != null) {
                            if (infoData3.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                                MyActivity.open(WebsiteActivity.this, meetId);
                            } else {
                                runOnUiThread(() -> {
                                    final InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context, 0);
                                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                        @Override
                                        public void renzheng() {
                                            AccountRenzhengActivity.open(context);

                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void exit() {
                                            // 不管
                                            if (infoCollectDialog != null) {
                                                infoCollectDialog.dismiss();
                                            }
                                        }
                                    });

                                    if (!infoCollectDialog.isShowing()) {
                                        infoCollectDialog.show();
                                    }
                                });
                            }
                        }
                        break;
                }
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Takes JSON such as {"type":"...","url":"..."}. Types are matched by contains() in the
         * order written, so the first match wins; for example, a type containing both "JOIN" and
         * "VOTE" opens registration. PERSONAL_CENTER, LEAVE_WORD, JOIN, VOTE and LIVE open native
         * screens and ignore url; any other type opens url in WebOtherActivity.
         */
        @JavascriptInterface
        public void goToColumn(String json) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                String type = jsonObject.getString("type");
                String url ="";
                // A missing "url" leaves it empty, and the fallback branch then shows the "url为空"
                // toast instead of opening a page.
                if(jsonObject.has("url")){
                    url= jsonObject.getString("url");
                }
                if (type.contains("PERSONAL_CENTER")) {
                    PersonalInfoData infoData = JSONUtils.fromJson((String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData"
                            , null), PersonalInfoData.class);

                    if (infoData != null) {
                        if (infoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                            // Here the user must have real status "1" and also have joined; a null
                            // signInfoResp counts as not joined.
                            if(signInfoResp != null && signInfoResp.isJoined()){
                                MyActivity.open(WebsiteActivity.this,meetId);
                            }else{
                                // The toast is posted to the UI thread because this runs on the
                                // bridge thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(WebsiteActivity.this,"请先报名参会",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } else {
                            runOnUiThread(() -> {
                                final InfoCollectDialog infoCollectDialog = new InfoCollectDialog(context, 0);
                                infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                    @Override
                                    public void renzheng() {
                                        AccountRenzhengActivity.open(context);

                                        if (infoCollectDialog != null) {
                                            infoCollectDialog.dismiss();
                                        }

                                    }

                                    @Override
                                    public void exit() {
                                        // 不管
                                        if (infoCollectDialog != null) {
                                            infoCollectDialog.dismiss();
                                        }
                                    }
                                });

                                if (!infoCollectDialog.isShowing()) {
                                    infoCollectDialog.show();
                                }
                            });
                        }
                    }

                } else if (type.contains("LEAVE_WORD")) {

                    ConferenceLiuyanActivity.open(WebsiteActivity.this,meetId);

                } else if (type.contains("JOIN")) {

                    RegisterForConferenceActivity.open(WebsiteActivity.this,meetId);

                } else if (type.contains("VOTE")) {

                    VoteOnlineActivity.open(WebsiteActivity.this,meetId);

                } else if (type.contains("LIVE")) {

                    LiveActivity.open(WebsiteActivity.this,meetId);

                } else {
                    // Picks a header title from the type keyword; an unmatched type keeps the
                    // empty title but still opens the url.
                    String title = "";
                    if (type.contains("INTRODUCTION")) {
                        title = "会议简介";
                    }else if (type.contains("NEWS")) {
                        title = "会议新闻";
                    }else if (type.contains("SCHEDULE")) {
                        title = "会议日程";
                    }else if (type.contains("SIGN_UP")) {
                        // A user who has already joined gets a toast and nothing opens; when the
                        // join state is still unknown, the page opens with an empty title.
                        if (signInfoResp!=null){
                            if (signInfoResp.isJoined()) {
                                showToast("已报名参会");
                                return;
                            }
                            title = "报名参会";
                        }
                    }else if (type.contains("CUSTOM")) {
                        title = "联系我们";
                    }

                    if(!TextUtils.isEmpty(url)){
                        WebOtherActivity.open(WebsiteActivity.this,url,meetId,title);
                    }else{
                        showToast("url为空");
                    }
                }

            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void downloadFile(String json) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);

            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the logged-in token from BaseApplication.userInfo, or "" when userInfo, its login
     * data or the token is missing.
     */
    public String getToken() {
        String token = "";

        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            token = BaseApplication.userInfo.getLoginData().getToken();
        }
        String key = "token" + token;
        return token;
    }

    /**
     * Same lookup as getToken but for the user id; "" means no logged-in user.
     */
    private String getUId() {
        String uid = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            uid = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return uid;
    }

    /**
     * True only when pageUrl has the same host as the start url (ignoring case) and pageUrl's
     * scheme is https or matches the start url's scheme. For example, with an http start page,
     * https on the same host in other letter case gives true, a different host gives false, and a
     * tel: link has no host and gives false.
     */
    private boolean isStartPageOrigin(String pageUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        String baseHost = base.getHost();
        String pageScheme = page.getScheme();
        if (baseHost == null || !baseHost.equalsIgnoreCase(page.getHost()) || pageScheme == null) {
            return false;
        }
        return pageScheme.equalsIgnoreCase("https")
                || pageScheme.equalsIgnoreCase(base.getScheme());
    }

    /**
     * new Handler() binds to the calling thread's looper; the only caller is onPageFinished, which
     * runs on the UI thread. Every check runs after the 500 ms delay against wv_body.getUrl() at
     * that moment, so a navigation during the delay is judged by the new page.
     */
    private void transmitParamToH5() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String uid = getUId();
                String token = getToken();

                // No logged-in user means nothing is sent to the page.
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
                    return;
                }

                if (wv_body == null) {
                    return;
                }

                // The page must pass both checks: same origin as the start page, and accepted by
                // ApiService.isOwnPage.
                if (!isStartPageOrigin(wv_body.getUrl()) || !ApiService.isOwnPage(wv_body.getUrl())) {
                    return;
                }

                user.setUserId(uid);
                user.setToken(token);

                String str = JSONUtils.toJson(user);

                // Both paths call the page's global getUserId with the user JSON; the
                // evaluateJavascript callback ignores the returned value.
                if (Build.VERSION.SDK_INT < 18) {
                    wv_body.loadUrl("javascript:getUserId('" + str + "')");
                } else {
                    wv_body.evaluateJavascript("javascript:getUserId('" + str + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        }, 500);
    }

    /**
     * Keeps navigation inside the start page's origin, hands other links to the system, refuses
     * certificate errors and logs loaded URLs.
     */
    public class SafeWebViewClient extends WebViewClient {

        /**
         * Runs on every finished load, including each in-origin navigation, so each one schedules
         * a new user-info injection.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            String titleText = webView.getTitle();
            if (titleText != null) {
                if (titleText.startsWith("http")) {

                } else {

                }
            }

            transmitParamToH5();

            // Turns network image loading back on after the page finishes, in case it had been
            // blocked.
            if (wv_body != null && wv_body.getSettings() != null) {
                wv_body.getSettings()
                        .setBlockNetworkImage(
                                false);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wv_body.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            sslErrorHandler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Logs every resource URL to standard output.
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        /**
         * Every navigation is taken over (the method always returns true). Off-origin URLs go to
         * the system as ACTION_VIEW, and if no app handles them the exception is printed and
         * nothing loads. In-origin URLs are loaded in this same view, and their onPageFinished
         * then injects the user info again.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            System.out.println("shouldOverrideUrlLoading->" + url);
            if (!isStartPageOrigin(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Only logs the URL; the super call lets WebView load the resource normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            System.out.println("request.getUrl()->" + uri);

            return super.shouldInterceptRequest(view, request);
        }


        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Passes every callback to the default behaviour; only onReceivedTitle also updates the
     * header.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tv_title != null && !TextUtils.isEmpty(title)) {
                // Titles starting with "http" are skipped, so a URL-like title does not replace
                // the meeting name.
                if (title.startsWith("http")) {
                } else {
                    tv_title.setText(title);
                }
            }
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
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

    }
}
