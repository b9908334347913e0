/*
 * Shows one author's articles in a paged list with load-more. initView reads the author id from
 * the arguments, hands the shared list all to the adapter and installs the load-more listener;
 * initData starts the first request. getDatas builds a paged request for type ARTICLE and that
 * author, and getData sends it, then merges the parsed items into all and switches between the
 * list and the no-data view. The page field is shared by the listener and the callbacks, which
 * step it back when a request fails or a later page comes back empty.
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
import com.brivilio.mycs.entity.MineArticleList;
import com.brivilio.mycs.entity.PersonalEntity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.ArticalAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class ArticalFragment extends BaseFragment {

    /**
     * Argument key under which the caller passes the author id string; initView reads it and
     * getDatas parses it as a long.
     */
    public final static String AUTHORID = "authorid";

    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;

    @BindView(R.id.cl_no_data)
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout_nodata;

    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;

    private String authorid;

    /**
     * Page numbers start at 1. This fragment only moves the page forward, stepping back one after
     * an empty page, so it appends pages and never reloads from the first.
     */
    int page = 1;

    /**
     * Used both as the request size and in the test for more pages: a full last page means
     * all.size() is a multiple of it.
     */
    int pageSize = 10;

    /**
     * Backing list handed to the adapter. Callbacks change it in place and then call
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<PersonalEntity> all = new ArrayList<>();

    private ArticalAdapter adapter;

    @Override
    protected void initData() {
    getDatas();
    }

    @Override
    protected void initView() {
        authorid = getArguments().getString(AUTHORID);
        // A null or empty id stops setup here, leaving the adapter unset and no load-more listener
        // installed.
        if (TextUtils.isEmpty(authorid)) {
            Toast.makeText(getContext(), "检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter = new ArticalAdapter(getContext(), all);
//        为fl_artical设置适配器、管理器，并执行刷新功能
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(mLayoutManager);
        fl_artical.setAdapter(adapter);
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A partial page means the server ran out of items. With pageSize 10, 20 items
                // gives 0, so page goes to 3 and a request is sent. 23 items gives 3, so the
                // no-more toast shows and the indicator stops at once.
                if (all.size() % pageSize == 0) {
                    page++;
                    getDatas();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void getDatas() {
        try {

            // The order-by list is sent empty, so no sort order is requested.
            MineArticleList list = new MineArticleList();
            MineArticleList.Pager pager = new MineArticleList.Pager();
            MineArticleList.Condition condition = new MineArticleList.Condition();
            ArrayList<MineArticleList.OrderBys> mineFascienaList = new ArrayList<>();

            pager.setPageSize(pageSize);
            pager.setPage(page);

            list.setPager(pager);

            condition.setType("ARTICLE");
            // If authorid is null, empty or not numeric, Long.parseLong throws
            // NumberFormatException; the catch below prints it and no request is sent.
            condition.setAuthorId(Long.parseLong(authorid));

            list.setCondition(condition);
            list.setOrderBys(mineFascienaList);

            getData(list);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 我的 页面 的 文章
     *
     * @param doulaCourseRequest
     */
    private void getData(MineArticleList doulaCourseRequest) {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getArticleByAuthorId(doulaCourseRequest), new RxSubscriber<Result>(getActivity()) {
            @Override
            public void onFinish(String message, int flag) {
                // When flag is not 1, the page advanced by the listener is undone so the next
                // load-more asks for the same page again; page is never stepped below 1.
                if (flag != 1 && page > 1) {
                    page--;
                }
                if (srl_fm_main_course != null) {
                    srl_fm_main_course.finishLoadMore();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // A null refresh layout means the views have been unbound (the binding's unbind
                // clears them), so the response is dropped.
                if (srl_fm_main_course == null) {
                    return;
                }
                // Only code 1 is handled; onFinish ends the load-more indicator for any code.
                if (result.getCode() == 1) {
                    try {
                        List<PersonalEntity> personalEntities = JSON
                                .parseArray(result.getData().toString(),
                                        PersonalEntity.class);
//                        根据图片数决定样式
                        for(PersonalEntity entity : personalEntities){
                            // Exactly three cover images give item type 2. Any other count,
                            // including zero, gives type 1, which the adapter uses to choose the
                            // row layout.
                            if(entity.getCoverImages().size() == 3){
                                entity.setItemType(2);
                            } else {
                                entity.setItemType(1);
                            }
                        }

                        if (personalEntities != null && personalEntities.size() > 0) {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list; later pages append to it.
                            if(page == 1){
                                all.clear();
                                all.addAll(personalEntities);
                            }else{
                                all.addAll(personalEntities);
                            }
                            adapter.notifyDataSetChanged();
                        }else{
                            // An empty first page shows the no-data view. An empty later page
                            // steps page back, so the same page is requested next time.
                            if(page == 1){
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                fl_artical.setVisibility(View.GONE);
                            }else{
                                page--;
                                Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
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

    @Override
    protected void OnDestroy() {

    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_artical;
    }
}
