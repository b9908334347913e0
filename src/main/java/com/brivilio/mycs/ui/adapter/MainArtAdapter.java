/*
 * Binds a mixed feed of articles, videos and ads into one RecyclerView, choosing one of five row
 * layouts per record and wiring each row's taps. convert fills the views for each item type;
 * article and video rows gate their taps on login and on a verification check read from the cached
 * "personalInfoData" JSON, and each check writes the shared fields realStatus, auditStatus,
 * auditFailDesc, isStaff and infoCollectDialog just before reading them. Ad rows log the click
 * through the hosting BaseActivity and pass the record to jumpOp, which picks a target screen by
 * content type; for doula videos it first loads details through getData(String). Video-ad rows
 * play through a GSYVideoHelper and its builder, which the owner must inject with the two setters
 * before such rows bind or are tapped.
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
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.MainArtBean;
import com.brivilio.mycs.entity.MainAttentionBean;
import com.brivilio.mycs.entity.PersonalInfoData;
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
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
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

/**
 * Each record's getItemType value picks the layout registered in the constructor, and convert
 * switches on the same numbers, so the two lists must stay in step when a type is added.
 */
public class MainArtAdapter extends BaseMultiItemQuickAdapter<MainArtBean.Records, BaseViewHolder> {

    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
    /**
     * Receives the title and URL of the tapped video-ad row just before
     * smallVideoHelper.startPlay(); it is used without a null check, so
     * setGsySmallVideoHelperBuilder must run before any play button is tapped.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Context from the constructor, used for SharedPreferences reads and for building dialogs;
     * starting screens and the BaseActivity casts go through the base adapter's getContext()
     * instead.
     */
    Context context;
    /**
     * realStatus, auditStatus and auditFailDesc are adapter-wide scratch values: every gated tap
     * overwrites them from the cache and reads them at once, so they only ever describe the latest
     * tap, not a particular row.
     */
    String realStatus;
    int auditStatus;
    String auditFailDesc;
    /**
     * Held in a field so the dialog's own listener can reach it to dismiss; each tap that shows
     * the prompt replaces it with a new dialog.
     */
    InfoCollectDialog infoCollectDialog;
    /**
     * Tag handed to the video helper both when a row's player slot is registered and when play
     * starts; the helper matches the two by this string together with the position.
     */
    public final static String TAG = "TT22";
    /**
     * Shared video helper that owns the single player used by every video-ad row; the adapter
     * registers slots with it and asks which position is playing.
     */
    private GSYVideoHelper smallVideoHelper;
    OnViewItemClickListener listener;
    /**
     * Recomputed on each gated tap: true when the cached staff list is non-empty, in which case
     * the verification prompts are skipped entirely.
     */
    boolean isStaff;
    OnVideoListenner onVideoListenner;


    public void setDataList(List<MainArtBean.Records> dataList) {

    }

    /**
     * Maps item types to layouts: 1 is an article with one cover, 2 an article with three covers,
     * 3 a video with author info, 4 a picture ad and 5 a video ad, judging by what convert binds
     * for each.
     */
    public MainArtAdapter(@Nullable List<MainArtBean.Records> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        addItemType(3, R.layout.layout_personal_video);
        addItemType(4, R.layout.layout_ad_pic);
        addItemType(5, R.layout.layout_ad_video);
    }

    public interface OnVideoListenner {
        void play(View view);
    }

    public void setOnVideoListenner(OnVideoListenner onVideoListenner) {
        this.onVideoListenner = onVideoListenner;
    }

