/*
 * Lists liuyan records for one meeting as a paged RecyclerView with pull-to-refresh and load-more.
 * open passes meetId as a string extra. initView reads it, sets the title, listeners and adapter,
 * and initData loads page 1. pageLiuyanList posts an optional keyword, the meetId and an optional
 * status with page and pageSize. Its callback replaces or appends to lists, toggles the
 * cons_conference empty-state view, lowers page after a failed load-more and ends both animations.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.LiuyanBody;
import com.brivilio.mycs.entity.MyLiuyanResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.MyliuyanAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyLiuyanActivity extends BaseActivity {

    @BindView(R.id.rv_liuyan)
    RecyclerView rv_liuyan;

    @BindView(R.id.srl_liuyan)
    SmartRefreshLayout srl_liuyan;

    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;

    @BindView(R.id.cons_conference)
    ConstraintLayout cons_conference;

    int page = 1;

    int pageSize = 20;

    /**
     * Record count from the last non-null reply. Load-more continues only while lists.size() is
     * below it.
     */
    int total;

    /**
     * Mutated in place and handed to the adapter in initView. The callback clears or extends it
     * before notifyDataSetChanged.
     */
    List<MyLiuyanResp.MyLiuyanRespBean> lists = new ArrayList<>();

    MyliuyanAdapter myliuyanAdapter;

    /**
     * Read from the intent in initView. Each fetch parses it with Long.parseLong, which throws
     * NumberFormatException for a missing or non-numeric extra.
     */
    String meetId;

    /**
     * The extra key meetId must match the one read back in initView.
     */
    public static void open(Context context,String meetId){
        Intent intent = new Intent(context, MyLiuyanActivity.class);
        intent.putExtra("meetId",meetId);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_liuyan;
    }

    @Override
    protected void initData() {
        page = 1;
        // Depends on initView having set meetId first. The empty keyword and null status leave
        // both filters unset.
        pageLiuyanList("",Long.parseLong(meetId),null);
    }

    @Override
    protected void initView() {
        tdv_ttitle.setTitle("我的留言");
        meetId = getIntent().getStringExtra("meetId");

        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        srl_liuyan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                pageLiuyanList("",Long.parseLong(meetId),null);
            }
        });

        srl_liuyan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 20 and total 25, page 1 gives 20 rows and page 2 gives 25. The
                // next pull fails 25 < 25 and only shows a toast.
                if (lists.size()<total){
                    page++;
                    pageLiuyanList("",Long.parseLong(meetId),null);
                }else {
                    showToast("没有更多数据");
                    if (srl_liuyan!=null){
                        srl_liuyan.finishLoadMore();
                    }
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_liuyan.setLayoutManager(manager);
        myliuyanAdapter = new MyliuyanAdapter(this,lists);
        rv_liuyan.setAdapter(myliuyanAdapter);
    }

    /**
     * The page number comes from the field rather than a parameter. mobile is sent as the keyword
     * only when non-empty, and status only when non-null.
     */
    public void pageLiuyanList(String mobile,long meetId,Integer status){
        LiuyanBody body = new LiuyanBody();
        LiuyanBody.Condition condition = new LiuyanBody.Condition();

        if (!TextUtils.isEmpty(mobile)){
            condition.setKeyword(mobile);
        }
        condition.setMeetId(meetId);
        if (status != null){
            condition.setStatus(status);
        }

        body.setCondition(condition);

        LiuyanBody.PagerDTO pager = new LiuyanBody.PagerDTO();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        body.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).pageLiuyanList(body), new RxSubscriber<Result>(MyLiuyanActivity.this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1){
                    MyLiuyanResp bean = result.getData(MyLiuyanResp.class);
                    // A null bean leaves lists and both views unchanged, but the animations below
                    // are still finished.
                    if (bean != null){
                        total = bean.getTotal();
                        List<MyLiuyanResp.MyLiuyanRespBean> listBeans = bean.getRecords();

                        if (listBeans != null && listBeans.size()>0){
                            cons_conference.setVisibility(View.GONE);
                            rv_liuyan.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows and later pages append, then the adapter
                            // redraws the full set.
                            if (page == 1){
                                lists.clear();
                                lists.addAll(listBeans);
                            }else {
                                lists.addAll(listBeans);
                            }
                            myliuyanAdapter.notifyDataSetChanged();
                        }else {
                            // An empty first page shows the empty-state view. An empty later page
                            // keeps the current list visible.
                            if (page == 1){
                                cons_conference.setVisibility(View.VISIBLE);
                                rv_liuyan.setVisibility(View.GONE);
                            }else {
                                cons_conference.setVisibility(View.GONE);
                                rv_liuyan.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }else {
                    // A non-1 code shows the server message and the empty-state view, and steps
                    // back a load-more page.
                    cons_conference.setVisibility(View.VISIBLE);
                    rv_liuyan.setVisibility(View.GONE);
                    showToast(result.getMessage());
                    if (page > 1){
                        page--;
                    }
                }
                // unbind in the binding class nulls this field, so the check covers a reply that
                // arrives after that.
                if (srl_liuyan!=null){
                    srl_liuyan.finishLoadMore();
                    srl_liuyan.finishRefresh();
                }
            }

            @Override
            public void onFinish(String e, int code) {
                // Only code -1 is handled here. It shows the message, undoes the page step and
                // stops both animations.
                if (code == -1){
                    showToast(e);
                    if (page > 1){
                        page--;
                    }
                    if (srl_liuyan!=null){
                        srl_liuyan.finishLoadMore();
                        srl_liuyan.finishRefresh();
                    }
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }
}
