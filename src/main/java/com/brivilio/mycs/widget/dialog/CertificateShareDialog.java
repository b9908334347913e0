/*
 * Shows a full-screen certificate share card with the certificate image decoded from a local file,
 * an optional background loaded by URL, study totals and a QR code for the share link. initView
 * builds the card, then writes the QR code to a file. On the UI thread it composes the card layout
 * into one bitmap, saves it, and keeps both the bitmap and its saved path in fields. The share
 * buttons hand that bitmap to the Umeng ShareAction. The publish button needs the saved path and
 * first checks a stored per-account agreement marker, asking the server to record agreement
 * through RemindConventionDialog when the marker is absent.
 */
package com.brivilio.mycs.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.aliyun.ugsv.common.utils.ThreadUtils;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.doula.utils.QRCodeUtil;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.utils.BitmapUtil;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.PicUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;

public class CertificateShareDialog extends Dialog {
    Context context;
    /**
     * Saved file path of the composed share card; it stays unset until the UI-thread task in
     * initView has stored it, and the publish click waits for it.
     */
    String path;
    String id;
    String cert_img;
    String certName;
    String category;
    ArrayList<String> categoryIds;
    String certPdfUrl;

    String pathPdf;
    String shareImgUrl;

    AnswerDialogCallback callback;
    /**
     * Composed share card that the three share buttons send; it is assigned in the same UI-thread
     * task as path.
     */
    Bitmap bitmap;

    String totalExamineTime;
    String totalExamineCourse;
    String accuracy;
    /**
     * Link encoded into the QR code and passed to the publisher; only the last constructor sets
     * it, together with accuracy and the two study totals.
     */
    String shareUrl;
    ImageView imageView;

    public interface AnswerDialogCallback {
        void sureCallback();
        void cancelCallback();
    }

    /**
     * Every constructor assigns its fields before calling initView, since initView reads pathPdf,
     * shareImgUrl and shareUrl straight away to fill the card.
     */
    public CertificateShareDialog(@NonNull Context context, @NonNull AnswerDialogCallback callback,
                                  String id, String cert_img,
                                  String certName, String category, ArrayList<String> categoryIds, String certPdfUrl,String pathPdf,String shareImgUrl) {
        super(context);
        this.callback = callback;
        this.id = id;
        this.cert_img = cert_img;
        this.certName = certName;
        this.category = category;
        this.certPdfUrl = certPdfUrl;
        this.categoryIds = categoryIds;
        this.pathPdf = pathPdf;
        this.shareImgUrl = shareImgUrl;
        initView(context);
    }

    public CertificateShareDialog(@NonNull Context context, int themeResId,
                                  String id, String cert_img,
                                  String certName, String category, ArrayList<String> categoryIds, String certPdfUrl,String pathPdf,String shareImgUrl) {
        super(context, themeResId);

        this.id = id;
        this.cert_img = cert_img;
        this.certName = certName;
        this.category = category;
        this.categoryIds = categoryIds;
        this.certPdfUrl = certPdfUrl;
        this.pathPdf = pathPdf;
        this.shareImgUrl = shareImgUrl;
        initView(context);
    }

    public CertificateShareDialog(@NonNull Context context, String id, String cert_img,
                                  String accuracy, String totalExamineTime,
                                  String totalExamineCourse, String certName, String category, ArrayList<String> categoryIds, String certPdfUrl, String pathPdf, String shareImgUrl, String shareUrl) {
        super(context);
        this.id = id;
        this.accuracy = accuracy;
        this.totalExamineTime = totalExamineTime;
        this.cert_img = cert_img;
        this.totalExamineCourse = totalExamineCourse;
        this.certName = certName;
        this.category = category;
        this.categoryIds = categoryIds;
        this.certPdfUrl = certPdfUrl;
        this.pathPdf = pathPdf;
        this.shareImgUrl = shareImgUrl;
        this.shareUrl = shareUrl;
        initView(context);
    }

