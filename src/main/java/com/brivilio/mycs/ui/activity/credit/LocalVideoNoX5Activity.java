/*
 * Shows one web page in a WebView under a title bar, and takes the page address from the launching
 * intent. open builds that intent. initView reads the address, applies the WebSettings, attaches
 * MyWebViewClient and MyWebChromeClient, then loads the page. Login data in
 * BaseApplication.userInfo is read by several helpers with the same null-guard chain. WebInterface
 * exposes that data to page scripts, along with native actions such as payment, login and
 * agreement screens. A second client pair can answer script and stylesheet requests from bundled
 * assets named in jsList and cssList.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.entity.body.CreditAuthRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Views come from the generated binding class, which assigns tdvTitle and wvBody directly, so
 * those fields must stay at package visibility.
 */
public class LocalVideoNoX5Activity extends BaseActivity {
    /**
     * Intent extra key under which open stores the page address and from which initView reads it.
     */
    public static final String TRANSFER_TAG_URL = "url";
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.wv_local_video)
    WebView wvBody;
    /**
     * Set once in initView; later navigations inside the page do not update it.
     */
    String url;
    /**
     * Only one prompt popup is tracked at a time: showPublishPromptTips replaces it and
     * closePopopwindow clears it.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * File names that SafeWebViewClient may serve from assets; both lists stay empty until
     * initResData fills them.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * Works from any Context. initView checks only that the key is present, so the value passed
     * here is loaded as given.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, LocalVideoNoX5Activity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_local_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Without the extra the user sees a parameter-error toast and the activity is asked to
        // finish.
        if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        url = getIntent().getStringExtra(TRANSFER_TAG_URL);

        // Settings are applied before the clients are attached and before the load, so the first
        // request already uses them.
        initWebSetting();
        wvBody.setWebViewClient(new MyWebViewClient());
        wvBody.setWebChromeClient(new MyWebChromeClient());
        wvBody.loadUrl(url);

    }

    /**
     * An entry must equal a request's last path segment exactly, hash included, for
     * SafeWebViewClient to use the asset copy.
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
     * Returns the logged-in user id, or the empty string when there is no user info, no login data
     * or an empty id; it never returns null.
     */
    private String getUserId_2() {
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return userId;
    }


    /**
     * Delegates to BaseApplication.destroyActivity with a fixed tag; what that tag selects is
     * decided there.
     */
    @Override
    protected void OnDestroy() {
        BaseApplication.destroyActivity("destroyActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * webview设置
     */
    private void initWebSetting() {
        // Several settings below are set more than once. The last call for each one decides the
        // final value.
        WebSettings mWebSettings = wvBody.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setSupportZoom(true);//支持缩放,默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true);//设置内置的缩放控件,若为false,则该webview不可缩放
        mWebSettings.setAllowFileAccess(true);// 允许访问文件
        // 支持自动播放
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setDomStorageEnabled(true);

        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDatabaseEnabled(true);
        // html文件有数据库操作
        String dbPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setGeolocationDatabasePath(dbPath);

        mWebSettings.setDomStorageEnabled(true);

        // Combined with setLoadWithOverviewMode above, wide pages start zoomed out to fit the
        // screen width.
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小

        // 隐藏缩放控件
        mWebSettings.setDisplayZoomControls(false);

        //MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
        //MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
        //MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
        //https 当中又包含 http 内容的可以使用 此属性 进行开启https加载  否则 图片不可见
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    }

    /**
     * Same null-guard chain as getUserId_2, but for the login token; the result is the empty
     * string when any link is missing.
     */
    public String getToken() {
        String token = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            token = BaseApplication.userInfo.getLoginData().getToken();
        }
        return token;
    }




    /**
     * Client that answers script and stylesheet navigations from bundled asset files and logs the
     * other callbacks to standard output.
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);

            if (url.endsWith(".js")) {
                String jsRes = "";
                jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String js : jsList) {
                    if (js.equals(jsRes)) {
                        String newUrl = "file:///android_asset/js/" + jsRes;
                        view.loadUrl(newUrl);
                        return true;
                    }
                }
                // An unlisted script is consumed: returning true without loading anything stops
                // that navigation.
                return true;
            } else if (url.endsWith(".css")) {
                String cssRes = "";
                cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String css : cssList) {
                    if (css.equals(cssRes)) {
                        String newUrl = "file:///android_asset/css/" + cssRes;
                        view.loadUrl(newUrl);
                        return true;
                    }
                }
                return true;
            }
            // Any address that is neither a script nor a stylesheet is loaded into this same view
            // rather than handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The title view may already be cleared by the binding's unbind, hence the null check
            // here and in onPageFinished.
            if (tdvTitle != null) {
                tdvTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (title != null) {
                // A title that begins with http is treated as an address, not a real title, and is
                // shown as empty text.
                if (title.startsWith("http")) {
                    title = "";
                }
                if (tdvTitle != null) {
                    tdvTitle.setTitle(title);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 允许https页面中加载http内容
            if (Build.VERSION.SDK_INT >= 21) {
                // 21以下默认支持所有，即  MIXED_CONTENT_ALWAYS_ALLOW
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
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only logs the request address; returning the superclass result lets the WebView load
            // the resource normally.
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }

    }

    /**
     * The client that initView attaches to wvBody.
     */
    class MyWebViewClient extends WebViewClient {

        /**
         * The initial loadUrl from initView does not pass through here; every later navigation
         * leaves the app. If no app can handle the URI, the navigation is dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 交给外部应用打开
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            return true;
        }

        /**
         * Cancelling leaves the page unloaded on any certificate error, and no message is shown to
         * the user here.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

    }

    /**
     * Adds no overrides, so every chrome callback keeps WebChromeClient's default behaviour.
     */
    class MyWebChromeClient extends WebChromeClient {

    }

    /**
     * Each override only forwards to the superclass, so this client behaves like a plain
     * WebChromeClient apart from the class name.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {

            return super.onConsoleMessage(message);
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
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap bm) {
            super.onReceivedIcon(view, bm);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }


    //----------------------------------- 私有方法 ------------------------------------------------

    /**
     * 保存图片到本地并插入系统图库
     */
    private boolean savePicture(Context mContext, Bitmap bitmap) {

        // Subfolder of the app cache directory. mkdir creates only this last level, which is
        // enough because the cache directory itself already exists.
        String path = getContext().getCacheDir() + "/mycs";

        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdir();
        }
        //图片名
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, name);

        boolean compress = false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG quality 60 on the 0–100 scale. The return value records whether encoding
            // succeeded and becomes the method's result.
            compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            //把文件插入到系统图库
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), name, null);
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the cached file as well.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        if (compress) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 上报认证成功
     * @param type 认证类型
     */
    private void successCreditAuth(int type) {
        // type is sent unchanged. On code 1 the data is only parsed as a Boolean and then
        // discarded; any other code shows the server message as a toast.
        CreditAuthRequest request = new CreditAuthRequest();
        request.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).successCreditAuth(request), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
            }
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // A body that cannot be parsed as Boolean throws JSONException, which is
                        // printed and otherwise ignored.
                        boolean data = result.getData(Boolean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LocalVideoNoX5Activity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 显示提示信息窗口
     */
    private void showPublishPromptTips(String title, String message) {
        // The previous popup is closed first so that replyPopupWindow refers only to the one now
        // shown.
        closePopopwindow();
        replyPopupWindow = new PermissionPopupWindow(this, title, message);
        // Anchored to the bottom of the window's decor view.
        replyPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 取消显示窗口
     */
    private void closePopopwindow() {
        // A popup that exists but is no longer showing keeps its reference; only a visible one is
        // dismissed and set to null.
        if (replyPopupWindow != null) {
            if (replyPopupWindow.isShowing()) {
                replyPopupWindow.dismiss();
                replyPopupWindow = null;
            }
        }
    }

    /**
     * Returns the WebView's drawing-cache bitmap after enabling the cache, or null when wvBody is
     * not bound.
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
     * Public methods marked JavascriptInterface become callable from page script once an instance
     * is registered on a WebView. context is stored, but the methods use the outer activity
     * instead.
     */
    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * Same lookup as the activity's getToken, exposed to script; it returns the empty string
         * rather than null when no token exists.
         */
        @JavascriptInterface
        public String getToken() {
            String token = "";
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                    && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                token = BaseApplication.userInfo.getLoginData().getToken();
            }
            return token;
        }

        @JavascriptInterface
        public String getUserId() {
            String userId = "";
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                    && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                userId = BaseApplication.userInfo.getLoginData().getUserId();
            }
            return userId;
        }

        /**
         * Concatenating with the empty string turns the id into text before the emptiness check
         * and the return, whatever type getCurrentOrgId returns.
         */
        @JavascriptInterface
        public String getCurrentOrgId() {
            String orgId = "";
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                    && !TextUtils.isEmpty(orgId + BaseApplication.userInfo.getLoginData().getCurrentOrgId())) {
                orgId = orgId + BaseApplication.userInfo.getLoginData().getCurrentOrgId();
            }
            return orgId;
        }

        /**
         * Returns the VIP info serialized by Gson. With no user or no VIP info it toasts and
         * returns "{}", so script always receives a JSON object string.
         */
        @JavascriptInterface
        public String getUserVipInfo() {
            String result;
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                result = "{}";
            } else {
                Gson gson = new Gson();
                result = gson.toJson(BaseApplication.userInfo.getVipInfo());
            }
            return result;
        }

        @JavascriptInterface
        public boolean isLogin() {
            // Returns false when no user info has been loaded; otherwise the stored login flag
            // decides.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public void payVip(final String json) {
            // JS接口在后台线程中调用，需切到UI线程显示支付窗口
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Gson gson = new Gson();
                        // Malformed json throws inside run, and the catch turns it into a toast
                        // carrying the parser's message.
                        VipPriceBean vpd = gson.fromJson(json, VipPriceBean.class);
                        PayPopupWindow window = new PayPopupWindow(LocalVideoNoX5Activity.this);
                        window.setVpd(vpd);
                        window.showShareWindow();

                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
            // Runs at once on the calling thread, before the posted popup code, and registers this
            // activity with BaseApplication under a fixed tag.
            BaseApplication.addDestroyActivity(LocalVideoNoX5Activity.this, "WebActivity");
        }

        @JavascriptInterface
        public void showToast(String msg) {
            // The outer-class qualifier is needed because this method has the same name and would
            // otherwise call itself.
            LocalVideoNoX5Activity.this.showToast(msg);
        }

        @JavascriptInterface
        public void showLoginDialog() {
            // Opens the login screen on top of this one; this activity stays in the back stack.
            Intent intent = new Intent(LocalVideoNoX5Activity.this, LoginActivity.class);
            startActivity(intent);
        }

        /**
         *
         * @param type 协议类型，取值1-4
         */
        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                // Text that is not a number throws NumberFormatException, caught below. A number
                // outside 1–4 shows a toast, but TreatyActivity is still started with it.
                int t = Integer.parseInt(type);
                if (t < 1 || t > 4) showToast("未知协议种类，type=" + t);
                Intent intent = new Intent(LocalVideoNoX5Activity.this, TreatyActivity.class);
                intent.putExtra("type", t);
                startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty() {
            // Fixed type 4; same result as showTreaty("4") without the parsing.
            Intent intent = new Intent(LocalVideoNoX5Activity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

    }

}
