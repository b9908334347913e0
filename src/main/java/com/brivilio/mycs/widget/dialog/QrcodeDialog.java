/*
 * Builds a share card for an author: a dialog showing name, affiliation and content counts, plus a
 * QR code for the author's share URL. The avatar is loaded first, and the QR image is then written
 * to a file on a background thread. Back on the UI thread, the file is shown in the dialog and the
 * whole card layout is captured into `bmp`. The WeChat, QQ and save buttons all act only once
 * `bmp` exists, so until that chain finishes they do nothing beyond their dismiss. The window is
 * sized to a share of the screen and can only be closed through its own buttons.
 */
package com.brivilio.mycs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.doula.utils.QRCodeUtil;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.utils.PicUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class QrcodeDialog extends Dialog {

    ImageView ivClose;
    ImageView ivCenter;
    ImageView ivHead;
    TextView tv_name;
    TextView tv_professional;
    TextView tv_verticleNum;
    TextView tv_vidoeNum;
    TextView tv_doulaNum;
    TextView tv_attentionNum;
    TextView tv_fansNum;
    AuthorStatData authorStatData;
    TextView tv_wx;
    TextView tv_qq;
    TextView tv_save;
    LinearLayout ll_pic;
    /**
     * Stays null until the QR file has been written and the card rendered; the share and save
     * handlers treat null as "not ready yet".
     */
    Bitmap bmp;
    Context context;
    /**
     * Fixed once per dialog. The millisecond timestamp in the name gives each dialog its own file,
     * so two dialogs don't overwrite one image.
     */
    String filePath;

    public QrcodeDialog(AuthorStatData authorStatData, @NonNull Context context) {
        super(context);
        this.authorStatData = authorStatData;
        initView(context);
    }

    public QrcodeDialog(AuthorStatData authorStatData, @NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.authorStatData = authorStatData;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_qrcode);
        setCanceledOnTouchOutside(false);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivCenter = (ImageView) findViewById(R.id.iv_center);
        ivHead = (ImageView) findViewById(R.id.iv_head);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(authorStatData.getAuthorName());

        tv_professional = (TextView) findViewById(R.id.tv_professional);
        // The three fields are joined with single spaces into one line of text.
        tv_professional.setText(authorStatData.getCompany() + " " + authorStatData.getDepartment() + " " + authorStatData.getAcademic());

        tv_verticleNum = (TextView) findViewById(R.id.tv_verticleNum);
        tv_vidoeNum = (TextView) findViewById(R.id.tv_vidoeNum);
        tv_doulaNum = (TextView) findViewById(R.id.tv_doulaNum);
        tv_attentionNum = (TextView) findViewById(R.id.tv_attentionNum);
        tv_fansNum = (TextView) findViewById(R.id.tv_fansNum);
        ll_pic = (LinearLayout) findViewById(R.id.ll_pic);
        filePath = QRCodeUtil.getFileRoot(context) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";
        // QR generation starts once the avatar loads. Without an avatar, or if it fails to load,
        // the code is drawn with no logo.
        Glide.with(context).asBitmap().load(authorStatData.getAvatar()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide calls this on the main thread, so QR encoding and the file write are moved
                // to a new thread to keep them off the UI.
                Thread thread = (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The 136dp size is converted to pixels for both sides, so the code is
                        // square. `resource` is null when reached from onLoadFailed. If creation
                        // returns false, nothing else happens and `bmp` stays null.
                        if (QRCodeUtil.createQRImage(authorStatData.getShareUrl(), SizeUtils.dp2px(136), SizeUtils.dp2px(136), resource, filePath)) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The image is read back from the file just written, not kept
                                    // from the generator.
                                    ivCenter.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                    // This must run after the QR is set on `ivCenter`, or the
                                    // captured card would lack the code.
                                    bmp = PicUtils.proShareBitmap(ll_pic, context);
                                }
                            });
                        }
                    }
                }));
                thread.start();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Routes failure through the success path with no logo, so a broken avatar URL
                // still produces a QR code.
                onResourceReady(null, null);
            }
        });
        // Each count is written only when positive. Zero or negative values leave whatever text
        // the layout already shows; `"" +` turns the int into a string.
        if (authorStatData.getDoulaNum() > 0) {
            tv_doulaNum.setText("" + authorStatData.getDoulaNum());
        }
        if (authorStatData.getArticleNum() > 0) {
            tv_verticleNum.setText("" + authorStatData.getArticleNum());
        }
        if (authorStatData.getVideoNum() > 0) {
            tv_vidoeNum.setText("" + authorStatData.getVideoNum());
        }
        if (authorStatData.getFollowNum() > 0) {
            tv_attentionNum.setText("" + authorStatData.getFollowNum());
        }
        if (authorStatData.getFansNum() > 0) {
            tv_fansNum.setText("" + authorStatData.getFansNum());
        }
        tv_wx = (TextView) findViewById(R.id.tv_wx);
        tv_qq = (TextView) findViewById(R.id.tv_qq);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a rendered card the tap shares nothing, but the dialog is still
                // dismissed.
                if (bmp != null) {
                    shareBmp(bmp, SHARE_MEDIA.WEIXIN);
                }
                dismiss();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bmp != null) {
                    shareBmp(bmp, SHARE_MEDIA.QQ);
                }
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only reports the path, which createQRImage already wrote to. The toast
                // shows only once generation has finished.
                if (bmp != null) {
                    Toast.makeText(context, "已保存至" + filePath, Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Window size is integer screen fractions, for example 1080×1920 px gives 1080*4/5 = 864
        // wide and 1920*3/4 = 1440 high.
        Window window = getWindow();
        // Zeroing decor padding and using a transparent background let the layout's own shape fill
        // the sized window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth() * 4 / 5;
        attributes.height = ScreenUtils.getScreenHeight() * 3 / 4;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        // With back-key cancel also off, only the close icon or a share button can dismiss the
        // dialog.
        setCancelable(false);
    }

    /**
     * Sends the image straight to one platform, without a chooser. `context` must be an Activity
     * or the cast throws. The share outcome callbacks take no action.
     */
    private void shareBmp(Bitmap finalBitmap, SHARE_MEDIA platform) {
        UMImage umImage = new UMImage(context, finalBitmap);
        ShareAction shareAction = new ShareAction((Activity) context);
        shareAction.setPlatform(platform).setCallback(new UMShareListener() {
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
        }).withMedias(umImage).share();
    }

    /**
     * Opens a share panel listing QQ and WeChat, letting the user pick, rather than targeting one
     * platform.
     */
    private void shareBmpQQ(Bitmap qrcodeBmap) {
        String userId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId() != null) {
            userId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        UMImage umImage = new UMImage(context, qrcodeBmap);
        ShareAction shareAction = new ShareAction((Activity) context);
        shareAction.withMedia(umImage).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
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
        }).open();
    }

}
