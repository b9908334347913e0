/*
 * Shows a goods item's web page and lets the user exchange gold beans for it. initView reads the
 * page URL and goods id from the Intent that open fills, loads the page, and calls goodsPage.
 * goodsPage fetches the item's buy status and price and keeps them in respBean, which the exchange
 * button reads, so taps before that reply arrive do nothing. A confirmed exchange goes to
 * commentDetail, which creates the order and opens the order screen. Each finished page updates
 * the heading and calls transmitParamToH5, which hands the logged-in user's id and token to the
 * page.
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
import android.widget.Toast;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.BeanReq;
import com.brivilio.mycs.doula.bean.BeanResp;
import com.brivilio.mycs.doula.bean.GoodResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailWebActivity extends BaseActivity {
    /**
     * Intent extra key for the page URL; open writes it and initView reads it, while the goods id
     * travels under the literal key "goodsId".
     */
    public static final String TRANSFER_TAG_URL = "url";

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.wv_activity_web_body)
    WebView wvBody;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;

    float startX;


    //拦截网络资源时用本地资源替换的文件名
    private List<String> jsList = new ArrayList<>();
    /**
     * CSS file names that shouldOverrideUrlLoading serves from the assets css folder; a name must
     * equal the URL's last path segment exactly.
     */
    private List<String> cssList = new ArrayList<>();
    /**
     * Start URL from the Intent; it is loaded once in initView and is the origin
     * isSameOriginAsStartPage compares against.
     */
    String url;
    /**
     * Defaults to 0 when the Intent has no "goodsId" extra, and that 0 is then sent to both
     * goodsDetail and createGoldBeansOrder.
     */
    long goodsId;
    /**
     * Null until goodsPage gets a reply with code 1 and parsable data; the exchange button ignores
     * taps while it is null.
     */
    GoodResp.GoodRespBean respBean;

    /**
     * The resource lists, settings, JavaScript object and both clients are set before loadUrl, so
     * the first load already goes through them.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        goodsId = getIntent().getLongExtra("goodsId", 0);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon steps back through WebView history first and closes the screen
                // only when there is no earlier page.
                if (wvBody.canGoBack()) {
                    wvBody.goBack();// 返回前一个页面
                } else {
                    finish();
                }
            }
        });


        initResData();
        initWebSetting();
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        wvBody.loadUrl(url);

        // Runs alongside the page load; its reply fills respBean and sets the button's text and
        // colour.
        goodsPage(goodsId);
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (respBean == null) {
                    return;
                }
                // A status outside 0 to 4 matches no branch, so the tap gives no feedback.
                int buyStatus = respBean.getBuyStatus();

                if (buyStatus == 0) {//可兑换
                    SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(GoodsDetailWebActivity.this);
                    // The balance comes from personal info cached as JSON under
                    // "personalInfoData", not from the server; if no object is produced from it,
                    // the dialog shows a balance of 0.
                    String personalInfoDataStr = (String) preferencesUtil.getSharedPreference("personalInfoData", null);
                    PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfoDataStr, PersonalInfoData.class);

                    long beansNum = 0;
                    if (personalInfoData != null){
                        beansNum = personalInfoData.getUserPersonalResponseDto().getBeansNum();
                    }


                    // The dialog only informs: a balance of 120 and a price of 50 read
                    // 您目前共有120金豆,确认兑换将消耗50金豆, the order is created only in sureCallback, and
                    // cancel does nothing.
                    ConfirmDialog confirmDialog = new ConfirmDialog(GoodsDetailWebActivity.this, "确认兑换吗", "您目前共有" + beansNum + "金豆,确认兑换将消耗" + respBean.getBeansNum() + "金豆", new ConfirmDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            commentDetail(goodsId);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    });
                    confirmDialog.show();
                } else if (buyStatus == 1) {//已下架
                    showToast("已下架");
                } else if (buyStatus == 2) {//已兑完
                    showToast("已兑完");

                } else if (buyStatus == 3) {//金豆不足
                    showToast("金豆不足");

                } else if (buyStatus == 4) {//兑换上限
                    showToast("兑换次数已达上限");
                }
            }
        });
    }

    /**
     * Creates a gold-bean order for the goods with device 3 and pay type 5. On code 1 with
     * parsable data it opens OderDetailActivity with the returned order id; any other code shows
     * the server's message as a toast.
     */
    private void commentDetail(long goodsId) {
        BeanReq req = new BeanReq();
        req.setDevice(3);
        req.setPayType(5);
        req.setGoodsId(goodsId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).createGoldBeansOrder(req), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    BeanResp beanResp = result.getData(BeanResp.class);
                    if (beanResp != null) {
                        OderDetailActivity.open(GoodsDetailWebActivity.this, beanResp.getOrderId());
                    }

                } else {
                    Toast.makeText(GoodsDetailWebActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFinish(String message, int statusCode) {

            }
        });
    }

    /**
     * Returns the logged-in user's id, or an empty string when user info, login data or the id is
     * missing; transmitParamToH5 treats empty as not logged in.
     */
    private String getUId() {
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
                && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return userId;
    }

    /**
     * Same lookup as getUId but for the login token, again giving an empty string when any part is
     * missing.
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
     * Loads the goods detail and styles the exchange button from its buy status: status 0 with
     * beansNum 50 shows 50金豆兑换 on the main green, and statuses 1 to 4 show their text on the paler
     * green. A code other than 1 leaves respBean null and the button as the layout set it, and so
     * does any status outside 0 to 4.
     */
    private void goodsPage(long goodsId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).goodsDetail(goodsId), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    respBean = result.getData(GoodResp.GoodRespBean.class);
                    if (respBean != null) {
                        int buyStatus = respBean.getBuyStatus();
                        if (buyStatus == 0) {//可兑换
                            tv_exchange.setText(respBean.getBeansNum() + "金豆兑换");
                            tv_exchange.setBackgroundResource(R.color.color_green_main);

                        } else if (buyStatus == 1) {//已下架
                            tv_exchange.setText("已下架");
                            tv_exchange.setBackgroundResource(R.color.green_meng);

                        } else if (buyStatus == 2) {//已兑完
                            tv_exchange.setText("已兑完");
                            tv_exchange.setBackgroundResource(R.color.green_meng);
                        } else if (buyStatus == 3) {//金豆不足
                            tv_exchange.setText("金豆不足");
                            tv_exchange.setBackgroundResource(R.color.green_meng);
                        } else if (buyStatus == 4) {//兑换上限
                            tv_exchange.setText("兑换次数已达上限");
                            tv_exchange.setBackgroundResource(R.color.green_meng);
                        }
                    }


                }
            }

            @Override
            public void onFinish(String message, int statusCode) {

            }
        });
    }


    /**
     * Fills both name lists before the first load. Matching is by exact name, hash part included,
     * so a file whose name is not listed here is loaded from the network.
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
     * 设置webSetting
     */
    private void initWebSetting() {
        // LOAD_NO_CACHE makes each load go to the network, while DOM storage and the database stay
        // on for the page's scripts.
        WebSettings webSetting = wvBody.getSettings();
        // 开启javascript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置默认编码
        webSetting.setDefaultTextEncodingName("utf-8");
        // 支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // 不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDatabaseEnabled(true);

        // Geolocation data is kept in the app-private "database" directory.
        webSetting.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // 开启DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets the page's viewport meta tag set the
        // width and shows the page zoomed out to fit the screen.
        webSetting.setUseWideViewPort(true);
        // 隐藏缩放控件
        webSetting.setDisplayZoomControls(false);
        // http 与 https 混合内容按兼容模式加载（不加载 http 脚本）
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * System back closes the screen at once without stepping through WebView history, unlike the
     * close icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 打开当前界面
     */
    public static void open(Context context, String url, long goodId) {
        // Puts the URL under TRANSFER_TAG_URL and the id under "goodsId", the two keys initView
        // reads.
        Intent intent = new Intent(context, GoodsDetailWebActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra("goodsId", goodId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_good_web;
    }


    @Override
    protected void initData() {


    }



    /**
     * h5 与 原生交互  无返回
     */
    public class WebInterface {
        /**
         * Registered on the WebView as "injectedObject"; it declares no methods of its own and
         * only keeps the Context it is given.
         */
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }


    }

    /**
     * Calls the page's getUserId() with user id and token 500 ms after a load finishes. This
     * happens only when both values are non-empty and the page shown shares scheme, host and port
     * with the start URL and is one of the app's own (ApiService.isOwnPage).
     */
    private void transmitParamToH5() {


        // Every call posts its own delayed task, so the checks see whatever URL and login state
        // hold 500 ms later, not those at the moment the page finished.
        new Handler().postDelayed(() -> {
            User user = new User();
            String uId = getUId();
            String token = getToken();

            if (!TextUtils.isEmpty(uId) && !TextUtils.isEmpty(token) && wvBody != null
                    && isSameOriginAsStartPage(wvBody.getUrl()) && ApiService.isOwnPage(wvBody.getUrl())) {
                user.setUserId(uId);
                user.setToken(token);
                String userJsonStr = JSONUtils.toJson(user);
                // Levels below JELLY_BEAN_MR2 run the call as a javascript: URL; the others use
                // evaluateJavascript and ignore the returned value.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    wvBody.loadUrl("javascript:getUserId('" + userJsonStr + "')");
                } else {
                    wvBody.evaluateJavascript("javascript:getUserId('" + userJsonStr + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }, 500);
    }

    private boolean isSameOriginAsStartPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri start = Uri.parse(url);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(start.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
                && page.getPort() == start.getPort();
    }

    @Override
    protected void OnDestroy() {

        BaseApplication.destroyActivity("destroyActivity");
    }

    /**
     * Handles navigation and page events for wvBody: navigations passed to
     * shouldOverrideUrlLoading are loaded by it in this same WebView, and each finished page
     * updates the heading and passes the login data on.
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
            // A null title leaves the heading as it was; onReceivedTitle may already have set it
            // earlier in the load, without the "http" filter used here.
            String title = view.getTitle();
            if (title != null) {
                //标题为网址时不显示
                title = title.startsWith("http") ? "" : title;
                tv_title.setText(title);


            }

            //传递userId token
            transmitParamToH5();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Any certificate error cancels the load; the mixed content line sets the same mode that
         * initWebSetting already set.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            handler.cancel();
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only logs and returns the default result, so subresources are always fetched
            // normally and the local file lists are not used here.
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);

            //js 和 css文件 直接用本地
            if (url.endsWith(".js")) {
                // The text after the last slash is the file name; a URL with no slash yields the
                // whole string.
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                boolean isMatched = false;
                for (String js : jsList) {
                    if (js.equals(jsRes)) {
                        isMatched = true;
                        break;
                    }
                }
                //采用本地
                if (isMatched) {
                    webView.loadUrl("file:///android_asset/js/" + jsRes);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                boolean isMatched = false;
                for (String css : cssList) {
                    if (css.equals(cssRes)) {
                        isMatched = true;
                        break;
                    }
                }
                //采用本地
                if (isMatched) {
                    webView.loadUrl("file:///android_asset/css/" + cssRes);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * Passes every callback on to the default behaviour except onReceivedTitle, which copies each
     * title into tv_title unfiltered.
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
            tv_title.setText(title);
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }
    }

}
