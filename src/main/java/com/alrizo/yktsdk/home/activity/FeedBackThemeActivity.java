/*
 * Screen where the user types a title and content and sends them as feedback through the account
 * API. Checking the input, sending the request and handling the result all happen in the commit
 * button's click handler. The views are filled in by the generated binding.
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

public class FeedBackThemeActivity extends BaseActivity {
    @BindView(R2.id.et_title)
    EditText mEtTitle;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.btn_commit)
    Button mBtnCommit;

    @Override
    protected void onGetBundle(Bundle data) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
         setTitle("反馈");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_feed_back_theme;
    }

    @OnClick(R2.id.btn_commit)
    public void onViewClicked() {
        // Both inputs are trimmed, so text that is only whitespace counts as empty and is rejected
        // below. The title is checked before the content, so at most one prompt shows per click.
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            showToast("请输入主题");
            return;
        }else if(TextUtils.isEmpty(content)){
            showToast("请输入内容");
            return;
        }
        showLoading();
        // On success, loading is dismissed, a toast is shown and the screen closes. On failure,
        // loading is dismissed and the server's code and message are shown, and the screen stays
        // open with the typed text kept for a retry.
        Api.getAccount().feedback(title,content).compose(setThread()).subscribe(new RequestCallback<Object>() {
            @Override
            public void success(Object bean) {
                dismissLoading();
                showImgToast("成功提交");
                finish();
            }

            @Override
            public void fail(String errorCode, String msg) {
                dismissLoading();
                ToastUtils.show(mContext,errorCode,msg);
            }
        });
    }


}
