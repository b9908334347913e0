/*
 * Shows a bottom popup that lets the user share an article or video to a social platform or
 * publish it to the community. The caller builds the popup, passes an ArticleVideoShareInfo to
 * setShareInfo and then calls showShareWindow, which fills a grid whose item clicks go to
 * ShareItemClickListener. Share clicks go through shareWeb, which checks that the target app is
 * installed, tags the share URL with a generated share ID and hands it to the Umeng ShareAction.
 * Its callbacks log the share on start and submit a growth-task record on success. The publish
 * entry first makes sure the logged-in user has agreed to the community convention, asking the
 * server when the local record does not match.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
import android.content.Intent;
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
import com.brivilio.mycs.entity.UserInfo;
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

public class ShareArticleVideoPopupWindow extends BasePopupWindow {
    /**
     * Chooses the grid adapter in showShareWindow: true uses ShareAdapterWithNoDoula, false uses
     * ShareAdapter.
     */
    boolean isHide;

    /**
     * Holds what is shared or published. Every field except shareUrl starts non-null, so string
     * checks on title, type, content and image need no null guard unless a setter passes null.
     */
    public static class ArticleVideoShareInfo{
        private String id;
        private String title;
        private String articleType;
        private String shareUrl;
        private String content;
        private String imageUrl;

        public ArticleVideoShareInfo() {
            title = "";
            articleType = "";
            content = "";
            imageUrl = "";
            // "-1" marks an item whose ID was never set. The share callbacks parse the ID with
            // Long.parseLong, so setId should receive a numeric string.
            id = "-1";
        }

        public String getArticleType() {
            return articleType;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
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

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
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

    /**
     * Set only through setShareInfo. It is read by shareWeb, its callbacks and the item listener,
     * so showShareWindow refuses to open while it is null.
     */
    private ArticleVideoShareInfo arcVideoShareInfo;

    public ShareArticleVideoPopupWindow( Activity activity,boolean isHide) {
        this.activity = activity;
        this.isHide=isHide;
    }

    /**
     * Returns early with a toast when the platform's app is missing. WEIXIN and WEIXIN_CIRCLE get
     * the same message, and other platforms return without one.
     */
    private void shareWeb(final String url, final SHARE_MEDIA platform) {
        if (!UMShareUtils.isInstall(activity,platform))
        {
            switch (platform){
                case WEIXIN:
                    ToastUtils.showShort("请安装微信");
                    return;
                case WEIXIN_CIRCLE:
                    ToastUtils.showShort("请安装微信");
                    return;
                case QQ:
                    ToastUtils.showShort("请安装QQ");
                    return;
            }
            return;
        }
        // The share ID is the current time in milliseconds followed by three random digits 0 to 9.
        // For example, time 1234 with digits 5, 0 and 9 gives "1234509". It is appended with
        // "&shareId=", so the given URL is expected to already carry a query string.
        String time1 = "" + System.currentTimeMillis();
        int random2 = (int) (Math.random() * 10);
        int random3 = (int) (Math.random() * 10);
        int random4 = (int) (Math.random() * 10);
        final String shareID = time1 + random2 + random3 + random4;
        String addenUrl = url + "&shareId=" + shareID;
        UMWeb web = new UMWeb(addenUrl);
        web.setTitle(arcVideoShareInfo.getTitle());//标题
        // Only an image URL starting with "http" is used as the thumbnail. An empty or non-http
        // value falls back to the bundled default image.
        if (TextUtils.isEmpty(arcVideoShareInfo.getImageUrl())) {
            web.setThumb(new UMImage(activity, R.mipmap.img_default));
        } else {
            if (arcVideoShareInfo.getImageUrl().startsWith("http")) {
                web.setThumb(new UMImage(activity, arcVideoShareInfo.getImageUrl()));
            } else {
                web.setThumb(new UMImage(activity, R.mipmap.img_default));
            }
        }
        // An empty description is replaced with a fixed text. This writes into the shared info
        // object, so later shares of the same object keep the replacement.
        if (TextUtils.isEmpty(arcVideoShareInfo.getContent())){
            arcVideoShareInfo.setContent("名医传世，7000多部医术视频！");
        }
        web.setDescription(arcVideoShareInfo.getContent());//描述


        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("-----onStart-----");
                        String resource = "";
                        // Maps the platform to the source code sent with the log: WEIXIN "2",
                        // WEIXIN_CIRCLE "1", QQ "3", and an empty string for any other platform.
                        switch (share_media){
                            case WEIXIN:
                                resource = "2";
                                break;
                            case WEIXIN_CIRCLE:
                                resource = "1";
                                break;
                            case QQ:
                                resource = "3";
                                break;
                            default:
                                break;
                        }
                        logShareAction(arcVideoShareInfo.getId(), shareID, "share_video", System.currentTimeMillis() + "", resource);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                    // On a successful share, builds a growth-task record with task ID and task
                    // type both 6. The biz type depends on whether articleType is exactly "VIDEO",
                    // and anything else counts as an article.
                    UserGrowthSubmitTaskLogReq req=new UserGrowthSubmitTaskLogReq();
                    req.setTaskId(6L);
                    if(arcVideoShareInfo.articleType.equals("VIDEO")) {
                        req.setTaskType(6L);
                        req.setBizId(Long.parseLong(arcVideoShareInfo.getId()));
                        req.setBizType("RES_PROMOTE_VIDEO");
                    }else {
                        req.setTaskType(6L);
                        req.setBizId(Long.parseLong(arcVideoShareInfo.getId()));
                        req.setBizType("RES_PROMOTE_ARTICLE");
                    }
                    req.setTimestamp(System.currentTimeMillis());
                    // The request is serialized before data is set, so the encoded payload holds
                    // the task, biz and timestamp fields and not itself.
                    req.setData(AppUtils.encodeStr(new Gson().toJson(req)));
                    submitTaskLog(req);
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
                })
                .share();
    }

    /**
     * Sends the task record. A server code of 1 with isSuccess false shows the returned tip
     * message, and any other code shows the server message. A successful award shows nothing.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq req) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(req)
                , new RxSubscriber<Result>(activity) {
                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result response) {
                        super.onNext(response);
                        if (response.getCode() == 1) {
                            UserGrowthSubmitTaskLogResp  userGrowthSubmitTaskLogResp=response.getData(UserGrowthSubmitTaskLogResp.class);
                            if(userGrowthSubmitTaskLogResp!=null) {
                                userGrowthSubmitTaskLogResp.getAwardGrowthPoints();
                                userGrowthSubmitTaskLogResp.getAwardGoldBeans();
                                boolean isSuccess = userGrowthSubmitTaskLogResp.isSuccess();
                                String tisMsg = userGrowthSubmitTaskLogResp.getTisMsg();
                                if (!isSuccess) {
                                    showToast(tisMsg);
                                }
                            }
                        }
                        else showToast(response.getMessage());
                    }

                });
    }


    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the popup after every click, whichever branch runs.
     */
    private class ShareItemClickListener implements AdapterView.OnItemClickListener {
        private PopupWindow pop;

        public ShareItemClickListener(PopupWindow popupWindow) {
            pop = popupWindow;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
            // Position 3 is handled as the publish entry. Every other position is treated as a
            // share and indexes ShareAdapter.sharePlatform, so the grid order must match that
            // array.
            if (position != 3) {
                UserInfo userInfo = BaseApplication.userInfo;
                String author = "";
                if (userInfo != null) {
                    String userId = userInfo.getLoginData().getUserId();
                    if (userId != null) {
                        author = userId + "";
                    }
                }
                String articleId = arcVideoShareInfo.getId();
                String shareUrl = arcVideoShareInfo.getShareUrl();

                shareWeb(shareUrl, ShareAdapter.sharePlatform[position]);

            }
            else {
                String articleId = arcVideoShareInfo.getId();
                String url="";
                // The publish URL carries the item ID and source=1. Its page is chosen the same
                // way as the biz type: "VIDEO" or everything else.
                if(arcVideoShareInfo.articleType.equals("VIDEO")){
                    url="https://m.portal.example/#/marketingVideo?articleId="+articleId+"&source=1";
                }else {
                    url="https://m.portal.example/#/marketingArticle?articleId="+articleId+"&source=1";
                }
                String title = arcVideoShareInfo.getTitle();
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(activity);
                String agreeCommunity=(String) sharedPreferencesUtil.getSharedPreference("agreeCommunity","");
                // The agreement is stored as the user ID followed by "true", so a value saved for
                // another user does not match. With no logged-in user, the convention dialog is shown.
                if (BaseApplication.userInfo != null && !TextUtils.isEmpty(agreeCommunity)&&agreeCommunity.equals(BaseApplication.userInfo.getLoginData().getUserId() + "true")) {
                    TextPublishActivity.openShare(activity, url, title);
                } else  {
                    showConventionPromptTips(0, url, title);
                }
            }
            pop.dismiss();

        }
    }
    /**
     * The dialog's confirm path asks the server to record agreement. Cancelling does nothing, so
     * the user stays on the current screen without publishing.
     */
    private void showConventionPromptTips(int type, final String url, final String title) {
        RemindConventionDialog remindConventionDialog = new RemindConventionDialog(activity,type, new RemindConventionDialog.RemindDialogNotPublishCallback() {
            @Override
            public void publish(int type) {
                agreeDoulaCommunityConvention(type, url, title);
            }

            @Override
            public void cancelPublish(int type) {
            }
        });
        remindConventionDialog.show();
    }

    /**
     * Records the user's agreement on the server. When the server confirms it, the agreement is
     * cached locally so the prompt is skipped next time, and the publish screen opens. A type of 0
     * opens the text publish screen with the given URL and title, and any other type opens the
     * video publish screen without them. Calls from the item listener always pass 0.
     */
    public void agreeDoulaCommunityConvention(int type, String url,String title) {
        RxManager rxManager = RxManager.getInstance();
        ApiService apiService = ApiService.getInstance();
        MostlyService service = apiService.initService(MostlyService.class);

        rxManager.doSubscribe(service.agreeDoulaCommunityConvention(), new RxSubscriber<Result>(activity) {

            @Override
            public void onFinish(String msg, int code) {
                // A finish code of -1 shows the accompanying message, and other codes are ignored
                // here.
                switch (code) {
                    case -1:
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Object obj = result.getData();
                    // The response data is unboxed as a Boolean, so the server must return a
                    // boolean on code 1.
                    boolean isAgreeDoulaCommunityConvention = (Boolean) obj;
                    // The flag is stored and the publish screen opens only when the returned
                    // value is true.
                    if (isAgreeDoulaCommunityConvention) {
                        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(activity);
                        // The cached value is the user ID followed by "true", the same format the
                        // item listener compares against. For example, user 42 is stored as
                        // "42true".
                        sharedPreferencesUtil.put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                        if(type==0) {
                            TextPublishActivity.openShare(activity, url,title);
                        }
                        else {
                            Intent intent = new Intent(activity, VideoPublishActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public  void setShareInfo(ArticleVideoShareInfo info){
        arcVideoShareInfo=info;
    }
    /**
     * Rebuilds the content view on every call, so the adapter choice follows the current isHide
     * value.
     */
    public void  showShareWindow(){
        if(arcVideoShareInfo==null){
            Toast.makeText(activity, "请先设置视频分享信息", Toast.LENGTH_SHORT).show();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.windows_share, null);
        GridView gridView = (GridView) view.findViewById(R.id.gv_windows_share_body);
        if (isHide){
            gridView .setAdapter(new ShareAdapterWithNoDoula( activity));
        }else {
            gridView .setAdapter(new ShareAdapter( activity));
        }
        TextView tvClose = (TextView) view.findViewById(R.id.iv_windows_share_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Full width and content height, anchored to the bottom of the screen below.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable set, so the back key and touches outside dismiss
        // the window.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.BottomDialog);
        // Semi-transparent black with alpha 0xb0, which is 176 out of 255.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        //显示窗口
        showAtLocation(view, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }

}
