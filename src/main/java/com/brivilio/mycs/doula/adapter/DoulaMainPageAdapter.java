/*
 * Binds a feed of article beans into a RecyclerView, choosing one layout per bean by its item type
 * (0 to 10) and filling it in convert. Each branch fills in the author header, controls for the
 * owner or for other readers, the title and counts, an optional inline link, a set of cover images
 * and the click targets for that type. Clicks start network calls through RxManager and
 * MostlyService. A tap on the avatar runs getInfo and opens the author profile. Report runs
 * getReportType, then a popup, then handleReport. Delete runs a confirm dialog, then
 * articleDelete, which posts a sticky EventBus event. The popupWindow field is the one piece of
 * state that the report methods share.
 */
package com.brivilio.mycs.doula.adapter;

import android.app.Activity;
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

import com.alibaba.fastjson.JSON;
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
import com.brivilio.mycs.doula.utils.JUMPUtils;
import com.brivilio.mycs.entity.ArticleDoulaCommentReportReq;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.doula.DoulaAttentionBean;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;
import com.brivilio.mycs.widget.pop.ReportDoulaPopupWindow;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-type adapter from the BaseRecyclerViewAdapterHelper library: the library calls
 * getItemType() on each DoulaAttentionBean to pick the layout registered for that number, then
 * calls convert with a recycled holder. Because holders are reused across rows, every view a
 * branch touches is set again on each bind, including the else paths that blank text or reset
 * images. Otherwise stale content from an earlier row would show through.
 */
public class DoulaMainPageAdapter extends BaseMultiItemQuickAdapter<DoulaAttentionBean, BaseViewHolder> {


    /**
     * Registers the type-to-layout table that the base class consults before convert runs. Types 0
     * and 1 share layout_doula_item_1, types 2 to 9 each get their own numbered layout, and type
     * 10 uses the video layout. A bean whose type is not registered here has no layout to inflate,
     * so any new type needs an addItemType line as well as a case in convert.
     */
    public DoulaMainPageAdapter(@Nullable List<DoulaAttentionBean> data) {
        super(data);
        addItemType(1, R.layout.layout_doula_item_1);
        addItemType(0, R.layout.layout_doula_item_1);
        addItemType(2, R.layout.layout_doula_item_2);
        addItemType(3, R.layout.layout_doula_item_3);
        addItemType(4, R.layout.layout_doula_item_4);
        addItemType(5, R.layout.layout_doula_item_5);
        addItemType(6, R.layout.layout_doula_item_6);
        addItemType(7, R.layout.layout_doula_item_7);
        addItemType(8, R.layout.layout_doula_item_8);
        addItemType(9, R.layout.layout_doula_item_9);
        addItemType(10, R.layout.layout_doula_video);
    }

