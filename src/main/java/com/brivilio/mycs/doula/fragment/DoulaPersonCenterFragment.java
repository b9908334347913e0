/*
 * Shows one author's DOULA posts in a paged list with pull-to-refresh and load-more. initView
 * reads the author id from the arguments and sets up the adapter and both listeners. The initial
 * load, refresh, load-more and refreshMainPage all go through getMData, which builds a request for
 * the current page and passes it to getDataList. The response callback assigns each item a layout
 * type, then either replaces the shared list (page 1) or appends to it, and switches between the
 * list and the empty view. The page field is shared state: callers set it before a request, and
 * the callback reads it and may step it back.
 */
package com.brivilio.mycs.doula.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import com.brivilio.mycs.doula.adapter.DoulaMainPageAdapter;
import com.brivilio.mycs.entity.MineArticleList;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.doula.DoulaAttentionBean;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class DoulaPersonCenterFragment extends BaseFragment {

    @BindView(R.id.rv_personal_pc)
    RecyclerView rv_personal_pc;
    @BindView(R.id.ns_no_data_pc)
    NestedScrollView ns_no_data_pc;
    /**
     * Author id string from the fragment arguments; getMData parses it as a long for every
     * request.
     */
    private String authorid;
    @BindView(R.id.srl_fm_main_pc)
    SmartRefreshLayout srl_fm_main_pc;
    /**
     * Same key string that initView reads as a literal when it fetches the author id.
     */
    public final static String AUTHORID = "authorid";
    /**
     * Built in initView over the all list, so changes to all appear only after
     * notifyDataSetChanged.
     */
    private DoulaMainPageAdapter adapter;
    int page = 1;//初始页码
    int size = 20;//一页获取数据量
    /**
     * Single backing list shared with the adapter. getDataList clears it for page 1 and appends
     * for later pages, and onLoadMore derives the next page number from its size.
     */
    private List<DoulaAttentionBean> all = new ArrayList<>();

    @Override
    protected void initData() {
        getMData();

    }

    /**
     * Asks for the author's DOULA posts, size items at the current page, with an empty orderBys
     * list. If authorid is null or not numeric, Long.parseLong throws NumberFormatException, which
     * is caught here, so no request is sent and the views are left unchanged.
     */
    private void getMData() {
        MineArticleList mineArticleList = null;
        try {
            mineArticleList = new MineArticleList();
            MineArticleList.Pager pager = new MineArticleList.Pager();
            MineArticleList.Condition condition = new MineArticleList.Condition();
            ArrayList<MineArticleList.OrderBys> orderBys = new ArrayList<>();
            pager.setPageSize(size);
            pager.setPage(page);
            mineArticleList.setPager(pager);
            condition.setType("DOULA");
            condition.setAuthorId(Long.parseLong(authorid));
            mineArticleList.setCondition(condition);
            mineArticleList.setOrderBys(orderBys);
            getDataList(mineArticleList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_doula_person_center;
    }

    @Override
    protected void initView() {
        // getArguments() is dereferenced directly, so the fragment needs an arguments bundle when
        // it is created.
        authorid = getArguments().getString("authorid");
        // When TextUtils.isEmpty(authorid) is true, the toast shows and the adapter and both listeners are never
        // set up.
        if (TextUtils.isEmpty(authorid)) {
            Toast.makeText(getContext(), "检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter = new DoulaMainPageAdapter(all);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv_personal_pc.setLayoutManager(layoutManager);
        rv_personal_pc.setAdapter(adapter);
        srl_fm_main_pc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes getDataList replace the list rather than
                // append to it.
                page = 1;
                getDatas();
                // Runs right after the request is started, not from its callbacks, so the refresh
                // indicator closes without waiting for the response.
                srl_fm_main_pc.finishRefresh();
            }
        });

        srl_fm_main_pc.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while the list length is a multiple of size. With
                // size 20, 40 items ask for page 3 and 35 items show the no-more toast. An empty
                // list also passes the check and asks for page 1.
                if (all.size() % size == 0) {
                    page = all.size() / size + 1;
                    getDatas();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Both listeners call this after setting page, and getMData reads that value.
     */
    private void getDatas() {
        getMData();
    }


    /**
     * Empty; nothing is released here.
     */
    @Override
    protected void OnDestroy() {

    }

    /**
     * 获得数据列表
     *
     * @param mineArticleList 请求参数
     */
    private void getDataList(MineArticleList mineArticleList) {

        // Only code 1 updates the list from data. Codes 456 and 457 empty it, and any other code
        // leaves the list and views as they are. onFinish also ends the load-more animation.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getDoulaByAuthorId(mineArticleList),
                new RxSubscriber<Result>(getActivity(), "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            try {
                                // The data is turned back into a string and parsed as a JSON
                                // array. A JSONException from malformed data is caught below and
                                // leaves the list untouched.
                                List<DoulaAttentionBean> myDoulaCollectList = JSON
                                        .parseArray(result.getData().toString(), DoulaAttentionBean.class);

                                if (myDoulaCollectList != null && myDoulaCollectList.size() > 0) {
                                    ns_no_data_pc.setVisibility(View.GONE);
                                    srl_fm_main_pc.setVisibility(View.VISIBLE);

                                    for (DoulaAttentionBean doulaBean : myDoulaCollectList) {
                                        // The item type selects the adapter layout: 10 for videos,
                                        // the cover image count from 1 to 9 for articles, and 1
                                        // for an advertisement with exactly one cover. Other
                                        // cases, such as an article with 0 or 12 covers, get no
                                        // type set here.
                                        if (doulaBean.getArticleType().equals("DOULA_VIDEO")) {
                                            doulaBean.setItemType(10);
                                        } else if (doulaBean.getArticleType().equals("DOULA_ARTICLE")) {
                                            //需要判断图像,有几张图,几张图用几张
                                            if (doulaBean.getCoverImages().size() == 1) {
                                                doulaBean.setItemType(1);
                                            } else if (doulaBean.getCoverImages().size() == 2) {
                                                doulaBean.setItemType(2);
                                            } else if (doulaBean.getCoverImages().size() == 3) {
                                                doulaBean.setItemType(3);
                                            } else if (doulaBean.getCoverImages().size() == 4) {
                                                doulaBean.setItemType(4);
                                            } else if (doulaBean.getCoverImages().size() == 5) {
                                                doulaBean.setItemType(5);
                                            } else if (doulaBean.getCoverImages().size() == 6) {
                                                doulaBean.setItemType(6);
                                            } else if (doulaBean.getCoverImages().size() == 7) {
                                                doulaBean.setItemType(7);
                                            } else if (doulaBean.getCoverImages().size() == 8) {
                                                doulaBean.setItemType(8);
                                            } else if (doulaBean.getCoverImages().size() == 9) {
                                                doulaBean.setItemType(9);
                                            }
                                        }else if ("ADVERTISEMENT".equals(doulaBean.getArticleType())) {
                                            if (doulaBean.getCoverImages().size() == 1) {
                                                doulaBean.setItemType(1);
                                            }

                                        }
                                    }
                                    //合并list
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(myDoulaCollectList);
                                    } else {
                                        all.addAll(myDoulaCollectList);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page replaces the list with the empty view.
                                    if (page == 1) {
                                        ns_no_data_pc.setVisibility(View.VISIBLE);
                                        srl_fm_main_pc.setVisibility(View.GONE);
                                    } else {
                                        ns_no_data_pc.setVisibility(View.GONE);
                                        srl_fm_main_pc.setVisibility(View.VISIBLE);
                                        // Steps page back to the last page that returned data.
                                        // With 40 items, load-more asks for page 3; if that page
                                        // is empty, page goes back to 2.
                                        page--;
                                        Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // The binding's unbind sets this field to null, so the check stops
                                // a late response from touching a released view.
                                if (srl_fm_main_pc != null) {
                                    srl_fm_main_pc.finishLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (result.getCode() == 456 || result.getCode() == 457) {
                            // Done for any page, so a load-more reply with one of these codes also
                            // empties the whole list.
                            all.clear();
                            adapter.notifyDataSetChanged();
                            ns_no_data_pc.setVisibility(View.VISIBLE);
                            srl_fm_main_pc.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // Same null guard; it ends the load-more animation whatever the response
                        // was.
                        if (srl_fm_main_pc != null) {
                            srl_fm_main_pc.finishLoadMore();
                        }
                    }
                });

    }

    @Override
    protected void refreshMainPage() {
        super.refreshMainPage();
        // Resetting page makes the reload replace the list instead of appending.
        page=1;
        getMData();
    }
}
