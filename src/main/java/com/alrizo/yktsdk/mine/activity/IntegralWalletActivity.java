/*
 * Shows the user's points wallet balance and opens related screens from its rows. init sets up the
 * status-bar placeholder, registers this activity with EventBus and loads the balance into
 * mTvPrice. A "refreshmyintegral" string event reloads the balance. Row clicks start other
 * activities, while the description icon fetches an article URL and opens it in a web view.
 * onDestroy must unregister from EventBus, which pairs with the registration in init.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.StatusBarUtil;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.home.activity.IntegralMallActivity;
import com.alrizo.yktsdk.home.activity.IntegralTaskActivity;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetWalletBean;
import com.alrizo.yktsdk.network.ResponseBean.WebViewBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的积分钱包
 */
public class IntegralWalletActivity extends BaseActivity {

    @BindView(R2.id.view_status_bar)
    View view_status_bar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.rl_integraldetail)
    RelativeLayout mRlIntegraldetail;
    @BindView(R2.id.rl_exchange)
    RelativeLayout mRlExchange;
    @BindView(R2.id.rl_giveintegal)
    RelativeLayout mRlGiveintegal;
    @BindView(R2.id.rl_integraltask)
    RelativeLayout mRlIntegraltask;
    @BindView(R2.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R2.id.view_need_offset)
    CoordinatorLayout mViewNeedOffset;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;

    @Override
    protected int getViewId() {
        return R.layout.activity_integral_wallet;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Below API 19 the placeholder view is hidden. Otherwise StatusBarUtil is applied with
        // mViewNeedOffset and the placeholder is shown.
        if (Build.VERSION.SDK_INT < 19) {
            view_status_bar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTranslucentForImageView(IntegralWalletActivity.this, 50, mViewNeedOffset);
            view_status_bar.setVisibility(View.VISIBLE);
        }
        // Registration comes before the first load, so a refresh event that arrives while that
        // load is running still triggers another fetch.
        EventBus.getDefault().register(this);
        getdata();
    }

    @Override
    public void onDestroy() {
        // The activity unregisters before super.onDestroy, so no event reaches it after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getdata() {
        // On failure a toast shows the code and message. On success the balance text replaces
        // whatever mTvPrice showed before.
        Api.getAccount().getWallet(2).compose(setThread()).subscribe(new RequestCallback<GetWalletBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(GetWalletBean data) {
                // A null response leaves the previously shown balance unchanged.
                if (data == null) {
                    return;
                }
                // toPlainString writes the number without exponent notation; for example, a value
                // of 1E+3 is shown as 1000.
                String balance = data.getBalance().toPlainString();
                mTvPrice.setText(balance);
            }
        });
    }

    /**
     * The annotation uses R2 ids because library R ids are not compile-time constants. The runtime
     * comparisons below use R.
     */
    @OnClick({R2.id.rl_integraldetail, R2.id.rl_exchange, R2.id.rl_giveintegal, R2.id.rl_integraltask, R2.id.rl_shop, R2.id.iv_description})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_integraldetail) {
            startActivity(null, IntegralRecordActivity.class);
        } else if (i == R.id.rl_exchange) {
            startActivity(null, ExChangeActivity.class);
        } else if (i == R.id.rl_giveintegal) {
            startActivity(null, GiveIntegrallActivity.class);
        } else if (i == R.id.rl_integraltask) {
            startActivity(null, IntegralTaskActivity.class);
        } else if (i == R.id.rl_shop) {
            startActivity(null, IntegralMallActivity.class);
        } else if (i == R.id.iv_description) {
            // Requests the article with id 3L, then opens its URL in WebYktViewActivity with the
            // title 积分说明. A null response does nothing.
            Api.getAccount()
                    .getArticle(3L)
                    .compose(setThread())
                    .subscribe(new RequestCallback<WebViewBean>() {
                        @Override
                        public void fail(String code, String msg) {
                            ToastUtils.show(mContext, code, msg);
                        }

                        @Override
                        public void success(WebViewBean data) {
                            if (data == null) {
                                return;
                            }
                            String url = data.getUrl();
                            WebYktViewActivity.startActivity(mContext, "积分说明", url, "", false);
                        }
                    });
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so getdata's UI work happens there.
     * Every String event arrives here, but only "refreshmyintegral" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String msg) {
        if ("refreshmyintegral".equals(msg)) {
            getdata();
        }
    }

}