    public static final String FANS = "fans";
    public static final String COLLECT = "collect";

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final DoulaAttentionBean personalEntity) {
        // Dispatches on the same number the constructor used to choose the layout, so each case
        // may assume the view ids of its own layout exist. The cases for 2 to 9 differ mainly in
        // how many cover ImageViews they fill and which container id takes the open-article click.
        // Type 10 is the video row and hands off to a player screen instead of the web page.
        switch (personalEntity.getItemType()) {
            case 1:
                // Name and affiliation are set only when the author info and its avatar are
                // present. The else branch resets the avatar and clears both text views.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // The avatar click loads the author's statistics from the server and only then
                // opens the profile, so the tap needs a network round trip before anything
                // appears. The listener is replaced on every bind, so it always captures the bean
                // currently shown in this holder.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isFastClick debounces double taps so that two quick taps do not start
                        // two getAuthorStat requests and open two profile screens. The author-info
                        // null check guards the getAuthorId call. The bean check repeats a
                        // condition already assumed by the surrounding code.
                        if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                            getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                        }
                    }
                });
                // Owner test: the row counts as the signed-in user's own article only when the
                // bean has a non-empty author id, a user is stored in BaseApplication.userInfo,
                // and that user's id equals the bean's author id as a string. It assumes
                // getLoginData() is non-null whenever userInfo is. For example, user "u7" viewing
                // an article by "u7" gets delete plus status; viewing one by "u9" gets report.
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    // Owner layout: delete and the review-status badge are shown and report is
                    // hidden. The else branch sets all three views the opposite way, so a recycled
                    // holder never keeps the other mode's buttons.
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletion always goes through a confirmation dialog. Only the confirm
                            // callback calls articleDelete with the bean id. Cancel does nothing,
                            // so the row stays as it is.
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    // Maps the numeric review status to a badge background: 0 dl_icon_shenhezhong,
                    // 1 dl_icon_yifabu, 2 dl_icon_shenhebu, 3 dl_icon_weigui. Any other status
                    // value matches no branch, so the ImageView keeps whatever background it had
                    // from its last bind.
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    // Non-owner layout: delete and the status badge are hidden and report is
                    // offered instead. This branch also runs when nobody is logged in, because
                    // then userInfo is null and the owner test fails.
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Type 1 checks the local isReport flag before calling the server.
                            // handleReport sets that flag on the bean after a successful report,
                            // so a second tap on the same row shows a toast and sends no request.
                            // The flag lives only in memory on the bean, and a freshly loaded list
                            // carries whatever the server sent.
                            if (personalEntity.isReport()) {
                                Toast.makeText(getContext(), "已举报过!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The report type key "COMMENT_REPORT_TYPE" selects which list of
                            // categories the server returns. The bean's list index is found again
                            // by id at click time, not captured when the row was bound, so it
                            // follows any shifts in the data list that happened in between.
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                // The title view falls back to the description when the title is null or empty,
                // because TextUtils.isEmpty treats both the same. For example, title "" with
                // description "Week 3 notes" shows "Week 3 notes". If both are empty the view ends
                // up blank.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                // Appending "" turns the count into text. If the count is an int, this makes the
                // call use the CharSequence setText overload and not the one that reads the number
                // as a string-resource id.
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // The link line is hidden when there is no content object, or when the content
                // object has an empty link title.
                if (personalEntity.getContentObj() != null) {
                    // The link row appears only when the content object has a non-empty urlTitle.
                    // That title becomes the visible link text, and getUrl() is read later, at tap
                    // time, to decide where to go.
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // The ClickableSpan covers the whole title, from 0 to its length. Its
                        // updateDrawState does not call the superclass, so besides having no
                        // underline the link also keeps the TextView's normal text color and not
                        // the theme's link color.
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Certificate links are handled inside the app: everything after
                                // the first "=" in the URL is passed as the id. For example,
                                // ".../certificate?id=42" yields "42" and opens
                                // NoSignupDetailActivity. Any URL without "certificate?id" goes to
                                // JUMPUtils.linkConvert, which receives the whole bean and not
                                // only the URL.
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Type 1 shows just one cover. It takes the first image whenever the list is
                // non-empty, whatever its length. A null or empty list passes "" so the recycled
                // ImageView is given a new load request instead of keeping the previous row's
                // picture.
                if (personalEntity.getCoverImages() != null && !personalEntity.getCoverImages().isEmpty()) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                }
                // Tapping the card opens the article only for a logged-in user. A logged-out user
                // is sent to LoginActivity instead, and after login nothing reopens the article
                // automatically.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            // Status 0 blocks opening and shows a toast, even for the owner. The
                            // check runs after the login check, so a logged-out user reaches the
                            // login screen first.
                            if (personalEntity.getStatus() == 0) {
                                Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The article opens in WebviewDoulaActivity at a page address that
                            // carries the bean id as articleId and a fixed source=3. The id is
                            // also passed separately, along with the "finish" argument, which the
                            // activity interprets.
                            WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        } else {
                            // The intent carries no extras, so the login screen has no record of
                            // which article was tapped.
                            Intent intent =
                                    new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Type 2: a two-image card. It has the same header, owner/report, link and login-gated
            // open behavior as type 1. It differs in the cover check and in the container id
            // ll_two.
            case 2:
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                            getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                        }
                    }
                });
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlike type 1, this report button goes straight to getReportType
                            // without checking the bean's isReport flag, so a row that was already
                            // reported asks the server for categories again.
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Both covers are loaded only when the list has exactly two entries. Any other
                // length, including one or three, resets both slots with "" and shows none of the
                // images. This keeps the two-slot layout from reading an index that does not
                // exist.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 2) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // The container open click matches type 1's: login required, status 0 blocked with
                // a toast, otherwise the web article page.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (personalEntity.getStatus() == 0) {
                                Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        } else {
                            Intent intent =
                                    new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Type 3: a three-image card. Its statements run in a different order from types 1 and
            // 2, with covers set before the avatar listener and the link row near the end. Nothing
            // depends on that order, because each step writes its own views.
            case 3:
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // An exact size of three is required. A two- or four-image list passes the empty
                // string to all three slots, so the row shows no covers and does not index past
                // the list.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                            getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                        }
                    }
                });
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This report tap skips the isReport check, like type 2, and goes
                            // straight to fetching report categories.
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                // The article opens under the same rules as types 1 and 2: login first, then a
                // status-0 toast, then the web page.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (personalEntity.getStatus() == 0) {
                                Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        } else {
                            Intent intent =
                                    new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Type 3 writes the title and the read count but does not touch tv_group, so no
                // comment count is set for this layout.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                break;
            // Types 4 to 9 share this shape: force the header container visible, bind author info
            // inside it, then bind the link, owner controls, text, covers and the container click.
            // Each type uses its own image count and container id.
            case 4:
                // setVisible(true) makes ll_head VISIBLE, so the following visibility test passes
                // and the header binding inside it runs on every bind of these types.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Types 4 to 9 report directly through getReportType with no isReport
                            // check. Only type 1 consults that flag.
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Four images are required exactly. Any other length blanks all four slots with
                // "", so a list with fewer or more images than the layout's slot count shows
                // nothing.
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
                // For type 4 the gate on opening the article is that the bean carries author info,
                // not that a user is logged in. A logged-out user can therefore reach the web page
                // here. With no author info the tap does nothing at all, with no toast and no
                // navigation.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getAuthorInfoResp() != null) {
                            // Inside that gate, status 0 still stops the open and shows the toast,
                            // the same as the other types.
                            if (personalEntity.getStatus() == 0) {
                                Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                        }
                    }
                });
                break;
            // Type 5: the five-image card, with the same header, link and owner/report handling as
            // type 4.
            case 5:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // All five slots are filled only for a list of exactly five. Otherwise all five
                // are reset.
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
                // For types 5 to 9 the open click has no login or author-info gate at all. Only
                // status 0 stops it, so any user who can see the row can open the web article.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Type 6: the six-image card. It follows type 5's flow but checks for six covers and
            // uses the ll_six container.
            case 6:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Needs exactly six URLs, mapped in order to slots one through six. For example,
                // index 5 goes to img_personal_six. Any other count resets all six slots.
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
                // Opens the web article unless the status is 0, with no login check, the same as
                // types 5, 7, 8 and 9.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Type 7: the seven-image card. It has the same structure as types 5 and 6, with seven
            // slots and the ll_seven container.
            case 7:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Seven URLs map one-to-one onto seven slots. A list of length six or eight leaves
                // all seven reset to "".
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
                // The ll_seven tap follows the status-only gate of types 5 to 9.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Type 8: the eight-image card, built like the other grid types, with the eight slot
            // count and the ll_eight container.
            case 8:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Eight covers are bound only when the list size is exactly eight. The else path
                // blanks all eight slots.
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
                // The ll_eight tap is blocked only by status 0. Otherwise it opens the article
                // page with source=3.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            // Type 9: the nine-image card, the largest grid. Apart from its status badge mapping
            // it follows the same flow as types 5 to 8.
            case 9:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    // For this type, status 0 shows dl_icon_daifabu where every other type shows
                    // dl_icon_shenhezhong. Statuses 1 to 3 use the same badges as the other types.
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_daifabu));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // Exactly nine URLs are required to fill the nine slots, indices 0 to 8. Any other
                // count resets all nine.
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
                // The ll_nine tap is blocked only by status 0, like types 5 to 8.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.app.example/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3", personalEntity.getId(), "finish");
                    }
                });
                break;
            //视频专用item
            case 10:
                // Type 10 is the video row. Its header, link and owner/report handling match the
                // image cards, but it writes the title into tv_personal_video_title and shows one
                // cover in iv_roundImageView.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getAuthorInfoResp().getCompany(), personalEntity.getAuthorInfoResp().getDepartment(), personalEntity.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                            getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                        }
                    }
                });
                // The inline link on the video row behaves the same as on the other types.
                // Certificate URLs open NoSignupDetailActivity and everything else goes through
                // JUMPUtils.linkConvert.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String id = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), id);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去下划线
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //需要加上这句话，点击事件才会生效
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(personalEntity.getAuthorId()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData().getUserId().equals(personalEntity.getAuthorId())) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_check).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setVisibility(View.GONE);
                    helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ConfirmDialog(getContext(), new ConfirmDialog.AnswerDialogCallback() {
                                @Override
                                public void sureCallback() {
                                    articleDelete(personalEntity.getId());
                                }

                                @Override
                                public void cancelCallback() {

                                }
                            }).show();
                        }
                    });
                    // The video row uses the common badge mapping, with status 0 shown as
                    // dl_icon_shenhezhong.
                    if (personalEntity.getStatus() == 0) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhezhong));
                    } else if (personalEntity.getStatus() == 1) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_yifabu));
                    } else if (personalEntity.getStatus() == 2) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_shenhebu));
                    } else if (personalEntity.getStatus() == 3) {
                        ((ImageView) helper.getView(R.id.iv_check)).setBackground(getContext().getDrawable(R.mipmap.dl_icon_weigui));
                    }
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                    helper.getView(R.id.iv_check).setVisibility(View.GONE);
                    helper.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getReportType("COMMENT_REPORT_TYPE", view, personalEntity, getPositionByItem(personalEntity));
                        }
                    });
                }
                // The video layout has its own title id, so this row uses tv_personal_video_title
                // and not tv_personal_title.
                helper.setText(R.id.tv_personal_video_title, TextUtils.isEmpty(personalEntity.getTitle()) ? personalEntity.getDescription() : personalEntity.getTitle());
                helper.setText(R.id.tv_read, personalEntity.getViewNum() + "");
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");
                // The video cover is shown only when the list holds exactly one image. Zero or
                // several images reset the single ImageView with "".
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }
                // Tapping the video card skips the web page. It builds a VideoInfo from the bean
                // and opens the in-app video list player with it.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Status 0 stops playback with the under-review toast, the same rule the
                        // article cards use.
                        if (personalEntity.getStatus() == 0) {
                            Toast.makeText(getContext(), "发布审核中", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Called with the player activity's class name before the new screen is
                        // opened, so that screen is set up fresh rather than joining an instance
                        // already open.
                        BaseApplication.destroyByActivity("AUIVideoFunctionListsActivity");
                        // The player takes its own VideoInfo type, so the bean's fields are copied
                        // across one by one. A field added to DoulaAttentionBean reaches the
                        // player only if it is also copied here.
                        VideoInfo item = new VideoInfo();
                        item.setArticleType(personalEntity.getArticleType());
                        item.setAuthorId(personalEntity.getAuthorId());
                        // The nested author object is always created and attached. When the bean
                        // has no author info it is passed empty, with all fields unset, and not as
                        // null.
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        if (personalEntity.getAuthorInfoResp() != null) {
                            authorInfoResp.setAuthorId(personalEntity.getAuthorInfoResp().getAuthorId());
                            authorInfoResp.setAuthorName(personalEntity.getAuthorInfoResp().getAuthorName());
                            authorInfoResp.setAcademic(personalEntity.getAuthorInfoResp().getAcademic());
                            authorInfoResp.setAvatar(personalEntity.getAuthorInfoResp().getAvatar());
                            authorInfoResp.setCompany(personalEntity.getAuthorInfoResp().getCompany());
                            authorInfoResp.setDepartment(personalEntity.getAuthorInfoResp().getDepartment());
                            authorInfoResp.setIntroduction(personalEntity.getAuthorInfoResp().getIntroduction());
                            authorInfoResp.setMajor(personalEntity.getAuthorInfoResp().getMajor());
                            authorInfoResp.setPhone(personalEntity.getAuthorInfoResp().getPhone());
                            authorInfoResp.setIdentityName(personalEntity.getAuthorInfoResp().getIdentityName());
                            authorInfoResp.setSkill(personalEntity.getAuthorInfoResp().getSkill());
                            authorInfoResp.setProCityArea(personalEntity.getAuthorInfoResp().getProCityArea());
                        }
                        item.setAuthorInfoResp(authorInfoResp);
                        // The interaction flags and counts are copied so the player opens with
                        // this row's collect, like, follow, comment, collect-count and like-count
                        // state.
                        item.setCollect(personalEntity.isCollect());
                        item.setCurrUserLike(personalEntity.isCurrUserLike());
                        item.setFollowAuthor(personalEntity.isFollowAuthor());
                        item.setCommentNum(personalEntity.getCommentNum());
                        item.setCollectNum(personalEntity.getCollectNum());
                        item.setId(personalEntity.getId());
                        item.setDescription(personalEntity.getDescription());
                        item.setTitle(personalEntity.getTitle());
                        item.setTimeBefore(personalEntity.getTimeBefore());
                        item.setReleaseTime(personalEntity.getReleaseTime());
                        item.setLikeNum(personalEntity.getLikeNum());
                        item.setStatus(personalEntity.getStatus());
                        item.setViewNum(personalEntity.getViewNum());
                        // Concatenating with "" means a null viewNumStr arrives in the VideoInfo
                        // as the four-letter text "null", not as null.
                        item.setViewNumStr(personalEntity.getViewNumStr() + "");
                        // The content object is always created. When the bean has content, it
                        // carries the link fields and the video fields: vod id, vod URL, height
                        // and width. Without content it reaches the player empty.
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        if (personalEntity.getContentObj() != null) {
                            contentObj.setUrl(personalEntity.getContentObj().getUrl());
                            contentObj.setUrlTitle(personalEntity.getContentObj().getUrlTitle());
                            contentObj.setVodId(personalEntity.getContentObj().getVodId());
                            contentObj.setVodUrl(personalEntity.getContentObj().getVodUrl());
                            contentObj.setVodHeight(personalEntity.getContentObj().getVodHeight());
                            contentObj.setVodWidth(personalEntity.getContentObj().getVodWidth());
                        }
                        item.setContentObj(contentObj);
                        // The final false argument is passed straight to the player's open method,
                        // and its meaning is defined there.
                        AUIVideoFunctionListsActivity.open(getContext(), item, false);
                    }
                });
                break;
        }
    }

    /**
     * Holds the report popup that is currently open, or null. getReportType dismisses and replaces
     * it before showing a new one, and handleReport dismisses and clears it after a successful
     * report. At most one popup from this adapter is referenced at a time.
     */
    ReportDoulaPopupWindow popupWindow = null;

    /**
     * Finds a bean's index in the adapter data by comparing ids, not by object identity, and
     * returns the first match. For example, with ids [a, b, c] and a bean with id b, the result is
     * 1. If no id matches, or the list is empty, the result is 0, the same value as a match on the
     * first row.
     */
    private int getPositionByItem(DoulaAttentionBean needBookListBean) {
        int pos = 0;
        for (int i = 0; i < getData().size(); i++) {
            // The comparison calls equals on each list element's id, so every bean in the data
            // list must have a non-null id for the scan to finish.
            if (getData().get(i).getId().equals(needBookListBean.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }


    /**
     * Looks up the author's statistics on the server, then opens that author's profile screen. It
     * is the path behind every avatar tap in convert. The bean is used only for its isFollowAuthor
     * flag, which the profile screen receives with the statistics.
     */
    private void getInfo(String authorId, DoulaAttentionBean mainAttentionBean) {
        // RxManager runs the getAuthorStat request and delivers the result to the subscriber. The
        // subscriber is built with the adapter's context, and its onNext body runs only after
        // super.onNext has handled the result first.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId),
                new RxSubscriber<com.brivilio.mycs.entity.Result>(getContext()) {
                    @Override
                    public void onNext(com.brivilio.mycs.entity.Result result) {
                        super.onNext(result);
                        // Only result code 1 leads anywhere. Any other code is ignored silently
                        // here, with no toast, unlike the report and delete calls.
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    // Converts the generic data payload to AuthorStatData. A
                                    // JSONException from that conversion is caught and printed, so
                                    // a malformed payload means the profile simply does not open.
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData != null && authorStatData != null) {
                                        // The profile opens with no first argument, the fetched
                                        // statistics, the mode string "normal" and the follow
                                        // state taken from the tapped row's bean, not from the
                                        // server.
                                        PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", mainAttentionBean.isFollowAuthor());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The finish callback is left empty, so nothing extra happens when the request
                    // ends.
                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    /**
     * The first step of reporting. It fetches the report categories for the given type key and,
     * when any come back, shows a popup listing them. The chosen category is passed to
     * handleReport together with the list position computed when the row was tapped. The view
     * argument is passed along unchanged.
     */
    private void getReportType(String type, View view, DoulaAttentionBean needBookListBean, int findPosition) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type),
                new RxSubscriber<com.brivilio.mycs.entity.Result>(getContext(), "正在加载中...") {
                    @Override
                    public void onNext(com.brivilio.mycs.entity.Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // fastjson parses the payload's string form as a JSON array of
                                // ReportBean. A null data object would throw on toString before
                                // parsing. A JSONException from bad JSON is caught below, and
                                // nothing is shown in that case.
                                List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                // An empty category list shows no popup and no message, so the tap
                                // appears to do nothing.
                                if (list != null && list.size() > 0) {
                                    // Any popup still open is dismissed and dropped before a new
                                    // one is built, so repeated taps do not stack popups or leave
                                    // one showing without a reference.
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    // The popup receives the categories, a listener and the bean
                                    // being reported. When the user picks a category, the listener
                                    // sends the bean the popup hands back, with that category, to
                                    // handleReport.
                                    popupWindow = new ReportDoulaPopupWindow(getContext(), list, new ReportDoulaPopupWindow.OnReportListener() {

                                        @Override
                                        public void report(View reportView, DoulaAttentionBean records, ReportBean reportBean) {
                                            handleReport(view, records, reportBean, findPosition);
                                        }
                                    }, needBookListBean);
                                    // The popup is anchored on the window's decor view, which
                                    // requires the adapter's context to be an Activity. Any other
                                    // context type fails this cast.
                                    popupWindow.show(((Activity) getContext()).getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A result code other than 1 shows the server's message as a toast.
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                    }
                });

    }

    /**
     * The second step of reporting. It sends the article id and the chosen category to the server,
     * marks the bean as reported once the server confirms, and closes the popup.
     */
    private void handleReport(View view, DoulaAttentionBean records, ReportBean reportBean, int findPosition) {
        ArticleDoulaCommentReportReq articleDoulaCommentReportReq = new ArticleDoulaCommentReportReq();
        articleDoulaCommentReportReq.setArticleId(records.getId());
        // The category code must be a decimal integer string. For example, code "3" becomes type
        // 3. A non-numeric code makes Integer.parseInt throw NumberFormatException here, before
        // any request is sent, outside the try block in the callback.
        articleDoulaCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).doulaReport(articleDoulaCommentReportReq),
                new RxSubscriber<com.brivilio.mycs.entity.Result>(getContext(), "评论中...") {
                    @Override
                    public void onNext(com.brivilio.mycs.entity.Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // The payload is expected to be a Boolean. A different type or a
                                // null makes the cast throw, which the broad catch below absorbs,
                                // so the bean and popup are left unchanged.
                                boolean success = (boolean) result.getData();
                                // The OR makes the flag one-way: a failed report never clears a
                                // flag set by an earlier success. For example, true OR false stays
                                // true, and false OR true becomes true.
                                records.setReport(records.isReport() || success);
                                // Only a confirmed success closes the popup and shows the success
                                // toast. A false result leaves the popup open so the user can
                                // choose again.
                                if (success) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    Toast.makeText(getContext(), "举报成功!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A result code other than 1 shows the server's message, and the popup
                            // stays open.
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                    }
                });


    }

    /**
     * Makes the same author-statistics request as getInfo and on success opens the same profile
     * screen with the same arguments. The report step itself is in handleReport.
     */
    private void report(String authorId, DoulaAttentionBean mainAttentionBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId),
                new RxSubscriber<com.brivilio.mycs.entity.Result>(getContext()) {
                    @Override
                    public void onNext(com.brivilio.mycs.entity.Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData != null && authorStatData != null) {
                                        PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", mainAttentionBean.isFollowAuthor());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    /**
     * Deletes an article by id on the server. convert reaches it only through the confirm dialog
     * shown to the row's owner. The adapter does not remove the row itself; it posts an event so
     * another part of the app can refresh the list.
     */
    private void articleDelete(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).articleDelete(id),

                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Both the code-1-with-false case and any other code show the server's
                        // message. A code-1 result with null data shows nothing at all.
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    boolean success = (boolean) result.getData();
                                    if (success) {
                                        // The toasts here use the application context from
                                        // BaseApplication, not the adapter's context, so they
                                        // still show if the screen that started the delete has
                                        // gone.
                                        Toast.makeText(BaseApplication.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                        // Posts the string "refresh_main_page" as a sticky
                                        // EventBus event. A sticky event is also delivered to
                                        // subscribers that register after it is posted, until
                                        // another sticky String replaces it, so a list screen
                                        // opened later still sees the refresh request.
                                        EventBus.getDefault().postSticky("refresh_main_page");
                                    } else {
                                        Toast.makeText(BaseApplication.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(BaseApplication.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }
}
