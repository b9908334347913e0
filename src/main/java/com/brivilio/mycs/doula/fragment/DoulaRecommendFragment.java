/*
 * Shows a paged recommendation feed of videos, articles and ads in a RecyclerView, and plays the
 * first visible row of item type 11 in one shared player. Each server response gets an item type
 * per row, then replaces the shared list when page is 1 or is appended to it otherwise; that list
 * object is the same one the adapter draws from. Follow-up pages send the article, video and
 * column offsets of the last response, not the page number. The player helper and its option
 * builder are made in initVideo and handed to the adapter. The scroll listener drives them and
 * writes the visible-range fields, which the quit-small-window callback reads.
 */
package com.brivilio.mycs.doula.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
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
import com.brivilio.mycs.doula.adapter.DoulaRecommendAdapter;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.entity.MainDoulaRecBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.doula.ArtDoulaVideoReqBean;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.AdDoulaVideoPlayer;
import com.brivilio.mycs.widget.FocusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

public class DoulaRecommendFragment extends BaseFragment {


    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    @BindView(R.id.srl_fm_main_recom)
    SmartRefreshLayout srl_fm_main_recom;
    /**
     * Counts loaded pages: 1 makes the next successful response replace the list and any higher
     * value makes it append; the request itself never carries this number.
     */
    int page = 1;
    /**
     * Page size sent with every request, for the first page and for load-more.
     */
    int size = 20;
    private DoulaRecommendAdapter adapter;
    /**
     * Same list instance the adapter was built with, so it is only cleared and refilled in place,
     * never reassigned; row indexes in it are the play positions the video helper works with.
     */
    private List<VideoInfo> all = new ArrayList();
    /**
     * Last non-null response, null until one arrives; its offsets seed the next load-more request
     * and its has-next flag decides whether load-more may run.
     */
    MainDoulaRecBean mainArtbean;


