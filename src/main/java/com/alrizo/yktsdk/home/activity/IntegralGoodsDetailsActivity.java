/*
 * Shows one points-store item, whose id comes from the launch bundle, and lets the user spend
 * points on it. init sets up the bars, the banner list and the web view, then loads the item. A
 * successful load splits the image string into banner pages, fills in name, stock and price, sets
 * the exchange button by stock, and renders the HTML introduction. Exchanging goes through a
 * confirm dialog to a buy request, and a successful purchase reloads the item. mGoodsInfoBean is
 * read by the views and the dialog and is set only by a successful load.
 */
package com.alrizo.yktsdk.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetGoodsViewBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 积分商品详情
 */
public class IntegralGoodsDetailsActivity extends BaseActivity {
    @BindView(R2.id.iv_integral_goods_details_back)
    ImageView pIvIntegralGoodsDetailsBack;
    @BindView(R2.id.bv_integral_goods_details_banner)
    MZBannerView<String> pBvIntegralGoodsDetailsBanner;
    @BindView(R2.id.tv_integral_goods_details_indicator)
    TextView pTvIntegralGoodsDetailsIndicator;
    @BindView(R2.id.tv_integral_goods_details_name)
    TextView pTvIntegralGoodsDetailsName;
    @BindView(R2.id.tv_integral_goods_details_stock)
    TextView pTvIntegralGoodsDetailsStock;
    @BindView(R2.id.tv_integral_goods_details_price)
    TextView pTvIntegralGoodsDetailsPrice;
    @BindView(R2.id.wv_integral_goods_details_introduce)
    WebView pWvIntegralGoodsDetailsIntroduce;
    @BindView(R2.id.bgb_integral_goods_details_exchange)
    BGButton pBgbIntegralGoodsDetailsExchange;

    // intent
    public static final String GOODS_ID = "goodsId";

    /**
     * Item id from the bundle, or 0 if the key is absent. It is used for both the detail request
     * and the buy request.
     */
    private long mGoodsId;
    /**
     * Image URLs for the banner, rebuilt on each successful load. Its size is the denominator of
     * the page indicator.
     */
    private List<String> mBannerList;
    /**
     * The last loaded item. It stays null until a load succeeds with a non-null body. showDialog
     * and setView read it.
     */
    private GetGoodsViewBean.GoodsInfoBean mGoodsInfoBean;

