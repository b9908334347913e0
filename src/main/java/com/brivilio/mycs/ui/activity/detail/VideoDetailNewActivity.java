/*
 * Shows one video article: a switchable player for the main video, the title, author, counters and
 * HTML description, and a paged comment list whose ad rows play inline. Each onResume resets page
 * to 1 and calls getData. Its success handler stores the detail in arcVideoDetailBean, then
 * fetches comments and admin status, starts the viewing-reward task for CREATOR or MAJOR profiles,
 * sets up the player and calls updateUI. Most other methods therefore need that field set first.
 * Ad rows share one GSYVideoHelper tagged "TT22", started from the list's scroll listener.
 * Rotation goes through requested orientation and onConfigurationChanged.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArtVideoDetailReqBean;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.ArticleLike;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.CommentLike;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.adapter.MainCommentAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.ImageGetterUtils;
import com.brivilio.mycs.utils.ImgTagHandler;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.ShareArticleVideoPopupWindow;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.exoplayer2.SeekParameters;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoDetailNewActivity extends BaseActivity {

    /**
     * Intent extra keys: open writes the video id and cover image url under these names, and
     * initView reads them back with the same constants, so renaming one side alone would lose the
     * value.
     */
    public static final String TRANSFER_TAG_VIDEO_ID = "videoId";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    public static final String TRANSFER_TAG_PLAYER_URL = "playUrl";


    /**
     * Main player for the article video. initPlayer configures it with an empty placeholder
     * source, getData later calls setUp with the real play URL, and onConfigurationChanged uses it
     * as the source of the window fullscreen copy.
     */
    @BindView(R.id.svp_activity_video_detail_player)
    SwitchVideoPlayer svpPlayer;
    /**
     * Helper that owns the single inline player for ad rows in the comment list. initVideo creates
     * it around an AdVideoPlayer, the scroll listener casts its player back to AdVideoPlayer, and
     * the adapter receives it through setSmallVideoHelper.
     */
    GSYVideoHelper smallVideoHelper;
    /**
     * Seconds counted by the ticker built in jishi. Each tick compares it with the current award
     * threshold, and a log is submitted when they are equal.
     */
    int nowSecond;
    MainCommentAdapter mainCommentAdapter;
    /**
     * Option builder shared with the adapter. The scroll listener changes its title and URL just
     * before smallVideoHelper.startPlay, so the builder's current URL decides which ad video
     * plays.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    @BindView(R.id.tv_activity_video_detail_describe)
    TextView tv_activity_video_detail_describe;
    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;
    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    @BindView(R.id.tv_reply)
    View tv_reply;
    @BindView(R.id.tv_jindou)
    TextView tv_jindou;
    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;
    @BindView(R.id.tv_study)
    TextView tv_study;
    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;
    /**
     * Created in initPlayer around svpPlayer. It is enabled only from onPrepared, and its
     * backToProtVideo is called from onBackPressed and onQuitFullscreen to return the screen to
     * portrait.
     */
    OrientationUtils orientationUtils;
    /**
     * 是否播放
     */
    boolean isPlay;

    /**
     * 是否暂停
     */
    boolean isPause;

    /**
     * 是否播放结束
     */
    boolean isComplete;

    /**
     * 封面图
     */
    String imageUrl;

    /**
     * 点击全屏
     **/
    View.OnClickListener onClickListener = new View.OnClickListener() {
        // Toggles the requested orientation only. The switch into or out of the fullscreen player
        // happens afterwards in onConfigurationChanged, when the new orientation arrives. The same
        // listener is attached to the fullscreen copy's button, so either button flips the screen
        // back.
        @Override
        public void onClick(View v) {
            //直接横屏
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };


    /**
     * Ticker held in a field so it can be cancelled. jishi cancels and replaces it, task assigns
     * it, and both onDestroy and OnDestroy cancel whatever is stored here.
     */
    CountDownTimer countDownTimer = null;

    int timeSpot;
    /**
     * Two-second timer that hides the reward banner ll_daozhang after submitTaskLog shows it; kept
     * in a field so the destroy hooks can cancel it.
     */
    CountDownTimer countDownTimerDaozhang = null;

    /***
     * 接口返回的状态
     * ***/
    AdminStatusResp adminStatusResp;

    /**
     * 文章的广告状态 true开启 false关闭
     */
    boolean isOpen;

    /**
     * 详情数据
     */
    DoulaDetailBean arcVideoDetailBean;

    /**
     * 举报pop
     */
    ReportPopupWindow popupWindow;

    /**
     * 回复一级评论
     */
    ReplyPopupWindow replyPopupWindow;
    /**
     * Badge drawn on iv_comment. updateUI sets it from the detail's commentNum, and each comment
     * page response then overwrites it with the server's total, so the last response decides the
     * number shown.
     */
    QBadgeView qBadgeMessageView;
    /**
     * Total comment count from the latest comment page response; drives the badge number and is
     * cast to int for QBadgeView.
     */
    long total;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.focusview)
    FocusView focusview;
    @BindView(R.id.view_reply)
    View view_reply;
    @BindView(R.id.rv_commentlist)
    RecyclerView rv_commentlist;
    @BindView(R.id.nsv_activity_course_detail_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.tv_comment_title)
    TextView tv_comment_title;
    int tv_comment_title_height;

    /**
     * Article id taken from the intent. getData sends it as articleId, and priase sends it with
     * comment likes, while comment queries use arcVideoDetailBean.getId() instead.
     */
    String videoId = "";
    @BindView(R.id.srl_comment_course)
    SmartRefreshLayout srl_comment_course;
    /**
     * Rows handed to MainCommentAdapter's constructor. getCommentList clears it on page 1 and
     * appends each later page. The scroll listener reads it by visible position, so its indexes
     * must match the adapter's. onLoadMore uses its size to decide whether another page exists.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_play_num)
    TextView tv_play_num;
    @BindView(R.id.tv_play_time)
    TextView tv_play_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    /**
     * Screen y of the NestedScrollView, measured lazily by scrollByDistance. Zero means not yet
     * measured, so a view whose top really is at y 0 would be measured again on each call.
     */
    private int nestedScrollViewTop;

    /**
     * Sticky subscription: a "BUS_REFRESH_VIDEO" string posted before registration is still
     * delivered when initView registers. On that event the comment list restarts from page 1. Any
     * other string is ignored. getCommentList reads arcVideoDetailBean's id, so the detail must
     * already be loaded when this runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void certAction(String bus) {
        if (bus.equals("BUS_REFRESH_VIDEO")) {
            // Resetting page makes getCommentList clear records before adding, and lets later
            // load-more requests continue from page 2.
            page = 1;
            getCommentList(page, pageSize);
        }
    }

    /**
     * Last visible range seen by the scroll listener. onQuitSmallWidget reads it later to decide
     * whether the ad row that was playing is off screen. Both stay 0 until the first scroll state
     * change.
     */
    int firstVisibleItem, lastVisibleItem;
    /**
     * Player returned by startWindowFullscreen in landscape. Callbacks and button listeners are
     * reattached to it because it is a separate instance from svpPlayer.
     */
    SwitchVideoPlayer fullPlayer;
    /**
     * Shared by svpPlayer and the fullscreen copy. purchaseVideo only shows a toast,
     * vipDetailClick does nothing, and backClick routes through onBackPressed so fullscreen exit
     * and orientation reset apply.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void purchaseVideo(View v, int flag) {
            showToast("购买课程");
        }

        @Override
        public void vipDetailClick(View v, int flag) {

        }

        @Override
        public void backClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Starts from the application context rather than an activity, which Android allows only with
     * FLAG_ACTIVITY_NEW_TASK. The play URL extra is not set here.
     */
    public static void open(String videoID, String imageUrl) {
        Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
        intent.putExtra(TRANSFER_TAG_VIDEO_ID, videoID);
        intent.putExtra(TRANSFER_TAG_IMAGE_URL, imageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Setup order matters. The listeners and initPlayer come before the adapter is created, and
     * initVideo runs last because it passes the helper and builder into mainCommentAdapter, which
     * must already exist. Data loading is not started here; onResume calls getData.
     */
    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_VIDEO_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // Because certAction is sticky, registering may deliver a pending refresh event at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        videoId = getIntent().getStringExtra(TRANSFER_TAG_VIDEO_ID);
        if (getIntent().hasExtra(TRANSFER_TAG_IMAGE_URL)) {
            imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);
        }


        // Badge text size 8 is given in sp (second argument true). The badge is bound to its
        // target only when a positive count arrives.
        qBadgeMessageView = new QBadgeView(this);
        qBadgeMessageView.setBadgeTextSize(8, true);
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // Profile is read from the JSON cached in shared preferences under
                // "personalInfoData". If parsing yields null the click does nothing. A realStatus
                // other than "1" sends the user to real-name verification. Otherwise publishing
                // opens only for CREATOR or MAJOR promote types and only once the detail has
                // loaded.
                PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(VideoDetailNewActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                if (personalInfoData != null) {
                    if (!personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {//需要实名认证
                        AccountRenzhengActivity.open(VideoDetailNewActivity.this);  //实名认证
                    } else {
                        if (personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") || personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                            if (arcVideoDetailBean != null) {
                                CommentPublishActivity.open(VideoDetailNewActivity.this, arcVideoDetailBean.getId(), 1);
                            }
                        }

                    }

                }


            }
        });
        // Removes itself on the first pre-draw pass and returns false, which cancels that one
        // frame. Later frames draw normally since the listener is gone.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] locations = new int[2];
                tv_comment_title.getLocationOnScreen(locations);
                // Passes the comment title's screen y. scrollByDistance subtracts the scroll
                // view's own screen top, so the title ends up scrolled toward the top edge.
                scrollByDistance(locations[1]);
            }
        });
        initPlayer();


        // Vertical, non-reversed layout. The scroll listener below relies on it being a
        // LinearLayoutManager to read the visible position range.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_commentlist.setLayoutManager(layoutManager);
        mainCommentAdapter = new MainCommentAdapter(records, this);
        rv_commentlist.setAdapter(mainCommentAdapter);
        rv_commentlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Work is done on scroll state changes, not on each scrolled pixel. The visible
                // range and ad playback are therefore updated when a drag starts, settles or
                // stops, not continuously.
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Cast holds because initVideo built smallVideoHelper around an AdVideoPlayer.
                    AdVideoPlayer gsyVideoPlayer = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    int playPosition = smallVideoHelper.getPlayPosition();

                    // A position of 0 or more together with the "TT22" tag means an ad row from
                    // this list is the one loaded. Positions inside the visible range resume it;
                    // positions outside pause it only if it is playing.
                    if (playPosition >= 0 && (smallVideoHelper.getPlayTAG()).equals("TT22")) {
                        //当前播放的位置
                        if (playPosition >= firstVisibleItem && playPosition <= lastVisibleItem) {
                            //如果滑回屏幕范围内-则继续播放
                            if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE
                                    || gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                                    || gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                gsyVideoPlayer.onVideoResume();
                            }
                        } else {
                            //如果滑出屏幕范围外-则暂停播
                            if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                gsyVideoPlayer.onVideoPause();
                            }
                        }
                    }

                    // Starts the first visible ad row (type 6) unless it is already the playing
                    // one, releasing the previous player first. Positions index records directly,
                    // so they must equal adapter positions.
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        //获取条目数据
                        CommentInfoBean.CommentDetail commentDetail = records.get(i);
                        // Item type 6 is assigned in getCommentList to entries whose isAd is true.
                        if (commentDetail.getItemType() == 6) {
                            // Reaching the row that is already loaded stops the scan, so scrolling
                            // within view never restarts the current ad.
                            if (i == playPosition) {
                                break;
                            }
                            //播放可见范围内的广告视频
                            smallVideoHelper.releaseVideoPlayer();
                            smallVideoHelper.setPlayPositionAndTag(i, "TT22");
                            mainCommentAdapter.notifyDataSetChanged();
                            // The title and URL set on the shared builder are what startPlay uses,
                            // so they must be set before startPlay is called. The URL comes from
                            // the row's commentAdInfoDto.
                            gsySmallVideoHelperBuilder
                                    .setVideoTitle("title " + i)
                                    .setUrl(records.get(i).getCommentAdInfoDto().getPlayURL());
                            smallVideoHelper.startPlay();
                            try {
                                // Sleeps the thread running this scroll callback, the UI thread,
                                // for 100 ms after playback starts, before the loop breaks.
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
        // Pull-to-refresh is off, so the only gesture is load-more. Reloading page 1 happens
        // through onResume or certAction.
        srl_comment_course.setEnableRefresh(false);
        srl_comment_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Treats a size that is an exact multiple of pageSize as meaning more pages may
                // exist. With pageSize 20, 40 rows request page 3, while 37 rows show the no-more
                // toast and end loading at once. Ad rows count toward the size, and an empty list
                // (0 rows) also requests the next page.
                if (records.size() % pageSize == 0) {
                    page++;
                    getCommentList(page, pageSize);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Follow toggle. It is sent only when the detail carries a non-empty author id, and
        // attention flips the local follow state after the server answers.
        focusview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                if (arcVideoDetailBean != null && arcVideoDetailBean.getAuthorInfoResp() != null && !TextUtils.isEmpty(arcVideoDetailBean.getAuthorInfoResp().getAuthorId())) {
                    attention(view, arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
                }
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                if (isFastClick()) return;
                // Likes need a logged-in user with login data, because articlePraise reads the
                // user id from that data.
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin() || BaseApplication.userInfo.getLoginData() == null) {
                    showLogin();
                    return;
                }
                if (arcVideoDetailBean != null) {

                    // Floating "+1"/"-1" label animated over the like icon. Its size is converted
                    // by sp2px and then passed to setTextSize, which treats the number as sp.
                    TextView textView = new TextView(VideoDetailNewActivity.this);
                    textView.setText("+1");
                    textView.setTextColor(getResources().getColor(R.color.color_green_main));
                    textView.setTextSize(SizeUtils.sp2px(6));

                    // Animates an offset from 10 to 200 over 800 ms for the floating label.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(10, 200); //该值为相对自身移动的y坐标值
                    valueAnimator.setDuration(800);
                    new ViewLikeUtils(iv_like, textView, new ViewLikeUtils.ViewLikeClickListener() {
                        @Override
                        public void onClick(View view, boolean like, ViewLikeUtils viewLikeUtils) {
                            // The label is chosen from the state before the toggle. An already
                            // liked article shows "-1", because articlePraise flips isCurrUserLike
                            // only after the server confirms.
                            if (arcVideoDetailBean.isCurrUserLike()) {
                                textView.setText("-1");
                            } else {
                                textView.setText("+1");
                            }
                            viewLikeUtils.startLikeAnim(valueAnimator);
                            articlePraise(view);
                        }
                    });
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                if (arcVideoDetailBean == null) return;
                // Logged-out users are sent to login. A logged-in user with no cached profile gets
                // no share window at all. A PROMOTER promote type opens the share window with
                // true, and every other type, or none, with false.
                if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {//未登录分享
                    showLogin();
                } else {

                    PersonalInfoData personalInfoData = JSONUtils.fromJson((String) new SharedPreferencesUtil(VideoDetailNewActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                    if (personalInfoData != null) {
                        String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
                        if (!TextUtils.isEmpty(promoteType)) {
                            if (promoteType.equals("PROMOTER")) {
                                shareAction(view, true);
                            } else {
                                shareAction(view, false);
                            }
                        } else {
                            shareAction(view, false);
                        }
                    }
                }
            }
        });
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                // Collect is skipped until the detail has loaded, since its id is the request key.
                if (arcVideoDetailBean != null) {
                    collect(arcVideoDetailBean.getId());
                }
            }
        });
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup needs adminStatusResp, so the button does nothing until getAdminStatus
                // has answered. Its ad, admin and mute actions all pass the detail id with type
                // "1"; the report action is empty.
                if (adminStatusResp == null) return;
                new SelectCommentPopupWindow(VideoDetailNewActivity.this, adminStatusResp, new SelectCommentPopupWindow.OnSelectListener() {
                    @Override
                    public void guanggao() {
                        updateAdStatus(arcVideoDetailBean.getId(), "1");
                    }

                    @Override
                    public void guanliyuan() {
                        AdminActivity.open(VideoDetailNewActivity.this, arcVideoDetailBean.getId(), "1");
                    }

                    @Override
                    public void jinyan() {
                        JinYanActivity.open(VideoDetailNewActivity.this, arcVideoDetailBean.getId(), "1");
                    }

                    @Override
                    public void jubao() {

                    }
                }).show(getWindow().getDecorView());
            }
        });
        initVideo();
    }

    /**
     * 收藏
     *
     * @param id
     */
    private void collect(String id) {
        // Collect toggle sent with type 2. The success response's data text picks the icon: the
        // exact cancel-success message shows the empty icon, and any other value, including null,
        // shows the filled one. That text is then shown as a toast when present.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoCollect(id, 2), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if ("取消收藏成功".equals(result.getData()))
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
                    else {
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                    }
                    if (result.getData() != null) showToast(result.getData().toString());
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    protected void shareAction(View view, boolean isCerification) {
        // Opening the window dims the activity to alpha 0.4, and the dismiss listener restores 1,
        // so every path that shows the window must pair with this listener.
        ShareArticleVideoPopupWindow shareArticleWindow = new ShareArticleVideoPopupWindow(VideoDetailNewActivity.this, isCerification);
        shareArticleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }

        });

        ShareArticleVideoPopupWindow.ArticleVideoShareInfo shareInfoBean = new ShareArticleVideoPopupWindow.ArticleVideoShareInfo();
        shareInfoBean.setId(arcVideoDetailBean.getId());
        shareInfoBean.setArticleType(arcVideoDetailBean.getArticleType());
        // The detail must already be loaded: id, type, title and share URL are read from it.
        // Missing title or description become empty strings, and HTML tags are stripped from the
        // description for the share text.
        if (TextUtils.isEmpty(arcVideoDetailBean.getTitle())) {
            shareInfoBean.setTitle("");
        } else {
            shareInfoBean.setTitle(arcVideoDetailBean.getTitle());
        }
        if (arcVideoDetailBean != null && !TextUtils.isEmpty(arcVideoDetailBean.getDescription())) {
            shareInfoBean.setContent(HtmlUtils.delHTMLTag(arcVideoDetailBean.getDescription()));
        } else {
            shareInfoBean.setContent("");
        }
        shareInfoBean.setShareUrl(arcVideoDetailBean.getShareUrl());
        // Only the first cover image is shared. A null list or an empty first entry gives an empty
        // image URL.
        if (arcVideoDetailBean != null && arcVideoDetailBean.getCoverImages() != null && !TextUtils.isEmpty(arcVideoDetailBean.getCoverImages().get(0))) {
            shareInfoBean.setImageUrl(arcVideoDetailBean.getCoverImages().get(0));
        } else {
            shareInfoBean.setImageUrl("");

        }
        shareArticleWindow.setShareInfo(shareInfoBean);
        shareArticleWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    /**
     * Takes a screen y coordinate and turns it into a scroll offset relative to the scroll view.
     * For example, a title at screen y 1500 with the scroll view top at 300 scrolls by 1200. A
     * negative result scrolls upward.
     */
    public void scrollByDistance(int distance) {
        if (nestedScrollViewTop == 0) {
            int[] locations = new int[2];
            scrollView.getLocationOnScreen(locations);
            nestedScrollViewTop = locations[1];
        }
        distance = distance - nestedScrollViewTop;
        // Fling and smooth scroll are both issued. The fling's velocity is the raw distance, and
        // smoothScrollBy then moves by the same pixel distance.
        scrollView.fling(distance);//当scrollview自动进行滑动时,会有惯性
        scrollView.smoothScrollBy(0, distance);
    }

    /**
     * Paging state for comments. page is reset to 1 by onResume and certAction and increased by
     * onLoadMore, and pageSize 20 also drives the has-more check.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Index of the award threshold jishi is waiting for. It moves forward after a matching log is
     * submitted, or past a leading zero threshold.
     */
    int num = 0;

    /**
     * Called from viewAware with the server's threshold list and the task identifiers that each
     * submitted log repeats.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> list, long taskId, long taskType) {
        // Long.MAX_VALUE makes this a one-second ticker that never reaches onFinish. It stops
        // through cancel() in onDestroy or OnDestroy, or when the next call replaces it. Each call
        // cancels the timer held in the countDownTimer field before replacing it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {

                // While thresholds remain, the task row is shown on every tick. Once num passes
                // the list end, later ticks only hide the row.
                if (num < list.size()) {
                    if (ll_task == null) {
                        return;
                    }
                    ll_task.setVisibility(View.VISIBLE);
                    // viewAware has already submitted a timeSpot 0 log before starting this
                    // ticker, so a leading threshold of 0 is only skipped. That tick returns
                    // early, so nowSecond is not advanced on it.
                    if (num == 0 && list.get(num).getMinViewSeconds() == 0) {
                        num = num + 1;
                        return;
                    } else {
                        //2.1 到达第一个时间点

                        ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAwardDTO = list.get(num);
                        // A threshold of -1 stands for the full video. It is rewritten to the
                        // duration in whole seconds once the player reports a positive duration;
                        // until then the tick returns without counting. For example, a 125400 ms
                        // video becomes threshold 125 and shows the full-view label.
                        long seconds = userGrowthTaskViewAwardDTO.getMinViewSeconds();
                        if (seconds == -1) {
                            if (svpPlayer.getDuration() / 1000 <= 0) {
                                return;
                            }
                            userGrowthTaskViewAwardDTO.setMinViewSeconds(svpPlayer.getDuration() / 1000);
                            String sec1 = "duration:" + svpPlayer.getDuration();
                            int sec = svpPlayer.getDuration() / 1000;
                            tv_study.setText("完整观看视频");
                        } else if (userGrowthTaskViewAwardDTO.getMinViewSeconds() == svpPlayer.getDuration() / 1000) {
                            tv_study.setText("完整观看视频");
                        } else {
                            tv_study.setText("学习" + seconds + "秒");
                        }
                        // Builds the reward label from only the positive parts. For example, 5
                        // beans and 0 growth points with 1 vip day gives "金豆+5 vip+1天 ".
                        String jindou = "";
                        if (userGrowthTaskViewAwardDTO.getAwardGoldBeans() > 0) {
                            jindou = "金豆+" + userGrowthTaskViewAwardDTO.getAwardGoldBeans() + " ";
                        }
                        if (userGrowthTaskViewAwardDTO.getAwardGrowthPoints() > 0) {
                            jindou = jindou + "成长值+" + userGrowthTaskViewAwardDTO.getAwardGrowthPoints() + " ";
                        }
                        if (userGrowthTaskViewAwardDTO.getVipDays() > 0) {
                            jindou = jindou + "vip+" + userGrowthTaskViewAwardDTO.getVipDays() + "天 ";
                        }
                        if (userGrowthTaskViewAwardDTO.getSvipDays() > 0) {
                            jindou = jindou + "svip+" + userGrowthTaskViewAwardDTO.getSvipDays() + "天";
                        }
                        tv_jindou.setText(jindou);
                        // A threshold is met only when nowSecond equals it exactly, because
                        // nowSecond grows by one per tick. viewEnd is 1 when that second equals
                        // the duration in whole seconds.
                        if (nowSecond == userGrowthTaskViewAwardDTO.getMinViewSeconds()) {
                            //2.2 调接口
                            UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                            userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                            userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                            userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_VIDEO");
                            userGrowthSubmitTaskLogReq.setTaskId(taskId);
                            userGrowthSubmitTaskLogReq.setTaskType(taskType);
                            userGrowthSubmitTaskLogReq.setTimeSpot(nowSecond);
                            if (nowSecond == svpPlayer.getDuration() / 1000) {
                                userGrowthSubmitTaskLogReq.setViewEnd(1);
                            } else {
                                userGrowthSubmitTaskLogReq.setViewEnd(0);
                            }
                            // The request is serialized by Gson before data is set, and the
                            // AppUtils.encodeStr result of that JSON is stored back into its data
                            // field. Every other field must therefore be set first.
                            userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                            submitTaskLog(userGrowthSubmitTaskLogReq);
                            num = num + 1;
                        }

                        //2.3  操作view
                        if (circle_circle != null)
                            circle_circle.setMaxTime(userGrowthTaskViewAwardDTO.getMinViewSeconds());
                    }


                } else {
                    if (ll_task == null) {
                        return;
                    }
                    ll_task.setVisibility(View.GONE);
                }
                // For the full-video threshold, seconds count only while isPause is false, which
                // the player listener and onPause/onResume keep up to date. Other thresholds count
                // every tick, paused or not. Example with thresholds [0, 30, -1] and a 120 s
                // video: the first tick skips 0, nowSecond reaches 30 and logs it, then counting
                // continues to 120 while playing and logs with viewEnd 1.
                if (num < list.size()) {
                    //最后一个全部观看视频
                    if (list.get(num).getMinViewSeconds() == svpPlayer.getDuration() / 1000) {
                        if (!isPause) {
                            nowSecond++;
                        }
                    } else {
                        nowSecond++;
                    }
                    if (circle_circle != null)
                        circle_circle.setRemainingTime(nowSecond);
                }
            }

            @Override
            public void onFinish() {


            }
        }.start();
    }

    /**
     * Loads the article detail with source 3. A user id is attached only when logged in, and
     * Long.valueOf requires it to be a decimal number.
     */
    public void getData() {
        ArtVideoDetailReqBean artVideoDetailReqBean = new ArtVideoDetailReqBean();
        artVideoDetailReqBean.setSource(3);
        artVideoDetailReqBean.setArticleId(videoId);
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            artVideoDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getArticleDetail(artVideoDetailReqBean), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // Everything after this line depends on the parsed detail. Comments and
                        // admin status are requested here rather than in initView because both
                        // need arcVideoDetailBean's id.
                        arcVideoDetailBean = (result.getData(DoulaDetailBean.class));

                        getCommentList(page, pageSize);
                        getAdminStatus(arcVideoDetailBean.getId(), "1");
                        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(VideoDetailNewActivity.this);
                        Object pingjiata = sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                        PersonalInfoData personalInfoData = JSONUtils.fromJson((String) pingjiata, PersonalInfoData.class);
                        // The viewing-reward task is requested only when the cached profile's
                        // promote type is CREATOR or MAJOR. Long.parseLong requires the detail id
                        // to be numeric.
                        if (personalInfoData != null && personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") || personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {

                            viewAware(Long.parseLong(arcVideoDetailBean.getId()),"RES_PROMOTE_VIDEO");
                        }


                        if (arcVideoDetailBean != null) {


                            // The player is set up with the single detail URL, replacing
                            // initPlayer's empty placeholder. Autoplay happens only when the user
                            // is logged in and BaseApplication.isWifi is true; otherwise the user
                            // starts it.
                            List<SwitchVideoModel> urls = new ArrayList<>();
                            urls.add(new SwitchVideoModel("标清", arcVideoDetailBean.getPlayURL()));
                            svpPlayer.setUp(urls, false, "");
                            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
                                svpPlayer.startPlayLogic();
                            }
                            updateUI(arcVideoDetailBean);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int status) {

            }
        });
    }

    /**
     * 领取任务一次
     *
     * 处理领取任务 学习成长
     **/
    private void viewAware(long bisId, String bizType) {
        // Requests the reward thresholds for this video. An empty or null list hides the task row,
        // and a failing code shows the server message. onFinish toasts only when status is -1.
        ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(bisId);
        viewAwareBean.setBizType(bizType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(viewAwareBean), new RxSubscriber<Result>(this) {

            @Override
            public void onFinish(String message, int status) {
                if (status == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ViewAwareResp viewAwareResp = result.getData(ViewAwareResp.class);
                    List<ViewAwareResp.UserGrowthTaskViewAwardDTO> list = viewAwareResp.getGradientAwardList();
                    // A non-empty list first submits a start log with timeSpot 0 and viewEnd 0,
                    // then starts the per-second ticker in jishi, which relies on that start entry
                    // having been sent.
                    if (list != null && list.size() > 0) {
                        ll_task.setVisibility(View.VISIBLE);
                        //1.调接口
                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_VIDEO");
                        userGrowthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                        userGrowthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());
                        userGrowthSubmitTaskLogReq.setTimeSpot(0);
                        userGrowthSubmitTaskLogReq.setViewEnd(0);// 是否完整观看视频了，0-没有，1-完整观看
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                        submitTaskLog(userGrowthSubmitTaskLogReq);
                        //1.2
                        jishi(list, viewAwareResp.getTaskId(), viewAwareResp.getTaskType());
                    } else {
                        //如果没有配置，则不显示，也不掉任务
                        ll_task.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 提交任务学习时
     *
     * @param userGrowthSubmitTaskLogReq
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {
        // Sends one progress log. On a successful response with a positive growth value, the
        // banner shows both awarded amounts. A new two-second timer stored in
        // countDownTimerDaozhang hides it again, and a failing code shows the server message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(userGrowthSubmitTaskLogReq), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    UserGrowthSubmitTaskLogResp userGrowthSubmitTaskLogResp = result.getData(UserGrowthSubmitTaskLogResp.class);
                    if (userGrowthSubmitTaskLogResp != null) {
                        long growthValue = userGrowthSubmitTaskLogResp.getAwardGrowthPoints(); //奖励的成长值
                        long awardGoldBeans = userGrowthSubmitTaskLogResp.getAwardGoldBeans();     //奖励的金豆数量
                        boolean isSuccess = userGrowthSubmitTaskLogResp.isSuccess();   //		完成动作是否成功
                        String msg = userGrowthSubmitTaskLogResp.getTisMsg();   // 	完成动作提示语
                        if (isSuccess) {

                            if (growthValue > 0) {
                                //显示到账的金豆和成长值，2秒后隐藏
                                ll_daozhang.setVisibility(View.VISIBLE);
                                tv_jindoudaozhang.setText("金豆+" + awardGoldBeans + ",成长值+" + growthValue);
                                // The 2000 ms timer with 1000 ms ticks does nothing per tick. Only
                                // onFinish matters, and it null-checks the view because it may
                                // fire after the activity is torn down.
                                countDownTimerDaozhang = new CountDownTimer(2000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (ll_daozhang != null) {
                                            ll_daozhang.setVisibility(View.GONE);
                                        }
                                    }
                                };
                                countDownTimerDaozhang.start();
                            }
                        }
                    }


                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }

    //点赞
    private void articlePraise(View view) {
        // Sends the like with the logged-in user's id, so callers must have passed the login check
        // first. On success with non-null data, the local like flag flips and the icon follows it;
        // the returned count is not shown.
        ArticleLike commonReq = new ArticleLike();
        commonReq.setArticleId(arcVideoDetailBean.getId());
        commonReq.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).articleLike(commonReq), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            int likeNum = (int) result.getData();
                            if (arcVideoDetailBean != null) {
                                arcVideoDetailBean.setCurrUserLike(!arcVideoDetailBean.isCurrUserLike());
                                if (arcVideoDetailBean.isCurrUserLike())
                                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                                else {
                                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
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
     * view must be the FocusView that was clicked, since it is cast and updated after the
     * response. Success with non-null data flips the local follow flag, and onFinish toasts only
     * on status -1.
     */
    private void attention(View view, String toUserId) {
        FocusView viewById = (FocusView) view;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(toUserId)), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
                if (status == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            arcVideoDetailBean.setFollowAuthor(!arcVideoDetailBean.isFollowAuthor());
                            if (arcVideoDetailBean.isFollowAuthor()) {
                                viewById.setFocusView(true);
                            } else {
                                viewById.setFocusView(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the author's statistics and opens their home page with the "normal" mode and the
     * current follow state. Nothing opens if the data is null or the detail is gone.
     */
    private void getInfo(String authorId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(authorId), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                            if (authorStatData != null) {
                                if (arcVideoDetailBean != null)
                                    PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", arcVideoDetailBean.isFollowAuthor());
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
     * 初始化Player
     **/
    private void initPlayer() {
        // The cover image is loaded into a detached ImageView that becomes the player's thumbnail.
        // It is skipped when no imageUrl extra was given, and updateUI replaces it after the
        // detail loads.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //加载封面图
            GlideUtil.loadDefault(imageUrl, imageView);
            svpPlayer.setThumbImageView(imageView);
        }
        svpPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        svpPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, svpPlayer);
        svpPlayer.getFullscreenButton().setOnClickListener(onClickListener);

        svpPlayer.getStartButton();
        //监听情况
        svpPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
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
            public void onPrepared() {
            }

            @Override
            public void onAutoCompletion() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onBackFullscreen() {
            }

            @Override
            public void onVideoPause() {
                isPause = true;
            }

            @Override
            public void onVideoResume() {
                isPause = false;
            }

            @Override
            public void onVideoResume(boolean seek) {
            }

            @Override
            public void onVideoSizeChanged() {
            }
        });
        svpPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Marks playback as finished. onPrepared clears it again when a new playback is
                // prepared.
                isComplete = true;
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                //返回竖屏
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);
                // isPlay becomes true only here. The destroy hooks release svpPlayer only when it
                // is true, so a player that never prepared is not released by them.
                isComplete = false;
                super.onPrepared(url, objects);
                //开始播放了才能旋转和切割
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;

                //设置 seek 的间隔
                if (svpPlayer != null && svpPlayer.getGSYVideoManager() != null) {
                    // NEXT_SYNC makes ExoPlayer seek to the first sync frame at or after the
                    // requested position. The instanceof check skips this when another player
                    // backend is in use.
                    if (svpPlayer.getGSYVideoManager().getPlayer() != null
                            && (svpPlayer.getGSYVideoManager().getPlayer()) instanceof Exo2PlayerManager) {
                        ((Exo2PlayerManager) (svpPlayer.getGSYVideoManager().getPlayer())).setSeekParameter(SeekParameters.NEXT_SYNC);
                        Debuger.printfError("***** setSeekParameter **** ");
                    }
                }
            }
        });
        svpPlayer.setSwitchPlayerCallback(switchPlayerCallback);
        svpPlayer.setIsTouchWiget(true);
        svpPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        // The start button is debounced by isFastClick before the player's own start logic runs,
        // so rapid taps do not toggle play twice.
        svpPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                svpPlayer.clickStartAction();
            }
        });
        // Placeholder source with an empty name and URL, set with caching enabled, so the player
        // has a source before the detail arrives. getData replaces it with the real URL.
        List<SwitchVideoModel> urls = new ArrayList<>();
        urls.add(new SwitchVideoModel("", ""));
        svpPlayer.setUp(urls, true, "");
        svpPlayer.setHideVipTips();

    }

    /**
     * Builds the single inline player used by ad rows and hands the helper and builder to the
     * adapter. It must run after mainCommentAdapter is created, and it does nothing when there is
     * no context.
     */
    private void initVideo() {
        if (getContext() == null) {
            return;
        }
        // The AdVideoPlayer is created in code rather than bound from the layout. Its listener
        // callbacks are all empty, so inline ad playback does not affect isPause or the reward
        // ticker.
        AdVideoPlayer videoPlayer = new AdVideoPlayer(getContext());
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onVideoPause() {
            }

            @Override
            public void onAutoCompletion() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onBufferingUpdate(int i) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int i, int i1) {
            }

            @Override
            public void onInfo(int i, int i1) {

            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean b) {

            }

            @Override
            public void onVideoSizeChanged() {

            }
        });

        smallVideoHelper = new GSYVideoHelper(this, videoPlayer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        //配置列表小窗播放
        gsySmallVideoHelperBuilder.setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setHideKey(false)
                .setLockLand(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // When the small window closes, the ad is released only if its position is
                    // outside the last range recorded by the scroll listener. The adapter is then
                    // refreshed so the row drops its player.
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于等于0说明有播放，且为对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的是时候
                            if (position < firstVisibleItem ||
                                    position > lastVisibleItem) {
                                //释放掉视频
                                smallVideoHelper.releaseVideoPlayer();
                                if (mainCommentAdapter != null) {
                                    mainCommentAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });

        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        mainCommentAdapter.setSmallVideoHelper(smallVideoHelper);
        mainCommentAdapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);
    }

    @Override
    protected void initData() {

    }

    /***
     * 获取接口状态
     * ***/
    private void getAdminStatus(String id, String type) {
        // Loads the viewer's admin, author and doula flags for the article with type "1". The
        // response is stored for the tv_expand popup and passed to the adapter. A failing code
        // shows the server message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(id, type), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    adminStatusResp = result.getData(AdminStatusResp.class);
                    // Handed to the adapter here and again with every comment page, whichever
                    // answers first. Of the flags read here, only isOpen is kept.
                    mainCommentAdapter.setAdminStatusResp(adminStatusResp);
                    if (adminStatusResp != null) {
                        //是否是管理员
                        boolean iamadmin = adminStatusResp.isAdmin();
                        //是否是自己发布的作品
                        boolean isAuthor = adminStatusResp.isAuthor();
                        //是否是陪产师
                        boolean isDoula = adminStatusResp.isDoula();
                        //文章的广告状态 true开启 false关闭
                        isOpen = adminStatusResp.isAdStatus();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }

    /**
     * Toggles the article's ad status on the server; the local isOpen flag flips only after
     * success.
     */
    private void updateAdStatus(String id, String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateAdStatus(id, type), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // The if condition assigns the flipped value and then tests it. Starting from
                // isOpen false, the flag becomes true and the ad-enabled toast shows; starting
                // from true, it becomes false and the disabled toast shows.
                if (result.getCode() == 1) {
                    //文章的广告状态 true开启 false关闭
                    if (isOpen = !isOpen) {
                        showToast("开启广告成功");
                    } else {
                        showToast("关闭广告成功");
                    }

                } else {
                    showToast(result.getMessage());
                }
            }
        });

    }

    /**
     * 获取评论列表
     **/
    private void getCommentList(int page, int pageSize) {
        // Queries one page of comments for the loaded detail with objType 1. The object id is
        // parsed from the detail id, so the detail must be loaded and its id numeric.
        QueryCommentRequest queryCommentRequest = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        condition.setObjId(Long.parseLong(arcVideoDetailBean.getId()));
        condition.setObjType(1);
        queryCommentRequest.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        queryCommentRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(queryCommentRequest), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CommentInfoBean commentListBean = result.getData(CommentInfoBean.class);
                    if (commentListBean != null) {
                        total = commentListBean.getTotal();
                        // A positive total rebinds the badge to iv_comment with an offset of -2,
                        // -2 dp. Zero hides it, overriding the count that updateUI showed from the
                        // detail.
                        if (total > 0) {
                            qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber((int) total);
                            qBadgeMessageView.setGravityOffset(-2, -2, true);
                        } else {
                            qBadgeMessageView.hide(false);
                        }

                        List<CommentInfoBean.CommentDetail> list = commentListBean.getRecords();


                        // Item types follow media counts. An ad is 6, no media 0, one image or one
                        // video 1, one of each or two images 2, one video with two or more images
                        // or three images alone 3, four images 4, and more than four images 5. One
                        // video with five images is 3. Combinations matching none of these, such
                        // as two videos, keep their previous item type. getImgList and
                        // getVideoList must not be null.
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                CommentInfoBean.CommentDetail info = list.get(i);
                                List<String> images = info.getImgList();
                                List<CommentInfoBean.CommentDetail.VideoPlayInfo> video = info.getVideoList();
                                int imageCount = images.size();
                                int videoCount = video.size();
                                if (info.isAd()) {
                                    //广告资源
                                    info.setItemType(6);
                                } else if (imageCount == 0 && videoCount == 0) {
                                    info.setItemType(0);
                                } else if ((imageCount == 1 && videoCount == 0) || (videoCount == 1 && imageCount == 0)) {
                                    info.setItemType(1);
                                } else if ((imageCount == 1 && videoCount == 1) || (imageCount == 2 && videoCount == 0)) {
                                    info.setItemType(2);
                                } else if ((videoCount == 1 && imageCount >= 2) || (videoCount == 0 && imageCount == 3)) {
                                    info.setItemType(3);
                                } else if (videoCount == 0 && imageCount == 4) {
                                    info.setItemType(4);
                                } else if (videoCount == 0 && imageCount > 4) {
                                    info.setItemType(5);
                                }

                            }
                            cl_no_data.setVisibility(View.GONE);
                            rv_commentlist.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list and later pages append, so a page-1 reload
                            // drops rows loaded before it.
                            if (page == 1) {
                                records.clear();

                            }
                            records.addAll(list);
                            // Admin status is passed again with each page because this response
                            // and getAdminStatus's response can arrive in either order.
                            mainCommentAdapter.setAdminStatusResp(adminStatusResp);
                            mainCommentAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view. An empty later page
                            // keeps the current list visible.
                            if (page==1){
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_commentlist.setVisibility(View.GONE);
                            }else{
                                cl_no_data.setVisibility(View.GONE);
                                rv_commentlist.setVisibility(View.VISIBLE);

                            }
                        }

                    } else {
                        cl_no_data.setVisibility(View.VISIBLE);
                        rv_commentlist.setVisibility(View.GONE);
                    }

                } else {
                    showToast(result.getMessage());
                }

                // Load-more and refresh are finished after every response, whatever the result
                // code, so the footer's loading state always ends once a response arrives.
                if (srl_comment_course != null) {
                    srl_comment_course.finishLoadMore();
                    srl_comment_course.finishRefresh();
                }

            }
        });

    }

    // 举报接口
    private void getReportType(String type, View currentView, CommentListBean.Records records, int position) {
        // Loads report reasons for the given type with a loading message. fastjson parses them
        // from the data's string form. A non-empty list replaces any open report popup, and a
        // chosen reason goes to handleReport with the original view and position.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (list != null) {
                            if (list.size() > 0) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                    popupWindow = null;
                                }
                                popupWindow = new ReportPopupWindow(VideoDetailNewActivity.this, list, new ReportPopupWindow.OnReportListener() {
                                    @Override
                                    public void report(View view, CommentListBean.Records records, ReportBean reportBean, int index) {
                                        handleReport(currentView, records, reportBean, position);

                                    }
                                }, records);
                                popupWindow.show(getWindow().getDecorView());
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int status) {

            }
        });
    }

    // 举报提交接口
    private void handleReport(View currentView, CommentListBean.Records records,
                              ReportBean reportBean, int position) {
        // Submits a report for one comment. The reason code must be an integer string for
        // parseInt. When the server returns true, the popup closes, the row is flagged as reported
        // and a toast is shown; any exception is printed and dropped.
        ArticleCommentReportReq articleCommentReportReq = new ArticleCommentReportReq();
        articleCommentReportReq.setCommentId(records.getId());
        articleCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentReport(articleCommentReportReq), new RxSubscriber<Result>(this, "评论中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        boolean bool = ((boolean) result.getData());
                        if (bool) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            records.setReportFlag(true);
                            ToastUtils.showToast(VideoDetailNewActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int status) {

            }
        });
    }
    private void priase(CommentListBean.Records records, String commentId, View view) {
        // Likes one comment for the logged-in user. The returned count replaces the view's text,
        // and the local like flag flips. The drawable is chosen from the flipped value, so view
        // must be a TextView.
        CommentLike commonReq = new CommentLike();
        commonReq.setCommentId(commentId);
        commonReq.setArticleId(videoId);
        commonReq.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentLike(commonReq), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int status) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        int likeNum = (int) (result.getData());
                        ((TextView) view).setText(likeNum + "");
                        records.setLikeFlag(!records.isLikeFlag());
                        if (records.isLikeFlag())
                            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan_nor, 0, 0, 0);
                        else {
                            ((TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan, 0, 0, 0);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 绑定详情数据
     */
    private void updateUI(DoulaDetailBean arcVideoDetailBean) {
        //设置视频封面
        ImageView imageView = new ImageView(this);
        // Binds the loaded detail to the screen. The parameter is the same object getData stored
        // in the field. The player thumbnail is replaced with a fresh ImageView, loaded from
        // imageUrl only when that extra was given.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //加载封面图
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadDefault(imageUrl, imageView);
        }
        svpPlayer.setThumbImageView(imageView);
        tv_title.setText(TextUtils.isEmpty(arcVideoDetailBean.getTitle()) ? "" : arcVideoDetailBean.getTitle());


        // A null avatar loads an empty string, so GlideUtil.loadAvatar still runs for the view.
        // getAuthorInfoResp is read here without a null check, so the detail must carry author
        // info.
        if (arcVideoDetailBean.getAuthorInfoResp().getAvatar() != null) {
            GlideUtil.loadAvatar(arcVideoDetailBean.getAuthorInfoResp().getAvatar(), img_head);
        } else {
            GlideUtil.loadAvatar("", img_head);
        }


        // The avatar click fetches author statistics through getInfo, which then opens the
        // author's home page.
        img_head.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                if (arcVideoDetailBean != null)
                    getInfo(arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
            }
        });
        // Follow, like and collect icons are set from the server state here, and the click
        // handlers later flip them locally after each successful request.
        if (arcVideoDetailBean.isFollowAuthor()) {
            focusview.setFocusView(true);
        } else {
            focusview.setFocusView(false);
        }
        //已点赞
        if (arcVideoDetailBean.isCurrUserLike()) {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        } else {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);

        }
        if (arcVideoDetailBean.isCollect()) {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);

        }
        // Concatenating with an empty string never gives an empty result, so the count label
        // always shows. A view count of 0 becomes "0次播放".
        tv_play_num.setText(TextUtils.isEmpty(arcVideoDetailBean.getViewNum()+"") ? "" : arcVideoDetailBean.getViewNum() + "次播放");
        tv_play_time.setText(TextUtils.isEmpty(arcVideoDetailBean.getReleaseTime()) ? "" : arcVideoDetailBean.getReleaseTime());
        // Name and academic title are joined with a dot. A null part prints as "null" through
        // string concatenation.
        tv_name.setText(arcVideoDetailBean.getAuthorInfoResp().getAuthorName() + "." + arcVideoDetailBean.getAuthorInfoResp().getAcademic());
        if (arcVideoDetailBean.getAuthorInfoResp() != null) {
            tv_hospital.setText(arcVideoDetailBean.getAuthorInfoResp().getCompany() + " " + arcVideoDetailBean.getAuthorInfoResp().getDepartment());
        }
        if (arcVideoDetailBean.getCommentNum() > 0) {
            qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber(arcVideoDetailBean.getCommentNum());
            qBadgeMessageView.setGravityOffset(-2, -2, true);
        } else {
            qBadgeMessageView.hide(false);
        }
        // If the description contains an image tag, a line break and an empty div are inserted
        // before the first one. Html.fromHtml then renders it with the custom image getter. The
        // second setMovementMethod replaces the first, so links are clickable.
        String strDesc = arcVideoDetailBean.getDescription();
        if (!TextUtils.isEmpty(strDesc)) {
            new ImgTagHandler(this);
            StringBuilder description = new StringBuilder(strDesc);
            if (strDesc.contains("<img")) {
                description.insert(arcVideoDetailBean.getDescription().indexOf("<img"), "</br><div> </div>");
            }
            tv_activity_video_detail_describe.setText(Html.fromHtml(description.toString(),
                    ImageGetterUtils.getImageGetter(this, tv_activity_video_detail_describe),null));
            tv_activity_video_detail_describe.setMovementMethod(ScrollingMovementMethod.getInstance());
            tv_activity_video_detail_describe.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Android calls this only when the activity handles orientation changes itself. Rotation is
     * ignored until a non-empty video URL is set, so the empty placeholder from initPlayer never
     * enters fullscreen.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (svpPlayer == null || TextUtils.isEmpty(svpPlayer.getVideoUrl())) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            System.out.println("横屏");
            // Creates a window fullscreen copy of the player with action bar and status bar
            // hidden. The copy is a new instance, so the callback, fullscreen button and back
            // button are attached again here.
            fullPlayer = (SwitchVideoPlayer) svpPlayer.startWindowFullscreen(this, true, true);
            fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
            fullPlayer.getFullscreenButton().setOnClickListener(onClickListener);
            // The fullscreen back button only requests portrait. The resulting configuration
            // change then takes the portrait branch below, which calls onBackFullscreen.
            fullPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    }
                }


            });
            if (fullPlayer != null) {
                fullPlayer.setShowVipScreen(false);
                fullPlayer.handleVipScreenView(0);
            }
            if (fullPlayer != null) {
                fullPlayer.setHideVipTips();
            }
        } else {
            //竖屏
            System.out.println("竖屏");
            // Returning to portrait brings playback back into svpPlayer. The VIP overlay and tips
            // are hidden again, as in the landscape branch.
            svpPlayer.onBackFullscreen();
            if (svpPlayer != null) {
                svpPlayer.setShowVipScreen(false);
                svpPlayer.handleVipScreenView(0);
            }
            if (svpPlayer != null) {
                svpPlayer.setHideVipTips();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can deliver results from the share screens that
        // ShareArticleVideoPopupWindow starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Portrait is restored first. backFromWindowFull returns true when a window fullscreen was
        // closed, and that consumes the press so the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing the description text drops the spanned HTML and its image getter. The main
        // player is released only if it ever prepared, both timers are cancelled, and the inline
        // ad player is released through the helper.
        super.onDestroy();
        if (tv_activity_video_detail_describe != null) {
            tv_activity_video_detail_describe.setText("");
        }
        if (svpPlayer != null && isPlay) {
            svpPlayer.release();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerDaozhang != null) {
            countDownTimerDaozhang.cancel();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            smallVideoHelper.getGsyVideoPlayer().release();
        }
    }


    @Override
    protected void onPause() {
        // Pausing sets isPause directly as well, so the reward ticker stops counting the
        // full-video threshold even if the player's pause callback does not fire.
        if (svpPlayer != null) {
            svpPlayer.onVideoPause();
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Playback resumes without seeking. Each resume then resets paging and calls getData, so
        // the detail, comments, admin status and reward task are all requested again.
        if (svpPlayer != null) {
            svpPlayer.onVideoResume(false);
            isPause = false;
        }
        super.onResume();
        page = 1;
        getData();
    }

    @Override
    protected void OnDestroy() {
        if (svpPlayer != null && isPlay) {
            svpPlayer.release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (countDownTimerDaozhang != null) {
            countDownTimerDaozhang.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 学习成长任务倒计时
     */
    public void task() {
        // Reads the task config cached under "xuexichengzhang". Only when its resource types
        // include 3 does it show the task row and run a fixed countdown of minStudySeconds (30
        // gives 30000 ms). One log is sent at once and another when the countdown finishes. The
        // cached JSON must parse to a config with rule settings, and the detail must be loaded for
        // its id.
        String sharedPreference = (String) new SharedPreferencesUtil(this).getSharedPreference("xuexichengzhang", "");
        TaskListBean taskListBean = new Gson().fromJson(sharedPreference, TaskListBean.class);
        List<Integer> resourceTypes = taskListBean.getRuleConfObj().getResourceTypes();
        int minStudySeconds = taskListBean.getRuleConfObj().getMinStudySeconds();
        int perAwardGoldBeans = taskListBean.getPerAwardGoldBeans();
        int perAwardGrowthPoints = taskListBean.getPerAwardGrowthPoints();
        if (resourceTypes.contains(3)) {
            ll_task.setVisibility(View.VISIBLE);
            long studyMillis = minStudySeconds * 1000;
            circle_circle.setMaxTime(studyMillis);
            circle_circle.setRemainingTime(studyMillis);
            tv_study.setText("学习" + minStudySeconds + "秒");
            tv_jindou.setText("金豆+" + perAwardGoldBeans + ",成长值+" + perAwardGrowthPoints);
            // Ticks every second and passes the remaining milliseconds to the circle, matching the
            // millisecond max set above. The timer is stored in countDownTimer so the destroy
            // hooks can cancel it.
            countDownTimer = new CountDownTimer(studyMillis, 1000) {
                @Override
                public void onTick(long l) {
                    if (circle_circle != null) {
                        circle_circle.setRemainingTime(l);
                    }
                }

                @Override
                public void onFinish() {
                    UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                    userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                    userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                    userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_VIDEO");
                    userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                    submitTaskLog(userGrowthSubmitTaskLogReq);
                }
            }.start();
            UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
            userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
            userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
            userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_VIDEO");
            userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
            submitTaskLog(userGrowthSubmitTaskLogReq);
        } else {
            ll_task.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        // Layout that ButterKnife binds the @BindView fields against.
        return R.layout.activity_video_new_detail;
    }
}
