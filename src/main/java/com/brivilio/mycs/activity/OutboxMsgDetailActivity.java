/*
 * Shows one sent message, loaded by the "msg_id" intent extra, and offers delete and send-again.
 * onCreate creates a Volley queue, which onDestroy stops, binds the views, then calls
 * loadMessageDetail. Its callback stores the result in outMessage, which the send-again button and
 * resendMessage read, so both do nothing until loading succeeds. Deleting goes through a
 * confirmation dialog and DeleteMsgRequest, then returns result code 11 with the message id. The
 * receiver line is checked after layout, and the expand control is hidden when the text already
 * fits.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.MessageEntity;
import com.brivilio.mycs.entity.MessageSendEntity;
import com.brivilio.mycs.entity.OutMessageEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.DeleteMsgRequest;
import com.brivilio.mycs.http.request.OutboxMsgDetailRequest;
import com.brivilio.mycs.http.request.SendMsgRequestFactory;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.TimeUtil;
import com.brivilio.mycs.widget.RoundProgressBar;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 已发消息详情
 *
 */
public class OutboxMsgDetailActivity extends BaseActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener {
     private final static String TAG = InboxMsgDetailActivity.class.getSimpleName();
    /**
     * Action codes read by confirmAction to choose both the prompt text and the operation run on
     * confirm.
     */
    private final static int DELETE_ACTION = 1;         // 删除操作
    private final static int SEND_AGAIN_ACTION = 2;     // 再次发送动作
    private TextView senderTv;
    private TextView receiverTv;
    private TextView expandReceiverTv;      // 展开收件人
    private TextView titleTv;
    private TextView addTimeTv;
    private TextView contentTv;
    /**
     * Stays null until the detail request succeeds.
     */
    private OutMessageEntity outMessage;   // 消息实体
    private TextView taskTitleTv;
    private TextView taskLimitTimeTv;
    private String extraTextOne;
    private String extraTextTwo;
    private RoundProgressBar progressBar;

    /**
     * The initial "" is replaced in onCreate by the intent extra, which is null when the extra is
     * absent.
     */
    private String msgId = "";
    /**
     * Only resendMessage adds to this queue; the other requests use their own send method.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbox_msg_detail);
        requestQueue = Volley.newRequestQueue(this);
        TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);
        initView();
        findViewById(R.id.delete_layout).setOnClickListener(this);
        findViewById(R.id.send_again_layout).setOnClickListener(this);

        // 第一次加载
        msgId = getIntent().getStringExtra("msg_id");
        loadMessageDetail(msgId);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatching when the activity goes away.
        requestQueue.stop();
        super.onDestroy();
    }

    private void initView() {
        senderTv = (TextView) findViewById(R.id.tv_sender);
        receiverTv = (TextView) findViewById(R.id.tv_receiver);
        expandReceiverTv = (TextView) findViewById(R.id.tv_expand_receiver);
        // The expand tap is handled in onClick under tv_expand_receiver.
        expandReceiverTv.setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.title);
        addTimeTv = (TextView) findViewById(R.id.addtime);
        contentTv = (TextView) findViewById(R.id.content);

        taskLimitTimeTv = (TextView)findViewById(R.id.tv_task_limt_time);
        taskTitleTv = (TextView)findViewById(R.id.tv_task_title);
        progressBar = (RoundProgressBar)findViewById(R.id.round_progressbar);
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_layout:
                confirmAction(DELETE_ACTION);
                break;
            case R.id.send_again_layout:
                // Opens a compose page pre-filled with the receiver name, user id and department
                // id; before loading succeeds the tap does nothing.
                if (outMessage != null) {
                    PageSwitch.openSendAgainMessage(this, outMessage.getReceiverName(), outMessage.getSendToUid(), outMessage.getSendToDeptId());
                }
                break;
            case R.id.tv_expand_receiver:
                // The control hides itself so the list is only expanded once.
                expandReceiverTv.setVisibility(View.GONE);
                // A limit of 500 lines lets a long receiver list show in full.
                receiverTv.setMaxLines(500);
                receiverTv.postInvalidate();
                break;
        }
    }

    private void loadMessageDetail(String msgId) {
        showLoadingDialog();

        new OutboxMsgDetailRequest(TAG, msgId).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onDetailLoaded((OutMessageEntity) result);
            }

            public void onDetailLoaded(OutMessageEntity result) {
                // 保存到outMessage中并显示
                outMessage = result;
                dismissLoadingDialog();
                showMessage(result);
            }

            @Override
            public void onFailure(String errMsg) {
                dismissLoadingDialog();
                // After a failure outMessage stays null, so send-again stays inert.
                showToast(errMsg, true);
            }
        });
    }

    private void showMessage(MessageEntity messageEntity) {
        MycsLog.debug(messageEntity.toString());
        //  显示发件人
        senderTv.setText(App.getInstance().getUser().getName());
        String empNameTrim = messageEntity.getReceiverName();
        receiverTv.setText(empNameTrim);

        // Line count and ellipsis are only known after layout, so a global layout listener checks
        // them once layout is done.
        ViewTreeObserver vto2 = receiverTv.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the check runs only once.
                receiverTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = receiverTv.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // A positive ellipsis count on the last line means the text was cut, so
                        // the expand control stays. Otherwise everything fits: the receiver's
                        // click listener is cleared and the expand control is hidden.
                        if (layout.getEllipsisCount(lines - 1) > 0) {
                            // 显示缩略
                        } else {   // 直接显示全部
                            receiverTv.setOnClickListener(null);
                            expandReceiverTv.setVisibility(View.GONE);
                        }
                    }
                } else {
                    receiverTv.setOnClickListener(null);
                    expandReceiverTv.setVisibility(View.GONE);
                }
            }
        });

        // sendTime is a numeric string parsed as a long for TimeUtil; null or empty leaves the
        // layout's time text.
        if (!TextUtils.isEmpty(messageEntity.getSendTime())) {
            addTimeTv.setText(TimeUtil.formatTime(Long.parseLong(messageEntity.getSendTime())));
        }

        titleTv.setText(messageEntity.getTitle());
        contentTv.setText(messageEntity.getContent());

    }


    /**
     * Builds the confirmation dialog. The positive button runs deleteMessage or resendMessage by
     * action code, and the negative button only dismisses.
     */
    private void confirmAction(final int action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.prompt);
        // The prompt text depends on the action code: the delete prompt for DELETE_ACTION, the
        // send-again prompt for anything else.
        builder.setMessage((action == DELETE_ACTION) ? R.string.prompt_delete : R.string.prompt_send_again);

