/*
 * Shows a bottom-anchored popup with a grid of share platforms for one course, and sends a course
 * link to the platform the user taps. A tap builds a course-detail link from the stored
 * CourseShareInfo and the logged-in user, then passes it to shareWeb. shareWeb checks that the
 * target app is installed, adds a generated shareId, fills the title, thumbnail and description,
 * and starts the share; when sharing starts it passes the details to logShareAction. The three
 * getCourseShareUrlFor* methods fetch a platform link from the server and pass its play URL to
 * shareWeb the same way. setCourseShareInfo must be called before showShareWindow, because every
 * path reads courseShareInfo.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ShareInfoData;
import com.brivilio.mycs.ui.adapter.ShareAdapter;
import com.brivilio.mycs.utils.UMShareUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopupWindow extends BasePopupWindow {

    /**
     * Holds the course being shared; set through setCourseShareInfo and read by showShareWindow,
     * shareWeb and the item listener, and shareWeb may also write its content.
     */
    private CourseShareInfo courseShareInfo;

    /**
     * Stores the Activity in the inherited activity field, which every toast, inflation and share
     * call here uses.
     */
    public SharePopupWindow(Activity context) {
        super();
        this.activity = context;
    }

    /**
     * Asks the server for the QQ share link of courseId and shares the returned play URL to
     * shareMedia; the subscriber is built with a progress message.
     */
    private void getCourseShareUrlForQq(String courseId, final SHARE_MEDIA shareMedia) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseUrlForQq(courseId),
                new RxSubscriber<Result>(activity, "获取分享地址...") {
                    @Override
                    public void onFinish(String t, int code) {
                        // Only code -1 shows t as a toast; other finish codes pass silently.
                        if (code == -1)
                            Toast.makeText(activity, t, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success and the payload is read as ShareInfoData; any other
                        // code shows the server message and nothing is shared.
                        if (result.getCode() == 1) {
                            ShareInfoData shareInfoData = result.getData(ShareInfoData.class);
                            shareWeb(shareInfoData.getPlayUrl(), shareMedia);
                        } else
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow as the QQ variant, but calls the Weibo endpoint.
     */
    private void getCourseShareUrlForSina(String courseId, final SHARE_MEDIA shareMedia) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseUrlForWeiBo(courseId),
                new RxSubscriber<Result>(activity, "获取分享地址...") {
                    @Override
                    public void onFinish(String t, int code) {
                        if (code == -1)
                            Toast.makeText(activity, t, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ShareInfoData shareInfoData = result.getData(ShareInfoData.class);
                            shareWeb(shareInfoData.getPlayUrl(), shareMedia);
                        } else
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow as the QQ variant, but calls the WeChat endpoint.
     */
    private void getCourseShareUrlForWechat(String courseId, final SHARE_MEDIA shareMedia) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseUrlForWechat(courseId),
                new RxSubscriber<Result>(activity, "获取分享地址...") {
                    @Override
                    public void onFinish(String t, int code) {
                        if (code == -1)
                            Toast.makeText(activity, t, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ShareInfoData shareInfoData = result.getData(ShareInfoData.class);
                            shareWeb(shareInfoData.getPlayUrl(), shareMedia);
                        } else
                            Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Shares url as a web page to shareMedia, using courseShareInfo for title, thumbnail and
     * description, so courseShareInfo must not be null here.
     */
    private void shareWeb(String url, final SHARE_MEDIA shareMedia) {
        // If the app is missing, QQ, WEIXIN and WEIXIN_CIRCLE show an install hint; other
        // platforms return with no message.
        if (!UMShareUtils.isInstall(activity, shareMedia)) {
            switch (shareMedia) {
                case QQ:
                    ToastUtils.showShort("请安装QQ");
                    break;
                case WEIXIN:
                    ToastUtils.showShort("请安装微信");
                    break;
                case WEIXIN_CIRCLE:
                    ToastUtils.showShort("请安装微信");
                    break;
                default:
            }
            return;
        }

        // Millisecond time followed by three random digits 0 to 9; for example, time 12345 with
        // digits 4, 0 and 7 gives "12345407".
        final String shareId = System.currentTimeMillis() + "" + (int) (Math.random() * 10) + (int) (Math.random() * 10) + (int) (Math.random() * 10);

        // Appends with "&", which assumes url already has a query string, as the link built in the
        // item listener does.
        String shareUrl = url + "&shareId=" + shareId;

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(courseShareInfo.getTitle());//标题
        // Empty image URL uses the bundled default; a URL starting with "http" (including https)
        // is loaded remotely; any other value, such as "/img/a.png", also falls back to the
        // default.
        if (TextUtils.isEmpty(courseShareInfo.getImageUrl())) {
            web.setThumb(new UMImage(activity, R.mipmap.img_default));  //缩略图
        } else {
            if (courseShareInfo.getImageUrl().startsWith("http")) {
                web.setThumb(new UMImage(activity, courseShareInfo.getImageUrl()));  //缩略图
            } else
                web.setThumb(new UMImage(activity, R.mipmap.img_default));  //缩略图
        }
        // Writes the default text into courseShareInfo itself, so later shares of the same object
        // keep it.
        if (TextUtils.isEmpty(courseShareInfo.getContent())) {
            courseShareInfo.setContent("名医传世，7000多部医术视频！");
        }
        web.setDescription(courseShareInfo.getContent());//描述
        System.out.println("课程描述：" + courseShareInfo.getContent());
        // Only onStart does work: it passes the platform code and the shareId to logShareAction;
        // result, error and cancel only print.
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("-----onStart-----");
                        // Platform codes: WEIXIN_CIRCLE is "1", WEIXIN is "2", QQ is "3", and any
                        // other platform sends an empty string.
                        String platform = "";
                        switch (share_media) {
                            case WEIXIN_CIRCLE:
                                platform = "1";
                                break;
                            case WEIXIN:
                                platform = "2";
                                break;
                            case QQ:
                                platform = "3";
                                break;
                            default:
                        }
                        // Passes the same shareId that went into the link, so the logged share and
                        // the shared URL carry one id.
                        logShareAction(courseShareInfo.getCourseId(), shareId, "share_course", System.currentTimeMillis() + "", platform);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        System.out.println("-----onResult-----");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        System.out.println("-----onError-----");
                        System.out.println(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        System.out.println("-----onCancel-----");
                    }
                })
                .share();
    }

    /**
     * Must be called before showShareWindow; the object is kept by reference and shareWeb may
     * change its content.
     */
    public void setCourseShareInfo(CourseShareInfo courseShareInfo) {
        this.courseShareInfo = courseShareInfo;
    }

    /**
     * 分享
     */
    public void showShareWindow() {

        // Without share info, shows a toast and shows no window.
        if (courseShareInfo == null) {
            Toast.makeText(activity, "请先设置课程分享信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // Inflates a new view on every call, so each showing starts from a fresh grid and close
        // button.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.windows_share, null);
        GridView gv = contentView.findViewById(R.id.gv_windows_share_body);
        gv.setAdapter(new ShareAdapter(activity));
        View close = contentView.findViewById(R.id.iv_windows_share_close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.BottomDialog);
        // ARGB 0xb0000000 is black at alpha 0xb0 (176 of 255, about 69 percent opaque).
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The listener gets this window so it can close it after starting a share.
        gv.setOnItemClickListener(new ShareItemClickListener(SharePopupWindow.this));
        // Anchors at the bottom with zero offset; the width is set to MATCH_PARENT above, so it
        // spans the screen.
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享实体类
     */
    public static class CourseShareInfo {
        /**
         * Ids and fromType default to "-1", so any not set appear as "-1" in the built link.
         */
        private String courseId = "-1";//课程ID
        private String chapterId = "-1";//章节ID
        private String doctorId = "-1";//医生ID
        private String fromType = "-1";//来源类型
        private String title = "";//分享标题
        private String content = "";//分享内容
        private String imageUrl = "";//分享图片


        /**
         * Sets the same "-1" defaults as the field initializers.
         */
        public CourseShareInfo() {
            this.courseId = "-1";
            this.chapterId = "-1";
            this.doctorId = "-1";
            this.fromType = "-1";
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getContent() {
            return content;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getFromType() {
            return fromType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Turns a grid tap into a share: it builds the link, picks the platform by position, shares,
     * then closes the popup.
     */
    private class ShareItemClickListener implements AdapterView.OnItemClickListener {

        private PopupWindow popupWindow;

        public ShareItemClickListener(PopupWindow popupWindow) {
            this.popupWindow = popupWindow;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            String userId = "";

            // userId stays empty when no user info is loaded or its user id is null, so the link
            // then carries an empty userId.
            if (BaseApplication.userInfo != null) {
                if (BaseApplication.userInfo.getLoginData().getUserId() != null) {
                    userId = BaseApplication.userInfo.getLoginData().getUserId();
                }
            }

            // Example: courseId "12" with the other fields left at their defaults gives
            // "...?id=12&chapterId=-1&doctorId=-1&userId=&fromType=-1" when no user is logged in.
            String url = "https://m.share-site.example/#/courseDetail?id=" +
                    courseShareInfo.getCourseId() +
                    "&chapterId=" +
                    courseShareInfo.getChapterId() +
                    "&doctorId=" +
                    courseShareInfo.getDoctorId() +
                    "&userId=" +
                    userId +
                    "&fromType=" +
                    courseShareInfo.getFromType();

            // Grid position indexes ShareAdapter.sharePlatform directly, so the array order must
            // match the order the adapter shows its items.
            final SHARE_MEDIA shareMedia = ShareAdapter.sharePlatform[position];
            shareWeb(url, shareMedia);

            // Dismisses after shareWeb returns, including when shareWeb returned early because the
            // app is missing.
            popupWindow.dismiss();
        }
    }
}
