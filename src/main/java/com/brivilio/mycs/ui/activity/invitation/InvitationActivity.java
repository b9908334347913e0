/*
 * Shows one invitation to join a unit or enterprise, read from a serialized InvitationMessageData
 * extra, and lets the user accept or refuse it. initView copies the message's content, reference
 * id and notify id into fields and wires the buttons. initData then posts a read receipt for that
 * notify id. Accepting calls the accept endpoint at once, while refusing first asks for
 * confirmation in an AnswerDialog. On a success code either path reports the choice through
 * operateNotify, opens InvitationResultActivity with the success or fail type and closes this
 * screen; an already-received reply reports the choice but stays here.
 */
package com.brivilio.mycs.ui.activity.invitation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.InvitationMessageData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.OperateNotifyInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

public class InvitationActivity extends BaseActivity {
    @BindView(R.id.tdv_activity_invitation_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_invitation_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_activity_invitation_accept)
    TextView tvAccept;
    @BindView(R.id.tv_activity_invitation_refuse)
    TextView tvRefuse;
    /**
     * ----------------成员变量
     **/
    String invitationDepartment = "XXXXXX";
    /**
     * invitationId is the reference id sent to the accept and refuse endpoints, and notifyId is
     * the notification id marked read and passed to operateNotify; initView replaces the defaults
     * of these and of invitationDepartment from the extra.
     */
    String invitationId = "000";
    String notifyId = "000";
    /**
     * A new dialog is built on each refuse tap, and its cancel callback dismisses that same
     * instance through this field.
     */
    AnswerDialog answerDialog;
    /**
     * Intent extra key under which callers must put a Serializable InvitationMessageData; without
     * it the screen toasts and closes.
     */
    public static final String TRANSFER_TAG_MESSAGE = "invitationMessage";
    InvitationMessageData invitationMessageData;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        // Without the extra there is nothing to show, so the return after finish skips reading the
        // message and binding the listeners.
        if (!getIntent().hasExtra(TRANSFER_TAG_MESSAGE)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }
        invitationMessageData = (InvitationMessageData) getIntent().getSerializableExtra(TRANSFER_TAG_MESSAGE);
        invitationDepartment = invitationMessageData.getContent();
        invitationId = invitationMessageData.getRefId();
        notifyId = invitationMessageData.getNotifyId();
        tvDescribe.setText(invitationDepartment);
        tdvTitle.setTitle("单位/企业邀请");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap for which isFastClick returns true is dropped before any request starts.
                if (isFastClick()) {
                    return;
                }
                // Accept asks for no confirmation and sends result value 1 on to operateNotify.
                acceptInvitation(tvRefuse, invitationId, 1);
            }
        });
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void sureCallback() {
                        // Refuse runs only after the user confirms, sending result value 2 on to
                        // operateNotify.
                        refuseInvitation(tvRefuse, invitationId, 2);
                    }

                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }
                });
                // The prompt embeds the message content, so the department text read in initView
                // appears inside the question.
                answerDialog.setContent("确认拒绝" + invitationDepartment + "的加入邀请？");
                answerDialog.setSureText("确定拒绝");
                String colorStr = "#FD6662";
                answerDialog.setSureTextColor(colorStr);
                answerDialog.setCancelText("取消");
                answerDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        readMessageAction(notifyId);
    }

    /**
     * Sends parentId to the refuse endpoint and branches on the returned code: 1 reports the
     * result, opens the result screen with RESULT_TYPE_FAIL and closes; 0 with a message starting
     * with the fixed already-received text only reports the result; any other reply has its
     * message toasted.
     */
    private void refuseInvitation(final View view, String parentId, int result) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).refuseInvitation(parentId),
                new RxSubscriber<Result>(this, "处理请求...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        // Only a finish code of -1 surfaces its message; other codes end without a
                        // toast.
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            operateNotify(result);
                            Intent intent = new Intent(getContext(), InvitationResultActivity.class);
                            intent.putExtra(InvitationResultActivity.TRANSFER_TAG_RESULT, InvitationResultActivity.RESULT_TYPE_FAIL);
                            startActivity(intent);
                            finish();
                        } else if (data.getCode() == 0 && data.getMessage().startsWith("已接收过邀请")) {
                            operateNotify(result);
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as refuseInvitation against the accept endpoint, except that a code of 1 opens the
     * result screen with RESULT_TYPE_SUCCESS.
     */
    private void acceptInvitation(final View view, String parentId, int result) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).acceptInvitation(parentId),
                new RxSubscriber<Result>(this, "处理请求...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            operateNotify(result);
                            Intent intent = new Intent(getContext(), InvitationResultActivity.class);
                            intent.putExtra(InvitationResultActivity.TRANSFER_TAG_RESULT, InvitationResultActivity.RESULT_TYPE_SUCCESS);
                            startActivity(intent);
                            finish();
                        } else if (data.getCode() == 0 && data.getMessage().startsWith("已接收过邀请")) {
                            operateNotify(result);
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * The subscriber ignores every finish code, so a failed read receipt shows nothing to the
     * user.
     */
    private void readMessageAction(String msgId) {
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).postReadMessage(msgId),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    /**
     * Builds an OperateNotifyInfo carrying notifyId and the chosen result, plus the user id when a
     * logged-in user exists, and posts it without acting on the reply.
     */
    private void operateNotify(int result) {
        OperateNotifyInfo info = new OperateNotifyInfo();
        // notifyId must be a decimal long, for example "42" gives 42L; any other text makes
        // Long.valueOf throw NumberFormatException.
        info.setNotifyId(Long.valueOf(notifyId));
        info.setResult(result);
        UserInfo userInfo = BaseApplication.userInfo;
        // When no user is logged in the user id is left unset and the request goes without it.
        if (userInfo != null && userInfo.isLogin()) {
            info.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        }
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).operateNotify(info),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onFinish(String msg, int code) {
                    }

                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);

                    }
                });
    }
}
