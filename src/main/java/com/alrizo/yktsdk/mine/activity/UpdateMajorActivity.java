/*
 * Edits the user's major. The clear icon empties the text field, and the save button sends the
 * trimmed text to Api.getAccount().updateUserInfo. Both listeners are attached directly in init(),
 * as the matching view binding registers none. On success the screen shows a toast, posts the
 * "refreshmine" string on the default EventBus and closes. On failure it shows the server's code
 * and message.
 */
package com.alrizo.yktsdk.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.norsarix.simgalibrary.activity.BaseActivity;
import com.norsarix.simgalibrary.http.RequestCallback;
import com.alrizo.yktsdk.R;
import com.alrizo.yktsdk.R2;
import com.alrizo.yktsdk.network.Api;
import com.alrizo.yktsdk.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateMajorActivity extends BaseActivity {
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.iv_clear)
    ImageView iv_clear;
    @BindView(R2.id.bt_save)
    Button bt_save;

    @Override
    protected int getViewId() {
        return R.layout.activity_update_major;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("专业");


        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_content.setText("");
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pro =et_content.getText().toString().trim();
                // Trimmed input of only spaces counts as empty, so nothing is sent.
                if (TextUtils.isEmpty(pro)){
                    showToast("请输入专业");
                    return;
                }
                // The major goes in the third argument and the other five are empty strings;
                // UpdateNameActivity puts the nickname second instead.
                Api.getAccount().updateUserInfo("","",pro,"","","").compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object o) {
                        showToast("修改成功");
                        // Subscribers to the default EventBus receive this plain string before the
                        // screen closes.
                        EventBus.getDefault().post("refreshmine");
                        finish();
                    }

                    @Override
                    public void fail(String code, String error) {
                        ToastUtils.show(mContext,code,error);
                    }
                });
            }
        });

    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {

    }
}
