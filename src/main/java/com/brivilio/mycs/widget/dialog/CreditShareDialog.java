/*
 * Shows a full-screen share card for an earned credit, with the project name, category and score,
 * an optional cover image and a QR code for shareUrl. initView fills the card and decides from the
 * cached profile whether the community-post button appears. It then writes the QR image to a file
 * and, after a 300 ms delay, shows it, captures rl_pic into bitmap and saves that capture, storing
 * the file's path in path. The three social buttons share bitmap through Umeng's ShareAction. The
 * community button needs path and either opens the text publisher directly or first asks for
 * agreement to the community rules, which agreeDoulaCommunityConvention records on the server.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public class CreditShareDialog extends Dialog {
    Context context;
    RelativeLayout rl_pic;
    ImageView iv_credit, iv_code;
    TextView tv_name, tv_country, tv_windows_share_close;
    LinearLayout ll_item_share_wx, ll_item_share_qq, ll_item_share_pyq, ll_item_share_dl, ll_pic;
    /**
     * Null until the delayed capture in initView runs; the social buttons show a "try again later"
     * toast until then.
     */
    Bitmap bitmap;
    /**
     * path starts as the constructor argument and is replaced by the saved capture's file path
     * once the capture runs. The community button reads whichever value is current.
     */
    String creditCategory, projectName, coverUrl, certFileUrl, path, catename, shareUrl;
    int score;
    long courseId, cateId;

    /**
     * Every field is assigned before initView, because initView reads them to fill the card and
     * build the QR code.
     */
    public CreditShareDialog(@NonNull Context context, long courseId, String creditCategory, int score, String projectName, String coverUrl, String path, String certFileUrl, long cateId, String catename, String shareUrl) {
        super(context);
        this.courseId = courseId;
        this.creditCategory = creditCategory;
        this.score = score;
        this.projectName = projectName;
        this.coverUrl = coverUrl;
        this.certFileUrl = certFileUrl;
        this.path = path;
        this.cateId = cateId;
        this.catename = catename;
        this.shareUrl = shareUrl;
        initView(context);
    }

    /**
     * 根据view生成bitmap
     */
    public static Bitmap createBitmap(View view, int width, int height) {

        //整个View的大小 参数是左上角 和右下角的坐标
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Measuring at exactly width x height and then laying out at the origin gives the view
        // real bounds. Without layout, getWidth/getHeight would be 0 and Bitmap.createBitmap would
        // throw.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with white first, so transparent areas of the view come out white
        // instead of transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_cert_share);

        iv_credit = findViewById(R.id.iv_credit);

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(projectName);

        tv_country = findViewById(R.id.tv_country);
        // For example, category "Class I" and score 10 produce "Class I | 10分".
        tv_country.setText(creditCategory + " | " + score + "分");

        iv_code = findViewById(R.id.iv_code);

        tv_windows_share_close = findViewById(R.id.tv_windows_share_close);

        ll_item_share_wx = findViewById(R.id.ll_item_share_wx);
        ll_item_share_qq = findViewById(R.id.ll_item_share_qq);
        ll_item_share_pyq = findViewById(R.id.ll_item_share_pyq);
        ll_item_share_dl = findViewById(R.id.ll_item_share_dl);


        rl_pic = findViewById(R.id.rl_pic);
        ll_pic = findViewById(R.id.ll_pic);

        // The cover is stretched with FIT_XY only when a URL is given; otherwise the layout's
        // image stays.
        if (!TextUtils.isEmpty(coverUrl)) {
            iv_credit.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.loadDefaultScale(coverUrl, iv_credit);
        }

        // A cateId of 0 always hides the community button. Otherwise it shows only for promote
        // type CREATOR or MAJOR and hides for any other or empty type. If no profile is cached or
        // it does not parse, the layout's default visibility is left unchanged.
        if (cateId != 0) {
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
            // The profile is read as a JSON string cached under "personalInfoData", with null as
            // the default when it is absent.
            String string = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
            PersonalInfoData personalInfoData = JSONUtils.fromJson(string, PersonalInfoData.class);
            if (personalInfoData != null) {
                String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                if (!TextUtils.isEmpty(promoteType)) {
                    if (promoteType.equals("CREATOR") || promoteType.equals("MAJOR")) {
                        ll_item_share_dl.setVisibility(View.VISIBLE);
                    } else {
                        ll_item_share_dl.setVisibility(View.GONE);
                    }
                } else {
                    ll_item_share_dl.setVisibility(View.GONE);
                }
            }
        } else {
            ll_item_share_dl.setVisibility(View.GONE);
        }


        ll_item_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    Toast.makeText(context, "请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareBmp(bitmap, SHARE_MEDIA.WEIXIN);
            }
        });

        ll_item_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    Toast.makeText(context, "请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareBmp(bitmap, SHARE_MEDIA.QQ);
            }
        });

        ll_item_share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the other share buttons: nothing is shared until the capture has
                // produced bitmap.
                if (bitmap == null) {
                    Toast.makeText(context, "请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareBmp(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        ll_item_share_dl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = shareUrl;

                // This checks path rather than bitmap, so a non-empty path passed to the
                // constructor lets this button work before the capture finishes.
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(context, "正在生成图片，请稍候!", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> categoryIds = new ArrayList<>();
                // The single category id is passed as a string; for example, cateId 37 becomes
                // "37".
                categoryIds.add(cateId + "");

                String agree = (String) new SharedPreferencesUtil(context).getSharedPreference("agreeCommunity", "");

                // The agreement flag is stored as the user id followed by "true", for example
                // "1024true". Agreement saved by a different account on the same device therefore
                // does not match.
                if (TextUtils.equals(BaseApplication.userInfo.getLoginData().getUserId() + "true", agree)) {
                    TextPublishActivity.openCreditShare(context,
                            "我学习了" + projectName + "，获得了" + creditCategory + " | " + score + "分！",
                            catename, url, projectName, path, categoryIds);
                } else {
                    // Type 0 makes agreeDoulaCommunityConvention open the text publisher with
                    // these same arguments once agreement succeeds.
                    showConventionPromptTips(0, "我学习了" + projectName + "，获得了" + creditCategory + " | " + score + "分！", catename, url, projectName, path, categoryIds);
                }

            }
        });

        tv_windows_share_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCanceledOnTouchOutside(false);


        //获取二维码
        String fileRoot = QRCodeUtil.getFileRoot(context);

        // A timestamped name gives each dialog its own QR file instead of overwriting a previous
        // one.
        String filePath = fileRoot + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";

        Bitmap QRLogoMap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.app_icon);

        // Builds a 100 dp square QR code of shareUrl with the app icon as its logo. If this
        // returns false, no QR is shown and no capture runs, so bitmap stays null and path keeps
        // the constructor value.
        boolean createQRImageResult = QRCodeUtil.createQRImage(shareUrl,
                SizeUtils.dp2px(100),
                SizeUtils.dp2px(100),
                QRLogoMap,
                filePath);

        if (createQRImageResult) {
            //加载二维码
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (iv_code != null) {
                        // new Handler() binds to the Looper of the thread running this block; the
                        // image, capture and save happen 300 ms later, and the share buttons see a
                        // null bitmap until then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The QR image is set before the capture, so the code is part of
                                // the shared picture.
                                iv_code.setImageBitmap(BitmapFactory.decodeFile(filePath));

                                bitmap = PicUtils.proShareBitmap(rl_pic, context);
                                // Only here is path replaced; the file name is the current time in
                                // milliseconds plus ".png".
                                path = BitmapUtil.saveFileAndGetPath(bitmap, System.currentTimeMillis() + ".png");
                            }
                        }, 300);
                    }
                }
            });
        }

        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float width = displayMetrics.widthPixels;

        float height = displayMetrics.heightPixels;

        // A factor of 1f leaves the screen size unchanged, so the window covers the full width and
        // height.
        layoutParams.width = (int) (width * 1f);
        layoutParams.height = (int) (height * 1f);

        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // With cancelling disabled, the close text view is the only way for the user to leave.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void shareBmp(Bitmap bitmap, SHARE_MEDIA share_media) {
        UMImage umImage = new UMImage(context, bitmap);
        // The context is cast to Activity, so this dialog must be created with an Activity
        // context; any other context throws ClassCastException here.
        new ShareAction((Activity) context)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    // All four share callbacks are empty, so the outcome of the share is not
                    // reported to the user.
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
                .withMedias(umImage)
                .share();
    }

    /**
     * Shows the rules prompt; publish forwards the same arguments to
     * agreeDoulaCommunityConvention, and cancelPublish does nothing.
     */
    private void showConventionPromptTips(int type, String content, String categoryName, String link, String linkTitle, String imgPath, ArrayList<String> categoryId) {
        RemindConventionDialog dialog = new RemindConventionDialog(context, type,
                new RemindConventionDialog.RemindDialogNotPublishCallback() {
                    @Override
                    public void publish(int type) {
                        agreeDoulaCommunityConvention(type, content, categoryName, link, linkTitle, imgPath, categoryId);
                    }

                    @Override
                    public void cancelPublish(int type) {

                    }
                });
        dialog.show();
    }

    public void agreeDoulaCommunityConvention(int type, String content, String categoryName, String link, String linkTitle, String imgPath, ArrayList<String> categoryId) {
        // Records agreement on the server. On code 1 with data true the local flag is saved and
        // publishing opens. Type 0 opens the text publisher with the credit-share extras;
        // any other type opens the video publisher. onFinish toasts the message when code is -1.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance()
                        .initService(MostlyService.class)
                        .agreeDoulaCommunityConvention(),
                new RxSubscriber<Result>(context) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            boolean data = (boolean) result.getData();
                            if (data) {
                                // The flag is saved only when data is true, so the next tap goes
                                // straight to publishing without the prompt.
                                new SharedPreferencesUtil(context).put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                                if (type == 0) {
                                    TextPublishActivity.openCreditShare(context,
                                            content,
                                            categoryName, link, linkTitle, imgPath, categoryId);
                                } else {
                                    Intent intent = new Intent(context, VideoPublishActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 按屏幕宽度比例设置宽度
     */
    public void setWidth(float ratio) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float width = displayMetrics.widthPixels;

        // Overrides the full-screen width from initView; ratio 0.5 on a 1080 px screen gives 540
        // px.
        layoutParams.width = (int) (width * ratio);

        dialogWindow.setAttributes(layoutParams);
    }

    /**
     * 设置宽度
     */
    public void setWidth(int width) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Pixel width, or the MATCH_PARENT / WRAP_CONTENT constants; the height set in initView is
        // left unchanged.
        layoutParams.width = width;

        dialogWindow.setAttributes(layoutParams);
    }
}
