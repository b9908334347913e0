/*
 * Binds search-result rows of VideoInfo items into a multi-type list. The constructor maps item
 * types 0 to 10 onto layouts, and convert fills each row type with an author header, a follow
 * button, title and counts, an optional link line, and cover images or a video cover. Taps that
 * open another screen first pass through getPersonalInfoRenZheng, which reads a cached
 * PersonalInfoData JSON, stores staff and audit values in instance fields, and may show a dialog
 * and return false. Header taps reach getInfo, which loads author statistics and opens the home
 * page, while follow taps reach attention, which toggles the follow state when the request
 * succeeds.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 搜索结果页面  adapter
 */
public class DoulaSearchAdapter extends BaseMultiItemQuickAdapter<VideoInfo, BaseViewHolder> {

    public final static String COLLECT = "collect";//收藏
    public final static String FANS = "fans";//粉丝


    /**
     * Context supplied by the caller. getPersonalInfoRenZheng uses it for preference access, for
     * building dialogs and for its own activity launches, while the network callbacks and most row
     * launches use the base adapter's getContext() instead.
     */
    Context context;
    /**
     * Holds the info dialog created most recently. The exit and confirm callbacks read this field,
     * not a local variable, so they dismiss whichever dialog was assigned last.
     */
    InfoCollectDialog infoCollectDialog;

    /**
     * Staff, real-name and audit values left here by the latest call of getPersonalInfoRenZheng.
     * They are shared by all rows, not stored per item, and each permission check overwrites them
     * before use.
     */
    boolean isStaff;
    String realStatus;
    /**
     * auditStatus and auditFailDesc are written only when the cached data carries promote info. A
     * later call without promote info keeps the values of the earlier call, and auditStatus starts
     * at 0 before any write.
     */
    int auditStatus;
    String auditFailDesc;