    /**
     * Each override only delegates to the WebChromeClient default, so behaviour matches an
     * unmodified client.
     */
    public class SafeWebChromeClient extends WebChromeClient {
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
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    public class SafeWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("webView url:" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * A URL that ends in .apk, in any letter case, goes to the system through an ACTION_VIEW
         * intent started from the dialog's context, and returning true keeps the WebView from
         * loading it; any other URL takes the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().toLowerCase().endsWith(".apk")) {
                Uri uri = request.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * Renders a view off screen: EXACTLY specs force the given size, laying out at the origin
     * makes that size the view's bounds, and the white fill sits under anything the view leaves
     * transparent. For example, 300 by 200 yields a 300x200 ARGB_8888 bitmap of 240,000 bytes.
     */
    public static Bitmap createBitmap(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        //白色背景
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    @SuppressLint("SetTextI18n")
    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_certificate_share);
        ImageView mQRCodeIV = findViewById(R.id.iv_qrcode);
        ImageView mCert = findViewById(R.id.iv_cert);
        // pathPdf is decoded as an image file; if decoding fails BitmapFactory returns null and
        // the certificate view shows no image.
        Bitmap certBitmap=BitmapFactory.decodeFile(pathPdf);
        mCert.setImageBitmap(certBitmap);
        TextView mClose = findViewById(R.id.iv_windows_share_close);
        TextView mTvHour = findViewById(R.id.tv_hour);
        TextView mTvCourse = findViewById(R.id.tv_course);
        TextView mTvAchievement = findViewById(R.id.tv_achievement);
        ImageView mIvBg = findViewById(R.id.iv_bg);
        LinearLayout mLlWxShare = findViewById(R.id.ll_item_share_wx);
        LinearLayout mLlQQShare = findViewById(R.id.ll_item_share_qq);
        LinearLayout mLlPyqShare = findViewById(R.id.ll_item_share_pyq);
        LinearLayout mLlPublishDL = findViewById(R.id.ll_item_share_dl);
        RelativeLayout mRlPic=findViewById(R.id.rl_pic);
        // Without a URL the background keeps whatever the layout sets.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            GlideUtil.loadDefault(shareImgUrl, mIvBg);
        }

        mTvHour.setText(totalExamineTime + "小时");
        mTvCourse.setText(totalExamineCourse + "课时");
        mTvAchievement.setText(accuracy);

        // The stored profile JSON decides whether the publish item is offered: only promote types
        // CREATOR and MAJOR show it, any other or empty type hides it, and when no profile is
        // parsed the layout's own visibility stays.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
        String personInfo = (String) sp.getSharedPreference("personalInfoData", null);
        PersonalInfoData personalInfo = JSONUtils.fromJson(personInfo, PersonalInfoData.class);
        if (personalInfo != null) {
            String promoteInfo = personalInfo.getUserPromoteInfo() != null ? personalInfo.getUserPromoteInfo().getPromoteType() : null;
            if (!TextUtils.isEmpty(promoteInfo)) {
                if (promoteInfo.equals("CREATOR") || promoteInfo.equals("MAJOR")) {
                    mLlPublishDL.setVisibility(View.VISIBLE);
                } else {
                    mLlPublishDL.setVisibility(View.GONE);
                }
            } else {
                mLlPublishDL.setVisibility(View.GONE);
            }
        }

