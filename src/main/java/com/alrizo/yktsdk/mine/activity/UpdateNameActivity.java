/*
 * Edits the user's nickname. The clear icon empties the field, and the save button sends the
 * trimmed text as the second argument of Api.getAccount().updateUserInfo, with the other five
 * arguments empty. Both listeners are attached directly in init(). Success shows a toast, posts
 * "refreshmine" on the default EventBus and closes the screen. Failure shows the server's code and
 * message.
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

public class UpdateNameActivity extends BaseActivity {
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.iv_clear)
    ImageView iv_clear;
    @BindView(R2.id.bt_save)
    Button bt_save;

    @Override
    protected int getViewId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("昵称");


        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the text; no request is made until save is pressed.
                et_content.setText("");
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name =et_content.getText().toString().trim();
                // A name of only spaces trims to empty and is rejected with a toast, so no request
                // is sent.
                if (TextUtils.isEmpty(name)){
                    showToast("请输入昵称");
                    return;
                }
                Api.getAccount().updateUserInfo("",name,"","","","").compose(setThread()).subscribe(new RequestCallback<Object>() {
                    @Override
                    public void success(Object o) {
                        showToast("修改成功");
                        EventBus.getDefault().post("refreshmine");
                        // finish() runs only in the success callback, so on failure the screen
                        // stays open with the entered name for correction.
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
