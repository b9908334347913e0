/*
 * Runs a course video player on a SurfaceView, with a top bar, a media controller, brightness and
 * volume views and a test paper panel; both bars call back into it through their controller
 * interfaces. Loading a course picks its ready chapter and uses a downloaded local path when one
 * exists. The MediaPlayer opens once both a path and a surface exist, and playback starts only
 * when the surface size equals the video size fitted to the screen. One Handler drives controller
 * auto-hide, progress sync once a second and, when papers are enabled, a check each second that
 * pauses at a paper's time spot. The playback position is mirrored into the App instance so it
 * survives surface recreation.
 */
package com.brivilio.mycs.widget.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.entity.CourseEntity;
import com.brivilio.mycs.entity.QuestionAndAnswerEntity;
import com.brivilio.mycs.entity.TestPaperEntity;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PlayerCenterDialogHelper;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.util.VideoUtil;

/**
 * 负责布局管理，数据加载，界面交互，暂停播放，回答问题，显示提示框和加载进度等
 */
public class TrainVideoView extends FrameLayout implements GestureDetector.OnGestureListener, View.OnTouchListener,
        TrainMediaController.TrainMediaControllor, TrainTopbarView.TopbarControllor {

    /**
     * Milliseconds the top bar and controller stay visible after showController, until
     * MSG_HIDE_CONTROLLER hides them.
     */
    private static final int DEFAULT_CONTROLLER_TIMEOUT = 10000;

    /**
     * Player lifecycle codes: isInPlaybackState treats PREPARED, PLAYING, PAUSED and COMPLETED as
     * usable, and ERROR, IDLE and PREPARING as not.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    /**
     * Message codes for the handler: auto-hide, progress sync, and the paper time-spot check.
     */
    private static final int MSG_HIDE_CONTROLLER = 10;
    private static final int MSG_UPDATE_PROGRESS = 11;
    private static final int MSG_CHECK_PAPER = 12;

    private Context context;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private TrainMediaController mediaController;
    private MediaPlayer mediaPlayer;

    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    /**
     * Starts true, so the first hideController really hides both bars, while the first
     * showController skips show() and only posts messages.
     */
    private boolean controllerShowing = true;

    private CourseEntity course;
    /**
     * Index into course.getChapters() of the chapter being played; -1 before any chapter is
     * chosen.
     */
    private int chapterIndex = -1;
    /**
     * Index of the last paper shown in the current chapter; -1 means none yet, so the time-spot
     * scan starts at paper 0.
     */
    private int paperIndex = -1;
    /**
     * Millisecond position to seek to once playback can start; 0 means start from the beginning.
     */
    private int savedPosition = 0;
    private int chapterCount;

    private String videoPath;
    private int chapterId;
    private int paperId;
    private int videoId;
    /**
     * Paper count of the current chapter, set only when hasPaper is true; at 0 the time-spot scan
     * checks nothing.
     */
    private int paperCount;
    private int duration;
    private int bufferPercentage;
    /**
     * These hold the player's video size until updateVideoLayout replaces them with the
     * screen-fitted size, which is the value the surface size is compared against.
     */
    private int videoWidth, videoHeight;
    private int surfaceWidth, surfaceHeight;
    /**
     * Captured once at construction; used to split touches into left and right halves and to scale
     * scroll distances.
     */
    private int screenWidth, screenHeight;
    private boolean touchOnLeftSide = false; // 按下位置在左侧
    private boolean hasPaper;
    private boolean offlineVideo;
    private boolean autoNextEnabled;
    private boolean showTitle;
    private boolean showLoadingDialog;
    private boolean showNextChapter;

    /**
     * Each listener supplied by the host is kept apart from its internal one, which updates state
     * first and then forwards to the host.
     */
    private MediaPlayer.OnPreparedListener userPreparedListener;
    private PreparedListener preparedListener;

    private MediaPlayer.OnCompletionListener userCompletionListener;
    private CompletionListener completionListener;

    private MediaPlayer.OnErrorListener userErrorListener;
    private ErrorListener errorListener;

    private MediaPlayer.OnInfoListener userInfoListener;
    private InfoListener infoListener;

    private BufferedUpdateListener bufferedUpdateListener;
    private VideoSizeChangedListener videoSizeListener;
    private OnClickListener backClickListener;
    private AdapterView.OnItemClickListener videoListItemClickListener;
    private NextChapterListener nextChapterListener;
    private CommitPaperListener commitPaperListener;

    private GestureDetector gestureDetector;
    private PlayerCenterDialogHelper loadingDialogHelper;
    private TrainTopbarView topbarView;
    private VideoBrightnessView brightnessView;
    private VideoVolumeView volumeView;
    private TestPaperView testPaperView;

    public TrainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getPaperId() {
        return paperId;
    }

    /**
     * Pausing also ends the rescheduling of the paper check each second, since that only continues
     * while playing. Requires chapterIndex and paperIndex to be valid; the chapter and paper ids
     * are kept for later submission.
     */
    private void showCurrentPaper() {
        pause();
        BaseChapterEntity chapterEntity = (BaseChapterEntity) course.getChapters().get(chapterIndex);
        chapterId = chapterEntity.getId();
        TestPaperEntity paperEntity = chapterEntity.getPapers().get(paperIndex);
        paperId = paperEntity.getId();
        testPaperView.loadPaper(paperEntity);
    }

    public TrainVideoView(Context context) {
        super(context);

        initialize(context);
    }

    /**
     * Inflation must come first because every init step looks up its child by id. The handler and
     * surface callback fields are already set here, since field initializers run before the
     * constructor body.
     */
    private void initialize(Context context) {
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.view_player_main, this, true);

        initSurfaceView();
        initMediaController();
        initTopbar();
        findSubViews();
        initScreenAndDialog();
    }

    private void findSubViews() {
        brightnessView = (VideoBrightnessView) findViewById(R.id.video_view_light);
        volumeView = (VideoVolumeView) findViewById(R.id.video_view_volume);
        testPaperView = (TestPaperView) findViewById(R.id.video_view_paper);

        // Forwards a submitted paper to the host, tagged with the chapterId stored when the paper
        // was shown.
        testPaperView.setSubmitPaperListener(new TestPaperView.SubmitPaperListener() {
            @Override
            public void onPaperSubmitted(int totalScore, String answers, String detail, int spendTime) {
                if (commitPaperListener != null) {
                    commitPaperListener.onCommitPaper(chapterId, totalScore, answers, detail, spendTime);
                }
            }
        });
    }

    private void initScreenAndDialog() {
        screenWidth = UIUtils.getScreenWidth(context);
        screenHeight = UIUtils.getScreenHeight(context);
        loadingDialogHelper = new PlayerCenterDialogHelper(context, new PlayerLoadingDialog(context, R.style.CardDialogTheme));
    }

    /**
     * 配置
     *
     * @param hasPaper        是否有试卷
     * @param autoNextEnabled 自动播放下一个
     * @param showNextChapter 显示下一集
     * @param showTitle       显示标题栏
     * @param showLoadingDialog 缓冲时显示加载栏
     */
    public void setupView(boolean hasPaper, boolean autoNextEnabled, boolean showNextChapter, boolean showTitle, boolean showLoadingDialog) {
        // hasPaper is read when a chapter loads, so this must run before setCourseWithPlay for
        // paperCount to be filled and the paper check to run.
        this.hasPaper = hasPaper;
        this.autoNextEnabled = autoNextEnabled;
        this.showNextChapter = showNextChapter;
        this.showTitle = showTitle;
        this.showLoadingDialog = showLoadingDialog;

        topbarView.setupView(this.showTitle, this.autoNextEnabled, this.showNextChapter);
        mediaController.setupView(this.showLoadingDialog);
    }

    private void initSurfaceView() {
        surfaceView = (SurfaceView) findViewById(R.id.video_view_sv);
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().setKeepScreenOn(true);
        // The surface lifecycle drives opening and releasing the player; see surfaceCallback.
        surfaceView.getHolder().addCallback(surfaceCallback);
        initGestureDetector();
        surfaceView.setOnTouchListener(this);
    }

    private void initGestureDetector() {
        gestureDetector = new GestureDetector(context, this);
        // A long-clickable view consumes the down event in its own onTouchEvent when the gesture
        // detector returns false, so later move events still reach onTouch for scrolling.
        surfaceView.setLongClickable(true);
    }

    private void initMediaController() {
        mediaController = (TrainMediaController) findViewById(R.id.video_view_mc);
        mediaController.setMediaControllor(this);
        mediaController.notifyHostUpdate();
        mediaController.setOnTouchListener(this);
    }

    private void initTopbar() {
        topbarView = (TrainTopbarView) findViewById(R.id.video_view_topbar);
        topbarView.setTopbarControllor(this);
        topbarView.setOnTouchListener(this);
    }

    /**
     * Marks the chosen chapter's id as the course's ready study id and returns the same course
     * object, so it can be passed to setCourseWithPlay or to the next-chapter listener.
     */
    private CourseEntity selectChapter(int chapterIndex) {
        this.chapterIndex = chapterIndex;
        course.setReadyStudyId(course.getChapters().get(this.chapterIndex).getId());

        return course;
    }

    public void setCourseWithPlay(CourseEntity course) {
        this.course = course;
        topbarView.setCourse(this.course);
        loadCurrentChapter();
    }

    private void loadCurrentChapter() {
        // Clears paperIndex, so papers in the newly loaded chapter can show again; a chapter index
        // of -1 or past the last chapter leaves the player untouched.
        chapterCount = course.getChapters().size();

        chapterIndex = PlayerUtil.findReadyChapterIndex(course);
        paperIndex = -1;

        if (chapterIndex != -1 && chapterIndex <= chapterCount - 1) {
            BaseChapterEntity chapter = (BaseChapterEntity) course.getChapters().get(chapterIndex);
            videoId = chapter.getVideoId();

            // Only a downloaded video sets videoPath here; otherwise the path given through
            // setVideoPath is used as it is.
            if (VideoUtil.isDownloaded(videoId)) {
                videoPath = AppConfig.getLocalVideoPath(videoId);
                offlineVideo = true;
            }

            if (hasPaper) {
                paperCount = chapter.getPapers().size();
            }

            openVideo();
        }
    }

    private void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        openVideo();
    }

    /**
     * Called from setVideoPath, loadCurrentChapter and surfaceCreated, so whichever of these
     * happens last, once both a path and a surface exist, is the one that opens the video.
     */
    private void openVideo() {
        if (TextUtils.isEmpty(videoPath) || surfaceHolder == null) {
            return;
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // reset() returns a reused player to idle so a new data source can be set.
        mediaPlayer.reset();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDisplay(surfaceHolder);
        mediaPlayer.setScreenOnWhilePlaying(true);

        MycsLog.error("MediaPlayer 设置");

        // Listeners are attached before preparing because the failure path in prepareMediaPlayer
        // calls errorListener directly.
        attachPlayerListeners();
        prepareMediaPlayer();
    }

    private void attachPlayerListeners() {
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener = new VideoSizeChangedListener());
        mediaPlayer.setOnPreparedListener(preparedListener = new PreparedListener());
        mediaPlayer.setOnBufferingUpdateListener(bufferedUpdateListener = new BufferedUpdateListener());
        mediaPlayer.setOnCompletionListener(completionListener = new CompletionListener());
        mediaPlayer.setOnErrorListener(errorListener = new ErrorListener());
        mediaPlayer.setOnInfoListener(infoListener = new InfoListener());
    }

    private void prepareMediaPlayer() {
        MycsLog.error(videoPath);
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepareAsync();
            // prepareAsync returns at once; PreparedListener later moves the state to PREPARED.
            currentState = STATE_PREPARING;
        } catch (Exception e) {
            MycsLog.error(e.toString());
            // A failed setDataSource or prepareAsync is reported through the same ErrorListener as
            // player errors, so the host listener sees MEDIA_ERROR_UNKNOWN.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Playback starts here only if the player is prepared and the new surface size equals
            // the fitted size from updateVideoLayout, meaning the setFixedSize request has taken
            // effect; the seek to savedPosition comes after start.
            surfaceWidth = width;
            surfaceHeight = height;
            MycsLog.debug("surfaceChanged----------------------" + width + ":" + height);

            boolean hasValidSize = (videoWidth == width && videoHeight == height);
            if (mediaPlayer != null && isInPlaybackState() && hasValidSize) {
                start();
                showController();

                if (savedPosition != 0) {
                    seekTo(savedPosition);
                }
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Reads back the position saved in App before reopening, so a recreated surface
            // resumes where savePosition last left it.
            savedPosition = App.getInstance().getPlayPosition();

            MycsLog.debug("surfaceCreated----------------------");
            surfaceHolder = holder;
            openVideo();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            MycsLog.debug("surfaceDestroyed----------------------start");
            // A null holder stops openVideo from running without a surface; the player is released
            // off this thread and both states return to IDLE.
            surfaceHolder = null;
            hideController();

            releaseAsync(true);
            MycsLog.debug("surfaceDestroyed----------------------end");
        }
    };

    /**
     * Writing the fitted size back into videoWidth and videoHeight makes the size checks in
     * onPrepared and surfaceChanged compare against what the surface was asked to become.
     */
    private void updateVideoLayout() {
        int[] dimens = calculateVideoSize(videoWidth, videoHeight);
        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        lp.width = dimens[0];
        lp.height = dimens[1];
        surfaceView.setLayoutParams(lp);
        videoWidth = dimens[0];
        videoHeight = dimens[1];
        surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
    }

    /**
     * The context must be an Activity, or the casts throw ClassCastException; videoHeight must not
     * be 0, which both callers check before calling.
     */
    private int[] calculateVideoSize(int videoWidth, int videoHeight) {
        int screenH = UIUtils.getScreenHeight((Activity) context);
        int screenW = UIUtils.getScreenWidth((Activity) context);

        // 按视频宽高比缩放，使其适应屏幕
        int scaledWidth = (int) (videoWidth / (videoHeight * 1.0) * screenH);
        int width;
        int height;
        // Example on a 1920x1080 screen: a 1440x720 video scales to 2160 wide at full height,
        // which is too wide, so it becomes 1920 by 720/1440*1920 = 960; a 720x720 video gives
        // 1080x1080.
        if (scaledWidth > screenW) {
            width = screenW;
            height = (int) (videoHeight / (videoWidth * 1.0) * screenW);

            // Clamps the height when even the width-limited size would be taller than the screen.
            if (height > screenH) height = screenH;
        } else {
            width = scaledWidth;
            height = screenH;
        }

        return new int[]{width, height};
    }

    @Override
    public void onShow() {
        // Stops and releases the player on this thread and returns both states to IDLE; the next
        // openVideo creates a new player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    @Override
    public void start() {
        // Outside a playback state only targetState changes, and the player is not touched.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public void onHostRefresh() {
        showController();
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 when no player exists, for example after surfaceDestroyed has released it.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public int getTopbarHeight() {
        return topbarView.getHeight();
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public void onSeek(SeekBar seekBar) {
        // Maps bar progress to milliseconds: progress 250 of max 1000 on a 600000 ms video seeks
        // to 150000.
        int progress = (int) (seekBar.getProgress() / (seekBar.getMax() * 1.0) * getDuration());
        seekTo(progress);

        // The loading dialog is shown only for streamed video; BufferedUpdateListener dismisses it
        // when the buffered percentage changes.
        if (!offlineVideo && showLoadingDialog) {
            loadingDialogHelper.show();
        }
    }

    @Override
    public int getMediaControllerHeight() {
        return mediaController.getHeight();
    }

    @Override
    public void onBackClick(View v) {
        if (backClickListener != null) {
            backClickListener.onClick(v);
        }
    }

    @Override
    public void onTopbarTouched() {
        toggleControllerView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a host listener, the saved position is reset to 0 and the old player released
        // before the host is told; in every case the clicked chapter becomes the ready chapter and
        // is loaded.
        if (videoListItemClickListener != null) {
            savePosition(0);
            onShow();
            videoListItemClickListener.onItemClick(parent, view, position, id);
            topbarView.detachControllor(false);
        }

        setCourseWithPlay(selectChapter(position));
    }

    @Override
    public void onAnswerClick() {
    }

    private QuestionAndAnswerEntity buildQuestionEntity(CourseEntity course) {
        QuestionAndAnswerEntity entity = new QuestionAndAnswerEntity();
        entity.setStudyId(String.valueOf(course.getId()));
        entity.setStudyName(course.getName());
        entity.setStudyIntroduction(course.getIntroduction());
        entity.setStudyImageUrl(course.getImgUrl());

        return entity;
    }

    /**
     * 销毁界面、消息和监听器
     */
    public void release() {
        // Afterwards nothing may show or hide the controller, since those paths post to the
        // handler, which is set to null here.
        topbarView.detachControllor(true);
        mediaController.release();
        removeAllMessages();

        handler = null;
        clearListeners();
        resetStub();
    }

    private void resetStub() {
    }

    private void removeAllMessages() {
        hideController();
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        handler.removeMessages(MSG_UPDATE_PROGRESS);

        // MSG_CHECK_PAPER is only posted when hasPaper is true, so it is only removed then.
        if (hasPaper) {
            handler.removeMessages(MSG_CHECK_PAPER);
        }
    }

    private void clearListeners() {
        userCompletionListener = null;
        completionListener = null;
        userErrorListener = null;
        errorListener = null;
        userInfoListener = null;
        infoListener = null;
        userPreparedListener = null;
        preparedListener = null;
        videoSizeListener = null;
        bufferedUpdateListener = null;
        backClickListener = null;
        videoListItemClickListener = null;
        nextChapterListener = null;
        commitPaperListener = null;
    }

    /**
     * Detaches the player and sets the state back to IDLE at once, then resets and releases the
     * detached player on a new thread.
     */
    private void releaseAsync(final boolean clearTargetState) {
        if (mediaPlayer != null) {
            // The local copy lets the new thread keep the old player while the field is already
            // null for code on this thread.
            final MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState)
                targetState = STATE_IDLE;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    player.reset();
                    MycsLog.debug("release before");
                    player.release();
                    MycsLog.debug("release after");
                }
            }).start();
        }
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Surface touches go to the gesture detector; touches on the top bar or controller close
        // the volume panel and then fall through to be consumed.
        switch (view.getId()) {
            case R.id.video_view_sv:
                return gestureDetector.onTouchEvent(event);

            case R.id.video_view_topbar:
            case R.id.video_view_mc:
                toggleControllerView();

            default:
                return true;
        }
    }

    private void toggleControllerVisibility() {
        if (controllerShowing) {
            hideController();
        } else {
            showController();
        }
    }

    private void hideController() {
        // Stops progress syncing while hidden; pending auto-hide and paper-check messages are left
        // in place.
        if (controllerShowing) {
            topbarView.hide();
            mediaController.hide();
            handler.removeMessages(MSG_UPDATE_PROGRESS);
            controllerShowing = false;
        }
    }

    public void showController() {
        showControllerFor(DEFAULT_CONTROLLER_TIMEOUT);
    }

    private void showControllerFor(int timeout) {
        if (!controllerShowing) {
            topbarView.show();
            mediaController.show();

            controllerShowing = true;
        }
        // Progress sync and, with papers, the paper check are started on each call, even when the
        // bars were already showing.
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);

        if (hasPaper) {
            handler.sendEmptyMessage(MSG_CHECK_PAPER);
        }

        Message msg = handler.obtainMessage(MSG_HIDE_CONTROLLER);
        // A non-zero timeout replaces any pending hide with a new one; a timeout of 0 leaves the
        // bars up.
        if (timeout != 0) {
            handler.removeMessages(MSG_HIDE_CONTROLLER);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread that constructs
     * the view, and all its messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_CONTROLLER:
                    hideController();
                    break;
                case MSG_UPDATE_PROGRESS:
                    int pos = mediaController.syncProgress();
                    // Reschedules only while the bars show and the video plays, aligned to the
                    // next whole second: a returned position of 12340 ms waits 660 ms.
                    if (controllerShowing && isPlaying()) {
                        msg = obtainMessage(MSG_UPDATE_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
                case MSG_CHECK_PAPER:
                    int position = getCurrentPosition();
                    // The check repeats each second only while playing; pausing for a paper ends
                    // the chain, and showController starts it again.
                    if (isPlaying()) {
                        msg = obtainMessage(MSG_CHECK_PAPER);
                        sendMessageDelayed(msg, 1000 - (position % 1000));
                        checkPaperTime(position);
                    }
                    break;
            }
        }

        private void checkPaperTime(int position) {
            // Looks only at papers after the last one shown, comparing whole seconds: position
            // 65400 ms matches a paper whose time spot is 65. The first match saves the position,
            // advances paperIndex so that paper is not shown twice, and pauses for it.
            for (int i = paperIndex + 1; i < paperCount; i++) {
                int positionInSecond = position / 1000;
                TestPaperEntity paperEntity = course.getChapters().get(chapterIndex).getPapers().get(i);
                if (positionInSecond == paperEntity.getTimeSpot()) {
                    savePosition(position);
                    paperIndex = i;
                    showCurrentPaper();
                    break;
                }
            }
        }
    };

    public boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        userPreparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        userCompletionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        userErrorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        userInfoListener = l;
    }

    public void setMediaVolume(int curVolume) {
        if (mediaController != null) {
            mediaController.showVolume(curVolume);
        }
    }

    public void setMaxVolume(int maxVolume) {
        if (mediaController != null) {
            mediaController.setMaxVolumeValue(maxVolume);
        }
    }

    public boolean isControllerShowing() {
        return controllerShowing;
    }

    private boolean isVolumeSeekable() {
        return mediaController.isVolumeShowing();
    }

    private void toggleControllerView() {
        // Only dismisses the controller's volume panel; the bars' visibility is unchanged.
        mediaController.dismissVolume();
    }

    public void setBackClickListener(OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setNextChapterListener(NextChapterListener nextChapterListener) {
        this.nextChapterListener = nextChapterListener;
    }

    public void setOnVideoListItemClickListener(AdapterView.OnItemClickListener videoListItemClickListener) {
        this.videoListItemClickListener = videoListItemClickListener;
    }

    public void setCommitPaperListener(CommitPaperListener commitPaperListener) {
        this.commitPaperListener = commitPaperListener;
    }

    /**
     * 请求播放下一集
     */
    public boolean playNextChapter() {
        boolean played = false;
        // Needs auto-next enabled, a following chapter and a listener: with 5 chapters at index 4,
        // the next index 5 is out of range and false is returned. The player is not opened here;
        // the listener receives the course with the next chapter marked ready.
        if (autoNextEnabled) {
            int nextIndex = chapterIndex + 1;
            if (nextIndex != -1 && nextIndex <= chapterCount - 1 && nextChapterListener != null) {
                CourseEntity nextChapter = selectChapter(nextIndex);
                nextChapterListener.onNextChapter(nextChapter);
                played = true;
            }
        }

        return played;
    }

    private void savePosition(int position) {
        // Writes through to the App instance so surfaceCreated can read the position back after
        // the surface is recreated.
        savedPosition = position;
        App.getInstance().setPlayPosition(savedPosition);
    }

    public void saveCurrentPosition() {
        savedPosition = getCurrentPosition();
        App.getInstance().setPlayPosition(savedPosition);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Records which half of the screen the gesture began on; onScroll uses it to choose
        // between brightness and volume.
        if (e.getRawX() <= screenWidth / 2) {
            touchOnLeftSide = true;
        } else {
            touchOnLeftSide = false;
        }

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        toggleControllerVisibility();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is positive when the finger moves up and becomes a percentage of half the
        // screen height: on a 1080-pixel screen, 54 px gives 10, and moves under 5.4 px truncate
        // to 0.
        int distance = (int) (distanceY / (screenHeight / 2.0) * 100);
        if (touchOnLeftSide) {
            brightnessView.adjustBrightness(distance);
        } else {
            int result = volumeView.adjustVolume(distance);

            // The controller's volume bar follows the gesture only while that bar is shown.
            if (isVolumeSeekable()) {
                mediaController.setVolumeProgressByPercent(result);
            }
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public boolean isPaperShowing() {
        return testPaperView.getVisibility() == View.VISIBLE;
    }

    public void restorePaperState() {
        // Stores savedPosition in App again, typically the position saved when the paper opened,
        // and has the paper view keep its remaining time.
        savePosition(savedPosition);
        testPaperView.saveRemainingTime();
    }

    public void hidePaperAndPlay() {
        if (testPaperView.isPaperShown()) {
            testPaperView.setVisibility(GONE);
        }
        // Resuming through showController also restarts the paper-check chain that the pause for
        // the paper ended.
        start();
        showController();
    }


    private class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            currentState = STATE_PREPARED;

            // The host listener runs before the size and duration are read.
            if (userPreparedListener != null) {
                userPreparedListener.onPrepared(mediaPlayer);
            }

            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
            duration = mediaPlayer.getDuration();

            // With no video size nothing is laid out or started here, and the state stays
            // PREPARED.
            if (videoWidth == 0 || videoHeight == 0) {
                return;
            }

            updateVideoLayout();
            MycsLog.debug("onPrepared----------------------" + surfaceWidth + ":" + surfaceHeight);

            boolean hasValidSize = (surfaceWidth == videoWidth && surfaceHeight == videoHeight);
            // Starts here only if the surface already has the fitted size; otherwise
            // surfaceChanged starts playback once setFixedSize takes effect.
            if (hasValidSize) {

                if (savedPosition != 0) {
                    seekTo(savedPosition);
                }

                start();
                showController();
            }
        }
    }

    private class BufferedUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
        /**
         * True until the first report under 100, so a first report of 100 leaves bufferPercentage
         * at 0, while a later 100 is stored.
         */
        boolean initialBuffering = true;

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // 如果显示的时候已经不在加载进度，那么直接关闭
            if (showLoadingDialog && loadingDialogHelper.isShowing() && bufferPercentage != percent) {
                loadingDialogHelper.dismiss();
            }

            if (percent == 100) {
                if (!initialBuffering) {
                    bufferPercentage = 100;
                }
            } else {
                initialBuffering = false;
                bufferPercentage = percent;
            }
        }
    }

    private class CompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            currentState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            // Resets the saved position, also in App, so the next open starts from 0.
            savePosition(0);
            hideController();

            if (userCompletionListener != null) {
                userCompletionListener.onCompletion(mediaPlayer);
            }
        }
    }

    public interface NextChapterListener {
        void onNextChapter(CourseEntity course);
    }

    private class ErrorListener implements MediaPlayer.OnErrorListener {
        @Override
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;

            if (userErrorListener != null) {
                // Returning false, which also happens when no host listener is set, makes
                // MediaPlayer call the completion listener as well.
                return userErrorListener.onError(mediaPlayer, framework_err, impl_err);
            }

            return false;
        }
    }

    private class InfoListener implements MediaPlayer.OnInfoListener {

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (userInfoListener != null) {
                userInfoListener.onInfo(mp, what, extra);
            }
            // Always reports the info as handled, whatever the host listener returns.
            return true;
        }
    }

    private class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            MycsLog.debug("onVideoSizeChanged: ---------------" + width + ":" + height);
            videoWidth = width;
            videoHeight = height;
            // A size change fits the layout again, which overwrites these two fields with the
            // fitted size.
            if (videoWidth != 0 && videoHeight != 0) {
                updateVideoLayout();
            }
        }
    }

    public interface CommitPaperListener {
        void onCommitPaper(int chapterId, int totalScore, String answers, String detail, int spendTime);
    }

}
