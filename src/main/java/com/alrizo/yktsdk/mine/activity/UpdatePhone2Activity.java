/*
 * Second step of changing the bound phone number: the user types a new number, requests an SMS
 * code through Api.getAccount().getCode, then submits number and code through updatePhone. Two
 * text watchers keep the submit button enabled only while both fields hold text, and a 60-second
 * CountDownTimer locks the code link between requests. On success the activity posts "refreshmine"
 * on the default EventBus so subscribers reload, then finishes.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class UpdatePhone2Activity extends BaseActivity {


    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.bt_login)
    BGButton mBtLogin;
    @BindView(R2.id.et_code)
    EditText mEtCode;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_phone2;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * The button starts disabled and only the watchers below re-enable it, so it cannot submit
     * before both fields have been typed in.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("更换绑定手机");
        mBtLogin.setEnabled(false);
        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Checks the new account text s against the trimmed code field; account "13800000000"
            // with an empty code keeps the button off. s is not trimmed, so an account of only
            // spaces counts as filled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = mEtCode.getText().toString().trim();
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(code)) {
                    mBtLogin.setEnabled(true);
                } else {
                    mBtLogin.setEnabled(false);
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

            // Mirror of the account watcher; both are needed because either field may be edited
            // last.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = mEtAccount.getText().toString().trim();
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(account)) {
                    mBtLogin.setEnabled(true);
                } else {
                    mBtLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * Runs 60000 ms with 1000 ms ticks; each tick shows the remaining milliseconds divided by
     * 1000, so 45300 ms left shows "45秒后可重发".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips updating the link once the activity is closing.
            if (isFinishing()) {
                return;
            }
            mTvCode.setClickable(false);
            mTvCode.setText(millisUntilFinished / 1000 + "秒后可重发");
            mTvCode.setTextColor(getResources().getColor(R.color.grayF9));
        }

        // Restores clickability, text and colour so a new code can be requested.
        @Override
        public void onFinish() {
            mTvCode.setClickable(true);
            mTvCode.setText("发送验证码");
            mTvCode.setTextColor(getResources().getColor(R.color.blue_0C3E));
        }
    };

    /**
     * Cancelling stops further ticks from touching views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R2.id.tv_code, R2.id.bt_login})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The number must pass CheckUtil.isPhone first; otherwise neither the countdown nor the
        // request starts.
        if (viewId == R.id.tv_code) {
            String account = mEtAccount.getText().toString().trim();
            if(!CheckUtil.isPhone(account)){
                showToast("请输入正确的手机号");
                return;
            }
            // The countdown starts before the request returns and is not reset on failure, so
            // after a failed send the link stays locked for the full minute.
            timer.start();
            Api.getAccount().getCode(account)
                    .compose(setThread())
                    .subscribe(new RequestCallback<Object>() {
                        // Nothing to do on success; the running countdown already shows that a
                        // code was sent.
                        @Override
                        public void success(Object responseBean) {

                        }

                        @Override
                        public void fail(String code, String errorMessage) {
                            ToastUtils.show(mContext, code, errorMessage);
                        }
                    });
        } else if (viewId == R.id.bt_login) {
            bind();
        }
    }


    /**
     * Reads both fields trimmed at click time and sends them in one updatePhone request.
     */
    private void bind() {
        String account = mEtAccount.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        Api.getAccount().updatePhone(account, code)
                .compose(setThread())
                .subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object responseBean) {
                        // Any EventBus subscriber that takes a String and matches "refreshmine"
                        // reloads; it is posted before finish so screens underneath get it.
                        EventBus.getDefault().post("refreshmine");
                        finish();
                    }

                    @Override
                    public void fail(String code, String errorMessage) {
                        ToastUtils.show(mContext, code, errorMessage);
                    }
                });
    }

    /**
     * The binding calls this empty handler and then onViewClicked(View) on every submit click, so
     * submitting runs once, through the View overload.
     */
    @OnClick(R2.id.bt_login)
    public void onViewClicked() {
    }
}
