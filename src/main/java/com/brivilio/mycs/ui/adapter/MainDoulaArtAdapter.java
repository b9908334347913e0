/*
 * Binds a mixed list of records into five row layouts: single-cover articles, three-cover
 * articles, videos, picture ads and inline video ads. The record's item type picks both the layout
 * and the branch of convert, and each branch sets the row's text, images and tap handlers. Ad taps
 * log a click through the hosting BaseActivity and then go through jumpOp, which routes by content
 * type to a web page, PDF, activity page, course, video or certificate screen. Video-ad rows share
 * one externally supplied GSYVideoHelper and its builder, so both setters must be called before
 * such rows are bound.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.MainAttentionBean;
import com.brivilio.mycs.entity.MainDoulaRecBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

/**
 * @Description: 个人页 适配器
 */
public class MainDoulaArtAdapter extends BaseMultiItemQuickAdapter<MainDoulaRecBean.Records, BaseViewHolder> {

    public static final String FANS = "fans";
    /**
     * Tag every type-5 row registers under in smallVideoHelper; a player slot is identified by
     * this tag together with the row's position.
     */
    public static final String TAG = "TT22";
    public static final String COLLECT = "collect";


    /**
     * Shared inline-video helper and the builder it plays from, both injected by the owner of the
     * list; type-5 binding uses them without null checks.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    OnViewItemClickListener listener;

    /**
     * Registers one layout per item type (1 to 5); each record's getItemType value selects the
     * layout here and the matching branch in convert, and any other value binds nothing.
     */
    public MainDoulaArtAdapter(@Nullable List<MainDoulaRecBean.Records> data) {
        super(data);
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        addItemType(3, R.layout.layout_personal_video);
        addItemType(4, R.layout.layout_ad_pic);
        addItemType(5, R.layout.layout_ad_video);
    }

    public void setDataList(List<MainDoulaRecBean.Records> dataList) {

    }

    /**
     * Fetches author statistics for accountId; only a response with code 1 and non-null data is
     * parsed into AuthorStatData and opens the author's home page, passing the follow flag from
     * item. A parse failure is printed and the call otherwise has no effect, and onFinish ignores
     * errors.
     */
    private void getInfo(String accountId, MainAttentionBean item) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(accountId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData data = result.getData(AuthorStatData.class);
                            if (data != null) {
                                if (data != null) {
                                    PersonalHomePageActivity.open(MainDoulaArtAdapter.this.getContext(), null, data, "normal", item.isFollowAuthor());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFinish(String errorMessage, int results) {

            }
        });
    }

