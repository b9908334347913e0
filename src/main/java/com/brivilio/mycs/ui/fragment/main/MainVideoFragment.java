/*
 * Shows a paged feed of videos, articles and ads in a RecyclerView and autoplays video-ad rows
 * with one GSYVideoHelper player that the adapter also receives. initView wires the adapter, a
 * scroll listener and load-more, then calls initVideo, which needs the adapter to exist because it
 * hands the helper and its option builder to it. getDatas, refreshMain and loadMore each build an
 * ArtVideoReqBean and pass it to getDataList. That response assigns item types to the records,
 * keeps the response in mainVideoBean for the next page's offsets, and fills the shared list all.
 * The scroll listener records the visible range in firstVisibleItem and lastVisibleItem, which the
 * helper's small-widget callback also reads.
 */
package com.brivilio.mycs.ui.fragment.main;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.ArtVideoReqBean;
import com.brivilio.mycs.entity.MainVideoBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MainMulVideoAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */
public class MainVideoFragment extends BaseFragment {
    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;

    /**
     * The one player helper for the list; which row owns the player is tracked by its play
     * position and tag, and the same helper is handed to the adapter in initVideo.
     */
    GSYVideoHelper smallVideoHelper;
    /**
     * Option builder reused for every start; the scroll listener sets a new title and URL on it
     * before each startPlay.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * Page counter; 1 means the next successful response replaces the list, any higher value means
     * it is appended. The request itself is paged by the offsets taken from mainVideoBean, not by
     * this number.
     */
    int page = 1;
    int size = 20;
    private MainMulVideoAdapter adapter;
    /**
     * Backing list the adapter was created with, so it is cleared and extended in place rather
     * than replaced.
     */
    private List<MainVideoBean.Records> all = new ArrayList<>();
    /**
     * Last successful response; its offsets seed the next loadMore request and its hasNextPage
     * flag decides whether more can be loaded.
     */
    MainVideoBean mainVideoBean;

    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_video;
    }

    @Override
    protected void initView() {
        // The adapter holds the same list instance as all, so changes there show after
        // notifyDataSetChanged.
        adapter = new MainMulVideoAdapter(all, null, getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(layoutManager);
        fl_artical.setAdapter(adapter);
        // On each scroll-state change, pauses or resumes the current ad video by its visibility,
        // then moves the player to the first visible video-ad row.
        fl_artical.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if(manager instanceof LinearLayoutManager){
                    // The visible range is stored in fields so the small-widget callback in
                    // initVideo can test the playing position against it.
                    firstVisibleItem =((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    lastVisibleItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();

                    AdVideoPlayer player = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    // Only a play position inside all is acted on, so a negative position or one
                    // left from a longer list is skipped.
                    int i = smallVideoHelper.getPlayPosition();
                    if (i >= 0 && i < all.size()) {
                        // Only a player started by this listener carries the tag TT33. For it, a
                        // view is logged with the current time as AD_SHOW_TIME, and a row with an
                        // exposure monitor URL has that URL passed to Utils.postToMiaoZhen.
                        if(smallVideoHelper.getPlayTAG().equals("TT33")) {
                            BaseActivity.AD_SHOW_TIME = System.currentTimeMillis();
                            ((BaseActivity)getActivity()).logAdActionAd("", all.get(i).getId()+"", "ad_visit", BaseActivity.AD_SHOW_TIME, false, false,-1);
                            if(!TextUtils.isEmpty(all.get(i).getExposureMonitorUrl())){
                                Utils.postToMiaoZhen(getActivity(), all.get(i).getExposureMonitorUrl());
                            }
                            // Example: with rows 3 to 7 visible, a playing player at row 9 is
                            // paused, while one at row 5 that is paused or idle is resumed.
                            if ((i < firstVisibleItem || i > lastVisibleItem)) {

                                if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                    player.onVideoPause();
                                }
                            } else if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE || player.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                                player.onVideoResume();
                            }
                        }
                    }

                    // 自动播放第一个可见的视频广告
                    for(int j=firstVisibleItem;j<=lastVisibleItem;j++){
                        // Only item type 5 rows, which getDataList gives to ADVERTISEMENT records
                        // with ad material type 3, are autoplayed, and the first one in the
                        // visible range is taken.
                        if(all.get(j).getItemType() == 5){
                            // The row that is already playing is kept and ends the search rather
                            // than being restarted.
                            if (j == i) {
                                return;
                            }
                            // The previous player is released before the new row and tag are
                            // recorded, so the adapter's rebind places the player in that row.
                            smallVideoHelper.releaseVideoPlayer();

                            smallVideoHelper.setPlayPositionAndTag(j, "TT33");
                            adapter.notifyDataSetChanged();
                            // The builder given to the helper in initVideo is updated with this
                            // row's play URL before startPlay; the title is only a label built
                            // from the index.
                            gsySmallVideoHelperBuilder
                                    .setVideoTitle("title " + j)
                                    .setUrl(
                                            all.get(j).getPlayURL()
                                    );

                            smallVideoHelper.startPlay();
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Pull-to-refresh is off; only load-more is enabled, and a full reload comes through
        // refreshMain.
        srl_fm_main_course.setEnableRefresh(false);

        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mainVideoBean is set only in onNext; until then it is null and loadMore starts
                // from zero offsets.
                if (mainVideoBean == null || mainVideoBean.isHasNextPage()) {
                    // page rises above 1 here, so the next successful response is appended rather
                    // than replacing the list.
                    page++;
                    loadMore();
                } else {
                    // With no next page, the load-more indicator is stopped here because no
                    // request is made and onFinish will not run.
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // initVideo runs after the adapter is created because it passes the helper and builder to
        // it.
        initVideo();

    }

    @Override
    protected void initData() {
        // First load: page 1 with every offset zero.
        getDatas();
    }

    @Override
    public void refreshMain(String text) {
        super.refreshMain(text);
        // Only the text refresh_main triggers a reload; it builds the same first-page request as
        // getDatas, so the list is replaced on success.
        if (text.equals("refresh_main")) {
            page = 1;
            ArtVideoReqBean artVideoReqBean = new ArtVideoReqBean(
            );
            artVideoReqBean.setPlatformVideoOffset(0);
            artVideoReqBean.setVideoOffset(0);
            artVideoReqBean.setArticleOffset(0);
            artVideoReqBean.setPageSize(size);
            artVideoReqBean.setRefresh(true);
            artVideoReqBean.setDevice(3);
            artVideoReqBean.setRecColOffset(0);

            getDataList(artVideoReqBean);
        }
    }

    /**
     * Builds the next-page request from the offsets in the last response. A missing response gives
     * 0 for every offset; video, article and recCol offsets that are not positive also become 0,
     * while the platform video offset is copied as is. Example: a response with videoOffset 20 and
     * articleOffset 0 yields videoOffset 20 and articleOffset 0.
     */
    private void loadMore() {
        ArtVideoReqBean artVideoReqBean = new ArtVideoReqBean(
        );
        if (mainVideoBean != null)
            artVideoReqBean.setPlatformVideoOffset(mainVideoBean.getPlatformVideoOffset());
        else
            artVideoReqBean.setPlatformVideoOffset(0);
        if (mainVideoBean != null && mainVideoBean.getVideoOffset() > 0)
            artVideoReqBean.setVideoOffset(mainVideoBean.getVideoOffset());
        else
            artVideoReqBean.setVideoOffset(0);
        if (mainVideoBean != null && mainVideoBean.getArticleOffset() > 0)
            artVideoReqBean.setArticleOffset(mainVideoBean.getArticleOffset());
        else
            artVideoReqBean.setArticleOffset(0);
        if (mainVideoBean != null && mainVideoBean.getRecColOffset() > 0)
            artVideoReqBean.setRecColOffset(mainVideoBean.getRecColOffset());
        else
            artVideoReqBean.setRecColOffset(0);
        artVideoReqBean.setPageSize(size);
        artVideoReqBean.setRefresh(false);
        artVideoReqBean.setDevice(3);

        getDataList(artVideoReqBean);
    }

    /**
     * Builds the player, helper and option builder; skipped when the fragment has no context,
     * which leaves smallVideoHelper null.
     */
    private void initVideo() {
        if (getContext() == null) {
            return;
        }
        AdVideoPlayer videoPlayer = new AdVideoPlayer(getContext());

        smallVideoHelper = new GSYVideoHelper(getActivity(), videoPlayer);

        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();

        gsySmallVideoHelperBuilder.setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setHideKey(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // When the small widget is closed, a TT33 player whose row lies outside the
                    // last recorded visible range is released and the list rebound so no row keeps
                    // it.
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("TT33")) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的时候
                            if ((position < firstVisibleItem || position > lastVisibleItem)) {
                                //释放掉视频
                                smallVideoHelper.releaseVideoPlayer();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        adapter.setSmallVideoHelper(smallVideoHelper);
        adapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);


    }

    /**
     * Visible range from the last scroll-state change; both stay 0 until the first one.
     */
    int firstVisibleItem, lastVisibleItem;


    /**
     * Pauses a playing video when the fragment is hidden; becoming visible again does not resume
     * it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer() != null && smallVideoHelper.getGsyVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING)
                smallVideoHelper.getGsyVideoPlayer().onVideoPause();
        }
    }

    /**
     * Releases the helper's player and all ad-manager videos when the fragment is torn down.
     */
    @Override
    protected void OnDestroy() {
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoADManager.releaseAllVideos();
    }

    /**
     * 获取文章列表
     */
    private void getDatas() {
        // Resets page to 1 so the response replaces the list instead of appending to it.
        page = 1;
        ArtVideoReqBean artVideoReqBean = new ArtVideoReqBean(
        );
        artVideoReqBean.setPlatformVideoOffset(0);
        artVideoReqBean.setVideoOffset(0);
        artVideoReqBean.setArticleOffset(0);
        artVideoReqBean.setPageSize(size);
        artVideoReqBean.setRefresh(true);
        artVideoReqBean.setDevice(3);
        artVideoReqBean.setRecColOffset(0);

        getDataList(artVideoReqBean);
    }

    /**
     * Only code 1 updates the list. onFinish calls finishLoadMore after every outcome, including
     * other codes, null data and JSON errors.
     */
    private void getDataList(ArtVideoReqBean artVideoReqBean) {
        // The request goes through RxManager; onFinish checks srl_fm_main_course for null because
        // unbind sets that field to null.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRecommendVideoListV3(artVideoReqBean), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String message, int code) {
                if (srl_fm_main_course != null)
                    srl_fm_main_course.finishLoadMore();
            }

            @Override
            public void onNext(Result response) {
                super.onNext(response);
                if (response.getCode() == 1) {
                    try {
                        MainVideoBean data = response.getData(MainVideoBean.class);
                        if (data == null) {
                            return;
                        }
                        // Stored before the records are checked, so an empty page still updates
                        // the offsets and hasNextPage.
                        mainVideoBean = data;

                        List<MainVideoBean.Records> records = data.getRecords();
                        if (records != null) {
                            for (MainVideoBean.Records records1 : records) {
                                // VIDEO or VIDEO_PLATFORM records get type 3. ADVERTISEMENT
                                // records get 4 for ad material type 1 or 2, 5 for type 3, and
                                // otherwise keep their type. Any other record gets 1 with exactly
                                // one cover image and 2 otherwise, so an article with three cover
                                // images gets 2.
                                if (records1.getArticleType().equals("VIDEO") || records1.getArticleType().equals("VIDEO_PLATFORM")) {
                                    records1.setItemType(3);
                                } else if (records1.getArticleType().equals("ADVERTISEMENT")) {
                                    if (records1.getAdMaterialType() == 1 || records1.getAdMaterialType() == 2) {
                                        records1.setItemType(4);
                                    } else if (records1.getAdMaterialType() == 3) {
                                        records1.setItemType(5);
                                    }
                                } else if (records1.getCoverImages().size() == 1) {
                                    records1.setItemType(1);
                                } else {
                                    records1.setItemType(2);

                                }
                            }
                        }


                        if (records != null && records.size() > 0) {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);

                            // The first page replaces the list and later pages append, so pages of
                            // 20 and then 15 records give 35 rows.
                            if (page == 1) {
                                all.clear();
                                all.addAll(records);
                            } else {
                                all.addAll(records);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view; an empty later page
                            // keeps the list shown.
                            if (page == 1) {
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                fl_artical.setVisibility(View.GONE);

                            } else {
                                constraintLayout_nodata.setVisibility(View.GONE);
                                fl_artical.setVisibility(View.VISIBLE);

                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
