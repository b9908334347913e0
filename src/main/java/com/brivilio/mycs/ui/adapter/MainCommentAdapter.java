/*
 * Binds a feed of comment rows and ad rows to seven layouts chosen by each item's type, and turns
 * taps on those rows into server calls and screen launches. The convert switch fills each row's
 * header, badges and media slots. It then wires clicks to like, to a per-row action popup (delete,
 * jinghua, mute or the report flow) and to the comment detail screen. Every server call goes
 * through RxManager with an RxSubscriber, and on success it either updates the row's views in
 * place or posts sticky EventBus refresh events. Ad rows depend on a GSYVideoHelper and its
 * builder, which the host must supply through the setters before such rows bind or play. Ad taps
 * go through jumpOp, which routes by the ad's content type. The adminStatusResp field is shared by
 * every row's popup and detail launch, and popupWindow holds the single live report popup across
 * calls.
 */
package com.brivilio.mycs.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import cc.shinichi.library.ImagePreview;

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
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.newcomment.CommentDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.dialog.ConfirmDialog;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentItemPopupWindow;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each CommentDetail's getItemType picks the layout registered in the constructor. The context
 * field is cast to Activity whenever a popup is shown, and getContext is cast to BaseActivity for
 * ad click logging, so both must be those types while rows are tapped.
 */
public class MainCommentAdapter extends BaseMultiItemQuickAdapter<CommentInfoBean.CommentDetail, BaseViewHolder> {

    public static final String COLLECT = "collect";
    public static final String FANS = "fans";

    /**
     * Builder whose video title and URL are set right before smallVideoHelper.startPlay in an ad
     * row. It stays null until setGsySmallVideoHelperBuilder is called, and the ad play button
     * reads it without a check.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Tag passed with each ad row's list position to smallVideoHelper, both when a row's player
     * slot is registered and when a play position is chosen, so the helper can match the playing
     * slot to this list.
     */
    public static final String TAG = "TT22";

    Context context;

    /**
     * Shared player helper for ad rows. Type 6 binding registers each ad row's container with it
     * and compares its current play position with the row's position, so it must be set before any
     * type 6 row binds.
     */
    private GSYVideoHelper smallVideoHelper;

    /**
     * Listener kept for the host; the shown code only stores it through the setter below.
     */
    OnVideoListenner onVideoListenner;

    public void setOnVideoListenner(OnVideoListenner onVideoListenner) {
        this.onVideoListenner = onVideoListenner;
    }

    public interface OnVideoListenner {

        /**
         * 播放事件
         *
         * @param view 视频
         */
        void play(View view);

    }

    /**
     * Must be called before any ad row's play button is tapped, because that click writes the ad's
     * title and play URL into this builder.
     */
    public void setGsySmallVideoHelperBuilder(GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }


    /**
     * Must be called before a type 6 row binds, since convert calls addVideoPlayer and
     * getPlayPosition on this helper without a null check.
     */
    public void setSmallVideoHelper(GSYVideoHelper smallVideoHelper) {
        this.smallVideoHelper = smallVideoHelper;
    }

