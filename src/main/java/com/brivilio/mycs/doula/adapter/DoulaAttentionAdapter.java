/*
 * Binds a feed of VideoInfo posts into a list through the multi-item base adapter. Each row's item
 * type picks a layout: one to nine cover images, or a single video. For each row, convert fills
 * the author header, the title (or the description when the title is empty), the like and comment
 * counts, the covers and an optional clickable link line. It also attaches click handlers that
 * open the author page, the article, the link target or the video. Each such opening first passes
 * getPersonalInfoRenZheng. That method reads cached personal info from shared preferences, may
 * show a dialog and returns false to stop the tap. Avatar taps go through getInfo, which fetches
 * author statistics over the network and opens the author's home page only after a successful
 * response.
 */
package com.brivilio.mycs.doula.adapter;

import android.app.Dialog;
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
import com.brivilio.mycs.doula.utils.JUMPUtils;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The base class asks each VideoInfo for its item type and uses it twice: first to inflate the
 * layout registered in the constructor, then as the key of the switch in convert. Both maps must
 * stay in step when a type is added.
 */
public class DoulaAttentionAdapter extends BaseMultiItemQuickAdapter<VideoInfo, BaseViewHolder> {
    /**
     * Context given at construction. getPersonalInfoRenZheng uses it to read shared preferences,
     * to build its dialogs and to open the follow-up screens. The row click handlers use the base
     * adapter's getContext() instead.
     */
    Context context;
    /**
     * Registers every item type before any row is created. Types 0 and 1 share
     * layout_doula_item_1, but convert has no branch for type 0, so a type-0 row is inflated with
     * none of its views or listeners set.
     */
    public DoulaAttentionAdapter(@Nullable List<VideoInfo> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.layout_doula_item_1);
        addItemType(1, R.layout.layout_doula_item_1);  //1张
        addItemType(2, R.layout.layout_doula_item_2);  //2张
        addItemType(3, R.layout.layout_doula_item_3);  //3张
        addItemType(4, R.layout.layout_doula_item_4);  //4张
        addItemType(5, R.layout.layout_doula_item_5);  //5张
        addItemType(6, R.layout.layout_doula_item_6);  //6张
        addItemType(7, R.layout.layout_doula_item_7);  //7张
        addItemType(8, R.layout.layout_doula_item_8);  //8张
        addItemType(9, R.layout.layout_doula_item_9);  //9张
        // Type 10 is the video row. Its layout is the one that holds tv_personal_video_title,
        // iv_roundImageView and ll_video, which only the type-10 branch of convert reads.
        addItemType(10, R.layout.layout_doula_video);
    }

    /**
     * Asynchronous author lookup behind every avatar tap. It returns at once, and the home page
     * opens later, inside onNext, only when the response code is 1 and the payload parses. On any
     * other outcome the tap ends without a screen change.
     */
    private void getInfo(String authorId,VideoInfo mainAttentionBean) {
        // The request is getAuthorStat on MostlyService, run through RxManager. The subscriber is
        // tied to the adapter's getContext(), not to the constructor's context field.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only response code 1 is handled. Any other code falls past this block, so
                // nothing further happens for that tap.
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            // result.getData(AuthorStatData.class) converts the payload to the
                            // stats object. A fastjson parse failure arrives as JSONException and
                            // lands in the catch below rather than crashing the click.
                            AuthorStatData personalInfoData = result.getData(AuthorStatData.class);
                            if (personalInfoData != null) {
                                if (personalInfoData != null) {
                                    // The follow flag passed to the home page comes from the feed
                                    // item captured at bind time, not from the fetched statistics.
                                    // The page therefore opens with the follow state the list row
                                    // held. The null argument and the "normal" mode string go
                                    // through as written.
                                    PersonalHomePageActivity.open(DoulaAttentionAdapter.this.getContext(), null, personalInfoData, "normal",mainAttentionBean.isFollowAuthor());
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // A parse failure is only printed to the log. The user sees no message and
                        // no page.
                        e.printStackTrace();
                    }
                }
            }

            // onFinish has an empty body, so nothing in this adapter reacts when the request
            // completes or fails.
            @Override
            public void onFinish(String msg, int doSubscribeId) {

            }
        });
    }

    /**
     * Called for every row as it is bound, including rows reused for a different item. For that
     * reason each branch writes every view it owns, clears them when data is missing, and
     * re-attaches each listener so it captures the current item. A view left unset would keep
     * showing the previous item's text, image or click target.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo item) {
        // The case taken always matches the layout inflated for the row, so each branch can look
        // up its ids without checks. Item types outside 1 to 10 hit no case and no default, so the
        // row is left exactly as inflated or as last bound.
        switch (item.getItemType()) {
            case 1: {  //1张
                // Name and affiliation are set only when both the author and the avatar are
                // present. Otherwise the avatar is loaded with "" and both text views are cleared.
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    // The affiliation line is company, department and academic title joined by
                    // single spaces, e.g. "A Hospital", "Cardiology", "Chief" gives "A Hospital
                    // Cardiology Chief". A null company or department is written as empty text.
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // The avatar listener is attached even when the row has no author. The null check
                // inside the handler is what turns a tap on an author-less row into a no-op.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // BaseApplication.isFastClick() is asked first. When it reports true the
                        // tap is dropped before the gate, so that tap shows no dialog and sends no
                        // request.
                        if (BaseApplication.isFastClick()){
                            return;
                        }

                        // When the gate returns false it may already have shown its own dialog.
                        // Returning here only stops the author lookup.
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        // getAuthorId() goes out as the request key. The whole item is passed
                        // along so its follow flag can reach the home page once the response
                        // arrives.
                        if (item != null && item.getAuthorInfoResp() != null) {
                            getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                        }
                    }
                });
                // The link line shows only when a content object exists and its urlTitle is
                // non-empty. Both failing paths set ll_personal_link to GONE, so a reused row
                // never keeps the previous item's link.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        // The urlTitle text is wrapped in a SpannableString so the click handler
                        // can be attached to the text itself rather than to the surrounding
                        // layout.
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // The id is everything after the first '=' in the whole URL. For
                                // example, "page/certificate?id=42" gives "42", and
                                // "page/certificate?id=42&k=v" gives "42&k=v".
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    // For non-certificate links, the full VideoInfo is handed on
                                    // rather than just the URL, so the target is chosen by
                                    // JUMPUtils.linkConvert.
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        // The span covers index 0 up to the title length, which is the whole text,
                        // so a tap anywhere on it fires onClick. The LinkMovementMethod set just
                        // after is what makes a TextView deliver taps to a ClickableSpan; without
                        // it the span is inert.
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // Empty or null urlTitle: the whole link line is hidden, not just blanked,
                        // so it takes no space in the row.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // TextUtils.isEmpty treats null and "" alike. A title of "" with a description of
                // "Notes" therefore shows "Notes", while a non-empty title always wins.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }

                // Appending "" turns the count into text. Passing the bare int would pick the
                // setText overload that reads the number as a string resource id.
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // This branch checks only for null and then reads index 0, whatever the list size.
                // A list of three URLs shows its first one.
                if (item.getCoverImages() != null) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                } else {
                    // A null cover list loads "" into the image view, replacing the previous
                    // item's picture in a reused row.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                }
                // Tapping the one-image body opens the article page. It is the only branch,
                // together with the two-image one, that checks login before the gate.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfo userInfo = BaseApplication.userInfo;
                        // A logged-out user (no userInfo, or isLogin() false) goes straight to
                        // LoginActivity. The gate is not consulted, so no gate dialog appears on
                        // that path.
                        if (userInfo != null && userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            // The page address is a fixed base plus item.getId() and a source
                            // parameter. The same id and the "finish" string are also passed as
                            // separate arguments, and no context is handed over.
                            WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                        }else {
                            // The login screen is started from the adapter's getContext() with a
                            // plain Intent and no extras.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            }
            // The two-image row binds the author header, link line, title and counts exactly as
            // the one-image row does. It differs only in requiring exactly two cover URLs and in
            // the ids of its image views and click area.
            case 2: {  //2张
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Same avatar flow as the one-image row: fast-click check, then the gate, then
                // getInfo with the row's author id.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.isFastClick()){
                            return;
                        }
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        if (item != null && item.getAuthorInfoResp() != null) {
                            getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                        }
                    }
                });
                // Link line rules match the one-image row. It is shown only for a non-null content
                // object with a non-empty urlTitle, otherwise hidden with GONE.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // Certificate detection is a plain substring test on
                                // "certificate?id". The id is cut from after the first '=', so
                                // "a/certificate?id=7" opens NoSignupDetailActivity with "7".
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title falls back to the description when the title is null or empty, as in every
                // image branch.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // The cover list must hold exactly two URLs. A list of three fails the size test,
                // so both slots are cleared with "" rather than showing the first two.
                if (item.getCoverImages() != null && item.getCoverImages().size() == 2) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                }
                // The two-image body checks login before the gate, like the one-image body.
                // Logged-out users are sent to LoginActivity instead.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                        }else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            }
            // The three-image row departs from its neighbours in three ways. It binds covers
            // before attaching listeners, its body tap has no login check, and tv_read carries a
            // view-count-and-time text while tv_group is never written.
            case 3: { //三张
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // The cover list must hold exactly three URLs. Any other size, or null, clears all
                // three image views with "".
                if (item.getCoverImages() != null && item.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                // Avatar tap flow is unchanged: fast-click check, gate, then getInfo when an
                // author object is present.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.isFastClick()){
                            return;
                        }
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        if (item != null && item.getAuthorInfoResp() != null) {
                            getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                        }
                    }
                });
                // Body tap for three images: only the gate stands in front of the article page.
                // The gate itself returns true when BaseApplication.userInfo or the cached
                // personal info is null, so in that state the page opens directly.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                // Link line and span behave as in the other image rows. Every span tap re-reads
                // getContentObj() from the captured item, so the target matches the row's current
                // item.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // Certificate URLs are recognised by the "certificate?id"
                                // substring. Everything after the first '=' becomes the id handed
                                // to NoSignupDetailActivity.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Missing or empty title: the description is shown in tv_personal_title instead.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                // Builds one string from the "阅读 " label, the view count, four spaces and
                // timeBefore. A view count of 120 with a timeBefore of x shows "阅读 120    x".
                // Likes are not shown here, unlike the other rows.
                helper.setText(R.id.tv_read, "阅读 " + item.getViewNum() + "    " + item.getTimeBefore());
                break;
            }
            // Rows with four to nine images share one pattern. The author header is made visible,
            // the header is bound inside that block, and the body tap runs only the gate before
            // the article opens. The exact cover count must match the row type.
            case 4: { //四张
                // The header is forced visible before the check that follows. Because
                // setVisible(true) always leaves it VISIBLE, the block below always runs and the
                // header is bound on every bind.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener sits inside the visibility block, so it is attached on
                    // every bind of this row. It follows the fast-click, gate, getInfo order.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Same link-line rule as the other rows. A missing content object or empty
                // urlTitle hides ll_personal_link with GONE.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // A certificate link opens NoSignupDetailActivity with the text
                                // after the first '='. Anything else is resolved by
                                // JUMPUtils.linkConvert from the whole item.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title falls back to the description when empty or null.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                // Likes go to tv_read and comments to tv_group, each turned into text so setText
                // does not read them as resource ids.
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Exactly four URLs are required. For example, three URLs fail this test and all
                // four slots are cleared with "".
                if (item.getCoverImages() != null && item.getCoverImages().size() == 4) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                }
                // The four-image body tap runs only the gate before opening the article page built
                // from the item id.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The five-image row repeats the four-image pattern, with five cover slots and ll_five
            // as its tap area.
            case 5: { //五张
                // Forcing ll_head visible makes the check below always true, so the author header
                // and its listener are bound every time.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar tap is dropped on a fast click or a failed gate; otherwise it
                    // fetches author stats for the row's author.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Link line shown only for a non-empty urlTitle; hidden with GONE otherwise so a
                // reused row does not show the last item's link.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Empty or null title falls back to the description text.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                // Likes and comments are written as text on each bind, so a reused row always
                // shows the current item's counts.
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Exactly five URLs are required; six URLs clear every slot to "" rather than
                // showing the first five.
                if (item.getCoverImages() != null && item.getCoverImages().size() == 5) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                }
                // The five-image body tap runs only the gate before opening the article page.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The six-image row follows the four-image pattern, with six cover slots and ll_six as
            // the article tap area.
            case 6: { //六张
                // After this call ll_head is always VISIBLE, so the header block below runs on
                // every bind.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Avatar tap order stays fast-click check, gate, then getInfo when the item
                    // has an author object.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Link line rules are unchanged: a non-null content object and a non-empty
                // urlTitle show it; otherwise it is set to GONE.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title text, or the description when the title is null or empty.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // The cover count must be exactly six; any other size clears all six slots with
                // "".
                if (item.getCoverImages() != null && item.getCoverImages().size() == 6) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                }
                // The six-image body tap runs only the gate before the article page opens.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The seven-image row uses the shared multi-image pattern with seven cover slots and
            // ll_seven as the tap area.
            case 7: { //七张
                // The forced-visible header makes the following visibility test always pass.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener captures this bind's item, so a reused row looks up the
                    // author it currently shows.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Link line shown only for a present content object with a non-empty urlTitle;
                // both other paths hide it with GONE.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // The certificate id is the text after the first '=' of the
                                // content URL; other URLs go to JUMPUtils.linkConvert with the
                                // whole item.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title or, when that is null or empty, description.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Requires exactly seven URLs; for example, eight URLs clear every slot to "".
                if (item.getCoverImages() != null && item.getCoverImages().size() == 7) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                }
                // The seven-image body tap opens the article page after the gate alone.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The eight-image row repeats the shared multi-image pattern with eight cover slots
            // and ll_eight as the tap area.
            case 8: { //八张
                // Making ll_head visible first means the header block below always executes.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Avatar taps pass the fast-click check and the gate before getInfo sends the
                    // author-stat request.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Link line visibility follows the same two null-or-empty checks as every other
                // row.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title falls back to the description when empty or null.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Exactly eight URLs are needed; any other size, or null, loads "" into all eight
                // views.
                if (item.getCoverImages() != null && item.getCoverImages().size() == 8) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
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
                // The eight-image body tap runs only the gate before the article page opens.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The nine-image row is the largest image layout. It repeats the shared pattern with
            // nine cover slots and ll_nine as the tap area.
            case 9: { //九张
                // After this call the header is always VISIBLE, so the check below never skips the
                // header binding.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Avatar tap flow: fast-click check, gate, then getInfo when an author object
                    // is present.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (BaseApplication.isFastClick()){
                                return;
                            }
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            if (item != null && item.getAuthorInfoResp() != null) {
                                getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                            }
                        }
                    });
                }
                // Link line shown for a non-empty urlTitle and hidden with GONE otherwise.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // Title, or the description when the title is null or empty.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Exactly nine URLs are required; a list of ten fails the test and every slot is
                // cleared with "".
                if (item.getCoverImages() != null && item.getCoverImages().size() == 9) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault(item.getCoverImages().get(8), (ImageView) helper.getView(R.id.img_personal_nine));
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
                // The nine-image body tap opens the article page after the gate alone.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3",item.getId(),"finish");
                    }
                });
                break;
            }
            // The video row binds the same author header as the image rows. Its title goes to
            // tv_personal_video_title, its single cover to iv_roundImageView, and a body tap opens
            // a video screen instead of the article page.
            case 10: {  //视频
                if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getAuthorInfoResp().getCompany(), item.getAuthorInfoResp().getDepartment(), item.getAuthorInfoResp().getAcademic()));
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Avatar tap flow matches the image rows: fast-click check, gate, then getInfo.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.isFastClick()){
                            return;
                        }
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        if (item != null && item.getAuthorInfoResp() != null) {
                            getInfo(item.getAuthorInfoResp().getAuthorId(),item);
                        }
                    }
                });
                // The title falls back to the description here too, but it is written into the
                // video layout's own title view.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_personal_video_title, item.getDescription());
                } else {
                    helper.setText(R.id.tv_personal_video_title, item.getTitle());
                }
                helper.setText(R.id.tv_read, item.getLikeNum() + "");
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // The link line uses the same span handling as the image rows: the whole urlTitle
                // is clickable and underline-free.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // 给部分文字添加点击事件监听器
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // Certificate URLs open NoSignupDetailActivity with the text after
                                // the first '='; other URLs are resolved from the whole item by
                                // JUMPUtils.linkConvert.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String substring = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),substring);
                                }else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }

                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // The video cover needs a list of exactly one URL. An empty list or two URLs both
                // load "" into the cover view.
                if (item.getCoverImages() != null && item.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }

                // Tapping the video body runs the gate and then hands the whole item to
                // AUIVideoFunctionListsActivity.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        // The item itself is passed rather than its id, together with false.
                        AUIVideoFunctionListsActivity.open(getContext(),item,false);
                    }
                });
                break;
            }
        }
    }

    /**
     * Instance fields written by getPersonalInfoRenZheng on each call and read only inside that
     * call. They are not reset at its start, so a value set by one call remains until a later call
     * overwrites it.
     */
    boolean isStaff;
    String realStatus;
    /**
     * Starts at 0. It keeps its last value whenever a later call finds no promote-info object, and
     * auditFailDesc does the same.
     */
    int auditStatus;
    String auditFailDesc;

    /**
     * The gate in front of every row action. It returns true, letting the action proceed, when no
     * cached personal info or no userInfo exists, when the user has a non-empty staff list, or
     * when realStatus is anything but "0". With realStatus "0" it always returns false, and it
     * shows a dialog for audit statuses 0, 1 and 3.
     */
    private boolean getPersonalInfoRenZheng() {
        // The cached personal info is a JSON string stored under "personalInfoData", read with a
        // null default and parsed into PersonalInfoData on every call, so edits to the stored
        // value take effect on the next tap.
        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // Both the parsed info and BaseApplication.userInfo must be non-null to enter the checks.
        // If either is missing, control drops to the final return true.
        if (personalInfoData != null && BaseApplication.userInfo != null) {
            // 员工身份不做个人认证检查
            isStaff = false;
            // Any non-empty staff list marks the user as staff, so the whole status check is
            // skipped and the method returns true.
            if (personalInfoData.getUserStaffList() != null && personalInfoData.getUserStaffList().size() > 0) {
                isStaff = true;
            }

            if (!isStaff) {
                // realStatus is read from the personal response object on each call and compared
                // with "0" by equals below.
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoDto = personalInfoData.getUserPromoteInfo();
                // When getUserPromoteInfo() is null, auditStatus and auditFailDesc are not touched
                // and keep the values from the previous call, or 0 and null on the first call.
                if (userPromoteInfoDto != null) {
                    auditStatus = userPromoteInfoDto.getAuditStatus();
                    auditFailDesc = userPromoteInfoDto.getAuditFailDesc();
                }

                // Only realStatus "0" enters the audit checks. For example, realStatus "1" skips
                // them and the method returns true, while "0" always ends in false whatever the
                // audit status.
                if (realStatus.equals("0")) {
                    // Audit status 0 builds an InfoCollectDialog in mode 0. Its exit action only
                    // dismisses it; its other action opens AccountRenzhengActivity and then
                    // dismisses it.
                    if (auditStatus == 0) { //初次认证
                        // A new dialog is created on every blocked tap and stored in the field,
                        // replacing the earlier reference. The listener closures dismiss through
                        // the field, so they always act on the most recent dialog.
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
                        // The dialog was just constructed, so isShowing() is false here and show()
                        // runs.
                        if (!infoCollectDialog.isShowing()) {
                            infoCollectDialog.show();
                        }
                        // The action is blocked whether or not the user goes on to the screen the
                        // dialog offers.
                        return false;
                    } else if (auditStatus == 1) { //等待审核
                        // Audit status 1 shows the same InfoCollectDialog in mode 0. Its second
                        // action opens WaitingApprovalActivity instead.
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
                        // Blocked as well; the original row action does not run after the waiting
                        // screen opens.
                        return false;
                    } else if (auditStatus == 3) {  //被拒绝
                        // Audit status 3 shows an AnswerDialog built fresh on each call and kept
                        // only in this local variable. Its confirm callback opens
                        // AccountRenzhengActivity.
                        AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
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
                        // The dialog body is auditFailDesc, the failure text read above or carried
                        // over from an earlier call.
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        // With back-key cancel and outside-touch cancel both disabled, the dialog
                        // stays until one of its own callbacks closes it.
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                        return false;
                    }
                    // Any other audit status with realStatus "0" is blocked with no dialog. For
                    // example, auditStatus 2 leaves the tap silently ignored.
                    return false;
                }
            }
        }
        // Reached for missing cached info or userInfo, for staff users, and for any realStatus
        // other than "0".
        return true;
    }

    /**
     * Holds the most recent InfoCollectDialog created by the gate. It is null until the first
     * status-0 or status-1 block and is read by that dialog's listener callbacks.
     */
    InfoCollectDialog infoCollectDialog;
    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
}