    /**
     * Must be called before any type 5 row binds, because convert registers every such row with
     * this helper and reads its play position without a null check.
     */
    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }

    /**
     * Must be set before a type 5 play button is tapped; the tap writes the title and URL onto
     * this builder.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Requests the author's statistics and, when the reply has code 1 and a parsable
     * AuthorStatData body, opens that author's home page with the follow flag taken from
     * mainAttentionBean.
     */
    private void getInfo(String authorId, MainAttentionBean mainAttentionBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(
                MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled; any other code, and a null data field, end the call
                // without feedback to the user.
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData data = result.getData(AuthorStatData.class);
                            if (data != null) {
                                PersonalHomePageActivity.open(MainArtAdapter.this.getContext(), null, data, "normal",
                                        mainAttentionBean.isFollowAuthor());
                            }
                        }
                    } catch (JSONException e) {
                        // A body that fails to parse as AuthorStatData is only printed, so no home
                        // page opens.
                        e.printStackTrace();
                    }
                }
            }

            // Left empty, so this request adds nothing when the subscription finishes, success or
            // failure.
            @Override
            public void onFinish(String emsg, int code) {
            }
        });
    }

    /**
     * The title colors are read with Context.getColor(int), which exists only from API 23 (M),
     * matching this annotation; every branch below binds one row and wires its listeners anew on
     * each bind.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainArtBean.Records personalEntity) {
        // Item types other than 1 to 5 fall through the switch and the row is left exactly as the
        // inflated or recycled view had it.
        switch (personalEntity.getItemType()) {
            case 1:
                // Personal info is parsed again from the cached "personalInfoData" JSON on every
                // bind. Without promote info (a new user) the bean badge stays hidden.
                PersonalInfoData personalInfoData2 = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                // When no personal info is cached, tv_bean's visibility is not touched here, so a
                // recycled view keeps whatever its previous row set.
                if (personalInfoData2 != null) {
                    // The bean badge needs promote type CREATOR or MAJOR and a positive goldBeans;
                    // for example goldBeans 5 shows "+5", while 0 or a negative count hides it.
                    if (personalInfoData2.getUserPromoteInfo() != null && (personalInfoData2.getUserPromoteInfo().getPromoteType().equals("CREATOR") ||
                            personalInfoData2.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                        if (personalEntity.getGoldBeans() > 0) {
                            ((TextView) helper.getView(R.id.tv_bean)).setText("+"+personalEntity.getGoldBeans());
                            helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                        }
                    } else {
                        helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                // At bind time the count comes from the server's preformatted getViewNumStr; after
                // a tap the row instead shows the raw getViewNum plus one.
                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNumStr());
                // The clicked flag lives on the record, and both colors are set explicitly, so a
                // recycled view never carries the previous row's title color.
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                // Only the first cover is shown; with no covers an empty path is loaded, so the
                // image view still gets a load call on every bind.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal));
                }
                // Tap order: drop rapid repeats, mark the title as read, require login, run the
                // verification gate, and only then open the article.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isFastClick is a shared debounce; a tap that arrives too soon after the
                        // previous one does nothing at all, not even the color change.
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        // The record is marked clicked before the login and verification checks,
                        // so a tap that ends at a prompt or at the login screen still greys the
                        // title.
                        personalEntity.setClicked(true);

                        // A missing userInfo counts as logged out and sends the user to
                        // LoginActivity instead of the article.
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            // The cache is read again at tap time rather than reusing the
                            // bind-time copy, so a verification finished after the row was drawn
                            // is seen.
                            PersonalInfoData personalInfoData1 = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            // If the cache holds no personal info, the whole gate is skipped and
                            // the article opens.
                            if (personalInfoData1 != null && BaseApplication.userInfo != null) {
                                isStaff = false;
                                // A non-empty staff list marks the user as staff, which bypasses
                                // the real-name and audit checks below.
                                if ( personalInfoData1.getUserStaffList()!=null && personalInfoData1.getUserStaffList().size() > 0) {
                                    isStaff = true;
                                }
                                if (!isStaff) {
                                    // Assumes the cached info carries a personal DTO; realStatus
                                    // is compared with "0" and any other value lets the tap
                                    // through to the article.
                                    realStatus = personalInfoData1.getUserPersonalResponseDto().getRealStatus();
                                    PersonalInfoData.UserPromoteInfoResponseDto responseDto = personalInfoData1.getUserPromoteInfo();
                                    // Missing promote info is treated as audit status 0 and clears
                                    // auditFailDesc, so a failure message from an earlier tap
                                    // cannot leak into this one.
                                    if (responseDto != null) {
                                        auditStatus = responseDto.getAuditStatus();
                                        auditFailDesc = responseDto.getAuditFailDesc();
                                    } else {
                                        auditStatus = 0;
                                        auditFailDesc = null;
                                    }
                                    // Once realStatus is "0" the tap never reaches the article:
                                    // statuses 0, 1 and 3 show a prompt, and any other value, say
                                    // 2, returns with nothing shown.
                                    if (realStatus.equals("0")) {//没有实名认证
                                        if (auditStatus == 0) {//未认证
                                            // The dialog is built in mode 0; its exit action only
                                            // dismisses it, and its confirm action opens the
                                            // real-name screen before dismissing.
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
                                        } else if (auditStatus == 1) {//审批中
                                            // Same dialog as the unverified case, but confirming
                                            // leads to the waiting-for-approval screen instead of
                                            // a new verification.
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
                                        } else if (auditStatus == 3) {//审批未通过
                                            // For a rejected audit the server's failure text
                                            // becomes the dialog body; confirming opens the
                                            // verification screen again.
                                            AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                                @Override
                                                public void cancelCallback() {
                                                }

                                                @Override
                                                public void sureCallback() {
                                                    AccountRenzhengActivity.open(context);
                                                }
                                            });
                                            dialog.setContent(auditFailDesc);
                                            // With the cancel button hidden and back and outside
                                            // taps disabled, the confirm button is the only
                                            // visible way out of this dialog.
                                            dialog.setCancelInVisible();
                                            dialog.setSureText("重新认证");
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                        return;
                                    }
                                }
                            }

                            // Opens the marketing article page with the record id and source=3,
                            // then bumps the local count; for example a viewNum of 41 makes the
                            // row read "阅读 42" without notifying the adapter.
                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                            personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                            helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                        } else {
                            // Started from the adapter's context without extra flags, unlike the
                            // login launches in jumpOp, which add NEW_TASK and CLEAR_TOP.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Same badge, title, count and tap gating as type 1; only the cover strip and the
            // tappable container differ.
            case 2:
                PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                if (personalInfoData != null) {
                    if (personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") ||
                            personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                        if (personalEntity.getGoldBeans() > 0) {
                            ((TextView) helper.getView(R.id.tv_bean)).setText("+"+personalEntity.getGoldBeans());
                            helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                        }
                    } else {
                        helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());

                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNumStr());
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                // Covers are shown only when exactly three exist; with one, two or four covers all
                // three slots get an empty path.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                // The tap on ll_three runs the same debounce, login, verification gate and article
                // opening as type 1's ll_one.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);

                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            PersonalInfoData personalInfoData1 = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            if (personalInfoData1 != null && BaseApplication.userInfo != null) {
                                isStaff = false;
                                if (personalInfoData1.getUserStaffList() !=null && personalInfoData1.getUserStaffList().size() > 0) {
                                    isStaff = true;
                                }
                                if (!isStaff) {
                                    realStatus = personalInfoData1.getUserPersonalResponseDto().getRealStatus();
                                    PersonalInfoData.UserPromoteInfoResponseDto responseDto = personalInfoData1.getUserPromoteInfo();
                                    if (responseDto != null) {
                                        auditStatus = responseDto.getAuditStatus();
                                        auditFailDesc = responseDto.getAuditFailDesc();
                                    } else {
                                        auditStatus = 0;
                                        auditFailDesc = null;
                                    }
                                    if (realStatus.equals("0")) {//没有实名认证
                                        if (auditStatus == 0) {//未认证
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
                                        } else if (auditStatus == 1) {//审批中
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
                                        } else if (auditStatus == 3) {//审批未通过
                                            AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                                @Override
                                                public void cancelCallback() {
                                                }

                                                @Override
                                                public void sureCallback() {
                                                    AccountRenzhengActivity.open(context);
                                                }
                                            });
                                            dialog.setContent(auditFailDesc);
                                            dialog.setCancelInVisible();
                                            dialog.setSureText("重新认证");
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                        return;
                                    }
                                }
                            }

                            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                            // The count shown after the tap is the raw incremented number,
                            // replacing the formatted string drawn at bind time.
                            personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                            helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum());
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 3:

                // Same bean-badge rule as the article rows, read from the cache on each bind.
                PersonalInfoData personalInfoData_2 = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                if (personalInfoData_2 != null) {
                    if (personalInfoData_2.getUserPromoteInfo() != null && (personalInfoData_2.getUserPromoteInfo().getPromoteType().equals("CREATOR") ||
                            personalInfoData_2.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                        if (personalEntity.getGoldBeans() > 0) {
                            ((TextView) helper.getView(R.id.tv_bean)).setText("+"+personalEntity.getGoldBeans());
                            helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                        }
                    } else {
                        helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                    }
                }

                // The VIP icon is shown only for VIDEO_PLATFORM records: memberLevel 0 hides it,
                // 10 shows the plain VIP icon, and any other value such as 20 shows the super VIP
                // icon.
                if ("VIDEO_PLATFORM".equals(personalEntity.getArticleType())){
                    if (personalEntity.getMemberLevel() == 0){
                        helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                    }else if (personalEntity.getMemberLevel() == 10){
                        helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                        ((ImageView) helper.getView(R.id.iv_vip)).setImageResource(R.mipmap.ic_item_vip);
                    }else{
                        helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                        ((ImageView) helper.getView(R.id.iv_vip)).setImageResource(R.mipmap.iv_supervip);
                    }
                }else{
                    // Hidden explicitly for other article types so a recycled view does not keep
                    // an icon from a platform video row.
                    helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                }



                helper.setText(R.id.tv_personal_video_title, personalEntity.getTitle());

                // Video rows label the count as plays rather than reads, and a tap bumps the same
                // field.
                helper.setText(R.id.tv_read, "播放 " + personalEntity.getViewNumStr());
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                }
                // Author avatar, name and title are bound only when an avatar URL exists;
                // otherwise just the avatar gets an empty load and the two text views are not
                // written.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(),
                            (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                }
                // The first cover fills the large image that also acts as this row's tap target.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }
                // 未登录进入登录页，认证未通过弹窗提示，否则进入视频详情页
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    // Cover tap: debounce, mark clicked, require login, run the verification gate,
                    // then open the matching video screen.
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);

                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            // Re-reads the cache at tap time, the same way as the article rows.
                            PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                            if (personalInfoData != null && BaseApplication.userInfo != null) {
                                isStaff = false;
                                if ( personalInfoData.getUserStaffList()!=null && personalInfoData.getUserStaffList().size() > 0) {
                                    isStaff = true;
                                }
                                if (!isStaff) {
                                    // Same rules as the article gate: staff skip the check,
                                    // missing promote info counts as status 0, and realStatus "0"
                                    // always ends the tap here.
                                    realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                                    PersonalInfoData.UserPromoteInfoResponseDto responseDto = personalInfoData.getUserPromoteInfo();
                                    if (responseDto != null) {
                                        auditStatus = responseDto.getAuditStatus();
                                        auditFailDesc = responseDto.getAuditFailDesc();
                                    } else {
                                        auditStatus = 0;
                                        auditFailDesc = null;
                                    }
                                    if (realStatus.equals("0")) {//没有实名认证
                                        if (auditStatus == 0) {//未认证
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
                                        } else if (auditStatus == 1) {//审批中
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
                                        } else if (auditStatus == 3) {//审批未通过
                                            AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                                @Override
                                                public void cancelCallback() {
                                                }

                                                @Override
                                                public void sureCallback() {
                                                    AccountRenzhengActivity.open(context);
                                                }
                                            });
                                            dialog.setContent(auditFailDesc);
                                            dialog.setCancelInVisible();
                                            dialog.setSureText("重新认证");
                                            dialog.setCancelable(false);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        }
                                        return;
                                    }
                                }
                            }
                            // Navigation and the play-count bump happen only when the cover list
                            // is non-null; with a null list the tap just greys the title.
                            if (personalEntity.getCoverImages() != null) {
                                personalEntity.setViewNum(personalEntity.getViewNum() + 1);
                                helper.setText(R.id.tv_read, "播放 " + personalEntity.getViewNum());

                                // getArticleType must be non-null here, since equals is called on
                                // it, unlike the null-tolerant check used when binding the VIP
                                // icon.
                                if (personalEntity.getArticleType().equals("VIDEO_PLATFORM")){
                                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                                    intent.putExtra("videoId", personalEntity.getId());
                                    // cateId must hold a decimal long; Long.parseLong throws
                                    // otherwise, and nothing around this call catches it.
                                    intent.putExtra("categoryId", Long.parseLong(personalEntity.getCateId()));
                                    // NEW_TASK lets the launch work from a non-activity context,
                                    // and CLEAR_TOP reuses an existing detail screen in the task
                                    // instead of stacking another.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    getContext().startActivity(intent);
                                }else {
                                    // Non-platform videos open with the first cover, or with an
                                    // empty path when the cover list is empty.
                                    VideoDetailNewActivity.open(personalEntity.getId(), personalEntity.getCoverImages().isEmpty() ? "" : personalEntity.getCoverImages().get(0));
                                }
                            }
                        } else {
                            // Logged-out users reach the login screen without any video screen
                            // being opened first.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Picture ad: title, single cover and advertiser name, with two tap targets that lead
            // to the same jumpOp dispatch.
            case 4:
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.black));
                }
                // Only the first cover is used; an empty path is loaded when there are none.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }

                // The count slot of this layout holds the advertiser name instead of a read count.
                helper.setText(R.id.tv_read, personalEntity.getAdvertiserName());

                // Cover tap runs the verification gate but no login check: with no userInfo the
                // gate is skipped and the ad opens anyway.
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        // Marked clicked before the gate, so a tap stopped by a verification
                        // prompt still greys the title.
                        personalEntity.setClicked(true);

                        PersonalInfoData personalInfoData1 = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                        // Both cached info and userInfo must exist for the gate to run; if either
                        // is missing the ad click is logged and followed.
                        if (personalInfoData1 != null && BaseApplication.userInfo != null) {
                            isStaff = false;
                            if ( personalInfoData1.getUserStaffList()!=null && personalInfoData1.getUserStaffList().size() > 0) {
                                isStaff = true;
                            }
                            if (!isStaff) {
                                realStatus = personalInfoData1.getUserPersonalResponseDto().getRealStatus();
                                PersonalInfoData.UserPromoteInfoResponseDto responseDto = personalInfoData1.getUserPromoteInfo();
                                if (responseDto != null) {
                                    auditStatus = responseDto.getAuditStatus();
                                    auditFailDesc = responseDto.getAuditFailDesc();
                                } else {
                                    auditStatus = 0;
                                    auditFailDesc = null;
                                }
                                // As in the other gates, realStatus "0" ends the tap after any
                                // prompt, so the click is neither logged nor followed.
                                if (realStatus.equals("0")) {//没有实名认证
                                    if (auditStatus == 0) {//未认证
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
                                    } else if (auditStatus == 1) {//审批中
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
                                    } else if (auditStatus == 3) {//审批未通过
                                        AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                                            @Override
                                            public void cancelCallback() {
                                            }

                                            @Override
                                            public void sureCallback() {
                                                AccountRenzhengActivity.open(context);
                                            }
                                        });
                                        dialog.setContent(auditFailDesc);
                                        dialog.setCancelInVisible();
                                        dialog.setSureText("重新认证");
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                    }

                                    return;
                                }
                            }
                        }
                        // The click time goes into the shared AD_CLICK_TIME and is passed to the
                        // log call; jumpOp overwrites it again a moment later.
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", personalEntity.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                        // getContext() must be a BaseActivity for the log call to work, so this
                        // adapter must be shown inside one.
                        jumpOp(personalEntity);
                    }
                });
                //标题
                helper.getView(R.id.tv_personal_title).setOnClickListener(new View.OnClickListener() {
                    // Title tap skips both login and verification: it only debounces, marks the
                    // row, logs the click and dispatches.
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        ((TextView) helper.getView(R.id.tv_personal_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        personalEntity.setClicked(true);
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", personalEntity.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                        jumpOp(personalEntity);
                    }
                });
                // Type 4 rows never touch the video helper.
                break;
            // Video ad: author block, title and advertiser name, plus a slot in the shared player
            // registered by position.
            case 5:
                if (personalEntity.isClicked()) {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                } else {
                    ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.black));
                }

                // Author text is written only when an avatar exists, the same rule as in the type
                // 3 rows.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(),
                            (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                }
                helper.setText(R.id.tv_personal_video_title, personalEntity.getTitle());
                // Title tap logs the ad click and dispatches through jumpOp with no login or
                // verification gate.
                helper.getView(R.id.tv_personal_video_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        personalEntity.setClicked(true);
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        //广告点击日志上报
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", personalEntity.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                        jumpOp(personalEntity);
                    }
                });
                // As with picture ads, the count slot holds the advertiser name.
                helper.setText(R.id.tv_read, personalEntity.getAdvertiserName());

                //拿到封面图 设置给imageview
                ImageView videoCover =  new ImageView(getContext());
                // A fresh cover view is created on each bind and handed to the helper; its image
                // loads only when a cover exists, otherwise it stays blank.
                videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), videoCover);
                }


                // The position is found by id rather than taken from the holder; see
                // getPositionByItem for how a missing id resolves.
                int finalPosition = getPositionByItem(personalEntity);
                // smallVideoHelper must already be set through setSmallVideoHelper when a type 5
                // row binds, because it is used here without a null check. TAG must be the same
                // string passed to setPlayPositionAndTag, or the helper will not match this player
                // to the click.
                smallVideoHelper.addVideoPlayer(finalPosition, videoCover, TAG, (ViewGroup) helper.getView(R.id.fl_video), helper.getView(R.id.item_btn));
                // Built per bind so it captures this row's record; it is attached to the shared
                // player for the playing row below and again when play starts.
                SplashVideoPlayer.OnClickedListener onClickedListener = new SplashVideoPlayer.OnClickedListener() {
                    @Override
                    public void toPage() {
                        // Shares the same debounce as every other tap in the adapter.
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        // Marks the row and greys its title before logging, mirroring the title
                        // tap above.
                        personalEntity.setClicked(true);
                        ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));
                        //广告点击日志上报
                        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                        ((BaseActivity) getContext()).logAdActionAd("", personalEntity.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                        // Leaves the player through the same content-type dispatch used by the
                        // title tap.
                        jumpOp(personalEntity);
                    }
                };
                // The player is shared by all rows, so only the playing row sets its callback and
                // cover (an empty path when the row has no covers).
                if (finalPosition == smallVideoHelper.getPlayPosition()) {
                    // The helper's player must be an AdVideoPlayer; the cast fails for any other
                    // player type.
                    AdVideoPlayer player = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    player.setOnClickedListener(onClickedListener);
                    // The shared player shows the playing row's first cover, or an empty path when
                    // the row has none.
                    if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                        player.loadCoverImage(personalEntity.getCoverImages().get(0));
                    } else {
                        player.loadCoverImage("");
                    }
                }
                // Play tap: rebind all rows, point the helper at this row's position and tag,
                // attach this row's page callback, set title and URL on the builder, then start.
                helper.getView(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rebinding every row lets each one redo its playing-position check
                        // against the state at the time of the tap.
                        notifyDataSetChanged();
                        smallVideoHelper.setPlayPositionAndTag(finalPosition, TAG);
                        ((AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).setOnClickedListener(onClickedListener);
                        // The URL is read from the record at finalPosition in the current data
                        // list, and the title is prefixed with "title ".
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + personalEntity.getTitle()).setUrl(
                                getData().get(finalPosition).getPlayURL());
                        smallVideoHelper.startPlay();
                    }
                });
                break;
        }
    }

    /**
     * Linear scan for the first record whose id equals the item's id; ids must be non-null because
     * equals is called on them.
     */
    private int getPositionByItem(MainArtBean.Records item) {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(item.getId())) {
                // Example: with ids [7, 9, 12], item 9 gives 1; an id not in the list gives 0, the
                // same as the first row.
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Fires the click-monitor URL if one is set, stamps AD_CLICK_TIME, then opens a screen chosen
     * by contentType; unknown types do nothing more.
     */
    private void jumpOp(MainArtBean.Records entity) {
        // The monitor URL is posted before any navigation, and an empty or null URL is skipped.
        if (!(TextUtils.isEmpty(entity.getClickMonitorUrl()))) {
            Utils.postToMiaoZhen(getContext(), entity.getClickMonitorUrl());
        }
        //根据内容类型跳转到对应页面
        String contentType = entity.getContentType();

        // contentType must be non-null, since every branch below calls equals on it.
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();


        // These four types carry their target directly in content: PDF opens the in-app PDF viewer
        // and the other three open the ad web page.
        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {
            String content = entity.getContent();
            // Empty or null content opens nothing, though the monitor URL and timestamp above have
            // already been handled.
            if (!TextUtils.isEmpty(content)) {

                // Only lowercase or capitalised prefixes are recognised; "android-" is 8
                // characters, so substring(8) drops it.
                if (content.startsWith("android-") || content.startsWith("Android-")) {
                    // Text after the first "|" is discarded; for example "android-page1|ios-page2"
                    // becomes "page1", and "Android-page1" becomes "page1".
                    if (content.contains("|")) {
                        content = content.substring(8, content.indexOf("|"));
                    } else {
                        content = content.substring(8, content.length());
                    }
                }
                if (contentType.equals("PDF")) {
                    PDFActivity.open(getContext(), content);
                } else {
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", content);
                    // The ad and activity ids are passed as empty strings on this path.
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }

            }

        } else if (contentType.equals("ACTIVITY")) {
            // For activity ads, content holds the activity id, which is appended to
            // BaseApplication.actUrl to form the page address.
            String actId = entity.getContent();
            if (!TextUtils.isEmpty(actId)) {
                String actUrl_1 = BaseApplication.actUrl;
                String actUrl = actUrl_1 + actId;
                if (TextUtils.isEmpty(actId)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((BaseActivity) getContext()).logAdActionAd(actId, entity.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                    // The act_click log is written before the page opens, using the AD_CLICK_TIME
                    // stamped at the top of this method.
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", actUrl);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }
            } else {
                // An empty activity id is only printed to standard output; the user sees nothing.
                System.out.println("活动id为空");
            }
        } else if (contentType.equals("VIDEO_PLATFORM")) {

            // Platform videos need login; when logged in but the record has no jump params,
            // nothing opens.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (params != null) {
                    String videoId = params.getVideoId();
                    String categoryId = params.getCategoryId();

                    // The video id travels as a string extra, while the category id is parsed into
                    // a long below.
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    // A missing or non-numeric categoryId leaves the extra out.
                    try {
                        intent.putExtra("categoryId", Long.parseLong(categoryId));
                    } catch (NumberFormatException e) {
                        // categoryId is missing or not numeric
                    }
                    // Same flags as the other launches here, so a launch from a non-activity
                    // context still works and an existing screen is reused.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {

            // Course targets read getCourseId from the jump params and pass it as the courseId
            // extra.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (params != null) {
                    String categoryId = params.getCourseId();

                    // Opens the course screen with the same NEW_TASK and CLEAR_TOP flags.
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", categoryId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PROMOTE")) {

            // Promoted videos also require login and non-null jump params; the article id becomes
            // the videoId extra.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();

            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (params != null) {
                    String categoryId = params.getArticleId();

                    // Built and started from the application context, which works only because
                    // NEW_TASK is set below.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", categoryId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

        } else if (contentType.equals("ARTICLE_PROMOTE")) {

            // Promoted articles open the same marketing article page as the type 1 and 2 rows,
            // with source=3.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                if (params != null) {
                    String categoryId = params.getArticleId();

                    // The article id is both appended to the URL and passed separately as the
                    // page's id.
                    WebviewActivity.open( "https://m.portal.example/#/marketingArticle?" + "articleId=" + categoryId + "&"
                            + "source=3", categoryId, "finish");
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            // The doula article target has no login check in this method.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            // Without jump params nothing happens; with them the doula article page opens with the
            // article id and source=3.
            if (params != null) {
                String categoryId = params.getArticleId();
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?" + "articleId=" + categoryId + "&"
                        + "source=3", categoryId, "finish");
            }
        } else if (contentType.equals("DOULA_VIDEO")) {
            // Doula videos check login first and return right after launching the login screen.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo == null || !userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                return;
            }
            if (params != null) {
                String categoryId = params.getArticleId();
                if (entity != null) {
                    // With a String argument this calls the adapter's own network request below,
                    // not the base adapter's no-argument data list getter.
                    getData(categoryId);
                }
            }

        } else if (contentType.equals("EXAMINE_CERT")) {
            // Exam-certificate ads open the sign-up detail screen for a non-empty params id; an
            // empty or null id does nothing.
            MainArtBean.Records.JumpParams params = entity.getJumpParams();
            if (params != null) {
                String categoryId = params.getId();
                if (!TextUtils.isEmpty(categoryId)) {
                    NoSignupDetailActivity.open(getContext(),categoryId);
                }
            }

        }
    }


    /**
     * Loads a doula article's details and, on success, opens the video list player with them; it
     * needs a logged-in user because the user id is read from the login data.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean requestBean = new DoulaDetailReqBean();
        requestBean.setSource(3);
        requestBean.setArticleId(articleId);
        // The request carries source 3, the article id and the current user id converted to a
        // Long.
        requestBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(
                MostlyService.class).getDoulaDetail(requestBean), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled; other codes end without any message to the user.
                if (result.getCode() == 1) {
                    try {
                        // Every field is copied by hand from the detail bean into a new VideoInfo,
                        // the type the player screen takes.
                        DoulaDetailBean bean = result.getData(DoulaDetailBean.class);
                        VideoInfo info = new VideoInfo();
                        info.setArticleType(bean.getArticleType());
                        info.setAuthorId(bean.getAuthorId());
                        // Author info is copied field by field; a null author block throws here
                        // and is caught below, so the screen does not open.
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
                        info.setAuthorInfoResp(authorInfoResp);
                        info.setCommentNum(bean.getCommentNum());
                        info.setId(bean.getId());
                        info.setCollect(bean.isCollect());
                        info.setCurrUserLike(bean.isCurrUserLike());
                        info.setFollowAuthor(bean.isFollowAuthor());
                        info.setDescription(bean.getDescription());
                        info.setTitle(bean.getTitle());
                        info.setTimeBefore(bean.getTimeBefore());
                        info.setReleaseTime(bean.getReleaseTime());
                        info.setLikeNum(bean.getLikeNum());
                        info.setCollectNum(bean.getCollectNum());
                        // Status arrives as a string and must parse as an int; a non-numeric value
                        // throws and lands in the catch below.
                        info.setStatus(Integer.parseInt(bean.getStatus()));
                        info.setViewNum(bean.getViewNum());
                        // The display count is the plain decimal of viewNum, for example 1200
                        // becomes "1200".
                        info.setViewNumStr(bean.getViewNum() + "");
                        // A null content object throws here and is caught below, so no partial
                        // screen opens.
                        VideoInfo.ContentObj obj = new VideoInfo.ContentObj();
                        obj.setUrl(bean.getContentObj().getUrl());
                        obj.setUrlTitle(bean.getContentObj().getUrlTitle());
                        obj.setVodId(bean.getContentObj().getVodId());
                        obj.setVodHeight(bean.getContentObj().getVodHeight());
                        obj.setVodWidth(bean.getContentObj().getVodWidth());
                        // TextUtils.isEmpty covers both null and empty, so either case falls back
                        // to the article's playURL.
                        if (!TextUtils.isEmpty(bean.getContentObj().getVodUrl())) {
                            obj.setVodUrl(bean.getContentObj().getVodUrl());
                        } else {
                            obj.setVodUrl(bean.getPlayURL());
                        }
                        info.setContentObj(obj);
                        // The false flag goes to the player screen together with the assembled
                        // VideoInfo.
                        AUIVideoFunctionListsActivity.open(MainArtAdapter.this.getContext(), info, false);
                    } catch (Exception e) {
                        // Any failure while building VideoInfo is only printed, and the player
                        // screen is not opened.
                        e.printStackTrace();
                    }
                }
            }

            // Left empty, so this request adds nothing when the subscription finishes.
            @Override
            public void onFinish(String emsg, int code) {
            }
        });
    }

    /**
     * Runs the same cached-info verification check as the row taps and shows the matching prompt,
     * but opens nothing afterward and returns no result saying whether a prompt appeared.
     */
    private void getPersonalInfoRenZheng(){
        // Reads the same "personalInfoData" cache key as every tap gate, so all of them see the
        // same stored profile.
        PersonalInfoData listsData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (listsData != null && BaseApplication.userInfo!=null) {
            isStaff = false;
            if ( listsData.getUserStaffList()!=null && listsData.getUserStaffList().size() > 0) {
                isStaff = true;
            }
            // As in the taps, a non-empty staff list skips the whole check.
            if (!isStaff) {
                realStatus = listsData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto responseDto = listsData.getUserPromoteInfo();
                if (responseDto != null) {
                    auditStatus = responseDto.getAuditStatus();
                    auditFailDesc = responseDto.getAuditFailDesc();
                }
                // Statuses 0, 1 and 3 map to the same three prompts used by the row taps; other
                // values show nothing.
                if (realStatus.equals("0")) {//没有实名认证
                    if (auditStatus == 0) {//未认证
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
                    } else if (auditStatus == 1) {//审批中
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
                    } else if (auditStatus == 3) {//审批未通过
                        AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                            }
                        });
                        dialog.setContent(auditFailDesc);
                        dialog.setCancelInVisible();
                        dialog.setSureText("重新认证");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            }
        }

    }

}