        builder.setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action == DELETE_ACTION) {
                    // 调用删除接口
                    deleteMessage();
                } else if (action == SEND_AGAIN_ACTION) {
                    // 再次发送
                    resendMessage();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteMessage() {
        showLoadingDialog();
        // Deletes the message with the id stored in onCreate; success shows a toast and returns to
        // the caller through returnDeleted.
        new DeleteMsgRequest(TAG, msgId, true).send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                onDeleted((String) result);
            }

            public void onDeleted(String result) {
                dismissLoadingDialog();
                showToast(getString(R.string.succeed_delete_message), true);
                returnDeleted();
            }

            @Override
            public void onFailure(String errMsg) {
                // Failure keeps the activity open and shows the returned message.
                dismissLoadingDialog();
                showToast(errMsg, true);
            }
        });
    }

    /**
     * 再次发送消息
     */
    private void resendMessage() {
        if (outMessage != null) {
            MessageSendEntity sendEntity = new MessageSendEntity();
            sendEntity.setContent(outMessage.getContent());
            // The receiver field is filled from getEmailOrUname, not from the display name used by
            // the send-again button.
            sendEntity.setReceiverName(outMessage.getEmailOrUname());
            sendEntity.setTitle(outMessage.getTitle());
            sendEntity.setDeptId(outMessage.getSendToDeptId());
            showLoadingDialog();

            // The factory builds a PostRequest for the entity, and the listener casts a successful
            // response to String.
            PostRequest request = SendMsgRequestFactory.getRequest(this, TAG).postRequest(new BaseRequest.IResponseListener() {
                @Override
                public void onSucceed(Object response) {
                    onSentAgain((String) response);
                }

                public void onSentAgain(String result) {
                    dismissLoadingDialog();
                    // The response string itself is shown as the success toast before returning
                    // result code 13.
                    showToast(result, true);
                    returnSentAgain();
                }

                @Override
                public void onFailed(String err) {
                    dismissLoadingDialog();
                    showToast(err, true);
                }
            }, sendEntity);

            requestQueue.add(request);
        }
    }

    /**
     * The caller gets result code 11 with the deleted id in the "msg_id" extra;
     * Session.getInstance().update() runs before the activity finishes.
     */
    private void returnDeleted() {
        Intent data = new Intent();
        data.putExtra("msg_id", msgId);
        setResult(11, data);
        Session.getInstance().update();
        finish();
    }

    private void returnSentAgain() {
        // Result code 13 carries no data intent.
        setResult(13);
        finish();
    }

}
