/*
 * Shows an agreement document in a WebView and lets the user sign it. open puts the agreement
 * type, business id and user id into the intent; initView reads them, finishes at once when the
 * type or id is empty, shows a loading dialog and installs the web clients. initData calls
 * getTemplate, which sets the sign button from the returned sign status and loads a viewer page
 * for the contract URL; onPageFinished dismisses the dialog. Tapping the button shows a
 * confirmation dialog, then sign submits the signature and, on success, reloads the template,
 * locks the button and posts a USER_SIGN BusAction on EventBus.
 */
package com.brivilio.mycs.ui.activity.zj;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityCodeAgreementSigningBinding;
import com.brivilio.mycs.entity.ContractData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import org.greenrobot.eventbus.EventBus;

public class AgreementCodeSigningActivity extends BaseBindActivity<ActivityCodeAgreementSigningBinding> {
    public final static String AGREEMEENT_TYPE = "agreementType";
    public final static String ARTICLE_ID = "articleId";
    public final static String USERID = "userId";

    /**
     * PDF viewer field; the page below is shown through the WebView instead.
     */
    private TbsReaderView tbsReaderView; //pdf显示类
    private LoadingDialog dialog;
    private String type;
    private String artcleId;
    private String realName;
    String userId;

    @Override
    protected void initView() {
        this.type = getIntent().getStringExtra(AGREEMEENT_TYPE);
        this.artcleId = getIntent().getStringExtra(ARTICLE_ID);
        this.userId = getIntent().getStringExtra(USERID);
        // The user id is not checked here, so it may be null when it reaches the requests.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(artcleId)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        binding.tdvActivityAgrementSignTitle.setTitle("签订授权协议");
        // The dialog stays up until onPageFinished dismisses it, though the user can also cancel
        // it by tapping outside.
        dialog = new LoadingDialog.Builder(mContext).setMessage("正在加载协议中...").setCancelable(true).setCancelOutside(true).create();
        dialog.show();
        binding.showOnlinePdf.setWebViewClient(new SafeWebViewClient());
        binding.showOnlinePdf.setWebChromeClient(new SafeWebChromeClient());
        initListener();
    }


    /**
     * Every override delegates to the default WebChromeClient behaviour unchanged.
     */
    public class SafeWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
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
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    }

    public class SafeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);

            // The null check covers a page finishing when no dialog has been created.
            if (null != dialog) {
                dialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            System.out.println("webView url:" + s);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            LogUtils.v(TAG, "拦截下来的url:" + request.getUrl());
            // APK 链接交给系统处理
            if (request.getUrl().toString().toLowerCase().endsWith(".apk")) {
                Uri uri = request.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, request);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs the base activity teardown.
        binding.showOnlinePdf.destroy();
        super.onDestroy();
    }

    @Override

    protected void initData() {
        // artcleId must be a decimal number, or parseLong throws NumberFormatException before any
        // request is sent.
        getTemplate(this.type, Long.parseLong(this.artcleId), this.userId);
    }

    /**
     * 获取协议模板
     */
    public void getTemplate(String code, long ID, String userId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleContract(code, ID, userId), new RxSubscriber<Result>(mContext) {
            @Override
            public void onFinish(String message, int code) {
                // A code of -1 from RxSubscriber means the request failed, and its message is
                // shown; other codes are left to onNext.
                if (code == -1) {
                    showToast(message);
                }

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Result code 1 means success; any other code shows the server message and leaves
                // the button and the page unchanged.
                if (result.getCode() == 1) {

                    ContractData data = result.getData(ContractData.class);
                    // Any non-zero sign status counts as signed and gives a grey, disabled "已签约"
                    // button; status 0 gives a green, enabled button.
                    if (data.getSignStatus() != 0) {
                        binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                        binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                        binding.tvAgrementSign.setEnabled(false);
                        binding.tvAgrementSign.setText("已签约");

                    } else {
                        binding.tvAgrementSign.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#55C5AF")));
                        binding.tvAgrementSign.setEnabled(true);
                        binding.tvAgrementSign.setText("我已浏览并确认签订协议");
                    }
                    // The contract file URL is percent-encoded with Uri.encode so it survives as
                    // the url parameter after the viewer page's "#/pdf" route.
                    binding.showOnlinePdf.loadUrl("https://h5.app.example/ad.html#/pdf?url=" + Uri.encode(data.getUrl()));
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    public void initListener() {
        binding.tdvActivityAgrementSignTitle.getLlLeft().setOnClickListener(v -> onBackClick(v));
        binding.tvAgrementSign.setOnClickListener(v -> onSignClick(v));
    }

    private void onSignClick(View view) {
        new ConfirmContentDialog(this, "点击确认，确认授权", new ConfirmContentDialog.AnswerDialogCallback() {
            @Override
            public void sureCallback() {
                // A null bitmap is passed; the request body is built only from the stored type,
                // business id and user id.
                sign(null);
            }

            @Override
            public void cancelCallback() {

            }
        }).show();
    }

    private void onBackClick(View view) {
        // isFastClick filters repeated taps so a double tap does not call finish twice.
        if (isFastClick()) {
            return;
        }
        finish();
    }

    /**
     * 按照姓名的长度对用户名进行脱敏
     *
     * @param name 原字符串
     * @return 脱敏字符串
     */
    public String nameDesensitization(String name) {
        // Null or empty input is returned unchanged.
        if (StringUtils.isEmpty(name)) {
            return name;
        }

        char[] cs = name.toCharArray();
        // Two characters hide only the first one, so "ab" becomes "*b".
        if (cs.length == 2) {
            return "*" + cs[1];
        }

        int len = cs.length;
        if (len <= 2) {
            return name;
        }

        // Longer names keep the first and last characters and mask the rest, so "abcd" becomes
        // "a**d" and "abc" becomes "a*c"; a single character is returned as it is.
        for (int i = 1; i < cs.length - 1; i++) {
            cs[i] = '*';
        }

        return new String(cs);
    }

    /**
     * The face and registerId arguments end up as the agreement type and user id that initView
     * reads back.
     */
    public static void open(Context context, String face, String activityId, String registerId) {
        Intent intent = new Intent(context, AgreementCodeSigningActivity.class);
        intent.putExtra(AGREEMEENT_TYPE, face);
        intent.putExtra(ARTICLE_ID, activityId);
        intent.putExtra(USERID, registerId);
        context.startActivity(intent);
    }



    /*========================================

    网络请求区域

  ========================================*/


    public void sign(Bitmap bitmap) {

        SignBody body = new SignBody();
        body.setBizId(artcleId);
        // type must parse as an int, or Integer.parseInt throws before the request is made.
        body.setType(Integer.parseInt(type));
        body.setUserId(userId);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(body), new RxSubscriber<Result>(mContext, "协议签署中...") {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // After a successful sign, the template is fetched again so the button and the
                    // page follow the server's new sign status; the button is also locked at once,
                    // without waiting for that reply.
                    getTemplate(type, Long.parseLong(artcleId), userId);
                    binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                    binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                    binding.tvAgrementSign.setEnabled(false);
                    binding.tvAgrementSign.setText("已签约");

                    BusAction busAction = new BusAction();
                    // Other screens subscribed to BusAction can use this action string to refresh
                    // after a signing.
                    busAction.setAction("android.mycs.custom.USER_SIGN");
                    EventBus.getDefault().post(busAction);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

}
