/*
 * Binds a mixed list of collected articles and videos to eleven row layouts and lets the user
 * remove items from the collection. The constructor maps item types 0 to 10 onto layouts. convert
 * then fills each row from a VideoInfo and resets every text and image, so recycled views keep no
 * stale data. It also wires taps on the avatar, the follow button, the link text and the row body.
 * The isDelMode field and each item's select flag are shared by convert, the row handlers,
 * setDelMode, selectAllItem and delItem; in delete mode a row tap flips the flag instead of
 * navigating. Deletion, following and author lookup each run through RxManager requests whose
 * responses update the list or open another screen.
 */
package com.brivilio.mycs.doula.adapter;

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
import com.brivilio.mycs.doula.utils.JUMPUtils;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏列表的适配器
 */
public class DoulaCollectAdapter extends BaseMultiItemQuickAdapter<VideoInfo, BaseViewHolder> {
    public static final String FANS = "fans";

    /**
     * Dialog from the most recent long press on a one-image row. It is kept in a field so the
     * anonymous confirm and cancel callbacks can dismiss it, and every long press replaces it with
     * a new instance.
     */
    AnswerDialog answerDialog;

    public static final String COLLECT = "collect";
    /**
     * Delete-mode flag shared by convert and every row click handler. The handlers read the field
     * when tapped, not when bound, so a change applies before rows are redrawn. It is set only by
     * the constructor and setDelMode.
     */
    boolean isDelMode;

    /**
     * Registers one layout per item type, and getItemType() on each VideoInfo then picks the
     * layout for a row. Types 0 and 1 share the one-image layout, types 2 to 9 use the layouts
     * numbered like them, and type 10 uses the video layout.
     */
    public DoulaCollectAdapter(@Nullable List<VideoInfo> data, boolean isDelMode) {
        super(data);
        addItemType(0, R.layout.layout_doula_item_1);
        addItemType(1, R.layout.layout_doula_item_1);
        addItemType(2, R.layout.layout_doula_item_2);
        addItemType(3, R.layout.layout_doula_item_3);
        addItemType(4, R.layout.layout_doula_item_4);
        addItemType(5, R.layout.layout_doula_item_5);

        addItemType(6, R.layout.layout_doula_item_6);
        addItemType(7, R.layout.layout_doula_item_7);
        addItemType(8, R.layout.layout_doula_item_8);
        addItemType(9, R.layout.layout_doula_item_9);

        addItemType(10, R.layout.layout_doula_video);
        // Stored after the types are registered; convert reads it on every bind to show or hide
        // the selection icon.
        this.isDelMode = isDelMode;
    }


    /**
     * Appends the whole batch to the live data list and redraws every row, which also rebinds
     * existing rows with the current delete mode. An empty batch still triggers a full redraw.
     */
    public void addData(List<VideoInfo> infos) {
        getData().addAll(infos);
        notifyDataSetChanged();
    }


    /**
     * 删除选择收藏的消息
     */
    public void delItem() {
        // Gathers the collect id of each selected item followed by a comma; for example, selected
        // ids 7 and 9 give "7,9,".
        StringBuffer buffer = new StringBuffer();
        for (VideoInfo data : getData()) {
            if (data.isSelect()) {
                buffer.append(data.getCollectId() + ",");
            }
        }
        String collectId = buffer.toString();
        // With nothing selected the buffer is empty, so no request is sent and the list stays as
        // it is.
        if (TextUtils.isEmpty(collectId)) {
            return;
        }
        // Drops the trailing comma, turning "7,9," into "7,9", the comma-separated form the delete
        // request receives.
        collectId = collectId.substring(0, collectId.length() - 1);
        // Position -1 makes delCollectCourseAction remove every item still selected after a
        // successful response, instead of one index.
        delCollectCourseAction(collectId, -1);
    }

    /**
     * 选择所有的item
     */
    public void selectAllItem() {
        // Marks every item, including ones already selected. It does not check delete mode, so
        // with the mode off the flags change while the icons stay hidden until the mode is turned
        // on.
        for (VideoInfo data : getData()) {
            data.setSelect(true);
        }
        // A full redraw is needed because convert picks each row's icon image from the select
        // flag.
        notifyDataSetChanged();
    }

