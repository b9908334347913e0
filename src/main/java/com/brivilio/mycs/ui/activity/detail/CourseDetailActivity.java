/*
 * Runs a course video detail screen: a video player, a two-tab pager with brief and comment
 * fragments, and buttons to collect, like, comment, share and open an admin menu. Most setup
 * arrives through sticky BusAction events handled in certAction: "init_video" stores the member
 * level and pay status, fetches a price and builds the player, and "setPlayerUrl" loads the
 * sources. The progress listener pauses playback at 300 seconds for users below the required
 * member level unless the course was paid with gold beans. Two CountDownTimers run alongside:
 * logTimer counts study seconds for updateStudyLog, and the jishi ticker walks growth-task award
 * tiers and submits a task log at each threshold. State is shared through statics: this class's
 * courseId and adminStatusResp, and QualityBriefFragment's isLike, isCollect, videoUrlData and
 * share fields.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.doula.bean.InfoBean;
import com.brivilio.mycs.doula.bean.PurchaseRespBean;
import com.brivilio.mycs.doula.bean.PurchaseVideoBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.CourseChapterData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.VideoUrlData;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.AuthenticationActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.adapter.CourseDetailAdapter;
import com.brivilio.mycs.ui.adapter.MainPagerAdapter;
import com.brivilio.mycs.ui.fragment.quality.QualityBriefFragment;
import com.brivilio.mycs.ui.fragment.quality.QualityCommentFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.ShareCoursePopupWindow;
import com.brivilio.mycs.widget.dialog.PassError5Dialog;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.player.SwitchVideoPlayer;
import com.brivilio.mycs.widget.pop.PassPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.brivilio.mycs.widget.pop.SetPassPopupWindow;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class CourseDetailActivity extends BaseActivity implements CourseDetailAdapter.OnItemClickListener {

    /**
     * Intent extra keys read in initView. The course id must be present. The image URL is optional
     * and serves as the player cover and the share image.
     */
    public static final String TRANSFER_TAG_COURSE_ID = "courseId";
    public static final String TRANSFER_TAG_IMAGE_URL = "imageUrl";
    /**
     * Static, so every instance and other classes see the last course opened. initView overwrites
     * it, and viewAware and jishi pass it to Long.parseLong, so it must hold digits or a
     * NumberFormatException is thrown.
     */
    public static String courseId = "-1";
    /**
     * Filled by getAdminStatus. Until it is non-null, tapping tv_expand does nothing, and the
     * popup is built from whatever flags it holds.
     */
    public static AdminStatusResp adminStatusResp;
    String imageUrl;
    /**
     * Created in initPlayer, so it stays null until an "init_video" event arrives. onBackPressed,
     * onDestroy and onQuitFullscreen check for null before use.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.tab_main)
    TabLayout tab_main;
    @BindView(R.id.vp_main)
    ViewPager vp_main;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    /**
     * Tab labels, in the same order that initFragment adds the brief and comment fragments.
     */
    private final String[] mTitles = {
            "简介", "评论"
    };
    QualityBriefFragment qualityBriefFragment;
    QualityCommentFragment qualityCommentFragment;
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.svp_activity_course_detail_player)
    SwitchVideoPlayer svpPlayer;
    /**
     * The separate player returned by startWindowFullscreen in landscape. It is null until the
     * first rotation, and the progress listener updates it alongside svpPlayer whenever it is set.
     */
    SwitchVideoPlayer fullPlayer;
    /**
     * Required member level from "init_video". The progress listener compares it with the user's
     * VIP member level, and certAction maps 10 to price type 1025 and 20 to 1026.
     */
    int memberLevel;

    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;

    @BindView(R.id.ll_task)
    LinearLayout ll_task;

    @BindView(R.id.tv_study)
    TextView tv_study;

    @BindView(R.id.tv_jindou)
    TextView tv_jindou;

    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;

    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;

    /**
     * Price string from getTreatyByType, handed to the player for display.
     */
    String jindouNum;

    //学习时长
    int studyTime;
    //进度条所在位置
    int timeSpot;
    //是否完整观看视频
    boolean isComplete;
    //是否开了广告
    boolean isOpen;
    /**
     * Set by the player listener's pause and resume hooks, by onPause and by onResume. logTimer
     * stops counting while it is true, and so does jishi's full-view tier.
     */
    boolean isPause;
    //是否已加载
    boolean isPlay;
    /**
     * Study-second ticker made in startTimer and cancelled in onDestroy.
     */
    CountDownTimer logTimer;
    /**
     * 0 applies the member-level gate and VIP tips in the progress listener. Any other value hides
     * the VIP screen and tips.
     */
    int goldBeansPayStatus;

    /**
     * Logs a "clickVideo" action, then requests play URLs for one chapter and converts each
     * definition code into a labelled SwitchVideoModel for setPlayerUrl. The video name comes from
     * courseChapterDataList.get(position), so that list must be non-null and hold that index.
     * logId is passed straight to logAction.
     */
    private void getChapterPlayUrl(String logId, String courseId, String resourceId, int position) {
        logAction(logId, "clickVideo");
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCourseChapterPlayUrl(
                courseId, resourceId, "1"), new RxSubscriber<Result>(this, "获取播放地址...") {
            @Override
            public void onFinish(String msg, int resultCode) {
                // A resultCode of -1 carries a message, which is shown as a toast. Other codes
                // finish silently.
                if (resultCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Kept in the field videoUrlData. A response without a play info list stops
                    // here and leaves the player unchanged.
                    videoUrlData = result.getData(VideoUrlData.class);
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null) {
                        return;
                    }
                    List<VideoUrlData.VideoPlayInfoListBean> videoPlayInfoList = videoUrlData.getVideoPlayInfoList();
                    List<SwitchVideoModel> urlList = new ArrayList<>();
                    for (VideoUrlData.VideoPlayInfoListBean videoPlayInfoListBean : videoPlayInfoList) {
                        String definition = videoPlayInfoListBean.getDefinition();
                        String playUrl = videoPlayInfoListBean.getPlayUrl();

                        // Entries with no URL are dropped. Entries that are kept need a non-null
                        // definition, because switching on a null String throws
                        // NullPointerException.
                        if (TextUtils.isEmpty(playUrl)) {
                            continue;
                        }
                        //FD 流畅 SD 高清 HD 超清 LD 标清
                        switch (definition) {
                            case "FD":
                                urlList.add(new SwitchVideoModel("流畅", playUrl));
                                break;
                            case "SD":
                                urlList.add(new SwitchVideoModel("高清", playUrl));
                                break;
                            case "HD":
                                urlList.add(new SwitchVideoModel("超清", playUrl));
                                break;
                            case "LD":
                                urlList.add(new SwitchVideoModel("标清", playUrl));
                                break;
                        }
                    }
                    // Checks the server list rather than urlList. A response whose entries all
                    // lack URLs, or all carry codes outside the four cases, still reaches
                    // setPlayerUrl with an empty list.
                    if (videoUrlData == null || videoUrlData.getVideoPlayInfoList() == null || videoUrlData.getVideoPlayInfoList().size() < 1) {
                        return;
                    }
                    setPlayerUrl(urlList, courseChapterDataList.get(position).getVideoName());
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the user's role flags (admin, author, doula, ad status) and stores them in the
     * static adminStatusResp for the tv_expand popup. A non-1 code shows the server message and
     * keeps the previous value, and network failures are silent because onFinish is empty.
     */
    private void getAdminStatus(String type, String bizId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(type, bizId)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            adminStatusResp = result.getData(AdminStatusResp.class);
                            if (adminStatusResp != null) {
                                boolean admin = adminStatusResp.isAdmin();
                                boolean author = adminStatusResp.isAuthor();
                                boolean doula = adminStatusResp.isDoula();
                                boolean adStatus = adminStatusResp.isAdStatus();
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });
    }

    /**
     * Reads the current ad switch into isOpen. Failures leave isOpen at its previous value, which
     * is false for a new instance.
     */
    private void adStatus(String type, String bizId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adStatus(type, bizId)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            isOpen = result.getData(boolean.class);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });
    }

    /**
     * Asks the server to toggle ads for this item. On success isOpen is flipped locally rather
     * than re-read, and the toast reports the new state.
     */
    private void updateAdStatus(String type, String bizId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateAdStatus(type, bizId)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            isOpen = !isOpen;
                            if (isOpen) {
                                showToast("开启广告成功");
                            } else {
                                showToast("关闭广告成功");
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });
    }

    /**
     * Asks for growth-task award tiers for this item. If any exist, it shows the task panel,
     * submits a start log with timeSpot 0 and viewEnd 0, and starts jishi to track the tiers. An
     * empty or null tier list hides the panel.
     */
    private void viewAware(long bizId, String bizType) {
        ViewAwareBean bean = new ViewAwareBean();
        bean.setBizId(bizId);
        bean.setBizType(bizType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(bean)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            ViewAwareResp viewAwareResp = result.getData(ViewAwareResp.class);
                            List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList = viewAwareResp.getGradientAwardList();
                            if (gradientAwardList != null && gradientAwardList.size() > 0) {
                                ll_task.setVisibility(View.VISIBLE);
                                UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                                // Long.parseLong needs courseId to be numeric.
                                userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(CourseDetailActivity.courseId));
                                userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                                userGrowthSubmitTaskLogReq.setBizType("RES_COURSE");
                                userGrowthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                                userGrowthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());
                                userGrowthSubmitTaskLogReq.setTimeSpot(0);
                                userGrowthSubmitTaskLogReq.setViewEnd(0);
                                // setData runs last, so the JSON being encoded does not yet
                                // contain the data field, which Gson omits while it is null by
                                // default. The payload is the encoded JSON of the other fields.
                                userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                                submitTaskLog(userGrowthSubmitTaskLogReq);
                                jishi(gradientAwardList, viewAwareResp.getTaskId(), viewAwareResp.getTaskType());
                            } else {
                                ll_task.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {
                        if (resultCode == -1) {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * jishi's endless ticker, cancelled in onDestroy.
     */
    CountDownTimer countDownTimer = null;

    /**
     * Chapter list read by getChapterPlayUrl and onResume. Both need a non-empty list once it is
     * set.
     */
    List<CourseChapterData> courseChapterDataList;

    /**
     * Index of the current tier in gradientAwardList. It moves up by one when a tier's threshold
     * is reached, and once it equals the list size the panel is hidden and counting stops.
     */
    int num = 0;

    //已计时秒数
    int nowSecond;

    /**
     * Uses a CountDownTimer of Long.MAX_VALUE ms as an endless one-second ticker. Each tick shows
     * the current tier's goal and rewards, submits a task log when nowSecond equals the goal, and
     * then counts one more second. Example with tiers of 0, 30 and 60 seconds: the first tick
     * skips tier 0 and sets num to 1. When nowSecond reaches 30 a log with timeSpot 30 is sent and
     * num becomes 2. At 60 another log is sent, num becomes 3, and later ticks only hide the
     * panel.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList, long taskId, long taskType) {
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (num < gradientAwardList.size()) {
                    ll_task.setVisibility(View.VISIBLE);
                    // A zero-second first tier is skipped without counting, since viewAware
                    // already submitted the timeSpot 0 log for it.
                    if (num == 0 && gradientAwardList.get(num).getMinViewSeconds() == 0) {
                        num = num + 1;
                        return;
                    }
                    ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAwardDTO = gradientAwardList.get(num);

                    long currentSecond = userGrowthTaskViewAwardDTO.getMinViewSeconds();
                    // -1 marks a full-view tier. It is replaced with the player duration in whole
                    // seconds and written back into the tier, so later ticks compare against that
                    // number; a 125,400 ms video gives 125.
                    if (currentSecond == -1) {
                        userGrowthTaskViewAwardDTO.setMinViewSeconds(svpPlayer.getDuration() / 1000);
                        String duration = "duration:" + svpPlayer.getDuration();
                        currentSecond = svpPlayer.getDuration() / 1000;
                        tv_study.setText("完整观看视频");
                    } else if (userGrowthTaskViewAwardDTO.getMinViewSeconds() == svpPlayer.getDuration() / 1000) {
                        tv_study.setText("完整观看视频");
                    } else {
                        tv_study.setText("学习" + currentSecond + "秒");
                    }
                    tv_study.setText("学习" + currentSecond + "秒");
                    // Builds the reward label from positive amounts only, each part ending in a
                    // space except the last. For example, 5 beans and 10 growth points give the
                    // beans part followed by the growth part, and zero VIP days add nothing.
                    String result = "";
                    if (userGrowthTaskViewAwardDTO.getAwardGoldBeans() > 0) {
                        result = result + "金豆" + "+" + userGrowthTaskViewAwardDTO.getAwardGoldBeans() + " ";
                    }
                    if (userGrowthTaskViewAwardDTO.getAwardGrowthPoints() > 0) {
                        result = result + "成长值" + "+" + userGrowthTaskViewAwardDTO.getAwardGrowthPoints() + " ";
                    }
                    if (userGrowthTaskViewAwardDTO.getVipDays() > 0) {
                        result = result + "vip" + "+" + userGrowthTaskViewAwardDTO.getVipDays() + "天 ";
                    }
                    if (userGrowthTaskViewAwardDTO.getSvipDays() > 0) {
                        result = result + "svip" + "+" + userGrowthTaskViewAwardDTO.getSvipDays() + "天";
                    }
                    tv_jindou.setText(result);
                    // Exact equality works because nowSecond moves by one per tick. A log for this
                    // tier is sent only on the tick where the two are equal.
                    if (nowSecond == userGrowthTaskViewAwardDTO.getMinViewSeconds()) {
                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(CourseDetailActivity.courseId));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_COURSE");
                        userGrowthSubmitTaskLogReq.setTaskId(taskId);
                        userGrowthSubmitTaskLogReq.setTaskType(taskType);
                        userGrowthSubmitTaskLogReq.setTimeSpot(nowSecond);
                        // viewEnd is 1 when the goal equals the full duration in whole seconds,
                        // which marks a completed viewing.
                        if (nowSecond == svpPlayer.getDuration() / 1000) {
                            userGrowthSubmitTaskLogReq.setViewEnd(1);
                        } else {
                            userGrowthSubmitTaskLogReq.setViewEnd(0);
                        }
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                        submitTaskLog(userGrowthSubmitTaskLogReq);
                        num = num + 1;
                    }
                    // The ring's maximum follows the current tier's goal, and its progress is set
                    // from nowSecond below.
                    if (circle_circle!=null) {
                        circle_circle.setMaxTime(userGrowthTaskViewAwardDTO.getMinViewSeconds());
                    }
                } else {
                    ll_task.setVisibility(View.GONE);
                }
                // The full-view tier counts only while playback is not paused. Timed tiers count
                // every tick, whether or not the video is playing.
                if (num < gradientAwardList.size()) {
                    if (gradientAwardList.get(num).getMinViewSeconds() == svpPlayer.getDuration() / 1000) {
                        if (!isPause) {
                            nowSecond++;
                        }
                    } else {
                        nowSecond++;
                    }
                    if (circle_circle!=null){
                        circle_circle.setRemainingTime(nowSecond);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    /**
     * Sends a task log. On success with a positive growth-point award, it shows the credited
     * banner with beans and growth points for two seconds. An award of beans with zero growth
     * points shows no banner, and failures only toast the server message.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(userGrowthSubmitTaskLogReq)
                , new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            UserGrowthSubmitTaskLogResp data = result.getData(UserGrowthSubmitTaskLogResp.class);
                            if (data != null) {
                                long awardGrowthPoints = data.getAwardGrowthPoints();
                                long awardGoldBeans = data.getAwardGoldBeans();
                                boolean success = data.isSuccess();
                                String tisMsg = data.getTisMsg();
                                if (success && awardGrowthPoints > 0) {
                                    ll_daozhang.setVisibility(View.VISIBLE);
                                    tv_jindoudaozhang.setText("金豆+" + awardGoldBeans + ",成长值+" + awardGrowthPoints);
                                    // A 2000 ms timer whose ticks do nothing. Only onFinish is
                                    // used, to hide the banner. Each award replaces the field, so
                                    // onDestroy cancels only the latest one.
                                    countDownTimerDaozhang = new CountDownTimer(2000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }

                                        @Override
                                        public void onFinish() {
                                            ll_daozhang.setVisibility(View.GONE);
                                        }
                                    };
                                    countDownTimerDaozhang.start();
                                }
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });
    }

    CountDownTimer countDownTimerDaozhang = null;

    /**
     * Sends the collect request and, on success, flips QualityBriefFragment.isCollect rather than
     * reading state from the server. It swaps the icon and posts a sticky "refresh_course_collect"
     * BusAction for other subscribers.
     */
    private void collectAction(View v) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).courseCollect(
                courseId)
                , new RxSubscriber<Result>(this, v) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            QualityBriefFragment.isCollect = !QualityBriefFragment.isCollect;
                            if (QualityBriefFragment.isCollect) {
                                v.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                                showToast("收藏成功");
                            } else {
                                v.setBackgroundResource(R.mipmap.article_icon_collection);
                                showToast("取消收藏成功");
                            }
                            BusAction busAction = new BusAction();
                            busAction.setAction("refresh_course_collect");
                            EventBus.getDefault().postSticky(busAction);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {
                        if (resultCode == -1) {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Fires courseLike and courseLikeExtend together. The first result is ignored, and only the
     * second's success flips isLike, swaps the icon, plays the "+1" GoodView animation when now
     * liked, and posts a sticky "refresh_course_like" event.
     */
    private void likeAction(View v) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).courseLike(
                courseId)
                , new RxSubscriber<Result>(this, v) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).courseLikeExtend(
                courseId)
                , new RxSubscriber<Result>(this, v) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            QualityBriefFragment.isLike = !QualityBriefFragment.isLike;
                            if (!QualityBriefFragment.isLike) {
                                v.setBackgroundResource(R.mipmap.article_icon_enjoy);
                            } else {
                                v.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                                GoodView goodView = new GoodView(getContext());
                                goodView.setTextInfo("+1", Color.parseColor("#20973A"), 16);
                                goodView.show(v);
                            }
                            BusAction busAction = new BusAction();
                            busAction.setAction("refresh_course_like");
                            EventBus.getDefault().postSticky(busAction);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int resultCode) {
                        if (resultCode == -1) {
                            showToast(msg);
                        }
                    }
                });
    }

    VideoUrlData videoUrlData;

    /**
     * Shared by svpPlayer and fullPlayer. The purchase button leads to info() and its password
     * flow, and the VIP detail button passes the required level on.
     */
    SwitchVideoPlayer.SwitchPlayerCallback switchPlayerCallback = new SwitchVideoPlayer.SwitchPlayerCallback() {
        @Override
        public void backClick(View view) {
            onBackPressed();
        }

        @Override
        public void purchaseVideo(View view, int memberLevel) {
            info();
        }

        @Override
        public void vipDetailClick(View view, int memberLevel) {
            openVipDetail(memberLevel);
        }
    };

    /**
     * Loads the sources under a fallback title when the name is empty. Playback starts by itself
     * only when a logged-in user is on Wi-Fi; otherwise the user presses start.
     */
    private void setPlayerUrl(List<SwitchVideoModel> urlList, String videoName) {
        if (TextUtils.isEmpty(videoName)) {
            videoName = "暂无视频名称";
        }
        svpPlayer.setUp(urlList, false, videoName);
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() && BaseApplication.isWifi) {
            svpPlayer.startPlayLogic();
        }
    }

    /**
     * Checks whether the user has a pay password. Without one, a popup offers to set it through
     * AuthenticationActivity mode 0. With one, the entered password is encoded and sent to
     * purchasingCourse with device 3, pay type 5 and this course as the resource. Non-1 codes and
     * a null body do nothing.
     */
    protected void info() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).info(), new RxSubscriber<Result>(
                this) {
            @Override
            public void onFinish(String msg, int resultCode) {
                if (resultCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    InfoBean bean = result.getData(InfoBean.class);
                    if (bean != null) {
                        if (TextUtils.isEmpty(bean.getPayPassword())) {
                            new SetPassPopupWindow(CourseDetailActivity.this, new SetPassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass() {
                                    AuthenticationActivity.open(CourseDetailActivity.this, 0);
                                }
                            }).show(getWindow().getDecorView());
                        } else {
                            new PassPopupWindow(CourseDetailActivity.this, new PassPopupWindow.OnClickedListener() {
                                @Override
                                public void setpass(String pass) {
                                    PurchaseVideoBean purchaseVideoBean = new PurchaseVideoBean();
                                    purchaseVideoBean.setDevice(3);
                                    purchaseVideoBean.setPayPassword(AppUtils.encodeStr(pass));
                                    purchaseVideoBean.setPayType(5);
                                    // Long.parseLong needs courseId to be numeric.
                                    purchaseVideoBean.setResourceId(Long.parseLong(courseId));
                                    purchasingCourse(purchaseVideoBean);
                                }
                            }).show(getWindow().getDecorView());
                        }
                    }
                }
            }
        });
    }

    /**
     * Buys the course. On success with a body it toasts and posts the sticky String
     * "BUS_REFRESH_COURSE"; being a String rather than a BusAction, it is not delivered to
     * certAction. Code 445 opens PassError5Dialog, whose confirm button opens
     * AuthenticationActivity mode 1, and other codes toast the message.
     */
    protected void purchasingCourse(PurchaseVideoBean purchaseVideoBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).purchasingCourse(purchaseVideoBean), new RxSubscriber<Result>(
                this) {
            @Override
            public void onFinish(String msg, int resultCode) {
                if (resultCode == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PurchaseRespBean purchaseRespBean = result.getData(PurchaseRespBean.class);
                    if (purchaseRespBean != null) {
                        showToast("购买成功");
                        EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                    }
                } else if (result.getCode() == 445) {
                    PassError5Dialog answerDialog = new PassError5Dialog(CourseDetailActivity.this, new PassError5Dialog.AnswerDialogCallback() {
                        @Override
                        public void sureCallback() {
                            AuthenticationActivity.open(CourseDetailActivity.this, 1);
                        }
                    });
                    answerDialog.show();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Runs on every progress update of whichever player it is attached to. From 300 seconds on, a
     * user whose VIP member level is below memberLevel, when goldBeansPayStatus is 0, has both
     * players paused and shown the VIP screen. For example, with a required level of 20 and a user
     * level of 10, playback stops at 300 s. Before 300 s the screen is hidden.
     */
    GSYVideoProgressListener gsyVideoProgressListener = new GSYVideoProgressListener() {
        @Override
        public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
            timeSpot = (int) (currentPosition / 1000);
            if (timeSpot >= 300) {
                // With no user info or VIP info, positions past 300 s change neither player's VIP
                // screen.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                    UserInfo.VipInfo vipInfo = BaseApplication.userInfo.getVipInfo();
                    if (goldBeansPayStatus == 0) {
                        if (vipInfo.getMemberLevel() < memberLevel) {
                            svpPlayer.onVideoPause();
                            svpPlayer.setShowVipScreen(true);
                            svpPlayer.handleVipScreenView(memberLevel);
                            if (fullPlayer != null) {
                                fullPlayer.onVideoPause();
                                fullPlayer.setShowVipScreen(true);
                                fullPlayer.handleVipScreenView(memberLevel);
                            }
                        }
                    } else {
                        svpPlayer.setShowVipScreen(false);
                        if (fullPlayer != null) {
                            fullPlayer.setShowVipScreen(false);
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
            // Independent of position, the tip view follows the pay status: 0 lets the player
            // decide from memberLevel, and any other value hides tips and the VIP screen.
            if (goldBeansPayStatus == 0) {
                if (svpPlayer != null) {
                    svpPlayer.handleVipTipsView(memberLevel);
                }
                if (fullPlayer != null) {
                    fullPlayer.handleVipTipsView(memberLevel);
                }
            } else {
                if (svpPlayer != null) {
                    svpPlayer.setHideVipTips();
                    svpPlayer.setShowVipScreen(false);
                    svpPlayer.handleVipScreenView(memberLevel);
                }
                if (fullPlayer != null) {
                    fullPlayer.setHideVipTips();
                    fullPlayer.setShowVipScreen(false);
                    fullPlayer.handleVipScreenView(memberLevel);
                }
            }
        }
    };

    /**
     * Reports study progress as isEnd, logId, studyTime and timeSpot. logId comes from
     * QualityBriefFragment's static videoUrlData, not this class's videoUrlData field, and nothing
     * is sent while that static is null. studyTime is zeroed when the request finishes, so the
     * next report counts only new seconds.
     */
    private void updateStudyLog(boolean isComplete) {
        if (QualityBriefFragment.videoUrlData == null){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (isComplete) {
            params.put("isEnd", "1");
        } else {
            params.put("isEnd", "0");
        }
        String logId = String.valueOf(QualityBriefFragment.videoUrlData.getLogId());
        if (TextUtils.isEmpty(logId)){
            return;
        }
        params.put("logId", logId);
        params.put("studyTime", String.valueOf(studyTime));
        params.put("timeSpot", String.valueOf(timeSpot));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateStudyLog(
                params), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int resultCode) {
                studyTime = 0;
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
            }

        });
    }

    /**
     * Builds the brief and comment fragments in mTitles order and ties the tabs to the pager. The
     * offscreen limit of 2 keeps both pages alive. Calling this a second time would append two
     * more fragments to the same list.
     */
    public void initFragment() {
        qualityBriefFragment = new QualityBriefFragment(courseId, imageUrl);
        qualityCommentFragment = new QualityCommentFragment();
        fragments.add(qualityBriefFragment);
        fragments.add(qualityCommentFragment);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, mTitles);

        vp_main.setAdapter(mainPagerAdapter);
        vp_main.setOffscreenPageLimit(2);
        vp_main.setCurrentItem(0);
        tab_main.setupWithViewPager(vp_main);
    }

    /**
     * Builds share info from QualityBriefFragment's statics and opens the share popup. isPalace is
     * true for PROMOTER users. Null or empty title, content and image are sent as "", while the
     * share URL and content are set only once courseInfoData is loaded. The window is dimmed to
     * 0.4 and restored to 1 on dismiss.
     */
    private void shareAction(View v, boolean isPalace) {
        ShareCoursePopupWindow shareWindow = new ShareCoursePopupWindow(this, isPalace);
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ShareCoursePopupWindow.CourseShareInfo courseShareInfo = new ShareCoursePopupWindow.CourseShareInfo();
        courseShareInfo.setCourseId(courseId);
        courseShareInfo.setChapterId(QualityBriefFragment.chapterId);
        courseShareInfo.setDoctorId(QualityBriefFragment.doctorId);
        courseShareInfo.setFromType(QualityBriefFragment.fromType);
        if (TextUtils.isEmpty(QualityBriefFragment.chapterName)) {
            courseShareInfo.setTitle("");
        } else {
            courseShareInfo.setTitle(QualityBriefFragment.chapterName);
        }

        if (QualityBriefFragment.courseInfoData != null) {
            courseShareInfo.setShareUrl(QualityBriefFragment.courseInfoData.getShareUrl());
            if (TextUtils.isEmpty(QualityBriefFragment.courseInfoData.getDescribe())) {
                courseShareInfo.setContent("");
            } else {
                // The course description can contain HTML, so tags are removed before it becomes
                // share text.
                courseShareInfo.setContent(HtmlUtils.delHTMLTag(QualityBriefFragment.courseInfoData.getDescribe()));
            }
        }

        if (TextUtils.isEmpty(imageUrl)) {
            courseShareInfo.setImageUrl("");
        } else {
            courseShareInfo.setImageUrl(imageUrl);
        }

        shareWindow.setCourseShareInfo(courseShareInfo);
        shareWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    @Override
    protected void initData() {
        // Reports one play of this course. The response is ignored.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).coursePlaySumAdd(
                CourseDetailActivity.courseId),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int resultCode) {

                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initView() {
        if (!getIntent().hasExtra(TRANSFER_TAG_COURSE_ID)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        courseId = getIntent().getStringExtra(TRANSFER_TAG_COURSE_ID);
        if (getIntent().hasExtra(TRANSFER_TAG_IMAGE_URL)) {
            imageUrl = getIntent().getStringExtra(TRANSFER_TAG_IMAGE_URL);
        }
        // greenrobot EventBus delivers the latest sticky event of each subscribed type when a
        // subscriber registers, so certAction may run here. It keeps one sticky per event class,
        // so a later sticky BusAction such as "refresh_course_collect" replaces an earlier
        // "init_video".
        EventBus.getDefault().register(this);
        // Commenting needs stored personal info. Users whose real-name status is not "1" are sent
        // to AccountRenzhengActivity. Only CREATOR or MAJOR promote types open
        // CommentPublishActivity with type 4, and without stored info the tap does nothing.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(CourseDetailActivity.this);
                String personInfoData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personInfoData, PersonalInfoData.class);
                if (personalInfoData != null) {
                    if (personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                    } else {
                        AccountRenzhengActivity.open(CourseDetailActivity.this);
                        return;
                    }

                    if (personalInfoData.getUserPromoteInfo() == null || !personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") && !personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR")) {

                    } else {
                        CommentPublishActivity.open(CourseDetailActivity.this, courseId, 4);
                    }
                }
            }
        });
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adminStatusResp != null) {
                    // Opens the role-based menu, passing courseId and "4" to the mute list, the
                    // admin list and the ad toggle.
                    new SelectCommentPopupWindow(CourseDetailActivity.this, adminStatusResp, new SelectCommentPopupWindow.OnSelectListener() {
                        @Override
                        public void jinyan() {
                            JinYanActivity.open(CourseDetailActivity.this, courseId, "4");
                        }

                        @Override
                        public void guanliyuan() {
                            AdminActivity.open(CourseDetailActivity.this, courseId, "4");
                        }

                        @Override
                        public void jubao() {
                        }

                        @Override
                        public void guanggao() {
                            updateAdStatus(courseId, "4");
                        }
                    }).show(getWindow().getDecorView());
                }
            }
        });
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectAction(v);
            }
        });
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A liked course cannot be unliked from here, so a second tap is ignored.
                // Logged-out users get the login prompt.
                if (QualityBriefFragment.isLike) {

                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    likeAction(v);
                } else {
                    showLogin();
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users with stored personal info can share, with the promoter variant
                // for PROMOTER. Without stored info the tap does nothing.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(CourseDetailActivity.this);
                    String personInfoData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                    PersonalInfoData personalInfoData = JSONUtils.fromJson(personInfoData, PersonalInfoData.class);
                    if (personalInfoData != null) {
                        String promoteType = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : null;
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
                } else {
                    showLogin();
                }
            }
        });
        // The fragments are created before the role and ad status requests, and both requests use
        // courseId, so it must already be read from the intent.
        initFragment();
        getAdminStatus(courseId, "4");
        adStatus(courseId, "4");

        // Runs 1500 ms later. It starts viewAware for CREATOR or MAJOR users and sets the like and
        // collect icons from QualityBriefFragment's statics, which show whatever those statics
        // hold at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(CourseDetailActivity.this);
                String personInfoData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personInfoData, PersonalInfoData.class);
                if (personalInfoData != null) {
                    String promoteType1 = personalInfoData.getUserPromoteInfo() != null ? personalInfoData.getUserPromoteInfo().getPromoteType() : "";
                    if (promoteType1.equals("CREATOR") || promoteType1.equals("MAJOR")) {
                        viewAware(Long.parseLong(CourseDetailActivity.courseId), "RES_COURSE");
                    }
                }
                if (!QualityBriefFragment.isLike) {
                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
                } else {
                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                }
                if (QualityBriefFragment.isCollect) {
                    iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                } else {
                    iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
                }
            }
        }, 1500);
    }

    @Override
    public void onItemClick(int position, CourseChapterData chapterData) {
    }