    /**
     * Returning true turns on the status view. requestGoodsView switches mStatusLayoutManager
     * between its loading, content and error states.
     */
    @Override
    protected boolean isUseStatusView() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle data) {
        mGoodsId = data.getLong(GOODS_ID);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initBar();
        // initData creates mBannerList, and initView configures the web view, before the request
        // whose callback fills both.
        initData();
        initView();
        requestGoodsView();
    }

    private void initBar() {
        // With a navigation bar, fullScreen(false) keeps content from being laid out under it, and
        // the navigation bar gets a light color. Both branches tint the status bar from
        // colorPrimary at half alpha.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .statusBarColorTransform(R.color.colorPrimary)
                    .statusBarAlpha(0.5f)
                    .fullScreen(false)
                    .navigationBarColor("#f7f7f7")
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColorTransform(R.color.colorPrimary)
                    .statusBarAlpha(0.5f)
                    .init();
        }
    }

    private void initData() {
        mBannerList = new ArrayList<>();
    }

    private void initView() {
        initWebView();
    }

    private void initWebView() {
        pWvIntegralGoodsDetailsIntroduce.getSettings().setJavaScriptEnabled(true);
        pWvIntegralGoodsDetailsIntroduce.getSettings().setAllowFileAccess(true);
        // LOAD_NO_CACHE makes resources referenced by the introduction, such as images, come from
        // the network each time.
        pWvIntegralGoodsDetailsIntroduce.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        pWvIntegralGoodsDetailsIntroduce.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_integral_goods_details;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @OnClick({R2.id.iv_integral_goods_details_back, R2.id.bgb_integral_goods_details_exchange})
    public void onViewClicked(View v) {
        // One handler serves both bound views and tells them apart by view id.
        int id = v.getId();
        if (id == R.id.iv_integral_goods_details_back) {

            finish();
        } else if (id == R.id.bgb_integral_goods_details_exchange) {  // 立即兑换

            // Exchange only asks for confirmation. The buy request is sent from the dialog's
            // confirm callback.
            showDialog();
        }
    }

    @Override
    protected boolean isSetDefaultFitSystemWindow() {
        return false;
    }

    private void requestGoodsView() {
        // Each load shows the loading state first. Success switches to content even when the body
        // is null, and in that case nothing is filled in.
        mStatusLayoutManager.showLoading();
        Api.getAccount()
                .getGoodsView(mGoodsId)
                .compose(setThread())
                .subscribe(new RequestCallback<GetGoodsViewBean>() {
                    @Override
                    public void success(GetGoodsViewBean bean) {
                        mStatusLayoutManager.showContent();
                        if (bean != null) {
                            mGoodsInfoBean = bean.getGoodsInfo();
                            handleBannerList();
                            setView();
                        }
                    }

                    @Override
                    public void fail(String errorCode, String msg) {
                        mStatusLayoutManager.showError();
                        ToastUtils.show(mContext, errorCode, msg);
                    }
                });
    }

    /**
     * 处理bannerList
     */
    private void handleBannerList() {
        // The image field holds URLs joined by ';', so "a.jpg;b.jpg" gives two pages. String.split
        // drops trailing empty parts, so "a.jpg;" gives one. The list is cleared first so a reload
        // after a purchase does not append duplicates.
        String[] bannerArr = mGoodsInfoBean.getIamge().split(";");
        if (mBannerList.size() > 0) {
            mBannerList.clear();
        }
        mBannerList.addAll(Arrays.asList(bannerArr));
    }


    private void setView() {
        setBanner();
        // The indicator starts at page 1. With two images it reads "1/2" until the page listener
        // updates it.
        pTvIntegralGoodsDetailsIndicator.setText(String.valueOf("1/" + mBannerList.size()));
        pTvIntegralGoodsDetailsName.setText(mGoodsInfoBean.getName());
        pTvIntegralGoodsDetailsStock.setText(String.valueOf("库存：" + mGoodsInfoBean.getStock()));
        pTvIntegralGoodsDetailsPrice.setText(String.valueOf(mGoodsInfoBean.getIntegralPrice() + "积分"));
        // Button state follows the freshly loaded stock, so a purchase that uses up the stock
        // disables the button on reload.
        setExchangeViewStatus(mGoodsInfoBean.getStock());
        // The HTML is first rewritten by getHtmlContent. With a null base URL, relative links in
        // the introduction have no base to resolve against.
        pWvIntegralGoodsDetailsIntroduce.loadDataWithBaseURL(null, getHtmlContent(mGoodsInfoBean.getIntroduce()), "text/html", "UTF-8", null);
    }

    /**
     * Parses the introduction with Jsoup and sets every img style to max-width:100%;height:auto,
     * so images shrink to the web view's width. Any existing inline style on an img is replaced.
     * Jsoup wraps a fragment in html, head and body, and the whole document string is returned.
     */
    public String getHtmlContent(String html) {
        org.jsoup.nodes.Element doc = Jsoup.parse(html);
        Elements elements = doc.select("img");
        for (Element element : elements) {
            element.attr("style", "max-width:100%;height:auto;");
        }
        return doc.toString();
    }

    private void setBanner() {
        // The banner's own indicator is hidden because the separate text indicator is used
        // instead.
        pBvIntegralGoodsDetailsBanner.setIndicatorVisible(false);
        // Each page gets a new BannerViewHolder, which inflates its own layout.
        pBvIntegralGoodsDetailsBanner.setPages(mBannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        pBvIntegralGoodsDetailsBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position starts at 0, so the second of three pages reads "2/3".
                String indicatorText = String.valueOf((position + 1) + "/" + mBannerList.size());
                pTvIntegralGoodsDetailsIndicator.setText(indicatorText);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * An inner class, so createView can use the activity's mContext. ButterKnife.bind fills
     * pIvBannerImg through the generated holder binding.
     */
    class BannerViewHolder implements MZViewHolder<String> {
        @BindView(R2.id.iv_banner_img)
        ImageView pIvBannerImg;

        @Override
        public View createView(Context context) {
            View view = View.inflate(mContext, R.layout.banner_single_img, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int i, String url) {
            // Called for each page with that page's URL from mBannerList, loaded into the image
            // through GlideUtil.
            GlideUtil.loadPicture(url, pIvBannerImg);
        }
    }

    /**
     * 设置兑换按钮状态
     */
    private void setExchangeViewStatus(int stock) {
        // Zero or negative stock disables the button and shows the out-of-stock label. Any
        // positive stock enables it again, so each reload sets the state fresh.
        if (stock <= 0) { // 库存不足
            pBgbIntegralGoodsDetailsExchange.setEnabled(false);
            pBgbIntegralGoodsDetailsExchange.setText("库存不足");
        } else {
            pBgbIntegralGoodsDetailsExchange.setEnabled(true);
            pBgbIntegralGoodsDetailsExchange.setText("立即兑换");
        }
    }

    private void showDialog() {
        // The prompt quotes the price from the last loaded item, so a price of 100 asks to deduct
        // 100 points.
        String topTips = "确认扣除" + mGoodsInfoBean.getIntegralPrice() + "积分兑换该商品？";
        String bottomTips = "请确保已在个人资料填写手机号，兑换\n后会有专人联系您";
        String[] btnGroupText = {"取消", "确定"};
        HintDialog dialog = new HintDialog(mContext, topTips, bottomTips, btnGroupText);
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void cancle() {

            }

            // Only the confirm button sends the purchase. cancle does nothing here.
            @Override
            public void callback() {
                requestBuyGoods();
            }
        });
        dialog.show();
    }

    /**
     * 兑换商品
     */
    private void requestBuyGoods() {
        // The item to buy is identified by mGoodsId, not by the loaded bean.
        showLoading();
        Api.getOrderApi()
                .buyGoods(mGoodsId)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object bean) {
                        dismissLoading();
                        ToastUtils.show(mContext,"","购买成功");
                        // Reloading refreshes stock, price and button state, and rebuilds the
                        // banner list from scratch.
                        requestGoodsView();  // 购买成功后重新请求刷新详情
                    }

                    @Override
                    public void fail(String errorCode, String msg) {
                        dismissLoading();
                        ToastUtils.show(mContext,errorCode,msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