    /**
     * Registers one layout per item type, and the type each VideoInfo reports selects which one a
     * row is inflated from. Types 0 and 1 share layout_doula_item_1, types 2 to 9 use the layout
     * with the same number, and type 10 uses the video layout, so a type-4 item is inflated from
     * layout_doula_item_4.
     */
    public DoulaSearchAdapter(@Nullable List<VideoInfo> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.layout_doula_item_1);//普通帖子
        addItemType(1, R.layout.layout_doula_item_1);
        addItemType(2, R.layout.layout_doula_item_2);
        addItemType(3, R.layout.layout_doula_item_3);
        addItemType(4, R.layout.layout_doula_item_4);
        addItemType(5, R.layout.layout_doula_item_5);
        addItemType(6, R.layout.layout_doula_item_6);
        addItemType(7, R.layout.layout_doula_item_7);
        addItemType(8, R.layout.layout_doula_item_8);
        addItemType(9, R.layout.layout_doula_item_9);
        addItemType(10, R.layout.layout_doula_video);//视频
    }

    //加关注
    private void attention(View view,VideoInfo personalEntity) {
        // Sends a follow request for the item's author and, on success, toggles the item's follow
        // flag and the FocusView together. Each caller passes the clicked focus_attention view, so
        // the cast to FocusView matches the view that was tapped.
        FocusView focusView = (FocusView) view;
        // The author id is converted with Long.parseLong before the request is built. A null or
        // non-numeric id therefore throws NumberFormatException here, and no request is sent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .userFollow(Long.parseLong(personalEntity.getAuthorId()))
                , new RxSubscriber<Result>(getContext(), "关注中...") {

                    // Nothing is done when the call finishes. Success and failure are both handled
                    // in onNext.
                    @Override
                    public void onFinish(String msg, int code) {

                    }

                    // Code 1 counts as success. Any other code shows the server's message in a
                    // short toast and leaves the follow flag and the button unchanged.
                    @Override
                    public void onNext(Result message) {
                        super.onNext(message);
                        if (message.getCode() == 1) {
                            try {
                                if (message.getData() != null) {
                                    // The new state is the inverse of the local flag, not a value
                                    // read from the response, so the response data only has to be
                                    // non-null. For example, isFollowAuthor true becomes false and
                                    // the button is redrawn as not followed. Because the item
                                    // object itself changes, a later rebind of this row shows the
                                    // new state.
                                    personalEntity.setFollowAuthor(!personalEntity.isFollowAuthor());
                                    focusView.setFocusView( personalEntity.isFollowAuthor() ? true : false);
                                }
                            } catch (JSONException e) {
                                // JSONException here is fastjson's unchecked exception. It is only
                                // printed, so the flag and the view stay as they were when it was
                                // thrown.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), message.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    //获取 个人信息
    private void getInfo(String authorId, VideoInfo mainAttentionBean) {
        // Loads the author's statistics and opens PersonalHomePageActivity from them. The item is
        // passed only so its current follow flag can go to the home page, which then starts with
        // the same follow state the row shows.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId)
                , new RxSubscriber<Result>(getContext()) {
                    // No work on finish. The result is handled entirely in onNext.
                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result message) {
                        super.onNext(message);
                        // Only code 1 leads anywhere. Other codes end silently, with no toast,
                        // unlike the follow request in attention.
                        if (message.getCode() == 1) {
                            //打开  个人主页页面
                            try {
                                if (message.getData() != null) {
                                    // The response data is decoded into AuthorStatData. A null
                                    // result means no page is opened and the tap has no visible
                                    // effect.
                                    AuthorStatData authorStatData = message.getData(AuthorStatData.class);
                                    if (authorStatData != null) {
                                        if (authorStatData == null) return;
                                        // The call passes null first, then the decoded statistics,
                                        // the mode string normal, and the row item's follow flag
                                        // as it is when the response arrives.
                                        PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", mainAttentionBean.isFollowAuthor());
                                    }

                                }
                            } catch (JSONException e) {
                                // A decoding failure is only printed, so no page opens for this
                                // tap.
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }

    //判断是否有权限
    private boolean getPersonalInfoRenZheng() {
        // Decides whether the user may continue to a page and returns true to allow it. The result
        // is true when the cached data parses to null or no user object is set, when the user has
        // at least one staff entry, or when realStatus is not "0". Only a non-staff user with
        // realStatus "0" gets false. For auditStatus 0, 1 or 3 a dialog is shown before false is
        // returned.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        // Reads the profile JSON cached under the key personalInfoData. The cast below requires
        // the stored value to be a String, otherwise a ClassCastException is thrown.
        Object objectValue = sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
        String objectValueString = (String) objectValue;
        // Parsing goes through JSONUtils into PersonalInfoData. If the parse yields null, or
        // BaseApplication.userInfo is null, the whole block is skipped and the method returns
        // true.
        PersonalInfoData personalInfoData = JSONUtils.fromJson(objectValueString
                , PersonalInfoData.class);
        if (personalInfoData != null && BaseApplication.userInfo != null) {
            // isStaff is reset on every call before it is recomputed, so an earlier true never
            // carries over. For example, a staff list with 2 entries sets it true, and the method
            // returns true without reading realStatus or audit data.
            isStaff = false;
            if (personalInfoData.getUserStaffList() != null) {
                if (personalInfoData.getUserStaffList().size() > 0) {
                    isStaff = true;
                }
            }
            if (!isStaff) {
                // realStatus comes from the personal response object, so for non-staff users that
                // object and its realStatus must be present for the comparison below to run.
                PersonalInfoData.UserPersonalResponseDtoBean userInfo = personalInfoData.getUserPersonalResponseDto();
                realStatus = userInfo.getRealStatus();

                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoDto = personalInfoData.getUserPromoteInfo();
                // When promote info is missing this block is skipped, and the audit branch below
                // uses the values from an earlier call or the defaults.
                if (userPromoteInfoDto != null) {
                    auditStatus = userPromoteInfoDto.getAuditStatus();
                    auditFailDesc = userPromoteInfoDto.getAuditFailDesc();
                }
                // The comparison is against the string "0". A realStatus of "1", for example,
                // skips the audit branch, and the method returns true. With "0" the dialog depends
                // on auditStatus, and a status outside 0, 1 and 3, such as 2, shows no dialog but
                // still returns false.
                if (realStatus.equals("0")) {
                    if (auditStatus == 0) {
                        // auditStatus 0 replaces the field with a new InfoCollectDialog.
                        // Confirming opens AccountRenzhengActivity, and both exit and confirm
                        // dismiss the dialog held in the field.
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
                        // auditStatus 1 builds the same kind of dialog, but confirming leads to
                        // WaitingApprovalActivity, not the account screen.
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
                        // auditStatus 3 uses an AnswerDialog whose text is auditFailDesc. Its
                        // confirm callback opens AccountRenzhengActivity.
                        AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                AnswerDialog dialogToDismiss = null;
                                if (dialogToDismiss != null) {
                                    dialogToDismiss.dismiss();
                                }
                            }

                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                                AnswerDialog dialogToDismiss = null;
                                if (dialogToDismiss != null) {
                                    dialogToDismiss.dismiss();
                                }
                            }

                        });
                        answerDialog.setContent(auditFailDesc);
                        // With the cancel button hidden and both back-press and outside-touch
                        // dismissal turned off, the confirm button is the dialog's visible way
                        // forward.
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                    }
                    // False is returned for every non-staff user with realStatus "0", whether a
                    // dialog appeared or not. Callers read false as a signal to abandon their
                    // navigation.
                    return false;
                }
            }
        }
        // Reached for staff users, for users with any other realStatus, and when the cached data
        // or the user object is absent.
        return true;
    }

    /**
     * Called by the base adapter each time a row is bound. It first requires a logged-in user,
     * then branches on the item type registered in the constructor. Each branch writes every view
     * it owns, for example empty image URLs, cleared header texts and a GONE link row, because
     * holders are reused across rows of the same type and would otherwise show an earlier item.
     * Click listeners are installed again on each bind and capture the current item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo personalEntity) {
        // With no user object, or a user that is not logged in, the row is left unbound and the
        // login screen is started. This happens once for every row bound in that state.
        if (BaseApplication.userInfo == null || BaseApplication.userInfo.isLogin() == false) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context. CLEAR_TOP
            // closes activities above an existing LoginActivity in its task rather than stacking
            // another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtils.startActivity(intent);
            return;
        }
        // getItemType is the same value the base adapter used to pick the layout, so each case
        // touches only views found in that layout.
        switch (personalEntity.getItemType()) {
            // Type 0 rows are inflated from layout_doula_item_1, but this case binds no data or
            // listeners to them.
            case 0:
                break;
            // One image or none. Unlike types 2 to 9, which demand an exact cover count, this case
            // shows the first cover whenever the list has at least one entry.
            case 1:
                //一图/无图
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    // Name and affiliation are written only when an avatar URL exists. With an
                    // empty URL the avatar is reset and tv_name and tv_zzys are cleared.
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());
                    // The affiliation line joins company, department and academic name with single
                    // spaces. String concatenation writes a null part as the text null, and an
                    // empty part leaves two spaces together, so "Alpha", "" and "Beta" give "Alpha
                    // Beta".
                    helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                            personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Header tap runs a fast-click guard, then the permission check, then getInfo to
                // open the author's home page. The listener captures this bind's item and is
                // replaced the next time the holder is bound.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When isFastClick reports true, the tap is dropped before any dialog or
                        // network call can start.
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        if (personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });
                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // The follow button was just set from the item's follow flag and is forced visible
                // on each bind, so a reused holder never keeps another author's state or
                // visibility.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap is guarded only against fast clicks, with no permission check.
                // attention receives the tapped view, which is this FocusView.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // The title falls back to the description when the title is null or empty. For
                // example, an empty title with the description "Weekly notes" shows "Weekly
                // notes".
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                // The empty-string prefix turns the value into a String for setText. If
                // getViewNumStr returns null, the text null is displayed.
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNumStr());
                // The comment count is likewise turned into text by concatenation before it
                // reaches setText.
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());


                // When getContentObj() is null, ll_personal_link is hidden as well.
                if (personalEntity.getContentObj() != null) {
                    // The link row is shown only when urlTitle is non-empty. Both other paths set
                    // it GONE, which also clears a VISIBLE left on a reused holder by an earlier
                    // item.
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        // The whole urlTitle becomes one clickable span running from index 0 to
                        // its length, so a 12-character title is covered from 0 to 12.
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        // The row is made visible before the span is built. The LinkMovementMethod
                        // set on tv_personal_link a few lines below is what routes touches to the
                        // ClickableSpan, and without it onClick would never run.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // Span tap runs the permission check first. A URL containing
                        // certificate?id then opens NoSignupDetailActivity, and any other URL
                        // opens WebForAdActivity.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // The URL is read at tap time from the captured item, so getUrl
                                // has to be non-null whenever urlTitle is non-empty.
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // The id is everything after the first "=" in the URL. For a
                                    // URL ending in certificate?id=57, the substring starts just
                                    // past the "=" and yields 57.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    // WebForAdActivity receives the URL unchanged, together with
                                    // adId and actId extras that are empty strings.
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // This override replaces the base updateDrawState, which would
                                // apply the link colour and underline. As a result the link keeps
                                // the TextView's normal paint colour and is drawn without an
                                // underline.
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        // An empty urlTitle hides the row even though the link object exists.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // The first cover is used whenever at least one exists. With three covers, for
                // example, only the first one is shown, in img_personal_one.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                }
                // Article tap checks login again at tap time, so a logout after binding sends the
                // tap to LoginActivity. Otherwise it applies the permission check and opens the
                // article web page for this item, passing the id and the string finish.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.userInfo == null || BaseApplication.userInfo.isLogin() == false) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            // This login start uses the adapter context without intent flags,
                            // unlike the start at the top of convert.
                            getContext().startActivity(intent);
                        } else {
                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            // The item id becomes the articleId query value, followed by source=3.
                            // For id 1024, for example, the address ends in
                            // articleId=1024&source=3.
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                    personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        }
                    }
                });
                break;
            // Two images. Header, follow button and link row behave as in type 1, but the covers
            // are filled only when exactly two exist.
            case 2:
                //二图
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());
                    helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                            personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                } else {
                    // An item without an avatar URL gets an empty header: the avatar is reset and
                    // the name and affiliation are cleared, so no earlier author's details remain
                    // on a reused holder.
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Header tap uses the same sequence as type 1: fast-click guard, permission check,
                // then getInfo with this item.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        if (personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });
                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow taps go straight to attention after the fast-click guard. The permission
                // check is not applied to following in any row type.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Same title rule as the other types: the description is used when the title is
                // empty.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Exactly two covers are required. A list of three, for example, fails the size
                // test, and both views are given empty URLs rather than the first two images.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 2) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                }
                // Link row handling matches type 1: a clickable, non-underlined title for a
                // non-empty urlTitle, and GONE otherwise.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // Certificate links are recognised by the substring
                                // certificate?id. A URL ending in certificate?id=8 opens
                                // NoSignupDetailActivity with 8.
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Row tap on ll_two follows the type 1 sequence: login check again, permission
                // check, then the article page built from this item's id.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.userInfo == null || BaseApplication.userInfo.isLogin() == false) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        } else {
                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                    personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        }
                    }
                });
                break;
            // Three images. The covers are bound before the header listener here, but the two
            // steps touch separate views, so their order does not change the result.
            case 3:
                //三图
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());
                    helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                            personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Exactly three covers fill img_personal_one to img_personal_three in list order.
                // With four covers, all three views get empty URLs and none of the images is
                // shown.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                // Header tap keeps the fast-click guard, permission check and getInfo call used by
                // the other types.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        if (personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });
                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Follow state, visibility and tap handling for the follow button are the same as
                // in types 1 and 2.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Link line: a non-empty urlTitle makes the whole title clickable, and a missing
                // link object or an empty title hides ll_personal_link.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in id=305, indexOf finds that "=" and the
                                    // text 305 is passed as the certificate id.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // In this type the title is set after the link row. They are different views, so
                // the order has no effect.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                // Unlike types 1 and 2, the view count goes to setText without the empty-string
                // prefix. A null value is therefore passed as null, and the TextView shows empty
                // text instead of the word null.
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Row tap on ll_three has the same login check, permission check and article page
                // as types 1 and 2.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.userInfo == null || BaseApplication.userInfo.isLogin() == false) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        } else {
                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                    personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        }
                    }
                });
                break;
            // Four images. From this type through type 9, the header is made visible and then
            // bound inside a visibility test, and the row tap skips both the login check and the
            // fast-click guard.
            case 4:
                //四图
                helper.setVisible(R.id.ll_head, true);

                // ll_head was set visible on the line above, so this branch runs on each bind of a
                // type-4 row.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The header listener is installed inside that branch with the usual
                    // fast-click guard, permission check and getInfo call.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }

                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // The follow button takes its state from the item, is forced visible, and calls
                // attention on tap after the fast-click guard.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });

                // Title with description fallback, then view and comment counts. The view count is
                // passed without a prefix, as in type 3.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Link row: visible with a whole-title span for a non-empty urlTitle, and GONE
                // when the link object is null or its title is empty.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // If a certificate URL contains no "=", indexOf returns -1, so
                                    // substring(0) passes the whole URL as the id.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Exactly four covers fill the four views in order. With one cover, for example,
                // every one of the four views is given an empty URL.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 4) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                }
                // The ll_four tap has no login check and no fast-click guard. It runs the
                // permission check, then opens the article page with this item's id and source=3.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限

                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Five images. Header and follow binding work as in type 4, and the five cover views
            // are filled only when exactly five covers exist.
            case 5:
                //五图
                helper.setVisible(R.id.ll_head, true);
                // True right after the setVisible call above, so the header is bound on each bind
                // of a type-5 row.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Header tap: fast-click guard, permission check, then getInfo opens the
                    // author page for the captured item.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            //判断是否有权限

                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Follow state comes from the item on each bind. The tap calls attention after the
                // fast-click guard and without a permission check.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Title falls back to the description when empty. The counts follow: views as a
                // direct value, comments through concatenation.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Span link row as in the earlier types: shown with a clickable title when
                // urlTitle is non-empty, hidden otherwise.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限

                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // The certificate id is the text after the first "=": for a
                                    // URL ending in id=12, the id passed on is 12.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // Exactly five covers fill img_personal_one to img_personal_five. Six covers, for
                // example, fail the test and all five views are reset.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 5) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                }
                // Row tap on ll_five checks permission and opens the article page. There is no
                // login check and no fast-click guard on this tap.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限

                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });

                break;
            // Six images. Binding follows type 5, with six cover views and an exact-count test of
            // six.
            case 6:
                //六图
                helper.setVisible(R.id.ll_head, true);
                // ll_head is visible at this point because of the setVisible call above, so the
                // header is bound on each bind.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Header tap: fast-click guard, permission check, then getInfo for this item's
                    // author id.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            //判断是否有权限

                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Forced visible on each bind, after the follow state was copied from the item.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap: fast-click guard, then attention with the tapped FocusView.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Description is shown when the title is empty. For example, title null and
                // description "Case notes" gives "Case notes".
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Link row: shown only for a non-empty urlTitle, and GONE in both other paths so a
                // reused holder is reset.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限

                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in certificate?id=640, substring after the
                                    // first "=" yields 640 for NoSignupDetailActivity.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // The underline is turned off and the base link styling is
                                // skipped, so the link uses the TextView's normal paint colour.
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // Exactly six covers fill the six views in list order. Five covers, for example,
                // fail the test and all six views get empty URLs.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 6) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                }
                // Row tap on ll_six runs the permission check, then opens the article page for
                // this item. There is no login check or fast-click guard.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限

                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });

                break;
            // Seven images. The same header, follow, title and link steps as types 4 to 6 apply,
            // with seven cover views.
            case 7:
                //七图
                helper.setVisible(R.id.ll_head, true);
                // Because setVisible(true) ran just above, this test passes and the header is
                // bound on each bind.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Header tap: fast-click guard, permission check, getInfo.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }

                            //判断是否有权限

                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Follow button forced visible after its state was set from the item's flag.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap: fast-click guard only, then attention.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Title, view count and comment count are set with the same rules as types 3 to 6.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Link row: a clickable title for a non-empty urlTitle, and GONE when the link
                // object or its title is missing.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in id=77, the substring after the first "="
                                    // gives 77.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // Seven covers exactly fill img_personal_one to img_personal_seven. Eight covers,
                // for example, reset all seven views.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 7) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                }
                // Row tap on ll_seven: permission check, then the article page. No login check or
                // fast-click guard runs.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限

                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });

                break;
            // Eight images. The steps are identical to type 7 except for the eight cover views and
            // the exact-count test of eight.
            case 8:
                //8图
                helper.setVisible(R.id.ll_head, true);
                // ll_head was just set visible, so the header branch runs on each bind.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Header tap: fast-click guard, then the permission check, then getInfo with
                    // this item's author id.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }

                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Follow button is forced visible on each bind after its state is set from the
                // item.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap: fast-click guard, then attention with the tapped FocusView.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Description is used when the title is empty. The counts follow with the same
                // rules as the other multi-image types.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Link row is visible with a clickable title only for a non-empty urlTitle, and
                // GONE otherwise.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in certificate?id=9001, the id passed on is
                                    // 9001, the text after the first "=".
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // Exactly eight covers fill the eight views. Nine covers, for example, fail the
                // test and all eight views are reset.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 8) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_eight));
                }
                // Row tap on ll_eight: permission check, then the article page for this item's id.
                // No login check or fast-click guard runs.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });

                break;
            // Nine images, the largest cover grid. The steps match types 4 to 8, with nine cover
            // views.
            case 9:
                //9图
                helper.setVisible(R.id.ll_head, true);
                // Passes right after setVisible(true), so the header is bound on each bind of a
                // type-9 row.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());
                        helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                                personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Header tap: fast-click guard, permission check, then getInfo.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }

                            //判断是否有权限
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Forced visible after the follow state was set from the item's flag.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap: fast-click guard, then attention.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // Title falls back to the description when empty. View count is passed directly
                // and the comment count through concatenation.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Link row: shown with a clickable title for a non-empty urlTitle, and GONE when
                // the link object or its title is missing.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in id=31, the text after the first "=" is
                                    // 31, which becomes the certificate id.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }

                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Exactly nine covers fill img_personal_one to img_personal_nine in order. Eight
                // covers, for example, reset all nine views.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 9) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(8), (ImageView) helper.getView(R.id.img_personal_nine));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_nine));
                }
                // Row tap on ll_nine: permission check, then the article page for this item. There
                // is no login check or fast-click guard.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限

                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" +
                                personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Video row. Header and follow button are bound as in type 1, the title goes to
            // tv_personal_video_title, one cover image is shown, and a row tap opens the video
            // screen.
            case 10:
                //视频
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    // With an avatar URL the header shows the avatar, the name and the
                    // space-joined affiliation. Otherwise all three are cleared in the branch
                    // below.
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());
                    helper.setText(R.id.tv_zzys, personalEntity.getCompany() + " " +
                            personalEntity.getDepartment() + " " + personalEntity.getAcademicName());
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Header tap: fast-click guard, permission check, then getInfo to open the
                // author's home page.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        if (personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });

                ((FocusView)helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Follow button forced visible after its state was copied from the item.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow tap: fast-click guard, then attention with this FocusView. No permission
                // check runs.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (personalEntity != null) {
                            attention(v,personalEntity);
                        }
                    }
                });
                // The title goes to the video title view. The description fallback still applies
                // when the title is empty.
                helper.setText(R.id.tv_personal_video_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                // View count without a prefix, so a null value shows as empty text. The comment
                // count is concatenated into text.
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // The cover is shown only when there is exactly one image.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    // Any other count gets an empty URL, so a video item with two covers shows
                    // neither of them, not the first one.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }

                // Link row: a clickable title for a non-empty urlTitle, and GONE otherwise, as in
                // the image types.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //判断是否有权限
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // For a URL ending in certificate?id=4, the id passed to
                                    // NoSignupDetailActivity is 4.
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                                    intent.putExtra("url", personalEntity.getContentObj().getUrl());
                                    intent.putExtra("adId", "");
                                    intent.putExtra("actId", "");
                                    ActivityUtils.startActivity(intent);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Row tap on ll_video runs the permission check and then opens the video screen.
                // No login check or fast-click guard runs first.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否有权限
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        // The video screen receives the whole item and false, not an article URL
                        // built from the id.
                        AUIVideoFunctionListsActivity.open(getContext(), personalEntity, false);
                    }
                });
                break;
        }
    }
}
