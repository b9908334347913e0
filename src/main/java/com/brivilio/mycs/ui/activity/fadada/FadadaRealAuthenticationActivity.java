/*
 * Hosts a web page in a WebView and connects it to the app's login state and to camera permission.
 * open() passes the start URL as an Intent extra, and initView() reads it, configures the WebView,
 * tags the user agent, exposes a script object named injectedObject and loads the page. Each time
 * a page finishes, transmitParamToH5() waits 500 ms. If the user is logged in and the page passes
 * both isSameOrigin() and ApiService.isOwnPage, it then calls the page's getUserId function with
 * the id and token as JSON. A camera request from the page is held in pendingPermissionRequest
 * until the runtime permission answer arrives.
 */
package com.brivilio.mycs.ui.activity.fadada;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.webkit.PermissionRequest;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;
import com.brivilio.mycs.utils.JSONUtils;

public class FadadaRealAuthenticationActivity extends BaseActivity {

    /**
     * Intent extra key under which open() stores the start URL and initView() reads it back.
     */
    public static final String TRANSFER_TAG_URL = "url";

    /**
     * The start URL, which is also the reference origin for isSameOrigin().
     */
    String url;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.wv_body)
    WebView wv_body;

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, FadadaRealAuthenticationActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fadada_real_authentication;
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FadadaRealAuthenticationActivity.this.finish();
            }
        });
        // Read before loadUrl, which needs it. A missing extra leaves url null, and isSameOrigin()
        // then returns false for every page, so no user data is sent.
        this.url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        initWebSetting();
        String userAgent = wv_body.getSettings().getUserAgentString();
        // The markers are appended to the default agent rather than replacing it, so the page sees
        // the normal agent followed by ' app_embed hideHeader'.
        wv_body.getSettings().setUserAgentString(userAgent + " app_embed hideHeader");
        // Registered before loadUrl so that the first page already finds injectedObject.
        wv_body.addJavascriptInterface(new WebInterface(this), "injectedObject");
        wv_body.setWebViewClient(new SafeWebViewClient());
        wv_body.setWebChromeClient(new SafeWebChromeClient());
        wv_body.loadUrl(this.url);
    }

    /**
     * JavaScript and DOM storage serve the page's scripts. LOAD_NO_CACHE fetches each resource
     * from the network, and wide viewport with overview mode fits the page to the screen width.
     * Zoom works by gestures only, because the on-screen controls are hidden.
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
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        // Compatibility mode lets some insecure subresources load on an HTTPS page instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Returns the logged-in user's id from BaseApplication.userInfo, or empty text if the user
     * info, its login data or the id is missing; getToken() does the same for the token.
     */
    private String getUId() {
        String userId = "";
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo != null && userInfo.getLoginData() != null &&
                !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return userId;
    }

    public String getToken() {
        String token = "";
        UserInfo userInfo = BaseApplication.userInfo;
        if (userInfo != null && userInfo.getLoginData() != null &&
                !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            token = BaseApplication.userInfo.getLoginData().getToken();
        }
        String tokenKey = "token" + token;
        return token;
    }

    /**
     * Runs once per finished load, because onPageFinished calls it. The Handler is created on the
     * UI thread, so the delayed Runnable also runs there and may use the WebView.
     */
    private void transmitParamToH5() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String uid = getUId();
                String token = getToken();
                // The URL is read when the Runnable runs, not when the page finished, so after a
                // navigation during the delay the check applies to the new page. The id and token
                // leave the app only if both are non-empty and both origin checks pass.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token) && null != wv_body
                        && isSameOrigin(wv_body.getUrl()) && ApiService.isOwnPage(wv_body.getUrl())) {
                    user.setUserId(uid);
                    user.setToken(token);
                    String userJson = JSONUtils.toJson(user);
                    // Below SDK 18 the script runs by loading a javascript: URL; otherwise
                    // evaluateJavascript runs it and discards the returned value.
                    if (Build.VERSION.SDK_INT < 18) {
                        wv_body.loadUrl("javascript:getUserId('" + userJson + "')");
                    } else {
                        wv_body.evaluateJavascript("javascript:getUserId('" + userJson + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {

                            }
                        });
                    }
                }

            }
        }, 500);
    }

    private boolean isSameOrigin(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(url);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {

    }

    public class WebInterface {
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * Called from the page's scripts as injectedObject.signature(). It opens CertifiedActivity
         * on top of this screen, which is not finished and so stays in the back stack.
         */
        @JavascriptInterface
        public void signature() {
            startActivity(new Intent(FadadaRealAuthenticationActivity.this, CertifiedActivity.class));
        }
    }

    /**
     * The page's camera request that is waiting for the runtime permission answer. It holds at
     * most one request, so a newer request replaces one that is still waiting.
     */
    private PermissionRequest pendingPermissionRequest;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 from onPermissionRequest is handled, and only while a request is waiting.
        // The decision rests on the camera permission alone, so denied storage permissions do not
        // block the grant.
        if (requestCode == 100 && null != pendingPermissionRequest) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
            } else {
                pendingPermissionRequest.deny();
            }
            // Cleared so that the same page request is never answered twice.
            pendingPermissionRequest = null;
        }
    }


    public class SafeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);

            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            System.out.println("request.getUrl()->" + uri);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (null != title && title.startsWith("http")) {
            }
            transmitParamToH5();
            if (wv_body != null && wv_body.getSettings() != null) {
                // Lifts any image blocking so that network images show once the page has finished.
                wv_body.getSettings().setBlockNetworkImage(false);
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wv_body.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Invalid certificates are rejected.
            handler.cancel();

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);

        }
    }

    ;

    /**
     * Every override except onPermissionRequest only calls the default implementation; that one
     * links the page's media request to Android runtime permissions.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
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
        public void onHideCustomView() {
            super.onHideCustomView();

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Kept so it can be granted once the runtime permission result arrives
            pendingPermissionRequest = request;
            // All three permissions are asked for together, with code 100 so that
            // onRequestPermissionsResult can match the answer.
            String[] params = new String[3];
            params[0] = Manifest.permission.CAMERA;
            params[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            params[2] = Manifest.permission.READ_EXTERNAL_STORAGE;
            // If the camera is already granted, every resource the page asked for is granted at
            // once without a prompt, and pendingPermissionRequest stays set.
            if (ContextCompat.checkSelfPermission(FadadaRealAuthenticationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                request.grant(request.getResources());
            } else {
                ActivityCompat.requestPermissions(FadadaRealAuthenticationActivity.this, params, 100);
            }
        }


    }
}
