/*
 * Screen for one training course: it loads the course detail by id, shows its category,
 * description and name, lists the chapters in a horizontal row, lists the first chapter's test
 * papers in a vertical list, and loads the first chapter's video. Tapping a chapter as a logged-in
 * user swaps the test-paper list and requests that chapter's play URLs in several definitions. A
 * progress listener pauses playback past five minutes for members whose level is below the
 * course's required level, on both the inline and the fullscreen player. After the video is
 * prepared, a one-second timer counts unpaused seconds into studyTime. Pausing the screen or
 * finishing the video sends that count and the playback position as a study log.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CourseInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoUrlData;
import com.brivilio.mycs.entity.task.CourseDetail;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.adapter.ExaminationDetailAdapter;
import com.brivilio.mycs.ui.adapter.TutorialDetailAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.widget.ShareCoursePopupWindow;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Implements the chapter adapter's click listener, so chapter taps from rvChapter arrive at
 * onItemClick.
 */
public class TrainPackageDetailActivity extends BaseActivity implements TutorialDetailAdapter.OnItemClickListener {
    /**
     * Intent extra keys read in initView; open only supplies the course id, and the image URL is
     * read only when the extra is present.
     */
    public final static String TRANSFER_TAG_COURSE_ID = "courseId";
    public final static String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    @BindView(R.id.svp_activity_course_detail_player)
    SwitchVideoPlayer svpPlayer;
    @BindView(R.id.rv_activity_course_detail_chapter)
    RecyclerView rvChapter;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_des)
    ExpandableTextView tv_des;
    @BindView(R.id.tv_chapter_title)
    TextView tv_chapter_title;
    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    /**
     * Created in initPlayer but enabled only once the video is prepared, so rotation follows the
     * device only after playback can start.
     */
    OrientationUtils orientationUtils;

    /**
     * isPlay turns true on the first prepare and decides whether onDestroy releases the player;
     * isPause is written by the media listener and lifecycle methods and read on every timer tick.
     */
    boolean isPlay;
    boolean isPause;

    DecimalFormat decimalFormat = new DecimalFormat("#.#");
    long likeCount;
    CourseDetail courseDetail;
    TutorialDetailAdapter courseDetailAdapter;
    ExaminationDetailAdapter examinationDetailAdapter;
    boolean isLike;
    boolean isCollect;
    boolean isComplete;
    /**
     * getStringExtra returns null when the extra is absent, so this default is replaced even then.
     */
    String courseId = "-1";
    /**
     * chapterId and chapterName change on each chapter tap; doctorId and fromType keep "-1" in
     * this code; all four feed shareAction.
     */
    String chapterId = "-1";
    String doctorId = "-1";
    String fromType = "-1";
    String chapterName = "";
    CourseInfoData courseInfoData;

    /**
     * Filled once from the detail response; adapter positions passed to getChapterPlayUrl index
     * into this same list.
     */
    List<CourseDetail.WebChapterDtos> webChapterDtos = new ArrayList<>();
    /**
     * The same instance is handed to ExaminationDetailAdapter, so it is cleared and refilled in
     * place and then refreshed with notifyDataSetChanged.
     */
    List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos> examineListBeans = new ArrayList<>();
    //控制介绍更多/收起
    boolean isExpand = false;
    //控制解释单行或多行
    boolean isSingleLine = true;
    /**
     * studyTime is the number of unpaused seconds since the last study log finished; timeSpot is
     * the latest playback position in whole seconds.
     */
    CountDownTimer logTimer;
    int studyTime;
    int timeSpot;
    /**
     * Set only by a play-URL response; it carries the log id, and updateStudyLog returns early
     * while it is null.
     */
    VideoUrlData videoUrlData;
    /**
     * The separate player instance returned by startWindowFullscreen; it needs its own listeners
     * and VIP handling.
     */
    SwitchVideoPlayer fullPlayer;

    /**
     * Required member level from the course detail; it stays 0 until the detail loads.
     */
    int memberLevel;
    String imageUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_trainpackage_detail;
    }

    @Override
    protected void initData() {
        getDatas();
    }

    /**
     * Passes only the course id, so a screen opened this way has no thumbnail image.
     */
    public static void open(Context context, String courseId) {
        Intent intent = new Intent(context, TrainPackageDetailActivity.class);
        intent.putExtra(TRANSFER_TAG_COURSE_ID, courseId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        courseId = getIntent().getStringExtra(TRANSFER_TAG_COURSE_ID);
        if(getIntent().hasExtra(TRANSFER_TAG_IMAGE_URL)){
            imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);
        }
        // Must run after imageUrl is read, because initPlayer loads the thumbnail only when
        // imageUrl is non-empty.
        initPlayer();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skips all fullscreen handling while the player reports an empty video URL.
        if (svpPlayer != null && !TextUtils.isEmpty(svpPlayer.getVideoUrl())) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                System.out.println("横屏");
                //隐藏ActionBar、状态栏，并横屏显示
                fullPlayer = (SwitchVideoPlayer) svpPlayer.startWindowFullscreen(this, true, true);
                fullPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
                fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
                fullPlayer.getFullscreenButton().setOnClickListener(onClickListener);
                // The fullscreen back button only requests portrait; the resulting configuration
                // change reaches the else branch, which leaves fullscreen.
                fullPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //竖屏
                        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
            } else {
                System.out.println("竖屏");
                // Portrait after landscape: the fullscreen window is closed and playback returns
                // to the inline player.
                svpPlayer.onBackFullscreen();
            }
        }
    }

    /**
     * Runs on each progress update. Example: position 301000 ms gives timeSpot 301, which is at
     * least 300; a user at level 1 on a level-2 course gets both players paused with the VIP
     * screen shown. At 120000 ms the VIP screen is hidden. No gating happens when the user or VIP
     * info is null.
     */
    GSYVideoProgressListener gsyVideoProgressListener = (progress, secProgress, currentPosition, duration) -> {
        timeSpot = (int) (currentPosition / 1000);
        if (timeSpot >= 5 * 60) {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                if (BaseApplication.userInfo.getVipInfo().getMemberLevel() < memberLevel) {
                    svpPlayer.onVideoPause();
                    svpPlayer.setShowVipScreen(true);
                    svpPlayer.handleVipScreenView(memberLevel);
                    if (fullPlayer != null) {
                        fullPlayer.onVideoPause();
                        fullPlayer.setShowVipScreen(true);
                        fullPlayer.handleVipScreenView(memberLevel);
                    }
                }
            }
        } else {
            if (svpPlayer != null) {
                svpPlayer.setShowVipScreen(false);
                svpPlayer.handleVipScreenView(memberLevel);
            }
            if (fullPlayer != null) {
                fullPlayer.setShowVipScreen(false);
                fullPlayer.handleVipScreenView(memberLevel);
            }
        }
        // The VIP tips view is refreshed on every update, whatever the position.
        if (svpPlayer != null) {
            svpPlayer.handleVipTipsView(memberLevel);
        }
        if (fullPlayer != null) {
            fullPlayer.handleVipTipsView(memberLevel);
        }
    };

    /**
     * Shared by the inline and fullscreen players; back routes through onBackPressed so the
     * orientation reset and fullscreen exit happen first.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void purchaseVideo(View v, int videoId) {

        }

        @Override
        public void vipDetailClick(View v, int memberLevel) {
                openVipDetail(memberLevel);
        }

        @Override
        public void backClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Only requests the opposite orientation; the fullscreen switch itself happens in
     * onConfigurationChanged once the rotation is applied.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //横竖屏切换
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    /**
     * Configures the inline player once: thumbnail, buttons, orientation helper, media and
     * lifecycle callbacks, progress gating, and a placeholder video model.
     */
    private void initPlayer() {
        ImageView thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadDefault(imageUrl, thumbImageView);
        }
        svpPlayer.setThumbImageView(thumbImageView);
        svpPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        svpPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, svpPlayer);
        svpPlayer.getFullscreenButton().setOnClickListener(onClickListener);
        svpPlayer.getStartButton();
        // Of these callbacks only pause and resume act, and they keep isPause current for the
        // study timer.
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
            public void onVideoSizeChanged() {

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
            public void onAutoCompletion() {

            }

            @Override
            public void onPrepared() {

            }
        });
        // Playback lifecycle hooks: leaving fullscreen restores the orientation, preparing starts
        // the study timer, and natural completion sends the final log.
        svpPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前全屏player
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前全屏player
                // startTimer cancels any earlier timer, so re-preparing restarts the count without
                // stacking timers; isComplete is reset so onPause logs partial viewing again.
                startTimer();
                isComplete = false;
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;
                if (svpPlayer != null) {
                    if (svpPlayer.getGSYVideoManager() != null) {
                        if (svpPlayer.getGSYVideoManager().getPlayer() != null) {
                            // Seek alignment applies only when the Exo2 engine is active; other
                            // engines are left unchanged.
                            if (svpPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                //seek 对齐到下一个关键帧
                                ((Exo2PlayerManager) svpPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                                Debuger.printfError("***** setSeekParameter **** ");
                            }
                        }
                    }
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Marked complete before logging, so a later onPause does not send a second
                // partial log for the same viewing.
                isComplete = true;
                updateStudyLog(true);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

        });

        svpPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);

        svpPlayer.setSwitchPlayerCallback(switchPlayerCallback);
        svpPlayer.setIsTouchWiget(true);
        svpPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        svpPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounces the start button so rapid taps do not trigger clickStartAction
                // repeatedly.
                if (isFastClick()) {
                    return;
                }
                svpPlayer.clickStartAction();
            }
        });
        // A single empty model gives the player a model list before the detail request returns.
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("", ""));
        svpPlayer.setUp(list, true, "");
    }

    public class MyClickSpan extends ClickableSpan {
        private Context context;
        private int colorId; //颜色
        private boolean isUnderline; //设置是否有下划线

        /**
         * 有参构造函数，参数应当看业务情况添加。
         *
         * @param context    上下文
         * @param colorId    字体颜色
         * @param isUnderline 是否有下划线
         */
        public MyClickSpan(Context context, int colorId, boolean isUnderline) {
            this.context = context;
            this.colorId = colorId;
            this.isUnderline = isUnderline;
        }

        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorId);
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * An empty chapter name is replaced by a fallback title. Playback starts automatically only
     * for a logged-in user on Wi-Fi; otherwise the start button must be pressed.
     */
    private void setPlayerUrl(List<SwitchVideoModel> list, String chapterName) {
        if (TextUtils.isEmpty(chapterName)) {
            chapterName = "暂无视频名称";
        }
        svpPlayer.setUp(list, false, chapterName);
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
            svpPlayer.startPlayLogic();
        }
    }


    /**
     * 获取课程播放地址
     */
    private void getChapterPlayUrl(String vodId, String courseId, String chapterId, int position) {
        //请求接口记录
        logAction(vodId, "clickVideo");
        // The click is logged before the request; onFinish shows a toast only when the code is -1.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseChapterPlayUrl(courseId, chapterId, "1"), new RxSubscriber<Result>(TrainPackageDetailActivity.this, "获取播放地址...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    TrainPackageDetailActivity.this.showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 means success; any other code shows the server message.
                if (result.getCode() == 1) {
                    videoUrlData = result.getData(VideoUrlData.class);
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null) {
                        return;
                    }
                    List<VideoUrlData.VideoPlayInfoListBean> videoPlayInfoListBeans = videoUrlData.getVideoPlayInfoList();
                    List<SwitchVideoModel> modelList = new ArrayList<>();
                    // Builds one model per usable definition. Example: entries FD with url a, HD
                    // with an empty url, and SD with url b give two models, a and b, each with its
                    // label. Entries with an empty URL or an unlisted definition code are dropped.
                    for (VideoUrlData.VideoPlayInfoListBean bean : videoPlayInfoListBeans) {
                        String definition = bean.getDefinition();
                        String playUrl = bean.getPlayUrl();
                        if (TextUtils.isEmpty(playUrl)) {
                            continue;
                        }
                        switch (definition) {
                            case "FD":
                                modelList.add(new SwitchVideoModel("流畅", playUrl));
                                break;
                            case "LD":
                                modelList.add(new SwitchVideoModel("标清", playUrl));
                                break;
                            case "HD":
                                modelList.add(new SwitchVideoModel("超清", playUrl));
                                break;
                            case "SD":
                                modelList.add(new SwitchVideoModel("高清", playUrl));
                                break;
                        }
                    }
                    // Checks the raw list from the response, not modelList, so a non-empty
                    // response still reaches setPlayerUrl even when every entry was filtered out.
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null || videoUrlData.getVideoPlayInfoList().size() < 1) {
                        return;
                    }
                    // The title comes from webChapterDtos at the tapped position, so the adapter
                    // must show this same list in the same order.
                    setPlayerUrl(modelList, webChapterDtos.get(position).getName());
                } else {
                    TrainPackageDetailActivity.this.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDatas() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseDetail(courseId), new RxSubscriber<Result>(this, "获取数据...") {

            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    courseDetail = result.getData(CourseDetail.class);
                    // Stored before the views are filled, because the progress listener compares
                    // the user's level against it.
                    memberLevel = courseDetail.getMemberLevel();
                    String chapterDes = "说明:" + courseDetail.getIntroduction();
                    tv_category.setText("分类:" + courseDetail.getCateName());
                    tv_des.setContent(chapterDes);
                    tv_des.setNeedExpend(true);
                    tv_chapter_title.setText("名称:" + courseDetail.getName());
                    if (courseDetail != null) {
                        List<CourseDetail.WebChapterDtos> chapterDtos = courseDetail.getWebChapterDtos();
                        if (chapterDtos != null && chapterDtos.size() > 0) {
                            // Chapters are appended to the list created by the field initializer;
                            // the adapter below receives that same instance.
                            webChapterDtos.addAll(chapterDtos);
                        }
                        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(TrainPackageDetailActivity.this.getContext());
                        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvChapter.setLayoutManager(gridLayoutManager);
                        courseDetailAdapter = new TutorialDetailAdapter(TrainPackageDetailActivity.this, webChapterDtos, TrainPackageDetailActivity.this);
                        rvChapter.setAdapter(courseDetailAdapter);
                        // With no chapters the method returns before the test-paper adapter is
                        // built, leaving examinationDetailAdapter null.
                        if (webChapterDtos.isEmpty()) {
                            return;
                        }

                        // The first chapter plays its vodUrl directly without a play-URL request,
                        // so videoUrlData stays null and no study log is sent until a chapter is
                        // tapped.
                        String vodUrl = webChapterDtos.get(0).getPlayInfo().getVodUrl();
                        List<SwitchVideoModel> list = new ArrayList<>();
                        list.add(new SwitchVideoModel("流畅", vodUrl));
                        setPlayerUrl(list, webChapterDtos.get(0).getName());

                        // Flattens all groups into one list in order. Example: groups holding 2
                        // and 3 papers give 5 entries.
                        List<CourseDetail.WebChapterDtos.WebTestPaperGroupList> groupLists = webChapterDtos.get(0).getWebTestPaperGroupList();
                        examineListBeans.clear();
                        if (groupLists != null) {
                            for (int i = 0; i < groupLists.size(); i++) {
                                List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos> webTestPaperDtos =
                                        groupLists.get(i).getWebTestPaperDtos();
                                examineListBeans.addAll(webTestPaperDtos);
                            }
                        }
                        examinationDetailAdapter = new ExaminationDetailAdapter(TrainPackageDetailActivity.this, examineListBeans);
                        LinearLayoutManager manager = new LinearLayoutManager(TrainPackageDetailActivity.this.getContext());
                        manager.setOrientation(RecyclerView.VERTICAL);
                        rv_topic.setLayoutManager(manager);
                        rv_topic.setAdapter(examinationDetailAdapter);
                    }
                }
            }
        });
    }

    /**
     * Only logged-in users can switch chapters; others get the login prompt and nothing else
     * changes.
     */
    @Override
    public void onItemClick(int position, CourseDetail.WebChapterDtos chapterDto) {
        //判断是否登陆
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            // The chapter id is turned into a string for later sharing.
            chapterId = chapterDto.getChapterId() + "";
            chapterName = chapterDto.getName();

            List<CourseDetail.WebChapterDtos.WebTestPaperGroupList> groupLists = chapterDto.getWebTestPaperGroupList();
            examineListBeans.clear();
            if (groupLists != null) {
                for (int i = 0; i < groupLists.size(); i++) {
                    List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos> webTestPaperDtos =
                            groupLists.get(i).getWebTestPaperDtos();
                    examineListBeans.addAll(webTestPaperDtos);
                }
            }

            //获取播放地址
            getChapterPlayUrl(chapterDto.getPlayInfo().getVodId(), courseId, chapterDto.getChapterId(), position);
            // Refreshes the test-paper adapter after its shared list was refilled above.
            examinationDetailAdapter.notifyDataSetChanged();
            String vodUrl = chapterDto.getPlayInfo().getVodUrl();
            List<SwitchVideoModel> list = new ArrayList<>();
            list.add(new SwitchVideoModel("流畅", vodUrl));
            setPlayerUrl(list, chapterDto.getName());
        } else {
            showLogin();
        }
    }

    /**
     * Restores portrait first; if a window-fullscreen player was closed, that is the whole back
     * action, otherwise the activity handles back normally.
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

    /**
     * Pauses the video and marks it paused so the timer stops counting, then sends a partial log
     * with isEnd 0 unless the video already completed.
     */
    @Override
    protected void onPause() {
        if (svpPlayer != null) {
            svpPlayer.onVideoPause();
            isPause = true;
            if (!isComplete) {
                updateStudyLog(isComplete);
            }
        }

        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onResume() {
        // The video resumes only when the VIP screen is not up, so gated playback stays paused.
        if (svpPlayer != null && !svpPlayer.isShowVipScreen()) {
            svpPlayer.onVideoResume(false);
            isPause = false;
        }
        if (svpPlayer != null) {
            svpPlayer.handleVipTipsView(memberLevel);
        }
        if (fullPlayer != null) {
            fullPlayer.handleVipTipsView(memberLevel);
        }
        super.onResume();
        // isPause is set after super.onResume; it stays true while the VIP screen holds the video.
        isPause = svpPlayer != null && svpPlayer.isShowVipScreen();
    }

    @Override
    protected void onDestroy() {
        // Resets the static flag, releases the player only if it was ever prepared, detaches the
        // orientation listener and cancels the timer so ticks stop after the screen is gone.
        super.onDestroy();
        OutsideLinkActivity.isFromH5 = false;
        if (svpPlayer != null) {
            if (isPlay) {
                svpPlayer.release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (logTimer != null) {
            logTimer.cancel();
        }
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Builds share info from the current course and chapter ids, using empty strings for a missing
     * title or image. Content is set only when courseInfoData is non-null and is stripped of HTML.
     * The background is dimmed to 0.4 while the window shows and restored to 1 on dismiss.
     */
    private void shareAction(View view, boolean isL) {
        ShareCoursePopupWindow popupWindow = new ShareCoursePopupWindow(this, isL);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ShareCoursePopupWindow.CourseShareInfo shareInfo = new ShareCoursePopupWindow.CourseShareInfo();
        shareInfo.setCourseId(courseId);
        shareInfo.setChapterId(chapterId);
        shareInfo.setDoctorId(doctorId);
        shareInfo.setFromType(fromType);
        if (TextUtils.isEmpty(chapterName)) {
            shareInfo.setTitle("");
        } else {
            shareInfo.setTitle(chapterName);
        }
        if (courseInfoData != null) {
            if (TextUtils.isEmpty(courseInfoData.getDescribe())) {
                shareInfo.setContent("");
            } else {
                shareInfo.setContent(HtmlUtils.delHTMLTag(courseInfoData.getDescribe()));
            }
        }
        if (TextUtils.isEmpty(imageUrl)) {
            shareInfo.setImageUrl("");
        } else {
            shareInfo.setImageUrl(imageUrl);
        }

        popupWindow.setCourseShareInfo(shareInfo);

        popupWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK can finish its callbacks after returning
        // from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 开启定时器
     */
    private void startTimer() {
        // Counts down from Integer.MAX_VALUE ms in 1000 ms steps; each tick adds one second to
        // studyTime while not paused, and onFinish starts a fresh timer.
        if (logTimer != null) {
            logTimer.cancel();
        }
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long l) {
                if (!isPause) {
                    studyTime++;
                }
            }

            @Override
            public void onFinish() {
                startTimer();
            }
        };
        logTimer.start();
    }

    /**
     * Sends isEnd as "1" or "0" together with logId, studyTime and timeSpot. Example: 45 unpaused
     * ticks and a pause at position 130 s send studyTime 45 and timeSpot 130. studyTime goes back
     * to 0 when the subscriber's onFinish runs, so the next log counts only new seconds.
     */
    private void updateStudyLog(boolean isEnd) {
        if (videoUrlData == null) {
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        if (isEnd) {
            query.put("isEnd", "1");
        } else {
            query.put("isEnd", "0");
        }
        String logId = String.valueOf(videoUrlData.getLogId());
        if (TextUtils.isEmpty(logId)) {
            return;
        }
        query.put("logId", logId);
        query.put("studyTime", String.valueOf(studyTime));
        query.put("timeSpot", String.valueOf(timeSpot));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateStudyLog(query), new RxSubscriber<Result>(getContext()) {

            @Override
            public void onFinish(String msg, int code) {
                studyTime = 0;
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }
        });
    }
}
