/*
 * Lets a user give points to another account. On start it fetches the current point balance, keeps
 * it as a string and shows it. Watchers on the recipient and amount fields enable the give button
 * only when both hold text, the balance has loaded, and the amount is not above the balance. The
 * click handler repeats these checks with integer parsing and calls the gift API. On success it
 * posts "refreshmyintegral" on the default EventBus and closes the screen.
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
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.network.ResponseBean.IntegralBalanceBean;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送积分
 */
public class GiveIntegrallActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_giveprice)
    EditText mEtGiveprice;
    @BindView(R.id.tv_restprice)
    TextView mTvRestprice;
    @BindView(R.id.bt_giveprice)
    BGButton mBtGiveprice;
    /**
     * Holds the balance as the server returned it. It is null until getdata succeeds, and the
     * watchers keep the button disabled while it is null.
     */
    private String integralBalance;

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_give_integrall;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("赠送积分");
        mBtGiveprice.setEnabled(false);
        // The request runs before the watchers are attached, and the button state is recomputed
        // only on the next edit. Text typed before the balance arrives therefore needs another
        // change to enable the button.
        getdata();
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = s.toString().trim();
                String money = mEtGiveprice.getText().toString().trim();
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(money) && integralBalance != null) {
                    // Compared as doubles, and an amount equal to the balance passes. For example,
                    // with a balance of "120", "50" enables the button and "150" disables it.
                    if(Double.valueOf(money)<=Double.valueOf(integralBalance)){
                        mBtGiveprice.setEnabled(true);
                    }else{
                        mBtGiveprice.setEnabled(false);
                    }
                } else {
                    mBtGiveprice.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtGiveprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String money = s.toString();
                String name = mEtName.getText().toString().trim();
                if (!TextUtils.isEmpty(name)&& !TextUtils.isEmpty(money) && integralBalance != null) {
                    if(Double.valueOf(money)<=Double.valueOf(integralBalance)){
                        mBtGiveprice.setEnabled(true);
                    }else{
                        mBtGiveprice.setEnabled(false);
                    }
                } else {
                    mBtGiveprice.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //获取积分余额
    private void getdata() {
        Api.getAccount().getIntegralBalance()
                .compose(setThread())
                .subscribe(new RequestCallback<IntegralBalanceBean>() {
                    @Override
                    public void success(IntegralBalanceBean bean) {
                        if (bean == null) return;
                        // A null bean leaves both the balance and its label unchanged.
                        integralBalance = bean.getIntegralBalance();
                        mTvRestprice.setText("当前积分余额: " + integralBalance);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }
                });
    }

    @OnClick(R.id.bt_giveprice)
    public void onViewClicked() {
        String toAccount = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(toAccount)) {
            showToast("请输入对方账号");
            return;
        }
        String price = mEtGiveprice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            showToast("请输入赠送金额");
            return;
        }
        // The handler parses both values as int, while the watchers compare doubles. For example,
        // "30" against a balance of "25" shows the over-balance toast and sends no request.
        int i = Integer.valueOf(price);
        int j = Integer.valueOf(integralBalance);
        if (i > j) {
            showToast("赠送积分超过当前余额");
            return;
        }
        // The arguments go in the order amount, then recipient account.
        Api.getAccount().giftIntegral(price, toAccount)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object object) {
                        showToast("赠送成功");
                        // The plain string event lets EventBus subscribers that listen for it
                        // reload their point totals before this screen closes.
                        EventBus.getDefault().post("refreshmyintegral");
                        finish();

                    }

                    @Override
                    public void fail(String code, String msg) {
                        ToastUtils.show(mContext, code, msg);
                    }
                });

    }
}
