/*
 * Shows a user a sequence of agreement documents in a WebView and lets them page through and
 * accept them. initView reads the agreement type, sign status, real name and contract DTO from the
 * launching Intent, and it aborts with a toast when a required value is missing. initData then
 * masks the name and loads the document at index from the list that initView fills, so it must run
 * after initView. The two buttons move the shared index back and forward through
 * settledContentDTOList, and each load shows a loading dialog that the WebViewClient closes 800 ms
 * after the page finishes. For an unsigned user, pressing forward on the last document submits the
 * signing request and closes the screen; for a signed user the buttons only page through the
 * documents.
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
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityAgreementFlexibleSigningBinding;
import com.brivilio.mycs.entity.AuthDetailNewData;
import com.brivilio.mycs.entity.ContractData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.BitmapUtils;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.utils.PicUtils;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

////灵活用工平台入驻协议
public class AgreementFlexibleEmploySigningActivity extends BaseBindActivity<ActivityAgreementFlexibleSigningBinding> {
    /**
     * A value of "residency" selects the platform title and request type 1 or "1"; any other value
     * selects type 2.
     */
    private String agreementType;
    /**
     * Zero takes the signing path in the forward button's handler; any other value only browses
     * the documents and restyles the button.
     */
    private int signStatus;
    private String realName;
    AuthDetailNewData.StaffContractDTO staffContractDTO;
    /**
     * Documents shown in order; index points into this list, and initView finishes the screen when
     * the list is null.
     */
    List<AuthDetailNewData.StaffContractDTO.SettledContentDTO> settledContentDTOList;
    private LoadingDialog dialog;
    private TbsReaderView tbsReaderView;
    /**
     * Created during field initialisation on the main thread, so its delayed reloads run there;
     * onDestroy removes all pending ones.
     */
    private final Handler reloadHandler = new Handler();
    /**
     * Position of the shown document, starting at 0; the button handlers keep it between 0 and
     * size - 1, and the list is not empty.
     */
    int index;
    /**
     * The extra keys must match the ones initView reads; the DTO travels as a Serializable extra
     * and is read back with getSerializableExtra.
     */
    public static void open(Context context, String type, int signStatus,String realName, AuthDetailNewData.StaffContractDTO staffContractDTO) {
        Intent intent = new Intent(context, AgreementFlexibleEmploySigningActivity.class);
        intent.putExtra("agreementType", type);
        intent.putExtra("signStatus", signStatus);
        intent.putExtra("realName", realName);
        intent.putExtra("staffContractDTO", staffContractDTO);
        context.startActivity(intent);
    }


    /**
     * Skips dismissal while finishing and swallows any exception from dismiss. Clearing the field
     * lets startDialog build a fresh dialog next time.
     */
    public void closeDialog() {
        try {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        } catch (Exception e) {
        }


    }

    /**
     * Maps agreementType to "1" or "2", fetches a single contract for the logged-in user and loads
     * its URL the same way documents are loaded. The user id is sent both as a long and as a
     * string, so a non-numeric id makes Long.parseLong throw.
     */
    public void getTemplate() {
        String type = agreementType.equals("residency") ? "1" : "2";
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getSingleContract(type, Long.parseLong(BaseApplication.userInfo
                        .getLoginData().getUserId()), BaseApplication.userInfo
                        .getLoginData().getUserId()), new RxSubscriber<Result>(mContext, "获取数据中...") {

                    @Override
                    public void onFinish(String msg, int resultFlag) {
                        // Only the -1 flag surfaces the message as a toast; other flags finish
                        // silently.
                        if (resultFlag == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ContractData contractData = result.getData(ContractData.class);
                            // The check is case-sensitive, so an address ending in "PDF" is loaded
                            // directly instead of through the viewer page.
                            if (contractData.getUrl().endsWith("pdf")) {
                                // Uri.encode escapes the document address so its own ? & #
                                // characters stay inside the single url parameter of the viewer
                                // page.
                                binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(contractData.getUrl()));
                            } else {
                                binding.showOnlinePdf.loadUrl(contractData.getUrl());
                            }


                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });


    }

    /**
     * When isFastClick reports a repeat tap, the press is dropped so a double tap cannot close
     * twice.
     */
    private void onBackClick(View view) {
        if (isFastClick()) {
            return;
        } else {

            finish();
        }
    }

    @Override
    protected void initData() {
        binding.tvUserName.setText(nameDesensitization(realName));
        // With an empty list nothing is loaded; otherwise index is 0 here, so the first document
        // shows.
        if (settledContentDTOList.size() > 0) {
            String url = settledContentDTOList.get(index).getContent();
            if (url.endsWith("pdf")) {
                binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(url));
            } else {
                binding.showOnlinePdf.loadUrl(url);
            }
        }

    }

    public void initListener() {
        binding.tdvActivityAgrementSignTitle.getLlLeft().setOnClickListener(this::onBackClick);
        binding.tvLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                } else {
                    // For a signed user, stepping back restores the forward button's "next" text
                    // and green style, which the block at 259 may have replaced with the signed
                    // look.
                    if (signStatus != 0) {
                        if (binding.tvAgrementSign != null) {
                            binding.tvAgrementSign.setText("下一份");
                            binding.tvAgrementSign.setTextColor(getResources().getColor(R.color.white));
                            binding.tvAgrementSign.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                            // Removes the grey tint set at 261 so the green drawable shows again.
                            binding.tvAgrementSign.setBackgroundTintList(null);
                        }
                    }

                    // Does nothing at the first document. Example with three documents at index 2:
                    // a press moves to 1, a second press moves to 0 and hides this button.
                    if (index > 0) {
                        index = index - 1;
                        String url = settledContentDTOList.get(index).getContent();
                        if (url.endsWith("pdf")) {
                            binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(url));
                        } else {
                            binding.showOnlinePdf.loadUrl(url);
                        }
                        // After 550 ms, a JavaScript reload plus WebView.reload force the page to
                        // be fetched again, even when only the part after # in the viewer address
                        // changed.
                        reloadHandler.postDelayed(new Runnable() {
                            public void run() {
                                binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                binding.showOnlinePdf.reload();
                            }
                        }, 550);
                        if (index == 0) {
                            binding.tvLast.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });
        if (binding.tvAgrementSign != null) {
            binding.tvAgrementSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    } else {
                        if (signStatus == 0) {//未签约
                            // The back button appears as soon as the user moves forward in a list
                            // of more than one document.
                            if (settledContentDTOList.size() > 1) {
                                binding.tvLast.setVisibility(View.VISIBLE);
                            }
                            // Example with three documents: presses move index 0 to 1 and then 1
                            // to 2; at 2 the next press fails this test and signs.
                            if (index < settledContentDTOList.size() - 1) {

                                ++index;
                                String url = settledContentDTOList.get(index).getContent();

                                    // Shown before loading; onPageStarted calls startDialog again,
                                    // which dismisses this dialog and replaces it.
                                    startDialog();

                                if (url.endsWith("pdf")) {
                                    binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(url));
                                    reloadHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                            binding.showOnlinePdf.reload();
                                        }
                                    }, 550);
                                } else {
                                    // For non-PDF pages, the cache and history are cleared so the
                                    // new address is fetched fresh, and the forced reload waits
                                    // longer (850 ms).
                                    binding.showOnlinePdf.clearCache(true);
                                    binding.showOnlinePdf.clearHistory();
                                    binding.showOnlinePdf.loadUrl(url);
                                    reloadHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                            binding.showOnlinePdf.reload();
                                        }
                                    }, 850);
                                }

                            } else {

                                // The request is sent and the screen closes right away without
                                // waiting for the response.
                                signMulti(null);
                                finish();
                            }
                        } else {
                            // Signed users only page forward; no request is sent on this path.
                            if (settledContentDTOList.size() > 1) {
                                binding.tvLast.setVisibility(View.VISIBLE);
                            }
                            if (index < settledContentDTOList.size() - 1) {
                                if (binding.tvAgrementSign != null) {
                                    binding.tvAgrementSign.setText("下一份");
                                    binding.tvAgrementSign.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvAgrementSign.setBackground(getResources().getDrawable(R.drawable.bg_green_angle_5));
                                    binding.tvAgrementSign.setBackgroundTintList(null);
                                }

                                ++index;
                                String url = settledContentDTOList.get(index).getContent();

                                    startDialog();
                                if (url.endsWith("pdf")) {
                                    binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(url));
                                    reloadHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                            binding.showOnlinePdf.reload();
                                        }
                                    }, 550);
                                } else {
                                    binding.showOnlinePdf.clearCache(true);
                                    binding.showOnlinePdf.clearHistory();
                                    binding.showOnlinePdf.loadUrl(url);
                                    reloadHandler.postDelayed(new Runnable() {
                                        public void run() {
                                            binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                            binding.showOnlinePdf.reload();
                                        }
                                    }, 850);
                                }

                                // On reaching the last document, the button switches to the grey
                                // signed look; further presses fail the index test and do nothing
                                // until the user steps back.
                                if (index == settledContentDTOList.size() - 1) {
                                    if (binding.tvAgrementSign != null) {
                                        binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                                        binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                                        binding.tvAgrementSign.setText("已签约");
                                    }
                                }
                            }

                        }
                    }
                }
            });
        }

    }

    @Override
    protected void initView() {
        // All four extras come from open(); signStatus defaults to 0, which is the unsigned path,
        // when absent.
        agreementType = getIntent().getStringExtra("agreementType");
        signStatus = getIntent().getIntExtra("signStatus", 0);
        realName = getIntent().getStringExtra("realName");
        staffContractDTO = (AuthDetailNewData.StaffContractDTO) getIntent().getSerializableExtra("staffContractDTO");
        if (staffContractDTO != null) {
            settledContentDTOList = staffContractDTO.getContentList();
        }

        // The return stops setup, so no listeners or WebView clients are installed on a screen
        // that is finishing.
        if (TextUtils.isEmpty(agreementType) || TextUtils.isEmpty(realName) || settledContentDTOList == null) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        binding.tdvActivityAgrementSignTitle.setTitle(agreementType.equals("residency") ? "签订平台入驻协议" : "签订任务承揽协议");
        if (binding.tvAgrementSign != null) {
            // An unsigned user always sees the accept label; a signed user sees "next" when there
            // are several documents and the signed label for a single one.
            if (settledContentDTOList.size() > 1) {
                binding.tvAgrementSign.setText(signStatus == 0 ? "我已阅读并同意" : "下一份");
            } else {
                binding.tvAgrementSign.setText(signStatus == 0 ? "我已阅读并同意" : "已签约");
            }


            binding.tvAgrementSign.setTextColor(getResources().getColor(R.color.white));
        }


        // Both clients are set before any load, so the first page started by initData already
        // drives the loading dialog.
        binding.showOnlinePdf.setWebViewClient(new SafeWebViewClient());
        binding.showOnlinePdf.setWebChromeClient(new SafeWebChromeClient());
        //WebViewClient使内部链接不用默认浏览器打开,WebChromeClient弹窗
        //此项特别重要,否则webView内链接仍旧使用浏览器打开
        initListener();
    }

    /**
     * Masks a name for display. "AB" becomes "*B", "ABC" becomes "A*C" and "ABCD" becomes "A**D".
     * A one-character, empty or null name is returned unchanged.
     */
    public String nameDesensitization(String name) {
        String realName = name;
        if (StringUtils.isEmpty(realName)) {
            return realName;
        }
        char[] chars = realName.toCharArray();
        // Two-character names lose the first character, while longer names keep both the first and
        // the last.
        if (chars.length == 2) {
            realName = "*" + chars[1];
        } else if (chars.length > 2) {
            for (int i = 1; i < chars.length - 1; i++) {
                chars[i] = '*';
            }
            realName = new String(chars);
        }
        return realName;
    }

    @Override
    protected void onDestroy() {
        // Pending reloads are removed before the WebView is destroyed so that no delayed runnable
        // touches a destroyed view.
        reloadHandler.removeCallbacksAndMessages(null);
        binding.showOnlinePdf.destroy();
        super.onDestroy();
    }

    /**
     * Scales the bitmap with zoomImg2(bi, 8, 8), then submits a SignBody holding the user id as
     * bizId when logged in and the type 1 or 2. On success it greys out and disables the button
     * and posts a USER_SIGN bus event.
     */
    public void sign(Bitmap bi) {

        Bitmap image2 = BitmapUtils.zoomImg2(bi, 8, 8);
        SignBody signBody = new SignBody();
        PicUtils.bitmapToBase64(image2);
        // Without a login or user id, bizId stays unset and the request is still sent.
        if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            signBody.setBizId(BaseApplication.userInfo.getLoginData().getUserId());
        }
        signBody.setType(agreementType.equals("residency") ? 1 : 2);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).submitSignTask(signBody), new RxSubscriber<Result>(mContext, "协议签署中...") {

                    @Override
                    public void onFinish(String msg, int resultFlag) {
                        if (resultFlag == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {

                            if (binding.tvAgrementSign != null) {
                                binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                                binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                                binding.tvAgrementSign.setEnabled(false);
                                binding.tvAgrementSign.setText("已签约");
                            }

                            // Other components subscribed on the default EventBus receive this
                            // action after a successful signing.
                            BusAction busAction = new BusAction();
                            busAction.setAction("android.mycs.custom.USER_SIGN");
                            EventBus.getDefault().post(busAction);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });


    }

    /**
     * Sends the same request as sign; the bitmap parameter is not read here. On success, besides
     * disabling the button and posting USER_SIGN, it shows the first document again and relabels
     * the back button; index is left unchanged.
     */
    public void signMulti(Bitmap bi) {
       
        SignBody signBody = new SignBody();
       
        if (BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            signBody.setBizId(BaseApplication.userInfo.getLoginData().getUserId());
        }
        signBody.setType(agreementType.equals("residency") ? 1 : 2);
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).submitSignTask(signBody), new RxSubscriber<Result>(mContext, "协议签署中...") {

                    @Override
                    public void onFinish(String msg, int resultFlag) {
                        if (resultFlag == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {

                            if (AgreementFlexibleEmploySigningActivity.this != null) {
                                if (binding.tvAgrementSign != null) {
                                    binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                                    binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                                    binding.tvAgrementSign.setEnabled(false);
                                    binding.tvAgrementSign.setText("已签约");
                                }
                                binding.tvLast.setText("下一份");
                                // Uses the same rule as the other loads: a case-sensitive "pdf"
                                // suffix goes through the viewer page.
                                if (settledContentDTOList.get(0).getContent().endsWith("pdf")) {
                                    binding.showOnlinePdf.loadUrl("https://apph5.viewer.example/ad.html#/pdf?url=" + Uri.encode(settledContentDTOList.get(0).getContent()));
                                } else {
                                    binding.showOnlinePdf.loadUrl(settledContentDTOList.get(0).getContent());
                                }

                                BusAction busAction = new BusAction();
                                busAction.setAction("android.mycs.custom.USER_SIGN");
                                EventBus.getDefault().post(busAction);

                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });


    }


    /**
     * 安全的WebViewClient，具有多重监听功能
     */
    public class SafeWebViewClient extends WebViewClient {

        /**
         * Addresses whose lower-cased form ends in ".apk" are handed to the system with
         * ACTION_VIEW, and true is returned so the WebView does not load them; all others get the
         * default handling.
         */
        @Override //对网页中超链接按钮的响应，使点击连接后不使用其他的浏览器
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

        /**
         * 在WebViewClient接口中存在一个onReceivedSslError方法，当webview加载https网页,若ssl认证失败，该方法就会被调用
         * 并且WebViewClient接口中的onReceivedError()方法可以捕获大多数情况下错误,在某些应用过程中不能正确捕获SSL错误。
         *
         * @param webView
         * @param sslErrorHandler
         * @param sslError
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling stops the load on any certificate error; the page is never shown in that
            // case.
            sslErrorHandler.cancel();
        }

        @Override//对于网页加载开始时调用的函数
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("webView url:" + url);
            // Every page start, including the forced reloads, replaces the current loading dialog
            // with a new one.
            startDialog();

        }

        @Override//当页面被载入时，该方法会被回调
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog 800 ms after load, on a new main-thread Handler that onDestroy
            // does not clear.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    closeDialog();
                }
            }, 800);
        }
    }

    /**
     * Dismisses any existing dialog first so only one is tracked. The new one can be cancelled by
     * back or by tapping outside.
     */
    public void startDialog() {
        if (!isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        dialog = new LoadingDialog.Builder(mContext)
                .setMessage("正在加载协议中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        dialog.show();
    }



    /**
     * 安全的WebChromeClient，具有处理多重弹窗事件的功能
     */
    public class SafeWebChromeClient extends WebChromeClient {

        //在JS中调用window.alert函数，此函数会被调用
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Each override here returns the WebChromeClient default, so alerts, confirms, prompts
            // and console messages keep the WebView's standard handling.
            return super.onJsAlert(view, url, message, result);
        }

        //在JS中调用window.confirm函数，此函数会被调用。
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override//告知应用程序web页面的加载进度
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override//告知应用程序WEB页面的title信息。
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override// 告知应用程序当前页面的icon
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override//支持JS的console.log方法
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);

        }
    }
}
