/*
 * Shows a load-more-only feed of doula videos and articles. Requests carry a video offset, an
 * article offset and a recommendation offset instead of a page number. The first request, from
 * initData or refreshMain, starts all three at zero with refresh set, and each load-more copies
 * the offsets of the last reply kept in mainVideoBean. Every reply tags each record with an item
 * type for MainMulVideoAdapter, then either replaces `all` on page 1 or appends to it on later
 * pages.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.brivilio.mycs.entity.MainVideoBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.doula.ArtDoulaVideoReqBean;
import com.brivilio.mycs.ui.adapter.MainMulVideoAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DoulaVideoFragment extends BaseFragment {
    private MainMulVideoAdapter adapter;
    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;//没有数据的
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;
    /**
     * Never sent to the server: 1 means the next reply replaces the list, and anything higher
     * means it is appended.
     */
    int page = 1;
    int size = 20;
    /**
     * Shared with the adapter and only cleared or added to, so notifyDataSetChanged shows the
     * changes.
     */
    private List<MainVideoBean.Records> all = new ArrayList<>();
    /**
     * The last non-null reply, holding the offsets and the hasNextPage flag that load-more uses;
     * it stays null until the first reply arrives.
     */
    MainVideoBean mainVideoBean;
    int firstVisibleItem;
    int lastVisibleItem;

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_video;
    }

    @Override
    protected void initData() {
        getDatas();
    }

    private void getDatas() {
        // Resets the counter so the reply replaces whatever the list holds.
        page = 1;
        ArtDoulaVideoReqBean artDoulaVideoReqBean = new ArtDoulaVideoReqBean();
        artDoulaVideoReqBean.setVideoOffset(0);
        artDoulaVideoReqBean.setArticleOffset(0);
        artDoulaVideoReqBean.setPageSize(size);
        artDoulaVideoReqBean.setRefresh(true);
        artDoulaVideoReqBean.setDevice(3);
        artDoulaVideoReqBean.setRecColOffset(0);
        getDataList(artDoulaVideoReqBean);
    }

    @Override
    protected void initView() {
        adapter = new MainMulVideoAdapter(all, null, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(layoutManager);
        fl_artical.setAdapter(adapter);

        // Pull-to-refresh is turned off; the list is reloaded only through initData or
        // refreshMain.
        srl_fm_main_course.setEnableRefresh(false);
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // More is asked for only when the last reply said a next page exists. Before any
                // reply, or after the last page, the user gets a "no more" toast and the indicator
                // ends at once.
                if (mainVideoBean != null && mainVideoBean.isHasNextPage()) {
                    page += 1;
                    loadMore();
                } else {//已加载全部
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshlayout.finishLoadMore();
                }
            }
        });

        initVideo();
    }

    private void loadMore() {
        ArtDoulaVideoReqBean artDoulaVideoReqBean = new ArtDoulaVideoReqBean();
        // Each offset is the value from the last reply when that value is above zero, and zero
        // otherwise. Example: a reply with video offset 12, article offset 8 and recommendation
        // offset 0 leads to a request with 12, 8 and 0.
        if (mainVideoBean != null && mainVideoBean.getVideoOffset() > 0) {
            artDoulaVideoReqBean.setVideoOffset(mainVideoBean.getVideoOffset());
        } else {
            artDoulaVideoReqBean.setVideoOffset(0);
        }

        if (mainVideoBean != null && mainVideoBean.getArticleOffset() > 0) {

            artDoulaVideoReqBean.setArticleOffset(mainVideoBean.getArticleOffset());
        } else {
            artDoulaVideoReqBean.setArticleOffset(0);

        }

        if (mainVideoBean != null && mainVideoBean.getRecColOffset() > 0) {
            artDoulaVideoReqBean.setRecColOffset(mainVideoBean.getRecColOffset());
        } else {
            artDoulaVideoReqBean.setRecColOffset(0);
        }
        artDoulaVideoReqBean.setPageSize(size);
        // Sent as false here, while getDatas and refreshMain send true for the first page.
        artDoulaVideoReqBean.setRefresh(false);
        artDoulaVideoReqBean.setDevice(3);
        getDataList(artDoulaVideoReqBean);
    }

    /**
     * 获取列表
     */
    private void getDataList(ArtDoulaVideoReqBean artVideoReqBean) {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaRecommendVideoList(artVideoReqBean), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        MainVideoBean resBin = result.getData(MainVideoBean.class);
                        // A null payload returns early and leaves mainVideoBean and the list
                        // unchanged.
                        if (resBin == null) {
                            return;
                        }
                        mainVideoBean = resBin;
                        List<MainVideoBean.Records> list = mainVideoBean.getRecords();
                        // A missing record list is treated as empty, which leads to the empty-page
                        // handling below.
                        if (list == null) list = new ArrayList<>();
                        for (MainVideoBean.Records records : list) {
                            // Videos become item type 5, and articles take their number of cover
                            // images, 1 to 4, as their type. Example: an article with three covers
                            // gets type 3. An article with no covers or more than four keeps the
                            // item type it came with, as does any other article type.
                            if (records.getArticleType().equals("DOULA_VIDEO")) {
                                records.setItemType(5);
                            } else if (records.getArticleType().equals("DOULA_ARTICLE")) {
                                if (records.getCoverImages().size() == 1) {
                                    records.setItemType(1);
                                } else if (records.getCoverImages().size() == 2) {
                                    records.setItemType(2);
                                } else if (records.getCoverImages().size() == 3) {
                                    records.setItemType(3);
                                } else if (records.getCoverImages().size() == 4) {
                                    records.setItemType(4);
                                }

                            }
                        }
                        if (list != null && list.size() > 0) {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                all.clear();
                                all.addAll(list);
                            } else {
                                all.addAll(list);
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view instead of the list; an
                            // empty later page keeps the list shown with its earlier rows.
                            if (page == 1) {
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                fl_artical.setVisibility(View.GONE);
                            } else {
                                constraintLayout_nodata.setVisibility(View.GONE);
                                fl_artical.setVisibility(View.VISIBLE);
                            }
                        }

                        if (srl_fm_main_course != null) {
                            srl_fm_main_course.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFinish(String msg, int type) {
                // Ends the load-more indicator however the request ended.
                if (srl_fm_main_course != null) {
                    srl_fm_main_course.finishLoadMore();
                }
            }
        });
    }


    private void initVideo() {

        if (getContext() == null) {
            return;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }

    @Override
    public void refreshMain(String result) {
        super.refreshMain(result);
        // Only the exact string "refresh_main" restarts the feed. The request matches the one
        // getDatas sends, with page reset to 1 and every offset at zero.
        if (result.equals("refresh_main")) {
            page = 1;
            ArtDoulaVideoReqBean artDoulaVideoReqBean = new ArtDoulaVideoReqBean();
            artDoulaVideoReqBean.setVideoOffset(0);
            artDoulaVideoReqBean.setArticleOffset(0);
            artDoulaVideoReqBean.setPageSize(size);
            artDoulaVideoReqBean.setRecColOffset(0);
            artDoulaVideoReqBean.setRefresh(true);
            artDoulaVideoReqBean.setDevice(3);
            getDataList(artDoulaVideoReqBean);
        }
    }

}
