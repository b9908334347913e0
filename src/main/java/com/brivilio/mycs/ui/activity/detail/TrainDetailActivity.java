/*
 * Runs the detail screen for a training course video on top of VideoDetailActivity. initView reads
 * the category id and either a video id or serialized course data from the intent, then builds the
 * brief and comment tabs. It also wires the like, comment, collect, share and moderation buttons.
 * Sticky BusAction events drive player setup, playback URLs, icon refreshes and the comment badge.
 * Two seconds after setup it loads admin and ad status and, for CREATOR or MAJOR users,
 * viewing-award tiers; jishi then counts seconds and submits a task log at each tier threshold,
 * and submitTaskLog briefly shows the award. The current target id is
 * CourseBriefFragment.recordsBean's id when that is set, otherwise videoId.
 */
package com.brivilio.mycs.ui.activity.detail;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArticleLike;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.adapter.MainPagerAdapter;
import com.brivilio.mycs.ui.adapter.TrainDetailAdapter;
import com.brivilio.mycs.ui.fragment.course.CourseBriefFragment;
import com.brivilio.mycs.ui.fragment.course.CourseCommentFragment;
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.ShareVideoPopupWindow;
import com.brivilio.mycs.widget.player.SwitchVideoModel;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class TrainDetailActivity extends VideoDetailActivity {

    /**
     * Panel holding the task progress ring and reward text. Shown while viewing-award tiers remain
     * in jishi, or when task() finds resource type 1.
     */
    @BindView(R.id.ll_task)
    LinearLayout ll_task;

    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;

    @BindView(R.id.tv_study)
    TextView tv_study;

    @BindView(R.id.tv_jindou)
    TextView tv_jindou;

    /**
     * Holds whichever task timer jishi or task() started last. OnDestroy cancels it so its ticks
     * stop updating views.
     */
    CountDownTimer countDownTimer = null;

    @BindView(R.id.tab_main)
    TabLayout tab_main;

    @BindView(R.id.vp_main)
    ViewPager vp_main;

    @BindView(R.id.iv_like)
    ImageView iv_like;

    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_expand)
    TextView tv_expand;

    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;

    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;

    /**
     * Two-second timer that hides the award banner again. It is also cancelled in OnDestroy.
     */
    CountDownTimer countDownTimerDaozhang=null;

    public static final String TRANSFER_TAG_DETAIL_DATA = "detailData";

    public static final String TRANSFER_TAG_VEDIO_ID = "videoId";

    /**
     * initView also checks for the literal "categoryId" before reading this key, so the two
     * strings must stay equal.
     */
    public static final String TRANSFER_TAG_TYPE_ID = "categoryId";

    /**
     * Tab titles, in the same order as fragments: brief first, then comments.
     */
    private final String[] mTitles = {"简介", "评论"};

    /**
     * Filled by initFragment, which appends to it, so the pager gets exactly two pages only when
     * initFragment runs once.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Created in initView before initFragment runs. shareAction later reads its videoId, doctorId,
     * typeId, chapterName and videoDetailData.
     */
    CourseBriefFragment courseBriefFragment;
    CourseCommentFragment courseCommentFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_detail;
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    LinearLayoutManager linearLayoutManager;

    //当前播放的时间秒
    int nowSecond;

    /**
     * Index of the current award tier in jishi. It advances after a tier's log is submitted, or
     * when the first tier needs 0 seconds.
     */
    int num = 0;

    /**
     * Unregisters from EventBus and stops both timers so no callback reaches this activity after
     * it is destroyed.
     */
    @Override
    protected void OnDestroy() {
        super.OnDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if(countDownTimerDaozhang!=null){
            countDownTimerDaozhang.cancel();
        }
    }

    /**
     * Sticky subscription, so the most recently posted BusAction is also delivered right after
     * registration in initView. Each branch handles one action string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void certAction(BusAction busAction) {
        if (busAction.getAction().equals("initPlayer")) {
            initPlayer();
        }else if (busAction.getAction().equals("play")) {
            List<SwitchVideoModel> urlList = busAction.getUrlList();
            String orgCode = busAction.getOrgName();
            memberLevel = busAction.getMemberLevel();
            goldBeansPayStatus = busAction.getGoldBeansPayStatus();
            // Maps memberLevel to the type sent to getTreatyByType: 10 gives 1021, 20 gives 1022,
            // and any other level gives 0.
            int type = 0;
            if(memberLevel==10){
                type = 1021;
            }else if(memberLevel==20){
                type = 1022;
            }
            // The price request goes out before the URLs are set. Its response later writes
            // jindouNum into the player asynchronously.
            getTreatyByType(type);
            setPlayerUrl(urlList, orgCode);
        }else if(busAction.getAction().equals("refresh_collect")){
            if(busAction.isCollect()){
                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
            }else{
                iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
            }
        }else if(busAction.getAction().equals("refresh_like")){
            // The icon is taken from the static CourseBriefFragment.isLike, not from the event
            // itself.
            if(CourseBriefFragment.isLike){
                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
            }else{
                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
            }
        }else if(busAction.getAction().equals("video_commentnum")){
            // The badge shows the event's total cast to int on a new QBadgeView bound to the
            // comment icon.
            long num = busAction.getTotal();
            QBadgeView qBadgeView = new QBadgeView(this);
            qBadgeView.bindTarget(iv_comment).setBadgeNumber((int)num);
            qBadgeView.setBadgeTextSize(8,true);
            qBadgeView.setGravityOffset(0,-2,true);
        }else if (busAction.getAction().equals("postLogVideo")) {//isComplete == true 时不同步
            // isComplete comes from the parent activity; the study log is synced only while it is
            // false.
            if (!isComplete) {
                updateStudyLog(isComplete);
            }
        }
    }

    /**
     * Needs courseBriefFragment to be assigned first. An offscreen limit of 2 keeps both pages
     * alive, and setupWithViewPager takes the tab labels from the adapter's titles.
     */
    public void initFragment() {
        courseCommentFragment = new CourseCommentFragment();
        fragments.add(courseBriefFragment);
        fragments.add(courseCommentFragment);
        vp_main.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        vp_main.setOffscreenPageLimit(2);
        vp_main.setCurrentItem(0);
        tab_main.setupWithViewPager(vp_main);
    }

    /**
     * Static, so it is shared by every instance. It stays null until getAdminStatus succeeds,
     * which happens about two seconds after initView; a moderation menu opened earlier gets null.
     */
    public static AdminStatusResp adminStatusResp;

    long typeId;
    TrainDetailData trainDetailData;
    TrainDetailData.RecordsBean recordsBean;
    TrainDetailAdapter trainDetailAdapter;

    @Override
    protected void initView() {
        if(!getIntent().hasExtra("categoryId")){
            // Shows a toast and finishes the activity when the category id extra is absent.
            showToast("缺少参数->categoryId");
            finish();
        }
        // Inherited flag, set before super.initView runs.
        isNewType = true;
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        try {
            // A categoryId stored as a String reads as 0 here, because Bundle returns the default
            // on a type mismatch. The zero check below then parses the string, so "42" becomes 42.
            typeId = getIntent().getLongExtra(TRANSFER_TAG_TYPE_ID, 0);
        }catch (Exception e){
            e.printStackTrace();
            String strTypeId = getIntent().getStringExtra(TRANSFER_TAG_TYPE_ID);
            if(TextUtils.isEmpty(strTypeId)){
                showToast("categoryId参数无效");
                return;
            }
            // Long.parseLong throws NumberFormatException for text that is not a number.
            typeId = Long.parseLong(strTypeId);
        }
        if(typeId==0){
            String strTypeId = getIntent().getStringExtra(TRANSFER_TAG_TYPE_ID);
            if(TextUtils.isEmpty(strTypeId)){
                showToast("categoryId参数无效");
                return;
            }
            typeId = Long.parseLong(strTypeId);
        }

        // With no detail data, the brief fragment loads by videoId, which stays unchanged if no
        // video id extra is given. With detail data, it gets an empty id plus the data, and an
        // empty records list triggers a toast and finish.
        if(!getIntent().hasExtra(TRANSFER_TAG_DETAIL_DATA)){
            if (getIntent().hasExtra(TRANSFER_TAG_VEDIO_ID)) {
                videoId = getIntent().getStringExtra(TRANSFER_TAG_VEDIO_ID);
            }
            courseBriefFragment = new CourseBriefFragment(videoId,typeId,null);
        }else{
            trainDetailData = (TrainDetailData) getIntent().getSerializableExtra(TRANSFER_TAG_DETAIL_DATA);
            courseBriefFragment = new CourseBriefFragment("", typeId,trainDetailData);
            if(trainDetailData.getRecords()==null||trainDetailData.getRecords().size()<1){
                showToast("课程列表为空");
                finish();
            }
        }

        // The fragments and tabs are attached before the parent's initView runs.
        initFragment();
        super.initView();

        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the cached profile JSON stored under "personalInfoData". With realStatus
                // "1", only CREATOR or MAJOR users open the publish screen with type 3. Users
                // without real status "1" go to AccountRenzhengActivity. With no cached profile,
                // the tap does nothing.
                String token = (String) new SharedPreferencesUtil(TrainDetailActivity.this).getSharedPreference("personalInfoData", null);
                PersonalInfoData res = JSONUtils.fromJson(token, PersonalInfoData.class);
                if (res != null) {
                    if(res.getUserPersonalResponseDto().getRealStatus().equals("1")){//已经实名
                        if(res.getUserPromoteInfo() != null && (res.getUserPromoteInfo().getPromoteType().equals("CREATOR")||res.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                            CommentPublishActivity.open(TrainDetailActivity.this,CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),3);
                        }
                    }else{
                        AccountRenzhengActivity.open(TrainDetailActivity.this);
                    }
                }
            }
        });

        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the cached adminStatusResp. Its callbacks open the mute or admin
                // screens, or toggle the ad status, for the current target with type "3".
                SelectCommentPopupWindow selectCommentPopupWindow = new SelectCommentPopupWindow(TrainDetailActivity.this, adminStatusResp,new SelectCommentPopupWindow.OnSelectListener() {


                    @Override
                    public void jinyan() {
                        JinYanActivity.open(TrainDetailActivity.this,CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),"3");
                    }



                    @Override
                    public void jubao() {

                    }

                    @Override
                    public void guanliyuan() {
                        AdminActivity.open(TrainDetailActivity.this,CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),"3");
                    }

                    @Override
                    public void guanggao() {
                        updateAdStatus(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),"3");
                    }
                });
                selectCommentPopupWindow.show(getWindow().getDecorView());
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the loaded record when there is one, otherwise the intent's video id.
                collect(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId());
            }
        });

        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored once the item is liked, so this button only adds a like.
                // Otherwise it prepares a "+1" label and an 800 ms animator from 10 to 200 for
                // ViewLikeUtils.
                if(CourseBriefFragment.isLike){
                    return;
                }
                final TextView mText = new TextView(TrainDetailActivity.this);
                mText.setText("+1");
                mText.setTextColor(getResources().getColor(R.color.color_green_main));
                mText.setTextSize(SizeUtils.sp2px(6));

                //设置动画效果
                ValueAnimator valueAnimator = ValueAnimator.ofInt(10, 200);
                valueAnimator.setDuration(800); // 控制动画时间
                ViewLikeUtils viewLikeUtils = new ViewLikeUtils(iv_like, mText, new ViewLikeUtils.ViewLikeClickListener() {
                    @Override
                    public void onClick(View v, boolean isShowAnimator,ViewLikeUtils viewLikeUtils) {

                        // The callback sets the label from isLike, runs the animation, then sends
                        // articlePraise.
                        if(CourseBriefFragment.isLike){
                            mText.setText("-1");
                        }else{
                            mText.setText("+1");
                        }
                        viewLikeUtils.startLikeAnim(valueAnimator); // 执行动画效果
                        articlePraise(v);
                    }
                });
            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A promote type of PROMOTER opens the promoter share popup. Any other or missing
                // type opens the regular one, and with no cached profile nothing opens.
                String token = (String) new SharedPreferencesUtil(TrainDetailActivity.this).getSharedPreference("personalInfoData", null);
                PersonalInfoData res = JSONUtils.fromJson(token, PersonalInfoData.class);
                if (res != null) {
                    String promoteType = res.getUserPromoteInfo() != null ? res.getUserPromoteInfo().getPromoteType() : null;
                    if(!TextUtils.isEmpty(promoteType)){
                        if(promoteType.equals("PROMOTER")){
                            shareAction(v,true);
                        }else{
                            shareAction(v,false);
                        }
                    } else{
                        shareAction(v,false);
                    }
                }
            }
        });

        // Runs 2000 ms later on a new Handler, reading CourseBriefFragment.recordsBean and isLike
        // at that moment rather than during initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getAdminStatus(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),"3");
                adStatus(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId(),"3");
                String token = (String) new SharedPreferencesUtil(TrainDetailActivity.this).getSharedPreference("personalInfoData", null);
                PersonalInfoData res = JSONUtils.fromJson(token, PersonalInfoData.class);
                if (res != null) {
                    if(res.getUserPromoteInfo() != null && (res.getUserPromoteInfo().getPromoteType().equals("CREATOR")||res.getUserPromoteInfo().getPromoteType().equals("MAJOR"))){
                        // Only CREATOR and MAJOR users trigger viewAware. The target id is parsed
                        // as a long here, so it must be numeric.
                        viewAware(Long.parseLong(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId()),"RES_VIDEO");
                    }
                }
                if(CourseBriefFragment.isLike){
                    if(iv_like!=null){
                        iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                    }
                }else{
                    if(iv_like!=null){
                        iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
                    }
                }
            }
        },2000);

    }

    /**
     * Local copy of the ad switch. adStatus sets it, and updateAdStatus flips it on success.
     */
    boolean isOpen;

    /**
     * On code 1 stores the server's boolean in isOpen; otherwise shows the server message.
     */
    private void adStatus(String targetId, String targetType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adStatus(targetId, targetType), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    isOpen = res.getData(boolean.class);
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    private void updateAdStatus(String targetId, String targetType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateAdStatus(targetId, targetType), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    // The assignment inside the condition flips isOpen and then picks the toast
                    // from the new value. Going from false to true shows the "opened" message.
                    if(isOpen=!isOpen){
                        showToast("开启广告成功");
                    }else{
                        showToast("关闭广告成功");
                    }
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    /**
     * Sends a like for the current target as the logged-in user. The user id comes from
     * BaseApplication.userInfo, so login data must be present.
     */
    private void articlePraise(View v) {
        ArticleLike articleLike = new ArticleLike();
        articleLike.setArticleId(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId());
        articleLike.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).articleLike(articleLike), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    try {
                        // Nothing changes when the data is null. Otherwise isLike is inverted and
                        // the icon redrawn from the new value.
                        if(res.getData()==null){

                        }else {
                            Integer likeNum = (Integer) res.getData();

                            BusAction busAction = new BusAction();
                            busAction.setAction("refresh_like");
                            // Posted stickily before isLike flips, so any subscriber that reads
                            // isLike while handling it may still see the prior value.
                            EventBus.getDefault().postSticky(busAction);

                            if(CourseBriefFragment.isLike){
                                CourseBriefFragment.isLike = false;
                            }else{
                                CourseBriefFragment.isLike = true;
                            }
                            if(CourseBriefFragment.isLike){
                                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                            }else{
                                iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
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
     * Toggles the collect state of the current target on the server.
     */
    private void collect(String mDetailId) {
        //收藏类型 2：视频
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).videoCollect(mDetailId, 2), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    BusAction busAction = new BusAction();
                    busAction.setAction("refresh_collect");
                    // The response text decides the state. Only the exact cancel-success message
                    // means uncollected; any other success data counts as collected.
                    if("取消收藏成功".equals(res.getData())){
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
                        busAction.setCollect(false);
                    }else{
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                        busAction.setCollect(true);
                    }
                    // Sticky, so screens that register later also pick up the latest collect
                    // state.
                    EventBus.getDefault().postSticky(busAction);
                    if (res.getData() != null) showToast(res.getData().toString());
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    /**
     * Stores the result in the static adminStatusResp that the moderation popup reads. The flags
     * are only read into locals here.
     */
    private void getAdminStatus(String targetId, String targetType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(targetId, targetType), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                     adminStatusResp = res.getData(AdminStatusResp.class);
                     if(adminStatusResp!=null){
                         boolean isAdmin = adminStatusResp.isAdmin();
                         boolean isAuthor = adminStatusResp.isAuthor();
                         boolean isDoula = adminStatusResp.isDoula();
                         boolean isAdStatus = adminStatusResp.isAdStatus();

                     }
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    private void viewAware(long videoId,String videoType) {
        ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(videoId);
        viewAwareBean.setBizType(videoType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(viewAwareBean), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
                // Shows the message only for code -1.
                if(code==-1){
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    ViewAwareResp viewAwareResp = res.getData(ViewAwareResp.class);
                    // Without a gradient award list, the task panel is hidden and no timer starts.
                    List<ViewAwareResp.UserGrowthTaskViewAwardDTO> list = viewAwareResp.getGradientAwardList();
                    if(list!=null&&list.size()>0){
                        ll_task.setVisibility(View.VISIBLE);
                        //先提交一次开始观看
                        UserGrowthSubmitTaskLogReq growthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        growthSubmitTaskLogReq.setBizId(Long.parseLong(CourseBriefFragment.recordsBean==null?VideoDetailActivity.videoId:CourseBriefFragment.recordsBean.getId()));
                        growthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        growthSubmitTaskLogReq.setBizType("RES_VIDEO");
                        growthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                        growthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());
                        // The start log uses time spot 0 and viewEnd 0. This is why jishi skips a
                        // first tier that needs 0 seconds.
                        growthSubmitTaskLogReq.setTimeSpot(0);
                        growthSubmitTaskLogReq.setViewEnd(0);
                        // The request is serialized before setData runs, so the encoded payload
                        // holds the fields set above it.
                        growthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(growthSubmitTaskLogReq)));
                        submitTaskLog(growthSubmitTaskLogReq);

                        jishi(list,viewAwareResp.getTaskId(),viewAwareResp.getTaskType());
                    }else{
                        ll_task.setVisibility(View.GONE);
                    }
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    /**
     * A CountDownTimer with Long.MAX_VALUE as its length ticks every second until OnDestroy
     * cancels it. Each tick shows the current tier, submits a log when nowSecond reaches the
     * threshold, then advances nowSecond.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> list,long taskId,long taskType){
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            public void onTick(long millisUntilFinished) {
                if(num<list.size()){
                    ll_task.setVisibility(View.VISIBLE);
                    // A 0-second first tier is consumed without a log, since viewAware already
                    // reported time spot 0.
                    if(num==0&&list.get(num).getMinViewSeconds()==0){
                        num++;
                        return;
                    }

                    ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAwardDTO =  list.get(num);

                    long minViewSeconds = userGrowthTaskViewAwardDTO.getMinViewSeconds();//多少秒

                    //-1 表示需完整观看视频，换算为视频时长
                    if(userGrowthTaskViewAwardDTO.getMinViewSeconds()==-1){
                        if(videoPlayer.getDuration()/1000<=0){
                            return;
                        }
                        userGrowthTaskViewAwardDTO.setMinViewSeconds(videoPlayer.getDuration()/1000);

                        int second = videoPlayer.getDuration()/1000;
                        tv_study.setText("完整观看视频");
                    }else if(userGrowthTaskViewAwardDTO.getMinViewSeconds()==videoPlayer.getDuration()/1000){
                        tv_study.setText("完整观看视频");
                    }else{
                        tv_study.setText("学习"+minViewSeconds+"秒");
                    }


                    // Only positive rewards are listed. Gold 5 and growth 10 give "金豆+5 成长值+10 ".
                    String strgold = "";
                    if(userGrowthTaskViewAwardDTO.getAwardGoldBeans()>0){
                        strgold = strgold+"金豆+"+userGrowthTaskViewAwardDTO.getAwardGoldBeans()+" ";
                    }
                    if(userGrowthTaskViewAwardDTO.getAwardGrowthPoints()>0){
                        strgold = strgold+"成长值+"+userGrowthTaskViewAwardDTO.getAwardGrowthPoints()+" ";
                    }
                    if(userGrowthTaskViewAwardDTO.getVipDays()>0){
                        strgold = strgold+"vip+"+userGrowthTaskViewAwardDTO.getVipDays()+"天 ";
                    }
                    if(userGrowthTaskViewAwardDTO.getSvipDays()>0){
                        strgold = strgold+"svip+"+userGrowthTaskViewAwardDTO.getSvipDays()+"天";
                    }
                    tv_jindou.setText(strgold);

                    // Exact match. Because nowSecond steps by one each tick, it meets each
                    // whole-number threshold at or above its current value.
                    if(nowSecond==userGrowthTaskViewAwardDTO.getMinViewSeconds()){
                        UserGrowthSubmitTaskLogReq growthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        growthSubmitTaskLogReq.setBizId(Long.parseLong(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId()));
                        growthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        growthSubmitTaskLogReq.setBizType("RES_VIDEO");
                        growthSubmitTaskLogReq.setTaskId(taskId);
                        growthSubmitTaskLogReq.setTaskType(taskType);
                        growthSubmitTaskLogReq.setTimeSpot(nowSecond);
                        // viewEnd is 1 only when the time spot equals the video length in whole
                        // seconds.
                        if(nowSecond==videoPlayer.getDuration()/1000){
                            growthSubmitTaskLogReq.setViewEnd(1);
                        }else{
                            growthSubmitTaskLogReq.setViewEnd(0);
                        }
                        growthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(growthSubmitTaskLogReq)));
                        submitTaskLog(growthSubmitTaskLogReq);
                        // Moves to the next tier. Once every tier is done, later ticks hide the
                        // panel.
                        num++;
                    }
                    if(circle_circle!=null){
                        // The ring's maximum is the tier threshold, while its remaining value is
                        // the cumulative nowSecond.
                        circle_circle.setMaxTime(userGrowthTaskViewAwardDTO.getMinViewSeconds());
                    }
                }else{
                    ll_task.setVisibility(View.GONE);
                }
                if(num<list.size()){
                    // For a tier that equals the full duration, counting stops while isPause is
                    // set. Any other tier counts every tick, paused or not.
                    if(list.get(num).getMinViewSeconds()==videoPlayer.getDuration()/1000){//暂停后不增加时间
                        if(!isPause){
                            nowSecond++;
                        }
                    }else{
                        nowSecond++;
                    }
                    if(circle_circle!=null){
                        circle_circle.setRemainingTime(nowSecond);
                    }
                }

            }

            public void onFinish() {

            }

        };
        countDownTimer.start();
    }

    /**
     * On success stores the returned price string in the inherited jindouNum and passes it to the
     * player. Failures are ignored.
     */
    private void getTreatyByType(int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getVideoPrice(type), new RxSubscriber<Result>(this,"获取信息...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    jindouNum = res.getData(String.class);
                    videoPlayer.setJindouNum(jindouNum);
                }
            }
        });
    }

    /**
     * Posts one task log. A successful award with positive growth points shows the gold and growth
     * banner.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(userGrowthSubmitTaskLogReq), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result res) {
                super.onNext(res);
                if (res.getCode() == 1) {
                    UserGrowthSubmitTaskLogResp userGrowthSubmitTaskLogResp = res.getData(UserGrowthSubmitTaskLogResp.class);
                    if(userGrowthSubmitTaskLogResp!=null){
                        long awardGrowthPoints = userGrowthSubmitTaskLogResp.getAwardGrowthPoints();
                        long awardGoldBeans  = userGrowthSubmitTaskLogResp.getAwardGoldBeans();
                        boolean success = userGrowthSubmitTaskLogResp.isSuccess();
                        String tisMsg = userGrowthSubmitTaskLogResp.getTisMsg();
                        if(success&&awardGrowthPoints>0){
                            ll_daozhang.setVisibility(View.VISIBLE);
                            tv_jindoudaozhang.setText("金豆+"+awardGoldBeans+",成长值+"+awardGrowthPoints);
                            // Lasts 2000 ms with a 1000 ms interval. Only onFinish acts, hiding
                            // the banner.
                            countDownTimerDaozhang = new CountDownTimer(2000, 1000) {

                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    ll_daozhang.setVisibility(View.GONE);
                                }
                            };
                            countDownTimerDaozhang.start();
                        }
                    }
                } else {
                    showToast(res.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its share callbacks receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the share info from the brief fragment's current fields. The window behind is dimmed
     * to 0.4 and restored to 1 when the popup closes.
     */
    protected void shareAction(View v,boolean isPromoter) {
        ShareVideoPopupWindow friendsCirclePopupWindow = new ShareVideoPopupWindow(TrainDetailActivity.this,isPromoter);
        friendsCirclePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ShareVideoPopupWindow.VideoShareInfo videoShareInfo = new ShareVideoPopupWindow.VideoShareInfo();
        videoShareInfo.setVideoId(courseBriefFragment.videoId);
        videoShareInfo.setDoctorId(courseBriefFragment.doctorId);
        videoShareInfo.setCateId(""+courseBriefFragment.typeId);
        if(TextUtils.isEmpty(courseBriefFragment.chapterName)){
            videoShareInfo.setTitle("");
        }else{
            videoShareInfo.setTitle(courseBriefFragment.chapterName);
        }
        // The share URL is set only when it is non-empty. The description has its HTML tags
        // removed, or becomes empty.
        if(courseBriefFragment.videoDetailData!=null&&!TextUtils.isEmpty(courseBriefFragment.videoDetailData.getShareUrl())){
            videoShareInfo.setShareUrl(courseBriefFragment.videoDetailData.getShareUrl());
        }
        if(courseBriefFragment.videoDetailData!=null&&!TextUtils.isEmpty(courseBriefFragment.videoDetailData.getDescribe())){
            videoShareInfo.setContent(HtmlUtils.delHTMLTag(courseBriefFragment.videoDetailData.getDescribe()));
        }else{
            videoShareInfo.setContent("");
        }

        if(courseBriefFragment.videoDetailData!=null){
            // Uses the author's avatar as the share image; getAuthorInfo must return non-null
            // whenever detail data exists.
            videoShareInfo.setImageUrl(courseBriefFragment.videoDetailData.getAuthorInfo().getAvatarUrl());
        }
        friendsCirclePopupWindow.setVideoShareInfo(videoShareInfo);
        friendsCirclePopupWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }

    /**
     * 活动数据，学习指定秒数，获得金豆和成长值
     */
    public void task(){

        // Reads the task rule JSON stored under "xuexichengzhang". The countdown runs only when
        // its resource types contain 1.
        String strTaskBean = (String) new SharedPreferencesUtil(this).getSharedPreference("xuexichengzhang","");
        TaskListBean taskListBean = new Gson().fromJson(strTaskBean,TaskListBean.class);
        List<Integer> resourceTypes = taskListBean.getRuleConfObj().getResourceTypes();
        int minStudySeconds = taskListBean.getRuleConfObj().getMinStudySeconds();
        int perAwardGoldBeans = taskListBean.getPerAwardGoldBeans();
        int perAwardGrowthPoints = taskListBean.getPerAwardGrowthPoints();

        if(resourceTypes.contains(1)){
            if(ll_task!=null){
                ll_task.setVisibility(View.VISIBLE);
            }else{
                return;
            }
            // 按最少学习秒数倒计时
            circle_circle.setMaxTime(minStudySeconds*1000);
            // This ring is fed milliseconds, unlike jishi, which feeds it seconds. 30 seconds
            // becomes 30000.
            circle_circle.setRemainingTime(minStudySeconds*1000);
            tv_study.setText("学习"+minStudySeconds+"秒");
            tv_jindou.setText("金豆+"+perAwardGoldBeans+",成长值+"+perAwardGrowthPoints);
            // minStudySeconds * 1000 is int arithmetic. Each tick sets the ring's remaining
            // milliseconds, and onFinish submits the completion log.
            countDownTimer = new CountDownTimer(minStudySeconds*1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    if(circle_circle!=null){
                        circle_circle.setRemainingTime(millisUntilFinished);
                    }
                }

                public void onFinish() {
                    UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                    userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId()));
                    userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                    userGrowthSubmitTaskLogReq.setBizType("RES_VIDEO");
                    userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                    submitTaskLog(userGrowthSubmitTaskLogReq);
                }
            };
            countDownTimer.start();
            // A start log is sent as soon as the timer begins, so each run sends two logs. Unlike
            // jishi's logs, they carry no task id, task type or time spot.
            UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
            userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(CourseBriefFragment.recordsBean==null?videoId:CourseBriefFragment.recordsBean.getId()));
            userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
            userGrowthSubmitTaskLogReq.setBizType("RES_VIDEO");
            userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
            submitTaskLog(userGrowthSubmitTaskLogReq);

        }else{
            // Without resource type 1 the panel is hidden and no timer starts.
            if(ll_task!=null){
                ll_task.setVisibility(View.GONE);
            }else{
                return;
            }
            return;
        }

    }

}
