/*
 * Shows a paged recommendation feed in a RecyclerView, fills it from
 * MostlyService.getRecommendListV3, and assigns each record an item type that the adapter renders
 * by. A single GSYVideoHelper, built in initVideo and handed to the adapter with its option
 * builder, plays video-ad rows (item type 5) under the play tag "TT22". Scroll-state changes
 * record the visible range, pause or resume the current play, and auto-start the first visible
 * video-ad row. Paging state is the page counter plus the last response in mainArtbean, whose
 * offsets seed the next loadmore request. First loads and refreshMain send zero offsets with
 * refresh set.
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
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.entity.MainArtBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MainArtAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.FocusView;
import com.brivilio.mycs.widget.player.AdVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

public class MainRecommendFragment extends BaseFragment {

    /**
     * Bound by MainRecommendFragment_ViewBinding, so it is null before binding and after unbind.
     */
    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    /**
     * Page 1 makes getDataList replace the list; any higher page makes it append; onLoadMore
     * increments it before each load-more request.
     */
    int page = 1;
    /**
     * Page size sent in every request built here.
     */
    int size = 20;
    /**
     * Last non-null response; loadmore copies its offsets and onLoadMore checks its hasNextPage.
     */
    MainArtBean mainArtbean;
    private MainArtAdapter adapter;
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;

    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;

    /**
     * List passed to the adapter in initView; the fragment only changes it in place (clear,
     * addAll) and then notifies the adapter, and never reassigns it.
     */
    private List<MainArtBean.Records> all = new ArrayList<>();

    @Override
    protected void initView() {
        // The adapter must exist before initVideo runs at the end of this method, because
        // initVideo hands it the video helper and builder.
        adapter = new MainArtAdapter(all, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(linearLayoutManager);
        fl_artical.setAdapter(adapter);
        fl_artical.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Each time scrolling changes state, this stores the visible range in firstVisibleItem
            // and lastVisibleItem, which onQuitSmallWidget also reads, then manages the ad video.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // initVideo builds the helper around an AdVideoPlayer, which is what this cast
                    // expects.
                    AdVideoPlayer gsyVideoPlayer = (AdVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    int position = smallVideoHelper.getPlayPosition();
                    // Acts only when something is playing at a position inside the list and under
                    // this list's tag; while that holds, every scroll-state change logs an ad
                    // visit and posts the exposure URL again.
                    if (position >= 0 && position < all.size() && smallVideoHelper.getPlayTAG().equals("TT22")) {
                        //获取广告显示的时间
                        BaseActivity.AD_SHOW_TIME = System.currentTimeMillis();
                        ((BaseActivity) MainRecommendFragment.this.getActivity()).logAdActionAd("", all.get(position).getId() + "", "ad_visit", BaseActivity.AD_SHOW_TIME, false, false, -1);
                        //曝光监测
                        if (!TextUtils.isEmpty(all.get(position).getExposureMonitorUrl())) {
                            Utils.postToMiaoZhen(getActivity(), all.get(position).getExposureMonitorUrl());
                        }
                        //如果播放的视频在不可视范围内让其暂停
                        if (position < firstVisibleItem || position > lastVisibleItem) {

                            if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                gsyVideoPlayer.onVideoPause();
                            }
                        } else {
                            // A visible play that is paused, idle or already playing is resumed.
                            if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE ||
                                    gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL ||
                                    gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING
                            ) {
                                gsyVideoPlayer.onVideoResume();

                            }
                        }
                    }
                    // Starts the first visible item of type 5 (video ad) unless that is the
                    // current play, then stops scanning. The old play is released and the new position and
                    // tag are set before notifying the adapter, so rows rebind against the new
                    // play position.
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        // The row that is already playing is kept and ends the search.
                        if (all.get(i).getItemType() == 5 && i == position) {
                            break;
                        }
                        //如果不相等，则说明移动过了，释放上一个视频
                        if (all.get(i).getItemType() == 5) {
                            smallVideoHelper.releaseVideoPlayer();
                            smallVideoHelper.setPlayPositionAndTag(i, "TT22");
                            adapter.notifyDataSetChanged();

                            // The shared builder is given this row's URL before startPlay, so the
                            // helper plays the new row.
                            gsySmallVideoHelperBuilder.setVideoTitle("title " + i).setUrl(all.get(i).getPlayURL());
                            smallVideoHelper.startPlay();
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }
        });
        // Pull-to-refresh is off; this layout only loads more, and full reloads come through
        // initData or refreshMain.
        srl_fm_main_course.setEnableRefresh(false);
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A null mainArtbean (no response yet) still allows a load. Otherwise hasNextPage
                // decides; when it is false the footer is closed here, because no request will
                // reach onFinish.
                if (mainArtbean == null || mainArtbean.isHasNextPage()) {
                    page++;
                    loadmore();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        initVideo();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_recom;
    }

    /**
     * Set only in onScrollStateChanged; zero until the first scroll-state change.
     */
    int lastVisibleItem;

    /**
     * Without a context it returns early and nothing is built, so the helper stays null and the
     * adapter receives no helper.
     */
    private void initVideo() {
        if (getContext() == null) {
            return;
        }
        AdVideoPlayer momentVideoPlayer = new AdVideoPlayer(getContext());
        // Every callback of this manager listener is empty.
        momentVideoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onAutoCompletion() {
            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onBufferingUpdate(int percent) {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onError(int what, int extra) {
            }

            @Override
            public void onInfo(int what, int extra) {
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void onSeekComplete() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoResume() {
            }

            @Override
            public void onVideoResume(boolean b) {
            }

            @Override
            public void onVideoSizeChanged() {
            }
        });
        smallVideoHelper = new GSYVideoHelper(getActivity(), momentVideoPlayer);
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
                    // When the small floating player is closed, the play is released if its row is
                    // outside the last recorded visible range.
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        if (smallVideoHelper.getPlayPosition() >= 0) {
                            //大于等于0说明有播放,//对应的播放列表TAG
                            if (smallVideoHelper.getPlayTAG().equals("TT22")) {
                                //当前播放的position
                                int position = smallVideoHelper.getPlayPosition();

                                //如果播放的视频不再显示范围之内，则释放
                                if (position < firstVisibleItem || position > lastVisibleItem) {
                                    //释放掉视频
                                    smallVideoHelper.releaseVideoPlayer();
                                    // Rebinding rows after release lets them drop the released
                                    // player.
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                });
        // The builder is attached to the helper, and the same helper and builder objects go to the
        // adapter, so rows and the scroll listener work on one shared play.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        adapter.setSmallVideoHelper(smallVideoHelper);
        adapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);

    }

    /**
     * Follows the user whose id is parsed as a long from fansEntity; a non-numeric id makes
     * Long.parseLong throw before any request. The view must be a FocusView, and on code 1 with
     * data it switches to its mutual-follow display.
     */
    private void attention(View view, FansEntity fansEntity) {
        FocusView focusView = (FocusView) view;
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class).userFollow(Long.parseLong(fansEntity.getUserId())),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                if (result.getData() != null) {
                                    focusView.setFocusEachOtherView();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String errMsg, int errorCode) {
                    }
                });
    }

    /**
     * Both are created in initVideo and shared with the adapter; they stay null when initVideo
     * returned early.
     */
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * Releases the helper's player and then every video held by GSYVideoADManager.
     */
    @Override
    protected void OnDestroy() {
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoADManager.releaseAllVideos();
    }

    @Override
    protected void initData() {
        // Resets to page 1 so the response replaces the list.
        page = 1;
        getDatas();
    }

    private void getDatas() {
        // First-page request: all offsets are zero and refresh is true; the device value matches
        // the other requests built here.
        ArtVideoReqBean contentsReqBean = new ArtVideoReqBean();
        contentsReqBean.setArticleOffset(0);
        contentsReqBean.setVideoOffset(0);
        contentsReqBean.setPageSize(size);
        contentsReqBean.setRefresh(true);
        contentsReqBean.setDevice(3);
        contentsReqBean.setPlatformVideoOffset(0);
        contentsReqBean.setRecColOffset(0);

        getDataList(contentsReqBean);
    }

    /**
     * Shared request path for the first load, loadmore and refreshMain; the page field, not the
     * request, decides whether results replace or extend the list.
     */
    private void getDataList(ArtVideoReqBean contentsReqBean) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class).getRecommendListV3(contentsReqBean),
                new RxSubscriber<Result>(getActivity(), "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Any other code changes nothing here; onFinish still closes the footer.
                        if (result.getCode() == 1) {
                            try {
                                MainArtBean mainArtBean = result.getData(MainArtBean.class);
                                // No data shows the empty view and returns; onFinish closes the
                                // footer.
                                if (mainArtBean == null) {
                                    constraintLayout_nodata.setVisibility(View.VISIBLE);
                                    fl_artical.setVisibility(View.GONE);
                                    return;
                                }

                                // Stored before the records are checked, so the next loadmore uses
                                // these offsets even if this page is empty.
                                mainArtbean = mainArtBean;
                                List<MainArtBean.Records> allList = mainArtBean.getRecords();


                                if (allList != null) {
                                    for (MainArtBean.Records records : allList) {

                                        // Item types: VIDEO or VIDEO_PLATFORM gives 3;
                                        // ADVERTISEMENT with material type 1 or 2 gives 4, and
                                        // with 3 gives 5; any other article type gives 1 for
                                        // exactly one cover image, else 2. An advertisement with
                                        // another material type keeps the item type it arrived
                                        // with.
                                        if (records.getArticleType().equals("VIDEO") || records.getArticleType().equals("VIDEO_PLATFORM")) {
                                            records.setItemType(3);
                                        } else {
                                            if (records.getArticleType().equals("ADVERTISEMENT")) {
                                                if (records.getAdMaterialType() == 1 || records.getAdMaterialType() == 2) {
                                                    records.setItemType(4);
                                                } else if (records.getAdMaterialType() == 3) {
                                                    records.setItemType(5);
                                                }

                                            } else {
                                                // Zero cover images, like two or more, gives type 2.
                                                if (records.getCoverImages().size() == 1) {
                                                    records.setItemType(1);
                                                } else {
                                                    records.setItemType(2);
                                                }
                                            }
                                        }
                                    }
                                }
                                if (allList!=null&&allList.size() > 0) {

                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    fl_artical.setVisibility(View.VISIBLE);

                                    // Example: page 1 with 20 records leaves all with exactly
                                    // those 20; page 2 with 20 more brings it to 40.
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(allList);
                                    } else {
                                        all.addAll(allList);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty view; an empty later
                                    // page keeps the existing list on screen.
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        fl_artical.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        fl_artical.setVisibility(View.VISIBLE);
                                    }

                                }
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String errMsg, int errorCode) {
                        // Called after any outcome, success or failure, to close the load-more
                        // footer; the null check covers views already unbound.
                        if (srl_fm_main_course != null) {
                            srl_fm_main_course.finishLoadMore();
                        }
                    }

                });

    }

    /**
     * Continues from the last response: its four offsets go into the request (zero when there is
     * none yet), with refresh false. The caller must set page above 1 first, or the results
     * replace the list.
     */
    public void loadmore() {

        ArtVideoReqBean contentsReqBean = new ArtVideoReqBean();

        if (mainArtbean != null) {
            contentsReqBean.setPlatformVideoOffset(mainArtbean.getPlatformVideoOffset());
        } else {
            contentsReqBean.setPlatformVideoOffset(0);
        }
        if (mainArtbean != null) {
            contentsReqBean.setArticleOffset(mainArtbean.getArticleOffset());
        } else {
            contentsReqBean.setArticleOffset(0);
        }
        if (mainArtbean != null) {
            contentsReqBean.setVideoOffset(mainArtbean.getVideoOffset());
        } else {
            contentsReqBean.setVideoOffset(0);
        }
        if (mainArtbean != null) {
            contentsReqBean.setRecColOffset(mainArtbean.getRecColOffset());
        } else {
            contentsReqBean.setRecColOffset(0);
        }

        contentsReqBean.setPageSize(size);
        contentsReqBean.setRefresh(false);
        contentsReqBean.setDevice(3);

        getDataList(contentsReqBean);

    }

    /**
     * Set only in onScrollStateChanged; zero until the first scroll-state change.
     */
    int firstVisibleItem;

    public void onBackPressed() {
        // Lets the helper leave fullscreen; nothing else happens whether or not it did.
        if (smallVideoHelper.backFromFull()) {
            return;
        }

    }

    @Override
    public void refreshMain(String operate) {
        super.refreshMain(operate);
        // Only the "refresh_main" operation reloads. The request is the same as getDatas, and page
        // 1 makes the response replace the list.
        if (operate.equals("refresh_main")) {
            page = 1;
            ArtVideoReqBean reqBean = new ArtVideoReqBean();
            reqBean.setPlatformVideoOffset(0);
            reqBean.setArticleOffset(0);

            reqBean.setVideoOffset(0);
            reqBean.setPageSize(size);
            reqBean.setRefresh(true);
            reqBean.setRecColOffset(0);
            reqBean.setDevice(3);

            getDataList(reqBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming hidden is handled; a playing video is paused, and nothing resumes it here
        // when the fragment is shown again.
        if (!isVisibleToUser) {
            if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer() != null) {
                if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                }
            }
        }

    }

}
