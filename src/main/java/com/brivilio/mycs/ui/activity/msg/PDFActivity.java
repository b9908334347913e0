/*
 * Shows a document or web page in the WebView binding.showPdf. Any URL containing "pdf" is wrapped
 * in a hosted H5 viewer page, and other URLs are loaded directly. initView reads the URL from the
 * intent, installs SafeWebViewClient, the WebInterface bridge and SafeWebChromeClient, then loads
 * the page. SafeWebViewClient records each started page in pageUrl and keeps the title bar
 * current. WebInterface gives out login data (token, user id, org id, VIP info) only when
 * ApiService.isOwnPage accepts that recorded page. A loading dialog shown for "pdf" URLs is
 * dismissed one second after such a page finishes.
 */
package com.brivilio.mycs.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.databinding.ActivityPdfBinding;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.TbsReaderView;

public class PDFActivity  extends BaseBindActivity<ActivityPdfBinding> {
    /**
     * Created only for "pdf" URLs. The delayed task in onPageFinished dismisses it and sets it to
     * null, so later finished pages find nothing to dismiss.
     */
    private LoadingDialog dialog;
    public static final String URL = "url";
    /**
     * Taken from the URL extra; a null or empty value leaves the WebView unloaded.
     */
    String pdf_url;
    private int signStatus;
    private TbsReaderView tbsReaderView;
    // The page shown, noted on the UI thread: the bridge runs on another thread, where getUrl() may not be called.
    private volatile String pageUrl;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application start this
     * screen. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance in the
     * task.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra(URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The title bar's left button closes the activity.
     */
    public void initListener() {
        binding.tdvActivityTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        pdf_url =  getIntent().getStringExtra(URL);
        // The listener is attached before the empty check, so the back button works even when
        // nothing is loaded.
        initListener();
        if(TextUtils.isEmpty(pdf_url)){
            return;
        }
        if(pdf_url.contains("pdf")){
            dialog = new LoadingDialog.Builder(mContext)
                    .setMessage("正在加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true).create();
            dialog.show();
        }

        // Remote debugging of web contents is on only when the app's FLAG_DEBUGGABLE bit is set;
        // the setting applies to every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//Api大于某版本进行如下设置：
            binding.showPdf.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Clients and the bridge are installed before loadUrl, so the first page already has
        // injectedObject and the SSL, title and .apk handling.
        binding.showPdf.setWebViewClient(new SafeWebViewClient());
        // 名称为“ injectedObject”，可以定义为任意名称。
        binding.showPdf.addJavascriptInterface(new WebInterface(this), "injectedObject");
        binding.showPdf.setWebChromeClient(new SafeWebChromeClient());

        // This is the same "pdf" test as for the dialog. Uri.encode escapes the document URL's own
        // ?, & and # so they stay inside the viewer's url parameter instead of splitting its
        // fragment query.
        if(pdf_url.contains("pdf")){
            binding.showPdf.loadUrl("https://apph5.example/ad.html#/pdf?url="+Uri.encode(pdf_url));
        }else{
            binding.showPdf.loadUrl(pdf_url);
        }
    }

    /**
     * Masks a name. Null or empty input is returned as is, and one character is unchanged. Two
     * characters become "*" plus the second ("ab" gives "*b"). Longer names keep only the first
     * and last characters ("abcd" gives "a**d"). It counts UTF-16 chars, so a character outside
     * the BMP counts as two.
     */
    public String nameDesensitization(String name) {
        if (StringUtils.isEmpty(name))
            return name;
        char chars[] = name.toCharArray();
        if (chars.length == 2) {
            name = "*" + name.subSequence(1, 2);
        } else if (chars.length > 2){
            for (int i = 1; i < chars.length - 1; i++) {
                chars[i] = '*';
            }
            name = new String(chars);
        }
        return name;
    }

    public class SafeWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A title starting with "http" is shown as an empty title, not a raw address. A null
            // title leaves the placeholder set in onPageStarted.
            String title = view.getTitle();
            if (title != null) {
                title = title.startsWith("http") ? "" : title;
                if (binding.tdvActivityTitle != null) {
                    binding.tdvActivityTitle.setTitle(title);
                }
            }
            // For a wrapped document the finished URL is the viewer page, whose fragment contains
            // "/pdf?url=", so this matches. Handler() is bound to the UI thread this callback runs
            // on, so the dismissal runs there after 1000 ms.
            if(url.contains("pdf")){
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            if (PDFActivity.this != null) {
                                dialog.dismiss();
                                dialog = null;
                            }
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded first, so bridge calls are checked against this page rather than the
            // previous one.
            pageUrl = url;
            System.out.println("webView url:" + url);

            if (binding.tdvActivityTitle != null) {
                // Placeholder title until onPageFinished sets the real one.
                binding.tdvActivityTitle.setTitle("正在打开...");
            }
        }
        //处理网页https
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page is not shown. On API 21 and
            // above, mixed HTTP content is also refused for later loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.showPdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.v(TAG, "拦截下来的url:" + request.getUrl());
            if (request.getUrl().toString().toLowerCase().endsWith(".apk")) {
                Uri uri = request.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }

            // All other URLs keep the default WebView behaviour.
            return super.shouldOverrideUrlLoading(view, request);
        }

    }

