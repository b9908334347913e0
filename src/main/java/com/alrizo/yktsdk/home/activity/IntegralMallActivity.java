/*
 * Shows the points mall: a non-scrolling list of resurrection cards and a two-column grid of
 * goods, both filled from one paged integralShop request inside a RefreshLayout that handles
 * pull-down and pull-up. init builds the lists and loads page 1 with mCurrentAction still
 * INITIAL_ACTION, and the refresh listeners set mCurrentAction before each later request. The
 * success handler reads mCurrentAction to decide whether to replace the lists or append goods, and
 * whether to move mCurrentNumber. Tapping a goods cell opens IntegralGoodsDetailsActivity with its
 * id. Tapping a card's buy button stores the card type and payment kind in mType and mBuyType and
 * shows a confirm dialog, whose confirm sends buyCard with those two values.
 */
package com.alrizo.yktsdk.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.adapter.recyclerview.BaseViewHolder;
import com.norsarix.simgalibrary.adapter.recyclerview.OnItemListener;
import com.norsarix.simgalibrary.adapter.recyclerview.RecyclerAdapter;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayout;
import com.norsarix.simgalibrary.widget.refreshlayout.RefreshLayoutDirection;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.IntegralShopBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity {

    @BindView(R2.id.rel_integral_mall_refresh)
    RefreshLayout pRelIntegralMallRefresh;
    @BindView(R2.id.rv_integral_mall_resurrection_card)
    RecyclerView pRvIntegralMallResurrectionCard;
    @BindView(R2.id.rv_integral_mall_goods)
    RecyclerView pRvIntegralMallGoods;

    /**
     * mCurrentAction takes one of these three values, and both list handlers and the page-counter
     * update branch on it.
     */
    public static final int INITIAL_ACTION = 0;//初始动作
    public static final int PULL_REFRESH_ACTION = 1;//下拉刷新动作
    public static final int LOADING_MORE_ACTION = 2;//上拉加载更多动作

    /**
     * Sent as the page size on every integralShop request; page numbers start at DEFAULT_NUMBER,
     * that is 1.
     */
    private static final int PAGE_SIZE = 15;//每页数据的大小
    private static final int DEFAULT_NUMBER = 1; //默认从第一页开始获取数据

    private static final String WEEKLY_RESURRECTION_CARD_TEXT = "周赛复活卡";//周赛复活卡
    private static final String MONTH_RESURRECTION_CARD_TEXT = "月赛复活卡";//月赛复活卡
    private static final String YEARLY_RESURRECTION_CARD_TEXT = "年赛复活卡";//年赛复活卡

    /**
     * Card type codes as returned by the bean's getType(); build maps each code to a title and
     * leaves the title as it was for any other value.
     */
    private static final int WEEKLY_RESURRECTION_CARD = 1;//周赛复活卡
    private static final int MONTH_RESURRECTION_CARD = 2;//月赛复活卡
    private static final int YEARLY_RESURRECTION_CARD = 3;//年赛复活卡

    /**
     * Payment kind sent as buyCard's second argument.
     */
    private static final int GOLD_BUY = 1;//金币购买
    private static final int INTEGRAL_BUY = 2;//积分购买

    private int mCurrentAction = INITIAL_ACTION;//当前动作 0：初始化 1：下拉刷新 2：上拉加载更多
    /**
     * Last page accepted into the goods list; a pull-up asks for mCurrentNumber + 1, and success
     * writes the requested number back here under the rule noted in requestIntegralShop.
     */
    private int mCurrentNumber = DEFAULT_NUMBER;//当前页数刷新的是第几页的数据

    /**
     * Both lists are created once in initData and handed to their adapters, so later changes are
     * made in place with clear and addAll, each followed by notifyDataSetChanged, rather than by
     * replacing the list objects.
     */
    private List<IntegralShopBean.ResurrectionCardInfoListBean> mResurrectionCardList;//复活卡列表
    private RecyclerAdapter<IntegralShopBean.ResurrectionCardInfoListBean> mResurrectionCardAdapter;
    private List<IntegralShopBean.GoodsInfoListBean> mGoodsList;//商品列表
    RecyclerAdapter<IntegralShopBean.GoodsInfoListBean> mGoodsAdapter;

    /**
     * Set by a card row's button click and read by the dialog's confirm callback; each new click
     * overwrites them.
     */
    private int mType;//1：周赛复活卡 2：月赛复活卡 3：年赛复活卡
    private int mBuyType;//1：金币购买 2：积分购买

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("积分商城");
        // initData must come before initView because the adapters are built around the two list
        // objects it creates.
        initData();
        initView();
        requestIntegralShop(mCurrentNumber);
    }

    private void initData() {
        mResurrectionCardList = new ArrayList<>();
        mGoodsList = new ArrayList<>();
    }

    private void initView() {
        initListView();
        initRefreshLayout();
    }

    private void initListView() {
        mResurrectionCardAdapter = new RecyclerAdapter<IntegralShopBean.ResurrectionCardInfoListBean>(mResurrectionCardList, R.layout.item_integralmall) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new ResurrectionCardAdapterViewHolder(view);
            }
        };
        // Vertical scrolling is turned off in both layout managers, so neither list scrolls by
        // itself.
        LinearLayoutManager resurrectionCardLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pRvIntegralMallResurrectionCard.setLayoutManager(resurrectionCardLinearLayoutManager);
        pRvIntegralMallResurrectionCard.addItemDecoration(new ResurrectionCardListItemDecoration(mContext));
        pRvIntegralMallResurrectionCard.setAdapter(mResurrectionCardAdapter);

        mGoodsAdapter = new RecyclerAdapter<IntegralShopBean.GoodsInfoListBean>(mGoodsList, R.layout.item_integral_mall_goods) {
            @Override
            public BaseViewHolder holder(View view, int viewType) {
                return new GoodsAdapterViewHolder(view);
            }
        };
        GridLayoutManager goodsGridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        pRvIntegralMallGoods.setLayoutManager(goodsGridLayoutManager);
        pRvIntegralMallGoods.addItemDecoration(new GoodsListItemDecoration(mContext));
        pRvIntegralMallGoods.setAdapter(mGoodsAdapter);
        // position indexes mGoodsList directly, the same list this adapter was built over.
        mGoodsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The goods id is passed in a Bundle under the key "goodsId".
                long goodsId = mGoodsList.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putLong("goodsId", goodsId);
                startActivity(bundle, IntegralGoodsDetailsActivity.class);
            }
        });
    }

    class ResurrectionCardListItemDecoration extends Y_DividerItemDecoration {

        ResurrectionCardListItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            // Every card row gets only a thin bottom line.
            return new Y_DividerBuilder()
                    .setBottomSideLine(true, Color.parseColor("#e5e5e5"), 0.5f, 0, 0)
                    .create();
        }

    }

    class GoodsListItemDecoration extends Y_DividerItemDecoration {

        GoodsListItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            // Spacing for the two-column grid, drawn in a fully transparent colour. An even
            // position (left column) gets 5 on both sides, an odd one gets 5 on the right only,
            // and every cell gets 10 below. For example item 4 gives 4 % 2 = 0 and gets left and
            // right lines, while item 5 gives 1 and gets the right line only.
            Y_Divider divider = null;
            int color = Color.parseColor("#00000000");
            int position = itemPosition % 2;
            if (position == 0) {
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, 5f, 0, 0)
                        .setRightSideLine(true, color, 5f, 0, 0)
                        .setBottomSideLine(true, color, 10f, 0, 0)
                        .create();
            } else if (position == 1) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, color, 5f, 0, 0)
                        .setBottomSideLine(true, color, 10f, 0, 0)
                        .create();
            }
            return divider;
        }

    }

    private void initRefreshLayout() {
        // BOTH enables pull-down and pull-up; each gesture sets mCurrentAction before requesting,
        // so the success handler knows how to merge the page.
        pRelIntegralMallRefresh.setDirection(RefreshLayoutDirection.BOTH);
        pRelIntegralMallRefresh.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mCurrentAction = PULL_REFRESH_ACTION;
                // Pull-down always restarts at page 1, and the success path then replaces both
                // lists.
                int number = DEFAULT_NUMBER;
                requestIntegralShop(number);
            }

            @Override
            public void onPullUpToRefresh() {
                mCurrentAction = LOADING_MORE_ACTION;
                // mCurrentNumber itself is not touched here, so a failed pull-up leaves it as it
                // was and the next pull-up asks for the same page again.
                int number = mCurrentNumber + 1;
                requestIntegralShop(number);
            }
        });
    }

    //积分商城
    private void requestIntegralShop(int number) {
        // Each request shows the loading indicator, and both callbacks dismiss it and stop any
        // running refresh animation.
        showLoading();
        Api.getAccount().integralShop(number, PAGE_SIZE)
                .compose(setThread())
                .subscribe(new RequestCallback<IntegralShopBean>() {
                    @Override
                    public void fail(String code, String msg) {
                        dismissLoading();
                        if (pRelIntegralMallRefresh.isRefreshing()) {
                            pRelIntegralMallRefresh.setRefreshing(false);
                        }
                        // On failure the lists and mCurrentNumber stay as they were, though
                        // mCurrentAction keeps the value the gesture set.
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(IntegralShopBean integralShopBean) {
                        dismissLoading();
                        if (pRelIntegralMallRefresh.isRefreshing()) {
                            pRelIntegralMallRefresh.setRefreshing(false);
                        }
                        // A null body or a null sub-list is skipped and the existing rows stay;
                        // only a non-null goods list can move the page counter.
                        if (integralShopBean != null) {
                            List<IntegralShopBean.ResurrectionCardInfoListBean> resurrectionCardInfoList = integralShopBean.getResurrectionCardInfoList();
                            if (resurrectionCardInfoList != null) {
                                handleResurrectionCardList(resurrectionCardInfoList);
                            }
                            List<IntegralShopBean.GoodsInfoListBean> goodsInfoList = integralShopBean.getGoodsInfoList();
                            if (goodsInfoList != null) {
                                handleGoodsList(goodsInfoList);
                                if (goodsInfoList.size() > 0 || mCurrentAction != LOADING_MORE_ACTION) {
                                    // A non-empty page, or any initial load or pull-down, sets the
                                    // counter. On page 3, a pull-up asks for 4, and an empty result
                                    // keeps the counter at 3.
                                    mCurrentNumber = number;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * On initial load or pull-down the card list is replaced with the response; on pull-up the
     * response's cards are ignored.
     */
    private void handleResurrectionCardList(List<IntegralShopBean.ResurrectionCardInfoListBean> resurrectionCardList) {
        if (mCurrentAction == INITIAL_ACTION || mCurrentAction == PULL_REFRESH_ACTION) {
            //初始动作不用判断，直接清除全部数据
            //下拉刷新动作也清除全部数据
            if (mResurrectionCardList.size() > 0) {
                mResurrectionCardList.clear();
            }

            mResurrectionCardList.addAll(resurrectionCardList);
            mResurrectionCardAdapter.notifyDataSetChanged();
        }
        //上拉加载更多动作不刷新复活卡列表
    }

    private void handleGoodsList(List<IntegralShopBean.GoodsInfoListBean> goodsList) {
        // Initial load and pull-down replace the goods, while pull-up appends, so a full first
        // page followed by a full pull-up page leaves 15 + 15 = 30 goods.
        if (mCurrentAction == INITIAL_ACTION || mCurrentAction == PULL_REFRESH_ACTION) {
            //初始动作不用判断，直接清除全部数据
            //下拉刷新动作也清除全部数据
            if (mGoodsList.size() > 0) {
                mGoodsList.clear();
            }
        }
        //上拉加载更多动作，则在列表中直接添加数据
        mGoodsList.addAll(goodsList);
        mGoodsAdapter.notifyDataSetChanged();
    }

    //购买复活卡
    private void requestBuyCard(int type, int buyType) {
        // A purchase only ends in a toast; the mall lists are not reloaded afterwards.
        showLoading();
        Api.getAccount().buyCard(type, buyType)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void fail(String code, String msg) {
                        dismissLoading();
                        ToastUtils.show(mContext, code, msg);
                    }

                    @Override
                    public void success(Object o) {
                        dismissLoading();
                        ToastUtils.show(mContext, "", "购买成功");
                    }
                });
    }

    class ResurrectionCardAdapterViewHolder extends BaseViewHolder<IntegralShopBean.ResurrectionCardInfoListBean> {

        @BindView(R2.id.tv_title)
        TextView pTvTitle;
        @BindView(R2.id.tv_content)
        TextView pTvContent;
        @BindView(R2.id.btn_gold_buy)
        Button pBtnGoldBuy;
        @BindView(R2.id.btn_integral_buy)
        Button pBtnIntegralBuy;

        ResurrectionCardAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(IntegralShopBean.ResurrectionCardInfoListBean resurrectionCardInfoListBean, int position) {
            // Unknown type values leave pTvTitle as it was, which for a recycled row is the
            // previous card's title.
            switch (resurrectionCardInfoListBean.getType()) {
                case WEEKLY_RESURRECTION_CARD:
                    pTvTitle.setText(WEEKLY_RESURRECTION_CARD_TEXT);
                    break;
                case MONTH_RESURRECTION_CARD:
                    pTvTitle.setText(MONTH_RESURRECTION_CARD_TEXT);
                    break;
                case YEARLY_RESURRECTION_CARD:
                    pTvTitle.setText(YEARLY_RESURRECTION_CARD_TEXT);
                    break;
                default:
                    break;
            }
            // Both amounts use toPlainString; a gold of 100 and points of 500 give "100金币/500积分".
            String content = resurrectionCardInfoListBean.getGold().toPlainString() + "金币/" + resurrectionCardInfoListBean.getIntegral().toPlainString() + "积分";
            pTvContent.setText(content);
        }

        @OnClick({R2.id.btn_gold_buy, R2.id.btn_integral_buy})
        public void onViewClicked(View view) {
            // The row's layout position picks the card from mData, and the clicked button's id
            // decides both the price text shown in the dialog and mBuyType.
            int position = getLayoutPosition();
            int id = view.getId();
            String price = "";
            if (id == R.id.btn_gold_buy) {
                price = mData.get(position).getGold().toPlainString() + "金币";
                mBuyType = GOLD_BUY;
            } else if (id == R.id.btn_integral_buy) {
                price = mData.get(position).getIntegral().toPlainString() + "积分";
                mBuyType = INTEGRAL_BUY;
            }
            // The card type comes from the bean's getType(), so it matches the card shown in the
            // row whatever order the cards arrive in.
            mType = mData.get(position).getType();
            // Nothing is sent yet; the purchase runs only if the dialog is confirmed, using the
            // mType and mBuyType set just above.
            showDialog(price);
        }
    }

    class GoodsAdapterViewHolder extends BaseViewHolder<IntegralShopBean.GoodsInfoListBean> {

        @BindView(R2.id.siv_integral_mall_goods_img)
        ImageView pSivIntegralMallGoodsImg;
        @BindView(R2.id.tv_integral_mall_goods_title)
        TextView pTvIntegralMallGoodsTitle;
        @BindView(R2.id.tv_integral_mall_goods_price)
        TextView pTvIntegralMallGoodsPrice;

        GoodsAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(IntegralShopBean.GoodsInfoListBean goodsInfoListBean, int position) {
            GlideUtil.loadPicture(goodsInfoListBean.getIamge(), pSivIntegralMallGoodsImg);
            pTvIntegralMallGoodsTitle.setText(goodsInfoListBean.getName());
            // The price is concatenated before String.valueOf, so an integral price of 200 shows
            // "200积分".
            pTvIntegralMallGoodsPrice.setText(String.valueOf(goodsInfoListBean.getIntegralPrice() + "积分"));
        }
    }

    //显示购买复活卡对话框
    private void showDialog(String price) {
        // The price text already carries its unit, for example "100金币", and is inserted into the
        // confirm message.
        String msg = "确认扣除" + price + "购买复活卡？";
        HintDialog dialog = new HintDialog(mContext, "确认购买吗？", msg, new String[]{"取消", "确定"});
        // cancle does nothing, so mType and mBuyType stay set until the next button click;
        // callback sends the purchase with whatever those fields hold when confirm is pressed.
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void cancle() {

            }

            @Override
            public void callback() {
                requestBuyCard(mType, mBuyType);
            }
        });
        dialog.show();
    }
}
