/*
 * Lets the user write a title and a body and send them as a message to a task member. The receiver
 * can come from an optional "sendMessageEntity" extra, which fills in the receiver field and locks
 * it when its uid is not "". send() checks the trimmed title and content in order, shows a toast
 * for the first check that fails, fills the entity and then posts a SendEmailRequest tagged TAG.
 * The activity creates its own Volley queue; onStop cancels requests tagged TAG in it and
 * onDestroy stops it.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SendEmailRequest;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

public class SendEmailToTaskMemberActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener{
    private NormalEditView receiverView;
    private NormalEditView titleView;
    private EditText contentEdit;
    /**
     * Comes from the intent or is created in send(), and is reused if the user sends again.
     */
    private MessageSendEntity sendEntity;
    private RequestQueue requestQueue;
    private static final String TAG=SendEmailToTaskMemberActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("sendMessageEntity")) {
                sendEntity = extras.getParcelable("sendMessageEntity");
            }
        }
        requestQueue=Volley.newRequestQueue(this);
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        receiverView = (NormalEditView) findViewById(R.id.receiver_item);
        titleView = (NormalEditView) findViewById(R.id.title_item);
        contentEdit = (EditText) findViewById(R.id.editText_item);
        if (sendEntity != null) {
            receiverView.setEditContent(sendEntity.getReceiverName());
            // Any uid other than exactly "", including null, locks the receiver field.
            if(!"".equals(sendEntity.getReceiverUid()))
            receiverView.setEditable(false);
        }
        findViewById(R.id.send_message_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    protected void onStop() {
        // Cancels only requests tagged TAG in this activity's own queue.
        requestQueue.cancelAll(TAG);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }


    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private void send() {
        String title = titleView.getEditContent().trim();
        String content = contentEdit.getText().toString().trim();
        //校验
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.notice_title_is_null, false);
        } else {
            if (title.length() < 2 || title.length() > 40) {
                showToast(R.string.notice_msg_title_length_is_between_2_and_40, false);
            } else {
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.notice_content_is_null, false);
                } else {
                    if (content.length() < 5 || content.length() > 3000) {
                        showToast(R.string.notice_msg_length_is_between_5_and_3000, false);
                    } else {


                        // Without an entity, or with an entity whose uid is "", the typed receiver
                        // text is sent as the uid.
                        String uid = receiverView.getEditContent();
                        // A passed entity's non-empty uid wins over the typed receiver text.
                        if (sendEntity != null && !"".equals(sendEntity.getReceiverUid())) {
                            uid = sendEntity.getReceiverUid();
                        }
                        if (sendEntity == null) {
                            sendEntity = new MessageSendEntity();
                        }
                        sendEntity.setReceiverUid(uid);
                        sendEntity.setTitle(title);
                        sendEntity.setContent(content);
                        // Only the failure path dismisses this dialog; on success the activity
                        // finishes instead.
                        showLoadingDialog();
                        new SendEmailRequest(TAG,
                                sendEntity).send(new BaseDataModel.RequestCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                onSendSucceeded(data);
                            }

                            public void onSendSucceeded(String msg) {

                                // Shows the fixed success string and closes the screen.
                                Toast.makeText(SendEmailToTaskMemberActivity.this, R.string.succeed_send_message, Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The form keeps its text, so the user can change it and send
                                // again.
                                dismissLoadingDialog();
                                showToast(msg, false);
                            }
                        });
                    }

                }

            }
        }

    }
}
