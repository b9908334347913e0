/*
 * Binds the rows of a mixed list of article and video items: the constructor maps item types 0 to
 * 10 to layouts, and convert fills each row by its type with an author header, a follow button, an
 * optional link card, title, view and comment counts, and cover images, with type 10 as the video
 * row. Cases 1 to 10 set their click and long-press handlers again on each bind, so a reused row
 * acts on the item it currently shows. These handlers lead into three request methods sent through
 * RxManager: getInfo opens the author's home page, attention flips the item's follow flag and
 * redraws its FocusView, and delHistoryArticleAction removes a row from the adapter's list. A
 * delete starts with a long press that shows an AnswerDialog, and the row index is found by id
 * with getPositionByItem only when the user confirms.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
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
 * The base adapter's data list is the only store of rows; the delete paths edit that list in place
 * and then call notifyDataSetChanged, so positions held by earlier binds are not reused
 * afterwards.
 */
public class DoulaHistoryAdapter extends BaseMultiItemQuickAdapter<VideoInfo, BaseViewHolder> {

    public static final String COLLECT = "collect";
    public static final String FANS = "fans";
    boolean isDelMode; //是否是删除模式
    /**
     * Holds the latest confirmation dialog. Each long press builds a new one and stores it here,
     * and the dialog callbacks dismiss through this field rather than a local variable, so they
     * close whichever dialog the field holds when they run.
     */
    AnswerDialog answerDialog;
    /**
     * Registers one layout per item type, and getItemType() on each VideoInfo selects among them
     * when the base adapter creates a row. Types 0 and 1 share one layout, and types 2 to 9 each
     * have their own layout sized for that many cover images.
     */
    public DoulaHistoryAdapter(@Nullable List<VideoInfo> data) {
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
        // The video layout has one cover view (iv_roundImageView) and its own title view
        // (tv_personal_video_title), which case 10 writes instead of the article views.
        addItemType(10, R.layout.layout_doula_video);
        isDelMode = false;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo item) {
        // The switch value must match the type numbers given to addItemType, since each case looks
        // up view ids that exist only in its own layout.
        switch (item.getItemType()) {
            case 1:
                // The name and affiliation are written only when an avatar URL exists. Without
                // one, the avatar is reset and both text views are cleared.
                if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                    // The avatar URL decides whether the name and affiliation are filled; a row
                    // with a name but no avatar URL shows neither.
                    GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getRealName());
                    // A null company or department is written as empty text. For example,
                    // company "A", department null and academic name "B" give "A  B".
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                } else {
                    // This branch writes the same three views as the branch above, so a reused
                    // holder never keeps another author's header.
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                //关注
                FocusView focus_attention = helper.getView(R.id.focus_attention);
                // The button starts from the item's follow flag at bind time; attention() later
                // inverts that flag and redraws the same view with the new value.
                focus_attention.setFocusView(item.isFollowAuthor());
                //作者头像点击
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps are skipped while BaseApplication.isFastClick() returns true, which
                        // keeps a quick double tap from sending two author lookups.
                        if (!BaseApplication.isFastClick() && item != null) {
                            getInfo(item.getAuthorId(), item);
                        }
                    }
                });

                // When getContentObj() is null, the link card is hidden.
                if (item.getContentObj() != null) {
                    // TextUtils.isEmpty is true for both null and an empty string, so a content
                    // object without a URL title hides the card in the same way as a missing
                    // content object.
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        // The card is made visible in this branch and hidden in both others, so
                        // its visibility is set on every bind.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                // A URL containing certificate?id opens the certificate detail
                                // screen; any other URL, and the whole item, go to
                                // JUMPUtils.linkConvert.
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    // The id is the text after the first equals sign; for example
                                    // a URL ending in certificate?id=42 gives 42.
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Only the underline is set; every other paint setting stays as
                                // the TextView supplied it.
                                ds.setUnderlineText(false);
                            }
                        };
                        // The span covers indexes 0 up to the title length, the whole title, so a
                        // tap anywhere on it fires onClick; a title of 8 characters gets the range
                        // from 0 to 8. LinkMovementMethod, set just after, is what passes taps to
                        // a ClickableSpan; without it the text would draw but taps would do
                        // nothing.
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    // A null content object hides the card too, so a reused row that showed a link
                    // before does not keep it.
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());

                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                // Appending an empty string turns the count into text, for example 12 becomes
                // "12"; if getCommentNum() returns an int, passing it directly would select
                // BaseViewHolder's string-resource overload of setText.
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                //封面图，取第一张
                if (item.getCoverImages() != null && !item.getCoverImages().isEmpty()) {
                    // Type 1 shows only the first cover for any non-empty list, so a list of three
                    // images shows its first one.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                } else {
                    // A null or empty list still loads the view, here with an empty URL, so the
                    // cover is written on every bind.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                }

                // Tapping the card opens the article web page only for a logged-in user; a null
                // BaseApplication.userInfo counts as logged out.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击查看文章详情  webView
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            // The page URL carries the item id as articleId plus a fixed source
                            // value, and the same id is passed again as its own argument.
                            WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                        } else {
                            // The login screen starts from the adapter's context; nothing here
                            // reopens the article afterwards, so the user taps again once logged
                            // in.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                //点击关注
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // The follow view is forced visible on each bind before its listener is set, so a
                // reused row always shows it.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            // The tapped view is passed on so the request result redraws that same
                            // FocusView.
                            attention(view, item);
                        }
                    }
                });
                //长按删除
                helper.getView(R.id.ll_one).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A new dialog is built on each long press and stored in the field before
                        // the callbacks can run.
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                // Cancel only dismisses; the list and the server stay unchanged.
                                answerDialog.dismiss();
                            }

                            // The row position is computed by id when the user confirms, not at
                            // bind time, so rows removed while the dialog was open do not shift
                            // the index; dismiss follows the request start, so it does not wait
                            // for the reply.
                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        // The prompt names the item by title, or by description when the title is
                        // empty, the same rule the title view uses.
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        // Returning true consumes the long press, so the click listener on the
                        // same view does not also fire and open the article.
                        return true;
                    }
                });

                break;

            // Type 2 repeats type 1 with two cover slots; its follow flag is set just before the
            // follow listener instead of near the top.
            case 2:
                // As in type 1, the name and affiliation follow only a non-empty avatar URL.
                if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                    GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getRealName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                //作者头像点击
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            getInfo(item.getAuthorId(), item);
                        }
                    }
                });
                // The link card in type 2 uses the same two-level check: content object present
                // and URL title non-empty.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        // Visibility is set inside the branch before the text, so the card is
                        // shown only when a title exists to fill it.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The same certificate rule applies: text after the first equals
                                // sign becomes the id passed to NoSignupDetailActivity.
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        // The whole title is clickable for the same reason as in type 1, from
                        // index 0 to the title's length.
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // An empty URL title hides the card even though a content object exists.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                // The count is turned into text before setText, as in type 1.
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 2) {
                    // Both covers load only when the list has exactly two entries; with one or
                    // three entries the else branch gives both slots empty URLs rather than
                    // filling part of them.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                } else {
                    // Both slots are written, so neither keeps an image from an earlier row.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                }
                // Opening the article again checks BaseApplication.userInfo first and falls back
                // to the login screen.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击查看文章详情
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            // Same URL pattern as type 1, with the item id as articleId.
                            WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Visibility is forced on each bind, before the listener below is attached.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // The listener receives the clicked view, which attention() casts to FocusView.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                // The long press on the two-image card follows the same confirm and delete flow as
                // type 1.
                helper.getView(R.id.ll_two).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The new dialog replaces the field's earlier dialog before being shown.
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        // The prompt falls back to the description when the title is empty.
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                break;
            // Type 3 binds the header, then the covers, the listeners, the title and counts, and
            // the link card last; each write targets a different view, so this order does not
            // change the result.
            case 3:
                // An empty avatar URL clears the header views here as well.
                if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                    GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getRealName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 3) {
                    // Exactly three images are required; for example a list of two falls to the
                    // else branch and all three slots get empty URLs.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                } else {
                    // All three slots are written in this branch too, so a reused holder shows no
                    // earlier covers.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                }

                //作者头像点击
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            getInfo(item.getAuthorId(), item);
                        }
                    }
                });

                // The card tap checks login before opening the article, as types 1 and 2 do.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            // Same URL pattern, built from item.getId() when tapped.
                            WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                        } else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });


                // Long press on the three-image card starts the same confirm and delete flow.
                helper.getView(R.id.ll_three).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The callbacks refer to the field, which by now holds this dialog.
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });

