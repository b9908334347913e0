/*
 * Shows one assessment task's details. initView checks and renders the Intent extras, and each
 * onResume re-requests the task summary and its chapter list from MostlyService in two independent
 * calls. When the isShowAd extra is true, it also loads ads into a Banner, logs exposures through
 * logAdActionAd under a static one-second throttle, and routes clicks by content type to web, PDF,
 * video, course, article or certificate screens. A sticky EventBus event refreshes the chapter
 * adapter after a face exam, so registration in initView is paired with removal in onDestroy.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SopTaskChapterDetailData;
import com.brivilio.mycs.entity.TaskDetailData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.adapter.BannersAdapter;
import com.brivilio.mycs.ui.adapter.SopTaskChapterDetailAdapter;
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

// 任务详情页
public class SopTaskDetailActivity extends BaseActivity {
    /**
     * Extra keys a launcher must set. initView shows an error toast and finishes the screen unless
     * all six keys, TRANSFER_TAG_TASK_ID through TRANSFER_TAG_VISIT_STATUS, are present.
     */
    public static final String TRANSFER_TAG_TASK_ID = "taskId";   // 任务id
    public static final String TRANSFER_TAG_START_TIME = "startTime";  // 开始时间
    public static final String TRANSFER_TAG_END_TIME = "endTime";  // 结束时间
    public static final String TRANSFER_TAG_ORG_NAME = "orgName";   // 主办范围
    public static final String TRANSFER_TAG_TASK_STATUS = "taskStatus";   // 任务状态
    public static final String TRANSFER_TAG_VISIT_STATUS = "visitStatus";   // true 已经统计
    /**
     * Optional extra, read with a default of false. onResume fetches and shows the banner only
     * when it is true.
     */
    public static final String IS_SHOW_AD = "isShowAd";

    /**
     * Time in milliseconds of the last ad_visit log. It is static, so it is shared by every
     * instance of this screen and outlives any one of them. Each visit path logs only when more
     * than 1000 ms have passed since this time.
     */
    private static long LAST_SEND_AD_VISIT_TIME ;

    @BindView(R.id.tdv_activity_sop_task_detail_title)
    TitleDefaultView tdvTitle;  // 标题栏

    @BindView(R.id.riv_activity_sop_task_center_pic)
    RoundImageView rivPic;  // 主图

    @BindView(R.id.tv_activity_sop_task_detail_task_name)
    TextView tvTaskName;  // 任务名称

    @BindView(R.id.tv_activity_sop_task_detail_pass_sum)
    TextView tvPassSum;  // 通过人数／参与人数

    @BindView(R.id.tv_activity_sop_task_detail_my_position)
    TextView tvMyPosition;    // 我的排名

    @BindView(R.id.iv_activity_sop_task_detail_tag)
    ImageView ivTag;   // 标签

    @BindView(R.id.tv_activity_sop_task_detail_start_time)
    TextView tvStartTime;   // 考核日期

    @BindView(R.id.tv_activity_sop_task_detail_end_time)
    TextView tvEndTime;     // 结束日期

    @BindView(R.id.tv_activity_sop_task_detail_origin)
    TextView tvOrigin;      // 主办范围

    @BindView(R.id.rv_activity_sop_task_detail_chapter_detail)
    RecyclerView rvChapterDetail;  // 闯关详情

    @BindView(R.id.ban_sop_detail_banner)
    Banner banner;

    @BindView(R.id.ll_sop_banner)
    LinearLayout ll_sop_banner;

    /**
     * Copied from the Intent extras in initView. taskId and taskStatus also go to the chapter
     * adapter's constructor, and endTime goes to its setEndTime.
     */
    String taskId;
    String startTime;
    String endTime;
    String orgName;
    int taskStatus;
    boolean isShowAd ;


    LinearLayoutManager linearLayoutManager;

    SopTaskChapterDetailAdapter sopTaskChapterDetailAdapter;    // 关卡adapter

    /**
     * Static and public, so the latest task summary fetched by getData outlives this instance and
     * other classes can reach it. Each successful reply overwrites it.
     */
    public static TaskDetailData taskDetailData;   // 考核点详情
    SopTaskChapterDetailData sopTaskChapterDetailData; // 关卡详情
    /**
     * Ads from the last banner reply. The page-change listener indexes this field, which is the
     * same list getBanner passes to initBanner.
     */
    List<AppAds> appsAds = null;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sop_task_detail;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("任务详情");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        // All six extras must exist, while IS_SHOW_AD is not checked and falls back to false.
        // Returning right after finish keeps the code below from reading absent values.
        if (!getIntent().hasExtra(TRANSFER_TAG_TASK_ID)
                || !getIntent().hasExtra(TRANSFER_TAG_START_TIME)
                || !getIntent().hasExtra(TRANSFER_TAG_END_TIME)
                || !getIntent().hasExtra(TRANSFER_TAG_ORG_NAME)
                || !getIntent().hasExtra(TRANSFER_TAG_TASK_STATUS)
                || !getIntent().hasExtra(TRANSFER_TAG_VISIT_STATUS)){
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        taskId = getIntent().getStringExtra(TRANSFER_TAG_TASK_ID);
        startTime = getIntent().getStringExtra(TRANSFER_TAG_START_TIME);
        endTime = getIntent().getStringExtra(TRANSFER_TAG_END_TIME);
        orgName = getIntent().getStringExtra(TRANSFER_TAG_ORG_NAME);
        // Defaults to -1 when the extra holds no int, so that value never matches status 2.
        taskStatus = getIntent().getIntExtra(TRANSFER_TAG_TASK_STATUS,-1);
        isShowAd = getIntent().getBooleanExtra(IS_SHOW_AD,false);

        if(!getIntent().getBooleanExtra(TRANSFER_TAG_VISIT_STATUS,false)){
            visitAction(taskId);
        }

        // Only the first ten characters are shown, so both strings are expected to start with a
        // yyyy-MM-dd date. A string shorter than ten characters makes substring throw.
        tvStartTime.setText("考核日期：" + startTime.substring(0,10));
        tvEndTime.setText("结束日期：" + endTime.substring(0,10));

        // Status 2 is the only value that reveals the tag. Any other status leaves the layout's
        // own visibility.
        if (taskStatus == 2) {
            ivTag.setVisibility(View.VISIBLE);
        }

        tvOrigin.setText(orgName);

        // EventBus throws if the same subscriber registers twice, hence the check. If a sticky
        // BusAction was posted earlier, examAction receives it right after registering.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    // 人脸考试结束后通知关卡列表刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void examAction(BusAction action) {
        // A sticky event can arrive before the chapter reply has built the adapter; in that case
        // nothing happens here.
        if (action.getAction().equals ("android.mycs.custom.EXAM_FACE_FINISH") && sopTaskChapterDetailAdapter != null) {
            sopTaskChapterDetailAdapter.examRecallAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initView, which never runs when the extras check
        // finishes the screen early.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from a chapter or exam screen
        // reloads both the summary and the chapter list.
        getData(taskId);
        if(isShowAd){
            getBanner();
        }
    }

    private void visitAction(String taskId) {
    }




    // 获取任务详情数据
    private void getData(String taskId) {
        // The two requests are fired without waiting on each other, and each reply updates only
        // its own part of the screen, so they may finish in either order. A result code of 1 means
        // success; any other code shows the server message. onFinish shows a toast only for
        // failures reported with code -1.
        RxManager.getInstance ().doSubscribe (ApiService.getInstance().initService(MostlyService.class).getTaskDetail(taskId), new RxSubscriber<Result> (this, "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast (msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext (result);
                if (result.getCode () == 1) {
                    taskDetailData = result.getData(TaskDetailData.class);
                    updateTaskDetailView(taskDetailData);
                } else {
                    showToast (result.getMessage ());
                }
            }
        });


        RxManager.getInstance ().doSubscribe (ApiService.getInstance().initService(MostlyService.class).getTaskChapterDetail(taskId), new RxSubscriber<Result> (this, "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast (msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext (result);
                if (result.getCode () == 1) {
                    sopTaskChapterDetailData = result.getData(SopTaskChapterDetailData.class);
                    updateTaskChapterDetailView(sopTaskChapterDetailData);
                } else {
                    showToast (result.getMessage ());
                }
            }
        });

    }

    private void updateTaskChapterDetailView(SopTaskChapterDetailData sopTaskChapterDetailData) {
        // Overridden so rows created with default params fill the RecyclerView's width and wrap
        // their height.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvChapterDetail.setLayoutManager(linearLayoutManager);
        // A new adapter is built on every chapter reply, so any state the previous adapter held is
        // dropped on each resume.
        sopTaskChapterDetailAdapter = new SopTaskChapterDetailAdapter(getContext(), sopTaskChapterDetailData.getCouresInfoList(),taskId,taskStatus);
        sopTaskChapterDetailAdapter.setEndTime( endTime);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.task_item_decoration));
        // Without this check, each resume would add another divider decoration and the gaps
        // between rows would stack up.
        if (rvChapterDetail.getItemDecorationCount() == 0) {
            rvChapterDetail.addItemDecoration(mDividerItemDecoration);
        }
        rvChapterDetail.setAdapter (sopTaskChapterDetailAdapter);
    }

    private void updateTaskDetailView(TaskDetailData taskDetailData) {
        GlideUtil.loadDefault(taskDetailData.getImgUrl(),rivPic);
        tvTaskName.setText(taskDetailData.getTaskName());
        // Shown as passed/joined; for example, 12 passed out of 30 joined displays 12/30.
        tvPassSum.setText(taskDetailData.getPassNum()+"/"+taskDetailData.getJoinNum());
        // String concatenation turns the rank into text before it is set.
        tvMyPosition.setText(taskDetailData.getRanky()+"");
    }

    private void initBanner(Banner banner, List<AppAds> imgUrlList) {

        banner.setAdapter(new BannersAdapter (getContext(), imgUrlList));
        banner.setIndicator(new CircleIndicator(getContext()));
        //设置圆角
        banner.setBannerRound(BannerUtils.dp2px(5));
        //设置间隔时间
        banner.setLoopTime(6000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                AppAds appAds = null;
                // Any click data that is not an AppAds, and any ad without a content type, is
                // ignored. This lets jumpOp rely on a non-null ad with a type.
                if (data instanceof AppAds) {
                    appAds = (AppAds) data;
                } else {
                    appAds = null;
                }

                if (appAds == null) {
                    return;
                }
                if (TextUtils.isEmpty(appAds.getContentType()))
                    return;
                // miaozhen runat click
                if(!TextUtils.isEmpty(appAds.getClickMonitorUrl())){
                    Utils.postToMiaoZhen(SopTaskDetailActivity.this,appAds.getClickMonitorUrl());
                }

                // Set before jumpOp so that the act_click log in the ACTIVITY branch carries the
                // same timestamp as this ad_click log.
                AD_CLICK_TIME = System.currentTimeMillis();
                logAdActionAd("", appAds.getId() + "", "ad_click", AD_CLICK_TIME,true, true, 0);
                jumpOp(appAds);
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page logs its exposure through the throttled visitAction.
                // The position indexes appsAds, which is the list passed in here as imgUrlList.
                visitAction(appsAds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Logs the exposure of the first ad, which is on screen as soon as the banner is set up.
        if (imgUrlList.size() > 0) {

            long currentTime = System.currentTimeMillis();
            // Uses the throttle shared with visitAction and getBanner. For example, with the last
            // log at 5000 ms, a call at 5800 ms is skipped because 800 is not over 1000, while a
            // call at 6100 ms logs and moves the timestamp to 6100.
            if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000){
                AD_SHOW_TIME = currentTime;
                String adId = imgUrlList.get(0).getId();
                String adType = imgUrlList.get(0).getContentType();
                System.out.println("-----sendAdVisitAction-----");
                logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 0);

                LAST_SEND_AD_VISIT_TIME = currentTime;

                // miaozhen runat visit
                if(!TextUtils.isEmpty(imgUrlList.get(0).getExposureMonitorUrl())){
                    Utils.postToMiaoZhen(this,imgUrlList.get(0).getExposureMonitorUrl());
                }

                // ACTIVITY ads also log an act_visit carrying the activity id held in the ad's
                // content. An empty id ends the method without that log.
                if("ACTIVITY".equals(adType)){
                    String actId = imgUrlList.get(0).getContent();
                    if (TextUtils.isEmpty(actId))
                        return;
                    System.out.println("-----sendActVisitAction-----");
                    logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 0);
                }

            }
        }
    }

    // 轮播切换时上报广告曝光
    private void visitAction(AppAds appAds) {
        // An empty content type stops here, which also keeps adType non-null for the equals call
        // below.
        if (TextUtils.isEmpty(appAds.getContentType()))
            return;
        long currentTime = System.currentTimeMillis();
        if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000){
            AD_SHOW_TIME = currentTime;
            String adId = appAds.getId();
            String adType = appAds.getContentType();

            // miaozhen runat visit
            if(!TextUtils.isEmpty(appAds.getExposureMonitorUrl())){
                Utils.postToMiaoZhen(this,appAds.getExposureMonitorUrl());
            }
            // Passes 2 as the last argument, where initBanner's first-ad log and the click path
            // pass 0.
            logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);

            LAST_SEND_AD_VISIT_TIME = currentTime;

            if(adType.equals("ACTIVITY")){
                String actId = appAds.getContent();
                if (TextUtils.isEmpty(actId))
                    return;
                logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
            }
        }
    }

    /**
     * Routes a clicked ad by content type. Link-like types open a web screen or PDFActivity with
     * the content as target, and ACTIVITY builds a URL from BaseApplication.actUrl. The platform,
     * promote and DOULA_VIDEO types read ids from getJumpParams and first require a logged-in
     * user. Unknown types are only printed.
     */
    private void jumpOp(AppAds appAds) {
        String adType = appAds.getContentType();
        if (adType.equals("LINK") || adType.equals("RICH_TEXT") || adType.equals("PDF") || adType.equals("VIDEO_LOCAL")) {
            String actLinkTarget = appAds.getContent();
            if(TextUtils.isEmpty(actLinkTarget))
                return;
            // Targets starting with android- or Android-, which are 8 characters, lose that prefix
            // and anything from the first '|'. For example, android-abc|def becomes abc, and
            // android-abc also becomes abc.
            if(actLinkTarget.startsWith("android-") ||actLinkTarget.startsWith("Android-") ){
                if(actLinkTarget.contains("|")){
                    actLinkTarget  = actLinkTarget.substring(8, actLinkTarget.indexOf("|"));
                }else{
                    actLinkTarget  = actLinkTarget.substring(8, actLinkTarget.length());
                }
            }
            // PDF targets go to PDFActivity. LINK, RICH_TEXT and VIDEO_LOCAL all load in
            // WebForAdActivity with empty ad and activity ids.
            if(adType.equals("PDF")){
                PDFActivity.open (this, actLinkTarget);
            }else{
                Intent intent = new Intent(this, WebForAdActivity.class);
                intent.putExtra("url", actLinkTarget);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }

            return;
        } else if (adType.equals("ACTIVITY")) {
            if (!TextUtils.isEmpty(appAds.getContent())){
                // The activity id held in the content is appended to the base activity URL from
                // BaseApplication.actUrl.
                String initUrl = BaseApplication.actUrl + appAds.getContent();
                if (TextUtils.isEmpty(appAds.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                // Logged with the AD_CLICK_TIME set by the click listener, which ties this
                // act_click to the ad_click before it.
                logAdActionAd(appAds.getContent(), appAds.getId() + "", "act_click", AD_CLICK_TIME, true, true,0);
                Intent intent = new Intent(this, WebForAdActivity.class);
                intent.putExtra("url", initUrl);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                startActivity(intent);
            }else{
                System.out.println("活动id为空");
            }
            return;
        } else if(adType.equals("VIDEO_PLATFORM")){
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            // With no user info or no login, the user is sent to LoginActivity and the ad's target
            // is not opened.
            if( BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin())
            {
                Intent intent =  new Intent(getContext(),LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity. CLEAR_TOP removes screens above an existing instance of the target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }else{
                // Without jump params, the click does nothing beyond the logs already sent.
                if(jumpParamsTemp != null){
                    String videoIdTemp = jumpParamsTemp.getVideoId();
                    String videoCateIdTemp = jumpParamsTemp.getCategoryId();
                    Intent intent1  = new Intent(getContext(), TrainDetailActivity.class);
                    intent1.putExtra("videoId",videoIdTemp);
                    intent1.putExtra("categoryId",videoCateIdTemp);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent1);
                }
            }
        }else if(adType.equals("COURSE_PLATFORM")){
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            if( BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin())
            {
                Intent intent =  new Intent(getContext(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }else{
                if(jumpParamsTemp != null){
                    String courseIdTemp = jumpParamsTemp.getCourseId();
                    // The course id from the jump params is the only extra the course screen
                    // receives.
                    Intent intent1  = new Intent(getContext(), CourseDetailActivity.class);
                    intent1.putExtra("courseId",courseIdTemp);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(intent1);
                }
            }
        }else if(adType.equals("VIDEO_PROMOTE")){
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            if( BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin())
            {
                Intent intent =  new Intent(getContext(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }else{
                if(jumpParamsTemp != null){
                    String videoIdTemp = jumpParamsTemp.getArticleId();
                    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
                    // launch an activity.
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", videoIdTemp);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            }
        }
        else if(adType.equals("ARTICLE_PROMOTE")){
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            if( BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin())
            {
                Intent intent =  new Intent(getContext(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }else{
                if(jumpParamsTemp != null){
                    String articleIdTemp = jumpParamsTemp.getArticleId();
                    // The article id is appended to a fixed marketing-article page address with
                    // source=3, and the page opens in WebviewActivity.
                    String url1 = "https://m.portal.example/#/marketingArticle?articleId="+articleIdTemp+"&source=3";
                    WebviewActivity.open(url1,articleIdTemp,"finish");
                }
            }
        }else if(adType.equals("DOULA_ARTICLE")){
            // DOULA_ARTICLE and EXAMINE_CERT skip the login check.
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            if(jumpParamsTemp != null){
                String articleIdTemp = jumpParamsTemp.getArticleId();
                // Follows the same pattern as ARTICLE_PROMOTE, but opens the doula article page in
                // WebviewDoulaActivity.
                String url1 = "https://m.portal.example/#/marketingDoulaArticle?articleId="+articleIdTemp+"&source=3";
                WebviewDoulaActivity.open(url1,articleIdTemp,"finish");
            }
        }else if(adType.equals("DOULA_VIDEO")){
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams();
            // Also requires login data, because getDataId reads the user id from it.
            if( BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin() || BaseApplication.userInfo.getLoginData() == null)
            {
                Intent intent =  new Intent(getContext(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                return;
            }
            if(jumpParamsTemp != null){
                String artId = jumpParamsTemp.getArticleId();
                if (appAds != null){
                    getDataId(artId);
                }
            }
        }else if(adType.equals("EXAMINE_CERT")) {
            AppAds.JumpParams jumpParamsTemp = appAds.getJumpParams ();
            if(jumpParamsTemp != null){
                // Opens the certificate detail only for a non-empty id.
                String id = jumpParamsTemp.getId ();
                if(!TextUtils.isEmpty(id)){
                    NoSignupDetailActivity.open (getContext (), id);
                }
            }
        }
        else {
            // Unrecognised types are printed to standard output and nothing opens.
            System.out.println("未知广告类型->adType=" + adType);
        }
    }

    /**
     * Fetches a doula article by id for the current user. On success, it copies the reply into a
     * VideoInfo and opens AUIVideoFunctionListsActivity with it. The caller must make sure login
     * data exists, because the user id is read from it and parsed with Long.valueOf, which throws
     * on a non-numeric id.
     */
    public void getDataId(String artId){
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(artId);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean), new RxSubscriber<Result>(getContext()) {
            // Failures stay silent here: onFinish shows nothing, and a result code other than 1 is
            // ignored.
            @Override
            public void onFinish(String err, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Any exception while copying, such as a missing author or content object or a
                    // non-numeric status, is caught and printed, and the video screen is not
                    // opened.
                    try {
                        DoulaDetailBean doulaDetailBean = result.getData(DoulaDetailBean.class);
                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(doulaDetailBean.getArticleType());
                        videoInfo.setAuthorId(doulaDetailBean.getAuthorId());
                        // Author fields are copied one by one into VideoInfo's own nested author
                        // type, because the two beans use different classes.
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
                        videoInfo.setAuthorInfoResp(authorInfoResp);
                        videoInfo.setCommentNum(doulaDetailBean.getCommentNum());
                        videoInfo.setLikeNum(doulaDetailBean.getLikeNum());
                        videoInfo.setCollectNum(doulaDetailBean.getCollectNum());
                        videoInfo.setId(doulaDetailBean.getId());
                        videoInfo.setDescription(doulaDetailBean.getDescription());
                        videoInfo.setTitle(doulaDetailBean.getTitle());
                        videoInfo.setTimeBefore(doulaDetailBean.getTimeBefore());
                        videoInfo.setReleaseTime(doulaDetailBean.getReleaseTime());
                        // The status arrives as a string and is parsed to an int here.
                        videoInfo.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                        videoInfo.setViewNum(doulaDetailBean.getViewNum());
                        videoInfo.setViewNumStr(doulaDetailBean.getViewNum() + "");
                        videoInfo.setCollect(doulaDetailBean.isCollect());
                        videoInfo.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                        videoInfo.setFollowAuthor(doulaDetailBean.isFollowAuthor());
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                        contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                        contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());
                        // Prefers the content object's vod URL and falls back to the reply's play
                        // URL when that URL is empty or null.
                        if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl()))
                            contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                        else
                            contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                        contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                        contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());
                        videoInfo.setContentObj(contentObj);
                        AUIVideoFunctionListsActivity.open(SopTaskDetailActivity.this.getContext(),videoInfo,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Loads the ad list for the banner. onResume calls it only when isShowAd is true, so every
     * resume fetches the list again and sets the banner up again.
     */
    public void getBanner() {

        RxManager.getInstance ().doSubscribe (ApiService.getInstance().initService(MostlyService.class)
                        .appAdsList(6,3), new RxSubscriber<Result> (this) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast (msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext (result);
                if (result.getCode () == 1) {
                    // TypeToken keeps the generic ArrayList<AppAds> type, so Gson parses the reply
                    // into AppAds items rather than raw maps.
                    appsAds = result.getData (new TypeToken<ArrayList<AppAds>> () {
                    });
                    // A null or empty list hides both the banner and its container. A non-empty
                    // list shows them and sets the banner up.
                    if(appsAds!=null && appsAds.size()>0){
                        banner.setVisibility(View.VISIBLE);
                        ll_sop_banner.setVisibility(View.VISIBLE);
                        initBanner (banner, appsAds);
                    }else {
                        ll_sop_banner.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);

                    }

                    // A single ad gets its own visit log. It is governed by the same shared
                    // timestamp as initBanner's first-ad log, so across both paths at most one
                    // ad_visit is sent per second.
                    if(appsAds!=null && appsAds.size()==1){
                        AppAds appAds = appsAds.get(0);

                        long currentTime = System.currentTimeMillis();
                        if(currentTime - LAST_SEND_AD_VISIT_TIME > 1000){
                            AD_SHOW_TIME = currentTime;
                            String adId = appAds.getId();
                            String adType = appAds.getContentType();
                            logAdActionAd("", adId + "", "ad_visit", AD_SHOW_TIME, false, true, 2);

                            LAST_SEND_AD_VISIT_TIME = currentTime;

                            // As in visitAction, the ACTIVITY case adds an act_visit with the
                            // content as activity id, and 2 is passed as the last argument.
                            if(adType.equals("ACTIVITY")){
                                String actId = appAds.getContent();
                                if (TextUtils.isEmpty(actId))
                                    return;
                                logAdActionAd(actId, adId + "", "act_visit", AD_SHOW_TIME, false, true, 2);
                            }

                        }
                    }
                }
            }
        });

    }

}
