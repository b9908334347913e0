/*
 * init uses the @BindView fields directly, so they must already be bound when it runs. The save
 * button trims the text and rejects empty input with a toast. Otherwise it shows a loading
 * indicator while updateAccount runs. On success it posts a string event on the default EventBus
 * and finishes. On failure it hides the indicator, shows the server's error and leaves the text
 * for another try.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the account once (PersonCenterActivity opens it while the account may still be changed):
 * the typed text goes to updateAccount; on success the personal centre reloads ("refreshmine") and
 * the screen closes. The clear icon empties the field.
 */
public class UpdateAcountActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_update_acount;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("修改账号");
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; nothing is sent.
                et_content.setText("");
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty and is not sent.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // Both callbacks dismiss the indicator, so each request started here ends it.
                showLoading();
                Api.getAccount().updateAccount(content).compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object data) {
                        dismissLoading();
                        // The event is the plain string "refreshmine"; a subscriber must match
                        // that exact text to react.
                        EventBus.getDefault().post("refreshmine");
                        finish();
                    }

                    @Override
                    public void fail(String code, String message) {
                        dismissLoading();
                        ToastUtils.show(mContext, code, message);
                    }
                });
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