    /**
     * Player helper shared with the adapter; stays null when initVideo returns early without a
     * context.
     */
    GSYVideoHelper smallVideoHelper;

    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Visible range from the last scroll-state change, also read by the quit-small-window callback
     * to decide whether the playing row is off screen.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_recom;
    }

    public void onBackPressed() {

    }

    @Override
    protected void initView() {


        // The adapter must exist before initVideo runs at the end of this method, because
        // initVideo hands it the helper and builder.
        adapter = new DoulaRecommendAdapter(all, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(layoutManager);
        fl_artical.setAdapter(adapter);
        fl_artical.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                      firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                      lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Cast to the custom player class the helper was built with in initVideo.
                    GSYVideoView gsyVideoPlayer = (AdDoulaVideoPlayer) smallVideoHelper.getGsyVideoPlayer();
                    int playPosition = smallVideoHelper.getPlayPosition();
                    //大于0说明有播放,//对应的播放列表TAG
                    if (playPosition >= 0 && smallVideoHelper.getPlayTAG().equals(DoulaRecommendAdapter.class.getSimpleName())) {
                        //当前播放的位置
                        int position = playPosition;
                        // While the playing row is still on screen, it is resumed when the player
                        // reports state 5, 0 or 2, and left alone in any other state.
                        if (position >= firstVisibleItem && position <= lastVisibleItem) {
                            if (gsyVideoPlayer.getCurrentState() == 5 || gsyVideoPlayer.getCurrentState() == 0 || gsyVideoPlayer.getCurrentState() == 2) {

                                gsyVideoPlayer.onVideoResume();//播放器恢复暂停
                            }
                        } else {
                            // Once the playing row is off screen, only state 2 leads to a pause;
                            // other states are left as they are.
                            if (gsyVideoPlayer.getCurrentState() == 2) {
                                //添加暂停播放，如果用户拖着的地方是释放后播放，那应该暂停播放状态
                                //又拖到了其他地方，得保持在播放状态
                                gsyVideoPlayer.onVideoPause();
                            }
                        }
                    }
                    // Scans visible rows top to bottom and stops at the first type 11 row whatever
                    // happens, so later type 11 rows in the same range are never tried. Example:
                    // rows 3 to 7 are visible, row 5 is type 11 and the helper last played row 2,
                    // so the player is released, moved to row 5 with title "title_5" and that
                    // row's URL, and started.
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        if (all.get(i).getItemType() == 11) {
                            // The first type 11 row wins; if it already holds the player, nothing
                            // changes.
                            if (i != playPosition) {
                                // Releasing first frees the player from its old row before the
                                // position and tag move to the new row.
                                smallVideoHelper.releaseVideoPlayer();
                                smallVideoHelper.setPlayPositionAndTag(i, DoulaRecommendAdapter.class.getSimpleName());
                                adapter.notifyDataSetChanged();

                                // This builder is the one registered with the helper in initVideo,
                                // so the title and URL set here apply to the playback startPlay
                                // begins.
                                gsySmallVideoHelperBuilder.setVideoTitle("title_" + i).setUrl(all.get(i).getPlayURL());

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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        srl_fm_main_recom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes the coming response replace the list instead of appending
                // to it.
                page = 1;

                getDatas();


                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives; onNext only closes the load-more indicator.
                srl_fm_main_recom.finishRefresh();
            }
        });
        srl_fm_main_recom.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // With no response yet there is no has-next flag, so load-more is allowed; after
                // that it follows the flag of the last response.
                if(mainArtbean == null || mainArtbean.isHasNextPage()){
                    // Incrementing page only switches the response to append mode; the request
                    // uses offsets.
                    page++;
                    loadmore();
                }else{
                    Toast.makeText(getContext(),getString(R.string.tips_no_more),Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }



            }
        });


        initVideo();
    }

    @Override
    protected void initData() {
        // The first load sends the same all-zero-offset request as pull-to-refresh.
        page = 1;
        getDatas();

    }

    /**
     * Builds a first-page request: every offset is 0 and the refresh flag is true, unlike
     * loadmore, which sends the stored offsets with refresh false.
     */
    private void getDatas() {
        ArtDoulaVideoReqBean artVideoReqBean = new ArtDoulaVideoReqBean();
        artVideoReqBean.setArticleOffset(0);
        artVideoReqBean.setVideoOffset(0);
        artVideoReqBean.setPageSize(size);
        artVideoReqBean.setRefresh(true);
        artVideoReqBean.setDevice(3);
        artVideoReqBean.setRecColOffset(0);
        getDataList(artVideoReqBean);
    }

    /**
     * 获取推荐列表数据
     * @param bean
     */
    private void getDataList(ArtDoulaVideoReqBean bean) {
        // First-page and load-more requests both arrive here; whether the response replaces or
        // extends the list depends only on the value of page when it comes back.
        RxManager.getInstance().
                doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaRecommendList(bean), new RxSubscriber<Result>(getActivity(), "加载中...") {
                    @Override
                    public void onFinish(String s, int code) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 updates the list. Other codes only close the load-more
                        // indicator.
                        if (result.getCode() == 1) {
                            try {
                                MainDoulaRecBean mainbean = result.getData(MainDoulaRecBean.class);
                                // A null body closes the load-more indicator. Only a null first
                                // page shows the empty view.
                                if(mainbean == null){


                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        fl_artical.setVisibility(View.GONE);
                                    }
                                    if (srl_fm_main_recom != null)
                                        srl_fm_main_recom.finishLoadMore();
                                    return;
                                }
                                // Kept even when its records are empty, so the next load-more
                                // reads its offsets and has-next flag from this response.
                                mainArtbean = mainbean;
                                List<VideoInfo> list = mainArtbean.getRecords();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                // Item types come from the article type: DOULA_VIDEO becomes 10;
                                // DOULA_ARTICLE takes its cover image count from 1 to 9 as the
                                // type, so 3 images give type 3; ADVERTISEMENT becomes 12 for
                                // material type 1 or 2 and 11 for material type 3. Other article
                                // types, image counts and material types leave the item type as
                                // parsed.
                                for (VideoInfo info : list
                                ) {
                                    if (info.getArticleType().equals("DOULA_VIDEO")) {
                                        info.setItemType(10);
                                    } else if (info.getArticleType().equals("DOULA_ARTICLE")) {
                                        if (info.getCoverImages().size() == 1) {
                                            info.setItemType(1);
                                        } else if (info.getCoverImages().size() == 2) {
                                            info.setItemType(2);
                                        } else if (info.getCoverImages().size() == 3) {
                                            info.setItemType(3);
                                        } else if (info.getCoverImages().size() == 4) {
                                            info.setItemType(4);
                                        } else if (info.getCoverImages().size() == 5) {
                                            info.setItemType(5);
                                        } else if (info.getCoverImages().size() == 6) {
                                            info.setItemType(6);
                                        } else if (info.getCoverImages().size() == 7) {
                                            info.setItemType(7);
                                        } else if (info.getCoverImages().size() == 8) {
                                            info.setItemType(8);
                                        } else if (info.getCoverImages().size() == 9) {
                                            info.setItemType(9);
                                        }

                                    } else if ("ADVERTISEMENT".equals(info.getArticleType())) {
                                        if(info.getAdMaterialType()==1 || info.getAdMaterialType()==2){
                                            info.setItemType(12);
                                        }else{
                                            if(info.getAdMaterialType()==3){
                                                info.setItemType(11);
                                            }
                                        }
                                    }
                                }
                                if (list != null && list.size() > 0) {


                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    fl_artical.setVisibility(View.VISIBLE);

                                    // Page 1 replaces the shared list; later pages append, so rows
                                    // already on screen keep their indexes.
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(list);
                                    } else {
                                        all.addAll(list);
                                    }


                                    adapter.notifyDataSetChanged();

                                } else {

                                    // An empty later page keeps the current rows visible; only an
                                    // empty first page shows the empty view.
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        fl_artical.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        fl_artical.setVisibility(View.VISIBLE);
                                    }

                                }
                                    // Reached on every code-1 path except a null body, which
                                    // closes the indicator itself and returns earlier.
                                    if (srl_fm_main_recom != null)
                                    srl_fm_main_recom.finishLoadMore();

                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (srl_fm_main_recom != null)
                                    srl_fm_main_recom.finishLoadMore();
                            }
                        } else if (srl_fm_main_recom != null) {
                            srl_fm_main_recom.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * 上拉加载
     */
    public void loadmore() {
        // Each offset comes from the last response, or is 0 when none has arrived, so this request
        // continues where that response ended.
        ArtDoulaVideoReqBean artVideoReqBean = new ArtDoulaVideoReqBean();
        if(mainArtbean != null){
            artVideoReqBean.setArticleOffset(mainArtbean.getArticleOffset());
        }else{
            artVideoReqBean.setArticleOffset(0);
        }
        if(mainArtbean != null){
            artVideoReqBean.setVideoOffset(mainArtbean.getVideoOffset());
        }else{
            artVideoReqBean.setVideoOffset(0);
        }
        if(mainArtbean != null){
            artVideoReqBean.setRecColOffset(mainArtbean.getRecColOffset());
        }else{
            artVideoReqBean.setRecColOffset(0);
        }
        artVideoReqBean.setPageSize(size);
        artVideoReqBean.setRefresh(false);
        artVideoReqBean.setDevice(3);
        getDataList(artVideoReqBean);
    }

    @Override
    protected void OnDestroy() {
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            // After the current playback is released, the player view itself is released.
            smallVideoHelper.getGsyVideoPlayer().release();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refreshMain(String refreshStr) {
        super.refreshMain(refreshStr);
        // Any other string only reaches the base class; "refresh_main" resets to page 1 and sends
        // the same request getDatas builds.
        if (refreshStr.equals("refresh_main")) {
            page = 1;
            ArtDoulaVideoReqBean artVideoReqBean = new ArtDoulaVideoReqBean();
            artVideoReqBean.setArticleOffset(0);
            artVideoReqBean.setVideoOffset(0);
            artVideoReqBean.setPageSize(size);
            artVideoReqBean.setRefresh(true);
            artVideoReqBean.setDevice(3);
            artVideoReqBean.setRecColOffset(0);
            getDataList(artVideoReqBean);


        }
    }

    /**
     * 关注用户
     *
     * @param fansEntity
     */
    private void attention(View v, FansEntity fansEntity) {

        // The caller must pass the FocusView that started the follow; it changes only after the
        // server confirms.
        FocusView view = (FocusView) v;

        // The user id string is parsed as a long, so it must hold a decimal number or
        // NumberFormatException is thrown before any request goes out.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(fansEntity.getUserId())), new RxSubscriber<Result>(getActivity()) {

            @Override
            public void onFinish(String s, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {

                    try {

                        // The view changes only when the code is 1 and the response carries data.
                        if (result.getData() != null) {
                            view.setFocusEachOtherView();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    private void initVideo() {

        // Without a context no player is built, and the helper and builder stay null.
        if (getContext() == null) {
            return;
        }

        AdDoulaVideoPlayer adDoulaVideoPlayer = new AdDoulaVideoPlayer(getContext());
        smallVideoHelper = new GSYVideoHelper(getActivity(), adDoulaVideoPlayer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // These options apply to every playback the helper starts; the scroll listener changes
        // only title and URL on this builder.
        gsySmallVideoHelperBuilder.setHideStatusBar(true)

                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setHideKey(false)
                .setLockLand(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @SuppressLint("SuspiciousIndentation")
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        // When the small window closes, a playing row outside the last recorded
                        // visible range is released and the rows are rebound; a row still in range
                        // keeps its player.
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals(DoulaRecommendAdapter.class.getSimpleName())) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的时候
                            if (position < firstVisibleItem || position > lastVisibleItem) {
                                //回收
                                smallVideoHelper.releaseVideoPlayer();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
        // Registers the builder so later startPlay calls use its options.
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

        // The adapter gets the same helper and builder instances that the scroll listener drives.
        adapter.setSmallVideoHelper(smallVideoHelper);

        adapter.setGsySmallVideoHelperBuilder(gsySmallVideoHelperBuilder);

    }
}
