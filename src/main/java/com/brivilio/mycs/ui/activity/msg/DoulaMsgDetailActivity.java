/*
 * Shows an article page from a URL in a WebView, exposes the current login details to that page
 * through a JavaScript bridge, and lets the user open the agreement-signing screen for the
 * article. open() starts the activity with id, url and type extras. initView() reads them back,
 * configures the WebView, registers the bridge as "injectedObject", attaches the two clients and
 * loads the URL, but only when both url and id are non-empty. When a page finishes, the view
 * client puts the page title in the title bar and, 500 ms later, pushes a JSON user object into
 * the page's getUserId function. An EventBus action carrying the USER_SIGN string relabels the
 * sign button.
 */
package com.brivilio.mycs.ui.activity.msg;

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
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoulaMsgDetailActivity extends BaseBindActivity<ActivityMsgDetailsBinding> {

    /**
     * Intent extra keys: open() writes all three and initView() reads them back under the same
     * names.
     */
    public static final String ID = "id";
    public static final String TRANSFER_TAG_URL = "url";
    public static final String ARTICLETYPE = "articleType";
    /**
     * Kept after initView so shouldOverrideUrlLoading can pass it to Utils.loadSameHost as the
     * page the activity was opened with.
     */
    String url;
    /**
     * Article id handed to MsgAgreementSigningActivity when the sign button is tapped.
     */
    String articleId;
    String type;
    /**
     * Bare script and style file names compared against request URLs in shouldOverrideUrlLoading;
     * they hold entries only after initResData has run.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * Falls back to an empty string rather than null when there is no user info, no login data, or
     * an empty id, so the value can be put into the JSON sent to the page.
     */
    private  String getUId(){
        return (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId()))?BaseApplication.userInfo.getLoginData().getUserId():"";
    }
    /**
     * Appends to the lists without clearing them, so each extra call adds every name again as a
     * duplicate.
     */
    private  void initResData(){
        //初始化静态资源定义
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
    private void initWebSetting(){
        // The settings below take effect on the next load, so initView calls this before loadUrl.
        WebSettings setting = binding.wvActivityWeb.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置网容的模式
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network instead of from the WebView cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        //设置网容的模式

        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);



        // 开启database storage API功能

        setting.setDatabaseEnabled(true);



        // getDir creates the private "database" directory if it does not exist yet; its path
        // becomes the geolocation database location below.
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();



        // 设置定位的数据库路径

        setting.setGeolocationEnabled(true);



        setting.setGeolocationDatabasePath(cacheDirPath);



        // 开启DOM storage API 功能

        setting.setDomStorageEnabled(true);



        // Wide viewport together with overview mode fits the page width to the screen, while the
        // zoom controls stay enabled but hidden.
        setting.setUseWideViewPort(true);



        setting.setDisplayZoomControls(false);

        // Mixed content settings exist from API 21; compatibility mode lets the WebView decide
        // which insecure sub-resources may load inside a secure page.
        if (android.os.Build.VERSION.SDK_INT >= 21) {// 21
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public String getUserId(){
            return (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId()))?BaseApplication.userInfo.getLoginData().getUserId():"";
        }
        @JavascriptInterface
        public String  getCurrentOrgId(){
            // The id is turned into text by concatenation, so an org id of 42 reaches the page as
            // "42".
            return (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty("" + BaseApplication.userInfo.getLoginData().getCurrentOrgId()))?"" + BaseApplication.userInfo.getLoginData().getCurrentOrgId():"";
        }
        @JavascriptInterface
        public  String getToken(){
            return (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken()))?BaseApplication.userInfo.getLoginData().getToken():"";
        }
        @JavascriptInterface
        public boolean isLogin(){
            // Reports not logged in when no user info object exists.
            if(BaseApplication.userInfo != null){

                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }
        @JavascriptInterface
        public  String getUserVipInfo(){
            // The page always gets a JSON string: the serialized VIP info, or "{}" together with a
            // not-logged-in toast when there is no VIP info.
            String userInfo = "{}";
            if( BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null){
                userInfo = new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            }else {
                showToast("用户未登录");
            }
            return userInfo;
        }
        @JavascriptInterface
        public void showTreaty(String  type){
            try{
                // Only types 1 to 4 are accepted. For example, "2" opens TreatyActivity with type
                // 2, "7" shows the unknown-type toast, and "abc" makes parseInt throw, which is
                // caught and shown as an open-failed toast.
                int typeInt = Integer.parseInt(type);
                if(typeInt < 1 || typeInt > 4){
                    showToast("未知协议种类，type=" + typeInt);
                    return;
                }
                Intent intent = new Intent(DoulaMsgDetailActivity.this, TreatyActivity.class);
                intent.putExtra("type",typeInt);
                startActivity(intent);
            }catch (Exception e){
                showToast("打开协议失败：" +  e.getMessage());
            }
        }
        @JavascriptInterface
        public void showVipTreaty(){
            // Same result as showTreaty("4"), without parsing or the range check.
            Intent intent = new Intent(DoulaMsgDetailActivity.this, TreatyActivity.class);
            intent.putExtra("type",4);
            startActivity(intent);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        articleId = getIntent().getStringExtra(ID);
        type = getIntent().getStringExtra(ARTICLETYPE);
        // Without a url or an article id, the WebView is never set up or loaded and only an
        // invalid-parameter toast appears.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(articleId)){
            initWebSetting();


             //Android 调试 H5
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWebContentsDebuggingEnabled is static, so this enables inspection for every
                // WebView in the process, not only this one.
                binding.wvActivityWeb.setWebContentsDebuggingEnabled(true);
            }
            // The bridge is registered before loadUrl so the object already exists when the first
            // page runs its scripts.
            binding.wvActivityWeb.addJavascriptInterface(new WebInterface(this),"injectedObject");
            /*
             * setWebViewClient()
             * 方法设置给WebView一个WebViewClient对象，
             * WebViewClient类及其子类的作用是处理各种通知和请求事件
             * 设置Web视图
             */
            binding.wvActivityWeb.setWebViewClient(new SafeWebViewClient());
            /*
             * setWebChromeClient()
             * 用于辅助WebView处理Javascript的对话框
             */
            binding.wvActivityWeb.setWebChromeClient(new SafeWebChromeClient());
            binding.wvActivityWeb.loadUrl(url);
            // Both branches set the same text, and the view client soon replaces it with loading
            // text and then with the page title.
            if (type.equals("DOULA_ARTICLE")){
                binding.tdvAgrementSignTitle.setTitle("签署授权协议");
            }else {
                binding.tdvAgrementSignTitle.setTitle("签署授权协议");
            }
            binding.tvAgrementSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens signing for this article; the last argument is passed as false.
                    MsgAgreementSigningActivity.open(DoulaMsgDetailActivity.this,articleId,false);
                }
            });
            binding.tdvAgrementSignTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    // Destroying the WebView before finish() releases its page and the bridge
                    // references to this activity.
                    if(binding.wvActivityWeb != null){
                        binding.wvActivityWeb.destroy();
                    }
                    finish();
                }
            });
        }else {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 延迟把用户信息传给H5页面
     */
    private void transmitParamToH5(){

        // A Handler built with no arguments posts to the looper of the calling thread; this is
        // called from onPageFinished, so the delayed code runs on the UI thread, where WebView
        // calls must be made.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                user.setUserId(getUId());
                user.setToken(getToken());
                // The JSON is put inside a single-quoted JS string. For example, userId "u1" and
                // token "t" produce getUserId('{"userId":"u1","token":"t"}') in the page, roughly,
                // depending on how JSONUtils names the fields.
                final String transfer = JSONUtils.toJson(user);
                // Older API levels run the script through a javascript: URL; newer ones use
                // evaluateJavascript and discard the returned value.
                if (Build.VERSION.SDK_INT < 18) {
                    if(binding.wvActivityWeb != null){
                        binding.wvActivityWeb.loadUrl("javascript:getUserId('" + transfer + "')");
                    }
                } else {
                    if(binding.wvActivityWeb != null){
                        binding.wvActivityWeb.evaluateJavascript("javascript:getUserId('" + transfer + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            }
        },500);
    }

    /**
     * Same lookup as the bridge's getToken, returning an empty string when no token is available.
     */
    public String getToken() {
        return (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken()))?BaseApplication.userInfo.getLoginData().getToken():"";

    }

    @Override
    protected void initData() {

    }

    /**
     * 继承WebChromeChient实现类
     */
    public class SafeWebChromeClient extends WebChromeClient {
        /**
         * 接收到页面标题
         *
         * @param view
         * @param title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Every override in this client only delegates to WebChromeClient, so titles,
            // progress, console output, custom views and JS dialogs all get the default handling.
            super.onReceivedTitle(view, title);
        }

        /**
         * 加载进度
         *
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        /**
         * 显示自定义视图（如全屏视频）
         *
         * @param view
         * @param callback
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

        }

        /**
         * 隐藏自定义视图
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        /**
         * 加载h5js 打印日志等信息
         *
         * @param consoleMessage
         * @return
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * H5显示网站图标
         *
         * @param view
         * @param icon
         */
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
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
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

    }

    /**
     * Webview 继承webviewClient实现类
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Logs each resource URL to standard output as the page requests it.
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            // Returning the default response lets the WebView fetch the request from the network
            // as usual; the URL is only logged.
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * 处理https证书错误
         *
         * @param view    The WebView that is initiating the callback
         * @param handler The SslErrorHandler to respond to the request
         * @param error   The SslError object
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            if (Build.VERSION.SDK_INT >= 21) {// 21
                // This changes the mixed content setting only for later loads; the failing request
                // itself is decided by the handler call below.
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // cancel() stops loading the resource whose certificate check failed, so nothing from
            // it is shown.
            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //以页面标题作为标题，标题为网址时置空
            String title = view.getTitle();
            if (title != null){
                String unKownTitle = "";
                if(title.startsWith("http")){
                    title = unKownTitle;
                }
                if(binding.tdvAgrementSignTitle != null){
                    binding.tdvAgrementSignTitle.setTitle(title);
                }
            }
            // Runs after every finished page, so each navigation inside the WebView sends the user
            // info again.
            transmitParamToH5();
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // The loading text stays until onPageFinished replaces it with the page title.
            if(binding.tdvAgrementSignTitle != null){
                binding.tdvAgrementSignTitle.setTitle("正在打开...");
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true from every branch means the WebView never navigates by itself; each
            // URL is handled by the code below.
            System.out.println("shouldOverrideUrlLoading->"+url);
            /************************************将静态资源文件替换成本地文件**************************************************************/
            if(url.endsWith(".js")){
                String jsRes = url.substring(url.lastIndexOf("/"));
                System.out.println("jsRes:"+jsRes);
                for (Iterator<String> iterator = jsList.iterator(); iterator.hasNext(); ) {
                    String next = iterator.next();
                    if(next.equals(jsRes)){
                        // On a match, the bundled asset is loaded into the view in place of the
                        // remote URL, and the loop stops.
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        break;
                    }
                }
                // A .js URL is consumed even when no name matches, so nothing is loaded for it.
                return true;
            }
            // Same lookup as for scripts, against cssList and the css asset folder.
            if(url.endsWith(".css")){
                String cssRes = url.substring(url.lastIndexOf("/"));
                System.out.println("cssRes:"+cssRes);
                for (Iterator<String> iterator = cssList.iterator(); iterator.hasNext(); ) {
                    String next = iterator.next();
                    if(next.equals(cssRes)){
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        break;
                    }
                }
                return true;
            }

            // Every other URL is passed to Utils.loadSameHost along with the URL the activity was
            // opened with.
            Utils.loadSameHost(DoulaMsgDetailActivity.this, view, DoulaMsgDetailActivity.this.url, url);
            return true;
        }
    }

    public static void open(Context context, String id, String url,String type) {
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, because that
        // context has no task of its own.
        Intent toMsgDetailsAct = new Intent(BaseApplication.getContext(), DoulaMsgDetailActivity.class);
        toMsgDetailsAct.putExtra(ID, id);
        toMsgDetailsAct.putExtra(TRANSFER_TAG_URL, url);
        toMsgDetailsAct.putExtra(ARTICLETYPE,type);
        toMsgDetailsAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(toMsgDetailsAct);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true asks the base activity to register with EventBus, which onEvent needs to
        // receive BusAction posts.
        return true;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the TextView can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusAction busAction) {

        // Only this exact action string changes the button label; any other action is ignored.
        if (busAction.getAction().equals("android.mycs.custom.USER_SIGN")){
            binding.tvAgrementSign.setText("已授权");
        }


    }
}
