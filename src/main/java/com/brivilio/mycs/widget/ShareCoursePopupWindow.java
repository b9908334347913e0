/*
 * Shows a bottom sheet of share targets for a course and carries out the chosen share. Callers
 * construct it, pass a CourseShareInfo through setCourseShareInfo, then call showShareWindow;
 * without that info it only shows a toast. A tap on grid position 3 goes to in-app text
 * publishing. That path is gated by a per-user community convention flag kept in shared
 * preferences. Other positions hand a web link to the Umeng ShareAction, whose callbacks log the
 * share start through logShareAction and, on success, submit a growth task log to the server.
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

public class ShareCoursePopupWindow extends BasePopupWindow{

    /**
     * Holds the data every share reads. It stays null until setCourseShareInfo is called, and
     * showShareWindow refuses to open while it is null.
     */
    private CourseShareInfo courseShareInfo;
    /**
     * When true, the grid gets ShareAdapterWithNoDoula instead of ShareAdapter. Click handling
     * still indexes ShareAdapter.sharePlatform by position in both cases.
     */
    boolean isHide;
    /**
     * Only stores the host activity in the inherited field and the adapter choice. The view is
     * built later in showShareWindow, so the share info may be set after construction but must be
     * set before showing.
     */
    public ShareCoursePopupWindow(Activity mActivity, boolean hide) {
        this.activity = mActivity;
        this.isHide = hide;
    }

    public void setCourseShareInfo(CourseShareInfo courseShareInfo){
        this.courseShareInfo = courseShareInfo;
    }

    /**
     * 显示分享弹框
     */
    public void showShareWindow() {
        // Nothing is inflated or shown without share info, because every click path reads
        // courseShareInfo.
        if (courseShareInfo == null){
            Toast.makeText(activity, "请先设置课程分享信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // 加载布局
        View view = LayoutInflater.from(activity).
                inflate(R.layout.windows_share, null);
        GridView gv_body = (GridView) view.findViewById(R.id.gv_windows_share_body);
        if (isHide){
            gv_body.setAdapter(new ShareAdapterWithNoDoula(activity));
        }else {
            gv_body.setAdapter(new ShareAdapter(activity));
        }

        // Tapping the close view only dismisses the popup; no share state is touched.
        TextView tv_close = (TextView) view.findViewById(R.id.iv_windows_share_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置布局
        setContentView(view);
        // 设置宽,高
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体需要软键盘
        setFocusable(true);
        // 设置动画效果
        setAnimationStyle(R.style.BottomDialog);
        // 设置背景色
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // The listener gets this popup so the default branch can dismiss it after handing off the
        // share.
        gv_body.setOnItemClickListener(new ShareItemClickListener(this));
        // 设置显示位置（父视图，从底部出现，X轴偏移，Y轴偏移）
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Routes a grid tap by position: index 3 opens in-app publishing, and every other index is
     * treated as an external platform.
     */
    private class ShareItemClickListener implements AdapterView.OnItemClickListener {
        private PopupWindow pop;
        public ShareItemClickListener(PopupWindow pop) {
            this.pop = pop;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 3:
                    String userId2 = "";
                    if (BaseApplication.userInfo!=null && BaseApplication.userInfo.getLoginData().getUserId() != null){
                        userId2 = String.valueOf(BaseApplication.userInfo.getLoginData().getUserId());
                    }

                    String title = courseShareInfo.getTitle();
                    String url = courseShareInfo.getShareUrl();

                    String agree = (String) new SharedPreferencesUtil(activity).getSharedPreference("agreeCommunity", "");
                    // The stored flag is the user id followed by "true", so user 42 matches only
                    // "42true" and one account's agreement does not count for another. With no
                    // login the id part is empty and only a plain "true" would match. This branch
                    // leaves the popup open.
                    if (TextUtils.equals(userId2 + "true", agree)) {
                        TextPublishActivity.openShare(activity, url, title);
                    } else {
                        // Type 0 makes agreeDoulaCommunityConvention open text publishing once the
                        // user accepts the convention.
                        showConventionPromptTips(0, url, title);
                    }
                    break;
                default:
                    String userId = "";
                    if (BaseApplication.userInfo!=null && BaseApplication.userInfo.getLoginData().getUserId() != null){
                        userId = String.valueOf(BaseApplication.userInfo.getLoginData().getUserId());
                    }

                    String courseUrl = courseShareInfo.getShareUrl();

                    // The position indexes ShareAdapter.sharePlatform, so the grid order must
                    // match that array. shareWeb returns early when the platform app is missing,
                    // yet the popup is still dismissed here.
                    shareWeb(courseUrl, ShareAdapter.sharePlatform[position]);
                    pop.dismiss();
                    break;
            }
        }
    }

    /**
     * Builds a UMWeb link card from courseShareInfo and starts the Umeng share, with content being
     * the course URL. A missing app returns before any share; only WEIXIN, WEIXIN_CIRCLE and QQ
     * get a toast first.
     */
    private void shareWeb(String content, SHARE_MEDIA platform){
        if (!UMShareUtils.isInstall(activity, platform)){
            switch (platform){
                case WEIXIN:
                case WEIXIN_CIRCLE: {
                    ToastUtils.showShort("请安装微信");
                }
                break;
                case QQ:{
                    ToastUtils.showShort("请安装QQ");
                }
                break;
            }
            return;
        }

        // The share id is the current milliseconds followed by three random digits 0 to 9, joined
        // as text. For example, 1234 ms with digits 5, 0 and 7 gives "1234507". The same id goes
        // into the URL and into logShareAction in onStart.
        final String shareId = "" + System.currentTimeMillis() + ((int)(Math.random() * 10)) + ((int)(Math.random() * 10)) + ((int)(Math.random() * 10));
        // The id is joined with '&', so the course URL is expected to carry a query string
        // already.
        String url = content + "&shareId=" + shareId;

        final UMWeb umWeb = new UMWeb(url);

        umWeb.setTitle(courseShareInfo.getTitle()); //标题

        // An empty image URL, or one not starting with "http", falls back to the bundled default
        // thumbnail; "https" URLs also pass this check.
        if (TextUtils.isEmpty(courseShareInfo.getImageUrl())) {
            umWeb.setThumb(new UMImage(activity, R.mipmap.img_default));
        } else {
            if (courseShareInfo.getImageUrl().startsWith("http"))
                umWeb.setThumb(new UMImage(activity, courseShareInfo.getImageUrl()));
            else umWeb.setThumb(new UMImage(activity, R.mipmap.img_default));
        }

        // The fallback text is written back into courseShareInfo, so later shares from the same
        // info reuse it.
        if (TextUtils.isEmpty(courseShareInfo.getContent()))
            courseShareInfo.setContent("名医传世，7000多部医术视频！");
        umWeb.setDescription(courseShareInfo.getContent());
        System.out.println("课程描述：" + courseShareInfo.getContent());
        new ShareAction(activity).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("-----onStart-----");
                        String type = "";
                        // Maps the platform to the logged type code: WEIXIN_CIRCLE gives "1",
                        // WEIXIN "2", QQ "3", and any other platform "".
                        switch (share_media){
                            case QQ:{
                                type = "3";
                            }
                            break;
                            case WEIXIN:{
                                type = "2";
                            }
                            break;
                            case WEIXIN_CIRCLE:{
                                type = "1";
                            }
                            break;
                        }

                        // Logs under the key share_course, with the shareId built above and a
                        // fresh timestamp.
                        logShareAction(courseShareInfo.getCourseId(), shareId, "share_course", "" + System.currentTimeMillis(), type);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Runs on a reported success. The data field is filled from the Gson JSON
                        // of this same request, serialized before data is set, then passed through
                        // AppUtils.encodeStr.
                        UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                        req.setTaskId(6L);
                        req.setTaskType(6L);
                        req.setTimestamp(System.currentTimeMillis());
                        // courseId must be numeric text. An unset "-1" parses to -1, but any other
                        // text makes Long.parseLong throw inside this callback.
                        req.setBizId(Long.parseLong(courseShareInfo.getCourseId()));
                        req.setBizType("RES_COURSE");
                        req.setData(AppUtils.encodeStr(new Gson().toJson( req)));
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
                })
                .share();
    }

    /**
     * Posts the task log. With code 1, a true success flag stays silent, a false flag shows the
     * server's tisMsg and a null payload shows nothing; any other code shows the result message.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq req) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class).submitTaskLog(req), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    UserGrowthSubmitTaskLogResp data = result.getData(UserGrowthSubmitTaskLogResp.class);
                    if (data != null) {
                        data.getAwardGrowthPoints();
                        data.getAwardGoldBeans();
                        boolean success = data.isSuccess();
                        String tisMsg = data.getTisMsg();
                        if (!success)
                            showToast(tisMsg);
                    }
                } else showToast(result.getMessage());
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the convention dialog. Cancelling does nothing; accepting calls
     * agreeDoulaCommunityConvention with the same type, URL and text.
     */
    private void showConventionPromptTips(final int type, final String url, final String contentEdit) {
        new RemindConventionDialog(activity, type, new RemindConventionDialog.RemindDialogNotPublishCallback() {
            @Override
            public void cancelPublish(int type) {

            }

            @Override
            public void publish(int type) {
                agreeDoulaCommunityConvention(type,url, contentEdit);
            }
        }).show();
    }

    /**
     * Records the agreement on the server, then continues the pending publish. Type 0 opens
     * TextPublishActivity with the URL and text, and any other type opens VideoPublishActivity
     * with no extras.
     */
    public void agreeDoulaCommunityConvention(final int type,final String url,final String contentEdit){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().
                initService(MostlyService.class).agreeDoulaCommunityConvention(), new RxSubscriber<Result>(activity) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The payload is cast straight to boolean; when it is false, nothing is stored
                    // and nothing opens.
                    boolean data = (boolean) result.getData();

                    if (data){
                        SharedPreferencesUtil spUtil  = new SharedPreferencesUtil(activity);
                        // The agreement is stored only when data is true. The next tap on
                        // position 3 then skips the dialog.
                        spUtil.put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                        if (type == 0){
                            TextPublishActivity.openShare(activity,url,contentEdit);
                        }else{
                            Intent intent = new Intent(activity, VideoPublishActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                }else{
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // Only finish code -1 shows the message; other finish codes stay silent.
                if (code == -1){
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Plain holder for the share data. The id fields start as "-1" and the text fields as "", but
     * shareUrl starts null and must be set before sharing.
     */
    public static class CourseShareInfo {
        private String courseId = "-1";
        private String chapterId = "-1";
        private String doctorId = "-1";
        private String fromType = "-1";

        private String title = "";
        private String content = "";
        private String shareUrl;
        private String imageUrl = "";

        /**
         * Repeats the field defaults, so every new instance starts with all four ids at "-1".
         */
        public CourseShareInfo(){
            courseId = "-1";
            chapterId = "-1";
            doctorId = "-1";
            fromType = "-1";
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

        public String getShareUrl() {
            return shareUrl;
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

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
