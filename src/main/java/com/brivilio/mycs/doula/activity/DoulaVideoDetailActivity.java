/*
 * Shows one video article with its comment list. The intent supplies the article id and an
 * optional cover image URL. initView wires the views and calls initPlayer, which gives the player
 * an empty placeholder source. initData then asks the server for the detail (getData, then
 * updateUI, which swaps in the real play URL) and for the first page of comments (getCommentList).
 * The like, collect, follow, share, comment and report actions each send one RxManager request and
 * update the shared arcVideoDetailBean, the records list or icons only when the result code is 1.
 * Changes in screen orientation move playback between the inline player and a full-screen player.
 */
package com.brivilio.mycs.doula.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ArtVideoDetailReqBean;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.ArticleLike;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.CommentAddReq;
import com.brivilio.mycs.entity.CommentLike;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.CommentlistReq;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.adapter.CommentListAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.ImageGetterUtils;
import com.brivilio.mycs.utils.ImgTagHandler;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.ShareArticleVideoPopupWindow;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.exoplayer2.SeekParameters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class DoulaVideoDetailActivity extends BaseActivity {

    /**
     * Built over the same records list object, so changing records and then calling a notify
     * method is how the comment list on screen is updated.
     */
    CommentListAdapter adapter;
    @BindView(R.id.rv_commentlist)
    RecyclerView rv_commentlist;
    @BindView(R.id.svp_activity_video_detail_player)
    SwitchVideoPlayer svpPlayer;
    /**
     * Full-screen player returned by startWindowFullscreen; it stays null until the first switch
     * to landscape in onConfigurationChanged.
     */
    SwitchVideoPlayer fullPlayer;
    @BindView(R.id.img_head)
    CircleImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_play_num)
    TextView tv_play_num;
    @BindView(R.id.tv_play_time)
    TextView tv_play_time;
    @BindView(R.id.tv_activity_video_detail_describe)
    TextView tv_activity_video_detail_describe;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.focusview)
    FocusView focusview;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    /**
     * A new popup is built on every tap of tv_comment. postComment dismisses it only after the
     * server accepts the comment, so text the user typed survives a failed post.
     */
    ReplyPopupWindow replyPopupWindow;
    // 是否处于暂停状态
    boolean isPause;
    /**
     * Set true in onPrepared and never reset here. Both destroy hooks release the player only when
     * it is true, so a player that never prepared a video is not released by this class.
     */
    boolean isPlay;
    /**
     * Set true when playback ends by itself and cleared again in onPrepared.
     */
    boolean isComplete;

    /**
     * Created in initPlayer, but only enabled in onPrepared, after a video is ready.
     */
    OrientationUtils orientationUtils;
    /**
     * Null until getData gets a successful response, which is why the like, share, collect and
     * follow handlers check it before use. The like, follow and collect results flip its flags in
     * place, so it always holds the latest known state.
     */
    DoulaDetailBean arcVideoDetailBean;
    /**
     * Badge attached to iv_comment only when a positive count arrives. It is set from three
     * places, whichever response comes last: the detail's comment count in updateUI, the list
     * total in getCommentList, and the count returned by postComment.
     */
    QBadgeView qBadgeMessageView;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    @BindView(R.id.tv_comment_title)
    TextView tv_comment_title;
    @BindView(R.id.tv_reply)
    View tv_reply;
    @BindView(R.id.view_reply)
    View view_reply;
    /**
     * Intent extra key for the article id. initView shows a toast and finishes the screen when
     * this extra is missing.
     */
    public static final String TRANSFER_TAG_VIDEO_ID = "videoId";
    public static final String TRANSFER_TAG_PLAYER_URL = "playUrl";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    int timeSpot;
    /**
     * Starts empty and is replaced in initView. It is sent as the article id with the detail,
     * comment-list, comment-like and add-comment requests.
     */
    String videoId = "";
    int tv_comment_title_height;
    /**
     * All comment pages loaded so far. A page 1 response replaces the contents and later pages are
     * appended.
     */
    List<CommentListBean.Records> records = new ArrayList<>();
    /**
     * Only one report popup exists at a time. getReportType dismisses the previous one before
     * creating another, and a successful handleReport dismisses it and clears this field.
     */
    ReportPopupWindow popupWindow;
    /**
     * Optional cover picture. It stays null when the extra is absent, and then initPlayer sets no
     * cover while updateUI installs an empty cover view.
     */
    String imageUrl;
    @BindView(R.id.srl_comment_course)
    SmartRefreshLayout srl_comment_course;
    @BindView(R.id.nsv_activity_course_detail_scroll)
    NestedScrollView scrollView;
    /**
     * Screen Y of the scroll view, measured on the first call to scrollByDistance and reused after
     * that. A value of 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;
    /**
     * 1-based page number for comments. Load-more increments it, failed requests step it back, but
     * never below 1, and a successful postComment resets it to 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server. It is also used in the load-more test to guess whether another
     * page exists.
     */
    private int pageSize = 20;

    /**
     * Starts the screen from the application context, not from an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is required. The image URL may be null, in which case initPlayer
     * shows no cover.
     */
    public static void open(String id,String imgUrl) {
        Intent intent = new Intent(BaseApplication.getContext(), DoulaVideoDetailActivity.class);
        intent.putExtra(TRANSFER_TAG_VIDEO_ID, id);
        intent.putExtra(TRANSFER_TAG_IMAGE_URL, imgUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_doula_new_detail;
    }

    /**
     * Sends source 3, the article id and the logged-in user's id. On success it replaces the
     * player's placeholder source with a single entry holding the play URL, starts playback if
     * allowed, and fills the page through updateUI. Any exception while parsing or setting up is
     * printed and swallowed, which leaves the player on its placeholder and the page unfilled.
     */
    public void getData() {

        ArtVideoDetailReqBean artVideoDetailReqBean = new ArtVideoDetailReqBean();
        artVideoDetailReqBean.setSource(3);
        artVideoDetailReqBean.setArticleId(videoId);
        artVideoDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getArticleDetail(artVideoDetailReqBean), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A result code of 1 is the success value that every request in this class checks
                // for.
                if (result.getCode() == 1) {
                    try {
                        arcVideoDetailBean = result.getData(DoulaDetailBean.class);
                        if (arcVideoDetailBean != null) {
                            List<SwitchVideoModel> galleryUrlModelList = new ArrayList<>();
                            galleryUrlModelList.add(new SwitchVideoModel("标清", arcVideoDetailBean.getPlayURL()));
                            svpPlayer.setUp(galleryUrlModelList, false, "");
                            // 设置视频播放
                            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
                                svpPlayer.startPlayLogic();
                            }

                            // Runs after the player has the real source, so the cover view
                            // installed by updateUI goes onto the set-up player.
                            updateUI(arcVideoDetailBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Lowercase onDestroy below also releases the player. This hook additionally releases the
     * orientation listener. Both release the player only after a video was prepared (isPlay).
     */
    @Override
    protected void OnDestroy() {
        if (svpPlayer != null&&isPlay) {
            svpPlayer.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * The two requests are independent and can return in either order. The comment list does not
     * wait for the detail.
     */
    @Override
    protected void initData() {
        getData();
        getCommentList();
    }

    /**
     * Reads the intent extras, creates the badge, attaches click handlers, calls initPlayer and
     * sets up the comment list with load-more paging.
     */
    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_VIDEO_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        videoId = getIntent().getStringExtra(TRANSFER_TAG_VIDEO_ID);
        // The cover URL is optional; without it, imageUrl keeps its null default.
        if (getIntent().hasExtra(TRANSFER_TAG_IMAGE_URL)) {
            imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);
        }

        qBadgeMessageView = new QBadgeView(this);
        qBadgeMessageView.setBadgeTextSize(8, true);

        // Each tap opens a fresh reply popup that posts its text through postComment. isFastClick
        // drops taps that come too quickly after the previous one.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                replyPopupWindow = new ReplyPopupWindow(DoulaVideoDetailActivity.this, "", new ReplyPopupWindow.CommomSubmotListenetr() {
                    @Override
                    public void onCommonSubmit(String comment, EditText editText) {
                        postComment(comment);
                    }

                });
                replyPopupWindow.show(getWindow().getDecorView());
                replyPopupWindow.focus();

                // 布局变化后延迟弹出软键盘
                replyPopupWindow.et_comment.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                replyPopupWindow.et_comment.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);

                                // Constructed inside a layout callback on the UI thread, so the
                                // delayed Runnable also runs on the UI thread, where showSoftInput
                                // must be called.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(
                                                Context.INPUT_METHOD_SERVICE);
                                        if (inputMethodManager != null) {
                                            inputMethodManager.showSoftInput(replyPopupWindow.et_comment,
                                                    0);
                                        }
                                    }
                                }, 150);
                            }
                        });

            }
        });

        // 跳过首次绘制并移除监听
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        decorView.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        return false;
                    }
                });
        // Passes the comments title's on-screen Y to scrollByDistance, which turns it into a
        // distance inside the scroll view.
        iv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] locations = new int[2];
                tv_comment_title.getLocationOnScreen(locations);
                scrollByDistance(locations[1]);

            }
        });
        initPlayer();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_commentlist.setLayoutManager(linearLayoutManager);
        // The adapter holds the records list itself, so getCommentList can fill it and then call
        // notifyDataSetChanged.
        adapter = new CommentListAdapter(this, records);
        rv_commentlist.setAdapter(adapter);
        // The adapter hands over the tapped view, which priase casts to TextView to show the new
        // like count.
        adapter.setOnLikeListenner(new CommentListAdapter.OnLikeListenner() {
            @Override
            public void like(View view, CommentListBean.Records item) {

                priase(item, item.getId(), view);

            }
        });
        // A comment whose report flag is already set only gets a toast. Otherwise the report
        // reasons of type COMMENT_REPORT_TYPE are fetched before any popup is shown.
        adapter.setOnReportListenner(new CommentListAdapter.OnReportListenner() {
            @Override
            public void report(View view, CommentListBean.Records item, int pos) {
                if (isFastClick()) {
                    return;
                }
                if (item.isReportFlag()) {
                    showToast("已举报过!");
                } else {
                    getReportType("COMMENT_REPORT_TYPE", view, item, pos);
                }

            }
        });

        // Pull-to-refresh is off, so this layout is used only for loading more comments.
        srl_comment_course.setEnableRefresh(false);
        srl_comment_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full last page suggests more data. With pageSize 20, 40 records ask for page 3
                // and 37 records stop here. With 0 records, 0 % 20 == 0, so page 2 is requested
                // anyway.
                if (records.size() % pageSize == 0) {//可能还有更多
                    page++;
                    getCommentList();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT)
                            .show();
                    // Without finishLoadMore the footer would stay in its loading state.
                    // getCommentList calls finishLoadMore once its request ends.
                    refreshLayout.finishLoadMore();//直接结束上拉
                }
            }
        });
        // Needs the detail loaded and a non-empty author id, because attention converts that id
        // with Long.parseLong.
        focusview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean != null && arcVideoDetailBean.getAuthorInfoResp() != null && !TextUtils.isEmpty(arcVideoDetailBean.getAuthorInfoResp()
                        .getAuthorId())) {
                    attention(v, arcVideoDetailBean.getAuthorInfoResp()
                            .getAuthorId());
                }
            }
        });


        // Builds a floating label and an animator that counts from 10 to 200 over 800 ms, then
        // gives both to ViewLikeUtils for the icon. The server call happens in its click callback.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean != null) {
                    TextView textView = new TextView(DoulaVideoDetailActivity.this);
                    textView.setText("+1");
                    textView.setTextColor(getResources().getColor(R.color.color_green_main));
                    textView.setTextSize(SizeUtils.sp2px(6));
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(10, 200);
                    valueAnimator.setDuration(800);
                    new ViewLikeUtils(iv_like, textView, new ViewLikeUtils.ViewLikeClickListener() {
                        @Override
                        public void onClick(View v, boolean selected, ViewLikeUtils viewLikeUtils) {
                            // The sign is chosen from the state before the request. A liked video
                            // shows "-1" because articlePraise will toggle the like off once the
                            // server confirms.
                            if (arcVideoDetailBean.isCurrUserLike()) {
                                textView.setText("-1");
                            } else {
                                textView.setText("+1");
                            }
                            viewLikeUtils.startLikeAnim(valueAnimator);
                            articlePraise(v);
                        }

                    });
                }

            }
        });
        // Sharing needs the loaded detail and a cached personalInfoData JSON; if either is
        // missing, nothing is shown. The promoter variant of the share popup is chosen only when
        // promoteType is exactly "PROMOTER".
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean == null) {
                    return;
                } else {
                    PersonalInfoData personalInfo = JSONUtils.fromJson((String) new SharedPreferencesUtil(DoulaVideoDetailActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                    if (personalInfo != null) {
                        String promoteType = personalInfo.getUserPromoteInfo()
                                .getPromoteType();
                        if (!TextUtils.isEmpty(promoteType)) {
                            if (promoteType.equals("PROMOTER")) {
                                shareAction(v, true);
                            } else {
                                shareAction(v, false);
                            }
                        } else {
                            shareAction(v, false);
                        }
                    }
                }


            }
        });

        // Sends the article id from the loaded detail. collect decides the new icon from the
        // server's reply text.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean != null) {
                    collect(arcVideoDetailBean.getId());
                }

            }
        });

    }

    /**
     * Used by both the inline and the full-screen player, so back taps and purchase taps behave
     * the same in both modes. The VIP detail click does nothing here.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void backClick(View v) {
            onBackPressed();
        }

        @Override
        public void vipDetailClick(View v, int playBackPos) {

        }

        @Override
        public void purchaseVideo(View v, int playBackPos) {
            showToast("购买课程");
        }
    };

    /**
     * Shared full-screen button handler that only flips the requested orientation. The actual move
     * into or out of the full-screen player happens in onConfigurationChanged once the new
     * orientation is applied.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    /**
     * Prepares the inline player before any video data exists. It sets an optional cover, shows
     * the title and back button, and connects orientation handling, state listeners and callbacks.
     * It finishes with a placeholder source that getData later replaces.
     */
    private void initPlayer() {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView coverView = new ImageView(this);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadDefault(imageUrl, coverView);
            svpPlayer.setThumbImageView(coverView);
        }
        // 设置视频标题和返回按钮显示
        svpPlayer.getTitleTextView()
                .setVisibility(View.VISIBLE);
        svpPlayer.getBackButton()
                .setVisibility(View.VISIBLE);

        orientationUtils = new OrientationUtils(DoulaVideoDetailActivity.this, svpPlayer);
        svpPlayer.getFullscreenButton()
                .setOnClickListener(onClickListener);
        View startButton = svpPlayer.getStartButton();

        // Of these manager callbacks, only pause and the no-argument resume change state, keeping
        // isPause in step with the player. The others are left empty.
        svpPlayer.getGSYVideoManager()
                .setListener(new GSYMediaPlayerListener() {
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
                });
        // Player lifecycle callbacks. onPrepared sets isPlay, which the destroy hooks check, and
        // quitting full screen restores portrait.
        svpPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                isComplete = true;
            }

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
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);
                isComplete = false;
                super.onPrepared(url, objects);
                // Orientation handling is switched on only after a video is prepared, so it stays
                // off while just the placeholder source is set up.
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;
                // Only when the active backend is ExoPlayer, seeks are told to snap to the next
                // sync frame (SeekParameters.NEXT_SYNC). This runs on every prepare, so it also
                // covers a new player instance.
                if (svpPlayer != null && svpPlayer.getGSYVideoManager() != null && svpPlayer.getGSYVideoManager()
                        .getPlayer() != null && svpPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                    ((Exo2PlayerManager) svpPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                    Debuger.printfError("***** setSeekParameter **** ");
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                // Returns the screen to portrait after leaving full screen, matching the portrait
                // branch of onConfigurationChanged.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        svpPlayer.setSwitchPlayerCallback(switchPlayerCallback);
        svpPlayer.setIsTouchWiget(true);
        // 给返回按钮添加监听事件
        svpPlayer.getBackButton()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });

        // Replaces the default start handler so that rapid repeated taps, caught by isFastClick,
        // do not call clickStartAction more than once.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                svpPlayer.clickStartAction();
            }
        });

        // A single entry with an empty name and URL gives the player a source list before getData
        // replaces it with the real play URL.
        List<SwitchVideoModel> galleryUrlModelList = new ArrayList<>();
        galleryUrlModelList.add(new SwitchVideoModel("", ""));
        svpPlayer.setUp(galleryUrlModelList, true, "");

        svpPlayer.setHideVipTips();
    }

    /**
     * Forwards activity results to the UMeng share SDK (UMShareAPI), which needs them for share
     * screens that the share popup opens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this)
                .onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 评论点赞
     */
    private void priase(CommentListBean.Records item, String id, View tv) {

        CommentLike commentLike = new CommentLike();
        commentLike.setCommentId(id);
        commentLike.setArticleId(videoId);
        commentLike.setUserId(BaseApplication.userInfo.getLoginData()
                .getUserId());
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .commentLike(commentLike), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                int likeNum = (Integer) result.getData();
                                ((TextView) tv).setText("" + likeNum);
                                item.setLikeFlag(!item.isLikeFlag());
                                if (item.isLikeFlag()) {
                                    ((TextView) tv).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan_nor, 0, 0, 0);
                                } else {
                                    ((TextView) tv).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.article_icon_dianzan, 0, 0, 0);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fills the share data from the loaded detail and dims the window to 0.4 alpha while the popup
     * is open. The dismiss listener, registered before showing, restores full opacity. An empty
     * title or description becomes "", and the description is sent with HTML tags removed.
     */
    protected void shareAction(View view, boolean flag) {
        ShareArticleVideoPopupWindow shareArticlePopupWindow = new ShareArticleVideoPopupWindow(this, flag);
        /**
         * 设置ppw的消失事件
         */
        shareArticlePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //PopupWindow消失, 屏幕变为不透明
                backgroundAlpha(1.0f);
            }
        });
        ShareArticleVideoPopupWindow.ArticleVideoShareInfo articleShareInfo = new ShareArticleVideoPopupWindow.ArticleVideoShareInfo();
        articleShareInfo.setId(arcVideoDetailBean.getId());
        articleShareInfo.setArticleType(arcVideoDetailBean.getArticleType());
        if (TextUtils.isEmpty(arcVideoDetailBean.getTitle())) {
            articleShareInfo.setTitle("");
        } else {
            articleShareInfo.setTitle(arcVideoDetailBean.getTitle());
        }
        if (arcVideoDetailBean == null || TextUtils.isEmpty(arcVideoDetailBean.getDescription())) {
            articleShareInfo.setContent("");
        } else {
            articleShareInfo.setContent(HtmlUtils.delHTMLTag(arcVideoDetailBean.getDescription()));
        }
        // The image sent is the author's avatar. It is used only when author info exists and the
        // first cover image entry is non-empty; otherwise an empty URL is sent.
        if (arcVideoDetailBean == null || arcVideoDetailBean.getAuthorInfoResp() == null || arcVideoDetailBean.getCoverImages() == null || TextUtils.isEmpty(arcVideoDetailBean.getCoverImages()
                .get(0))) {
            articleShareInfo.setImageUrl("");
        } else {
            articleShareInfo.setImageUrl(arcVideoDetailBean.getAuthorInfoResp()
                    .getAvatar());
        }

        shareArticlePopupWindow.setShareInfo(articleShareInfo);
        shareArticlePopupWindow.showShareWindow();
        //PopupWindow出现后, 背景变暗
        backgroundAlpha(0.4f);
    }

    /**
     * 收藏
     *
     * @param articleId
     */
    private void collect(String articleId) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .videoCollect(articleId, 2), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            if (result.getData()
                                    .equals("取消收藏成功")) {
                                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
                            } else {
                                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                            }

                            showToast(result.getData()
                                    .toString());
                        } else {
                            showToast(result.getMessage());
                        }

                    }
                });
    }

    /**
     * 点赞
     */
    private void articlePraise(View view) {
        ArticleLike articleLike = new ArticleLike();
        articleLike.setArticleId(arcVideoDetailBean.getId());
        articleLike.setUserId(BaseApplication.userInfo.getLoginData()
                .getUserId());
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .articleLike(articleLike), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    Integer likeNum = (Integer) result.getData();
                                    if (arcVideoDetailBean != null) {
                                        arcVideoDetailBean.setCurrUserLike(!arcVideoDetailBean.isCurrUserLike());
                                        if (arcVideoDetailBean.isCurrUserLike()) {
                                            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                                        } else {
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
     * 关注作者
     *
     * @param authorId
     */
    private void attention(View v, String authorId) {

        FocusView view = (FocusView) v;
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .userFollow(Long.parseLong(authorId)), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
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
                                        view.setFocusView(true);
                                    } else {
                                        view.setFocusView(false);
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
     * Asks for the current page of comments for this article. Every failure path, whether onFinish
     * code -1 or a result code other than 1, steps page back so the next load-more retries the
     * same page. For example, a failed request for page 3 leaves page at 2. finishLoadMore is
     * called on each handled path so the footer stops spinning.
     */
    private void getCommentList() {
        CommentlistReq commentlistReq = new CommentlistReq();
        CommentlistReq.Condition condition = new CommentlistReq.Condition();
        condition.setUserId(BaseApplication.userInfo.getLoginData()
                .getUserId());
        condition.setArticleId(videoId);
        condition.setSource(3);
        commentlistReq.setCondition(condition);
        CommentlistReq.Pager pager = new CommentlistReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        commentlistReq.setPager(pager);
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getArticleCommentList(commentlistReq), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            if (page > 1) {
                                page--;
                            }
                            if (srl_comment_course != null) {
                                srl_comment_course.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                CommentListBean commentListBean = result.getData(CommentListBean.class);
                                if (commentListBean != null) {
                                    // A non-empty page refreshes the badge from the server total,
                                    // shows the list and either replaces the records (page 1) or
                                    // appends to them.
                                    if (commentListBean.getRecords()
                                            .size() > 0) {
                                        if (commentListBean.getTotal() > 0) {
                                            qBadgeMessageView.bindTarget(iv_comment)
                                                    .setBadgeNumber(commentListBean.getTotal());
                                            qBadgeMessageView.setGravityOffset(-2, -2, true);
                                        } else {
                                            qBadgeMessageView.hide(false);
                                        }
                                        cl_no_data.setVisibility(View.GONE);
                                        rv_commentlist.setVisibility(View.VISIBLE);
                                        if (page == 1) {
                                            records.clear();
                                            records.addAll(commentListBean.getRecords());
                                        } else {
                                            records.addAll(commentListBean.getRecords());
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // An empty first page means the article has no comments
                                        // and shows the no-data view. An empty later page keeps
                                        // the list already shown.
                                        if (page == 1) {
                                            cl_no_data.setVisibility(View.VISIBLE);
                                            rv_commentlist.setVisibility(View.GONE);
                                        } else {
                                            cl_no_data.setVisibility(View.GONE);
                                            rv_commentlist.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // A null body is treated like an article with no comments.
                                    cl_no_data.setVisibility(View.VISIBLE);
                                    rv_commentlist.setVisibility(View.GONE);
                                }
                                if (srl_comment_course != null) {
                                    srl_comment_course.finishLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            if (srl_comment_course != null) {
                                srl_comment_course.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * The article id is the videoId of this screen. The user
     * account is the cached username, or "" when no personal info is stored.
     */
    public void postComment(String comment) {
        String userName = "";
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        // The default "" lets the isEmpty check below cover a missing preference, so the account
        // falls back to "".
        String mWrapList = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        PersonalInfoData.UserPersonalResponseDtoBean personal = null;
        if (!TextUtils.isEmpty(mWrapList)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(mWrapList, PersonalInfoData.class);
            if (personalInfoData != null) {
                personal = personalInfoData.getUserPersonalResponseDto();
            }
        }

        CommentAddReq commentAddReq = new CommentAddReq();
        commentAddReq.setContent(comment);
        // The display name comes from the login data's real name, separate from the account name
        // taken from the cached profile.
        commentAddReq.setUserName(BaseApplication.userInfo.getLoginData()
                .getRealname());
        commentAddReq.setArticleId(videoId);
        commentAddReq.setUserId(BaseApplication.userInfo.getLoginData()
                .getUserId());
        if (personal != null) {
            if (!TextUtils.isEmpty(personal.getUsername())) {
                userName = personal.getUsername();
            }
            commentAddReq.setUserAccount(userName);
        } else {
            commentAddReq.setUserAccount("");
        }

        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .addComment(commentAddReq), new RxSubscriber<Result>(this, "评论中...") {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // The server returns the new comment count as an Integer, which updates
                        // the badge. Then the first page is reloaded so the new comment appears,
                        // and the popup closes. If the cast throws, the broad catch skips the
                        // reload and the dismiss.
                        if (result.getCode() == 1) {
                            try {
                                int commentNum = (Integer) result.getData();
                                if (commentNum > 0) {
                                    qBadgeMessageView.bindTarget(iv_comment)
                                            .setBadgeNumber(commentNum);
                                    qBadgeMessageView.setGravityOffset(-2, -2, true);
                                } else {
                                    qBadgeMessageView.hide(false);
                                }
                                page = 1;
                                getCommentList();
                                if (replyPopupWindow != null) {
                                    replyPopupWindow.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fills the header from the detail: cover, title, avatar, follow, like and collect states,
     * play count, release time, author line, description and badge. The parameter has the same
     * name as the field; the avatar click handler reads the parameter.
     */
    private void updateUI(DoulaDetailBean arcVideoDetailBean) {
        // A new cover view replaces the one from initPlayer. It stays empty when no image URL was
        // passed.
        ImageView coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadDefault(imageUrl, coverView);
        }
        svpPlayer.setThumbImageView(coverView);

        tv_title.setText(TextUtils.isEmpty(arcVideoDetailBean.getTitle()) ? "" : arcVideoDetailBean.getTitle());
        if (arcVideoDetailBean.getAuthorInfoResp() != null && arcVideoDetailBean.getAuthorInfoResp()
                .getAvatar() != null) {
            GlideUtil.loadAvatar(arcVideoDetailBean.getAuthorInfoResp()
                    .getAvatar(), img_head);
        } else {
            GlideUtil.loadAvatar("", img_head);
        }
        // Avatar taps fetch the author's statistics first; getInfo opens the profile screen only
        // when that request succeeds.
        img_head.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onClick(View v) {
                if (!isFastClick() && arcVideoDetailBean != null && arcVideoDetailBean.getAuthorInfoResp() != null) {
                    getInfo(arcVideoDetailBean.getAuthorInfoResp()
                            .getAuthorId());
                }
            }
        });

        if (arcVideoDetailBean.isFollowAuthor()) {
            focusview.setFocusView(true);
        } else {
            focusview.setFocusView(false);
        }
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
        // The play count is shown with the "次播放" suffix; for example, 25 views become "25次播放".
        tv_play_num.setText(TextUtils.isEmpty(arcVideoDetailBean.getViewNum() + "") ? "" : arcVideoDetailBean.getViewNum() + "次播放");
        tv_play_time.setText(!TextUtils.isEmpty(arcVideoDetailBean.getReleaseTime()) ? arcVideoDetailBean.getReleaseTime() : "");

        if (arcVideoDetailBean.getAuthorInfoResp() != null) {
            tv_name.setText(arcVideoDetailBean.getAuthorInfoResp()
                    .getAuthorName() + "." + arcVideoDetailBean.getAuthorInfoResp()
                    .getAcademic());
        }

        if (arcVideoDetailBean.getAuthorInfoResp() != null) {
            tv_hospital.setText(arcVideoDetailBean.getAuthorInfoResp()
                    .getCompany() + " " + arcVideoDetailBean.getAuthorInfoResp()
                    .getDepartment());

            // The description is rendered only when author info is present, because this code sits
            // inside the author check.
            String content = arcVideoDetailBean.getDescription();
            if (!TextUtils.isEmpty(content)) {
                new ImgTagHandler(DoulaVideoDetailActivity.this);
                StringBuilder stringBuilder = new StringBuilder(content);
                // Inserts a line break and an empty div just before the first image tag. For
                // example, "abc<img src=x>" becomes "abc</br><div> </div><img src=x>". The index
                // comes from getDescription(), the same string as content.
                if (content.contains("<img")) {
                    stringBuilder.insert(arcVideoDetailBean.getDescription()
                            .indexOf("<img"), "</br><div> </div>");
                }
                // Html.fromHtml uses an image getter bound to this TextView to load the inline
                // images.
                tv_activity_video_detail_describe.setText(Html.fromHtml(stringBuilder.toString(), ImageGetterUtils.getImageGetter(DoulaVideoDetailActivity.this, tv_activity_video_detail_describe), null));
                // 设置能够滚动
                tv_activity_video_detail_describe.setMovementMethod(ScrollingMovementMethod.getInstance());
                // 给TextView设置属性 不设置点击click无效
                tv_activity_video_detail_describe.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // The badge starts from the detail's comment count. The comment-list total or a post
        // result overwrites it later, depending on which response arrives last.
        if (arcVideoDetailBean.getCommentNum() > 0) {
            qBadgeMessageView.bindTarget(iv_comment)
                    .setBadgeNumber(arcVideoDetailBean.getCommentNum());
            qBadgeMessageView.setGravityOffset(-2, -2, true);
        } else {
            qBadgeMessageView.hide(false);
        }

    }

    /**
     * Does nothing until the player reports a non-empty video URL. Landscape moves playback into a
     * separate full-screen player, and portrait returns it to the inline player. The VIP screen
     * and tips are hidden in both modes.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (svpPlayer != null && !TextUtils.isEmpty(svpPlayer.getVideoUrl())) {

            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                System.out.println("横屏");
                // The full-screen player is a separate instance, so the shared callback, the
                // full-screen toggle and the back handler have to be attached to it again.
                fullPlayer = (SwitchVideoPlayer) svpPlayer.startWindowFullscreen(this, true, true);
                fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
                fullPlayer.getFullscreenButton()
                        .setOnClickListener(onClickListener);
                // 给返回按钮添加监听事件
                fullPlayer.getBackButton()
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Back in full screen only requests portrait. The
                                        // resulting configuration change runs the portrait branch,
                                        // which returns to the inline player.
                                        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                                            setRequestedOrientation(
                                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        }
                                    }
                                });
                if (fullPlayer != null) {
                    fullPlayer.setShowVipScreen(false);
                }

                if (fullPlayer != null) {
                    fullPlayer.setHideVipTips();
                }
            } else {
                System.out.println("竖屏");
                svpPlayer.onBackFullscreen();
                if (svpPlayer != null) {
                    svpPlayer.setShowVipScreen(false);
                }

                if (svpPlayer != null) {
                    svpPlayer.setHideVipTips();
                }
            }
        }

    }

    /**
     * First restores portrait, then lets GSYVideoManager leave full-screen mode. If it reports
     * that it did, the back press is consumed and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses playback before the superclass call and records the paused state in isPause.
        if (svpPlayer != null) {
            svpPlayer.onVideoPause();
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (svpPlayer != null) {
            // Resumes playback when the screen returns and clears isPause.
            svpPlayer.onVideoResume(false);
            isPause = false;
        }
        super.onResume();
    }

    /**
     * Clears the description so the TextView drops the Spanned and the images it loaded. Like
     * OnDestroy, it releases the player only after a video was prepared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tv_activity_video_detail_describe != null) {
            tv_activity_video_detail_describe.setText("");
        }
        if (svpPlayer != null && isPlay) {
            svpPlayer.release();
        }
    }

    /**
     * Fetches the author's statistics and, when both they and the detail are present, opens the
     * profile screen in "normal" mode with the current follow state.
     */
    private void getInfo(String userId) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getAuthorStat(userId), new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    AuthorStatData authorStatData = result.getData(AuthorStatData.class);
                                    if (authorStatData != null && arcVideoDetailBean != null) {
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
     * Fetches the report reasons for the given type, parsed with fastjson from the text of the
     * data. A non-empty list closes any earlier report popup and opens a new one for this comment.
     * The chosen reason goes to handleReport together with the comment row view captured from the
     * adapter callback.
     */
    private void getReportType(String type, View view, CommentListBean.Records item, int pos) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                List<ReportBean> reportBeans = JSON.parseArray(result.getData()
                                        .toString(), ReportBean.class);
                                if (reportBeans != null && reportBeans.size() > 0) {

                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }

                                    popupWindow = new ReportPopupWindow(
                                            DoulaVideoDetailActivity.this, reportBeans,
                                            new ReportPopupWindow.OnReportListener() {
                                                @Override
                                                public void report(View reportView,
                                                                   CommentListBean.Records reportItem,
                                                                   ReportBean reportBean,
                                                                   int reportPos) {
                                                    handleReport(view, reportItem, reportBean, reportPos);
                                                }
                                            }, item);
                                    popupWindow.show(getWindow().getDecorView());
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
     * Sends the comment id and the reason code as an int. A non-numeric code throws
     * NumberFormatException before any request is made.
     */
    private void handleReport(View view, CommentListBean.Records item, ReportBean reportBean, int pos) {

        ArticleCommentReportReq articleCommentReportReq = new ArticleCommentReportReq();
        articleCommentReportReq.setCommentId(item.getId());
        articleCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));

        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .commentReport(articleCommentReportReq), new RxSubscriber<Result>(this, "评论中...") {
                    @Override
                    public void onFinish(String message, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                Boolean data = (Boolean) result.getData();
                                // When the server replies true, the popup closes, the item is
                                // marked reported and only its row is refreshed. Later report taps
                                // on it then just show "已举报过!".
                                if (data) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    item.setReportFlag(true);
                                    adapter.notifyItemChanged(pos, item);
                                    ToastUtils.showToast(DoulaVideoDetailActivity.this);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            showToast(result.getMessage());
                        }
                    }
                });

    }

    /**
     * Converts an on-screen Y into a scroll distance by subtracting the scroll view's screen top,
     * which is measured once. For example, a title at screen Y 1500 with the scroll view's top at
     * 200 gives a 1300-pixel scroll.
     */
    @SuppressLint("RestrictedApi")
    public void scrollByDistance(int distance) {
        if (nestedScrollViewTop == 0) {
            int[] locations = new int[2];
            scrollView.getLocationOnScreen(locations);
            nestedScrollViewTop = locations[1];
        }
        int currentY = distance - nestedScrollViewTop;
        scrollView.fling(currentY);
        scrollView.smoothScrollBy(0, currentY);
    }
}
