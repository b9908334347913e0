/*
 * Shows one task's detail screen: it reads the task id, dates, organisation name and status from
 * the launching Intent, then on every resume fetches the task summary and its chapter list and,
 * when the caller asked for ads, a banner of ads. The summary fills the header views and the
 * static taskDetailData, while the chapter response feeds a NormalTaskChapterDetailAdapter built
 * from the first course only. Banner ads share a static one-second throttle for visit logging, and
 * a click is routed by content type through jumpOp to a web page, PDF, video, course, article,
 * certificate or login screen. A sticky event bus subscriber, registered in initView and dropped
 * in onDestroy, tells the chapter adapter when an exam face check finishes.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.NormalTaskChapterDetailData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskDetailData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.adapter.BannersAdapter;
import com.brivilio.mycs.ui.adapter.NormalTaskChapterDetailAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.RoundImageView;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 任务详情页
 */
public class NormalTaskDetailActivity extends BaseActivity {

    /**
     * Intent extra keys. initView shows a parameter-error toast and finishes the screen unless the
     * first six keys are all present.
     */
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    public static final String TRANSFER_TAG_START_TIME = "startTime";
    public static final String TRANSFER_TAG_END_TIME = "endTime";
    public static final String TRANSFER_TAG_ORG_NAME = "orgName";
    public static final String TRANSFER_TAG_TASK_STATUS = "taskStatus";
    public static final String TRANSFER_TAG_VISIT_STATUS = "visitStatus";
    /**
     * Optional key, defaulting to false; when true, onResume also loads the banner ads.
     */
    public static final String IS_SHOW_AD = "isShowAd";

    /**
     * Views injected by ButterKnife from the ids shown; the methods below use them without null
     * checks.
     */
    @BindView(R.id.tdv_activity_normal_task_detail_title)
    TitleDefaultView tdvTitle;

    /**
     * Made visible only when taskStatus is 2; otherwise it keeps the visibility set in the layout.
     */
    @BindView(R.id.iv_activity_normal_task_detail_tag)
    ImageView ivTag;

    @BindView(R.id.tv_activity_normal_task_detail_task_name)
    TextView tvTaskName;

    @BindView(R.id.tv_activity_normal_task_detail_pass_rate)
    TextView tvPassRate;

    @BindView(R.id.tv_activity_normal_task_detail_pass_sum)
    TextView tvPassSum;

    @BindView(R.id.tv_activity_normal_task_detail_my_position)
    TextView tvMyPosition;

    @BindView(R.id.tv_activity_normal_task_detail_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_activity_normal_task_detail_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_activity_normal_task_detail_origin)
    TextView tvOrigin;

    @BindView(R.id.rv_activity_normal_task_detail_chapter_detail)
    RecyclerView rvChapterDetail;

    /**
     * Receives the task image through GlideUtil.loadDefault in updateTaskDetailView.
     */
    @BindView(R.id.riv_activity_normal_task_center_pic)
    RoundImageView rivPic;

    /**
     * The banner and its wrapping layout are shown or hidden together by getBanner, depending on
     * whether any ads came back.
     */
    @BindView(R.id.ban_normal_detail_banner)
    Banner banner;

    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;

    /**
     * Static, so every instance of this screen in the process shares one throttle. An ad visit is
     * logged only if more than 1000 ms have passed since the last logged one: logged at 5000,
     * skipped at 5600, logged again at 6200. The starting value of zero lets the first visit
     * through.
     */
    private static long LAST_SEND_AD_VISIT_TIME = 0L;
    /**
     * Ad list from the last banner load; the page-change listener indexes into it by page
     * position.
     */
    List<AppAds> appsAds = null;