    /**
     * Registers one layout per item type from 0 to 6. Types 0 to 5 are comment rows whose number
     * tracks how many media slots the layout holds, and type 6 is the ad layout; an item reporting
     * any other type has no layout registered here. The context given is used for every dialog,
     * toast, popup and most launches that follow.
     */
    public MainCommentAdapter(@Nullable List<CommentInfoBean.CommentDetail> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.layout_comment_item_0);//0->1文
        addItemType(1, R.layout.layout_comment_item_1);//1->1视频 1图
        addItemType(2, R.layout.layout_comment_item_2);//2->2图/1视频
        addItemType(3, R.layout.layout_comment_item_3);//3->3图/1视频
        addItemType(4, R.layout.layout_comment_item_4);//4->4图
        addItemType(5, R.layout.layout_comment_item_5);//５->５图/6图
        // Type 6 rows are bound from the ad info and the video helper, and they get none of the
        // like, popup or reply handling of the comment types.
        addItemType(6, R.layout.layout_comment_item_ad);//广告
    }


    /**
     * The one report popup the adapter keeps. getReportType dismisses any earlier popup before
     * creating a new one, and jubao dismisses and clears it once the report result comes back,
     * whatever the outcome.
     */
    ReportPopupWindow popupWindow;

    /**
     * Requires API 23 or higher per the annotation. Fills one recycled row from its CommentDetail.
     * Rows are reused, so each branch sets shared views both ways (ll_reply shown or gone, badges
     * visible or gone) so an earlier item's state does not carry over. Listeners are created anew
     * on every bind and capture this item and holder, so a tap acts on the comment currently
     * bound.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentInfoBean.CommentDetail personalEntity) {
        // Cases 0 to 5 share the same header, counters, three badge icons, like listener, action
        // popup, detail launch and first-reply preview. They differ only in how videoList and
        // imgList fill the media slots iv_1 to iv_6.
        switch (personalEntity.getItemType()) {
            case 0:
                //评论类型
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                // Counts are turned into strings by concatenation because setText with a bare int
                // would be read as a string resource id. A count of 12 is shown as the text 12.
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                // Avatar and rank icon both load through GlideUtil.loadDefault; the three badge
                // icons below are plain visibility toggles driven by isEssence, isAuthor and
                // isAdmin.
                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));
                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);

                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands like() the row's current icon and count views along with the item,
                        // so a successful answer can redraw just those views and update the item
                        // without rebinding the row.
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the per-row action popup from the shared adminStatusResp and four
                        // callbacks. In types 0 and 1 the popup is built even while
                        // adminStatusResp is null, whereas types 2 to 5 return before this point
                        // in that case.
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                // Deletion asks for confirmation first. Only sureCallback calls
                                // delete, and cancelCallback has an empty body, so cancelling
                                // leaves everything unchanged.
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });

                            }

                            @Override
                            public void jiajing() {
                                // Sends this comment's id, as text, to the jinghua endpoint; a
                                // success triggers the same sticky refresh events as delete.
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                // Mute sends the comment's objId and objType together with the
                                // commenter's uid, all turned into text, so it targets the author
                                // within the object the comment belongs to rather than the comment
                                // itself.
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                // The report flow fetches the list of report types for the fixed
                                // key COMMENT_REPORT_TYPE and shows it in a popup before any
                                // report is sent; see getReportType.
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        // The popup's last constructor argument is true when the commenter is the
                        // logged-in user. The uid is turned into text before the equals check, so
                        // uid 42 matches only a user id of exactly the text 42. The popup is
                        // anchored on the activity's decor view, which needs context to be an
                        // Activity.
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the comment detail screen with the comment id as text, the object
                        // id and type it belongs to, and the shared admin status; the trailing 0
                        // is passed through unchanged.
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                // A positive commentNum is taken to mean replyPage holds at least one record. Only
                // the first reply is previewed, with its own rank icon, badges, name and
                // expandable text, but with no avatar.
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    // Hiding the block stops a reused row from showing the reply preview of
                    // whichever item it held before.
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;
            case 1:
                //1视频/1图
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));

                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);

                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList = personalEntity.getVideoList();
                // A single video takes precedence over images. When videoList has exactly one
                // entry, its cover goes into iv_1 and the play overlay is shown. Any other video
                // count, including a null list, falls through to the image path.
                if (videoList != null && videoList.size() == 1) {
                    GlideUtil.loadDefault(videoList.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(videoList.get(0).getPlayURL());
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setDataAndType(uri, "video/*");
                            context.startActivity(it);
                        }
                    });
                } else {
                    // Only a list of exactly one image is loaded into iv_1. The preview listener
                    // below is attached either way and opens the whole imgList starting at index
                    // 0.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 1) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ImagePreview is configured in order (context, start index, list) and
                            // then started. The index is the position within imgList, not the slot
                            // number.
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });
                            }

                            @Override
                            public void jiajing() {
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                // Same first-reply preview as type 0: a positive commentNum means replyPage must
                // hold a first record, and zero hides ll_reply.
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;
            case 2:
                //2图一视频
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));

                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);


                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList2 = personalEntity.getVideoList();
                // With one video, iv_1 shows the cover, and iv_2 shows imgList[0] when the list
                // has exactly one image. Because the first picture sits in iv_2, tapping iv_2
                // opens the preview at index 0, not 1.
                if (videoList2 != null && videoList2.size() == 1) {
                    //如果有视频，那么图片只加载1张
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);
                    GlideUtil.loadDefault(videoList2.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 1) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_2));
                    }

                    // The cover slot launches the external video viewer, while the picture slot
                    // opens the in-app image preview, so the two slots in this layout behave
                    // differently.
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(videoList2.get(0).getPlayURL());
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setDataAndType(uri, "video/*");
                            context.startActivity(it);
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });

                } else {
                    //如果没有视频，那么加载两张图片
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);
                    // Without a video, exactly two images are expected. Image 0 goes to iv_1 and
                    // image 1 to iv_2, and each slot opens the preview at its own index. With any
                    // other count, no image is loaded, though the listeners are still attached.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 2) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    }
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                }
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types 2 to 5 open no popup at all until the host has supplied
                        // adminStatusResp through setAdminStatusResp.
                        if (adminStatusResp == null) {
                            return;
                        }
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });
                            }

                            @Override
                            public void jiajing() {
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;
            case 3:
                //3图一视频
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));

                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);


                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList3 = personalEntity.getVideoList();
                // With one video, iv_1 holds the cover and the first two images go to iv_2 and
                // iv_3, so a video plus two images fills all three slots.
                if (videoList3 != null && videoList3.size() == 1) {
                    //如果有视频，那么图片只能加载2张
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.VISIBLE);
                    GlideUtil.loadDefault(videoList3.get(0).getCoverUrl(), (ImageView) helper.getView(R.id.iv_1));
                    // Using at least 2 rather than exactly 2 lets a longer list be shown partly:
                    // only images 0 and 1 are drawn, and the label below reports the rest.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() >= 2) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_2));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_3));
                    }
                    // imgList must be non-null here because its size is read without a check. With
                    // exactly two images, the count label and the dimming overlay on iv_3 are
                    // hidden. With any other count, both are shown and the label carries the
                    // total: a video with five images shows two thumbnails, the third slot dimmed,
                    // and a total of 5.
                    if (personalEntity.getImgList().size() == 2) {
                        ((TextView) helper.getView(R.id.tv_zhang)).setVisibility(View.GONE);
                        helper.getView(R.id.iv_3_mengban).setVisibility(View.GONE);
                    } else {
                        ((TextView) helper.getView(R.id.tv_zhang)).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_3_mengban).setVisibility(View.VISIBLE);
                    }
                    ((TextView) helper.getView(R.id.tv_zhang)).setText("共" + personalEntity.getImgList().size() + "张");
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(videoList3.get(0).getPlayURL());
                            Intent it = new Intent(Intent.ACTION_VIEW);
                            it.setDataAndType(uri, "video/*");
                            context.startActivity(it);
                        }
                    });
                    // Indices here are shifted by one slot: iv_2 opens the preview at index 0 and
                    // iv_3 at index 1, matching the images loaded into them above.
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                        }
                    });

                } else {
                    //如果没有视频，那么加载三张图片
                    ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);
                    // Without a video, exactly three images fill iv_1 to iv_3 and each opens the
                    // preview at its own index; the count label is always hidden in this branch.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 3) {
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    }
                    ((TextView) helper.getView(R.id.tv_zhang)).setVisibility(View.GONE);
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(2).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                }
                // From here on the like, popup, detail and reply handling repeats the type 0
                // pattern, including the null check on adminStatusResp that types 2 to 5 share.
                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adminStatusResp == null) {
                            return;
                        }
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });
                            }

                            @Override
                            public void jiajing() {
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;

            case 4:
                //４图
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));

                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);


                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList4 = personalEntity.getVideoList();
                ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);
                // The four-image layout always hides the play overlay. It fills iv_1 to iv_4 only
                // when imgList has exactly four entries. The four preview listeners below are
                // attached regardless and open imgList at indices 0 to 3.
                if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 4) {
                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                }
                helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                    }
                });
                helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                    }
                });
                helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview.getInstance().setContext(context).setIndex(2).setImageList(personalEntity.getImgList()).start();
                    }
                });
                helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImagePreview.getInstance().setContext(context).setIndex(3).setImageList(personalEntity.getImgList()).start();
                    }
                });


                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adminStatusResp == null) {
                            return;
                        }
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });
                            }

                            @Override
                            public void jiajing() {
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;
            case 5:
                //5图/6图
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setContent(personalEntity.getContent());
                ((ExpandableTextView) helper.getView(R.id.tv_expand)).setNeedExpend(true);
                helper.setText(R.id.tv_time, personalEntity.getCreateTime());
                helper.setText(R.id.tv_comment_num, personalEntity.getCommentNum() + "");
                helper.setText(R.id.tv_dianzan_num, personalEntity.getLikeNum() + "");
                ((ImageView) helper.getView(R.id.iv_dianzan)).setBackgroundResource(personalEntity.isLike() ? R.mipmap.iv_dianzan_on : R.mipmap.iv_dianzan_off);

                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));

                GlideUtil.loadDefault(personalEntity.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_dengji));
                ((ImageView) helper.getView(R.id.iv_jinghua)).setVisibility(personalEntity.isEssence() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_author)).setVisibility(personalEntity.isAuthor() ? View.VISIBLE : View.GONE);
                ((ImageView) helper.getView(R.id.iv_guanliyuan)).setVisibility(personalEntity.isAdmin() ? View.VISIBLE : View.GONE);


                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList5 = personalEntity.getVideoList();
                ((ImageView) helper.getView(R.id.iv_play)).setVisibility(View.GONE);
                // Exactly five images fill iv_1 to iv_5 and hide the sixth slot's container rl_6,
                // so a reused row that earlier showed six images collapses back to five.
                if (personalEntity.getImgList() != null && personalEntity.getImgList().size() == 5) {
                    //五图
                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                    GlideUtil.loadDefault(personalEntity.getImgList().get(4), (ImageView) helper.getView(R.id.iv_5));
                    helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(2).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(3).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    helper.getView(R.id.iv_5).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImagePreview.getInstance().setContext(context).setIndex(4).setImageList(personalEntity.getImgList()).start();
                        }
                    });
                    // Hiding rl_6 also hides the count label and overlay inside it, so the
                    // five-image branch does not need to reset them one by one.
                    helper.getView(R.id.rl_6).setVisibility(View.GONE);
                } else {
                    // Six or more images fill iv_1 to iv_6 with the first six and show rl_6. With
                    // nine images, six thumbnails appear, the sixth is dimmed with a total of 9,
                    // and tapping it opens the preview at index 5. Fewer than five images, or a
                    // null list, bind nothing in this block.
                    if (personalEntity.getImgList() != null && personalEntity.getImgList().size() >= 6) {
                        //6图
                        helper.getView(R.id.rl_6).setVisibility(View.VISIBLE);
                        GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(1), (ImageView) helper.getView(R.id.iv_2));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(2), (ImageView) helper.getView(R.id.iv_3));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(3), (ImageView) helper.getView(R.id.iv_4));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(4), (ImageView) helper.getView(R.id.iv_5));
                        GlideUtil.loadDefault(personalEntity.getImgList().get(5), (ImageView) helper.getView(R.id.iv_6));
                        helper.getView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(0).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        helper.getView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(1).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        helper.getView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(2).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        helper.getView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(3).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        helper.getView(R.id.iv_5).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(4).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        helper.getView(R.id.iv_6).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePreview.getInstance().setContext(context).setIndex(5).setImageList(personalEntity.getImgList()).start();
                            }
                        });
                        // With exactly six images, the sixth slot is an ordinary thumbnail. Only a
                        // seventh or later image turns on the overlay and the total label.
                        if (personalEntity.getImgList().size() == 6) {
                            ((TextView) helper.getView(R.id.tv_zhang)).setVisibility(View.GONE);
                            helper.getView(R.id.iv_6_mengban).setVisibility(View.GONE);
                        } else {
                            ((TextView) helper.getView(R.id.tv_zhang)).setVisibility(View.VISIBLE);
                            helper.getView(R.id.iv_6_mengban).setVisibility(View.VISIBLE);
                        }
                        ((TextView) helper.getView(R.id.tv_zhang)).setText("共" + personalEntity.getImgList().size() + "张");
                    }
                }

                helper.getView(R.id.iv_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        like(personalEntity.getId() + "", (ImageView) helper.getView(R.id.iv_dianzan), personalEntity, ((TextView) helper.getView(R.id.tv_dianzan_num)));
                    }
                });
                helper.getView(R.id.tv_expand_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adminStatusResp == null) {
                            return;
                        }
                        SelectCommentItemPopupWindow popupWindow = new SelectCommentItemPopupWindow(context, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                            @Override
                            public void del() {
                                new ConfirmDialog(context, "", "确定删除吗", new ConfirmDialog.AnswerDialogCallback() {
                                    @Override
                                    public void sureCallback() {
                                        delete(personalEntity.getId() + "");
                                    }

                                    @Override
                                    public void cancelCallback() {

                                    }
                                });
                            }

                            @Override
                            public void jiajing() {
                                jinghua(personalEntity.getId() + "");
                            }

                            @Override
                            public void jinyan() {
                                mute(personalEntity.getObjId() + "", personalEntity.getObjType() + "", personalEntity.getUid() + "");
                            }

                            @Override
                            public void jubao() {
                                getReportType("COMMENT_REPORT_TYPE", personalEntity);
                            }
                        }, (personalEntity.getUid() + "").equals(BaseApplication.userInfo.getLoginData().getUserId()));
                        popupWindow.show(((Activity) context).getWindow().getDecorView());
                    }
                });
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentDetailActivity.open(context, personalEntity.getId() + "",
                                personalEntity.getObjId(), personalEntity.getObjType(),
                                adminStatusResp, 0);
                    }
                });
                if (personalEntity.getCommentNum() > 0) {
                    helper.getView(R.id.ll_reply).setVisibility(View.VISIBLE);
                    CommentInfoBean.CommentDetail dto = personalEntity.getReplyPage().getRecords().get(0);
                    GlideUtil.loadDefault(dto.getRankIconUrl(), (ImageView) helper.getView(R.id.iv_reply_dengji));

                    ((ImageView) helper.getView(R.id.iv_reply_jinghua)).setVisibility(dto.isEssence() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_author)).setVisibility(dto.isAuthor() ? View.VISIBLE : View.GONE);
                    ((ImageView) helper.getView(R.id.iv_reply_guanliyuan)).setVisibility(dto.isAdmin() ? View.VISIBLE : View.GONE);
                    ((TextView) helper.getView(R.id.tv_reply_name)).setText(dto.getUserName());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setContent(dto.getContent());
                    ((ExpandableTextView) helper.getView(R.id.tv_reply_expand)).setNeedExpend(true);
                } else {
                    helper.getView(R.id.ll_reply).setVisibility(View.GONE);
                }
                break;
            case 6:
                //广告
                CommentInfoBean.CommentDetail.CommentAdInfo commentAd = personalEntity.getCommentAdInfoDto();
                // The ad row reuses comment fields: userName and content fill the header and text,
                // and imgList[0] fills iv_1 when present. tv_expand is set with plain setText
                // here, unlike the ExpandableTextView calls in the comment layouts. The
                // CommentAdInfo read above feeds the play button and jumpOp.
                helper.setText(R.id.tv_name, personalEntity.getUserName());
                helper.setText(R.id.tv_expand, personalEntity.getContent());
                GlideUtil.loadDefault(personalEntity.getUserAvatar(), (ImageView) helper.getView(R.id.img_head));
                if (personalEntity.getImgList() != null && personalEntity.getImgList().size() > 0) {
                    GlideUtil.loadDefault(personalEntity.getImgList().get(0), (ImageView) helper.getView(R.id.iv_1));
                }
                // A new thumbnail ImageView is created on every bind and handed to the helper as
                // this row's cover, with centre cropping so it fills the slot.
                ImageView thumb = new ImageView(getContext());
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);//居中裁剪

                // Registers this row's fl_video container and item_btn play button with the helper
                // under the row's list position and TAG, so the helper can place its player in
                // this row when this position is the one playing.
                smallVideoHelper.addVideoPlayer(getItemPosition(personalEntity), thumb, TAG, (ViewGroup) helper.getView(R.id.fl_video), helper.getView(R.id.item_btn));
                // Only the row whose position equals the helper's current play position gets the
                // click listener on the player. The player is cast to AdVideoPlayer, so the
                // builder must produce that type. A tap records the click time, logs an ad_click
                // action for this item through the hosting BaseActivity, then routes through
                // jumpOp, unless isFastClick reports a repeat.
                if (smallVideoHelper.getPlayPosition() == getItemPosition(personalEntity)) {
                    ((AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).setOnClickedListener(new SplashVideoPlayer.OnClickedListener() {
                        @Override
                        public void toPage() {
                            if (BaseActivity.isFastClick()) {
                                return;
                            }
                            // AD_CLICK_TIME is a static field on BaseActivity. The value stored
                            // here is passed to the log call, and jumpOp then overwrites it with a
                            // fresh time.
                            BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
                            ((BaseActivity) getContext()).logAdActionAd("", personalEntity.getId() + "", "ad_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                            jumpOp(personalEntity);
                        }
                    });
                }

                // Tapping the row body routes the same way as tapping the playing video, behind
                // the same fast-click guard, but logs no ad_click action first.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        jumpOp(personalEntity);
                    }
                });
                helper.getView(R.id.item_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters. notifyDataSetChanged schedules a rebind of the visible
                        // rows, and by the time it runs the play position and tag below have been
                        // set, so the check in this case matches the new row and attaches the
                        // click listener to its player. The builder then receives the advertiser
                        // name after a fixed title prefix and the ad's play URL, and only after
                        // that does startPlay run with them.
                        notifyDataSetChanged();
                        smallVideoHelper.setPlayPositionAndTag(getItemPosition(personalEntity), TAG);
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + commentAd.getAdvertiserName()).
                                setUrl(commentAd.getPlayURL());
                        smallVideoHelper.startPlay();
                    }
                });
                break;
        }

    }

    /**
     * 删除
     */
    private void delete(String id) {
        // Sends the delete for one comment id. On code 1 it posts two sticky string events so
        // screens listening for them can reload; the adapter does not remove the row itself. Any
        // other code shows the server's message as a short toast.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .del(id),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    boolean ret = result.getData(Boolean.class);
                                    // postSticky keeps the latest event of each kind in EventBus,
                                    // so a subscriber that registers later still receives it once.
                                    EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                                    EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

    /**
     * 获取举报类型
     */
    private void getReportType(String type, CommentInfoBean.CommentDetail personalEntity) {
        // The subscriber here is built with a loading message. On code 1, the data is turned into
        // text and parsed as a ReportBean array. A JSONException is caught and only printed, and a
        // null or empty list opens no popup. Other codes show the server message.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .getByType(type),
                        new RxSubscriber<Result>(context, "正在加载中...") {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    try {
                                        List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                        if (list != null && list.size() > 0) {
                                            // Dismisses and drops any report popup still held
                                            // before building the new one, so at most one is ever
                                            // held in the field.
                                            if (popupWindow != null) {
                                                popupWindow.dismiss();
                                                popupWindow = null;
                                            }
                                            popupWindow = new ReportPopupWindow(context, list, new ReportPopupWindow.OnReportListener() {
                                                @Override
                                                public void report(View view, CommentListBean.Records records, ReportBean bean, int position) {
                                                    // The report sends the comment id, objType 1, and
                                                    // the position of the chosen entry in the fetched
                                                    // list as the type, rather than any field of the
                                                    // ReportBean. Choosing the third reason sends type
                                                    // 2.
                                                    jubao(personalEntity.getId(), 1, position);
                                                }
                                            }, null);
                                            popupWindow.show(((Activity) context).getWindow().getDecorView());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

    /**
     * 举报
     */
    private void jubao(long objId, int objType, int type) {
        // Builds the request from its three numbers and posts it. On code 1 a success toast
        // appears; otherwise the server message is shown.
        CommonReportRequest request = new CommonReportRequest();
        request.setObjId(objId);
        request.setObjType(objType);
        request.setType(type);
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .jubao(request),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    boolean ret = result.getData(Boolean.class);
                                    Toast.makeText(context, "举报成功！", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                // The popup is dismissed and cleared after either outcome, so a
                                // failed report also closes it and the user must start the flow
                                // again.
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

    /**
     * 禁言
     */
    private void mute(String objId, String objType, String uid) {
        // Sends the mute for the object and user given as text. Success posts the same two sticky
        // refresh events as delete, and failure shows the server message.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .mute(objId, objType, uid),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    boolean ret = result.getData(Boolean.class);
                                    EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                                    EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

    /**
     * 禁言状态
     */
    private void muteState(String objId, String objType, String uid) {
        // Asks the server for the mute status of the same object, type and user. On code 1 the
        // data is read as a Boolean. Other codes produce no toast.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .muteStatus(objId, objType, uid),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    boolean ret = result.getData(Boolean.class);
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }


    /**
     * 精华
     */
    private void jinghua(String id) {
        // Sends the comment id to the jinghua endpoint. Success posts the two sticky refresh
        // events so lists can reload and pick up the changed essence badge; failure shows the
        // server message.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .jinghua(id),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    boolean ret = result.getData(Boolean.class);
                                    EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                                    EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                                } else {
                                    Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }


    /**
     * 点赞
     */
    private void like(String id, ImageView v, CommentInfoBean.CommentDetail personalEntity, TextView tv_dianzan_num) {
        // The server endpoint is called for every tap. Only on code 1 does the adapter flip isLike
        // and move likeNum by one in the new direction, then redraw the icon and count views it
        // was given. Unliked with 5 likes becomes liked with 6, and a second successful tap
        // returns it to unliked with 5. Other codes change nothing and show no message.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .like(id),
                        new RxSubscriber<Result>(context) {

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    personalEntity.setLike(!personalEntity.isLike());
                                    if (personalEntity.isLike()) {
                                        personalEntity.setLikeNum(personalEntity.getLikeNum() + 1);
                                        v.setBackgroundResource(R.mipmap.iv_dianzan_on);
                                    } else {
                                        personalEntity.setLikeNum(personalEntity.getLikeNum() - 1);
                                        v.setBackgroundResource(R.mipmap.iv_dianzan_off);
                                    }
                                    tv_dianzan_num.setText(personalEntity.getLikeNum() + "");
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

    /**
     * Admin status shared by every row. It is handed to each action popup and to the comment
     * detail screen, and types 2 to 5 ignore the popup tap while it is null.
     */
    AdminStatusResp adminStatusResp;

    public void setAdminStatusResp(AdminStatusResp adminStatusResp) {
        this.adminStatusResp = adminStatusResp;
    }

    public AdminStatusResp getAdminStatusResp() {
        return adminStatusResp;
    }

    //点击广告，跳转
    private void jumpOp(CommentInfoBean.CommentDetail personalEntity) {
        // getCommentAdInfoDto and its contentType must be non-null, since equals is called on the
        // type directly. The current time is stored in AD_CLICK_TIME before routing, so the
        // act_click log below uses this moment. A content type matched by none of the branches
        // does nothing.
        CommentInfoBean.CommentDetail.CommentAdInfo commentAd = personalEntity.getCommentAdInfoDto();
        String contentType = commentAd.getContentType();

        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
        // These four types take the target from the comment's content text rather than from
        // jumpParams, and empty or null content does nothing.
        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {
            String url = personalEntity.getContent();
            if (!TextUtils.isEmpty(url)) {
                //区分原生跳转
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    // The android- prefix, in either capitalisation, is eight characters long, so
                    // substring(8) removes it. When a pipe is present, everything from the pipe on
                    // is dropped as well: android-abc|x becomes abc, and android-abc also becomes
                    // abc.
                    if (url.contains("|")) {

                        url = url.substring(8, url.indexOf("|"));
                    } else {

                        url = url.substring(8, url.length());
                    }
                }
                // PDF opens in the PDF screen. The other three types open WebForAdActivity with
                // the URL and empty adId and actId extras.
                if (contentType.equals("PDF")) {
                    PDFActivity.open(getContext(), url);
                } else {
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }
            }
        } else if (contentType.equals("ACTIVITY")) {
            // ACTIVITY treats the content as an activity id, appends it to BaseApplication.actUrl,
            // logs act_click with that id and the comment id, and opens the result in
            // WebForAdActivity. Empty content only prints a line to standard output.
            String actId = personalEntity.getContent();
            if (!TextUtils.isEmpty(actId)) {
                String url = BaseApplication.actUrl + actId;
                if (TextUtils.isEmpty(actId)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                } else {
                    ((BaseActivity) getContext()).logAdActionAd(actId, personalEntity.getId() + "", "act_click", BaseActivity.AD_CLICK_TIME, true, false, 0);
                    Intent intent = new Intent(context, WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    context.startActivity(intent);
                }
            } else {
                System.out.println("活动id为空");
            }

        } else if (contentType.equals("VIDEO_PLATFORM")) {

            //跳转测评-视频详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();
            // This branch, and the COURSE_PLATFORM, VIDEO_PROMOTE, ARTICLE_PROMOTE and DOULA_VIDEO
            // branches, require BaseApplication.userInfo to be non-null and report isLogin.
            // Otherwise LoginActivity opens instead. When jumpParams is null, a logged-in tap does
            // nothing.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                //已登录
                if (jumpParams != null) {
                    long videoId = jumpParams.getVideoId();
                    long categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(context, TrainDetailActivity.class);
                    // videoId is sent as a string extra while categoryId stays a long, so the
                    // receiving screen has to read each with its matching type.
                    intent.putExtra("videoId", videoId + "");
                    intent.putExtra("categoryId", categoryId);
                    // CLEAR_TOP brings back an existing instance of the target in the task by
                    // finishing the activities above it, and NEW_TASK lets the launch work from a
                    // context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else {
                //未登录
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {
            //跳转测评-课程详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                //已登录
                if (jumpParams != null) {
                    long videoId = jumpParams.getCourseId();
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    // The course id is read from jumpParams.getCourseId and sent as a long extra
                    // under courseId.
                    intent.putExtra("courseId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            } else {
                //未登录
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("VIDEO_PROMOTE")) {
            //跳转视频详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                //已登录
                if (jumpParams != null) {
                    // VIDEO_PROMOTE reads the id from getArticleId and starts the screen from the
                    // application context. Android requires FLAG_ACTIVITY_NEW_TASK for that, which
                    // is set below.
                    long videoId = jumpParams.getArticleId();
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);

                    intent.putExtra("videoId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                //未登录
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("ARTICLE_PROMOTE")) {
            //跳转文章详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();

            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                //已登录
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    // Builds the page address by appending the article id and a source of 3 as
                    // query values; for article 15 the query ends in articleId=15&source=3.
                    // WebviewActivity.open takes no context argument.
                    String articleUrl = "https://m.mycs.cn/#/marketingArticle?" + "articleId=" + articleId + "&source=3";
                    WebviewActivity.open(articleUrl, articleId + "", "finish");

                }
            } else {
                //未登录
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            //跳转范儿文章详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();

                // This branch has no login check. With jumpParams present, it opens
                // WebviewDoulaActivity for the article id using the same query pattern with source
                // 3.
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    String articleUrl = "https://m.mycs.cn/#/marketingDoulaArticle?" + "articleId=" + articleId + "&source=3";
                    WebviewDoulaActivity.open(articleUrl, articleId + "", "finish");

                }
        } else if (contentType.equals("DOULA_VIDEO")) {
            //跳转范儿视频详情

            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();
            // DOULA_VIDEO needs the full article details before the player can open, so it goes
            // through getData, which also needs the logged-in user's numeric id.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    if (personalEntity != null) {
                        getData(articleId + "");
                    }
                }
            } else {
                //未登录
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (contentType.equals("EXAMINE_CERT")) {
            //跳转证书详情
            final CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAd.getJumpParams();
            // Certificate details open only for a positive id, and this branch has no login check.
            if (jumpParams != null) {
                long id = jumpParams.getId();
                if (id > 0L) {
                    NoSignupDetailActivity.open(getContext(), id + "");
                }
            }
        }
    }


    /**
     * Requests the detail for one article with source 3 and the current user's id. It then copies
     * the response field by field into a VideoInfo and opens AUIVideoFunctionListsActivity with
     * it. The user id is parsed with Long.parseLong before the request is built, so userInfo must
     * be set and the id must be numeric text; otherwise the call throws before anything is sent.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean bean = new DoulaDetailReqBean();
        bean.setSource(3);
        bean.setArticleId(articleId);
        bean.setUserId(Long.parseLong(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                                .getDoulaDetail(bean),
                        new RxSubscriber<Result>(getContext()) {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // Codes other than 1 are ignored without a message. Any exception
                                // during the copy, for example a null authorInfoResp or contentObj
                                // or a status that is not integer text, is caught and printed, and
                                // the screen is not opened.
                                if (result.getCode() == 1) {
                                    try {

                                        DoulaDetailBean videoTrainList = result.getData(DoulaDetailBean.class);
                                        VideoInfo videoInfo = new VideoInfo();

                                        videoInfo.setArticleType(videoTrainList.getArticleType());
                                        videoInfo.setAuthorId(videoTrainList.getAuthorId());

                                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                                        authorInfoResp.setAuthorId(videoTrainList.getAuthorInfoResp().getAuthorId());
                                        authorInfoResp.setAuthorName(videoTrainList.getAuthorInfoResp().getAuthorName());
                                        authorInfoResp.setAcademic(videoTrainList.getAuthorInfoResp().getAcademic());
                                        authorInfoResp.setAvatar(videoTrainList.getAuthorInfoResp().getAvatar());
                                        authorInfoResp.setCompany(videoTrainList.getAuthorInfoResp().getCompany());
                                        authorInfoResp.setDepartment(videoTrainList.getAuthorInfoResp().getDepartment());
                                        authorInfoResp.setIntroduction(videoTrainList.getAuthorInfoResp().getIntroduction());
                                        authorInfoResp.setMajor(videoTrainList.getAuthorInfoResp().getMajor());
                                        authorInfoResp.setPhone(videoTrainList.getAuthorInfoResp().getPhone());
                                        authorInfoResp.setIdentityName(videoTrainList.getAuthorInfoResp().getIdentityName());
                                        authorInfoResp.setSkill(videoTrainList.getAuthorInfoResp().getSkill());
                                        authorInfoResp.setProCityArea(videoTrainList.getAuthorInfoResp().getProCityArea());

                                        videoInfo.setAuthorInfoResp(authorInfoResp);
                                        videoInfo.setCommentNum(videoTrainList.getCommentNum());
                                        videoInfo.setId(videoTrainList.getId());
                                        videoInfo.setCollect(videoTrainList.isCollect());
                                        videoInfo.setCurrUserLike(videoTrainList.isCurrUserLike());
                                        videoInfo.setFollowAuthor(videoTrainList.isFollowAuthor());
                                        videoInfo.setDescription(videoTrainList.getDescription());
                                        videoInfo.setTitle(videoTrainList.getTitle());
                                        videoInfo.setTimeBefore(videoTrainList.getTimeBefore());
                                        videoInfo.setReleaseTime(videoTrainList.getReleaseTime());
                                        videoInfo.setLikeNum(videoTrainList.getLikeNum());
                                        videoInfo.setCollectNum(videoTrainList.getCollectNum());
                                        // The status arrives as text and is parsed to an int, so
                                        // the text 3 becomes 3. Any non-numeric status ends in the
                                        // catch block below.
                                        videoInfo.setStatus(Integer.parseInt(videoTrainList.getStatus()));
                                        videoInfo.setViewNum(videoTrainList.getViewNum());
                                        // The view count is stored both as a number and as its
                                        // decimal text, so 1200 views also become the string 1200.
                                        videoInfo.setViewNumStr(videoTrainList.getViewNum() + "");

                                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                                        contentObj.setUrl(videoTrainList.getContentObj().getUrl());
                                        contentObj.setUrlTitle(videoTrainList.getContentObj().getUrlTitle());
                                        contentObj.setVodId(videoTrainList.getContentObj().getVodId());
                                        contentObj.setVodHeight(videoTrainList.getContentObj().getVodHeight());
                                        contentObj.setVodWidth(videoTrainList.getContentObj().getVodWidth());
                                        // Prefers contentObj's vodUrl. When that is null or empty,
                                        // the top-level play URL of the response is used instead.
                                        if (!TextUtils.isEmpty(videoTrainList.getContentObj().getVodUrl())) {
                                            contentObj.setVodUrl(videoTrainList.getContentObj().getVodUrl());
                                        } else {
                                            contentObj.setVodUrl(videoTrainList.getPlayURL());
                                        }
                                        videoInfo.setContentObj(contentObj);

                                        // The player screen is opened from the adapter's own
                                        // getContext rather than the context field; the trailing
                                        // false is passed through unchanged.
                                        AUIVideoFunctionListsActivity.open(MainCommentAdapter.this.getContext(), videoInfo, false);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFinish(String error, int code) {
                            }
                        });
    }

}
