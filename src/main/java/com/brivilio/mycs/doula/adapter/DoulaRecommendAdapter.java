/*
 * Binds a feed of VideoInfo rows to layouts chosen by item type. Types 1 to 9 are posts with one
 * to nine cover images, type 10 is a video post, type 11 is a playable advertiser video and type
 * 12 is an advertiser text banner. Each bind fills the author header, the follow button, an
 * optional inline link, counts and covers, and sets click handlers. Avatar, inline-link and row
 * clicks first pass getPersonalInfoRenZheng, which reads a stored profile and may show a dialog
 * and block the action. Follow and avatar taps call the server through attention and getInfo.
 * Type-11 rows need the GSYVideoHelper and builder supplied through the two setters before they
 * are bound.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import androidx.annotation.RequiresApi;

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
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.AdClick;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.AdDoulaVideoPlayer;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseMultiItemQuickAdapter picks a row's layout by matching VideoInfo.getItemType() against the
 * addItemType registrations in the constructor, then calls convert with the recycled holder. The
 * non-final fields below are state shared between those calls. They are written by
 * getPersonalInfoRenZheng and by the two setters, not by convert itself.
 */
public class DoulaRecommendAdapter extends BaseMultiItemQuickAdapter<VideoInfo, BaseViewHolder> {
    /**
     * Used as the play tag in both addVideoPlayer and setPlayPositionAndTag. The shared video
     * helper relies on it to tell rows of this adapter apart from rows of other lists that use the
     * same helper.
     */
    public static final String TAG = "DoulaRecommendAdapter";
    public static final String FANS = "fans";
    public static final String COLLECT = "collect";


    /**
     * Kept in a field so the dialog's own listener callbacks can dismiss it. Each blocking call of
     * getPersonalInfoRenZheng with auditStatus 0 or 1 builds a new dialog and overwrites this
     * reference.
     */
    InfoCollectDialog infoCollectDialog;

    /**
     * This field, together with isStaff, realStatus and auditStatus below, is written on every
     * getPersonalInfoRenZheng call that gets past the early return. auditStatus and auditFailDesc
     * are only updated when the stored profile has promote info, so otherwise they keep the values
     * from an earlier call.
     */
    String auditFailDesc;
    boolean isStaff;
    String realStatus;
    int auditStatus;

    /**
     * This context is used by getPersonalInfoRenZheng to read SharedPreferences, build dialogs and
     * open certification screens. Row navigation and toasts use getContext() from the base adapter
     * instead.
     */
    Context context;

    /**
     * Shared list-player helper injected by the owner of the list. Type-11 binds call
     * addVideoPlayer on it before any null check, so it must be set before the first such row is
     * bound.
     */
    private GSYVideoHelper smallVideoHelper;
    /**
     * Type-11 play taps write a title and a play URL into this builder just before
     * smallVideoHelper.startPlay(), so it must be set before the user can tap a play button.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * data may be null, as the annotation allows. Types 0 and 1 share layout_doula_item_1. A
     * type-0 row therefore inflates the single-cover layout, but convert writes nothing into it.
     */
    public DoulaRecommendAdapter(@Nullable List<VideoInfo> data, Context context) {
        super(data);
        this.context = context;
        // Each type number here must match a case in convert. A VideoInfo whose getItemType()
        // returns a number outside 0 to 12 has no registered layout.
        addItemType(0, R.layout.layout_doula_item_1);
        //单图
        addItemType(1, R.layout.layout_doula_item_1);
        //双图
        addItemType(2, R.layout.layout_doula_item_2);
        //三图
        addItemType(3, R.layout.layout_doula_item_3);

        //四图
        addItemType(4, R.layout.layout_doula_item_4);

        //五图
        addItemType(5, R.layout.layout_doula_item_5);

        //六图
        addItemType(6, R.layout.layout_doula_item_6);

        //七图
        addItemType(7, R.layout.layout_doula_item_7);
        //八图
        addItemType(8, R.layout.layout_doula_item_8);

        //九图
        addItemType(9, R.layout.layout_doula_item_9);

        //视频
        addItemType(10, R.layout.layout_doula_video);

        //视频 -- 广告
        addItemType(11, R.layout.layout_doula_video_ad);

        //文字标签  -广告
        addItemType(12, R.layout.layout_doula_text_ad);


    }


