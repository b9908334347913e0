/*
 * Edits the user's position text, prefilled from the "data" extra and titled in the top bar, with
 * a live character counter. Confirming rejects empty input and input longer than 50 characters,
 * then sends the trimmed text in an update request. On success the trimmed value goes back to the
 * caller under "data" and the screen closes; on failure the server message is shown.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.UpdatePositionRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class ChangePositionActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

    private static final String TAG = ChangePositionActivity.class.getSimpleName();
    private RequestQueue requestQueue;
    /**
     * Kept as a field because the text watcher updates it on each change.
     */
    private TextView currentCountView;
    private EditText positionEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_position);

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
        topNavigationBar.setTitle("修改职位");

        positionEdit = (EditText) findViewById(R.id.intro_edt);
        positionEdit.setText(getIntent().getStringExtra("data"));

        currentCountView = (TextView) findViewById(R.id.current_count_tv);

        positionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Shows the full length of the current text, spaces included.
                currentCountView.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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
                onConfirmBtnClicked(v);
                break;
            default:
                break;
        }

    }

    /**
     * The checks use the untrimmed text and only the request gets the trimmed value: 51 characters
     * are rejected even when some are spaces, while "  ab " (5 characters) passes and is sent as
     * "ab".
     */
    public void onConfirmBtnClicked(View view) {
        String positionValue = getTextOf(positionEdit);
        if (TextUtils.isEmpty(positionValue)) {
            // Shown as a short-style toast, unlike the success message.
            showToast(R.string.notice_position_null, false);
        } else if (positionValue.length() > 50) {
            showToast(R.string.notice_position_length_too_long, false);
        } else {
            updatePosition(positionValue.trim());
        }
    }

    private void updatePosition(final String position) {

        showLoadingDialog();
        UpdatePositionRequest request = new UpdatePositionRequest(TAG, position);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The server result is cast to String but not used in the result intent.
                onUpdateSuccess((String) result);
            }

            public void onUpdateSuccess(String result) {
                dismissLoadingDialog();

                showToast("修改职位成功", true);

                Intent intent = new Intent();
                // Returns the trimmed position that was sent.
                intent.putExtra("data", position);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();

                // Shows the server's failure message and keeps the screen open.
                showToast(msg, true);
            }
        });
    }
}
