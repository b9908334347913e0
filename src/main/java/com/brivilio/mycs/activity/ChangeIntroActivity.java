/*
 * Edits the user's introduction text. The field is prefilled from the "data" extra and shows a
 * live character count. Confirming sends the text only when it is 5 to 500 characters long;
 * otherwise an error is shown on the field itself. On success the submitted text is returned to
 * the caller under "data" and the screen closes; on failure a fixed message is shown.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.UpdateIntroRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class ChangeIntroActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = ChangeIntroActivity.class.getSimpleName();
    private RequestQueue requestQueue;
    private EditText introEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_intro);

        // Queue created here and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void initViews() {
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setOnLeftBtnClickedListener(this);

        final TextView currentCountView = (TextView) findViewById(R.id.current_count_tv);

        introEdit = (EditText) findViewById(R.id.intro_edt);

        // Registered before setText below, so the counter also reflects the prefilled intro.
        introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Counts every character, including spaces.
                currentCountView.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        introEdit.setText(getIntent().getStringExtra("data"));
        // Moves the cursor after the prefilled text.
        introEdit.setSelection(introEdit.length());


        findViewById(R.id.positive_btn).setOnClickListener(this);
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.positive_btn:
                // The positive button and any layout-bound call both go through
                // onConfirmBtnClicked.
                onConfirmBtnClicked(v);
                break;
            default:
                break;
        }

    }

    public void onConfirmBtnClicked(View view) {

        String introValue = getTextOf(introEdit);
        // Both ends are inclusive: 4 characters are rejected, 5 are sent, 500 are sent, and 501
        // are rejected.
        if (introValue.length() < 5 || introValue.length() > 500) {
            // The error appears on the edit field rather than as a toast, and no request is made.
            introEdit.setError(getString(R.string.notice_intro_length_is_between_5_and_500));
        } else {
            updateIntro(introValue);
        }
    }

    private void updateIntro(final String intro) {
        // Shown before sending; both callbacks dismiss it.
        showLoadingDialog();

        UpdateIntroRequest request = new UpdateIntroRequest(TAG, intro);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                dismissLoadingDialog();
                showToast("修改简介成功！", true);
                Intent intent = new Intent();
                // The caller receives the text that was submitted.
                intent.putExtra("data", intro);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                // On failure the screen stays open with the user's text in place, so they can
                // retry.
                showToast("修改简介失败！", true);
            }
        });
    }
}
