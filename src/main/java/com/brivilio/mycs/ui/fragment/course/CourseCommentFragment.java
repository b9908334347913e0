/*
 * Shows a paged list of comments for one course or video object and plays the video of an ad
 * comment inline. After the view is built, a delayed request fetches the viewer's admin status for
 * the object and then loads page 1. Pull-to-refresh and refreshVideo reload page 1, and load-more
 * asks for the next page while fewer records are loaded than the server total. Each page's records
 * get an item type, go into the records list the adapter reads, and the comment total is posted as
 * a sticky event. When scrolling settles, the visible range is recorded, the current ad player is
 * paused or resumed, and the first visible ad starts playing. The object id is
 * CourseBriefFragment.recordsBean's id when that is set, otherwise VideoDetailActivity.videoId.
 */
package com.brivilio.mycs.ui.fragment.course;

import android.os.Build;
import android.os.Handler;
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
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.ui.activity.detail.VideoDetailActivity;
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseCommentFragment extends BaseFragment {

    /**
     * One-based index of the last requested page: refresh sets it to 1, load-more adds one, and
     * onFinish steps it back when a later page fails.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Comment count from the latest successful page response. It starts at 0, so a load-more
     * before any response shows the no-more toast.
     */
    long total;
    /**
     * The same list instance is given to the adapter in initView and is only changed in place
     * (clear and addAll) before notifyDataSetChanged, so it must not be reassigned.
     */
    List<CommentInfoBean.CommentDetail> records = new ArrayList<>();

    MainCommentAdapter mainCommentAdapter;
    /**
     * Set only by a status response with code 1; it is handed to the adapter each time a non-empty
     * page is loaded.
     */
    public AdminStatusResp adminStatusResp;

    @BindView(R.id.srl_comment)
    SmartRefreshLayout srl_comment;

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the viewer's status for the object. With code 1 it stores the reply and loads the
     * comment list. With any other code it shows the message and still loads the list, which then
     * has no admin status.
     */
    private void getAdminStatus(String objId,String objType){
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getAdminStatus(objId,objType), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result response) {
                super.onNext(response);
                if(response.getCode() == 1){
                    adminStatusResp = response.getData(AdminStatusResp.class);
                    if(adminStatusResp != null){
                        adminStatusResp.isAdmin();
                        adminStatusResp.isAuthor();
                        adminStatusResp.isDoula();
                        adminStatusResp.isAdStatus();
                        // Uses the page field, which is 1 when this runs from the delayed call in
                        // initView.
                        getCommentList(page,pageSize);
                    }
                }else{
                    showToast(response.getMessage());
                    getCommentList(page,pageSize);
                }

            }

            // Left empty because this request does not start the refresh or load-more indicators.
            @Override
            public void onFinish(String reason, int code) {
            }
        });
    }


    /**
     * The parameters shadow the fields of the same name. Here page is the requested page, and the
     * field is reached as CourseCommentFragment.this.page.
     */
    private void getCommentList(int page,int pageSize){

        QueryCommentRequest queryCommentRequest = new QueryCommentRequest();
        QueryCommentRequest.Condition condition = new QueryCommentRequest.Condition();
        // The id string is parsed as a long, so a non-numeric id throws NumberFormatException
        // before any request is sent.
        condition.setObjId(Long.parseLong(CourseBriefFragment.recordsBean==null?VideoDetailActivity.videoId:CourseBriefFragment.recordsBean.getId()));
        // Object type 3 matches the "3" sent with the admin status request.
        condition.setObjType(3);
        queryCommentRequest.setCondition(condition);
        QueryCommentRequest.Pager pager = new QueryCommentRequest.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        queryCommentRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .queryComment(queryCommentRequest), new RxSubscriber<Result>(getActivity(),"加载中...") {
            @Override
            public void onNext(Result response) {
                super.onNext(response);
                if(response.getCode() == 1){
                    CommentInfoBean commentInfoBean = response.getData(CommentInfoBean.class);
                    if(commentInfoBean != null){
                        total = commentInfoBean.getTotal();
                        BusAction busAction = new BusAction();
                        busAction.setTotal(total);
                        busAction.setAction("video_commentnum");
                        // Posted sticky so a subscriber that registers later still receives the
                        // latest total under this action name.
                        EventBus.getDefault().postSticky(busAction);
                        List<CommentInfoBean.CommentDetail> recordsBeans = commentInfoBean.getRecords();
                        if(recordsBeans != null && recordsBeans.size() > 0){
                            cl_no_data.setVisibility(View.GONE);
                            srl_comment.setVisibility(View.VISIBLE);
                            for (int i = 0; i < recordsBeans.size(); i++) {
                                CommentInfoBean.CommentDetail commentDetail = recordsBeans.get(i);
                                List<String> imgList = commentDetail.getImgList();
                                List<CommentInfoBean.CommentDetail.VideoPlayInfo> videoList = commentDetail.getVideoList();
                                // Both lists are dereferenced directly, so each record is expected
                                // to carry non-null image and video lists.
                                int imgListSize = imgList.size();
                                int videoListSize = videoList.size();
                                // item layout type: 6 for ads, otherwise chosen by image and video counts
                                if(commentDetail.isAd()){
                                    commentDetail.setItemType(6);
                                }else{
                                    // Examples: 0 images and 0 videos gives 0, 1 image gives 1, 1
                                    // image and 1 video gives 2, 3 images and 1 video gives 3, 4
                                    // images gives 4, and 7 images gives 5. Counts in no branch,
                                    // such as 2 videos, leave the record's item type unchanged.
                                    if(imgListSize == 0 && videoListSize == 0){
                                        commentDetail.setItemType(0);
                                    }else if((imgListSize == 1 && videoListSize == 0)
                                            || (videoListSize == 1 && imgListSize == 0)){
                                        commentDetail.setItemType(1);
                                    }else if((imgListSize == 1 && videoListSize == 1)
                                            || (imgListSize == 2 && videoListSize == 0)){
                                        commentDetail.setItemType(2);
                                    }else if((videoListSize == 1 && imgListSize >= 2)
                                            || (videoListSize == 0 && imgListSize == 3)){
                                        commentDetail.setItemType(3);
                                    }else if(videoListSize == 0 && imgListSize == 4){
                                        commentDetail.setItemType(4);
                                    }else if(videoListSize == 0 && imgListSize > 4){
                                        commentDetail.setItemType(5);
                                    }
                                }

                            }

                            // Page 1 replaces the list after a refresh, and later pages are
                            // appended after the records already shown.
                            if(page == 1){
                                records.clear();
                            }
                            records.addAll(recordsBeans);
                            if(adminStatusResp != null){
                                mainCommentAdapter.setAdminStatusResp(adminStatusResp);
                            }
                            mainCommentAdapter.notifyDataSetChanged();
                        }else{
                            // An empty later page keeps the records already loaded visible. Only
                            // an empty first page shows the placeholder.
                            if(page==1){
                                cl_no_data.setVisibility(View.VISIBLE);
                                srl_comment.setVisibility(View.GONE);
                            }else{
                                cl_no_data.setVisibility(View.GONE);
                                srl_comment.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // Null data shows the placeholder whatever page was asked for.
                        cl_no_data.setVisibility(View.VISIBLE);
                        srl_comment.setVisibility(View.GONE);
                    }
                }else{
                    showToast(response.getMessage());
                    // Only a failed first page shows the placeholder.
                    if(page==1){
                        cl_no_data.setVisibility(View.VISIBLE);
                        srl_comment.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish(String reason, int code) {
                // A failed later page is requested again by the next load-more.
                if(code != 1 && page > 1){
                    // Example: if page 3 fails, the field goes back to 2, so the next load-more
                    // increments it to 3 and asks for the same page.
                    CourseCommentFragment.this.page = page - 1;
                }
                // The bound views are set to null by unbind, so the response may arrive after the
                // view is gone.
                if(srl_comment != null){
                    srl_comment.finishLoadMore();
                    srl_comment.finishRefresh();
                }
            }
        });
    }

    /**
     * One helper and its option builder are shared by this fragment and the adapter. Both are
     * created in initVideo.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Recorded in onScrollStateChanged and read by onQuitSmallWidget to decide whether the playing
     * item is off-screen. Both start at 0.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    /**
     * Builds one AdVideoPlayer for all ad items, wraps it in a helper with the builder's options
     * and gives both to the adapter. Without a context it returns first, leaving the helper null.
     */
    private void initVideo() {
        if(getContext() == null){
            return;
        }
        AdVideoPlayer gsyVideoPlayer = new AdVideoPlayer(getContext());
        // Every callback is empty, and OnDestroy clears this listener again.
        gsyVideoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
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

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }
        });
        smallVideoHelper = new GSYVideoHelper(getActivity(), gsyVideoPlayer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // The options hide the status bar and lock fullscreen. They also cache while playing and
        // turn off the fullscreen animation and automatic rotation.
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
                        // If the player holds an item under this tag and that item is outside the
                        // last recorded visible range, the player is released. The adapter is then
                        // redrawn so that row shows its idle state.
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                            int position = smallVideoHelper.getPlayPosition();
                            if (position < firstVisibleItem || position > lastVisibleItem) {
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

    /**
     * Restarts from page 1, so the list is replaced rather than appended.
     */
    @Override
    protected void refreshVideo(){
        super.refreshVideo();
        page = 1;
        getCommentList(page,pageSize);
    }

    /**
     * The adapter must exist before initVideo runs, because initVideo passes the helper and
     * builder to it. The scroll listener reads the helper created there.
     */
    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_comment.setLayoutManager(layoutManager);
        mainCommentAdapter = new MainCommentAdapter(records, getActivity());
        rv_comment.setAdapter(mainCommentAdapter);
        // Work is done only when the scroll state changes, not for every scrolled pixel.
        rv_comment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();


                    // The player is the AdVideoPlayer built in initVideo.
                    GSYVideoView gsyVideoView = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    int position = smallVideoHelper.getPlayPosition();
                    if (position >= 0 && smallVideoHelper.getPlayTAG().equals("TT22")) {
                        // Example: with the player at position 5 and items 3 to 8 visible, a
                        // paused, idle or playing player is resumed. With items 6 to 10 visible, a
                        // playing player is paused.
                        if (position >= firstVisibleItem && position <= lastVisibleItem) {
                            if (gsyVideoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE ||
                                    gsyVideoView.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL ||
                                    gsyVideoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                gsyVideoView.onVideoResume();
                            }

                        } else {
                            if (gsyVideoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                gsyVideoView.onVideoPause();
                            }
                        }
                    }

                    // start the first visible ad video unless it is already playing
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        if (records.get(i).getItemType() == 6) {
                            if (i != position) {
                                // The old item is released and the new position is tagged.
                                // notifyDataSetChanged then lets the adapter bind the player to
                                // that row before playback starts. Because both branches return,
                                // only the first ad in the visible range is ever considered.
                                smallVideoHelper.releaseVideoPlayer();
                                smallVideoHelper.setPlayPositionAndTag(i, "TT22");
                                mainCommentAdapter.notifyDataSetChanged();



                                // The helper holds this same builder instance, set in initVideo,
                                // so the title and URL set here are the ones used by the following
                                // startPlay.
                                gsySmallVideoHelperBuilder
                                        .setVideoTitle("title " + i)
                                        .setUrl(records.get(i).getCommentAdInfoDto().getPlayURL());

                                smallVideoHelper.startPlay();
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return;
                            }
                            return;

                        }
                    }

                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }

        });

        // Pull-to-refresh sets the page back to 1, so the response clears and replaces the list.
        srl_comment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 1;
            getCommentList(page,pageSize);
            }
        });
        srl_comment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 40 records loaded and a total of 57, page is raised and requested.
                // With 57 of 57 loaded, the toast shows and the load-more indicator is stopped
                // here, because no request will call onFinish.
                long size = records.size();
                if (size < total) {
                    page++;
                    getCommentList(page,pageSize);
                } else {
                    Toast.makeText(getContext(),getString(R.string.tips_no_more),Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // The no-argument Handler posts to the looper of the thread that runs initView. The
        // getView check skips the request if the view was destroyed during the 2000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                getAdminStatus(CourseBriefFragment.recordsBean==null?VideoDetailActivity.videoId:CourseBriefFragment.recordsBean.getId(),"3");
            }
        },2000);

        initVideo();


    }


    /**
     * The current item is released first, then the shared player itself, and then the listener set
     * in initVideo is removed from its manager.
     */
    @Override
    protected void OnDestroy() {
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            smallVideoHelper.getGsyVideoPlayer().release();
            ((AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer()).getGSYVideoManager().setListener(null);
        }
    }




}
