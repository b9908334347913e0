/*
 * Collects a feedback description and an optional contact, then submits them to the server. A live
 * counter follows the description's length. On submit, a description that is blank after trimming
 * is rejected; otherwise both fields are trimmed into a FeedbackInfo and posted. A result code of
 * 1 shows the server's message and closes the screen; any other code shows the message and keeps
 * the form open.
 */
package com.brivilio.mycs.ui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.FeedbackInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.tdv_activity_feedback_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.et_activity_feedback_describe)
    EditText etDescribe;
    @BindView(R.id.tv_activity_feedback_describe_sum)
    TextView tvDescribeSum;
    @BindView(R.id.acet_activity_feedback_contact)
    AutoClearEditText acetContact;
    @BindView(R.id.tv_activity_feedback_submit)
    TextView tvSubmit;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("意见反馈");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the raw text, spaces included, so 37 typed characters show "37/200" even
                // though the submitted value is trimmed.
                tvDescribeSum.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops a double tap from posting the same feedback twice.
                if (isFastClick()) {
                    return;
                }
                // Whitespace-only input fails here because it is trimmed first; the contact field
                // is never checked and may be sent empty.
                if (etDescribe.getText().toString().trim().length() < 1) {
                    showToast("请填写问题描述");
                    return;
                }
                FeedbackInfo info = new FeedbackInfo();
                // Both values are trimmed, so leading and trailing spaces never reach the request.
                info.setContact(acetContact.getText().toString().trim());
                info.setContent(etDescribe.getText().toString().trim());
                postFeedback(info);
            }
        });
    }

    private void postFeedback(FeedbackInfo info) {
        // The request runs through the shared RxManager, and the subscriber receives this activity
        // and a message string along with it.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postFeedback(info), new RxSubscriber<Result>(this, "提交反馈...") {
            @Override
            public void onFinish(String message, int code) {
                // Only code -1 shows a toast at this stage; for any other code, feedback comes
                // from onNext.
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                // The base handling runs first; then code 1 closes the screen after the toast,
                // while any other code leaves the user's text in place for another try.
                super.onNext(result);
                if (result.getCode() == 1) {
                    showToast(result.getMessage());
                    finish();
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }
}
