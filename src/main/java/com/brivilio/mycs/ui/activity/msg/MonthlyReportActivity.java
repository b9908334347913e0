/*
 * Shows a training monthly report page in a WebView and lets that page reach the app's login data
 * through a JavaScript bridge. initView reads the url extra, sends any url containing the text
 * "pdf" through an H5 viewer page, shows a loading dialog, installs the clients and the bridge,
 * then loads. On each finished page the activity pushes user id and token into the page after 500
 * ms and dismisses the dialog after 1000 ms. pageUrl, written in onPageStarted, is read by both
 * the push and the bridge getters, which pass login data only when ApiService.isOwnPage accepts
 * it.
 */
package com.brivilio.mycs.ui.activity.msg;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.databinding.ActivityPdfBinding;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.TbsReaderView;

public class MonthlyReportActivity extends BaseBindActivity<ActivityPdfBinding> {
    /**
     * Raw url from the intent extra; when it is null or empty, initView stops after the title and
     * back button, so no dialog is made and nothing loads.
     */
    String pdf_url;
    private TbsReaderView tbsReaderView;
    /**
     * Extra key written by open and read by initView.
     */
    public static final String URL = "url";

    /**
     * Created only when there is a url to load; set back to null after dismissal so later
     * onPageFinished runs skip it.
     */
    private LoadingDialog dialog;
    private int signStatus;
    // The page shown, noted on the UI thread: the bridge runs on another thread, where getUrl() may not be called.
    private volatile String pageUrl;
    /**
     * Returns "" when there is no user, no login data or an empty id; callers test the result with
     * TextUtils.isEmpty, so "" means not logged in.
     */
    private String getUId() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData()!=null
                && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        } else {
            return "";
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start this
     * screen.
     */
    public static void open(Context context, String url){
        Intent intent = new Intent(context, MonthlyReportActivity.class);
        intent.putExtra(URL,url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);// 如果这个intent对应的activity已经在任务栈中，就不需要再创建，而是把它上面的所有activity全部销毁掉，再重新创建这个intent对应的activity。
        context.startActivity(intent);
    }

    /**
     * The Handler binds to the calling thread's looper, which is the UI thread when called from
     * onPageFinished. Login state and the page check are read when the 500 ms delay ends, not when
     * it is scheduled, so a logout or navigation in between stops the push.
     */
    private void transmitParamToH5() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String uId = getUId();
                String token = getToken();
                if(!TextUtils.isEmpty(uId) && !TextUtils.isEmpty(token) &&
                        binding.showPdf != null && ApiService.isOwnPage(pageUrl)){
                    user.setUserId(uId);
                    user.setToken(token);
                    // The JSON is passed to the page's getUserId function as one single-quoted
                    // string argument.
                    String userInfoStr = JSONUtils.toJson(user);
                    // evaluateJavascript exists only from KITKAT, so older systems run the same
                    // script as a javascript: url; the returned value is ignored either way.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                        binding.showPdf.loadUrl("javascript:getUserId('" + userInfoStr + "')");
                    } else {
                        binding.showPdf.evaluateJavascript("javascript:getUserId('" + userInfoStr + "')", new ValueCallback<String>() {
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
     * Same rule as getUId. Unlike the bridge's getToken, it does not check pageUrl.
     */
    public String getToken() {
        if (BaseApplication.userInfo != null  && BaseApplication.userInfo.getLoginData()!=null
                && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        } else {
            return "";
        }
    }

    @Override
    protected void initData() {

    }

    public void initListener() {
        binding.tdvActivityTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // The title and back listener are set before the empty check, so an empty extra still
        // leaves a titled screen that can be closed.
        pdf_url = getIntent().getStringExtra(URL);
        binding.tdvActivityTitle.setTitle("培训月报");
        initListener();
        if(TextUtils.isEmpty(pdf_url)){
            return;
        }
        // Cancelable, so the user may close it early; the delayed dismiss checks isShowing first.
        dialog = new LoadingDialog.Builder(mContext)
                .setMessage("正在加载中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        dialog.show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static switch, so it turns on remote debugging for every WebView in the
            // process.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        binding.showPdf.setWebViewClient(new SafeWebViewClient());
        // Registered before the first loadUrl, so the first page can already call injectedObject.
        binding.showPdf.addJavascriptInterface(new WebInterface(MonthlyReportActivity.this), "injectedObject");
        binding.showPdf.setWebChromeClient(new SafeWebChromeClient());
        if(pdf_url.contains("pdf")){
            binding.showPdf.loadUrl(com.brivilio.mycs.app.net.ApiService.serverUrl("https://apph5.mycs.cn/ad.html#/pdf?url=") + Uri.encode(pdf_url));
        }else{
            binding.showPdf.loadUrl(pdf_url);
        }
    }

    /**
     * 姓名脱敏
     */
    public String nameDesensitization(String name) {
        // Examples: a two-character name "AB" becomes "*B", "ABC" becomes "A*C", and a
        // one-character name is returned unchanged.
        if (StringUtils.isEmpty(name)) {
            return name;
        }
        char c[] = name.toCharArray();
        if (c.length == 2) {
            return "*" + c[1];
        } else if (c.length > 2) {
            for (int i = 1; i < c.length - 1; i++) {
                c[i] = '*';
            }
            name = new String(c);
            return name;
        }
        return name;
    }


    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown so it releases its resources
        // while the binding is still in place.
        binding.showPdf.destroy();
        super.onDestroy();
    }


    public class SafeWebViewClient extends WebViewClient {

        /**
         * onPageFinished can run more than once per visit, for example on redirects, and each run
         * schedules another push to the page.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            String title = view.getTitle();
            if (title != null) {
                if (title.startsWith("http")) {

                } else {


                }
            }

            transmitParamToH5();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the activity is already finishing, the dialog is left as it is and the
                    // field is not cleared.
                    if (dialog != null && dialog.isShowing()) {
                        if (!MonthlyReportActivity.this.isFinishing()) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }
                }
            }, 1000);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set when a load starts, so during a navigation the bridge already judges requests by
            // the new address.
            pageUrl = url;
            System.out.println("webView url:" + url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // After any certificate error, later loads in this WebView never allow http content
            // inside https pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.showPdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // 证书校验失败时不继续加载
            handler.cancel();
        }

        /**
         * Example: a link ending in ".APK" matches after lowercasing, goes to the system through
         * ACTION_VIEW, and returning true keeps the WebView from loading it. Every other url falls
         * to the default, which lets the WebView load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            LogUtils.v(TAG, "拦截下来的url:" + request.getUrl());
            if (request.getUrl().toString().toLowerCase().endsWith(".apk")) {
                Uri uri = request.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }


            return super.shouldOverrideUrlLoading(view, request);

        }
    }

    /**
     * Every override calls straight through to the default WebChromeClient, so alerts, prompts,
     * confirms and console output keep their default handling.
     */
    public class SafeWebChromeClient extends WebChromeClient {


        public SafeWebChromeClient() {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public boolean isLogin() {
            boolean isLogin = false;
            if (BaseApplication.userInfo != null) {
                isLogin = BaseApplication.userInfo.isLogin();
            }

            return isLogin;
        }

        @JavascriptInterface
        public String getUserId() {
            // Returns "" for pages that isOwnPage rejects, and when the id is missing.
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData()!=null
                    && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getToken() {
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData()!=null
                    && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            if (ApiService.isOwnPage(pageUrl) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData()!=null
                    && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId()+"")) {
                // String concatenation turns the org id into text before it is returned to the
                // page.
                return BaseApplication.userInfo.getLoginData().getCurrentOrgId()+"";
            } else {
                return "";
            }
        }


        @JavascriptInterface
        public void showLoginDialog() {
            // Starts LoginActivity as a full screen, not a dialog.
            Intent intent = new Intent(MonthlyReportActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public String getUserVipInfo(){
            // A rejected page gets "{}" with no toast. An accepted page with no VIP data gets a
            // toast and also "{}".
            String result = "{}";
            if (!ApiService.isOwnPage(pageUrl)) {
                return result;
            }
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo()!=null) {
                Gson gson = new Gson();
                result = gson.toJson(BaseApplication.userInfo.getVipInfo());
            } else {
                showToast("用户未登录");
            }
            return result;
        }

        @JavascriptInterface
        public String getDetails(Object object){
            return "";
        }

        @JavascriptInterface
        public void gotoPersonal(){
        }

        @JavascriptInterface
        public void report(String param){
            // Only a true reportFlag has an effect, which is the "already reported" toast.
            JSONObject jsonObject = JSON.parseObject(param);
            boolean reportFlag = jsonObject.getBoolean("reportFlag");
            String commentId = jsonObject.getString("commentId");
            if(reportFlag){
                showToast("已举报过!");
            }
        }

        /**
         * 打开协议
         */
        @JavascriptInterface
        public void showTreaty(String typeStr){
            try {
                // Examples: "2" opens TreatyActivity with type 2, "7" shows the unknown-type toast
                // with type=7, and "abc" throws NumberFormatException, which the catch turns into
                // a failure toast.
                int type = Integer.parseInt(typeStr);
                if (type<1 || type>4){
                    showToast("未知协议种类，type="+type);
                    return;
                }
                Intent intent = new Intent(MonthlyReportActivity.this,TreatyActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
            }catch (Exception e){
                showToast("打开协议失败："+e.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty(){
            // Has the same effect as showTreaty("4").
            Intent intent = new Intent(MonthlyReportActivity.this,TreatyActivity.class);
            intent.putExtra("type",4);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showToast(String text) {
            // Unqualified showToast calls inside this class reach this method, which forwards the
            // text to the activity's own showToast.
            MonthlyReportActivity.this.showToast(text);
        }
    }
}
