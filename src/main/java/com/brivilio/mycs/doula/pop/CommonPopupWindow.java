/*
 * Shows a bottom-anchored comment sheet for one video, with like, collect, share and a management
 * menu, and plays ad rows in the comment list through one shared video player. Construction
 * inflates the layout, wires every click and scroll handler, builds the player helper and dims the
 * host window. It then asks the server for the viewer's admin status, and only a successful,
 * non-null answer triggers the first page of comments. Fetched comments are typed by their image
 * and video counts, appended to the records list that backs the adapter, and paged further by the
 * load-more handler. Dismissing restores the window alpha and releases the player, and the context
 * must be an Activity because several paths cast it.
 */
package com.brivilio.mycs.doula.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.ArticleDoulaCommentReportReq;
import com.brivilio.mycs.entity.CommentLike;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.adapter.CommentListAdapter;
import com.brivilio.mycs.ui.adapter.MainCommentAdapter;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.widget.ShareDoulaPopupWindow;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.ReportVideoDoulaPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Each instance serves one video id, and its page, total, records and admin status belong to that
 * instance. The last-click timestamp is static and shared by all instances.
 */
public class CommonPopupWindow extends PopupWindow {
    public TextView tv_comment;
    public TextView tv_expand;
    TextView tv_submit;
    RecyclerView rv_commentlist;
    ImageView iv_comment;
    ImageView iv_like;
    ImageView iv_collect;
    ImageView iv_share;
    CommentListAdapter adapter;
    Context context;
    CommomSubmotListenetr commomSubmotListenetr;
    View view;
    /**
     * Adapter over records. initVideo hands it the same helper and builder, so ad rows bind to the
     * player that the scroll listener controls.
     */
    MainCommentAdapter mainCommentAdapter;
    /**
     * Single player helper shared by the scroll listener, the adapter and dismiss. Its play
     * position and tag identify which row currently owns playback.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    SmartRefreshLayout srl_comment_course;
    ConstraintLayout cl_no_data;
    //引入标记位
    int firstVisibleItem, lastVisibleItem;
    /**
     * Last requested page, counted from 1. Load-more increments it before the request, and a code
     * -1 finish rolls it back.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Comment count reported by the last successful page. Load-more stops once records holds this
     * many rows.
     */
    long total;
    /**
     * Local ad-status flag, flipped on each successful updateAdStatus call. It starts false and is
     * not set from the admin status answer.
     */
    boolean isOpen;
    /**
     * Static, so the one-second click guard is shared by every instance of this popup.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 1000;//快速点击间隔
    String videoId = "";
    VideoInfo videoInfo;
    /**
     * Backing list for mainCommentAdapter. Page 1 clears it and later pages append, so adapter
     * positions equal indices into it, which the autoplay loop relies on.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();
    List<CommentListBean.Records> comments = new ArrayList<>();
    /**
     * Null until getAdminStatus succeeds; while it is null, the menu click returns without doing
     * anything.
     */
    AdminStatusResp adminStatusResp;
    /**
     * Badge on the comment icon showing total. It is created once and rebound on each successful
     * page.
     */
    QBadgeView qBadgeMessageView;


    /**
     * getAdminStatus runs after init, so the adapter and views already exist when its callback
     * loads the first page.
     */
    public CommonPopupWindow(Context ctx, String videoId, VideoInfo videoInfo, CommomSubmotListenetr listenetr) {
        this.context = ctx;
        commomSubmotListenetr = listenetr;
        this.videoId = videoId;
        this.videoInfo = videoInfo;
        init();
        getAdminStatus(videoId, "2");
    }
    /**
     * Report popups are kept in fields so a newly fetched reason list replaces any one still open.
     * popupWindow serves comment records and popupWindows serves the video.
     */
    ReportPopupWindow popupWindow;
    ReplyPopupDoulaWindow replyPopupWindow;
    ReportVideoDoulaPopupWindow popupWindows = null;

    /**
     * Sets the host window's alpha and adds FLAG_DIM_BEHIND: 0.7 dims it on open and 1 restores it
     * in dismiss. The context must be an Activity, or the cast throws ClassCastException.
     */
    private void darkenBackground(Float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The popup closes first. Then the window alpha is reset and both the player and the
        // helper's playback are released, so no ad keeps playing after the sheet is gone.
        super.dismiss();
        darkenBackground(1f);
        smallVideoHelper.getGsyVideoPlayer().release();
        smallVideoHelper.releaseVideoPlayer();
    }