    /**
     * Copied from the launching Intent in initView; taskId is reused by both requests in onResume
     * and handed to the chapter adapter.
     */
    String taskId;
    String startTime;
    String endTime;
    String orgName;
    /**
     * Read with -1 as the default even though the key is required; the value 2 shows ivTag, and
     * the value is also passed to the chapter adapter.
     */
    int taskStatus;
    boolean isShowAd;
    /**
     * Static, so the last loaded task summary stays reachable through the class after this screen
     * is gone. Each successful summary load in getData replaces it.
     */
    public static TaskDetailData taskDetailData;
    @Override
    protected void initView() {
        tdvTitle.setTitle("任务详情");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // A missing required extra ends the screen here, before any field is read or the event bus
        // registration is reached.
        if (!getIntent().hasExtra(TRANSFER_TAG_TASK_ID)
                || !getIntent().hasExtra(TRANSFER_TAG_START_TIME)
                || !getIntent().hasExtra(TRANSFER_TAG_END_TIME)
                || !getIntent().hasExtra(TRANSFER_TAG_ORG_NAME)
                || !getIntent().hasExtra(TRANSFER_TAG_TASK_STATUS)
                || !getIntent().hasExtra(TRANSFER_TAG_VISIT_STATUS)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }

        taskId = getIntent().getStringExtra(TRANSFER_TAG_TASK_ID);
        startTime = getIntent().getStringExtra(TRANSFER_TAG_START_TIME);
        endTime = getIntent().getStringExtra(TRANSFER_TAG_END_TIME);
        orgName = getIntent().getStringExtra(TRANSFER_TAG_ORG_NAME);
        taskStatus = getIntent().getIntExtra(TRANSFER_TAG_TASK_STATUS, -1);
        isShowAd = getIntent().getBooleanExtra(IS_SHOW_AD, false);
        // The visit call runs only when the caller passed false, or nothing usable, for the visit
        // status.
        if (!getIntent().getBooleanExtra(TRANSFER_TAG_VISIT_STATUS, false)) {
            visitAction(taskId);
        }
        // Both times need at least ten characters; substring keeps only the first ten, such as the
        // leading date of a timestamp in yyyy-MM-dd form.
        tvStartTime.setText("考核日期：" + startTime.substring(0, 10));
        tvEndTime.setText("结束日期：" + endTime.substring(0, 10));
        if (taskStatus == 2) {
            ivTag.setVisibility(View.VISIBLE);
        }
        tvOrigin.setText(orgName);

        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception. Because the subscriber is sticky, registering here also
        // replays the latest sticky BusAction at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_normal_task_detail;
    }

    /**
     * Left empty; unregistering from the event bus happens in onDestroy.
     */
    @Override
    protected void OnDestroy() {

    }

