/*
 * Shows a paged list of an author's video entries, with the author id taken from the arguments and
 * a no-data view when there are none. initView reads the id and sets up the adapter and load-more;
 * initData loads the first page, and load-more adds 1 to page before asking again. getDatas builds
 * the request from the page and pageSize fields, and getData parses the response into the shared
 * all list and steps page back on failure or an empty later page. There is no refresh listener, so
 * page only goes back to 1 through these rollbacks.
 */
package com.brivilio.mycs.ui.fragment.personal;

import android.text.TextUtils;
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
import com.brivilio.mycs.entity.MineArticleList;
import com.brivilio.mycs.entity.PersonalEntity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.PersonalVideoAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    /**
     * Argument key whose value must be a numeric author id, since getDatas parses it with
     * Long.parseLong.
     */
    public static final String AUTHORID = "authorid";
    int page = 1;
    int pageSize = 10;
    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    @BindView(R.id.cl_no_data)
    ConstraintLayout constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;

    private PersonalVideoAdapter adapter;
    /**
     * Backing list of the adapter; page 1 replaces it and later pages append to it.
     */
    private List<PersonalEntity> all = new ArrayList<>();
    private String authorid;
    private void getData(MineArticleList mineArticleList) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getArticleByAuthorId(mineArticleList),
                new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String error, int code) {
                        // A failed request for a later page steps page back, so the next load-more
                        // asks for the same page again.
                        if (code != 1 && page > 1) {
                            page--;
                        }
                        if (srl_fm_main_course != null) {
                            srl_fm_main_course.finishLoadMore();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Returns once unbind has cleared the views, since the code below uses
                        // them.
                        if (srl_fm_main_course == null) {
                            return;
                        }
                        if (result.getCode() == 1) {
                            try {
                                // The data is turned to a string and parsed as a JSON array of
                                // PersonalEntity; a JSONException is only logged, so the views
                                // stay as they were.
                                List<PersonalEntity> entityList = JSON.parseArray(result.getData().toString(), PersonalEntity.class);

                                if (entityList != null && entityList.size() > 0) {
                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    fl_artical.setVisibility(View.VISIBLE);
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(entityList);
                                    } else {
                                        all.addAll(entityList);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page keeps the rows already shown, steps page
                                    // back to the last page that had data and shows the no-more
                                    // toast.
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        fl_artical.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        fl_artical.setVisibility(View.VISIBLE);
                                        page--;
                                        Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    private void getDatas() {
        MineArticleList mineArticleList = new MineArticleList();
        MineArticleList.Pager pager = new MineArticleList.Pager();
        MineArticleList.Condition condition = new MineArticleList.Condition();
        // The order-by list is sent empty.
        ArrayList<MineArticleList.OrderBys> orderBys = new ArrayList<>();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        mineArticleList.setPager(pager);
        // The type condition limits the results to VIDEO entries of this author.
        condition.setType("VIDEO");
        condition.setAuthorId(Long.parseLong(authorid));
        mineArticleList.setCondition(condition);
        mineArticleList.setOrderBys(orderBys);
        getData(mineArticleList);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video;
    }

    @Override
    protected void initData() {
        // Relies on authorid set in initView; with an empty id no request is made.
        if (TextUtils.isEmpty(authorid)) return;
        getDatas();
    }

    @Override
    protected void initView() {
        authorid = getArguments().getString(AUTHORID);
        // With an empty id the adapter and load-more listener are never set up.
        if (TextUtils.isEmpty(authorid)) return;
        adapter = new PersonalVideoAdapter(R.layout.layout_personal_video, all);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(layoutManager);
        fl_artical.setAdapter(adapter);
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guesses from the row count whether more pages exist: 20 rows with pageSize 10
                // gives remainder 0 and asks for page 3, while 15 rows gives 5 and shows the
                // no-more toast.
                if (all.size() % pageSize == 0) {
                    page++;
                    getDatas();
                } else {
                    Toast.makeText(getContext(),getString(R.string.tips_no_more),Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();

                }

            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
}
