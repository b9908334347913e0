/*
 * Binds a mixed list of article rows to per-type layouts and turns a tap on a row into either a
 * login prompt, a real-name audit dialog or an article page. convert fills only item types 1
 * (single cover) and 2 (three covers) and attaches a click listener that reads the cached personal
 * profile from shared preferences on every tap. The gate fields isStaff, realStatus, auditStatus
 * and auditFailDesc are adapter-wide and rewritten by each tap, so rows share them. getData and
 * getInfo each run one network call through RxManager and, on a code of 1, open the video detail
 * screen or an author's home page.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.LimitArticleResp;
import com.brivilio.mycs.entity.MainArtBean;
import com.brivilio.mycs.entity.MainAttentionBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

/**
 * Each item's getItemType() picks the layout registered in the constructor; convert has cases only
 * for types 1 and 2, so rows of types 3 to 5 get their layout inflated but no data bound here.
 */
public class LimitMainArtAdapter extends BaseMultiItemQuickAdapter<LimitArticleResp.LimitArticleRespBean, BaseViewHolder> {
    public static final String TAG = "TT22";
    /**
     * 收藏
     */
    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
    /**
     * Stored by setSmallVideoHelper and setGsySmallVideoHelperBuilder; the helper and its builder
     * are passed in from outside rather than created here.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    Context context;
    InfoCollectDialog infoCollectDialog;
    /**
     * Shared by both click handlers and recomputed on each tap rather than per row, so the last
     * tap's values are what the next tap starts from.
     */
    boolean isStaff;
    String realStatus;
    /**
     * Starts at 0; a tap whose profile has no promote info leaves this and auditFailDesc as the
     * previous tap set them, so a first such tap with realStatus "0" takes the auditStatus == 0
     * branch.
     */
    int auditStatus;
    String auditFailDesc;
    OnViewItemClickListener listener;

    /**
     * The context is kept separately from the base adapter's getContext() and is used for dialogs,
     * preferences and the screens opened from the audit flow.
     */
    public LimitMainArtAdapter(@Nullable List<LimitArticleResp.LimitArticleRespBean> data, Context context1) {
        super(data);
        this.context = context1;
        // These type numbers must match the values the list beans return from getItemType(); a
        // bean reporting an unregistered type has no layout to inflate.
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        addItemType(3, R.layout.layout_personal_video);
        addItemType(4, R.layout.layout_ad_pic);
        addItemType(5, R.layout.layout_ad_video);
    }

