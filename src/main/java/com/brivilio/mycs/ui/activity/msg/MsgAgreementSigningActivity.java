/*
 * Shows an agreement document for one business id in a WebView and lets the user sign it. open()
 * passes the id and an isReturn flag as extras. initView reads them and wires the WebView clients
 * and listeners, then initData calls getTemplate, which fetches the contract, sets the sign button
 * from its sign status and loads the document. The button opens a confirm dialog whose confirm
 * path calls sign(); on success, sign() greys out the button, posts a bus event and closes the
 * screen. Leaving by the title arrow or the back key either just finishes or, when isReturn is
 * set, first fetches the task detail so the pre-publish screen opens before this one closes.
 */
package com.brivilio.mycs.ui.activity.msg;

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
import android.view.KeyEvent;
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
import android.widget.Toast;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.databinding.ActivityAgreementMsgSigningBinding;
import com.brivilio.mycs.doula.activity.DoulaPrePublishActivity;
import com.brivilio.mycs.entity.ContractData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignBody;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.ui.activity.BaseBindActivity;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;
import com.brivilio.mycs.widget.dialog.LoadingDialog;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import org.greenrobot.eventbus.EventBus;

public class MsgAgreementSigningActivity extends BaseBindActivity<ActivityAgreementMsgSigningBinding> {
    /**
     * Business id from the intent; getTemplate, sign and getDoulaUserTaskDetail all send it to the
     * server.
     */
    String art_video_Id;
    private LoadingDialog dialog;
    private TbsReaderView tbsReaderView;
    /**
     * When true, leaving this screen goes through getDoulaUserTaskDetail instead of a plain
     * finish().
     */
    boolean isReturn;
    private int signStatus;

    /**
     * The view argument is not used; only the confirm path starts a signing request, and cancel
     * does nothing.
     */
    private void showConfirmDialog(View view) {
        new ConfirmContentDialog(this, "点击确认，确认授权", new ConfirmContentDialog.AnswerDialogCallback() {
            @Override
            public void sureCallback() {
                sign(null);
            }

            @Override
            public void cancelCallback() {

            }
        }).show();
    }

    public static final String ID = "id";
    public static final String IsReturn = "isReturn";