    /**
     * Builds the whole view tree and its listeners. The adapter is created here before initVideo
     * runs near the end, because initVideo hands the helper to that adapter.
     */
    public void init() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.item_reply_comment_pop, null);
        iv_comment = view.findViewById(R.id.iv_comment);
        iv_like = view.findViewById(R.id.iv_like);
        iv_collect = view.findViewById(R.id.iv_collect);
        iv_share = view.findViewById(R.id.iv_share);
        tv_expand = view.findViewById(R.id.tv_expand);
        rv_commentlist = view.findViewById(R.id.rv_comment_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        qBadgeMessageView = new QBadgeView(context);
        qBadgeMessageView.setBadgeTextSize(8, true);

        rv_commentlist.setLayoutManager(layoutManager);
        mainCommentAdapter = new MainCommentAdapter(records, context);
        rv_commentlist.setAdapter(mainCommentAdapter);
        // Acts only when the scroll state changes, not on every scrolled pixel, so play and pause
        // decisions happen at the start and end of each drag or fling.
        rv_commentlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager =
                        recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
                    // The visible range is stored in fields because onQuitSmallWidget in initVideo
                    // reads it later.
                    firstVisibleItem = manager.findFirstVisibleItemPosition();
                    lastVisibleItem = manager.findLastVisibleItemPosition();
                    //获取视频布局
                    AdVideoPlayer videoPlayer = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    int mPlayPosition = smallVideoHelper.getPlayPosition();
                    // Acts only when a row owns the player under tag TT22; a negative position
                    // means nothing is tracked. Example: a tracked row 7 with rows 5 to 9 visible
                    // is resumed, while with rows 10 to 14 visible it is paused if it is playing.
                    if (mPlayPosition >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                        if (mPlayPosition >= firstVisibleItem && mPlayPosition <= lastVisibleItem) {
                            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE || videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                                    || videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                videoPlayer.onVideoResume();
                            }
                        } else {
                            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                videoPlayer.onVideoPause();
                            }
                        }
                    }


                    // Autoplay: the first ad row (itemType 6) in the visible range takes over the
                    // one shared player, unless it is already the tracked position. The old
                    // playback is released, the new position is tagged "TT22", and the loop stops
                    // after one start, so only one ad plays at a time.
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        if (records.get(i).getItemType() == 6) {
                            if (i == mPlayPosition) {
                                break;
                            }
                            // The release comes before re-tagging so the previous row drops the
                            // player. notifyDataSetChanged lets rows rebind to the new position
                            // before startPlay begins playback.
                            smallVideoHelper.releaseVideoPlayer();
                            smallVideoHelper.setPlayPositionAndTag(i, "TT22");
                            mainCommentAdapter.notifyDataSetChanged();
                            // The URL comes from the ad info of the row at i; the title is built
                            // only from the index.
                            gsySmallVideoHelperBuilder.setVideoTitle("title " + i)
                                    .setUrl(records.get(i).getCommentAdInfoDto().getPlayURL());

                            smallVideoHelper.startPlay();
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        srl_comment_course = view.findViewById(R.id.srl_comment);
        // Requests the next page only while fewer rows are loaded than total. Example: with 40 of
        // 45 loaded, page moves from 2 to 3; with 45 of 45, a toast shows and the spinner is ended
        // here because no request will end it.
        srl_comment_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (records.size() < total) {
                    page++;
                    getCommentList(page, pageSize);
                } else {
                    Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    if (null != srl_comment_course) {
                        srl_comment_course.finishLoadMore();
                    }
                }
            }
        });

        tv_comment = view.findViewById(R.id.tv_comment);
        cl_no_data = view.findViewById(R.id.cl_no_data);

        this.setContentView(view);

        // Guarded by isFastClick. The saved profile JSON decides the target: a real status of 1
        // plus a CREATOR or MAJOR promote type opens the publish screen, and any other real status
        // opens verification. A user with status 1 but without those promote types gets neither.
        // The popup is dismissed on every click that is not ignored, including when no profile is
        // saved.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                String saveInfoData = (String) new SharedPreferencesUtil((Activity) context).getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(saveInfoData, PersonalInfoData.class);
                if (null != personalInfoData) {
                    if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                        if (personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") || personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                            CommentPublishActivity.open(context, videoId, 2);
                        }
                    } else {
                        AccountRenzhengActivity.open(context);
                    }
                }
                dismiss();
            }
        });
        // The like and collect handlers pass the icon itself as the view whose background changes
        // on success; the TextView argument is null.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priases(videoInfo, iv_like, null);
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collects(videoInfo, iv_collect, null);

            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAction(iv_share, videoInfo);
            }
        });

        // The menu needs adminStatusResp, which is handed to the selection popup. Each option uses
        // business type 2, the same type used to load admin status.
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adminStatusResp == null) {
                    return;
                }
                SelectCommentPopupWindow selectCommentPopupWindow = new SelectCommentPopupWindow(context, adminStatusResp, new SelectCommentPopupWindow.OnSelectListener() {
                    @Override
                    public void jinyan() {
                        JinYanActivity.open(context, videoId, "2");
                    }

                    @Override
                    public void guanggao() {
                        updateAdStatus(videoId, "2");
                    }

                    @Override
                    public void guanliyuan() {
                        AdminActivity.open(context, videoId, "2");
                    }

                    @Override
                    public void jubao() {
                        // Reports the video itself, so position is -1 because no list row is
                        // involved.
                        getReportType("COMMENT_REPORT_TYPE", null, videoInfo, -1);
                    }
                });
                selectCommentPopupWindow.show(((Activity) context).getWindow().getDecorView());
            }
        });
        initVideo();
        // A null background plus focusable lets the popup take key events. The window is dimmed to
        // 0.7. The soft-input flags resize the layout around the keyboard and ask for the keyboard
        // to show.
        this.setBackgroundDrawable(null);
        darkenBackground(0.7f);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


    }

    /**
     * Reloads from page 1. The page-1 branch in getCommentList clears records before adding, so
     * the list is replaced instead of appended.
     */
    public void refresh() {
        this.page = 1;
        getCommentList(page, pageSize);
    }

    /**
     * The title falls back to the description and then to an empty string. The content line is set
     * only when an author name exists. The image is the author avatar only when cover images are
     * present and the avatar is non-empty; otherwise it is empty.
     */
    protected void shareAction(View v, VideoInfo videoInfo) {
        ShareDoulaPopupWindow pw = new ShareDoulaPopupWindow((Activity) context);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        ShareDoulaPopupWindow.ArticleVideoShareInfo shareInfo = new ShareDoulaPopupWindow.ArticleVideoShareInfo();
        shareInfo.setId(videoInfo.getId());
        shareInfo.setArticleType(videoInfo.getArticleType());
        if (TextUtils.isEmpty(videoInfo.getTitle())) {
            if (!TextUtils.isEmpty(videoInfo.getDescription())) {
                shareInfo.setTitle(videoInfo.getDescription());
            } else {
                shareInfo.setTitle("");
            }
        } else {
            shareInfo.setTitle(videoInfo.getTitle());
        }
        shareInfo.setShareUrl(videoInfo.getShareUrl());
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getAuthorInfoResp().getAuthorName())) {
            shareInfo.setContent("来自" + videoInfo.getAuthorInfoResp().getAuthorName() + "的抖喇");
        }
        if (videoInfo != null && videoInfo.getCoverImages() != null && !TextUtils.isEmpty(videoInfo.getAuthorInfoResp().getAvatar())) {
            shareInfo.setImageUrl(videoInfo.getAuthorInfoResp().getAvatar());
        } else {
            shareInfo.setImageUrl("");
        }

        pw.setShareInfo(shareInfo);
        pw.showShareWindow();


    }

    /**
     * Anchors the popup to the bottom of the window that holds view, full width as set in init.
     */
    public void show(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Queries comments for the video id as object type 2. videoId must parse as a long, or
     * Long.parseLong throws before any request is made. The page parameter is captured by the
     * callbacks, so a late response still knows which page it carries.
     */
    private void getCommentList(int page, int pageSize) {
        QueryCommentRequest queryCommentRequest = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        condition.setObjId(Long.parseLong(videoId));
        condition.setObjType(2);

        queryCommentRequest.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        queryCommentRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(queryCommentRequest),
                new RxSubscriber<Result>(context) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            // Rolls the counter back only if no newer page was requested in the
                            // meantime. Example: load-more moved page to 3 and that call ends with
                            // code -1, so page returns to 2 and the next pull retries page 3.
                            if (page > 1 && CommonPopupWindow.this.page == page) {
                                CommonPopupWindow.this.page = page - 1;
                            }
                            if (null != srl_comment_course) {
                                srl_comment_course.finishLoadMore();
                                srl_comment_course.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            CommentInfoBean dataBean = result.getData(CommentInfoBean.class);
                            if (dataBean != null) {
                                // total is refreshed by every successful page, so the badge and
                                // the load-more limit follow the latest server count. It is cast
                                // to int only for the badge.
                                total = dataBean.getTotal();
                                if (total > 0) {
                                    qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber((int) total);
                                    qBadgeMessageView.setGravityOffset(-2, -2, true);
                                } else {
                                    qBadgeMessageView.hide(false);
                                }
                                List<CommentInfoBean.CommentDetail> commentDetailList = dataBean.getRecords();
                                if (commentDetailList.size() > 0) {
                                    // The item type is chosen from counts, with ads checked first,
                                    // then image count gvNum and video count vdNum. Example: 3
                                    // images and 1 video give type 3, and 5 images give type 5.
                                    // Two videos match no branch, so the bean keeps whatever type
                                    // it already holds.
                                    for (int i = 0; i < commentDetailList.size(); i++) {
                                        CommentInfoBean.CommentDetail commentDetail = commentDetailList.get(i);
                                        List<String> imgList = commentDetail.getImgList();
                                        List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList = commentDetail.getVideoList();
                                        int gvNum = imgList.size();
                                        int vdNum = videoList.size();
                                        if (commentDetail.isAd()) {
                                            commentDetail.setItemType(6);
                                        } else if (gvNum == 0 && vdNum == 0) {
                                            //纯文字
                                            commentDetail.setItemType(0);
                                        } else if ((gvNum == 1 && vdNum == 0) || (vdNum == 1 && gvNum == 0)) {
                                            //1张图或1个视频
                                            commentDetail.setItemType(1);
                                        } else if ((gvNum == 1 && vdNum == 1) || (gvNum == 2 && vdNum == 0)) {
                                            //1张图+1个视频，或2张图片
                                            commentDetail.setItemType(2);
                                        } else if ((vdNum == 1 && gvNum >= 2) || (vdNum == 0 && gvNum == 3)) {
                                            //1个视频+2张及以上图片，或3张图片
                                            commentDetail.setItemType(3);
                                        } else if (vdNum == 0 && gvNum == 4) {
                                            //四张图片
                                            commentDetail.setItemType(4);
                                        } else if (vdNum == 0 && gvNum > 4) {
                                            //大于四张图片
                                            commentDetail.setItemType(5);
                                        }
                                    }
                                    // Any non-empty page reveals the list and hides the no-data
                                    // view.
                                    cl_no_data.setVisibility(View.GONE);
                                    rv_commentlist.setVisibility(View.VISIBLE);
                                    // Uses the captured page, so only a first-page answer clears
                                    // the old rows.
                                    if (page == 1) {

                                        records.clear();
                                    }
                                    records.addAll(commentDetailList);
                                    // The admin status is passed on each page, so the adapter
                                    // holds the latest value before it redraws.
                                    if (adminStatusResp != null) {
                                        mainCommentAdapter.setAdminStatusResp(adminStatusResp);
                                    }
                                    mainCommentAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page keeps the existing list visible. Only an
                                    // empty first page shows the no-data view.
                                    if (page == 1) {
                                        cl_no_data.setVisibility(View.VISIBLE);
                                        rv_commentlist.setVisibility(View.GONE);
                                    } else {
                                        cl_no_data.setVisibility(View.GONE);
                                        rv_commentlist.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // A success code without data is treated like an empty first page.
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_commentlist.setVisibility(View.GONE);
                            }

                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Both finish calls run for success and error codes alike, so the spinner
                        // is closed after every response that reaches onNext.
                        if (null != srl_comment_course) {
                            srl_comment_course.finishLoadMore();
                            srl_comment_course.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Callback passed to the constructor and held in commomSubmotListenetr; it receives a message
     * string.
     */
    public interface CommomSubmotListenetr {
        void onCommonSubmit(String msg);
    }

    /**
     * Likes or unlikes the video, and after a success code the client mirrors the change by
     * flipping isCurrUserLike. The count is adjusted locally with a floor of zero: with likeNum 1,
     * unliking computes 0, which is not above 0, so 0 is set. userId is attached only when
     * logged-in data exists.
     */
    private void priases(VideoInfo bean, View view, TextView tv_content) {
        CommentLike commentLike = new CommentLike();
        commentLike.setArticleId(bean.getId());
        UserInfo userInfo = BaseApplication.userInfo;
        if (null != userInfo) {
            if (null != userInfo.getLoginData()) {
                commentLike.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
            }
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .articleDoulaLike(commentLike),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // view must be an ImageView. The cast sits inside a try that
                                // catches only JSONException.
                                ImageView imageView = (ImageView) view;

                                bean.setCurrUserLike(!bean.isCurrUserLike());
                                if (bean.isCurrUserLike()) {
                                    imageView.setBackgroundResource(R.mipmap.icon_sp_dianzhan_on);
                                    bean.setLikeNum(bean.getLikeNum() + 1);

                                } else {
                                    if (bean.getLikeNum() - 1 > 0) {
                                        bean.setLikeNum(bean.getLikeNum() - 1);
                                    } else {
                                        bean.setLikeNum(0);
                                    }

                                    imageView.setBackgroundResource(R.mipmap.icon_sp_dianzhan_white);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the report reasons for the type key and parses the data as a JSON array of
     * ReportBean. A null or empty list shows nothing. Otherwise any open video report popup is
     * dismissed and replaced, and the chosen reason goes to the video handleReport.
     */
    private void getReportType(String postTypeStr, View view, VideoInfo atteList, int position) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(postTypeStr),
                new RxSubscriber<Result>(context, "正在加载中...") {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                if (null != list && list.size() > 0) {
                                    if (null != popupWindows) {
                                        popupWindows.dismiss();
                                        popupWindows = null;
                                    }
                                    popupWindows = new ReportVideoDoulaPopupWindow(context, list, new ReportVideoDoulaPopupWindow.OnReportListener() {

                                        @Override
                                        public void report(View v, VideoInfo data, ReportBean bean) {

                                            handleReport(view, data, bean, position);

                                        }
                                    }, atteList);
                                    popupWindows.show(((Activity) context).getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * On a success code the local report flag is set when the returned boolean is true. The popup
     * closes and the toast appears only when that boolean is true.
     */
    private void handleReport(View view, VideoInfo records, ReportBean bean, int position) {
        ArticleDoulaCommentReportReq commentReportReq = new ArticleDoulaCommentReportReq();
        commentReportReq.setArticleId(records.getId());
        // The reason code must be numeric text. Otherwise Integer.parseInt throws
        // NumberFormatException here, before any request is sent.
        commentReportReq.setType(Integer.parseInt(bean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .doulaReport(commentReportReq),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // The data must be a Boolean. Any other value, including null,
                                // throws inside the try and is caught, which leaves the flag and
                                // the popup unchanged.
                                boolean flag = (boolean) result.getData();
                                // The OR keeps an earlier true report flag even when this answer
                                // is false.
                                records.setReport(records.isReport() || flag);
                                if (flag) {
                                    if (null != popupWindows) {
                                        popupWindows.dismiss();
                                        popupWindows = null;
                                    }
                                    Toast.makeText(context, "举报成功!", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Same flow as the video overload, but for a comment record. It uses popupWindow and routes
     * the choice, together with the row position, to the comment handleReport.
     */
    private void getReportType(String postTypeStr, View view, CommentListBean.Records atteList, int position) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(postTypeStr),
                new RxSubscriber<Result>(context, "正在加载中...") {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                if (null != list && list.size() > 0) {
                                    if (null != popupWindow) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    popupWindow = new ReportPopupWindow(context, list, new ReportPopupWindow.OnReportListener() {

                                        @Override
                                        public void report(View v, CommentListBean.Records data, ReportBean bean, int position) {

                                            handleReport(view, data, bean, position);

                                        }
                                    }, atteList);
                                    popupWindow.show(((Activity) context).getWindow().getDecorView());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Reports a single comment by its id. A true answer closes the popup, marks the record
     * reported and refreshes only its row, passing the record as payload. A false answer changes
     * nothing, and the reason code must be numeric text for Integer.parseInt.
     */
    private void handleReport(View view, CommentListBean.Records records, ReportBean bean, int position) {
        ArticleCommentReportReq commentReportReq = new ArticleCommentReportReq();
        commentReportReq.setCommentId(records.getId());
        commentReportReq.setType(Integer.parseInt(bean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .commentReport(commentReportReq),
                new RxSubscriber<Result>(context, "评论中...") {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                boolean flag = (boolean) result.getData();
                                if (flag) {
                                    if (null != popupWindow) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    records.setReportFlag(true);
                                    adapter.notifyItemChanged(position, records);
                                    ToastUtils.showToast(context);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sends the ad toggle for the business id and type. On success the local isOpen flips and
     * picks which toast to show, so the first success after creation shows the first of the two
     * messages.
     */
    private void updateAdStatus(String businessNo, String businessType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .updateAdStatus(businessNo, businessType),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            isOpen = !isOpen;
                            if (isOpen) {
                                Toast.makeText(context, "开启广告成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "关闭广告成功", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the viewer's role flags for this video. Success with data stores them, resets page to
     * 1 and starts the first comment page. Success with null data returns without loading, and a
     * non-success code only shows a toast; in both cases the list stays empty until refresh is
     * called.
     */
    private void getAdminStatus(String businessNo, String businessType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getAdminStatus(businessNo, businessType),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            adminStatusResp = result.getData(AdminStatusResp.class);
                            if (adminStatusResp == null) {
                                return;
                            }
                            adminStatusResp.isAdmin();
                            adminStatusResp.isAuthor();
                            adminStatusResp.isDoula();
                            adminStatusResp.isAdStatus();
                            page = 1;
                            getCommentList(page, pageSize);

                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Creates one AdVideoPlayer for the whole list and wraps it in a GSYVideoHelper. The listener
     * set on its manager has only empty callbacks. When context is null it returns early and
     * smallVideoHelper stays unset.
     */
    private void initVideo() {

        if (context == null) {
            return;
        }
        AdVideoPlayer player = new AdVideoPlayer(context);
        player.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }

            @Override
            public void onVideoPause() {

            }
        });
        smallVideoHelper = new GSYVideoHelper(context, player);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // These options apply to every ad started through the helper: the status bar hidden, cache
        // while playing, lock in full screen, no full-screen animation, and no automatic rotation
        // or landscape lock.
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setHideKey(false)
                .setLockLand(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                            if ((smallVideoHelper.getPlayPosition() < firstVisibleItem)
                                    || (smallVideoHelper.getPlayPosition() > lastVisibleItem)) {
                                smallVideoHelper.releaseVideoPlayer();
                                if (null != mainCommentAdapter) {
                                    mainCommentAdapter.notifyDataSetChanged();
                                }

                            }
                        }
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter gets the same helper and builder, so its ad rows start and show the shared
        // player.
        mainCommentAdapter.setSmallVideoHelper(smallVideoHelper);
        mainCommentAdapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);
    }

    /**
     * Returns true when called within 1000 ms of the last accepted click. Only accepted clicks
     * update lastClickTime, so repeated taps cannot extend the window. Example: after a click
     * accepted at 4500, a tap at 5000 differs by 500 and is ignored, while a tap at 5600 differs
     * by 1100 and is accepted.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            lastClickTime = currentClickTime;
            flag = false;
        }
        return flag;
    }
    /**
     * Likes a comment within this video. The server's integer answer becomes the TextView's text,
     * and then the local likeFlag flips and picks the drawable. view must be a TextView, and
     * userId is attached only when logged-in data exists.
     */
    private void priase(CommentListBean.Records bean, String commentId, View view) {
        CommentLike commentLike = new CommentLike();
        commentLike.setCommentId(commentId);
        commentLike.setArticleId(videoId);
        UserInfo userInfo = BaseApplication.userInfo;
        if (null != userInfo) {
            if (null != userInfo.getLoginData()) {
                commentLike.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
            }
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .commentDoulaLike(commentLike),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                int dataBean = (int) result.getData();
                                ((TextView) view).setText("" + dataBean);

                                bean.setLikeFlag(!bean.isLikeFlag());
                                if (bean.isLikeFlag()) {
                                    ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan_nor, 0, 0, 0);
                                } else {
                                    ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_enjoy, 0, 0, 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Toggles collection of the video. The answer's data string decides the direction: the cancel
     * message lowers the count with a floor of zero and shows the plain icon, and any other value
     * raises it and shows the active icon. Non-null data is then shown as a toast.
     */
    private void collects(VideoInfo bean, View view, TextView tv_content) {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .collect(bean.getId()),
                new RxSubscriber<Result>(context) {

                    @Override
                    public void onFinish(String msg, int code) {
                        // A finish with code -1 toasts the message it carries.
                        if (code == -1) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if ("取消收藏成功".equals(result.getData())) {
                                    if (bean.getCollectNum() - 1 > 0) {
                                        bean.setCollectNum(bean.getCollectNum() - 1);
                                    } else {
                                        bean.setCollectNum(0);
                                    }

                                    ((ImageView) view).setBackgroundResource(R.mipmap.article_icon_collection);
                                } else {
                                    bean.setCollectNum(bean.getCollectNum() + 1);
                                    ((ImageView) view).setBackgroundResource(R.mipmap.icon_sp_sc_on);
                                }

                                if(null != result.getData()){
                                    Toast.makeText(context, ""+result.getData(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
