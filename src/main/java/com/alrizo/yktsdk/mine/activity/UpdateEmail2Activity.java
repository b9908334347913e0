/*
 * Second step of changing the bound email: the user enters a new address, requests a verification
 * code for it, then submits address and code together. Two text watchers keep the bind button
 * enabled only while both fields hold text. A 60-second CountDownTimer locks the send-code label
 * after each request. onViewClicked() sends each click to the code request or to bind(). A
 * successful bind posts the "refreshmine" string on the default EventBus and closes the screen;
 * failures show the server's code and message.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateEmail2Activity extends BaseActivity {
    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R2.id.et_code)
    EditText mEtCode;
    @BindView(R2.id.bt_bind)
    BGButton mBtBind;
    /**
     * Counts down 60 seconds in 1-second ticks. onTick gets the remaining milliseconds, so 59,400
     * ms shows as 59 because integer division truncates. The label is unclickable while counting,
     * so a new code cannot be requested early.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long arg0) {
            // Ticks can still arrive while the activity is finishing, so view updates are skipped
            // then.
            if (!isFinishing()) {
                mTvCode.setClickable(false);
                mTvCode.setText(arg0 / 1000 + "秒后可重发");
                mTvCode.setTextColor(getResources().getColor(R.color.grayF9));
            }
        }

        @Override
        public void onFinish() {
            mTvCode.setClickable(true);
            mTvCode.setText("发送验证码");
            mTvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));
        }
    };

    @Override
    protected int getViewId() {
        return R.layout.activity_update_email2;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("更换绑定邮箱");
        // Starts disabled because both fields are empty when the screen opens; the watchers below
        // enable it.
        mBtBind.setEnabled(false);
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is checked untrimmed while the other field is trimmed, so
                // spaces alone in the edited field count as filled. bind() checks both again
                // before sending.
                String code = mEtCode.getText().toString().trim();

                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(code)) {
                    mBtBind.setEnabled(false);
                } else {
                    mBtBind.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the account watcher: the code field's new text plus the trimmed
                // account decide the button state.
                String code = mEtAccount.getText().toString().trim();

                if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(code)) {
                    mBtBind.setEnabled(false);
                } else {
                    mBtBind.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    @OnClick({R2.id.tv_code, R2.id.bt_bind})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            String code = mEtAccount.getText().toString().trim();
            // A code is requested only for an address that passes CheckUtil.isEmail; otherwise the
            // tip row is hidden and no timer starts.
            if (CheckUtil.isEmail(code)) {
                mLlTip.setVisibility(View.VISIBLE);
                // The countdown starts before the request goes out, so the label stays locked for
                // 60 seconds whatever the request's result.
                timer.start();

                Api.getAccount().getEmailCode(code).compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object o) {

                    }

                    @Override
                    public void fail(String code, String error) {
                        ToastUtils.show(mContext, code, error);
                    }
                });

            } else {
                showToast("请输入正确的邮箱地址");
                mLlTip.setVisibility(View.GONE);
            }


        } else if (id == R.id.bt_bind) {
            bind();
        }
    }

    private void bind() {
        String account = mEtAccount.getText().toString().trim();
        String msgcode = mEtCode.getText().toString().trim();
        // The address is checked before the code, so a bad address with an empty code shows only
        // the address message.
        if (CheckUtil.isEmail(account)) {
            if (TextUtils.isEmpty(msgcode)) {
                showToast("请输入正确的验证码");
                return;
            }
        } else {
            showToast("请输入正确的邮箱地址");
            return;
        }

        Api.getAccount().updateEmail(account,msgcode).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object o) {
                // Subscribers to the default EventBus receive this plain string before the screen
                // closes.
                EventBus.getDefault().post("refreshmine");
                finish();
            }

            @Override
            public void fail(String code, String error) {
                ToastUtils.show(mContext, code, error);
            }
        });
    }
}
