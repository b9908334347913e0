/*
 * Shows the same bottom share sheet for an event and shares it as a web link card built from a
 * ShareInfoBean. setShareInfo must be called before showShareWindow; a grid tap passes the mapped
 * platform to shareWeb, which checks the platform app is installed, fills in title, thumbnail and
 * description, and starts the share SDK. A separate path, begun in showConventionPromptTips, shows
 * a convention dialog, and when the user publishes, reports agreement to the server and then opens
 * a text or video publishing screen.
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
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.TextPublishActivity;
import com.brivilio.mycs.doula.activity.VideoPublishActivity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ShareInfoBean;
import com.brivilio.mycs.ui.adapter.ShareAdapter;
import com.brivilio.mycs.ui.adapter.ShareAdapterWithNoDoula;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UMShareUtils;
import com.brivilio.mycs.widget.dialog.RemindConventionDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareMeetPopupWindow extends BasePopupWindow {

    /**
     * Read only in showShareWindow to choose between the two grid adapters.
     */
    boolean isHide;//是否隐藏属于易孕的分享渠道，true为隐藏
    /**
     * shareWeb reads its link, title, placeholder image URL and remark; showShareWindow refuses to
     * open while it is null.
     */
    private ShareInfoBean shareInfoBean;//活动分享信息


    public ShareMeetPopupWindow(Activity context, boolean isHide) {
        this.activity = context;
        this.isHide = isHide;
    }

    /**
     * Makes no server request of its own and builds the card straight from shareInfoBean. It
     * returns early when the platform's app is missing, showing a hint only for QQ and the WEIXIN
     * values.
     */
    private void shareWeb(SHARE_MEDIA platform) {
        if (!UMShareUtils.isInstall(activity, platform)) {
            switch (platform) {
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
        UMWeb web = new UMWeb(shareInfoBean.getLinkUrl());
        web.setTitle(shareInfoBean.getTitle());//标题
        // A null or empty placeholder URL falls back to the bundled default image, so the card
        // always gets a thumbnail.
        if(TextUtils.isEmpty(shareInfoBean.getPlaceholderUrl())){
            web.setThumb(new UMImage(activity, R.mipmap.img_default));
        }else{
            web.setThumb(new UMImage(activity, shareInfoBean.getPlaceholderUrl()));
        }  //缩略图
        web.setDescription(shareInfoBean.getRemark());//描述
        // The callbacks below only print to standard output; nothing is shown to the user.
        new ShareAction(activity).setPlatform(platform).withMedia(web)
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
    }

    /**
     * key, url and title pass unchanged through the dialog to agreeDoulaCommunityConvention;
     * cancelling in the dialog does nothing.
     */
    private void showConventionPromptTips(int key, final String url, final String title) {
        new RemindConventionDialog(activity, key, new RemindConventionDialog.RemindDialogNotPublishCallback() {
            @Override
            public void publish(int key) {
                agreeDoulaCommunityConvention(key, url, title);
            }

            @Override
            public void cancelPublish(int key) {

            }
        }).show();
    }

    /**
     * Sends the agreement request with no arguments; key, url and title are only used once the
     * server answers.
     */
    public void agreeDoulaCommunityConvention(final int key, final String url, final String title) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .agreeDoulaCommunityConvention(), new RxSubscriber<Result>(activity) {
            @Override
            public void onFinish(String message, int code) {
                // Only a code of -1 in onFinish is reported, as a toast with the message.
                if (code == -1) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any result code other than 1 shows the server message and stores nothing.
                if (result.getCode() != 1) {
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The data is unboxed as a boolean; false leaves the stored flag untouched and
                // opens no screen.
                boolean isAgree = (boolean) result.getData();
                //同意公约之后进入发布页面
                if (isAgree) {
                    // The flag is stored as the user id followed by "true", only when isAgree is
                    // true. This needs a logged-in user, since userInfo is dereferenced.
                    new SharedPreferencesUtil(activity).put("agreeCommunity", BaseApplication.userInfo.getLoginData().getUserId() + "true");
                    // For example, key 0 calls TextPublishActivity.openShare(activity, url,
                    // title), while key 1 or any other value opens VideoPublishActivity with a
                    // plain intent that carries neither url nor title.
                    if (key == 0) {
                        TextPublishActivity.openShare(activity, url, title);
                    } else {
                        Intent intent = new Intent(activity, VideoPublishActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfoBean = shareInfo;
    }

    /**
     * Builds and wires a new view on every call, so the adapter and listeners are recreated each
     * time the sheet opens.
     */
    public void showShareWindow() {
        if (shareInfoBean == null) {
            Toast.makeText(activity, "请先设置视频分享信息", Toast.LENGTH_SHORT).show();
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
        // The listener gets this popup so it can close it after any tap.
        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    //分享文章或话题的信息
    public static class ArticleVideoShareInfo {
        /**
         * Every field starts non-null, with empty strings and id "-1", so the getters return null
         * only if a setter was given null.
         */
        private String id = "-1";//资讯id
        private String title = "";
        private String content = "";
        private String imageUrl = "";
        private String articleType = "";

        public ArticleVideoShareInfo() {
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Turns a grid position into a platform through ShareAdapter.sharePlatform, so the grid's item
     * order has to match that array.
     */
    private class ShareItemClickListener implements AdapterView.OnItemClickListener {

        private PopupWindow pop;

        public ShareItemClickListener(PopupWindow pop) {
            this.pop = pop;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //第4项不做网页分享
            if (position != 3) {
                shareWeb(ShareAdapter.sharePlatform[position]);
            }
            // The popup is dismissed for every position, including the one that shares nothing.
            pop.dismiss();
        }
    }


}