@Override
protected void onResume() {

    // Playback resumes unless the VIP screen is showing. isPause is then recomputed after super so
    // that a blocked video still counts as paused for logTimer and jishi.
    if (svpPlayer!=null&& !svpPlayer.isShowVipScreen()){
        svpPlayer.onVideoResume(false);
        isPause = false;
    }

    if (svpPlayer!=null) {
        svpPlayer.handleVipTipsView(memberLevel);
    }
    if (fullPlayer!=null) {
        fullPlayer.handleVipTipsView(memberLevel);
    }
    super.onResume();
    isPause = svpPlayer != null && svpPlayer.isShowVipScreen();
    // A logged-in user whose player has no URL gets chapter 0 loaded, with chapter 0's video id as
    // the log id, provided the chapter list and courseId are set. A player that already has a URL
    // is left alone.
    if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
        if (!TextUtils.isEmpty(svpPlayer.getVideoUrl())
        ){
            return;
        }
        if (courseChapterDataList != null && !TextUtils.isEmpty(courseId)) {
            getChapterPlayUrl(courseChapterDataList.get(0).getVideoId() + "", courseId, courseChapterDataList.get(0).getChapterId() + "", 0);
        }

    }

}

    @Override
    protected void OnDestroy() {

    }

    /**
     * Releases the player only if it was prepared, and cancels all three timers. It also
     * unregisters from EventBus and clears OutsideLinkActivity.isFromH5.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (OutsideLinkActivity.isFromH5) {

            OutsideLinkActivity.isFromH5 = false;
        }
        if (svpPlayer != null && isPlay) {
            svpPlayer.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (logTimer != null) {
            logTimer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerDaozhang != null) {
            countDownTimerDaozhang.cancel();
        }
    }

    /**
     * Pausing stops the video and marks it paused, then reports the unfinished session. After a
     * full view this is skipped, since onAutoComplete already sent isEnd 1.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng share callbacks come back through this result, so share outcomes depend on this
        // forwarding.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // A true result means a fullscreen window was closed, so the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Handles sticky BusActions on the main thread and branches on the action string. Unknown
     * actions are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void certAction(BusAction busAction) {
        if (busAction.getAction().equals("init_video")) {
            memberLevel = busAction.getMemberLevel();
            goldBeansPayStatus = busAction.getGoldBeansPayStatus();

            // A level of 10 maps to price type 1025 and 20 to 1026; any other level requests type
            // 0. initPlayer runs again on each "init_video", rebuilding listeners and
            // OrientationUtils.
            int type = 0;
            if (memberLevel == 10) {
                type = 1025;
            } else if (memberLevel == 20) {
                type = 1026;
            }
            getTreatyByType(type);
            initPlayer();
        } else if (busAction.getAction().equals("setPlayerUrl")) {
            setPlayerUrl(busAction.getUrlList(), busAction.getOrgName());
        } else if (busAction.getAction().equals("refresh_course_collect_fragment")) {
            if (QualityBriefFragment.isCollect) {
                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
            } else {
                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
            }
        } else if (busAction.getAction().equals("refresh_course_like_fragment")) {
            if (QualityBriefFragment.isLike) {
                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
            } else {
                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
            }
        } else if (busAction.getAction().equals("course_commentnum")) {
            // A new QBadgeView is bound to iv_comment each time this event arrives, with the total
            // narrowed to int.
            long total = busAction.getTotal();
            QBadgeView badgeView = new QBadgeView(this);
            badgeView.bindTarget(iv_comment).setBadgeNumber((int) total);
            badgeView.setBadgeTextSize(8, true);
            badgeView.setGravityOffset(0, -2, true);
        } else if (busAction.getAction().equals("postLog")) {
            // Lets other components ask for a partial study report, which is skipped after
            // completion, the same as in onPause.
            if (!isComplete) {
                updateStudyLog(isComplete);
            }
        }
    }

    /**
     * Fetches the price for the given type into jindouNum and passes it to the player. Non-1 codes
     * and failures are silent.
     */
    private void getTreatyByType(int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCoursePrice(
                type), new RxSubscriber<Result>(this, "获取信息...") {
            @Override
            public void onFinish(String msg, int resultCode) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    jindouNum = result.getData(String.class);
                    svpPlayer.setJindouNum(jindouNum);
                }
            }

        });
    }

    /**
     * Configures svpPlayer: cover image, OrientationUtils, a fullscreen toggle, pause and resume
     * tracking, the playback callbacks and the progress gate. It ends with one empty source, so
     * the player has a model list before setPlayerUrl supplies real ones.
     */
    private void initPlayer() {
        //设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadDefault(imageUrl, imageView);
        }
        svpPlayer.setThumbImageView(imageView);
        svpPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        svpPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, svpPlayer);
        //设置全屏按键功能
        svpPlayer.getFullscreenButton().setOnClickListener(onClickListener);
        View startButton = svpPlayer.getStartButton();

        // Only pause and resume matter here; they keep isPause in step with the player so the
        // timers stop counting while paused.
        svpPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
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
            public void onVideoResume(boolean seek) {

            }

            @Override
            public void onVideoResume() {
                isPause = false;
            }
        });

        GSYSampleCallBack gsySampleCallBack = new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                // Each prepare restarts the study ticker, clears the completion flag and marks the
                // player loaded for onDestroy.
                startTimer();
                isComplete = false;
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
                isPause = false;
                // Applies only when the player backend is ExoPlayer. NEXT_SYNC makes seeks land on
                // the next sync frame instead of an exact position.
                if (svpPlayer != null && svpPlayer.getGSYVideoManager() != null
                        && svpPlayer.getGSYVideoManager().getPlayer() != null &&
                        svpPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                    ((Exo2PlayerManager) svpPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(
                            SeekParameters.NEXT_SYNC);
                    Debuger.printfError("***** setSeekParameter **** ");
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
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
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前非全屏player
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // A natural end of playback sends the final study log with isEnd 1. isComplete
                // then suppresses the partial log on later pauses.
                super.onAutoComplete(url, objects);
                isComplete = true;
                updateStudyLog(true);
            }
        };

        svpPlayer.setVideoAllCallBack(gsySampleCallBack);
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
            public void onClick(View v) {
                // Quick repeated taps on start are ignored.
                if (isFastClick()) {
                    return;
                }
                svpPlayer.clickStartAction();
            }
        });
        List<SwitchVideoModel> switchVideoModelList = new ArrayList<>();
        switchVideoModelList.add(new SwitchVideoModel("", ""));
        svpPlayer.setUp(switchVideoModelList, true, "");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