    /**
     * 是否处于删除模式
     *
     * @param delMode
     */
    public void setDelMode(boolean delMode) {
        // Every caller goes through here so that leaving delete mode also resets selections.
        isDelMode = delMode;
        // Leaving delete mode clears every selection, so the next session starts with no row
        // preselected and delItem cannot pick up items chosen earlier.
        if (!isDelMode) {
            for (VideoInfo data : getData()) {
                data.setSelect(false);
            }
        }
        // Redraws all rows because convert is where the icon's visibility follows isDelMode.
        notifyDataSetChanged();
    }

    /**
     * Binds one row. It first sets the selection icon that every layout has, then runs a per-type
     * block that sets the header, follow button, counts, link text, cover images and body click
     * handler. Holders are recycled between positions, so each branch writes every view it owns,
     * loading an empty url or empty text when data is missing. Each branch also reattaches its
     * listeners so they capture this row's entity and holder.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo personalEntity) {

        //判断是否选中图标效果
        helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
        //如果是在删除模式下  右边就显示默认的情况 ，否则右边显示隐藏
        if (isDelMode) {
            // The icon's visibility follows isDelMode on every bind, which is why toggling the
            // mode redraws the whole list.
            helper.getView(R.id.iv_item_collect_doula_del).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_collect_doula_del).setVisibility(View.GONE);
        }


        // Dispatches on the same item type that chose the layout in the constructor, so each case
        // only touches view ids its own layout contains. No case matches type 0, so such rows only
        // get the selection icon set above.
        switch (personalEntity.getItemType()) {
            // One-image row. It is the only type with a long-press delete, and it is one of the
            // three types that check login before opening the article.
            case 1://1张小图的显示


                // The name and title lines are written only when an avatar url is present.
                // Otherwise the placeholder avatar is loaded and both lines are cleared.
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                    // The second header line is built by Utils.affiliation from company,
                    // department and academic name.
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // An avatar tap fetches author stats through getInfo, which opens the author's
                // home page only when the response carries data. The listener is reset on each
                // bind so it targets this row's author.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When BaseApplication.isFastClick() returns true the tap is dropped, so a
                        // quick repeat sends no second request. The null check on the captured
                        // entity belongs to the same guard.
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });

                // focusView is declared here in case 1. Because it sits in the switch block's
                // scope, later cases reuse the same local and assign it before use.
                FocusView focusView = helper.getView(R.id.focus_attention);
                // Draws the followed or not-followed state from the item's cached flag.
                // attention() flips that flag after a successful request, so a later rebind keeps
                // the latest state.
                focusView.setFocusView(personalEntity.isFollowAuthor());
                //重新加载聚焦点...因为是可以动态修改的
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                // The follow tap passes the clicked view itself, which attention() casts to
                // FocusView so it can redraw the same button when the response arrives.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                // The view count comes as text from getViewNumStr, while the comment count is
                // turned into text by string concatenation.
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数
                // Any non-empty list works here and only its first url is shown; for example,
                // three urls show just the first. A null or empty list loads an empty url instead.
                if (personalEntity.getCoverImages() != null && !personalEntity.getCoverImages().isEmpty()) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                }

                // With no contentObj, the link row is hidden as well.
                if (personalEntity.getContentObj() != null) {
                    // The link row is shown only for a non-empty url title, and the span then
                    // covers that whole title, from 0 to its length.
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        // The LinkMovementMethod set further down is what routes touches on the
                        // TextView to this ClickableSpan; without it the text would draw but not
                        // respond.
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    // Every other link goes to JUMPUtils.linkConvert, which
                                    // receives the whole entity rather than just the url.
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
                                ds.setUnderlineText(false);
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // An empty title hides the whole link row, so a recycled row never shows
                        // an earlier item's link.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                //网页点击跳转
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In delete mode a body tap only flips this item's flag and repaints its
                        // icon through the captured holder, which avoids a full redraw. The return
                        // keeps the tap from also opening the article.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Reads the app-wide user. A null user, or one who is not logged in, is
                        // sent to LoginActivity instead of the article page.
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            // The page address is built from the item id plus a fixed source
                            // parameter, and the id is also passed to WebviewDoulaActivity on its
                            // own.
                            String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                        } else {
                            // The login screen is started with the adapter's context. Nothing in
                            // this adapter reopens the article after login.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });

                //数据的删除功能
                helper.getView(R.id.ll_one).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Each long press builds a fresh AnswerDialog and stores it in
                        // answerDialog so both callbacks can dismiss it. The long press works
                        // whether or not delete mode is on.
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            // Confirming deletes only this item. Its collect id goes to the
                            // server, and its index comes from getPositionByItem, which looks it
                            // up at confirm time so earlier removals do not leave a stale
                            // bind-time position.
                            @Override
                            public void sureCallback() {
                                //确定删除当前条目
                                delCollectCourseAction(personalEntity.getCollectId(), getPositionByItem(personalEntity));
                                // The dialog closes at once; the list itself changes only when the
                                // delete response reports success.
                                answerDialog.dismiss();
                            }
                        });
                        // The prompt names the item by getTitle(), while the row itself displays
                        // getDescription().
                        answerDialog.setContent("确定要删除课程：" + personalEntity.getTitle() + "?");
                        answerDialog.show();
                        // Returning true consumes the long press, so the row's normal click does
                        // not fire as well.
                        return true;
                    }
                });


                break;
            // Two-image row. Apart from the image pair and the ll_two body id, it binds the same
            // header, follow button, counts, link and login check as type 1, but it has no
            // long-press delete.
            case 2: //2张小图的显示

                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }


                // Same avatar behaviour as type 1: after the fast-click guard, the author stats
                // are fetched and the home page opens.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数

                // Both slots are filled only when exactly two urls exist. A list of one or three
                // urls loads empty urls into both slots, so the pair is never shown half filled.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 2) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));

                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                }

            {
                // The bare braces only group statements. focusView is the local declared in case
                // 1, assigned again here because in a switch each case must assign that local
                // before using it.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                //重新加载聚焦点...因为是可以动态修改的
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });
            }


            // The link binding is the same as on the one-image row, so no contentObj hides the link row.
            if (personalEntity.getContentObj() != null) {
                if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                    SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                    helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                    spannableString.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View view) {
                            //当文字被点击是调用
                            //判断是否是证书链接
                            if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                // Same certificate rule as type 1: the text after the first "="
                                // becomes the id, so "certificate?id=5" yields "5".
                                String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                NoSignupDetailActivity.open(getContext(), certificateId);
                            } else {

                                JUMPUtils.linkConvert(getContext(), personalEntity);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            //用来清除link的下划线默认是有下滑线的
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
                //网页点击跳转
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete-mode toggle works as on type 1: the flag flips, only this
                        // icon repaints, and navigation is skipped.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        UserInfo userInfo = BaseApplication.userInfo;
                        // The login check matches type 1; a user who is not logged in is sent to
                        // LoginActivity instead of the article.
                        if (userInfo != null && userInfo.isLogin()) {
                            String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Three-image row. Unlike types 1 and 2 it binds the images before the avatar listener
            // and the title last, but each view ends up with the same kind of value, since every
            // setter targets its own view.
            case 3: //3张小图的显示

                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                // Exactly three urls fill the three slots in list order. Any other count, such as
                // two or four, loads empty urls into all three.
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
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });

                // Reassigned from this row's layout, because the switch-scoped local holds no
                // value carried over from another case.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());

                // Counts are bound here, before the follow listener; the order has no effect
                // because each setter writes a separate view.
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数

                //重新加载聚焦点...因为是可以动态修改的
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });

                //网页点击跳转
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A delete-mode tap only toggles selection, then returns before the login
                        // check below.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        UserInfo userInfo = BaseApplication.userInfo;
                        // Types 1, 2 and 3 share this login gate before the article page opens.
                        if (userInfo != null && userInfo.isLogin()) {
                            String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });

                // Link binding matches the earlier types: no contentObj or an empty title hides
                // ll_personal_link, otherwise the whole title becomes one clickable span.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // The certificate id is the substring after the first "=" of
                                    // the url read when the link is tapped.
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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

                // The title is bound at the end of this case; the view is written on every bind,
                // so recycled rows show this item's description.
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                break;
            // Four-image row. From this type through type 9 the header sits in an ll_head
            // container and the article opens without any login check.
            case 4://4张小图的显示

                // setVisible with true makes the header container visible, so the visibility check
                // just below passes on every bind of this type and the header is always bound.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener is set inside the header block, so it follows the same
                    // always-true visibility check.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                // Reassigned for this layout; the follow state comes from the item's cached flag,
                // which attention() keeps current.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                //重新加载聚焦点...因为是可以动态修改的
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });


                // Title and counts are set before the link and images; these writes are
                // independent of each other.
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数

                // The link row shows only for a contentObj with a non-empty url title; otherwise
                // it is hidden so a recycled row drops an older link.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Certificate urls open NoSignupDetailActivity with the text
                                    // after the first "="; all other urls go through
                                    // JUMPUtils.linkConvert.
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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

                // Exactly four urls fill the four slots; for example, a list of five loads empty
                // urls into all four.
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

                //网页点击跳转
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In delete mode the tap flips selection and repaints just this icon, and
                        // the return skips opening the article.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article page directly, whatever the login state, with the same
                        // address pattern and source parameter as types 1 to 3.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Five-image row, bound like type 4 but with one more image slot and ll_five as the
            // body.
            case 5:// 其他5张小图的显示
                // The container is made visible first, so the header block below is bound on every
                // bind of this type.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar tap, after the fast-click guard, fetches author stats and may
                    // open the author's home page.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }

                // Reassigned for this layout before use, and redrawn from the cached follow flag.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                //重新加载聚焦点...因为是可以动态修改的
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数

                // Same link rule: the span covers the full url title, and a missing contentObj or
                // empty title hides the row.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Takes everything after the first "=" as the certificate id,
                                    // for example "8" from "certificate?id=8".
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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
                // All five slots fill only when the list holds exactly five urls; four urls, for
                // instance, leave all five slots with an empty url.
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

                //网页点击跳转
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A delete-mode tap toggles the select flag that delItem later reads.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article with no login check, as for the other types from 4 up.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Six-image row, bound like types 4 and 5 with six slots and ll_six as the body.
            case 6:// 其他6张小图的显示
                // Visibility is forced on first, so the header and avatar listener below are bound
                // on every bind.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {

                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // As elsewhere, the avatar listener captures this row's entity, so the author
                    // id sent to getInfo matches the row shown.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                // This case has no separate comment line before the follow binding, but it behaves
                // the same as in the earlier types.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数
                // Link binding matches the earlier types; the title is wrapped in one
                // ClickableSpan spanning its full length.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Uses the same certificate id extraction from the text after
                                    // the first "=".
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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


                // Exactly six urls are required; any other count loads empty urls into all six
                // slots.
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

                //网页点击跳转
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete-mode toggle changes only this item's flag and icon, leaving
                        // other rows untouched.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article with the same address pattern and the item id, with no
                        // login check.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Seven-image row, bound like type 4 but with seven slots and ll_seven as the body.
            case 7:// 其他7张小图的显示
                // Forces the header container visible, so the header block always runs for this
                // type.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {

                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener is reattached each bind, after the fast-click guard and
                    // null check.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                // Reassigned for this layout, and redrawn from the cached follow flag.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数
                // Link binding matches the earlier types: it shows only for a contentObj with a
                // non-empty url title.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Certificate detection relies on the url containing
                                    // "certificate?id"; the id is the text after the first "=".
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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

                // Seven urls fill the slots in list order; with six, for example, all seven slots
                // load an empty url.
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

                //网页点击跳转
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In delete mode only the selection flag and icon change, and the return
                        // skips navigation.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article directly, without a login check, like types 4 to 6.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Eight-image row, bound like type 4 but with eight slots and ll_eight as the body.
            case 8:// 其他8张小图的显示
                // The header container is made visible before the check, so the check always
                // passes here.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar tap runs getInfo for this row's author id after the fast-click
                    // guard.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                // Reassigned for this layout, and redrawn from the cached follow flag.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数
                // The link row follows the same show-or-hide rule, so stale links never survive
                // recycling.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Extracts the certificate id as the text after the first "="
                                    // of the current url.
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {

                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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


                // Exactly eight urls fill the eight slots; any other count loads empty urls into
                // all of them.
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

                //网页点击跳转
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A delete-mode tap toggles selection in place, with no rebind of the
                        // list.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article page for this item id, with no login check.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Nine-image row, the largest grid, bound like type 4 with nine slots and ll_nine as
            // the body.
            case 9:// 其他9张小图的显示
                // Visibility is set first, so the header block below always runs for this type.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                        GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                        helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener captures this entity; the fast-click guard blocks rapid
                    // repeat requests.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && personalEntity != null) {
                                getInfo(personalEntity.getAuthorId(), personalEntity);
                            }
                        }
                    });
                }
                // Reassigned for this layout, and redrawn from the cached follow flag.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数
                // Same link binding as the earlier types: a non-empty url title shows the row,
                // anything else hides it.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Certificate links pass the text after the first "=" to
                                    // NoSignupDetailActivity; all other links go to JUMPUtils.
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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


                // Nine urls fill the nine slots in order; for example, a list of ten would load
                // empty urls into all nine.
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
                    // Every slot is reset with an empty url so a recycled row shows none of the
                    // previous item's pictures.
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

                //网页点击跳转
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete-mode toggle matches the other types: flip the flag, repaint
                        // the icon, skip navigation.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Opens the article page directly, as every type from 4 to 9 does.
                        String url = "https://m.site.example/#/marketingDoulaArticle?articleId="+personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(),"finish");
                    }
                });
                break;
            // Video row. It binds the same header, follow button and link as the image types, but
            // writes the title to tv_personal_video_title, loads a single cover into
            // iv_roundImageView, and opens the video screen on tap.
            case 10:
                // The header is bound without an ll_head container, as in types 1 to 3.
                if (!TextUtils.isEmpty(personalEntity.getAvatarUrl())) {
                    GlideUtil.loadAvatar(personalEntity.getAvatarUrl(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getRealName());//名字
                    helper.setText(R.id.tv_zzys, Utils.affiliation(personalEntity.getCompany(), personalEntity.getDepartment(), personalEntity.getAcademicName()));//职称
                } else {
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                // The avatar tap uses the same getInfo path as the image rows.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            getInfo(personalEntity.getAuthorId(), personalEntity);
                        }
                    }
                });

                // Reassigned for this layout, and redrawn from the cached follow flag.
                focusView = helper.getView(R.id.focus_attention);
                focusView.setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && personalEntity != null) {
                            attention(v, personalEntity);
                        }
                    }
                });


                // The video layout uses its own title view id, so tv_personal_title is not written
                // for this type.
                helper.setText(R.id.tv_personal_video_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, personalEntity.getViewNumStr());//观看人数
                helper.setText(R.id.tv_group, personalEntity.getCommentNum() + "");//评论人数

                // Link binding matches the image rows, including hiding the row when contentObj is
                // null or its title is empty.
                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        SpannableString spannableString = new SpannableString(personalEntity.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spannableString.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View view) {
                                //当文字被点击是调用
                                //判断是否是证书链接
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // Same certificate rule as the other rows: the text after the
                                    // first "=" becomes the certificate id.
                                    String certificateId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), certificateId);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                //用来清除link的下划线默认是有下滑线的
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

                //设置封面
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    // The cover loads only for a list of exactly one url; an empty list or two or
                    // more urls load an empty url instead.
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));

                } else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }

                //视频点击跳转
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In delete mode the tap flips selection and returns before the video
                        // screen opens.
                        if (isDelMode) {
                            personalEntity.setSelect(!personalEntity.isSelect());
                            helper.getView(R.id.iv_item_collect_doula_del).setBackgroundResource(personalEntity.isSelect() ? R.mipmap.collect_icon_select_hig : R.mipmap.ic_item_unselect);
                            return;
                        }
                        // Passes the whole entity and false to the video screen, with no login
                        // check.
                        AUIVideoFunctionListsActivity.open(getContext(), personalEntity, false);
                    }
                });
                break;
        }

    }

    /**
     * 取消收藏文章
     *
     * @param collectIds
     * @param position
     */
    private void delCollectCourseAction(String collectIds, final int position) {
        // Sends the comma-separated collect ids to delCollectArticle and changes the local list
        // only on success, so a failed request leaves every row in place. A position below 0 means
        // a batch delete of the selected items from delItem; otherwise it is the single row index
        // from the long-press dialog.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delCollectArticle(collectIds), new RxSubscriber<Result>(getContext(), "删除收藏...") {

            @Override
            public void onFinish(String message, int code) {
                // A code of -1 in onFinish shows its message as a toast; any other code shows
                // nothing here.
                if (code == -1) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result response) {
                super.onNext(response);
                // Code 1 counts as success. Any other code shows the server message and leaves the
                // list unchanged.
                if (response.getCode() == 1) {
                    // The batch path reads the selection flags when the response arrives, so it
                    // removes whatever is selected at that moment. Items are collected first and
                    // removed afterwards with removeAll, because removing from getData() while
                    // iterating it would throw ConcurrentModificationException.
                    if (position < 0) {
                        List<VideoInfo> delList = new ArrayList<>();
                        for (VideoInfo personalHomePageBean : getData()) {
                            if (personalHomePageBean.isSelect()) {
                                delList.add(personalHomePageBean);
                            }
                        }
                        getData().removeAll(delList);
                    } else {
                        // position is an int, so List.remove(int) removes by index rather than by
                        // object. The index was computed when the dialog was confirmed.
                        getData().remove(position);
                    }
                    // One full redraw covers both the single and batch removals and rebinds every
                    // remaining row.
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 关注作者或者取消关注
     *
     * @param view
     */
    private void attention(View view, VideoInfo entity) {
        // The view must be the FocusView that was tapped; any other view fails the cast with
        // ClassCastException. It is captured so the response can redraw the same button.
        FocusView focusView = (FocusView) view;
        // Long.parseLong needs a numeric author id and throws NumberFormatException otherwise,
        // before any request is sent. The same userFollow call is made whether the user is
        // following or unfollowing; only the local flag is flipped on success.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(entity.getAuthorId())),
                new RxSubscriber<Result>(getContext(), "关注中...") {
                    @Override
                    public void onNext(Result response) {
                        super.onNext(response);
                        // Success with non-null data flips the cached flag and redraws the button;
                        // success with null data changes nothing. Only this entity is updated, so
                        // other rows by the same author keep their own flag until the list is
                        // reloaded.
                        if (response.getCode() == 1) {
                            try {
                                if (response.getData() != null) {
                                    entity.setFollowAuthor(!entity.isFollowAuthor());
                                    focusView.setFocusView(entity.isFollowAuthor());
                                }
                            } catch (JSONException e) {
                                // fastjson's JSONException is unchecked; here it is only printed,
                                // and the follow state stays as it was before the tap.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Empty override, so a finish event shows no toast, unlike the code -1
                    // handling in delCollectCourseAction.
                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    /**
     * 通过条目获取position
     */
    private int getPositionByItem(VideoInfo csBean) {
        // Defaults to 0, so an item whose id is not found resolves to the first row's index.
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            // Compares ids with equals and stops at the first match; for ids [a, b, c] and an item
            // with id b, the loop breaks at i = 1 and returns 1.
            if (getData().get(i).getId().equals(csBean.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }


    private void getInfo(String authorId, VideoInfo mainAttentionBean) {
        // Requests the author stats for authorId; the entity only supplies the follow flag
        // forwarded to the home page.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(getContext()) {

            // Empty override, so finish events produce no message for this lookup.
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result response) {
                super.onNext(response);
                // Only code 1 with non-null data and a non-null parsed AuthorStatData opens the
                // home page. Any other outcome shows nothing, not even a toast.
                if (response.getCode() == 1) {
                    try {
                        if (response.getData() != null) {
                            // Reads the payload as AuthorStatData; a fastjson JSONException raised
                            // here is caught below and only printed.
                            AuthorStatData info = response.getData(AuthorStatData.class);
                            if (info != null) {
                                // Passes null, the stats, a fixed mode string and the cached
                                // follow flag, so the home page starts with the follow state this
                                // list currently holds.
                                PersonalHomePageActivity.open(getContext(), null, info, "normal", mainAttentionBean.isFollowAuthor());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