    //h5 方法
    public class WebInterface {
        private Context context;

        /**
         * Instantiate the interface and set the context
         */
        public WebInterface(Context context) {
            this.context = context;
        }

        /**
         * Each account getter checks ApiService.isOwnPage(pageUrl), then each step from
         * BaseApplication.userInfo to getLoginData(), and returns "" if any check fails. The org
         * id is turned into text by concatenating it with "".
         */
        @JavascriptInterface
        public String getCurrentOrgId() {
            String ORGID = "";
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                ORGID = BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            }
            return ORGID;
        }

        @JavascriptInterface
        public String getToken() {
            String token = "";
            // Same gating as getCurrentOrgId; an empty token is also returned as "".
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                token = BaseApplication.userInfo.getLoginData().getToken();
            }
            return token;
        }

        @JavascriptInterface
        public String getUserId() {
            String userId = "";
            // Same gating; an empty user id gives "".
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                userId = BaseApplication.userInfo.getLoginData().getUserId();
            }
            return userId;
        }

        @JavascriptInterface
        public String getDetails(Object item) {
            // Always returns an empty string, whatever item is passed.
            return "";
        }

        @JavascriptInterface
        public void showToast(String toast) {
            // Calls to showToast elsewhere in WebInterface resolve to this method, which passes
            // them on to the activity's own showToast.
            PDFActivity.this.showToast(toast);
        }

        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                // The type arrives as text and only 1 to 4 are accepted. "3" opens TreatyActivity
                // with type 3, and "5" gets an unknown-type toast. "abc" throws
                // NumberFormatException, which the catch turns into a failure toast.
                int t = Integer.parseInt(type);
                if(t<1||t>4){
                    showToast("未知协议种类，type="+t);
                    return;
                }
                Intent intent = new Intent(PDFActivity.this, TreatyActivity.class);
                intent.putExtra("type", t);
                startActivity(intent);
            } catch (Exception e){
                showToast("打开协议失败："+e.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty() {
            // Opens the treaty screen with type 4, the top of the range showTreaty accepts.
            Intent intent = new Intent(PDFActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        /**
         * 查看个人中心
         */
        @JavascriptInterface
        public void gotoPersonal() {
        }

        @JavascriptInterface
        public boolean isLogin() {
            // Returns false when no user info is loaded; otherwise the stored login state decides.
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public void showLoginDialog() {
            // Only starts LoginActivity; nothing here reports the result back to the page.
            Intent intent = new Intent(PDFActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public String getUserVipInfo() {
            String result;
            // The page check comes first, so a page that fails it gets "{}" with no toast.
            if (!ApiService.isOwnPage(pageUrl)) {
                return "{}";
            }
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                // VIP info is serialised with Gson. Missing user or VIP info gives a toast and
                // "{}".
                Gson gson = new Gson();
                result = gson.toJson(BaseApplication.userInfo.getVipInfo());
            } else {
                showToast("用户未登录");
                result = "{}";
            }
            return result;
        }

        @JavascriptInterface
        public void report(String json) {
            // Parses the page's JSON with fastjson; only reportFlag changes behaviour. For
            // example, {"reportFlag":true,"commentId":"7"} shows the already-reported toast.
            JSONObject obj = JSON.parseObject(json);
            boolean reportFlag = obj.getBoolean("reportFlag");
            String commentId = obj.getString("commentId");

            if (reportFlag) {
                showToast("已举报过!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, ending its page and bridge, before the base class
        // teardown runs.
        binding.showPdf.destroy();
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }


    /**
     * Every override only calls super, so dialogs, console messages, progress and icons keep the
     * default handling. The visible title is set by SafeWebViewClient instead.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        //处理alert弹出框
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        //处理confirm弹出框
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        //处理prompt弹出框
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

    }
}
