/*
 * Shows a user's header, a paged two-column grid of goods and badges with order counts, plus entry
 * points to related screens. initView fills the header from cached preference JSON and
 * BaseApplication.userInfo; initData builds the grid, registers refresh, load-more and click
 * listeners, then requests goods and order counts. goodsPage shares page, total and respBeans with
 * the listeners: refresh resets page to 1, load-more advances it, and a failed later page rolls it
 * back. orderNum only creates or hides the four badges and leaves the grid alone.
 */
package com.brivilio.mycs.ui.activity.newcomment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.GoodResp;
import com.brivilio.mycs.doula.bean.JindouRequest;
import com.brivilio.mycs.doula.bean.OrderNumResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.GoodsAdapter;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.GridItemDecoration;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MyBeanActivity extends BaseActivity {


    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;

    @BindView(R.id.srl_goods)
    SmartRefreshLayout srl_goods;
    /**
     * One-based page number sent to goodsPage; changed only by the refresh and load-more listeners
     * and the rollback in onFinish.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * The same list instance is handed to GoodsAdapter, so it is cleared and filled in place;
     * replacing it would leave the adapter showing the old list.
     */
    List<GoodResp.GoodRespBean> respBeans = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    /**
     * Item count reported by the last successful response; load-more compares it with
     * respBeans.size() to decide whether to fetch.
     */
    long total;

    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_getBeans)
    TextView tv_getBeans;

    @BindView(R.id.iv_order)
    ImageView iv_order;

    @BindView(R.id.iv_pay)
    ImageView iv_pay;

    @BindView(R.id.iv_shouhuo)
    ImageView iv_shouhuo;

    @BindView(R.id.tv_nums)
    TextView tv_nums;

    @BindView(R.id.iv_finish)
    ImageView iv_finish;

    @BindView(R.id.iv_dengji)
    ImageView iv_dengji;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_dan)
    TextView tv_dan;

    @BindView(R.id.ll_order)
    LinearLayout ll_order;

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;

    @BindView(R.id.ll_shouhuo)
    LinearLayout ll_shouhuo;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.civ_fm_mine_pic)
    CircleImageView civ_fm_mine_pic;

    public static void open(Context context) {
        Intent intent = new Intent(context, MyBeanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_bean;
    }


    /**
     * 查询商品
     */
    private void goodsPage() {
        // Asks for status-1 goods, pageSize items per page, at the current page.
        JindouRequest jindouRequest = new JindouRequest();

        JindouRequest.Condition condition = new JindouRequest.Condition();
        condition.setStatus(1);

        jindouRequest.setCondition(condition);

        JindouRequest.Pager pager = new JindouRequest.Pager();
        pager.setPageSize(pageSize);
        pager.setPage(page);
        jindouRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).goodsPage(jindouRequest),
                new RxSubscriber<Result>(MyBeanActivity.this, "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);

                        // Only code 1 is handled as success; any other code shows the empty view
                        // and the server message.
                        if (result.getCode() == 1) {
                            GoodResp goodResp = result.getData(GoodResp.class);
                            if (goodResp != null) {
                                total = goodResp.getTotal();
                                List<GoodResp.GoodRespBean> records = goodResp.getRecords();
                                if (records != null && records.size() > 0) {
                                    cl_no_data.setVisibility(View.GONE);
                                    rv_goods.setVisibility(View.VISIBLE);

                                    // Page 1 replaces the list and later pages append. With total
                                    // 45 and pageSize 20: page 1 gives 20, page 2 gives 40, page 3
                                    // gives 45, then 45 < 45 is false and load-more stops.
                                    if (page == 1) {
                                        respBeans.clear();
                                        respBeans.addAll(records);
                                    } else {
                                        respBeans.addAll(records);
                                    }
                                    goodsAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty view, while an empty
                                    // later page keeps the items already shown.
                                    if (page == 1) {
                                        cl_no_data.setVisibility(View.VISIBLE);
                                        rv_goods.setVisibility(View.GONE);
                                    } else {
                                        cl_no_data.setVisibility(View.GONE);
                                        rv_goods.setVisibility(View.VISIBLE);
                                    }

                                }
                            } else {
                                cl_no_data.setVisibility(View.VISIBLE);
                                rv_goods.setVisibility(View.GONE);
                            }

                        } else {
                            cl_no_data.setVisibility(View.VISIBLE);
                            rv_goods.setVisibility(View.GONE);
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String error, int code) {
                        // When the call ends with a code other than 1 on a later page, the
                        // increment from load-more is undone; if page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again.
                        if (code != 1 && page > 1) {
                            page--;
                        }
                        if (code == -1) {
                            showToast(error);
                        }
                        // The binding's unbind sets this field to null, so the refresh layout is
                        // only finished while still bound.
                        if (srl_goods != null) {
                            srl_goods.finishLoadMore();
                            srl_goods.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Badges for the four order states; orderNum makes new ones each time it succeeds.
     */
    QBadgeView all;
    QBadgeView paid;
    QBadgeView waitReceive;
    QBadgeView waitPay;

    /**
     * 订单数量
     */
    private void orderNum() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).orderNum(),
                new RxSubscriber<Result>(MyBeanActivity.this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            OrderNumResp orderNumResp = result.getData(OrderNumResp.class);
                            if (orderNumResp != null) {
                                Glide.with(MyBeanActivity.this).load(orderNumResp.getGrowthPointsRank().getRankIconUrl()).into(iv_dengji);
                                OrderNumResp.GoldBeansOrderNumResponseDto goldBeansOrderNumResponseDto = orderNumResp.getGoldBeansOrderNumResponseDto();
                                // Without order counts the badges are left untouched, though the
                                // rank icon above has already been requested.
                                if (goldBeansOrderNumResponseDto == null) return;
                                // Each count follows one pattern: a positive value binds a
                                // numbered badge to its icon with a small upward offset, otherwise
                                // the badge is hidden without animation and never bound. All
                                // orders go on iv_order, paid on iv_finish, awaiting receipt on
                                // iv_shouhuo and awaiting payment on iv_pay.
                                all = new QBadgeView(MyBeanActivity.this);
                                if (goldBeansOrderNumResponseDto.getAllNum() > 0) {
                                    all.bindTarget(iv_order).setBadgeNumber(goldBeansOrderNumResponseDto.getAllNum());
                                    all.setGravityOffset(0, -2, true);
                                } else {
                                    all.hide(false);
                                }
                                paid = new QBadgeView(MyBeanActivity.this);
                                if (goldBeansOrderNumResponseDto.getPaid() > 0) {
                                    paid.bindTarget(iv_finish).setBadgeNumber(goldBeansOrderNumResponseDto.getPaid());
                                    paid.setGravityOffset(0, -2, true);
                                } else {
                                    paid.hide(false);
                                }
                                waitReceive = new QBadgeView(MyBeanActivity.this);
                                if (goldBeansOrderNumResponseDto.getWaitReceive() > 0) {
                                    waitReceive.bindTarget(iv_shouhuo).setBadgeNumber(goldBeansOrderNumResponseDto.getWaitReceive());
                                    waitReceive.setGravityOffset(0, -2, true);
                                } else {
                                    waitReceive.hide(false);
                                }
                                waitPay = new QBadgeView(MyBeanActivity.this);
                                if (goldBeansOrderNumResponseDto.getWaitPay() > 0) {
                                    waitPay.bindTarget(iv_pay).setBadgeNumber(goldBeansOrderNumResponseDto.getWaitPay());
                                    waitPay.setGravityOffset(0, -2, true);
                                } else {
                                    waitPay.hide(false);
                                }
                            }
                        }
                    }

                    // Failures are silent here: no message and no change to the badges.
                    @Override
                    public void onFinish(String error, int code) {

                    }
                });
    }

    @Override
    protected void initData() {
        // Two columns, with GridItemDecoration given the spacing value 12.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv_goods.addItemDecoration(
                new GridItemDecoration(
                        12, MyBeanActivity.this));
        rv_goods.setLayoutManager(layoutManager);
        goodsAdapter = new GoodsAdapter(MyBeanActivity.this, respBeans);
        rv_goods.setAdapter(goodsAdapter);

        srl_goods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                goodsPage();
            }
        });
        srl_goods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before goodsPage so the request asks for the next page; once
                // every reported item is loaded only a message is shown.
                if (respBeans.size() < total) {
                    page++;
                    goodsPage();
                } else {
                    showToast("没有更多数据");
                }
                // Load-more is finished at once here, and goodsPage's onFinish finishes it again
                // when the request ends.
                if (srl_goods != null) {
                    srl_goods.finishLoadMore();
                }
            }
        });

        tv_nums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JindouDetailActivity.open(MyBeanActivity.this);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_getBeans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDanActivity.open(MyBeanActivity.this);
            }
        });
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each order entry opens JindouOrderActivity with its own index: 0 all, 1 awaiting
                // payment, 2 awaiting receipt, 3 finished.
                JindouOrderActivity.open(MyBeanActivity.this, 0);
            }
        });
        ll_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JindouOrderActivity.open(MyBeanActivity.this, 1);
            }
        });
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JindouOrderActivity.open(MyBeanActivity.this, 3);
            }
        });
        ll_shouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JindouOrderActivity.open(MyBeanActivity.this, 2);
            }
        });
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressManagerActivity.open(MyBeanActivity.this, false);
            }
        });
        tv_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDanActivity.open(MyBeanActivity.this);
            }
        });
        iv_dengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDanActivity.open(MyBeanActivity.this);
            }
        });

        // Both requests start together and run once per launch; pull-to-refresh only repeats
        // goodsPage, so badges are not refreshed.
        goodsPage();
        orderNum();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this, false);

        // The JSON cached under "personalInfoData" supplies the count shown in tv_nums; when
        // parsing yields null the layout's own text stays.
        String imgUrl = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", null);
        PersonalInfoData personalInfoData = JSONUtils.fromJson(imgUrl, PersonalInfoData.class);
        if (personalInfoData != null) {
            long beansNum = personalInfoData.getUserPersonalResponseDto().getBeansNum();
            tv_nums.setText(beansNum + "");
        }
        // Name and avatar come from the in-memory login data in BaseApplication.userInfo rather
        // than from the cached JSON.
        tv_name.setText(BaseApplication.userInfo.getLoginData().getRealname());
        GlideUtil.loadDefault(BaseApplication.userInfo.getLoginData().getAvatarUrl(), civ_fm_mine_pic);
    }

    @Override
    protected void OnDestroy() {

    }
}