    /**
     * Starts this activity with the id and the return flag under the same keys that initView
     * reads.
     */
    public static void open(Context context, String id, boolean isReturn) {
        Intent intent = new Intent(context, MsgAgreementSigningActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(IsReturn, isReturn);
        context.startActivity(intent);
    }

    /**
     * onFinish closes this screen whatever the code, and a code of -1 also shows its message. A
     * successful result with data opens DoulaPrePublishActivity with the task's status turned into
     * a string.
     */
    public void getDoulaUserTaskDetail(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaUserTaskDetail(id), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    Toast.makeText(MsgAgreementSigningActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    SolcatarticalesData data = result.getData(SolcatarticalesData.class);
                    if(data!=null){
                        // Registers this activity with BaseApplication under the
                        // DoulaPrePublishActivity key before that screen is opened.
                        BaseApplication.addDestroyActivity(MsgAgreementSigningActivity.this,"DoulaPrePublishActivity");
                        DoulaPrePublishActivity.open(BaseApplication.getContext(), data, data.getStatus() + "", data.getTaskType());
                    }
                } else {
                    Toast.makeText(MsgAgreementSigningActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Requests contract type "4" for this id and the logged-in user's id; sign() submits with the
     * matching type 4.
     */
    public void getTemplate() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getSingleContract("4",Long.parseLong(art_video_Id),BaseApplication.userInfo.getLoginData().getUserId()), new RxSubscriber<Result>(mContext,"获取数据中...") {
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
                    ContractData data = result.getData(ContractData.class);
                    if (data != null) {
                        // Any non-zero sign status counts as signed, so the button is greyed and
                        // disabled; only status 0 leaves it green and clickable.
                        if(data.getSignStatus()!=0){
                            binding.tvAgrementSign.setText("已签约");
                            binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                            binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                            binding.tvAgrementSign.setEnabled(false);
                        }else{
                            binding.tvAgrementSign.setText("我已浏览并确认签订协议");
                            binding.tvAgrementSign.setTextColor(Color.parseColor("#ffffff"));
                            binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#20973A")));
                            binding.tvAgrementSign.setEnabled(true);
                        }
                        String url = data.getUrl();
                        // Only a lowercase .jpg or .png ending counts as an image, which is shown
                        // in an inline img tag with no base URL; every other URL goes to the PDF
                        // viewer page.
                        if (url.endsWith(".jpg") || url.endsWith(".png")) {
                            binding.showOnlinePdf.loadDataWithBaseURL(null, "<img  src=" + url + ">", "text/html", "charset=UTF-8", null);
                        } else {
                            //pdf解析地址
                            binding.showOnlinePdf.loadUrl("https://pdf-viewer.example/ad.html#/pdf?url=" + Uri.encode(data.getUrl()));
                            // 550 ms after the viewer page starts loading, it is reloaded through
                            // JavaScript and WebView.reload() so the viewer loads a second time
                            // with the encoded document URL. For example, "a b.pdf" is encoded as
                            // "a%20b.pdf".
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    binding.showOnlinePdf.loadUrl("javascript:window.location.reload(true)");
                                    binding.showOnlinePdf.reload();
                                }
                            }, 550);
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
    /**
     * Logs each page start, aborts any load that hits an SSL error, and passes .apk links to the
     * system instead of the WebView.
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("webView url:"+url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Mixed content stays blocked for later loads; the failing load itself is aborted by
            // cancel().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This setting only exists from Lollipop on, so older devices just get the cancel
                // below.
                binding.showOnlinePdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.v(TAG,"拦截下来的url:"+request.getUrl());
            // The URL is lowercased first, so both "x.APK" and "x.apk" match.
            if(request.getUrl().toString().toLowerCase().endsWith(".apk")) {//拦截url,下载用浏览器下载
                final Uri url = request.getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                // Returning true means the WebView does not load the link itself; the ACTION_VIEW
                // intent lets another app open it.
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }


    /**
     * Every override only calls the WebChromeClient default, so pages behave as they would with a
     * plain chrome client.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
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

    }

    @Override
    protected void initData() {
       // initView has already read art_video_Id by the time the contract is requested.
       getTemplate();
    }

    public void initListener() {
        binding.tdvActivityAgrementSignTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // Same branching as the back key in onKeyDown, so both exits behave alike.
                if(isReturn){
                    getDoulaUserTaskDetail(art_video_Id);
                }else{
                    finish();
                }

            }
        });
        binding.tvAgrementSign.setOnClickListener(view -> showConfirmDialog(view));
    }

    @Override
    protected void initView() {
        // The literal keys match the ID and IsReturn constants that open() uses.
        art_video_Id = getIntent().getStringExtra("id");
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        // With an empty id, the method returns before the title, the loading dialog, the WebView
        // clients and the listeners are set up.
        if (TextUtils.isEmpty(art_video_Id)) {
            return;
        }
        binding.tdvActivityAgrementSignTitle.setTitle("签署授权协议");
        dialog = new LoadingDialog.Builder(mContext)
                .setMessage("正在加载协议中...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        binding.showOnlinePdf.setWebViewClient(new SafeWebViewClient());
        binding.showOnlinePdf.setWebChromeClient(new SafeWebChromeClient());
        initListener();
    }

    /**
     * Masks a name for display. Two characters keep only the last one ("ab" → "*b"). Longer names
     * keep the first and last characters ("abcd" → "a**d"). A single character, an empty string or
     * null comes back unchanged.
     */
    public String nameDesensitization(String name) {
        if (StringUtils.isEmpty(name)) return name;
        char[] chars = name.toCharArray();
        //只有两个字时
        if (chars.length == 2) return "*" + chars[1];
        if (chars.length > 2) {
            for (int i = 1; i < chars.length - 1; i++) {
                chars[i] = '*';
            }
            name = new String(chars);
        }
        return name;
    }


    @Override
    protected void onDestroy() {
        // Destroys the WebView before the superclass teardown so its resources are released
        // together with this screen.
        binding.showOnlinePdf.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is handled here and super is skipped, so the activity's own back handling
        // does not start from this event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//如果通过获取到返回键
            if(isReturn){
                getDoulaUserTaskDetail(art_video_Id);
            }else{
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The bitmap argument is not read. Only the business id and type 4 are sent.
     */
    public void sign(Bitmap bitmap) {
        SignBody body = new SignBody();
        body.setBizId(art_video_Id);
        body.setType(4);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitSignTask(body), new RxSubscriber<Result>(mContext,"协议签署中...") {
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
                    binding.tvAgrementSign.setTextColor(Color.parseColor("#595959"));
                    binding.tvAgrementSign.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFDFDF")));
                    binding.tvAgrementSign.setEnabled(false);
                    binding.tvAgrementSign.setText("已签约");
                    // Other subscribers receive this action string on the default EventBus, and
                    // then the screen closes.
                    BusAction busAction = new BusAction();
                    busAction.setAction("android.mycs.custom.USER_SIGN");
                    EventBus.getDefault().post(busAction);
                    finish();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
}
