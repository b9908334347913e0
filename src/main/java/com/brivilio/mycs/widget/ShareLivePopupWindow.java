/*
 * Shows a bottom share sheet for a live session and shares a generated poster to the platform
 * picked in its grid. setLiveShareInfo must be called before showShareWindow. A tap in the grid
 * calls getShareImageUrl, which asks the server for the poster and share link by live id, checks
 * both URLs and passes them to shareImage. shareImage stops early when the platform's app is
 * missing; otherwise getNetBitmap downloads the poster on a worker thread, draws a QR code of the
 * share link and two lines of text beneath it, and hands the composite to the share SDK.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.LiveShareImageData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ShareAdapter;
import com.brivilio.mycs.ui.adapter.ShareAdapterWithNoDoula;
import com.brivilio.mycs.utils.UMShareUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareLivePopupWindow extends BasePopupWindow {

    /**
     * Read only in showShareWindow, where it picks which of the two grid adapters is shown.
     */
    boolean isHide;//是否隐藏属于易孕的分享渠道，true为隐藏
    /**
     * showShareWindow will not open while this is null, and getShareImageUrl reads its live id, so
     * it must be set first.
     */
    private LiveShareInfo liveShareInfo;//直播分享信息


    /**
     * Only stores the activity and the flag; the view and its listeners are built later, on each
     * showShareWindow call.
     */
    public ShareLivePopupWindow(Activity context, boolean isHide) {
        this.activity = context;
        this.isHide = isHide;
    }


    /**
     * 下载海报图片，在底部拼接二维码和提示文字后分享
     *
     * @param imgUrl  图片下载地址
     * @param content 二维码内容
     * @param media   分享平台
     */
    private void getNetBitmap(final String imgUrl, final String content, final SHARE_MEDIA media) {
        // Download and drawing run on a new thread per call; nothing waits for or cancels it, so
        // the share starts whenever the download finishes, even after the popup is gone.
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputStream in = null;
                HttpURLConnection conn = null;
                // A failure in connecting, reading, decoding, QR creation or drawing lands in the
                // catch below; it is printed and nothing is shared.
                try {
                    URL url = new URL(imgUrl);
                    conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    in = conn.getInputStream();
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeStream(in);

                    // The QR code is a square one fifth as wide as the poster, so it scales with
                    // the downloaded image.
                    Bitmap small = CodeUtils.createQRCode(content, bitmap.getWidth() / 5);
                    // The canvas keeps the poster width and adds a strip of 3/10 of the width
                    // below it. For a 1000x1500 poster the QR is 200 px, the canvas is 1000x1800,
                    // and the QR is drawn at (100, 1550), ending at 1750 with 50 px left below.
                    Bitmap smallBit = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + bitmap.getWidth() * 3 / 10, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(smallBit);
                    // White fill first, so the added strip is white rather than transparent where
                    // the poster and QR do not cover it.
                    canvas.drawRGB(255, 255, 255);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    canvas.drawBitmap(small, bitmap.getWidth() / 10, bitmap.getWidth() / 20 + bitmap.getHeight(), null);

                    Paint paint = new Paint();
                    //设置文字颜色和透明度
                    paint.setColor(Color.BLACK);
                    //设置文字大小
                    paint.setTextSize(bitmap.getWidth() / 20);
                    //设置画笔样式
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    //设置文字对齐方式，左对齐
                    paint.setTextAlign(Paint.Align.LEFT);
                    // With width 1000 the offset is 14 and the text size 50. Both lines start at x
                    // = 200 + 111 = 311, just right of the QR code. The first baseline is at 1500
                    // + 142 - 14 = 1628 and the second at 1500 + 200 + 14 = 1714, so both sit
                    // inside the QR's 1550 to 1750 band.
                    int offset = bitmap.getWidth() / 70;
                    canvas.drawText("长按识别或扫描二维码", small.getWidth() + bitmap.getWidth() / 9, bitmap.getHeight() + bitmap.getWidth() / 7 - offset, paint);
                    canvas.drawText("可查看详情", small.getWidth() + bitmap.getWidth() / 9, bitmap.getHeight() + bitmap.getWidth() / 5 + offset, paint);
                    // The context comes from the popup's content view, which showShareWindow sets,
                    // and the same composite image serves as its own thumbnail.
                    UMImage image = new UMImage(ShareLivePopupWindow.this.getContentView().getContext(), smallBit);
                    image.setThumb(image);
                    // The callbacks below only print to standard output; the user gets no message
                    // about success, error or cancel.
                    new ShareAction(ShareLivePopupWindow.this.activity).setPlatform(media).withMedia(image)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {
                                    System.out.println("-----onStart-----");
                                    switch (platform) {
                                        case SINA:

                                            break;

                                    }
                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    System.out.println("-----onResult-----");
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    System.out.println("-----onError-----");
                                    System.out.println(t.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                    System.out.println("-----onCancel-----");
                                }
                            }).share();
                } catch (Exception e) {
                    System.out.println("EEEEEE:" + e.getMessage());
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * 获取直播海报后分享
     *
     * @param media 分享平台
     */
    private void getShareImageUrl(SHARE_MEDIA media) {
        // Asks for poster data for the stored live id; the subscriber gets the activity and a
        // loading text. A null liveShareInfo would fail here, which is why showShareWindow checks
        // it first.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getLiveShareImage(liveShareInfo.getLiveId()),
                new RxSubscriber<Result>(activity, "获取海报...") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Only a code of -1 in onFinish is reported, as a failure toast with the
                        // given message.
                        if (code == -1) {
                            Toast.makeText(activity, "获取海报失败:" + message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only result code 1 counts as success; any other code shows the server's
                        // message and shares nothing.
                        if (result.getCode() == 1) {
                            LiveShareImageData shareImageData = result.getData(LiveShareImageData.class);
                            // Both URLs must be non-empty and begin with "http", which also admits
                            // https. The first check that fails shows its own toast and returns,
                            // so shareImage only ever gets URLs that passed all four checks.
                            if (TextUtils.isEmpty(shareImageData.getShareBehindImgUrl())) {
                                Toast.makeText(activity, "获取海报失败:->海报url为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!shareImageData.getShareBehindImgUrl().startsWith("http")) {
                                Toast.makeText(activity, "获取海报失败:->海报url有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (TextUtils.isEmpty(shareImageData.getShareUrl())) {
                                Toast.makeText(activity, "获取海报失败:->分享url为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!shareImageData.getShareUrl().startsWith("http")) {
                                Toast.makeText(activity, "获取海报失败:->分享url有误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The poster URL is the image to download, and the share URL becomes
                            // the QR code content.
                            shareImage(shareImageData.getShareBehindImgUrl(), shareImageData.getShareUrl(), media);
                        } else {
                            Toast.makeText(activity, "获取海报失败:" + result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void shareImage(String finalImgUrl, String content, SHARE_MEDIA media) {
        // When the platform's app is not installed the method always returns without downloading.
        // A hint is shown only for QQ and the two WEIXIN values; other platforms return silently.
        if (!UMShareUtils.isInstall(activity, media)) {
            switch (media) {
                case QQ_ZONE:

                    break;
                case QQ:
                    ToastUtils.showShort("请安装QQ");
                    break;
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    ToastUtils.showShort("请安装微信");
                    break;
            }
            return;
        }
        getNetBitmap(finalImgUrl, content, media);
    }

    /**
     * Shares an image given by resource id as it is, with no server request, poster download or QR
     * code.
     */
    private void shareImageUrl(int url, SHARE_MEDIA platform) {
        UMImage image = new UMImage(getContentView().getContext(), url);
        new ShareAction(activity).setPlatform(platform).withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        System.out.println("-----onStart-----");
                        switch (platform) {
                            case SINA:

                                break;

                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                        System.out.println("-----onError-----");
                        System.out.println(t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                        System.out.println("-----onCancel-----");
                    }
                }).share();
    }

    public void setLiveShareInfo(LiveShareInfo liveShareInfo) {
        this.liveShareInfo = liveShareInfo;
    }

    /**
     * Inflates and wires a fresh view on every call, so the adapter, close button and item
     * listener are recreated each time the sheet opens.
     */
    public void showShareWindow() {
        if (liveShareInfo == null) {
            Toast.makeText(activity, "请先设置直播分享信息", Toast.LENGTH_SHORT).show();
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.windows_share, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_windows_share_body);
        // isHide true shows the adapter without the hidden channels; false shows the full one.
        if (isHide) {
            gridView.setAdapter(new ShareAdapterWithNoDoula(activity));
        } else {
            gridView.setAdapter(new ShareAdapter(activity));
        }
        TextView tvClose = (TextView) contentView.findViewById(R.id.iv_windows_share_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
        /* 设置弹出窗口特征 */
        // 设置视图
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.BottomDialog);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The listener gets this popup so it can close it after a tap.
        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    //直播分享信息
    public static class LiveShareInfo {
        /**
         * Only the live id is held, and it is sent unchanged to the poster request.
         */
        private long liveId;

        public LiveShareInfo(long liveId) {
            this.liveId = liveId;
        }

        public long getLiveId() {
            return liveId;
        }

        public void setLiveId(long liveId) {
            this.liveId = liveId;
        }
    }

    /**
     * Turns a grid position into a platform through ShareAdapter.sharePlatform, so the grid's item
     * order has to line up with that array.
     */
    private class ShareItemClickListener implements AdapterView.OnItemClickListener {

        private PopupWindow pop;

        public ShareItemClickListener(PopupWindow pop) {
            this.pop = pop;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            getShareImageUrl(ShareAdapter.sharePlatform[position]);
            // The popup closes at once, while the server request and the later share carry on
            // without it.
            pop.dismiss();
        }
    }

}
