/*
 * Screen for reporting an error in a question. The question id comes from the launch bundle, and
 * when submit is pressed the typed text is sent with that id through the question API's
 * errorCorrection call.
 */
package com.alrizo.yktsdk.home.activity;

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

public class FeedbackActivity extends BaseActivity {

    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.bt_summit)
    Button mBtSummit;

    private long id;//要报错问题的id


    @Override
    protected int getViewId() {
        return R.layout.ykt_activity_feedback;
    }

    @Override
    protected void onGetBundle(Bundle data) {
        // Bundle.getLong returns 0 when the key is missing, and that 0 is then sent with the
        // report.
        id = data.getLong("id");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("反馈");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @OnClick(R2.id.bt_summit)
    public  void onViewClicked(){
        // The content is checked without trimming, so only a truly empty field is rejected. No
        // loading indicator is shown while the request runs.
        String str = mEtContent.getText().toString();
        if (TextUtils.isEmpty(str)){
            showToast("内容为空");
            return;
        }
        // On success a toast is shown and the screen closes. On failure the server's code and
        // message are shown and the text stays for a retry.
        Api.getQuestionApi().errorCorrection(id,str).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object bean) {
                showToast("反馈成功");
                finish();
            }

            @Override
            public void fail(String errorCode, String msg) {
                ToastUtils.show(mContext,errorCode,msg);
            }
        });


    }

}
