/*
 * Binds a RecyclerView feed of MainVideoBean.Records. It registers a layout for each item type 1
 * to 5, but convert fills only type 3 (personal video), type 4 (picture ad) and type 5 (video ad).
 * A tap on a filled row passes a fast-click guard, marks the record clicked so its title is
 * recoloured, logs an ad_click through the hosting BaseActivity, and then calls jumpOp, which
 * picks the destination screen from the record's contentType. The image taps on type 3 and type 4
 * rows first call getPersonalInfoRenZheng, which reads the cached profile JSON and may show a
 * dialog and stop the tap. Type 5 rows share one GSYVideoHelper player that the owner injects
 * through both setters before binding, and DOULA_VIDEO targets are fetched by getData(String)
 * before their screen opens.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.MainVideoBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class MainMulVideoAdapter extends BaseMultiItemQuickAdapter<MainVideoBean.Records, BaseViewHolder> {
    OnViewItemClickListener listener;
    Context context;
    /**
     * realStatus, auditStatus, auditFailDesc and isStaff are written and read only inside
     * getPersonalInfoRenZheng, which refreshes them on each call that finds both a cached profile
     * and a user.
     */
    String realStatus;
    int auditStatus;
    /**
     * Holds the latest profile-prompt dialog so its callbacks can dismiss it; each blocked tap
     * replaces it with a new instance.
     */
    InfoCollectDialog infoCollectDialog;
    boolean isStaff;
    String auditFailDesc;
    /**
     * Tag passed to smallVideoHelper with each row position; the play button sets the play
     * position with this same tag.
     */
    public static final String TAG = "TT33";
    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
    /**
     * Each play tap writes the title and URL into this builder just before startPlay, so it has to
     * be set before any type 5 play button is tapped.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * One player helper shared by every type 5 row; convert dereferences it on each type 5 bind,
     * so it must be injected before such rows appear.
     */
    private GSYVideoHelper smallVideoHelper;

    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }

    /**
     * Maps item type numbers to layouts; each record's getItemType picks its layout, and convert
     * only fills types 3, 4 and 5.
     */
    public MainMulVideoAdapter(List<MainVideoBean.Records> data, OnViewItemClickListener listener, Context context) {
        super(data);
        this.context = context;
        this.listener = listener;
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        addItemType(3, R.layout.layout_personal_video);
        addItemType(4, R.layout.layout_ad_pic);
        addItemType(5, R.layout.layout_ad_video);
    }

    public MainMulVideoAdapter(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true when the tap may go on. It returns true when there is no cached profile or no
     * user, when the profile has a non-empty staff list, or when realStatus is not "0". When
     * realStatus is "0" it always returns false and picks a prompt from auditStatus: 0 opens a
     * dialog leading to AccountRenzhengActivity, 1 opens one leading to WaitingApprovalActivity, 3
     * shows the failure text in an AnswerDialog, and any other value shows nothing.
     */
    private boolean getPersonalInfoRenZheng() {
        // The profile is parsed from the string stored under personalInfoData; a null parse result
        // counts as allowed below.
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);

        if (personalInfoData == null || BaseApplication.userInfo == null) {
            return true;
        }

        // Reset on every call so staff status from an earlier profile does not carry over.
        isStaff = false;
        if (!(personalInfoData.getUserStaffList() == null || personalInfoData.getUserStaffList().size() <= 0)) {
            isStaff = true;
        }

        // Only non-staff profiles are checked further; staff profiles skip straight to true.
        if (!isStaff) {
            // realStatus is compared with equals below, so the personal response DTO and its
            // realStatus must be non-null for non-staff profiles.
            realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();
            // Without promote info the audit fields fall back to 0 and null, which leads to the
            // auditStatus 0 prompt when realStatus is "0".
            if (userPromoteInfo != null) {
                auditStatus = userPromoteInfo.getAuditStatus();

                auditFailDesc = userPromoteInfo.getAuditFailDesc();

            } else {
                auditStatus = 0;
                auditFailDesc = null;
            }

            // Example: realStatus "0" with auditStatus 1 shows the waiting-approval prompt and
            // returns false; realStatus "1" shows nothing and returns true.
            if (realStatus.equals("0")) {
                //还没认证过
                if (auditStatus == 0) {
                    // A fresh dialog is built for each blocked tap and stored in the field so both
                    // callbacks dismiss this same instance.
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void renzheng() {
                            //认证
                            AccountRenzhengActivity.open(context);
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 1) {
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void renzheng() {
                            //已提交审核
                            WaitingApprovalActivity.open(context);
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }

                        @Override
                        public void exit() {
                            if (infoCollectDialog != null) {
                                infoCollectDialog.dismiss();
                            }
                        }
                    });
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 3) {
                    // Confirm reopens AccountRenzhengActivity and cancel does nothing; the cancel
                    // button is hidden and both cancel flags are off, so the dialog stays open
                    // until confirm is pressed.
                    AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            AccountRenzhengActivity.open(context);
                        }

                        @Override
                        public void cancelCallback() {
                        }
                    });
                    //未通过
                    dialog.setContent(auditFailDesc);
                    dialog.setCancelInVisible();
                    dialog.setSureText("重新认证");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                // Every realStatus "0" path ends here, including auditStatus values that have no
                // prompt, so the tap is blocked silently in that case.
                return false;
            }
        }
        return true;
    }


    /**
     * Context.getColor(int), used for the title colours, needs API level 23, which is why the
     * annotation names M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainVideoBean.Records personalEntity) {


        // Types 1 and 2 have layouts but bind nothing; any other type number falls through the
        // switch untouched.
        switch (personalEntity.getItemType()) {
            case 3:
                if (personalEntity != null) {
                    // Gold-bean badge rule: it is hidden unless the promote type is CREATOR or
                    // MAJOR and goldBeans is above 0; for example, MAJOR with 5 beans shows "+5".
                    // With no cached profile the badge visibility is not touched.
                    PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);

                    if (personalInfoData != null) {
                        if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") && !personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR")) {
                            helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                        } else {
                            if (personalEntity.getGoldBeans() > 0) {
                                ((TextView) helper.getView(R.id.tv_bean)).setText("+" + personalEntity.getGoldBeans());
                                helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                            }
                        }
                    }


                    // The first cover image is the thumbnail; a null or empty list sends an empty
                    // string to loadDefault.
                    if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                        GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                    } else {
                        GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));

                    }
                    // The clicked flag lives on the record, so the recoloured title persists when
                    // the row is rebound after scrolling.
                    if (personalEntity.isClicked()) {
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                    } else {
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                    }
                    // The VIP badge is shown only for VIDEO_PLATFORM: memberLevel 0 hides it, 10
                    // shows ic_item_vip, and any other level shows iv_supervip.
                    if ("VIDEO_PLATFORM".equals(personalEntity.getArticleType())){
                        if (personalEntity.getMemberLevel() == 0) {
                            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                            } else if (personalEntity.getMemberLevel() == 10) {
                                helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                                ((ImageView) helper.getView(R.id.iv_vip)).setImageResource(R.mipmap.ic_item_vip);
                            } else {
                                helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                                ((ImageView) helper.getView(R.id.iv_vip)).setImageResource(R.mipmap.iv_supervip);
                            }
                    }else {
                        helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }


                    helper.setText(R.id.tv_personal_video_title, personalEntity.getTitle());
                    // Shows a fixed prefix followed by the record's preformatted view count
                    // string.
                    helper.setText(R.id.tv_read, "播放 " + personalEntity.getViewNumStr());
                    // A new listener is set on each bind, replacing the one captured for the row's
                    // previous record.
                    helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (BaseActivity.isFastClick()) {
                                return;
                            }
                            // Marking and recolouring happen before the profile check, so a
                            // blocked tap still leaves the title in the clicked colour.
                            personalEntity.setClicked(true);

                            ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));

                            // getPersonalInfoRenZheng may show a dialog; a false result stops
                            // here, before logging and navigation.
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            // AD_CLICK_TIME is a static on BaseActivity, and the same value is
                            // passed to the log call, so both record one timestamp. The adapter's
                            // context must be a BaseActivity for the cast on the logging line.
                            BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

                            ((BaseActivity) getContext()).logAdActionAd("", "" + personalEntity.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                            // jumpOp runs first. Then a logged-in user whose record has a cover
                            // list is also sent to a detail screen: TrainDetailActivity for
                            // VIDEO_PLATFORM articles, with cateId parsed as a long, and
                            // VideoDetailNewActivity otherwise, with the first cover or an empty
                            // string.
                            jumpOp(personalEntity);
                            // Logged-out users go to LoginActivity after jumpOp has already run
                            // for the record.
                            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                                if (personalEntity != null && personalEntity.getCoverImages() != null) {

                                    if (personalEntity.getArticleType().equals("VIDEO_PLATFORM")) {
                                        Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                                        intent.putExtra("videoId", personalEntity.getId());
                                        intent.putExtra("categoryId", Long.parseLong(personalEntity.getCateId()));
                                        // NEW_TASK permits starting from a non-Activity context,
                                        // and CLEAR_TOP finishes any activities above an existing
                                        // TrainDetailActivity instead of stacking a new one.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        getContext().startActivity(intent);
                                    } else {
                                        VideoDetailNewActivity.open(personalEntity.getId(), personalEntity.getCoverImages().isEmpty() ? "" : personalEntity.getCoverImages().get(0));
                                    }
                                }

                            } else {
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                getContext().startActivity(intent);
                            }
                        }
                    });

                }


                break;

            case 1:

                break;
            case 2:

                break;
            case 4:
                // Type 4 picture ad: title colour, title, cover and advertiser name, with two tap
                // targets.
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));

                }
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());


                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }
                // For ads, tv_read carries the advertiser name rather than a view count.
                helper.setText(R.id.tv_read, personalEntity.getAdvertiserName());

                // The image tap goes through the profile check; the title tap below does not.
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (BaseActivity.isFastClick()) {
                            return;
                        }

                        // Unlike type 3, a blocked tap here returns before marking the record
                        // clicked, so the title keeps its colour.
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);

                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

                        ((BaseActivity) getContext()).logAdActionAd("", "" + personalEntity.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                        jumpOp(personalEntity);


                    }
                });
                // The title tap does the same mark, log and jumpOp sequence without the profile
                // check.
                helper.getView(R.id.tv_personal_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);

                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

                        ((BaseActivity) getContext()).logAdActionAd("", "" + personalEntity.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                        jumpOp(personalEntity);


                    }
                });


                break;

            // Type 5 video ad: author header, title, advertiser name, and a slot where the shared
            // player is attached for this position.
            case 5:


                // Author name and academic text are set only when authorInfoResp and its avatar
                // are present; otherwise only the avatar is loaded with an empty string.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getAcademic());

                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                }


                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                }
                helper.setText(R.id.tv_personal_video_title, personalEntity.getTitle());


                // The title tap marks, recolours, logs and calls jumpOp without the profile check.
                helper.getView(R.id.tv_personal_video_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);

                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

                        ((BaseActivity) getContext()).logAdActionAd("", "" + personalEntity.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                        jumpOp(personalEntity);

                    }

                });
                helper.setText(R.id.tv_read, personalEntity.getAdvertiserName());

                // A new cover ImageView is built on each bind and handed to the helper for this
                // position; with no covers it is left without an image.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {

                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), imageView);
                }
                // The position is found by record id rather than taken from the holder, so records
                // with duplicate ids all resolve to the first match.
                int position = getPositionByItem(personalEntity);
                // Registers fl_video as the container and item_btn as the play control for this
                // position under TAG.
                smallVideoHelper.addVideoPlayer(position, imageView, TAG, (ViewGroup) helper.getView(R.id.fl_video), helper.getView(R.id.item_btn));

                // The cast only works if the helper's player is an AdVideoPlayer. That one player
                // is shared by all rows, so only the playing row sets its click listener and cover.
                AdVideoPlayer adVideoPlayer = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                if (smallVideoHelper.getPlayPosition() == position) {
                    // toPage repeats the title-tap sequence (mark, recolour, log, jumpOp) with no
                    // profile check, for taps on the playing video.
                    adVideoPlayer.setOnClickedListener(new SplashVideoPlayer.OnClickedListener() {
                        @Override
                        public void toPage() {
                            if (BaseActivity.isFastClick()) {
                                return;
                            }
                            personalEntity.setClicked(true);
                            ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));

                            BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

                            ((BaseActivity) getContext()).logAdActionAd("", "" + personalEntity.getId(), "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                            jumpOp(personalEntity);
                        }
                    });
                    // The player shows the first cover, or an empty string when there is none, for
                    // the row now playing.
                    if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                        adVideoPlayer.loadCoverImage(personalEntity.getCoverImages().get(0));
                    } else {
                        adVideoPlayer.loadCoverImage("");
                    }
                }

                // The play tap rebinds all rows, moves the helper to this position, sets the title
                // and URL on the builder, and starts playback.
                helper.getView(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rebind requested here happens after this handler returns, so it sees
                        // the play position set on the next line and gives this row the player
                        // listener and cover.
                        notifyDataSetChanged();
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        // position was captured at bind time, so the URL is read from the record
                        // at that index when the tap happens; the title gets a fixed "title "
                        // prefix.
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + personalEntity.getTitle()).setUrl(getData().get(position).getPlayURL());
                        smallVideoHelper.startPlay();
                    }
                });
                break;



        }
    }

    /**
     * Linear scan comparing ids with equals. It returns the first matching index, or 0 when
     * nothing matches; for example, ids [a, b, c] with record b give 1, and record d gives 0. A
     * null id on a list element throws.
     */
    private int getPositionByItem(MainVideoBean.Records records) {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(records.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Routes a record by contentType, which must be non-null because equals is called on it. An
     * unrecognised type does nothing beyond the monitor report.
     */
    private void jumpOp(MainVideoBean.Records item) {


        String contentType = item.getContentType();

        // A non-empty clickMonitorUrl is reported through Utils.postToMiaoZhen before any
        // navigation, whatever the content type.
        if (!TextUtils.isEmpty(item.getClickMonitorUrl())) {

            Utils.postToMiaoZhen(getContext(), item.getClickMonitorUrl());

        }


        // LINK, RICH_TEXT, PDF and VIDEO_LOCAL all keep a URL in content; PDF opens PDFActivity,
        // and the others open WebForAdActivity with empty adId and actId. An empty content opens
        // nothing.
        if (contentType.equals("LINK") ||
                contentType.equals("RICH_TEXT")
                || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {

            String url = item.getContent();
            if (!TextUtils.isEmpty(url)) {
                // strip the "android-" prefix and anything from "|" on
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    // The prefix is 8 characters long, hence substring(8). For example,
                    // "android-abc|x" becomes "abc" because "|" is at index 11, and "Android-abc"
                    // also becomes "abc".
                    if (url.contains("|")) {
                        url = url.substring(8, url.indexOf("|"));
                    } else {
                        url = url.substring(8, url.length());
                    }
                }
                if (contentType.equals("PDF")) {
                    PDFActivity.open(getContext(), url);
                } else {
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }

            }
        } else if (contentType.equals("ACTIVITY")) {
            // For ACTIVITY, content holds an id appended to BaseApplication.actUrl and opened in
            // WebForAdActivity; an empty id only prints to standard output.
            String actId = item.getContent();
            if (!TextUtils.isEmpty(actId)) {
                String actUrl = BaseApplication.actUrl + actId;
                if (TextUtils.isEmpty(actId)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getContext(), WebForAdActivity.class);
                intent.putExtra("url", actUrl);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                getContext().startActivity(intent);
            } else {
                System.out.println("活动id为空");
            }
        } else if (contentType.equals("VIDEO_PLATFORM")) {
            // Logged-in users with jump params go to TrainDetailActivity, logged-in users without
            // them get nothing, and logged-out users go to LoginActivity. The same split repeats
            // for the course, promote and DOULA_VIDEO branches below.
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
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
        } else if (contentType.equals("COURSE_PLATFORM")) {
            // COURSE_PLATFORM passes the course id string through unchanged to
            // CourseDetailActivity.
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String course_platform = jumpParams.getCourseId();
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", course_platform);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PROMOTE")) {
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String video_promote = jumpParams.getArticleId();
                    // This branch builds and starts the intent with the application context, so
                    // the NEW_TASK flag is what allows the start.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", video_promote);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

        } else if (contentType.equals("ARTICLE_PROMOTE")) {
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    // Both article branches build a web URL from the article id with source=3 and
                    // pass "finish" as the third argument; ARTICLE_PROMOTE needs login, and
                    // DOULA_ARTICLE opens WebviewDoulaActivity without any login check.
                    WebviewActivity.open(   "https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3", articleId, "finish");
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();

                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=3", articleId, "finish");
            }
        } else if (contentType.equals("DOULA_VIDEO")) {
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    if (item!=null) {
                        // Doula videos need a detail request first; getData(String) opens the
                        // player screen only after a successful answer.
                        getData(articleId);
                    }
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("EXAMINE_CERT")) {
            MainVideoBean.Records.JumpParams jumpParams = item.getJumpParams();
            if (jumpParams != null) {
                String id = jumpParams.getId();
                // EXAMINE_CERT opens NoSignupDetailActivity only when the jump params carry a
                // non-empty id.
                if (!TextUtils.isEmpty(id)){
                    NoSignupDetailActivity.open(getContext(), id);

                }
            }
        }
    }

    /**
     * This overloads the adapter's getData() list accessor; the String parameter selects this
     * version. It needs a logged-in user whose userId parses as a long. The DOULA_VIDEO branch
     * checks login before calling it.
     */
    public void getData(String articleId) {
        // source 3 matches the source value that jumpOp puts in the article web URLs.
        DoulaDetailReqBean param = new DoulaDetailReqBean();
        param.setSource(3);
        param.setArticleId(articleId);
        // userInfo and its login data are dereferenced directly, so a missing login throws here
        // before any request is sent.
        param.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));

        // The detail call is subscribed through RxManager with an RxSubscriber bound to the
        // adapter's context; onFinish is empty, so onNext does all the work.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(param), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only result code 1 goes on to open the screen; other codes do nothing here
                // beyond super.onNext.
                if (result.getCode() == 1) {
                    try {

                        // A missing nested object or a non-numeric status throws inside this try,
                        // is printed, and leaves the player screen unopened.
                        DoulaDetailBean data = result.getData(DoulaDetailBean.class);

                        // Copies the detail fields one by one into the VideoInfo form that
                        // AUIVideoFunctionListsActivity.open takes.
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(data.getArticleType());
                        videoInfo.setAuthorId(data.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(data.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(data.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(data.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(data.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(data.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(data.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(data.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(data.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(data.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(data.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(data.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(data.getAuthorInfoResp().getProCityArea());

                        videoInfo.setAuthorInfoResp(authorInfoResp);
                        videoInfo.setCommentNum(data.getCommentNum());
                        videoInfo.setCollectNum(data.getCollectNum());
                        videoInfo.setId(data.getId());
                        videoInfo.setDescription(data.getDescription());
                        videoInfo.setTitle(data.getTitle());
                        videoInfo.setCollect(data.isCollect());
                        videoInfo.setCurrUserLike(data.isCurrUserLike());

                        videoInfo.setFollowAuthor(data.isFollowAuthor());
                        videoInfo.setTimeBefore(data.getTimeBefore());
                        videoInfo.setReleaseTime(data.getReleaseTime());
                        videoInfo.setLikeNum(data.getLikeNum());
                        videoInfo.setStatus(Integer.parseInt(data.getStatus()));
                        videoInfo.setViewNum(data.getViewNum());
                        // The view count string is the raw number as text, for example 1234
                        // becomes "1234", with no further formatting.
                        videoInfo.setViewNumStr("" + data.getViewNum());
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(data.getContentObj().getUrl());
                        contentObj.setUrlTitle(data.getContentObj().getUrlTitle());
                        contentObj.setVodId(data.getContentObj().getVodId());
                        contentObj.setVodHeight(data.getContentObj().getVodHeight());
                        contentObj.setVodWidth(data.getContentObj().getVodWidth());
                        // vodUrl falls back to the top-level playURL when contentObj has none; for
                        // example, an empty vodUrl with playURL "p" gives "p".
                        if (!TextUtils.isEmpty(data.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(data.getContentObj().getVodUrl());
                        } else {
                            contentObj.setVodUrl(data.getPlayURL());
                        }
                        videoInfo.setContentObj(contentObj);

                        AUIVideoFunctionListsActivity.open(getContext(), videoInfo, false);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }


            }
        });
    }


}
