package com.brivilio.mycs.ui.activity.mine;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.MessageCenterData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.mine.message.InformMessageActivity;
import com.brivilio.mycs.ui.activity.mine.message.InvitationMessageActivity;
import com.brivilio.mycs.ui.activity.mine.message.LiveMessageActivity;
import com.brivilio.mycs.ui.activity.mine.message.SystemMessageActivity;
import com.brivilio.mycs.utils.ButtonUtil;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.dialog.AnswerDialog;

import java.util.Calendar;

import q.rorbin.badgeview.QBadgeView;

public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.ll_activity_message_center_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_activity_message_center_right)
    LinearLayout llRight;
    @BindView(R.id.ll_activity_message_center_system)
    LinearLayout llSystem;
    @BindView(R.id.view_activity_message_cent_system_tag)
    View systemTag;
    @BindView(R.id.tv_activity_message_center_system_time)
    TextView tvSystemTime;
    @BindView(R.id.ll_activity_message_center_inform)
    LinearLayout llInform;
    @BindView(R.id.view_activity_message_cent_inform_tag)
    View informTag;
    @BindView(R.id.tv_activity_message_center_inform_time)
    TextView tvInformTime;
    @BindView(R.id.ll_activity_message_center_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.view_activity_message_cent_invitation_tag)
    View invitationTag;
    @BindView(R.id.tv_activity_message_center_invitation_time)
    TextView tvInvitationTime;
    @BindView(R.id.ll_activity_message_center_live)
    LinearLayout llLive;
    @BindView(R.id.view_activity_message_cent_live_tag)
    View liveTag;
    @BindView(R.id.tv_activity_message_center_live_time)
    TextView tvLiveTime;

    QBadgeView qBadgeViewSystem;
    QBadgeView qBadgeViewInform;
    QBadgeView qBadgeViewInvitation;
    QBadgeView qBadgeViewLive;
    MessageCenterData messageCenterData;
    int systemMessageCount;
    int informMessageCount;
    int invitationMessageCount;
    int liveMessageCount;

    public static final String TRANSFER_TAG_MESSAGE_COUNT_SYSTEM = "systemMessageCount";
    public static final String TRANSFER_TAG_MESSAGE_COUNT_INFORM = "informMessageCount";
    public static final String TRANSFER_TAG_MESSAGE_COUNT_INVITATION = "invitationMessageCount";
    public static final String TRANSFER_TAG_MESSAGE_COUNT_LIVE = "liveMessageCount";
    AnswerDialog answerDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        qBadgeViewSystem = new QBadgeView(getContext());
        if (getIntent().hasExtra(TRANSFER_TAG_MESSAGE_COUNT_SYSTEM)) {
            systemMessageCount = getIntent().getIntExtra(TRANSFER_TAG_MESSAGE_COUNT_SYSTEM, 0);
            if (systemMessageCount != 0) {
                qBadgeViewSystem.bindTarget(systemTag).setBadgeNumber(systemMessageCount);
            } else {
                qBadgeViewSystem.hide(false);
            }
        }

        qBadgeViewInform = new QBadgeView(getContext());
        if (getIntent().hasExtra(TRANSFER_TAG_MESSAGE_COUNT_INFORM)) {
            informMessageCount = getIntent().getIntExtra(TRANSFER_TAG_MESSAGE_COUNT_INFORM, 0);
            if (informMessageCount != 0) {
                qBadgeViewInform.bindTarget(informTag).setBadgeNumber(informMessageCount);
            } else {
                qBadgeViewInform.hide(false);
            }
        }

        qBadgeViewInvitation = new QBadgeView(getContext());
        if (getIntent().hasExtra(TRANSFER_TAG_MESSAGE_COUNT_INVITATION)) {
            invitationMessageCount = getIntent().getIntExtra(TRANSFER_TAG_MESSAGE_COUNT_INVITATION, 0);
            if (invitationMessageCount != 0) {
                qBadgeViewInvitation.bindTarget(invitationTag).setBadgeNumber(invitationMessageCount);
            } else {
                qBadgeViewInvitation.hide(false);
            }
        }

        qBadgeViewLive = new QBadgeView(getContext());
        if (getIntent().hasExtra(TRANSFER_TAG_MESSAGE_COUNT_LIVE)) {
            liveMessageCount = getIntent().getIntExtra(TRANSFER_TAG_MESSAGE_COUNT_LIVE, 0);
            if (liveMessageCount != 0) {
                qBadgeViewLive.bindTarget(liveTag).setBadgeNumber(liveMessageCount);
            } else {
                qBadgeViewLive.hide(false);
            }
        }

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });

        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                answerDialog = new AnswerDialog(getContext(), new AnswerDialog.AnswerDialogCallback() {
                    @Override
                    public void cancelCallback() {
                        answerDialog.dismiss();
                    }

                    @Override
                    public void sureCallback() {
                        postReadAllMessage();
                        answerDialog.dismiss();
                    }
                });
                answerDialog.setContent("是否将全部消息标记为已读？");
                answerDialog.setSureText("确定");
                answerDialog.show();
            }
        });

        llSystem.setOnClickListener(view -> {
            openSystemMessage(view);
        });

        llInform.setOnClickListener(view -> {
            openInformMessage(view);
        });

        llInvitation.setOnClickListener(view -> {
            openInvitationMessage(view);
        });

        llLive.setOnClickListener(view -> {
            openLiveMessage(view);
        });

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAllMessage();
    }

    /**
     * 处理消息内容以及角标
     */
    private void handlerSystemMessage() {
        if (messageCenterData.getSystemList() != null) {
            systemMessageCount = 0;
            for (MessageCenterData.MessageBean messageBean : messageCenterData.getSystemList()) {
                if (messageBean.getHasView() == 0) {
                    systemMessageCount += 1;
                }
            }
            if (systemMessageCount != 0) {
                qBadgeViewSystem.bindTarget(systemTag).setBadgeNumber(systemMessageCount);
            } else {
                qBadgeViewSystem.hide(false);
            }
        }

        if (messageCenterData != null && messageCenterData.getSystemList() != null && messageCenterData.getSystemList().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            String time = messageCenterData.getSystemList().get(0).getCreateTime();
            String time1 = time.substring(0, 10);
            String time2 = time.substring(11);
            if (time1.equals(OSUtils.dateFormatYearMonthDay.format(calendar.getTime()))) {
                tvSystemTime.setText(time2);
            } else {
                tvSystemTime.setText(time1);
            }
        } else {
            tvSystemTime.setText("");
        }
    }

    /**
     * 处理消息内容以及角标
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void handlerInformMessage() {
        if (messageCenterData.getNotifyMsgList() != null) {
            informMessageCount = 0;
            for (MessageCenterData.MessageBean messageBean : messageCenterData.getNotifyMsgList()) {
                if (messageBean.getHasView() == 0) {
                    informMessageCount += 1;
                }
            }
            if (informMessageCount != 0) {
                qBadgeViewInform.bindTarget(informTag).setBadgeNumber(informMessageCount);
            } else {
                qBadgeViewInform.hide(false);
            }
        }


        if (messageCenterData != null && messageCenterData.getNotifyMsgList() != null && messageCenterData.getNotifyMsgList().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            String time = messageCenterData.getNotifyMsgList().get(0).getCreateTime();
            String time1 = time.substring(0, 10);
            String time2 = time.substring(11);
            if (time1.equals(OSUtils.dateFormatYearMonthDay.format(calendar.getTime()))) {
                tvInformTime.setText(time2);
            } else {
                tvInformTime.setText(time1);
            }
        } else {
            tvInformTime.setText("");
        }

    }

    /**
     * 处理消息内容以及角标
     */
    private void handlerInvitationMessage() {
        if (messageCenterData.getInviteList() != null) {
            invitationMessageCount = 0;
            for (MessageCenterData.MessageBean messageBean : messageCenterData.getInviteList()) {
                if (messageBean.getHasView() == 0) {
                    invitationMessageCount += 1;
                }
            }
            if (invitationMessageCount != 0) {
                qBadgeViewInvitation.bindTarget(invitationTag).setBadgeNumber(invitationMessageCount);
            } else {
                qBadgeViewInvitation.hide(false);
            }
        }
        if (messageCenterData != null && messageCenterData.getInviteList() != null && messageCenterData.getInviteList().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            String time = messageCenterData.getInviteList().get(0).getCreateTime();
            String time1 = time.substring(0, 10);
            String time2 = time.substring(11);
            if (time1.equals(OSUtils.dateFormatYearMonthDay.format(calendar.getTime()))) {
                tvInvitationTime.setText(time2);
            } else {
                tvInvitationTime.setText(time1);
            }
        } else {
            tvInvitationTime.setText("");
        }
    }

    /**
     * 处理消息内容以及角标
     */
    private void handlerLiveMessage() {
        if (messageCenterData.getLiveList() != null) {
            liveMessageCount = 0;
            for (MessageCenterData.MessageBean messageBean : messageCenterData.getLiveList()) {
                if (messageBean.getHasView() == 0) {
                    liveMessageCount += 1;
                }
            }
            if (liveMessageCount != 0) {
                qBadgeViewLive.bindTarget(liveTag).setBadgeNumber(liveMessageCount);
            } else {
                qBadgeViewLive.hide(false);
            }
        }
        if (messageCenterData != null && messageCenterData.getLiveList() != null && messageCenterData.getLiveList().size() > 0) {
            Calendar calendar = Calendar.getInstance();
            String time = messageCenterData.getLiveList().get(0).getCreateTime();
            String time1 = time.substring(0, 10);
            String time2 = time.substring(11);
            if (time1.equals(OSUtils.dateFormatYearMonthDay.format(calendar.getTime()))) {
                tvLiveTime.setText(time2);
            } else {
                tvLiveTime.setText(time1);
            }
        } else {
            tvLiveTime.setText("");
        }
    }

    private void openSystemMessage(View v) {
        if (ButtonUtil.isFastDoubleClick(R.id.ll_activity_message_center_system, 1000L)) {
            return;
        }
        Intent intent = new Intent(getContext(), SystemMessageActivity.class);
        intent.putExtra("messageData", messageCenterData);
        startActivity(intent);
    }

    private void openInformMessage(View v) {
        if (ButtonUtil.isFastDoubleClick(R.id.ll_activity_message_center_inform, 1000L)) {
            return;
        }
        Intent intent = new Intent(getContext(), InformMessageActivity.class);
        intent.putExtra("messageData", messageCenterData);
        startActivity(intent);
    }

    private void openInvitationMessage(View v) {
        if (ButtonUtil.isFastDoubleClick(R.id.ll_activity_message_center_invitation, 1000L)) {
            return;
        }
        Intent intent = new Intent(getContext(), InvitationMessageActivity.class);
        intent.putExtra("messageData", messageCenterData);
        startActivity(intent);
    }

    private void openLiveMessage(View v) {
        if (ButtonUtil.isFastDoubleClick(R.id.ll_activity_message_center_live, 1000L)) {
            return;
        }
        Intent intent = new Intent(getContext(), LiveMessageActivity.class);
        intent.putExtra("messageData", messageCenterData);
        startActivity(intent);
    }

    @Override
    protected void OnDestroy() {

    }

    public void getAllMessage() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAllMessage(), new RxSubscriber<Result>(BaseApplication.getContext()) {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result response) {
                super.onNext(response);
                if (response.getCode() == 1) {
                    messageCenterData = response.getData(MessageCenterData.class);
                    if (messageCenterData == null) {
                        return;
                    }
                    handlerSystemMessage();
                    handlerInformMessage();
                    handlerInvitationMessage();
                    handlerLiveMessage();
                } else {
                    showToast(response.getMessage());
                }
            }

        });
    }

    public void postReadAllMessage() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postOneKeyAllReading(), new RxSubscriber<Result>(this, "标记全部已读...") {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result response) {
                super.onNext(response);
                if (response.getCode() == 1) {
                    qBadgeViewSystem.hide(false);
                    qBadgeViewInform.hide(false);
                    qBadgeViewInvitation.hide(false);
                    qBadgeViewLive.hide(false);
                } else {
                    showToast(response.getMessage());
                }
            }

        });
    }
}
