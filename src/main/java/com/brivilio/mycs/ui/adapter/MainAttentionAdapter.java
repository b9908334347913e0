/*
 * Binds a feed of three item kinds: type 1 is an article with one cover, type 2 an article with
 * three covers and type 3 a video. Every row also binds an author header whose avatar tap fetches
 * author stats in getInfo and then opens the author's home page. Row taps open the article web
 * page or the video detail screen. Each tap first calls getPersonalInfoRenZheng, which reads
 * cached personal info from SharedPreferences and returns whether the user may go on, showing a
 * certification or audit dialog when not. The fields auditStatus, auditFailDesc, realStatus,
 * isStaff and infoCollectDialog are scratch state that each such check rewrites.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.MainAttentionBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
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

import java.util.List;

public class MainAttentionAdapter extends BaseMultiItemQuickAdapter<MainAttentionBean, BaseViewHolder> {
    /**
     * Used for reading preferences and building dialogs, while activity launches in convert and
     * getInfo use getContext() from the base adapter.
     */
    Context context;
    OnViewItemClickListener listener;
    public static final String COLLECT = "collect";
    public static final String FANS = "fans";

    /**
     * Set by getPersonalInfoRenZheng on each call that reaches the non-staff branch: auditStatus
     * and auditFailDesc come from the promote info, realStatus from the personal DTO, and the
     * values are read in that same call.
     */
    String auditFailDesc;
    int auditStatus;
    boolean isStaff;
    /**
     * Kept in a field so that the dialog's exit and confirm callbacks can dismiss the instance
     * that is currently showing; each check that reaches a certification prompt replaces it.
     */
    InfoCollectDialog infoCollectDialog;
    String realStatus;

    /**
     * Maps item types 1, 2 and 3 to their layouts. convert has a case only for these three values,
     * so a row of any other type is left unbound.
     */
    public MainAttentionAdapter(@Nullable List<MainAttentionBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        addItemType(3, R.layout.layout_personal_video);
    }


    @Override
    protected void convert(@NonNull final BaseViewHolder helper, MainAttentionBean personalEntity) {
        // itemType selects the layout-specific binding below. The header code is the same in all
        // three cases, and only the body views and tap targets differ.
        int itemType = personalEntity.getItemType();

        switch (itemType) {
            case 1:
                helper.setVisible(R.id.ll_head, true);
                // setVisible(true) sets the header to VISIBLE just before this check, so the check
                // passes and the header is bound on every row.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    // Name and subtitle are set only when the avatar is present; the else branch
                    // resets the image and clears both.
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        // The company, department and academic fields are joined with single
                        // spaces, for example "A", "B" and "C" give "A B C".
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar tap is debounced, passes through the certification check, and
                    // then loads the author's stats, passing the bean along so that its follow
                    // flag reaches the home page.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {//防快速点击
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                    getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                                }
                            }
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                // For example, viewNum 120 and timeBefore "1h" give "阅读 120    1h", with four
                // spaces between the two parts.
                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum() + "    " + personalEntity.getTimeBefore());
                // Only the first cover is used; an empty list loads the blank image.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0)
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal));
                else
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal));
                // The type 1 body tap checks login before certification: a missing or logged-out
                // userInfo opens LoginActivity. Otherwise the article opens only if the check
                // passes and author info is present.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity.getAuthorInfoResp() != null) {
                                // The page address carries the bean id as articleId with source 3.
                                // The id and the "finish" tag are also passed to
                                // WebviewActivity.open.
                                WebviewActivity.open("https://m.site.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                            }
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 2:
                // The header binding is the same as in case 1: the avatar, name and subtitle bind
                // together or are cleared together, and the avatar tap leads to getInfo.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {//防快速点击
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                    getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                                }
                            }
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, personalEntity.getTitle());
                helper.setText(R.id.tv_read, "阅读 " + personalEntity.getViewNum() + "    " + personalEntity.getTimeBefore());
                // All three covers load only when the list has exactly three entries; any other
                // count, such as 2 or 4, blanks all three image views.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                // Unlike the type 1 row, this tap has no login check and no debounce; it runs only
                // the certification check before opening the same article page.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        if (personalEntity.getAuthorInfoResp() != null) {
                            WebviewActivity.open("https://m.site.example/#/marketingArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        }
                    }
                });
                break;
            case 3:
                // Same header binding as the two article cases.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {//防快速点击
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                    getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                                }
                            }
                        }
                    });
                }
                // An empty cover list binds the blank image and opens the video with an empty
                // cover path.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }
                helper.setText(R.id.tv_personal_video_title, personalEntity.getTitle());
                // The video row shows "播放" in place of "阅读", in the same count-then-time format.
                helper.setText(R.id.tv_read, "播放 " + personalEntity.getViewNum() + "    " + personalEntity.getTimeBefore());
                helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        // A null cover list makes the tap do nothing, while an empty list still
                        // opens the video.
                        if (personalEntity.getAuthorInfoResp() != null && personalEntity.getCoverImages() != null) {
                            VideoDetailNewActivity.open(personalEntity.getId(), personalEntity.getCoverImages().isEmpty() ? "" : personalEntity.getCoverImages().get(0));
                        }
                    }
                });
                break;
        }
    }

    /**
     * Fetches the author's stats and, on code 1 with a parsed body, opens PersonalHomePageActivity
     * in "normal" mode with the bean's follow flag. Error codes and finish callbacks are ignored.
     */
    private void getInfo(String id, MainAttentionBean entity) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getAuthorStat(id), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData auhorInfoData = result.getData(AuthorStatData.class);
                            if (auhorInfoData != null) {
                                if (auhorInfoData != null) {
                                    PersonalHomePageActivity.open(getContext(), null, auhorInfoData, "normal", entity.isFollowAuthor());
                                }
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
     * Returns true to let the tap proceed when there is no cached personal info, no userInfo, the
     * user is staff, or realStatus is anything other than "0". Otherwise it shows a dialog chosen
     * by auditStatus and returns false at once, so the tap stops while the dialog is open.
     */
    private boolean getPersonalInfoRenZheng() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        // The cached profile is a JSON string stored under the key "personalInfoData", and a
        // missing key means no profile, which lets the tap through.
        PersonalInfoData entity = JSONUtils.fromJson((String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        if (entity == null) {
            return true;
        }
        if (BaseApplication.userInfo == null) {
            return true;
        }
        isStaff = false;
        // Any non-empty staff list marks the user as staff, and staff skip all certification
        // prompts.
        if (entity.getUserStaffList() != null && entity.getUserStaffList().size() > 0) {
            isStaff = true;
        }

        if (isStaff) {
            return true;
        } else {
            realStatus = entity.getUserPersonalResponseDto().getRealStatus();
            PersonalInfoData.UserPromoteInfoResponseDto userPersonalResponseDto = entity.getUserPromoteInfo();
            if (userPersonalResponseDto != null) {
                auditStatus = userPersonalResponseDto.getAuditStatus();
                auditFailDesc = userPersonalResponseDto.getAuditFailDesc();
            } else {
                // Without promote info the user counts as not yet certified.
                auditStatus = 0;
                auditFailDesc = null;
            }
            if (realStatus.equals("0")) {
                //未认证过的提示是否要认证
                if (auditStatus == 0) {
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if (infoCollectDialog != null)
                                infoCollectDialog.dismiss();
                        }

                        @Override
                        public void renzheng() {
                            AccountRenzhengActivity.open(context);
                            if (infoCollectDialog != null)
                                infoCollectDialog.dismiss();
                        }
                    });
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 1) {
                    infoCollectDialog = new InfoCollectDialog(context, 0);
                    infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                        @Override
                        public void exit() {
                            if (infoCollectDialog != null)
                                infoCollectDialog.dismiss();
                        }

                        @Override
                        public void renzheng() {
                            WaitingApprovalActivity.open(context);
                            if (infoCollectDialog != null)
                                infoCollectDialog.dismiss();
                        }
                    });
                    if (!infoCollectDialog.isShowing()) {
                        infoCollectDialog.show();
                    }
                } else if (auditStatus == 3) {
                    // Status 3: shows the server's failure description with only a confirm button
                    // labelled "重新认证", which opens the certification screen. The dialog cannot be
                    // closed by back or by touching outside it.
                    final AnswerDialog dialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                        @Override
                        public void cancelCallback() {
                            AnswerDialog answerDialog = null;
                            if (answerDialog != null) {
                                answerDialog.dismiss();
                            }
                        }

                        @Override
                        public void sureCallback() {
                            AccountRenzhengActivity.open(context);
                            AnswerDialog answerDialog = null;
                            if (answerDialog != null) {
                                answerDialog.dismiss();
                            }
                        }
                    });
                    dialog.setContent(auditFailDesc);
                    dialog.setCancelInVisible();
                    dialog.setSureText("重新认证");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                // Reached for every audit status while realStatus is "0", including statuses such
                // as 2 that show no dialog, so such users are blocked without any prompt.
                return false;
            } else {
                return true;
            }
        }
    }

}
