/*
 * Shows a paged list of comments for the course whose id is in CourseDetailActivity.courseId, with
 * pull-to-refresh and load-more, and plays ad videos inline in the rows. initView sets up the
 * adapter, the scroll and refresh listeners and the video helper, then requests the admin status.
 * Whether that status call succeeds or fails, its response starts the first comment load.
 * getCommentList gives each record an item type from its image and video counts, then replaces or
 * extends the shared records list and posts the total as a sticky event. The scroll listener and
 * the small-widget callback share the visible range and the helper's "TT22" play position, and use
 * them to pause, resume, release or start an ad video.
 */
package com.brivilio.mycs.ui.fragment.quality;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.QueryCommentRequest;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.adapter.MainCommentAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QualityCommentFragment extends BaseFragment {

    @BindView(R.id.srl_comment)
    SmartRefreshLayout srl_comment;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;

    /**
     * The adapter is built with this same list instance, so it is only changed in place (clear and
     * addAll) and never reassigned.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before requesting.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Total count from the latest response. For example, with total 45 and pageSize 20, load-more
     * requests pages 2 and 3, and once 45 records are held it shows the no-more toast instead.
     */
    long total;
    MainCommentAdapter mainCommentAdapter;

    //小视频播放模块
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Updated only in onScrollStateChanged and read again in onQuitSmallWidget, so they hold the
     * range from the most recent scroll-state change.
     */
    int firstVisibleItem, lastVisibleItem; //当前第一个、最后一个可见的itemposition
    /**
     * Stays null until a status call returns code 1 with data, and is passed to the adapter on
     * each successful comment load.
     */
    public AdminStatusResp adminStatusResp ;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_quality_comment;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(linearLayoutManager);
        mainCommentAdapter = new MainCommentAdapter(records,getActivity());
        rv_comment.setAdapter(mainCommentAdapter);
        // Only scroll-state changes do any work here; onScrolled just calls its superclass.
        rv_comment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                if (layoutManager1 instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) layoutManager1;
                    // The visible range is recomputed at each state change and kept in fields so
                    // the small-widget callback can compare the play position against it.
                    firstVisibleItem = linearLayoutManager1.findFirstVisibleItemPosition();
                    lastVisibleItem = linearLayoutManager1.findLastVisibleItemPosition();
                    AdVideoPlayer gsyVideoPlayer = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    //大于0说明有播放,//当前播放的位置
                    int position = smallVideoHelper.getPlayPosition();
                    //对应的播放列表TAG
                    if (position >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                        // If the playing "TT22" row is outside the visible range, the player is
                        // paused only when its state is 2. If the row is inside the range, the
                        // branch below resumes it.
                        if (position < firstVisibleItem || position > lastVisibleItem) {
                            //如果划出屏幕则暂停，如需在屏幕外仍然播放请去除当前代码块
                            if (gsyVideoPlayer.getCurrentState() == 2) {
                                gsyVideoPlayer.onVideoPause();
                            }

                        } else {
                            // Resume is applied for states 5, 0 or 2, so an on-screen ad that was
                            // paused when it left the view carries on when it scrolls back.
                            if (gsyVideoPlayer.getCurrentState()==5 || gsyVideoPlayer.getCurrentState()==0
                                    || gsyVideoPlayer.getCurrentState()==2){
                                gsyVideoPlayer.onVideoResume(); //开播广告，
                            }
                        }
                    }

                    //遍历列表控制item类型是广告位的进行试听
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        // Starts the first visible ad row (item type 6) unless it is already
                        // playing. It releases the old player first and returns after one start.
                        // Example: rows 3..7 visible, ad at 5 already playing, so nothing
                        // restarts.
                        if (records.get(i).getItemType() == 6 && i == position) return;
                        // Releasing before setPlayPositionAndTag detaches the old player from its
                        // row. notifyDataSetChanged then lets the adapter rebind rows against the
                        // new play position.
                        if (records.get(i).getItemType() == 6 && i != position){
                            smallVideoHelper.releaseVideoPlayer();
                            smallVideoHelper.setPlayPositionAndTag(i, "TT22");
                            mainCommentAdapter.notifyDataSetChanged();
                            // The helper was given this builder in initVideo, so updating its URL
                            // here decides what startPlay loads for record i.
                            gsySmallVideoHelperBuilder.setVideoTitle("title " + i).setUrl(records.get(i).getCommentAdInfoDto().getPlayURL());
                            smallVideoHelper.startPlay();
                            try {
                                // Sleeps 100 ms on the scroll callback's thread before returning,
                                // and only after starting one ad.
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }

                }
            }
        });

        srl_comment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the response handler clear records before adding, so a
                // refresh replaces the list instead of appending to it.
                page = 1;
                getCommentList(page, pageSize);
            }
        });
        srl_comment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only while fewer records are held than the server's
                // total.
                if (records.size() < total) {
                    getCommentList(++page, pageSize);
                } else {
                    Toast.makeText(getContext(),getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    // No request is made on this path, so the load-more indicator has to be
                    // finished here directly.
                    refreshLayout.finishLoadMore();
                }
            }
        });
        //获取评论权限控制
        getAdminStatus(CourseDetailActivity.courseId,"4");
        // Must run after the adapter is created above, because initVideo passes the helper and
        // builder to mainCommentAdapter.
        initVideo();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void OnDestroy() {
        // The null check covers the case where initVideo returned early without a context and
        // never built the helper.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            smallVideoHelper.getGsyVideoPlayer().release();
        }
    }
    /**
     * Code 1 counts as success. Both branches go on to load comments, so a failed status check
     * still shows the list, only without admin status on the adapter.
     */
    private void getAdminStatus(String code,String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(code,type),
                new RxSubscriber<Result>(getActivity()) {

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode()==1){
                            adminStatusResp = result.getData(AdminStatusResp.class);
                            if(adminStatusResp!=null){
                                adminStatusResp.isAdmin();
                                adminStatusResp.isAuthor();
                                adminStatusResp.isDoula();
                                adminStatusResp.isAdStatus();
                            }
                            getCommentList(page, pageSize);

                        }else{
                            showToast(result.getMessage());
                            getCommentList(page, pageSize);
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }
    /**
     * The parameters hide the fields of the same name, so page == 1 inside onNext tests the page
     * that was requested, not the field's value when the response arrives.
     */
    private void getCommentList(int page, int pageSize) {

        QueryCommentRequest request = new QueryCommentRequest();

        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        // Long.parseLong throws NumberFormatException if courseId is null or is not a decimal
        // long.
        condition.setObjId(Long.parseLong(CourseDetailActivity.courseId));
        condition.setObjType(4);
        request.setCondition(condition);

        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        request.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).queryComment(request),
                new RxSubscriber<Result>(getActivity(), "加载中...") {

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            CommentInfoBean data = result.getData(CommentInfoBean.class);
                            if (data != null) {
                                // Posted as a sticky event with action "course_commentnum", so
                                // subscribers that register later still receive the latest count.
                                total = data.getTotal();
                                BusAction busAction = new BusAction();
                                busAction.setTotal(total);
                                busAction.setAction("course_commentnum");
                                EventBus.getDefault().postSticky(busAction);

                                List<CommentInfoBean.CommentDetail> detailList = data.getRecords();
                                // An empty page means no more records; the no-data handling for
                                // that case is in the else branch below.
                                if (detailList.size() > 0) {

                                    cl_no_data.setVisibility(View.GONE);
                                    srl_comment.setVisibility(View.VISIBLE);

                                    //计算实体数据  展示到页面的ui
                                    for (int i = 0; i < detailList.size(); i++) {
                                        CommentInfoBean.CommentDetail commentDetail = detailList.get(i);
                                        List<String> imgList = commentDetail.getImgList();
                                        List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList = commentDetail.getVideoList();
                                        // The sizes are read before the ad check, so ad records
                                        // also need non-null image and video lists.
                                        int imgSize = imgList.size();
                                        int videoSize = videoList.size();
                                        //广告
                                        if (commentDetail.isAd()){
                                            commentDetail.setItemType(6);
                                            continue;
                                        }
                                        // Examples: 0 images and 0 videos gives type 0, 2 images
                                        // gives 2, 1 video plus 3 images gives 3, 4 images gives 4
                                        // and 7 images gives 5. With 2 videos no branch sets a
                                        // type.
                                        if (imgSize == 0 && videoSize == 0) {
                                            //文本
                                            commentDetail.setItemType(0);
                                        } else if ((imgSize == 1 && videoSize == 0) || (videoSize == 1 && imgSize == 0)) {
                                            //一张图片或一个视频
                                            commentDetail.setItemType(1);
                                        } else if ((imgSize == 1 && videoSize == 1) || (imgSize == 2 && videoSize == 0)) {
                                            //一个视频+一张图片 或者两张图片
                                            commentDetail.setItemType(2);
                                        } else if ((videoSize == 1 && imgSize >= 2) || (videoSize == 0 && imgSize == 3)) {
                                            //一个视频+两张及以上图片 或者三张图片
                                            commentDetail.setItemType(3);
                                        } else if (videoSize == 0 && imgSize == 4) {
                                            commentDetail.setItemType(4);
                                        } else if (videoSize == 0 && imgSize > 4) {
                                            commentDetail.setItemType(5);
                                        }
                                    }
                                    // A first-page response replaces the list; any later page is
                                    // appended after the existing records.
                                    if (page == 1) {
                                        records.clear();
                                    }
                                    records.addAll(detailList);
                                    // The adapter is updated with the status only once a status
                                    // call has returned data.
                                    if(adminStatusResp!=null){
                                        mainCommentAdapter.setAdminStatusResp(adminStatusResp);
                                    }
                                    mainCommentAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the no-data view. An empty later
                                    // page keeps the records already loaded on screen.
                                    if (page == 1) {
                                        cl_no_data.setVisibility(View.VISIBLE);
                                        srl_comment.setVisibility(View.GONE);
                                    } else {
                                        cl_no_data.setVisibility(View.GONE);
                                        srl_comment.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Missing data or a non-1 code shows the no-data view even on
                                // later pages, which hides the records already loaded.
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_comment.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(result.getMessage());
                            cl_no_data.setVisibility(View.VISIBLE);
                            srl_comment.setVisibility(View.GONE);
                        }
                        // Runs after every branch of onNext, so whichever indicator started the
                        // request is stopped.
                        if (srl_comment != null) {
                            srl_comment.finishLoadMore();
                            srl_comment.finishRefresh();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    private void initVideo() {

        // Without a context the helper is never built and stays null.
        if (getContext() == null){
            return;
        }
        AdVideoPlayer adVideoPlayer = new AdVideoPlayer(getContext());

        // Every callback of this listener does nothing.
        adVideoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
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
            public void onSeekComplete() {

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
            public void onVideoPause() {

            }

            @Override
            public void onPrepared() {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onVideoSizeChanged() {

            }
        });
        // One AdVideoPlayer is wrapped by this helper, so only one row can play at a time.
        smallVideoHelper = new GSYVideoHelper(getActivity(),adVideoPlayer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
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
                        //大于0说明有播放,//当前播放的位置
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            if (position < firstVisibleItem || position > lastVisibleItem) {
                                //滑出可见范围则释放播放器
                                smallVideoHelper.releaseVideoPlayer();
                                if(mainCommentAdapter!=null) {
                                    mainCommentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

        //构建
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter gets the same helper and builder, so rows it binds play through the
        // instances the scroll listener controls.
        mainCommentAdapter.setSmallVideoHelper(smallVideoHelper);
        mainCommentAdapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);
    }

    @Override
    protected void refreshCourse() {
        super.refreshCourse();
        // Reloads from the first page, so the list is replaced with fresh records.
        page = 1;
        getCommentList(page, pageSize);
    }
}
