/*
 * Edits a free-text "good at" field. The field is prefilled from the "good_at" extra, and a
 * counter next to it shows the current length as the user types. The positive button trims the
 * text and sends it in a change request; on success the sent value goes back to the caller under
 * "data" and the screen closes, and on failure the server message is shown. The request queue
 * lives from onCreate to onDestroy.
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
import com.brivilio.mycs.http.request.ChangeGoodAtRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class ChangeGoodAtActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {

    private final String TAG = ChangeGoodAtActivity.class.getSimpleName();
    private RequestQueue requestQueue;
    private EditText goodAtEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_good_at);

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

        // Declared final so the anonymous text watcher can update it.
        final TextView currentCountView = (TextView) findViewById(R.id.current_count_tv);

        goodAtEdit = (EditText) findViewById(R.id.good_at_edt);
        goodAtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                // Shows the full character count, for example "abc" gives "3"; the text is not
                // trimmed here.
                currentCountView.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs after the watcher is registered, so the counter also shows the length of the
        // prefilled text.
        goodAtEdit.setText(getIntent().getStringExtra("good_at"));
        // Puts the cursor at the end of the prefilled text.
        goodAtEdit.setSelection(goodAtEdit.length());

        findViewById(R.id.positive_btn).setOnClickListener(this);
    }

    private void updateGoodAt(final String value) {
        ChangeGoodAtRequest request = new ChangeGoodAtRequest(TAG, value);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                // The server result is cast to String; the value returned to the caller is the one
                // sent, not this result.
                onUpdateSuccess((String) result);
            }

            public void onUpdateSuccess(String result) {
                dismissLoadingDialog();
                showToast(getResources().getString(R.string.notice_update_good_at_success), true);
                Intent intent = new Intent();
                // The value sent, not the server reply, goes back to the caller.
                intent.putExtra("data", value);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, true);
            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.positive_btn:
                // Surrounding spaces are removed before sending; the length is not checked on this
                // screen.
                updateGoodAt(goodAtEdit.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }
}
