/*
 * Shows an agreement in a WebView and lets the user sign it after one confirm tap. initView reads
 * the extras that open writes, sets the title and button state from the agreement type and sign
 * status, installs the two WebView clients, and then loads either a direct sign URL or the first
 * content entry through a PDF viewer page. The button opens a confirmation dialog that calls sign.
 * On result code 1, sign disables the button as signed and posts a USER_SIGN BusAction on
 * EventBus. An agreementType of "residency" maps to type 1 and any other value to type 2, both in
 * sign and in the template request.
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
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityAgreementSigningBinding;
import com.brivilio.mycs.entity.AuthDetailNewData;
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

public class AgreementSigningActivity extends BaseBindActivity<ActivityAgreementSigningBinding> {

    private TbsReaderView tbsReaderView;
    private String agreementType;
    /**
     * 0 means unsigned and leaves the button active. Any other value shows the signed label, but
     * only 1 greys out and disables the button.
     */
    private int signStatus;
    private String realName;
    /**
     * Read from the intent as a Serializable extra. A urlType of 2 selects fddSignUrl; any other
     * value uses the first entry of contentList.
     */
    AuthDetailNewData.SettledContractDTO settledContractDTO;

    /**
     * isFastClick drops rapid repeated taps, so a double tap does not call finish twice.
     */
    private void onBackClick(View view) {
        if (BaseBindActivity.isFastClick()) return;
        finish();
    }

    private LoadingDialog dialog;

    /**
     * Confirm calls sign(null), and sign never reads its bitmap argument. Cancel only closes the
     * dialog.
     */
    private void showSignConfirmDialog(View view) {
        new ConfirmContentDialog(this, "点击确认，确认授权", new ConfirmContentDialog.AnswerDialogCallback() {
            @Override
            public void sureCallback() {
                // 执行签名操作
                sign(null);
            }

            @Override
            public void cancelCallback() {

            }
        }).show();
    }

    /**
     * The extra keys must match the ones initView reads. settledContractDTO travels as a
     * Serializable extra and is cast back to the same type on arrival.
     */
    public static void open(Context context, String agreementType, int signStatus, String realName, AuthDetailNewData.SettledContractDTO settledContractDTO) {
        Intent intent = new Intent(context, AgreementSigningActivity.class);
        intent.putExtra("agreementType", agreementType);
        intent.putExtra("signStatus", signStatus);
        intent.putExtra("realName", realName);
        intent.putExtra("settledContractDTO", settledContractDTO);
        context.startActivity(intent);
    }

    /**
     * Requests the contract for the logged-in user, sending "1" for residency and "2" otherwise.
     * The user id is passed both as a long and as a string, so a non-numeric id makes
     * Long.parseLong throw before any request is made. On code 1 the returned contract URL is
     * shown through the viewer page.
     */
    public void getTemplate() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getSingleContract(agreementType.equals("residency") ? "1" : "2", Long.parseLong(BaseApplication.userInfo.getLoginData().getUserId()), BaseApplication.userInfo.getLoginData().getUserId())
                , new RxSubscriber<Result>(mContext, "获取数据中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only code -1 shows the message here; other finish codes stay silent.
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ContractData contractData = result.getData(ContractData.class);
                            // Uri.encode percent-escapes reserved characters, so the contract
                            // URL's own query survives inside the viewer's fragment query. For
                            // example, a.pdf?x=1&y=2 becomes a.pdf%3Fx%3D1%26y%3D2.
                            binding.showOnlinePdf.loadUrl("https://h5.app.example/ad.html#/pdf?url=" + Uri.encode(contractData.getUrl()));
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Shows the masked real name; for example, a three-character name keeps its first and last
        // characters with a star between them.
        binding.tvUserName.setText(nameDesensitization(realName));

    }

    /**
     * Called only from the valid-parameter branch of initView, so no listeners are attached when
     * the activity finishes because of bad extras.
     */
    public void initListener() {
        binding.tdvActivityAgrementSignTitle.getLlLeft().setOnClickListener(this::onBackClick);
        binding.tvAgrementSign.setOnClickListener(this::showSignConfirmDialog);
    }


    @Override
    protected void initView() {
        agreementType = getIntent().getStringExtra("agreementType");
        signStatus = getIntent().getIntExtra("signStatus", 0);
        realName = getIntent().getStringExtra("realName");
        settledContractDTO = (AuthDetailNewData.SettledContractDTO) getIntent().getSerializableExtra("settledContractDTO");
        // A missing type or name shows a toast and finishes, and all view setup below is skipped.
        if (TextUtils.isEmpty(agreementType) || TextUtils.isEmpty(realName)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        } else {
            binding.tdvActivityAgrementSignTitle.setTitle(agreementType.equals("residency") ? "签订平台入驻协议" : "签订任务承揽协议");
            binding.tvAgrementSign.setText(signStatus == 0 ? "我已浏览并确认签订协议" : "已签约");
            binding.tvAgrementSign.setTextColor(signStatus == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#595959"));
            if (signStatus == 1) {
                binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                binding.tvAgrementSign.setEnabled(false);
            }
            dialog = new LoadingDialog.Builder(mContext)
                    .setMessage("正在加载协议中...")
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .create();
            // The clients are set before any loadUrl call, so the first page load already goes
            // through their handlers.
            binding.showOnlinePdf.setWebViewClient(new SafeWebViewClient());
            binding.showOnlinePdf.setWebChromeClient(new SafeWebChromeClient());

            // When urlType is not 2 and contentList is null or empty, nothing is loaded and the
            // WebView stays blank.
            if (settledContractDTO.getUrlType() == 2) {
                binding.showOnlinePdf.loadUrl(settledContractDTO.getFddSignUrl());
            } else {
                if (settledContractDTO.getContentList() != null && settledContractDTO.getContentList().size() > 0) {
                    binding.showOnlinePdf.loadUrl("https://h5.app.example/ad.html#/pdf?url=" + Uri.encode(settledContractDTO.getContentList().get(0).getContent()));
                }
            }
            initListener();
        }
    }


    /**
     * Masks a name. Null or empty input is returned unchanged, and so is a single character. Two
     * characters become a star plus the second character, so "AB" becomes "*B". Longer names keep
     * the first and last characters and star everything between, so "abcd" becomes "a**d".
     */
    public String nameDesensitization(String name) {
        if (StringUtils.isEmpty(name)) {
            return name;
        }
        char[] all = name.toCharArray();
        if (all.length == 2) {
            return "*" + all[1];
        } else {
            if (all.length > 2) {
                for (int i = 1; i < all.length - 1; i++) {
                    all[i] = '*';
                }
                return new String(all);
            }
        }
        return name;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity is
        // being torn down.
        binding.showOnlinePdf.destroy();
        super.onDestroy();
    }


    /**
     * bizId is set only when login data exists and has a non-empty user id; otherwise the body is
     * sent without it. The type uses the same residency-to-1, else-2 mapping as the title.
     */
    public void sign(Bitmap bitmap) {
        SignBody body = new SignBody();
        if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            body.setBizId(BaseApplication.userInfo.getLoginData().getUserId());
        }
        body.setType(agreementType.equals("residency") ? 1 : 2);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(body)
                , new RxSubscriber<Result>(mContext, "协议签署中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // On success the button takes the same grey, disabled, signed look that
                        // initView applies for signStatus 1, so the agreement cannot be submitted
                        // again from this screen.
                        if (result.getCode() == 1) {
                            binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                            binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                            binding.tvAgrementSign.setEnabled(false);
                            binding.tvAgrementSign.setText("已签约");
                            BusAction busactoin = new BusAction();
                            // Subscribers recognise the sign event by this exact action string.
                            busactoin.setAction("android.mycs.custom.USER_SIGN");
                            EventBus.getDefault().post(busactoin);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });
    }


    /***
     * 优化WebViewClient 用于处理WebView渲染打开出现的各种状况，如：处理https请求等，拦截URL等
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Prints every page URL that starts loading to standard output.
            System.out.println("webView url:" + url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * A URL whose lowercased form ends in ".apk" is handed to the system through an
         * ACTION_VIEW intent, and the method returns true so the WebView does not load it. A URL
         * with a query after the extension, such as app.apk?v=1, does not match and is loaded
         * normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            LogUtils.v(TAG, "拦截下来的url:" + webResourceRequest.getUrl());
            if (webResourceRequest.getUrl().toString().toLowerCase().endsWith(".apk")) {
                //拦截到了
                Uri uri = webResourceRequest.getUrl();
                // 交给系统浏览器处理apk下载
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // On API 21 and above, this switches the same WebView to compatibility mode for mixed
            // content, which affects later loads.
            if (Build.VERSION.SDK_INT >= 21) {
                binding.showOnlinePdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // 5.x以上按兼容模式加载Https和Http混合内容
            }

            // Cancelling stops the page whose certificate failed, and proceed is never called.
            sslErrorHandler.cancel(); // 证书校验失败时终止请求
        }
    }


    /***
     * 优化WebChromeClient
     * 用于加载js支持的各种弹窗
     */
    public class SafeWebChromeClient extends WebChromeClient {

        /**
         * Every override in this client only delegates to WebChromeClient, so JS dialogs, console
         * messages, progress, title and icon all keep their default handling.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }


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

    }

}