    /**
     * Must be called before any type-5 row is bound.
     */
    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }

    /**
     * Receives the builder whose title and URL are set just before each startPlay; like the
     * helper, it must be set before a type-5 play button is tapped.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Context.getColor needs API 23, which is why binding is restricted to Marshmallow and up.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainDoulaRecBean.Records item) {
        // Every branch first repaints the title from isClicked with an explicit else, because
        // holders are recycled: without resetting to black, a reused view would keep the clicked
        // color of a different record.
        switch (item.getItemType()) {
            case 5:
                if (item.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                }
                // Author name and academic line are filled only when an avatar URL exists;
                // otherwise just an avatar load with an empty URL runs.
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                }
                helper.setText(R.id.tv_personal_video_title, item.getTitle());
                helper.getView(R.id.tv_personal_video_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isFastClick drops rapid repeat taps so one tap logs and navigates only
                        // once; the getContext cast below requires the adapter's context to be a
                        // BaseActivity.
                        if (BaseActivity.isFastClick()) return;
                        item.setClicked(true);
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        // The click time is stored in the static BaseActivity field and the same
                        // value is passed to the ad log, so the logged time and the shared field
                        // agree.
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", item.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                        jumpOp(item);
                    }
                });
                helper.setText(R.id.tv_read, item.getAdvertiserName());
                // A new ImageView is built on every bind and handed to the helper as this slot's
                // cover; it gets an image only when at least one cover URL exists.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), imageView);
                }
                // The position comes from an id search over the data, not from the holder, so the
                // player slot and the URL lookup below share the same index.
                int position = getPositionByItem(item);

                // smallVideoHelper must already be set through setSmallVideoHelper before any type
                // 5 row is bound, because it is used here without a null check. The slot is keyed
                // by both position and TAG.
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, (ViewGroup) helper.getView(R.id.fl_video), helper.getView(R.id.item_btn));
                // Only the row whose position matches the helper's play position owns the shared
                // player, so only it installs the toPage listener; taps on the playing video then
                // log and jump exactly as a title tap does.
                if (smallVideoHelper.getPlayPosition() == position) {
                    ((AdVideoPlayer)smallVideoHelper.getGsyVideoPlayer()).setOnClickedListener(new SplashVideoPlayer.OnClickedListener() {
                        @Override
                        public void toPage() {
                            if (BaseActivity.isFastClick()) return;
                            item.setClicked(true);
                            ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                            BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                            ((BaseActivity) getContext()).logAdActionAd("", item.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                            jumpOp(item);
                        }
                    });
                    // The cover URL falls back to "" when the list is null or empty. Only the
                    // playing row sets the shared player's cover.
                    if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                        ((AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).loadCoverImage(item.getCoverImages().get(0));
                    } else {
                        ((AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).loadCoverImage("");
                    }
                }
                // Play button: rebinds all rows first, then moves the helper's play slot to this
                // row, loads this record's title and play URL into the builder, and starts
                // playback. The URL is read from getData at the searched position, i.e. from the
                // first record with this id.
                helper.getView(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        // The title passed to the player is the record title prefixed with "title
                        // ", e.g. "Intro" becomes "title Intro".
                        gsySmallVideoHelperBuilder
                                .setVideoTitle("title " + item.getTitle())
                                .setUrl(getData().get(position).getPlayURL());
                        smallVideoHelper.startPlay();
                    }
                });
                break;
            // Picture ad: a single cover image (empty URL when none) plus the advertiser name.
            case 4:
                if (item.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                helper.setText(R.id.tv_personal_title, item.getTitle());
                if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }
                helper.setText(R.id.tv_read, item.getAdvertiserName());
                // Tapping either the cover or the title runs the same sequence: mark clicked,
                // recolor, log the ad click, then jumpOp.
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) return;
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        item.setClicked(true);
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", item.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                        jumpOp(item);
                    }
                });
                helper.getView(R.id.tv_personal_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) return;
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        item.setClicked(true);
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", item.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                        jumpOp(item);
                    }
                });
                break;
            // Video row: author block, one cover, a badge for VIDEO_PLATFORM records, and a
            // play-count label.
            case 3:
                if (item.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                }
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                }
                if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }
                // The constant-first equals keeps this check from throwing when the article type
                // is null.
                if ("VIDEO_PLATFORM".equals(item.getArticleType())) {

                    helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_personal_video_title, item.getTitle());
                // At bind the label shows the server-formatted count string; after a tap it is
                // replaced by the raw incremented number.
                helper.setText(R.id.tv_read, "播放 " + item.getViewNumStr());
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) return;
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        item.setClicked(true);

                        // Login is read from the global BaseApplication.userInfo; a null user or a
                        // logged-out user gets the login screen instead of the detail page.
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            // Nothing happens for a logged-in user when the cover list is null: no
                            // count bump and no navigation. With a list, a count of 41 becomes 42
                            // and the label is redrawn before navigating.
                            if (item.getCoverImages() != null) {
                                item.setViewNum(item.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "播放 " + item.getViewNum());

                                // Here the article type is compared receiver-first, so a logged-in
                                // tap requires a non-null article type.
                                if (item.getArticleType().equals("VIDEO_PLATFORM")) {
                                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                                    intent.putExtra("videoId", item.getId());
                                    // cateId must parse as a long for VIDEO_PLATFORM records, e.g.
                                    // "17" gives 17L; the record id goes in as the videoId extra.
                                    intent.putExtra("categoryId", Long.parseLong(item.getCateId()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    getContext().startActivity(intent);
                                } else {
                                    // Other videos open the new detail screen with the first
                                    // cover, or an empty string when the list is empty.
                                    VideoDetailNewActivity.open(item.getId(), item.getCoverImages().isEmpty() ? "" : item.getCoverImages().get(0));
                                }
                            }
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Three-image article row.
            case 2:
                helper.setText(R.id.tv_personal_title, item.getTitle());
                if (item.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                helper.setText(R.id.tv_read, "阅读 " + item.getViewNumStr());
                // Covers are shown only when exactly three URLs exist; with two or four, all three
                // slots load an empty URL.
                if (item.getCoverImages() != null && item.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                }
                // A logged-in tap opens the marketing article web page for this record id with
                // source 3, then bumps and redraws the read count, e.g. 9 to 9 + 1 = 10.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) return;
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        item.setClicked(true);

                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                            item.setViewNum(item.getViewNum() + 1);
                            helper.setText(R.id.tv_read, "阅读 " + item.getViewNum());
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Single-image article row: first cover or empty URL, same tap behavior as the
            // three-image row.
            case 1:
                helper.setText(R.id.tv_personal_title, item.getTitle());
                helper.setText(R.id.tv_read, "阅读 " + item.getViewNumStr());
                if (item.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal));
                }

                // Same flow as the three-image row: recolor, then article page plus read-count
                // bump when logged in, login screen otherwise.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) return;
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        item.setClicked(true);

                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                            item.setViewNum(item.getViewNum() + 1);
                            helper.setText(R.id.tv_read, "阅读 " + item.getViewNum());
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Linear search for the first record whose id equals item's id; returns 0 when no record
     * matches, so an unmatched item maps to the first row. Record ids must be non-null for the
     * equals call.
     */
    private int getPositionByItem(MainDoulaRecBean.Records item) {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Listener slot for video play callbacks, set through setOnVideoListenner; play receives the
     * tapped view.
     */
    OnVideoListenner onVideoListenner;

    public void setOnVideoListenner(OnVideoListenner onVideoListenner) {
        this.onVideoListenner = onVideoListenner;
    }

    public interface OnVideoListenner {
        void play(View v);
    }

    /**
     * Opens the target of an ad record by its content type. A non-empty click-monitor URL is first
     * posted through Utils, and the static click time is refreshed. The content type must be
     * non-null, and a type matching none of the branches opens nothing.
     */
    private void jumpOp(MainDoulaRecBean.Records o) {
        if (!TextUtils.isEmpty(o.getClickMonitorUrl())) {//监测
            Utils.postToMiaoZhen(getContext(), o.getClickMonitorUrl());
        }

        String type = o.getContentType();
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
        // These four types carry a URL in content; PDF opens the PDF viewer and the rest open the
        // ad web view.
        if (type.equals("LINK") || type.equals("RICH_TEXT") || type.equals("PDF") || type.equals("VIDEO_LOCAL")) {
            String url = o.getContent();
            if (!TextUtils.isEmpty(url)) {
                // A leading "android-" or "Android-" (8 characters) is stripped, and anything from
                // the first "|" onward is dropped: "android-page|x" becomes "page", "Android-page"
                // becomes "page".
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    if (url.contains("|")) {
                        url = url.substring(8, url.indexOf("|"));
                    } else {
                        url = url.substring(8, url.length());
                    }
                }

                if (type.equals("PDF")) {
                    PDFActivity.open(getContext(), url);
                } else {
                    // The ad web view always receives empty adId and actId extras here.
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");

                    getContext().startActivity(intent);
                }
            }
        } else if (type.equals("ACTIVITY")) {
            String actId = o.getContent();
            if (!TextUtils.isEmpty(actId)) {
                String actUrl = BaseApplication.actUrl + actId;
                if (!TextUtils.isEmpty(actId)) {
                    ((BaseActivity) getContext()).logAdActionAd(actId, o.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", actUrl);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty activity id is only printed to standard output; no screen opens.
                System.out.println("活动id为空");
            }
        } else if (type.equals("VIDEO_PLATFORM")) {

            MainDoulaRecBean.Records.JumpParams jumpParams = o.getJumpParams();

            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (jumpParams != null) {
                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();

                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    // videoId is passed through as a string here, unlike the video row in convert,
                    // which passes the record id.
                    intent.putExtra("videoId", videoId);
                    // A missing or non-numeric categoryId leaves the extra out.
                    try {
                        intent.putExtra("categoryId", Long.parseLong(categoryId));
                    } catch (NumberFormatException e) {
                        // categoryId is missing or not numeric
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

        } else if (type.equals("COURSE_PLATFORM")) {//专业课

            MainDoulaRecBean.Records.JumpParams jumpParams = o.getJumpParams();

            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (jumpParams != null) {
                    String courseId = jumpParams.getCourseId();

                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("VIDEO_PROMOTE")) {

            MainDoulaRecBean.Records.JumpParams jumpParams = o.getJumpParams();

            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (jumpParams != null) {
                    String videoId = jumpParams.getArticleId();

                    // This branch starts the screen from the application context, which works only
                    // because FLAG_ACTIVITY_NEW_TASK is set.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("ARTICLE_PROMOTE")) {

            MainDoulaRecBean.Records.JumpParams jumpParams = o.getJumpParams();

            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();

                    String url = "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3";
                    WebviewActivity.open(url, articleId, "finish");
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }else if (type.equals("EXAMINE_CERT")) {
            String id = o.getJumpParams().getId();
            if (!TextUtils.isEmpty(id)){
                NoSignupDetailActivity.open(getContext(),id);
            }
        }
    }
}