    /**
     * Unregisters so the event bus no longer holds this finished screen. The isRegistered guard
     * covers the early finish in initView, which returns before registering.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Data loads here rather than in initData, so the summary, the chapters and, when enabled, the
     * banner are fetched again each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getData(taskId);
        if (isShowAd) {
            getBanner();
        }
    }

    /**
     * Starts two independent requests for the same task, the summary and the chapter list. They
     * can complete in either order, and each one updates only its own views. A response code of 1
     * means success and any other code shows the server message; an onFinish code of -1 shows the
     * failure text.
     */
    private void getData(String _taskId) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getTaskDetail(_taskId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onFinish(String s, int code) {
                        if (code == -1) {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            // Stored in the static field before the header views are filled from
                            // it.
                            taskDetailData = result.getData(TaskDetailData.class);
                            updateTaskDetailView(taskDetailData);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                }
        );

        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getTaskChapterDetail(_taskId),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onFinish(String s, int code) {
                        if (code == -1) {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            normalTaskChapterDetailData = result.getData(NormalTaskChapterDetailData.class);
                            updateTaskChapterDetailView(normalTaskChapterDetailData);
                        } else {
                            showToast(result.getMessage());
                        }
                    }
                }
        );
    }

    private void visitAction(String taskId) {
    }

    LinearLayoutManager linearLayoutManager;
    NormalTaskChapterDetailAdapter normalTaskChapterDetailAdapter;
    NormalTaskChapterDetailData normalTaskChapterDetailData;
    /**
     * Rebuilds the chapter list from scratch on each load, creating a new layout manager and a new
     * adapter that holds only the first course's chapters. A null or empty course list returns
     * after the layout manager is set, so no adapter is attached.
     */
    private void updateTaskChapterDetailView(NormalTaskChapterDetailData normalTaskChapterDetailData) {
        // Default item layout params fill the list's width and wrap their content height.
        linearLayoutManager = new LinearLayoutManager(NormalTaskDetailActivity.this.getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
            }
        };
        rvChapterDetail.setLayoutManager(linearLayoutManager);
        String title = "";
        if (null == normalTaskChapterDetailData.getCouresInfoList() || normalTaskChapterDetailData.getCouresInfoList().isEmpty()) {
            return;
        }
        // The variable named title receives the first course's image URL and stays an empty string
        // when that URL is null.
        if (null != normalTaskChapterDetailData.getCouresInfoList().get(0).getImgUrl()) {
            title = normalTaskChapterDetailData.getCouresInfoList().get(0).getImgUrl();
        }
        normalTaskChapterDetailAdapter = new NormalTaskChapterDetailAdapter(this.getContext(), normalTaskChapterDetailData.getCouresInfoList().get(0).getCouresChapterList(), taskId,
                normalTaskChapterDetailData.getCouresInfoList().get(0).getCourseInfoId(),
                title, taskStatus
        );
        // The adapter also receives the end time copied from the Intent.
        normalTaskChapterDetailAdapter.setEndTime(endTime);
        rvChapterDetail.setAdapter(normalTaskChapterDetailAdapter);
    }

    /**
     * Fills the header from the summary. The pass count reads as passed over joined, so 12 passed
     * out of 40 joined shows 12/40, and a pass rate of 30 shows 30%.
     */
    private void updateTaskDetailView(TaskDetailData taskDetailData) {
        GlideUtil.loadDefault(taskDetailData.getImgUrl(), rivPic);
        tvTaskName.setText(taskDetailData.getTaskName());
        tvPassSum.setText(taskDetailData.getPassNum() + "/" + taskDetailData.getJoinNum());
        tvMyPosition.setText(taskDetailData.getRanky() + "");
        tvPassRate.setText(taskDetailData.getPassRate() + "%");
    }

    /**
     * Loads the banner ads. With at least one ad, both banner views are shown and initBanner
     * builds the banner; with none, or a null list, both views are hidden.
     */
    public void getBanner() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .appAdsList(6, 3), new RxSubscriber<Result>(this) {
                   @Override
                   public void onNext(Result result) {
                       super.onNext(result);
                       if (result.getCode() == 1) {
                           // The Gson TypeToken keeps the generic ArrayList<AppAds> type so the
                           // data is deserialised as a list of ads.
                           appsAds = result.getData(new TypeToken<ArrayList<AppAds>>() {
                           });
                           if (null != appsAds && appsAds.size() > 0) {
                               banner.setVisibility(View.VISIBLE);
                               ll_banner.setVisibility(View.VISIBLE);
                               initBanner(banner, appsAds);
                           } else {
                               ll_banner.setVisibility(View.GONE);
                               banner.setVisibility(View.GONE);
                           }

                           // For a single ad this runs right after initBanner has done the same
                           // throttled check and may have stamped LAST_SEND_AD_VISIT_TIME. It
                           // therefore logs only when more than a second has passed since that
                           // stamp.
                           if (null != appsAds && appsAds.size() == 1) {
                               AppAds currBean = appsAds.get(0);
                               long nowTime = System.currentTimeMillis();
                               if (nowTime - LAST_SEND_AD_VISIT_TIME > 1000) {
                                   AD_SHOW_TIME = nowTime;
                                   String adId = currBean.getId();
                                   String contentType = currBean.getContentType();
                                   logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
                                   LAST_SEND_AD_VISIT_TIME = nowTime;
                                   if ("ACTIVITY".equals(contentType)) {
                                       String actId = currBean.getContent();
                                       // An ACTIVITY ad with no content id stops after the
                                       // ad_visit log, because return leaves onNext.
                                       if (TextUtils.isEmpty(actId)) return;
                                       logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
                                   }
                               }
                           }
                       }
                   }

                   @Override
                   public void onFinish(String message, int code) {
                       if (code == -1) {
                           showToast(message);
                       }
                   }
               }
        );
    }

    /**
     * banner轮播图逻辑
     */
    private void initBanner(Banner banner, List<AppAds> appsAds) {
        // The adapter, a circle indicator, 5 dp rounded corners and a 6000 ms loop interval are
        // set before the listeners are attached.
        banner.setAdapter(new BannersAdapter(getContext(), appsAds));
        banner.setIndicator(new CircleIndicator(getContext()));
        //自定义圆角角度
        banner.setBannerRound(BannerUtils.dp2px(5));
        //设置轮循时间
        banner.setLoopTime(6000);
        // A click is ignored if its data is not an AppAds or has an empty content type. Otherwise
        // the click monitor URL is posted when present, ad_click is logged, and jumpOp routes the
        // click.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                AppAds currBean = null;
                if (data instanceof AppAds) {
                    currBean = (AppAds) data;
                }
                if (currBean == null) return;
                if (TextUtils.isEmpty(currBean.getContentType())) {
                    return;
                }
                //点击监测上报
                if (!TextUtils.isEmpty(currBean.getClickMonitorUrl())) {
                    com.brivilio.mycs.utils.Utils.postToMiaoZhen(NormalTaskDetailActivity.this, currBean.getClickMonitorUrl());
                }

                System.out.println("-----sendAdClickAction-----");
                // AD_CLICK_TIME is stamped before jumpOp because the ACTIVITY branch there logs
                // act_click with this same time.
                AD_CLICK_TIME = System.currentTimeMillis();
                logAdActionAd("", currBean.getId() + "", "ad_click", AD_CLICK_TIME, true, true, 0);
                jumpOp(currBean);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change runs the throttled visit log for the ad at that position in
                // appsAds.
                visitAction(NormalTaskDetailActivity.this.appsAds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Logs the first ad's visit as soon as the banner is built, under the same one-second
        // throttle. Unlike the single-ad path in getBanner, it also posts the exposure monitor URL
        // and passes 0 as the last argument.
        if (appsAds.size() > 0) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - LAST_SEND_AD_VISIT_TIME > 1000) {
                AD_SHOW_TIME = nowTime;
                String adId = appsAds.get(0).getId();
                String contentType = appsAds.get(0).getContentType();
                logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 0);
                LAST_SEND_AD_VISIT_TIME = nowTime;
                //曝光监测上报
                if (!TextUtils.isEmpty(appsAds.get(0).getExposureMonitorUrl())) {
                    com.brivilio.mycs.utils.Utils.postToMiaoZhen(this, appsAds.get(0).getExposureMonitorUrl());
                }

                if ("ACTIVITY".equals(contentType)) {
                    String actId = appsAds.get(0).getContent();
                    // Returning here only skips act_visit, because both listeners are already
                    // attached.
                    if (TextUtils.isEmpty(actId)) return;
                    logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 0);
                }
            }
        }
    }

    /**
     * Throttled visit log for one ad. Ads with an empty content type are skipped before the
     * throttle check, so they never reset LAST_SEND_AD_VISIT_TIME. Within an allowed window it
     * posts the exposure URL if present, logs ad_visit and, for ACTIVITY ads with a content id,
     * also logs act_visit.
     */
    private void visitAction(AppAds currBean) {
        if (TextUtils.isEmpty(currBean.getContentType())) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        if (nowTime - LAST_SEND_AD_VISIT_TIME > 1000) {
            AD_SHOW_TIME = nowTime;
            String adId = currBean.getId();
            String contentType = currBean.getContentType();
            //曝光监测上报
            if (!TextUtils.isEmpty(currBean.getExposureMonitorUrl())) {
                Utils.postToMiaoZhen(this, currBean.getExposureMonitorUrl());
            }
            logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);
            LAST_SEND_AD_VISIT_TIME = nowTime;
            if (contentType.equals("ACTIVITY")) {
                String actId = currBean.getContent();
                if (TextUtils.isEmpty(actId)) return;
                logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
            }
        }
    }

    /**
     * Routes a clicked ad by its content type; the banner listener has already rejected an empty
     * type. Unknown types only print to standard output.
     */
    private void jumpOp(AppAds currBean) {
        String adType = currBean.getContentType();
        if (adType.equals("LINK") || adType.equals("RICH_TEXT") || adType.equals("PDF") || adType.equals("VIDEO_LOCAL")) {
            String content = currBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                // Content that starts with android- or Android- (eight characters) is trimmed
                // after the prefix, stopping before the first | if there is one. For example,
                // android-abc|xyz becomes abc and Android-abc becomes abc.
                if (content.startsWith("android-") || content.startsWith("Android-")) {
                    if (content.contains("|")) {
                        content = content.substring(8, content.indexOf("|"));
                    } else {
                        content = content.substring(8, content.length());
                    }
                }
                // PDF content opens the PDF viewer. The other three types open the ad web page,
                // passing empty ad and activity ids.
                if (adType.equals("PDF")) {
                    PDFActivity.open(this, content);
                } else {
                    Intent it = new Intent(this, WebForAdActivity.class);
                    it.putExtra("url", content);
                    it.putExtra("adId", "");
                    it.putExtra("actId", "");
                    startActivity(it);
                }
            }
        } else if (adType.equals("ACTIVITY")) {
            if (!TextUtils.isEmpty(currBean.getContent())) {
                // The activity page URL is the application's actUrl with the ad content appended
                // as the id.
                String url = BaseApplication.actUrl + currBean.getContent();
                if (TextUtils.isEmpty(currBean.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                // Logged with the AD_CLICK_TIME that the banner click listener stamped just before
                // calling jumpOp.
                logAdActionAd(currBean.getContent(), currBean.getId() + "", "act_click", AD_CLICK_TIME, true, true, 0);
                Intent it = new Intent(this, WebForAdActivity.class);
                it.putExtra("url", url);
                it.putExtra("adId", "");
                it.putExtra("actId", "");
                startActivity(it);
            } else {
                System.out.println("活动id为空");
            }
        } else if (adType.equals("VIDEO_PLATFORM")) {
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            // A logged-out or missing user is sent to LoginActivity instead. A logged-in user
            // whose jumpParams is null gets no navigation at all.
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String videoId = jumpParams.getVideoId();
                    String categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("categoryId", categoryId);
                    // CLEAR_TOP brings an existing instance of the target to the front and clears
                    // the activities above it. NEW_TASK allows the start from a context that is
                    // not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (adType.equals("COURSE_PLATFORM")) {
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String courseId = jumpParams.getCourseId();
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (adType.equals("VIDEO_PROMOTE")) {
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    // For this type the video id is taken from the articleId parameter.
                    String videoId = jumpParams.getArticleId();
                    // Started from the application context, which needs the NEW_TASK flag set
                    // above.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (adType.equals("ARTICLE_PROMOTE")) {
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    WebviewActivity.open("https://m.app-host.example/#/marketingArticle?articleId=" + articleId + "&source=3", articleId, "finish");
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (adType.equals("DOULA_ARTICLE")) {
            // Doula articles do not check login here.
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.app-host.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=3", articleId, "finish");
            }
        } else if (adType.equals("DOULA_VIDEO")) {
            AppAds.JumpParams jumpParams = currBean.getJumpParams();
            // Only a logged-in user reaches getDataId, which reads the user id from the login
            // data.
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            } else if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                if (currBean != null) {
                    getDataId(articleId);
                }
            }
        } else if (adType.equals("EXAMINE_CERT")) {
            // Certificate ads pass the ad's own id, not its content, to the detail screen.
            String content = currBean.getId();
            if (!TextUtils.isEmpty(content)) {
                NoSignupDetailActivity.open(getContext(), content);
            }
        } else {
            System.out.println("未知广告类型->adType=" + adType);
        }
    }

    /**
     * Fetches a doula item by article id and, on success, copies the response field by field into
     * a VideoInfo before opening the video player screen. The request sends source 3 and the
     * logged-in user's id, which Long.valueOf parses and which throws NumberFormatException if the
     * id is not numeric.
     */
    public void getDataId(String articleId) {

        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();

        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(articleId);

        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getDoulaDetail(doulaDetailReqBean)
                , new RxSubscriber<Result>(NormalTaskDetailActivity.this.getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                DoulaDetailBean doulaDetailBean = result.getData(DoulaDetailBean.class);
                                VideoInfo info = new VideoInfo();
                                info.setArticleType(doulaDetailBean.getArticleType());
                                info.setAuthorId(doulaDetailBean.getAuthorId());
                                VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                                authorInfoResp.setAuthorId(doulaDetailBean.getAuthorInfoResp().getAuthorId());
                                authorInfoResp.setAuthorName(doulaDetailBean.getAuthorInfoResp().getAuthorName());
                                authorInfoResp.setAcademic(doulaDetailBean.getAuthorInfoResp().getAcademic());
                                authorInfoResp.setAvatar(doulaDetailBean.getAuthorInfoResp().getAvatar());
                                authorInfoResp.setCompany(doulaDetailBean.getAuthorInfoResp().getCompany());
                                authorInfoResp.setDepartment(doulaDetailBean.getAuthorInfoResp().getDepartment());
                                authorInfoResp.setIntroduction(doulaDetailBean.getAuthorInfoResp().getIntroduction());
                                authorInfoResp.setMajor(doulaDetailBean.getAuthorInfoResp().getMajor());
                                authorInfoResp.setPhone(doulaDetailBean.getAuthorInfoResp().getPhone());
                                authorInfoResp.setIdentityName(doulaDetailBean.getAuthorInfoResp().getIdentityName());
                                authorInfoResp.setSkill(doulaDetailBean.getAuthorInfoResp().getSkill());
                                authorInfoResp.setProCityArea(doulaDetailBean.getAuthorInfoResp().getProCityArea());
                                info.setAuthorInfoResp(authorInfoResp);

                                info.setCommentNum(doulaDetailBean.getCommentNum());
                                info.setLikeNum(doulaDetailBean.getLikeNum());
                                info.setCollectNum(doulaDetailBean.getCollectNum());
                                info.setId(doulaDetailBean.getId());
                                info.setDescription(doulaDetailBean.getDescription());
                                info.setTitle(doulaDetailBean.getTitle());
                                info.setTimeBefore(doulaDetailBean.getTimeBefore());
                                info.setReleaseTime(doulaDetailBean.getReleaseTime());
                                // The status arrives as a string and is parsed to an int; a
                                // non-numeric value throws and is caught below.
                                info.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                                info.setViewNum(doulaDetailBean.getViewNum());
                                info.setViewNumStr(doulaDetailBean.getViewNum() + "");
                                info.setCollect(doulaDetailBean.isCollect());
                                info.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                                info.setFollowAuthor(doulaDetailBean.isFollowAuthor());

                                VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();

                                contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                                contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                                contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());

                                // An empty vod URL inside contentObj falls back to the top-level
                                // play URL.
                                if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl())) {
                                    contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                                } else {
                                    contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                                }

                                contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                                contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());
                                info.setContentObj(contentObj);

                                AUIVideoFunctionListsActivity.open(NormalTaskDetailActivity.this.getContext(), info, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    // Left empty, so a failed request shows no message here.
                    @Override
                    public void onFinish(String message, int code) {

                    }
                }
        );
    }

    /**
     * Sticky subscriber delivered on the main thread. A sticky BusAction posted before
     * registration arrives as soon as initView registers, while the adapter is still null because
     * chapters load only after onResume, so that event does nothing. Only the EXAM_FACE_FINISH
     * action, arriving once an adapter has been built, triggers examRecallAction.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void examAction(BusAction busAction) {
        System.out.println("examAction:" + busAction.getAction());
        if (busAction.getAction().equals("android.mycs.custom.EXAM_FACE_FINISH") && normalTaskChapterDetailAdapter != null) {
            normalTaskChapterDetailAdapter.examRecallAction();
        }
    }
}