        // The share handlers read the bitmap field at click time, so they send whatever the
        // composing task has stored by then.
        mLlWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBmp(bitmap, SHARE_MEDIA.WEIXIN);
            }
        });

        mLlQQShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBmp(bitmap, SHARE_MEDIA.QQ);
            }
        });

        mLlPyqShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBmp(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        mLlPublishDL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // path is empty until the composed image has been saved, so a click before then
                // only shows a wait message.
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(context, "正在生成图片，请稍候!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The marker is the user id with "true" appended, so user 42 stores "42true"; a
                // marker saved under another account doesn't match and the convention prompt shows
                // again.
                String agree = (String) sp.getSharedPreference("agreeCommunity", "");
                if (TextUtils.equals(BaseApplication.userInfo.getLoginData().getUserId() + "true", agree)) {
                    TextPublishActivity.openShare(context, "我获得了" + certName+"，快来参加吧！", category, shareUrl, certName, path, categoryIds);
                } else {
                    showConventionPromptTips(0, "我获得了" + certName+"，快来参加吧！", category, shareUrl, certName, path, categoryIds);
                }
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);

        // A timestamped name gives each dialog its own QR file under the QRCodeUtil root.
        String filePath = QRCodeUtil.getFileRoot(context) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        // The QR image is 136 dp each way, for example 408 px at density 3, and the app icon
        // bitmap is passed in along with the output path.
        boolean success = QRCodeUtil.createQRImage(shareUrl, SizeUtils.dp2px(136), SizeUtils.dp2px(136),
                BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon), filePath);
        // When the QR image isn't written, nothing below runs, so bitmap and path stay unset and
        // the publish click keeps showing the wait message.
        if (success) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != mQRCodeIV) {
                        mQRCodeIV.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        // The QR image is set first so that the captured rl_pic layout includes
                        // it; the saved file is named with the current millisecond time plus .png.
                        bitmap = PicUtils.proShareBitmap(mRlPic, context);
                        path = BitmapUtil.saveFileAndGetPath(bitmap, System.currentTimeMillis() + ".png");
                    }
                }
            });
        }

        // The window takes the full screen size in pixels, which the setWidth methods can later
        // narrow.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = d.widthPixels; // 宽度设置为屏幕
        p.height = d.heightPixels; // 高度设置为屏幕
        dialogWindow.setAttributes(p);
        //该删除的话 布局背景会被默认的背景色充满
        //好像一个透明的透明的对话框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // With cancelable false, back presses don't close the dialog, which leaves the close
        // button as the way out inside the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * context must be an Activity for the ShareAction cast. The parameter named wechat carries
     * whichever target the caller picked. The listener ignores every outcome, so success, error
     * and cancel all pass without feedback.
     */
    private void shareBmp(Bitmap bitmap, SHARE_MEDIA wechat) {
        UMImage image = new UMImage(context, bitmap);
        new ShareAction((Activity) context)
                .setPlatform(wechat)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .withMedias(image)
                .share();
    }

    /**
     * type is passed to RemindConventionDialog and comes back through publish into
     * agreeDoulaCommunityConvention; choosing cancel there does nothing.
     */
    private void showConventionPromptTips(int type, String content, String contentSpace, String linkUrl, String linkTitle, String linkImg, ArrayList<String> topicId) {
        RemindConventionDialog remindConventionDialog = new RemindConventionDialog(context,type, new RemindConventionDialog.RemindDialogNotPublishCallback() {
            @Override
            public void publish(int type) {
                agreeDoulaCommunityConvention(type, content, contentSpace, linkUrl, linkTitle, linkImg, topicId);
            }

            @Override
            public void cancelPublish(int type) {
            }
        });

        remindConventionDialog.show();
    }

    /**
     * Records agreement with the community convention on the server. On code 1 with data true the
     * per-account marker is saved and the publisher opens; data false saves nothing.
     */
    public void agreeDoulaCommunityConvention(int type, String content, String contentSpace, String linkUrl, String linkTitle, String linkImg, ArrayList<String> topicId) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).agreeDoulaCommunityConvention(),
                new RxSubscriber<com.brivilio.mycs.entity.Result>(context) {
                    @Override
                    public void onFinish(String msg, int code) {
                        // code -1 shows the message passed with it; other finish codes show
                        // nothing here.
                        if (code == -1) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(com.brivilio.mycs.entity.Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            //true：签署成功，false：取消签署
                            boolean data = (boolean) result.getData();
                            if (data) {
                                //记录当前用户已同意社区公约
                                SharedPreferencesUtil sp = new SharedPreferencesUtil(context);
                                sp.put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                                // 0, which the publish click in this class passes, opens the text
                                // publisher with the certificate content; any other type opens the
                                // video publisher with no extras.
                                if (type == 0) {
                                    TextPublishActivity.openShare(context, content, contentSpace, linkUrl, linkTitle, linkImg, topicId);
                                } else {
                                    Intent intent = new Intent(context, VideoPublishActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        } else {
                            // Any code other than 1 shows the server message and saves no marker.
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sets an absolute window width in pixels, replacing the full-screen width from initView.
     */
    public void setWidth(int width) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = width;
        dialogWindow.setAttributes(p);
    }

    /**
     * Treats width as a fraction of the screen width, so 0.9 on a 1080 px screen gives 972 px; the
     * int cast truncates toward zero.
     */
    public void setWidth(float width) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        p.width = (int) (d.widthPixels * width); // 宽度按屏幕宽度比例设置
        dialogWindow.setAttributes(p);
    }
}