    /**
     * Requires API 23 because the click handlers call Context.getColor(int).
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void convert(@NonNull BaseViewHolder helper, LimitArticleResp.LimitArticleRespBean personalEntity) {
        switch (personalEntity.getItemType()) {
            case 1:
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                // The bound read count comes from the bean's preformatted string, while a tap
                // later rewrites the same view from the raw integer.
                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNumStr());
                // The bonus label is shown only for a positive count, e.g. 5 becomes "+5"; zero or
                // a negative value hides it with GONE so it takes no space.
                if (personalEntity.getGoldBeans() > 0) {
                    helper.setText(R.id.tv_bean, "+" + personalEntity.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // Only the first cover is used for this single-image layout; a null or empty list
                // falls to the else branch.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal));

                } else {
                    // The loader is still called without a cover so this view is rebound for the
                    // current item instead of keeping what the recycled row last showed.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal));
                }
                // A new listener is set on every bind and replaces the one left by the recycled
                // row, so it always captures the current helper and bean.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped before any state changes, which keeps a
                        // double tap from opening two dialogs or two pages.
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView)helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        // Without a logged-in user the tap goes straight to LoginActivity at the
                        // bottom and no article is opened.
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            // The profile is stored as JSON under "personalInfoData"; when the key
                            // is absent the parsed value is null and the tap opens the article
                            // directly through the outer else branch.
                            PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            if (data != null && BaseApplication.userInfo != null) {
                                isStaff = false;
                                // Any non-empty staff list marks the user as staff, and staff skip
                                // the audit gate entirely.
                                if (data.getUserStaffList() != null && data.getUserStaffList().size() > 0) {
                                    isStaff = true;
                                }
                                if (!isStaff && data != null) {
                                    // Only a realStatus of "0" enters the audit branch; any other
                                    // value falls through to open the article.
                                    realStatus = data.getUserPersonalResponseDto().getRealStatus();
                                    PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto = data.getUserPromoteInfo();
                                    // Audit fields are copied only when promote info is present;
                                    // otherwise the values from an earlier tap stay in the fields.
                                    if (userPromoteInfoResponseDto != null) {
                                        auditStatus = userPromoteInfoResponseDto.getAuditStatus();
                                        auditFailDesc = userPromoteInfoResponseDto.getAuditFailDesc();
                                    }
                                    if (realStatus.equals("0")) {
                                        // auditStatus selects the dialog: 0 offers the
                                        // verification screen, 1 the waiting-for-approval screen,
                                        // 3 shows the failure reason; any other value shows
                                        // nothing but still returns below.
                                        if (auditStatus == 0) {
                                            // A fresh dialog is built on each tap and overwrites
                                            // the field; the listener closures read the field, so
                                            // they dismiss whichever dialog is current at the time
                                            // of the button press.
                                            infoCollectDialog = new InfoCollectDialog(context, 0);
                                            infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                                @Override
                                                public void exit() {
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void renzheng() {
                                                    // The verification screen is opened before the
                                                    // dialog is dismissed.
                                                    AccountRenzhengActivity.open(context);
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }
                                            });
                                            // Guards the show call; a dialog built on the line
                                            // above has not been shown yet.
                                            if (!infoCollectDialog.isShowing()) {
                                                infoCollectDialog.show();
                                            }
                                        } else if (auditStatus == 1) {
                                            //正在审核中
                                            infoCollectDialog = new InfoCollectDialog(context, 0);
                                            infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                                @Override
                                                public void exit() {
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void renzheng() {
                                                    // For a pending audit the confirm action leads to
                                                    // the waiting screen instead of the verification
                                                    // form.
                                                    WaitingApprovalActivity.open(context);
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }
                                            });
                                            if (!infoCollectDialog.isShowing()) {
                                                infoCollectDialog.show();
                                            }
                                        } else if (auditStatus == 3) {
                                            // This dialog is a local variable, so it is not the
                                            // one dismissed by the callbacks below, which each
                                            // declare their own local.
                                            AnswerDialog dialog = new AnswerDialog(context,new AnswerDialog.AnswerDialogCallback() {
                                                @Override
                                                public void cancelCallback() {
                                                    AnswerDialog dialog = null;
                                                    if (dialog != null)
                                                        dialog.dismiss();
                                                }

                                                @Override
                                                public void sureCallback() {

                                                    AccountRenzhengActivity.open(context);

                                                    AnswerDialog dialog = null;
                                                    if (dialog != null)
                                                        dialog.dismiss();
                                                }
                                            });
                                            // The failure description comes from the current
                                            // profile, or from an earlier tap if this profile had
                                            // no promote info.
                                            dialog.setContent(auditFailDesc);
                                            // The cancel button is hidden and back-press and
                                            // outside taps are disabled, so the confirm button is
                                            // the way out of this dialog.
                                            dialog.setCancelInVisible();
                                            dialog.setSureText("重新认证");
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                        // Returning here keeps the article from opening for every
                                        // audit status while realStatus is "0".
                                        return;
                                    }
                                }
                                // Opens the article page with the bean's id as the articleId query
                                // value, a fixed source of 3 and "finish" as the third argument.
                                WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3"
                                        , personalEntity.getId() + "", "finish");
                                // The count is bumped on the bean and shown from the raw integer,
                                // e.g. a stored 99 shows as "阅读 100"; the formatted viewNumStr is
                                // not updated.
                                personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                            } else {
                                WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3"
                                        , personalEntity.getId() + "", "finish");
                                personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                            }
                        } else {
                            // Started from the adapter's context with no flags added to the
                            // intent.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Same tap flow as type 1, attached to the three-image container; the bind differs
            // only in how covers are loaded.
            case 2:
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                if (personalEntity.getGoldBeans() > 0) {
                    helper.setText(R.id.tv_bean, "+" + personalEntity.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNumStr());
                // Exactly three covers are required; a list of one or two resets all three image
                // views instead of filling some of them.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                // Any change to the gating or counting logic must be made in both click handlers,
                // since type 1 and type 2 each carry their own copy.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView)helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            if (data != null && BaseApplication.userInfo != null) {
                                isStaff = false;
                                if (data.getUserStaffList() != null && data.getUserStaffList().size() > 0) {
                                    isStaff = true;
                                }
                                if (!isStaff && data != null) {
                                    // Same shared-field rules as type 1: missing promote info
                                    // keeps the audit values from the previous tap, whichever row
                                    // type it was on.
                                    realStatus = data.getUserPersonalResponseDto().getRealStatus();
                                    PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto = data.getUserPromoteInfo();
                                    if (userPromoteInfoResponseDto != null) {
                                        auditStatus = userPromoteInfoResponseDto.getAuditStatus();
                                        auditFailDesc = userPromoteInfoResponseDto.getAuditFailDesc();
                                    }
                                    if (realStatus.equals("0")) {

                                        if (auditStatus == 0) {
                                            infoCollectDialog = new InfoCollectDialog(context, 0);
                                            infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                                @Override
                                                public void exit() {
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void renzheng() {
                                                    AccountRenzhengActivity.open(context);
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }
                                            });
                                            if (!infoCollectDialog.isShowing()) {
                                                infoCollectDialog.show();
                                            }
                                        } else if (auditStatus == 1) {
                                            // Status 1 here likewise routes the confirm action to
                                            // the waiting screen.
                                            infoCollectDialog = new InfoCollectDialog(context, 0);
                                            infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                                @Override
                                                public void exit() {
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public void renzheng() {
                                                    WaitingApprovalActivity.open(context);
                                                    if (infoCollectDialog != null) {
                                                        infoCollectDialog.dismiss();
                                                    }
                                                }
                                            });
                                            if (!infoCollectDialog.isShowing()) {
                                                infoCollectDialog.show();
                                            }
                                        } else if (auditStatus == 3) {
                                            // Built with the same non-cancelable setup as in type
                                            // 1, showing the current auditFailDesc with a
                                            // re-verify button.
                                            AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                                @Override
                                                public void cancelCallback() {
                                                    AnswerDialog dialog = null;
                                                    if (dialog != null)
                                                        dialog.dismiss();
                                                }

                                                @Override
                                                public void sureCallback() {
                                                    AccountRenzhengActivity.open(context);
                                                    AnswerDialog dialog = null;
                                                    if (dialog != null)
                                                        dialog.dismiss();
                                                }
                                            });
                                            dialog.setContent(auditFailDesc);
                                            dialog.setCancelInVisible();
                                            dialog.setSureText("重新认证");
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                        // As in type 1, no article opens while realStatus is "0".
                                        return;
                                    }
                                }
                                // Same page, query values and view-count bump as in type 1.
                                WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3"
                                        , personalEntity.getId() + "", "finish");
                                personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                            } else {
                                WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3"
                                        , personalEntity.getId() + "", "finish");
                                personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                            }
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;

        }

    }

    //key value obj.getId()
    private int getPositionByItem(LimitArticleResp.LimitArticleRespBean obj) {
        // Finds the first row whose id equals obj's id by linear scan; when none matches it
        // returns 0, which is indistinguishable from a match at the first row.
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == (obj.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void setDataList(List<MainArtBean.Records> dataList) {
    }

    /**
     * Needs a logged-in user with login data, since the request's user id is read from it before
     * the call is made.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean bean = new DoulaDetailReqBean();
        // The request carries the same source value 3 that the article page link uses.
        bean.setSource(3);
        bean.setArticleId(articleId);
        bean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        // The result is handled asynchronously; nothing is returned to the caller and onFinish
        // does nothing.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getDoulaDetail(bean), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only a response code of 1 opens the player; any other code is ignored here after
                // the base subscriber's handling.
                if (result.getCode() == 1) {
                    try {
                        // Copies the detail response field by field into a VideoInfo, including a
                        // new author object, because the video screen takes that type.
                        DoulaDetailBean bean = result.getData(DoulaDetailBean.class);
                        VideoInfo bean1 = new VideoInfo();
                        bean1.setArticleType(bean.getArticleType());
                        bean1.setAuthorId(bean.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(bean.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(bean.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(bean.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(bean.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(bean.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(bean.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(bean.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(bean.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(bean.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(bean.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(bean.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(bean.getAuthorInfoResp().getProCityArea());
                        bean1.setAuthorInfoResp(authorInfoResp);

                        bean1.setCommentNum(bean.getCommentNum());
                        bean1.setId(bean.getId());
                        bean1.setCollect(bean.isCollect());
                        bean1.setCurrUserLike(bean.isCurrUserLike());
                        bean1.setFollowAuthor(bean.isFollowAuthor());

                        bean1.setDescription(bean.getDescription());
                        bean1.setTitle(bean.getTitle());
                        bean1.setTimeBefore(bean.getTimeBefore());
                        bean1.setReleaseTime(bean.getReleaseTime());
                        bean1.setLikeNum(bean.getLikeNum());
                        bean1.setCollectNum(bean.getCollectNum());
                        // A status that is not a whole number makes parseInt throw; the catch
                        // below then logs it and the video screen is not opened.
                        bean1.setStatus(Integer.parseInt(bean.getStatus()));
                        bean1.setViewNum(bean.getViewNum());
                        // The string count is built from the raw number, e.g. 1200 becomes "1200",
                        // not a formatted form.
                        bean1.setViewNumStr(bean.getViewNum() + "");

                        VideoInfo.ContentObj obj = new VideoInfo.ContentObj();
                        obj.setUrl(bean.getContentObj().getUrl());
                        obj.setUrlTitle(bean.getContentObj().getUrlTitle());
                        obj.setVodId(bean.getContentObj().getVodId());
                        obj.setVodHeight(bean.getContentObj().getVodHeight());
                        obj.setVodWidth(bean.getContentObj().getVodWidth());
                        // A non-empty vodUrl in the content object wins; otherwise the top-level
                        // play URL is used.
                        if (!TextUtils.isEmpty(bean.getContentObj().getVodUrl())) {
                            obj.setVodUrl(bean.getContentObj().getVodUrl());
                        } else {
                            obj.setVodUrl(bean.getPlayURL());
                        }
                        bean1.setContentObj(obj);
                        // The screen is opened with the adapter's context and false as its third
                        // argument.
                        AUIVideoFunctionListsActivity.open(LimitMainArtAdapter.this.getContext(), bean1, false);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

    public interface OnVideoListenner {
        /**
         * The argument is a View even though it is named position.
         */
        void play(View position);
    }

    OnVideoListenner onVideoListenner;

    /**
     * Stores the callback in a package-visible field.
     */
    public void setOnVideoListenner(OnVideoListenner listenner) {
        onVideoListenner = listenner;
    }

    /**
     * Opens the author's home page after fetching the author's stats by id; data supplies only the
     * follow flag.
     */
    private void getInfo(String id, MainAttentionBean data) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getAuthorStat(id), new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onFinish(String message, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 with non-null data continues; a null parse result returns
                        // without opening anything.
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData == null) {
                                        return;
                                    }

                                    if (authorStatData != null) {
                                        // Passes null as the second argument, "normal" as the mode
                                        // string and whether the current user follows the author.
                                        PersonalHomePageActivity.open(LimitMainArtAdapter.this.getContext(), null, authorStatData, "normal", data.isFollowAuthor());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }


    /**
     * The builder is kept for later use alongside the helper set by setSmallVideoHelper.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Replaces any helper set earlier.
     */
    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }


}
