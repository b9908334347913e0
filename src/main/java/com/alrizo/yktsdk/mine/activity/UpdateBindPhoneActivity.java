/*
 * Asks for a password before the user can change the bound phone. A click on bt_next trims the
 * entered text and stops with a toast if it is empty. Otherwise it sends the text via
 * Api.getAccount().updateAccount. On success it opens UpdatePhone2Activity and closes itself; on
 * failure it shows the server's code and message.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.ToastUtils;

public class UpdateBindPhoneActivity extends BaseActivity {
    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.bt_next)
    Button mBtNext;

    @Override
    protected int getViewId() {
        return R.layout.activity_update_bind_phone;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("更换绑定手机");

    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }

    @OnClick(R2.id.bt_next)
    public void onViewClicked() {
        // Trimming means input of only spaces counts as empty, e.g. "   " shows the prompt and
        // sends no request.
        String password=mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        Api.getAccount().updateAccount(password).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object o) {

                startActivity(null,UpdatePhone2Activity.class);
                // finish() after starting the next screen drops this password step, so Back from
                // UpdatePhone2Activity does not return here.
                finish();            }

            @Override
            public void fail(String code, String error) {
                ToastUtils.show(mContext,code,error);
            }
        });
    }
}
