/*
 * Lists the accounts the current user follows, with pull-to-refresh, load-more, a follow button on
 * each row and a tap that opens that account's home page. getDataList fetches one page of the
 * follow list into the shared list all, which the adapter displays. The refresh and load-more
 * listeners move the page field, and finishFailedLoad rolls it back when a request fails.
 * attention sends a follow request for a row and posts an EventBus event on success, and getInfo
 * fetches an author's stats before opening the home page activity.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.DoulaFansEntity;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.adapter.FansAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.widget.FocusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectFragment extends BaseFragment {

    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;

    @BindView(R.id.cl_no_data)
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout_nodata;

    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;

    /**
     * Set by getInfo from the latest stats response and passed straight to the home page activity.
     */
    AuthorStatData authorStatData;

    int page = 1;

    /**
     * Page size sent to the server, and the divisor the load-more listener uses to tell a full
     * last page from a partial one.
     */
    int size = 10;

    private List<FansEntity> all = new ArrayList<>();

    private FansAdapter adapter;

    @Override
    protected void initData() {
        getDataList();
    }

    @Override
    protected void initView() {
        // The 'collect' mode string is passed through to the adapter. Only the FansEntity callback
        // does anything, routing a row's button to attention.
        adapter = new FansAdapter(R.layout.item_fans, all, "collect", new OnViewItemClickListener() {
            @Override
            public void onItemClicked(View view, FansEntity entity) {
                attention(view, entity);
            }

            @Override
            public void onItemClicked(View view, DoulaFansEntity entity) {

            }
        });
//        为fl_artical设置适配器、管理器，并执行刷新功能
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(mLayoutManager);

        fl_artical.setAdapter(adapter);
        srl_fm_main_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging, then stops the refresh animation right away without waiting for
                // the response; the response for requestPage 1 replaces the list.
                page = 1;
                getDataList();
                srl_fm_main_course.finishRefresh();
            }
        });
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With size 10, 30 rows gives 0, so page 4 is requested, while 27 rows gives 7, so
                // the no-more toast shows. An empty list also gives 0, so page 2 is requested.
                if (all.size() % size == 0) {
                    page++;
                    getDataList();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        adapter.setOnEnterHomePageListenner(new FansAdapter.OnEnterHomePageListenner() {
            @Override
            public void onEnter(View view, FansEntity entity) {
                // Opening a home page takes a network round trip: getInfo fetches the stats and
                // opens the activity only if they parse.
                getInfo(entity.getUserId());
            }
        });
    }

    private void attention(View view, FansEntity entity) {
        // The clicked view must be a FocusView, or this cast throws ClassCastException.
        FocusView focusView = ((FocusView) view);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .userFollow(Long.parseLong(entity.getUserId())),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String message, int flag) {

                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A success code with non-null data posts the 'refresh_attention' string
                        // on the default EventBus so subscribers can reload. Failures produce no
                        // feedback.
                        if (result.getCode() == 1) {
                            try {
                                Object data = result.getData();
                                if (data != null) {
                                    EventBus.getDefault().post("refresh_attention");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 查询关注列表
     */
    private void getDataList() {
        // The page is captured at send time so the callbacks judge this response by the page it
        // asked for, even if refresh or load-more has changed the field since.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserFollowList(page, size), new RxSubscriber<Result>(getActivity(), "加载中...") {
            @Override
            public void onFinish(String message, int flag) {
                // Only failed calls are handled here; on success, onNext stops the load-more
                // indicator.
                if (flag != 1) {
                    finishFailedLoad(requestPage);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Null views mean the fragment has been unbound, so the response is ignored.
                if (fl_artical == null || constraintLayout_nodata == null) {
                    return;
                }
                if (result.getCode() == 1) {
                    try {
                        List<FansEntity> dataList = JSON
                                .parseArray(result.getData().toString(),
                                        FansEntity.class);
                        if (dataList != null && dataList.size() > 0) {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);
                            if (requestPage == 1) {
                                all.clear();
                                all.addAll(dataList);
                            } else {
                                all.addAll(dataList);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page clears the old rows and shows the no-data view.
                            // An empty later page keeps the rows, and page stays advanced.
                            if (requestPage == 1) {
                                all.clear();
                                adapter.notifyDataSetChanged();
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
                        // A parse error is treated like a failed call: the page is rolled back and
                        // load-more stops.
                        finishFailedLoad(requestPage);
                    }
                }
            }
        });
    }

    private void finishFailedLoad(int requestPage) {
        // Rolls back only the page this request moved to. If load-more sets page to 3 and the call
        // fails, page drops to 2. If a refresh has reset page to 1 in the meantime, the equality
        // check fails and page stays 1.
        if (requestPage > 1 && page == requestPage) {
            page--;
        }
        if (srl_fm_main_course != null) {
            srl_fm_main_course.finishLoadMore();
        }
    }

    @Override
    public void refreshAttention() {
        page = 1;
        getDataList();
    }

    /**
     * Performs the same reload as a pull-to-refresh for callers outside the refresh layout, and
     * stops the refresh animation without waiting for the response.
     */
    protected void refreshData() {
        page = 1;
        getDataList();
        if (srl_fm_main_course != null) {
            srl_fm_main_course.finishRefresh();
        }
    }

    private void getInfo(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getAuthorStat(id), new RxSubscriber<Result>(getActivity()) {

            @Override
            public void onFinish(String message, int flag) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            // Opens the home page only when the stats parse to a non-null object.
                            // The null first argument and the 'normal' and true flags go to
                            // PersonalHomePageActivity.open as given.
                            authorStatData = result.getData(AuthorStatData.class);
                            if (authorStatData != null) {
                                PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

        });
    }

    @Override
    protected void OnDestroy() {

    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_collect;
    }
}
