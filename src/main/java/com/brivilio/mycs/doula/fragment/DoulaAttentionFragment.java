/*
 * Fetches pages of VideoInfo items from the doula follow-user article list request and shows them
 * in a RecyclerView inside a SmartRefreshLayout, with an empty-state view and button shown in its
 * place when there is nothing to list. First load, pull-to-refresh and refreshDoulaAttention set
 * page to 1 and call getDataList, while load-more increments page first. Each reply is checked
 * against the page it was sent for, so a late reply is dropped. The list `all` is shared with the
 * adapter and changed in place, and page is rolled back when a later page fails or comes back
 * empty.
 */
package com.brivilio.mycs.doula.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.DoulaAttentionActivity;
import com.brivilio.mycs.doula.adapter.DoulaAttentionAdapter;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DoulaAttentionFragment extends BaseFragment {
    @BindView(R.id.rl_personal_attention)
    RecyclerView rl_personal_attention;
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_attention)
    SmartRefreshLayout srl_fm_main_attention;
    @BindView(R.id.btn_nodata)
    Button btn_nodata;
    private DoulaAttentionAdapter adapter;
    /**
     * One-based number of the page last requested; lowered again when a later page fails or
     * returns no items.
     */
    int page = 1;
    /**
     * Page size sent with each request, also used by load-more to judge whether the last page was
     * full.
     */
    int size = 20;
    /**
     * Backing list shared with the adapter, so it is cleared and extended in place rather than
     * replaced.
     */
    private List<VideoInfo> all = new ArrayList<>();


    /**
     * Requests the current page and, on success, sets each item's adapter view type before
     * replacing (page 1) or extending `all`; every failure path goes through onLoadFailed with the
     * page captured at send time.
     */
    private void getDataList() {
        // Captured so the callbacks know which page this request was for even if page changes
        // while it is in flight.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaFollowUserArticleList(page,size), new RxSubscriber<Result>(getActivity(),"加载中...") {
            @Override
            public void onFinish(String tag, int event) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadFailed(requestPage);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Drops stale replies: if a refresh sets page to 1 while page 3 is loading, the
                // page-3 result has requestPage 3, which is not 1, and is ignored.
                if (requestPage != page) {
                    return;
                }
                if (result.getCode()==1){
                    try {
                        List<VideoInfo> _al = JSON.parseArray(result.getData().toString(),VideoInfo.class);
                        if (_al !=null && _al.size() > 0){
                            constraintLayout_nodata.setVisibility(View.GONE);
                            srl_fm_main_attention.setVisibility(View.VISIBLE);
                              for (VideoInfo info : _al){
                                // View types: videos get 10, articles get their cover image count
                                // from 1 to 9 (any other count keeps the type they already had),
                                // and advertisements get 1 only with exactly one cover image.
                                if (info.getArticleType().equals("DOULA_VIDEO")) {
                                    info.setItemType(10);
                                    continue;
                                }
                                if (info.getArticleType().equals("DOULA_ARTICLE")) {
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
                                    continue;
                                }
                                if ("ADVERTISEMENT".equals(info.getArticleType())){
                                    if (info.getCoverImages().size() == 1) {
                                        info.setItemType(1);
                                    }
                                }
                            }

                            // Page 1 replaces the list so a refresh does not duplicate items;
                            // later pages append.
                            if (page==1){
                                all.clear();
                                all.addAll(_al);
                            }else {
                                all.addAll(_al);
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            // An empty page 1 shows the empty-state view; an empty later page
                            // keeps the list, undoes the load-more increment and tells the user
                            // there is no more.
                            if (page ==1){
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                srl_fm_main_attention.setVisibility(View.GONE);

                            }else {
                                constraintLayout_nodata.setVisibility(View.GONE);
                                srl_fm_main_attention.setVisibility(View.VISIBLE);
                                page--;
                                Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();

                            }
                        }

                        if(srl_fm_main_attention != null){
                            srl_fm_main_attention.finishLoadMore();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onLoadFailed(requestPage);
                    }

                }else if (result.getCode() == 456 || result.getCode() == 457) {
                    all.clear();
                    adapter.notifyDataSetChanged();
                    constraintLayout_nodata.setVisibility(View.VISIBLE);
                    srl_fm_main_attention.setVisibility(View.GONE);
                    onLoadFailed(requestPage);


                }else {
                    onLoadFailed(requestPage);
                }
            }
        });
    }

    private void getDatas(){
        getDataList();
    }

    /**
     * Undoes the load-more increment only when the failed page is above 1 and page still equals
     * it, so a failure after a refresh cannot push page below 1; for example, page 3 failing while
     * page is still 3 leaves page at 2.
     */
    private void onLoadFailed(int requestPage) {
        if (requestPage > 1 && page == requestPage) {
            page--;
        }
        if (srl_fm_main_attention != null) {
            srl_fm_main_attention.finishLoadMore();
        }
    }


    @Override
    protected void initData() {
        getDatas();
    }

    @Override
    protected void initView() {
        // The adapter holds the same `all` list, which is why getDataList only mutates it and
        // calls notifyDataSetChanged.
        adapter = new DoulaAttentionAdapter(all,getActivity());
        LinearLayoutManager lin = new LinearLayoutManager(getContext());
        rl_personal_attention.setLayoutManager(lin);
        rl_personal_attention.setAdapter(adapter);

        srl_fm_main_attention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDatas();
                // The refresh indicator is stopped right after the request is sent, not when the
                // reply arrives.
                srl_fm_main_attention.finishRefresh();
            }

        });
        srl_fm_main_attention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full last page suggests more data: with size 20, 40 items gives remainder 0
                // and asks for page 3, while 35 gives 15 and shows the no-more toast. An empty
                // list also passes, since 0 % 20 is 0.
                if (all.size() % size ==0){
                    page++;
                    getDatas();
                }else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();

                }

            }
        });

        btn_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go to DoulaAttentionActivity; anyone else is sent to the login
                // screen.
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()){
                    DoulaAttentionActivity.open();
                }else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_attention;
    }
    @Override
    protected void refreshDoulaAttention(){
        super.refreshDoulaAttention();
        // Resetting to page 1 after the base class handling makes the reload replace the list
        // rather than append to it.
        page = 1;
        getDataList();
    }


}