//点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // The follow view is made visible before its listener is attached.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });


                // Type 3 shows the title, or the description when the title is empty, like the
                // other types.
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                // Comment count converted to text, as in the other cases.
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // The link card is bound last in type 3, with the same hide rules for a missing
                // object or an empty URL title.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Certificate URLs go to the detail screen; others pass the item
                                // to JUMPUtils.linkConvert.
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        // Span from 0 to the title length, so the whole title responds to taps.
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    // A missing content object hides the card.
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                break;

            // Types 4 to 9 place the author fields inside ll_head and make it visible first.
            case 4:
                // Forcing ll_head visible on each bind means a reused holder never keeps the
                // header hidden.
                helper.setVisible(R.id.ll_head, true);
                // Because ll_head was just made visible, this block runs and fills the header and
                // its avatar listener.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));

                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener is attached only inside this block, after the header has
                    // been filled.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                // Comment count as text, as in the earlier cases.
                helper.setText(R.id.tv_group, item.getCommentNum() + "");

                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 4) {
                    // Four covers load only for a list of exactly four; a list of five gives all
                    // four slots empty URLs.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                } else {
                    // Every one of the four slots is written, so none keeps an earlier row's
                    // image.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                }

                // The tap opens the article page for this item id with the same URL pattern.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }

                });

                // Long press on the four-image card shows the confirm dialog; confirming deletes
                // by id at the position looked up then.
                helper.getView(R.id.ll_four).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Follow view made visible, then given the listener that calls attention().
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                // Link card bound after the follow button in type 4; missing object or empty URL
                // title hides it.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The certificate check reads the URL again at tap time.
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        // The whole title is made clickable and the movement method is set after
                        // the text.
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                break;
            // Type 5 is laid out like type 4 with five cover slots; its link card is bound before
            // the covers.
            case 5:
                // The header container is forced visible before the check below.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));


                        // The name is set only together with a non-empty avatar URL.
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));


                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                helper.setText(R.id.tv_group, item.getCommentNum() + "");

                // The link card check runs before the covers in this case; the order does not
                // affect the other views.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 5) {
                    // Five covers load only when the list holds exactly five entries.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                } else {
                    // Any other list length, or null, gives all five slots empty URLs.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                }

                // The tap opens the article page for this item's id.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });

                // Long press on the five-image card follows the same confirm and delete path.
                helper.getView(R.id.ll_five).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                // Each case ends with break, so no case also runs the next one's bindings.
                break;
            // Type 6 is laid out like types 4 and 5, with six cover slots.
            case 6:
                helper.setVisible(R.id.ll_head, true);
                // This block runs after ll_head has just been made visible.
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 6) {
                    // Six covers load only for exactly six entries, using indexes 0 to 5.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                } else {
                    // Otherwise all six slots get empty URLs, so a reused holder shows none of its
                    // earlier images.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                }


                // The six-image card opens the article page by item id.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }
                });

                // Long press shows the delete confirmation built from this item's title or
                // description.
                helper.getView(R.id.ll_six).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });

                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Follow view made visible before the listener is attached.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                // Link card bound last in type 6, with the same rules as the other cases.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                break;
            // Type 7 follows type 6 with seven cover slots, binding the link card before the title
            // and covers.
            case 7:

                // The header container is made visible so the author block below is filled.
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                // A missing content object or an empty URL title hides the link card.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 7) {
                    // Seven covers, indexes 0 to 6, load only for a list of exactly seven.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                } else {
                    // With any other length all seven slots get empty URLs.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_seven));
                }
                // Tapping the seven-image card opens the article page by item id.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Visibility is forced before the follow listener is set.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                // Long press on the seven-image card starts the confirm and delete flow.
                helper.getView(R.id.ll_seven).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                break;
            // Type 8 has eight cover slots; the link card is bound before the covers.
            case 8:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Same link card rules as the other types: object present and URL title non-empty.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 8) {
                    // Eight covers load only for exactly eight entries, indexes 0 to 7.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), helper.getView(R.id.img_personal_eight));
                } else {
                    // Otherwise every one of the eight slots gets an empty URL.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_eight));
                }

                // The eight-image card opens the article page by item id.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Follow view made visible before its listener is set.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });

                // Long press on the eight-image card confirms before deleting.
                helper.getView(R.id.ll_eight).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                break;
            // Type 9 is the largest article layout, with nine cover slots.
            case 9:
                helper.setVisible(R.id.ll_head, true);
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                        GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getRealName());
                        helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!BaseApplication.isFastClick() && item != null) {
                                getInfo(item.getAuthorId(), item);
                            }
                        }
                    });
                }
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());
                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                // Link card bound before the covers, with the same hide rules.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);
                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                //封面图
                if (item.getCoverImages() != null && item.getCoverImages().size() == 9) {
                    // Nine covers load only for exactly nine entries, indexes 0 to 8; a list of
                    // ten falls to the else branch.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault(item.getCoverImages().get(8), helper.getView(R.id.img_personal_nine));
                } else {
                    // All nine slots get empty URLs when the count does not match.
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_nine));
                }

                // The nine-image card opens the article page by item id.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击进文章详情
                        WebviewDoulaActivity.open("https://m.doula-app.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId(), "finish");
                    }
                });
                //点击关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Visibility forced before the follow listener is attached.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                // Long press on the nine-image card starts the same confirm and delete flow.
                helper.getView(R.id.ll_nine).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });
                break;
            // Type 10 shows the author header directly, without ll_head, and has one cover and a
            // video title view.
            case 10://视频
                // An empty avatar URL clears the header views, as in the article types.
                if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                    GlideUtil.loadAvatar(item.getAvatarUrl(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getRealName());
                    helper.setText(R.id.tv_zzys, Utils.affiliation(item.getCompany(), item.getDepartment(), item.getAcademicName()));
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                //作者头像点击
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            getInfo(item.getAuthorId(), item);
                        }
                    }
                });
                // Video rows can also carry a link card, bound by the same rules.
                if (item.getContentObj() != null) {
                    if (!TextUtils.isEmpty(item.getContentObj().getUrlTitle())) {
                        //链接卡片
                        SpannableString spannableString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        //设置部分文字点击事件
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The certificate check works on the same URL rule as the article
                                // rows.
                                if (item.getContentObj().getUrl().contains("certificate?id")) {
                                    String alpone = item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), alpone);
                                } else {
                                    JUMPUtils.linkConvert(getContext(), item);

                                }

                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableString.setSpan(clickableSpan, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spannableString);
                        //设置textView可点击
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }

                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                //关注
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // Follow view made visible before its listener is set.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick() && item != null) {
                            attention(v, item);
                        }
                    }
                });
                //标题，为空时展示描述
                helper.setText(R.id.tv_personal_video_title, TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle());

                //阅读
                helper.setText(R.id.tv_read, item.getViewNumStr());
                // The count is turned into text before setText, as in the article rows.
                helper.setText(R.id.tv_group, item.getCommentNum() + "");
                //视频封面
                if (item.getCoverImages() != null && item.getCoverImages().size() == 1) {
                    // The cover loads only when the list has exactly one entry; two or more images
                    // fall to the else branch.
                    GlideUtil.loadDefault(item.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    // Null, empty or longer lists give the cover view an empty URL.
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }

                // A tap passes the whole item to the video screen rather than building a web URL.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //播放视频
                        AUIVideoFunctionListsActivity.open(getContext(), item, false);

                    }
                });

                //长按删除
                helper.getView(R.id.ll_video).setOnLongClickListener(new View.OnLongClickListener() {
                    // Long press on the video card deletes through the same request as the article
                    // rows.
                    @Override
                    public boolean onLongClick(View v) {
                        answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                                answerDialog.dismiss();
                            }

                            @Override
                            public void sureCallback() {
                                //点击确定删除
                                delHistoryArticleAction(item.getId(), getPositionByItem(item));
                                answerDialog.dismiss();
                            }
                        });
                        // The video prompt uses the same title-or-description rule as the article
                        // rows.
                        answerDialog.setContent("确定要删除抖喇：" + (TextUtils.isEmpty(item.getTitle()) ? item.getDescription() : item.getTitle()) + "?");
                        answerDialog.show();
                        return true;
                    }
                });

                break;

        }

    }

    /**
     * Fetches the author's stats for the tapped avatar and, when the reply succeeds with data,
     * opens the author's home page with those stats and the item's follow flag.
     */
    private void getInfo(String authorId, VideoInfo item) {
        // The subscriber is built with the adapter's context; its onNext and onFinish below handle
        // the reply.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 is handled; any other code does nothing in this method.
                if (result.getCode() == 1) {

                    try {
                        // Success without data opens nothing.
                        if (result.getData() != null) {
                            // The data is parsed into AuthorStatData; a fastjson parse failure
                            // raises the JSONException caught below.
                            AuthorStatData data = result.getData(AuthorStatData.class);

                            if (data != null) {
                                // The follow flag is read when the reply arrives, so a flip made
                                // by attention() since binding is passed on.
                                PersonalHomePageActivity.open(getContext(), null, data, "normal",item.isFollowAuthor());


                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is only printed; no screen opens and no message is
                        // shown.
                        e.printStackTrace();
                    }
                }
            }

            // onFinish is empty, so this method shows nothing on finish or on failure.
            @Override
            public void onFinish(String message, int code) {

            }

        });
    }

    /**
     * 关注
     */
    private void attention(View v, VideoInfo videoInfo) {
        // v is always the view the follow listeners were set on, R.id.focus_attention, which
        // convert also treats as a FocusView.
        FocusView focusView = (FocusView) v;
        // Long.parseLong throws NumberFormatException for a null or non-numeric author id, before
        // any request is sent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(videoInfo.getAuthorId())), new RxSubscriber<Result>(getContext(), "关注中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 updates the item and the view; any other code shows the server's message
                // as a toast.
                if (result.getCode() == 1) {
                    try {
                        // Success without data leaves the flag and the view unchanged.
                        if (result.getData() != null) {
                            // The flag is inverted whichever way it stood, true to false or false
                            // to true; the request is the same userFollow call in both cases.
                            videoInfo.setFollowAuthor(!videoInfo.isFollowAuthor());
                            // The view is redrawn from the updated flag on the item.
                            focusView.setFocusView(videoInfo.isFollowAuthor() ? true : false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // The toast uses the adapter's context and the server's message.
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // onFinish is empty here, so finish codes show nothing in this method.
            @Override
            public void onFinish(String message, int code) {

            }

        });
    }

    /**
     * 删除抖喇
     */
    private void delHistoryArticleAction(String id, int position) {
        // Deletes one history item on the server by id and, on success, removes that row from the
        // list at the given position.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delHistoryDoulaAById(id), new RxSubscriber<Result>(getContext(), "删除课程...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The row is removed only after the server reports code 1, so a failed delete
                // leaves the list as it was.
                if (result.getCode() == 1) {
                    // The position was found by id when the user confirmed; remove(int) drops that
                    // index and notifyDataSetChanged redraws every row, so for five rows and
                    // position 2 the rows at 3 and 4 move to 2 and 3.
                    getData().remove(position);
                    notifyDataSetChanged();

                } else {
                    // Any code other than 1 shows the server's message.
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            // onFinish handles only code -1 and shows its message as a toast.
            @Override
            public void onFinish(String message, int code) {
                // Other finish codes show nothing here.
                if (code == -1) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * 查找条目位置
     */
    private int getPositionByItem(VideoInfo item) {
        // Scans the list in order and stops at the first row whose id equals the item's id; for
        // ids a, b, c and an item with id b the result is 1.
        int position = 0;
        // The scan reads getData() on each step, so it sees the list as it stands when the user
        // confirms.
        for (int i = 0; i < getData().size(); i++) {
            // Ids are compared with equals, so two rows with the same id resolve to the first one.
            if (getData().get(i).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 删除收藏，position 小于 0 时删除所有选中的条目
     */
    private void delCollectCourseAction(String id, int position) {
        // Deletes a collected article on the server and then removes rows locally, either one
        // index or all selected rows.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delCollectArticle(id), new RxSubscriber<Result>(getContext(), "删除收藏...") {
            // Finish code -1 shows its message as a toast; other codes show nothing.
            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // A negative position chooses the selected-rows path; zero or more removes
                    // that single index.
                    if (position < 0) {
                        // Selected rows are gathered into a separate list first, because removing
                        // from getData() while the for-each loop iterates it would throw
                        // ConcurrentModificationException.
                        List<VideoInfo> list = new ArrayList<>();
                        // Rows are chosen by isSelect(), so the result depends on the selection
                        // flags set before the request returns.
                        for (VideoInfo secondItem : getData()) {
                            if (secondItem.isSelect()) {
                                list.add(secondItem);
                            }
                        }
                        // removeAll drops every row equal to one in the gathered list, in one pass
                        // after iteration has ended.
                        getData().removeAll(list);
                    } else {
                        // The single-row path removes by index, the same way as
                        // delHistoryArticleAction.
                        getData().remove(position);
                    }
                    // Both paths redraw all rows, since either may have shifted many positions.
                    notifyDataSetChanged();
                } else {
                    // A code other than 1 leaves the list unchanged and shows the server's
                    // message.
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