//如果旋转了就全屏
        if (svpPlayer != null && !TextUtils.isEmpty(svpPlayer.getVideoUrl())) {
            boolean isLand;
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLand = true;
            } else {
                isLand = false;
            }
            if (isLand) {
                System.out.println("横屏");
                fullPlayer = (SwitchVideoPlayer) svpPlayer.startWindowFullscreen(this, true, true);
                fullPlayer.setGSYVideoProgressListener(gsyVideoProgressListener);
                fullPlayer.setSwitchPlayerCallback(switchPlayerCallback);
                fullPlayer.getFullscreenButton().setOnClickListener(onClickListener);
                // Its back button asks for portrait, and the resulting configuration change takes
                // the portrait branch, which closes fullscreen.
                fullPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });

            } else {
                System.out.println("竖屏");
                svpPlayer.onBackFullscreen();
            }
        }
    }

    /**
     * Flips the requested orientation, and onConfigurationChanged then opens or closes fullscreen.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    /**
     * Replaces any running study ticker with a new one-second ticker lasting Integer.MAX_VALUE ms
     * (2,147,483,647 ms, about 24.8 days). It counts only while not paused, and when it ends it
     * starts itself again.
     */
    private void startTimer() {
        if (logTimer != null) {
            logTimer.cancel();
        }
        logTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            public void onTick(long millisUntilFinished) {
                if (!isPause) {
                    studyTime++;
                }
            }

            public void onFinish() {
                startTimer();
            }
        }.start();
    }

}
