/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list and leads to the
 * address-creation screen. records requests the page held in the page field and merges the
 * response into all, the list the adapter shares, switching between the list and the empty-state
 * view. The list is reloaded from page 1 on every onResume, on pull-to-refresh, and when a
 * "BUS_REFRESH_ADDRESS_DEL" string is posted to the default EventBus. The bus registration made in
 * initView is undone in OnDestroy. The isFromSelectAddress flag from the Intent is passed
 * unchanged to the adapter.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brivilio.mycs.entity.AddressRequest;
import com.brivilio.mycs.entity.AddressResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.LinearItemDecoration;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.AddressManagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerActivity extends BaseActivity {
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.srl_address)
    SmartRefreshLayout srl_address;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    /**
     * Page to request next. records reads this field rather than taking a parameter, so callers
     * must set it before each call.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Record count reported by the server. It is compared with all.size() to decide whether more
     * pages exist.
     */
    long total;
    /**
     * The adapter's data list. It is updated in place, and each update is followed by
     * notifyDataSetChanged.
     */
    List<AddressResp.Record> all = new ArrayList<>();
    AddressManagerAdapter adapter;
    @BindView(R.id.tv_create_address)
    TextView tv_create_address;
    boolean isFromSelectAddress;

    /**
     * When the extra is absent, initView reads the flag as false.
     */
    public static void open(Context context, boolean isFromSelectAddress) {
        Intent inte = new Intent(context, AddressManagerActivity.class);
        inte.putExtra("isFromSelectAddress", isFromSelectAddress);
        context.startActivity(inte);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_manager;
    }

    /**
     * 地址列表
     */
    private void records() {
        AddressRequest addressRequest = new AddressRequest();
        AddressRequest.Condition condition = new AddressRequest.Condition();
        addressRequest.setCondition(condition);
        AddressRequest.Pager pager = new AddressRequest.Pager();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        addressRequest.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).records(addressRequest), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            // A failed request also closes both indicators, which onNext would otherwise do.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is requested again on the next load-more.
                if (page > 1) {
                    page--;
                }
                if (srl_address != null) {
                    srl_address.finishLoadMore();
                    srl_address.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    AddressResp addressResp = result.getData(AddressResp.class);
                    if (addressResp != null) {
                        total = addressResp.getTotal();
                        List<AddressResp.Record> records = addressResp.getRecords();
                        if (records != null && records.size() > 0) {
                            cl_no_data.setVisibility(View.GONE);
                            rv_address.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list and later pages append to it.
                            if (page == 1) {
                                all.clear();
                                all.addAll(records);
                            } else {
                                all.addAll(records);
                            }

                            adapter.notifyDataSetChanged();

                        } else {
                            // An empty first page shows the empty-state view. An empty later page
                            // keeps the entries already loaded visible.
                            if (page == 1) {
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_address.setVisibility(View.GONE);
                            } else {
                                cl_no_data.setVisibility(View.GONE);
                                rv_address.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        cl_no_data.setVisibility(View.VISIBLE);
                        rv_address.setVisibility(View.GONE);
                    }
                } else {
                    // A failure code hides the list and shows the empty-state view and the server
                    // message.
                    cl_no_data.setVisibility(View.VISIBLE);
                    rv_address.setVisibility(View.GONE);
                    showToast(result.getMessage());
                }
                if (srl_address != null) {
                    srl_address.finishLoadMore();
                    srl_address.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        isFromSelectAddress = getIntent().getBooleanExtra("isFromSelectAddress", false);
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_address.addItemDecoration(new LinearItemDecoration(this, 12));
        rv_address.setLayoutManager(linearLayoutManager);
        adapter = new AddressManagerAdapter(this, all, isFromSelectAddress);
        rv_address.setAdapter(adapter);
        srl_address.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                records();
            }
        });
        srl_address.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageSize 20 and total 30, the first load-more asks for page 2. Once 30
                // entries are held, the next one shows a toast. If page 2 fails, onError sets page
                // back to 1, so the next load-more asks for page 2 again.
                if (all.size() < total) {
                    page++;
                    records();
                } else {
                    showToast("没有更多数据");
                }
                // Runs in both branches, so the footer closes right after the request is issued.
                // onNext or onError closes it again when the result arrives.
                if (srl_address != null) {
                    srl_address.finishLoadMore();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_create_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateAddressActivity.open(AddressManagerActivity.this, 0L);
            }
        });
    }

    /**
     * Reloads from page 1 each time the screen returns to the foreground, for example after
     * CreateAddressActivity closes, so the list matches the server again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        records();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where records updates views. Any
     * string other than the one checked below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String str) {
        if ("BUS_REFRESH_ADDRESS_DEL".equals(str)) {
            page = 1;
            records();
        }
    }

    @Override
    protected void initData() {

    }
}
