/*
 * Shows a paged list of recommended users to follow, loaded ten at a time from recommendFollow
 * into allFans, which the adapter displays. Pull-to-refresh resets to page 1 and load-more moves
 * to the next page. Tapping an item's follow view calls userFollow, then posts a sticky refresh
 * event and reloads page 1. The page field is shared by all these paths, and a page that comes
 * back empty rolls it back by one. An empty first page, or response code 456 or 457, replaces the
 * list with the no-data view.
 */
package com.brivilio.mycs.doula.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.brivilio.mycs.entity.DoulaFansEntity;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.FansDoulaAdapter;
import com.brivilio.mycs.widget.FocusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DoulaAttentionActivity extends BaseActivity {
    @BindView(R.id.rl_attention)
    RecyclerView rl_attention;
    @BindView(R.id.cl_no_data)
    ConstraintLayout constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_attention)
    SmartRefreshLayout srl_fm_main_attention;
    @BindView(R.id.iv_title_default_close)
    ImageView iv_title_default_close;

    private FansDoulaAdapter adapter;
    /**
     * Page numbers start at 1; page 1 replaces the list and later pages append to it.
     */
    int page = 1;
    int size = 10;
    /**
     * Backing list shared with the adapter; it is changed in place and then notifyDataSetChanged
     * is called, so it must stay the same list object.
     */
    private List<DoulaFansEntity> allFans = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_doula_attention;
    }

    @Override
    protected void initData() {
        recommendFollow(page, size);
    }

    @Override
    protected void initView() {
        // Only the DoulaFansEntity callback acts; the FansEntity one is left empty.
        adapter = new FansDoulaAdapter(R.layout.item_fans, allFans, "fans", new OnViewItemClickListener() {
            @Override
            public void onItemClicked(View view, FansEntity entity) {

            }

            @Override
            public void onItemClicked(View view, DoulaFansEntity entity) {
                attention(view, entity);
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rl_attention.setLayoutManager(manager);
        rl_attention.setAdapter(adapter);
        srl_fm_main_attention.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                recommendFollow(page, size);
                // The refresh indicator is closed as soon as the request is sent, not when its
                // response arrives.
                srl_fm_main_attention.finishRefresh();
            }
        });
        srl_fm_main_attention.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A full last page is taken to mean more may exist. With 20 items and size 10 the
                // remainder is 0, so page 3 is requested; 15 items leave 5, so only the toast
                // shows. An empty list also gives 0 and requests the next page.
                if (allFans.size() % size == 0) {
                    page++;
                    recommendFollow(page, size);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        iv_title_default_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Starts from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * needed to launch.
     */
    public static void open() {
        Intent newIntent = new Intent(BaseApplication.getContext(), DoulaAttentionActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(newIntent);
    }

    /**
     * The page parameter shadows the field, and the callback reads the requested page from it;
     * that is why the rollback below names the field explicitly.
     */
    private void recommendFollow(int page, int size) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).recommendFollow(page, size), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result o) {
                super.onNext(o);
                if (o.getCode() == 1) {
                    try {
                        List<DoulaFansEntity> fans = JSON.parseArray(o.getData().toString(), DoulaFansEntity.class);
                        if (fans == null || fans.size() <= 0) {
                            if (page == 1) {
                                constraintLayout_nodata.setVisibility(View.VISIBLE);
                                srl_fm_main_attention.setVisibility(View.GONE);
                            } else {
                                constraintLayout_nodata.setVisibility(View.GONE);
                                srl_fm_main_attention.setVisibility(View.VISIBLE);
                                // Rolls the field back so the next load-more asks for the same
                                // page again: if page 3 comes back empty, the field becomes 2 and
                                // the next load-more raises it to 3.
                                DoulaAttentionActivity.this.page = page - 1;
                                Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            srl_fm_main_attention.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                allFans.clear();
                                allFans.addAll(fans);
                            } else {
                                allFans.addAll(fans);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // On code 1, load-more is finished only after a parse that did not throw.
                        if (srl_fm_main_attention != null) {
                            srl_fm_main_attention.finishLoadMore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (o.getCode() == 456 || o.getCode() == 457) {
                    allFans.clear();
                    adapter.notifyDataSetChanged();
                    constraintLayout_nodata.setVisibility(View.VISIBLE);
                    srl_fm_main_attention.setVisibility(View.GONE);
                }
                // Every code other than 1, including 456 and 457, ends load-more here.
                if (o.getCode() != 1 && srl_fm_main_attention != null) {
                    srl_fm_main_attention.finishLoadMore();
                }
            }

            @Override
            public void onFinish(String s, int i) {

            }
        });
    }

    private void attention(View view, DoulaFansEntity entity) {
        // The clicked view must be a FocusView, or this cast throws.
        FocusView focusView = (FocusView) view;
        // userId is parsed as a long, so an id that is not numeric throws NumberFormatException
        // before any request is made.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(Long.parseLong(entity.getUserId())), new RxSubscriber<Result>(this, "关注中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        // Only a success that carries data leads to the follow-up: a sticky event
                        // for other subscribers, then a reload from page 1 that replaces the
                        // current list.
                        if (result.getData() != null) {
                            page = 1;
                            EventBus.getDefault().postSticky("refresh_doula_attention");
                            recommendFollow(page, size);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String s, int i) {

            }
        });
    }
}
