/*
 * Converts points entered by the user into gold coins. getdata loads the exchange ratio and the
 * current gold balance. A text watcher then recomputes the coin amount on every edit and enables
 * the confirm button only when the balance covers it. The confirm click checks the input again and
 * sends the points and the computed coin amount to the server. On success it posts an EventBus
 * string chosen by the launch type, then closes. The ratio, the balance and the last computed
 * amount live in fields shared by the callback, the watcher and the click handler.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.GoldTOIntBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ExChangeActivity extends BaseActivity {

    @BindView(R2.id.et_price)
    EditText mEtPrice;
    @BindView(R2.id.bt_sureexchange)
    BGButton mBtSureexchange;
    /**
     * Comes from the launch bundle. A value of 1 selects the first success message and event; any
     * other value, including the default 0 for a missing key, selects the second.
     */
    private int type;
    @BindView(R2.id.tv_restprice)
    TextView mTvRestprice;
    /**
     * Copy of goldCoinBalance that the watcher compares against.
     */
    private double restprice;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    /**
     * coins holds the number of points per coin and stays 0 until the ratio request succeeds.
     */
    private double coins,goldCoinBalance;

    private void getdata(String type) {
        Api.getAccount().getMoneyRatio().compose(setThread()).subscribe(new RequestCallback<GoldTOIntBean>() {
            @Override
            public void fail(String code, String msg) {
                ToastUtils.show(mContext, code, msg);
            }

            @Override
            public void success(GoldTOIntBean bean) {
                if (bean == null) return;
                coins = bean.getMoneyRatio();
                goldCoinBalance = bean.getGoldCoinBalance();
                mTvRestprice.setText(","+"当前金币余额：" + goldCoinBalance);

                restprice =  goldCoinBalance;
            }
        });
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_ex_change;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("兑换");
        // Starts disabled because the watcher only runs on edits, so nothing enables the button
        // until a value is typed.
        mBtSureexchange.setEnabled(false);
        getdata(String.valueOf(1));
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String intergralvalue = s.toString().trim();
                if (!TextUtils.isEmpty(intergralvalue)) {
                    double a = Double.valueOf(intergralvalue);
                    double b = Double.valueOf(coins);
                    // Worked example: 100 points at a ratio of 10 gives 10 coins, formatted by
                    // to2Decimal. With a balance of 8 the button stays off; with 12 it turns on.
                    // Before the ratio arrives, b is 0, so a positive input gives Infinity and an
                    // input of 0 gives NaN. Both make the comparison below false, which leaves the
                    // button disabled.
                    sv = (a / b);
                    mTvCoin.setText(StringUtil.to2Decimal(sv) + "金币");

                    double v = Double.valueOf(restprice);
                    double v1 = Double.valueOf(sv);
                    if (v >= v1) {
                        mBtSureexchange.setEnabled(true);
                    } else {
                        mBtSureexchange.setEnabled(false);
                    }
                } else {
                    // Clearing the field resets the preview to zero and disables confirmation.
                    mBtSureexchange.setEnabled(false);
                    mTvCoin.setText("0" + "金币");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * The last coin amount computed by the watcher; the click handler sends it without
     * recomputing.
     */
    private double sv;
    @Override
    protected void onGetBundle(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick(R2.id.bt_sureexchange)
    public void onViewClicked() {

        String s = mEtPrice.getText().toString().trim();
        // The button state alone does not rule out an input of 0 or less: at ratio 10, an input of
        // 0 gives 0 coins, which any balance covers. These checks catch that case before sending.
        if (TextUtils.isEmpty(s)){
            showToast("请输入兑换积分数额");
            return;
        }

        if (Double.valueOf(s) <= 0) {
            showToast("请输入大于0的兑换积分数额");
            return;
        }

        // Nothing is sent, and no message is shown, while the ratio is still 0 or negative.
        if (Double.valueOf(coins) > 0) {

            // The points are sent as the trimmed input text. The coins are sent in the double's
            // default string form, e.g. "10.0", not as the two-decimal preview.
            Api.getAccount().coinsToIntegral(s,String.valueOf(sv)).compose(setThread()).subscribe(new RequestCallback<Object>() {
                @Override
                public void fail(String code, String msg) {
                    ToastUtils.show(mContext, code, msg);
                }

                @Override
                public void success(Object o) {
                    // Subscribers to these strings are notified before the screen closes: type 1
                    // posts "refreshmatchdetail", and any other type posts "refreshmyintegral"
                    // along with the task message.
                    if(type==1){
                        showToast("兑换成功");
                        EventBus.getDefault().post("refreshmatchdetail");
                    }else {
                        showToast("任务完成，+10 积分");
                        EventBus.getDefault().post("refreshmyintegral");
                    }
                    // finish runs only on success; a failure leaves the screen open and shows a
                    // toast.
                    finish();
                }
            });
        }

    }
}
