/*
 * Shows an article or video page in a WebView and lets the user go on to sign an authorization
 * agreement for it. open puts the id, address and type into an intent, and initView reads them
 * back, configures the WebView, registers the script bridge and both clients, loads the page and
 * sets the title bar. After each finished load, the page title replaces the bar text and the user
 * id and token are pushed into the page's getUserId function. Page scripts can call back through
 * the injectedObject bridge to read login data, start a VIP payment or open a treaty screen. An
 * EventBus sign action switches the sign button to its signed text.
 */
package com.brivilio.mycs.ui.activity.msg;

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
import android.widget.Toast;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.databinding.ActivityMsgDetailsBinding;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleMsgDetailActivity extends BaseBindActivity<ActivityMsgDetailsBinding> {
    /**
     * Intent extra keys written by open and read back by initView; both sides must use the same
     * constants.
     */
    public static final String TRANSFER_TAG_URL = "url";

    public static final String ID = "id";

    public static final String ARTICLETYPE = "articleType";

    /**
     * Starting page address; also given to Utils.loadSameHost as the reference address whenever a
     * link is followed.
     */
    String url;

    /**
     * Passed on to the agreement screen when the sign button is tapped.
     */
    String articleId;

    /**
     * The value ARTICLE selects the article title; any other value selects the video title.
     */
    String type;
    /**
     * File names of script bundles that have a copy under the app's assets js folder;
     * shouldOverrideUrlLoading matches the last path segment of a .js link against these.
     */
    private List<String> jsList = new ArrayList<>();

    /**
     * Same role as jsList for stylesheets, matched against .css links and served from the assets
     * css folder.
     */
    private List<String> cssList = new ArrayList<>();

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Walks userInfo, its login data and the user id, and returns an empty string as soon as any
     * of them is null or the id is empty, so callers never receive null.
     */
    private String getUId() {
        if (BaseApplication.userInfo != null &&
                BaseApplication.userInfo.getLoginData() != null &&
                !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        }
        return "";
    }

    /**
     * Fills both asset lists. Each call appends, so it is called once from initView; a repeated
     * name would still be harmless because the lookup loops stop at the first match.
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

    private void initWebSetting() {
        WebSettings webSetting = binding.wvActivityWeb.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setDatabaseEnabled(true);
        // Private app directory named database, used below as the geolocation cache path.
        final String DATABASE_PATH = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        // 开启定位功能。使用该功能后，需要设置一个定位时的缓存路径，否则无效
        webSetting.setGeolocationEnabled(true);
        // 设置定位功能的缓存路径。如果不设置缓存路径，则无法正确定位
        webSetting.setGeolocationDatabasePath(DATABASE_PATH);
        // 启用 DOM storage API 功能。如果应用要使用 Local Storage API，
        // 那么必须调用这个方法来启用该功能
        webSetting.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets the page lay out at its own width and
        // then zoom out to fit the screen.
        webSetting.setUseWideViewPort(true);
        // Every load goes to the network rather than the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 是否显示WebView内置的缩放工具 用户可以使用该功能缩放Webview页面,默认为true
        webSetting.setDisplayZoomControls(false);

        // 在Android 5.0以上，WebView默认不允许在Https 中内嵌Http的资源，
        // 这样会导致其中的图片无法显示。下面是解决这个问题的代码
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * The passed context is not used; the intent is started from the application context, and
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
     * context.
     */
    public static void open(Context context, String id, String url, String articleType) {
        Intent intent = new Intent(BaseApplication.getContext(), ArticleMsgDetailActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(ARTICLETYPE, articleType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Waits 500 ms on the main thread, then serializes a User holding only id and token and calls
     * the page's getUserId function with that JSON as a single-quoted string argument. Older SDKs
     * go through a javascript: address; newer ones use evaluateJavascript with an empty callback,
     * so any return value is dropped. Both fields fall back to empty strings when no user is
     * logged in.
     */
    private void transmitParamToH5() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                user.setUserId(getUId());
                user.setToken(getToken());
                String json = JSONUtils.toJson(user);
                if (Build.VERSION.SDK_INT < 18) {
                    if (binding.wvActivityWeb != null) {
                        binding.wvActivityWeb.loadUrl("javascript:getUserId('" + json + "')");
                    }
                } else {
                    if (binding.wvActivityWeb != null) {
                        binding.wvActivityWeb.evaluateJavascript("javascript:getUserId('" + json + "')", new ValueCallback<String>() {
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
     * Same null-safe walk as getUId, but for the token; page scripts read the token through
     * WebInterface.getToken instead.
     */
    public String getToken() {
        if (BaseApplication.userInfo != null &&
                BaseApplication.userInfo.getLoginData() != null &&
                !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        }
        return "";
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        articleId = getIntent().getStringExtra(ID);
        type = getIntent().getStringExtra(ARTICLETYPE);
        // Address and id are both required; without either, a toast is shown and setup stops, so
        // the WebView is never configured or loaded.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(articleId)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // Settings are applied before the first loadUrl so JavaScript and DOM storage are already
        // on for the initial page.
        initWebSetting();
        initResData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Exposes WebInterface to page scripts as injectedObject; only its @JavascriptInterface
        // methods can be called from the page.
        binding.wvActivityWeb.addJavascriptInterface(new WebInterface(this), "injectedObject");
        binding.wvActivityWeb.setWebViewClient(new SafeWebViewClient());
        binding.wvActivityWeb.setWebChromeClient(new SafeWebChromeClient());
        //加载url
        binding.wvActivityWeb.loadUrl(url);
        // Sets an initial title; onPageStarted and onPageFinished overwrite it once the page
        // starts loading.
        if (type.equals("ARTICLE")) {
            binding.tdvAgrementSignTitle.setTitle("文章确认授权");
        } else {
            binding.tdvAgrementSignTitle.setTitle("视频确认授权");
        }
        binding.tvAgrementSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the agreement screen for this article; the sign button text changes later
                // only when onEvent receives the sign action.
                MsgAgreementSigningActivity.open(ArticleMsgDetailActivity.this, articleId, false);
            }
        });
        binding.tdvAgrementSignTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (binding.wvActivityWeb != null) {
                    // The WebView is destroyed before finish so the page stops running as soon as
                    // the back arrow is tapped.
                    binding.wvActivityWeb.destroy();
                }
                finish();
            }
        });
    }

    /**
     * Bridge object reachable from page scripts. Android calls its methods on a WebView background
     * thread rather than the UI thread, which is why payVip posts its UI work through
     * runOnUiThread.
     */
    public class WebInterface {
        private Context context;

        public WebInterface(Context c) {
            this.context = c;
        }

        /**
         * 判断用户是否已登录
         */
        @JavascriptInterface
        public boolean isLogin() {
            // Returns false when there is no userInfo; otherwise the stored login flag is
            // returned.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        /**
         * 获取当前用户选中的机构ID
         */
        @JavascriptInterface
        public String getCurrentOrgId() {
            // Turns the org id into text by concatenating an empty string, whatever its type, and
            // returns an empty string when userInfo or its login data is null.
            if (BaseApplication.userInfo != null &&
                    BaseApplication.userInfo.getLoginData() != null &&
                    !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                return BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            }
            return "";
        }

        /**
         * 获取当前用户ID
         */
        @JavascriptInterface
        public String getUserId() {
            if (BaseApplication.userInfo != null &&
                    BaseApplication.userInfo.getLoginData() != null &&
                    !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            }
            return "";
        }

        /**
         * 获取用户token
         */
        @JavascriptInterface
        public String getToken() {
            if (BaseApplication.userInfo != null &&
                    BaseApplication.userInfo.getLoginData() != null &&
                    !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            }
            return "";
        }

        /**
         * 获取当前用户VIP信息
         */
        @JavascriptInterface
        public String getUserVipInfo() {
            // Either case yields parseable JSON: the VIP info serialized by Gson, or {} together
            // with a toast when there is no user or no VIP info.
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                return "{}";
            } else {
                return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            }
        }

        /**
         * 支付vip
         *
         * @param json
         */
        @JavascriptInterface
        public void payVip(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A parse failure or a popup error is caught here and shown as a toast with
                    // the exception message, so a bad JSON string from the page never reaches the
                    // caller.
                    try {
                        VipPriceBean vipPriceBean = new Gson().fromJson(json, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(ArticleMsgDetailActivity.this);
                        payPopupWindow.setVpd(vipPriceBean);
                        payPopupWindow.showShareWindow();
                    } catch (Exception ex) {
                        showToast("调起支付失败：" + ex.getMessage());
                    }

                }
            });
            // Runs immediately on the bridge thread, before the posted popup work has necessarily
            // executed, registering this activity with BaseApplication under the key WebActivity.
            BaseApplication.addDestroyActivity(ArticleMsgDetailActivity.this, "WebActivity");
        }

        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                // A non-numeric type throws here and lands in the catch with a failure toast. A
                // number outside 1 to 4 shows a warning toast and the screen is then still
                // started; for example "2" opens TreatyActivity with type 2.
                int i = Integer.parseInt(type);
                if (i < 1 || i > 4) {
                    showToast("未知协议种类，type=" + i);
                }
                Intent intent = new Intent(ArticleMsgDetailActivity.this, TreatyActivity.class);
                intent.putExtra("type", i);
                startActivity(intent);
            } catch (Exception ex) {
                showToast("打开协议失败：" + ex.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty() {
            // Opens the treaty screen directly with type 4, without parsing a string.
            Intent intent = new Intent(ArticleMsgDetailActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }
    }

    /**
     * Each override here only delegates to super, so the page gets the default WebChromeClient
     * handling for alerts, confirms, prompts, progress and custom views.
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
            // Prints every resource address the page loads to standard output.
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 获取网页的标题
            String title = view.getTitle();
            if (title != null) {
                // A title beginning with http, such as a page whose address is shown in place of a
                // title, is displayed as blank.
                if (title.startsWith("http")) {
                    title = "";
                }
                if (binding.tdvAgrementSignTitle != null) {
                    binding.tdvAgrementSignTitle.setTitle(title);
                }
            }
            // Runs after every finished load, including pages reached through followed links, so
            // each page receives the user id and token again.
            transmitParamToH5();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (binding.tdvAgrementSignTitle != null) {
                // Placeholder title shown until onPageFinished replaces it with the page's own
                // title.
                binding.tdvAgrementSignTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed content mode is set again here, to the same value initWebSetting uses,
                // before the load is cancelled.
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only prints the request address; returning the super result leaves the WebView to
            // load the request normally.
            Uri uri = request.getUrl();                   //获取到url
            System.out.println("request.getUrl()->" + uri);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")) {
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String jsResName : jsList) {
                    if (jsResName.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        break;
                    }
                }
                return true;
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String cssResName : cssList) {
                    if (cssResName.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        break;
                    }
                }
                return true;
            } else {
                // Any other link is handed to Utils.loadSameHost along with the starting address.
                Utils.loadSameHost(ArticleMsgDetailActivity.this, view, ArticleMsgDetailActivity.this.url, url);
                return true;
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Delivered on the main thread, so the button can be updated directly; only the USER_SIGN
     * action changes the sign button, to its signed text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusAction event) {
        if (event.getAction().equals("android.mycs.custom.USER_SIGN")) {
            binding.tvAgrementSign.setText("已授权");
        }
    }
}
