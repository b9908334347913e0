/*
 * Shows a paged list of articles from followed users, fed from
 * MostlyService.getFollowUserArticleList with page and size. initData loads the first page, the
 * load-more listener advances page and loads again, and refreshMain resets page to 1 and reloads;
 * every response goes through getDataList, whose onNext parses the data, tags each item for the
 * adapter and either replaces or extends the shared all list before notifying the adapter. When
 * there is nothing to show, the empty-state view replaces the refresh layout, and its button sends
 * the user to login or to NoteworthyActivity.
 */
package com.brivilio.mycs.ui.fragment.main;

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
import com.brivilio.mycs.entity.MainAttentionBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.NoteworthyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.MainAttentionAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MainAttentionFragment extends BaseFragment {

    @BindView(R.id.rl_personal_artical)
    RecyclerView fl_artical;
    //关注文章列表的适配器
    private MainAttentionAdapter adapter;
    /**
     * page is the 1-based page last requested; size is the page length and also the test for
     * whether more pages may exist.
     */
    int page = 1;
    int size = 20;
    /**
     * Backing list handed to the adapter in initView; it is modified in place and never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<MainAttentionBean> all = new ArrayList<>();
    //没有数据的时候提示
    @BindView(R.id.cl_no_data)
    NestedScrollView constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;
    @BindView(R.id.btn_nodata)
    Button btn_nodata;//表示什么都没有的时候的按钮

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_attention;
    }

    @Override
    protected void initData() {
        getDatas();
    }
    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
//        初始化RecyclerView
        adapter = new MainAttentionAdapter(all, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(linearLayoutManager);
        fl_artical.setAdapter(adapter);

        // Pull-down refresh is turned off; only load-more is offered here, and a reload from page
        // 1 happens through refreshMain.
        srl_fm_main_course.setEnableRefresh(false);
        //加载更多
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full last page suggests more may follow: with size 20 and 40 items held, 40 %
                // 20 is 0 so page 3 is requested; with 35 items the remainder is 15, so the list
                // is taken as complete, a toast is shown and loading stops. An empty list also
                // passes the test, since 0 % 20 is 0.
                if (all.size() % size == 0) {
                    page = page + 1;
                    getDatas();
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        //已登录时打开推荐页，否则去登录
        btn_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo userInfo = BaseApplication.userInfo;
                if (userInfo == null || !userInfo.isLogin()){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    NoteworthyActivity.open();
                }

            }
        });
    }

    //获取关注用户的文章列表
    private void getDatas() {
        getDataList();

    }

    @Override
    protected void refreshMain(String msg) {
        super.refreshMain(msg);
        // Resetting page before loading makes the response replace all rather than append to it.
        page = 1;
        getDataList();
    }
    //获取文章列表的方法
    private void getDataList(){
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getFollowUserArticleList(page, size),new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String data,int page) {

                    }

                    @Override
                    public void onNext(Result s) {
                        super.onNext(s);
                        if (s.getCode() == 1 ) {
                            try {
                                List<MainAttentionBean> datalist = JSON.parseArray(s.getData()
                                        .toString(), MainAttentionBean.class);
                                if (datalist != null && datalist.size() > 0) {
                                    //列表不为空的时候，设置是显示还是不显示
                                    constraintLayout_nodata.setVisibility(View.GONE);
                                    srl_fm_main_course.setVisibility(View.VISIBLE);
                                    //按文章类型和封面数量设置条目类型
                                    for (MainAttentionBean bean : datalist) {
                                        // Item types for the adapter: 3 for VIDEO articles, 1 for
                                        // exactly one cover image, 2 otherwise, which covers both
                                        // zero and several covers.
                                        if (bean.getArticleType().equals("VIDEO")) {
                                            bean.setItemType(3);
                                        } else {
                                            if (bean.getCoverImages().size() == 1) {
                                                bean.setItemType(1);
                                            } else {
                                                bean.setItemType(2);
                                            }
                                        }
                                    }

                                    // The first page replaces whatever was held; later pages
                                    // append, so all grows by up to size items per load.
                                    if (page == 1) {
                                        all.clear();
                                        all.addAll(datalist);
                                    } else {
                                        all.addAll(datalist);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty-state view; an empty
                                    // later page keeps the list visible and steps page back, so
                                    // the next load-more asks for the same page again instead of
                                    // skipping past it.
                                    if (page == 1) {
                                        constraintLayout_nodata.setVisibility(View.VISIBLE);
                                        srl_fm_main_course.setVisibility(View.GONE);
                                    } else {
                                        constraintLayout_nodata.setVisibility(View.GONE);
                                        srl_fm_main_course.setVisibility(View.VISIBLE);
                                        page--;
                                    }
                                }

                                if (srl_fm_main_course != null) {
                                    srl_fm_main_course.finishLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (s.getCode() == 456 || s.getCode() == 457) {
                            // Codes 456 and 457 empty the list and switch to the empty-state view,
                            // whose button then routes to login when no logged-in user is held.
                            all.clear();
                            adapter.notifyDataSetChanged();
                            constraintLayout_nodata.setVisibility(View.VISIBLE);
                            srl_fm_main_course.setVisibility(View.GONE);
                        }
                        // Non-success responses end the load-more spinner here; the success path
                        // ends it inside the try block.
                        if (s.getCode() != 1 && srl_fm_main_course != null) srl_fm_main_course.finishLoadMore();

                    }
                });
    }
}
