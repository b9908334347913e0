/*
 * Binds the rows of a multi-type RecyclerView list of doula recommendations, one layout per item
 * type, and sends taps on those rows to detail, web and profile screens. The base adapter calls
 * convert for each row, and convert passes item types 1 to 10 to setCommomData. That method fills
 * the reward badge, author header, follow button, optional inline link, counts and cover images,
 * and sets click listeners that capture the bound item. Most tap paths first call
 * getPersonalInfoRenZheng. It reads cached personal data from shared preferences, writes the
 * certification fields shared by the adapter, and may show a prompt dialog; a false result stops
 * the tap. Follow taps go through attention, which calls the follow service, flips the item's flag
 * and posts an EventBus string, while jumpOp and getInfo route VideoInfo items by content type or
 * open an author's home page.
 */
package com.brivilio.mycs.doula.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.LimitDoulaResp;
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
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 导乐推荐列表适配器
 */
public class LimitDoulaRecommendAdapter extends BaseMultiItemQuickAdapter<LimitDoulaResp.LimitDoulaRespBean, BaseViewHolder> {

    public static final String TAG = "DoulaRecommendAdapter";
    public static final String FANS = "fans";//粉丝
    public static final String COLLECT="collect";//收藏
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Context passed to the constructor. The certification gate uses it for shared preferences,
     * for building dialogs and for opening the certification and approval screens, while the row
     * click paths use the base adapter's getContext() instead.
     */
    Context context;
    /**
     * Last dialog built by the certification gate, held in a field so the listener callbacks can
     * dismiss it. Each prompt for audit status 0 or 1 replaces the reference with a new dialog.
     */
    InfoCollectDialog infoCollectDialog;
    /**
     * Results of the most recent gate run, which persist between calls. isStaff is recomputed on
     * each run that finds cached data; realStatus, auditStatus and auditFailDesc are written only
     * for users who are not staff.
     */
    boolean isStaff;
    String realStatus;
    /**
     * Audit value that picks the gate's prompt: 0 and 1 each open an InfoCollectDialog with a
     * different follow-up screen, 3 shows the failure text, and any other value blocks the tap
     * with no dialog. It starts at 0 and keeps its old value when a run finds no promote info.
     */
    int auditStatus;
    /**
     * Failure text shown by the audit-status-3 dialog. Like auditStatus, it is only replaced when
     * the cached data has promote info.
     */
    String auditFailDesc;
    /**
     * Stores the video helper builder supplied by the screen that owns the list; the adapter keeps
     * the reference as given and does not create a builder of its own.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Video helper instance supplied from outside through setSmallVideoHelper; it stays null until
     * that setter is called.
     */
    private GSYVideoHelper smallVideoHelper;

    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }

    /**
     * Registers every item type with its row layout. The base adapter reads each bean's
     * getItemType() to decide which layout to inflate, so a type number with no addItemType entry
     * has no layout.
     */
    public LimitDoulaRecommendAdapter(@Nullable List<LimitDoulaResp.LimitDoulaRespBean> data, Context context) {
        super(data);
        this.context = context;
        // Type 0 reuses the single-image layout of type 1, but convert has no case for 0, so a
        // type-0 row is inflated and left unbound.
        addItemType(0,R.layout.layout_doula_item_1);
        addItemType(1, R.layout.layout_doula_item_1);
        addItemType(2, R.layout.layout_doula_item_2);
        addItemType(3, R.layout.layout_doula_item_3);
        addItemType(4, R.layout.layout_doula_item_4);
        addItemType(5, R.layout.layout_doula_item_5);
        addItemType(6, R.layout.layout_doula_item_6);
        addItemType(7, R.layout.layout_doula_item_7);
        addItemType(8, R.layout.layout_doula_item_8);
        addItemType(9, R.layout.layout_doula_item_9);
        // Types 10 to 12 use video and ad layouts. Only type 10 is bound in convert; rows of types
        // 11 and 12 get their layouts without any data.
        addItemType(10, R.layout.layout_doula_video);
        addItemType(11, R.layout.layout_doula_video_ad);
        addItemType(12, R.layout.layout_doula_text_ad);
    }

    /**
     * Called by the base adapter each time a holder is bound, both for new holders and recycled
     * ones. Types 1 to 10 all call setCommomData, which switches on the same type again to choose
     * the binding; 0, 11, 12 and any other value reach default and leave the views as inflated or
     * as left by an earlier row.
     */
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final LimitDoulaResp.LimitDoulaRespBean item) {
        switch (item.getItemType()) {
            // Single cover image; the binding runs in setCommomData case 1.
            case 1:
                //单图文
                {
                    setCommomData(helper,item);
                }
                break;
            // Two cover images; the exact-count check is in setCommomData case 2.
            case 2:
                {
                    //双图文
                    setCommomData(helper, item);
                }
                break;
            case 3:
                {
                    //三图文
                    setCommomData(helper, item);
                }
                break;
            case 4:
                {
                    //四图文
                    setCommomData(helper, item);
                }
                break;
            case 5:
                {
                    //五图文
                    setCommomData(helper, item);
                }
                break;
            case 6:
                {
                    //六图文
                    setCommomData(helper, item);
                }
                break;
            case 7:
                {
                    //七图文
                    setCommomData(helper, item);
                }
                break;
           case 8:
                {
                    //八图文
                    setCommomData(helper, item);
                }
                break;
            case 9:
                {
                    //九图文
                    setCommomData(helper, item);
                }
                break;
            // Video row; the binding writes the title to a separate video title view and needs
            // exactly one cover url.
            case 10:
                {
                    //视频图文
                    setCommomData(helper, item);
                }
                break;
            // Ad types and any type without a case do nothing here, so nothing resets their views
            // on rebind.
            default:
                break;
        }
    }

    /**
     * Fills one row according to its type. Types 1 to 10 repeat the same steps with small
     * differences: reward badge, author header, avatar tap gate, follow button, optional inline
     * link, title and counts, covers, and a row tap. Each visible view gets a value on every path,
     * so a recycled holder does not show data from its previous item. Each listener captures the
     * final item for this bind and replaces the listener from the last bind.
     */
    private void setCommomData(BaseViewHolder helper, LimitDoulaResp.LimitDoulaRespBean item){
        switch (item.getItemType()) {
            // Type 1 is the one type whose cover check tests only for null and not for an exact
            // list size.
            case 1:
                //单图文
                if (item.getGoldBeans() >0) {
                    // A positive bean count is shown with a plus sign, for example 5 gives "+5". A
                    // count of 0 or less takes the else branch and hides the badge, and because
                    // both branches set visibility a recycled row cannot keep an old badge.
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // Name and the tv_zzys line are filled only when an avatar url exists. Without
                // one, the image is reset and both text views are cleared.
                if(item.getAuthorInfoResp()!=null&&item.getAuthorInfoResp().getAvatar()!=null){
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    // Company, department and academic title are joined with single spaces. Java
                    // string concatenation writes a null field as the text "null", so for example
                    // a null department gives "Company null Title".
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany()+" "+item.getAuthorInfoResp().getDepartment()+
                            " "+item.getAuthorInfoResp().getAcademic());
                }else{
                    // An empty url still goes through the avatar loader instead of the call being
                    // skipped, so the avatar view gets a new request on every bind.
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // The avatar tap only runs the certification gate. When the gate passes, the
                // listener does nothing more, so the tap's only visible effect is the prompt shown
                // to users who are not certified.
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick drops repeated taps that arrive too close together, so one
                        // burst of taps cannot open several dialogs.
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        // A false result means a prompt may now be on screen and the tap should
                        // stop; true means the user may continue.
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // The follow button is made visible on every bind, and its state comes from the
                // item's isFollowAuthor flag that attention flips after a successful request.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                // Follow taps hand the clicked view to attention, which casts it to FocusView. The
                // listener therefore has to stay on the focus_attention view itself and not on a
                // parent.
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        // The captured item cannot be null here, because the item's methods were
                        // already called earlier in this bind; the check only guards the attention
                        // call.
                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                // A null contentObj hides the link row the same way an empty title does.
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        // The link row is shown only for a non-empty title and hidden for an empty
                        // one or a null contentObj.
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        // The link row is shown before the span is attached. The span covers the
                        // whole title from index 0 to its length, so a tap anywhere on the title
                        // fires onClick.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        // The title is clickable only because tv_personal_link is given
                        // LinkMovementMethod just after this; without it taps would never reach
                        // the span's onClick. The tap first runs the certification gate and then
                        // looks at the URL; a URL that matches neither pattern does nothing.
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                // Inline links use the same certification gate as the row taps but
                                // have no fast-click guard.
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // The id is the text after the first "=" anywhere in the URL, for
                                // example "…certificate?id=abc" gives "abc". It is passed on as a
                                // string with no number check.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    // Same extraction as the certificate branch, but this id has
                                    // to parse as a long. A value such as "abc" makes
                                    // Long.parseLong throw inside the click handler.
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // Anything from the first "&" on is dropped before parsing:
                                    // ".../creditProgram?id=42" and "...?id=42&x=1" both give 42L.
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            // Overrides ClickableSpan's paint setup without calling super, so the
                            // link also keeps the TextView's normal text color instead of the
                            // theme's link color.
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        // An empty title hides the whole link row, so an old link from a recycled
                        // holder does not stay visible.
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // The description fills the title view. For type 10 the same text goes to
                // tv_personal_video_title instead.
                helper.setText(R.id.tv_personal_title,item.getDescription());
                // Concatenating with "" turns the count into a string whatever its type, so
                // setText shows the number. A bare int could instead resolve to the overload that
                // reads a string resource id.
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Only null is checked here. Any non-null list is read at index 0, so its first
                // url becomes the cover whatever the list size.
                if(item.getCoverImages()!=null) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                }else{
                    // A null list still sends the cover view through the loader with an empty url,
                    // which keeps the call pattern the same as the non-null path.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                }
                // Row tap for types 1 to 3: a logged-out user is sent to login with no
                // certification check, and a logged-in user must pass the gate before the article
                // opens.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // BaseApplication.userInfo is a static shared by the whole app, so the
                        // login state is read at tap time, not at bind time.
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                            // The item id is used twice: as the articleId query value with
                            // source=3, and as the second argument to open. For example, id 42
                            // gives "…articleId=42&source=3" and "42", and the third argument is
                            // the fixed "finish".
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                        }else {
                            // The login screen is started from the adapter's context without extra
                            // flags, so that context is expected to be an Activity.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Type 2 follows type 1's steps, but its covers are loaded only when the list has
            // exactly two urls.
            case 2:
                //双图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                if(item.getAuthorInfoResp()!=null&&item.getAuthorInfoResp().getAvatar()!=null){
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    // Same joined author line as type 1, with spaces between company, department
                    // and academic title.
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany()+" "+item.getAuthorInfoResp().getDepartment()+
                            " "+item.getAuthorInfoResp().getAcademic());
                }else{
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        // Avatar tap for type 2: as in type 1, its only effect is the gate's
                        // possible prompt.
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // Same certificate-id rule as type 1: the text after the first "="
                                // is passed as a string.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // Credit program ids are cut at the first "&" and parsed as a
                                    // long, as in type 1.
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                // Removes the underline, and since super is not called, the
                                // default link color is not applied.
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // The exact size check picks an all-or-nothing path. Two urls fill both slots,
                // while a list of one or three urls leaves both slots blank rather than showing
                // part of the list.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==2) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                }else{
                    // Blank loads for both slots, so a recycled two-image row never shows another
                    // item's covers.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                }
                // Same login-then-gate order as type 1, attached to ll_two.
                helper.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                            // Opens the same doula article path as type 1, with the item id in
                            // both places.
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                        }else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;
            // Type 3 binds the covers before the avatar listener, and the title and counts after
            // the row listener, but it sets the same views as the other types.
            case 3:
                //三图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                if(item.getAuthorInfoResp()!=null&&item.getAuthorInfoResp().getAvatar()!=null){
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    // Author line joined from the same three fields with single spaces.
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany()+" "+item.getAuthorInfoResp().getDepartment()+
                            " "+item.getAuthorInfoResp().getAcademic());
                }else{
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                // Three urls fill the three slots in list order; any other size, or null, blanks
                // all three.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==3) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                }else{
                    // Resets every slot on the mismatch path so slots from a recycled holder are
                    // always cleared.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        // Gate only; a pass leaves the avatar tap with nothing more to do.
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // Certificate links pass the text after the first "=" as a string
                                // id.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // The credit id must be numeric once it is cut at "&".
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                // ll_three follows the login check then the gate, the same order as types 1 and 2.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo userInfo = BaseApplication.userInfo;
                        if (userInfo != null && userInfo.isLogin()) {
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                            // The item id fills both the query value and the second argument.
                            WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                        }else {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                });
                // In this type the title, read count and comment count are set after the listeners.
                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                break;
            // From type 4 to type 9 the header is made visible explicitly and its binding sits
            // inside a visibility check. These types' row taps run the gate without any login
            // check.
            case 4:
                //四图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // Makes the author header visible on every bind, so a header hidden on a recycled
                // holder is shown again.
                helper.setVisible(R.id.ll_head,true);
                // This check reads back the visibility set on the line above, so the header
                // binding and avatar listener run on each bind.
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        // Author line for type 4, joined from company, department and academic
                        // title.
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            // The avatar gate runs only after the fast-click guard lets the tap
                            // through.
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                // The follow button is shown on every bind, as in the other types.
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // The certificate id is the text after the first "=" in the URL.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // The credit id part before "&" has to parse as a long.
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // The four slots are filled only when exactly four urls are present; for example a
                // five-url list blanks all four.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==4) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                }else{
                    // The mismatch path clears all four slots.
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                }
                // Unlike types 1 to 3, this row tap has no login check and no fast-click guard, so
                // the gate's answer alone decides whether the article opens.
                helper.getView(R.id.ll_four).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        // The article id is passed both in the query and as the second argument.
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");

                    }
                });
                break;
            // Type 5 uses the same header handling as type 4 and needs five cover urls.
            case 5:
                //五图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // The header is shown on every bind before the check that follows.
                helper.setVisible(R.id.ll_head,true);
                // The check passes right after the header is made visible, so the block runs every
                // time.
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // The certificate branch passes everything after the first "=" as
                                // the id.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // The credit branch parses the part before the first "&" as a
                                    // long.
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Five urls map in order to slots one to five; any other count, or a null list,
                // blanks all five.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==5) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                }else {
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                }
                // Gate only, with no login check, before the article opens.
                helper.getView(R.id.ll_five).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");

                    }
                });
                break;
            // Type 6 binds the inline link inside the header block and before the avatar listener;
            // since the header check always passes here, the link is still set on every bind.
            case 6:
                //六图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // Header visibility is set first, and the nested link binding depends on it.
                helper.setVisible(R.id.ll_head,true);
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    // Here the link row binding sits inside the header condition, but it still
                    // hides the row for a null contentObj or an empty title.
                    if(item.getContentObj()!=null){
                        if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                            SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                            helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                            spanString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View v) {
                                    boolean flagNot=getPersonalInfoRenZheng();
                                    if(!flagNot){
                                        return;
                                    }
                                    // Certificate link: the text after the first "=" is passed as
                                    // a string id.
                                    if(item.getContentObj().getUrl().contains("certificate?id")){
                                        String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                        NoSignupDetailActivity.open(getContext(),id);
                                    }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                        String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                        // Credit link: the id is cut at "&" and parsed as a long.
                                        CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                    }
                                }

                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(false);//去掉下划线
                                }

                            }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                            ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                    LinkMovementMethod.getInstance());
                        }else{
                            helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                        }
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Six urls fill six slots; otherwise every slot is blanked.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==6) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                }else{
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                }
                // The row tap for six images goes through the gate only, then opens the article.
                helper.getView(R.id.ll_six).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                    }
                });
                break;
            // Type 7 has the same structure as types 4 and 5, with seven cover slots.
            case 7:
                //七图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // The header is made visible so the following check holds.
                helper.setVisible(R.id.ll_head,true);
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // Certificate links pass the text after the first "=" unchanged.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // Credit program links need a numeric id before any "&".
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Exactly seven urls are required; for example eight urls leave all seven slots
                // blank.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==7) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                }else{
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                }
                // Row tap: gate, then the doula article for this item id.
                helper.getView(R.id.ll_seven).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                    }
                });
                break;
            // Type 8 has the same structure with eight cover slots.
            case 8:
                //八图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // The header is shown before the bind check reads it.
                helper.setVisible(R.id.ll_head,true);
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // Same certificate-id extraction as the other types.
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // Same numeric credit-id rule as the other types.
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Eight urls fill eight slots in order; any other count blanks them all.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==8) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
                }else{
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.img_personal_eight));
                }
                // Gate only, then the article opens, with no login check.
                helper.getView(R.id.ll_eight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                    }
                });
                break;
            // Type 9 has the same structure with nine cover slots, the largest count registered.
            case 9:
                //九图文
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                // The header is made visible on each bind, as in types 4 to 8.
                helper.setVisible(R.id.ll_head,true);
                if(helper.getView(R.id.ll_head).getVisibility()==View.VISIBLE) {
                    if (item.getAuthorInfoResp() != null && item.getAuthorInfoResp().getAvatar() != null) {
                        GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                        helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany() + " " + item.getAuthorInfoResp().getDepartment() +
                                " " + item.getAuthorInfoResp().getAcademic());
                    } else {
                        GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                        helper.setText(R.id.tv_name, "");
                        helper.setText(R.id.tv_zzys, "");
                    }
                    helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseApplication.isFastClick()) {
                                return;
                            }
                            boolean flagNot = getPersonalInfoRenZheng();
                            if (!flagNot) {
                                return;
                            }
                        }
                    });
                }
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // The certificate id is taken after the first "=".
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // The credit id is parsed as a long after cutting at "&".
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_personal_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // Nine urls fill the nine slots; any other size or null blanks all nine.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==9) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault(item.getCoverImages().get(1), (ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().get(2), (ImageView) helper.getView(R.id.img_personal_three));
                    GlideUtil.loadDefault(item.getCoverImages().get(3), (ImageView) helper.getView(R.id.img_personal_four));
                    GlideUtil.loadDefault(item.getCoverImages().get(4), (ImageView) helper.getView(R.id.img_personal_five));
                    GlideUtil.loadDefault(item.getCoverImages().get(5), (ImageView) helper.getView(R.id.img_personal_six));
                    GlideUtil.loadDefault(item.getCoverImages().get(6), (ImageView) helper.getView(R.id.img_personal_seven));
                    GlideUtil.loadDefault(item.getCoverImages().get(7), (ImageView) helper.getView(R.id.img_personal_eight));
                    GlideUtil.loadDefault(item.getCoverImages().get(8), (ImageView) helper.getView(R.id.img_personal_nine));
                }else{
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
                // The row tap runs the gate and then opens the article.
                helper.getView(R.id.ll_nine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                        WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + item.getId() + "&source=3", item.getId() + "", "finish");
                    }
                });
                break;
            // Video rows reuse the header, badge, follow and link steps of type 1, but write a
            // different title view, use one rounded cover, and have a row tap that opens nothing.
            case 10:
                //视频
                if (item.getGoldBeans() >0) {
                    helper.setText(R.id.tv_bean, "+" + item.getGoldBeans());
                    helper.getView(R.id.tv_bean).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_bean).setVisibility(View.GONE);
                }
                if(item.getAuthorInfoResp()!=null&&item.getAuthorInfoResp().getAvatar()!=null){
                    GlideUtil.loadAvatar(item.getAuthorInfoResp().getAvatar(), (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, item.getAuthorInfoResp().getAuthorName());
                    // Author line for video rows, built the same way as for type 1.
                    helper.setText(R.id.tv_zzys, item.getAuthorInfoResp().getCompany()+" "+item.getAuthorInfoResp().getDepartment()+
                            " "+item.getAuthorInfoResp().getAcademic());
                }else{
                    GlideUtil.loadAvatar("", (ImageView) helper.getView(R.id.img_head));
                    helper.setText(R.id.tv_name, "");
                    helper.setText(R.id.tv_zzys, "");
                }
                helper.getView(R.id.img_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }
                        // Avatar tap for video rows: gate only.
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                    }
                });
                ((FocusView) helper.getView(R.id.focus_attention)).setFocusView(item.isFollowAuthor());
                helper.getView(R.id.focus_attention).setVisibility(View.VISIBLE);
                helper.getView(R.id.focus_attention).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseApplication.isFastClick()) {
                            return;
                        }

                        if (item != null) {
                            attention(v, item);
                        }

                    }
                });
                if(item.getContentObj()!=null){
                    if(!TextUtils.isEmpty(item.getContentObj().getUrlTitle())){
                        SpannableString spanString = new SpannableString(item.getContentObj().getUrlTitle());
                        helper.getView(R.id.ll_personal_link).setVisibility(View.VISIBLE);
                        spanString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                boolean flagNot=getPersonalInfoRenZheng();
                                if(!flagNot){
                                    return;
                                }
                                // Certificate link for video rows: the string id is taken after
                                // the first "=".
                                if(item.getContentObj().getUrl().contains("certificate?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    NoSignupDetailActivity.open(getContext(),id);
                                }else if(item.getContentObj().getUrl().contains("creditProgram?id")){
                                    String id=item.getContentObj().getUrl().substring(item.getContentObj().getUrl().indexOf("=")+1);
                                    // Credit link for video rows: the id must be numeric once cut
                                    // at "&".
                                    CreditDetailActivity.open(getContext(),Long.parseLong(id.split("&")[0]));
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);//去掉下划线
                            }

                        }, 0, item.getContentObj().getUrlTitle().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setText(spanString);
                        ((TextView) helper.getView(R.id.tv_personal_link)).setMovementMethod(
                                LinkMovementMethod.getInstance());
                    }else{
                        helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.ll_personal_link).setVisibility(View.GONE);
                }
                // The video layout has its own title view, so the description is written to
                // tv_personal_video_title and not tv_personal_title.
                helper.setText(R.id.tv_personal_video_title,item.getDescription());
                helper.setText(R.id.tv_read,""+item.getViewNum());
                helper.setText(R.id.tv_group,""+item.getCommentNum());
                // The cover loads only when the list has exactly one url; an empty list, more urls
                // or null gives a blank load.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()==1) {
                    GlideUtil.loadDefault(item.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
                }else{
                    GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
                }
                // For video rows the row tap runs the gate and then stops, so its visible effect
                // is at most a certification prompt.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean flagNot=getPersonalInfoRenZheng();
                        if(!flagNot){
                            return;
                        }
                    }
                });
                break;
            // Any other type binds nothing here. Types 11 and 12 reach convert's default first and
            // never get this far.
            default:
                break;

        }
    }

    /**
     * Certification gate used before taps. It returns true unless the cached data shows a user who
     * is not staff with real status "0". In that case it returns false and, depending on
     * auditStatus, shows a prompt first. Missing cached data, no user in BaseApplication, or a
     * staff user all pass straight through.
     */
    private boolean getPersonalInfoRenZheng(){
        boolean flag=true;
        // The cached JSON under "personalInfoData" is read and parsed again on every call, so a
        // change saved there takes effect on the next tap without any rebinding.
        SharedPreferencesUtil sharedPreferencesUtil=new SharedPreferencesUtil(context);
        PersonalInfoData personalInfoData= JSONUtils.fromJson((String) sharedPreferencesUtil.getSharedPreference("personalInfoData",null),PersonalInfoData.class);
        // If either the parsed data or the global user is null, flag stays true and the tap goes
        // ahead without prompts.
        if(personalInfoData!=null&&BaseApplication.userInfo!=null){
            // isStaff is reset before each check so an earlier staff result does not carry over.
            isStaff=false;
            // Any non-empty staff list counts as staff, and staff users skip the certification
            // checks entirely.
            if(personalInfoData.getUserStaffList()!=null&&personalInfoData.getUserStaffList().size()>0){
                isStaff=true;
            }
            if(!isStaff){
                //非机构员工
                realStatus=personalInfoData.getUserPersonalResponseDto().getRealStatus();
                // Promote info is optional; without it auditStatus and auditFailDesc keep whatever
                // the last run stored, which at first is 0 and null.
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfoResponseDto=personalInfoData.getUserPromoteInfo();
                if(userPromoteInfoResponseDto!=null){
                    auditStatus=userPromoteInfoResponseDto.getAuditStatus();
                    auditFailDesc=userPromoteInfoResponseDto.getAuditFailDesc();
                }

                // Real status "0" marks an uncertified user, per the code's own note. The result
                // is false whatever the audit status, but only statuses 0, 1 and 3 show a dialog.
                if(realStatus.equals("0")){
                    //没有认证
                    flag=false;
                    if(auditStatus==0){
                        // A new dialog is built on each blocked tap and stored in the shared field
                        // that both callbacks read.
                        infoCollectDialog=new InfoCollectDialog(context,0);
                        // For status 0, exit only closes the dialog, while the confirm action
                        // opens the certification screen and then closes the dialog.
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if(infoCollectDialog!=null){
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                //认证
                                AccountRenzhengActivity.open(context);
                                if(infoCollectDialog!=null){
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        // The show call is guarded by a null check and an isShowing check on the
                        // dialog stored just above.
                        if(infoCollectDialog!=null&&!infoCollectDialog.isShowing()){
                            infoCollectDialog.show();
                        }

                    }else if(auditStatus==1){
                        // Status 1 uses the same dialog class with the same argument, but its
                        // confirm action opens the waiting-approval screen instead of the
                        // certification screen.
                        infoCollectDialog=new InfoCollectDialog(context,0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void exit() {
                                if(infoCollectDialog!=null){
                                    infoCollectDialog.dismiss();
                                }
                            }

                            @Override
                            public void renzheng() {
                                //审核
                                WaitingApprovalActivity.open(context);
                                if(infoCollectDialog!=null){
                                    infoCollectDialog.dismiss();
                                }
                            }
                        });
                        // Same guarded show as for status 0.
                        if(infoCollectDialog!=null&&!infoCollectDialog.isShowing()){
                            infoCollectDialog.show();
                        }
                    }else if(auditStatus==3){
                        // Status 3 uses an AnswerDialog. Its cancel callback is empty, and its
                        // confirm action opens the certification screen again.
                        AnswerDialog answerDialog=new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void cancelCallback() {
                            }

                            @Override
                            public void sureCallback() {
                                //认证
                                AccountRenzhengActivity.open(context);
                            }
                        });
                        // The failure reason from the promote info becomes the dialog body; it may
                        // be one left over from an earlier call.
                        answerDialog.setContent(auditFailDesc);
                        // With the cancel button hidden and the back key and outside taps disabled
                        // on the next lines, the confirm button is the only control left in the
                        // dialog.
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                    }
                }
            }
        }

        // True lets the caller continue; false tells the caller to return, since a prompt may have
        // been shown.
        return flag;
    }
    /**
     * Fetches an author's statistics and opens that author's home page. A call from here on only
     * leads to navigation when the result code is 1 and the data parses; the VideoInfo passes in
     * the current follow state.
     */
    private void getInfo(String userId,VideoInfo mainAttentionBean){
        // The request goes through the shared RxManager with an RxSubscriber bound to the
        // adapter's context; onNext does the navigation.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(userId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is the success value checked here; any other code is ignored in this
                // override.
                if (result.getCode() == 1) {
                    try {
                        //解析 result.getData()
                        //data可能存在为空
                        if(result.getData()!=null){
                            AuthorStatData authorStatData;
                            // Parses the result data into AuthorStatData; a fastjson parse error
                            // is caught below and only printed.
                            authorStatData = result.getData(AuthorStatData.class);
                            if(authorStatData!=null){
                                if(authorStatData!=null) {
                                    // Opens the home page with null as the second argument, the
                                    // parsed stats, the mode string "normal", and the follow flag
                                    // taken from the VideoInfo.
                                    PersonalHomePageActivity.open(LimitDoulaRecommendAdapter.this.getContext(), null, authorStatData, "normal", mainAttentionBean.isFollowAuthor());
                                }
                            }
                        }

                    } catch (com.alibaba.fastjson.JSONException e) {
                        // A parse failure is printed and no screen opens.
                        e.printStackTrace();
                    }
                }

            }



            // Left empty, so completion and error handling are whatever RxSubscriber does.
            @Override
            public void onFinish(String msg, int errorType) {

            }
        });
    }
    /**
     * Opens the target for a VideoInfo item based on its content type string, after stamping
     * BaseActivity.AD_CLICK_TIME with the current time; the ACTIVITY branch passes that time to
     * logAdActionAd. A type that matches no branch opens nothing, and the type is compared with
     * exact, case-sensitive equals.
     */
    private void jumpOp(VideoInfo item){
        String type=item.getContentType();
        //AD_CLICK_TIME
        BaseActivity.AD_CLICK_TIME=System.currentTimeMillis();
        // These four types carry their target URL directly in the content field; PDF opens a
        // viewer, and the others open the ad web screen.
        if(type.equals("LINK")||type.equals("RICH_TEXT")||type.equals("PDF")||type.equals("VIDEO_LOCAL")){
            String url=item.getContent();
            // An empty content string opens nothing.
            if(!TextUtils.isEmpty(url)){
                // The prefix check accepts only "android-" and "Android-". Eight characters are
                // dropped because that is the prefix length, and any "|" suffix is cut; for
                // example "android-abc|def" becomes "abc".
                if(url.startsWith("android-")||url.startsWith("Android-")){
                    //去掉 android- 前缀及 | 之后的内容
                    if(url.contains("|")){
                        // The first "|" is always at index 8 or later because the prefix has no
                        // "|", so the substring range is valid.
                        url=url.substring(8,url.indexOf("|"));
                    }else{
                        url=url.substring(8,url.length());
                    }
                }
                if(type.equals("PDF")){
                    PDFActivity.open(getContext(),url);
                }else{
                    // The ad web screen gets the URL plus empty adId and actId extras.
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }

            }

        }else if(type.equals("ACTIVITY")){
            // For ACTIVITY the content is an activity id, and the target URL is
            // BaseApplication.actUrl with the id appended; for example id "12" gives actUrl +
            // "12".
            String id=item.getContent();
            if(!TextUtils.isEmpty(id)){
                String url= BaseApplication.actUrl+id;
                if (TextUtils.isEmpty(id)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter's context is cast to BaseActivity here, so this branch needs the
                    // list to sit in a BaseActivity; any other context throws ClassCastException.
                    BaseActivity baseActivity=(BaseActivity)getContext();
                    // Logs the click with the activity id, the item id as a string, the
                    // "act_click" label and the time stamped at the top of jumpOp, plus fixed flag
                    // values, before the page opens.
                    baseActivity.logAdActionAd(id,""+item.getId(),"act_click",BaseActivity.AD_CLICK_TIME,true,false,0);
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }
            }else{
                // An empty activity id is only printed to standard output, and nothing opens.
                System.out.println("活动id为空");
            }
        }else if(type.equals("VIDEO_PLATFORM")) {
            // Platform videos need a logged-in user; a null jumpParams for a logged-in user opens
            // nothing.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            UserInfo userInfo =  BaseApplication.userInfo;
            if(userInfo!=null&&userInfo.isLogin()){
                if (jumpParams != null) {
                    String vid = jumpParams.getVideoId();
                    String sec = jumpParams.getCategoryId();
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", vid);
                    // The category id arrives as a string and must be a decimal number;
                    // Long.parseLong throws on null or non-numeric text.
                    intent.putExtra("categoryId", Long.parseLong(sec));
                    // NEW_TASK with CLEAR_TOP brings an existing instance of the detail screen to
                    // the top and clears the screens above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            }else {
                // Logged-out users go to login instead, with the same flags, and the video is not
                // opened afterwards.
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }else if(type.equals("COURSE_PLATFORM")){
            // Courses follow the same login rule; the course id is passed as a string extra.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if(userInfo!=null&&userInfo.isLogin()){
                if (null != jumpParams) {
                    String courseId = jumpParams.getCourseId();

                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);

                }
            }else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }else if(type.equals("VIDEO_PROMOTE")){
            // Promoted videos send the article id as the "videoId" extra of the video detail
            // screen.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if(userInfo!=null&&userInfo.isLogin()){
                if (null != jumpParams) {
                    String articleId = jumpParams.getArticleId();
                    // The intent is built and started from the application context, and starting
                    // an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
                    // which is set below.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", articleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            }else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }else if(type.equals("ARTICLE_PROMOTE")){
            // Promoted articles open the general web screen with the marketing article path and
            // source=3, after the same login check.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            UserInfo userInfo = BaseApplication.userInfo;
            if(userInfo!=null&&userInfo.isLogin()){
                if (null != jumpParams) {
                    String articleId = jumpParams.getArticleId();
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId="+ articleId + "&source=3", articleId, "finish");
                }
            }else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        }else if(type.equals("DOULA_ARTICLE")){
            // Doula articles open with no login check; only a null jumpParams stops them.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            if (null != jumpParams) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId="+ articleId + "&source=3", articleId, "finish");
            }
        }else if(type.equals("DOULA_VIDEO")){
            // Doula videos use the doula video path instead of the article path, again with no
            // login check.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            if (null != jumpParams) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaVideo?articleId=" + articleId + "&source=3", articleId, "finish");
            }
        }else if(type.equals("EXAMINE_CERT")){
            // Exam certificates pass the jumpParams id to the certificate detail screen without
            // any login check.
            VideoInfo.JumpParams jumpParams=item.getJumpParams();
            if (null != jumpParams) {
                String id=jumpParams.getId();
                NoSignupDetailActivity.open(getContext(),id);
            }
        }
    }

    /**
     * Toggles following of the item's author. The tapped view must be a FocusView. The local flag
     * and the button change only after the server returns code 1 with non-null data, so the button
     * is not changed for a failed request.
     */
    private void attention(View view, LimitDoulaResp.LimitDoulaRespBean fansEntity) {
        // The cast relies on the listener sitting on focus_attention; attaching it to another view
        // type would throw ClassCastException.
        final FocusView focusView = (FocusView)view;
        //点击此按钮 关注或取消关注
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(fansEntity.getAuthorId()), new RxSubscriber<Result>(getContext(), "关注中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                int resultCode = result.getCode();
                // Code 1 means the follow change was accepted; any other code shows the server's
                // message as a toast.
                if (resultCode == 1) {
                    try {
                        //关注状态切换成功
                        if (result.getData() != null) {
                            // The bean's flag is flipped, so a later rebind of this row reads the
                            // new state through isFollowAuthor.
                            fansEntity.setFollowAuthor(!fansEntity.isFollowAuthor());
                            // The tapped button is updated right away instead of waiting for the
                            // list to rebind.
                            focusView.setFocusView(fansEntity.isFollowAuthor());

                            // Posts the plain string "refresh_doula_attention" so any EventBus
                            // subscriber for String events can refresh other views that show the
                            // same author.
                            EventBus.getDefault().post("refresh_doula_attention");
                        }

                    } catch (JSONException e) {
                        // A fastjson error in this block is printed and the button keeps its old
                        // state.
                        e.printStackTrace();
                    }
                } else {

                    // Shows the server's message for any code other than 1, using the adapter's
                    // context.
                    Toast.makeText(LimitDoulaRecommendAdapter.this.getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            // Left empty; completion and error handling come only from RxSubscriber.
            @Override
            public void onFinish(String msg, int errorType) {

            }
        });

    }
}
