/*
 * Wallet screen with its own header in place of the base title bar: it loads the balance and the
 * week, month and year card counts via getWallet and shows them, and fetches again whenever the
 * string "refreshmywallet" arrives on the default EventBus. Registration happens in init and is
 * undone in onDestroy, so refreshes reach only a live activity. Two rows open the trade record and
 * recharge screens.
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
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GetWalletBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 功能：我的钱包
 */
public class WallletActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.rl_traderecord)
    RelativeLayout mRlTraderecord;
    @BindView(R2.id.rl_rechange)
    RelativeLayout mRlRechange;
    @BindView(R2.id.tv_one)
    TextView mTvOne;
    @BindView(R2.id.tv_two)
    TextView mTvTwo;
    @BindView(R2.id.tv_three)
    TextView mTvThree;
    @BindView(R2.id.view_need_offset)
    CoordinatorLayout mViewNeedOffset;
    @BindView(R2.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R2.id.view_status_bar)
    View view_status_bar;

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_walllet;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected  void init(Bundle savedInstanceState) {
        // From KitKat on, StatusBarUtil.setTranslucentForImageView is applied with 50 and
        // mViewNeedOffset and the status-bar placeholder view is shown; on older versions the
        // placeholder is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view_status_bar.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTranslucentForImageView(this, 50, mViewNeedOffset);
            view_status_bar.setVisibility(View.VISIBLE);
        }
        // Registering before the first fetch means a refresh event posted while it loads is not
        // missed.
        EventBus.getDefault().register(this);
        getdata();
    }


    private void getdata() {
        Api.getAccount().getWallet(1)
                .compose(setThread())
                .subscribe(new RequestCallback<GetWalletBean>() {
                    @Override
                    public void success(GetWalletBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // toPlainString writes the balance without an exponent, so a BigDecimal of
                        // 1E+2 shows "100", not "1E+2".
                        String balance = bean.getBalance().toPlainString();
                        mTvMoney.setText(balance);
                        // String.valueOf turns each count into text, so a count of 0 shows "0".
                        mTvOne.setText(String.valueOf(bean.getWeekCardNum()));
                        mTvTwo.setText(String.valueOf(bean.getMonthCardNum()));
                        mTvThree.setText(String.valueOf(bean.getYearCardNum()));
                    }

                    @Override
                    public void fail(String code, String errorMessage) {
                        ToastUtils.show(mContext, code, errorMessage);
                    }
                });
    }

    /**
     * MAIN thread mode runs getdata and its view updates on the UI thread whichever thread posted;
     * any other String, such as "refreshmine", is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String changetab) {
        if ("refreshmywallet".equals(changetab)) {
            getdata();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both rows share this handler, which tells them apart by view id.
     */
    @OnClick({R2.id.rl_traderecord, R2.id.rl_rechange})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_traderecord) {
            startActivity(null, CostRecordActivity.class);
        } else if (viewId == R.id.rl_rechange) {
            startActivity(null, RechargeActivity.class);
        }
    }
}
