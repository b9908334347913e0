/*
 * Shows a bottom popup of share targets for one video and carries out the chosen action.
 * showShareWindow inflates a grid whose click listener either passes the video's share URL to
 * shareWeb or, at position 3, routes to a community post page. shareWeb builds a Umeng web share
 * carrying a random shareId and reports the share's start and result to the server. Before the
 * community page opens, the user must accept a convention dialog, unless a per-user preferences
 * flag records an earlier agreement. setVideoShareInfo must be called before showShareWindow, and
 * the server requests go through RxManager subscriptions that toast on failure.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ShareAdapter;
import com.brivilio.mycs.ui.adapter.ShareAdapterWithNoDoula;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UMShareUtils;
import com.brivilio.mycs.widget.dialog.RemindConventionDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareVideoPopupWindow extends BasePopupWindow {


    /**
     * Set through setVideoShareInfo and read by shareWeb and the item listener; shareWeb may
     * overwrite its content with a default text.
     */
    private VideoShareInfo videoShareInfo;
    /**
     * Fixed at construction; when true the grid uses ShareAdapterWithNoDoula instead of
     * ShareAdapter.
     */
    boolean isHide=false;

    public void setVideoShareInfo(VideoShareInfo videoShareInfo) {
        this.videoShareInfo = videoShareInfo;
    }


    /**
     * Stores the host activity in the inherited activity field, which is then used for toasts,
     * dialogs, preferences and starting activities.
     */
    public ShareVideoPopupWindow(Activity activity,boolean isHide) {
        this.activity = activity;
        this.isHide=isHide;
    }

    /**
     * Returns early when the target app is not installed. Only the WEIXIN, WEIXIN_CIRCLE and QQ
     * cases show a toast; other platforms return silently.
     */
    private void shareWeb(String shareUrl, SHARE_MEDIA platform) {
        if (!UMShareUtils.isInstall(activity, platform)) {

            switch (platform) {
                case WEIXIN:
                case WEIXIN_CIRCLE:
                    ToastUtils.showShort("请安装微信");
                    break;
                case QQ:
                    ToastUtils.showShort("请安装QQ");
                    break;
                default:
                    break;
            }
            return;
        }

        // The id is the current millisecond count followed by three random digits from 0 to 9,
        // e.g. 123456 then 4, 0, 7 gives "123456407". It is appended to the URL and sent again in
        // the onStart log, so both carry the same value.
        final String shareId = System.currentTimeMillis() + "" + ((int) (Math.random() * 10)) + ((int) (Math.random() * 10)) + ((int) (Math.random() * 10));
        shareUrl += "&shareId=" + shareId;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(videoShareInfo.getTitle());

        // A blank image URL, or one not starting with "http" (a prefix that also matches https),
        // falls back to the bundled default thumbnail; only http-prefixed URLs are loaded
        // remotely.
        if (TextUtils.isEmpty(videoShareInfo.getImageUrl())) {
            web.setThumb(new UMImage(activity, R.mipmap.img_default));
        } else if (videoShareInfo.getImageUrl().startsWith("http")) {
            web.setThumb(new UMImage(activity, videoShareInfo.getImageUrl()));
        } else {
            web.setThumb(new UMImage(activity, R.mipmap.img_default));
        }

        // Empty content is replaced on the shared videoShareInfo object itself, so the default
        // text stays for later shares of the same info.
        if (TextUtils.isEmpty(videoShareInfo.getContent()))
            videoShareInfo.setContent("名医传世，7000多部医术视频！");
        web.setDescription(videoShareInfo.getContent());
        System.out.println("视频描述：" + videoShareInfo.getContent());
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("-----onStart-----");
                        // This local shadows the outer SHARE_MEDIA parameter and holds the code
                        // sent in the log: WEIXIN_CIRCLE "1", WEIXIN "2", QQ "3", and an empty
                        // string for any other platform.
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
                        }
                        // Logged when the share starts, before its outcome is known, using the
                        // same shareId as the URL.
                        logShareAction(videoShareInfo.getVideoId(), shareId, "share_video", System.currentTimeMillis() + "", platform);

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // On a reported success a growth task log is built for the video, with
                        // task id and type 6 and biz type RES_VIDEO.
                        UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                        req.setTaskId(6L);
                        req.setTaskType(6L);
                        req.setTimestamp(System.currentTimeMillis());
                        // videoId must be numeric text, since Long.parseLong throws on anything
                        // else; the default "-1" gives -1.
                        req.setBizId(Long.parseLong(videoShareInfo.getVideoId()));
                        req.setBizType("RES_VIDEO");
                        // The request is serialized before setData runs, so the encoded payload
                        // carries the fields set above rather than itself.
                        req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
                        submitTaskLog(req);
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
                }).share();


    }
    /**
     * Only the publish callback acts, passing type, URL and title on to
     * agreeDoulaCommunityConvention; cancel does nothing.
     */
    private void showConventionPromptTips(int type,String shareUrl,String title){
        RemindConventionDialog EditNickNameDialog = new RemindConventionDialog(activity, type, new RemindConventionDialog.RemindDialogNotPublishCallback() {

            @Override
            public void cancelPublish(int type) {

            }

            @Override
            public void publish(int type) {
                agreeDoulaCommunityConvention(type,shareUrl,title);
            }
        });
        EditNickNameDialog.show();
    }

    /**
     * Plain holder of the values a share needs. videoId and doctorId default to "-1", title,
     * content, imageUrl and cateId to empty strings, and shareUrl stays null until set. The
     * constructor assigns the same two defaults again.
     */
    public static class VideoShareInfo {
        public VideoShareInfo() {
            videoId = "-1";
            doctorId = "-1";
        }

        private String videoId = "-1";
        private String doctorId = "-1";
        private String title = "";
        private String content = "";
        private String imageUrl = "";
        private String cateId = "";

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        private String shareUrl;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Builds and shows the popup using this window itself. Without share info it only toasts and
     * returns, so nothing is inflated.
     */
    public void showShareWindow() {
        if (videoShareInfo == null) {
            Toast.makeText(activity, "请先设置视频分享信息", Toast.LENGTH_SHORT).show();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.windows_share, null);
        GridView gridView = view.findViewById(R.id.gv_windows_share_body);
        if(isHide){
            gridView.setAdapter(new ShareAdapterWithNoDoula(activity));
        }else {
            gridView.setAdapter(new ShareAdapter(activity));
        }


        TextView tv = view.findViewById(R.id.iv_windows_share_close);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The listener is given this same window so it can dismiss it after any item click.
        PopupWindow popupWindow = this;
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        gridView.setOnItemClickListener(new ShareItemClickListener(popupWindow));
        // The window sits flush against the bottom edge with zero offset.
        int marginBottom = 0;
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, marginBottom);
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the task log. On code 1 a tip toast appears only when the response says the task did
     * not succeed, and a null data body shows nothing; any other code toasts the server message.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq req) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(req), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    UserGrowthSubmitTaskLogResp data = result.getData(UserGrowthSubmitTaskLogResp.class);
                    if (data != null) {
                        data.getAwardGrowthPoints();
                        data.getAwardGoldBeans();
                        boolean isSuccess = data.isSuccess();
                        String msg = data.getTisMsg();
                        if (!isSuccess) {
                            showToast(msg);
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    private class ShareItemClickListener implements AdapterView.OnItemClickListener {
        private PopupWindow pop;

        public ShareItemClickListener(PopupWindow popupWindow) {
            this.pop = popupWindow;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position 3 is the community post entry; every other position is looked up in
            // ShareAdapter.sharePlatform at the same index.
            if (i != 3) {
                String userId = "-1";
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId() != null)
                    userId = BaseApplication.userInfo.getLoginData().getUserId();
                String url = videoShareInfo.getShareUrl();
                shareWeb(url, ShareAdapter.sharePlatform[i]);
            } else {//跳转圈子发布
                String userId = "-1";
                // Logged-out users, or users without an id, use "-1", which also forms the key
                // compared below.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId() != null)
                    userId = BaseApplication.userInfo.getLoginData().getUserId();
                String title = videoShareInfo.getTitle();
                String shareUrl = videoShareInfo.getShareUrl();
                boolean isAgree=false;
                // The stored flag is the user id with "true" appended, e.g. user 42 stores
                // "42true", so one account's agreement does not count for another. A missing key
                // yields the empty default and compares unequal.
                Object obj= new SharedPreferencesUtil(activity).getSharedPreference("agreeCommunity","");
                if(obj!=null){
                    String userAgree=obj.toString();
                    if (TextUtils.equals(userId+"true",userAgree)) {
                        isAgree=true;
                    }

                }
                if (isAgree) {
                    TextPublishActivity.openShare(activity, shareUrl, title);

                }else {
                    // Type 0 makes the post opened after agreement go to the text share page.
                    showConventionPromptTips(0,shareUrl, title);
                }

            }

            // Runs after either branch, so the popup closes even when a dialog or activity opens.
            pop.dismiss();
        }
    }
    /**
     * Sends the agreement to the server. On code 1 with a true body it saves the per-user flag the
     * item listener reads; then type 0 opens the text share page with URL and title, and any other
     * type opens the video publish page without them.
     */
    public void agreeDoulaCommunityConvention(int type,String shareUrl,String title){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).agreeDoulaCommunityConvention(), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String msg, int code) {
                // A code of -1 in onFinish shows its message as a toast.
                if (code == -1) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The body must be a Boolean for this cast to unbox it.
                    boolean data = (boolean) result.getData();
                    // The agreement flag is saved only when data is true; data false opens no
                    // publish page either.
                    if (data) {
                        SharedPreferencesUtil preferences = new SharedPreferencesUtil(activity);
                        // Written in the same userId + "true" form that the item listener compares
                        // against.
                        preferences.put("agreeCommunity",BaseApplication.userInfo.getLoginData().getUserId()+"true");
                        //跳转发帖
                        if (type == 0) {
                            TextPublishActivity.openShare(activity, shareUrl, title);
                        }else {
                            Intent intent =new Intent(activity, VideoPublishActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
