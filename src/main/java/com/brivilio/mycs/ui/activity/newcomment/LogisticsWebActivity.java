/*
 * Shows a web page whose address arrives in the "url" intent extra, with a title bar and a close
 * button that steps back through history before leaving. initView reads the address, applies
 * initWebSetting, attaches a JavaScript object and the two client subclasses, then loads the page.
 * Each time a page finishes, the view client sets the title and, 500 ms later, hands the logged-in
 * user's id and token as JSON to the page's getUserId function. The hand-off happens only when the
 * view's current URL passes isInitialOrigin against the starting address and ApiService.isOwnPage.
 * The url field is written once in initView and read by isInitialOrigin on every later check.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.JSONUtils;

public class LogisticsWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_body)
    WebView wv_body;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Starting address from the intent; it is the base of the origin check, so it stays null (and
     * every check fails) if the extra is missing.
     */
    String url;

    /**
     * 初始化webview配置
     */
    private void initWebSetting() {
        WebSettings settings = wv_body.getSettings();

        // JavaScript has to stay on, because transmitParamToH5 calls a function defined by the
        // page.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of reusing the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        // getDir returns the app-private "database" directory, creating it when absent, and that
        // path is used for geolocation data.
        final String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置定位的数据库路径
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);//是否显示缩放图标
        // 混合内容按兼容模式加载（不加载 http 脚本）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 判断当前页面是否与最初打开的页面属于同一来源
     */
    private boolean isInitialOrigin(String pageUrl) {
        // With no starting address or no current address there is nothing to compare, so the
        // answer is false and no user data is sent.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri base = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        String baseHost = base.getHost();
        String baseScheme = base.getScheme();
        String pageScheme = page.getScheme();
        // An address without a host or scheme, such as a relative one, can never match.
        if (TextUtils.isEmpty(baseHost) || baseScheme == null || pageScheme == null) {
            return false;
        }
        // Schemes match when equal, or when the page upgrades http to https; an https start
        // followed by an http page fails.
        boolean schemeMatches = baseScheme.equalsIgnoreCase(pageScheme)
                || ("http".equalsIgnoreCase(baseScheme) && "https".equalsIgnoreCase(pageScheme));
        boolean portMatches = baseScheme.equalsIgnoreCase(pageScheme) ? base.getPort() == page.getPort() : page.getPort() == -1;
        // Hosts are compared case-insensitively and exactly, so a subdomain of the starting host
        // does not count.
        return schemeMatches && portMatches && baseHost.equalsIgnoreCase(page.getHost());
    }

    /**
     * Starts this screen with the address stored under the "url" key, which initView reads back.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, LogisticsWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_logistics;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Must be read before loadUrl below and before any page finishes, since the origin check
        // depends on it.
        url = getIntent().getStringExtra("url");

        // The close icon behaves as a back button: it first pops WebView history and only finishes
        // the activity when there is none.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wv_body.canGoBack()) {
                    wv_body.goBack();
                } else {
                    finish();
                }
            }
        });

        initWebSetting();
        // 添加js交互接口类
        wv_body.addJavascriptInterface(new WebInterface(this), "injectedObject");
        // The view client drives title updates and the user-data hand-off; the chrome client also
        // updates the title when the page reports one.
        wv_body.setWebViewClient(new SafeWebViewClient());
        wv_body.setWebChromeClient(new SafeWebChromeClient());
        // 加载页面
        wv_body.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }


    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

    }

    /**
     * Every override passes through to the default behaviour; only onReceivedTitle also writes to
     * the title bar.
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
            // The title is shown as reported here, whereas onPageFinished blanks titles that start
            // with "http".
            tv_title.setText(title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

    }

    public class SafeWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A title beginning with "http" is treated as an address rather than a real title and
            // is shown as empty; a null title leaves the bar unchanged.
            String title = view.getTitle();
            if (title != null) {
                if (title.startsWith("http")) {
                    title = "";
                }
                tv_title.setText(title);
            }
            // Runs after every finished load, so a page that navigates within this view can
            // receive the user data several times.
            transmitParamToH5();
        }

        /**
         * 向h5传userId和token
         */
        private void transmitParamToH5() {
            // The Handler is bound to the thread that delivers onPageFinished, so run executes
            // there and can touch wv_body.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    User user = new User();
                    String uId = getUId();
                    String token = getToken();
                    // The checks use wv_body.getUrl() at run time, not the finished URL, so a
                    // navigation during the 500 ms delay is judged by where the view is then.
                    if (!TextUtils.isEmpty(uId) && !TextUtils.isEmpty(token) && wv_body != null
                            && isInitialOrigin(wv_body.getUrl()) && ApiService.isOwnPage(wv_body.getUrl())) {
                        user.setUserId(uId);
                        user.setToken(token);
                        //对象转json
                        String json = JSONUtils.toJson(user);

                        /**
                         * 调用webView里js的方法，直接传入json给h5
                         */
                        if (Build.VERSION.SDK_INT < 18) {
                            // The JSON is placed inside single quotes as the argument of
                            // getUserId; below API 18 it goes through loadUrl, otherwise through
                            // evaluateJavascript with its result ignored.
                            wv_body.loadUrl("javascript:getUserId('" + json + "')");
                        } else {
                            wv_body.evaluateJavascript("javascript:getUserId('" + json + "')", new ValueCallback<String>() {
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
         * Returns an empty string when the user, login data or id is missing, which makes the
         * hand-off condition fail.
         */
        private String getUId() {
            String uid = "";
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.getLoginData() != null && !TextUtils.isEmpty(userInfo.getLoginData().getUserId()))
                uid = BaseApplication.userInfo.getLoginData().getUserId();
            return uid;
        }

        /**
         * Returns the login token, or an empty string when any link in the chain is missing.
         */
        public String getToken() {
            String token = "";
            UserInfo userInfo = BaseApplication.userInfo;
            StringBuffer buffer = new StringBuffer();
            if (userInfo != null && userInfo.getLoginData() != null && !TextUtils.isEmpty(userInfo.getLoginData().getToken()))
                token = userInfo.getLoginData().getToken();
            buffer.append("token").append(token);
            return token;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // android 5.0以上默认不支持mixed content
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wv_body.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only logs each request address; returning the default result lets the WebView fetch
            // it normally.
            Uri url_parse = request.getUrl();
            System.out.println("request.getUrl()->" + url_parse);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is reloaded in this same WebView and reported as handled, so links
            // stay in this screen and each new page goes through onPageFinished and the origin
            // check again.
            System.out.println("shouldOverrideUrlLoading->" + url);
            view.loadUrl(url);
            return true;
        }
    }
}