    /**
     * Must be called before the adapter binds any type-11 row, because convert dereferences this
     * helper for those rows without checking for null.
     */
    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }


    /**
     * Must be set before a type-11 play button is tapped. The click handler sets the title and URL
     * on this builder with no null check.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Every branch rewrites all views it touches, including clearing text and loading an empty
     * image path in the else branches. Holders are recycled between rows of the same type, so any
     * view left unwritten would keep the previous row's author, link or covers.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoInfo personalEntity) {
        // The switch covers types 0 to 12. An item type outside that range falls through with
        // nothing bound.
        switch (personalEntity.getItemType()) {
            // Type 0 rows get no data and no listeners. Whatever the layout file holds by default
            // stays on screen.
            case 0:

                break;
            // Single-cover post. The header, follow button, inline link and counts follow the same
            // pattern that types 2 to 10 reuse, so changes here usually need to be repeated in
            // each of those cases.
            case 1: {
                // The name and the tv_zzys line are written only when there is an avatar. Without
                // one, the avatar is reloaded empty and both lines are cleared.
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    // Author fields are read from getAuthorInfoResp(). Types 11 and 12 later let
                    // the advertiser name and logo override them.
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    // The three parts are joined with single spaces by string concatenation. A
                    // null part prints as the text "null"; for example, a company "A", department
                    // "B" and academic null give "A B null".
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    // Loading an empty path resets the recycled avatar view instead of leaving the
                    // previous author's picture in place.
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Avatar tap flow: drop fast repeat taps, pass the certification gate, then fetch
                // the author's statistics with getInfo, which opens the profile page only on a
                // successful reply. Rows with no author info do nothing past the gate.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick acts as a debounce. A tap that arrives too soon after the
                        // previous one is ignored entirely, so it never reaches the gate or the
                        // network call.
                        if (!BaseApplication.isFastClick()) {
                            // The gate may show a blocking dialog and return false. In that case
                            // the profile request is never sent.
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Content rows show the follow button. The advertiser types 11 and 12 bind the
                // same button but hide it.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                // Follow taps are debounced but skip getPersonalInfoRenZheng. Any non-repeated tap
                // reaches attention, which sends the follow request at once.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                // The tapped view is passed along because attention casts it back
                                // to FocusView to redraw the followed state once the server
                                // replies.
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                // The link strip shows only when the row has a content object with a non-empty
                // urlTitle. Both fallback branches set ll_personal_link to GONE, so a recycled row
                // never keeps the previous row's link.
                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        // The whole urlTitle becomes one span, from index 0 to its length. A tap
                        // anywhere on the title triggers the same onClick.
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // The span only receives taps because LinkMovementMethod is installed on
                        // the TextView right after setText. Without it, ClickableSpan.onClick is
                        // never dispatched.
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The gate is checked on each tap rather than at bind time, so a
                                // certification completed after the row was bound takes effect on
                                // the next tap.
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                // Routing depends on substrings of the content URL, which must be
                                // non-null here. Certificate links are checked first, then
                                // credit-program links, and anything else goes to
                                // JUMPUtils.linkConvert.
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    // The id is everything after the first "=" in the URL; for
                                    // example, ".../certificate?id=77" gives "77". Any later query
                                    // parameters stay attached to the id string passed to
                                    // NoSignupDetailActivity.
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    // The same first-"=" cut is used here. The remainder must
                                    // start with digits before any "&", or Long.parseLong below
                                    // throws NumberFormatException.
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    // Anything from the first "&" on is dropped before parsing.
                                    // For example, "creditProgram?id=42&x=1" gives 42.
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    // linkConvert receives the whole VideoInfo rather than the
                                    // URL, so it decides the destination from the entity's own
                                    // fields.
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // super.updateDrawState is not called, so the ClickableSpan
                                // default link colour is not applied either. The link text keeps
                                // the TextView's own paint, minus the underline.
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // tv_personal_title carries the description for image posts. Video and advertiser
                // types write tv_personal_video_title instead.
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                // Prefixing "" turns the count into a String, so BaseViewHolder.setText takes the
                // CharSequence overload. The int overload would treat the number as a string
                // resource id.
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Only null is checked. A non-null list must hold at least one element, because
                // get(0) on an empty list throws IndexOutOfBoundsException.
                if (personalEntity.getCoverImages() != null) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                }

                // The row tap checks login before the gate. A guest is sent to LoginActivity; a
                // logged-in user who passes the gate gets the article page, built from the row id
                // with source=3 and opened through WebviewDoulaActivity with the "finish" flag.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both a non-null BaseApplication.userInfo and isLogin() are required. A
                        // stored but logged-out user also gets the login screen.
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            // The article id is concatenated as-is. A null id would produce the
                            // text "null" in the address.
                            String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                        } else {
                            //未登录
                            //跳转到登陆页面
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            // getContext() here must be able to start an activity without
                            // FLAG_ACTIVITY_NEW_TASK, so the adapter's context is expected to be
                            // an Activity.
                            getContext().startActivity(intent);

                        }
                    }
                });
            }
            break;
            // Two-cover post. It matches type 1 except that covers are loaded only when the list
            // has exactly two entries, and the row target is ll_two.
            case 2: {
                //双图
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // The size must equal 2 exactly. A list of one or three covers falls to the else
                // branch and blanks both image views, rather than filling some of them.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 2) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                }

                // Same login, gate and article-page flow as the type-1 row tap, with this layout's
                // ll_two container as the target.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }

                            String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                        } else {
                            //未登录
                            //跳转到登陆页面
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);

                        }
                    }
                });

            }
            break;

            // Three-cover post. Covers are loaded before the avatar listener here, and only
            // tv_personal_title and tv_read are written among the text fields, after the row
            // listener.
            case 3: {

                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                // Exactly three covers fill the three views. Any other count, including null,
                // loads empty paths into all three.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 3) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                }
                // Same debounced, gated profile lookup as the other content types.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // Same guest-to-login, then gate, then article-page flow as types 1 and 2.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                            WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                        } else {
                            //未登录
                            //跳转到登陆页面
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);

                        }
                    }
                });

                // Text is written at the end of this case. Views are independent, so the order
                // does not change the result.
                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
            }
            break;


            // Four-cover post. From this type on, the header container ll_head is explicitly made
            // visible before it is filled.
            case 4: {
                //四图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    // BaseViewHolder.setVisible(id, true) sets VISIBLE, so the preceding check
                    // passes and this author block runs on every bind of this type.
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // The avatar listener is attached inside the header block. It is still set on
                    // every bind, since that block runs each time.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // The follow button and its listener are set outside the header block, so they are
                // bound even if the header check were to fail.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Exactly four covers are required. For example, a list of five leaves all four
                // views blank instead of showing the first four.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 4) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                }

                // This row tap goes straight to the gate with no login check. The gate returns
                // true when BaseApplication.userInfo is null, so a guest reaches the article page
                // directly.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        // The address is built the same way as for types 1 to 3, using the row id
                        // and source=3.
                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });

            }
            break;


            // Five-cover post. It has no braces, which is fine because it declares no locals at
            // switch scope. Apart from the cover count, it matches type 4.
            case 5:

                //五图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    // The author fields or their blank fallback are applied inside the
                    // always-taken ll_head branch.
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });

                if (personalEntity.getContentObj() != null) {
                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Five covers exactly. For any other count, including null, the five views are
                // reset to empty paths.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 5) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                }

                // Gate-only row tap, like type 4, leading to the same article page.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });


                break;

            // Six-cover post. Here the inline-link setup sits inside the header block, before the
            // avatar listener. Since that block runs each time, the visible result matches the
            // other types.
            case 6:

                //六图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    // Same author fill and blank fallback as the earlier types.
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }

                    // The link is rebuilt on each bind because the span's click handler captures
                    // this row's personalEntity. A recycled holder must not keep the previous
                    // row's handler.
                    if (personalEntity.getContentObj() != null) {
                        if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                            //设置问答
                            String clikableStr = personalEntity.getContentObj().getUrlTitle();
                            SpannableString clickableSpan = new SpannableString(clikableStr);
                            helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                            clickableSpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    if (!getPersonalInfoRenZheng()) {
                                        return;
                                    }
                                    if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                        String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                        NoSignupDetailActivity.open(getContext(), noSignId);
                                    } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                        String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                        CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                    } else {
                                        JUMPUtils.linkConvert(getContext(), personalEntity);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(false);//去除超链接的下划线
                                }
                            }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                            ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                        }
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                    // Avatar listener for type 6, set after the link inside the header block.
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Six covers exactly. Every other count, including null, blanks the six views.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 6) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                }
                // Gate-only row tap opening the article page for this row's id.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });


                break;


            // Seven-cover post, laid out like types 4 and 5.
            case 7:
                //七图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                // Same link rules as the other types: a content object and a non-empty urlTitle
                // are both needed to show ll_personal_link.
                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Seven covers exactly. Lists of any other length, including null, fall to the
                // blanking branch.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 7) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_seven));
                }
                // Gate-only row tap, no login check.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }

                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });


                break;


            // Eight-cover post, same structure as type 7.
            case 8:
                // 8图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Eight covers exactly fill img_personal_one to img_personal_eight. Any other
                // count, including null, clears all eight.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 8) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(7), helper.getView(R.id.img_personal_eight));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", helper.getView(R.id.img_personal_eight));
                }

                // Gate-only row tap to the article page.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });


                break;


            // Nine-cover post, the largest image layout.
            case 9:

                //九图
                helper.setVisible(R.id.ll_head, true);
                //修改item页是否显示 用户信息
                if (helper.getView(R.id.ll_head).getVisibility() == View.VISIBLE) {
                    if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseApplication.isFastClick()) {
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
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_personal_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());
                // Nine covers exactly. For example, a list of eight clears all nine views.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 9) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(1), helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(2), helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(3), helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(4), helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(5), helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(6), helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(7), helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(8), helper.getView(R.id.img_personal_nine));
                } else {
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
                // Gate-only row tap to the article page.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + personalEntity.getId() + "&source=3";
                        WebviewDoulaActivity.open(url, personalEntity.getId(), "finish");
                    }
                });


                break;

            // Video post. The header, follow and link setup match the image types, but the
            // description goes to tv_personal_video_title and a single cover fills
            // iv_roundImageView.
            case 10:
                //视频
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                // The video layouts use tv_personal_video_title for the description, unlike the
                // image layouts.
                helper.setText(R.id.tv_personal_video_title, personalEntity.getDescription());
                helper.setText(R.id.tv_read, "" + personalEntity.getViewNum());
                helper.setText(R.id.tv_group, "" + personalEntity.getCommentNum());

                // Exactly one cover is required. An empty or longer list clears the preview image.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }

                // The row tap needs no login check, only the gate. It then opens
                // AUIVideoFunctionListsActivity with the whole entity and false.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        // The entity itself is passed, so the video screen reads its playback data
                        // from VideoInfo rather than from an id lookup.
                        AUIVideoFunctionListsActivity.open(getContext(), personalEntity, false);
                    }
                });

                break;

            // Advertiser video row. The author header is filled first and then overridden by the
            // advertiser name and logo. The follow button is hidden. A cover thumbnail is
            // registered with the shared video helper, and the play button starts playback of this
            // row's play URL.
            case 11:
                //视频 广告
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    // loadAdAvatar is used instead of loadAvatar for both advertiser types.
                    GlideUtil.loadAdAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, personalEntity.getAuthorInfoResp().getAuthorName());
                    helper.setText(R.id.tv_zzys, personalEntity.getAuthorInfoResp().getCompany() + " " + personalEntity.getAuthorInfoResp().getDepartment() + " " + personalEntity.getAuthorInfoResp().getAcademic());
                } else {
                    GlideUtil.loadAdAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }

                // This override comes after the author fill on purpose: a non-empty advertiserName
                // replaces the author name, while an empty one keeps the author name or the blank
                // from above.
                if (!TextUtils.isEmpty(personalEntity.getAdvertiserName())) {
                    helper.setText(R.id.tv_name, personalEntity.getAdvertiserName());
                }

                // A non-empty advertiserLogo is loaded over the author avatar. Two loads then
                // target the same view, and the later request decides what is shown.
                if (!TextUtils.isEmpty(personalEntity.getAdvertiserLogo())) {
                    GlideUtil.loadAdAvatar(personalEntity.getAdvertiserLogo(), helper.getView(R.id.img_head));
                }
                // The profile lookup on avatar tap still uses the author info, even when the name
                // and picture come from the advertiser.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null && personalEntity.getAuthorInfoResp() != null) {
                                getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // The button is hidden but still gets its state and listener below, so hidden
                // state and listener stay consistent if visibility is changed later.
                helper.getView(R.id.focus_attention).setVisibility(View.GONE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                // Inline-link handling is the same as for the content types.
                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }


                // Only the title is written for this type. No read or comment counts are set.
                helper.setText(R.id.tv_personal_video_title, personalEntity.getDescription());

                // A single cover goes into the static preview iv_roundImageView. The player
                // thumbnail is built separately below.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }

                // The row tap returns early on a fast repeat, then passes the gate, then hands the
                // whole entity to AdClick.jumpOp for routing.
                helper.getView(R.id.ll_video_eleven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the other row taps, this one is debounced before the gate, so a
                        // double tap cannot show the gate dialog twice.
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        // AdClick.jumpOp is the router used for clicks; the private jumpOp at the
                        // end of this class is not called from convert.
                        AdClick.jumpOp(getContext(), personalEntity);
                    }
                });


                // A new ImageView is created on every bind and handed to the helper as the cover,
                // so each rebind replaces the previous thumbnail view for this position.
                ImageView thumbImageView = new ImageView(getContext());
                thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The thumbnail uses the first cover whenever at least one exists, unlike the
                // preview above, which needs exactly one.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), thumbImageView);
                }

                // The position comes from an id lookup in getData(), not from the holder. If two
                // items share an id, both rows register under the first one's index.
                // addVideoPlayer ties that position and TAG to the fl_video container and
                // item_btn, so the helper can attach the player to the right row.
                int position = getPositionByItem(personalEntity);
                //增加封面
                smallVideoHelper.addVideoPlayer(position, thumbImageView, TAG,
                        helper.getView(R.id.fl_video), helper.getView(R.id.item_btn));

                //点击封面
                // The player is shared by all rows, so only the row at the play position sets its
                // callback.
                if (smallVideoHelper.getPlayPosition() == position) {
                    ((AdDoulaVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).setOnClickedListener(new SplashVideoPlayer.OnClickedListener() {
                        // Context.getColor(int) exists only from API 23, which the annotation
                        // states for this callback.
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void toPage() {

                            // BaseActivity.isFastClick is a separate debounce from the
                            // BaseApplication one used elsewhere in this adapter.
                            if (BaseActivity.isFastClick()) {
                                return;
                            }

                            ((TextView) helper.getView(R.id.tv_personal_video_title)).setTextColor(getContext().getColor(R.color.text_clicked));

                            // The title is recoloured first, so the row shows as visited even if
                            // the navigation inside jumpOp opens nothing.
                            AdClick.jumpOp(getContext(), personalEntity);

                        }
                    });
                }


                //更新封面图
                if (smallVideoHelper != null) {
                    // The shared player's cover is replaced on every type-11 bind. With several
                    // such rows on screen, the cover from the row bound last is shown.
                    if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() > 0) {
                        ((AdDoulaVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).loadCoverImage(personalEntity.getCoverImages().get(0));
                    } else {
                        ((AdDoulaVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).loadCoverImage("");
                    }
                }

                //按钮，列表播放相关,处理播放状态
                helper.getView(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The whole list is rebound. The new play position and tag set just below
                        // are in place before those binds run, so the row at the new position
                        // attaches the player click callback above.
                        notifyDataSetChanged();

                        // position is the value captured at bind time. Together with TAG, it tells
                        // the helper which row's container should receive the player.
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        // The title is built from a fresh lookup; for example, an item found at
                        // index 4 gives "title_4". The URL is read from the list entry at the
                        // captured position.
                        gsySmallVideoHelperBuilder.setVideoTitle("title_" + getPositionByItem(personalEntity)).setUrl(getData().get(position).getPlayURL());


                        // startPlay uses the builder values set just above, so the title and URL
                        // must be assigned before this call.
                        smallVideoHelper.startPlay();
                    }
                });


                break;

            // Advertiser text banner. It has no play button and no counts. The description line is
            // hidden when empty, and a tap routes through AdClick.jumpOp after the gate.
            case 12:

                //广告 文字 banner
                if (personalEntity.getAuthorInfoResp() != null && personalEntity.getAuthorInfoResp().getAvatar() != null) {
                    GlideUtil.loadAdAvatar(personalEntity.getAuthorInfoResp().getAvatar(), helper.getView(R.id.img_head));
                    // Unlike the other types, the name comes from advertiserName even in the
                    // avatar branch, and tv_zzys is not written for this type.
                    helper.setText(R.id.tv_name, personalEntity.getAdvertiserName());
                } else {
                    GlideUtil.loadAdAvatar("", helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                }

                // This repeats the override used by type 11, so a non-empty advertiser name wins
                // regardless of the branch above.
                if (!TextUtils.isEmpty(personalEntity.getAdvertiserName())) {
                    helper.setText(R.id.tv_name, personalEntity.getAdvertiserName());
                }

                if (!TextUtils.isEmpty(personalEntity.getAdvertiserLogo())) {
                    GlideUtil.loadAdAvatar(personalEntity.getAdvertiserLogo(), helper.getView(R.id.img_head));
                }
                // Avatar taps here also require a non-empty author id before getInfo is called,
                // which avoids a request with an empty id.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (!getPersonalInfoRenZheng()) {
                                return;
                            }
                            if (personalEntity != null) {
                                if (personalEntity.getAuthorInfoResp() != null && !TextUtils.isEmpty(personalEntity.getAuthorInfoResp().getAuthorId())) {
                                    getInfo(personalEntity.getAuthorInfoResp().getAuthorId(), personalEntity);
                                }
                            }
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(personalEntity.isFollowAuthor());
                // Hidden like type 11, while keeping the same state and listener wiring.
                helper.getView(R.id.focus_attention).setVisibility(View.GONE);

                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!BaseApplication.isFastClick()) {
                            if (personalEntity != null) {
                                attention(v, personalEntity);
                            }
                        }
                    }
                });


                if (personalEntity.getContentObj() != null) {

                    if (!TextUtils.isEmpty(personalEntity.getContentObj().getUrlTitle())) {
                        //设置问答
                        String clikableStr = personalEntity.getContentObj().getUrlTitle();
                        SpannableString clickableSpan = new SpannableString(clikableStr);
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        clickableSpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (!getPersonalInfoRenZheng()) {
                                    return;
                                }
                                if (personalEntity.getContentObj().getUrl().contains("certificate?id")) {
                                    String noSignId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    NoSignupDetailActivity.open(getContext(), noSignId);
                                } else if (personalEntity.getContentObj().getUrl().contains("creditProgram?id")) {
                                    String creditId = personalEntity.getContentObj().getUrl().substring(personalEntity.getContentObj().getUrl().indexOf("=") + 1);
                                    CreditDetailActivity.open(getContext(), Long.parseLong(creditId.split("&")[0]));
                                } else {
                                    JUMPUtils.linkConvert(getContext(), personalEntity);
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//去除超链接的下划线
                            }
                        }, 0, personalEntity.getContentObj().getUrlTitle().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(clickableSpan);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                //text
                if (!TextUtils.isEmpty(personalEntity.getDescription())) {
                    // Visibility is set in both branches because a recycled holder may have hidden
                    // the title for the previous row.
                    helper.setText(R.id.tv_personal_video_title, personalEntity.getDescription());
                    helper.getView(R.id.tv_personal_video_title).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_personal_video_title).setVisibility(View.GONE);

                }


                // One cover exactly fills the banner image. Otherwise, including null, it is
                // cleared.
                if (personalEntity.getCoverImages() != null && personalEntity.getCoverImages().size() == 1) {
                    GlideUtil.loadDefault(personalEntity.getCoverImages().get(0), helper.getView(R.id.iv_roundImageView));
                } else {
                    GlideUtil.loadDefault("", helper.getView(R.id.iv_roundImageView));
                }

                // This row tap has the gate but no debounce and no login check. The gate lets
                // guests through, so AdClick.jumpOp handles them.
                helper.getView(R.id.ll_text_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!getPersonalInfoRenZheng()) {
                            return;
                        }
                        AdClick.jumpOp(getContext(), personalEntity);
                    }
                });


                break;
        }
    }


    //关注
    private void attention(View v, VideoInfo mainAttentionBean) {
        // The cast holds because this method is only attached to focus_attention, which convert
        // also treats as a FocusView. The follow request uses getAuthorId() on the VideoInfo
        // itself, not the author info object, and that value must be a numeric string, or
        // Long.parseLong throws before any request is made.
        FocusView focusView = (FocusView) v;
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance()
                        .initService(MostlyService.class)
                        .userFollow(Long.parseLong(mainAttentionBean.getAuthorId())
                        ), new RxSubscriber<Result>(getContext(), "关注中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        // Code 1 is treated as success. Any other code shows the server's message
                        // in a toast and leaves the follow state unchanged.
                        if (code == 1) {
                            try {
                                if (result.getData() != null) {
                                    // The state is toggled locally rather than read from the
                                    // reply: followed becomes unfollowed and vice versa. A second
                                    // success without a refresh would flip it back.
                                    mainAttentionBean.setFollowAuthor(!mainAttentionBean.isFollowAuthor());
                                    focusView.setFocusView(mainAttentionBean.isFollowAuthor());
                                    // The plain string event lets other screens subscribed to
                                    // String events on the default EventBus refresh their follow
                                    // lists after the change.
                                    EventBus.getDefault().post("refresh_doula_attention");
                                }
                            } catch (com.alibaba.fastjson.JSONException e) {
                                // Only fastjson's JSONException is caught. Other runtime
                                // exceptions from this block are not handled here.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                    // Left empty, so finishing the request adds no behaviour beyond what
                    // RxSubscriber does.
                    @Override
                    public void onFinish(String code, int status) {

                    }
                });
    }


    /**
     * Fetches the author's statistics for a string id. On code 1 with non-null data, it parses the
     * data into AuthorStatData and opens the personal home page. mainAttentionBean supplies only
     * the current follow flag for that page.
     */
    private void getInfo(String id, VideoInfo mainAttentionBean) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getAuthorStat(id
                        ), new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        // Non-success codes get no handling in this override. Any user feedback
                        // for them comes only from RxSubscriber.
                        if (code == 1) {
                            try {
                                if (result.getData() != null) {
                                    // result.getData(Class) does the parsing; a fastjson
                                    // JSONException from it is caught below and only printed.
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData != null && authorStatData != null) {
                                        // The home page receives null as its first argument, the
                                        // parsed stats, the mode "normal" and the follow flag from
                                        // the row, so its follow button starts in the state the
                                        // feed shows.
                                        PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", mainAttentionBean.isFollowAuthor());
                                    }
                                }
                            } catch (com.alibaba.fastjson.JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFinish(String code, int status) {

                    }
                });
    }


    /**
     * Decides whether a gated action may continue. It returns true when nothing is stored, when
     * there is no user, for staff, or when realStatus is not "0". When realStatus is "0", it
     * returns false, after showing a dialog chosen by auditStatus 0, 1 or 3. Other audit statuses
     * show nothing but still block.
     */
    private boolean getPersonalInfoRenZheng() {
        boolean renzheng = true;
        //判断是否去认证
        PersonalInfoData personalInfo = JSONUtils.fromJson((String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
        // Missing data lets the action through rather than blocking it. This is why guests reach
        // pages that have no separate login check.
        if (personalInfo == null || BaseApplication.userInfo == null) {
            return true;
        }
        isStaff = false;
        // Any non-empty staff list makes the user staff, and staff skip every later check.
        if (personalInfo.getUserStaffList() != null && personalInfo.getUserStaffList().size() > 0) {
            isStaff = true;
        }

        //是员工身份
        if (isStaff) {
            return true;
        }


        // For non-staff users, getUserPersonalResponseDto() and its realStatus must be non-null,
        // or this line or the equals check below throws.
        realStatus = personalInfo.getUserPersonalResponseDto().getRealStatus();
        PersonalInfoData.UserPromoteInfoResponseDto personalInfoData = personalInfo.getUserPromoteInfo();
        if (personalInfoData != null) {
            auditStatus = personalInfoData.getAuditStatus();
            auditFailDesc = personalInfoData.getAuditFailDesc();
        }
        // Only the exact string "0" blocks; for example, "1" skips all dialogs and the method
        // returns true.
        if (realStatus.equals("0")) {
            // auditStatus 0 shows the collection dialog whose action opens
            // AccountRenzhengActivity.
            if (auditStatus == 0) {

                infoCollectDialog = new InfoCollectDialog(context, 0);
                // Both callbacks dismiss through the field, so they close whichever
                // InfoCollectDialog was created most recently.
                infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                    @Override
                    public void exit() {
                        if (infoCollectDialog != null) {
                            infoCollectDialog.dismiss();
                        }
                    }

                    @Override
                    public void renzheng() {

                        // The next screen opens before the dialog is dismissed, so the dialog
                        // closes as the new activity starts.
                        AccountRenzhengActivity.open(context);

                        if (infoCollectDialog != null) {
                            infoCollectDialog.dismiss();
                        }
                    }
                });


                // The dialog was created just above, so this check only guards against show()
                // being called twice on the same instance.
                if (!infoCollectDialog.isShowing()) {
                    infoCollectDialog.show();
                }


            } else if (auditStatus == 1) {

                // auditStatus 1 uses the same dialog type, but its action opens
                // WaitingApprovalActivity instead of the certification form.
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


                // auditStatus 3 shows an AnswerDialog whose confirm action opens
                // AccountRenzhengActivity. The dialog is held only in this local variable.
                AnswerDialog answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        AnswerDialog dialog = null;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void sureCallback() {
                        AccountRenzhengActivity.open(context);
                        AnswerDialog dialog = null;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                // auditFailDesc comes from the stored promote info. When that info was absent on
                // this call, it is the value kept from an earlier call.
                answerDialog.setContent(auditFailDesc);
                answerDialog.setCancelInVisible();
                answerDialog.setSureText("重新认证");
                // With setCancelable(false) and setCanceledOnTouchOutside(false), neither the back
                // button nor a tap outside closes this dialog.
                answerDialog.setCancelable(false);
                answerDialog.setCanceledOnTouchOutside(false);
                answerDialog.show();

            }
            // Reached for every realStatus "0" case, including audit statuses that showed no
            // dialog, so the caller stops.
            renzheng = false;
        }
        return renzheng;
    }


    /**
     * Linear scan for the first item whose id equals bean's id, comparing with equals, so list
     * item ids must be non-null. For example, ids [a, b, c] with bean id b give 1. An id not in
     * the list also gives 0, which cannot be told apart from a match at the first row.
     */
    private int getPositionByItem(VideoInfo bean) {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(bean.getId())) {
                position = i;
                break;
            }
        }
        return position;
    }


    /*
     *  广告跳转
     *
     * */

    private void jumpOp(VideoInfo infoBean) {
        //判断跳转的操作
        String contentType = infoBean.getContentType();
        // The click time is stored in the static BaseActivity.AD_CLICK_TIME and is passed to
        // logAdActionAd in the ACTIVITY branch. contentType must be non-null, because equals is
        // called on it; a type matching no branch does nothing.
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
        // These four content types all treat getContent() as an address. PDF opens in PDFActivity;
        // the other three open in WebForAdActivity.
        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {
            //广告跳转 ----落地页
            String url = infoBean.getContent();
            if (!TextUtils.isEmpty(url)) {
                // Both prefixes are 8 characters long, so substring(8) removes exactly the prefix.
                // With a "|" the text up to it is kept; for example, "android-abc|def" gives
                // "abc", and "Android-abc" gives "abc".
                if (url.startsWith("android-") || url.startsWith("Android-")) {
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
                    // adId and actId are sent as empty strings, so WebForAdActivity gets no ad or
                    // activity id from this path.
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);

                }
            }
        } else if (contentType.equals("ACTIVITY")) {
            //广告跳转 ----活动
            //跳转活动
            String content = infoBean.getContent();
            // The activity address is BaseApplication.actUrl followed by the content string, which
            // is used as the activity id.
            if (!TextUtils.isEmpty(content)) {
                //获取地址
                String actUrl = BaseApplication.actUrl + content;
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //发送点击日志
                ((BaseActivity) getContext()).logAdActionAd(content, "" + infoBean.getId(), "act_click", BaseActivity.AD_CLICK_TIME, true, false, 0);

                Intent intent = new Intent(getContext(), WebForAdActivity.class);
                intent.putExtra("url", actUrl);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                getContext().startActivity(intent);
            } else {
                System.out.println("活动id为空");
            }
        } else if (contentType.equals("VIDEO_PLATFORM")) {
            //广告跳转 ----跳转视频详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();
            // VIDEO_PLATFORM, COURSE_PLATFORM, VIDEO_PROMOTE and ARTICLE_PROMOTE require a
            // logged-in user. A guest gets LoginActivity with the same task flags.
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                //用户已经登陆
                //跳转视频详情
                if (jumpParams != null) {
                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    // videoId is passed as a String, and categoryId as a long when it parses.
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    // A missing or non-numeric categoryId leaves the extra out.
                    try {
                        intent.putExtra("categoryId", Long.parseLong(categoryId));
                    } catch (NumberFormatException e) {
                        // categoryId is missing or not numeric
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the
                    // task, closing the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);

                }
            } else {

                //未登录
                //跳转到登陆页面
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);

            }


        } else if (contentType.equals("COURSE_PLATFORM")) {
            //广告跳转 ----跳转课程详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                //用户已经登陆
                //跳转课程详情
                if (jumpParams != null) {
                    // courseId is passed unparsed as a String extra.
                    String courseId = jumpParams.getCourseId();
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);


                }
            } else {


                //未登录
                //跳转到登陆页面
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);

            }


        } else if (contentType.equals("VIDEO_PROMOTE")) {
            //广告跳转 ----跳转视频详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                //用户已经登陆
                //跳转视频详情
                if (jumpParams != null) {
                    // VIDEO_PROMOTE takes its video id from getArticleId(). It starts from the
                    // application context, which is why FLAG_ACTIVITY_NEW_TASK is required here.
                    String videoId = jumpParams.getArticleId();
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {


                //未登录
                //跳转到登陆页面
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);

            }
        } else if (contentType.equals("ARTICLE_PROMOTE")) {
            //广告跳转 ----跳转文章详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if (userInfo != null && userInfo.isLogin()) {
                //用户已经登陆
                //跳转文章详情
                if (jumpParams != null) {
                    // ARTICLE_PROMOTE opens the general article page through WebviewActivity, not
                    // WebviewDoulaActivity, again with source=3.
                    String videoId = jumpParams.getArticleId();
                    //获取地址
                    String url = "https://m.mycs.cn/#/marketingArticle?articleId=" + videoId + "&source=3";
                    WebviewActivity.open(url, videoId, "finish");
                }
            } else {
                //未登录
                //跳转到登陆页面
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                getContext().startActivity(intent);

            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            //广告跳转 ----跳转文章详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();

            // DOULA_ARTICLE and DOULA_VIDEO skip the login check and need only non-null jump
            // parameters.
            if (jumpParams != null) {
                String videoId = jumpParams.getArticleId();
                //获取地址
                String url = "https://m.mycs.cn/#/marketingDoulaArticle?articleId=" + videoId + "&source=3";
                WebviewDoulaActivity.open(url, videoId, "finish");
            }


        } else if (contentType.equals("DOULA_VIDEO")) {
            //广告跳转 ----跳转视频详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();

            // DOULA_VIDEO differs from DOULA_ARTICLE only in the page path of the address; both
            // use the article id.
            if (jumpParams != null) {
                String videoId = jumpParams.getArticleId();
                //获取地址
                String url = "https://m.mycs.cn/#/marketingDoulaVideo?articleId=" + videoId + "&source=3";
                WebviewDoulaActivity.open(url, videoId, "finish");
            }


        } else if (contentType.equals("EXAMINE_CERT")) {
            //广告跳转 ----考证资讯页 - 跳转到考证资讯详情页
            VideoInfo.JumpParams jumpParams = infoBean.getJumpParams();
            // EXAMINE_CERT passes the jump parameter's id straight to NoSignupDetailActivity, the
            // same screen the certificate inline links open.
            if (jumpParams != null) {
                String sourceid = jumpParams.getId();
                NoSignupDetailActivity.open(getContext(), sourceid);
            }
        }
    }

}
