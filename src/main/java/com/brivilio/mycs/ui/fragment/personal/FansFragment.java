/*
 * Shows a paged list of fans in a RecyclerView inside a SmartRefreshLayout, ten entries per
 * request. Pull-to-refresh resets page to 1 and load-more raises it; both go through getDataList,
 * whose reply replaces the shared list on page 1 and appends to it otherwise. Tapping an item's
 * follow view sends a follow request and posts a sticky refresh event. Tapping to enter a home
 * page first fetches the author's stats, then opens PersonalHomePageActivity. Failed loads step
 * page back, so the next load-more retries the same page.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class FansFragment extends BaseFragment {
    /**
     * One-based page number of the latest request; load-more raises it, and a failed or empty
     * later page lowers it again.
     */
    int page = 1;
    /**
     * Entries per request; load-more also uses it to judge whether the last page was full.
     */
    int size = 10;
    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    @BindView(R.id.cl_no_data)
    ConstraintLayout constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;
    /**
     * Backing list handed to the adapter by reference, so clearing or adding here and then calling
     * notifyDataSetChanged is what updates the display.
     */
    private List<FansEntity> all = new ArrayList<>();
    private FansAdapter adapter;
    /**
     * Author stats from the latest getInfo call, passed to the home page it opens.
     */
    AuthorStatData authorStatData;


    @Override
    protected int initLayoutId() {
        return R.layout.fm_fans;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        getDatas();
    }

    @Override
    public void refreshAttention() {
        page = 1;
        getDataList();
    }

    @Override
    protected void initView() {
        // Only the FansEntity callback is handled here; the DoulaFansEntity callback does nothing.
        adapter = new FansAdapter(R.layout.item_fans, all, "fans", new OnViewItemClickListener() {
            @Override
            public void onItemClicked(View view, FansEntity entity) {
                attention(view, entity);
            }

            @Override
            public void onItemClicked(View view, DoulaFansEntity entity) {

            }
        });

        adapter.setOnEnterHomePageListenner(new FansAdapter.OnEnterHomePageListenner() {
            @Override
            public void onEnter(View view, FansEntity entity) {
                getInfo(entity);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(manager);
        fl_artical.setAdapter(adapter);
        // Refresh goes back to page 1 so the next reply clears the list; the refresh indicator is
        // closed at once, not when the reply arrives.
        srl_fm_main_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDatas();
                srl_fm_main_course.finishRefresh();
            }
        });
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A list whose size is a multiple of the page size is taken to end on a full page,
                // so another page may exist. With 20 entries, 20 % 10 == 0 and page 3 is
                // requested; with 23 entries only the no-more toast shows. An empty list also
                // counts as a multiple.
                if (all.size() % size == 0) {
                    page++;
                    getDatas();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Sends a follow request for the entity's user id parsed to a long, so a non-numeric id throws
     * NumberFormatException before anything is sent.
     */
    private void attention(View view, FansEntity entity) {
        FocusView focusView = (FocusView) view;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(entity.getUserId())), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            // Sticky, so subscribers that register after this post still receive
                            // the refresh signal.
                            EventBus.getDefault().postSticky("refresh_attention");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    private void getDatas() {
        getDataList();
    }

    /**
     * Shared failure path for a non-success code, a JSON parse error, or an onFinish code of -1.
     * If page 3 fails, page returns to 2 and the next load-more asks for 3 again. Page is never
     * lowered below 1.
     */
    private void onListLoadFailed() {
        if (page > 1) {
            page--;
        }
        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        if (srl_fm_main_course != null) {
            srl_fm_main_course.finishLoadMore();
        }
    }

    /**
     * Fetches stats for the tapped fan and opens the personal home page only when the call
     * succeeds and the data parses, passing whether the two users follow each other.
     */
    private void getInfo(FansEntity entity) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(entity.getUserId()), new RxSubscriber<Result>(getActivity(), "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            authorStatData = result.getData(AuthorStatData.class);
                            if (authorStatData != null) {
                                if (entity.isFollowEachOther()) {
                                    PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", true);
                                } else {
                                    PersonalHomePageActivity.open(getContext(), null, authorStatData, "normal", false);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    private void getDataList() {
        // Captures the page this request is for, so the reply is judged against it even if page
        // changes before the reply arrives.
        final int requestPage = page;
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserFansList(page, size), new RxSubscriber<Result>(getActivity(), "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (fl_artical == null || constraintLayout_nodata == null) {
                    return;
                }
                if (result.getCode() == 1) {
                    try {
                        // The data is turned back into text and parsed as a FansEntity array; a
                        // malformed payload throws JSONException, which is handled below as a
                        // failed load.
                        List<FansEntity> list = JSON.parseArray(result.getData().toString(), FansEntity.class);
                        if (list != null && list.size() > 0) {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list so a refresh does not duplicate entries;
                            // later pages append.
                            if (requestPage == 1) {
                                all.clear();
                                all.addAll(list);
                            } else {
                                all.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page means there are no fans, so the list is cleared
                            // and the no-data view shown. An empty later page only undoes the
                            // load-more increment and keeps the list visible.
                            if (requestPage == 1) {
                                all.clear();
                                adapter.notifyDataSetChanged();
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                fl_artical.setVisibility(View.GONE);
                            } else {
                                page--;
                                Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                                constraintLayout_nodata.setVisibility(View.GONE);
                                fl_artical.setVisibility(View.VISIBLE);
                            }
                        }
                        if (srl_fm_main_course != null) {
                            srl_fm_main_course.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onListLoadFailed();
                    }
                } else {
                    onListLoadFailed();
                }
            }

            @Override
            public void onFinish(String message, int code) {
                // A code of -1 from onFinish is handled like a failed load; other codes leave the
                // list as it is.
                if (code == -1) {
                    onListLoadFailed();
                }
            }
        });
    }


}
