/*
 * Shows a bottom sheet of share targets for an article or video described by ArticleVideoShareInfo
 * and carries out the chosen share. Callers pass the info through setShareInfo and then call
 * showShareWindow, which only shows a toast while the info is missing. Position 3 opens
 * TextPublishActivity directly with the share URL and title, with no convention check. Any other
 * position sends a web link through the Umeng ShareAction. Share start is logged through
 * logShareAction under share_video, and a successful share submits a growth task log with bizType
 * RES_DOULA.
 */
package com.brivilio.mycs.widget;

import android.app.Activity;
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
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ShareAdapter;
import com.brivilio.mycs.ui.adapter.ShareAdapterWithNoDoula;
import com.brivilio.mycs.utils.UMShareUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDoulaPopupWindow extends BasePopupWindow {

    /**
     * Stays null until setShareInfo is called; showShareWindow and every share path read it.
     */
    private ArticleVideoShareInfo arcVideoShareInfo;

    /**
     * Stores only the host activity in the inherited field; the view is built later in
     * showShareWindow.
     */
    public ShareDoulaPopupWindow(Activity mActivity) {
        this.activity = mActivity;
    }

    public void setShareInfo(ArticleVideoShareInfo arcVideoShareInfo) {
        this.arcVideoShareInfo = arcVideoShareInfo;
    }

    /**
     * 显示分享弹框
     */
    public void showShareWindow() {
        // Nothing is inflated or shown without share info, because every click path reads
        // arcVideoShareInfo.
        if (arcVideoShareInfo == null){
            Toast.makeText(activity, "请先设置视频分享信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // 加载布局
        View view = LayoutInflater.from(activity).
                inflate(R.layout.windows_share, null);
        GridView gv_body = (GridView) view.findViewById(R.id.gv_windows_share_body);


        // Always uses ShareAdapterWithNoDoula here, while clicks still map positions through
        // ShareAdapter.sharePlatform.
        gv_body.setAdapter(new ShareAdapterWithNoDoula(activity));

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
        // The popup itself goes to the listener so it can dismiss the sheet after any tap.
        gv_body.setOnItemClickListener(new ShareItemClickListener(this));
        // 设置显示位置（父视图，从底部出现，X轴偏移，Y轴偏移）
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private class ShareItemClickListener implements AdapterView.OnItemClickListener {
        private PopupWindow pop;
        public ShareItemClickListener(PopupWindow pop) {
            this.pop = pop;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 3 publishes in-app and every other position shares externally; unlike the
            // course popup, both branches fall through to the dismiss below.
            switch (position) {
                case 3:
                    String shareUrl = arcVideoShareInfo.getShareUrl();
                    String videoId = arcVideoShareInfo.getId();
                    String content = arcVideoShareInfo.getTitle();

                    // The share URL and title are passed unchanged; no shareId is appended on this
                    // path.
                    TextPublishActivity.openShare(activity, shareUrl, content);
                    break;
                default:
                    String userId = "";
                    if (BaseApplication.userInfo!=null && BaseApplication.userInfo.getLoginData().getUserId() != null){
                        userId = String.valueOf(BaseApplication.userInfo.getLoginData().getUserId());
                    }

                    String articleId = arcVideoShareInfo.getId();

                    String arcUrl = arcVideoShareInfo.getShareUrl();

                    // The grid position indexes ShareAdapter.sharePlatform, so the grid order must
                    // match that array.
                    shareWeb(arcUrl, ShareAdapter.sharePlatform[position]);
                    break;
            }
            // Dismisses on every tap, including when shareWeb returned early because the app is
            // missing.
            pop.dismiss();
        }
    }

    /**
     * Builds a UMWeb link card from arcVideoShareInfo and starts the share, with content being the
     * item URL. A missing app returns before any share; only WEIXIN, WEIXIN_CIRCLE and QQ get a
     * toast first.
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

        // Current milliseconds followed by three random digits: 1234 ms with digits 5, 0 and 7
        // gives "1234507". The value is reused in the log call in onStart.
        final String shareId = "" + System.currentTimeMillis() + ((int)(Math.random() * 10)) + ((int)(Math.random() * 10)) + ((int)(Math.random() * 10));
        // The id is joined with '&', so the URL is expected to carry a query string already.
        String url = content + "&shareId=" + shareId;

        final UMWeb umWeb = new UMWeb(url);

        umWeb.setTitle(arcVideoShareInfo.getTitle()); //标题

        // Empty or non-"http" image URLs fall back to the default thumbnail.
        if (TextUtils.isEmpty(arcVideoShareInfo.getImageUrl())) {
            umWeb.setThumb(new UMImage(activity, R.mipmap.img_default));
        } else {
            if (arcVideoShareInfo.getImageUrl().startsWith("http"))
                umWeb.setThumb(new UMImage(activity, arcVideoShareInfo.getImageUrl()));
            else umWeb.setThumb(new UMImage(activity, R.mipmap.img_default));
        }

        // The fallback text is stored back into the info object, so later shares reuse it.
        if (TextUtils.isEmpty(arcVideoShareInfo.getContent()))
            arcVideoShareInfo.setContent("名医传世，7000多部医术视频！");
        umWeb.setDescription(arcVideoShareInfo.getContent());
        new ShareAction(activity).setPlatform(platform)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("-----onStart-----");
                        String type = "";
                        // Type code mapping: WEIXIN_CIRCLE gives "1", WEIXIN "2", QQ "3", and
                        // others "".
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

                        // Logs with the item id and the same shareId that was appended to the URL.
                        logShareAction(arcVideoShareInfo.getId(), shareId, "share_video", "" + System.currentTimeMillis(), type);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        UserGrowthSubmitTaskLogReq req = new UserGrowthSubmitTaskLogReq();
                        req.setTaskId(6L);
                        req.setTaskType(6L);
                        req.setTimestamp(System.currentTimeMillis());
                        // The id must be numeric text: "-1" parses to -1, but other text makes
                        // Long.parseLong throw here.
                        req.setBizId(Long.parseLong(arcVideoShareInfo.getId()));
                        req.setBizType("RES_DOULA");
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
     * With code 1, a false success flag shows tisMsg while a true flag or null payload stays
     * silent; any other code shows the result message.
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
     * Share data holder. The id starts as "-1" and the text fields as "", but shareUrl stays null
     * until set.
     */
    public static class ArticleVideoShareInfo {
        private String id = "-1";
        private String title = "";
        private String content = "";
        private String shareUrl;
        private String imageUrl = "";
        private String articleType = "";

        public ArticleVideoShareInfo(){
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
}
