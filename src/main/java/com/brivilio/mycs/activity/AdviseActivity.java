/*
 * Collects a phone number and feedback text and sends them as an AdviseRequest. positive checks
 * the input in order: phone, then whether there is content, then content length. It shows the
 * message for the first failed check as a toast. Valid input shows a loading dialog, and the
 * callback either toasts success and finishes or toasts the server error.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AdviseRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class AdviseActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener{

    private static final String className = AdviseActivity.class.getSimpleName();

    private EditText phoneEdit, contentEdit;

    /**
     * Created in onCreate and stopped in onDestroy.
     */
    private RequestQueue requestQueue3;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advise);

        requestQueue3 = Volley.newRequestQueue(this);

        TopNavigationBar topNavBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavBar.setOnLeftBtnClickedListener(this);

        phoneEdit = (EditText) findViewById(R.id.phone_et);
        // The phone input type brings up a dial-style numeric keyboard.
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        contentEdit = (EditText) findViewById(R.id.content_edt);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue3 != null) {
            requestQueue3.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }


    /**
     * Takes a View, so it can serve as a click handler. The phone is trimmed before the check, so
     * spaces alone count as empty. The content is not trimmed, and its length must be 5 to 1000
     * inclusive; for example, 4 characters are refused and 5 are accepted.
     */
    public void positive(View view) {
        String mobile = getTextOf(phoneEdit).trim();
        String content = getTextOf(contentEdit);
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.notice_title_is_null, false);
        } else if (TextUtils.isEmpty(content)) {
            showToast(R.string.notice_content_is_null, false);
        } else if (content.length()<5||content.length()>1000){
            showToast(R.string.notice_advice_content_length_is_between_5_and_1000, false);
        }else {
            showLoadingDialog();
            AdviseRequest adviseRequest = new AdviseRequest(className, mobile, content);
            adviseRequest.send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object obj) {
                    handleAdviseSuccess((String)obj);
                }

                private void handleAdviseSuccess(String entity){
                    dismissLoadingDialog();
                    // The toast is shown before finish closes the page.
                    showToast(R.string.notice_send_advice_success, true);
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    dismissLoadingDialog();
                    showToast(error, true);
                }
            });
        }

    }

}
