/*
 * Shows the outcome of an invitation choice by making one of four panels visible according to an
 * int extra, and closes when the open button is tapped. The extra takes the four RESULT_TYPE
 * constants; InvitationActivity sends only success or fail and supplies no notify id. When a
 * TRANSFER_NOTIFY_ID extra is present, the screen also posts a read receipt for it and ignores the
 * reply.
 */
package com.brivilio.mycs.ui.activity.invitation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;

public class InvitationResultActivity extends BaseActivity {
    @BindView(R.id.ll_activity_invitation_result_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_activity_invitation_result_fail)
    LinearLayout llFail;
    @BindView(R.id.ll_activity_invitation_result_expired)
    LinearLayout llExpired;
    @BindView(R.id.ll_activity_invitation_result_invalid)
    LinearLayout llInvalid;
    @BindView(R.id.tv_activity_invitation_result_open)
    TextView tvOpen;
    /**
     * ----------------成员变量
     **/
    public static final String TRANSFER_TAG_RESULT = "result";
    /**
     * Optional String extra; when present its value is posted as read to the server.
     */
    public static final String TRANSFER_NOTIFY_ID = "notifyId";
    /**
     * Result type read in initView; -1 when the extra is absent.
     */
    int type;
    //成功
    public static final int RESULT_TYPE_SUCCESS = 0;
    //失败
    public static final int RESULT_TYPE_FAIL = 1;
    //过期
    public static final int RESULT_TYPE_EXPIRED = 2;
    //无效
    public static final int RESULT_TYPE_INVALID = 3;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invitation_result;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        // finish only schedules closing, so the rest of initView still runs and type falls back to
        // -1.
        if (!getIntent().hasExtra(TRANSFER_TAG_RESULT)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }
        if (getIntent().hasExtra(TRANSFER_NOTIFY_ID)) {
            readMessageAction(getIntent().getStringExtra(TRANSFER_NOTIFY_ID));
        }
        // A value outside 0 to 3, such as the -1 default, matches no case and leaves every panel's
        // visibility as the layout set it.
        type = getIntent().getIntExtra(TRANSFER_TAG_RESULT, -1);
        switch (type) {
            case RESULT_TYPE_SUCCESS:
                llSuccess.setVisibility(View.VISIBLE);
                break;
            case RESULT_TYPE_FAIL:
                llFail.setVisibility(View.VISIBLE);
                break;
            case RESULT_TYPE_EXPIRED:
                llExpired.setVisibility(View.VISIBLE);
                break;
            case RESULT_TYPE_INVALID:
                llInvalid.setVisibility(View.VISIBLE);
                break;
        }
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Posts the read receipt and ignores every finish code, so a failed call shows nothing.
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
}
